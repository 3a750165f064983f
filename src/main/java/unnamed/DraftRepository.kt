/*
 * Converts editor drafts to and from the database rows held by CacheRepository, storing each
 * draft's attachment as a type tag plus a JSON string. saveDraft turns the body into a tag and
 * JSON and writes the row. fetchDraft reads the row back and rebuilds the body from the same tags,
 * so both methods must agree on tag strings and field mapping. syncDrafts removes every page the
 * remote lists, then clears the rest. Saves under an AbandonedDraftKey also publish DraftSaved or
 * DraftSaveFailed to eventFlow, which replays the latest outcome to new collectors.
 */
package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.core.data.community.draft.SerializableDraftLink
import net.daum.android.daum.core.data.community.draft.SerializableDraftMedia
import net.daum.android.daum.core.data.community.draft.SerializableDraftMediaItem
import net.daum.android.daum.core.data.community.draft.SerializableDraftQuote
import net.daum.android.daum.core.data.community.draft.SerializableDraftVote
import net.daum.android.daum.core.data.community.draft.SerializableDraftVoteItem
import net.daum.android.daum.core.database.community.CommunityDraftPostDatabaseModel
import kotlin.coroutines.coroutineContext

/**
 * One for the app: the editor's saves and the community tab's collector of [eventFlow] share it.
 */
