package net.daum.android.daum.core.domain.bookmark

import javax.inject.Inject
import net.daum.android.daum.core.data.bookmark.BookmarkRepository
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.bookmark.BookmarkEditInitResultModel
import net.daum.android.daum.core.model.bookmark.BookmarkEditTypeModel
import net.daum.android.daum.core.model.bookmark.BookmarkFolderNameModel
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.LatestSelectedBookmarkFolderId

/**
 * Usecase for initializing bookmark edit data.
 *
 * This class provides functionality to initialize bookmark editing by retrieving and processing bookmark
 * data based on the provided origin URL. It handles existing bookmark retrieval, folder information,
 * and determines whether to perform an addition or edit operation based on the bookmark's existence.
 */
class InitBookmarkEditUseCase @Inject constructor(
    private val bookmarkRepository: BookmarkRepository,
    private val appSettingsRepository: SettingsRepository<AppSettings>,
) {
    suspend operator fun invoke(originUrl: String, title: String): Result<BookmarkEditInitResultModel> {
        // An empty originUrl fails before any lookup, because the URL both finds the existing
        // bookmark and is returned in the result.
        if (originUrl.isEmpty()) return Result.failure(IllegalArgumentException("originUrl is null or empty"))

        // A failed lookup is treated the same as no bookmark, so the edit opens in ADD mode
        // instead of failing.
        val bookmark = bookmarkRepository.getBookmarkByUrl(url = originUrl).getOrNull()
        val type: BookmarkEditTypeModel
        val bookmarkTitle = if (bookmark != null) {
            type = BookmarkEditTypeModel.EDIT
            // An existing bookmark with an empty title shows its URL as the title.
            bookmark.title.ifEmpty { bookmark.url }
        } else {
            type = BookmarkEditTypeModel.ADD
            title
        }

        // An existing bookmark keeps its folder (0 if the folder is missing); a new one uses the last selected folder.
        val parentId = if (bookmark != null) {
            bookmarkRepository.getBookmark(id = bookmark.parentId).getOrNull()?.id ?: 0L
        } else {
            appSettingsRepository.get(LatestSelectedBookmarkFolderId::class, null).value
        }

        // If no folder exists with parentId, including 0 when it has no row, the Default name is
        // used instead of a fixed title.
        val parentName = bookmarkRepository.getBookmark(parentId).getOrNull()?.let { parent ->
            BookmarkFolderNameModel.Fixed(value = parent.title)
        } ?: BookmarkFolderNameModel.Default

        // Past the empty-URL check this always succeeds; lookup failures only fall back to ADD
        // mode or the default folder name.
        return Result.success(
            BookmarkEditInitResultModel(
                editType = type,
                folderId = parentId,
                folderName = parentName,
                bookmarkTitle = bookmarkTitle,
                bookmarkUrl = originUrl,
            )
        )
    }
}
