/*
 * Wraps an optional TemplateArgs value under the JSON key templateArgs.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KakaoLink(
     val templateArgs: TemplateArgs?
)
