package net.daum.android.daum.data

import kotlinx.serialization.Serializable

/**
 * The envelope of the portal API's answers: resultData holds the payload, status the outcome and
 * exception the server's error text. PradaApiResultJsonAdapter reads and writes the same three
 * keys.
 */
@Serializable
data class PradaApiResult<T>(
    var resultData: T? = null,
    var status: String? = null,
    var exception: String? = null,
) {
    /** A result counts as successful when the server reports status "OK". */
    fun isSuccess(): Boolean = status.equals("OK", ignoreCase = true)
}
