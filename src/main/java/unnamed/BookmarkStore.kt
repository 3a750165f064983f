/*
 * Looks up bookmarks through the gateway and either checks a folder id or rewrites a bookmark's
 * parent, position, title and url. Both move methods first find the bookmark, by numeric id or by
 * key, then share touchBookmark for the update. A failed gateway lookup is treated the same as a
 * missing bookmark.
 */
package unnamed

class BookmarkStore(
  private val dataSource: RemoteGateway
) {

  suspend fun checkFolder(folderId: Long): Result<Any> {
    return try {
      val folder = dataSource.findBookmark(folderId).getOrNull()

      // A missing id 0 yields NoFolder; any other missing id, or a bookmark that is not a folder,
      // throws and becomes a failure in the catch.
      if (folder == null) {
        // The root folder (id 0) need not exist as a bookmark
        if (folderId != 0L) {
          throw IllegalArgumentException("folder is not existed. your input folder id : " + folderId)
        }
      } else {
        if (!folder.isFolder) {
          throw IllegalArgumentException("$folderId is not folder id")
        }

        // A folder record whose own bookmarkId is 0 also falls through to NoFolder.
        if (!(folder.bookmarkId == 0L)) {
          return Result.success(FolderResult(folder.title))
        }
      }
      return Result.success(NoFolder)
    } catch(e: Throwable) {
      Result.failure(e)
    }
  }

  suspend fun moveBookmark(bookmarkId: Long, parentId: Long, title: String?): Result<Any?> {
    val bookmark = dataSource.findBookmark(bookmarkId)
        .getOrNull()

    if (bookmark == null) {
      return Result.failure(Exception("bookmark not exists"))
    }

    return touchBookmark(bookmark, parentId, title, null)
  }

  suspend fun moveBookmarkByKey(bookmarkIdKey: String, url: String?, parentId: Long, title: String?): Result<Any?> {
    val bookmark = dataSource.findBookmarkByKey(bookmarkIdKey)
        .getOrNull()

    if (bookmark == null) {
      return Result.failure(Exception("bookmark not exists"))
    }

    return touchBookmark(bookmark, parentId, title, url)
  }

  private suspend fun touchBookmark(
      bookmark: BookmarkModel,
      parentId: Long,
      title: String?,
      url: String?
  ): Result<Any?> {

    // Keep the position inside the same folder, otherwise append after the last one
    val position = if (bookmark.parentId == parentId) {
      bookmark.position
    } else {
      // An empty or failed lookup gives position 1; a last position of 4 gives 5.
      val lastPosition = dataSource.getLastPosition(parentId)
          .getOrNull()

      (lastPosition ?: 0L) + 1
    }

    // A null title or url keeps the stored value, and the timestamp is taken at call time.
    return dataSource.updateBookmark(
        bookmark.bookmarkId,
        title ?: bookmark.title,
        url ?: bookmark.url,
        parentId,
        position,
        System.currentTimeMillis()
    )
  }

}
