/*
 * Shows one native ad from the AdFit SDK as an item in a vertical short-form list, either as an
 * image ad run by a timer or as a video ad run by the SDK's video controller. bindUI starts a
 * one-ad load, and its binder callback records the media type and binds the ad views.
 * onViewAttachedToWindow then registers observers and, in a lifecycle-scoped coroutine, starts the
 * timer or playback; onPause and releaseResources undo that work. The stored mediaType picks the
 * branch in every handler, so taps, pauses and attachment act only after the binder callback has
 * set it. When an ad finishes with continuous play on, the holder either queues its position in
 * pendingQueue or posts a NextPlayer event, depending on owner.isAutoPlaying.
 */
package com.kakao.tv.shortform.adfit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.kakao.adfit.ads.media.AdFitVideoAdController
import com.kakao.adfit.ads.media.MediaAdView
import com.kakao.adfit.ads.media.NativeAdLayout
import com.kakao.adfit.ads.media.NativeAdRequest
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.data.model.ShortsListItem
import com.kakao.tv.shortform.databinding.ViewholderShortFormAdFitBinding
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.ViewEvent
import com.kakao.tv.shortform.extension.launchInLifecycle
import com.kakao.tv.shortform.extension.setClickWithDebounce
import com.kakao.tv.shortform.paging.ShortFormListAdapter
import com.kakao.tv.shortform.paging.ShortFormListViewHolder
import com.kakao.tv.shortform.player.MuteState
import com.kakao.tv.shortform.utils.AnimationUtils
import com.kakao.tv.shortform.utils.PrefOneTimeValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToLong

/**
 * Holder for ShortsListItem.Ad items; owner supplies the lifecycle owner, the player view model,
 * mute state handling and the page requests this holder makes.
 */
