/*
 * Hosts a short-form video feed in a fragment by inflating a layout that holds a ShortFormView,
 * attaching its adapter and registering cover view factories. It turns the base class's state,
 * subscribe and view events into player commands, dialogs, popups, navigation and share intents.
 * Feed data arrives through the view model's feedEvents flow, collected while the view lifecycle
 * is started: appended items go into the shared slots list and replaced items go into the adapter.
 * onCreate settles the feed type and the mute value, which is mirrored to Prefs under
 * "SHORT_FORM_IS_MUTE", before onViewCreated starts the first fetch.
 */
package com.kakao.tv.demo.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import com.kakao.shortform.view.ShortFormView
import com.kakao.tv.demo.R
import com.kakao.tv.demo.base.BaseShortFormFragmentDemo
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.shortform.data.model.Slot
import com.kakao.tv.shortform.extension.getLinkType
import com.kakao.tv.shortform.extension.hideKeyboard
import com.kakao.tv.shortform.extension.launchOnStarted
import com.kakao.tv.shortform.player.PlayerCommand
import com.kakao.tv.shortform.player.PlayerEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import unnamed.AlertCancelListener
import unnamed.AlertDismissListener
import unnamed.BackPressAction
import unnamed.BottomSheets
import unnamed.CachedValue
import unnamed.CancelListener
import unnamed.CollectFlow
import unnamed.CoverAction
import unnamed.CoverItemPopup
import unnamed.CoverPopup
import unnamed.CoverTapHandler
import unnamed.CoverViewRegistry
import unnamed.CoverViews
import unnamed.DialogHolder
import unnamed.DisplayMode
import unnamed.FeedState
import com.kakao.tv.shortform.FeedType
import unnamed.FetchOptions
import unnamed.InternalLinkAction
import unnamed.Logger
import unnamed.LoginCallback
import unnamed.LoginOkListener
import unnamed.MappedFlow
import unnamed.ModalLinkAction
import com.kakao.tv.player.utils.NetworkUtils
import unnamed.NotifyAction
import unnamed.NotifyPolicy
import unnamed.OptionsCallback
import unnamed.Prefs
import unnamed.ResumeRunnable
import unnamed.ScreenSizes
import unnamed.ShortFormBinding
import unnamed.ShortFormCache
import unnamed.ShortFormHost
import unnamed.ShortFormNavigator
import unnamed.ShortFormState
import unnamed.SlotViews
import unnamed.StateEvent
import com.kakao.tv.shortform.event.SubscribeEvent
import unnamed.ThemedContext
import unnamed.TrackerHolder
import unnamed.ValueInitializer
import unnamed.ViewEvent
import androidx.viewbinding.ViewBindings
import unnamed.ViewStateListener
import java.util.Collections

class ShortFormFragmentDemo : BaseShortFormFragmentDemo<ShortFormBinding>() {

    init {
        CachedValue(ValueInitializer(this, 1))
    }

    /**
     * The same list instance is handed to SlotViews.Factory in onViewCreated, and
     * FeedState.Appended adds to it, so the factory sees items added later. The synchronized
     * wrapper makes each single add or addAll call atomic.
     */
    val slots: MutableList<Slot> = Collections.synchronizedList(mutableListOf<Slot>())

    /**
     * Inflates through an inflater cloned onto ThemedContext, then casts the root to
     * ConstraintLayout. If sf_player is missing, it throws with the resource name, so a layout
     * mismatch fails here rather than at first use of the binding.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ShortFormBinding {
        val context = requireContext()
        val view = inflater.cloneInContext(ThemedContext(context, -1))
            .inflate(R.layout.demo_short_form_fragment_layout, container, false)
        val layout = view as ConstraintLayout
        val playerId = R.id.sf_player
        val player = ViewBindings.findChildViewById<View>(view, playerId) as ShortFormView?
        if (player != null) {
            return ShortFormBinding(layout, player)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(playerId))
    }

    /**
     * Close finishes the host activity only while one is attached. NetworkError always puts the
     * player into the Error event, but it shows the message popup only when the SDK context
     * reports a connection.
     */
    override fun handleStateEvent(event: StateEvent) {
        when (event) {
            StateEvent.Close -> activity?.finish()

            StateEvent.NetworkError -> {
                viewModel.playerEvents.value = PlayerEvent.Error

                if (NetworkUtils.isConnected(KakaoTVSDK.getContext())) {
                    popupPresenter.show(event, createMessagePopup(R.string.ktv_short_network_error_message, DisplayMode.NORMAL))
                }
            }
        }
    }

