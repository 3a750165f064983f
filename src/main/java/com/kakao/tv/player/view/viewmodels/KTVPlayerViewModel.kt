/*
 * Holds the player screen's observable state as LiveData fields with defaults (default settings, a
 * 16:9 aspect ratio, an INVALID video type, None media data and view state, Local location), and
 * derives read-only values from them with map. Writers change the mutable fields; views observe
 * the aliases or mapped values, which recompute when their source changes. The common, controller
 * and cover child view models receive this instance, while the ad view model gets only the
 * settings LiveData. One-off events go out through a non-replaying shared flow, and onCleared
 * resets the resize, subtitle, quality and view-state fields.
 */
package com.kakao.tv.player.view.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.kakao.tv.player.model.Subtitle
import com.kakao.tv.player.model.VideoQuality
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.model.enums.VideoType
import com.kakao.tv.player.player.PlayerLocation
import com.kakao.tv.player.view.cover.KakaoTVPreviewDecorView
import com.kakao.tv.player.view.data.KTVMediaData
import com.kakao.tv.player.view.data.KTVMediaRawData
import com.kakao.tv.player.view.models.PlayerViewState
import com.kakao.tv.player.view.player.PlayerSettings
import com.kakao.tv.player.view.resize.ResizeMode
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class KTVPlayerViewModel : KTVViewModel(), KakaoTVPreviewDecorView.ViewModel {

    // PLAYER

    // Every LiveData is registered in the base view model's list right after creation.
    val playerSettings: MutableLiveData<PlayerSettings> =
        MutableLiveData<PlayerSettings>().also {
            liveDataList.add(it)
            it.value = PlayerSettings()
        }

    val settingsLive: LiveData<PlayerSettings>
        get() = playerSettings

    val aspectRatio: MutableLiveData<Float> =
        MutableLiveData<Float>().also {
            liveDataList.add(it)
            // 16f / 9f is about 1.778, the default width-to-height ratio.
            it.value = 16f / 9f
        }

    val aspectRatioAlias: LiveData<Float>
        get() = aspectRatio

    val isAutoPlay: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().also {
            liveDataList.add(it)
            it.value = false
        }

    val videoType: MutableLiveData<VideoType> =
        MutableLiveData<VideoType>().also {
            liveDataList.add(it)
            it.value = VideoType.INVALID
        }

    /**
     * No initial value is set, so observers get nothing until the first assignment; null may also
     * be assigned explicitly.
     */
    val mediaRawData: MutableLiveData<KTVMediaRawData?> =
        MutableLiveData<KTVMediaRawData?>().also {
            liveDataList.add(it)
        }

    val mediaRawDataLive: LiveData<KTVMediaRawData?>
        get() = mediaRawData

    val mediaData: MutableLiveData<KTVMediaData> =
        MutableLiveData<KTVMediaData>().also {
            liveDataList.add(it)
            it.value = KTVMediaData.None
        }

    val mediaDataAlias: LiveData<KTVMediaData>
        get() = mediaData

    val isBuffering: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>().also {
            liveDataList.add(it)
        }

    val isBufferingAlias: LiveData<Boolean>
        get() = isBuffering

    val viewState: MutableLiveData<PlayerViewState> =
        MutableLiveData<PlayerViewState>().also {
            liveDataList.add(it)
            it.value = PlayerViewState.None
        }

    val viewStateAlias: LiveData<PlayerViewState>
        get() = viewState

    /**
     * Assigns through setValue, so it must be called on the main thread.
     */
    fun setViewState(value: PlayerViewState) {
        viewState.value = value
    }

    val playerLocation: MutableLiveData<PlayerLocation> =
        MutableLiveData<PlayerLocation>().also {
            liveDataList.add(it)
            it.value = PlayerLocation.Local
        }

    val playerLocationAlias: LiveData<PlayerLocation>
        get() = playerLocation

    /**
     * True only while the location equals Remote; as a mapped LiveData it recomputes only while it
     * has an active observer.
     */
    val isOnRemote: LiveData<Boolean> =
        playerLocationAlias.map { it == PlayerLocation.Remote }


    val resizeMode: MutableLiveData<ResizeMode?> =
        MutableLiveData<ResizeMode?>().also {
            liveDataList.add(it)
            it.value = null
        }

    val resizeModeAlias: LiveData<ResizeMode?>
        get() = resizeMode

    val subtitles: MutableLiveData<List<Subtitle>?> =
        MutableLiveData<List<Subtitle>?>().also {
            liveDataList.add(it)
        }

    val subtitlesAlias: LiveData<List<Subtitle>?>
        get() = subtitles

    val isSubtitleVisible: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>().also {
            liveDataList.add(it)
        }

    val isSubtitleVisibleAlias: LiveData<Boolean?>
        get() = isSubtitleVisible

    val videoQualities: MutableLiveData<List<VideoQuality>?> =
        MutableLiveData<List<VideoQuality>?>().also {
            liveDataList.add(it)
        }

    val videoQualitiesAlias: LiveData<List<VideoQuality>?>
        get() = videoQualities

    val title: MutableLiveData<String?> =
        MutableLiveData<String?>().also {
            liveDataList.add(it)
        }

    val titleAlias: LiveData<String?>
        get() = title

    val isControlLocked: MutableLiveData<Boolean?> =
        MutableLiveData<Boolean?>().also {
            liveDataList.add(it)
        }

    val isControlLockedAlias: LiveData<Boolean?>
        get() = isControlLocked

    /**
     * Yields an empty string both when no raw data is set and when its guideMessage is null, so
     * observers never receive null.
     */
    override val guideMessage: LiveData<String> =
        mediaRawDataLive.map { it?.guideMessage ?: "" }

    val isLiveVideo: LiveData<Boolean> =
        videoType.map { it.isLive }

    /**
     * Description takes precedence: with description null and thumbnail set, the thumbnail is
     * emitted; with both set, the description is.
     */
    val thumbnailImage: LiveData<String?> =
        mediaDataAlias.map { it.description ?: it.thumbnail }

    /**
     * With no replay and one extra slot that drops the oldest, tryEmit never fails and emit never
     * suspends; collectors only see events sent after they start, and a slow collector keeps only
     * the latest pending event.
     */
    val eventFlow =
        MutableSharedFlow<Pair<String, Long>>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )

    val events: SharedFlow<Pair<String, Long>> = eventFlow.asSharedFlow()

    /**
     * Declared after every LiveData above, so all those fields are already initialized when these
     * child models receive this.
     */
    val commonViewModel = KTVCommonViewModel(this)

    internal val controllerViewModel = KTVControllerViewModel(this)

    internal val coverViewModel = KTVCoverViewModel(this)

    internal val adViewModel = KTVAdViewModel(playerSettings)

    internal val videoRatingViewModel = KTVVideoRatingViewModel()

    internal val paidProductPlacementNotifyViewModel = KTVPaidProductPlacementNotifyViewModel()

    /**
     * Delegates to the common view model.
     */
    override val screenMode: LiveData<KakaoTVEnums.ScreenMode>
        get() = commonViewModel.screenMode

    /**
     * isSubtitleVisible goes to false rather than null; mediaData, playerLocation and the other
     * fields not listed keep their values.
     */
    override fun onCleared() {
        resizeMode.value = null
        subtitles.value = null
        isSubtitleVisible.value = false
        videoQualities.value = null
        viewState.value = PlayerViewState.None
    }
}
