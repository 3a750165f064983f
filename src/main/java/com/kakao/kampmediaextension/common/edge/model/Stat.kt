/*
 * Stat block's URL, event list and interval, all non-null with no defaults.
 */
package com.kakao.kampmediaextension.common.edge.model

data class Stat(
    var url: String,
    var event: List<String>,
    var interval: Int,
)
