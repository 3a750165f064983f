/*
 * Removes bookmarks by id. Only after a successful removal does it clear the remembered selected
 * folder, and only if that folder is among the removed ids.
 */
package net.daum.android.daum.core.domain.bookmark

import javax.inject.Inject
import net.daum.android.daum.core.data.bookmark.BookmarkRepository
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.LatestSelectedBookmarkFolderId

class DeleteBookmarksUseCase @Inject constructor(
    private val bookmarkRepository: BookmarkRepository,
    private val settingsRepository: SettingsRepository<AppSettings>,
) {
    suspend fun deleteBookmarks(ids: List<Long>) {
        val result = bookmarkRepository.removeBookmarks(ids)
        // On failure the setting stays as it is, because the folder may still exist.
        if (result.isFailure) return

        // Reset the remembered folder selection if that folder was deleted
        val latestSelectedBookmarkFolderId =
            settingsRepository.get(LatestSelectedBookmarkFolderId::class, null).value
        if (ids.contains(latestSelectedBookmarkFolderId)) {
            // Zero is the reset value, and GetBookmarkFolderNameUseCase maps id 0 to the Default
            // name.
            settingsRepository.put(LatestSelectedBookmarkFolderId(0), null)
        }
    }
}
