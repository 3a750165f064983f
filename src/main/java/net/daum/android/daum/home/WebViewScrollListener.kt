/*
 * Scroll callback for the home web view that reads the view's own height and scrollY rather than
 * the passed offsets. It toggles the scroll-to-top button, and while this tab is current it pins
 * the outer container and hides the header.
 */
package net.daum.android.daum.home

import kotlinx.coroutines.flow.update

internal class WebViewScrollListener(
    private val view: HomeWebView,
    private val fragment: HomeTabFragment
) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(
        l: Int,
        t: Int,
        oldl: Int,
        oldt: Int
    ) {
        val vh = view.height
        val st = view.scrollY

        with(fragment.tabViewModel) {
            // Shown from two view heights down: with a height of 800, scrollY 1600 shows it and
            // 1599 hides it, while a zero height always hides it.
            val showScrollTopButton = vh > 0 && st >= vh * 2
            _uiState.update {
                it.copy(isScrollTopVisible = showScrollTopButton)
            }
        }

        // Runs only when scrolled off the top and not at the bottom, and then sets the outer
        // scroll offset equal to the live container's height.
        if (st > 0 && !view.isAtBottom()) {
            if (fragment.tabViewModel.isCurrentTab()) {
                view.let {
                    with(fragment.binding) {
                        // 컨테이너 스크롤 리셋
                        if (scrollView.scrollY != liveContainer.height) {
                            scrollView.scrollY = liveContainer.height
                        }
                        fragment.headerListener?.setHeaderVisible(false)
                    }
                }
            }
        }
    }
}
