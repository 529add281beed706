/*
 * Drops all stored key material and its creation time from the encryption manager.
 */
package com.talrono.vpns.core.network.interceptor

import com.talrono.vpns.core.network.encryption.EncryptionManager

internal fun EncryptionManager.clearAll() {
    keyPair = null
    serverPublicKey = null
    keyCreatedAt = null
}
