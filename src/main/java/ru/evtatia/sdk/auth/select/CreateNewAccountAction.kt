/*
 * Wraps a no-argument callback that sends CreateNewAccount to the fragment's view model with its
 * process id, type, prefilled email and backstack flag.
 */
package ru.evtatia.sdk.auth.select

internal class CreateNewAccountAction(private val fragment: SelectAccountFragment) : () -> Unit {
    override fun invoke() {
        // The fragment fields are read on every call, not when the action is built.
        fragment.viewModel.handleAction(
            SelectAccount.Action.CreateNewAccount(
            processId = fragment.processId,
            identifier = fragment.prefilledEmail,
            shouldRegistrationBeAddedToBackstack = fragment.shouldRegistrationBeAddedToBackstack,
            processType = fragment.processType
        )
        )
    }
}
