package com.talrono.vpns.core.network.encryption

import android.app.Application
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EncryptionManagerTest {
    private val json = Json { ignoreUnknownKeys = true }

    @Test
    fun payloadEncryptedForAPublicKeyDecryptsWithItsPrivateKey() = runBlocking {
        val client = EncryptionManager(json)
        val pem = client.generateNewKeys()!!
        // The peer encrypts for the PEM that the key exchange sends.
        val peer = EncryptionManager(json)
        peer.setServerPublicKey(pem)
        val body = """{"countryCode":"DE","mode":"reality"}"""
        val envelope = peer.encryptPayload(body)!!
        assertNotEquals(envelope, peer.encryptPayload(body))
        assertEquals(body, client.decryptPayload(envelope))
        // Plain JSON is not decrypted, and a new key pair can no longer open the old envelope.
        assertNull(client.decryptPayload("""{"data":1}"""))
        client.generateNewKeys()
        assertNull(client.decryptPayload(envelope))
    }

    @Test
    fun nothingIsEncryptedBeforeTheServerKeyIsSet() {
        assertNull(EncryptionManager(json).encryptPayload("{}"))
    }
}
