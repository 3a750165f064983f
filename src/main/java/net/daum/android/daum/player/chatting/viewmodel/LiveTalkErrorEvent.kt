/*
 * Error kinds reported for live talk: comment-posting limits, network instability and unknown.
 */
package net.daum.android.daum.player.chatting.viewmodel

enum class LiveTalkErrorEvent {
    TOO_FREQUENT_POST_COMMENT,
    POST_COMMENT_COUNT_EXCEEDED,
    POST_COMMENT_DELAYED_BY_TOO_MANY_USERS,
    NETWORK_UNSTABLE,
    UNKNOWN
}
