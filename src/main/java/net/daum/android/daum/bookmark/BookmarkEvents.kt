package net.daum.android.daum.bookmark

abstract class BookmarkEvents {

	// Bookmark 폴더 변경됨.
	data class FolderChangeEvent(val folderId: Long, val title: String?)
}
