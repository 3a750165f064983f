/*
 * Shows a vertically paged feed of short clips and ads in a ViewPager2. ShortFormPaging loads the
 * pages, and its uiState collector adds each loaded batch to the front or back of the adapter's
 * currentItems. Rows and other senders report through onViewEvent, onStateEvent and
 * onSubscribeEvent, which open links, queue overlays in pageCache, drag the pager to the next
 * page, or start another feed through BaseShortFormActivity. The mute flag lives in ShortFormState
 * and is copied to preferences under SHORT_FORM_IS_MUTE. onCreate sets the feed type and mute
 * state before onViewCreated reads them, and each registration has a matching removal: the page
 * callback in onDestroyView, the activity lifecycle callback in onDestroy.
 */
package com.kakao.tv.shortform

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.kakao.tv.player.KakaoTVSDK
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.shortform.activity.BaseShortFormFragment
import com.kakao.tv.shortform.extension.linkType
import com.kakao.tv.shortform.extension.hideKeyboard
import com.kakao.tv.shortform.extension.launchOnStarted
import kotlinx.coroutines.flow.collect
import com.kakao.tv.shortform.player.ItemEvent
import com.kakao.tv.shortform.player.MuteState
import com.kakao.tv.shortform.player.ViewState
import androidx.activity.addCallback
import com.kakao.tv.shortform.utils.EasingInterpolator
import com.kakao.tv.shortform.paging.UiState
import com.kakao.tv.shortform.FeedType
import androidx.lifecycle.LifecycleOwner
import com.kakao.tv.tool.util.L
import com.kakao.tv.shortform.utils.Priority
import com.kakao.tv.player.utils.NetworkUtils
import com.kakao.tv.shortform.utils.PagerFakeDragListener
import com.kakao.tv.player.R.string as PlayerStrings
import com.kakao.tv.shortform.extension.ScreenSizeCompat
import com.kakao.tv.shortform.paging.ShortFormListAdapter
import com.kakao.tv.shortform.paging.ShortFormPlayerHelper
import com.kakao.tv.shortform.data.model.ShortsListItem
import com.kakao.tv.shortform.sheet.BottomSheetManager
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.utils.PrefOneTimeValue
import com.kakao.tv.shortform.utils.PlayerTiaraTracker
import com.kakao.tv.player.utils.TiaraUtils
import androidx.lifecycle.Observer
import com.kakao.tv.shortform.databinding.FragmentShortFormBinding
import androidx.viewbinding.ViewBinding
import com.kakao.tv.shortform.R.id as ShortFormIds
import com.kakao.tv.shortform.R.layout as ShortFormLayouts
import com.kakao.tv.shortform.activity.BaseShortFormActivity
import com.kakao.tv.shortform.shared.ShortFormPreference
import com.kakao.tv.shortform.R.string as ShortFormStrings
import com.kakao.tv.shortform.widget.ShortFormActionSnackBar
import com.kakao.tv.shortform.event.StateEvent
import com.kakao.tv.shortform.event.SubscribeEvent
import android.view.ContextThemeWrapper
import com.kakao.tv.shortform.extension.ThemeCompat
import com.kakao.tv.shortform.widget.ShortFormHintSnackBar
import com.kakao.tv.shortform.event.ViewEvent
import com.kakao.tv.shortform.paging.ShortFormPaging
import androidx.viewbinding.ViewBindings

class ShortFormFragment : BaseShortFormFragment<FragmentShortFormBinding>(), ShortFormListAdapter.Owner {

    /**
     * Set by ViewEvent.Resume and read in logWindowFocusChanged, which hides the keyboard on the
     * next gain of window focus and then clears the flag.
     */
    var shouldRefresh: Boolean = false

    /**
     * Code here changes currentItems directly and then calls notifyItemRemoved,
     * notifyDataSetChanged or submitList, so the list and the pager stay in step.
     */
    val adapter: ShortFormListAdapter by lazy { ShortFormListAdapter(this) }

    // The status bar's height: the base draws the content behind the system bars.
    private val sideInsetProvider: Int by lazy {
        // getIdentifier returns 0 when no such resource exists, which gives an inset of 0 and
        // leaves the padding unchanged.
        resources.getIdentifier("status_bar_height", "dimen", "android").let { if (it > 0) resources.getDimensionPixelSize(it) else 0 }
    }

