/*
 * Serves home-screen data to the UI. Each fetch method launches a coroutine in viewModelScope,
 * collects the repository flow and passes each emission's data either into a LiveData field or to
 * a caller's callback. The coroutines are cancelled when the ViewModel is cleared.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.SwitchBean
import com.elvitec.tiyu.model.home.ArticleNewBean
import com.elvitec.tiyu.model.home.HomeBannerBean
import com.elvitec.tiyu.model.home.HomeMatchBean
import com.elvitec.tiyu.repository.HomeRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val homeRepository: HomeRepository
): BindingViewModel(){
    /**
     * Holds no value until getMatchList's flow first emits, so observers see nothing before then.
     */
    var matchListData : MutableLiveData<List<HomeMatchBean>> = MutableLiveData() // 赛事数据
    var articleList : MutableLiveData<PageListBean<ArticleNewBean>> = MutableLiveData() //获取文章列表

    init {
        Timber.i("init MainViewModel")
    }

    /**
     * 获取文章列表
     */
    fun getArticleList(params: Map<String, String>){
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main dispatcher;
            // each emission replaces the previous page instead of appending to it.
            homeRepository.getArticleList({}, {}, {}, params).collectLatest {
                articleList.value = it.data
            }
        }
    }



    /**
     * 获取首页banner数据
     */
    fun getHomeBanner(onSuccess: (result: List<HomeBannerBean>?) -> Unit) {
        viewModelScope.launch {
            homeRepository.getHomeBanner({}, {}, {}).collectLatest {
                // The callback runs once per emission, not once per call, and may receive null
                // data.
                onSuccess(it.data)
            }
        }
    }

    /**
     * 赛事数据
     */
    fun getMatchList(){
        viewModelScope.launch {
            homeRepository.getMatchList({}, {}, {}).collectLatest {
                matchListData.value = it.data
            }
        }
    }

    /**
     * Declared here but shared with the UI like the other LiveData fields; it stays empty until
     * getSwitch emits.
     */
    var switchData : MutableLiveData<SwitchBean> =  MutableLiveData() //总开关
    /**
     * 获取总开关数据
     */
    fun getSwitch(params: Map<String, String>) {
        viewModelScope.launch {
            homeRepository.getSwitch({}, {}, {}, params).collectLatest {
                switchData.value = it.data
            }
        }
    }

    /**
     * Loading
     */
    @get:Bindable
    var isLoading: Boolean by bindingProperty(false)

    /**
     * Toast message
     */
    @get:Bindable
    var toastMessage: String? by bindingProperty(null)
}
