/*
 * Holds the referer and the two section values of one request.
 */
package com.kakao.tv.sis.bridge.viewer

data class SisQuery(
    val referer: String,
    val section: String,
    val section2: String,
)
