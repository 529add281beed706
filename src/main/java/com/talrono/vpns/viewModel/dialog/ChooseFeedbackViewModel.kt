/*
 * Holds the chosen feedback option as an Int in a LiveDataHolder, next to the injected thread
 * repository and resources, and adds no behaviour of its own.
 */
package com.talrono.vpns.viewModel.dialog

import android.app.Application
import android.content.res.Resources

import unnamed.ApplicationViewModel
import unnamed.LiveDataHolder
import unnamed.NewsThreadRepository

class ChooseFeedbackViewModel(
    application: Application,
    val repository: NewsThreadRepository,
    val resources: Resources
) : ApplicationViewModel(application) {

    val selection = LiveDataHolder<Int>()
}
