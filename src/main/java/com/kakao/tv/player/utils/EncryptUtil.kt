/*
 * Hashes a string's UTF-8 bytes with SHA-1 and returns lowercase hex, or null when the input is
 * null.
 */
package com.kakao.tv.player.utils

import com.kakao.tv.tool.util.L
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object EncryptUtil {
    fun sha1Hex(value: String?): String? {
        return if (value == null) {
            null
        } else {
            try {
                val messageDigest = MessageDigest.getInstance("SHA")
                messageDigest.reset()
                val buffer = value.toByteArray(charset("UTF-8"))
                messageDigest.update(buffer)
                val digest = messageDigest.digest()
                val hexString = StringBuffer()
                for (aMessageDigest in digest) {
                    // Adding 256 forces three hex digits, and dropping the first leaves two
                    // zero-padded ones: byte 0x0A becomes 266, then "10a", then "0a". A 20-byte
                    // digest gives 40 characters.
                    val h = ((aMessageDigest.toInt() and 0xff) + 256).toString(16).substring(1)
                    hexString.append(h)
                }
                hexString.toString()
            } catch (e: NoSuchAlgorithmException) {
                L.e(e, null)
                // The failure is logged, then rethrown unchecked rather than returned as null.
                throw RuntimeException(e) as Throwable
            }
        }
    }
}