    /**
     * Lazy because getPager() reads the binding, so it is first built once the view exists. The
     * same instance is registered in onViewCreated, unregistered in onDestroyView and called from
     * onResume.
     */
    private val pageChangeCallback: ShortFormPlayerHelper by lazy {
        ShortFormPlayerHelper(getPager(), playerViewModel)
    }

    /**
     * Lazy, and built from viewLifecycleOwner, which throws when there is no view. Its first use
     * is requestFeed in onViewCreated, after the view exists.
     */
    private val feedViewModel: ShortFormPaging by lazy { ShortFormPaging(requireContext(), viewLifecycleOwner) }

    /**
     * False when the fragment is not added, when no DialogFragment is tagged "bottomSheet", or
     * when that sheet's dialog is null or hidden.
     */
    val isBottomSheetShowing: Boolean
        get() = takeIf { it.isAdded }?.let {
            val bottomSheet = it.childFragmentManager.findFragmentByTag("bottomSheet")
                as? DialogFragment
            bottomSheet?.let { sheet -> sheet.dialog?.isShowing == true }
        } ?: false

    /**
     * Missing arguments give an empty URL, and requestFeed then does nothing.
     */
    fun getUrl(): String = arguments?.getString("KEY_SHORT_FORM_URL") ?: ""

    /**
     * Sets mutableIsMultiWindow again on each configuration change.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        activity?.let { activity ->
            val size = ScreenSizeCompat.getScreenSize(requireContext())
            L.d("onConfigurationChanged::size.height=" + size.height)
            // True only in multi-window mode with a screen height of at most 1000. A height of 900
            // gives true and a height of 1200 gives false, even in multi-window mode.
            playerViewModel.mutableIsMultiWindow.value =
                activity.isInMultiWindowMode && size.height <= 1000
        }
    }

    // ## getArguments()?.getBoolean(KEY_SHORT_FORM_NOTIFY_POLICY)
    private fun getIsShowShortFormPolicy(): Boolean = arguments?.getBoolean("KEY_SHORT_FORM_NOTIFY_POLICY") ?: false

    /**
     * Bundle.getBoolean returns false for a missing key, so the stored preference is used only
     * when the fragment has no arguments bundle.
     */
    private fun getIsMute(): Boolean =
        arguments?.getBoolean("KEY_SHORT_FORM_IS_MUTE")
            ?: ShortFormPreference.getPreferences().getBoolean("SHORT_FORM_IS_MUTE", false)

