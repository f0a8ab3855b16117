/*
 * Fetches football and basketball team reports for a match through the repository and publishes
 * each into its own LiveData. isLoading and toastMessage are bindable properties that the layout
 * can observe. Each request launches in viewModelScope and hands the repository three callbacks:
 * one sets isLoading to true, one sets it back to false, and one stores a message. It then
 * collects the returned flow and keeps only each response's data field.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.model.information.CompetitionBaskBean
import com.elvitec.tiyu.model.information.CompetitionFootBean
import com.elvitec.tiyu.repository.CompetitionDetailsRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * 竞彩详情：足球和篮球的球队报告
 */
@HiltViewModel
class CompetitionDetailsViewModel @Inject constructor(
    private val repository: CompetitionDetailsRepository
) : BindingViewModel() {

    /**
     * The two sports use separate holders, so loading one sport never overwrites the other's
     * report. Outside code only gets the read-only LiveData views.
     */
    private val detailsData = MutableLiveData<CompetitionFootBean?>()
    private val basketData = MutableLiveData<CompetitionBaskBean?>()

    val basketDetails: LiveData<CompetitionBaskBean?> get() = basketData

    @get:Bindable
    var isLoading: Boolean by bindingProperty(false)
        private set

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)
        private set

    fun getDetailsData(): LiveData<CompetitionFootBean?> = detailsData

    // 足球球队报告
    fun requestDetails(matchId: String) {
        viewModelScope.launch {
            // Every call starts a new coroutine without cancelling earlier ones, so whichever
            // collector emits last sets the value. viewModelScope runs on the main thread, as
            // setting value requires.
            repository.getFootTeamReport({ isLoading = true }, { isLoading = false }, { toastMessage = it }, matchId)
                .collectLatest { detailsData.value = it.data }
        }
    }

    // 篮球球队报告
    fun loadBasketDetails(matchId: String) {
        viewModelScope.launch {
            repository.getBaskTeamReport({ isLoading = true }, { isLoading = false }, { toastMessage = it }, matchId)
                .collectLatest { basketData.value = it.data }
        }
    }
}
