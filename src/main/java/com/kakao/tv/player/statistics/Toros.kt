/*
 * Carries a page name and an action name, and clickLayer1 defaults to "recommend_video".
 */
package com.kakao.tv.player.statistics

internal data class Toros(
    val pageName: String,
    val actionName: String,
    val clickLayer1: String = "recommend_video"
)
