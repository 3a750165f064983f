/*
 * Declares the community HTTP endpoints as a Retrofit service, with relative paths resolved
 * against the Retrofit base URL; all fixed paths but one start with api/mobile. Every call
 * suspends and returns retrofit2.Response, so a non-2xx status does not throw and callers check
 * the status and body themselves. Paged lists take a cursor and a size, and a null cursor is left
 * out of the query, which asks for the first page. A null value for a nullable @Path parameter
 * makes Retrofit throw before any request is sent.
 */
package unnamed

import net.daum.android.daum.core.network.model.community.CommunityCheckFavoriteApiModel
import net.daum.android.daum.core.network.model.community.CommunityContentEligibilityApiModel as CommunityEligibilityApiModel
import net.daum.android.daum.core.network.model.community.CommunityFeedSectionsResultApiModel as CommunityInterestFeedApiModel
import net.daum.android.daum.core.network.model.community.CommunityFollowsCountApiModel
import net.daum.android.daum.core.network.model.community.CommunityLoginStatusApiModel
import net.daum.android.daum.core.network.model.community.CommunityResponse
import net.daum.android.daum.core.network.model.community.CommunityTabApiModel
import net.daum.android.daum.core.network.model.community.CommunityUserInfoApiModel as CommunityAuthor
import net.daum.android.daum.core.network.model.community.CommunityUserInfoApiModel as CommunityUserProfileApiModel
import net.daum.android.daum.core.network.model.community.content.CommunityAttachmentApiModel
import net.daum.android.daum.core.network.model.community.content.CommunityContentApiModel
import net.daum.android.daum.core.network.model.community.content.CommunityContentLikeStatusApiModel as CommunityContentLikeStatus
import net.daum.android.daum.core.network.model.community.content.CommunityReplyContentsScrollApiModel as CommunityReplyScrollApiModel
import net.daum.android.daum.core.network.model.community.content.CommunityRepostResultApiModel
import net.daum.android.daum.core.network.model.community.feed.CommunityFeedApiModel
import net.daum.android.daum.core.network.model.community.popup.CommunityPopupApiModel
import net.daum.android.daum.core.network.model.community.request.CommunityContentToggleLikeRequestParamApiModel as CommunityContentRequest
import net.daum.android.daum.core.network.model.community.request.CommunityPollVoteRequestApiModel
import net.daum.android.daum.core.network.model.community.request.CommunityRegisterSubscriberRequestApiModel as CommunityRegisterSubscriberRequest
import net.daum.android.daum.core.network.model.community.request.CommunityRepostRequestApiModel as CommunityRepostRequest
import net.daum.android.daum.core.network.model.community.search.AgoraForbiddenKeywordApiModel as AgoraForbiddenKeyword
import net.daum.android.daum.core.network.model.community.search.AgoraRelatedKeywordApiModel as CommunityRelatedSearchApiModel
import net.daum.android.daum.core.network.model.community.search.AgoraSearchContentsResultApiModel
import net.daum.android.daum.core.network.model.community.search.CommunityAiSummaryApiModel
import net.daum.android.daum.core.network.model.community.search.CommunitySearchResultApiModel
import net.daum.android.daum.core.network.model.community.search.CommunitySearchSuggestionsApiModel
import net.daum.android.daum.core.network.model.community.search.CommunitySourceCheckApiModel
import net.daum.android.daum.core.network.model.community.search.CommunitySourceCheckRequestApiModel as CommunitySourceCheckRequest
import net.daum.android.daum.core.network.model.community.trend.CommunityTrendTopicsResultApiModel
import net.daum.android.daum.core.network.model.community.user.AgoraResolvedUserIdApiModel as CommunityUserIdApiModel
import net.daum.android.daum.core.network.model.community.user.AgoraUserListScrollApiModel as UserListScrollModel
import retrofit2.Response as ApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface MobileApi {

    @GET("api/mobile/content/eligibility")
    suspend fun checkContentEligibility(
        @Query("parentId") parentId: String,
    ): ApiResponse<CommunityEligibilityApiModel>

    /**
     * contentId is percent-encoded into the path, and a null cursor asks for the first page.
     */
    @GET("api/mobile/reposts/{contentId}/users")
    suspend fun getRepostUsers(
        @Path("contentId") contentId: String,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int,
    ): ApiResponse<UserListScrollModel>

    /**
     * POST with an empty body; the Unit type means only the status matters to callers.
     */
    @POST("api/mobile/pinned/{contentId}")
    suspend fun pinContent(
        @Path("contentId") contentId: String,
    ): ApiResponse<Unit>

    /**
     * The defaults drop sort and fix size at 20, so searchContents("cat", null) requests
     * api/mobile/search/scroll?query=cat&size=20.
     */
    @GET("api/mobile/search/scroll")
    suspend fun searchContents(
        @Query("query") query: String,
        @Query("cursor") cursor: String?,
        @Query("sort") sort: String? = null,
        @Query("size") size: Int = 20,
    ): ApiResponse<AgoraSearchContentsResultApiModel<CommunityContentApiModel>>

    /**
     * Unlike getHomeFeed, this feed takes no code or sort.
     */
    @GET("api/mobile/home/recommend")
    suspend fun getRecommendedHome(
        @Query("cursor") cursor: String?,
        @Query("size") size: Int,
    ): ApiResponse<CommunityFeedApiModel>

    /**
     * Recommendations come back in the same scroll model used for replies, quotes and user
     * timelines.
     */
    @GET("api/mobile/content/{contentId}/recommendations")
    suspend fun getContentRecommendations(
        @Path("contentId") contentId: String,
    ): ApiResponse<CommunityReplyScrollApiModel>

    @GET("api/mobile/content/{contentId}")
    suspend fun getContent(
        @Path("contentId") contentId: String,
    ): ApiResponse<CommunityContentApiModel>

    /**
     * Shares its path with getContent; only the HTTP method tells fetching from deleting.
     */
    @DELETE("api/mobile/content/{contentId}")
    suspend fun deleteContent(
        @Path("contentId") contentId: String,
    ): ApiResponse<Unit>

    /**
     * sort is optional and omitted when null, unlike getHomeFeed where it is required.
     */
    @GET("api/mobile/content/{contentId}/replies/scroll")
    suspend fun getContentReplies(
        @Path("contentId") contentId: String,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int,
        @Query("sort") sort: String?,
    ): ApiResponse<CommunityReplyScrollApiModel>

    /**
     * Returns a plain list rather than a paged model, so all ancestors arrive in one response.
     */
    @GET("api/mobile/content/{contentId}/ancestors")
    suspend fun getContentAncestors(
        @Path("contentId") contentId: String,
    ): ApiResponse<List<CommunityContentApiModel>>

    @GET("api/mobile/likes/{contentId}/users")
    suspend fun getLikeUsers(
        @Path("contentId") contentId: String,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int,
    ): ApiResponse<UserListScrollModel>

    /**
     * Quotes are paged without a sort parameter, unlike getContentReplies.
     */
    @GET("api/mobile/content/{contentId}/quotes/scroll")
    suspend fun getContentQuotes(
        @Path("contentId") contentId: String,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int,
    ): ApiResponse<CommunityReplyScrollApiModel>

    @GET
    suspend fun fetchUrl(
        @Url url: String?,
    ): ApiResponse<Unit>

    @GET("api/mobile/auth/me")
    suspend fun getCurrentUser(): ApiResponse<CommunityLoginStatusApiModel>

    /**
     * userId is nullable in Kotlin, but a null value makes Retrofit throw before the request; the
     * same holds for the other nullable path parameters below.
     */
    @GET("api/mobile/profiles/users/{userId}/content/scroll")
    suspend fun getUserContents(
        @Path("userId") userId: String?,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int,
    ): ApiResponse<CommunityReplyScrollApiModel>

    /**
     * Turns a profile id into the user id that the profile endpoints below take.
     */
    @GET("api/mobile/profiles/profile-id/{profileId}/user-id")
    suspend fun getUserIdByProfileId(
        @Path("profileId") profileId: String?,
    ): ApiResponse<CommunityUserIdApiModel>

    @GET("api/mobile/profiles/users/{userId}/replies/scroll")
    suspend fun getUserReplies(
        @Path("userId") userId: String?,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int,
    ): ApiResponse<CommunityReplyScrollApiModel>

    /**
     * Uses the same user info model as searchProfiles, imported under two aliases.
     */
    @GET("api/mobile/profiles/users/{userId}")
    suspend fun getUserProfile(
        @Path("userId") userId: String?,
    ): ApiResponse<CommunityUserProfileApiModel>

    @GET("api/mobile/profiles/users/{userId}/reposts/scroll")
    suspend fun getUserReposts(
        @Path("userId") userId: String?,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int,
    ): ApiResponse<CommunityReplyScrollApiModel>

    /**
     * unfollow and follow share one path and query and differ only in HTTP method; removeBlock and
     * addBlock follow the same pattern.
     */
    @DELETE("api/mobile/follows")
    suspend fun unfollow(
        @Query("targetId") targetId: String,
    ): ApiResponse<CommunityResponse>

    @POST("api/mobile/follows")
    suspend fun follow(
        @Query("targetId") targetId: String,
    ): ApiResponse<CommunityResponse>

    /**
     * Blocked users are paged with the same cursor and size pattern as the follower lists.
     */
    @GET("api/mobile/blocks")
    suspend fun getBlockedUsers(
        @Query("cursor") cursor: String?,
        @Query("size") size: Int,
    ): ApiResponse<UserListScrollModel>

    @DELETE("api/mobile/blocks")
    suspend fun removeBlock(
        @Query("targetId") targetId: String,
    ): ApiResponse<CommunityResponse>

    @POST("api/mobile/blocks")
    suspend fun addBlock(
        @Query("targetId") targetId: String,
    ): ApiResponse<CommunityResponse>

    /**
     * Unlike follow and unfollow, the follower is identified in the path, so a null followerId
     * fails before sending.
     */
    @DELETE("api/mobile/follows/followers/{followerId}")
    suspend fun removeFollower(
        @Path("followerId") followerId: String?,
    ): ApiResponse<CommunityResponse>

    @GET("api/mobile/search/related")
    suspend fun getRelatedSearches(
        @Query("query") query: String,
        @Query("size") size: Int,
    ): ApiResponse<CommunityRelatedSearchApiModel>

    /**
     * The Kotlin parameter is named size but is sent as the limit query parameter.
     */
    @GET("api/mobile/polls/{attachmentId}/voters")
    suspend fun getPollVoters(
        @Path("attachmentId") attachmentId: String,
        @Query("cursor") cursor: String?,
        @Query("limit") size: Int,
    ): ApiResponse<UserListScrollModel>

    /**
     * deleteVote and votePoll share a path; only votePoll carries a body, serialized by the
     * configured converter.
     */
    @DELETE("api/mobile/polls/{attachmentId}/vote")
    suspend fun deleteVote(
        @Path("attachmentId") attachmentId: String,
    ): ApiResponse<Unit>

    /**
     * Tabs arrive as a plain list without paging.
     */
    @GET("api/mobile/tabs")
    suspend fun getTabs(): ApiResponse<List<CommunityTabApiModel>>

    /**
     * code selects the feed in the path, and sort is non-null here, so it is always sent.
     */
    @GET("api/mobile/home/{code}")
    suspend fun getHomeFeed(
        @Path("code") code: String,
        @Query("cursor") cursor: String?,
        @Query("sort") sort: String,
        @Query("size") size: Int,
    ): ApiResponse<CommunityFeedApiModel>

    /**
     * The like request travels as the request body, and the resulting like status comes back,
     * unlike votePoll, which returns no body.
     */
    @POST("api/mobile/likes")
    suspend fun addLike(
        @Body body: CommunityContentRequest,
    ): ApiResponse<CommunityContentLikeStatus>

    @POST("api/mobile/polls/{attachmentId}/vote")
    suspend fun votePoll(
        @Path("attachmentId") attachmentId: String,
        @Body body: CommunityPollVoteRequestApiModel,
    ): ApiResponse<Unit>

    /**
     * Favorite topics are keyed by a topic query parameter across remove, check and add.
     */
    @DELETE("api/mobile/favorite/topics")
    suspend fun removeFavoriteTopic(
        @Query("topic") topic: String,
    ): ApiResponse<CommunityResponse>

    @GET("api/mobile/content/attachment/{attachmentId}")
    suspend fun getAttachment(
        @Path("attachmentId") attachmentId: String,
    ): ApiResponse<CommunityAttachmentApiModel>

    /**
     * userId is non-null here, so a missing id must be handled before calling.
     */
    @GET("api/mobile/follows/count/{userId}")
    suspend fun getFollowCount(
        @Path("userId") userId: String,
    ): ApiResponse<CommunityFollowsCountApiModel>

    @GET("api/mobile/search/profiles/scroll")
    suspend fun searchProfiles(
        @Query("query") query: String,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int,
    ): ApiResponse<AgoraSearchContentsResultApiModel<CommunityAuthor>>

    @GET("api/mobile/favorite/topics/check")
    suspend fun checkFavoriteTopic(
        @Query("topic") topic: String,
    ): ApiResponse<CommunityCheckFavoriteApiModel>

    @POST("api/mobile/favorite/topics")
    suspend fun addFavoriteTopic(
        @Query("topic") topic: String,
    ): ApiResponse<CommunityResponse>

    @GET("api/mobile/pools/{poolCode}/contents/scroll")
    suspend fun getPoolContents(
        @Path("poolCode") poolCode: String?,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int,
    ): ApiResponse<CommunityReplyScrollApiModel>

    /**
     * Notice popups also arrive as a plain list without paging.
     */
    @GET("api/mobile/notice-popups")
    suspend fun getNoticePopups(): ApiResponse<List<CommunityPopupApiModel>>

    /**
     * Here and in searchNews the cursor is an Int, unlike the String cursors used elsewhere, and
     * size comes before it in the query.
     */
    @GET("api/mobile/search/channels")
    suspend fun searchChannels(
        @Query("query") query: String,
        @Query("size") size: Int,
        @Query("cursor") cursor: Int?,
    ): ApiResponse<CommunitySearchResultApiModel>

    /**
     * One request per query, with no paging.
     */
    @GET("api/mobile/search/ai-summary")
    suspend fun getAiSummary(
        @Query("query") query: String,
    ): ApiResponse<CommunityAiSummaryApiModel>

    /**
     * topicCount is required and sent as given; no default is applied.
     */
    @GET("api/mobile/trend/topics")
    suspend fun getTrendTopics(
        @Query("topicCount") topicCount: Int,
    ): ApiResponse<CommunityTrendTopicsResultApiModel>

    /**
     * The source check is a POST carrying its request in the body rather than in query parameters.
     */
    @POST("api/mobile/search/sources/check")
    suspend fun checkSearchSources(
        @Body body: CommunitySourceCheckRequest,
    ): ApiResponse<CommunitySourceCheckApiModel>

    /**
     * The feed code goes in the query here, while getHomeFeed puts it in the path.
     */
    @GET("api/mobile/interest-feeds")
    suspend fun getInterestFeeds(
        @Query("code") code: String,
    ): ApiResponse<CommunityInterestFeedApiModel>

    /**
     * limit may be null, in which case it is left out of the query.
     */
    @GET("api/mobile/search/suggestions")
    suspend fun getSearchSuggestions(
        @Query("query") query: String,
        @Query("limit") limit: Int?,
    ): ApiResponse<CommunitySearchSuggestionsApiModel>

    /**
     * Reposts are created with a body and answered with a result model, while getUserReposts reads
     * them back page by page.
     */
    @POST("api/mobile/reposts")
    suspend fun addRepost(
        @Body body: CommunityRepostRequest,
    ): ApiResponse<CommunityRepostResultApiModel>

    @GET("api/mobile/search/forbidden")
    suspend fun getForbiddenWords(
        @Query("query") query: String,
    ): ApiResponse<AgoraForbiddenKeyword>

    /**
     * getFollowings and getFollowers differ only in one path segment and return the same user list
     * model.
     */
    @GET("api/mobile/follows/followings/{userId}")
    suspend fun getFollowings(
        @Path("userId") userId: String?,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int,
    ): ApiResponse<UserListScrollModel>

    @GET("api/mobile/follows/followers/{userId}")
    suspend fun getFollowers(
        @Path("userId") userId: String?,
        @Query("cursor") cursor: String?,
        @Query("size") size: Int,
    ): ApiResponse<UserListScrollModel>

    @GET("api/mobile/search/news")
    suspend fun searchNews(
        @Query("query") query: String,
        @Query("size") size: Int,
        @Query("cursor") cursor: Int?,
    ): ApiResponse<CommunitySearchResultApiModel>

    /**
     * The only fixed path outside api/mobile; it posts a subscriber registration body.
     */
    @POST("api/dev/subscriptions")
    suspend fun subscribeDev(
        @Body body: CommunityRegisterSubscriberRequest,
    ): ApiResponse<CommunityResponse>
}
