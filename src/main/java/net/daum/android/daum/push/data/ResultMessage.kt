/*
 * Serializable result with optional code, status and description, each defaulting to null.
 */
package net.daum.android.daum.push.data

import kotlinx.serialization.Serializable

@Serializable
data class ResultMessage(
    var code: String? = null,
    var status: String? = null,
    var description: String? = null
)
