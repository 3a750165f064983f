/*
 * Relays a content index and header visibility flag unchanged to the adapter owner's
 * onHeaderVisible handler.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.shortform.paging.ShortFormListAdapter

class HeaderVisibleCallback(private val owner: ShortFormListAdapter.Owner) : (Int, Boolean) -> Unit {
    override fun invoke(contentIndex: Int, visible: Boolean) {
        owner.onHeaderVisible(contentIndex, visible)
    }
}
