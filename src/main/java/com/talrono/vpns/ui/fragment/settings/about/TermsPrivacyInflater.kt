/*
 * Exposes FragmentTermsPrivacyBinding::inflate as a function value for TermsPrivacyFragment's base
 * class constructor.
 */
package com.talrono.vpns.ui.fragment.settings.about

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrono.vpns.databinding.FragmentTermsPrivacyBinding

internal val TermsPrivacyInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTermsPrivacyBinding =
    FragmentTermsPrivacyBinding::inflate
