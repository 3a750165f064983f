/*
 * A FrameLayout that stacks a video player, a thumbnail, a dim overlay, a play button, mute and
 * unmute toggles and a thin progress bar, and shows or hides them as the ad moves between
 * thumbnail, playing and paused states. bind puts a creative's VAST model into the player view
 * with play options, registers a lifecycle observer and attaches a progress listener, then loads
 * the thumbnail. The ended and playRequested flags are shared by the visibility, pause and attach
 * handlers, and decide whether the play button and dim come back. The play mode from options gates
 * automatic play, and reset and detach cancel any pending load job.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.obleria.sdk.model.response.ObleRiaResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.daum.R

class NestVideoAdView(
    context: Context,
    private val options: NestVideoOptions?,
    private val callbacks: ViewClickCallback?,
    private val canShowCover: Boolean
) : FrameLayout(context, null, 0, 0) {
    /**
     * Its mediaContent is set in setMediaView, and its autoplay condition is switched by
     * enableAutoPlay, pausePlayback and onVisibilityChanged.
     */
    internal val mediaView = ObleRiaPlayerView(context)
    private val thumbnailView = ImageView(context)
    private val dimOverlay = View(context)
    private val playButton = PlayButtonView(context)
    private val muteButton = ImageView(context)
    private val unmuteButton = ImageView(context)
    private val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal)

    /**
     * Set by startAdLoading and cancelled before a new launch, in reset and on detach, so a stale
     * launch cannot switch the view out of thumbnail mode.
     */
    private var loadJob: Job? = null
    /**
     * Read from the VastLinearAd in setMediaView; it stays null until bind runs, so mute taps and
     * pause calls do nothing before then.
     */
    private var player: MediaRecord? = null
    private val thumbnailTag = "ThumbnailImage"
    /**
     * Set when the view goes invisible; while true, pausePlayback leaves the play button and dim
     * hidden.
     */
    private var ended = false
    /**
     * Set by a play tap or by becoming visible; onAttachedToWindow then brings back the play
     * button and dim.
     */
    private var playRequested = false

    /**
     * Built lazily on first use in setMediaView or reset; if it is null, adding and removing the
     * observer is skipped.
     */
    private val lifecycle: LifecycleHolder? by lazy(LifecycleFactory(context, 3))
    private val lifecycleEventObserver: LifecycleObserver2? by lazy(DeferredFactory(this, 8))

    init {
        // Media View
        mediaView.setCustomAd(false)
        // Only the thumbnail starts visible; setThumbnailMode(false) and the visibility and attach
        // handlers reveal the rest.
        mediaView.visibility = GONE

        // Thumbnail View
        thumbnailView.contentDescription = "container_thumbnail"

        // Dim Overlay
        dimOverlay.setBackgroundColor(Color.parseColor("#66000000"))
        dimOverlay.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dimOverlay.visibility = GONE

        // Play Button
        playButton.layoutParams = LayoutParams(50.dpToPx, 50.dpToPx, Gravity.CENTER)
        playButton.visibility = GONE
        playButton.setOnClickListener {
            // DEFAULT_STATE means not playing, so the tap starts playback; any other state is
            // treated as playing and pauses.
            if (playButton.getState() == DEFAULT_STATE) {
                // start play
                playRequested = true
                startAdLoading()
            } else {
                // pause play
                playButton.setPlayingState(false)
                playRequested = true
                ended = false
                pausePlayback()
            }
        }

        // Mute Button
        muteButton.contentDescription = "btn_mute"
        muteButton.setImageResource(R.drawable.obleria_sound_on)
        muteButton.layoutParams = LayoutParams(44.dpToPx, 44.dpToPx, Gravity.START).apply {
            val margin = 12.dpToPx
            setMargins(margin, margin, margin, margin)
        }
        muteButton.visibility = GONE
        muteButton.setOnClickListener {
            // With null options this tap does nothing; otherwise the player is muted and the
            // unmute button fades in.
            options?.let {
                player?.setMuted(true)
                unmuteButton.fadeInCompat()
            }
        }

        // Unmute Button
        unmuteButton.contentDescription = "btn_mute"
        unmuteButton.setImageResource(R.drawable.obleria_sound_off)
        unmuteButton.layoutParams = LayoutParams(44.dpToPx, 44.dpToPx, Gravity.START).apply {
            val margin = 12.dpToPx
            setMargins(margin, margin, margin, margin)
        }
        unmuteButton.visibility = GONE
        unmuteButton.setOnClickListener {
            player?.setMuted(false)
            muteButton.fadeInCompat()
        }

        // Progress Bar
        progressBar.contentDescription = "progress_video"
        progressBar.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2.dpToPx).apply { gravity = Gravity.BOTTOM }
        progressBar.visibility = GONE
        // Progress runs from 0 to 10000, so a value of 2500 fills a quarter of the bar.
        progressBar.max = 10000
        val backgroundDrawable = ShapeDrawable(RectShape()).apply {
            paint.color = Color.parseColor("#80A0A0A0")
            intrinsicHeight = 1
        }
        val progressDrawable = ShapeDrawable(RectShape()).apply {
            // Uses white when options or its color is null; parseColor throws
            // IllegalArgumentException for a malformed color string.
            paint.color = Color.parseColor(options?.progressColor ?: "#FFFFFF")
            intrinsicHeight = 1
        }
        // Reveals the fill from the start edge in proportion to its level, which the ProgressBar
        // drives from its progress.
        val clipDrawable = ClipDrawable(progressDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
        val layerDrawable = LayerDrawable(arrayOf<Drawable>(backgroundDrawable, clipDrawable)).apply {
            // These ids tell the ProgressBar which layer is the track and which is the clipped
            // fill.
            setId(0, android.R.id.background)
            setId(1, android.R.id.progress)
        }
        progressBar.progressDrawable = layerDrawable

        // Add subviews
        addView(mediaView)
        addView(thumbnailView)
        addView(dimOverlay)
        addView(playButton)
        addView(muteButton)
        addView(unmuteButton)
        addView(progressBar)
    }

    /**
     * Does nothing when the creative has no VAST model; with null options the model gets
     * AUTO_START, AUTO and muted.
     */
    private fun setMediaView(creative: ObleRiaResponse.Creative) {
        creative.vastModelResponse?.run {
            this.obleRiaVideoOptions = options?.run {
                MediaMetadata(
                    playMode = playMode,
                    startMode = startMode,
                    isMuted = isMuted
                )
            } ?: run {
                MediaMetadata(
                    playMode = "AUTO_START",
                    startMode = "AUTO",
                    isMuted = true
                )
            }
            mediaView.mediaContent = VastLinearAd(
                this,
                creative.sendDuplicateVideoPlaybackStatusLog
            )
            lifecycle?.addObserver(lifecycleEventObserver)
            // Read back from the content that was just set; the nullable cast leaves player null
            // if there is no tracking info.
            player = (mediaView.mediaContent as VastLinearAd?)?.trackingInfo
            player?.progressListener = PlaybackProgressListener(this@NestVideoAdView, callbacks)
        }
    }

    /**
     * Cancels loading, hides the play button and dim, clears and releases the player view and
     * removes the observer; player and the two flags are not changed.
     */
    fun reset() {
        loadJob?.cancel()
        loadJob = null

        playButton.visibility = GONE
        dimOverlay.visibility = GONE

        mediaView.removeAllViews()
        mediaView.release()
        lifecycle?.removeObserver(lifecycleEventObserver)
    }

    /**
     * Blocks MANUAL_START, and AUTO_START_ON_WIFI when the network type is not "WIFI"; null
     * options or any other mode allow automatic play.
     */
    fun isPlayBlocked(): Boolean {
        if (options?.playMode == "MANUAL_START") {
            return true
        }
        if (options?.playMode == "AUTO_START_ON_WIFI" && context.getNetworkType() != "WIFI") {
            return true
        }
        return false
    }

    /**
     * Pauses the player and turns autoplay off in both cases; showing the view brings up the play
     * button and dim, and hiding it sets ended so pausePlayback will not show them again.
     */
    fun onVisibilityChanged(visible: Boolean) {
        ended = !visible
        playRequested = visible

        (player?.playerHolder as DynamicHolder?)?.let { (it.value as ObleRiaPlayerView).pausePlayer() }
        playButton.setPlayingState(false)

        if (visible) {
            playButton.visibility = VISIBLE
            showDim()
        } else {
            playButton.visibility = GONE
            dimOverlay.visibility = GONE
        }
        mediaView.setAutoPlayCondition(false)
    }

    /**
     * true goes back to the opaque thumbnail with every other child hidden. false shows the
     * progress bar and then either just the play button when play is blocked, or the mute control
     * and player while the thumbnail fades out.
     */
    fun setThumbnailMode(visible: Boolean) {
        ended = false
        playRequested = false
        if (visible) {
            thumbnailView.alpha = 1f
            thumbnailView.visibility = VISIBLE

            playButton.visibility = GONE
            dimOverlay.visibility = GONE
            mediaView.visibility = GONE
            progressBar.visibility = GONE
            muteButton.visibility = GONE
            unmuteButton.visibility = GONE
        } else {
            progressBar.fadeInCompat()

            if (isPlayBlocked()) {
                playButton.fadeInCompat()
            } else {
                updateMuteButtons()
                thumbnailView.fadeOutCompat()
                mediaView.visibility = VISIBLE
            }
        }
    }

    /**
     * Example: AUTO_START_ON_WIFI on mobile data returns at the network check, and MANUAL_START
     * returns at the first check; null options or AUTO_START fall through and enable autoplay.
     */
    fun enableAutoPlay() {
        val playMode = options?.playMode
        if (playMode != null && playMode != "AUTO_START") {
            if (playMode != "AUTO_START_ON_WIFI") {
                return
            }
            if (context.getNetworkType() != "WIFI") {
                return
            }
        }
        mediaView.setAutoPlayCondition(true)
    }

    suspend fun bind(creative: ObleRiaResponse.Creative) {
        // The player is set up before the thumbnail download suspends, so a missing or slow image
        // does not hold it up.
        setMediaView(creative)
        loadThumbnail(creative)
    }

    suspend fun loadThumbnail(creative: ObleRiaResponse.Creative) {
        // If no image carries the thumbnail code, the layout params and image are left as they
        // are.
        val image = creative.images?.find { it.code == thumbnailTag } ?: return
        thumbnailView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER)
        val drawable = thumbnailView.context.loadDrawable(image.resourceUrl) // 이미지 다운로드
        drawable?.let { thumbnailView.setImageDrawable(it) }
    }

    fun startAdLoading() {
        loadJob?.cancel()
        // Runs on the main dispatcher because it changes views; each call makes a new scope, so
        // only loadJob can cancel it.
        loadJob = CoroutineScope(Dispatchers.Main).launch {
            setThumbnailMode(false)
        }
    }

    fun showDim() {
        // When canShowCover is false the dim overlay is never shown here.
        if (!canShowCover) return
        dimOverlay.visibility = VISIBLE
        dimOverlay.alpha = 1f
    }

    fun updateMuteButtons() {
        // Sound is on only when options exist with isMuted false; otherwise the player is muted,
        // in line with the muted default in setMediaView.
        if (options != null && !options.isMuted) {
            muteButton.fadeInCompat()
            player?.setMuted(false)
        } else {
            unmuteButton.fadeInCompat()
            player?.setMuted(true)
        }
    }

    fun pausePlayback() {
        (player?.playerHolder as DynamicHolder?)?.let { (it.value as ObleRiaPlayerView).resetPlayback() }
        playButton.setPlayingState(false)
        // A view that went invisible stays free of the play button and dim even though playback is
        // stopped.
        if (!ended) {
            playButton.visibility = VISIBLE
            showDim()
        }
        mediaView.setAutoPlayCondition(false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restores the play button and dim after re-attach if play was requested, or if the mode
        // blocks automatic play.
        if (playRequested || isPlayBlocked()) {
            playButton.alpha = 1f
            playButton.visibility = VISIBLE
            showDim()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        loadJob?.cancel()
        loadJob = null
        playButton.visibility = GONE
        dimOverlay.visibility = GONE
    }

    companion object {
        /**
         * The play button state that counts as not playing.
         */
        const val DEFAULT_STATE = 0
    }
}
