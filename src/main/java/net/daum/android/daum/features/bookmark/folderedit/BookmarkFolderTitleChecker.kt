package net.daum.android.daum.features.bookmark.folderedit

/**
 * Implementations return true for a title that must not be registered.
 */
interface BookmarkFolderTitleChecker {

    /**
     * 등록할때 title 이름이 disallow 여부만 판단하면 됩니다.
     * @param title 등록할 폴더명
     */
    fun isDefaultTitle(title: String): Boolean
}
