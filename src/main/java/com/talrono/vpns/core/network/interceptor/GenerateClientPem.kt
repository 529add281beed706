/*
 * Creates a fresh key pair through the bootstrap interceptor's encryption manager.
 */
package com.talrono.vpns.core.network.interceptor

internal suspend fun BootstrapEncryptionInterceptor.generateClientPem() = encryption.generateNewKeys()
