/*
 * Sends an account-removal request through UserRepository and reports the outcome as a Boolean on
 * logoutResult, which MineFragment observes.
 */
package com.elvitec.tiyu.ui.fragment.mine

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elvitec.tiyu.ext.showToast
import com.elvitec.tiyu.repository.UserRepository
import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class MineViewModel @Inject constructor(
    private val userRepository: UserRepository
) : BindingViewModel() {
    /**
     * Set to true only for a code 200 response and to false for any other code.
     */
    val logoutResult = MutableLiveData<Boolean>()

    // Requests account removal with the entered password and posts the outcome to logoutResult
    fun disableStr(disableStr: String) {
        // viewModelScope runs on the main thread and is cancelled when the ViewModel is cleared,
        // so setting value directly is allowed.
        viewModelScope.launch {
            userRepository.disableStr({
            }, {
            }, {
                // Of the three callbacks, only the third does anything: it shows its message as a
                // toast.
                showToast(it)
            }, disableStr).collect { result ->
                if (result.code == 200) {
                    Timber.d(result.message)
                    logoutResult.value = true
                } else {
                    logoutResult.value = false
                    showToast(result.message)
                }
            }
        }
    }
}
