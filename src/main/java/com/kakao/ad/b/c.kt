package com.kakao.ad.b

/** The product id of a purchase to look up in the store. */
internal data class c(private val sku: String) {
    fun a(): String = sku
}
