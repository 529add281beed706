/*
 * Loads the terms of use or the privacy policy, chosen by the required "type" navigation argument.
 * On creation it validates the argument, sets the title from a string resource, shows loading and
 * launches a repository call. A Success result is parsed from HTML into content and hides loading.
 * A Failure forwards its code and message through postError.
 */
package com.talrono.vpns.viewModel.fragment.setting

import android.app.Application
import android.os.Parcelable
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.d0_2
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.talrono.vpns.R
import com.talrono.vpns.core.network.repository.VpnSatoshiRepository
import com.talrono.vpns.enums.TermsPrivacyType
import java.io.Serializable
import kotlinx.coroutines.launch
import response.Failure
import response.Success

class TermsPrivacyViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val vpnSatoshiRepository: VpnSatoshiRepository,
) : BaseViewModel(application) {

    val title = d0_2<String>()
    val content = d0_2<Spanned>()

    init {
        // Reads the required navigation argument "type"
        if (!savedStateHandle.contains("type")) {
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }
        // This checks the class, not the value, so it fails the same way on every creation. Java
        // enums implement Serializable, so an enum type passes.
        if (!Parcelable::class.java.isAssignableFrom(TermsPrivacyType::class.java)
            && !Serializable::class.java.isAssignableFrom(TermsPrivacyType::class.java)
        ) {
            throw UnsupportedOperationException(
                TermsPrivacyType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // A key that is present but holds null throws here, separately from the missing-key case
        // above.
        val type = savedStateHandle.get<TermsPrivacyType>("type")
            ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")

        // Any other value leaves title and content unset and never shows loading.
        when (type) {
            TermsPrivacyType.TERMS -> {
                title.k(resources().getString(R.string.settings_terms_of_use))
                showLoading()
                viewModelScope.launch {
                    val result = vpnSatoshiRepository.getTermsOfUse()
                    // hideLoading runs only on Success; a result that is neither Success nor
                    // Failure does nothing.
                    if (result is Success) {
                        // FROM_HTML_MODE_COMPACT separates block-level elements with single line
                        // breaks.
                        content.i(HtmlCompat.fromHtml(result.data, HtmlCompat.FROM_HTML_MODE_COMPACT))

                        hideLoading()
                    } else if (result is Failure) {
                        postError(Pair(result.code, result.message))
                    }
                }
            }
            // This follows the same flow as TERMS, using the privacy policy title and repository
            // call.
            TermsPrivacyType.PRIVACY -> {
                title.k(resources().getString(R.string.settings_privacy_policy))
                showLoading()
                viewModelScope.launch {
                    val result = vpnSatoshiRepository.getPrivacyPolicy()
                    if (result is Success) {
                        content.i(HtmlCompat.fromHtml(result.data, HtmlCompat.FROM_HTML_MODE_COMPACT))

                        hideLoading()
                    } else if (result is Failure) {
                        postError(Pair(result.code, result.message))
                    }
                }
            }
            else -> {}
        }


    }
}
