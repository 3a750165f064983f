/*
 * Keeps the fixed strings that PctTrackingDelegate sends as PCT values and click actions. Value
 * holds the mute, share and seek-direction values, and Click holds the action names for player
 * controls.
 */
package com.kakao.tv.player.common.constants

import androidx.annotation.RestrictTo

@RestrictTo
internal object PctConst {
    object Value {
        const val MUTE_ON = "true"
        const val MUTE_OFF = "false"
        const val SHARE_TALK = "talk"
        const val SHARE_URL_COPY = "url_copy"
        const val SHARE_MORE = "more"
        const val BACKWARD = "backward"
        const val FORWARD = "forward"
    }

    object Click {
        const val SETTING = "setting"
        const val MINI_PLAYER = "miniplayer"
        const val PLAY_PAUSE = "play_pause"
        const val QUIT_LAYER = "quit_layer"
        const val PROGRESS_DEF_POSITION = "progress_def_position"
        const val PROGRESS = "progress"
    }
}