    /**
     * Inflates through a clone of the inflater wrapped in the theme from ThemeCompat, so the
     * layout's theme attributes resolve against that theme and not the host's.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val context = requireContext()
        val theme = ThemeCompat.getThemeResId(context)
        val wrapper = ContextThemeWrapper(context, theme)
        val themedInflater = inflater.cloneInContext(wrapper)
        // attachToRoot is false, so the root is returned unattached for the fragment to add. The
        // cast requires the layout's root to be a ConstraintLayout.
        val root = themedInflater.inflate(ShortFormLayouts.fragment_short_form, container, false) as ConstraintLayout

        // Views are looked up in layout order; the id of the first missing one is reported.
        var missingId = ShortFormIds.header_image
        run {
            val thumbnail = ViewBindings.findChildViewById<View>(root, missingId) as KTVImageView? ?: return@run
            missingId = ShortFormIds.header_layout
            val infoLayout = ViewBindings.findChildViewById<View>(root, missingId) as LinearLayout? ?: return@run
            missingId = ShortFormIds.header_title
            val titleText = ViewBindings.findChildViewById<View>(root, missingId) as AppCompatTextView? ?: return@run
            missingId = ShortFormIds.image_view_ad_mute
            val profileImage = ViewBindings.findChildViewById<View>(root, missingId) as AppCompatImageView? ?: return@run
            missingId = ShortFormIds.image_view_close_short_form
            val likeButton =
                ViewBindings.findChildViewById<View>(root, missingId) as AppCompatImageView? ?: return@run
            missingId = ShortFormIds.image_view_home_short_form
            val commentButton =
                ViewBindings.findChildViewById<View>(root, missingId) as AppCompatImageView? ?: return@run
            missingId = ShortFormIds.image_view_mute
            val shareButton = ViewBindings.findChildViewById<View>(root, missingId) as AppCompatImageView? ?: return@run
            missingId = ShortFormIds.image_view_mute_container
            val playerContainer = ViewBindings.findChildViewById<View>(root, missingId) as FrameLayout? ?: return@run
            missingId = ShortFormIds.text_error
            val countText = ViewBindings.findChildViewById<View>(root, missingId) as AppCompatTextView? ?: return@run
            missingId = ShortFormIds.text_view_home_short_form
            val nameText =
                ViewBindings.findChildViewById<View>(root, missingId) as AppCompatTextView? ?: return@run
            missingId = ShortFormIds.view_pager_short_form
            val viewPager = ViewBindings.findChildViewById<View>(root, missingId) as ViewPager2? ?: return@run

            // run is inline, so this return leaves inflateBinding itself. Execution reaches the
            // failure below only when a lookup returned null.
            // The generated binding holds the root twice: as its root and under the root's own id.
            return FragmentShortFormBinding(
                root,
                root,
                thumbnail,
                infoLayout,
                titleText,
                profileImage,
                likeButton,
                commentButton,
                shareButton,
                playerContainer,
                countText,
                nameText,
                viewPager
            )
        }
        // Reached only after a lookup returned null. The message names the resource held in
        // missingId, which is the first view that was not found.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    // ## 리스너 재정의
    internal val pageChangeCallbackValue: ShortFormPlayerHelper get() = pageChangeCallback

    // ## Adapter Interface
    override val paging: ShortFormPaging get() = feedViewModel

    override val lifecycleOwner: LifecycleOwner get() = viewLifecycleOwner

    /**
     * Only the current page may change the icons, so calls from off-screen rows are ignored. Each
     * branch shows at most one of shareButton and profileImage and hides the other.
     */
    override fun setMuteState(position: Int, state: MuteState) {
        if (getPager().currentItem == position) {
            when (state) {
                is MuteState.ImageAd -> {
                    binding.shareButton.visibility = if (state.value) View.VISIBLE else View.GONE
                    binding.profileImage.visibility = View.GONE
                }
                // Only the video ad, which has its own sound, shows the ad mute icon.
                is MuteState.VideoAd -> {
                    binding.profileImage.visibility = if (state.value) View.VISIBLE else View.GONE
                    binding.shareButton.visibility = View.GONE
                }
                is MuteState.Player -> {
                    binding.profileImage.visibility = View.GONE
                    binding.shareButton.visibility = if (state.value) View.VISIBLE else View.GONE
                }
            }
        }
    }

    /**
     * true disables both buttons and the pager's swiping, and false enables them again.
     * setScrollEnabled passes its flag straight through.
     */
    fun setInteractionLocked(complete: Boolean) {
        binding.commentButton.let {
            it.isEnabled = !complete
        }
        binding.likeButton.let {
            it.isEnabled = !complete
        }
        getPager().isUserInputEnabled = !complete
    }

    /**
     * Positions outside currentItems are ignored. Exceptions thrown by the removal or by the
     * adapter notification are logged and not rethrown.
     */
    fun removeItem(position: Int) {
        val adapter = adapter
        if (position >= 0 && position < adapter.currentItems.size) {
            try {
                adapter.currentItems.removeAt(position)
                // The notification follows the removal so that the adapter moves later pages up by
                // one.
                adapter.notifyItemRemoved(position)
            } catch (e: ArrayIndexOutOfBoundsException) {
                L.w(e)
            } catch (e: IllegalStateException) {
                L.w(e)
            }
        }
    }

    // ## onViewEvent Common

