/*
 * Fills a Tiara click with the bubble text as its copy and the one-based position as its ordNum.
 */
package net.daum.android.daum.ui.search

import com.kakao.tiara.data.Click

private class OpenUrlTodayBubbleClickMeta(val text: String, val position: Int) : (Click.Builder) -> Unit {
    override fun invoke(builder: Click.Builder) {
        builder.copy(text)
        builder.ordNum((position + 1).toString())
    }
}
