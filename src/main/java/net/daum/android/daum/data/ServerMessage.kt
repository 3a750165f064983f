/*
 * Serializable server reply; every field is optional and defaults to null.
 */
package net.daum.android.daum.data

import kotlinx.serialization.Serializable

@Serializable
data class ServerMessage (
	val code : String? = null,
	val status : String? = null,
	val description : String? = null
)
