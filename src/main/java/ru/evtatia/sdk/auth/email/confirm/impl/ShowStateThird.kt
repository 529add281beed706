/*
 * Defers showing the builder's state as a suspend function, reading that state when invoked, not
 * when constructed, and returning the showState result.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.march.Out

internal class ShowStateThird(private val logic: EmailConfirmBusinessLogic, private val builder: Out.Builder<EmailConfirm.State, EmailConfirm.Action>) : suspend () -> Any? { override suspend fun invoke(): Any? = logic.showState(builder.state) }
