/*
 * Reads one Tutorial from the fragment arguments and publishes it through LiveData for the
 * tutorial item screen to observe.
 */
package com.talrono.vpns.viewModel.fragment.tutorial

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.talrono.vpns.enums.Tutorial
import com.talrono.vpns.viewModel.base.BaseViewModel

class TutorialItemViewModel(app: Application): BaseViewModel(app) {
    val _tutorialLD: MutableLiveData<Tutorial> = MutableLiveData()

    fun argumentsLoad(bundle: Bundle?) {
        bundle?.takeIf { it.containsKey("key_tutorial") }?.run {
            if(containsKey("key_tutorial"))
                // A null bundle or a missing key posts nothing, and a stored value that is not a
                // Tutorial makes this cast throw.
                _tutorialLD.postValue(get("key_tutorial") as Tutorial)
        }
    }
}