    override fun onViewEvent(viewEvent: ViewEvent) {
        // Dispatches each view event by type. Types without a branch fall to the final else and
        // are ignored.
        L.d("event: name=$viewEvent")
        when (viewEvent) {
            is ViewEvent.Refresh -> {
                requestFeed(getUrl())
            }
            is ViewEvent.Resume -> {
                shouldRefresh = true
            }
            is ViewEvent.NeedLogin -> {
                val context = binding.root.context
                val message = ShortFormStrings.ktv_short_error_need_login
                // The login request is deferred until the user taps OK. Cancel has no listener, so
                // it only closes the dialog.
                val onConfirm = { ShortForm.delegate.requestLogin(requireActivity()) }
                val builder = AlertDialog.Builder(context)
                builder.setMessage(message)
                builder.setPositiveButton(ShortFormStrings.ktv_short_alert_ok) { _, _ -> onConfirm() }
                builder.setNegativeButton(ShortFormStrings.ktv_short_alert_cancel, null)
                builder.show()
            }
            is ViewEvent.Share -> shareText(viewEvent.msg, viewEvent.copy)
            is ViewEvent.Alert.ShowAlert -> pageCache.enqueue(
                viewEvent,
                createOverlay(viewEvent.textResId, viewEvent.priority)
            )
            // The pages' network message: the same overlay as StateEvent.NetworkError's.
            is ViewEvent.Toast.ResourceId -> pageCache.enqueue(viewEvent, createOverlay(viewEvent.resId, Priority.NORMAL))
            is ViewEvent.Link -> {
                try {
                    // A null URL does nothing.
                    viewEvent.url?.let { url ->
                        var isDialogShowing = false
                        // Only links that ask for the check are skipped while the bottom sheet's
                        // dialog is showing.
                        if (viewEvent.shouldCheckDialog) {
                            val bottomSheet = childFragmentManager.findFragmentByTag("bottomSheet")
                                as? DialogFragment
                            isDialogShowing = bottomSheet?.dialog?.isShowing == true
                        }

                        if (!isDialogShowing) {
                            val pair = viewEvent.pair
                            // MODAL opens the URL in a web sheet, INTERNAL passes it to the
                            // delegate, and EXTERNAL starts an ACTION_VIEW intent. Any other value
                            // does nothing.
                            when (pair) {
                                "MODAL" -> {
                                    val view = requireView()
                                    // hideKeyboard is passed both the action to run and the
                                    // current view.
                                    hideKeyboard({ BottomSheetManager.showWebSheet(childFragmentManager, url) }, view)
                                }
                                "INTERNAL" -> {
                                    val view = requireView()
                                    hideKeyboard({ ShortForm.delegate.openUrl(requireActivity(), url) }, view)
                                }
                                "EXTERNAL" -> {
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                                }
                            }
                        }
                    }
                } catch (e: IllegalStateException) {
                    // requireView and requireActivity throw IllegalStateException once the
                    // fragment is detached. The exception is logged and the link is dropped.
                    L.w(e)
                }
            }
            // A page to open (a button's landing page, a comment redirect, an ad's event): the view types of a link.
            is ViewEvent.OpenWeb -> onViewEvent(ViewEvent.Link(viewEvent.landingUrl, false, viewEvent.viewType))
            is ViewEvent.OpenFeedView -> {
                // An open bottom sheet is dismissed before another feed is opened.
                // dismissAllowingStateLoss also works after the state has been saved.
                val isBottomSheetShowing = childFragmentManager.findFragmentByTag("bottomSheet")
                    as? DialogFragment
                if (isBottomSheetShowing?.dialog?.isShowing == true) {
                    childFragmentManager
                        .findFragmentByTag("bottomSheet")
                        .let { it as? DialogFragment }
                        ?.dismissAllowingStateLoss()
                }
                when {
                    // Three cases. In a sub-feed, a new feed is launched that does not close on
                    // tap. From a GENERAL feed to a link of another type, a new feed is launched
                    // with hideTitle true. Otherwise showShortFormFragment is called with true as
                    // its third argument, where navigateBack passes false.
                    arguments?.getBoolean("KEY_SHORT_FORM_SUB_FEED") == true -> {
                        (activity as BaseShortFormActivity<*>).launchShortForm(viewEvent.url, ShortFormState.isMute.value ?: false, isTapToClose = false)
                    }
                    getFeedType() == FeedType.GENERAL &&
                        viewEvent.url.linkType != FeedType.GENERAL -> {
                        (activity as BaseShortFormActivity<*>).launchShortForm(viewEvent.url, ShortFormState.isMute.value ?: false, hideTitle = getFeedType() == FeedType.GENERAL)
                    }
                    else -> {
                        (activity as BaseShortFormActivity<*>).showShortFormFragment(
                                viewEvent.url,
                                ShortFormState.isMute.value ?: false,
                                true
                            )
                    }
                }
            }
            is ViewEvent.Promo -> {
                // Only in a sub-feed, a promo runs whatever click listener nameText has.
                if (arguments?.getBoolean("KEY_SHORT_FORM_SUB_FEED") == true) {
                    binding.nameText.performClick()
                }
            }
            is ViewEvent.OpenSub -> {
                // A null landing URL is ignored.
                when (val landingUrl = viewEvent.url) {
                    null -> Unit
                    else -> {
                        (activity as BaseShortFormActivity<*>).launchShortForm(landingUrl, ShortFormState.isMute.value ?: false, isTapToClose = false)
                    }
                }
            }
            is ViewEvent.Overlay.Toast -> {
                // The snack bar needs viewLifecycleOwner and binding, which both exist only while
                // the view does.
                if (view != null) {
                    try {
                        pageCache.enqueue(
                            viewEvent,
                            ShortFormHintSnackBar(
                                viewLifecycleOwner,
                                binding.contentLayout,
                                viewEvent.duration,
                                viewEvent.message,
                                Priority.NORMAL
                            )
                        )
                    } catch (e: IllegalStateException) {
                        L.w(e)
                    }
                }
            }
            is ViewEvent.Overlay.Unsupported -> {
                // There is no overlay for this event; it ends in a NullPointerException.
                pageCache
                throw NullPointerException()
            }
            is ViewEvent.SnackBar.ActionButton -> {
                // Skipped once shareText has set shareOpened to true. Tapping the action posts
                // OpenFeedView on EventBus with the event's link.
                if (ShortFormState.shareOpened.get() == false) {
                    val action = { EventBus.post(ViewEvent.OpenFeedView(viewEvent.linkUrl)) }
                    pageCache.enqueue(
                        viewEvent,
                        ShortFormActionSnackBar(
                            viewLifecycleOwner,
                            binding.root,
                            Priority.NORMAL,
                            viewEvent.title,
                            viewEvent.message,
                            viewEvent.label,
                            action
                        )
                    )
                }
            }
            is ViewEvent.NextPlayer -> {
                // Needs the view, because the pager and its height come from the binding.
                if (view != null && getPager().currentItem < adapter.itemCount) {
                    // Animates a drag of the pager by one page.
                    val pager = getPager()
                    val target = getPager().currentItem + 1
                    val duration = ShortForm.animationDuration
                    val interpolator = EasingInterpolator(ShortForm.easing)
                    val height = pager.height
                    // The target is always one page ahead, so the animator runs from 0 to one
                    // pager height. A pager 1920 high animates from 0 to 1920 over
                    // ShortForm.animationDuration.
                    val animator = ValueAnimator.ofInt(0, (target - pager.currentItem) * height)
                    // The last value is shared with the update listener for this one animation
                    // run: each update drags the pager by the step since the previous one.
                    var previousValue = 0
                    // Each update drags by the difference from the last value. Values 0, 300 and
                    // 700 give drags of -300 and then -400, so the total over the run equals the
                    // full height.
                    animator.addUpdateListener {
                        val value = it.animatedValue as Int
                        // In ViewPager2, a positive fakeDragBy offset scrolls back, so the step is
                        // negated to move forward to the next page.
                        pager.fakeDragBy(-(value - previousValue).toFloat())
                        previousValue = value
                    }
                    // The listener and the interpolator are set before start(), so the listener
                    // sees the whole run.
                    animator.addListener(PagerFakeDragListener(pager))
                    animator.interpolator = interpolator
                    animator.duration = duration
                    animator.start()
                }
            }
            // The view holders' other events have no handler in this feed fragment.
            else -> Unit
        }
    }

