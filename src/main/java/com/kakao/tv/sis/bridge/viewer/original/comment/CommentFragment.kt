/*
 * Shows a scrollable comment list with an input box, a send button and refresh controls, all
 * driven by a comment view model reached through a view model owned by the parent fragment.
 * onCreateView inflates the layout with the configured theme and stores the binding. onViewCreated
 * then subscribes to the event flow and the LiveData outputs, wires the click handlers, and
 * installs a text watcher that trims and caps what the user types before pushing it into the view
 * model's inputComment. The adapter calls back through the Owner members for emoticons, the
 * per-comment menu and paging. A window insets listener is put on the activity's decor root and
 * removed again in onDestroyView.
 */
package com.kakao.tv.sis.bridge.viewer.original.comment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.shortform.comment.WindowInsetsListener
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.R
import com.kakao.tv.sis.binding.setCountText
import com.kakao.tv.sis.bridge.viewer.floating.FloatingEndAction
import com.kakao.tv.sis.bridge.viewer.original.SisViewModel
import com.kakao.tv.sis.bridge.viewer.original.ViewEvent
import com.kakao.tv.sis.data.repository.Comment
import com.kakao.tv.sis.databinding.KtvFragmentOriginalCommentBinding
import com.kakao.tv.sis.extension.safeInflateClick
import com.kakao.tv.sis.sheet.CommentDialogManager
import com.kakao.tv.sis.utils.clickWithDebounceFirst
import com.kakao.tv.tool.util.L
import com.kakao.tv.tool.util.ToastManager
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class CommentFragment : Fragment(), CommentAdapter.Owner {

    /**
     * The owner is the parent fragment, so this instance is shared with any other fragment that
     * requests the same view model from that parent.
     */
    private val sisViewModelLazy: SisViewModel by viewModels { requireParentFragment() }
    /**
     * Lazy so that comment is first read after the fragment is attached and the parent view model
     * can be resolved.
     */
    private val commentViewModelLazy = lazy { sisViewModelLazy.comment }
    val commentViewModel get() = commentViewModelLazy.value
    private val commentDialogManagerLazy = lazy {
        // Built on first use because it needs requireContext() and childFragmentManager, which are
        // only valid once the fragment is attached.
        CommentDialogManager(requireContext(), childFragmentManager, commentViewModel)
    }

    /**
     * Two observers of the same class are created here; onViewCreated registers this one on
     * comments(10) and the next one on events().
     */
    private val sendObserver = CommentObserver(this, 0)
    private val eventObserver = CommentObserver(this, 1)
    /**
     * Read only from afterTextChanged, which runs on the main thread, so no synchronization is
     * needed.
     */
    private val maxInputLength = lazy(LazyThreadSafetyMode.NONE) {
        requireContext().resources.getInteger(R.integer.sis_comment_input_max)
    }
    private val toastManagerLazy = lazy {
        ToastManager.Factory.get()
    }

    /**
     * Assigned in onCreateView, so onHiddenChanged and the show and hide helpers throw if they are
     * called before the view exists.
     */
    private lateinit var binding: KtvFragmentOriginalCommentBinding
    private var lastCommentTime: Long = 0L
    /**
     * These flags record whether the empty or error stub was shown; the hide methods keep a flag
     * true only when loadingDone is passed.
     */
    private var emptyViewShown = false
    private var errorViewShown = false

    override fun onDestroyView() {
        // Clears the listener installed at the end of onViewCreated, so the decor view stops
        // calling into this fragment after its view is gone.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView.rootView, null)
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (hidden) {
            // Clearing the text runs the text watcher, which also resets the view model's
            // inputComment to an empty string.
            binding.inputComment.setText("")
        } else {
            binding.inputBox.requestLayout()
        }
    }

    /**
     * <CommentAdapter.Owner>
     */
    override val linkTimeListener: LinkTimeListener get() = commentViewModel.linkTimeListener

    override fun loadEmoticonImage(imageView: KTVImageView, url: String) {
        commentViewModel.loadEmoticon(url, imageView)
    }

    /**
     * Opens the menu for the tapped comment and sends a "comment"/"see_more" view event.
     */
    override fun onMoreClick(comment: Comment) {
        commentDialogManagerLazy.value.showMenu(comment)
        sisViewModelLazy.sendViewEvent(ViewEvent.SendPct("comment", "see_more", 4))
    }

    /**
     * The adapter reports the time of the last bound item, and that value is handed to loadMore.
     */
    override fun onLastItemBound(time: Long) {
        commentViewModel.commentRepository.loadMore(time)
    }
    /**
     * <CommentAdapter.Owner>
     */

    fun hideEmptyView(loadingDone: Boolean) {
        with(binding.viewStubCommentEmpty) {
            // For example, hideEmptyView(false) resets the flag to false, while
            // hideEmptyView(true) keeps its current value; the view is hidden in both cases.
            emptyViewShown = loadingDone && emptyViewShown
            isVisible = false
        }
    }

    fun hideErrorView(loadingDone: Boolean) {
        with(binding.viewStubCommentError) {
            errorViewShown = loadingDone && errorViewShown
            isVisible = false
        }
    }

    fun showEmptyView() {
        emptyViewShown = true
        binding.viewStubCommentEmpty.run {
            // A ViewStub has a parent only until it is inflated, so this inflates just once; later
            // visibility changes on the stub are forwarded to the inflated layout.
            if (parent != null) inflate()
            isVisible = true
        }
    }

    fun showErrorView() {
        // The error view replaces the empty view, and passing false also clears emptyViewShown.
        hideEmptyView(false)

        binding.viewStubCommentError.run {
            // The refresh button inside the error layout retries through throttleComments, the
            // same call used by the toolbar refresh button and by swipe-to-refresh.
            safeInflateClick(R.id.btn_refresh) {
                commentViewModel.throttleComments()
            }

            errorViewShown = true
            isVisible = true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val darkTheme = requireContext()
        val theme = KakaoTVSis.options.theme
        // Wraps the context with the style from the SDK options, so layout attributes resolve
        // against that theme rather than the host activity's theme.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(darkTheme, theme.styleResId))
        val rootView = themedInflater.inflate(R.layout.ktv_fragment_original_comment, container, false)
        val viewBinding = KtvFragmentOriginalCommentBinding.bind(rootView)

        binding = viewBinding

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The flow is collected in the view lifecycle scope, so collection stops when the view is
        // destroyed.
        sisViewModelLazy.eventFlow.onEach { event ->
            when (event) {
                ViewEvent.OnRefreshComment -> {
                    binding.listComments.scrollToPosition(0)
                    binding.btnRefresh.animate().rotation(360f).withEndAction(
                        FloatingEndAction(2, this)
                    )
                }

                // The as? cast yields null when no fragment has this tag, and then nothing is
                // dismissed.
                ViewEvent.CloseDialog -> {
                    (commentDialogManagerLazy.value.fragmentManager
                        .findFragmentByTag("ktv_comment") as? DialogFragment)?.dismiss()
                }

                ViewEvent.ClearInputComment -> binding.inputComment.setText("")

                else -> Unit
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        commentViewModel.commentCount.observe(viewLifecycleOwner) {
            binding.textCounts.setCountText(it, null)
        }

        commentViewModel.commentRepository.events().observe(viewLifecycleOwner, eventObserver)
        commentViewModel.commentRepository.comments(10).observe(viewLifecycleOwner, sendObserver)

        commentViewModel.commentRepository.currentUser().observe(viewLifecycleOwner) {
            binding.textAccountName.text = it?.displayName
        }

        commentViewModel.keyboardStateOutput.observe(viewLifecycleOwner) {
            // The account name is visible only while the keyboard state is OPENED.
            binding.textAccountName.isVisible = it == KeyboardState.OPENED
        }

        commentViewModel.sendButtonEnabled.observe(viewLifecycleOwner) { isEnabled ->
            binding.btnCommentSend.isEnabled = isEnabled
        }

        commentViewModel.sendButtonVisible.observe(viewLifecycleOwner) { isVisible ->
            binding.btnCommentSend.isVisible = isVisible
        }

        // Collects the emoticon ids of the comments bound to visible rows, finds the matching
        // entry in animationIds by its second value, and notifies the adapter with each index
        // found.
        commentViewModel.emoticonsOutput.observe(viewLifecycleOwner) { animationIds ->
            binding.listComments.let { listView ->
                if (listView.childCount > 0) {
                    val types = listView.children
                        .mapNotNull { listView.findContainingViewHolder(it) as? CommentViewHolder }
                        .mapNotNull { it.comment?.emoticonId() }
                        .mapNotNull { animationType ->
                            animationIds.indexOfFirst { it.second == animationType }
                                .takeIf { it >= 0 }
                        }.toList().takeIf { it.isNotEmpty() }

                    // types is null when the list has no rows or no emoticon matched, and then no
                    // change is notified.
                    types?.let {
                        (listView.adapter as? CommentAdapter)?.apply {
                            types.forEach {
                                notifyItemChanged(it)
                            }
                        }
                    }
                }
            }
        }
        //데이터 메시지의 placeHolder가 없으면 기본 문구 사용
        val placeHolder =
            commentViewModel.parent.sisDataResult?.message?.commentPlaceHolder ?: getString(R.string.ktv_sis_comments_input_hint)
        binding.inputComment.hint = placeHolder

        binding.inputComment.clickWithDebounceFirst { view ->
            commentViewModel.apply {
                // The checks run in order: a disabled parent asks for login; a logged-in user
                // whose profile is not yet loaded only gets a log entry and a toast; a logged-in
                // user with a profile gets the keyboard; every other case asks for login.
                when {
                    !parent.isSisEnabled -> parent.sendViewEvent(
                        ViewEvent.OnResultComment.NeedLogin
                    )
                    KakaoTVSis.delegate.isLoggedIn() -> if (commentRepository.currentUser().value == null) {
                        L.e("Alex profile is empty!")
                        Toast.makeText(context.value, R.string.sis_original_error_like_conflict, Toast.LENGTH_LONG).show()
                    } else {
                        // The field is made focusable here, after the checks pass, because
                        // requestFocus returns false on a view that is not focusable.
                        view.isFocusable = true
                        view.isFocusableInTouchMode = true

                        if (view.requestFocus()) {
                            ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
                                ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                        } else {
                            L.e("Failed obtain focus, $view")
                        }
                    }

                    else -> parent.sendViewEvent(ViewEvent.OnResultComment.NeedLogin)
                }
            }
        }

        binding.btnRefresh.clickWithDebounceFirst {
            commentViewModel.throttleComments()
        }

        binding.btnClose.clickWithDebounceFirst {
            commentViewModel.parent.sendViewEvent(ViewEvent.CloseComment)
        }

        binding.swipeComments.setOnRefreshListener {
            commentViewModel.throttleComments()
        }
        binding.btnCommentSend.clickWithDebounceFirst { view ->
            commentViewModel.sendInputComment(view)
        }

        binding.swipeComments.apply {
            setColorSchemeResources(R.color.sis_original_comment_swipe_indicator)
            setProgressBackgroundColorSchemeResource(R.color.sis_original_comment_swipe_indicator_background)
        }

        binding.listComments.addItemDecoration(CommentItemDecoration(view.context))

        binding.inputComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) =
                Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) =
                Unit

            // Each setText below runs this watcher again, so every correction is applied by a
            // nested pass before the outer pass finishes.
            override fun afterTextChanged(s: Editable?) {
                if (s.isNullOrEmpty()) {
                    commentViewModel.inputComment.value = ""
                }
                var text: CharSequence = s ?: return

                // Text longer than the limit raises a toast and is cut to the limit.
                if (s.length > maxInputLength.value) {
                    toastManagerLazy.value.show(binding.inputComment.context, R.string.ktv_sis_comments_input_error_max_length, 0)
                    text = s.subSequence(0, maxInputLength.value)
                }

                // Only one leading space or newline is removed per pass; for example "  hi"
                // becomes " hi", and the nested pass then makes it "hi".
                if (s.length > 0) {
                    val start = s.subSequence(0, 1)
                    if (start.startsWith(" ") || start.startsWith("\n")) {
                        text = s.subSequence(1, s.length)
                    }
                }
                val newLineCount = text.count { it == '\n' }
                // For example, "a\nb\nc\nd\ne\nf" has five breaks; the parts at index five and
                // above are joined without a newline, which gives "a\nb\nc\nd\nef", so at most
                // five lines remain.
                if (newLineCount >= 5) {
                    // 다섯 번째 줄 이후의 줄바꿈은 합침
                    text = text.split("\n")
                        .reduceIndexed { index, acc, s ->
                            if (index >= 5) "$acc$s" else "$acc\n$s"
                        }
                }
                val newText = text.toString()
                // Writing back only when the text changed stops the watcher from calling itself
                // forever.
                if (newText != s.toString()) {
                    binding.inputComment.run {
                        // Clamps the old cursor position so it is not past the end of the
                        // shortened text.
                        val position = Math.min(selectionEnd, text.length)
                        setText(text, TextView.BufferType.EDITABLE)
                        setSelection(position)
                    }
                }
                commentViewModel.inputComment.value = text.toString()
            }
        })

        // Registered on the decor root rather than on this fragment's view; onDestroyView removes
        // it.
        ViewCompat.setOnApplyWindowInsetsListener(
            requireActivity().window.decorView.rootView,
            WindowInsetsListener(1, this)
        )
    }

    companion object
}
