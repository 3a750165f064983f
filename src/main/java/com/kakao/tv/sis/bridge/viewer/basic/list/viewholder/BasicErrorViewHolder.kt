/*
 * Error row that fills its parent's height and offers a retry tap. In init, an auto-removing
 * global layout listener sizes the row to its parent, and the retry text is wired to the
 * listener's onClickRetry.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.kakao.tv.player.utils.clickWithDebounce
import com.kakao.tv.sis.R
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListAdapter
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListItem
import com.kakao.tv.sis.databinding.KtvSisViewholderErrorBinding
import com.kakao.tv.sis.utils.setAutoRemovingOnGlobalLayoutListener

internal class BasicErrorViewHolder private constructor(view: View, listener: BasicListAdapter.Listener?) :
    BasicViewHolder(view) {

    private val binding = KtvSisViewholderErrorBinding.bind(view)

    init {
        with(binding.root) {
            // Stretch the error view to the parent's height once laid out
            setAutoRemovingOnGlobalLayoutListener {
                // If the parent is not a View or is absent, the height is 0, so the row's height
                // is set to 0.
                val parentHeight = (parent as? View)?.height ?: 0
                layoutParams?.height?.let {
                    // An equal height is skipped to avoid requestLayout when nothing changes, for
                    // example when the parent is 800 and the height is already 800.
                    if (it == parentHeight) return@setAutoRemovingOnGlobalLayoutListener
                }
                layoutParams?.height = parentHeight
                requestLayout()
            }
        }

        binding.textRetry.clickWithDebounce { listener?.onClickRetry() }
    }

    /**
     * The error row shows no item data, so binding is a no-op.
     */
    override fun bindItem(item: BasicListItem) {}

    companion object {
        fun create(parent: ViewGroup, listener: BasicListAdapter.Listener?): BasicViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.ktv_sis_viewholder_error, parent, false)
            return BasicErrorViewHolder(view, listener)
        }
    }
}
