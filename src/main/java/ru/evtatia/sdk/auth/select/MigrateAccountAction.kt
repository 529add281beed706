/*
 * Wraps a callback taking an account id that sends MigrateAccount to the view model with the
 * fragment's process type, id and expiry.
 */
package ru.evtatia.sdk.auth.select

internal class MigrateAccountAction(private val fragment: SelectAccountFragment) : (String) -> Unit {
    override fun invoke(id: String) {
        // The fragment fields are read on every call.
        fragment.viewModel.handleAction(
            SelectAccount.Action.MigrateAccount(
                selected = id,
                processType = fragment.processType,
                processId = fragment.processId,
                expireAt = fragment.expireAt
            )
        )
    }
}
