/*
 * Encrypts and decrypts JSON bodies with a hybrid scheme. A new AES-256 key and a random 16-byte
 * IV encrypt the text in CBC mode, then the AES key is wrapped with an RSA key using OAEP SHA-256.
 * The three values are Base64-encoded into an EncryptedPayload JSON. setServerPublicKey must run
 * before encryptPayload, and generateNewKeys before decryptPayload; until then each returns null.
 */
package com.talrono.vpns.core.network.encryption

import android.util.Base64
import com.talrono.vpns.core.entity.request.EncryptedPayload
import com.talrono.vpns.core.network.interceptor.clearAll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import timber.log.Timber
import unnamed.ErrorLogger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import javax.crypto.spec.SecretKeySpec

class EncryptionManager(private val json: Json) {

	var serverPublicKey: PublicKey? = null
	var keyPair: KeyPair? = null

	/**
	 * This class never writes it; callers assign it. EncryptionInterceptor reads it as the time
	 * (epoch ms) the exchanged keys expire.
	 */
	var keyCreatedAt: Long? = null

	fun reset() = clearAll()

	/**
	 * Takes PEM in the form encodePublicKey writes, or bare Base64. On failure the error is logged
	 * and any earlier server key is kept.
	 */
	fun setServerPublicKey(encodedKey: String) {
		runCatching {
			val cleanKey = encodedKey
				.replace("-----BEGIN PUBLIC KEY-----\n", "")
				.replace("\n-----END PUBLIC KEY-----", "")
				.replace("\n", "")
			val keyBytes = Base64.decode(cleanKey, Base64.NO_WRAP)
			val keySpec = X509EncodedKeySpec(keyBytes)
			val keyFactory = KeyFactory.getInstance("RSA")
			serverPublicKey = keyFactory.generatePublic(keySpec)
		}.onFailure {
			ErrorLogger.error("Invalid server encryption key", it)
		}
	}

	/**
	 * Runs on AppDispatchers.IO and replaces keyPair. After that, responses encrypted for the
	 * previous public key can no longer be decrypted. Returns the new public key as PEM, or null
	 * on failure.
	 */
	suspend fun generateNewKeys(): String? = withContext(Dispatchers.IO) {
		runCatching {
			val keyPairGenerator = KeyPairGenerator.getInstance("RSA")
			keyPairGenerator.initialize(2048)
			keyPair = keyPairGenerator.generateKeyPair()

			keyPair?.public?.let { encodePublicKey(it) } ?: ""
		}.onFailure { ex ->
			Timber.e(ex, "Failed to generate new RSA keys")
			ErrorLogger.error("Failed to generate encryption keys", ex)
		}.getOrNull()
	}

	/**
	 * Returns null when no server key is set and also when any crypto step throws, because
	 * runCatching swallows the exception.
	 */
	fun encryptPayload(payload: String): String? {
		return runCatching {
			val currentServerKey = serverPublicKey ?: return@runCatching null

			val keyGen = KeyGenerator.getInstance("AES")
			keyGen.init(256)
			val aesKey = keyGen.generateKey()
			// A new random IV is made on every call, so the same payload encrypts differently each
			// time.
			val iv = ByteArray(16)
			SecureRandom().nextBytes(iv)
			val payloadCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
			payloadCipher.init(Cipher.ENCRYPT_MODE, aesKey, IvParameterSpec(iv))
			val encryptedPayload = payloadCipher.doFinal(payload.toByteArray())

			// The explicit parameters make MGF1 use SHA-256 too. decryptPayload passes the same
			// spec, and the two sides must match.
			val keyCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
			keyCipher.init(
				Cipher.ENCRYPT_MODE,
				currentServerKey,
				OAEPParameterSpec(
					"SHA-256",
					"MGF1",
					MGF1ParameterSpec.SHA256,
					PSource.PSpecified.DEFAULT
				)
			)
			// With a 2048-bit key, OAEP-SHA256 can wrap 256 - 2*32 - 2 = 190 bytes, well above the
			// 32-byte AES key.
			val encryptedAesKey = keyCipher.doFinal(aesKey.encoded)
			val encryptedPayloadObj = EncryptedPayload(
				payload = Base64.encodeToString(encryptedPayload, Base64.NO_WRAP),
				key = Base64.encodeToString(encryptedAesKey, Base64.NO_WRAP),
				iv = Base64.encodeToString(iv, Base64.NO_WRAP)
			)
			json.encodeToString(encryptedPayloadObj)
		}.getOrNull()
	}

	/**
	 * Returns null for input that is not JSON, not an object or not encrypted, when no key pair
	 * exists, and when decryption fails. A caller cannot tell these cases apart.
	 */
	fun decryptPayload(responseJson: String): String? {
		val element = runCatching { json.parseToJsonElement(responseJson) }.getOrNull()
		val obj = element as? JsonObject ?: return null
		// Only responses carrying encryption fields are decrypted.
		val isEncrypted = obj.keys.any { it == "payload" || it == "key" || it == "iv" }
		// For example, {"data":1} has none of the three fields and returns null here.
		if (!isEncrypted) return null
		val privateKey = keyPair?.private ?: return null

		return runCatching {
			val encryptedPayload = json.decodeFromString<EncryptedPayload>(responseJson)

			val ciphertext = Base64.decode(encryptedPayload.payload, Base64.NO_WRAP)
			val keyBytes = Base64.decode(encryptedPayload.key, Base64.NO_WRAP)
			val iv = Base64.decode(encryptedPayload.iv, Base64.NO_WRAP)

			val keyCipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
			keyCipher.init(
				Cipher.DECRYPT_MODE,
				privateKey,
				OAEPParameterSpec(
					"SHA-256",
					"MGF1",
					MGF1ParameterSpec.SHA256,
					PSource.PSpecified.DEFAULT
				)
			)
			val aesKeyBytes = keyCipher.doFinal(keyBytes)

			val aesKey = SecretKeySpec(aesKeyBytes, "AES")
			val payloadCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
			payloadCipher.init(Cipher.DECRYPT_MODE, aesKey, IvParameterSpec(iv))

			// Decoded as UTF-8, the same charset toByteArray used when encrypting.
			payloadCipher.doFinal(ciphertext).toString(Charsets.UTF_8)
		}.onFailure {
			Timber.e(it, "Decryption failed")
		}.getOrNull()
	}

	companion object {
		/**
		 * A 2048-bit RSA key encodes to 294 bytes, which is 392 Base64 characters: six
		 * 64-character lines and one of 8. setServerPublicKey removes these headers and line
		 * breaks again.
		 */
		fun encodePublicKey(publicKey: PublicKey): String {
			val encoded = Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP)
			val body = encoded.chunked(64).joinToString("\n")
			return "-----BEGIN PUBLIC KEY-----\n$body\n-----END PUBLIC KEY-----"
		}
	}
}
