package androidx.viewpager.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.ViewCompat

/**
 * The app's ViewPager: the system window insets are handed to every page through
 * AppViewPagerInsetsListener, so each page sees the same insets.
 */
open class AppViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {
    init {
        ViewCompat.setOnApplyWindowInsetsListener(this, AppViewPagerInsetsListener(this))
    }
}
