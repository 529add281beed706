/*
 * Exposes FragmentAboutBinding::inflate as a function value for AboutFragment's base class
 * constructor.
 */
package com.talrono.vpns.ui.fragment.settings.about

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrono.vpns.databinding.FragmentAboutBinding

internal val AboutInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAboutBinding =
    FragmentAboutBinding::inflate
