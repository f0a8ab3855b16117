/*
 * Loads bulletin lists and bulletin details for data-bound screens. Each fetch launches a
 * coroutine in viewModelScope, collects the repository flow, and stores each emission's data in a
 * MutableLiveData exposed through a getter. The list and detail paths share no state, so either
 * can be called first.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.model.PageListBean
import com.elvitec.tiyu.model.home.BulletinDetailBean
import com.elvitec.tiyu.model.home.NoticeBean
import com.elvitec.tiyu.repository.NoticeRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class NoticeViewModel @Inject constructor(private val repository: NoticeRepository) : BindingViewModel() {
    /**
     * Each emission replaces the previous page instead of appending to it.
     */
    private var noticeList = MutableLiveData<PageListBean<NoticeBean>>()
    private var bulletinDetail = MutableLiveData<BulletinDetailBean>()

    @get:Bindable
    var isLoading by bindingProperty(false)

    @get:Bindable
    var toastMessage by bindingProperty<String?>(null)

    init {
        Timber.d("init IntelligenceViewModel")
    }

    fun fetchBulletinList(page: String) {
        viewModelScope.launch {
            repository.bulletinList({
            }, {
            }, {
            }, page).collectLatest {
                // Assigning value directly relies on collection running on the main dispatcher
                // that viewModelScope uses.
                noticeList.value = it.data
            }
        }
    }

    fun fetchBulletinDetail(id: String) {
        viewModelScope.launch {
            repository.getBulletinDetail({
            }, {
            }, {
            }, id).collectLatest {
                // The getter returns the same bulletinDetail object, so this matches a direct
                // field write.
                getBulletinDetail().value = it.data
            }
        }
    }

    fun getNoticeList(): MutableLiveData<PageListBean<NoticeBean>> {
        return noticeList
    }

    fun getBulletinDetail(): MutableLiveData<BulletinDetailBean> {
        return bulletinDetail
    }
}
