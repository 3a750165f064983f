/*
 * Renders the media area of a native ad and turns visibility observations into playback decisions
 * that subclasses carry out through open hooks. load styles the container's background and, unless
 * the mode is NeverAutoPlay, observes the container and the mute view's state view. Each entry
 * passes through swapObserverEntry and onViewObserverEntry to a per-mode condition, and
 * onVisibilityChanged then picks a hook. Three atomic flags are shared by the visibility, audio
 * focus and mute status callbacks. While the mute view reports a non-IDLE status, entries are only
 * stored and are replayed once it returns to IDLE.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import com.naver.gfpsdk.internal.AutoPlayConfig
import com.naver.gfpsdk.internal.Playable
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.AudioFocusController2
import unnamed.AudioFocusListener
import unnamed.AutoPlayBehaviorProvider
import unnamed.DynamicAutoPlayBehavior
import unnamed.LoadState
import unnamed.NativeAutoPlayBehavior
import unnamed.Observation
import unnamed.ObservationListener
import unnamed.ObservationOptions
import unnamed.ResolvedAutoPlayBehavior
import unnamed.ThresholdObserverEntry
import unnamed.ViewObservation

open class NdaMediaRenderer(
    resolvedAd: NativeAssetSource,
    private val observationConditionProvider: AutoPlayConditionProvider = AutoPlayMode.NeverAutoPlay
) :
    NativeRenderer<MediaRenderingOptions>(resolvedAd) {

    /**
     * Maps the behaviour provider and config to a fixed AutoPlayMode through
     * resolveObserverProvider; resolveAutoPlayMode holds the mapping.
     */
    constructor(
        resolvedAd: NativeAssetSource, autoPlayBehaviorProvider: AutoPlayBehaviorProvider,
        autoPlayConfig: AutoPlayConfig
    ) : this(
        resolvedAd, resolveObserverProvider(autoPlayBehaviorProvider, autoPlayConfig)
    )

    // --- Properties ---
    private var container: ViewGroup? = null
    private var observation: Observation? = null
    /**
     * Held weakly and kept only so that destroy can detach visibilityChangeListener from the same
     * mute view.
     */
    private var weakAdMuteView: WeakReference<AdMuteView?>? = null

    /**
     * True while the mute view reports any status other than IDLE; while it is true, new entries
     * are recorded but not evaluated.
     */
    var isAdShowing = false
        private set
    /**
     * Most recent observation, replayed when auto-play inputs change without a new entry arriving:
     * a behaviour update, audio focus coming back, or the status returning to IDLE.
     */
    var lastObserverEntry: ThresholdObserverEntry =
        ThresholdObserverEntry(null, 0.0, 0, false, false, false, false)
    /**
     * shouldPlay marks a pending resume, backgroundPaused a pause taken because the view went to
     * background, and audioFocusPauseWaiting a pause caused by audio focus loss. compareAndSet on
     * these flags makes each transition fire its hook only once.
     */
    val shouldPlay = AtomicBoolean(false)
    val backgroundPaused = AtomicBoolean(false)
    val audioFocusPauseWaiting = AtomicBoolean(false)
    private val visibilityChangeListener =
        AdMuteView.StatusChangeCallback { status -> onAdStatusChanged(status) }

    open val audioFocusController: AudioFocusController2?
        get() = null

    // --- Open Methods ---
    open fun createMediaView(context: Context): ViewGroup {
        return NdaMediaView(context)
    }

    open fun getBlurBackground(): Drawable? {
        return null
    }

    open fun getSavedState(): Playable? {
        return null
    }

    open fun getExtraParams(): Map<String, String> {
        return emptyMap()
    }

    open fun getVisibilityRatio(): Float {
        return -1.0f
    }

    open val loadState: LoadState
        get() = LoadState.UNKNOWN

    open fun onResumePlayback() {
    }

    open fun onPausePlayback() {

    }

    open fun restore(forcePlayWhenReady: Boolean? = null) {
    }

    open fun onPlayWhenReadyChanged(updatePlayWhenReady: Boolean) {
    }

    open fun updateAutoPlayBehaviorNotify(
        old: ResolvedAutoPlayBehavior,
        newBehavior: ResolvedAutoPlayBehavior
    ) {
    }

    override fun destroy() {
        super.destroy()
        cancelObservation()

        lastObserverEntry = ThresholdObserverEntry(null, 0.0, 0, false, false, false, false)
        isAdShowing = false
        weakAdMuteView?.get()?.removeStatusChangeCallback(visibilityChangeListener)
        weakAdMuteView = null

        container?.removeAllViews()
        container = null

        // Feeding the freshly reset entry through the normal path lets the mode logic react to the
        // view being gone.
        onViewObserverEntry(lastObserverEntry)

        // A pause taken for background becomes a pending resume, so the next met condition resumes
        // playback instead of restoring it.
        if (backgroundPaused.compareAndSet(true, false)) {
            shouldPlay.set(true)
        }

        releaseAudioFocus()
        if (observationConditionProvider is DynamicAutoPlayProvider) {
            observationConditionProvider.dynamicBehavior
            throw NullPointerException()
        }
    }

    fun updateAutoPlayBehavior(
        old: ResolvedAutoPlayBehavior,
        newBehavior: ResolvedAutoPlayBehavior
    ) {
        updateAutoPlayBehaviorNotify(old, newBehavior)
        // The last entry is re-evaluated because no new observation may arrive to apply the
        // changed behaviour; this is skipped while an ad status is showing.
        if (!isAdShowing) {
            onViewObserverEntry(lastObserverEntry)
        }
    }

    override fun load(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: NativeAdRenderer2.RenderCallback
    ) {
        super.load(context, renderingOptions, callback)
        if (observationConditionProvider is DynamicAutoPlayProvider) {
            observationConditionProvider.dynamicBehavior
            throw NullPointerException()
        }

        container = renderingOptions.mediaView
        // Clearing first keeps a blur from an earlier load from surviving when the new type is
        // BLACK or NONE.
        val blurTarget = container as? BlurTarget
        blurTarget?.clearBlur()
        when (renderingOptions.mediaBackgroundType) {
            MediaRenderingOptions.MediaBackgroundType.BLACK ->
                container?.setBackgroundColor(Color.BLACK)

            // Falls back to black when the subclass supplies no drawable; if the container is not
            // a BlurTarget, the drawable is not applied at all.
            MediaRenderingOptions.MediaBackgroundType.BLUR -> {
                val drawable = getBlurBackground()
                if (drawable != null) {
                    blurTarget?.setBlurDrawable(drawable)
                } else {
                    container?.setBackgroundColor(Color.BLACK)
                }
            }

            MediaRenderingOptions.MediaBackgroundType.NONE ->
                container?.setBackgroundColor(Color.TRANSPARENT)

            else -> {}
        }

        // With NeverAutoPlay nothing is observed, so the only entries that reach
        // onViewObserverEntry are the ones replayed by destroy and by behaviour updates.
        if (autoPlayMode != AutoPlayMode.NeverAutoPlay) {
            container?.let { observeView(it) }
            renderingOptions.adMuteView?.let {
                observeView(it.state)
                it.addStatusChangeCallback(visibilityChangeListener)
                weakAdMuteView = WeakReference(it)
            }
        }
    }

    val autoPlayMode: AutoPlayMode
        get() = observationConditionProvider.resolveMode()

    fun cancelObservation() {
        observation?.cancel()
        observation = null
    }

    /**
     * Registers a listener that forwards each new entry to swapObserverEntry. The observers list
     * is changed under the observation's lock, and the field keeps only the latest observation for
     * cancelObservation.
     */
    fun observeView(targetView: View) {
        val listener = ObservationListener(
            { _: ThresholdObserverEntry, newEntry: ThresholdObserverEntry ->
                swapObserverEntry(newEntry)
            },
            1
        )
        listener.lastEntry = ThresholdObserverEntry.EMPTY

        val viewObservation = ViewObservation(
            targetView,
            ObservationOptions.DEFAULT
        )
        synchronized(viewObservation.lock) {
            viewObservation.observers.add(listener)
        }
        observation = viewObservation

        viewObservation.setActive(false)
    }

    fun releaseAudioFocus() {
        audioFocusController?.disable()
    }

    fun requestAudioFocus() {
        // Focus loss pauses playback and marks the wait. When focus later reports none, the wait
        // is cleared, a resume is made pending and the last entry is re-evaluated, so
        // onVisibilityChanged can resume playback if the condition holds.
        audioFocusController?.enable(object : AudioFocusListener {
            override fun onAudioFocusLoss() {
                audioFocusPauseWaiting.set(true)
                onPlayWhenReadyChanged(false)
            }

            override fun onAudioFocusNone() {
                if (audioFocusPauseWaiting.compareAndSet(true, false)) {
                    shouldPlay.set(true)
                    if (!isAdShowing) {
                        onViewObserverEntry(lastObserverEntry)
                    }
                }
            }
        })
    }

    private fun swapObserverEntry(newEntry: ThresholdObserverEntry) {
        // The entry is stored even while an ad status is showing, so it can be replayed when the
        // status returns to IDLE.
        if (!isAdShowing) {
            onViewObserverEntry(newEntry)
        }
        lastObserverEntry = newEntry
    }

    fun onViewObserverEntry(viewObserverEntry: ThresholdObserverEntry) {
        // Ratio as a percentage, compared against the threshold mode's value
        val visibilityRatio = viewObserverEntry.visibilityRatio.toDouble() * 100.0
        var isVisible = viewObserverEntry.isVisible
        var isIntersecting = viewObserverEntry.isIntersecting

        // Example: with ThresholdAutoPlay(50), a ratio of 0.6 gives 60.0 >= 50 and the condition
        // holds, while 0.4 gives 40.0 and fails. ManualAutoPlay keeps the entry's own isVisible,
        // and IntersectionAutoPlay and NeverAutoPlay fall through to false.
        when (val type = autoPlayMode) {
            is AutoPlayMode.ManualAutoPlay -> {}
            is AutoPlayMode.ThresholdAutoPlay -> {
                val threshold = type.threshold
                isVisible = visibilityRatio >= threshold.toDouble()
            }

            is AutoPlayMode.BackgroundAutoPlay -> {
                isVisible = isIntersecting
            }

            is AutoPlayMode.AlwaysAutoPlay -> {
                isVisible = isVisible && isIntersecting
            }

            else -> {
                isVisible = false
            }
        }

        // The per-mode result is passed as isMetCondition. The same variables are then reused, and
        // onVisibilityChanged runs for every mode except NeverAutoPlay.
        val previousCondition = isVisible
        isIntersecting = viewObserverEntry.intersects()
        isVisible = autoPlayMode != AutoPlayMode.NeverAutoPlay
        if (isVisible) {
            onVisibilityChanged(previousCondition, viewObserverEntry.isInBackground, isIntersecting)
        }
    }

    open fun onVisibilityChanged(
        isMetCondition: Boolean,
        isInBackground: Boolean,
        isIntersecting: Boolean
    ) {
        // Throws IllegalStateException for NeverAutoPlay, so callers have to rule that mode out
        // first.
        check(autoPlayMode != AutoPlayMode.NeverAutoPlay) { "Failed check." }

        when (autoPlayMode) {
            // IntersectionAutoPlay only ever pauses here, when the view stops intersecting;
            // starting playback is left to other calls.
            AutoPlayMode.IntersectionAutoPlay -> {
                if (!isIntersecting) {
                    onPlayWhenReadyChanged(false)
                    return
                }
            }

            else -> if (isMetCondition) {
                // Condition met: a background pause is undone with restore(); otherwise a pending
                // resume is consumed. Either way, any audio focus wait is dropped.
                if (backgroundPaused.compareAndSet(true, false)) {
                    audioFocusPauseWaiting.set(false)
                    restore()
                } else if (shouldPlay.compareAndSet(true, false)) {
                    audioFocusPauseWaiting.set(false)
                    onResumePlayback()
                }
            } else if (isInBackground) {
                // Condition not met while in background: playback pauses only once, and the flag
                // stops repeated background entries from pausing again.
                if (backgroundPaused.compareAndSet(false, true)) {
                    onPausePlayback()
                }
            } else if (backgroundPaused.compareAndSet(true, false)) {
                // Back in foreground after a background pause: playback is restored without
                // forcing it to play.
                audioFocusPauseWaiting.set(false)
                restore(false)
            } else if (!audioFocusPauseWaiting.get() && shouldPlay.compareAndSet(false, true)) {
                // Otherwise, unless an audio focus wait is active, the first such entry sets
                // shouldPlay and reports playWhenReady as true. A non-intersecting view that
                // matches none of the earlier cases is reported as false.
                onPlayWhenReadyChanged(true)
            } else if (!isIntersecting) {
                onPlayWhenReadyChanged(false)
            }
        }
    }

    fun onAdStatusChanged(status: AdMuteState) {
        // Any non-IDLE status counts as showing. Entering that state is evaluated as a condition
        // that is not met, not in background and not intersecting.
        isAdShowing = status != AdMuteState.IDLE

        if (isAdShowing) {
            onVisibilityChanged(false, false, false)
            return
        }

        val savedAutoPlayMode = autoPlayMode
        // Back to IDLE: modes other than IntersectionAutoPlay and NeverAutoPlay replay the last
        // entry, while those two only drop any pending resume.
        if (!(savedAutoPlayMode == AutoPlayMode.IntersectionAutoPlay || savedAutoPlayMode == AutoPlayMode.NeverAutoPlay)) {
            onViewObserverEntry(lastObserverEntry)
            return
        }

        shouldPlay.set(false)
    }

    /**
     * Each mode is its own provider, so a fixed mode can be passed directly as the constructor's
     * provider.
     */
    sealed interface AutoPlayMode : AutoPlayConditionProvider {
        override fun resolveMode(): AutoPlayMode {
            return this
        }

        object AlwaysAutoPlay : AutoPlayMode

        object NeverAutoPlay : AutoPlayMode

        object BackgroundAutoPlay : AutoPlayMode

        object IntersectionAutoPlay : AutoPlayMode

        object ManualAutoPlay : AutoPlayMode

        /**
         * threshold is a percentage, compared against the visibility ratio multiplied by 100.
         */
        class ThresholdAutoPlay(val threshold: Int) : AutoPlayMode

    }

    interface AutoPlayConditionProvider {
        fun resolveMode(): AutoPlayMode
    }

    class DynamicAutoPlayProvider(
        dynamicAutoPlayBehavior: DynamicAutoPlayBehavior,
        autoPlayConfig: AutoPlayConfig
    ) :
        AutoPlayConditionProvider {
        var dynamicBehavior: DynamicAutoPlayBehavior? = null
        var autoPlayConfig: AutoPlayConfig? = null

        init {
            // Construction always fails.
            throw NullPointerException()
        }

        override fun resolveMode(): AutoPlayMode {
            throw NullPointerException()
        }
    }

    companion object {
        @JvmStatic
        fun prepareStatics() {

        }

        @JvmStatic
        fun releaseStatics() {

        }

        private fun resolveObserverProvider(
            autoPlayBehaviorProvider: AutoPlayBehaviorProvider,
            autoPlayConfig: AutoPlayConfig,
        ): AutoPlayConditionProvider {
            // The cast throws ClassCastException when the provider is not a
            // ResolvedAutoPlayBehavior.
            return resolveAutoPlayMode(
                autoPlayBehaviorProvider as ResolvedAutoPlayBehavior,
                autoPlayConfig
            )
        }

        private fun resolveAutoPlayMode(
            resolvedAutoPlayBehavior: ResolvedAutoPlayBehavior,
            autoPlayConfig: AutoPlayConfig,
        ): AutoPlayMode {
            // NativeAutoPlayBehavior maps to IntersectionAutoPlay. Otherwise the control type's
            // ordinal picks the mode: 0 gives ThresholdAutoPlay(50), 1 gives BackgroundAutoPlay,
            // and any other ordinal throws.
            if (resolvedAutoPlayBehavior == NativeAutoPlayBehavior) {
                return AutoPlayMode.IntersectionAutoPlay
            }

            val autoPlayControlType = autoPlayConfig.controlType

            return when (autoPlayControlType.ordinal) {
                0 -> AutoPlayMode.ThresholdAutoPlay(50)
                1 -> AutoPlayMode.BackgroundAutoPlay
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
