/*
 * Shows the bookmark list's empty state by passing resource-backed title and summary strings to
 * EmptyErrorScreen, placed 150 dp from the top.
 */
package net.daum.android.daum.ui.bookmark.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.EmptyErrorScreen
import net.daum.android.daum.core.ui.utils.DaumString

@Composable
fun BookmarkListEmptyContent() {
    EmptyErrorScreen(
        title = DaumString.Resource(R.string.bookmark_list_empty),
        summary = DaumString.Resource(R.string.bookmark_list_empty_summary),
        topPadding = 150.dp,
    )
}