    /**
     * Close finishes the host activity.
     */
    override fun onStateEvent(stateEvent: StateEvent) {
        when (stateEvent) {
            StateEvent.Close -> {
                activity?.finish()
            }
            StateEvent.NetworkError -> {
                // Empty makes the items observer in onViewCreated clear the adapter. The overlay
                // is queued only when NetworkUtils.isError reports an error.
                playerViewModel.mutableItems.value = ItemEvent.Empty
                if (NetworkUtils.isError(KakaoTVSDK.getContext())) {
                    pageCache.enqueue(
                        stateEvent,
                        createOverlay(ShortFormStrings.ktv_short_network_error_message, Priority.NORMAL)
                    )
                }
            }
        }
    }

    override fun onSubscribeEvent(subscribeEvent: SubscribeEvent) {
        when (subscribeEvent) {
            // Pause makes isPlaying false, and Resume makes it true again.
            SubscribeEvent.Resume -> playerViewModel.viewState.value = ViewState.Resume
            SubscribeEvent.Pause -> playerViewModel.viewState.value = ViewState.Pause
            // The feed has no part in a subscription refresh.
            SubscribeEvent.Refresh -> Unit
            // A volume key unmutes, and only while muted. It records the page that was unmuted and
            // stores false under SHORT_FORM_IS_MUTE so the stored state matches.
            SubscribeEvent.VolumeKey -> {
                if (ShortFormState.isMute.value == true) {
                    ShortFormState.setMute(false)
                    getPager().currentItem.let { position ->
                        ShortFormState.unmutedPosition.value = position
                        // commit() writes the value before it returns, and setMute(false) has
                        // already run.
                        ShortFormPreference.getPreferences().edit().putBoolean("SHORT_FORM_IS_MUTE", false).commit()
                    }
                }
            }
        }
    }

