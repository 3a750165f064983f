/*
 * Sets a Tiara click's ordNum to the one-based position as text, so index 0 gives "1".
 */
package net.daum.android.daum.home.live

import com.kakao.tiara.data.Click

private class ClickOrdNum(private val index: Int) : (Click.Builder) -> Unit {
    override fun invoke(builder: Click.Builder) {
        builder.ordNum((index + 1).toString())
    }
}
