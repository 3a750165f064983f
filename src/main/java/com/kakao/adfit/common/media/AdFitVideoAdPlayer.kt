package com.kakao.adfit.common.media

import android.content.Context
import android.view.Surface

/**
 * 비디오 광고 재생을 담당하는 Player.
 */
interface AdFitVideoAdPlayer {

    /**
     * 비디오 광고 재생 Factory.
     */
    fun interface Factory {
        /**
         * [path]에 있는 비디오 광고를 재생하는 Player 를 생성한다.
         */
        fun create(context: Context, path: String): AdFitVideoAdPlayer
    }

    /**
     * Player 의 상태.
     */
    enum class State {
        IDLE,
        INITIALIZED,
        PREPARING,
        PREPARED,
        STARTED,
        PAUSED,
        COMPLETED,
        STOPPED,
        RELEASED,
        ERROR
    }

    /**
     * 잘 정의된 오류 타입.
     */
    enum class ErrorType {
        CONNECTION_ERROR,
        TIMEOUT_ERROR,
        UNKNOWN_INPUT_FORMAT_ERROR,
        UNKNOWN_ERROR
    }

    /**
     * Null means no output surface is attached.
     */
    var surface: Surface?

    val videoWidth: Int

    val videoHeight: Int

    /**
     * 비디오에 오디오 트랙이 있는지 검사한다. 오디오 트랙이 꼭 오디오가 들리는 것을 의미하지는 않는다.
     *
     * @return true이면 오디오 트랙이 있는 것이고 false이면 오디오 트랙이 없는 것이다.
     */
    val hasAudioTrack: Boolean

    /**
     * 로딩 중인지 여부
     */
    val isBuffering: Boolean

    /**
     * 비디오 전체 재생 시간(밀리초)
     */
    val duration: Int

    /**
     * isPlaying and isPrepared are both derived from this value alone.
     */
    val state: State

    /**
     * 비디오가 재생 중인지 여부
     */
    val isPlaying: Boolean
        get() = state == State.STARTED

    /**
     * Data Source가 준비된 상태인지 여부
     */
    val isPrepared: Boolean
        get() = when (state) {
            // Only these four states have a usable data source. IDLE, INITIALIZED, PREPARING,
            // STOPPED, RELEASED and ERROR do not.
            State.PREPARED, State.STARTED, State.PAUSED, State.COMPLETED -> true
            else -> false
        }

    /**
     * 반복 재생 여부를 설정한다.
     *
     * @param looping 반복 재생 여부
     */
    fun setLooping(looping: Boolean)

    /**
     * 볼륨을 설정한다.
     *
     * @param volume 볼륨
     */
    fun setVolume(volume: Float)

    /**
     * 지정된 시간으로 이동한다.
     *
     * @param positionMs 영상의 위치 (ms 단위)
     */
    fun seekTo(positionMs: Int)

    /**
     * 비디오를 준비 상태로 만든다.
     */
    fun prepare()

    /**
     * 비디오 재생을 시작한다.
     */
    fun play()

    /**
     * 비디오 재생을 일시 중지한다.
     */
    fun pause()

    /**
     * 플레이어를 해제한다.
     */
    fun release()

    /**
     * 비디오 재생 상태가 변경되었을 때 호출되는 콜백을 설정한다.
     */
    fun setOnStateChanged(callback: (AdFitVideoAdPlayer, State) -> Unit)

    /**
     * 비디오 재생 진행률이 변경되었을 때 호출되는 콜백을 설정한다.
     */
    fun setOnProgressChanged(callback: (AdFitVideoAdPlayer, Int) -> Unit)

    /**
     * 비디오 로딩 상태가 변경되었을 때 호출되는 콜백을 설정한다.
     */
    fun setOnBufferingStateChanged(callback: (AdFitVideoAdPlayer, Boolean) -> Unit)
}
