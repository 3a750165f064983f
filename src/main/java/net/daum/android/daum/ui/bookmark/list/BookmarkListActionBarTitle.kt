/*
 * Shows a DaumString as the action bar title, doing nothing unless the host is an
 * AppCompatActivity.
 */
package net.daum.android.daum.ui.bookmark.list

import androidx.appcompat.app.AppCompatActivity
import net.daum.android.daum.core.ui.utils.DaumString

internal fun BookmarkListFragment.setActionBarTitle(title: DaumString) {
    (activity as? AppCompatActivity)?.let { activity ->
        activity.supportActionBar?.title = title.toText(requireContext())
    }
}
