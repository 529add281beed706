/*
 * Exposes a fixed version label through LiveData, posting it once when the view model is created.
 */
package com.talrono.vpns.viewModel.fragment.settings

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.talrono.vpns.viewModel.base.BaseViewModel

class AboutViewModel(app: Application) :
    BaseViewModel(app) {

    val _versionTextLD = MutableLiveData<String>()

    init {
        _versionTextLD.postValue("v:359 (3.1.59)")
    }
}
