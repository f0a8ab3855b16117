/*
 * Loads a page of articles through the injected repository and publishes it to observers via
 * LiveData. getArticleList starts a coroutine in viewModelScope, collects the repository flow and
 * writes each emission's data into articleListLiveData, so observers only ever see the latest
 * page.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.home.ArticleNewBean
import com.elvitec.tiyu.repository.InformationRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class SearchViewModel @Inject constructor(private val informationRepository: InformationRepository) :
    BindingViewModel() {

    init {
        Timber.i("init IntelligenceViewModel")
    }

    /** 资讯列表 */
    var articleListLiveData = MutableLiveData<PageListBean<ArticleNewBean>>()

    @get:Bindable
    var isLoading: Boolean by bindingProperty(false)
        private set

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)
        private set

    fun getArticleList(
        params: MutableMap<String, String>
    ) {
        // The coroutine is bound to viewModelScope, so collection stops when the ViewModel is
        // cleared. Repeated calls start separate collections, and each one's results overwrite the
        // same LiveData.
        viewModelScope.launch {
            informationRepository.fetchArticleList(
                {},
                {},
                {},
                params
            ).collect {
                articleListLiveData.value = it.data
            }
        }
    }
}
