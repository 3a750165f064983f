/*
 * Shows a reserved live before it airs and counts down to its start. setViewModel observes the
 * media data, the close-on-error flag and the screen mode. bind loads the thumbnail and title,
 * parses reserveTime into epoch milliseconds and replaces the running Countdown with a new one.
 * onFullScreen, onNormalScreen and onMiniScreen choose which icons show. When the countdown
 * reaches zero, onReserveTimeReached either asks the listener to resume or registers one network
 * callback; detaching from the window cancels the timer and unregisters that callback.
 */
package com.kakao.tv.player.view.error

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import com.kakao.tv.player.databinding.KtvPlayerReservedLayoutBinding
import com.kakao.tv.player.model.enums.KakaoTVEnums
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.player.utils.setOnClickWithDebounce
import com.kakao.tv.player.view.data.KTVMediaData
import com.kakao.tv.player.view.viewmodels.KTVPlayerViewModel
import com.kakao.tv.player.widget.screensize.KTVScreenSizeLayout
import com.kakao.tv.tool.util.TimeUtil
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * A live that is not on air yet: its reserved thumbnail, its title and the time left until its
 * reserve time. When that time comes the listener is asked to resume (load the live again); with no
 * network then, once a network is available again.
 */
@SuppressLint("ViewConstructor")
internal class KakaoTVReservedView(context: Context) : KTVScreenSizeLayout(context) {

    interface Listener {
        fun onResume()
        fun onCloseClick()
        fun onSelectedChanged(selected: Boolean)
        fun onRestoreClick()
    }

    /**
     * Set only through setListener and null until then, so a reserve time reached before a
     * listener is set resumes nothing.
     */
    var listener: Listener? = null
        private set

    /** Counts down to the reserve time; null while the live has none. */
    var countdown: Countdown? = null
        private set

    private val binding = KtvPlayerReservedLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One callback instance is reused, so register and unregister always refer to the same object.
     */
    private val networkCallback = KakaoTVReservedViewNetworkCallback(this)
    /**
     * Guards both register and unregister, so the callback is registered at most once.
     * ConnectivityManager throws when a callback that is not registered is unregistered.
     */
    private var networkCallbackRegistered = false
    /**
     * Read only by onMiniScreen; false keeps the first and third icons hidden in mini mode.
     */
    private var needShowMiniController = false
    /**
     * Mirrors isVisibleCloseButtonForError; showControls reads it for the first icon.
     */
    private var showClose = false

