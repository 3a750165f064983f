/*
 * A player view that sets its own height whenever the parent does not fix it exactly. The height
 * is 16:9 of the measured width, capped at the 16:9 height of the screen's smallest width.
 */
package net.daum.android.daum.home.live

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import com.kakao.tv.player.view.KakaoTVPlayerView
import kotlin.math.max
import kotlin.math.min

internal class HomeTabKakaoTVPlayer(
    context: Context,
    attrs: AttributeSet?
) : KakaoTVPlayerView(context, attrs, 0) {

    /**
     * In pixels: smallestScreenWidthDp converted with this view's display density, divided by
     * 16/9; for example, 360dp at density 3 gives 1080 / 1.78 ≈ 607.5.
     */
    private val maxHeight = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, Resources.getSystem().configuration.smallestScreenWidthDp.toFloat(), resources.displayMetrics
    ) / ASPECT_RATIO_16_9

    /**
     * 높이가 EXACTLY 로 정해지지 않은 경우 너비 기준 16:9 비율의 높이를 가지되, 화면 smallestWidth 기준 16:9 높이를 넘지 않도록 한다.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // With that cap, a 1440px width would give 810px, so the cap wins and the height
            // becomes 607; max keeps the size at least 0.
            heightSpec = MeasureSpec.makeMeasureSpec(max(0, min(MeasureSpec.getSize(widthMeasureSpec) / ASPECT_RATIO_16_9, maxHeight).toInt()), MeasureSpec.EXACTLY)
        }

        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    companion object {
        private const val ASPECT_RATIO_16_9 = 16f / 9f
    }
}
