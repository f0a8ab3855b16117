/*
 * Holds the current user's profile state for data-bound screens and drives loading, editing and
 * avatar upload through UserRepository. Each action launches a coroutine that collects a
 * repository flow. The flow's onStart and onComplete callbacks toggle isLoading, and onError sets
 * toastMessage. Fetched profiles go to the shared UserInfoManager singleton and to the local
 * userInfo behind the bindable userInfoP. Observers get results through LiveData. Nothing is
 * fetched on construction, so a caller must invoke getUserInfo.
 */
package com.elvitec.tiyu.ui.viewmodel

import android.text.TextUtils
import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.BR
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.model.user.AvatarBean
import com.elvitec.tiyu.model.user.UserInfo
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.repository.UserRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class UserViewModel @Inject constructor(private val repository: UserRepository) :
    BindingViewModel() {
    //头像
    val avatarLiveData = MutableLiveData<AvatarBean>()

    //用户信息
    val userInfoLiveData = MutableLiveData<UserInfo?>()

    /**
     * A snapshot of the shared user taken at construction. Only getUserInfo replaces it;
     * modifyInfo does not.
     */
    private var userInfo = UserInfoManager.instance.userInfo

    //性别
    var gender: String? = "女"

    /**
     * Starts as true, so bound views show loading until the first onComplete.
     */
    @get:Bindable
    var isLoading: Boolean by bindingProperty(true) //默认加载中
        private set

    @get:Bindable
    var isEnable: Boolean by bindingProperty(true) // 默认可用输入

    //默认为null
    @get:Bindable
    var toastMessage: String? by bindingProperty<String?>(null)
        /**
         * The setter is private, so only the repository error callbacks in this class set it.
         */
        private set

    /**
     * Has no bindingProperty delegate, so bound views refresh only when
     * notifyPropertyChanged(BR.userInfoP) is called.
     */
    @get:Bindable
    val userInfoP: UserInfo?
        get() = userInfo

    init {
        Timber.d("init UserViewModel")
        // UserActivity starts the fetch; the screens that close on userInfoLiveData (nickname,
        // signature, feedback) must not receive it on opening.
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        viewModelScope.launch {
            repository.getUserInfo(
                onStart = {
                    isLoading = true
                },
                onComplete = {
                    isLoading = false
                },
                onError = {
                    toastMessage = it
                }).collect {
                UserInfoManager.instance.userInfo = it.data
                userInfo = it.data
                // Without this call, views bound to userInfoP keep showing the previous user.
                notifyPropertyChanged(BR.userInfoP)
                //加载好了用户信息之后，刷新一下性别
                gender = if (TextUtils.equals(userInfoP?.sex, "1")) "男" else "女"
                // The gender is recomputed just above, so observers read a matching value. A sex
                // of "1" gives 男, and any other value, including null, gives 女.
                userInfoLiveData.value = it.data
            }
        }
    }

    fun modifyInfo(params: Map<String, String>) {
        viewModelScope.launch {
            repository.modifyInfo(
                onStart = {
                    isLoading = true
                },
                onComplete = {
                    isLoading = false
                },
                onError = {
                    toastMessage = it
                },
                params
            ).collect {
                // Only code 200 publishes the returned data. The message is toasted whatever the
                // code is.
                if (it.code == 200) {
                    // This leaves UserInfoManager and userInfoP unchanged.
                    userInfoLiveData.value = it.data
                }
                showToast(it.message)
            }
        }
    }

    /**
     * 修改头像
     */
    fun uploadAvatar(path: String?) {
        viewModelScope.launch {
            repository.uploadAvatar(
                onStart = {
                    isLoading = true
                },
                onComplete = {
                    isLoading = false
                },
                onError = {
                    toastMessage = it
                }, path
            ).collect {
                // As in modifyInfo, other codes leave avatarLiveData untouched but still show the
                // message.
                if (it.code == 200) {
                    avatarLiveData.value = it.data
                }
                showToast(it.message)
            }
        }
    }

}
