/*
 * Contract for the object that runs a loaded ad session. It also extends the player callback, so
 * it receives ad video and content playback events, and it sends MonetAdEvent types to its
 * registered listeners.
 */
package com.kakao.tv.player.ad

import androidx.annotation.IntDef
import com.kakao.tv.player.ad.MonetAdEvent.OnMonetAdEventListener
import com.kakao.tv.player.ad.MonetAdPlayer.MonetAdPlayerCallback

interface MonetAdManager : MonetAdPlayerCallback {

    fun init()
    fun destroy()
    fun start()
    fun pause()
    fun stopTracking()
    fun onMediaTime(currentTime: Long, totalTime: Long, adStartPosition: Long)
    fun addOnMonetAdEventListener(monetAdEventListener: OnMonetAdEventListener)
    fun obtainData(monetAdManager: MonetAdManager?)
    fun contentComplete() : Boolean

    @IntDef(AD_TYPE_NONE, AD_TYPE_PREROLL, AD_TYPE_MIDROLL, AD_TYPE_POSTROLL)
    @Retention(AnnotationRetention.SOURCE)
    annotation class AdType

    companion object {
        const val AD_TYPE_NONE = 0x0001
        const val AD_TYPE_PREROLL = 0x0002
        const val AD_TYPE_MIDROLL = 0x0003
        const val AD_TYPE_POSTROLL = 0x0004
    }
}
