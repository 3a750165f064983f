/*
 * Declares a single callback that receives the clicked LiveLink item.
 */
package com.kakao.tv.player.widget.list

import com.kakao.tv.player.model.impression.LiveLink

/**
 * 클릭 리스너
 */
internal interface OnItemClickListener {
    fun onClicked(liveLink: LiveLink)
}
