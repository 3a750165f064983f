/*
 * Same as VerticalOnlyLinearLayoutManager: a vertical LinearLayoutManager that never reports
 * horizontal scrolling.
 */
package com.kakao.tv.shortform.comment

import androidx.recyclerview.widget.LinearLayoutManager

class VerticalOnlyLinearLayoutManager2 : LinearLayoutManager(null) {
    override fun canScrollHorizontally() = false
}
