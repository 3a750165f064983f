/*
 * Runs a floating video player as a lifecycle-aware service. onCreate checks the overlay
 * permission, inflates a popup container and adds it to the WindowManager as an overlay window,
 * then takes the player handed over through SisBridge and attaches the floating control layers to
 * it. Touches on the overlay feed a pinch detector, which resizes within a clamped scale, and a
 * scroll detector, which moves the window and fades it as it leaves the screen. Lifting the finger
 * either closes the player or snaps the window to an anchor through snapTo. Placement lives in
 * posX/posY, scaledWidth/scaledHeight, scale, aspectRatio and snapAnchor; it is saved into
 * SisBridge on restore and reset there on close.
 */
package com.kakao.tv.sis.bridge.viewer.floating

import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.animation.doOnEnd
import androidx.core.content.edit
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings

import com.kakao.tv.player.model.VideoLink
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.view.KakaoTVPlayerView
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.bridge.SisBridge

import com.kakao.tv.sis.bridge.binder.FloatingViewBinder

import com.kakao.tv.sis.databinding.KtvFloatingGuideLayoutBinding
import com.kakao.tv.sis.databinding.KtvPlayerPopupContainerBinding

import com.kakao.tv.sis.event.SisEvent
import com.kakao.tv.sis.event.SisEventBus

import com.kakao.tv.sis.bridge.viewer.player.FloatingPlayerAdMiniControllerView
import com.kakao.tv.sis.bridge.viewer.player.FloatingPlayerCoverView
import com.kakao.tv.sis.bridge.viewer.player.FloatingPlayerLiveControllerView
import com.kakao.tv.sis.bridge.viewer.player.FloatingPlayerLiveFinishedView
import com.kakao.tv.sis.bridge.viewer.player.FloatingPlayerVodControllerView
import com.kakao.tv.sis.bridge.viewer.player.FloatingPlayerVodFinishedView
import com.kakao.tv.sis.bridge.viewer.player.FloatingPurchaseView
import com.kakao.tv.sis.button.RestoreButtonMediator

import com.kakao.tv.sis.listener.NextPlayButtonListener
import com.kakao.tv.sis.listener.CloseButtonListener
import com.kakao.tv.sis.listener.RestoreButtonListener



import com.kakao.tv.sis.utils.OverlayPermissionChecker

import com.kakao.tv.player.listener.SimplePlayerListener

import com.kakao.tv.player.view.player.PlayerSettings



import com.kakao.tv.sis.R
import com.kakao.tv.sis.SisPreference

import com.kakao.tv.sis.bridge.viewer.SisMediaButtonManager
import com.kakao.tv.sis.bridge.viewer.SisBroadcastReceiver
import com.kakao.tv.sis.bridge.viewer.SisContentObserver
import com.kakao.tv.sis.bridge.viewer.SisViewModelEvent

import com.kakao.tv.sis.utils.setLayoutSize
import com.kakao.tv.sis.utils.updateLayoutBounds
import com.kakao.tv.sis.utils.updateLayoutPosition

import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * A LifecycleService, so the flow collectors launched in lifecycleScope during onCreate are
 * cancelled when the service is destroyed.
 */
class SisService : LifecycleService() {
    /**
     * Assigned only in onCreate, and only after the overlay permission check passes. The view
     * accessors at the bottom check isInitialized, so they return null before that and whenever
     * onCreate stopped early.
     */
    private lateinit var binding: KtvPlayerPopupContainerBinding
    /**
     * Built on first use with the player view available at that moment. Its callbacks run on the
     * main looper. It is registered in onCreate only when binding succeeds, and unregistered in
     * onDestroy.
     */
    private val settingsObserver: SisContentObserver by lazy {
        SisContentObserver(
            applicationContext,
            Handler(Looper.getMainLooper()),
            playerView()
        )
    }
    /**
     * Assigned in onCreate after the permission check. Code that can run earlier, or after an
     * early stop, goes through windowManagerOrNull instead.
     */
    private lateinit var windowManager: WindowManager
    /**
     * Both detectors are created in onCreate and stay null until then, so touchListener's safe
     * calls do nothing before setup.
     */
    private var gestureDetector: GestureDetectorCompat? = null
    private var scaleDetector: ScaleGestureDetector? = null
    /**
     * Set when a pinch begins and cleared only on finger up or cancel in touchListener. While it
     * is set, drags are ignored, snapTo returns after cancelling the animator, and close and
     * restore requests are dropped.
     */
    @Volatile
    private var gestureInProgress = false
    /**
     * Video width divided by height, capped at 1.777 by onVideoSizeChanged. A value below 1 marks
     * a tall video, which changes both baseTargetWidth and the scale limits.
     */
    private var aspectRatio = 1.777f
    /**
     * Pinch multiplier applied to the base size. It is kept within 1.0..1.5 when aspectRatio is
     * below 1 and within 1.0..2.0 otherwise, both in onScale and in refreshSize.
     */
    private var scale = 1f
    /**
     * Set when the views are first inflated. The next refreshSize consumes it: it applies the
     * saved or initial placement once and then snaps with a freshly chosen anchor instead of
     * keeping the current one.
     */
    private var needsInitialPlacement = false

    /**
     * Registered in onCreate for screen on/off and audio-becoming-noisy broadcasts. onDestroy
     * unregisters it inside a try because registration is skipped when onCreate stops early.
     */
    private val screenReceiver: SisBroadcastReceiver by lazy {
        SisBroadcastReceiver().apply {
            // The screen receiver can stop the service or change mute on screen and audio-route
            // broadcasts: the screen going off mutes, coming on unmutes; audio becoming noisy stops.
            audioBecomingNoisyListener = { stopSelfWithMessage(null) }
            screenOnOffListener = { isScreenOn -> muteVideo(!isScreenOn) }
        }
    }

    private fun muteVideo(isMute: Boolean) {
        playerView()?.setMute(isMute)
    }

    /**
     * Every user-driven close goes through here. Writing -1 to lastX/lastY makes applyPlacement in
     * the next session fall back to initialPosition. closing records that the stop was requested
     * this way, for onDestroy. The message is passed to SisBridge.reset; it is null for ordinary
     * closes.
     */
    private fun stopSelfWithMessage(message: String?) {
        closing = true
        // Forget the saved floating placement.
        SisBridge.lastX = -1
        SisBridge.lastY = -1
        SisBridge.lastScale = 1.0f
        SisBridge.lastOrientation = 1
        SisBridge.lastAspectRatio = 1.777f
        SisBridge.reset(message)
        stopSelf()
    }

    private val density: Float get() = resources.displayMetrics.density

