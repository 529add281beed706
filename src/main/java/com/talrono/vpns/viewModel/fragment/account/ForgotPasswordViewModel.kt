/*
 * Sends a password-reset request for the entered email in the background. When the server reports
 * success, it opens code confirmation in FORGOT mode with a request that holds only that email.
 */
package com.talrono.vpns.viewModel.fragment.account

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrono.vpns.core.entity.request.ConfirmCodeRequest
import com.talrono.vpns.core.entity.request.EmailRequest
import com.talrono.vpns.core.network.repository.CachingAccountRepository
import com.talrono.vpns.enums.ConfirmCodeType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import com.talrono.vpns.ui.fragment.account.sign.ForgotPasswordFragmentDirections.ActionForgotPasswordFragmentToEnterCodeFromEmailFragment as ForgotPasswordToConfirmCodeDirection
import unnamed.NetworkFailure
import unnamed.NetworkSuccess

class ForgotPasswordViewModel(
    application: Application,
    val accountRepository: CachingAccountRepository,
) : BaseViewModel(application) {

    val emailError = MutableLiveData<CharSequence?>()
    val loadingState = MutableLiveData(false)

    /**
     * Set by the UI before onRestoreButtonClick and read once, when the request is built.
     */
    var email: String = ""

    fun onRestoreButtonClick() {
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = accountRepository.api.restorePassword(EmailRequest(email))) {
                is NetworkSuccess -> {
                    val data = result.data
                    // A reply without success navigates nowhere and only hides loading, which
                    // leaves the user on this screen.
                    if (data.success) {
                        // Only the email is filled in here; the confirmation view model adds the
                        // code and partner before sending.
                        val request = ConfirmCodeRequest(email = email)
                        navigateTo(
                            ForgotPasswordToConfirmCodeDirection(
                                request,
                            ),
                        )
                    }
                    hideLoading()
                }

                is NetworkFailure -> handleError(result.body to result.error)
            }
        }
    }
}
