package com.kakao.tv.shortform

import android.app.Activity
import com.kakao.tv.player.KakaoTVSDK
import java.lang.ref.WeakReference

/**
 * The open short-form viewer: its activity, held weakly, and the media button session that its
 * players share (made on first use, released when the viewer finishes).
 */
internal object ShortFormSession {
    var activityReference: WeakReference<Activity>? = null

    private var mediaButtonManager: ShortFormMediaButtonManager? = null

    fun manager(): ShortFormMediaButtonManager =
        mediaButtonManager ?: ShortFormMediaButtonManager(KakaoTVSDK.getContext()).also { mediaButtonManager = it }

    fun release() {
        mediaButtonManager?.release()
        mediaButtonManager = null
    }
}
