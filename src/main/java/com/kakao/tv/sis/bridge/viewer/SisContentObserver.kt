package com.kakao.tv.sis.bridge.viewer

import android.content.Context
import android.database.ContentObserver
import android.media.AudioManager
import android.net.Uri
import android.os.Handler
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.sis.event.SisEvent
import com.kakao.tv.sis.event.SisEventBus

/**
 * 미디어 음악 관련한 컨텐츠가 변화하였을때 콜백을 제공하기 위한 클래스입니다.
 *
 * @property audioManager 미디어 볼륨 관련한 상태를 쉽게 가져오기 위해 사용
 * @property playerView 플레이어의 정보를 주입하여 시즈의 뮤트 이벤트를 콜백하기 위해 사용
 *
 * @param context 미디어 볼륨 관련한 상태를 쉽게 가져오기 위한 context
 * @param handler 미디어 컨텐츠 변경 여부를 콜백하기 위해 사용
 * @param playerView 플레이어의 정보를 주입하여 시즈의 뮤트 이벤트를 콜백하기 위해 사용
 */
internal class SisContentObserver(
    context: Context,
    handler: Handler,
    private val playerView: KakaoTVPlayerView?,
) : ContentObserver(handler) {
    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    /**
     * 미디어 컨텐츠의 변화가 일어났을 때 콜백을 제공받기 위한 메소드
     */
    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        // Only the last path segment matters, compared case-insensitively. A null URI or any other
        // setting is ignored.
        if (uri?.lastPathSegment?.lowercase() == "volume_music_speaker".lowercase()) {
            playerView?.let {
                val isPlaying = it.isPlaying()
                // A volume change while the player is paused or absent emits nothing.
                if (isPlaying) {
                    val volumeNow = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                    // Volume 0 emits Mute(true). Any positive volume, such as 3, emits
                    // Mute(false).
                    SisEventBus.emit(SisEvent.Mute(volumeNow <= 0))
                }
            }
        }
    }

    companion object
}
