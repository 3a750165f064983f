/*
 * Converts between lowercase hex strings and byte arrays, two characters per byte; both functions
 * turn null into null.
 */
package net.daum.mf.login.util

internal object StringUtils {
    private val HEX = "0123456789abcdef"

    fun hexToBytes(s: String?): ByteArray? {
        if (s == null) return null

        val len = s.length / 2
        val bytes = ByteArray(len)
        // Each pair fills index i shr 1, with upper-case digits lowered first: for "a3", 'a' gives
        // 10 and '3' gives 3, so (10 shl 4) or 3 = 163, stored as byte -93.
        for (i in s.indices step 2) {
            val left = HEX.indexOf(Character.toLowerCase(s[i]))
            val right = HEX.indexOf(Character.toLowerCase(s[i + 1]))
            bytes[i shr 1] = ((left shl 4) or right).toByte()
        }
        return bytes
    }

    fun bytesToHex(bytes: ByteArray?): String? {
        if (bytes == null) return null

        runCatching {
            val hexChars = CharArray(bytes.size * 2)
            for (i in bytes.indices) {
                val value = bytes[i].toInt()
                // Masking with 0xFF drops the sign: byte -93 becomes 163, whose high nibble 10
                // gives 'a' and low nibble 3 gives '3'.
                hexChars[i * 2] = HEX[(value and 0xFF) ushr 4]
                hexChars[i * 2 + 1] = HEX[value and 0x0F]
            }
            return String(hexChars)
        }
        return null
    }
}
