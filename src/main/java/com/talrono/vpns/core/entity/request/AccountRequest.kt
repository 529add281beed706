/*
 * Holds an email and password as a kotlinx-serializable request body.
 */
package com.talrono.vpns.core.entity.request

import kotlinx.serialization.Serializable

@Serializable
data class AccountRequest(val email: String, val password: String)
