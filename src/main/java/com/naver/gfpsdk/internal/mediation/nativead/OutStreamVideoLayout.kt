/*
 * Hosts an out-stream video playback view and a text notice about auto-play limits. The layout
 * variant is chosen when the view is constructed. The notice is shown or cleared from the network
 * type and a playback restriction in milliseconds. Volume is only stored here.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.naver.ads.video.player.OutStreamVideoAdPlayback
import com.naver.gfpsdk.mediation.nda.R
import java.text.MessageFormat
import unnamed.NetworkType
import unnamed.NetworkUtils

class OutStreamVideoLayout : FrameLayout {
    private val autoPlayNotice: TextView
    private val playbackView: OutStreamVideoAdPlayback
    private var volume: Float = 1f

    /**
     * Both layouts must contain the two ids with these view types, or the casts fail during
     * construction.
     */
    @JvmOverloads
    constructor(context: Context, useClickableControlView: Boolean = false) : super(context) {
        inflate(
            context,
            if (useClickableControlView) {
                R.layout.gfp__ad__out_stream_video_view_for_clickable
            } else {
                R.layout.gfp__ad__out_stream_video_view
            },
            this
        )
        isFocusable = true
        playbackView = findViewById<View>(R.id.gfp__ad__video_ad_playback) as OutStreamVideoAdPlayback
        autoPlayNotice = findViewById<View>(R.id.auto_play_notice) as TextView
    }

    fun updateAutoPlayNotice(playbackRestrictionMillis: Int, currentTimeMillis: Long, playWhenReady: Boolean) {
        // The notice shows only off Wi-Fi, with auto-play requested, and with a finite positive
        // restriction that exceeds currentTimeMillis. For example, a restriction of 30000 ms with
        // currentTimeMillis of 12000 on cellular shows "30" in the formatted text; integer
        // division turns 5500 into 5.
        if (NetworkUtils.getNetworkType() != NetworkType.NETWORK_TYPE_WIFI &&
            playbackRestrictionMillis > 0 &&
            playbackRestrictionMillis != Int.MAX_VALUE &&
            playbackRestrictionMillis > currentTimeMillis &&
            playWhenReady
        ) {
            autoPlayNotice.visibility = View.VISIBLE
            autoPlayNotice.text = MessageFormat.format(
                resources.getString(R.string.gfp__ad__out_stream_video_auto_play_with_time_restriction),
                (playbackRestrictionMillis / 1000)
            )
        } else {
            // Clearing the text as well as hiding the view means no old message remains if the
            // notice is read while hidden.
            autoPlayNotice.run {
                visibility = View.GONE
                text = ""
            }
        }
    }

    fun getAutoPlayNotice():TextView = autoPlayNotice

    fun getPlaybackView() = playbackView

    /**
     * Volume 설정하기
     *
     * @param volume 볼륨 값
     */
    fun setVolume(volume: Float) {
        // The value is only recorded; this class does not apply it to playbackView.
        this.volume = volume
    }

    /**
     * 현재 설정된 volume 가져오기
     */
    fun getVolume() = volume
}
