package com.kakao.tv.player.view.data

/**
 * The channel of the media that the player shows: its id, name and image, and its Kakao Talk
 * channel (plus friend) profile. Channel.toKTVChannelData builds it.
 */
data class KTVChannelData(
    val id: Long,
    val name: String,
    val thumbnail: String,
    val profileId: Long?,
    val uuid: String?,
    var isPlusFriend: Boolean,
    val hasPlusFriend: Boolean,
    val plusFriendName: String?,
    val plusFriendImage: String?
)
