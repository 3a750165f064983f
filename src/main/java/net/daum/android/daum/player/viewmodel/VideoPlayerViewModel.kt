/*
 * Holds player-wide state for the video fragments. It forwards lifecycle, orientation and
 * floating-mode changes to a LiveViewModel that is built with this object as its delegator.
 * Attaching a fragment sets the video kind and clears the title and subtitle, which metadata
 * callbacks fill in later. One-shot actions go out through PublishSubjects, so only observers
 * subscribed at the moment of emission receive them.
 */
package net.daum.android.daum.player.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.kakao.tv.player.models.metadata.LiveMetaData

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import net.daum.android.daum.R
import net.daum.android.daum.player.chatting.viewmodel.LiveViewModel
import net.daum.android.daum.player.chatting.viewmodel.LiveViewModelDelegator
import net.daum.android.daum.player.vod.data.MetaInfo
import net.daum.android.framework.app.AppContextHolder

class VideoPlayerViewModel : ViewModel(), LiveViewModelDelegator {

    override var orientation: Int? = null
    override var videoInfoState: VideoInfoState? = null
    override var isFragmentStarted = false
    /**
     * Setting the same value again does nothing; only a real change notifies liveViewModel. The
     * initial null goes straight to the backing field and triggers no notification.
     */
    override var isInFloatingPlayerMode: Boolean? = null
        set(value) {
            if (field != value) {
                field = value
                liveViewModel.onFloatingPlayerModeChanged()
            }
        }

    /**
     * Created with this view model as its delegator; the lifecycle methods below forward their
     * events to it.
     */
    val liveViewModel = LiveViewModel(this)

    // region Video Info
    private val _videoInfoWholeOverlayProgressVisibility = MutableLiveData<Int>()
    override fun setVideoInfoWholeOverlayProgressVisibility(visibility: Int) {
        _videoInfoWholeOverlayProgressVisibility.value = visibility
    }
    val videoInfoWholeOverlayProgressVisibility: LiveData<Int> = _videoInfoWholeOverlayProgressVisibility

    private val _title = MutableLiveData<String?>()
    val title: LiveData<String?> = _title

    private val _subtitle = MutableLiveData<String?>()
    val subtitle: LiveData<String?> = _subtitle

    private val _isLive = MutableLiveData<Boolean>()
    val isLive: LiveData<Boolean> = _isLive

    private val _isPlayingOrPreparing = MutableLiveData<Boolean>()
    val isPlayingOrPreparing: LiveData<Boolean> = _isPlayingOrPreparing

    private val _floatingPlayerMediaButtonClickedEvent = PublishSubject.create<FloatingPlayerMediaButtonClickedEvent>()
    val floatingPlayerMediaButtonClickedEvent: Observable<FloatingPlayerMediaButtonClickedEvent> = _floatingPlayerMediaButtonClickedEvent

    private val _floatingPlayerCloseButtonClickedEvent = PublishSubject.create<FloatingPlayerCloseButtonClickedEvent>()
    val floatingPlayerCloseButtonClickedEvent: Observable<FloatingPlayerCloseButtonClickedEvent> = _floatingPlayerCloseButtonClickedEvent

    private val _startLoginActivityEvent = PublishSubject.create<StartLoginActivityEvent>()
    val startLoginActivityEvent: Observable<StartLoginActivityEvent> = _startLoginActivityEvent

    /**
     * Read once from the application context at construction; used as the title when metadata is
     * null.
     */
    private val titleErrorText = AppContextHolder.getContext().resources.getString(R.string.player_minimized_meta_info_error)
    /**
     * A fixed subtitle used for every live video in place of a channel name.
     */
    private val liveSubtitleText = AppContextHolder.getContext().resources.getString(R.string.floating_player_controller_live_subtitle)
    /**
     * Emitted on a PublishSubject, so a request made while nothing is subscribed is dropped.
     */
    override fun startLoginActivity() {
        _startLoginActivityEvent.onNext(StartLoginActivityEvent)
    }

    // endregion

    fun setOrientation(newOrientation: Int) {
        // The first call always notifies, because orientation starts as null; later calls notify
        // only on an actual change.
        if (orientation == null || orientation != newOrientation) {
            orientation = newOrientation
            liveViewModel.onOrientationChanged()
        }
    }

    fun handleBackPress(): Boolean {
        // The back press is consumed only when the live view model handles it.
        if (liveViewModel.handleBackPress()) {
            return true
        }

        return false
    }

    fun onVodFragmentAttached() {
        videoInfoState = VideoInfoState.VOD
        // Clearing the title and subtitle keeps the previous video's text from showing until new
        // metadata arrives.
        _title.value = null
        _subtitle.value = null
        _isLive.value = false
        liveViewModel.onVodFragmentAttached()
    }

    fun onLiveFragmentAttached() {
        videoInfoState = VideoInfoState.LIVE
        _title.value = null
        _subtitle.value = null
        _isLive.value = true
        liveViewModel.onLiveFragmentAttached()
    }

    fun onFragmentStarted() {
        // The flag is set before forwarding, so liveViewModel sees the new value if it reads
        // isFragmentStarted.
        isFragmentStarted = true
        liveViewModel.onFragmentStarted()
    }

    fun onFragmentStopped() {
        isFragmentStarted = false
        liveViewModel.onFragmentStopped()
    }

    fun onVodMetaInfoChanged(metaInfo: MetaInfo?) {
        // Null metadata shows the error title with no subtitle instead of keeping the previous
        // text.
        if (metaInfo == null) {
            _title.value = titleErrorText
            _subtitle.value = null
        } else {
            _title.value = metaInfo.displayTitle
            _subtitle.value = metaInfo.channelName
        }
    }

    fun onLiveMetaInfoChanged(liveMetaData: LiveMetaData?) {
        if (liveMetaData == null) {
            _title.value = titleErrorText
            _subtitle.value = null
        } else {
            _title.value = liveMetaData.title
            _subtitle.value = liveSubtitleText
        }
    }

    fun onPlayerStateChanged(playerState: Int) {
        // True only for state codes 3 and 1; any other code, such as 0 or 2, gives false.
        _isPlayingOrPreparing.value = playerState == 3 ||
                playerState == 1
    }

    fun onFloatingMediaButtonClicked() {
        _floatingPlayerMediaButtonClickedEvent.onNext(FloatingPlayerMediaButtonClickedEvent)
    }

    fun onFloatingCloseButtonClicked() {
        _floatingPlayerCloseButtonClickedEvent.onNext(FloatingPlayerCloseButtonClickedEvent)
    }

    /**
     * liveViewModel is created directly rather than obtained through a ViewModel provider, so its
     * onCleared is called by hand here.
     */
    override fun onCleared() {
        liveViewModel.onCleared()
    }
}
