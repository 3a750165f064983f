/*
 * Hides the soft keyboard when the user starts dragging the list; settling and idle states do
 * nothing. The window token is read on each drag start and is null when the fragment has no view.
 */
package net.daum.android.daum.ui.bookmark.list

import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.core.ui.utils.InputManagerUtils

class KeyboardHidingScrollListener(private val fragment: BookmarkListFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            InputManagerUtils.hideSoftInput(fragment.view?.windowToken)
        }
    }
}
