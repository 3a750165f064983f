/*
 * Declares the Retrofit endpoints for splash, main tab configs, the home feed, content feedback,
 * realtime trends and bot scenarios. Every method uses the aliased POST annotation, so each call
 * is sent as POST, and each is a suspend function.
 */
package unnamed

import retrofit2.Response as ApiResponse
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST as l1d
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface FeedApi {

    @l1d("api/app/splash")
    suspend fun fetchSplash(): SplashResponse

    // feed
    @l1d("api/app/main/configs")
    suspend fun fetchMainConfigs(): MainTabsConfigurationApiModel

    /**
     * The mainTabKey argument is substituted into the {main} segment of the path.
     */
    @l1d("api/app/main/{main}/tabs")
    suspend fun fetchMainTabs(
        @Path("main") mainTabKey: String,
        @Body
        body: SubTabsRequestBodyApiModel
    ): TabsResponse

    @l1d("api/app/configs")
    suspend fun fetchAppConfigs(): AppConfigs

    @l1d("api/app/main/home/top")
    suspend fun fetchHomeTop(@Body body: HomeTopBody): HomeHeaderAttributes

    /**
     * Returns Retrofit's Response wrapper, so the caller can read the status and headers instead
     * of getting an exception on a non-2xx reply. The caller's headers and query map are merged
     * into the request.
     */
    @l1d("api/app/main/home/feed")
    suspend fun fetchHomeFeed(
        @HeaderMap
        headers: Map<String, String>,
        @Body
        body: FeedRequestBody,
        @QueryMap
        queryParameters: Map<String, String>
    ): ApiResponse<HomeFeedResultApiModel>

    /**
     * Both feedback endpoints are overloaded on the body type. These overloads send a
     * FeedbackRequestParam, and the two below send the undo model to the same paths.
     */
    @l1d("api/spec/v2/duct_contents_feedback")
    suspend fun submitContentsFeedback(@Body body: FeedbackRequestParam): Unit

    @l1d("api/spec/v2/duct_cp_feedback")
    suspend fun submitCpFeedback(@Body body: FeedbackRequestParam): Unit

    @l1d("api/spec/v2/duct_contents_feedback")
    suspend fun submitContentsFeedback(@Body body: FeedbackUndoRequestParamApiModel): Unit

    @l1d("api/spec/v2/duct_cp_feedback")
    suspend fun submitCpFeedback(@Body body: FeedbackUndoRequestParamApiModel): Unit

    // trend
    @l1d("api/app/main/home/feed/realtime-trend")
    suspend fun fetchRealtimeTrend(): TrendResponse

    /**
     * Same response type as fetchRealtimeTrend, but served from a separate keywords path.
     */
    @l1d("api/app/main/home/feed/realtime-trend-keywords")
    suspend fun fetchRealtimeTrendKeywords(): TrendResponse

    // scenario
    @l1d("api/spec/v2/daumbot_scenario")
    suspend fun fetchBotScenario(@Body body: ScenarioBody): ScenarioResponse
}
