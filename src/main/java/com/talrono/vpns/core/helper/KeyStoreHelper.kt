/*
 * Manages one RSA key pair held in the Android Keystore under a fixed alias, set up for OAEP
 * encryption and decryption with SHA-256 or SHA-512 digests. getOrCreateKeyPair returns the stored
 * pair if the alias exists and otherwise generates one. generateNewKeyPair always replaces any
 * existing entry.
 */
package com.talrono.vpns.core.helper

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey

object KeyStoreHelper {
    private const val ALIAS = "serverKeyAlias"

    fun generateNewKeyPair(): KeyPair
    {
        // The AndroidKeyStore instance must be loaded before it is queried; it takes no input
        // stream, hence null.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        if (keyStore.containsAlias(ALIAS))
            // Removing the old entry first means anything encrypted with its public key can no
            // longer be decrypted with this alias.
            keyStore.deleteEntry(ALIAS)

        val keyPairGenerator = KeyPairGenerator.getInstance(
                        KeyProperties.KEY_ALGORITHM_RSA,
                                     "AndroidKeyStore")
        val parameterSpec = KeyGenParameterSpec.Builder(
                      ALIAS,
                      KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                         .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA512)
                         .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                         .build()
        keyPairGenerator.initialize(parameterSpec)
        return keyPairGenerator.generateKeyPair()
    }

    fun getOrCreateKeyPair(): KeyPair
    {
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }

        if (!keyStore.containsAlias(ALIAS))
            return generateNewKeyPair()

        // Keystore entries here have no password, so null is passed. The public key is read from
        // the certificate stored with the entry.
        val privateKey = keyStore.getKey(ALIAS, null) as PrivateKey
        val publicKey: PublicKey = keyStore.getCertificate(ALIAS).publicKey
        return KeyPair(publicKey, privateKey)
    }
}
