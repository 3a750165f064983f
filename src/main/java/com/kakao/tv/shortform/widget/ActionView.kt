/*
 * Wraps an inflated tag layout in a ConstraintLayout and forwards title text, text color and a
 * start icon to its tagText view.
 */
package com.kakao.tv.shortform.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.databinding.KtvShortAdminTagLayoutBinding

class ActionView(context: Context) : ConstraintLayout(context, null, 0) {
    /**
     * Inflated with attachToRoot false, so the init block must add the root itself.
     */
    val binding = KtvShortAdminTagLayoutBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
    }

    fun setTitle(value: String?) {
        binding.tagText.text = value
    }

    fun setImageResource(resId: Int) {
        // The padding is set before the drawable, so the icon-to-text gap always comes from the
        // link padding dimension.
        binding.tagText.compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.ktv_short_link_padding)
        // Zeros leave the top, right and bottom slots empty, and a resId of 0 clears the left icon
        // too.
        binding.tagText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0)
    }

    fun setTitleColor(color: Int) {
        binding.tagText.setTextColor(color)
    }
}
