/*
 * Fetches the current user's info as soon as the view model is created and stores a successful
 * result in the shared UserInfoManager singleton. The repository's start, complete and error
 * callbacks feed the bindable isLoading and toastMessage properties for data binding.
 */
package com.elvitec.tiyu.ui.viewmodel

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.model.user.UserInfoManager
import com.elvitec.tiyu.repository.MainRepository
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MainViewModel @Inject constructor(private val repository: MainRepository): BindingViewModel() {

    @get:Bindable
    var isLoading: Boolean by bindingProperty(false)

    @get:Bindable
    var toastMessage: String? by bindingProperty(null)

    init {
        Timber.d("init MainViewModel")
        // The fetch starts from init, so the user info is requested once for each new
        // MainViewModel.
        getUserInfo()
    }

    fun getUserInfo(){
        // Launching in viewModelScope cancels the collection when the view model is cleared.
        viewModelScope.launch {
            repository.getUserInfo(
                onStart = {
                                 isLoading = false
                },
                onComplete = {
                    isLoading = false
                },
                onError = {
                    toastMessage = it
                }
            ).collect {
                when(it.code){
                    // Only code 200 writes the data; any other code leaves the shared user info
                    // unchanged.
                    200 -> {
                        UserInfoManager.instance.userInfo = it.data
                    }
                }
            }
        }
    }

}
