/*
 * Exposes DialogErrorBinding's inflate function as an object for the error dialog's base class.
 */
package com.talrono.vpns.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrono.vpns.databinding.DialogErrorBinding

object ErrorDialogInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogErrorBinding by DialogErrorBinding::inflate
