/*
 * Loads either the terms-of-service or the privacy-policy text for a settings screen, picked by a
 * "type" argument read from SavedStateHandle during construction. The chosen branch posts a title
 * string at once, shows loading, then fetches HTML from the repository on the IO dispatcher. On
 * success the HTML is parsed into a Spanned and published through _spannedTextLD before loading is
 * hidden. On error the response goes to serverErrorHandling. The title is posted before the body
 * text.
 */
package com.talrono.vpns.viewModel.fragment.settings

import android.app.Application
import android.os.Parcelable
import android.text.Spanned

import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.talrono.vpns.R
import com.talrono.vpns.core.network.core.NetworkResponse
import com.talrono.vpns.core.network.repository.VpnSatoshiRepository
import com.talrono.vpns.enums.TermsPrivacyType
import com.talrono.vpns.viewModel.base.BaseViewModel

import java.io.Serializable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TermsPrivacyViewModel(
    application: Application, savedStateHandle: SavedStateHandle,
    val vpnSatoshiRepository: VpnSatoshiRepository
) : BaseViewModel(application) {

    val _titleTextLD = MutableLiveData<String>()

    val _spannedTextLD = MutableLiveData<Spanned>()

    init {
        // Read the required "type" navigation argument
        if (!savedStateHandle.contains("type")) {
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }
        // Tests the TermsPrivacyType class rather than the passed value, so the outcome is the
        // same on every construction.
        if (!Parcelable::class.java.isAssignableFrom(TermsPrivacyType::class.java)
            && !Serializable::class.java.isAssignableFrom(TermsPrivacyType::class.java)
        ) {
            throw UnsupportedOperationException(
                TermsPrivacyType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A key that is present but holds null still fails here, so the argument must be both
        // present and non-null.
        val type = savedStateHandle.get<TermsPrivacyType>("type")
            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")

        when (type) {
            TermsPrivacyType.TERMS_OF_SERVICE -> {
                _titleTextLD.postValue(resources.getString(R.string.settings_terms_of_use))

                showLoading()
                // Inside this coroutine, postValue queues each update for the main thread, because
                // the code runs on an IO thread.
                viewModelScope.launch(Dispatchers.IO) {
                    when (val response = vpnSatoshiRepository.getTermsOfService()) {
                        is NetworkResponse.Success -> {
                            // The cast assumes a successful body is a String; any other type
                            // throws ClassCastException inside the coroutine. COMPACT mode
                            // separates block elements with single line breaks.
                            val spanned = HtmlCompat.fromHtml(
                                response.body as String,
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                            _spannedTextLD.postValue(spanned)
                            // Loading is hidden only after the parsed text has been posted.
                            hideLoading()
                        }
                        is NetworkResponse.Error -> {
                            // Body and error are paired into a single argument for
                            // serverErrorHandling.
                            serverErrorHandling(response.body to response.error)
                        }
                    }
                }
            }
            TermsPrivacyType.PRIVACY_POLICY -> {
                _titleTextLD.postValue(resources.getString(R.string.settings_privacy_policy))

                showLoading()
                // Follows the same flow as the terms branch and differs only in the title resource
                // and the repository call.
                viewModelScope.launch(Dispatchers.IO) {
                    when (val response = vpnSatoshiRepository.getPrivacyPolicyContent()) {
                        is NetworkResponse.Success -> {
                            val spanned = HtmlCompat.fromHtml(
                                response.body as String,
                                HtmlCompat.FROM_HTML_MODE_COMPACT
                            )
                            _spannedTextLD.postValue(spanned)
                            hideLoading()
                        }
                        is NetworkResponse.Error -> {
                            serverErrorHandling(response.body to response.error)
                        }
                    }
                }
            }
        }
    }
}
