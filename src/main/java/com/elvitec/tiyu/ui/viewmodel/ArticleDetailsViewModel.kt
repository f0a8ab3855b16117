/*
 * Loads one article's details and sends like or step-on requests for it, publishing results
 * through three LiveData holders that the getters expose for observation. Each action launches a
 * coroutine in viewModelScope that collects the repository's flow and writes into one holder. Like
 * and step-on send the same repository request and differ only in which holder receives the
 * returned count.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.information.ArticleDetailsBean
import com.elvitec.tiyu.model.information.ArticleLikeCount
import com.elvitec.tiyu.repository.ArticleDetailsRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ArticleDetailsViewModel @Inject constructor(private val repository: ArticleDetailsRepository) :
    BindingViewModel() {
    private var articleDetails = MutableLiveData<ArticleDetailsBean>()
    private var likeCount = MutableLiveData<ArticleLikeCount>()
    private var stepOnCount = MutableLiveData<ArticleLikeCount>()

    /**
     * Nothing in this class assigns isLoading or toastMessage, so they stay at false and null.
     */
    @get:Bindable
    var isLoading: Boolean by bindingProperty(false)
        private set


    @get:Bindable
    var toastMessage: String? by bindingProperty(null)
        private set

    init {
        Timber.d("init VideoViewModel")
    }

    fun loadArticleInfo(id: String) {
        viewModelScope.launch {
            // The three leading lambdas are passed empty; each emission's data replaces the
            // current details.
            repository.articleInfo({
            }, {
            }, {
            }, id).collect {
                articleDetails.value = it.data
            }
        }
    }

    fun likeArticle(id: String, type: String) {
        viewModelScope.launch {
            repository.articleLike({}, {}, {}, id, type).collect {
                // Only code 200 updates the count, but the message is shown on every emission,
                // failures included.
                if (it.code == 200) {
                    likeCount.value = it.data
                }
                showToast(it.message)
            }
        }
    }

    // The repository uses the same request for like and step-on; the type tells them apart
    fun stepOnArticle(id: String, type: String) {
        viewModelScope.launch {
            repository.articleLike({}, {}, {}, id, type).collect {
                if (it.code == 200) {
                    stepOnCount.value = it.data
                }
                showToast(it.message)
            }
        }
    }


    /**
     * The getters return the mutable holders themselves, so callers can also set values.
     */
    fun getArticleDetails(): MutableLiveData<ArticleDetailsBean> {
        return articleDetails
    }

    fun getLikeCount(): MutableLiveData<ArticleLikeCount> {
        return likeCount
    }

    fun getStepOnCount(): MutableLiveData<ArticleLikeCount> {
        return stepOnCount
    }

}
