/*
 * One-shot listener: on the first window focus it unregisters itself from the header, then asks
 * the fragment to show the new-category hint if needed.
 */
package net.daum.android.daum.home

class WindowFocusListener(private val homeHeader: HomeHeaderView,
                          private val fragment: HomeFragment) : HomeHeaderView.OnWindowFocusedListener {
    override fun onWindowFocused() {
        homeHeader.removeOnWindowFocusedListener(this)
        fragment.showNewCategoryHintIfNeeded(true)
    }
}
