/*
 * Reads the required newsArray argument and publishes its stories through news, ordered by id.
 */
package com.talrono.vpns.viewModel.dialog.info

import android.app.Application
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.talrono.vpns.core.entity.response.whatNews.WhatNewsResponse.StoryNews
import unnamed.BaseViewModel

class WhatNewsViewModel(
    app: Application, savedStateHandle: SavedStateHandle
) : BaseViewModel(app) {
    val news: MutableLiveData<List<StoryNews>> = MutableLiveData()

    init {
        if (!savedStateHandle.contains("newsArray")) {
            throw IllegalArgumentException("Required argument \"newsArray\" is missing and does not have an android:defaultValue")
        }
        // The saved state holds a Parcelable array, so each element is cast to StoryNews; an
        // element of another type throws ClassCastException, and a null array throws
        // IllegalArgumentException.
        val newsArray: Array<StoryNews> = savedStateHandle.get<Array<Parcelable>>("newsArray")
            ?.map { it as StoryNews }
            ?.toTypedArray()
            ?: throw IllegalArgumentException("Argument \"newsArray\" is marked as non-null but was passed a null value")
        // Ascending id order: ids 3, 1, 2 become 1, 2, 3. sortedBy is stable, so equal ids keep
        // their passed order.
        news.value = newsArray.toList().sortedBy { it.id }
    }
}
