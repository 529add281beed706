/*
 * Exposes DialogAskQuestionBinding's inflate function as an object for the dialog base class.
 */
package com.talrono.vpns.ui.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import com.talrono.vpns.databinding.DialogAskQuestionBinding

object AskQuestionDialogFragmentInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> DialogAskQuestionBinding by DialogAskQuestionBinding::inflate
