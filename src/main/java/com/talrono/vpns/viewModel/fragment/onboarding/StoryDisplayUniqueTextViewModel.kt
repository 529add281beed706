/*
 * Adds up to three extra text lines to the story display. attachArguments runs the parent's title,
 * description and background handling, then reads an integer list of string resource ids and posts
 * each of the first three to its own field.
 */
package com.talrono.vpns.viewModel.fragment.onboarding

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class StoryDisplayUniqueTextViewModel(app: Application) : StoryDisplayViewModel(app) {
    val firstText = MutableLiveData<String>()
    val secondText = MutableLiveData<String>()
    val thirdText = MutableLiveData<String>()

    override fun attachArguments(bundle: Bundle) {
        super.attachArguments(bundle)
        viewModelScope.launch {
            // A missing list skips this block. A list of two ids fills firstText and secondText
            // and leaves thirdText untouched, and entries past index 2 match no branch and are
            // ignored.
            bundle.getIntegerArrayList("bundle_key_extended_text")?.apply {
                for (i in indices) {
                    when (i) {
                        0 -> {
                            firstText.postValue(resources.getString(this[i]))
                        }
                        1 -> {
                            secondText.postValue(resources.getString(this[i]))
                        }
                        2 -> {
                            thirdText.postValue(resources.getString(this[i]))
                        }
                    }
                }
            }
        }
    }
}