    /**
     * Acts only on gaining focus, and only once for each ViewEvent.Resume, since it clears
     * shouldRefresh.
     */
    override fun logWindowFocusChanged(focused: Boolean) {
        if (focused) {
            if (shouldRefresh) {
                hideKeyboard(null, binding.contentLayout)
                shouldRefresh = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val model = playerViewModel
        // Registered on the application and removed in onDestroy with the same callback object.
        model.app.registerActivityLifecycleCallbacks(model.lifecycleCallback)
        // The URL's link type comes first. When it is GENERAL, KEY_SHORT_FORM_FEED_TYPE decides,
        // and a missing argument means GENERAL. A value that is not the name of a FeedType makes
        // valueOf throw IllegalArgumentException.
        var feedTypeUrl = getUrl().linkType
        if (feedTypeUrl == FeedType.GENERAL) {
            feedTypeUrl = FeedType.valueOf(arguments?.getString("KEY_SHORT_FORM_FEED_TYPE") ?: "GENERAL")
        }

        playerViewModel.feedType.value = feedTypeUrl

        // The mute flag and the preference both get getIsMute(), so they start the same.
        ShortFormState.setMute(getIsMute())
        ShortFormPreference.getPreferences().edit().putBoolean("SHORT_FORM_IS_MUTE", getIsMute()).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        val model = playerViewModel
        model.app.unregisterActivityLifecycleCallbacks(model.lifecycleCallback)
    }

    override fun onDestroyView() {
        // Cleanup runs before super.onDestroyView(), while binding still returns this view's
        // pager.
        PrefOneTimeValue.reset()
        ShortFormPreference.getPreferences().getBoolean("SHORT_FORM_IS_MUTE", false)
        getPager().unregisterOnPageChangeCallback(pageChangeCallback)
        // Every player the adapter holds is released here.
        adapter.players.value.forEach {
            it.release()
        }
        super.onDestroyView()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume() {
        super.onResume()

        // getAndSet consumes the flag that navigateBack set, so it pauses only once after a back
        // navigation.
        if (ShortFormState.returnPending.getAndSet(false)) {
            playerViewModel.viewState.value = ViewState.Pause
        }

        // After 50 ms, onPageSelected is sent again for the current page, once per resume. The
        // view check skips it when the view has gone in the meantime.
        binding.contentLayout.postDelayed({ if (view != null) pageChangeCallback.onPageSelected(getPager().currentItem) }, 50L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ## updateUi
        applyInsetPadding(sideInset, binding.playerContainer)
        applyInsetPadding(sideInset, binding.likeButton)
        applyInsetPadding(sideInset, binding.commentButton)
        applyInsetPadding(sideInset, binding.nameText)
        applyInsetPadding(sideInset, binding.infoLayout)

        // ## observeUi
        ShortFormState.isMute.observe(viewLifecycleOwner) { isMute ->
            binding.shareButton.isSelected = isMute == true
            binding.profileImage.isSelected = isMute == true
        }
        val model = playerViewModel
        // The header shows on the tag and channel feeds only.
        model.feedType.observe(viewLifecycleOwner) { type ->
            binding.infoLayout.visibility = if (type != null && type != FeedType.GENERAL) View.VISIBLE else View.GONE
        }
        // A null header clears the title and calls loadImage with null.
        model.header.observe(viewLifecycleOwner) { header ->
            binding.titleText.text = header?.title
            binding.thumbnail.loadImage(header?.imageUrl)
        }
        // ItemEvent.Empty (network error) empties the feed.
        model.items.observe(viewLifecycleOwner) { event ->
            if (event == ItemEvent.Empty) {
                adapter.currentItems.clear()
                adapter.notifyDataSetChanged()
            }
        }

        // The request goes out before the adapter is attached. Its results arrive through the
        // uiState collector below.
        requestFeed(getUrl())
        getPager().apply {
            adapter = this@ShortFormFragment.adapter
            // Keeps two pages on each side of the current one bound.
            offscreenPageLimit = 2
            val startPosition = 0

            // ViewPager2 holds its RecyclerView as child 0. Turning off prefetch and the view
            // cache stops holders being kept beyond the offscreen limit.
            val recyclerView = getChildAt(startPosition) as? RecyclerView
            recyclerView?.layoutManager?.isItemPrefetchEnabled = false
            recyclerView?.setItemViewCacheSize(0)

            // Registered once per view and unregistered in onDestroyView.
            registerOnPageChangeCallback(pageChangeCallback)
        }

        // The mute icon flips the mute state and stores it.
        binding.shareButton.setOnClickListener {
            // A null mute value counts as unmuted, so the first tap mutes. The new value is stored
            // at once.
            val mute = ShortFormState.isMute.value != true
            ShortFormState.setMute(mute)
            ShortFormPreference.getPreferences().edit().putBoolean("SHORT_FORM_IS_MUTE", mute).commit()
        }
        // The collector is passed to launchOnStarted together with the view lifecycle owner.
        launchOnStarted({ feedViewModel.uiState.collect { state: UiState ->
            when (state) {
                UiState.Loading -> Unit
                UiState.None -> Unit
                UiState.Error -> binding.apply {
                    val disconnected = NetworkUtils.isError(KakaoTVSDK.getContext())
                    // On error, the header shows only when the network is up and the feed is not
                    // GENERAL. The error text replaces both mute icons.
                    infoLayout.visibility =
                        if (!disconnected && getFeedType() != FeedType.GENERAL) View.VISIBLE else View.GONE
                    countText.visibility = View.VISIBLE
                    shareButton.visibility = View.GONE
                    profileImage.visibility = View.GONE
                    // The text tells a network failure apart from any other load failure. Tapping
                    // it retries, as set just below.
                    countText.text = if (disconnected) getString(ShortFormStrings.ktv_short_network_error_message)
                    else getString(ShortFormStrings.ktv_short_error_message)
                }
                is UiState.OnPrevLoaded -> {
                    with(adapter) {
                        // Earlier items go ahead of the existing ones. With [c, d] present,
                        // OnPrevLoaded([a, b]) gives [a, b, c, d].
                        currentItems.addAll(0, state.items)
                        submitList(currentItems)
                    }
                }
                is UiState.OnNextLoaded -> {
                    with(adapter) {
                        // Later items go after the existing ones. With [a, b] present,
                        // OnNextLoaded([c]) gives [a, b, c].
                        currentItems.addAll(state.items)
                        submitList(currentItems)
                    }
                }
            }
        } }, viewLifecycleOwner)
        // Tapping the error text requests the same feed URL again.
        binding.countText.setOnClickListener { requestFeed(getUrl()) }

        // Back always goes through navigateBack while the view exists. The callback is removed
        // with the view's lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            navigateBack()
        }
        // getAndSet(true) returns the previous value, so only the first view creation that finds
        // the flag false reads the tracker.
        if (ShortFormState.trackerInitialized.getAndSet(true).not()) {
            // Reading the tracker makes it: the tracker session starts here.
            TiaraUtils.externalTiaraTracker
        }
    }

    // ## ShortFormListAdapter.Owner

    override val mediaButtonManager get() = ShortFormSession.manager()

    /**
     * Any state other than Pause counts as playing, null included.
     */
    override val isPlaying: Boolean get() = playerViewModel.viewState.value != ViewState.Pause

    override val isActive: Boolean get() = isResumed

    /**
     * Dragging and settling both count as scrolling, since only the idle state does not.
     */
    override val isScrolling: Boolean get() = getPager().scrollState != ViewPager2.SCROLL_STATE_IDLE

    /** True while NextPlayer's animation drags the pager to the next page. */
    override val isAutoPlaying: Boolean get() = getPager().isFakeDragging

    // The rows call it with the lock state (ScrollLockRef's onScrollLock, the holder's scrollLock(false) on an error page).
    override fun setScrollEnabled(flag: Boolean) = setInteractionLocked(flag)

    /**
     * Only Video items have a like state. Other item types and out-of-range positions do nothing.
     */
    override fun updateLikeState(position: Int, isLiked: Boolean) {
        (adapter.currentItems.getOrNull(position) as? ShortsListItem.Video)?.isLike?.value = isLiked
    }

    /** A page that failed to load (an ad row) leaves the feed. */
    override fun requestPage(position: Int) = removeItem(position)

    /** The rows hide the header while an ad shows; it shows again on a tag or channel feed's clip. */
    override fun onHeaderVisible(position: Int, visible: Boolean) {
        // Unlike setHeaderVisible, this ignores which page is current and keeps the header hidden
        // on GENERAL feeds.
        binding.infoLayout.visibility = if (visible && getFeedType() != FeedType.GENERAL) View.VISIBLE else View.GONE
    }

    /** Keeps the view clear of the status bar, which the content is drawn behind. */
    private fun applyInsetPadding(inset: Int, view: View) {
        // Adds the inset to the existing top padding and keeps the other three sides.
        view.setPadding(view.paddingLeft, view.paddingTop + inset, view.paddingRight, view.paddingBottom)
    }

    // ## PAGER STATE

    val sideInset: Int
        get() = sideInsetProvider

    /**
     * A feed type not yet set counts as GENERAL.
     */
    fun getFeedType(): FeedType = playerViewModel.feedType.value ?: FeedType.GENERAL

    // ## ACTION FUNC

    fun getPager(): ViewPager2 = binding.viewPager

    /**
     * Sets both flags first, so the next onResume pauses playback even when another feed is opened
     * instead of finishing. Reports a click event with the feed type as the screen name.
     */
    fun navigateBack() {
        with(ShortFormState) {
            returnPending.set(true)
            navigatedBack.set(true)
        }

        val screenName = getFeedType()
        PlayerTiaraTracker.sendPlayerTiara(screenName, "추천_돌아가기_클릭", "")
        val headerState = playerViewModel.header.value
        val params = headerState?.navigationButton?.linkData?.params
        // A non-blank navigation parameter opens the sequence URL, unless the title is hidden.
        // Only a sub-feed launches a new feed; otherwise showShortFormFragment is used. In every
        // other case the activity finishes.
        if (params != null && !params.isBlank()) {
            if (arguments?.getBoolean("KEY_SHORT_FORM_HIDE_TITLE") != true) {
                playerViewModel.getSequenceUrl(params)
                    .let { doneUrl ->
                        if (arguments?.getBoolean("KEY_SHORT_FORM_SUB_FEED") == true) {
                            (activity as BaseShortFormActivity<*>).launchShortForm(doneUrl, ShortFormState.isMute.value ?: false, isTapToClose = false)
                        } else {
                            (activity as BaseShortFormActivity<*>).showShortFormFragment(
                                    doneUrl,
                                    ShortFormState.isMute.value ?: false,
                                    false
                                )
                        }
                    }
                return
            }
        }
        activity?.finish()
    }

    // ## 화면 변경 요청

    fun setHeaderVisible(position: Int, show: Boolean) {
        // Only the current page may change the header.
        if (getPager().currentItem == position) {
            binding.let {
                it.infoLayout.visibility = if (show) View.VISIBLE else View.GONE
            }
        }
    }

    // ## 피드 요청 및 초기화

    fun requestFeed(url: String) {
        // An empty URL sends no request, so a fragment without KEY_SHORT_FORM_URL never loads.
        if (url.isEmpty()) return
        feedViewModel.load(url)
    }

    /**
     * Sends the message as the subject and the copy text as the body through a chooser. The
     * chooser is given NEW_TASK and NO_USER_ACTION flags.
     */
    fun shareText(message: String, copy: String) {
        Intent(Intent.ACTION_SEND).apply {
            putExtra(Intent.EXTRA_SUBJECT, message)
            putExtra(Intent.EXTRA_TEXT, copy)
            type = "text/plain"
        }.let { intent ->
            requireActivity().startActivity(
                Intent.createChooser(
                    intent,
                    resources.getText(PlayerStrings.kakaotv_setting_share)
                ).apply {
                    this.addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION
                    )
                }
            )
        }.let {
            // Set after startActivity returns. The action snack bar checks this flag and stays
            // hidden while it is true.
            ShortFormState.shareOpened.set(true)
        }
    }
}
