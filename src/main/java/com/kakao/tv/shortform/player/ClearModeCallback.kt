/*
 * Forwards each clear-mode expand flag unchanged to the view holder's onChangedVisibleClearMode.
 */
package com.kakao.tv.shortform.player

class ClearModeCallback(private val viewHolder: ShortFormPlayerViewHolder) : (Boolean) -> Unit {
    override fun invoke(expand: Boolean) {
        viewHolder.onChangedVisibleClearMode(expand)
    }
}
