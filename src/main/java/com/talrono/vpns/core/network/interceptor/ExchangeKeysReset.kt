/*
 * Clears the key pair, server public key and key creation time together.
 */
package com.talrono.vpns.core.network.interceptor

import com.talrono.vpns.core.network.encryption.EncryptionManager

private fun EncryptionManager.clearAll() {
    keyPair = null
    serverPublicKey = null
    keyCreatedAt = null
}
