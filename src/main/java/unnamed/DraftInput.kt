package unnamed

/**
 * A draft of the community editor as DraftRepository stores it: a new post or a reply ([type]), its text, its attachment
 * ([body]), its topic, its two flags and its times in milliseconds.
 */
data class DraftInput(
    val type: DraftAuthor,
    val content: String,
    val body: DraftAttachment,
    val topic: TopicData?,
    val isAiContent: Boolean,
    val hasPaidPromotion: Boolean,
    val createdAt: Long,
    val updatedAt: Long,
)
