/*
 * Holds the state a video player's controller screen binds to: playback flags, progress, live
 * metadata, the top action button, next-video countdown and related videos. Plain values arrive
 * through the setters, and derived values are built by mapping or zipping the parent's settings
 * and media streams. onShow and onHide switch between the controller and the action button, since
 * the two are never shown at once. onVisibleRangeChanged reports related-video impressions, and
 * setViewState must be called before it so the event can be labelled. clear resets the view state.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.common.delegate.Tracker
import com.kakao.tv.player.extension.asLiveData
import com.kakao.tv.player.extension.setValueIfChanged
import com.kakao.tv.player.model.VideoLink
import com.kakao.tv.player.model.VideoMeta
import com.kakao.tv.player.model.VideoUiModel
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.model.metadata.LiveMetaData
import com.kakao.tv.player.model.toros.FeedbackData
import com.kakao.tv.player.tracker.ViewImpressionMonitorListener
import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.player.view.controller.ControllerObserver
import com.kakao.tv.player.view.data.KTVMediaData
import com.kakao.tv.player.view.models.ActionButtonData
import com.kakao.tv.player.view.models.VideoProgressData
import com.kakao.tv.player.widget.KTVSeekBar
import com.kakao.tv.tool.util.L

/**
 * The parent supplies the shared settings and media streams that the derived values below are
 * built from.
 */
internal class KTVControllerViewModel(parent: KTVPlayerViewModel) : KTVViewModel(), ControllerObserver, ViewImpressionMonitorListener {

	val commonViewModel = parent.commonViewModel

	var currentVideoId = 0L

	// Controller State
	private val _isPlaying = MutableLiveData<Boolean>().also { liveDataList.add(it) }
	/**
	 * Each private holder is added to liveDataList when it is built. Callers read the exposed form
	 * and write only through the setters.
	 */
	val isPlaying = _isPlaying.asLiveData()

	private val _isMute = MutableLiveData<Boolean>().also { liveDataList.add(it) }
	val isMute = _isMute.asLiveData()

	private val _videoProgressData = MutableLiveData<VideoProgressData>().also { liveDataList.add(it) }
	val videoProgressData = _videoProgressData.asLiveData()

	private val _highlightList = MutableLiveData<List<KTVSeekBar.Highlight>>().also { liveDataList.add(it) }
	val highlightList = _highlightList.asLiveData()

	private val _liveMetadata = MutableLiveData<LiveMetaData>().also { liveDataList.add(it) }
	val liveMetadata = _liveMetadata.asLiveData()

	// Top Bar
	private val _contentDescription = MutableLiveData<String>().also { liveDataList.add(it) }
	val contentDescription = _contentDescription.asLiveData()

	private val _actionButtonData = MutableLiveData<ActionButtonData?>().also { liveDataList.add(it) }
	val actionButtonData = _actionButtonData.asLiveData()

	/**
	 * Emits null when the action button data is cleared.
	 */
	val actionButtonText = actionButtonData.map { it?.title }

	private val _isVisibleActionButton = MutableLiveData<Boolean>().also { liveDataList.add(it) }
	val isVisibleActionButton = _isVisibleActionButton.asLiveData()

	// Bottom Bar
	val isVisibleReplayButton = parent.playerSettings
			.map { it.completionMode != KakaoTVEnums.CompletionMode.CLEAR }

	private val _visibleNextVideo = MutableLiveData<Boolean>().also { liveDataList.add(it) }
	val visibleNextVideo = _visibleNextVideo.asLiveData()
	private val _nextProgress = MutableLiveData<Long>().also { liveDataList.add(it) }
	val nextProgress = _nextProgress.asLiveData()
	private val _nextPercent = MutableLiveData<Int>().also { liveDataList.add(it) }
	val nextPercent = _nextPercent.asLiveData()

	private val _nextVideo = MutableLiveData<VideoLink?>().also { liveDataList.add(it) }
	val nextVideo = _nextVideo.asLiveData()

	private val _extraGroupTitle = MutableLiveData<String>().also { liveDataList.add(it) }
	val extraGroupTitle = _extraGroupTitle.asLiveData()

	private val _relatedVideos = MutableLiveData<List<VideoUiModel>>().also { liveDataList.add(it) }
	val relatedVideos = _relatedVideos.asLiveData()

	private val _feedbackData = MutableLiveData<FeedbackData?>().also { liveDataList.add(it) }
	val feedbackData = _feedbackData.asLiveData()

