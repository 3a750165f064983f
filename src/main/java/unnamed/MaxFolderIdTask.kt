/*
 * Finds the largest createdDate among the folders, or 0 for an empty list, and sends it only when
 * it exceeds the value fetched from the tracker client.
 */
package unnamed

class MaxFolderIdTask(
    private val folders: List<BookmarkModel>,
    private val store: BookmarkListViewModel
) {

  suspend fun run() {
    val maxId = folders
        .maxOfOrNull { it.createdDate }
        ?: 0L

    val client = store.tracker.client
    val prevMaxId = client.fetch(MaxFolderId::class, null)

    if (maxId > prevMaxId.id) {
      store.tracker.send(MaxFolderId(maxId))
    }
  }

}
