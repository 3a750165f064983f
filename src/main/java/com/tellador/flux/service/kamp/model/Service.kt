/*
 * Single nullable service name, with a Moshi adapter generated from the annotation.
 */
package com.tellador.flux.service.kamp.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Service(val name: String?)
