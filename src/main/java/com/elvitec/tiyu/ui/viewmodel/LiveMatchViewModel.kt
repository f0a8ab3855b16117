/*
 * Fetches live football and basketball match status for the live room through the repository and
 * publishes each into its own LiveData. isLoading and toastMessage are bindable properties the
 * layout can observe. Each load launches in viewModelScope and gives the repository callbacks that
 * set isLoading to true, set it back to false, and store a message. It then collects the returned
 * flow and keeps only each response's data. buildEventTips makes no request: it pairs ten fixed
 * event labels, in a fixed order, with drawables resolved from the given Context.
 */
package com.elvitec.tiyu.ui.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.R
import com.elvitec.tiyu.model.live.basket.BasketBean
import com.elvitec.tiyu.model.live.foot.FootBean
import com.elvitec.tiyu.model.live.foot.FootEventTipsBean
import com.elvitec.tiyu.repository.LiveMatchRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 直播间的足球、篮球赛况
 */
@HiltViewModel
class LiveMatchViewModel @Inject constructor(
    private val repository: LiveMatchRepository
) : BindingViewModel() {

    /**
     * Only this class writes these holders. The view reads football data through matchLiveData()
     * and basketball data through basketMatchData.
     */
    private val footMatch = MutableLiveData<FootBean?>()
    private val basketMatch = MutableLiveData<BasketBean?>()

    val basketMatchData: LiveData<BasketBean?> get() = basketMatch

    @get:Bindable
    var isLoading: Boolean by bindingProperty(false)
        private set

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)
        private set

    fun matchLiveData(): LiveData<FootBean?> = footMatch

    // 足球赛况
    fun loadMatch(matchId: String) {
        viewModelScope.launch {
            // Repeated calls start parallel collectors, and the latest emission wins. Writing
            // value is allowed here because viewModelScope dispatches on the main thread.
            repository.getFootMatch({ isLoading = true }, { isLoading = false }, { toastMessage = it }, matchId)
                .collectLatest { footMatch.value = it.data }
        }
    }

    // 篮球赛况
    fun loadBasketMatch(matchId: String) {
        viewModelScope.launch {
            repository.getBasketMatch({ isLoading = true }, { isLoading = false }, { toastMessage = it }, matchId)
                .collectLatest { basketMatch.value = it.data }
        }
    }

    // 事件图例，图标与 FootEventAdapter 一致
    fun buildEventTips(context: Context): List<FootEventTipsBean> = listOf(
        "进球" to R.drawable.ic_food_goal,
        "助攻" to R.drawable.ic_foot_assist,
        "乌龙" to R.drawable.ic_foot_own_goals,
        "得点" to R.drawable.ic_foot_click_in,
        "失点" to R.drawable.ic_foot_mistake,
        "换人" to R.drawable.ic_foot_change,
        "角球" to R.drawable.ic_foot_corner_kick,
        "黄牌" to R.drawable.ic_foot_yellow,
        "红牌" to R.drawable.ic_foot_red,
        "红黄牌" to R.drawable.ic_foot_yellow_red
    ).map { FootEventTipsBean(it.first, ContextCompat.getDrawable(context, it.second)) }
}
