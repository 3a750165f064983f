/*
 * Builds a JSON save request from post fields and attachment edits, sends it through the
 * repository's config, and streams the server-sent-event reply into the collector. execute first
 * picks the attachment type and payload from origin. It then gathers the ids to delete from tags,
 * origin and linkTarget. Finally it serialises the body and parses the event stream inside use.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FetchLinkTabsTask(
    private val repository: VideoRepository,
    private val apiPath: String,
    private val title: String,
    private val subtitle: String?,
    private val isHighlighted: Boolean,
    private val isFeatured: Boolean,
    private val tags: List<String>,
    private val extraTags: List<String>,
    private val origin: Origin,
    private val linkTarget: LinkTarget2
) {

    // Type tag sent for a link attachment, by the link's kind
    private fun LinkKind.typeTag(): String = when (ordinal) {
        0 -> "LINK"
        1 -> "DAUM_NEWS"
        2 -> "YOUTUBE"
        else -> throw NoWhenBranchMatchedException()
    }

    suspend fun execute(collector: FlowCollector<Any?>) {
        val config = repository.config

        // Determine attachment type and payload
        val (attachmentType, attachmentData) = when (val newFile = origin) {
            is UpsertAction -> {
                val attachmentType = newFile.link.kind.typeTag()
                // An existing attachment id marks the payload as an update; a link without an id
                // passes null as its task type.
                val taskType = if (newFile.link.attachmentId != null) "UPDATE" else null
                val attachmentData = AttachmentRequests.toAttachment(newFile.link, taskType)
                attachmentType to attachmentData
            }

            is DeleteAttachment, NoAttachment -> {
                "NONE" to null
            }

            else -> throw NoWhenBranchMatchedException()
        }

        // Attachment ids to delete
        val deleteAttachmentIdList = buildList {
            // The ids from tags come first, followed by at most one id from origin and one from
            // linkTarget; duplicates are kept.
            addAll(tags)
            (origin as? DeleteAttachment)?.attachmentId?.let { add(it) }
            (linkTarget as? DeleteAttachment2)?.attachmentId?.let { add(it) }
        }

        // Empty delete and extra-tag lists become null in the request, and a null subtitle becomes
        // an empty string.
        val body = SaveRequest(
            subtitle ?: "",
            title,
            isHighlighted,
            isFeatured,
            attachmentType,
            attachmentData,
            deleteAttachmentIdList.takeIf { it.isNotEmpty() },
            extraTags.takeIf { it.isNotEmpty() }
        )

        val jsonString = JsonHolder.json.encodeToString(SaveRequest.serializer(), body)
        val mediaType = AttachmentRequests.mediaType

        val requestBody = ContentBody.create(jsonString, mediaType)

        val response = config.updateWithProgress(apiPath, requestBody, emptyList())
        // use closes the body whether parsing finishes or throws.
        repository.extractSseBody(response).use { responseBody ->
            val source = responseBody.source()
            val emitter = SseEventEmitter(collector, null, 2)
            NewsComposeUtils.parseServerSentEvents(source, emitter)
        }
    }
}
