package com.talrono.vpns.viewModel.fragment.settings.about

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.talrono.vpns.R
import com.talrono.vpns.core.preferences.AppPreferences
import java.util.Calendar
import unnamed.BaseViewModel

class AboutViewModel(
        application: Application,
        preferences: AppPreferences
) : BaseViewModel(application) {

    /** LiveData **/
    val versionText = MutableLiveData<String>()
    val copyrightText = MutableLiveData<String>()
    val websiteUrl = MutableLiveData<String>()

    init {
        // setValue is used here, so this model must be created on the main thread. The version is
        // a fixed literal put into the resource template.
        versionText.value = String.format(resources.getString(R.string.settings_about_version), "923 (3.5.023)")
        // The year comes from the device calendar when the model is built, and " " plus the
        // all-rights-reserved text is appended after the formatted line.
        copyrightText.value = String.format(
                resources.getString(R.string.settings_about_copy_right),
                Calendar.getInstance().get(Calendar.YEAR).toString()
        ) + " " + resources.getString(R.string.common_all_rights_reserved)
        // If getSharedLinks() or its mainSiteUrl is null, the string template produces the text
        // "null", not an empty string.
        websiteUrl.postValue("${preferences.sharedLinks?.mainSiteUrl}")
    }
}
