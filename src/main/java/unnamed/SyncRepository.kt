/*
 * Acts as a thin pass-through to VideoRepository. queryItems fixes the feed page size at 20, and
 * saveAll hands the whole list over as one batch. Both return the source's Result unchanged.
 */
package unnamed

internal class SyncRepository(
    private val source: VideoRepository
) {
    
    public suspend fun queryItems(
        section: SectionType,
        dateFrom: String,
        categoryId: Int?
    ): Result<LocalVideoEntity> {
        val result = source.getFeed(type = section,
            dateFrom = dateFrom,
            size = 20,
            categoryId = categoryId)
        return result
    }
    
    public suspend fun saveAll(list: List<RemoteManifestEntry>): Result<Unit> {
        val response = source.fetchBatch(id = list)
        return response
    }
}
