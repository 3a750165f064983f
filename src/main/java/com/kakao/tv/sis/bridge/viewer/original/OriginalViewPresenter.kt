/*
 * Connects an original-video fragment with its view model for timecode links, the comment panel,
 * the soft keyboard and comment actions. UI calls pass through here, login is checked through
 * model.presenter, the work is forwarded to the model, and a tag is sent with view.sendPct.
 * Whether the comment panel is open is stored in the back-press callback's enabled flag:
 * openComment sets and registers it, and closeComment clears it. Suspending work runs in the
 * fragment's lifecycleScope.
 */
package com.kakao.tv.sis.bridge.viewer.original

import android.os.Bundle
import android.os.ResultReceiver
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import com.kakao.tv.player.utils.PlayerLog
import com.kakao.tv.player.widget.image.KTVImageView
import com.kakao.tv.sis.KakaoTVSis
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.comment.Comment
import com.kakao.tv.sis.sheet.SisBottomSheetWrapper
import com.kakao.tv.sis.utils.onSingleClick
import kotlinx.coroutines.launch

internal class OriginalViewPresenter(
    private val view: OriginalFragment,
    private val model: OriginalViewModel
) {

    val keyboardState = ObservableField(KeyboardState.CLOSED)

    val linkTimeListener: LinkTimeListener = object : LinkTimeListener {
        // Parts are read right to left as seconds, minutes and hours, then scaled to milliseconds,
        // so "00:10:20" gives (0*60+10)*60+20 = 620 s = 620000 ms, and "01:05" gives 65000 ms.
        override fun onLinked(time: String) {
            // time = 00:10:20 or 00:01 or 01 (HH:mm:ss)
            val milliSecond = time.split(':').takeIf { it.isNotEmpty() }
                ?.let {
                    when (it.size) {
                        3 -> ((it[0].toLong() * 60 + it[1].toLong()) * 60) + it[2].toLong()
                        2 -> it[0].toLong() * 60 + it[1].toLong()
                        1 -> it[0].toLong()
                        else -> 0L
                    }.run { this * 1000 }
                } ?: 0L

            view.playerSeekTo(milliSecond)
            view.sendPct("timecode")
        }
    }

    /**
     * The callback starts disabled, and its enabled flag also serves as commentVisible, so it must
     * stay in step with the panel's real state.
     */
    private val commentBackPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            closeComment()
        }
    }

    val commentVisible: Boolean
        get() = commentBackPressedCallback.isEnabled

    private fun showKeyboard(view: View) {
        if (view.requestFocus()) {
            ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
                ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        } else {
            PlayerLog.w("Failed obtain focus, $view")
        }
    }

    /**
     * The callback runs from the input method's ResultReceiver. When the manager is missing or
     * hideSoftInputFromWindow does not return true, it is invoked directly so callers such as
     * closeComment still finish.
     */
    fun hideKeyboard(v: View, function: (() -> Unit)? = null) {
        v.clearFocus()
        val result = ContextCompat.getSystemService(v.context, InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(v.applicationWindowToken, 0, object : ResultReceiver(null) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    function?.invoke()
                }
            })

        if (function != null && result != true) {
            function.invoke()
        }
    }

    fun refreshComments() {
        // The refresh work runs inside onSingleClick: the comment list is scrolled to the top and
        // shown loading before the model reloads it.
        onSingleClick {
            view.commentFragment?.run {
                scrollToTopComments()
                showLoadingComments()
            }

            model.refreshComments()
            view.sendPct("refresh")
        }
    }

    fun openComment() {
        view.run {
            // Registering with viewLifecycleOwner ties the callback to the fragment's view
            // lifecycle.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                commentBackPressedCallback.apply { isEnabled = true }
            )
            openCommentFragment()
        }
    }

    fun closeComment() = view.run {
        // The flag is cleared before the asynchronous keyboard hide, so commentVisible reads false
        // at once and back presses no longer reach closeComment.
        commentBackPressedCallback.isEnabled = false

        hideKeyboard(requireView()) {
            SisBottomSheetWrapper.dismiss()
            closeCommentFragment()
        }
    }

    fun popupCommentContextMenu(comment: Comment) = view.run {
        val listener = SisBottomSheetWrapper.OnClickListener { id ->
            when (id) {
                R.id.action_delete -> {
                    model.deleteComment(comment.id)
                    sendPct("delete")
                }
                R.id.action_report -> {
                    // Reporting needs a full login. requireLogin has already dispatched the login
                    // event when it returns true.
                    if (requireLogin()) return@OnClickListener
                    reportComment(comment)
                    sendPct("report")
                }
            }
        }

        val accountId = comment.user.id
        val loginAccountId = model.commentAccount.value?.id

        // The delete menu appears only when a comment account is loaded and its id matches the
        // author's. A null account falls through to the report menu.
        if (loginAccountId != null && accountId == loginAccountId) {
            // Delete menu
            SisBottomSheetWrapper.show(this, R.menu.menu_delete, R.id.action_delete, listener)
        } else {
            // Report menu
            SisBottomSheetWrapper.show(this, R.menu.menu_report, R.id.action_report, listener)
        }

        sendPct("see_more")
    }

    fun hitLastComment(lastCommentId: Long) {
        model.fetchLastComment(lastCommentId)
    }

    fun reportComment(comment: Comment) = view.run {
        // The report page gets the in-app browser close scheme as its returnUrl query parameter.
        KakaoTVSis.delegate.openWeb(
            this.requireActivity(),
            "${comment.reportUrl}?returnUrl=${KakaoTVSis.delegate.inAppBrowserCloseScheme}"
        )
    }

    fun sendInputComment() {
        view.lifecycleScope.launch {
            // The keyboard is hidden and the tag sent only when sendComment reports success.
            if (model.sendComment()) {
                view.requireView().run { hideKeyboard(this) }
                view.sendPct("enter")
            }
        }
    }

    fun activeCommentInput(v: View) {
        if (requireLogin()) return

        // Even after login passes, the input is made focusable and the keyboard opened only when a
        // comment account profile has loaded. Otherwise a long toast is shown.
        model.commentAccount.value?.let {
            v.isFocusable = true
            v.isFocusableInTouchMode = true
            showKeyboard(v)
        } ?: run {
            PlayerLog.w("Alex profile is empty!")

            Toast.makeText(
                view.requireContext(),
                R.string.sis_original_error_like_conflict,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * Returns true after dispatching NeedLogin: with false when the user is not logged in, and
     * with true when logged in but lacking an account id. Returns false when both checks pass.
     */
    private fun requireLogin(): Boolean {
        if (!model.presenter.isLogin) {
            model.presenter.dispatchEvent(OriginalEvent.OnResultComment.NeedLogin(false))
            return true
        } else if (!model.presenter.hasKakaoAcountId) {
            model.presenter.dispatchEvent(OriginalEvent.OnResultComment.NeedLogin(true))
            return true
        }

        return false
    }

    fun loadEmoticon(emoticonView: KTVImageView, id: String) {
        view.lifecycleScope.launch {
            // A failed emoticon lookup or image load is only logged, and the view is left
            // unchanged.
            try {
                val url = model.loadEmoticon(id)
                emoticonView.loadImage(url)
            } catch (e: Exception) {
                PlayerLog.e(e)
            }
        }
    }
}
