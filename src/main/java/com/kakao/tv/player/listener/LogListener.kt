/*
 * Callback contract for reporting player actions, either as a bare action code or together with
 * the video type, play time in milliseconds and screen mode.
 */
package com.kakao.tv.player.listener

import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.model.enums.VideoType

interface LogListener {
    enum class ActionCode {
        PLAY_TIME, PLAY_START, CLICK_RELATED_CLIP, CLICK_REPLAY, CLICK_TITLE
    }

    fun logAction(actionCode: ActionCode)

    fun logVideoPlayTime(
        actionCode: ActionCode,
        type: VideoType,
        playTimeMs: Long,
        screenMode: KakaoTVEnums.ScreenMode
    )
}
