/*
 * Holds string identifiers and a meta URL, empty by default, plus optional KatzPit and KatzPct
 * values.
 */
package com.kakao.tv.common.model.katz

import androidx.annotation.Keep

@Keep
internal class KatzReady(
    val linkId: String = "",
    val metaUrl: String = "",
    val uuid: String = "",
    val pit: KatzPit? = null,
    val pct: KatzPct? = null,
    val tid: String = ""
)
