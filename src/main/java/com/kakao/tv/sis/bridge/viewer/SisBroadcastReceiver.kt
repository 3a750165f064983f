package com.kakao.tv.sis.bridge.viewer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.media.AudioManager

/**
 * 플레이어 정책을 위한 이벤트(화면 꺼짐/켜짐, 이어폰 해제 등)를 핸들링하기 위한 클래스입니다.
 *
 * @property screenOnOffListener BroadcastReceiver를 통한 화면 켜짐/꺼짐 이벤트 핸들링 변수
 * @property audioBecomingNoisyListener BroadcastReceiver를 통한 이어폰 해제 이벤트 핸들링 변수
 */
class SisBroadcastReceiver : BroadcastReceiver() {
    /**
     * Listeners default to no-ops, so broadcasts received before they are assigned do nothing.
     */
    var screenOnOffListener: (Boolean) -> Unit = {}
    var audioBecomingNoisyListener: () -> Unit = {}

    /**
     * 이벤트를 감지하기 위한 onReceive 콜백입니다.
     *
     * @param context 브로드캐스트를 수신한 context
     * @param intent 수신된 브로드캐스트 인텐트
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored. The screen listener gets false when the screen turns off
        // and true when it turns on.
        when (intent.action) {
            Intent.ACTION_SCREEN_OFF -> screenOnOffListener(false)
            Intent.ACTION_SCREEN_ON -> screenOnOffListener(true)
            AudioManager.ACTION_AUDIO_BECOMING_NOISY -> audioBecomingNoisyListener()
        }
    }

    companion object
}
