/*
 * Provides the list's error row. It is inflated from its layout, stretched like the empty row to
 * the parent's height minus the tab height, and forwards retry taps to the adapter listener.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.tv.player.utils.AndroidUtils
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListAdapter
import com.kakao.tv.sis.bridge.viewer.original.list.OriginalListItem
import com.kakao.tv.sis.databinding.KtvSisViewholderOriginalErrorBinding
import com.kakao.tv.sis.utils.setAutoRemovingOnGlobalLayoutListener

class OriginalErrorViewHolder private constructor(
    view: View,
    listener: OriginalListAdapter.Listener
) : OriginalViewHolder(view, listener) {
    /**
     * All wiring happens once, when the binding is created, which is why onBind has nothing to do.
     */
    private val binding = KtvSisViewholderOriginalErrorBinding.bind(view).apply {
        root.let { rootView ->
            rootView.setAutoRemovingOnGlobalLayoutListener {
                // A missing View parent counts as height 0.
                val parentHeight = (rootView.parent as? View)?.height ?: 0
                val tabHeight = AndroidUtils.getDimenToPixel(rootView.context, R.dimen.sis_original_tab_height)

                // The height is set and layout is requested only when the value changes.
                if (rootView.layoutParams.height != parentHeight - tabHeight) {
                    rootView.layoutParams?.height = parentHeight - tabHeight
                    rootView.requestLayout()
                }
            }
        }
        // Debounced so quick repeated taps on the retry text do not each call onClickErrorRetry.
        textRetry.clickWithDebounce {
            listener.onClickErrorRetry()
        }
    }

    override fun onBind(item: OriginalListItem) {
    }

    companion object {
        fun create(parent: ViewGroup, listener: OriginalListAdapter.Listener): OriginalViewHolder {
            return OriginalErrorViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.ktv_sis_viewholder_original_error,
                    parent,
                    false
                ),
                listener
            )
        }
    }
}
