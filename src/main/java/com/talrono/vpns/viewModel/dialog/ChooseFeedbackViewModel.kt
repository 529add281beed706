/*
 * Holds the chosen feedback option as an Int in a LiveDataHolder, next to the injected thread
 * repository and resources, and adds no behaviour of its own.
 */
package com.talrono.vpns.viewModel.dialog

import android.app.Application
import android.content.res.Resources

import androidx.lifecycle.AndroidViewModel as ApplicationViewModel
import androidx.lifecycle.MutableLiveData as LiveDataHolder
import com.talrono.vpns.core.utils.IntentUtils as NewsThreadRepository

class ChooseFeedbackViewModel(
    application: Application,
    val repository: NewsThreadRepository,
    val resources: Resources
) : ApplicationViewModel(application) {

    val selection = LiveDataHolder<Int>()
}
