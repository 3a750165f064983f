/*
 * Puts the one-based suggestion position into a Tiara click's ordNum, so index 2 becomes "3".
 */
package net.daum.android.daum.ui.search

import com.kakao.tiara.data.Click

private class OpenSearchSuggestClickMeta(val position: Int) : (Click.Builder) -> Unit {
    override fun invoke(builder: Click.Builder) {
        builder.ordNum((position + 1).toString())
    }
}
