/*
 * Builds a full-screen companion overlay that attaches itself, hidden, to the slot's container,
 * renders one companion and reveals its content when first made visible. A render starts from the
 * first measure with a positive width or from setEventListener when a companion was preselected,
 * and renderStarted lets only one of them proceed. renderCompanion checks the slot's allowed mode
 * against the companion's rendering mode, then reports ready or failure through dispatchEvent.
 * Image and web resources are built through the sink and handed to setChildView. The content view
 * is kept on top and survives removeAllViews and removeView.
 */
package com.naver.gfpsdk.internal.mediation.nda.fullscreen

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedCompanion
import java.util.concurrent.atomic.AtomicBoolean
import net.daum.android.daum.R
import unnamed.AdControllerListener
import unnamed.AdErrorCode
import unnamed.AdEventSink
import unnamed.AdEvents
import unnamed.AdProgress
import unnamed.AdWebViewSize
import unnamed.AllowOnlyMode
import unnamed.ClickEvent
import unnamed.CompanionAdResult
import unnamed.CompanionClicked
import unnamed.CompanionErrorCode
import unnamed.CompanionLoaded
import unnamed.CompanionManager
import unnamed.CompanionReady
import unnamed.CompanionResource
import unnamed.CompanionSlot
import unnamed.EndCardView
import unnamed.EventListener
import unnamed.ImageListener
import unnamed.ImageLoader
import unnamed.ImageRequest
import unnamed.PlaybackMode
import unnamed.PlayerState

/**
 * The constructor takes ad data instead of the standard AttributeSet forms, so this view can only
 * be created from code.
 */