    /**
     * Uses the platform status_bar_height dimension when that resource exists. Otherwise it falls
     * back to 24dp rounded up, e.g. density 2.75 gives ceil(66.0) = 66 px.
     */
    private val statusBarHeight: Int
        get() {
            val resId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resId > 0) resources.getDimensionPixelSize(resId) else ceil(density * 24).toInt()
        }

    /**
     * A rectangle from the origin sized to the content in the current orientation: portrait uses
     * the short side as width, landscape the long side. With content 1080x2340, portrait gives
     * (0,0,1080,2340) and landscape (0,0,2340,1080).
     */
    private val safeArea: Rect get() {
        val w = if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) minDimension else maxDimension
        val h = if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) maxDimension else minDimension
        return Rect(0, 0, w, h)
    }

    /**
     * Host-configured margins converted from dp to px, with 0.5 added before rounding. For example
     * 16dp at density 2.75 gives 44 + 0.5 = 44.5, which roundToInt turns into 45.
     */
    private val leftInset: Int get() = (density * KakaoTVSis.options.margins.left + 0.5f).roundToInt()
    private val rightInset: Int get() = (density * KakaoTVSis.options.margins.right + 0.5f).roundToInt()
    private val topInset: Int get() = (density * KakaoTVSis.options.margins.top + 0.5f).roundToInt()
    private val bottomInset: Int get() = (density * KakaoTVSis.options.margins.bottom + 0.5f).roundToInt()

    /**
     * On Android R and later the size comes from the maximum window bounds; earlier versions fall
     * back to display metrics. contentWidth and contentHeight reorder these two values by
     * orientation.
     */
    private val screenWidth: Int
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) windowManager.maximumWindowMetrics.bounds.width()
            else resources.displayMetrics.widthPixels
        }

    private val screenHeight: Int
        get() {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) windowManager.maximumWindowMetrics.bounds.height()
            else resources.displayMetrics.heightPixels
        }

    /**
     * Set from the configuration in onCreate. onConfigurationChanged updates it only after
     * repositioning, so the rotation branch there can compare the old value with the new one.
     */
    private var screenOrientation = Configuration.ORIENTATION_UNDEFINED

    /**
     * Unscaled player size derived from baseTargetWidth and the shared videoOrientation. For a
     * landscape video with baseTargetWidth 540 and aspectRatio 1.777, the width is 540 and
     * playerHeight is 540 / 1.777 ≈ 304.
     */
    private val playerWidth: Int get() {
        return if (videoOrientation == KakaoTVEnums.VideoOrientationType.LANDSCAPE) baseTargetWidth
        else (baseTargetWidth / aspectRatio).roundToInt()
    }

    private val playerHeight: Int get() {
        return if (videoOrientation == KakaoTVEnums.VideoOrientationType.PORTRAIT) baseTargetWidth
        else (baseTargetWidth / aspectRatio).roundToInt()
    }

    /**
     * Long and short sides of the content area; they feed baseTargetWidth, safeArea and the square
     * window used during a pinch.
     */
    private val maxDimension: Int
        get() = max(contentWidth, contentHeight)

    private val minDimension: Int
        get() = min(contentWidth, contentHeight)

    /**
     * Unscaled size, refreshed by onCreate and refreshSize from playerWidth and playerHeight. The
     * pinch always scales from these values, not from the current size.
     */
    private var baseWidth = 0
    private var baseHeight = 0
    /**
     * Window origin in window-manager coordinates. snapTo commits it when its animation ends, and
     * drag, pinch, rotation and move events write it directly.
     */
    private var posX = 0
    private var posY = 0
    /**
     * Current on-screen size, equal to base size times scale. onScale treats zero or less as
     * unset.
     */
    private var scaledWidth = 0
    private var scaledHeight = 0

    /**
     * Posted 5 s after onCreate and removed in onDestroy, so the guide cannot fade after the
     * service is gone.
     */
    private val hideGuideRunnable = Runnable { hideGuide() }
    private var closing = false
    /**
     * Shows again the player containers that onCreate hid while the guide was visible, then fades
     * the guide to transparent and sets it to GONE once the fade ends.
     */
    private fun hideGuide() {
        playerView()?.setVisibleAdditionalContainer(true)
        playerView()?.setVisibleCoverViewContainer(true)
        guideView()?.animate()?.alpha(0f)?.withEndAction {
            guideView()?.visibility = View.GONE
        }?.start()
    }

    /**
     * Given to the VOD-finished layer. It logs an autoplay event and then starts playback again.
     */
    private val playListener: NextPlayButtonListener = object : NextPlayButtonListener {
        override fun onNextPlay() {
            playerView()?.sendEvent("autoplay", "play")
            playerView()?.startPlayback()
        }
    }

    /**
     * The restore button in the floating layers logs a mini-player event and then goes through
     * onMiniPlayerClicked, which calls miniPlayerController.restore.
     */
    private val miniPlayerListener: RestoreButtonListener = object : RestoreButtonListener {
        override fun onRestore() {
            playerView()?.sendEvent("miniplayer", "listing_player")
            playerEventListener.onMiniPlayerClicked()
        }
    }

    /**
     * Given to the purchase layer. It routes through playerEventListener.onClose, so a close
     * during a pinch is ignored.
     */
    private val closeListener: CloseButtonListener = object : CloseButtonListener {
        override fun onClose() {
            playerEventListener.onClose()
        }
    }

    /** Position the player snaps to, 1-9 around the screen; the corners are 2, 4, 6 and 8. */
    private var snapAnchor: Int = SisBridge.initialPosition.let { pos ->
        val resolved = pos
        // initialPosition 0..3 maps to corners 2, 4, 6 and 8, in the same order applyPlacement
        // uses: top-left, top-right, bottom-right, bottom-left. Any other value starts at anchor
        // 4.
        when (resolved) { 0 -> 2; 1 -> 4; 2 -> 6; 3 -> 8; else -> 4 }
    }
    private val anchorA = PointF(-1f, -1f)
    private val anchorB = PointF(-1f, -1f)
    /**
     * Running snap animation. It is cancelled before each new snap, on configuration changes and
     * in onDestroy.
     */
    private var animator: ValueAnimator? = null
    /**
     * Recomputed on every drag from how far the window sticks out. If it is still true when the
     * finger lifts, the player is released and the service stops.
     */
    private var nearEdge = false
    /**
     * Set only by restore and never cleared in this class. Once set, drags no longer fade the
     * window and onDestroy keeps the player alive.
     */
    private var restoring = false
    /**
     * Created in onCreate only after the player is bound. onDestroy deactivates and releases its
     * media session.
     */
    private var statePublisher: SisMediaButtonManager? = null
    private val handler = Handler(Looper.getMainLooper())

    private val scaleListener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        // Before resizing starts, the window is enlarged to a square at the current position: the
        // long side in portrait, the short side in landscape. This gives the child views room to
        // grow during the pinch. onScaleEnd shrinks the window back to the final scaled size.
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            gestureInProgress = true
            if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                updateLayoutBounds(windowManagerOrNull(), rootLayout(), posX, posY, maxDimension, maxDimension)
            } else {
                updateLayoutBounds(windowManagerOrNull(), rootLayout(), posX, posY, minDimension, minDimension)
            }
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // The scale compounds per frame and is then clamped. For example, a landscape scale of
            // 1.8 with a frame factor of 1.2 gives 2.16, which is clamped to 2.0.
            scale *= detector.scaleFactor
            scale = if (aspectRatio < 1f)
                max(1.0f, min(1.5f, scale))
            else
                max(1.0f, min(2.0f, scale))

            val newWidth = (baseWidth * scale).roundToInt()
            val newHeight = (baseHeight * scale).roundToInt()

            // On the first frame after a reset, adopt the new size so the centring shift below
            // starts at zero instead of jumping.
            if (scaledWidth <= 0) {
                scaledWidth = newWidth
            }

            if (scaledHeight <= 0) {
                scaledHeight = newHeight
            }

            // Shifting left by half the growth keeps the player centred horizontally: width 540 to
            // 600 gives dx 30, so posX 100 becomes 70. The result is then clamped to the screen
            // using the size from the previous frame, because scaledWidth is updated only after
            // layout.
            val dx = ((newWidth - scaledWidth) * 0.5f).roundToInt()
            posX -= dx
            if (posX < 0) { posX = 0 }
            if (posX + scaledWidth > contentWidth) {
                posX = contentWidth - scaledWidth
            }

            // Vertical re-centring applies only while posY is above minus the status bar height.
            // The following check keeps the bottom edge above contentHeight minus the status bar
            // height.
            if (posY > -statusBarHeight) {
                val dy = ((newHeight - scaledHeight) * 0.5f).roundToInt()
                posY -= dy
            }

            if (posY + scaledHeight > contentHeight - statusBarHeight) {
                posY = contentHeight - scaledHeight - statusBarHeight
            }

            // Only the position of the enlarged window changes here; the touch layer and player
            // get the new size. The window itself keeps its square size until onScaleEnd.
            updateLayoutPosition(windowManagerOrNull(), rootLayout(), posX, posY)
            setLayoutSize(touchLayout(), newWidth, newHeight)
            setLayoutSize(playerView(), newWidth, newHeight)

            scaledWidth = newWidth
            scaledHeight = newHeight

            return true
        }

        // Fits the window to the final size at the final position. gestureInProgress stays set
        // until touchListener sees the finger lift.
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            updateLayoutBounds(windowManagerOrNull(), rootLayout(), posX, posY, scaledWidth, scaledHeight)
            setLayoutSize(touchLayout(), scaledWidth, scaledHeight)
            setLayoutSize(playerView(), scaledWidth, scaledHeight)
        }
    }
    private val scrollListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {

            // A pinch owns the gesture, so drag movement is ignored while it runs.
            if (gestureInProgress) return false
            // The window origin follows the finger: the raw screen position minus the touch offset
            // inside the view at the first down. For example, a finger at raw (500,900) that
            // pressed at (40,30) gives (460,870), and posY is then 870 minus the status bar
            // height.
            val point = Point((e2.rawX - e1!!.x).toInt(), ((e2.rawY - e1.y).toInt()))
            posX = point.x
            posY = point.y - statusBarHeight
            updateLayoutPosition(windowManagerOrNull(), rootLayout(), posX, posY)

            // Once a restore has begun, the window is moved but no longer faded or marked for
            // closing.
            if (!restoring) {
                val p = layoutParams()
                if (p != null) {
                    val l = p.x
                    val t = p.y
                    val r = l + p.width
                    val b = t + p.height

                    // How far the window sticks out of the screen on each axis.
                    val horizontalOut = when {
                        safeArea.left > l -> safeArea.left - l
                        safeArea.right >= r -> 0
                        else -> r - safeArea.right
                    }
                    val verticalOut = when {
                        safeArea.top > t -> safeArea.top - t
                        safeArea.bottom < b -> b - safeArea.bottom
                        else -> 0
                    }

                    // Overflow is a fraction of the window's size. For a 540-wide window 270 px
                    // past the right edge, eW is 0.5. With no vertical overflow, escape is 0.5,
                    // alpha becomes max(1 − 1.0, 0.2) = 0.2, and nearEdge turns true because 0.5 >
                    // 0.4.
                    val eW = horizontalOut / p.width.toFloat()
                    val eH = verticalOut / p.height.toFloat()
                    // When both axes overflow, the two fractions are averaged; with only one, that
                    // fraction is used as is.
                    val escape = when {
                        eW > 0f && eH > 0f -> (eW + eH) * 0.5f
                        eW > 0f -> eW
                        eH > 0f -> eH
                        else -> 0f
                    }

                    nearEdge = escape > 0.4f
                    rootLayout()?.alpha = max(1f - escape * 2f, 0.2f)
                }
            }
            return true
        }

    }

    /**
     * Every event goes to the scale detector first, so gestureInProgress is already set when the
     * scroll detector sees the same event. On up or cancel, the pinch flag is cleared and opacity
     * restored, then the player either closes or snaps with a freshly chosen anchor. Returning
     * true consumes every touch on the overlay.
     */
    private val touchListener = View.OnTouchListener { _, event ->
        scaleDetector?.onTouchEvent(event)
        gestureDetector?.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
            gestureInProgress = false
            rootLayout()?.alpha = 1f
            if (nearEdge) {
                playerView()?.releasePlayer(true)
                stopSelfWithMessage(null)
            } else {
                snapTo(animated = true, preserveSize = false)
            }
        }
        true
    }

    /**
     * Fractions of the short side: 0.28 for tall videos, 0.4 for square ones and 0.5 for wide
     * ones. For example, minDimension 1080 with a wide video gives 540.
     */
    private val baseTargetWidth: Int get() {
        return when {
            aspectRatio < 1f -> (minDimension * 0.28f).roundToInt()
            aspectRatio == 1f -> (minDimension * 0.4f).roundToInt()
            else -> (minDimension * .5f).roundToInt()
        }
    }

    /**
     * The long side in landscape and the short side otherwise, whichever way screenWidth and
     * screenHeight happen to be reported. A screen reported as 1080x2340 gives 2340 in landscape
     * and 1080 otherwise.
     */
    private val contentWidth: Int
        get() {
            return when (screenOrientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    if (screenWidth < screenHeight)
                        screenHeight
                    else {
                        screenWidth
                    }
                }
                else -> {
                    if (screenWidth > screenHeight)
                        screenHeight
                    else {
                        screenWidth
                    }
                }
            }
        }

    /**
     * The counterpart of contentWidth: the short side in landscape and the long side otherwise.
     */
    private val contentHeight: Int
        get() {
            return when (screenOrientation) {
                Configuration.ORIENTATION_LANDSCAPE -> {
                    if (screenHeight > screenWidth)
                        screenWidth
                    else {
                        screenHeight
                    }
                }
                else -> {
                    if (screenHeight < screenWidth)
                        screenWidth
                    else {
                        screenHeight
                    }
                }
            }
        }

    /**
     * Moves the window to its snap target. With preserveSize, as refreshSize uses after a size
     * change, a corner anchor is kept and only its coordinates are recomputed. Edge anchors,
     * anchor 9 and preserveSize=false all choose a new anchor from the current position. The
     * target is either animated over 200 ms or applied at once.
     */
    private fun snapTo(animated: Boolean, preserveSize: Boolean) {
        // Cancelled before the pinch check, so a snap that starts during a pinch still stops any
        // running animation before returning.
        animator?.cancel()
        animator = null

        if (gestureInProgress) return

        val current = Point(posX, posY)

        val target = (if (preserveSize) {
            val animW = scaledWidth
            val animH = scaledHeight

            // A player that does not fit between the insets on either axis stays where it is.
            if ((animW >= contentWidth - (rightInset + leftInset)) ||
                (animH >= contentHeight - (bottomInset + topInset))) {
                Point(posX, posY)
            } else when (snapAnchor) {
                2 -> Point(leftInset, topInset)
                4 -> Point(contentWidth - scaledWidth - rightInset, topInset)
                6 -> Point(contentWidth - scaledWidth - rightInset, contentHeight - scaledHeight - statusBarHeight - bottomInset)
                8 -> Point(leftInset, contentHeight - scaledHeight - statusBarHeight - bottomInset)
                else -> null
            }
        } else null) ?: run {
            // Corner capture zone of 50dp; for example density 2.75 gives 137.5 + 0.5, which
            // rounds to 138 px.
            val padding = (density * 50f + 0.5f).roundToInt()

            // Corners are tested first, within padding of both edges, then the left, top, right
            // and bottom edges against the insets. Example: content 1080x2340, size 540x304,
            // insets 45, status bar 66, padding 138. A window at (600,100) misses top-left, but
            // 600 + 540 = 1140 ≥ 942 and 100 < 138, so it takes anchor 4 at (495,45).
            when {
                // top left
                current.x < padding && current.y < padding -> {
                    snapAnchor = 2
                    // Insets are applied only while the player is smaller than the content on both
                    // axes; otherwise it sits flush against the screen edge.
                    if (scaledWidth < contentWidth && scaledHeight < contentHeight)
                        Point(leftInset, topInset)
                    else
                        Point(0, 0)
                }
                // top right
                current.x + scaledWidth >= contentWidth - padding && current.y < padding -> {
                    snapAnchor = 4
                    if (scaledWidth < contentWidth && scaledHeight < contentHeight)
                        Point(contentWidth - scaledWidth - rightInset, topInset)
                    else
                        Point(contentWidth - scaledWidth, 0)
                }
                // bottom left
                current.x < padding && current.y + scaledHeight >= contentHeight - statusBarHeight - padding -> {
                    snapAnchor = 8
                    if (scaledWidth < contentWidth && scaledHeight < contentHeight)
                        Point(leftInset, contentHeight - scaledHeight - statusBarHeight - bottomInset)
                    else
                        Point(0, contentHeight - scaledHeight - statusBarHeight)
                }
                // bottom right
                current.x + scaledWidth >= contentWidth - padding && current.y + scaledHeight >= contentHeight - statusBarHeight - padding -> {
                    snapAnchor = 6
                    if (scaledWidth < contentWidth && scaledHeight < contentHeight)
                        Point(contentWidth - scaledWidth - rightInset, contentHeight - scaledHeight - statusBarHeight - bottomInset)
                    else
                        Point(contentWidth - scaledWidth, contentHeight - scaledHeight - statusBarHeight)
                }
                // left border
                current.x < leftInset -> {
                    snapAnchor = 1
                    if (scaledWidth >= contentWidth)
                        Point(0, posY)
                    else {
                        Point(leftInset, posY)
                    }
                }
                // Top border
                current.y < topInset -> {
                    snapAnchor = 3
                    if (scaledHeight >= contentHeight)
                        Point(posX, 0)
                    else {
                        Point(posX, topInset)
                    }
                }
                // Right border
                current.x + scaledWidth >= contentWidth - rightInset -> {
                    snapAnchor = 5
                    if (scaledWidth >= contentWidth)
                        Point(contentWidth - scaledWidth, posY)
                    else
                        Point(contentWidth - scaledWidth - rightInset, posY)
                }
                // Bottom border
                current.y + scaledHeight >= contentHeight - statusBarHeight - bottomInset -> {
                    snapAnchor = 7
                    if (scaledHeight >= contentHeight)
                        Point(posX, contentHeight - scaledHeight - statusBarHeight)
                    else
                        Point(posX, contentHeight - scaledHeight - statusBarHeight - bottomInset)
                }
                current.x + scaledWidth >= contentWidth - rightInset -> {
                    snapAnchor = 5; Point(contentWidth - scaledWidth - rightInset, posY)
                }
                current.y + scaledHeight >= contentHeight - statusBarHeight - bottomInset -> {
                    snapAnchor = 7; Point(posX, contentHeight - scaledHeight - statusBarHeight - bottomInset)
                }
                else -> {
                    // Not near any edge: the window stays where it was dropped and anchor 9 is
                    // recorded, which onConfigurationChanged treats as centred on both axes.
                    snapAnchor = 9
                    Point(posX, posY)
                }
            }
        }

        if (animated) {
            // Each frame resizes and moves the window. posX and posY take the target only when the
            // animator ends, and that includes when it is cancelled.
            animator = ValueAnimator.ofObject(PointEvaluator(), current, target).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 200
                addUpdateListener { a ->
                    val p = a.animatedValue as Point
                    updateLayoutBounds(windowManager, rootLayout(), p.x, p.y, scaledWidth, scaledHeight)
                }
                doOnEnd {
                    posX = target.x
                    posY = target.y
                }
                start()
            }
        } else {
            posX = target.x
            posY = target.y
            updateLayoutBounds(windowManager, rootLayout(), posX, posY, scaledWidth, scaledHeight)
        }
    }

    /**
     * Linear interpolation on each axis, truncated toward zero. From (100,200) to (495,45) at
     * fraction 0.5 it gives (297.5, 122.5), which becomes (297, 122).
     */
    class PointEvaluator : TypeEvaluator<Point> {
        override fun evaluate(fraction: Float, start: Point, end: Point): Point = Point(
            ((end.x - start.x) * fraction + start.x).toInt(),
            (fraction * (end.y - start.y) + start.y).toInt()
        )
    }

    // --- dimensions, placement ---

    val playerEventListener = object : SimplePlayerListener() {

        // At the end of playback the size falls back to the default 16:9-style ratio and the
        // surface is cleared, without closing the service.
        override fun onPlayEnd() {
            stopPlayerSuppressingLeave()
        }

        // The close is logged even during a pinch, but the player is released and the service
        // stopped only when no pinch is running.
        override fun onClose() {
            playerView()?.sendEvent("miniplayer", "close")
            if (!gestureInProgress) {
                playerView()?.releasePlayer(true)
                stopSelfWithMessage(null)
            }
        }

        // Both the restore button and the mini-player click go through
        // miniPlayerController.restore, which blocks repeated calls.
        fun onClickRestoreBtn() {
            miniPlayerController.restore()
        }

        // Pause and play clicks log the same play_pause event.
        fun onClickPauseButton() {
            playerView()?.sendEvent("miniplayer", "play_pause")
        }

        fun onClickPlayButton() {
            playerView()?.sendEvent("miniplayer", "play_pause")
        }

        override fun onMiniPlayerClicked() {
            miniPlayerController.restore()
        }

        // The player asks before it resumes on start; the host decides.
        override fun isAutoPlayEnabled(): Boolean {
            // Uses the player's context when a player exists, otherwise the service's base
            // context.
            val context: Context = playerView()?.context ?: baseContext
            return KakaoTVSis.delegate.onResumeRequested(context)
        }

        // The ratio is width divided by height. For 1920x1080 it is 1.7778, which exceeds 1.777
        // and is capped at 1.777. A zero height gives infinity, which is capped the same way.
        override fun onAspectRatioChanged(dipWidth: Float, width: Int, height: Int) {
            onVideoSizeChanged(width, height, 0, width.toFloat() / height)
        }

        // refreshSize recomputes the size and re-snaps while keeping the current corner.
        fun onVideoSizeChanged(width: Int, height: Int, rotation: Int, ratio: Float) {
            aspectRatio = if (ratio > 1.777f) 1.777f else ratio
            refreshSize()
        }

        // Play start and resume count as wanting playback; pause and stop count as not wanting it.
        override fun onPlayStart() = onPlayWhenReadyChanged(true, 0)

        override fun onResumePlayback() = onPlayWhenReadyChanged(true, 0)

        override fun onPausePlayback() = onPlayWhenReadyChanged(false, 0)

        override fun onStopPlayback() = onPlayWhenReadyChanged(false, 0)

        // Passes 3 to the media button manager when playback is wanted and 2 otherwise.
        fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            if (playWhenReady) statePublisher?.updatePlaybackState(3) else statePublisher?.updatePlaybackState(2)
        }

        // States -1 and 0 clear the surface and reset the size to the default ratio.
        override fun onPlayerStateChanged(state: Int) {
            if (state == -1 || state == 0) {
                playerView()?.clearSurface()
                aspectRatio = 1.777f
                refreshSize()
            }
        }

        // The link is handed to the view model to start playback, and the player is told true.
        override fun shouldPlayLink(videoLink: VideoLink): Boolean {
            SisBridge.viewModel.startPlayback(videoLink.videoType, videoLink.videoId, videoLink.feedbackData?.usage, true, true)
            return true
        }
    }

    private val miniPlayerController = object {
        var downX = 0f
        var downY = 0f

        // restoring blocks repeated restores. It also keeps onDestroy from releasing the player,
        // which is handed to the viewer through FloatingViewBinder.
        fun restore() {
            // Runs at most once per service, and never during a pinch.
            if (restoring || gestureInProgress) return
            restoring = true

            // Without a player there is nothing to hand over, so the service closes with a
            // message, which also resets the saved placement.
            val player = playerView() ?: run {
                stopSelfWithMessage("SisService playerView is null")
                return
            }

            // Saves the placement so the next floating session can reopen in the same spot;
            // applyPlacement reuses it only when the aspect ratio matches exactly.
            SisBridge.lastX = posX
            SisBridge.lastY = posY
            SisBridge.lastAspectRatio = aspectRatio
            SisBridge.lastScale = scale
            SisBridge.lastOrientation = screenOrientation

            // The player is handed to the viewer through the bridge. Because restoring is now set,
            // onDestroy will not release it.
            SisBridge.playerBinder = FloatingViewBinder(player)

            SisBridge.startViewerActivity(player.videoRequest)
        }

    }

    /**
     * Same reset that the player states -1 and 0 trigger, but with the surface cleared after the
     * resize.
     */
    private fun stopPlayerSuppressingLeave() {
        aspectRatio = 1.777f
        refreshSize()
        playerView()?.clearSurface()
    }

    /**
     * Recomputes the base and scaled sizes from aspectRatio, clamps the kept scale to that ratio's
     * range, resizes the touch layer, player and guide, and then snaps without animation. For
     * example, a switch from 1.777 to 0.5625 with scale 1.8 clamps the scale to 1.5.
     */
    private fun refreshSize() {
        baseWidth = playerWidth
        baseHeight = playerHeight

        scale = if (aspectRatio < 1f)
            max(1.0f, min(1.5f, scale))
        else
            max(1.0f, min(2.0f, scale))

        scaledWidth = (baseWidth * scale).roundToInt()
        scaledHeight = (baseHeight * scale).roundToInt()

        setLayoutSize(touchLayout(), scaledWidth, scaledHeight)
        setLayoutSize(playerView(), scaledWidth, scaledHeight)
        setLayoutSize(guideView(), scaledWidth, scaledHeight)

        // The first size change after inflation applies the saved or initial placement once, then
        // picks an anchor freely from that spot.
        if (needsInitialPlacement) {
            needsInitialPlacement = false
            layoutParams()?.let {
                applyPlacement(it) { params ->
                    params.x = SisBridge.lastX
                    params.y = SisBridge.lastY
                }
            }
            snapTo(animated = false, preserveSize = false)
        } else {
            snapTo(animated = false, preserveSize = true)
        }
    }

    /**
     * Reuses the saved spot only when both coordinates are set, not -1, and the saved aspect ratio
     * is exactly equal. Otherwise it places the unscaled player at the initialPosition corner
     * inside the insets and copies that to posX/posY. A value outside 0..3 leaves the params
     * unchanged but still copies them.
     */
    private fun applyPlacement(
        params: WindowManager.LayoutParams,
        restorePlacement: (WindowManager.LayoutParams) -> Unit
    ) {
        if (SisBridge.lastX != -1 && SisBridge.lastY != -1 && aspectRatio == SisBridge.lastAspectRatio) {
            restorePlacement(params)
        } else {
            val restoredPosition = SisBridge.initialPosition.let {
                it
            }

            when (restoredPosition) {
                0 -> {
                    params.x = leftInset + safeArea.left
                    params.y = topInset + safeArea.top
                }

                1 -> {
                    params.x = safeArea.right - rightInset - baseWidth
                    params.y = topInset + safeArea.top
                }

                2 -> {
                    params.x = safeArea.right - rightInset - baseWidth
                    params.y = safeArea.bottom - bottomInset - baseHeight - statusBarHeight
                }

                3 -> {
                    params.x = leftInset + safeArea.left
                    params.y = safeArea.bottom - bottomInset - baseHeight - statusBarHeight
                }
            }
            posX = params.x
            posY = params.y
        }
    }

    // --- lifecycle ---

    @Suppress("UnspecifiedRegisterReceiverFlag")
    override fun onCreate() {
        super.onCreate()

        // Without overlay permission the window cannot be added, so the service stops before
        // registering anything. onDestroy tolerates the unregistered receiver.
        if (!OverlayPermissionChecker.isOverlayPermissionGranted(this)) {
            stopSelfWithMessage("overlay permission denied")
            return
        }

        SisBridge.isFloating = true

        val filter = IntentFilter()
        filter.addAction("android.intent.action.SCREEN_ON")
        filter.addAction("android.intent.action.SCREEN_OFF")
        filter.addAction("android.media.AUDIO_BECOMING_NOISY")
        registerReceiver(screenReceiver, filter)

        // The orientation must be known before any size is computed, because contentWidth and
        // contentHeight depend on it.
        screenOrientation = resources.configuration.orientation

        gestureDetector = GestureDetectorCompat(applicationContext, scrollListener)
        scaleDetector = ScaleGestureDetector(applicationContext, scaleListener)

        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager

        // After a close these are 1.777 and 1.0, since stopSelfWithMessage resets them; after a
        // restore they are the saved values.
        aspectRatio = SisBridge.lastAspectRatio
        scale = SisBridge.lastScale

        baseWidth = playerWidth
        baseHeight = playerHeight

        scaledWidth = (baseWidth * scale).roundToInt()
        scaledHeight = (baseHeight * scale).roundToInt()

        // The views are inflated only once per service instance, and each required view is checked
        // by ID. A missing one throws with its resource name.
        if (!::binding.isInitialized) {
            needsInitialPlacement = true
            val view = LayoutInflater.from(applicationContext)
                .inflate(R.layout.ktv_player_popup_container, null, false)
            val player = ViewBindings.findChildViewById<KakaoTVPlayerView>(view, R.id.kakaotv_player_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.kakaotv_player_view)
                )
            val guide = ViewBindings.findChildViewById<View>(view, R.id.ktv_floating_guide_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.ktv_floating_guide_view)
                )
            val guideLayout = guide as FrameLayout
            ViewBindings.findChildViewById<AppCompatImageView>(guide, R.id.ktv_sis_image_guide)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + guide.resources.getResourceName(R.id.ktv_sis_image_guide)
                )
            val guideClose = ViewBindings.findChildViewById<AppCompatImageView>(guide, R.id.ktv_sis_image_guide_close)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + guide.resources.getResourceName(R.id.ktv_sis_image_guide_close)
                )
            ViewBindings.findChildViewById<TextView>(guide, R.id.ktv_sis_text_floating_guide)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + guide.resources.getResourceName(R.id.ktv_sis_text_floating_guide)
                )
            val guideDim = ViewBindings.findChildViewById<View>(guide, R.id.ktv_view_dim)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + guide.resources.getResourceName(R.id.ktv_view_dim)
                )
            val guideBinding = KtvFloatingGuideLayoutBinding(guideLayout, guideLayout, guideDim)
            val root = view as FrameLayout
            val touch = ViewBindings.findChildViewById<FrameLayout>(view, R.id.ktv_touch_view)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.ktv_touch_view)
                )
            binding = KtvPlayerPopupContainerBinding(root, player, guideBinding, root, touch)

            // An overlay window, using the application-overlay type on O and later. It never takes
            // focus and lets outside touches pass to the windows behind. It may extend past the
            // screen bounds, which the drag-out-to-close fade relies on.
            val layoutParams = WindowManager.LayoutParams(
                scaledWidth,
                scaledWidth,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                else
                    WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        or WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                PixelFormat.TRANSLUCENT
            ).apply {
                // Top-start gravity makes params.x and params.y offsets from the top-left corner,
                // matching posX/posY.
                gravity = Gravity.TOP or Gravity.START
                // Sets an extra bit in the window's privateFlags by reflection. Any exception,
                // such as the field being absent, is ignored and the window is added without it.
                try {
                    val f = javaClass.getField("privateFlags")
                    val v = f.get(this)
                    f.set(this, (v as Int) or 0x00000040)
                } catch (e: Exception) {
                }
            }

            // This restorer also copies the saved spot into posX/posY, so the first snap starts
            // from where the window actually is.
            applyPlacement(layoutParams) { params ->
                params.x = SisBridge.lastX
                params.y = SisBridge.lastY
                posX = SisBridge.lastX
                posY = SisBridge.lastY
            }
            rootLayout()?.layoutParams = layoutParams
            touchLayout()?.setOnTouchListener(touchListener)
            val manager = windowManagerOrNull()
            val rootView = rootLayout()
            // The root view is added to the window manager only if it is not already attached.
            if (rootView != null && !ViewCompat.isAttachedToWindow(rootView) && manager != null) {
                manager.addView(rootView, rootView.layoutParams)
            }
        }

        // Both the binder from SisBridge and the player view are required; if either is missing,
        // the service stops with a message.
        val binder = SisBridge.takePlayerBinder()
        val player = playerView()
        if (binder != null && player != null) {
            // The floating layers' restore button restores through miniPlayerListener.
            val options = object : RestoreButtonMediator() {
                override fun createButtonData() =
                    ButtonData(CallbackType.Default, iconRes, listener = miniPlayerListener)
            }
            player.apply {
                setSections("playersdk_viewer")
                setPlayerListener(playerEventListener)
                // The floating viewer's own layers (sis/bridge/viewer/player), each under its type key.
                addFactory(FloatingPlayerVodFinishedView.Factory(options, playListener))
                addFactory(FloatingPlayerLiveControllerView.Factory(options))
                addFactory(FloatingPlayerLiveFinishedView.Factory(options))
                addFactory(FloatingPlayerAdMiniControllerView.Factory(options))
                addFactory(FloatingPlayerVodControllerView.Factory("VOD_CONTROL_TYPE", options))
                addFactory(FloatingPlayerVodControllerView.Factory("INTRO_CONTROL_TYPE", options))
                addFactory(FloatingPlayerCoverView.Factory(options))
                addFactory(FloatingPurchaseView.Factory(options, closeListener))
                setNonScaleOption(true)
                // The floating player keeps the default settings, with the viewer's continuous-play
                // choice and the host's playback policy.
                playerSettings = PlayerSettings(
                    completionMode = KakaoTVEnums.CompletionMode.NORMAL,
                    enableAutoPlay = SisPreference.preferences.getBoolean("KAKAO_TV_CONTINOUS_PLAY_BACK", true),
                    autoPlayPolicy = KakaoTVSis.playbackPolicy
                )
                // Applies the mini screen mode and shows the mini-player button after the
                // factories and settings are in place.
                applyScreenMode(KakaoTVEnums.ScreenMode.MINI, false)
                showMiniPlayerButton()
            }

            // The guide is sized together with the player so it covers the same area.
            setLayoutSize(touchLayout(), scaledWidth, scaledHeight)
            setLayoutSize(player, scaledWidth, scaledHeight)
            setLayoutSize(guideView(), scaledWidth, scaledHeight)

            binder.bind(player)

            // The bound callback fires once and is then cleared, so a later Rebind calls only a
            // newly set callback.
            SisBridge.boundCallback?.onBound()
            SisBridge.boundCallback = null
            // Media buttons map to start and pause. The state is published as 3 first and then
            // corrected to 2 when the player is not playing.
            statePublisher = SisMediaButtonManager(applicationContext).apply {
                onPlay = { player.startPlayback() }
                onPause = { player.pausePlayback(true) }

                updatePlaybackState(3)

                if (!player.isPlaying()) updatePlaybackState(2)
            }
            // Watches the whole system settings tree, including descendants, with the observer
            // built from the current player view.
            applicationContext.contentResolver.registerContentObserver(
                Settings.System.CONTENT_URI,
                true,
                settingsObserver
            )
        } else {
            stopSelfWithMessage("SisBridge.playerBinder is null or playerView is null")
        }

        // Removing the callback first keeps only one pending hide, 5 s from now.
        handler.removeCallbacks(hideGuideRunnable)
        handler.postDelayed(hideGuideRunnable, 5_000L)

        // On a Rebind event, a binder waiting in SisBridge, if any, is bound to the current player
        // and its callback fired. The player's views are then recreated whether or not a binder
        // was waiting.
        SisBridge.viewModel.events.onEach { event ->
            if (event is SisViewModelEvent.Rebind) {
                val currentBinder = SisBridge.takePlayerBinder()
                if (currentBinder != null) {
                    currentBinder.bind(playerView())
                    SisBridge.boundCallback?.onBound()
                    SisBridge.boundCallback = null
                }
                playerView()?.forceRecreateViews()
            }
        }.launchIn(lifecycleScope)

        // Published only after the views, window and player are set up; an early permission stop
        // never sets it.
        instance = this

        // The guide appears the first time a floating player opens and never again, because the
        // preference is turned off right away. While the guide shows, the controller, additional
        // and cover containers stay hidden until hideGuide runs.
        if (SisPreference.preferences.getBoolean("IS_SHOW_FLOATING_GUIDE", true)) {
            playerView()?.hideControllerIfNeeded()
            playerView()?.setVisibleAdditionalContainer(false)
            playerView()?.setVisibleCoverViewContainer(false)
            guideView()?.visibility = View.VISIBLE
            SisPreference.preferences.edit {
                putBoolean("IS_SHOW_FLOATING_GUIDE", false)
            }
        }

        SisEventBus.events.onEach { event ->
            when (event) {
                // The featured viewer asks for the floating player back.
                SisEvent.ShowFeaturedViewer -> miniPlayerController.restore()
                // Both resume events start playback the same way.
                SisEvent.PausePlayer -> playerView()?.pausePlayback(true)
                SisEvent.ResumePlayer, SisEvent.ForceResumePlayer -> playerView()?.startPlayback()

                // Move commands place the window at a corner inside the insets and apply the
                // scaled size with no animation. They leave snapAnchor unchanged, so the next
                // rotation still uses the previous anchor.
                SisEvent.MoveLeftTop -> {
                    posX = leftInset + safeArea.left
                    posY = topInset + safeArea.top
                    scaledWidth = (playerWidth * scale).roundToInt()
                    scaledHeight = (playerHeight * scale).roundToInt()
                    setLayoutSize(touchLayout(), scaledWidth, scaledHeight)
                    setLayoutSize(playerView(), scaledWidth, scaledHeight)
                    updateLayoutBounds(
                        windowManager,
                        rootLayout(),
                        posX,
                        posY,
                        scaledWidth,
                        scaledHeight
                    )
                }

                SisEvent.MoveRightTop -> {
                    posX = safeArea.right - rightInset - playerWidth
                    posY = topInset + safeArea.top
                    scaledWidth = (playerWidth * scale).roundToInt()
                    scaledHeight = (playerHeight * scale).roundToInt()
                    setLayoutSize(touchLayout(), scaledWidth, scaledHeight)
                    setLayoutSize(playerView(), scaledWidth, scaledHeight)
                    updateLayoutBounds(
                        windowManager,
                        rootLayout(),
                        posX,
                        posY,
                        scaledWidth,
                        scaledHeight
                    )
                }

                SisEvent.MoveLeftBottom -> {
                    posX = leftInset + safeArea.left
                    posY = safeArea.bottom - bottomInset - playerHeight - statusBarHeight
                    scaledWidth = (playerWidth * scale).roundToInt()
                    scaledHeight = (playerHeight * scale).roundToInt()
                    setLayoutSize(touchLayout(), scaledWidth, scaledHeight)
                    setLayoutSize(playerView(), scaledWidth, scaledHeight)
                    updateLayoutBounds(
                        windowManager,
                        rootLayout(),
                        posX,
                        posY,
                        scaledWidth,
                        scaledHeight
                    )
                }

                // Position uses the unscaled size. In portrait with content 1080x2340, size
                // 540x304, insets 45 and status bar 66, the window goes to (1080−45−540,
                // 2340−45−304−66) = (495, 1925).
                SisEvent.MoveRightBottom -> {
                    posX = safeArea.right - rightInset - playerWidth
                    posY = safeArea.bottom - bottomInset - playerHeight - statusBarHeight
                    scaledWidth = (playerWidth * scale).roundToInt()
                    scaledHeight = (playerHeight * scale).roundToInt()
                    setLayoutSize(touchLayout(), scaledWidth, scaledHeight)
                    setLayoutSize(playerView(), scaledWidth, scaledHeight)
                    updateLayoutBounds(
                        windowManager,
                        rootLayout(),
                        posX,
                        posY,
                        scaledWidth,
                        scaledHeight
                    )
                }

                is SisEvent.Mute -> playerView()?.setMute(event.value)

                else -> {
                }
            }
        }.launchIn(lifecycleScope)
    }

    // --- cleanup ---

    override fun onDestroy() {
        // Cancelled first so no animation frame touches the window after it is removed.
        animator?.cancel()
        animator = null
        // The root view is removed only while attached. removeViewImmediate detaches it
        // synchronously, and any exception is ignored.
        if (rootLayout()?.parent != null) {
            try {
                windowManagerOrNull()?.removeViewImmediate(rootLayout())
            } catch (e: Exception) {
            }
        }
        // A restored player belongs to the viewer now, so it is released only when no restore
        // happened.
        if (!restoring) playerView()?.let {
            it.releasePlayer(true)
        }
        applicationContext.contentResolver.unregisterContentObserver(
            settingsObserver
        )
        // Deactivates and releases the media session, then drops the reference.
        statePublisher?.let {
            it.mediaSession.setActive(false)
            it.mediaSession.release()
        }
        statePublisher = null
        handler.removeCallbacks(hideGuideRunnable)
        SisBridge.isFloating = false

        if (closing) {
            for (listener in SisBridge.listenerList) {
                checkNotNull(listener)
            }
        }

        // Cleared before super.onDestroy, which ends the lifecycle and cancels the flow
        // collectors.
        instance = null

        super.onDestroy()

        // The receiver is not registered when onCreate stopped early.
        try {
            unregisterReceiver(screenReceiver)
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Removing the app's task closes the floating player the same way a user close does, clearing
     * the saved placement.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        stopSelfWithMessage(null)
        super.onTaskRemoved(rootIntent)

    }

    /**
     * Any running snap is cancelled. On a real rotation, the window is re-placed on the new screen
     * by its snap anchor: an anchored axis goes to the inset on that side, a centred axis keeps
     * its relative place clamped within the insets, and an axis where the player nearly fills the
     * screen is centred or pinned to 0. The size is not changed. The new orientation is then
     * recorded and the layout pushed, with failures ignored.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        animator?.cancel()
        animator = null
        val params = layoutParams() ?: return
        if (screenOrientation != newConfig.orientation) {
            val w = scaledWidth
            val h = scaledHeight
            // New screen size in px from the configuration's dp values; for example 411.4dp at
            // density 2.625 is about 1080.
            val sw = density * newConfig.screenWidthDp
            val sh = density * newConfig.screenHeightDp
            // Relative position of the anchored edge, carried over to the rotated screen.
            val fx = MathUtils.normalizeRatio((when (FloatingPosition.horizontalAnchor(snapAnchor)) {
                1 -> (posX - leftInset).toFloat()
                2 -> (rightInset + (posX + w)).toFloat()
                3 -> (w / 2 + posX).toFloat()
                else -> throw NoWhenBranchMatchedException()
            }) / sh)
            val fy = MathUtils.normalizeRatio((when (FloatingPosition.verticalAnchor(snapAnchor)) {
                1 -> (posY - topInset).toFloat()
                2 -> (bottomInset + (posY + h)).toFloat()
                3 -> (h / 2 + posY).toFloat()
                else -> throw NoWhenBranchMatchedException()
            }) / sw)
            // An axis is oversized when the player does not fit between the insets. With sw 2340,
            // w 2260 and insets of 45 each, 2260 ≥ 2250, so x becomes (2340 − 2260) / 2 = 40. A
            // player wider than the screen gets 0.
            val oversizedW = w >= sw - (rightInset + leftInset)
            val oversizedH = h >= sh - (bottomInset + topInset)
            val clamped = Point()
            clamped.x = if (oversizedW) {
                if (w >= sw) 0 else ((sw - w) / 2).toInt()
            } else when (FloatingPosition.horizontalAnchor(snapAnchor)) {
                1 -> leftInset
                2 -> (sw - w - rightInset).toInt()
                // The centre keeps its relative place, then is clamped between the insets. For fx
                // 0.5, sw 2340 and w 540, cx is 1170 − 270 = 900, which lies within [45, 1755]. If
                // the range is empty, the left inset wins.
                3 -> {
                    val cx = (fx * sw - w / 2).toInt()
                    val min = leftInset; val max = (sw - w - rightInset).toInt()
                    if (min >= max) min else cx.coerceIn(min, max)
                }

                else -> throw NoWhenBranchMatchedException()
            }
            clamped.y = if (oversizedH) {
                if (h >= sh) 0 else ((sh - h) / 2).toInt()
            } else when (FloatingPosition.verticalAnchor(snapAnchor)) {
                1 -> topInset
                2 -> (sh - h - bottomInset).toInt()
                3 -> {
                    val cy = (fy * sh - h / 2).toInt()
                    val min = topInset; val max = (sh - h - bottomInset).toInt()
                    if (min >= max) min else cy.coerceIn(min, max)
                }

                else -> throw NoWhenBranchMatchedException()
            }
            val nx = clamped.x
            val ny = clamped.y
            // Both the params and posX/posY get the new spot, so later drags and snaps start from
            // it.
            params.x = nx; params.y = ny
            posX = nx; posY = ny
        }
        screenOrientation = newConfig.orientation
        val manager = windowManagerOrNull()
        val view = rootLayout()
        if (view != null && manager != null) {
            // updateViewLayout runs whether or not the orientation changed; runCatching ignores
            // failures, for example when the view is not attached.
            runCatching {
                manager.updateViewLayout(view, view.layoutParams)
            }
        }
    }

    /**
     * Stops the service without setting closing or resetting SisBridge, so the saved placement
     * stays in place, unlike stopSelfWithMessage.
     */
    fun onStopRequested() {
        stopSelf()
    }

    // --- views ---

    private fun guideView(): FrameLayout? {
        // Every view accessor returns null until onCreate has assigned the binding, so callers use
        // safe calls throughout.
        if (::binding.isInitialized) {
            return binding.guideLayout.rootLayout
        }
        return null
    }

    private fun layoutParams(): WindowManager.LayoutParams? {
        if (::binding.isInitialized) {
            // The safe cast yields null until onCreate assigns WindowManager params to the root.
            return binding.rootLayout.layoutParams as? WindowManager.LayoutParams
        }
        return null
    }

    private fun windowManagerOrNull(): WindowManager? {
        if (::windowManager.isInitialized) {
            return windowManager
        }
        return null
    }

    internal fun playerView(): KakaoTVPlayerView? {
        if (::binding.isInitialized) {
            return binding.playerView
        }
        return null
    }

    private fun rootLayout(): FrameLayout? {
        if (::binding.isInitialized) {
            return binding.rootLayout
        }
        return null
    }

    private fun touchLayout(): FrameLayout? {
        if (::binding.isInitialized) {
            // The overlay container is the touch layer that carries touchListener and is sized
            // with the player.
            return binding.overlayContainer
        }
        return null
    }

    companion object {
        /**
         * Shared across service instances and read by playerWidth and playerHeight; it defaults to
         * landscape.
         */
        var videoOrientation: KakaoTVEnums.VideoOrientationType =
            KakaoTVEnums.VideoOrientationType.LANDSCAPE

        /**
         * Set at the end of a successful onCreate and cleared in onDestroy; only this class can
         * assign it.
         */
        var instance: SisService? = null
            private set

        /**
         * Buckets a value down to the tenth below it: 0.57 gives 0.5, anything under 0.1,
         * including negatives, gives 0, and 1 or more gives 1.
         */
        private val Float.roundToTenth: Float
            get() {
                return when {
                    this < 0.1f -> 0f
                    this < 0.2f -> 0.1f
                    this < 0.3f -> 0.2f
                    this < 0.4f -> 0.3f
                    this < 0.5f -> 0.4f
                    this < 0.6f -> 0.5f
                    this < 0.7f -> 0.6f
                    this < 0.8f -> 0.7f
                    this < 0.9f -> 0.8f
                    this < 1f -> 0.9f
                    else -> 1f
                }
            }
    }
}

/**
 * The axes of a snap anchor (1 left edge, 2 top-left, 3 top edge, 4 top-right, 5 right edge,
 * 6 bottom-right, 7 bottom edge, 8 bottom-left, 9 where it was dropped): 1 the start side, 2 the
 * end side, 3 neither (the window keeps its relative place on that axis).
 */
private object FloatingPosition {
    /**
     * For example, anchor 6 gives 2 on both axes, anchor 1 gives 1 horizontally and 3 vertically,
     * and anchor 9 gives 3 on both.
     */
    fun horizontalAnchor(anchor: Int): Int = when (anchor) { 1, 2, 8 -> 1; 4, 5, 6 -> 2; else -> 3 }

    fun verticalAnchor(anchor: Int): Int = when (anchor) { 2, 3, 4 -> 1; 6, 7, 8 -> 2; else -> 3 }
}

/**
 * Keeps the relative positions computed in onConfigurationChanged within the screen: 1.3 becomes 1
 * and −0.2 becomes 0.
 */
private object MathUtils {
    /** A relative place on the screen, kept within 0..1. */
    fun normalizeRatio(ratio: Float): Float = ratio.coerceIn(0f, 1f)
}
