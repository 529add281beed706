/*
 * Decrypts AES/CBC/PKCS7 ciphertext into a UTF-8 string; decryptS3 takes its key material from the
 * JNI layer and passes it to the private decrypt routine.
 */
package com.talrono.vpns.core.helper

import com.talrono.vpns.core.jni.JNISystem
import javax.crypto.Cipher
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesHelper(private val jniSystem : JNISystem)
{
    private fun decrypt(encryptedData: ByteArray, iv:ByteArray, key: SecretKey):String
    {
        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(iv))
        val decryptedBytes = cipher.doFinal(encryptedData)
        return String(decryptedBytes, Charsets.UTF_8)
    }

    fun decryptS3(encryptedData: ByteArray):String
    {
        val secretKey = jniSystem.secretKey
        // The IV and the key are both the UTF-8 bytes of that one string, so it must encode to
        // exactly 16 bytes to satisfy CBC's IV length.
        val iv = secretKey.toByteArray()
        val key = secretKey.toByteArray()
        val secretKeySpec = SecretKeySpec(key, "AES")
        return decrypt(encryptedData, iv, secretKeySpec)
    }

}
