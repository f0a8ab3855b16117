/*
 * Loads article categories and a paged article list from InformationRepository and publishes each
 * result through LiveData. Each fetch runs in viewModelScope, so it stops when the view model is
 * cleared. Only the data of each flow emission is kept; the three empty lambdas passed ahead of it
 * do nothing.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.home.ArticleNewBean
import com.elvitec.tiyu.model.information.ArticleCategoryBean
import com.elvitec.tiyu.repository.InformationRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

@HiltViewModel
class InformationViewModel @Inject constructor(
    private val repository: InformationRepository
    ) : BindingViewModel() {
    val articleCategories = MutableLiveData<List<ArticleCategoryBean>>()
    val articleList = MutableLiveData<PageListBean<ArticleNewBean>>()
    @get:Bindable
    var toastMessage: String? by bindingProperty(null)
    @get:Bindable
    var isLoading by bindingProperty(false)
    init {
        Timber.d("init IntelligenceViewModel")
    }

    fun articleCategory(){
        viewModelScope.launch {
            repository.fetchArticleCategories(
                {},
                {},
                {}
            ).collectLatest {
                // viewModelScope runs on the main dispatcher, so assigning value directly is
                // allowed here.
                articleCategories.value = it.data}
        }
    }

    /**
     * Each call launches its own coroutine, so overlapping calls may write articleList in either
     * order.
     */
    fun getArticleList(params: MutableMap<String,String>){
        viewModelScope.launch {
            repository.fetchArticleList(
                {},
                {},
                {},
                params
            ).collectLatest {
                // Replaces the whole page rather than appending to earlier results.
                articleList.value = it.data
            }
        }
    }


}
