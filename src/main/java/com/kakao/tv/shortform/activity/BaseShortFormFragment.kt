/*
 * Base fragment for short-form screens that sets up and tears down shared services around the view
 * lifecycle. When the view is created, it registers a broadcast receiver for screen on/off and
 * audio-becoming-noisy, lays content out behind the system bars, and feeds three EventBus streams
 * into abstract handlers that subclasses implement. onResume locks portrait orientation and stamps
 * the usage timer, and onPause pauses that timer. onDestroyView unregisters the receiver,
 * deactivates and releases the media session, and clears the snack manager before calling super.
 */
package com.kakao.tv.shortform.activity

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.kakao.tv.shortform.ShortFormSession
import com.kakao.tv.shortform.ShortsBroadcastReceiver
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.extension.launchOnLifecycle
import com.kakao.tv.shortform.extension.launchOnStarted
import com.kakao.tv.shortform.player.ShortFormPlayerViewModel
import com.kakao.tv.tool.util.L
import com.kakao.tv.shortform.utils.Priority
import com.kakao.tv.shortform.utils.SnackManager
import com.kakao.tv.shortform.utils.UsageChecker
import com.kakao.tv.shortform.widget.ShortFormSnackBar
import com.kakao.tv.shortform.BuildConfig
import com.kakao.tv.shortform.event.StateEvent
import com.kakao.tv.shortform.event.SubscribeEvent
import com.kakao.tv.shortform.event.ViewEvent

abstract class BaseShortFormFragment<BINDING : ViewBinding> : BaseFragment<BINDING>() {
    val playerViewModel: ShortFormPlayerViewModel by viewModels()

    /**
     * Open so that a subclass can expose a different view model; by default it returns the
     * fragment-scoped playerViewModel.
     */
    open val viewModel: ShortFormPlayerViewModel get() = playerViewModel

    /**
     * Each lazy holder yields a single instance on first access. The media session manager is
     * first read in onDestroyView, just before its session is deactivated.
     */
    private val mediaSessionLazy = lazy { ShortFormSession.manager() }
    private val pageCacheLazy = lazy { SnackManager.Factory.create() }
    private val resumeTimerLazy = lazy { UsageChecker() }
    private val screenReceiverLazy = lazy { ShortsBroadcastReceiver() }

    internal val pageCache: SnackManager get() = pageCacheLazy.value

    override fun logWindowFocusChanged(hasFocus: Boolean) { L.log("[SHORTS] BaseFragment::onWindowFocusChanged::hasFocus$hasFocus") }
    internal fun createOverlay(textResId: Int, priority: Priority) = ShortFormSnackBar(viewLifecycleOwner, binding.root, textResId, null, priority)

    abstract fun onSubscribeEvent(event: SubscribeEvent)
    abstract fun onViewEvent(event: ViewEvent)
    abstract fun onStateEvent(event: StateEvent)

    override fun onDestroyView() {
        // This undoes the registration made in onViewCreated, so each view creation is paired with
        // exactly one unregister.
        activity?.unregisterReceiver(screenReceiverLazy.value)

        val mediaSessionCompat = mediaSessionLazy.value.mediaSession
        mediaSessionCompat.isActive = false
        ShortFormSession.release()

        pageCache.clear()

        super.onDestroyView()
    }

    /**
     * Marked final so that no subclass can skip pausing the usage timer.
     */
    final override fun onPause() {
        if (BuildConfig.DEBUG) {
            EventBus.post(SubscribeEvent.Pause)
        }

        super.onPause()
        resumeTimerLazy.value.pause()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Records the wall-clock milliseconds at each resume; onPause calls pause on the same
        // checker.
        resumeTimerLazy.value.startedAt = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let { context ->
            val filter = IntentFilter()
            filter.addAction(Intent.ACTION_SCREEN_ON)
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            context.registerReceiver(
                screenReceiverLazy.value,
                filter
            )
        }

        activity?.window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // On API 30 and later, the pass-through listener returns the insets unchanged and
            // replaces the root's default inset handling. Older versions use the layout-fullscreen
            // flag instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(false)
                binding.root.setOnApplyWindowInsetsListener { _, insets -> insets }
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        // Route each event type from the shared bus to its handler
        launchOnStarted({ EventBus.subscribe<SubscribeEvent>().collect { onSubscribeEvent(it) } }, viewLifecycleOwner)
        launchOnStarted({ EventBus.subscribe<ViewEvent>().collect { onViewEvent(it) } }, viewLifecycleOwner)
        // StateEvent collection uses Lifecycle.State.CREATED, while the other two streams use
        // launchOnStarted.
        launchOnLifecycle({ EventBus.subscribe<StateEvent>().collect { onStateEvent(it) } }, viewLifecycleOwner, Lifecycle.State.CREATED)
    }
}
