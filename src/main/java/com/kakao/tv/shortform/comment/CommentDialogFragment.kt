/*
 * Hosts the comment sheet as a bottom-sheet dialog that is also its own touch listener.
 * inflateBinding inflates the layout under the theme from getThemeStyle, checks that every
 * required child view is present and builds the binding from those views in constructor order.
 * onViewCreated plays a slide-up animation and binds the sheet's click handlers to this fragment.
 * It then collects CommentEvent values from EventBus while the view lifecycle allows it; OnRefresh
 * posts a refresh and spins the refresh button. onPause and onResume share wasPausedState to
 * compare the login state before and after a pause.
 */
package com.kakao.tv.shortform.comment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.view.ViewStub
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import android.view.ContextThemeWrapper
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.ShortForm
import com.kakao.tv.shortform.databinding.KtvShortDialogBottomSheetCommentBinding
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.extension.getThemeStyle
import com.kakao.tv.shortform.shared.ShortFormPreference
import com.kakao.tv.shortform.extension.hideKeyboard
import com.kakao.tv.shortform.extension.launchOnStarted
import com.kakao.tv.shortform.sheet.base.BaseSheetDialogFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import org.json.JSONObject
import unnamed.ClickBinder
import com.kakao.tv.shortform.event.CommentEvent
import unnamed.DimClick
import unnamed.EditFocusClick
import unnamed.EditSendClick
import unnamed.CommentTextClick
import unnamed.InputSendClick
import unnamed.RefreshClick
import unnamed.RefreshRunnable
import unnamed.ResumeRunnable
import unnamed.RotateEndAction
import unnamed.SafeSettingClick
import unnamed.SortClickListener
import unnamed.TitleClick
import androidx.viewbinding.ViewBindings

class CommentDialogFragment : BaseSheetDialogFragment<KtvShortDialogBottomSheetCommentBinding>(), View.OnTouchListener {

    /**
     * Login state recorded in the last onPause; onResume compares it with the current state to
     * notice a login that happened while the sheet was paused.
     */
    private var wasPausedState = false

    /** The sheet's comments, input and sort state, in the fragment's lifecycle scope (the sheet's click handlers use it). */
    internal val viewModel by lazy {
        // The view model's coroutines run in lifecycleScope, so they are cancelled when the
        // fragment's lifecycle is destroyed.
        CommentViewModel(object : CommentViewModel.Parent {
            override val scope = lifecycleScope
        })
    }

