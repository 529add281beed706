/*
 * Exposes FragmentSettingsBinding::inflate as a function value for SettingFragment's base class
 * constructor.
 */
package com.talrono.vpns.ui.fragment.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrono.vpns.databinding.FragmentSettingsBinding

internal val SettingsInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding =
    FragmentSettingsBinding::inflate
