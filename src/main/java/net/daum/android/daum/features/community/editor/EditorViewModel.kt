/*
 * Runs the community post editor screen as an Orbit container that holds EditorUiState and emits
 * EditorSideEffect. Launch arguments come from SavedStateHandle and decide whether the screen is a
 * reply, an edit, a restored submit draft or a new post. The init block then starts several
 * background tasks. handleAction routes every UI event to a tracking call, an Orbit intent through
 * launchTask, or both. The helper methods convert between the on-screen attachment and the
 * persisted draft form (buildDraft and restoreDraft) and run the checks done before attaching or
 * submitting: topic, news source, video format and free storage. Per-field loads share jobsByKey,
 * and the pending job fields hold work that is cancelled before a replacement starts.
 */
package net.daum.android.daum.features.community.editor

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.daum.android.daum.R
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.syntax.Syntax
import org.orbitmvi.orbit.viewmodel.container
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import kotlin.math.max
import unnamed.AdRepository2
import unnamed.AgoraRepository
import unnamed.AgoraUserStateRepository
import unnamed.AppLog
import unnamed.AttachMediaIntent
import unnamed.AttachMenuClickEvent
import unnamed.AttachMenuClicked
import unnamed.BackPressed
import unnamed.BoardDraftTarget
import unnamed.BoardPostTarget
import unnamed.CameraCaptured
import unnamed.CameraClickEvent
import unnamed.CameraClicked
import unnamed.CameraResultIntent
import unnamed.CancelClicked
import unnamed.CloseClicked
import unnamed.ConfirmClicked
import unnamed.CoreStorageVersioningGate
import unnamed.DialogDismissed
import unnamed.DirectTopicEvent
import unnamed.DistromNotificationTracker
import unnamed.DraftApplyReducer
import unnamed.DraftAttachment
import unnamed.DraftImageItem
import unnamed.DraftLink
import unnamed.DraftMediaItem
import unnamed.DraftPoll
import unnamed.DraftPollOption
import unnamed.DraftPromptIntent
import unnamed.DraftQuote
import unnamed.DraftRestoreAccepted
import unnamed.DraftRestoreDeclined
import unnamed.DraftStore
import unnamed.DraftTopic
import unnamed.DraftVideoItem
import unnamed.EditorAction
import unnamed.EditorAttachment
import unnamed.EditorDraft
import unnamed.EditorDraftStore
import unnamed.EditorFieldKey
import unnamed.EditorInputRepository
import unnamed.EditorIntentTask
import unnamed.EditorIoTask
import unnamed.EditorLaunchTask
import unnamed.EditorLogEvent
import unnamed.EditorNavigator
import unnamed.EditorOutputRepository
import unnamed.EditorPendingRequest
import unnamed.EditorSharedIntent
import unnamed.EditorSideEffect
import unnamed.EditorStateTask
import unnamed.EditorTextSelection
import unnamed.EditorToggleIntent
import unnamed.EditorToolbarState
import unnamed.EmojiClickEvent
import unnamed.EmojiClicked
import unnamed.ErrorReporterHolder
import unnamed.EventTracker2
import unnamed.ExitConfirmed
import unnamed.EyaNotiHelper
import unnamed.FieldCleared
import unnamed.FieldFocused
import unnamed.FieldKeyIntent
import unnamed.FieldLoadTask
import unnamed.FieldRetried
import unnamed.FixedSideEffectIntent
import unnamed.FlagIntent
import unnamed.GalleryClickEvent
import unnamed.GalleryClicked
import unnamed.GuideClosed
import unnamed.HashtagClickEvent
import unnamed.HashtagClicked
import unnamed.HelpClicked
import unnamed.ImageInfo
import unnamed.ImageMedia
import unnamed.ImageMediaItem
import unnamed.IndexIntent
import unnamed.IndexedTextIntent
import unnamed.ItemList
import unnamed.KeyboardHidden
import unnamed.KeyboardShown
import unnamed.KeywordIntent
import unnamed.KeywordSearchEvent
import unnamed.KeywordSearchIntent
import unnamed.KeywordSearched
import unnamed.LinkAttachment
import unnamed.LinkClickEvent
import unnamed.LinkClicked
import unnamed.LinkDraftAttachment
import unnamed.LinkEntered
import unnamed.LinkInputIntent
import unnamed.LinkPasted
import unnamed.LinkPreview
import unnamed.LinkType
import unnamed.LoadingAttachment
import unnamed.MediaAttachRequest
import unnamed.MediaAttachment
import unnamed.MediaDraftAttachment
import unnamed.MediaItem
import unnamed.MediaMoved
import unnamed.MediaPicked
import unnamed.MediaPicker
import unnamed.MentionClickEvent
import unnamed.MentionClicked
import unnamed.MimeTypeResolveTask
import unnamed.MoveAttachmentIntent
import unnamed.NewsLinkPreview
import unnamed.NewsUrlParser
import unnamed.NoAttachment
import unnamed.NoCategorySelection
import unnamed.NoDraftAttachment
import unnamed.NoticeClicked
import unnamed.NoticeClosed
import unnamed.NotiRepository
import unnamed.PermissionDenied
import unnamed.PollAddClicked
import unnamed.PollAddEvent
import unnamed.PollAttachment
import unnamed.PollClickEvent
import unnamed.PollClicked
import unnamed.PollData
import unnamed.PollDraftAttachment
import unnamed.PollDurationChanged
import unnamed.PollItem
import unnamed.PollOptionChanged
import unnamed.PollOptionCleared
import unnamed.PollOptionRemoved
import unnamed.PollSettingClosed
import unnamed.PollSettingEvent
import unnamed.PollSettingOpened
import unnamed.PopularTopicEvent
import unnamed.QuoteAttachment
import unnamed.QuoteDraftAttachment
import unnamed.QuoteFailureReducer
import unnamed.QuoteRemoveEvent
import unnamed.QuoteRemoved
import unnamed.QuotedPostReducer
import unnamed.RecentTopicEvent
import unnamed.ResetClicked
import unnamed.RootDraftTarget
import unnamed.RootPostTarget
import unnamed.ScrolledToBottom
import unnamed.ScrolledToTop
import unnamed.SearchKeywordHistory
import unnamed.SearchRepository2
import unnamed.SearchedTopicEvent
import unnamed.SettingsClicked
import unnamed.SettingsStoreAdapter
import unnamed.SharedMediaReceived
import unnamed.ShowToastEffect
import unnamed.SlotViewType
import unnamed.SourceAvailabilityReducer
import unnamed.SourceDetailFetchTask
import unnamed.SourceItem
import unnamed.SourceQueryChanged
import unnamed.SourceRefreshed
import unnamed.SourceSelectIntent
import unnamed.SourceSelected
import unnamed.SourceSheetClosed
import unnamed.SourceSheetOpened
import unnamed.SourceUrlEntered
import unnamed.SpoilerToggled
import unnamed.StringValueIntent
import unnamed.SubmitClicked
import unnamed.SyncRepository
import unnamed.TabClickLog
import unnamed.TextChanged
import unnamed.TextInputIntent
import unnamed.TextLimiter
import unnamed.TextUpdateIntent
import unnamed.TitleChanged
import unnamed.ToolbarCollapseEvent
import unnamed.ToolbarCollapsed
import unnamed.ToolbarExpandEvent
import unnamed.ToolbarExpanded
import unnamed.TopicChosen
import unnamed.TopicClearReducer
import unnamed.TopicQueryChanged
import unnamed.TopicRemoveEvent
import unnamed.TopicRemoved
import unnamed.TopicRepository
import unnamed.TopicSearched
import unnamed.TopicSelectIntent
import unnamed.UploadStatus
import unnamed.UrlEffectIntent
import unnamed.UrlOpenEvent
import unnamed.UrlOpened
import unnamed.VideoClickEvent
import unnamed.VideoClicked
import unnamed.VideoFileImporter
import unnamed.VideoInfo
import unnamed.VideoMedia
import unnamed.VideoMediaItem
import unnamed.VisibilityIntent
import unnamed.WebLinkPreview
import unnamed.YoutubeLinkPreview

