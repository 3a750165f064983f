/*
 * Carries an error's optional code and required message, read from JSON.
 */
package com.kakao.tv.net.exception

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class HttpError(

	val code: String?,
	val message: String
)
