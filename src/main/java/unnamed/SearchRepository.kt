/*
 * Wraps two data sources in Result-returning search calls and reshapes some responses into items.
 * Search, suggestions and subscriptions go through searchApi, while nearby stations and place
 * details go through api. Nearby stations are mapped in two steps: each half of the response
 * becomes an item, then the pair collapses into a one- or two-element list.
 */
package unnamed

class SearchRepository(val searchApi: ArrayHandler, val api: PageDataSource) {
    suspend fun fetchSearchResult(
        channelId: String?,
        query: String,
        type: String?,
        timestamp: String?
    ): Result<Any?> = searchApi.storeEvent(channelId, query, type, timestamp, 6)

    suspend fun fetchKeywordSuggestions(prefix: String): Result<Any?> = searchApi.queryAsync(prefix)

    suspend fun fetchSubscriptionList(channelId: Int): Result<Any?> {
        return searchApi.awaitIndex(channelId).map { responseList ->
            DimensionUtils.toItems(responseList)
        }
    }

    suspend fun fetchNearbyStations(latitude: Double, longitude: Double): Result<Any?> {
        // A null requestId becomes an empty string.
        return api.fetchNearby(latitude, longitude).map { stationResponse ->
            StationPair(
                requestId = stationResponse.requestId.orEmpty(),
                near = StationMapper.toItem(StationConverter.convert(stationResponse.nearResponse)),
                far = StationMapper.toItem(StationConverter.convert(stationResponse.farResponse))
            )
        }.map { stationPair ->
            val far = stationPair.far
            val near = stationPair.near

            // Use the far entry when its label has content (adding the near one if its id differs), else the near one
            when {
                // With a labelled far entry, ids 5 and 5 give [far], while ids 5 and 7 give [far,
                // near].
                far.label.hasContent() -> when (far.id == near.id) {
                    true -> listOf(far)
                    false -> listOf(far, near)
                }
                else -> listOf(near)
            }
        }
    }

    suspend fun fetchPlaceDetail(id: String): Result<Any?> = AbstractDecoder.runInScope {
        // getOrThrow throws a failed fetch's exception inside the block given to
        // AbstractDecoder.runInScope, and that call's Result is returned.
        PostUtils.toDetailResult(api.fetchOrFetchRemote(FetchRequestStream(id)).getOrThrow())
    }
}
