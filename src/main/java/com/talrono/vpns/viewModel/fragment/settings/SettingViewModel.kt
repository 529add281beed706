/*
 * Builds the fixed list of rows for the settings screen and publishes it once through
 * settingItems. The list is assembled in init on an IO coroutine and handed to observers with
 * postValue, so nothing is shown until that coroutine runs. Each row carries a SettingsMenuType
 * that tells the screen which entry was picked. navigationEvents and messageEvents are one-shot
 * event channels for the screen to observe; onItemSelected sends the tapped row's direction.
 */
package com.talrono.vpns.viewModel.fragment.settings

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import com.talrono.vpns.R
import com.talrono.vpns.core.entity.recyclerView.SettingsRecyclerItem
import com.talrono.vpns.core.entity.recyclerView.SettingsRecyclerItem.ArrowSettingOption
import com.talrono.vpns.core.entity.recyclerView.SettingsRecyclerItem.TextSettingOption
import com.talrono.vpns.core.preferences.AppPreferences
import com.talrono.vpns.enums.SettingsMenuType
import com.talrono.vpns.enums.TermsPrivacyType
import com.talrono.vpns.ui.fragment.settings.SettingFragmentDirections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.SingleLiveEvent

/**
 * Lint's StaticFieldLeak check is turned off for the whole class, which reads strings through
 * resources from BaseViewModel.
 */
@SuppressLint("StaticFieldLeak")
class SettingViewModel(
        application: Application,
        private val preferences: AppPreferences
) : BaseViewModel(application) {

    /** LiveData **/
    val settingItems = MutableLiveData<List<SettingsRecyclerItem>>()

    /** Events **/
    val navigationEvents = SingleLiveEvent<Any>()
    /**
     * SingleLiveEvent is typed Any, so any payload can be sent without a shared event type.
     */
    val messageEvents = SingleLiveEvent<Any>()

    init {
        // The list is built off the main thread, so it must be published with postValue;
        // LiveData.setValue may only be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            // The list order is the display order: the text option with its description comes
            // first, followed by the DNS, terms, privacy and about arrow rows.
            settingItems.postValue(
                    listOf(
                            TextSettingOption(
                                    resources.getString(R.string.settings_app_list_setting_title),
                                    resources.getString(R.string.settings_app_list_setting_description),
                                    SettingsMenuType.APP_LIST_SETTING
                            ),
                            ArrowSettingOption(
                                    resources.getString(R.string.settings_dns_setting),
                                    SettingsMenuType.DNS_SERVER
                            ),
                            ArrowSettingOption(
                                    resources.getString(R.string.common_terms_of_service),
                                    SettingsMenuType.TERMS_OF_SERVICE
                            ),
                            ArrowSettingOption(
                                    resources.getString(R.string.common_privacy_policy),
                                    SettingsMenuType.PRIVACY_POLICY
                            ),
                            ArrowSettingOption(
                                    resources.getString(R.string.settings_about),
                                    SettingsMenuType.ABOUT
                            )
                    )
            )
        }
    }

    // A tapped row's menu type (the view holders hand on item.type) picks the screen to open
    fun onItemSelected(item: Any) {
        val direction = when (item as SettingsMenuType) {
            SettingsMenuType.APP_LIST_SETTING, SettingsMenuType.SWITCH_SETTING ->
                ActionOnlyNavDirections(R.id.action_settingFragment_to_fullAppListFragment)
            SettingsMenuType.DNS_SERVER -> ActionOnlyNavDirections(R.id.action_settingFragment_to_dnsSettingFragment)
            SettingsMenuType.TERMS_OF_SERVICE ->
                SettingFragmentDirections.ActionSettingFragmentToTermsPrivacyFragment(TermsPrivacyType.TERMS_OF_SERVICE)
            SettingsMenuType.PRIVACY_POLICY ->
                SettingFragmentDirections.ActionSettingFragmentToTermsPrivacyFragment(TermsPrivacyType.PRIVACY_POLICY)
            SettingsMenuType.ABOUT -> ActionOnlyNavDirections(R.id.action_settingFragment_to_aboutFragment)
        }
        navigationEvents.value = direction
    }
}
