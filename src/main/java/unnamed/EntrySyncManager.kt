/*
 * Deletes entries through the remote gateway and resets the stored last EntryId when it was
 * deleted. It also resolves an origin URL into an add-or-edit result. When no bookmark matches the
 * URL, resolveOriginUrl uses the stored EntryId as the parent.
 */
package unnamed

class EntrySyncManager(
    val database: AppConfig2,
    val gateway: RemoteGateway
) {

    constructor(gateway: RemoteGateway, database: AppConfig2) : this(database, gateway)

    suspend fun syncEntries(ids: List<Long>) {
        val result = gateway.delete(ids)
        // A failed delete leaves the stored EntryId untouched.
        if (result.isFailure) return

        val lastId = database.store.read(EntryId::class, null) as EntryId
        // For example, deleting ids [3, 5] while the stored id is 5 resets it to 0.
        if (ids.contains(lastId.value)) {
            database.write(EntryId(0L))
        }
    }

    suspend fun resolveOriginUrl(
        originUrl: String,
        folderPath: String
    ): Result<ResolvedOrigin> {
        // An empty URL fails before any gateway call.
        if (originUrl.isNullOrEmpty()) {
            return Result.failure(IllegalArgumentException("originUrl is null or empty"))
        }

        var editAction = EditAction.ADD
        var title = folderPath
        var parentAltId: Long = 0L

        val existingBookmark = gateway.findByUrl(originUrl).getOrNull()
        if (existingBookmark != null) {
            editAction = EditAction.EDIT
            title = existingBookmark.title.ifEmpty { existingBookmark.url }
            val parentFolder = gateway.findById(existingBookmark.parentId).getOrNull()
            // If the parent lookup fails, the parent id falls back to 0.
            parentAltId = parentFolder?.bookmarkId ?: 0L
        } else {
            val lastId = database.store.read(EntryId::class, null) as EntryId
            parentAltId = lastId.value
        }

        // The icon is OriginIcon.None whenever this lookup yields nothing.
        val parentBookmark = gateway.findById(parentAltId).getOrNull()
        val parentIcon = when (parentBookmark) {
            null -> OriginIcon.None
            else -> TitledIcon(parentBookmark.title)
        }

        return Result.success(
            ResolvedOrigin(
                action = editAction,
                parentId = parentAltId,
                icon = parentIcon,
                title = title,
                originUrl = originUrl
            )
        )
    }
}
