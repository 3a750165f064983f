/*
 * Describes a response that Gson maps from JSON: an optional view type, a list of items and a
 * nested Meta block with login and channel details. Every nested class carries @Keep so that
 * shrinking leaves its names intact for reflection-based mapping.
 */
package com.kakao.tv.sis.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class SisDataResult(
    val viewType: String?,
    val itemList: List<Data>?,
    val meta: Meta?
) {
    @Keep
    class Meta(
        val selectedTab: String?,
        val isLogin: Boolean,
        val hasKaccountId: Boolean,
        val hasTalkUserId: Boolean,
        val talkChannelProfile: TalkChannelProfile?,
        val message: Messages?,
        val comment: Comment?
    ) {
        @Keep
        class TalkChannelProfile(
            val id: Long?,
            val uuid: String?,
            val name: String?,
            val profileImageUrl: String?,
            val subscribeUrl: String?,
            val isSubscribe: Boolean
        )

        @Keep
        class Messages(
            @SerializedName("comment.placeholder") val commentPlaceHolder: String?
        )

        @Keep
        class Comment(
            val clipId: Long?,
            val isVisible: Boolean?
        )
    }

    @Keep
    data class Data(
        val type: String,
        val title: String?,
        val canAutoPlay: Boolean,
        val url: String
    )
}
