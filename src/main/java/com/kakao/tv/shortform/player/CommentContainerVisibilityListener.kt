/*
 * Function object that shows or hides the holder's comment option container from a boolean
 * callback.
 */
package com.kakao.tv.shortform.player

import android.view.View

internal class CommentContainerVisibilityListener(private val holder: ShortFormPlayerViewHolder) :
    (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden container takes no layout space.
        holder.binding.optionBinding.viewOptionCommentContainer.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }
}