/**
 * 커뮤니티 에디터 ViewModel
 */
class EditorViewModel(
	savedState: SavedStateHandle,

	val context: Context,

	val remoteApi: AgoraRepository,
	val userStore: AgoraUserStateRepository,
	val remoteRepository: NotiRepository,
	val sourceRepository: SyncRepository,
	val topicService: SlotViewType,
	val uploadManager: VideoFileImporter,
	val mediaState: MediaPicker,
	val attachmentStore: AdRepository2,

	val settingsRepo: EditorOutputRepository,

	val draftRepo: DraftStore,
	val eyaNotiHelper: EyaNotiHelper,
	val saveStateWithConsent: SettingsStoreAdapter,
	val coreStorageVersioningGate: CoreStorageVersioningGate,

	val keywordHistory: SearchKeywordHistory,
	val topicRepository: TopicRepository,
	val keywordHistoryRepo: SearchRepository2,

	val notificationTracker: DistromNotificationTracker,
	val draftStore: EditorDraftStore,
	val submitRepository: EditorInputRepository,
	val editorInputRepository: EditorInputRepository,
	val editorOutputRepository: EditorOutputRepository,
	val eventTracker: EventTracker2,
	val editorNavigator: EditorNavigator
) : ViewModel(), ContainerHost<EditorUiState, EditorSideEffect> {

	/**
	 * Pure helpers and constants with no access to instance state, so they can be called from
	 * reducers or tests without a ViewModel.
	 */
	companion object {
		/**
		 * Used by isVideoFormatSupported as an exact string set, so a resolved type matches only
		 * if it equals one of these four values character for character.
		 */
		val SUPPORTED_VIDEO_MIME_TYPES = setOf(
			"video/mp4", "video/quicktime", "video/x-msvideo", "video/webm"
		)

		/** YouTube URL 파싱 (VIDEO_ID 추출) */
		fun extractYoutubeVideoId(url: String): String? {
			val match = Regex(
				"(?:(?i)youtube(?-i)(?:-(?i)nocookie(?-i))?\\.(?i)com(?-i)/(?:watch\\?v=|embed/|v/|e/|shorts/|live/)|(?i)youtu\\.be(?-i)/)([a-zA-Z0-9_-]{11})"
			).find(url)
			// When the pattern matches, group 1 always exists, because the capture group is
			// outside the alternation. getOrNull only guards the index.
			if (match != null) {
				return match.groupValues.getOrNull(1)
			}
			return null
		}

		/**
		 * Keeps the media item ids in draft order by collecting them into a LinkedHashSet. A null
		 * draft, a draft with no attachment or a non-media attachment all give an empty set.
		 */
		fun attachmentIdsOf(draft: EditorDraft?): Set<String> {
			val mediaAttachment = draft?.attachment as? MediaDraftAttachment
			val ids = mediaAttachment?.items?.mapTo(LinkedHashSet()) { it.id }
			return ids ?: emptySet()
		}

		/**
		 * Flattens a LinkPreview into the persisted DraftLink. Each when below lists the three
		 * preview subtypes without an else, so adding a subtype fails to compile here until it is
		 * mapped.
		 */
		fun toDraftLink(link: LinkPreview): DraftLink {
			val url = link.url
			val title = link.title
			val description = when (link) {
				is YoutubeLinkPreview -> link.description
				is NewsLinkPreview -> link.description
				is WebLinkPreview -> link.description
			}
			val type = when (link) {
				is YoutubeLinkPreview -> LinkType.YOUTUBE
				is NewsLinkPreview -> LinkType.DAUM_NEWS
				is WebLinkPreview -> LinkType.NONE
			}
			// YouTube previews keep no thumbnail URL in the draft. restoreDraft rebuilds them from
			// the video id instead.
			val thumbnailUrl = when (link) {
				is WebLinkPreview -> link.thumbnailUrl
				is NewsLinkPreview -> link.thumbnailUrl
				is YoutubeLinkPreview -> null
			}
			val videoId = (link as? YoutubeLinkPreview)?.videoId
			val id = link.id
			// Only news previews carry availability. Web and YouTube links are always saved as
			// available.
			val isAvailable = (link as? NewsLinkPreview)?.isAvailable ?: true
			// Arguments are positional, so their order must follow the DraftLink constructor
			// exactly.
			return DraftLink(url, type, title, description, thumbnailUrl, videoId, id, isAvailable)
		}
	}

	// ── Activity에서 호출 컨텍스트 ──
	val postId: String? = savedState.get<String>("extra_post_id")
	/**
	 * Passed into every tracking event below so analytics can tell reply editors from root
	 * editors.
	 */
	val editorSource: String = if (postId != null) "editor_reply" else "editor_root"
	val editPostId: String? = savedState.get<String>("extra_edit_post_id")
	/**
	 * A missing key defaults to false, as do the other Boolean extras.
	 */
	val openWithCamera: Boolean = savedState.get<Boolean>("extra_open_with_camera") ?: false
	val restoreSubmitDraft: Boolean = savedState.get<Boolean>("extra_restore_submit_draft") ?: false
	val quoteContentId: String? = savedState.get<String>("extra_quote_content_id")
	val quoteAttachmentId: String? = savedState.get<String>("extra_quote_attachment_id")
	/**
	 * True only when the screen is not editing, not restoring a submit draft and not replying.
	 * This is the one launch-dependent value placed into the initial state.
	 */
	val isNewPost: Boolean = editPostId == null && !restoreSubmitDraft && postId == null

	/**
	 * The initial state is positional. Many neighbouring arguments share the same type (false,
	 * null), so a reorder of EditorUiState fields would compile and silently shift values. Apart
	 * from isNewPost, every field starts from a fixed default.
	 */
	override val container: Container<EditorUiState, EditorSideEffect> = container(
		EditorUiState(
			RootPostTarget, NoCategorySelection, EditorPlaceholder.TimeBased, "", null, null, null, "", 0,
			NoAttachment, null, null, false, false, false, false, EditorTextSelection(), false,
			EditorToolbarState(), false, isNewPost, false, false, false, false, false, false, false, null,
			false, null, null, emptyList()
		)
	)

	// ── 캐시 디렉토리 ──
	val cameraDir: File = File(context.cacheDir, "community_editor/camera")
	/**
	 * Drafts live under filesDir, which persists, while camera captures go under cacheDir.
	 * hasEnoughStorage measures free space in this directory.
	 */
	val draftDir: File = File(context.filesDir, "community_editor/draft")

	// ── 작업 관리 ──
	val jobsByKey = LinkedHashMap<EditorFieldKey, Job>()
	/**
	 * Backed by ConcurrentHashMap, so it can be updated from coroutines on different dispatchers
	 * without extra locking.
	 */
	val activeKeys: ConcurrentHashMap.KeySetView<String, Boolean> = ConcurrentHashMap.newKeySet()
	val pendingItems = ArrayList<Any>()
	val stateHolder = MutableStateFlow<Any?>(null)

	var pendingUploadJob: Job? = null
	var pendingSubmitJob: Job? = null
	/**
	 * Replaced on every SourceRefreshed after the previous job is cancelled, so only the latest
	 * refresh keeps running.
	 */
	var pendingSourceJob: Job? = null
	var pendingTopicName: String? = null
	var pendingRequest: EditorPendingRequest? = null

	/**
	 * These calls do not wait for one another. Some go through the Orbit intent queue via
	 * launchTask, others run directly in viewModelScope, and one runs on Dispatchers.IO. Their
	 * start order is fixed here, but their completion order is not.
	 */
	init {
		// 글쓰기 진입 경로별 클릭 로그
		if (postId != null) {
			// Exactly one entry click is logged per ViewModel creation, chosen by whether a reply
			// target post id was passed.
			TabClickLog.writeEditorReply.click()
		} else {
			TabClickLog.writeEditorRoot.click()
		}

		launchTask(EditorIntentTask(5, this, null))
		viewModelScope.launch(block = EditorLaunchTask(1, this, null))
		launchTask(EditorStateTask(2, this, null))
		viewModelScope.launch(Dispatchers.IO, block = EditorIoTask(0, this, null))

		loadInitialData()

		// This extra task is started only for replies.
		if (postId != null) {
			viewModelScope.launch(block = EditorLaunchTask(4, this, null))
		}
		viewModelScope.launch(block = EditorLaunchTask(0, this, null))
	}

	// ── ViewModel 초기화: 데이터 로드 ───────────────────────

	fun loadInitialData() {
		// Returns at once. The load runs in viewModelScope outside Orbit's intent queue, so it is
		// not serialized with intents.
		viewModelScope.launch(block = EditorLaunchTask(2, this, null))
	}

	/**
	 * Every intent launched from this class goes through here. registerIdling = true lets Orbit's
	 * idling tracking see the work, and the returned Job lets a caller cancel it.
	 */
	fun launchTask(transformer: suspend Syntax<EditorUiState, EditorSideEffect>.() -> Unit): Job =
		intent(registerIdling = true, transformer = transformer)

	// ── 작업 관리 ──
	fun cancelAllJobs() {
		// Cancels every per-field job and then empties the map, so a later launchFieldJob for any
		// key starts with no predecessor.
		jobsByKey.values.forEach { it.cancel() }
		jobsByKey.clear()
	}

	/**
	 * Keeps at most one load per field key. An earlier job for the same key is cancelled before
	 * the new one is stored, so fast repeated input leaves only the last load running. Different
	 * keys run in parallel.
	 */
	fun launchFieldJob(value: String, key: EditorFieldKey, index: Int?) {
		jobsByKey[key]?.cancel()
		jobsByKey[key] = viewModelScope.launch(block = FieldLoadTask(this, key, value, index, null))
	}

	/**
	 * Wraps the caller's state transform in a shared intent so the update runs inside Orbit's
	 * reduce flow instead of touching state directly.
	 */
	fun updateField(value: String, key: EditorFieldKey, transform: (EditorUiState) -> EditorUiState) {
		launchTask(EditorSharedIntent(value, key, transform, null))
	}

	/**
	 * On success the draft is handed to a prompt intent. On failure the error is logged and a
	 * fixed side-effect intent is launched. Only one of the two branches can run for a given
	 * result.
	 */
	suspend fun checkAbandonedDraft() {
		val result = draftStore.loadAbandonedDraft()
		result.onSuccess { draft ->
			launchTask(DraftPromptIntent(draft, null, 17))
		}
		val e = result.exceptionOrNull()
		if (e != null) {
			val logTree = AppLog.tree
			// The tree is shared, so the tag is set immediately before each log call. Every log in
			// this class uses the tag "DU_EditorViewModel".
			logTree.tag("DU_" + "EditorViewModel")
			logTree.error(e, "checkAbandonedDraft failed")
			launchTask(FixedSideEffectIntent(2, 7, null))
		}
	}

	/**
	 * Merges the ids from the abandoned draft and the submit draft. A load that fails contributes
	 * nothing, because getOrNull turns it into null and then into an empty set. For example, {a,
	 * b} plus {b, c} gives {a, b, c}.
	 */
	suspend fun collectDraftAttachmentIds(): Set<String> {
		val draftIds = attachmentIdsOf(draftStore.loadAbandonedDraft().getOrNull())
		val submitDraftIds = attachmentIdsOf(editorOutputRepository.loadDraft().getOrNull())
		return draftIds + submitDraftIds
	}

	/**
	 * Reads a single snapshot of the current state. The same timestamp fills both time fields of
	 * the new draft.
	 */
	fun buildDraft(content: String): EditorDraft {
		val state = container.stateFlow.value
		val now = System.currentTimeMillis()
		val target = when (val postTarget = state.target) {
			is RootPostTarget -> RootDraftTarget
			is BoardPostTarget -> BoardDraftTarget(postTarget.board.id)
		}
		// Stays NoDraftAttachment for no attachment and while an attachment is still loading, so a
		// loading attachment is never persisted.
		var draftAttachment: DraftAttachment = NoDraftAttachment
		when (val attachment = state.attachment) {
			is NoAttachment, is LoadingAttachment -> Unit
			is MediaAttachment -> {
				val items = ArrayList<DraftMediaItem>()
				for (mediaItem in attachment.mediaList.items) {
					// Items that are not ready are dropped: an image without imageInfo, or a video
					// without both a path and videoInfo. For example, three items with one
					// unprocessed video save as two. If every item is dropped, no attachment is
					// saved.
					val draftItem: DraftMediaItem? = when (mediaItem) {
						is ImageMediaItem -> {
							val image = mediaItem.image
							val info = image.imageInfo
							if (info != null) {
								DraftImageItem(image.id, info.path, info.width, info.height, info.isAnimated)
							} else {
								null
							}
						}
						is VideoMediaItem -> {
							val video = mediaItem.video
							val info = video.videoInfo
							val path = video.path
							if (path != null && info != null) {
								DraftVideoItem(video.id, info.durationMs, path, info.width, info.height)
							} else {
								null
							}
						}
					}
					if (draftItem != null) {
						items.add(draftItem)
					}
				}
				if (items.isNotEmpty()) {
					draftAttachment = MediaDraftAttachment(items)
				}
			}
			is LinkAttachment -> draftAttachment = LinkDraftAttachment(toDraftLink(attachment.link))
			is PollAttachment -> {
				val poll = attachment.poll
				// Only option texts are stored, and the second argument is always null. A poll
				// with zero options is saved as no attachment.
				val options = poll.options.map { DraftPollOption(it.text, null) }
				if (options.isNotEmpty()) {
					draftAttachment = PollDraftAttachment(DraftPoll(poll.durationDays, null, options))
				}
			}
			is QuoteAttachment -> draftAttachment =
				QuoteDraftAttachment(DraftQuote(attachment.contentId, attachment.attachmentId))
		}
		val topicName = state.topicName
		val topic = if (topicName != null) DraftTopic(topicName) else null
		return EditorDraft(
			target, content, draftAttachment, topic, state.isSensitiveContent, state.isCommentDisabled, now, now
		)
	}

	/**
	 * Returns true without a network call when no topic is set. A failed check reports the error,
	 * shows a toast and returns false. A forbidden topic is cleared from state and from keyword
	 * history, a toast is shown, and false is returned. Only an allowed topic returns true.
	 */
	suspend fun checkTopicAllowed(syntax: Syntax<EditorUiState, EditorSideEffect>): Boolean {
		val topicName = syntax.state.topicName ?: return true
		val result = remoteApi.checkForbiddenTopic(topicName)
		val e = result.exceptionOrNull()
		if (e != null) {
			val message = "EditorViewModel: Check forbidden topic failed topicName = $topicName"
			ErrorReporterHolder.reporter?.report(message, e)
			syntax.postSideEffect(ShowToastEffect(R.string.editor_topic_check_failed))
			return false
		}
		val checkResult = result.getOrThrow()
		if (!checkResult.isForbidden) {
			return !checkResult.isForbidden
		}
		// Clearing happens before the toast, so the forbidden topic is already gone from state
		// when the message appears.
		clearForbiddenTopic(syntax, topicName)
		syntax.postSideEffect(ShowToastEffect(R.string.editor_topic_forbidden))
		return !checkResult.isForbidden
	}

	/**
	 * Creates the draft directory first so usableSpace is read from an existing path. The log
	 * converts bytes to MB with integer division, so 5,500,000 bytes prints as 5MB. The comparison
	 * is strict, so usable space equal to the content size returns false.
	 */
	fun hasEnoughStorage(contentSize: Long): Boolean {
		val dir = draftDir
		dir.mkdirs()
		val usableSpace = dir.usableSpace
		val message =
			"Storage check: usableSpace=${usableSpace / 1024L / 1024L}MB, contentSize=${contentSize / 1024L / 1024L}MB"
		val logTree = AppLog.tree
		logTree.tag("DU_" + "EditorViewModel")
		logTree.debug(null, message)
		return usableSpace > contentSize
	}

	suspend fun isVideoFormatSupported(uri: Uri, videoInfo: VideoInfo): Boolean {
		// 해상도·비트레이트·프레임레이트 기준을 넘는 영상은 MIME 검사 없이 통과
		if (max(videoInfo.width, videoInfo.height) > 720 || videoInfo.bitrate > 3500000 || videoInfo.frameRate > 30.0f) {
			return true
		}
		// Resolving the MIME type may touch the content resolver or file, so it runs on
		// Dispatchers.IO. An unresolved type is treated as unsupported and reported.
		val mimeType: String? = withContext(Dispatchers.IO, MimeTypeResolveTask(uploadManager, uri, null, 22))
		if (mimeType == null) {
			val logTree = AppLog.tree
			logTree.tag("DU_" + "EditorViewModel")
			logTree.debug(null, "Video format blocked before attach: mimeType unresolved")
			val report = "EditorViewModel: Video format blocked before attach, mimeType=unresolved, videoInfo=$videoInfo"
			ErrorReporterHolder.reporter?.report(report, null)
			return false
		}
		// Unsupported types are logged and reported, but no toast is shown here. The caller
		// decides how to react to false.
		val contains = SUPPORTED_VIDEO_MIME_TYPES.contains(mimeType)
		if (!contains) {
			val message = "Video format blocked before attach: mimeType=" + mimeType
			val logTree = AppLog.tree
			logTree.tag("DU_" + "EditorViewModel")
			logTree.debug(null, message)
			val report = "EditorViewModel: Video format blocked before attach, mimeType=$mimeType, videoInfo=$videoInfo"
			ErrorReporterHolder.reporter?.report(report, null)
		}
		return contains
	}

	/**
	 * An empty input returns success without any network call. A failure of the availability query
	 * is returned as is. Per-id detail failures are dropped one by one, so partial success yields
	 * fewer items rather than an error.
	 */
	suspend fun fetchSourceItems(sourceIds: List<String>): Result<List<SourceItem>> {
		if (sourceIds.isEmpty()) {
			return Result.success(emptyList())
		}
		val availableResult = sourceRepository.getAvailableSourceIds(sourceIds).map { availableIds ->
			val availableSet = availableIds.toSet()
			// Keeps the caller's order, not the server's. For example, requested [a, b, c] with
			// available [c, a] gives [a, c].
			sourceIds.filter { availableSet.contains(it) }
		}
		val e = availableResult.exceptionOrNull()
		if (e != null) {
			return Result.failure(e)
		}
		val results = coroutineScope(SourceDetailFetchTask(availableResult.getOrThrow(), this, null, 1))
		val items = ArrayList<SourceItem>()
		for ((sourceId, detailResult) in results) {
			val detail = detailResult.getOrNull()
			val item = if (detail != null) {
				// A missing summary or thumbnail becomes an empty string, so SourceItem never
				// receives null for those fields.
				SourceItem(sourceId, detail.title, detail.summary ?: "", detail.thumbnailUrl ?: "", detail.publisher)
			} else {
				null
			}
			if (item != null) {
				items.add(item)
			}
		}
		return Result.success(items)
	}

	fun ensureUrlScheme(url: String): String {
		if (!url.startsWith("http://") && !url.startsWith("https://")) {
			return "http://" + url
		}
		return url
	}

	/**
	 * State without a media attachment is returned unchanged. Removing the last item turns the
	 * attachment into NoAttachment. Otherwise the status is recomputed: PROCESSING if any
	 * remaining item is still uploading, else COMPLETED.
	 */
	fun removeMediaItems(state: EditorUiState, predicate: (MediaItem) -> Boolean): EditorUiState {
		val attachment = state.attachment as? MediaAttachment ?: return state
		val remaining = attachment.mediaList.items.filterNot { predicate(it) }
		val newAttachment: EditorAttachment = if (remaining.isEmpty()) {
			NoAttachment
		} else {
			MediaAttachment.of(
				ItemList(remaining),
				if (remaining.any { it.isUploading() }) UploadStatus.PROCESSING else UploadStatus.COMPLETED
			)
		}
		return state.copy(attachment = newAttachment)
	}

	/**
	 * Only a news link whose URL yields a news id is checked. Any other attachment returns true.
	 * The returned Boolean allows or blocks the caller's next step.
	 */
	suspend fun revalidateAttachedSource(syntax: Syntax<EditorUiState, EditorSideEffect>): Boolean {
		val link = (syntax.state.attachment as? LinkAttachment)?.link as? NewsLinkPreview ?: return true
		val sourceId = NewsUrlParser.extractNewsId(link.url) ?: return true
		val result = sourceRepository.getAvailableSourceIds(listOf(sourceId))
		val e = result.exceptionOrNull()
		if (e != null) {
			val logTree = AppLog.tree
			logTree.tag("DU_" + "EditorViewModel")
			logTree.error(e, "revalidateAttachedSource failed")
			// On a lookup failure the reducer receives true, the same value it receives when the
			// source is confirmed unavailable. Submission is then blocked with a separate toast.
			syntax.reduce(SourceAvailabilityReducer(link.url, true, 5))
			syntax.postSideEffect(ShowToastEffect(R.string.editor_source_check_failed))
			return false
		}
		val available = result.getOrThrow().contains(sourceId)
		syntax.reduce(SourceAvailabilityReducer(link.url, !available, 5))
		if (!available) {
			syntax.postSideEffect(ShowToastEffect(R.string.editor_source_submit_unavailable))
		}
		return available
	}

	/**
	 * History save failures are only logged, never shown to the user, so a search still proceeds.
	 */
	suspend fun saveSourceKeywordHistory(keyword: String) {
		val e = keywordHistoryRepo.saveKeyword(keyword).exceptionOrNull()
		if (e != null) {
			val logTree = AppLog.tree
			logTree.tag("DU_" + "EditorViewModel")
			logTree.error(e, "saveSourceKeywordHistory failed")
		}
	}

	/**
	 * Returns the state unchanged unless the attachment is a poll, so a poll edit that arrives
	 * after the attachment changed has no effect.
	 */
	fun updatePoll(state: EditorUiState, transform: (PollData) -> PollData): EditorUiState {
		val attachment = state.attachment as? PollAttachment ?: return state
		return state.copy(attachment = PollAttachment(transform(attachment.poll)))
	}

	/**
	 * Reverses buildDraft. Media whose file no longer exists on disk is skipped, and if none
	 * survive the attachment becomes NoAttachment. Restored media is marked COMPLETED and
	 * unedited.
	 */
	suspend fun restoreDraft(syntax: Syntax<EditorUiState, EditorSideEffect>, draft: EditorDraft) {
		var attachment: EditorAttachment = NoAttachment
		when (val draftAttachment = draft.attachment) {
			is MediaDraftAttachment -> {
				val items = ArrayList<MediaItem>()
				for (draftItem in draftAttachment.items) {
					val mediaItem: MediaItem? = when (draftItem) {
						is DraftImageItem -> {
							val file = File(draftItem.path)
							if (file.exists()) {
								val uri = Uri.fromFile(file)
								val imageInfo = ImageInfo(draftItem.isAnimated, draftItem.path, draftItem.width, draftItem.height)
								ImageMediaItem(ImageMedia(id = draftItem.id, uri = uri, imageInfo = imageInfo, isEdited = false))
							} else {
								null
							}
						}
						is DraftVideoItem -> {
							val file = File(draftItem.path)
							if (file.exists()) {
								val uri = Uri.fromFile(file)
								// The video size is read from the file on disk, since the draft
								// does not store it.
								val videoInfo = VideoInfo(draftItem.width, draftItem.height, draftItem.durationMs, file.length())
								VideoMediaItem(VideoMedia(draftItem.id, uri, videoInfo, draftItem.path, false))
							} else {
								null
							}
						}
					}
					if (mediaItem != null) {
						items.add(mediaItem)
					}
				}
				if (items.isNotEmpty()) {
					attachment = MediaAttachment(ItemList(items), UploadStatus.COMPLETED)
				}
			}
			is LinkDraftAttachment -> {
				val link = draftAttachment.link
				val preview: LinkPreview = when (link.type) {
					LinkType.NONE -> WebLinkPreview(null, link.url, link.title, link.description, link.thumbnailUrl)
					LinkType.DAUM_NEWS -> NewsLinkPreview(
						url = link.url,
						title = link.title,
						description = link.description,
						thumbnailUrl = link.thumbnailUrl,
						isAvailable = link.isAvailable
					)
					LinkType.YOUTUBE -> {
						val url = link.url
						// The stored id is tried first, then the id parsed from the URL, then an
						// empty string, so restoring a malformed YouTube link never fails.
						val videoId = link.videoId ?: extractYoutubeVideoId(url) ?: ""
						YoutubeLinkPreview(null, url, link.title, videoId, link.description ?: "")
					}
				}
				attachment = LinkAttachment(preview)
			}
			is PollDraftAttachment -> {
				val poll = draftAttachment.poll
				// Poll item ids are regenerated from position, so the ids become "0", "1", "2" and
				// so on, whatever they were before saving.
				val options = poll.options.mapIndexed { index, option -> PollItem(index.toString(), option.text) }
				attachment = PollAttachment(PollData(ItemList(options), poll.durationDays))
			}
			is QuoteDraftAttachment -> {
				val quote = draftAttachment.quote
				attachment = QuoteAttachment(quote.contentId, quote.attachmentId)
			}
			NoDraftAttachment -> Unit
		}
		// The draft text is cut to a limit of 500 before it is applied, and the limiter's length
		// is passed along with the text.
		val limited = TextLimiter.limit(500, draft.content)
		syntax.reduce(DraftApplyReducer(limited.text, limited.length, attachment, draft, 2))
		if (attachment !is QuoteAttachment) {
			return
		}
		// The quoted post is fetched only after the reduce, so the quote attachment is already in
		// state when the success or failure reducer runs.
		loadQuotedPost(syntax, attachment.contentId, attachment.attachmentId)
	}

	/**
	 * Clears the pending topic name, the topic in state and its keyword history entry, so the
	 * forbidden name is not offered again.
	 */
	suspend fun clearForbiddenTopic(syntax: Syntax<EditorUiState, EditorSideEffect>, topicName: String) {
		pendingTopicName = null
		syntax.reduce(TopicClearReducer(1))
		keywordHistory.removeKeyword(topicName)
	}

	suspend fun loadQuotedPost(
		syntax: Syntax<EditorUiState, EditorSideEffect>,
		contentId: String,
		attachmentId: String?
	) {
		val result = remoteApi.getQuotedPost(contentId)
		// A success reduce and the failure path below cannot both run, because onSuccess and
		// exceptionOrNull are mutually exclusive.
		result.onSuccess { post ->
			syntax.reduce(QuotedPostReducer(post, attachmentId, contentId))
		}
		val e = result.exceptionOrNull() ?: return
		val message = "Failed to load quoted post: contentId=$contentId"
		val logTree = AppLog.tree
		logTree.tag("DU_" + "EditorViewModel")
		logTree.error(e, message)
		// 리듀서에서 인용이 제거되었는지 여부
		val quoteRemoved = Ref.BooleanRef()
		syntax.reduce(QuoteFailureReducer(17, quoteRemoved, contentId))
		// The toast is shown only if the failure reducer actually removed the quote.
		if (quoteRemoved.element) {
			syntax.postSideEffect(ShowToastEffect(R.string.editor_quote_load_failed))
		}
	}

	/**
	 * Every editor event is sent with an empty first argument.
	 */
	fun trackEvent(event: EditorLogEvent) {
		eventTracker.track("", event)
	}

	/**
	 * Central dispatcher for UI actions. Some actions are only tracked, some only launch an
	 * intent, and some do both with tracking first. The final else branch ignores any action not
	 * listed.
	 */
	fun handleAction(action: EditorAction) {
		when (action) {
			is TextChanged -> launchTask(TextInputIntent(action.text, this, null, 20))
			is MediaPicked -> {
				val requests = action.uris.map { MediaAttachRequest(it, null) }
				launchTask(AttachMediaIntent(this, requests, null))
			}
			is SharedMediaReceived -> {
				val requests = listOf(MediaAttachRequest(action.uri, action.mimeType))
				launchTask(AttachMediaIntent(this, requests, null))
			}
			is LinkEntered -> launchTask(EditorSharedIntent(this, action.url, null, 22))
			is MediaMoved -> launchTask(MoveAttachmentIntent(action.fromIndex, action.toIndex, null))
			is CameraCaptured -> launchTask(CameraResultIntent(this, action.uri, null, 8))
			CloseClicked -> launchTask(EditorIntentTask(7, this, null))
			GalleryClicked -> {
				trackEvent(GalleryClickEvent(editorSource))
				launchTask(EditorIntentTask(6, this, null))
			}
			VideoClicked -> {
				trackEvent(VideoClickEvent(editorSource))
				launchTask(EditorIntentTask(11, this, null))
			}
			DialogDismissed -> launchTask(FixedSideEffectIntent(2, 16, null))
			LinkClicked -> {
				trackEvent(LinkClickEvent(editorSource))
				launchTask(EditorIntentTask(10, this, null))
			}
			BackPressed -> launchTask(EditorIntentTask(2, this, null))
			is TopicQueryChanged -> launchTask(KeywordIntent(this, action.query, null, 0))
			is LinkPasted -> launchTask(LinkInputIntent(action.url, null, this))
			is FieldCleared -> launchTask(EditorSharedIntent(action.key, this, null, 24))
			is FieldFocused -> launchTask(FieldKeyIntent(action.key, this, null))
			is FieldRetried -> launchTask(FieldKeyIntent(this, action.key, null))
			is SourceSelected -> {
				// These are two separate intents. This one does not wait for the selection intent.
				launchTask(EditorStateTask(3, this, null))
				launchTask(SourceSelectIntent(this, action.source, null, 26))
			}
			is SourceQueryChanged -> launchTask(StringValueIntent(this, action.query, null, 0))
			SourceRefreshed -> {
				// Cancelling before relaunch means overlapping refreshes cannot apply results in
				// the wrong order.
				pendingSourceJob?.cancel()
				pendingSourceJob = viewModelScope.launch(block = EditorLaunchTask(3, this, null))
			}
			is TopicSearched -> launchTask(KeywordIntent(this, action.query, null, 1))
			SourceSheetOpened -> launchTask(EditorIntentTask(9, this, null))
			SourceSheetClosed -> launchTask(EditorIntentTask(8, this, null))
			is TopicChosen -> {
				// Maps by enum position, so reordering the origin enum constants would change
				// which event is logged. The else branch throws for any fifth constant.
				val event: EditorLogEvent = when (action.origin.ordinal) {
					0 -> RecentTopicEvent(editorSource)
					1 -> PopularTopicEvent(editorSource)
					2 -> SearchedTopicEvent(editorSource)
					3 -> DirectTopicEvent(editorSource)
					else -> throw NoWhenBranchMatchedException()
				}
				trackEvent(event)
				launchTask(KeywordIntent(this, action.name, null, 2))
			}
			SubmitClicked -> launchTask(EditorFlowIntent(this, null))
			is SourceUrlEntered -> launchTask(StringValueIntent(this, action.url, null, 3))
			DraftRestoreAccepted -> launchTask(EditorToggleIntent(0, this, null))
			DraftRestoreDeclined -> launchTask(FixedSideEffectIntent(2, 20, null))
			PermissionDenied -> launchTask(FixedSideEffectIntent(2, 15, null))
			ScrolledToTop -> launchTask(EditorIntentTask(12, this, null))
			ScrolledToBottom -> launchTask(EditorIntentTask(13, this, null))
			is TopicRemoved -> {
				trackEvent(TopicRemoveEvent(editorSource))
				launchTask(TopicSelectIntent(action.name, null, this))
			}
			QuoteRemoved -> {
				trackEvent(QuoteRemoveEvent(editorSource))
				launchTask(EditorSharedIntent(this, null, 23))
			}
			CameraClicked -> {
				trackEvent(CameraClickEvent(editorSource))
				launchTask(EditorToggleIntent(1, this, null))
			}
			SettingsClicked -> launchTask(FixedSideEffectIntent(2, 17, null))
			is UrlOpened -> {
				trackEvent(UrlOpenEvent(editorSource))
				launchTask(UrlEffectIntent(action.url, 1, null))
			}
			KeyboardShown -> {
				// Keyboard visibility is recorded in its own intent, separate from the follow-up
				// intent launched next.
				launchTask(VisibilityIntent(true, this, null))
				launchTask(FixedSideEffectIntent(2, 9, null))
			}
			KeyboardHidden -> {
				launchTask(VisibilityIntent(false, this, null))
				launchTask(EditorIntentTask(3, this, null))
			}
			HelpClicked -> launchTask(FixedSideEffectIntent(2, 11, null))
			CancelClicked -> launchTask(FixedSideEffectIntent(2, 8, null))
			ConfirmClicked -> launchTask(FixedSideEffectIntent(2, 12, null))
			ResetClicked -> launchTask(EditorIntentTask(1, this, null))
			GuideClosed -> launchTask(FixedSideEffectIntent(2, 13, null))
			ExitConfirmed -> launchTask(FixedSideEffectIntent(2, 10, null))
			is KeywordSearched -> {
				trackEvent(KeywordSearchEvent(editorSource))
				launchTask(KeywordSearchIntent(this, action.keyword, null, 4))
			}
			is TitleChanged -> launchTask(TextUpdateIntent(action.title, null, this))
			PollClicked -> {
				trackEvent(PollClickEvent(editorSource))
				launchTask(FixedSideEffectIntent(2, 14, null))
			}
			// These five toolbar actions only send an analytics event and change no state.
			ToolbarExpanded -> trackEvent(ToolbarExpandEvent(editorSource))
			ToolbarCollapsed -> trackEvent(ToolbarCollapseEvent(editorSource))
			EmojiClicked -> trackEvent(EmojiClickEvent(editorSource))
			MentionClicked -> trackEvent(MentionClickEvent(editorSource))
			HashtagClicked -> trackEvent(HashtagClickEvent(editorSource))
			AttachMenuClicked -> {
				trackEvent(AttachMenuClickEvent(editorSource))
				launchTask(FixedSideEffectIntent(2, 6, null))
			}
			is SpoilerToggled -> launchTask(FlagIntent(action.enabled, null, 0))
			is PollOptionChanged -> launchTask(IndexedTextIntent(action.index, 2, this, action.text, null))
			is PollOptionCleared -> launchTask(IndexedTextIntent(action.index, 2, this, "", null))
			is PollOptionRemoved -> launchTask(IndexIntent(this, action.index, null))
			PollAddClicked -> {
				trackEvent(PollAddEvent(editorSource))
				launchTask(EditorIntentTask(0, this, null))
			}
			PollSettingOpened -> {
				trackEvent(PollSettingEvent(editorSource))
				launchTask(FlagIntent(true, null, 1))
			}
			PollSettingClosed -> launchTask(FlagIntent(false, null, 1))
			is PollDurationChanged -> launchTask(IndexIntent(action.days, this, null))
			NoticeClicked -> launchTask(FixedSideEffectIntent(2, 18, null))
			NoticeClosed -> launchTask(FixedSideEffectIntent(2, 19, null))
			else -> Unit
		}
	}

	/**
	 * Launches an EditorLaunchTask with the same arguments as one started in init. It goes into
	 * viewModelScope, which the ViewModel base class cancels as part of clearing.
	 */
	override fun onCleared() {
		viewModelScope.launch(block = EditorLaunchTask(1, this, null))
		super.onCleared()
	}
}
