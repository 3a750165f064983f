/*
 * Wraps API calls for the home feed, header, local weather, counts, realtime trends, trend
 * keywords and channel names, and returns each result as a Result. Each method runs its request
 * and mapping inside runCatching. Empty or invalid responses become IllegalStateException
 * failures. After that, ensureActive runs, so a cancelled coroutine throws instead of returning a
 * Result.
 */
package unnamed

import android.location.Location
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

class WeatherRepository(
    private val feedApi: LocalWeatherApi,
    private val forecastApi: FeedApi,
    private val trendApi: NotiApi,
    private val channelApi: SubscriptionApi,
    private val settings: Mapper
) {
    suspend fun fetchFeed(
        session: HomeFeedAdditionalParam,
        region: HomeFeedKeyModel,
        screenContext: String?,
        headerMap: MutableMap<String, String>,
        nativeAdsUnits: MutableMap<String, String>
    ): Result<HomeFeedResultModel> {
        // runCatching also catches CancellationException, so the ensureActive after it rethrows
        // cancellation instead of leaving it as a failed Result.
        return runCatching {
            val builder = ImmutableMapBuilder()
            builder.putAll(headerMap)
            // The session context header is added only when screenContext is not null.
            screenContext?.let { builder.put("X-Top-Session-Context", it) }
            // This local shadows the headerMap parameter, so from here on the name means the built
            // map.
            val headerMap = builder.build()
            val itemIds = EmptyArray.convert(session)
            val contentList = forecastApi.getFeed(headerMap, itemIds, nativeAdsUnits)
            val data = contentList.raw
            // A response that is not successful becomes a failure whose message carries data.code,
            // for example "code=500".
            if (!data.isSuccessful) {
                throw IllegalStateException("failure feed fetching: code=${data.code}")
            }

            // The session context read back from the response headers is passed on to PageBuilder.
            val sessionContext = data.headers.get("X-Top-Session-Context")
            val body = contentList.body as HomeFeedResultApiModel?
                ?: throw IllegalStateException("empty response body")

            val page = PageBuilder.build(body, region, sessionContext, settings)
            // A page with no slots counts as a failure, not as an empty success.
            if (page.slots.isEmpty()) {
                throw IllegalStateException("empty slots")
            }
            page
        }.also { coroutineContext.ensureActive() }
    }

    suspend fun fetchHeader(
        regionId: String
    ): Result<Weather> {
        return runCatching {
            val responce = forecastApi.getHeader(HeaderRequest(BotParams(regionId)))
            // A null header mapping becomes an "empty header" failure.
            ListUtils.toHeader(responce, settings)
                ?: throw IllegalStateException("empty header")
        }.also { coroutineContext.ensureActive() }
    }

    suspend fun fetchLocalWeather(
        location: Location
    ): Result<Weather> {
        return runCatching {
            // Coordinates are sent as strings with longitude first, so longitude 126.97 and
            // latitude 37.56 become "126.97" and "37.56".
            val locationRequest = LocationRequest(
                location.longitude.toString(),
                location.latitude.toString()
            )

            val response = feedApi.getLocalWeather(locationRequest)

            ResultUtils.mapWeather(response.result, RepositoryCallback(this@WeatherRepository, 28))
                ?: throw IllegalStateException("failure local weather fetching")
        }.also { coroutineContext.ensureActive() }
    }

    suspend fun fetchCode(
        code: String
    ): Result<CountResult> {
        return runCatching {
            val lc = trendApi.fetch(code)
            // A null count becomes 0, so this case is a success with CountResult(0), not a
            // failure.
            CountResult(lc.count ?: 0)
        }.also { coroutineContext.ensureActive() }
    }

    suspend fun fetchTrend(
        region: HomeFeedKeyModel
    ): Result<ParsedReportResultModel> {
        return runCatching {
            val response = forecastApi.getRealtimeTrend()
            // Only the first item is used. An empty list, or a first item that is not a
            // DelegatingNode, fails as an invalid response.
            val realtime = response.items.firstOrNull()
            val reportResponseApiModel = realtime as? DelegatingNode

            val reportResultModel =
                reportResponseApiModel?.let { TrendMapper.toTrend(it, region, settings) }
                    ?: throw IllegalStateException("invalid realtime trend response")
            reportResultModel
        }.also { coroutineContext.ensureActive() }
    }

    suspend fun fetchTrendKeywords(
        region: HomeFeedKeyModel
    ): Result<TrendKeywordsResultModel> {
        return runCatching {
            val response = forecastApi.getRealtimeTrendKeywords()
            // As in fetchTrend, only a first item of type TrendKeywordsApiModel is mapped.
            val realtime = response.items.firstOrNull()
            val trendKeywordsResponseApiModel = realtime as? TrendKeywordsApiModel

            val trendKeywordsResultModel =
                trendKeywordsResponseApiModel?.let { TrendKeywordsMapper.toTrendKeywords(it, region, settings) }
                    ?: throw IllegalStateException("invalid realtime trend keywords response")
            trendKeywordsResultModel
        }.also { coroutineContext.ensureActive() }
    }

    suspend fun fetchChannelName(
        channelId: Int
    ): Result<String> {
        return runCatching {
            // An empty channel list and a channel with no name both fail with the same message, so
            // callers cannot tell the two cases apart.
            val UnsubscribeChannelInfoApiModel =
                channelApi
                    .getChannels(ChannelRequest(channelId))
                    .firstOrNull()
                    ?: throw IllegalStateException("Channel name not found")

            UnsubscribeChannelInfoApiModel.name ?: throw IllegalStateException("Channel name not found")
        }.also { coroutineContext.ensureActive() }
    }
}
