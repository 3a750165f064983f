package unnamed

/** The community trend page's filter (moved whole out of LocalDateFilter, where R8 had merged it). */
class CommunityTrendPageFilter(val repository: AgoraRepository) {
    /**
     * A failure passes through unchanged; only a successful page loses its AD items.
     */
    suspend fun fetchFilteredPage(page: Int): Result<TrendPage> = repository.fetchRange(page).map(::withoutAds)

    private fun withoutAds(page: TrendPage): TrendPage {
        val items = page.items.filter { it.type != TrendType.AD }
        return TrendPage(page.id, page.title, page.subtitle, items)
    }
}
