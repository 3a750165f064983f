/*
 * Puts the one-based row position into a Tiara click's ordNum, so index 0 becomes "1".
 */
package net.daum.android.daum.ui.search

import com.kakao.tiara.data.Click

private class DeleteKeywordClickMeta(private val position: Int) : (Click.Builder) -> Unit {
    override fun invoke(builder: Click.Builder) {
        builder.ordNum((position + 1).toString())
    }
}