@SuppressLint("ViewConstructor")
abstract class AbstractCompanionView<T : View> @JvmOverloads constructor(
    context: Context,
    val adSlot: CompanionSlot,
    val preSelectedCompanion: ResolvedCompanion? = null,
    companionCreatives: List<ResolvedCompanion> = emptyList()
) : EndCardView(context, adSlot, companionCreatives) {

    /**
     * Set on the first change to VISIBLE and never cleared, so the reveal steps run only once.
     */
    var shown: Boolean = false
    /**
     * progressTime and duration keep the last progress that had a positive duration, so a
     * zero-duration update leaves them unchanged.
     */
    var progressTime: Long = 0
    var duration: Long = 0
    var playbackState: PlayerState? = null
    /**
     * Stays null until a resource is resolved, and handleClickThrough does nothing with a click
     * URL while it is null.
     */
    var clickHandler: CompanionManager? = null
    /**
     * Holds the CompanionClicked event from a successful render until the first reveal dispatches
     * it.
     */
    var pendingEvent: CompanionClicked? = null
    /**
     * Stays true after a failed render as well, so a companion is never rendered twice.
     */
    val renderStarted = AtomicBoolean(false)
    /**
     * createContentView runs while this base class is being constructed, before any subclass
     * property initializers.
     */
    open val contentView: T = createContentView()
    private var autoPlay = true

    init {
        // Stays hidden until the first setVisibility(VISIBLE) call.
        visibility = INVISIBLE
        setBackgroundColor(context.getColor(R.color.naver__ads__semitransparent))
        adSlot.container.addView(
            this,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // Accessibility stays off until the first reveal turns it on.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    // Keeps the content view above every other child.
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        super.bringChildToFront(contentView)
    }

    /**
     * Any other child brought forward is followed by the content view, so the content view stays
     * on top.
     */
    override fun bringChildToFront(child: View) {
        super.bringChildToFront(child)
        if (contentView != child) {
            super.bringChildToFront(contentView)
        }
    }

    /**
     * Both a child view and a successful end-card render are needed.
     */
    override fun hasEndCard(): Boolean {
        return childView != null && this.endCard
    }

    override fun initialize(adData: ResolvedCompanion, request: VideoAdsRequest, sink: AdEventSink) {
        super.initialize(adData, request, sink)
        autoPlay = request.l0
    }

    override fun internalUpdate(playerState: PlayerState, progress: AdProgress, muted: Boolean) {
        val newDuration = progress.duration
        // For example, progress with duration 0 keeps the earlier time, while playbackState is
        // always replaced.
        if (newDuration > 0) {
            progressTime = progress.currentTime
            duration = newDuration
        }
        playbackState = playerState
    }

    override fun onInitializeAccessibilityNodeInfo(accessibilityNodeInfo: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo)
        if (accessibilityNodeInfo == null) return
        accessibilityNodeInfo.contentDescription = adDescription
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // If selectResolvedCompanion returns null, renderStarted stays false and the next measure
        // tries again with the new size.
        if (!renderStarted.get() && measuredWidth > 0) {
            selectResolvedCompanion(measuredWidth, measuredHeight)?.let(::renderCompanion)
        }
    }

    /**
     * The content view is added back straight away, so clearing children never drops it.
     */
    override fun removeAllViews() {
        super.removeAllViews()
        super.addView(contentView)
    }

    /**
     * Requests to remove the content view are ignored.
     */
    override fun removeView(view: View?) {
        if (contentView != view) {
            super.removeView(view)
        }
    }

    override fun resolveImageViewResource(
        resolvedCompanion: ResolvedCompanion,
        resource: CompanionResource,
        sink: AdEventSink
    ) {
        // Stores the sink's manager before loading, so click-through works once the image arrives.
        val uri = requireNotNull(Uri.parse(resource.content))
        clickHandler = sink.companionManager

        ImageLoader.load(ImageRequest(uri), object : ImageListener {

            override fun onResponse(request: ImageRequest, response: Bitmap) {
                val view = ImageView(context)
                view.scaleType = ImageView.ScaleType.FIT_CENTER
                view.setImageBitmap(response)
                view.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
                setChildView(view, resolvedCompanion)
            }

            override fun onFailure(request: ImageRequest, error: Exception) {
                reportFailure(resolvedCompanion, CompanionErrorCode.COMPANION_AD_FETCHING_FAILED)
            }
        })
    }

    override fun resolveWebViewResource(
        resolvedCompanion: ResolvedCompanion,
        resource: CompanionResource,
        sink: AdEventSink
    ) {
        val factory = sink.widgetFactory
        clickHandler = sink.companionManager

        val view = factory.create(context, AdWebViewSize(-1, -1))
        setAdWebViewController(view)
        // Only the click and error callbacks act, and an error is reported as a fetching failure.
        view.setControllerListener(object : AdControllerListener {
            override fun onAdLoaded() {}

            override fun onAdUnloaded() {}

            override fun onAdMuted() {}

            override fun onAdResize() {}

            override fun onAdClicked() {
                dispatchEvent(CompanionLoaded(resolvedCompanion))
            }

            override fun onAdError(code: AdErrorCode) {
                reportFailure(resolvedCompanion, CompanionErrorCode.COMPANION_AD_FETCHING_FAILED)
            }

            override fun onAdMetaChanged(meta: Map<String, String>) {}
        })

        view.fillContent(resource.content)
        view.adWebViewContainer.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        setChildView(view.adWebViewContainer, resolvedCompanion)
    }

    override fun setConcurrentChildView(resolvedCompanion: ResolvedCompanion) {
        contentView.visibility = GONE
    }

    override fun setEndCardChildView(resolvedCompanion: ResolvedCompanion) {
        contentView.visibility = VISIBLE
        setEndCardAction { dispatchEvent(AdEvents) }
    }

    override fun setEventListener(eventListener: EventListener?) {
        super.setEventListener(eventListener)
        // The listener is set first, so the ready or failure event from rendering the preselected
        // companion has a receiver.
        preSelectedCompanion?.let(::renderCompanion)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // On the first reveal only, prepares content, flushes the held event and turns
        // accessibility on.
        if (visibility == VISIBLE && !shown) {
            shown = true
            prepareContent()
            pendingEvent?.let { dispatchEvent(it) }
            pendingEvent = null
            setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_YES)
        }
    }

    fun renderCompanion(resolvedCompanion: ResolvedCompanion) {
        // renderStarted is set before any checks, so a rejected companion also ends all later
        // render attempts.
        if (renderStarted.get()) return
        renderStarted.set(true)
        this.endCard = false
        var error: CompanionErrorCode? = CompanionErrorCode.COMPANION_AD_RENDERING_FAILED
        // An end-card-only slot accepts any mode but CONCURRENT and makes the whole view
        // clickable. Any other slot accepts any mode but END_CARD, so an END_CARD companion there
        // fails with COMPANION_AD_RENDERING_FAILED.
        when (adSlot.renderingType) {
            AllowOnlyMode.ALLOW_ONLY_END_CARD -> {
                if (resolvedCompanion.renderingMode != PlaybackMode.CONCURRENT) {
                    setOnClickListener { v -> handleClickThrough(resolvedCompanion, this, v) }
                    this.endCard = true
                    error = null
                }
            }

            else -> if (resolvedCompanion.renderingMode != PlaybackMode.END_CARD) {
                error = null
            }
        }

        if (error != null) {
            reportFailure(resolvedCompanion, error)
        } else {
            dispatchEvent(CompanionReady(resolvedCompanion))
            this.pendingEvent = CompanionClicked(resolvedCompanion)
            FullScreenAd.companionRendered().set(true)
        }
    }

    fun reportFailure(resolvedCompanion: ResolvedCompanion, error: CompanionErrorCode) {
        // Clears the shared rendered flag before dispatching the error result.
        FullScreenAd.companionRendered().set(false)
        dispatchEvent(CompanionAdResult(resolvedCompanion, error))
    }

    fun shouldShowCompanion(currentPlayerState: PlayerState): Boolean {
        // True only before the first reveal, and then either when playback went from playing or
        // paused to STATE_NONE with a known positive duration, or when the view is already
        // visible.
        return !shown && ((playbackState == PlayerState.STATE_PLAYING || playbackState == PlayerState.STATE_PAUSED) && currentPlayerState == PlayerState.STATE_NONE && duration > 0 || visibility == VISIBLE)
    }

    /**
     * Called once during construction, and the result is kept as contentView.
     */
    abstract fun createContentView(): T
    /**
     * Used as the accessibility content description of this view.
     */
    abstract val adDescription: String
    abstract fun setEndCardAction(listener: () -> Unit)
    /**
     * Called once, on the first reveal, before the held event is dispatched.
     */
    abstract fun prepareContent()

    companion object {

        // Intentionally empty.
        @JvmStatic
        fun onBeforeEndCard() {}

        // Intentionally empty.
        @JvmStatic
        fun onAfterEndCard() {}

        // Intentionally empty.
        @JvmStatic
        fun onRenderHook() {}

        private fun handleClickThrough(
            resolvedCompanion: ResolvedCompanion,
            view: AbstractCompanionView<*>,
            v: View?
        ) {
            // A null or blank template such as "  " dispatches ClickEvent. Otherwise
            // CompanionLoaded is dispatched only when a click handler exists and its handleClick
            // returns true.
            val url = resolvedCompanion.clickThroughUrlTemplate?.takeUnless { it.isBlank() }
            if (url != null) {
                val handler = view.clickHandler
                if (handler != null && handler.handleClick(view.context, url)) {
                    view.dispatchEvent(CompanionLoaded(resolvedCompanion))
                }
            } else {
                view.dispatchEvent(ClickEvent)
            }
        }
    }
}
