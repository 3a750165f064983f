/*
 * Bundles optional Pct and Toros data, and each defaults to null.
 */
package com.kakao.tv.player.statistics

import com.kakao.tv.player.model.stat.Pct

internal data class Statistics(
    val pct: Pct? = null,
    val toros: Toros? = null,
)
