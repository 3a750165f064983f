/*
 * Collects string constants for player logging. CLICK_ names label a control or event, and VALUE_
 * names give an accompanying value. Each is a compile-time const, so its string is inlined at
 * every use site.
 */
package com.kakao.tv.player.common.constants

object LoggingConstants {
    const val CLICK_TALK_PLUS = "talkplus"
    const val CLICK_LINEAR_POST_TEXT = "linear_post_text"
    const val CLICK_LINEAR_PRE = "linear_pre"
    const val CLICK_NONLINEAR_TEXT = "nonlinear_text"
    const val CLICK_NONLINEAR_IMAGE = "nonlinear_image"
    const val CLICK_PLAY_PAUSE = "play_pause"
    const val CLICK_PROGRESS = "progress"
    const val CLICK_REPLAY = "replay"
    /**
     * The stored value is "screenratio", which differs from the constant's name.
     */
    const val CLICK_RESOLUTION_RATIO = "screenratio"
    const val CLICK_MUTE = "mute"
    const val CLICK_MINI_PLAYER = "miniplayer"
    const val CLICK_NORMAL_SCREEN = "normalscreen"
    const val CLICK_FULLSCREEN = "fullscreen"
    const val CLICK_PLAY = "play"
    const val CLICK_PROFILE = "profile"
    const val CLICK_TITLE = "title"
    const val CLICK_SHARE = "share"
    const val CLICK_REPORT = "report"
    const val CLICK_PLAYER_CLOSE = "playerclose"
    const val CLICK_LOGO = "tv_logo"
    /**
     * Holds the same string "liveapp" as VALUE_LIVEAPP, so the two cannot be told apart by value
     * alone.
     */
    const val CLICK_LIVE_APP = "liveapp"
    const val CLICK_RELATE_CLIP = "related_clip"
    const val CLICK_SEE_MORE = "see_more"
    /**
     * Unlike the other CLICK_ values, this value itself begins with "click_".
     */
    const val CLICK_CHANNEL_HOME = "click_talkplus_home"
    const val VALUE_FACEBOOK = "facebook"
    const val VALUE_STORY = "story"
    const val VALUE_URL_COPY = "url_copy"

    const val VALUE_ADD = "add"
    const val VALUE_CLOSE = "close"
    const val VALUE_OPEN = "open"
    const val CLICK_ALERT_PASSWORD = "alert_password"
    const val CLICK_ALERT_CUSTOM = "alert_custom"
    const val CLICK_ALERT_TVING = "alert_tving"
    const val CLICK_ALERT_NETWORK = "alert_network"
    const val CLICK_QUIT_LAYER = "quit_layer"

    const val VALUE_OK = "ok"
    const val VALUE_SKIP = "skip"
    const val VALUE_DISMISS = "dismiss"
    /**
     * These are strings, not booleans, so compare them against the text "true" and "false".
     */
    const val VALUE_TRUE = "true"
    const val VALUE_FALSE = "false"
    const val VALUE_BUTTON = "button"
    const val VALUE_TALK = "talk"
    const val VALUE_HOME = "home"
    const val VALUE_INFO = "info"
    const val VALUE_LIVEAPP = "liveapp"
    const val VALUE_LINK = "link"
}
