package com.kakao.tv.net

/**
 * The User-Agent that the player's requests send; it is built once by the player's UserAgent.
 */
object UserAgent {
    val userAgent: String
        get() = com.kakao.tv.player.network.request.http.UserAgent.data
}
