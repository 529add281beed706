/*
 * Generates new keys on the encryption interceptor's session when rotating keys.
 */
package com.talrono.vpns.core.network.interceptor

private suspend fun EncryptionInterceptor.generateRotatedClientPem() = encryptionSession.generateNewKeys()
