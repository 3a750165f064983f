package net.daum.android.daum.home

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class HomeSwipeRefreshLayout(
    context: Context,
    attrs: AttributeSet?,
) : SwipeRefreshLayout(context, attrs) {
    /**
     * Because super is never called, a child's disallow request cannot switch off this layout's
     * pull-to-refresh gesture handling.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Forward the request to the parent only; this layout itself keeps intercepting touch events
        (parent as? ViewGroup)?.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
