/*
 * Shared base for SIS viewer presenters. setSisData must run first: it sets videoRequest, drops
 * pending retry tasks, records type and link id in PlayingDataHolder, then hands the data to the
 * subclass. When a VOD ends with autoplay on and a next item present, a five-second timer feeds
 * the progress LiveData, then calls startNextVideo(true) and the registered listeners. Video
 * switches go through SisBridge with the profile remembered for the target type.
 */
package com.kakao.tv.sis.bridge.viewer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.kakao.tv.common.model.VideoProfile
import com.kakao.tv.player.model.VideoRequest
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.sis.SisPreference
import com.kakao.tv.sis.bridge.SisBridge
import com.kakao.tv.sis.common.VideoDto
import com.kakao.tv.sis.network.SisDataResult
import com.kakao.tv.sis.timer.KTVTimer

/**
 * Sis Presenter 를 구현할 때의 공통 규격 &  SIS 서버에서 받아온 공통 데이터에 대해 처리
 */
abstract class SisBasePresenter {
    private val playingDataHolder = PlayingDataHolder()
    var sisDataResult: SisDataResult? = null
        private set

    private val _isNextPlayVisible = MutableLiveData<Boolean>()
    val isNextPlayVisible: LiveData<Boolean>
        get() = _isNextPlayVisible

    private val _nextPlayProgress = MutableLiveData<Long>()
    val nextPlayProgress: LiveData<Long>
        get() = _nextPlayProgress

    /**
     * 5 * 1000L gives a 5000 ms countdown; each progress tick is pushed to nextPlayProgress.
     */
    private val nextPlayTimer = KTVTimer(5 * 1000L).apply {
        setOnFinished { onFinishNextVideoTimer() }
        setOnChangedProgress { _nextPlayProgress.value = it }
    }
    private val nextPlayTimerFinishListeners: ArrayList<Runnable> = ArrayList()
    fun addNextPlayTimerOnFinishedListener(listener: Runnable) {
        // Duplicates are skipped so a listener runs once per timer finish.
        if (!nextPlayTimerFinishListeners.contains(listener)) {
            nextPlayTimerFinishListeners.add(listener)
        }
    }
    fun removeNextPlayTimerOnFinishedListener(listener: Runnable) {
        nextPlayTimerFinishListeners.remove(listener)
    }

    private val _videoType = MutableLiveData<VideoType>()
    val videoType: LiveData<VideoType> get() = _videoType

    /**
     * 넥스트 아이템
     */
    abstract val nextVideoItem: LiveData<SisNextPlayableItem>

    /**
     * 플레이어 아래 아이템들
     */
    abstract val bottomItemList: LiveData<List<VideoDto>>

    var isFullscreen: Boolean = false
    /**
     * Reading this before setSisData throws UninitializedPropertyAccessException.
     */
    protected lateinit var videoRequest: VideoRequest
        private set

    var isZoomModeByUser: Boolean = false

    protected var playerLoadSection: String = "playersdk_viewer"
    protected var playerLoadSection2: String = ""

    val currentLinkId: String? get() = playingDataHolder.linkId

    /**
     * SIS 서버에서 받아오는 데이터로 설정
     */
    fun setSisData(videoRequest: VideoRequest, sisDataResult: SisDataResult?, playerLoadSection: String, playerLoadSection2: String) {
        // Retry tasks queued for the previous video are discarded before the new data is applied.
        errorRetryTaskList.clear()
        this.videoRequest = videoRequest
        this.sisDataResult = sisDataResult
        this.playerLoadSection = playerLoadSection
        this.playerLoadSection2 = playerLoadSection2
        playingDataHolder.init(videoRequest)
        // Published only after init, so observers see the new request's type.
        _videoType.value = playingDataHolder.videoType
        onReceivedSisData(videoRequest, sisDataResult)
    }

    protected abstract fun onReceivedSisData(videoRequest: VideoRequest, result: SisDataResult?)

    /**
     * 아래 아이템들을 클릭했을 때 플레이어에서 변경
     */
    fun onClickVideoForPlay(videoDto: VideoDto) {
        // Stops any running countdown so it cannot start another video after the user's own pick.
        releaseNextVideoTimer()
        sendVideoRequestToSisBridge(videoDto.type, videoDto.id, videoDto.fbId)
    }

    fun onClickEnableAutoPlay(isEnabled: Boolean) {
        SisPreference.autoPlay = isEnabled
        if (!isEnabled) {
            // Disabling cancels a running countdown; enabling starts nothing until the next
            // onFinishVideo.
            cancelNextVideoTimer()
        }
    }

    /**
     * 비디오 다 보고나서 다음 섹션으로 넘어갈 때. i.e. VOD 에서 연관 VOD 로
     */
    abstract fun startNextVideo(isTimerEvent: Boolean)


    fun onChangeVideoProfileByUser(videoProfile: VideoProfile) {
        playingDataHolder.onChangeVideoProfileByUser(videoProfile)
    }

    open fun onFinishVideo() {
        _nextPlayProgress.value = 0L
        // Example: a VOD ending with autoplay on and a next item shows the overlay and starts the
        // timer; a non-VOD, or a missing next item, hides it.
        if (videoType.value == VideoType.VOD &&
            SisPreference.autoPlay &&
            nextVideoItem.value != null) {
            _isNextPlayVisible.value = true
            nextPlayTimer.start()
        } else {
            _isNextPlayVisible.value = false
        }
    }

    fun cancelNextVideoTimer() {
        _nextPlayProgress.value = 0L
        _isNextPlayVisible.value = false
        releaseNextVideoTimer()
    }

    private fun onFinishNextVideoTimer() {
        startNextVideo(true)
        // Listeners run after startNextVideo, in the order they were added.
        nextPlayTimerFinishListeners.forEach { it.run() }
    }

    protected fun sendVideoRequestToSisBridge(type: VideoType, linkId: String, fbId: String?, isNewBuilder: Boolean = false) {
        // For VOD the profile may be null if none was ever set; other types pass AUTO.
        SisBridge.changeVideo(type, linkId, playingDataHolder.getVideoProfile(type), fbId, isNewBuilder)
    }

    protected fun releaseNextVideoTimer() {
        nextPlayTimer.release()
    }

    fun onForeground() {
        nextPlayTimer.resume()
    }

    fun onBackground() {
        nextPlayTimer.pause()
    }

    fun release() {
        // Subclass cleanup runs before the timer is released.
        onRelease()
        releaseNextVideoTimer()
    }

    protected abstract fun onRelease()

    private val errorRetryTaskList: ArrayList<() -> Unit> = ArrayList()
    fun addRetryTask(task: () -> Unit) {
        errorRetryTaskList.add(task)
    }

    protected fun runAllRetryTaskList() {
        // Each queued task runs once, then the list is emptied.
        errorRetryTaskList.forEach { it() }
        errorRetryTaskList.clear()
    }

}