    init {
        binding.firstIcon.setOnClickWithDebounce(KakaoTVReservedViewOnClick1(this))
        binding.secondIcon.setOnClickWithDebounce(KakaoTVReservedViewOnClick2(this))
        binding.thirdIcon.setOnClickWithDebounce(KakaoTVReservedViewOnClick3(this))
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setNeedShowMiniController(needShow: Boolean) {
        needShowMiniController = needShow
    }

    /**
     * The observers live as long as lifecycleOwner. The close-flag observer stores the flag before
     * calling notifyScreenModeChanged, because showControls reads showClose when it runs.
     */
    fun setViewModel(viewModel: KTVPlayerViewModel) {
        viewModel.mediaDataAlias.observe(lifecycleOwner, Observer(::bind))
        viewModel.commonViewModel.isVisibleCloseButtonForError.observe(lifecycleOwner, Observer { show ->
            showClose = show
            notifyScreenModeChanged()
        })
        viewModel.commonViewModel.screenModeReadOnly.observe(lifecycleOwner, Observer(::applyScreenMode))
    }

    private fun bind(data: KTVMediaData) {
        binding.thumbnailImage.loadImage(data.reservedThumbnail ?: data.thumbnail)
        binding.titleText.text = data.title
        // Parsed in the default time zone. A missing reserve time, or one that does not parse (the
        // ParseException is caught by runCatching), leaves startAt null, and so there is no
        // countdown.
        val startAt = data.reserveTime?.let { runCatching { RESERVE_TIME_FORMAT.parse(it)?.time }.getOrNull() }
        // The old countdown is paused before it is replaced, so its timer can't keep writing the
        // subtitle or reach the reserve time of the previous media.
        countdown?.pause()
        countdown = startAt?.let { Countdown(it) }
        // The raw reserve time text, or an empty string, stays until the first tick overwrites it
        // with the time left; with no countdown it stays for good.
        binding.subtitleText.text = data.reserveTime.orEmpty()
        // Runs after the subtitle is set; a reserve time already past calls onReserveTimeReached
        // at once.
        countdown?.resume()
    }

    /** Stops the countdown (the player's parent is paused); countdown.resume() starts it again. */
    fun pause() {
        countdown?.pause()
    }

    override fun onFullScreen() = showControls()

    override fun onNormalScreen() = showControls()

    override fun onMiniScreen() {
        // Mini mode keeps the thumbnail and the title; close and restore only with the mini controller.
        val mini = if (needShowMiniController) View.VISIBLE else View.GONE
        binding.firstIcon.visibility = mini
        binding.thirdIcon.visibility = mini
        binding.secondIcon.visibility = View.GONE
        binding.divider.visibility = View.GONE
        binding.subtitleText.visibility = View.GONE
    }

    private fun showControls() {
        binding.firstIcon.visibility = if (showClose) View.VISIBLE else View.GONE
        binding.thirdIcon.visibility = View.GONE
        binding.secondIcon.visibility = View.VISIBLE
        // True only in FULL mode, false in NORMAL mode.
        binding.secondIcon.isSelected = currentScreenMode == KakaoTVEnums.ScreenMode.FULL
        binding.divider.visibility = View.VISIBLE
        binding.subtitleText.visibility = View.VISIBLE
    }

    /**
     * Cancels the timer but keeps countdown, so a later countdown.resume() recomputes the time
     * left from startAt. A pending wait for the network is dropped.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        countdown?.pause()
        unregisterNetworkCallback()
    }

    private fun onReserveTimeReached() {
        // On a network error the resume waits for the network callback; otherwise the listener is
        // asked to reload now.
        if (NetworkUtils.isError(context)) {
            registerNetworkCallback()
        } else {
            listener?.onResume()
        }
    }

    private fun registerNetworkCallback() {
        if (networkCallbackRegistered) return
        // With no connectivity service the flag stays false, so a later call tries again.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        manager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
        networkCallbackRegistered = true
    }

    private fun unregisterNetworkCallback() {
        if (!networkCallbackRegistered) return
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        manager.unregisterNetworkCallback(networkCallback)
        networkCallbackRegistered = false
    }

    /** Shows the time left until [startAt] (epoch ms) once a second; at zero the live is resumed. */
    inner class Countdown(private val startAt: Long) {
        private var timer: CountDownTimer? = null

        /**
         * Any running timer is cancelled first, so two resume calls never leave two timers. Time
         * left is measured from the wall clock at each call, so pausing does not stop real time:
         * with startAt 10 000 ms ahead and a 4 000 ms pause, resume starts with 6 000 ms left.
         */
        fun resume() {
            timer?.cancel()
            val left = startAt - System.currentTimeMillis()
            // Zero or negative time left means the reserve time passed, for example while paused,
            // so the live resumes without starting a timer.
            if (left <= 0L) {
                timer = null
                onReserveTimeReached()
                return
            }
            // Ticks every 1000 ms; each tick writes the time left, formatted by
            // TimeUtil.formatDuration, into the subtitle.
            timer = object : CountDownTimer(left, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    binding.subtitleText.text = TimeUtil.formatDuration(millisUntilFinished)
                }

                override fun onFinish() {
                    // Cleared before the resume so that a later pause() has no timer left to
                    // cancel.
                    timer = null
                    onReserveTimeReached()
                }
            }.start()
        }

        fun pause() {
            timer?.cancel()
            timer = null
        }
    }

    /**
     * SimpleDateFormat is not thread-safe. It is shared by all instances and used from bind, which
     * LiveData calls on the main thread.
     */
    companion object {
        /** The reserve time as the live's metadata gives it. */
        private val RESERVE_TIME_FORMAT = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    }
}
