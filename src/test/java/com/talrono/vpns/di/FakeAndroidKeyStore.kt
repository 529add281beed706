package com.talrono.vpns.di

import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Test-only "AndroidKeyStore" JCA provider: the JVM under Robolectric has no Android keystore, and
 * the graph's preferences (ComponentFactory2 cases 1 and 3, EncryptedSharedPreferences over a
 * MasterKey) open it. Keys live in memory; KeyGenerator "AES" makes a 256-bit key under the
 * KeyGenParameterSpec's alias. It is installed by GraphTestRunner before Robolectric creates the
 * application (Security providers are JVM-wide, outside Robolectric's sandbox).
 */
object FakeAndroidKeyStore {
    /**
     * Synchronized because the store and the generator may be used from different threads.
     * LinkedHashMap keeps insertion order, so aliases are listed oldest first.
     */
    val keys: MutableMap<String, SecretKey> = Collections.synchronizedMap(LinkedHashMap())

    fun install() {
        // Adds the provider only when none of that name exists, so building the runner more than
        // once registers it once. addProvider puts it last in priority order.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(TestProvider())
    }

    class TestProvider : Provider("AndroidKeyStore", "1.0", "in-memory Android keystore for tests") {
        init {
            // JCA creates these classes by reflection from their names, so they need public
            // no-argument constructors.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", AesGenerator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        /**
         * Gives the time of the call, not when the key was stored.
         */
        override fun engineGetCreationDate(alias: String): Date? = if (keys.containsKey(alias)) Date() else null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            // A key that is not a SecretKey fails here with ClassCastException.
            keys[alias] = key as SecretKey
        }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        /**
         * Enumerates a copy, so later map changes do not alter it.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String): Boolean = keys.containsKey(alias)
        override fun engineSize(): Int = keys.size
        override fun engineIsKeyEntry(alias: String): Boolean = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String): Boolean = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * Load and store ignore stream and password: contents exist only in the map.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }

    class AesGenerator : KeyGeneratorSpi() {
        /**
         * Stays null unless the spec overload ran. The key is then still made but never stored.
         */
        private var alias: String? = null
        private var random: SecureRandom = SecureRandom()

        override fun engineInit(random: SecureRandom?) {
            if (random != null) this.random = random
        }

        // The spec is android.security.keystore.KeyGenParameterSpec (from Robolectric's sandbox
        // loader), read by reflection.
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) {
            // A spec class without getKeystoreAlias throws NoSuchMethodException here.
            alias = params.javaClass.getMethod("getKeystoreAlias").invoke(params) as String
            if (random != null) this.random = random
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {
            if (random != null) this.random = random
        }

        override fun engineGenerateKey(): SecretKey {
            // Always 32 bytes (256 bits); any requested keysize is ignored.
            val bytes = ByteArray(32).also { random.nextBytes(it) }
            val key = SecretKeySpec(bytes, "AES")
            // Replaces any earlier key under the same alias.
            alias?.let { keys[it] = key }
            return key
        }
    }
}
