package com.kakao.tv.player.listener

import android.net.Uri
import com.kakao.tv.player.model.VideoLink
import com.kakao.tv.player.model.VideoListUiModel
import com.kakao.tv.player.model.metadata.ClipMetaData
import com.kakao.tv.player.model.metadata.LiveMetaData

/**
 * 플레이어의 이벤트를 전달받기 위한 단순 리스너입니다.
 * 여러 리스너로 나누어진 콜백 메서드들을 모아 구현한 Simple 리스너입니다.
 */
abstract class SimplePlayerListener: PlayerListener, PlayerControllerListener, SharedListener, PlusFriendListener, MetaDataListener, OpenErrorListener, MediaPlayerErrorListener, MediaPlayerInfoListener {

    /**
     * 플레이어의 재생 가능 여부를 결정합니다.
     */
    open fun isAutoPlayEnabled(): Boolean {
        // Autoplay stays on unless a subclass returns false.
        return true
    }

    /**
     * Does nothing by default, so template requests are dropped unless overridden.
     */
    open fun requestTemplate(appKey: String, templateId: String, templateArgs: Map<String, String>) {}

    /**
     * 상태가 변경되었을 때 호출됩니다.
     *
     */
    open fun onStatusChanged(status: Int, isActivated: Boolean) {}

    /**
     * 화면 비율 변경대응 콜백입니다.
     */
    open fun onAspectRatioChanged(dipWidth: Float, width: Int, height: Int) {}

    /**
     * 영상의 전체화면 모드 진입 제한 여부를 결정합니다.
     */
    open fun isFullScreenLocked(): Boolean {
        return false
    }

    open fun shouldOpenUrl(url: String): Boolean {
        // Answers false unless overridden, as do shouldPlayLink and shouldShowList.
        return false
    }

    open fun shouldPlayLink(link: VideoLink): Boolean {
        return false
    }

    /**
     * 재생할 영상의 제목이 변경될 때 호출됩니다.
     */
    open fun onTitleChanged(title: String) {}

    /**
     * 재생할 url이 변경될 때 호출됩니다.
     */
    open fun onUriChanged(url: Uri) {}

    /**
     * 재생 완료 시 호출됩니다.
     */
    open fun onPlayEnd() {}

    /**
     * 버퍼링 블러 처리 여부를 결정합니다.
     */
    open fun isLoadingBlocked(): Boolean {
        // Loading is never blocked unless a subclass returns true.
        return false
    }

    open fun isDmcfSnsShareMode(): Boolean {
        return false
    }

    open fun onControlVisibilityChanged(isShowing: Boolean) {}

    /**
     * Takes a single URL, unlike the list form in PlayerPresenterListener.
     */
    open fun onPlaylistChanged(url: String) {}

    /**
     * Shares its name with PlayerPresenterListener.onReady, but this class does not implement that
     * interface.
     */
    open fun onReady() {}

    open fun shouldShowList(list: VideoListUiModel): Boolean {
        return false
    }

    open fun onMuteChanged(isMute: Boolean) {}

    open fun onLiveStateChanged(liveState: Boolean) {}

    open fun onRetry() {}

    open fun onProgress(position: Long, duration: Long) {}

    open fun onPlayerStop() {}

    open fun onClipMetaLoaded(data: ClipMetaData) {}

    open fun onLiveMetaLoaded(data: LiveMetaData) {}

    open fun onOpenError(errorCode: String) {}

    open fun onAdProgress(adPlayTime: Int) {}

    open fun onPlayerStateChanged(state: Int) {}

    open fun isAdPlaying(): Boolean {
        // Reports that no ad is playing unless a subclass overrides it.
        return false
    }

    open fun onPlayStart() {}

    open fun onStopPlayback() {}

    open fun onResumePlayback() {}

    open fun onPausePlayback() {}

    open fun onReplay() {}

    open fun onAdStart() {}

    open fun onFullScreenEnter() {}

    open fun onFullScreenExit() {}

    /** The controller's settings button; true when the app showed its own settings. */
    open fun onSettingClicked(): Boolean = false

    /** The controller's popup (floating player) button. */
    open fun onFloatingClicked() {}

}
