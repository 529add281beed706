/*
 * Backs the add-DNS dialog. The view sets the plain validity flags and calls updateFormValid,
 * which combines them into formValid. On submit, the numerically valid addresses go to the
 * repository. A successful create stores the returned DNS on the saved user profile, runs the
 * transaction helper, sends the "dnsAddSuccessfully" result and closes the dialog, while a failure goes to
 * handleError. The dialog's fields report their validated addresses (first = primary, second =
 * secondary) through onFirstOctetEntered/onSecondOctetEntered; accept sends them to addDns, cancel
 * closes (closeEvent) and back puts the focus on the first field again (focusSecondOctet false).
 */
package com.talrono.vpns.viewModel.dialog.settings

import android.app.Application
import android.net.InetAddresses
import android.os.Build
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.material.textfield.TextInputLayout
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.request.DnsCreateRequest
import com.talrono.vpns.core.network.repository.DnsRepositoryWithRefresh
import com.talrono.vpns.core.preferences.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import androidx.core.os.bundleOf
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.RoomTransactionHelper
import unnamed.SingleLiveEvent
import unnamed.setErrorText

class AddDnsServerViewModel(
    application: Application,
    val dnsRepository: DnsRepositoryWithRefresh,
    val preferences: AppPreferences,
    val profileSaver: RoomTransactionHelper
) : BaseViewModel(application) {
    var nameValid = false
    var address1Valid = false
    var address2Valid = false
    var address3Valid = false
    var address4Valid = false

    val formValid: MutableLiveData<Boolean> = MutableLiveData()

    val dnsError = MutableLiveData<Pair<Any?, Throwable?>>()

    val focusSecondOctet = MutableLiveData<Boolean>()

    val closeEvent = SingleLiveEvent<Unit>()

    private var firstAddress: String? = null
    private var secondAddress: String? = null

    fun onFirstOctetEntered(address: String?) {
        firstAddress = address
        address1Valid = address != null
    }

    fun onSecondOctetEntered(address: String?) {
        secondAddress = address
        address2Valid = address != null
    }

    fun onBtnAcceptClicked() {
        addDns(firstAddress.orEmpty(), secondAddress.orEmpty(), null)
    }

    fun onBtnCancelClicked() {
        closeEvent.value = Unit
    }

    fun onBtnBackClicked() {
        focusSecondOctet.value = false
    }


    /**
     * Clears the error on valid input; on invalid input it shows the invalid_format message and
     * also erases the field's text.
     */
    fun updateFieldError(layout: TextInputLayout, isValid: Boolean) {
        if (isValid) {
            layout.setErrorText(null)
        } else {
            layout.setErrorText(getApplication<Application>().getString(R.string.invalid_format))
            layout.editText?.text?.clear()
        }
    }

    @Suppress("KotlinConstantConditions")
    fun addDns(address1: String, address2: String, dnsName: String?) {
        val addresses = arrayOf(
            address1, address2
        )
        showLoading()
        viewModelScope.launch(Dispatchers.IO) {
            val filtered                                    = ArrayList<String>()
            for (address in addresses){
                // Android 10 and older use the Patterns regex; newer versions use
                // InetAddresses.isNumericAddress.
                val matches = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q){
                    Patterns.IP_ADDRESS.matcher(address).matches()
                }else{
                    InetAddresses.isNumericAddress(address)
                }
                if (matches){
                    filtered.add(address)
                }
            }
            val dnsCreateRequest = DnsCreateRequest(address = filtered, name = dnsName.orEmpty())
            when (val dns = dnsRepository.dnsCreate(request = dnsCreateRequest)) {
                is NetworkSuccess -> {
                    // If no profile is stored, the dns assignment is skipped and null is written
                    // back.
                    val newProfile = preferences.profileUser
                    newProfile?.dns = dns.data
                    preferences.profileUser = newProfile
                    profileSaver.runInTransaction()
                    hideLoading()
                    postResult(bundleOf(), "dnsAddSuccessfully")
                    navigateBack()
                }

                is NetworkFailure -> {
                    handleError(Pair(dns.body, dns.error))
                }
            }
        }
    }

    /**
     * Compare form fields validity and update [formValid] livedata
     */
    fun updateFormValid() {
        // All five flags must be true, so the form stays invalid until the caller has set every
        // one of them.
        val isValid = nameValid && address1Valid && address2Valid && address3Valid && address4Valid

        // Skips the write when the value is unchanged, so observers are not notified again; the
        // first call always sets it. setValue must run on the main thread.
        if (formValid.value != null && formValid.value == isValid) return

        formValid.value = isValid
    }
}
