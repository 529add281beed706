/*
 * Loads the bundled privacy text from R.raw.privacy on the IO dispatcher at construction and posts
 * it to privacyText. If the read fails, the error is only logged and privacyText stays unset.
 */
package com.talrono.vpns.viewModel.dialog

import android.app.Application

import androidx.lifecycle.viewModelScope

import com.talrono.vpns.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

import java.io.BufferedReader

import unnamed.BaseViewModel
import androidx.lifecycle.MutableLiveData

class InAppPrivacyPolicyViewModel(
    app: Application
) : BaseViewModel(app) {

    val privacyText = MutableLiveData<String>()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val inputStream = resources.openRawResource(R.raw.privacy)
                // use closes the reader, and with it the raw resource stream, even if readText
                // throws.
                val text = inputStream.bufferedReader().use(BufferedReader::readText)
                privacyText.postValue(text)
            } catch (exc: Exception) {
                Timber.e(exc)
            }
        }
    }
}
