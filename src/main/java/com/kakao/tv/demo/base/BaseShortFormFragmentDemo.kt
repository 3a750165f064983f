/*
 * An abstract fragment base that inflates a subclass-supplied binding, listens for screen on/off
 * and audio-becoming-noisy broadcasts while its view exists, draws content behind the system bars,
 * and routes events from the shared ShortFormEvents stream to three abstract handlers. The
 * receiver is registered in onViewCreated and unregistered in onDestroyView, which also clears the
 * cache. The watch timer gets its start time in onResume and is stopped in onPause. Subclasses
 * supply createBinding and the three event handlers.
 */
package com.kakao.tv.demo.base

import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.media.AudioManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.kakao.tv.shortform.extension.launchOnLifecycle
import com.kakao.tv.shortform.extension.launchOnStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.AdapterListener
import unnamed.CacheInitializer
import unnamed.DebugConfig
import unnamed.InsetsListener
import unnamed.ScreenEvent
import unnamed.ScreenReceiver
import unnamed.ScreenReceiverInitializer
import unnamed.ShortFormAdapter
import unnamed.ShortFormBinding
import unnamed.ShortFormCache
import unnamed.ShortFormEvents
import unnamed.ShortFormLayoutBinding
import unnamed.ShortFormViewModel
import unnamed.StateEvent
import com.kakao.tv.shortform.event.SubscribeEvent
import unnamed.ViewEvent
import unnamed.WatchTimer
import unnamed.WatchTimerInitializer
import unnamed.WindowInsetsHelper

abstract class BaseShortFormFragmentDemo<BINDING : ShortFormBinding> : Fragment() {
  /**
   * Assigned only in onCreateView, so reading it earlier, for example through createAdapter,
   * throws UninitializedPropertyAccessException.
   */
  lateinit var binding: BINDING

  /**
   * viewModels() scopes this view model to the fragment, so it outlives configuration changes but
   * not the fragment itself.
   */
  val viewModel: ShortFormViewModel by viewModels()

  // Delegates
  protected val watchTimer: WatchTimer by lazy(WatchTimerInitializer(this))
  /**
   * Created lazily on first access, which normally happens at registerReceiver in onViewCreated.
   */
  protected val screenReceiver: ScreenReceiver by lazy(ScreenReceiverInitializer(this, 0))
  val cache: ShortFormCache by lazy(CacheInitializer())

  abstract fun createBinding(
      inflater: LayoutInflater,
      container: ViewGroup?
  ): BINDING

  /**
   * viewLifecycleOwner throws when no view exists, so call this only between onCreateView and
   * onDestroyView.
   */
  fun createAdapter(viewType: Int, listener: AdapterListener) =
      ShortFormAdapter(
          viewLifecycleOwner,
          binding.root,
          0,
          viewType,
          listener
      )

  final override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    binding = createBinding(inflater, container)
    // The binding must also be a ShortFormLayoutBinding, or this cast throws ClassCastException.
    return (binding as ShortFormLayoutBinding).root
  }

  override fun onDestroyView() {
    // This undoes the registration made in onViewCreated before the view is torn down.
    activity?.unregisterReceiver(screenReceiver)
    cache.clear()
    super.onDestroyView()
  }

  final override fun onPause() {
    if (DebugConfig.enabled) {
      // The PAUSE screen event is sent only when DebugConfig.enabled is true.
      ShortFormEvents.send(ScreenEvent.Type.PAUSE)
    }

    super.onPause()
    watchTimer.stop()
  }

  override fun onResume() {
    super.onResume()
    requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
    // Each resume restarts the measured interval from now, and onPause stops the timer again.
    watchTimer.startTime = System.currentTimeMillis()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // 화면 켜기/끄기 처리
    activity?.let {
      // The receiver gets screen on/off broadcasts and the noisy-audio broadcast, such as when
      // headphones are unplugged.
      val filter = IntentFilter().apply {
        addAction(Intent.ACTION_SCREEN_ON)
        addAction(Intent.ACTION_SCREEN_OFF)
        addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
      }
      it.registerReceiver(screenReceiver, filter)
    }

    // Draw behind the system bars
    activity?.window?.run {
      addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

      // R is API 30, so from that level up the insets helper and listener are used, and older
      // levels fall back to the legacy fullscreen layout flag.
      if (SDK_INT >= R) {
        WindowInsetsHelper.configure(this)
        binding.root.setOnApplyWindowInsetsListener(InsetsListener())
      } else {
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
      }
    }

    // SubscribeEvent 핸들러
    ShortFormEvents
        .events
        .filter { it is SubscribeEvent }
        .map { it as SubscribeEvent }
        .onEach(::onSubscribeEvent)
        .launchOnStarted(viewLifecycleOwner)

    // ViewEvent 핸들러
    ShortFormEvents
        .events
        .filter { it is ViewEvent }
        .map { it as ViewEvent }
        .onEach(::onViewEvent)
        .launchOnStarted(viewLifecycleOwner)

    // StateEvent 핸들러
    ShortFormEvents
        .events
        .filter { it is StateEvent }
        .map { it as StateEvent }
        .onEach(::onStateEvent)
        .launchOnLifecycle(viewLifecycleOwner, Lifecycle.State.CREATED)
  }

  /**
   * Receives each SubscribeEvent from the filtered stream collected on viewLifecycleOwner in
   * onViewCreated.
   */
  abstract fun onSubscribeEvent(event: SubscribeEvent)

  abstract fun onViewEvent(event: ViewEvent)

  /**
   * StateEvents are collected with Lifecycle.State.CREATED, so this can run while the view is
   * created but not yet started.
   */
  abstract fun onStateEvent(event: StateEvent)
}