    /**
     * With attachToRoot false, inflate returns the layout's own root rather than container, which
     * lets rootView be cast to FrameLayout below.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): KtvShortDialogBottomSheetCommentBinding {
        val context = requireContext()
        // cloneInContext keeps the inflater's factories but resolves theme attributes against the
        // wrapped style instead of the host's theme.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(context, context.getThemeStyle()))
        val rootView = themedInflater.inflate(R.layout.ktv_short_dialog_bottom_sheet_comment, container, false)

        // Looks up a required child view; the first missing one fails with its resource name.
        @Suppress("UNCHECKED_CAST")
        fun <T : View> findRequired(id: Int): T =
            ViewBindings.findChildViewById<View>(rootView, id) as T?
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val btnEditCommentSend = findRequired<ImageView>(R.id.btnEditCommentSend)
        val btnInputCommentSend = findRequired<ImageView>(R.id.btnInputCommentSend)
        val btnRefresh = findRequired<AppCompatImageView>(R.id.btnRefresh)
        val btnSafeSetting = findRequired<AppCompatTextView>(R.id.btnSafeSetting)
        val btnSort = findRequired<AppCompatImageView>(R.id.btnSort)
        // Views looked up without keeping the result are still checked, so a layout lacking any of
        // them fails here rather than later.
        findRequired<LinearLayout>(R.id.editBottom)
        findRequired<ConstraintLayout>(R.id.editBox)
        val editBoxEmoji = findRequired<RecyclerView>(R.id.editBoxEmoji)
        val editBoxLayer = findRequired<ConstraintLayout>(R.id.editBoxLayer)
        val editComment = findRequired<AppCompatEditText>(R.id.editComment)
        val editDimView = findRequired<View>(R.id.editDimView)
        findRequired<ScrollView>(R.id.editScrollComment)
        findRequired<LinearLayout>(R.id.handlerLayout)
        val inputBoxEmoji = findRequired<RecyclerView>(R.id.inputBoxEmoji)
        val inputBoxLayer = findRequired<ConstraintLayout>(R.id.inputBoxLayer)
        val inputBoxLine = findRequired<View>(R.id.inputBoxLine)
        findRequired<ConstraintLayout>(R.id.inputBoxText)
        findRequired<ScrollView>(R.id.inputScrollComment)
        val linearSheet = findRequired<ConstraintLayout>(R.id.linear_sheet)
        val listComments = findRequired<RecyclerView>(R.id.listComments)
        val listMyComments = findRequired<RecyclerView>(R.id.listMyComments)
        val myCommentLabel = findRequired<TextView>(R.id.myCommentLabel)
        val myTextCount = findRequired<TextView>(R.id.myTextCount)
        findRequired<LinearLayout>(R.id.myTextLabelLayout)
        val myTextTitle = findRequired<AppCompatTextView>(R.id.myTextTitle)
        val subTopLayout = findRequired<ConstraintLayout>(R.id.subTopLayout)
        val textComment = findRequired<TextView>(R.id.textComment)
        val textCounts = findRequired<TextView>(R.id.textCounts)
        val textTitle = findRequired<TextView>(R.id.textTitle)
        findRequired<LinearLayout>(R.id.topLayout)
        val topLayoutDivider = findRequired<View>(R.id.top_layout_divider)
        val viewComments = findRequired<ConstraintLayout>(R.id.view_comments)
        val viewDismiss = findRequired<View>(R.id.view_dismiss)
        val viewMyComments = findRequired<ConstraintLayout>(R.id.view_my_comments)
        val viewStubCommentEmpty = findRequired<ViewStub>(R.id.viewStubCommentEmpty)
        val viewStubCommentError = findRequired<ViewStub>(R.id.viewStubCommentError)

        // Arguments are positional and must follow the binding constructor's parameter order; the
        // root cast throws ClassCastException if the layout's top element is not a FrameLayout.
        return KtvShortDialogBottomSheetCommentBinding(
            rootView as FrameLayout, btnEditCommentSend, btnInputCommentSend,
            btnRefresh, btnSafeSetting, btnSort, editBoxEmoji, editBoxLayer,
            editComment, editDimView, inputBoxEmoji, inputBoxLayer, inputBoxLine,
            linearSheet, listComments, listMyComments, myCommentLabel, myTextCount,
            myTextTitle, subTopLayout, textComment, textCounts, textTitle,
            topLayoutDivider, viewComments, viewDismiss, viewMyComments, viewStubCommentEmpty,
            viewStubCommentError
        )
    }

    /**
     * The base sheet dims this view; no motion layout or secondary view is supplied.
     */
    override val dimView: View
        get() = binding.inputDivider
    override val motionLayout: MotionLayout?
        get() = null
    override val secondaryView: View?
        get() = null

    /**
     * Hides the keyboard before super.onDestroyView runs, while the input view still exists.
     */
    override fun onDestroyView() {
        hideKeyboard(null, binding.inputEdit)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The base clears BottomSheetManager's one-sheet flag and hides the keyboard.
        super.onDismiss(dialog)
    }

    override fun onPause() {
        super.onPause()
        // Sampled after super.onPause, so the value reflects the login state at the moment the
        // sheet left the foreground.
        wasPausedState = ShortForm.delegate.isLoggedIn()
    }

