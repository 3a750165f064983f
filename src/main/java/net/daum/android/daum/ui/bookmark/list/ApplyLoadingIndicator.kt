package net.daum.android.daum.ui.bookmark.list

import net.daum.android.daum.R
import net.daum.android.framework.widget.LoadingIndicatorManager

// Replaces any shown loading dialog with a fresh one, or just dismisses it.
internal suspend fun BookmarkListFragment.applyLoadingIndicator(loading: Boolean) {
    if (loading) {
        // Cancels any shown dialog first, so each true value shows a new dialog with the current
        // message.
        LoadingIndicatorManager.getInstance().cancelDialog(requireActivity())
        val msg = getString(R.string.loading_indicator)
        LoadingIndicatorManager.getInstance().showDialog(requireActivity(), msg)
    } else {
        LoadingIndicatorManager.getInstance().cancelDialog(requireActivity())
    }
}