	/**
	 * Picks the view name sent with impression events. NONE_VIEW makes onVisibleRangeChanged throw
	 * if there is anything to report.
	 */
	enum class ViewState(value: Int) {
		NONE_VIEW(0), CONTROLLER_VIEW(1), FINISHED_VIEW(2)
	}

	private var viewState = ViewState.NONE_VIEW

	private val _isVisible = MutableLiveData<Boolean>().also { liveDataList.add(it) }
	val isVisible = _isVisible.asLiveData()

	/**
	 * A null value, before any show or hide, counts as hidden.
	 */
	private val isVisibleController: Boolean
		get() = _isVisible.value == true

	// 플러스 친구
	val isPlusFriend = parent.mediaData
			.map { it.channel?.isPlusFriend ?: false }

	// 음소거
	val enableMuteButton: LiveData<Boolean> = commonViewModel.screenMode.zip(parent.playerSettings) { mode, setting ->
		mode == KakaoTVEnums.ScreenMode.NORMAL
				&& setting.playerType != KakaoTVEnums.PlayerType.NORMAL
				&& !setting.isHideMuteButton
	}

	/**
	 * The mute button appears only while the controller is hidden. For example, enable true and
	 * visible false gives true, while visible true gives false.
	 */
	val isVisibleMuteButton: LiveData<Boolean> = enableMuteButton.zip(isVisible) { enable, visible ->
		!visible && enable
	}

	val isTough = parent.mediaData
			.map { it is KTVMediaData.Live && it.isTough }

	val ccuCountInfo: MediatorLiveData<Pair<LiveMetaData, Boolean>> = liveMetadata.zip(isTough) { meta, tough ->
		meta to tough
	}

	val isLiveReplay = parent.mediaData
			.map { if (it is KTVMediaData.Vod) it.isLiveReplay else false }

	val playingType = parent.mediaData
			.map { it.playingType }

	val plusFriendName = parent.mediaData
			.map { it.channel?.plusFriendName ?: "" }

	val plusFriendThumbnail = parent.mediaData
			.map { it.channel?.plusFriendImage ?: "" }

	/**
	 * authToken is read only when this recomputes. A token change alone cannot refresh it until
	 * the settings or media data emit again.
	 */
	val isVisiblePlusFriendButton: LiveData<Boolean> = parent.playerSettings.zip(parent.mediaData) { setting, data ->
		setting.isShowPlusFriendButton
			&& data.channel?.hasPlusFriend == true
			&& authToken.isNullOrEmpty().not()
	}

	/**
	 * The list shows only in NORMAL completion mode and only when at least one related video
	 * exists. An empty list hides it even in NORMAL mode.
	 */
	val isVisibleVideoList: LiveData<Boolean> = parent.playerSettings.zip(relatedVideos) { setting, videos ->
		L.d("isVisibleVideoList: ${setting.completionMode.name}: ${videos.size}")
		setting.completionMode == KakaoTVEnums.CompletionMode.NORMAL && videos.isNotEmpty()
	}

	val isVisiblePopupButton = parent.playerSettings
			.map { it.isFloatingButtonVisible }

	/**
	 * The seek thumbnail needs the settings flag, and it is shown when there is no raw data or
	 * nothing is to be purchased (no purchase link). The URL falls back to an empty string when the data is null.
	 */
	val seekThumbnailData: LiveData<Pair<Boolean, String>> = parent.mediaRawData.zipNullable(parent.playerSettings) { data, settings ->
		val visible = settings?.isSeekingThumbnailVisible == true && (data == null || data.purchase == null)
		// If raw data has a purchase, visible is false but its seekUrl is still passed on. If data
		// is null, visible depends only on the setting and the URL is empty.
		visible to (data?.seekUrl ?: "")
	}

	/**
	 * All three must hold, so a VOD never shows the HD button whatever the settings say.
	 */
	val isVisibleHDButton: MediatorLiveData<Boolean> = parent.playerSettings.zip3(parent.isLiveVideo, parent.mediaData) { settings, isLiveVideo, mediaData ->
		settings.isHDButtonVisible
				&& isLiveVideo
				&& mediaData.showHDLabel
	}

	private val authToken: String?
		get() = KakaoTVSDK.authToken

	fun setIsPlaying(value: Boolean) {
		_isPlaying.value = value
	}

	fun setIsMute(value: Boolean) {
		_isMute.value = value
	}

	fun setVideoProgressData(value: VideoProgressData) {
		_videoProgressData.value = value
	}

