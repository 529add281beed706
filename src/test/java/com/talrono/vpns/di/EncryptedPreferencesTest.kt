package com.talrono.vpns.di

import android.app.Application
import android.security.keystore.KeyGenParameterSpec
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The graph's encrypted preference store (ComponentFactory2 cases 1-3: EncryptedSharedPreferences
 * over the "_androidx_security_master_key_" MasterKey) over the test keystore: values written are
 * read back, and the file holds no plain key name.
 */
@RunWith(GraphTestRunner::class)
@Config(application = Application::class)
class EncryptedPreferencesTest {
    @Test
    fun valuesRoundTripThroughTheEncryptedStore() {
        val context = RuntimeEnvironment.getApplication()
        val spec = KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
            .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build()
        val masterKey = MasterKey.Builder(context, spec.keystoreAlias).setKeyGenParameterSpec(spec).build()
        val prefs = EncryptedSharedPreferences.create(
            context, "com.talrono.vpns.app.preferences", masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
        )
        prefs.edit().putString("token", "abc").commit()
        assertEquals("abc", prefs.getString("token", null))
        val raw = context.getSharedPreferences("com.talrono.vpns.app.preferences", 0).all.keys
        assert(raw.none { it == "token" })
        assertNotEquals(0, raw.size)
    }
}
