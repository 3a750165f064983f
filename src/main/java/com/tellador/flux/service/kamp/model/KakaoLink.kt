package com.tellador.flux.service.kamp.model

import unnamed.JsonClass

/**
 * A missing or null templateArgs key yields null, since no default is declared.
 */
@JsonClass(generateAdapter = true)
data class KakaoLink(
     val templateArgs: TemplateArgs?
)
