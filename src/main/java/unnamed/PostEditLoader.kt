/*
 * Holds one of two suspend jobs, chosen by which constructor built it. The four-argument form
 * loads a page from the loader's repository for the route currently given by the callback's
 * countSource and hands the result to resultSink. The two-argument form fetches a post for
 * editing, reduces its attachments to one editor attachment, pushes an EditorStateMapper to the
 * receiver and then asks the view model for follow-up state, while a failed fetch is only logged.
 * Each constructor fills just the fields its own job reads and leaves the rest null.
 */
package unnamed

import android.net.Uri
import net.daum.android.daum.features.community.editor.EditorViewModel

/**
 * Private so that caseId always matches the fields that are non-null; the !! reads in run depend
 * on that pairing.
 */
class PostEditLoader private constructor(
    private val caseId: Int,
    private val resultSink: ResultSink?,
    private val loader: ConfigHolder?,
    private val pageIndex: Int,
    private val argument: ResultCallback?,
    private val viewModel: EditorViewModel?,
    private val postId: String?
) {
    constructor(
        resultSink: ResultSink,
        loader: ConfigHolder,
        pageIndex: Int,
        argument: ResultCallback
    ) : this(0, resultSink, loader, pageIndex, argument, null, null)

    constructor(
        postId: String,
        viewModel: EditorViewModel
    ) : this(1, null, null, 0, null, viewModel, postId)

    /** [receiver] is the collector that receives the editor state when a post is loaded for editing. */
    suspend fun run(receiver: Any?) {
        // Page-load job: receiver is ignored, and the route is read when run is called, so a
        // change to countSource between construction and run is picked up.
        if (caseId == 0) {
            val route = argument!!.countSource.current()
            val result = loader!!.repository.value.load(pageIndex, route)
            resultSink!!.deliver(result)
            return
        }
        val viewModel = viewModel!!
        val postId = postId!!
        // In the edit job receiver must be a StateCollector; anything else, null included, throws
        // ClassCastException before the post is requested.
        val collector = receiver as StateCollector
        val result = viewModel.remoteApi.getPost(postId)
        if (result.isSuccess) {
            val post = result.getOrThrow()
            // A post whose typeCode maps to NOT_SUPPORTED keeps none of its attachments and gets
            // EditorVideoAttachmentNone; the same flag is passed on to the mapper.
            val isNotSupported =
                PostType.fromCode(post.typeCode) == PostType.NOT_SUPPORTED
            // Despite its name this holds whichever single attachment wins, checked in this order:
            // file, non-empty media, primary link, embed, secondary link, poll, else
            // EditorAttachmentEmpty. Example: a post carrying both an embed and a poll opens with
            // only the embed's link preview.
            val videoAttachment: EditorAttachment =
                if (isNotSupported) {
                    EditorVideoAttachmentNone
                } else {
                    val content = post.attachments
                    if (content != null) {
                        val file = content.file
                        if (file != null) {
                            EditorFileAttachment(file.id, file.name)
                        } else {
                            val media = content.media
                            // An empty media list counts as no media, so it falls through to the
                            // link checks instead of producing an empty media attachment.
                            if (!media.isNullOrEmpty()) {
                                val items = media.map { item ->
                                    when (item) {
                                        is PostImage -> {
                                            val uri = Uri.parse(item.url)
                                            // Images pass height before width here, while
                                            // VideoInfo below takes width before height.
                                            val source = ImageSource(false, item.url, item.height, item.width)
                                            ImageMediaItem(ImageItem(id = item.id, uri = uri, source = source))
                                        }
                                        is PostVideo -> {
                                            // A video whose url is null gets Uri.EMPTY, while
                                            // sourceUrl below keeps the null.
                                            val uri = item.url?.let { Uri.parse(it) } ?: Uri.EMPTY
                                            val info = VideoInfo(item.width, item.height, 0L, 0L)
                                            VideoMediaItem(
                                                VideoItem(
                                                    id = item.id,
                                                    uri = uri,
                                                    info = info,
                                                    sourceUrl = item.url,
                                                    format = item.format,
                                                    title = item.title,
                                                    description = item.description
                                                )
                                            )
                                        }
                                    }
                                }
                                // The whole list is marked UploadState.COMPLETED; nothing in this
                                // method starts an upload.
                                EditorMediaAttachment(StableList(items), UploadState.COMPLETED)
                            } else {
                                val primaryLink = content.primaryLink
                                val linkPreview: LinkPreview? =
                                    if (primaryLink != null) {
                                        RichLinkPreview(
                                            primaryLink.url,
                                            primaryLink.title,
                                            primaryLink.description,
                                            primaryLink.imageUrl,
                                            primaryLink.host,
                                            primaryLink.isVideo
                                        )
                                    } else {
                                        val embed = content.embed
                                        if (embed != null) {
                                            // An embed whose linkUrl yields a video key becomes a
                                            // VideoLinkPreview with a null description turned into
                                            // an empty string; otherwise it becomes a
                                            // BasicLinkPreview that keeps the description as it
                                            // is.
                                            val videoKey = EditorViewModel.extractVideoKey(embed.linkUrl)
                                            if (videoKey != null) {
                                                VideoLinkPreview(
                                                    embed.url,
                                                    embed.linkUrl,
                                                    embed.title,
                                                    videoKey,
                                                    embed.description ?: ""
                                                )
                                            } else {
                                                BasicLinkPreview(
                                                    embed.url,
                                                    embed.linkUrl,
                                                    embed.title,
                                                    embed.description,
                                                    embed.imageUrl
                                                )
                                            }
                                        } else {
                                            val secondaryLink = content.secondaryLink
                                            if (secondaryLink != null) {
                                                BasicLinkPreview(
                                                    secondaryLink.url,
                                                    secondaryLink.title,
                                                    secondaryLink.description,
                                                    secondaryLink.imageUrl,
                                                    secondaryLink.siteName
                                                )
                                            } else {
                                                null
                                            }
                                        }
                                    }
                                // A poll is reached only when the post has no file, no media and
                                // no link of any kind.
                                if (linkPreview != null) {
                                    EditorLinkAttachment(linkPreview)
                                } else {
                                    val poll = content.poll
                                    if (poll != null) {
                                        // Options keep the order of poll.options, and maxSelection
                                        // is copied unchanged into PollState.
                                        val options = poll.options.map { option ->
                                            PollOptionItem(option.id, option.text)
                                        }
                                        EditorPollAttachment(PollState(StableList(options), poll.maxSelection))
                                    } else {
                                        EditorAttachmentEmpty
                                    }
                                }
                            }
                        }
                    } else {
                        EditorAttachmentEmpty
                    }
                }
            // Only the length of what TextLimiter.limit returns for 500 and the body is kept; it
            // goes to the mapper alongside the full post.
            val bodyLength = TextLimiter.limit(500, post.body).length
            collector.push(
                EditorStateMapper(
                    postId,
                    post,
                    videoAttachment,
                    bodyLength,
                    viewModel,
                    isNotSupported
                )
            )
            // Runs after the push, so the collector receives the loaded post state before any
            // follow-up state.
            viewModel.emitFollowUpState(collector)
        }
        // Checked separately from isSuccess; on failure nothing is pushed to the collector and the
        // error is only logged together with the postId.
        val error = result.exceptionOrNull()
        if (error != null) {
            val errorMessage = "loadPostForEdit failed: postId=$postId"
            val logger = LogHolder.logger
            logger.tag(
                "DU_${"EditorViewModel"}"
            )
            logger.error(error, errorMessage)
        }
    }
}
