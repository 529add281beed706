/*
 * Fills the title, description and background image from a fragment's Bundle of resource ids.
 * Nothing is posted until attachArguments is called. Each field is resolved in a coroutine and
 * posted, and a subclass extends this by calling it first.
 */
package com.talrono.vpns.viewModel.fragment.onboarding

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.BaseViewModel

open class StoryDisplayViewModel(app: Application) : BaseViewModel(app) {
    val title = MutableLiveData<String>()
    val description = MutableLiveData<String>()
    val backgroundImage = MutableLiveData<Int>()

    open fun attachArguments(bundle: Bundle) {
        viewModelScope.launch {
            bundle.getInt("bundle_key_title").apply {
                // Bundle.getInt gives 0 for a missing key, and 0 is never a valid resource id, so
                // an absent entry leaves its field unset.
                if (this != 0) {
                    title.postValue(resources.getString(this))
                }
            }

            bundle.getInt("bundle_key_description").apply {
                if (this != 0) {
                    description.postValue(resources.getString(this))
                }
            }

            bundle.getInt("bundle_background").apply {
                if (this != 0) {
                    // The background is passed on as the raw resource id, not resolved here.
                    backgroundImage.postValue(this)
                }
            }
        }
    }
}
