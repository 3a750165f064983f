/*
 * Moshi-parsed model holding linkId, metaUrl, uuid and tid strings plus optional pit and pct
 * values.
 */
package com.kakao.tv.player.model.katz

import com.kakao.tv.player.model.stat.Pct
import com.kakao.tv.player.model.stat.Pit
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class KatzReady(
    val linkId: String,
    val metaUrl: String,
    val uuid: String,
    val pit: Pit?,
    val pct: Pct?,
    val tid: String
)
