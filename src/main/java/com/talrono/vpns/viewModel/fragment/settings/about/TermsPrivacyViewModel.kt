/*
 * Shows either the privacy policy or the terms of service, chosen by the "type" argument in the
 * saved state. init checks that argument, posts the matching title, turns on loading and then
 * fetches the HTML from the repository's remote source on an IO coroutine. On success the HTML is
 * parsed into a Spanned, posted to contentHtml, and loading is turned off. On failure the response
 * body and error go to handleError from the base class.
 */
package com.talrono.vpns.viewModel.fragment.settings.about

import android.annotation.SuppressLint
import android.app.Application
import android.os.Parcelable
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.talrono.vpns.R
import com.talrono.vpns.core.network.repository.VpnSatoshiRepository as VpnRepository
import com.talrono.vpns.enums.TermsPrivacyType
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.NetworkFailure
import unnamed.NetworkSuccess

@SuppressLint("StaticFieldLeak")
class TermsPrivacyViewModel(
        application: Application,
        savedStateHandle: SavedStateHandle,
        private val repository: VpnRepository
) : BaseViewModel(application) {

    /** LiveData **/
    val titleText = MutableLiveData<String>()
    /**
     * Holds the parsed, styled text ready for a TextView, not the raw HTML string.
     */
    val contentHtml = MutableLiveData<Spanned>()

    init {
        // Validate the "type" navigation argument before reading it
        if (!savedStateHandle.contains("type")) {
            throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
        }
        // This test looks only at the TermsPrivacyType class, not at the stored value, so it gives
        // the same result on every construction.
        if (!Parcelable::class.java.isAssignableFrom(TermsPrivacyType::class.java)
                && !Serializable::class.java.isAssignableFrom(TermsPrivacyType::class.java)) {
            throw UnsupportedOperationException(
                    TermsPrivacyType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // contains() can pass while the stored value is null, so the elvis operator still rejects
        // a null argument.
        val type = savedStateHandle.get<TermsPrivacyType>("type")
                ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value")
        when (type) {
            TermsPrivacyType.PRIVACY_POLICY -> {
                titleText.postValue(resources.getString(R.string.common_privacy_policy))
                // Loading is shown before the request starts. Only the success branch calls
                // hideLoading; the failure branch hands off to handleError and does not call it
                // here.
                showLoading()
                viewModelScope.launch(Dispatchers.IO) {
                    when (val response = repository.remoteSource.getPrivacyPolicy()) {
                        is NetworkSuccess -> {
                            // Parsing runs on the IO thread, and postValue passes the finished
                            // Spanned to the main thread. In compact mode, block elements are
                            // separated by single line breaks.
                            contentHtml.postValue(
                                    Html.fromHtml(
                                            response.data,
                                            Html.FROM_HTML_MODE_COMPACT
                                    )
                            )
                            hideLoading()
                        }
                        is NetworkFailure -> handleError(Pair(response.body, response.error))
                    }
                }
            }
            // Follows the same flow as the privacy branch, but uses the terms title and
            // getTerms().
            TermsPrivacyType.TERMS_OF_SERVICE -> {
                titleText.postValue(resources.getString(R.string.common_terms_of_service))
                showLoading()
                viewModelScope.launch(Dispatchers.IO) {
                    when (val response = repository.remoteSource.getTerms()) {
                        is NetworkSuccess -> {
                            contentHtml.postValue(
                                    Html.fromHtml(
                                            response.data,
                                            Html.FROM_HTML_MODE_COMPACT
                                    )
                            )
                            // Loading is hidden only after the content has been posted, so the
                            // indicator covers the whole parse.
                            hideLoading()
                        }
                        is NetworkFailure -> handleError(Pair(response.body, response.error))
                    }
                }
            }
        }
    }
}
