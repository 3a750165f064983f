package net.daum.android.daum.browser.ui.fragment

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import net.daum.android.daum.core.ui.model.bookmark.BookmarkListResultUiModel
import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel
import net.daum.android.daum.features.bookmark.list.BookmarkListFragment

/**
 * 즐겨찾기 목록 화면 표시를 담당하는 인터페이스
 */
internal interface NewTabBookmarkNavigation {
    /**
     * 즐겨찾기 목록 화면을 표시합니다.
     */
    fun showBookmarkList(
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        callback: (BookmarkListResultUiModel) -> Unit
    )

    /**
     * 즐겨찾기 목록 화면 생성
     *
     * @param params 즐겨찾기 목록 요청 인자
     */
    fun createBookmarkList(params: ListParamsUiModel): BookmarkListFragment
}
