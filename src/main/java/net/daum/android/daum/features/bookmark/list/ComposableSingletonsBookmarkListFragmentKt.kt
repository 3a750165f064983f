package net.daum.android.daum.features.bookmark.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import net.daum.android.daum.core.ui.compose.component.EmptyScreen
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.features.bookmark.R

// 북마크 목록이 비어 있을 때 표시하는 화면
internal val bookmarkListEmptyContent: @Composable () -> Unit = {
    EmptyScreen(
        message = DaumString.Resource(R.string.bookmark_list_empty),
        desc = DaumString.Resource(R.string.bookmark_list_empty_summary),
        topPadding = 150.dp,
    )
}
