package net.daum.android.daum.core.data.community.draft

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// A saved editor draft's attachment, as JSON in the draft_post table's attachment_data column
// (attachment_type "link", "quote", "vote" or "media").

@Serializable
data class SerializableDraftLink(
    val url: String,
    val title: String? = null,
    val thumbnailUrl: String? = null,
    val linkType: String = "NONE",
    val publisher: String? = null,
    val videoId: String? = null,
    val description: String? = null,
    val displayType: String? = null,
    val contentType: String? = null,
    val isAttachDeletable: Boolean = true,
)

@Serializable
data class SerializableDraftQuote(
    val contentId: String,
    val attachmentId: String? = null,
)

@Serializable
data class SerializableDraftVote(
    val durationDays: Int,
    val items: List<SerializableDraftVoteItem> = emptyList(),
    val id: String? = null,
)

@Serializable
data class SerializableDraftVoteItem(
    val text: String,
    val id: String? = null,
)

@Serializable
data class SerializableDraftMedia(
    val mediaItems: List<SerializableDraftMediaItem> = emptyList(),
)

@Serializable
sealed interface SerializableDraftMediaItem {

    @Serializable
    @SerialName("image")
    data class Image(
        val id: String,
        val filePath: String,
        val width: Int,
        val height: Int,
        val wasResizedForSize: Boolean,
    ) : SerializableDraftMediaItem

    /** A picked video; its serial name is not in the tree ("image" is), so "video" is this file's. */
    @Serializable
    @SerialName("video")
    data class Video(
        val id: String,
        val duration: Long,
        val filePath: String,
        val width: Int,
        val height: Int,
    ) : SerializableDraftMediaItem
}
