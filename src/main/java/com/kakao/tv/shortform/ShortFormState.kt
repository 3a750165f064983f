package com.kakao.tv.shortform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The short-form viewer's state that its activities and feed fragments share while the viewer is
 * open; clear() drops it when the viewer closes.
 */
internal object ShortFormState {
    private val _isMute = MutableLiveData<Boolean>()
    val isMute: LiveData<Boolean> = _isMute

    fun setMute(mute: Boolean) {
        _isMute.value = mute
    }

    val isLandscape = MutableLiveData<Boolean>()

    /** The pager position where the user last unmuted. */
    val unmutedPosition = MutableLiveData<Int>()

    /** Set while a sub feed activity is being launched; its onStart clears it. */
    val isSubFeedLaunching = AtomicBoolean(false)

    /** Set when the viewer opens another feed of its own. */
    var isMovingInternally = false

    val shareOpened = AtomicBoolean(false)
    val returnPending = AtomicBoolean(false)
    val navigatedBack = AtomicBoolean(false)

    /** Only the first feed to start sets it, so the tracker session starts once per viewer. */
    val trackerInitialized = AtomicBoolean(false)

    fun clear() {
        _isMute.value = null
        isLandscape.value = null
        unmutedPosition.value = null
        isSubFeedLaunching.set(false)
        isMovingInternally = false
        shareOpened.set(false)
        returnPending.set(false)
        navigatedBack.set(false)
        trackerInitialized.set(false)
    }
}