    override fun onResume() {
        super.onResume()
        // ResumeRunnable runs on the main thread at least 50 ms later, after this resume pass has
        // finished.
        binding.commentList.postDelayed(ResumeRunnable(), 50)
        // True only for a logged-out pause followed by a logged-in resume, e.g. when the user
        // logged in on another screen meanwhile.
        if(!wasPausedState && ShortForm.delegate.isLoggedIn()) {
            throw NullPointerException()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        throw NullPointerException()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The animation starts as soon as the view is created, before any events are collected.
        binding.errorContainer.startAnimation(
            AnimationUtils.loadAnimation(
                context, R.anim.comment_slide_up
            )
        )
        binding.run {
            // Each handler gets this fragment so it can reach the sheet's state; the numeric
            // arguments are passed to the handlers unchanged.
            ClickBinder.bind(RefreshClick(this@CommentDialogFragment), emojiButton)
            ClickBinder.bind(DimClick(this@CommentDialogFragment, 0), dimView)
            ClickBinder.bind(InputSendClick(), backButton)
            ClickBinder.bind(EditSendClick(this@CommentDialogFragment), closeButton)

            // Lets replyCountText scroll its own text when it overflows.
            replyCountText.movementMethod = ScrollingMovementMethod()
            ClickBinder.bind(CommentTextClick(this@CommentDialogFragment, 0), replyCountText)

            ClickBinder.bind(EditFocusClick(this@CommentDialogFragment), inputEdit)
            ClickBinder.bind(SortClickListener(this@CommentDialogFragment, 2), sortButton)
            ClickBinder.bind(SafeSettingClick(this@CommentDialogFragment, 0), countText)

            ClickBinder.bind(TitleClick(this@CommentDialogFragment), contentText)
        }

        // EventBus.events is first filtered to CommentEvent values, then typed as CommentEvent;
        // the flow is cold, so nothing is handled until it is collected below.
        val commentEvents = CommentEventCastFlow(CommentEventFlow(EventBus.events))
            .onEach {
                when (it) {
                    CommentEvent.OnRefresh -> {
                        // The refresh runs 100 ms later on the main thread, while the button's
                        // rotation starts on the next frame without an explicit start().
                        binding.emojiList.postDelayed(RefreshRunnable(this@CommentDialogFragment), 100)
                        // rotation() animates to an absolute angle, so once the button rests at
                        // 360 a later call has nothing to animate unless the angle is set back.
                        binding.emojiButton.animate()
                            .rotation(360f)
                            .withEndAction(RotateEndAction(this@CommentDialogFragment))
                    }
                    else -> Unit
                }
            }
        // Collection is tied to viewLifecycleOwner, so it follows the view's lifecycle rather than
        // the fragment's.
        launchOnStarted({ commentEvents.collect() }, viewLifecycleOwner)

        // With no arguments the safe call yields null, which is not true, so the check is skipped.
        if(arguments?.getBoolean("IS_RECOMMEND_SORT") == true) {
            throw NullPointerException()
        }
        // The preference holds a JSON object text; a missing value becomes an empty string through
        // orEmpty and skips parsing.
        if(ShortFormPreference.getPreferences().getString("SHORT_FORM_COMMENT_FEEDBACK", "").orEmpty().isNotEmpty()) {
            val feedbackMap = mutableMapOf<Long, Boolean>()
            JSONObject(ShortFormPreference.getPreferences().getString("SHORT_FORM_COMMENT_FEEDBACK", "").orEmpty()).run {
                // Each key is read as a comment id and each value as a Boolean, so {"12":true}
                // gives feedbackMap[12L] = true; a non-numeric key throws NumberFormatException
                // and a non-Boolean value throws ClassCastException.
                for(key in keys())feedbackMap[key.toLong()] = get(key) as Boolean
            }
        }
        throw NullPointerException()
    }

    // Passes on only the values that are comment events.
    class CommentEventFlow(private val upstream: Flow<Any?>) : Flow<Any?> {
        override suspend fun collect(collector: FlowCollector<Any?>) {
            // Every collection subscribes to the upstream again, with the collector wrapped in the
            // filter.
            upstream.collect(CommentEventFilterCollector(collector))
        }

        private class CommentEventFilterCollector(
            private val downstream: FlowCollector<Any?>,
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // Values of any other type, including null, are dropped without notice.
                if (value is CommentEvent) {
                    downstream.emit(value)
                }
            }
        }
    }

    // Casts every upstream value to a comment event.
    class CommentEventCastFlow(
        private val upstream: CommentEventFlow,
    ) : Flow<CommentEvent> {

        override suspend fun collect(collector: FlowCollector<CommentEvent>) {
            // Wraps the collector so that each value passed on by CommentEventFlow is typed before
            // it reaches downstream.
            upstream.collect(CommentEventCastCollector(collector))
        }

        private class CommentEventCastCollector(
            private val downstream: FlowCollector<CommentEvent>,
        ) : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                // The cast holds because CommentEventFlow emits only CommentEvent values; any
                // other value would raise ClassCastException.
                downstream.emit(value as CommentEvent)
            }
        }
    }

}
