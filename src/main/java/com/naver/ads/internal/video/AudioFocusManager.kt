/*
 * Tracks Android audio focus for one player and keeps a process-wide record of which instances
 * hold focus. enable registers the instance and its callbacks. requestAudioFocus asks AudioManager
 * through a cached AudioFocusRequest, stores the result in focusState and adds the instance to the
 * shared holder set. abandonAudioFocusIfHeld gives focus back, and once no holder is left it calls
 * onAudioFocusNone on every other registered manager. System focus changes reach
 * FocusChangeListener and are re-posted to the given Handler, where they update focusState or call
 * onAudioFocusLoss. Both shared sets have weak keys, so unreferenced instances drop out without an
 * explicit remove.
 */
package com.naver.ads.internal.video

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Handler
import java.util.Collections
import java.util.WeakHashMap
import unnamed.AtomicCounters
import unnamed.AudioFocusCallbacks
import unnamed.AudioFocusController
import unnamed.Logger4
import unnamed.NullChecks

internal class AudioFocusManager(
    context: Context,
    eventHandler: Handler
) : AudioFocusController {

    @Retention(AnnotationRetention.SOURCE)
    annotation class FocusGainType

    @Retention(AnnotationRetention.SOURCE)
    annotation class FocusStateType

    companion object {
        private const val TAG = "g"

        // Audio focus states
        const val STATE_NONE = 0
        const val STATE_GAINED = 1
        const val STATE_LOSS_TRANSIENT = 2
        const val STATE_DUCKING = 3

        // Gain request constants
        const val GAIN_UNKNOWN = 0
        const val GAIN = 1
        const val GAIN_TRANSIENT = 2
        const val GAIN_TRANSIENT_MAY_DUCK = 3
        const val GAIN_TRANSIENT_EXCLUSIVE = 4

        /**
         * Instances that called requestAudioFocus and have not yet abandoned it. An instance is
         * added whether or not focus was granted.
         */
        private val focusHolders: MutableSet<AudioFocusController> =
            Collections.newSetFromMap(WeakHashMap<AudioFocusController, Boolean>())
        /**
         * Instances between enable and disable. Only these are told when no holder remains.
         */
        private val registeredManagers: MutableSet<AudioFocusController> =
            Collections.newSetFromMap(WeakHashMap<AudioFocusController, Boolean>())

        private fun getHolders(): MutableSet<AudioFocusController> = focusHolders
        private fun getManagers(): MutableSet<AudioFocusController> = registeredManagers

        private fun addManager(audioFocusManager: AudioFocusController) {
            getManagers().add(audioFocusManager)
        }

        private fun removeManager(audioFocusManager: AudioFocusController) {
            getManagers().remove(audioFocusManager)
        }

        private fun isHoldersEmpty(): Boolean {
            return getHolders().isEmpty()
        }

        // Once no instance holds focus, tells every other registered manager that focus is gone
        private fun notifyOtherManagersNone(ignore: AudioFocusController) {
            // Returns early while any instance still holds focus, so the others are notified only
            // when the last holder abandons.
            if (!isHoldersEmpty()) {
                return
            }
            // The caller is skipped because it has just abandoned focus and already set its own
            // state to STATE_NONE.
            val others = getManagers().filter { it != ignore }
            for (manager in others) {
                val callbacks = manager.getAudioFocusChangeCallbacks()
                callbacks?.onAudioFocusNone()
            }
        }
    }

    /**
     * A single listener instance serves both the legacy and the AudioFocusRequest paths, so
     * abandonLegacyFocus passes the same object that requestLegacyFocus registered.
     */
    private val focusListener = FocusChangeListener(eventHandler)

    private val audioManager: AudioManager
    private val audioAttributes: AudioAttributesProvider
    private var focusRequest: AudioFocusRequest? = null
    /**
     * When true, the next requestFocusWithRequest call rebuilds the cached request from the old
     * one instead of reusing it.
     */
    private var focusRequestDirty = false
    private var focusCallbacks: AudioFocusCallbacks? = null
    /**
     * Gates requestAudioFocus and abandonAudioFocusIfHeld: both return immediately while this is
     * false.
     */
    private var enabled = false
    private var focusState = STATE_NONE
    /**
     * Duration hint used by the first AudioFocusRequest build and by the legacy request. enable
     * sets it to GAIN.
     */
    private var focusGain = GAIN_UNKNOWN

    init {
        val appContext = context.applicationContext
        val obj = appContext.getSystemService("audio") as AudioManager
        NullChecks.checkNotNull(obj)
        audioManager = obj

        val builder = AudioAttributesProvider.Builder()
        // The attributes are built once here and reused for every AudioFocusRequest this instance
        // builds.
        audioAttributes = builder.withUsage(1).withContentType(3).build()
        focusState = STATE_NONE
        focusGain = GAIN_UNKNOWN
    }

    // Runs on the event handler after a focus change has been posted
    private fun handleFocusChange(focusChange: Int) {
        // A permanent loss only calls onAudioFocusLoss and leaves focusState unchanged. A
        // transient loss also records STATE_LOSS_TRANSIENT. Ducking records STATE_DUCKING and
        // calls no callback.
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                updateFocusState(STATE_GAINED)
            }
            AudioManager.AUDIOFOCUS_LOSS -> {
                focusCallbacks?.onAudioFocusLoss()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                focusCallbacks?.onAudioFocusLoss()
                updateFocusState(STATE_LOSS_TRANSIENT)
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                updateFocusState(STATE_DUCKING)
            }
            else -> {
                AtomicCounters.counter
                Logger4.warn(TAG, "Unknown focus change type: $focusChange")
            }
        }
    }

    /**
     * Order matters: the instance leaves the holder set before notifyOtherManagersNone checks that
     * set, so the last holder to abandon triggers the notification.
     */
    override fun abandonAudioFocusIfHeld() {
        if (!enabled) return
        abandonFocusRequest()
        getHolders().remove(this)
        updateFocusState(STATE_NONE)
        notifyOtherManagersNone(this)
    }

    /**
     * Only the AudioFocusRequest path is abandoned here. If no request was ever built, nothing is
     * sent to AudioManager.
     */
    private fun abandonFocusRequest() {
        val request = focusRequest
        if (request != null) {
            audioManager.abandonAudioFocusRequest(request)
        }
    }

    /**
     * The abandon step must run before enabled is cleared, because abandonAudioFocusIfHeld does
     * nothing once the instance is disabled.
     */
    override fun disable() {
        abandonAudioFocusIfHeld()
        focusCallbacks = null
        removeManager(this)
        enabled = false
    }

    /**
     * Each call replaces the callbacks and resets the gain hint to GAIN. The set is weak-keyed, so
     * registering the same instance twice has no extra effect.
     */
    override fun enable(callback: AudioFocusCallbacks) {
        enabled = true
        focusGain = GAIN
        focusCallbacks = callback
        addManager(this)
    }

    /**
     * Unlike disable, this keeps the instance registered and enabled.
     */
    private fun release() {
        abandonAudioFocusIfHeld()
        focusCallbacks = null
    }

    override fun getAudioFocusChangeCallbacks(): AudioFocusCallbacks? {
        return focusCallbacks
    }

    // Pre-API 26 request: listener, stream type, duration hint
    private fun requestLegacyFocus(): Int {
        return audioManager.requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, focusGain)
    }

    // API 26+ request: builds the AudioFocusRequest when missing or marked dirty
    private fun requestFocusWithRequest(): Int {
        val currentRequest = focusRequest
        if (currentRequest == null || focusRequestDirty) {
            val builder = when {
                // On the first call the builder starts from focusGain. On a dirty rebuild it
                // copies the old request, and the attributes, ducking flag and listener below are
                // then set again.
                currentRequest != null -> AudioFocusRequest.Builder(currentRequest)
                else -> AudioFocusRequest.Builder(focusGain)
            }
            // The provider's attributes are cast and null-checked, so a value that is not an
            // AudioAttributes fails here rather than at the request.
            val attrs = audioAttributes.attributes as? AudioAttributes
            NullChecks.checkNotNull(attrs)

            focusRequest = builder
                .setAudioAttributes(attrs!!)
                .setWillPauseWhenDucked(false)
                .setOnAudioFocusChangeListener(focusListener)
                .build()
            focusRequestDirty = false
        }
        val req = focusRequest!!
        return audioManager.requestAudioFocus(req)
    }

    /**
     * Only AUDIOFOCUS_REQUEST_GRANTED maps to STATE_GAINED. Any other result, such as a failed
     * request, sets STATE_NONE.
     */
    override fun requestAudioFocus() {
        if (!enabled) return

        val result = requestFocusWithRequest()

        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            updateFocusState(STATE_GAINED)
        } else {
            updateFocusState(STATE_NONE)
        }
        getHolders().add(this)
    }

    /**
     * Only records the new state, and does nothing if the state is unchanged. No callback is fired
     * from here.
     */
    private fun updateFocusState(audioFocusState: Int) {
        if (focusState == audioFocusState) return
        focusState = audioFocusState
    }

    private fun abandonLegacyFocus() {
        audioManager.abandonAudioFocus(focusListener)
    }

    // Forwards focus changes to the event handler's thread
    private inner class FocusChangeListener(eventHandler: Handler) : AudioManager.OnAudioFocusChangeListener {
        private val handler = eventHandler

        /**
         * Posting means handleFocusChange and every focusState update run on the handler's thread,
         * whatever thread the system calls this from.
         */
        override fun onAudioFocusChange(focusChange: Int) {
            handler.post { handleFocusChange(focusChange) }
        }
    }
}
