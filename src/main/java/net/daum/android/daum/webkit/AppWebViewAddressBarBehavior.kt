/*
 * Manages an app bar that collapses over a web view inside a CoordinatorLayout. Nested scrolling
 * may start only when the page has enough content below the viewport to hide the bar. Pre-scroll
 * consumption is turned off. When the page cannot scroll either way and the bar is collapsed, a
 * downward drag past three times the touch slop expands the bar. The web view checks apply only
 * after webView is assigned, and needsOffsetSync snaps the bar to collapsed on the next layout.
 */
package net.daum.android.daum.webkit

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import unnamed.AddressBarDragCallback
import unnamed.ScrollAwareWebView

class AppWebViewAddressBarBehavior : AppBarLayout.Behavior {
    /**
     * While null, every override skips its web view checks and acts like the base behavior.
     */
    var webView: ScrollAwareWebView? = null
    private var touchSlop = 0
    private var touchStartY = 0
    private var dragging = false

    @JvmField
    var needsOffsetSync = false

    constructor() : super()
    constructor(
        context: Context, attrs: AttributeSet?
    ) : super(context, attrs)

    init {
        setDragCallback(AddressBarDragCallback())
    }

    override fun onLayoutChild(
        parent: CoordinatorLayout, abl: AppBarLayout, layoutDirection: Int
    ): Boolean {
        val result = super.onLayoutChild(parent, abl, layoutDirection)
        // A height of 0 before the first measure would give offset 0, which is expanded, so the
        // sync waits. With a height of 150 the offset becomes -150, which is fully collapsed.
        if (needsOffsetSync && abl.height > 0) {
            val collapsed = -abl.height
            setTopAndBottomOffset(collapsed)
            needsOffsetSync = false
        }
        return result
    }

    override fun onStartNestedScroll(
        coordinatorLayout: CoordinatorLayout, child: AppBarLayout,
        directTargetChild: View, target: View, axes: Int, type: Int
    ): Boolean {
        val ww = webView
        // Checked only when the bar is fully expanded and the page cannot zoom out. Example: range
        // 2000, scrollY 1900 and height 150 give 100 < 150, so the scroll is refused and the bar
        // stays.
        if (ww != null && topAndBottomOffset == 0 && !ww.canZoomOut()) {
            val targetToTop = ww.verticalScrollRange - ww.scrollY
            val needShowingAppBar = child.height
            if (targetToTop < needShowingAppBar) return false // 앱바를 접을 만큼 충분한 콘텐츠 높이가 있는지
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    override fun onDependentViewRemoved(
        parent: CoordinatorLayout, child: AppBarLayout, dependency: View
    ) = Unit

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout, abl: AppBarLayout, ev: MotionEvent
    ): Boolean {
        val ww = webView
        if (ww != null &&
            !ww.canScrollVertically(-1) && !ww.canScrollVertically(1) &&
            topAndBottomOffset == -abl.height // 현재 collapsed 상태
        ) {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    dragging = true
                    touchStartY = ev.y.toInt()
                }
                MotionEvent.ACTION_MOVE -> {
                    if (dragging) {
                        val context = parent.context
                        // Zero means the slop has not been read yet, so it is fetched once and
                        // then cached.
                        if (touchSlop == 0) {
                            touchSlop = ViewConfiguration.get(context).scaledTouchSlop
                        }
                        val dy = ev.y.toInt() - touchStartY
                        // With a slop of 8 px, the finger must move more than 24 px downward from
                        // the ACTION_DOWN point.
                        if (dy > touchSlop * 3) {
                            abl.setExpanded(true, true)
                            dragging = false
                            touchStartY = 0
                        }
                    }
                }
                else -> {
                    // Up, cancel and any other action end the drag, so a later move needs a new
                    // down first.
                    dragging = false
                    touchStartY = 0
                }
            }
        }
        // The result always comes from the base class; the code above only watches events and can
        // expand the bar.
        return super.onInterceptTouchEvent(parent, abl, ev)
    }

    override fun onNestedPreScroll(
        coordinatorLayout: CoordinatorLayout, child: AppBarLayout, target: View, dx: Int, dy: Int,
        consumed: IntArray, type: Int
    ) = Unit
}