	fun setHighlightList(value: List<KTVSeekBar.Highlight>) {
		this._highlightList.value = value
	}

	fun setLiveMetadata(value: LiveMetaData) {
		_liveMetadata.value = value
	}

	fun setContentDescription(value: String) {
		_contentDescription.value = value
	}

	fun setActionButtonData(value: ActionButtonData?) {
		_actionButtonData.value = value
		// The button shows only when the controller is hidden and the data has both a non-empty
		// title and a non-empty url. A title with a null url gives false.
		_isVisibleActionButton.value = !isVisibleController && hasValidBanner
	}

	val actionButtonThroughUrl: String?
		get() = actionButtonData.value?.url

	fun setVisibleNextVideo(value: Boolean) {
		_visibleNextVideo.value = value
	}

	fun setNextProgress(value: Long) {
		this._nextProgress.value = value
	}

	fun setNextPercent(value: Int) {
		_nextPercent.value = value
	}

	fun setNextVideo(value: VideoLink?) {
		_nextVideo.value = value
	}

	fun setExtraGroupTitle(title: String) {
		_extraGroupTitle.value = title
	}

	fun setRelatedVideos(items: List<VideoMeta>) {
		_relatedVideos.value = items.map { VideoUiModel.of(it) }
	}

	/**
	 * next true appends and false prepends, keeping the order of items either way. A new list is
	 * built each time. If no list was set yet, the chain yields null and the items are dropped.
	 */
	fun addRelatedVideos(next: Boolean, items: List<VideoMeta>) {
		_relatedVideos.value = _relatedVideos.value?.toMutableList()?.apply {
			val list = items.map { VideoUiModel.of(it) }
			if (next) addAll(list) else addAll(0, list)
		}
	}

	fun setFeedbackData(value: FeedbackData?) {
		_feedbackData.value = value
	}

	fun getFeedbackDataValue() = _feedbackData.value

	fun setViewState(viewState: ViewState) {
		this.viewState = viewState
	}

	override fun onVisibleRangeChanged(start: Int, end: Int) {
		// The range is inclusive and out-of-range indices are skipped. For example, start 3 and
		// end 5 over four items yields only item 3.
		val list = (start..end).mapNotNull { _relatedVideos.value?.getOrNull(it) }
		val impressList = list.filter { it.isTrackedViewImpl.not() }

		if (impressList.isEmpty()) return

		// Items are marked before checking for impression contents, so items without contents are
		// never checked again.
		impressList.forEach { it.isTrackedViewImpl = true }
		val impressContentsList = impressList.mapNotNull { it.feedbackData?.viewImp?.viewImpContents }
		if (impressContentsList.isEmpty()) return
		// This runs only when some content is to be reported, so NONE_VIEW throws only then.
		val view = when (viewState) {
			ViewState.CONTROLLER_VIEW -> "player_playing"
			ViewState.FINISHED_VIEW -> "player_finished"
			else -> error("ControllerViewModel ViewState($viewState)")
		}
		// Without non-empty customProps no event is sent, yet the items stay marked as tracked.
		_feedbackData.value?.viewImp?.customProps?.takeIf { it.isNotEmpty() }?.let {
			TiaraUtils.viewImp("player_sdk", view, impressContentsList, it)
		}
	}

	val hasNextVideo: Boolean
		get() = _nextVideo.value != null

	private val hasValidBanner: Boolean
		get() = actionButtonData.value?.title.isNullOrEmpty().not() && actionButtonThroughUrl.isNullOrEmpty().not()

	fun onClickActionButton() {
		// Sends the button's label, not the url used for navigation.
		Tracker.sendUrl(actionButtonData.value?.label)
	}

	override fun onHide() {
		// Hiding the controller brings back the action button if the banner is valid.
		// setValueIfChanged skips a repeat emission when visibility is already false.
		_isVisibleActionButton.value = hasValidBanner
		_isVisible.setValueIfChanged(false)
	}

	override fun onShow() {
		// The action button is always hidden while the controller shows.
		_isVisibleActionButton.value = false
		_isVisible.setValueIfChanged(true)
	}

	/**
	 * Unlike onHide, visibility is assigned directly, so it emits even when already false. The
	 * related list becomes empty rather than null, so later addRelatedVideos calls work.
	 */
	override fun clear() {
		super.clear()
		_actionButtonData.value = null
		_isVisibleActionButton.value = false
		_isVisible.value = false
		_relatedVideos.value = emptyList()
		_feedbackData.value = null
	}
}
