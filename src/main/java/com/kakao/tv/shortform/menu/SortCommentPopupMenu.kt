/*
 * Shows a sort menu beneath an anchor view with latest and popular options, and marks the current
 * order with a check. The themed layout is inflated and measured once and wrapped in a single
 * PopupWindow. Each show call may clear the background for dark styling, routes both options to
 * the same caller callback followed by dismissal, updates the check marks and places the window on
 * the anchor's root view.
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
import com.kakao.tv.shortform.data.repository.ORDER
import com.kakao.tv.shortform.databinding.KtvSortCommentPopupMenuLayoutBinding
import com.kakao.tv.shortform.extension.dpToPx
import com.kakao.tv.shortform.extension.getThemeStyle
import com.kakao.tv.shortform.extension.setClickWithDebounce
import com.kakao.tv.shortform.style.StyleData

internal class SortCommentPopupMenu(activity: FragmentActivity) {
    private val binding: KtvSortCommentPopupMenuLayoutBinding = KtvSortCommentPopupMenuLayoutBinding.inflate(
        // set theme
        (activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .cloneInContext(ContextThemeWrapper(activity, activity.getThemeStyle())),
        null,
        false
    )

    private val popupWindow: PopupWindow

    init {
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )

        popupWindow = PopupWindow(
            binding.root,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
    }

    /**
     * The onClick receives the tapped option view, so the caller tells latest from popular by that
     * view.
     */
    internal fun show(view: View, order: ORDER?, onClick: (View) -> Unit) {
        val isDarkMode = view.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        val strategy = ShortForm.getOptions().styleData

        // The background is removed either for the DEFAULT style under night mode or for DARK in
        // any mode.
        if (isDarkMode && strategy == StyleData.DEFAULT) {
            binding.root.background = null
        } else if (strategy == StyleData.DARK) {
            binding.root.background = null
        }

        binding.latestOption.setClickWithDebounce {
            onClick(it)
            popupWindow.dismiss()
        }

        binding.popularOption.setClickWithDebounce {
            onClick(it)
            popupWindow.dismiss()
        }

        // A null order leaves both check marks as they were from the previous call or from the
        // layout's defaults.
        when (order) {
            ORDER.LATEST -> {
                binding.latestCheck.visibility = View.VISIBLE
                binding.popularCheck.visibility = View.INVISIBLE
            }
            ORDER.RECOMMEND -> {
                binding.latestCheck.visibility = View.INVISIBLE
                binding.popularCheck.visibility = View.VISIBLE
            }
            else -> Unit
        }

        // anchorView 의 위치를 구해옴
        val location = IntArray(2)
        // Window coordinates of the anchor; y becomes its top plus its height minus 12dp in
        // pixels. For example, top 200, height 60 and 36 px at density 3 gives 224.
        view.getLocationInWindow(location)

        // 화면에 표시될 뷰 위치 지정 -> 즉, parentView가 어느 뷰에 띄워질건지 지정
        popupWindow.showAtLocation(
            view.rootView,
            Gravity.NO_GRAVITY,
            location[0], // x 좌표
            location[1] + view.height - view.context.dpToPx(12f).toInt() // y 좌표
        )
    }
}
