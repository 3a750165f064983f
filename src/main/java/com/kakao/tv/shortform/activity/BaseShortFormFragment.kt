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
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.kakao.tv.shortform.extension.launchOnLifecycle
import com.kakao.tv.shortform.extension.launchOnStarted
import com.kakao.tv.shortform.player.ShortFormPlayerViewModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.Logger
import unnamed.MediaSessionHolder
import unnamed.OverlayCallback
import unnamed.PageCache
import unnamed.PlayerEvents
import unnamed.ResumeTimer
import unnamed.ScreenReceiver
import unnamed.ShortFormBinding
import unnamed.ShortFormEventBus
import unnamed.ShortFormFlags
import unnamed.ShortFormOverlay
import unnamed.StateEvent
import com.kakao.tv.shortform.event.SubscribeEvent
import unnamed.ViewEvent

/**
 * Base for short-form screens. Subclasses supply the binding and handle the three event kinds read
 * from the shared bus.
 */
abstract class BaseShortFormFragment<BINDING : ViewBinding> : Fragment() {
    lateinit var binding: BINDING

    val playerViewModel: ShortFormPlayerViewModel by viewModels()

    open val viewModel: ShortFormPlayerViewModel get() = playerViewModel

    /**
     * Lazy, because requireContext() throws until the fragment is attached.
     */
    private val mediaSessionLazy = lazy { MediaSessionHolder(requireContext()) }
    private val pageCacheLazy = lazy { PageCache() }
    private val resumeTimerLazy = lazy { ResumeTimer(this) }
    private val screenReceiverLazy = lazy { ScreenReceiver(this) }

    val pageCache: PageCache get() = pageCacheLazy.value

    open fun logFocusChanged(hasFocus: Boolean) { Logger.log("[SHORTS] BaseFragment::onWindowFocusChanged::hasFocus$hasFocus") }
    fun createOverlay(index: Int, pressUnchanged: OverlayCallback) = ShortFormOverlay(viewLifecycleOwner, binding.root, 0, index, pressUnchanged)

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BINDING
    abstract fun onSubscribeEvent(event: SubscribeEvent)
    abstract fun onViewEvent(event: ViewEvent)
    abstract fun onStateEvent(event: StateEvent)

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(inflater, container)
        // The binding must also implement ShortFormBinding, or this cast throws
        // ClassCastException.
        return (binding as ShortFormBinding).root
    }

    override fun onDestroyView() {
        // Pairs with the registration in onViewCreated.
        activity?.unregisterReceiver(screenReceiverLazy.value)

        val mediaSessionCompat = mediaSessionLazy.value.session
        // The session is deactivated before it is released.
        mediaSessionCompat.isActive = false
        mediaSessionCompat.release()

        pageCache.clear()

        super.onDestroyView()
    }

    final override fun onPause() {
        // Final, so subclasses cannot skip posting the pause event or stopping the resume timer.
        if (ShortFormFlags.enabled) {
            ShortFormEventBus.post(PlayerEvents.pause)
        }

        super.onPause()
        resumeTimerLazy.value.stop()
    }

    override fun onResume() {
        super.onResume()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // Restamped on every resume; onPause stops the timer.
        resumeTimerLazy.value.startTime = System.currentTimeMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // AUDIO_BECOMING_NOISY arrives when audio is about to move to the speaker, for example
        // when headphones are unplugged.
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

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.setDecorFitsSystemWindows(false)
                // This listener replaces the root view's own inset handling and passes the insets
                // on unchanged.
                binding.root.setOnApplyWindowInsetsListener { _, insets -> insets }
            } else {
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
        }

        // Route each event type from the shared bus to its handler
        ShortFormEventBus.events
            .filter { it is SubscribeEvent }
            .map { it as SubscribeEvent }
            .onEach(::onSubscribeEvent)
            .launchOnStarted(viewLifecycleOwner)
        ShortFormEventBus.events
            .filter { it is ViewEvent }
            .map { it as ViewEvent }
            .onEach(::onViewEvent)
            .launchOnStarted(viewLifecycleOwner)
        // State events are collected from CREATED, so they still arrive while the view is stopped.
        // Subscribe and view events arrive only while it is started.
        ShortFormEventBus.events
            .filter { it is StateEvent }
            .map { it as StateEvent }
            .onEach(::onStateEvent)
            .launchOnLifecycle(viewLifecycleOwner, Lifecycle.State.CREATED)
    }
}
