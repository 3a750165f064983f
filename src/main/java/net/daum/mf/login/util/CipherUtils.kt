/*
 * Encrypts and decrypts strings with AES, with null as the only failure signal, since every
 * throwing step is caught. Keys come from deriveKey, which stretches a password string through a
 * PBE secret key factory. decryptWithDeviceId passes deriveKey the device hash from
 * getDeviceIdHash. If that key fails, it retries with a key generated from a SHA1PRNG seeded with
 * the same hash.
 */
package net.daum.mf.login.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object CipherUtils {
    fun encryptAes(text: String?, key: String?): String? {
        // Null or empty text or key gives null rather than an empty ciphertext, and so does any
        // failure in key derivation or encryption.
        if (text.isNullOrEmpty() || key.isNullOrEmpty()) return null
        return try {
            val keySpec = deriveKey(key) ?: return null
            // The transformation name is stored encoded: hex bytes are Base64-decoded into the
            // string given to Cipher.getInstance, and decryptAes builds the same name, so both
            // sides must stay in step.
            val cipher = Cipher.getInstance(String(Base64.decode(StringUtils.hexToBytes("515556540a"), Base64.NO_PADDING)))
            cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(keySpec, "AES"))
            // Plaintext is encoded as UTF-8 and the cipher bytes are returned as hex, the form
            // decryptAes expects.
            StringUtils.bytesToHex(cipher.doFinal(text.toByteArray()))
        } catch (_: Throwable) {
            null
        }
    }

    /**
     * Takes raw key bytes so that derived and generated keys both fit; a wrong key or bad hex
     * throws and so returns null.
     */
    fun decryptAes(key: ByteArray?, encryptedHex: String): String? {
        if (key == null) return null
        return try {
            val cipher = Cipher.getInstance(String(Base64.decode(StringUtils.hexToBytes("515556540a"), Base64.NO_PADDING)))
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"))
            String(cipher.doFinal(StringUtils.hexToBytes(encryptedHex)))
        } catch (_: Throwable) {
            null
        }
    }

    fun decryptWithDeviceId(context: Context, encryptedHex: String?): String? {
        if (encryptedHex.isNullOrEmpty()) return null
        val deviceId = getDeviceIdHash(context)
        if (encryptedHex.isEmpty() || deviceId.isNullOrEmpty()) return null

        // The derived key is tried first, and only a null result, from a wrong key or any other
        // failure, leads to the fallback.
        var result = decryptAes(deriveKey(deviceId), encryptedHex)
        if (result == null) {
            // Fall back to the legacy key generated from a seeded SHA1PRNG
            val key = try {
                // The generator is seeded before first use, so one device hash gives the same
                // 128-bit key each time; if the provider is missing the key stays null and
                // decryptAes returns null.
                val rng = SecureRandom.getInstance("SHA1PRNG", "Crypto")
                rng.setSeed(deviceId.toByteArray())
                val keyGen = KeyGenerator.getInstance("AES")
                keyGen.init(128, rng)
                keyGen.generateKey().encoded
            } catch (_: Throwable) {
                null
            }
            result = decryptAes(key, encryptedHex)
        }
        return result
    }

    @SuppressLint("HardwareIds")
    fun getDeviceIdHash(ctx: Context): String? {
        return try {
            val id = try {
                Settings.Secure.getString(ctx.contentResolver, "android_id")
            } catch (_: Throwable) {
                null
            }
            // Without an Android ID the input is fixed text around Build.PRODUCT, so devices with
            // the same product value share one hash.
            val input = id ?: ("xxxx" + Build.PRODUCT + "a23456790112345b")
            val bytes = input.toByteArray()
            MessageDigest.getInstance("MD5").run {
                update(bytes, 0, bytes.size)
                StringUtils.bytesToHex(digest())
            }
        } catch (_: Throwable) {
            null
        }
    }

    fun deriveKey(password: String): ByteArray? {
        return try {
            // A fixed salt, 10000 iterations and a 128-bit length make the key depend only on the
            // password, so one password always gives the same bytes.
            val spec = PBEKeySpec(password.toCharArray(), "SALT_PLACEHOLDER".toByteArray(), 10000, 128)
            SecretKeySpec(
                SecretKeyFactory.getInstance("PBEWITHSHAANDTWOFISH-CBC").generateSecret(spec).encoded,
                "AES"
            ).encoded
        } catch (_: Throwable) {
            null
        }
    }
}
