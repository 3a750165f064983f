/*
 * Checks a proposed folder title against the default folder's label, which is resolved with the
 * application context on each call.
 */
package net.daum.android.daum.features.bookmark.folderedit

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.daum.android.daum.features.bookmark.BookmarkFolderNameUiModel

class RealBookmarkFolderTitleChecker @Inject constructor(
    @ApplicationContext val context: Context
): BookmarkFolderTitleChecker {
    /**
     * Default Title 이름과 같은지 비교합니다.
     */
    override fun isDefaultTitle(title: String): Boolean {
        // Exact, case-sensitive String equality, so extra spaces or different casing do not count
        // as the default title.
        return title == BookmarkFolderNameUiModel.Default.bookmarkLabel.resolve(context)
    }
}