    /**
     * Play and Pause write straight to playerState. Mute acts only while currently muted: it
     * unmutes and saves false, and runBlocking holds the calling thread until the write returns.
     * When already unmuted, nothing changes.
     */
    override fun handleSubscribeEvent(event: SubscribeEvent) {
        when (event) {
            SubscribeEvent.Play -> {
                viewModel.playerState.value = PlayerCommand.Play
            }
            SubscribeEvent.Pause -> {
                viewModel.playerState.value = PlayerCommand.Pause
            }
            SubscribeEvent.Mute -> {
                if (ShortFormState.isMuted.value == true) {
                    ShortFormState.setMuted(false)
                    val store = Prefs.store()
                    runBlocking { store.putBoolean("SHORT_FORM_IS_MUTE", false) }
                }
            }
        }
    }

    override fun handleViewEvent(viewEvent: ViewEvent) {
        Logger.debug("event: name=$viewEvent")

        when (viewEvent) {
            // Repeats the initial fetch from onViewCreated with the same FetchOptions(0); an empty
            // URL skips it.
            ViewEvent.Load -> {
                val url = shortFormUrl
                if (url.isNotEmpty()) {
                    val model = viewModel
                    val options = FetchOptions(0)
                    model.viewModelScope.launch { model.fetch(url, options) }
                }
            }

            ViewEvent.Dismiss -> {
                // no-op
            }

            // The shown dialog is kept in DialogHolder.current, and only the positive button runs
            // LoginCallback.
            ViewEvent.NeedLogin -> {
                val context = binding.root.context
                val builder = AlertDialog.Builder(context)
                builder.setMessage(R.string.ktv_short_error_need_login)
                builder.setPositiveButton(R.string.ktv_short_alert_ok, LoginOkListener(LoginCallback(this, 0)))
                builder.setNegativeButton(R.string.ktv_short_alert_cancel, CancelListener())
                builder.setOnCancelListener(AlertCancelListener())
                builder.setOnDismissListener(AlertDismissListener())
                DialogHolder.current = builder.show()
            }

            is ViewEvent.Options -> {
                // A null keepScreenOn value is passed to the options sheet as false.
                val keepScreenOn = ShortFormState.keepScreenOn.value ?: false
                BottomSheets.show(childFragmentManager, keepScreenOn, OptionsCallback(0, this, viewEvent))
            }

            is ViewEvent.Share -> {
                shareText(viewEvent.primary, viewEvent.secondary)
            }

            is ViewEvent.Alert.Message -> {
                popupPresenter.show(viewEvent, createMessagePopup(viewEvent.primary, viewEvent.secondary))
            }

            is ViewEvent.Link -> {
                handleLink(viewEvent.flag, viewEvent.primary, viewEvent.secondary)
            }

            is ViewEvent.Feed -> {
                // A visible "bottomSheet" dialog is dismissed with state loss allowed, so this
                // works even after state is saved, before any navigation.
                val dialog = (childFragmentManager.findFragmentByTag("bottomSheet") as? DialogFragment)
                val isDialogShowing = dialog != null && dialog.dialog?.isShowing == true

                if (isDialogShowing) (childFragmentManager.findFragmentByTag("bottomSheet") as? DialogFragment)?.dismissAllowingStateLoss()

                // Bundle.getBoolean yields false for a missing key, so a sub feed is assumed only
                // when the flag is explicitly true. Opening goes through the host cast, which
                // throws ClassCastException if the activity is not a ShortFormHost.
                if (arguments?.getBoolean("KEY_SHORT_FORM_SUB_FEED") == true) ShortFormNavigator.open(
                    this.activity as ShortFormHost, viewEvent.primary, ShortFormState.isMuted.value ?: false
                )
                else {
                    val type = feedType

                    // Example: current feed GENERAL and link type other than GENERAL goes through
                    // ShortFormNavigator; any other pairing, such as a non-GENERAL current feed,
                    // goes to the host's openFeed.
                    if (type == FeedType.GENERAL && viewEvent.primary.getLinkType() != FeedType.GENERAL) {
                        ShortFormNavigator.open(
                            this.activity as ShortFormHost,
                            viewEvent.primary,
                            ShortFormState.isMuted.value ?: false,
                            feedType == FeedType.GENERAL
                        )
                    } else (this.activity as ShortFormHost).openFeed(viewEvent.primary, ShortFormState.isMuted.value ?: false, true)
                }
            }

            is ViewEvent.Silent -> {}

            is ViewEvent.Sub -> {
                // A null link does nothing.
                viewEvent.primary?.let { ShortFormNavigator.open(this.activity as ShortFormHost, it, ShortFormState.isMuted.value ?: false) }
            }

            is ViewEvent.Cover.Item -> {
                // Runs only while the fragment has a view; an IllegalStateException thrown while
                // building or showing the popup is logged instead of crashing.
                if (view != null) {
                    try {
                        val presenter = popupPresenter
                        val owner = viewLifecycleOwner
                        val layout = binding.layout
                        presenter.show(viewEvent, CoverItemPopup(owner, layout, viewEvent.secondary, viewEvent.primary, DisplayMode.NORMAL))
                    } catch (e: IllegalStateException) {
                        Logger.error(e, null)
                    }
                }
            }

            is ViewEvent.Cover.Unsupported -> {
                popupPresenter
                // This event has no popup and always fails.
                throw NullPointerException()
            }

            is ViewEvent.Cover.Prompt -> {
                // Suppressed once shareText has set shareFlag, so no prompt appears after a share.
                if (!ShortFormState.shareFlag.get()) {
                    val callback = CoverAction(0, viewEvent, this)
                    val owner = viewLifecycleOwner
                    val root = binding.root
                    val popup = CoverPopup(owner, root, DisplayMode.NORMAL, viewEvent.primary, viewEvent.secondary, viewEvent.tertiary, callback)
                    popupPresenter.show(viewEvent, popup)
                }
            }

            is ViewEvent.Quiet -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.shortFormView) {
            attachAdapter(viewLifecycleOwner, ViewStateListener(this@ShortFormFragmentDemo, 1))

            val coverFactory = CoverViews.Factory()
            // Factories are keyed by their type, so each view creation replaces the previous entry
            // for that type rather than adding one.
            CoverViewRegistry.factories[coverFactory.type] = coverFactory
            val slotFactory = SlotViews.Factory(slots)
            CoverViewRegistry.factories[slotFactory.type] = slotFactory

            onCoverTapped = CoverTapHandler(this@ShortFormFragmentDemo, 2)
        }

        val feedFlow = CollectFlow(MappedFlow(viewModel.feedEvents, 0)) { state ->
            when (state) {
                // Idle, Empty and Error leave both the slots list and the adapter unchanged.
                FeedState.Idle, FeedState.Empty, FeedState.Error -> Unit
                is FeedState.Appended -> slots.addAll(state.items)
                is FeedState.Replaced -> {
                    val items = state.items
                    val adapter = binding.shortFormView.adapter
                    if (adapter != null) {
                        // Items are added to the adapter's current list and that same list is
                        // resubmitted, so new items extend rather than replace what is shown.
                        adapter.items().addAll(items)
                        adapter.submitList(adapter.items())
                    }
                }
            }
        }
        // Collection follows the view lifecycle, so events arriving while it is stopped are not
        // handled until it starts again.
        feedFlow.launchOnStarted(viewLifecycleOwner)

        val url = shortFormUrl
        // No fetch happens when no URL was passed; Load repeats this same check.
        if (url.isNotEmpty()) {
            val model = viewModel
            val options = FetchOptions(0)
            model.viewModelScope.launch { model.fetch(url, options) }
        }

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // is not stacked on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true, BackPressAction(this, 1))

        // getAndSet makes the flush happen only when the flag was still false; every later view
        // creation finds it true and skips it.
        if (!ShortFormState.firstLaunch.getAndSet(true)) TrackerHolder.tracker.value?.flush()

        // A missing or absent notify-policy argument is passed as false.
        NotifyPolicy.apply(NotifyAction(this), arguments?.getBoolean("KEY_SHORT_FORM_NOTIFY_POLICY") ?: false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = viewModel
        model.application.registerActivityLifecycleCallbacks(model.lifecycleCallbacks)
        // A URL link type other than GENERAL wins. Otherwise the argument name is used, and
        // "GENERAL" is the default. Example: a GENERAL URL with no argument yields GENERAL. An
        // unknown name makes valueOf throw IllegalArgumentException.
        viewModel.feedType.value = shortFormUrl.getLinkType().takeIf { it != FeedType.GENERAL }
            ?: FeedType.valueOf(arguments?.getString("KEY_SHORT_FORM_FEED_TYPE") ?: "GENERAL")

        // Since getBoolean returns false for a missing key, the Prefs fallback is used only when
        // arguments itself is null.
        ShortFormState.setMuted(
            arguments?.getBoolean("KEY_SHORT_FORM_IS_MUTE") ?: Prefs.store().getBoolean("SHORT_FORM_IS_MUTE", false)
        )

        // The same value is re-derived and written back, so Prefs ends up matching the state just
        // set.
        val isMute = arguments?.getBoolean("KEY_SHORT_FORM_IS_MUTE") ?: Prefs.store().getBoolean("SHORT_FORM_IS_MUTE", false)
        val store = Prefs.store()
        runBlocking { store.putBoolean("SHORT_FORM_IS_MUTE", isMute) }
    }

    override fun onDestroy() {
        super.onDestroy()
        val model = viewModel
        // Pairs with the registration in onCreate; removing either one leaves the callbacks
        // unbalanced.
        model.application.unregisterActivityLifecycleCallbacks(model.lifecycleCallbacks)
    }

    override fun onDestroyView() {
        // Cleared before super.onDestroyView, while the view is still attached.
        ShortFormCache.clear()

        Prefs.store().getBoolean("SHORT_FORM_IS_MUTE", false)

        super.onDestroyView()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume() {
        super.onResume()

        // The pause is applied once per return, because the flag is reset to false in the same
        // atomic step.
        if (ShortFormState.returnedFromExternal.getAndSet(false)) {
            viewModel.playerState.value = PlayerCommand.Pause
        }

        // ResumeRunnable runs on the layout's handler 50 ms after resume rather than immediately.
        binding.layout.postDelayed(ResumeRunnable(this), 50L)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        activity?.let { activity ->
            val size = ScreenSizes.sizeOf(requireContext())

            Logger.debug("onConfigurationChanged::size.height=${size.height}")

            // True only when both conditions hold. Example: multi-window with height 900 gives
            // true, multi-window with height 1200 gives false, and not in multi-window gives
            // false.
            viewModel.isInMultiWindow.value = activity.isInMultiWindowMode && size.height <= 1000
        }
    }

    val shortFormUrl: String
        get() = arguments?.getString("KEY_SHORT_FORM_URL") ?: ""

    val feedType: FeedType
        get() = viewModel.feedType.value ?: FeedType.GENERAL

    private fun handleLink(external: Boolean, primary: String?, secondary: String?) {
        // A null target ends the call before anything is checked.
        if (secondary == null) return

        try {
            // External links are ignored while the bottom sheet is showing; internal kinds proceed
            // regardless.
            if (external) {
                val visible = (childFragmentManager.findFragmentByTag("bottomSheet") as? DialogFragment)?.run {
                    dialog?.isShowing == true
                } == true

                if (visible) return
            }

            // Only "MODAL", "INTERNAL" and "EXTERNAL" do anything; any other value, including
            // null, is silently ignored. The modal and internal actions run through hideKeyboard
            // with the fragment's view.
            when (primary) {
                "MODAL" -> {
                    hideKeyboard(ModalLinkAction(this, secondary), requireView())
                }

                "INTERNAL" -> {
                    hideKeyboard(InternalLinkAction(this, secondary), requireView())
                }

                "EXTERNAL" -> {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(secondary)))
                }
            }
        } catch (e: IllegalStateException) {
            Logger.error(e, null)
        }
    }

    fun shareText(subject: String, text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        shareIntent.type = "text/plain"

        val context: Context = requireActivity()
        val chooser = Intent.createChooser(shareIntent, resources.getText(R.string.kakaotv_setting_share))
        // NEW_TASK lets the chooser start from the activity context as a separate task, and
        // NO_USER_ACTION marks the launch as not user-initiated.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION)
        context.startActivity(chooser)

        // Set after the chooser starts; from then on, Cover.Prompt popups are suppressed.
        ShortFormState.shareFlag.set(true)
    }
}