internal class AdFitViewHolder(
    val binding: ViewholderShortFormAdFitBinding,
    val owner: ShortFormListAdapter.Owner
) : ShortFormListViewHolder(binding.root) {

    /**
     * Copied from the item in bindUI; when true, a finished image or video ad moves the list on
     * instead of stopping.
     */
    private var continuousPlay = false
    private var swipeHint: String? = null
    /**
     * Rebuilt in onViewAttachedToWindow each time an image ad with continuous play is attached,
     * and stopped and set to null by onPause and releaseResources.
     */
    private var imageTimer: ImageTimer? = null
    /**
     * Stays 0 until the binder callback stores the ad's type, and releaseResources sets it back to
     * 0; while it is 0 no branch of the tap, pause or release handlers matches.
     */
    private var mediaType = 0
    private var adLoader: AdFitNativeLoader? = null
    /**
     * Default display time for an image ad, replaced by the item's value in bindUI.
     */
    private var imageDurationMillis = 3000L
    /**
     * Both waits below poll every pollMillis for at most timeoutMillis, so 5000 / 50 gives about
     * 100 checks before they give up.
     */
    private val timeoutMillis = 5000L
    private val pollMillis = 50L
    /**
     * Positions of ads that completed while the owner was auto playing; this class only adds to
     * it.
     */
    val pendingQueue: LinkedList<Int> = LinkedList()
    /**
     * Registered in onViewAttachedToWindow and removed again in onPause, together with
     * adapterObserver and lifecycleObserver.
     */
    private val stateObserver = ScreenModeObserver(this, 0)
    private val adapterObserver = ScreenModeObserver(this, 1)

    /**
     * The blurred background of an image ad is drawn into the logoImage view.
     */
    val backgroundView: AppCompatImageView
        get() = binding.logoImage

    val mediaAdView: MediaAdView
        get() = binding.mediaAdView

    /**
     * The play or pause icon shown after a tap lives in the thumbnailImage view.
     */
    val playButton: AppCompatImageView
        get() = binding.thumbnailImage

    /**
     * Key into PrefOneTimeValue.firstMap built from the adapter's hash and this holder's position,
     * for example "0:-1" when no adapter is bound. The swipe hint is therefore tracked per adapter
     * and position.
     */
    private val timerKey: String
        get() = "${bindingAdapter?.hashCode() ?: 0}:${bindingAdapterPosition}"

    private val progressBar: ProgressBar
        get() = binding.progressBar

    /**
     * A confirmed single tap toggles playback. For image ads it pauses or restarts the timer, and
     * for video ads it pauses or resumes the controller. Each toggle fades the play icon in or the
     * pause icon out, and the handler always reports the tap as handled.
     */
    private val gestureDetector = GestureDetectorCompat(
        binding.root.context,
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                when (mediaType) {
                    MEDIA_TYPE_IMAGE -> {
                        // Only STARTED and PAUSED lead to a change; a null timer, as when
                        // continuous play is off, or any other state ignores the tap.
                        when (imageTimer?.getState()) {
                            ImageTimerState.STARTED -> {
                                imageTimer?.pause()
                                AnimationUtils.fadeInImage(
                                    playButton,
                                    R.drawable.ktv_short_play
                                )
                            }

                            ImageTimerState.PAUSED -> {
                                // Resuming goes through startImageTimer so the progress and finish
                                // callbacks are passed to the timer again.
                                startImageTimer()
                                AnimationUtils.fadeOutImage(
                                    playButton,
                                    R.drawable.ktv_short_pause
                                )
                            }

                            else -> Unit
                        }
                    }

                    // The controller's state decides the direction: a paused video is resumed and
                    // a playing one is paused, while any other state ignores the tap.
                    MEDIA_TYPE_VIDEO -> {
                        mediaAdView.apply {
                            when (videoAdController.state) {
                                AdFitVideoAdController.State.PAUSED -> {
                                    onPlayButtonClicked()
                                    AnimationUtils.fadeOutImage(
                                        playButton,
                                        R.drawable.ktv_short_pause
                                    )
                                }

                                AdFitVideoAdController.State.PLAYING -> {
                                    onPauseButtonClicked()
                                    AnimationUtils.fadeInImage(
                                        playButton,
                                        R.drawable.ktv_short_play
                                    )
                                }

                                else -> Unit
                            }
                        }
                    }
                }
                return true
            }
        })

    /**
     * Pauses playback when the owner's lifecycle pauses. It does not stop the timer or clear
     * listeners, so a later tap can resume from the same point.
     */
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            when (mediaType) {
                MEDIA_TYPE_IMAGE -> imageTimer?.pause()
                MEDIA_TYPE_VIDEO -> mediaAdView.videoAdController.pause()
            }
        }
    }

    init {
        // Returning true claims every touch on the media container, so the gesture detector
        // receives the full down and up sequence it needs to confirm a single tap.
        binding.mediaContainer.setOnTouchListener { _, ev ->
            gestureDetector.onTouchEvent(ev)
            true
        }
        // With no network only a toast is posted; otherwise the video controller is prepared and
        // then polled before playing.
        binding.sponsorText.setClickWithDebounce {
            if (NetworkUtils.isError(KakaoTVSDK.applicationContext)) {
                EventBus.post(
                    ViewEvent.Toast.ResourceId(R.string.ktv_short_network_error_message)
                )
            } else {
                launchInLifecycle(owner.lifecycleOwner) {
                    mediaAdView.videoAdController.prepare()
                    // Polls isPrepared every pollMillis. The awaited value is true if the loop
                    // ends within timeoutMillis and false on timeout, and play is called only when
                    // it is true.
                    val deferred = async {
                        withTimeoutOrNull(timeoutMillis) {
                            while (mediaAdView.videoAdController.isPrepared) {
                                delay(pollMillis)
                            }
                            return@withTimeoutOrNull true
                        } ?: false
                    }
                    if (deferred.await()) {
                        mediaAdView.videoAdController.play()
                    }
                }
            }
        }
    }

    /**
     * Only ad items are handled; any other item type leaves the holder unchanged.
     */
    override fun bindUI(item: ShortsListItem) {
        if (item is ShortsListItem.Ad) {
            imageDurationMillis = item.imageDurationMillis
            continuousPlay = item.isContinuousPlay
            swipeHint = item.swipeHint

            val loader = item.loader
            adLoader = loader
            // A load that is already running is not restarted, so binding the same loader again
            // does not request a second ad while the first is pending.
            loader?.apply {
                if (!nativeAdLoader.isLoading) {
                    // Runs when the SDK hands over the loaded ad. Its type is stored for the other
                    // handlers, and the ad views are bound with the container and media view set
                    // not clickable.
                    binderCallback = {
                        it.privateAdEventListener = PrivateAdEventListener()
                        mediaType = it.mediaType
                        it.bind(NativeAdLayout.Builder(binding.adContainer)
                            .setMediaAdView(mediaAdView)
                            .setProfileIconView(binding.closeImage)
                            .setProfileNameView(binding.descriptionText)
                            .setAdInfoIconView(binding.profileImage)
                            .setTitleView(binding.advertiserText)
                            .setBodyView(binding.adTitleText)
                            .setCallToActionButton(binding.ctaButton)
                            .setContainerViewClickable(false)
                            .setMediaAdViewClickable(false)
                            .build())
                        when (mediaType) {
                            MEDIA_TYPE_IMAGE -> {
                                // The image ad's progress bar is shown only when a finished ad
                                // will move the list on.
                                progressBar.visibility = if (continuousPlay) {
                                    View.VISIBLE
                                } else {
                                    View.GONE
                                }
                                playButton.setImageDrawable(null)
                                playButton.visibility = View.GONE
                            }

                            MEDIA_TYPE_VIDEO -> {
                                progressBar.visibility = View.VISIBLE
                                // Video ads are prepared here, before onViewAttachedToWindow waits
                                // on isPrepared.
                                mediaAdView.videoAdController.prepare()
                            }
                        }
                    }
                    // When loading fails, the owner is asked to request a page for this position.
                    errorCallback = {
                        owner.requestPage(bindingAdapterPosition)
                    }
                    // Outside the real and CBT phases, ads come from the test server
                    val phase = KakaoTVSDK.config.phase
                    if (phase != KakaoTVSDK.Phase.Real && phase != KakaoTVSDK.Phase.Cbt) {
                        nativeAdLoader.setTag(
                            com.kakao.adfit.ads.R.id.adfit_dev_arg1,
                            "https://ad-test.example/sdk/native"
                        )
                        nativeAdLoader.setTag(
                            com.kakao.adfit.ads.R.id.adfit_dev_arg2,
                            KakaoTVSDK.applicationContext.packageName
                        )
                    }
                    // Requests exactly one ad and passes the loader itself as the second argument.
                    nativeAdLoader.load(NativeAdRequest.Builder().setAdCount(1).build(), this)
                }
            }
        }
    }

    /**
     * On appearing, the holder first releases whatever it still holds from its previous ad.
     */
    override fun onAppear() {
        releaseResources()
    }

    /**
     * Pairs with onPause, which removes the three observers added here.
     */
    override fun onViewAttachedToWindow() {
        owner.playerViewModel.viewState.observe(owner.lifecycleOwner, adapterObserver)
        PrefOneTimeValue.countLiveData.observe(owner.lifecycleOwner, stateObserver)
        owner.lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
        // Runs in the owner's lifecycle scope. The early return in the image branch is what keeps
        // the blurred background visible.
        launchInLifecycle(owner.lifecycleOwner) {
            progressBar.progress = 0
            owner.onHeaderVisible(bindingAdapterPosition, false)

            // Clips the profile icon, which the binder placed in closeImage, to the mask shape.
            // Drawables with no positive intrinsic size are skipped, since a bitmap cannot be
            // created with zero width or height.
            binding.closeImage.drawable?.let {
                if (it.intrinsicWidth > 0 && it.intrinsicHeight > 0) {
                    val masked = it.toBitmap().mask(com.kakao.tv.player.R.drawable.ktv_mask_squarecle)
                    binding.closeImage.setImageDrawable(null)
                    binding.closeImage.setImageBitmap(masked)
                }
            }

            when (mediaType) {
                MEDIA_TYPE_IMAGE -> {
                    owner.setMuteState(bindingAdapterPosition, MuteState.ImageAd())
                    if (continuousPlay) {
                        // Any old timer is stopped and dropped before a new one is built with the
                        // item's duration and started.
                        imageTimer?.stop()
                        imageTimer = null
                        imageTimer = AdFitImageTimer(imageDurationMillis)
                        startImageTimer()
                    }
                    playButton.visibility = View.GONE
                    playButton.setImageDrawable(null)

                    mediaAdView.mainImageView.drawable?.also {
                        backgroundView.visibility = View.VISIBLE
                        // API 31 and later blur the view itself with RenderEffect. Older versions
                        // blur a bitmap copy on the Default dispatcher and post the result back to
                        // the view.
                        if (Build.VERSION.SDK_INT >= 31) {
                            backgroundView.setImageDrawable(it)
                            backgroundView.setRenderEffect(
                                RenderEffect.createBlurEffect(
                                    RADIUS.toFloat(),
                                    RADIUS.toFloat(),
                                    Shader.TileMode.DECAL
                                )
                            )
                        } else {
                            launchInLifecycle(owner.lifecycleOwner) {
                                val bitmap = withContext(Dispatchers.Default) { blur(it) }
                                backgroundView.post { backgroundView.setImageBitmap(bitmap) }
                            }
                        }
                        // Leaves the outer coroutine here and skips the background clearing at the
                        // end. An image ad with no main drawable falls through and ends with the
                        // background hidden.
                        return@launchInLifecycle
                    }
                }

                MEDIA_TYPE_VIDEO -> {
                    // Waits while the loader is still loading and the controller reports prepared.
                    // On timeout the result is false and none of the video setup below runs.
                    val deferred = async {
                        withTimeoutOrNull(timeoutMillis) {
                            while (adLoader?.nativeAdLoader?.isLoading == true &&
                                mediaAdView.videoAdController.isPrepared
                            ) {
                                delay(pollMillis)
                            }
                            return@withTimeoutOrNull true
                        } ?: false
                    }
                    if (deferred.await()) {
                        mediaAdView.apply {
                            useCustomVideoControls = true
                            owner.setMuteState(bindingAdapterPosition, MuteState.VideoAd())
                            videoAdController.apply {
                                onVolumeChangedListener = {
                                }
                                // Keeps the overlay in step with playback, showing the play icon
                                // while paused and hiding it while playing; IDLE and INITIALIZED
                                // show the media and info views and hide the sponsor text.
                                onStateChangedListener = {
                                    when (it) {
                                        AdFitVideoAdController.State.IDLE,
                                        AdFitVideoAdController.State.INITIALIZED -> {
                                            binding.mediaAdView.visibility = View.VISIBLE
                                            binding.sponsorText.visibility = View.GONE
                                            binding.infoLayout.visibility = View.VISIBLE
                                            binding.thumbnailImage.visibility = View.VISIBLE
                                        }

                                        AdFitVideoAdController.State.PLAYING -> {
                                            binding.thumbnailImage.visibility = View.GONE
                                        }

                                        AdFitVideoAdController.State.PAUSED -> {
                                            binding.thumbnailImage.visibility = View.VISIBLE
                                            binding.thumbnailImage.setImageResource(R.drawable.ktv_short_play)
                                        }

                                        // With continuous play, a finished ad either queues its
                                        // position for the auto-play logic or posts NextPlayer at
                                        // once.
                                        AdFitVideoAdController.State.COMPLETED -> {
                                            if (continuousPlay) {
                                                if (owner.isAutoPlaying) {
                                                    pendingQueue.offer(bindingAdapterPosition)
                                                } else {
                                                    EventBus.post(ViewEvent.NextPlayer)
                                                }
                                            }
                                        }

                                        // A playback error is handled like a load error, by
                                        // requesting a page for this position.
                                        AdFitVideoAdController.State.ERROR -> {
                                            owner.requestPage(bindingAdapterPosition)
                                        }

                                        else -> Unit
                                    }
                                }
                                // Worked case: duration 20000 ms and progress 8001 ms gives 8001 >
                                // 8000 (40 percent), 20000 > 5000 and 20 s >= 15, so with more
                                // than one list item the hint is posted and the key is marked. A
                                // 14600 ms ad rounds to 15 s and passes, while 14400 ms rounds to
                                // 14 s and does not.
                                onProgressChangedListener = {
                                    val progress = it.toInt()
                                    val duration = videoAdController.duration
                                    progressBar.max = duration
                                    progressBar.progress = progress
                                    val hasDurationOverFiveSeconds = duration > 5000
                                    val isProgressOverFortyPercent = progress > duration * 0.4f
                                    val isDurationOverFifteenSeconds = (duration / 1000f).roundToLong() >= 15L
                                    if (PrefOneTimeValue.thirdFlag.get() && isProgressOverFortyPercent) {
                                        // When thirdFlag is on, the key is marked first, so the
                                        // check below finds it set and skips the hint.
                                        PrefOneTimeValue.firstMap[timerKey] = true
                                    }
                                    val oneTimeValueMap = PrefOneTimeValue.firstMap
                                    val isFirstValueFalse = oneTimeValueMap[timerKey] ?: false
                                    if (!isFirstValueFalse &&
                                        isProgressOverFortyPercent &&
                                        hasDurationOverFiveSeconds &&
                                        (bindingAdapter?.itemCount ?: 0) > 1 &&
                                        isDurationOverFifteenSeconds
                                    ) {
                                        // The hint is posted only when swipeHint is non-null, but
                                        // the key is marked either way, so the hint is not tried
                                        // again for this key.
                                        swipeHint?.let {
                                            ViewEvent.SnackBar.Hint(it)
                                        }?.let {
                                            EventBus.post(it)
                                        }
                                        oneTimeValueMap[timerKey] = true
                                    }
                                }
                            }
                            // Hides the thumbnail and restarts the video from the beginning on
                            // every attach.
                            binding.thumbnailImage.visibility = View.GONE
                            videoAdController.resetPosition()
                            videoAdController.play()
                        }
                    }
                }
            }
            // Reached by video ads and by image ads with no main drawable; it clears both the
            // drawable and the bitmap, so no earlier image stays behind the ad.
            backgroundView.setImageDrawable(null)
            backgroundView.setImageBitmap(null)
            backgroundView.visibility = View.GONE
        }
    }

    /**
     * Stops playback and detaches listeners and observers but keeps the binder and mediaType,
     * unlike releaseResources.
     */
    override fun onPause() {
        when (mediaType) {
            MEDIA_TYPE_IMAGE -> {
                imageTimer?.stop()
                imageTimer = null
            }

            MEDIA_TYPE_VIDEO -> {
                mediaAdView.videoAdController.apply {
                    pause()
                    // Clearing the listeners stops later progress and state callbacks from
                    // touching this holder's views.
                    onStateChangedListener = null
                    onProgressChangedListener = null
                    onVolumeChangedListener = null
                }
            }
        }
        owner.playerViewModel.viewState.removeObserver(adapterObserver)
        PrefOneTimeValue.countLiveData.removeObserver(stateObserver)
        owner.lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }

    override fun release() {
        releaseResources()
    }

    /**
     * Shared by onAppear and release. Besides stopping playback as onPause does, it unbinds the
     * ad, drops the loader and resets mediaType to 0, after which taps and pauses do nothing until
     * a new ad is bound.
     */
    private fun releaseResources() {
        when (mediaType) {
            MEDIA_TYPE_IMAGE -> {
                imageTimer?.stop()
                imageTimer = null
            }

            MEDIA_TYPE_VIDEO -> {
                mediaAdView.videoAdController.apply {
                    pause()
                    onStateChangedListener = null
                    onProgressChangedListener = null
                    onVolumeChangedListener = null
                }
            }
        }
        adLoader?.apply {
            binder?.unbind()
            binder = null
        }
        adLoader = null
        mediaType = 0
        backgroundView.setImageDrawable(null)
        backgroundView.visibility = View.GONE
        playButton.setImageDrawable(null)
        playButton.visibility = View.GONE
    }

    /**
     * Does nothing when no timer exists. The first callback copies the timer's progress into the
     * bar, and the second runs when the countdown ends, queuing this position if the owner is auto
     * playing or posting NextPlayer otherwise.
     */
    private fun startImageTimer() {
        imageTimer?.start({ max, progress ->
            progressBar.max = max
            progressBar.progress = progress
        }) {
            if (owner.isAutoPlaying) {
                pendingQueue.offer(bindingAdapterPosition)
            } else {
                EventBus.post(ViewEvent.NextPlayer)
            }
        }
    }

    // Draws this bitmap through the given mask drawable
    private fun Bitmap.mask(maskResId: Int): Bitmap {
        // The output has the same size as the source, and the mask is stretched over all of it.
        val output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val mask = ContextCompat.getDrawable(KakaoTVSDK.applicationContext, maskResId)
        val paint = Paint()
        paint.isAntiAlias = true
        // SRC_IN keeps the bitmap's pixels only where the mask has already drawn alpha. If the
        // mask resource cannot be loaded, the canvas stays transparent and the result is empty.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        val canvas = Canvas(output)
        mask?.setBounds(0, 0, output.width, output.height)
        mask?.draw(canvas)
        canvas.drawBitmap(
            this,
            Rect(0, 0, width, height),
            Rect(0, 0, output.width, output.height),
            paint
        )
        return output
    }

    // Stack blur with a radius of RADIUS pixels, keeping the alpha channel
    private fun blur(drawable: Drawable): Bitmap {
        // Works on a mutable copy, which also becomes the return value.
        val sentBitmap = drawable.toBitmap()
        val input = sentBitmap.copy(sentBitmap.config, true)
        val w = input.width
        val h = input.height
        // Pixels are read once into an ARGB int array; r, g and b hold the result of the
        // horizontal pass, with one entry per pixel.
        val pixels = IntArray(w * h)
        input.getPixels(pixels, 0, w, 0, 0, w, h)
        val wm = w - 1
        val hm = h - 1
        val wh = w * h
        val r = IntArray(wh)
        val g = IntArray(wh)
        val b = IntArray(wh)
        var rsum: Int
        var gsum: Int
        var bsum: Int
        var x: Int
        var y: Int
        var i: Int
        var p: Int
        var yp: Int
        var yi: Int
        var yw: Int
        // vmin stores the index of the pixel that enters the window, clamped to the last column or
        // row. The horizontal pass fills it per column on the first row, and the vertical pass
        // refills it per row on the first column; both reuse it afterwards.
        val vmin = IntArray(max(w, h))
        // Weights run from 1 at the window edges to r1 at the centre, so they add up to r1
        // squared: with RADIUS 50 that is 51 + 2 × (1 + … + 50) = 2601 = divsum. dv maps every
        // possible weighted sum, up to 255 × 2601, to its average by table lookup instead of
        // division.
        var divsum = (DIV + 1) shr 1
        divsum *= divsum
        val dv = IntArray(256 * divsum)
        for (i in 0..256 * divsum - 1) {
            dv[i] = i / divsum
        }
        // stack is a ring buffer holding the DIV samples of the current window; stackpointer marks
        // its centre slot.
        val stack = Array(DIV) { IntArray(3) }
        var stackpointer: Int
        var stackstart: Int
        var sir: IntArray
        var rbs: Int
        val r1 = RADIUS + 1
        var routsum: Int
        var goutsum: Int
        var boutsum: Int
        var rinsum: Int
        var ginsum: Int
        var binsum: Int
        yw = 0
        yi = 0
        y = 0
        while (y < h) {
            rinsum = 0; ginsum = 0; binsum = 0
            routsum = 0; goutsum = 0; boutsum = 0
            rsum = 0; gsum = 0; bsum = 0
            // Builds the first window of a row, repeating the row's first pixel for the RADIUS
            // positions left of the edge. The out sums hold the centre and left half, and the in
            // sums hold the right half.
            i = -RADIUS
            while (i <= RADIUS) {
                p = pixels[yi + min(wm, max(i, 0))]
                sir = stack[i + RADIUS]
                sir[0] = (p and 0xff0000) shr 16
                sir[1] = (p and 0x00ff00) shr 8
                sir[2] = p and 0x0000ff
                rbs = r1 - abs(i)
                rsum += sir[0] * rbs
                gsum += sir[1] * rbs
                bsum += sir[2] * rbs
                if (i > 0) {
                    rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                } else {
                    routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                }
                i++
            }
            stackpointer = RADIUS
            x = 0
            while (x < w) {
                // Each step writes the current average and then slides the window by one.
                // Subtracting the out sum lowers every left weight by one, the oldest slot takes
                // the entering pixel, adding the in sum raises every right weight by one, and the
                // new centre moves from the in half to the out half.
                r[yi] = dv[rsum]
                g[yi] = dv[gsum]
                b[yi] = dv[bsum]
                rsum -= routsum; gsum -= goutsum; bsum -= boutsum
                // Adding DIV before the modulo keeps the index non-negative; the result is the
                // slot of the sample leaving on the left.
                stackstart = stackpointer - RADIUS + DIV
                sir = stack[stackstart % DIV]
                routsum -= sir[0]; goutsum -= sir[1]; boutsum -= sir[2]
                if (y == 0) {
                    vmin[x] = min(x + RADIUS + 1, wm)
                }
                p = pixels[yw + vmin[x]]
                sir[0] = (p and 0xff0000) shr 16
                sir[1] = (p and 0x00ff00) shr 8
                sir[2] = p and 0x0000ff
                rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                rsum += rinsum; gsum += ginsum; bsum += binsum
                stackpointer = (stackpointer + 1) % DIV
                sir = stack[stackpointer]
                routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                rinsum -= sir[0]; ginsum -= sir[1]; binsum -= sir[2]
                yi++
                x++
            }
            yw += w
            y++
        }
        x = 0
        while (x < w) {
            rinsum = 0; ginsum = 0; binsum = 0
            routsum = 0; goutsum = 0; boutsum = 0
            rsum = 0; gsum = 0; bsum = 0
            // Column pass over the horizontal results, starting RADIUS rows above the top. Rows
            // above the image clamp to row 0 through max(0, yp), and yp advances only while i <
            // hm.
            yp = -RADIUS * w
            i = -RADIUS
            while (i <= RADIUS) {
                yi = max(0, yp) + x
                sir = stack[i + RADIUS]
                sir[0] = r[yi]
                sir[1] = g[yi]
                sir[2] = b[yi]
                rbs = r1 - abs(i)
                rsum += r[yi] * rbs
                gsum += g[yi] * rbs
                bsum += b[yi] * rbs
                if (i > 0) {
                    rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                } else {
                    routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                }
                if (i < hm) {
                    yp += w
                }
                i++
            }
            yi = x
            stackpointer = RADIUS
            y = 0
            while (y < h) {
                // Masking with 0xff000000 takes the top byte from the source pixel, while each
                // colour sum goes through dv and is shifted into its own byte.
                pixels[yi] = (0xff000000.toInt() and pixels[yi]) or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
                rsum -= routsum; gsum -= goutsum; bsum -= boutsum
                stackstart = stackpointer - RADIUS + DIV
                sir = stack[stackstart % DIV]
                routsum -= sir[0]; goutsum -= sir[1]; boutsum -= sir[2]
                if (x == 0) {
                    // Stores a row offset already multiplied by w, so the entering sample is found
                    // at x plus this value.
                    vmin[y] = min(y + r1, hm) * w
                }
                p = x + vmin[y]
                sir[0] = r[p]; sir[1] = g[p]; sir[2] = b[p]
                rinsum += sir[0]; ginsum += sir[1]; binsum += sir[2]
                rsum += rinsum; gsum += ginsum; bsum += binsum
                stackpointer = (stackpointer + 1) % DIV
                sir = stack[stackpointer]
                routsum += sir[0]; goutsum += sir[1]; boutsum += sir[2]
                rinsum -= sir[0]; ginsum -= sir[1]; binsum -= sir[2]
                yi += w
                y++
            }
            x++
        }
        // Writes the blurred pixels back into the copy before it is returned.
        input.setPixels(pixels, 0, w, 0, 0, w, h)

        return input
    }

    companion object {
        // Values of NativeAdBinder.mediaType
        private const val MEDIA_TYPE_IMAGE = 1
        private const val MEDIA_TYPE_VIDEO = 2
        /**
         * Blur radius in pixels; DIV is the window width, 2 × 50 + 1 = 101 samples.
         */
        private const val RADIUS = 50
        private const val DIV = RADIUS + RADIUS + 1
    }
}