@Singleton
class DraftRepository @Inject constructor(
    private val remote: CacheRepository,
) {
    /**
     * replay = 1 lets a collector that starts after a save still see the latest outcome. Together
     * with the 5 extra slots, up to 6 undelivered values can wait for a slow collector; past that,
     * tryEmit in saveDraft returns false and the event is dropped.
     */
    private val events = MutableSharedFlow<DraftSaveState>(
        replay = 1,
        extraBufferCapacity = 5,
    )
    /**
     * A read-only view, so within this class only saveDraft emits.
     */
    val eventFlow: SharedFlow<DraftSaveState> = events.asSharedFlow()

    /**
     * Returns success(null) when no page exists for the key; a failed prefetchPage passes through
     * as the same failure.
     */
    suspend fun fetchDraft(draftKey: DraftKey): Result<DraftInput?> = remote.prefetchPage(draftKey.key).map { page ->
        val post = page ?: return@map null

        // Unknown attachment types or unparsable data fall back to an empty body
        val body = when (post.attachmentType) {
            "link" -> post.attachmentData?.let {
                val link = daumJson.decodeFromString(SerializableDraftLink.serializer(), it)

                link?.let {
                    // saveDraft does not store hasLogo, so a restored link always has it null.
                    // linkType is stored as the enum name, and a name that matches no SourceType
                    // constant becomes SourceType.NONE instead of throwing.
                    LinkHolder(
                        LinkData(
                            url = link.url,
                            linkType = runCatching { SourceType.valueOf(link.linkType) }.getOrDefault(
                                SourceType.NONE
                            ),
                            title = link.title,
                            thumbnailUrl = link.thumbnailUrl,
                            publisher = link.publisher,
                            videoId = link.videoId,
                            hasLogo = null,
                            isDeletable = link.isAttachDeletable,
                        )
                    )
                }
            }

            "quote" -> post.attachmentData?.let {
                val quote = daumJson.decodeFromString(SerializableDraftQuote.serializer(), it)

                quote?.let {
                    // The inverse of saveDraft's mapping: the stored contentId becomes topicId and
                    // attachmentId becomes originId, so a change on one side must be made on both.
                    Quote(
                        QuoteData(
                            topicId = it.contentId,
                            originId = it.attachmentId,
                        )
                    )
                }
            }

            "vote" -> post.attachmentData?.let {
                val vote = daumJson.decodeFromString(SerializableDraftVote.serializer(), it)

                vote?.let {
                    // Options keep their stored id, text and order; for example, two stored items
                    // give two PollOption2 values, with pollId and durationDays copied unchanged.
                    val poll = PollContent(
                        durationDays = it.durationDays,
                        pollId = it.id,
                        items = it.items.map { item -> PollOption2(item.id, item.text) },
                    )
                    PollBody(poll)
                }
            }

            "media" -> post.attachmentData?.let {
                val media = daumJson.decodeFromString(SerializableDraftMedia.serializer(), it)

                media?.let {
                    // Each stored item becomes an image or a video by its sealed subtype. For
                    // videos, the stored id is the value saveDraft took from the video's uri.
                    val items = it.mediaItems.map { item ->
                        when (item) {
                            is SerializableDraftMediaItem.Image -> ResizedImage(
                                item.id,
                                item.filePath,
                                item.width,
                                item.height,
                                item.wasResizedForSize,
                            )

                            is SerializableDraftMediaItem.Video -> VideoMedia(
                                item.id,
                                item.duration,
                                item.filePath,
                                item.width,
                                item.height,
                            )
                        }
                    }
                    // An empty media list restores as EmptyBody, not as a MediaBody with no items.
                    if (items.isNotEmpty()) {
                        MediaBody(items)
                    } else {
                        null
                    }
                }
            }

            else -> null
        } ?: EmptyBody.INSTANCE

        // The parent id counts only when editorType is "reply". A row with editorType "post" and
        // parentPostId "p1" still restores as PostAuthor, and so does a "reply" row with no parent
        // id.
        val type = post.parentPostId?.let { if (post.editorType == "reply") it else null }?.let(::ReplyData) ?: PostAuthor.INSTANCE
        // Only the topic name is restored; saveDraft always writes topicId as null.
        val topic = post.topicName?.let { name -> TopicData(name) }

        DraftInput(
            type = type,
            content = post.contentText,
            body = body,
            topic = topic,
            isAiContent = post.isAiContent,
            hasPaidPromotion = post.hasPaidPromotion,
            createdAt = post.createdAt,
            updatedAt = post.updatedAt,
        )
    }

    /**
     * Removes, on the IO dispatcher, each page that clearAllPages lists, then calls clearPages. A
     * failing clearAllPages is treated as an empty list, while a failing clearPages or any thrown
     * error becomes the returned failure.
     */
    suspend fun syncDrafts(): Result<Unit> {
        val result = try {
            val list = remote.clearAllPages().getOrDefault(emptyList())

            withContext(Dispatchers.IO) {
                for (item in list) {
                    remote.removePage(item.id)
                }
            }
            remote.clearPages().getOrThrow()
            Result.success(Unit)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // The catch above also traps CancellationException. This check rethrows cancellation when
        // the caller's coroutine was cancelled, instead of reporting it as an ordinary failure.
        coroutineContext.ensureActive()
        return result
    }

    /**
     * Flattens the body into an attachment tag and JSON, writes the row under draftKey.key with
     * savePage, and returns savePage's result unchanged.
     */
    suspend fun saveDraft(draftKey: DraftKey, draft: DraftInput): Result<Any?> {
        val (attachmentType, attachmentData) = when (val body = draft.body) {
            is MediaBody -> {
                // Image fields copy one to one. For videos, uri is stored as id and path as
                // filePath, which fetchDraft reads back.
                val mediaItems = body.items.map {
                    when (it) {
                        is ResizedImage -> SerializableDraftMediaItem.Image(
                            id = it.id,
                            filePath = it.filePath,
                            width = it.width,
                            height = it.height,
                            wasResizedForSize = it.wasResizedForSize,
                        )

                        is VideoMedia -> SerializableDraftMediaItem.Video(
                            id = it.uri,
                            duration = it.duration,
                            filePath = it.path,
                            width = it.width,
                            height = it.height,
                        )
                    }
                }
                val media = SerializableDraftMedia(mediaItems)
                "media" to daumJson.encodeToString(SerializableDraftMedia.serializer(), media)
            }

            is LinkHolder -> {
                val link = SerializableDraftLink(
                    url = body.linkData.url,
                    linkType = body.linkData.linkType.name,
                    title = body.linkData.title,
                    thumbnailUrl = body.linkData.thumbnailUrl,
                    publisher = body.linkData.publisher,
                    videoId = body.linkData.videoId,
                    isAttachDeletable = body.linkData.isDeletable,
                )

                "link" to daumJson.encodeToString(SerializableDraftLink.serializer(), link)
            }

            is Quote -> {
                val quote = SerializableDraftQuote(
                    contentId = body.quoteData.topicId,
                    attachmentId = body.quoteData.originId,
                )

                "quote" to daumJson.encodeToString(SerializableDraftQuote.serializer(), quote)
            }

            is EmptyBody -> {
                "none" to null
            }

            is PollBody -> {
                // Destructures each option as (id, text) by component order, matching the argument
                // order fetchDraft uses to build PollOption2.
                val items = body.poll.items.map { (optionId, optionText) -> SerializableDraftVoteItem(id = optionId, text = optionText) }
                val vote = SerializableDraftVote(
                    durationDays = body.poll.durationDays,
                    id = body.poll.pollId,
                    items = items,
                )
                "vote" to daumJson.encodeToString(SerializableDraftVote.serializer(), vote)
            }
        }

        // The "none" tag with null data written for EmptyBody falls to the else branch in
        // fetchDraft, which restores EmptyBody. parentPostId is kept only for replies.
        val post = CommunityDraftPostDatabaseModel(
            id = draftKey.key,
            editorType = when (draft.type) {
                is PostAuthor -> "post"
                is ReplyData -> "reply"
            },
            parentPostId = if (draft.type is ReplyData) draft.type.parentPostId else null,
            contentText = draft.content,
            attachmentType = attachmentType,
            attachmentData = attachmentData,
            topicId = null,
            topicName = draft.topic?.name,
            isAiContent = draft.isAiContent,
            hasPaidPromotion = draft.hasPaidPromotion,
            createdAt = draft.createdAt,
            updatedAt = draft.updatedAt,
        )

        val result = remote.savePage(post)
        // Only saves under an AbandonedDraftKey report to eventFlow. tryEmit never suspends, so a
        // full buffer drops the event rather than delaying the return.
        if (draftKey is AbandonedDraftKey) {
            events.tryEmit(if (result.isSuccess) DraftSaved else DraftSaveFailed)
        }
        return result
    }

    /**
     * Deletes the page stored under the fixed id "abandoned_draft", whatever key is passed, and
     * returns removePage's result.
     */
    suspend fun abandonDraft(key: AbandonedDraftKey) = remote.removePage("abandoned_draft")
}
