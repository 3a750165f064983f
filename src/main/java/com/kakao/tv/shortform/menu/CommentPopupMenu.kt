/*
 * Shows a single-action popup under a comment's anchor view. The action is delete when the
 * signed-in user wrote the comment, and report for anyone else's. The themed layout is inflated
 * and measured once in the constructor, then wrapped in one PopupWindow that every later call
 * reuses. On each call, show may clear the background for dark styling, binds the action button to
 * the caller's handler followed by dismissal, picks the icon and label, and positions the window
 * relative to the anchor.
 */
package com.kakao.tv.shortform.menu

import android.content.Context
import android.content.res.Configuration
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.FragmentActivity
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.ShortForm
import com.kakao.tv.shortform.comment.CommentViewModel
import com.kakao.tv.shortform.data.repository.IComment
import com.kakao.tv.shortform.databinding.KtvCommentPopupMenuLayoutBinding
import com.kakao.tv.shortform.extension.dpToPx
import com.kakao.tv.shortform.extension.getThemeStyle
import com.kakao.tv.shortform.extension.setClickWithDebounce
import com.kakao.tv.shortform.style.StyleData

internal class CommentPopupMenu(
    activity: FragmentActivity,
    private val viewModel: CommentViewModel
) {
    /**
     * Inflating through a clone bound to the activity's theme style makes the layout resolve its
     * theme attributes from that style rather than from the bare activity theme.
     */
    private val binding: KtvCommentPopupMenuLayoutBinding = KtvCommentPopupMenuLayoutBinding.inflate(
        // set theme
        (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .cloneInContext(ContextThemeWrapper(activity, activity.getThemeStyle())),
        null,
        false
    )

    private val popupWindow: PopupWindow

    init {
        // Measuring with unspecified specs gives the content its natural size before it is handed
        // to the window.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The last argument makes the window focusable.
        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
    }

    fun show(view: View, comment: IComment, onClick: (View) -> Unit) {
        val isDarkMode = view.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val strategy = ShortForm.getOptions().styleData

        if (isDarkMode && strategy == StyleData.SYSTEM) {
            binding.root.background = null
        } else if (strategy == StyleData.DARK) {
            binding.root.background = null
        }

        binding.btnAction.setClickWithDebounce {
            onClick(it)
            popupWindow.dismiss()
        }

        // With no logged-in value the id falls back to -1, so the match below fails unless an
        // author id is also -1. For example, my id 42 against author id 42 shows delete.
        val myId: Long = viewModel.getRepository().requireLogin().value?.id ?: -1L
        val authorId = comment.getUser().id
        val context = binding.root.context

        with(binding) {
            if (myId == authorId) {
                btnActionImage.setImageResource(R.drawable.ktv_short_ico_del)
                btnActionText.text = context.getString(R.string.ktv_short_delete)
            } else {
                btnActionImage.setImageResource(R.drawable.ktv_short_ico_report)
                btnActionText.text = context.getString(R.string.ktv_short_report)
            }
        }

        // anchorView 의 위치를 구해옴
        val location = IntArray(2)
        view.getLocationInWindow(location)

        // 화면에 표시될 뷰 위치 지정 -> 즉, parentView가 어느 뷰에 띄워질건지 지정
        popupWindow.showAtLocation(
            view,
            Gravity.NO_GRAVITY,
            location[0], // x 좌표
            location[1] + view.measuredHeight - view.context.dpToPx(8f).toInt() // y 좌표
        )
    }
}
