/*
 * Dismisses the dialog with both dismissDialog flags false, ignoring its Unit argument.
 */
package com.talrono.vpns.ui.dialog

internal class BaseDialogDismissHandler(
    private val fragment: BaseDialogFragment
) : (Unit) -> Unit {
    override fun invoke(it: Unit) = fragment.dismissDialog(false, false)
}
