package androidx.viewpager.widget

import android.graphics.Rect
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * [ViewPager] 의 Inset(시스템 영역) 을 처리하기 위한 유틸
 */
class AppViewPagerInsetsListener(val pager: AppViewPager) : OnApplyWindowInsetsListener {

    // 차일드 뷰들에 전파한 뒤 남은 Inset 값 저장 버퍼
    private val insets = Rect()

    override fun onApplyWindowInsets(v: View, originalInsets: WindowInsetsCompat): WindowInsetsCompat {
        // 기본 Inset 처리
        var result: WindowInsetsCompat = ViewCompat.onApplyWindowInsets(v, originalInsets)
        // Once the pager itself has consumed the insets, its children get no dispatch at all.
        if (result.isConsumed) {
            return result // fast-track - 더 전파할 필요 없음
        }

        val res = pager
        insets.left = result.systemWindowInsetLeft
        insets.top = result.systemWindowInsetTop
        insets.right = result.systemWindowInsetRight
        insets.bottom = result.systemWindowInsetBottom

        // 각 차일드에 인셋을 전파하고 가장 작게 남은 값을 기록
        for (i in 0 until res.childCount) {
            // Every child gets the same insets the pager was left with, not whatever the previous
            // child left over.
            val childResult = ViewCompat.dispatchApplyWindowInsets(res.getChildAt(i), result)

            // Keep the smallest value per side: if top is 63, one child leaves 0 and another
            // leaves 63, the result is 0.
            insets.left = Math.min(childResult.systemWindowInsetLeft, insets.left)
            insets.top = Math.min(childResult.systemWindowInsetTop, insets.top)
            insets.right = Math.min(childResult.systemWindowInsetRight, insets.right)
            insets.bottom = Math.min(childResult.systemWindowInsetBottom, insets.bottom)
        }

        // 차일드들이 소비하고 남은 인셋으로 시스템 인셋을 대체
        result = result.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom)

        return result
    }
}
