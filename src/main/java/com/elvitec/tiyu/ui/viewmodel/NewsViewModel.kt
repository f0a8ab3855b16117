/*
 * Loads a page of articles for the given query parameters and publishes each result through a
 * LiveData that the UI observes. It also exposes bindable isLoading and toastMessage properties
 * for data binding.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.home.ArticleNewBean
import com.elvitec.tiyu.repository.NewsRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class NewsViewModel @Inject constructor(private val repository: NewsRepository): BindingViewModel() {

    private var articles = MutableLiveData<PageListBean<ArticleNewBean>>()
    /**
     * The mutable LiveData itself is returned, so any caller can both observe it and set its
     * value.
     */
    fun getArticles(): MutableLiveData<PageListBean<ArticleNewBean>> = articles

    @get:Bindable
    var isLoading: Boolean by bindingProperty(false)

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)

    init {
        Timber.d("init IntelligenceViewModel")
    }

    /**
     * Each call launches a new collection, so overlapping requests each write to the LiveData, and
     * the last emission wins.
     */
    fun getArticleList(params: Map<String, String>) {
        viewModelScope.launch {
            repository.getArticleList(
                onStart = {

                },
                onComplete = {

                },
                onError = {

                },
                params = params
            ).collect {
                // Every emission replaces the value with its data, whatever its code. Setting
                // value directly works because viewModelScope collects on the main dispatcher.
                getArticles().value = it.data
            }
        }
    }

}
