/*
 * Exposes the community API as suspend functions that each return a Result. Each method picks one
 * endpoint, wraps ids into request models where the endpoint needs one, and passes the Retrofit
 * call to the private call helper. call turns the Response into a success holding the body, or
 * into a failure. Paged lists take a cursor and a page size and pass both through unchanged. Error
 * bodies are decoded with daumJson into a CommunityErrorModel by errorModel, and only for
 * unsuccessful responses.
 */
package net.daum.android.daum.core.data.community

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.core.network.model.community.CommunityContentEligibilityApiModel
import net.daum.android.daum.core.network.model.community.CommunityErrorApiModel
import net.daum.android.daum.core.network.model.community.CommunityFollowsCountApiModel
import net.daum.android.daum.core.network.model.community.CommunityLoginStatusApiModel
import net.daum.android.daum.core.network.model.community.CommunityResponse
import net.daum.android.daum.core.network.model.community.CommunityTabApiModel
import net.daum.android.daum.core.network.model.community.CommunityUserInfoApiModel
import net.daum.android.daum.core.network.model.community.content.CommunityAttachmentApiModel
import net.daum.android.daum.core.network.model.community.content.CommunityContentApiModel
import net.daum.android.daum.core.network.model.community.content.CommunityContentLikeStatusApiModel
import net.daum.android.daum.core.network.model.community.content.CommunityReplyContentsScrollApiModel
import net.daum.android.daum.core.network.model.community.content.CommunityRepostResultApiModel
import net.daum.android.daum.core.network.model.community.popup.CommunityPopupApiModel
import net.daum.android.daum.core.network.model.community.request.CommunityContentToggleLikeRequestParamApiModel
import net.daum.android.daum.core.network.model.community.request.CommunityPollVoteRequestApiModel
import net.daum.android.daum.core.network.model.community.request.CommunityRepostRequestApiModel
import net.daum.android.daum.core.network.model.community.search.AgoraForbiddenKeywordApiModel
import net.daum.android.daum.core.network.model.community.user.AgoraResolvedUserIdApiModel
import net.daum.android.daum.core.network.model.community.user.AgoraUserListScrollApiModel
import retrofit2.HttpException
import retrofit2.Response
import unnamed.CommunityErrorModel
import unnamed.ErrorProperties
import unnamed.ErrorWrapperException
import unnamed.MobileApi

/**
 * The community server's calls over the community API (the graph's AgoraApi). Each call comes back as a
 * Result: an HTTP error (an ErrorWrapperException when the server sends its error body), an empty body or
 * a failed connection is a failure; cancellation is passed on.
 */
@Singleton
class CommunityRemoteDataSource @Inject constructor(
    private val agoraApi: MobileApi,
) {

    /**
     * Each public method names one endpoint and hands it to call; none of them adds retries or
     * caching.
     */
    suspend fun getCurrentUser(): Result<CommunityLoginStatusApiModel> = call { agoraApi.getCurrentUser() }

    suspend fun getTabs(): Result<List<CommunityTabApiModel>> = call { agoraApi.getTabs() }

    suspend fun getContent(contentId: String): Result<CommunityContentApiModel> = call { agoraApi.getContent(contentId) }

    suspend fun getForbiddenWords(query: String): Result<AgoraForbiddenKeywordApiModel> =
        call { agoraApi.getForbiddenWords(query) }

    /** Whether the signed-in user may write under the parent content (else the server's code and message). */
    suspend fun checkContentEligibility(parentId: String): Result<CommunityContentEligibilityApiModel> =
        call { agoraApi.checkContentEligibility(parentId) }

    suspend fun getUserIdByProfileId(profileId: String): Result<AgoraResolvedUserIdApiModel> =
        call { agoraApi.getUserIdByProfileId(profileId) }

    suspend fun getFollowCount(userId: String): Result<CommunityFollowsCountApiModel> =
        call { agoraApi.getFollowCount(userId) }

    suspend fun getUserProfile(userId: String): Result<CommunityUserInfoApiModel> = call { agoraApi.getUserProfile(userId) }

    // A user's posts, replies and reposts, a page of `size` after `cursor` (null: the first page).

    suspend fun getUserContents(userId: String, cursor: String?, size: Int): Result<CommunityReplyContentsScrollApiModel> =
        call { agoraApi.getUserContents(userId, cursor, size) }

    suspend fun getUserReplies(userId: String, cursor: String?, size: Int): Result<CommunityReplyContentsScrollApiModel> =
        call { agoraApi.getUserReplies(userId, cursor, size) }

    suspend fun getUserReposts(userId: String, cursor: String?, size: Int): Result<CommunityReplyContentsScrollApiModel> =
        call { agoraApi.getUserReposts(userId, cursor, size) }

    suspend fun getFollowings(userId: String, cursor: String?, size: Int): Result<AgoraUserListScrollApiModel> =
        call { agoraApi.getFollowings(userId, cursor, size) }

    suspend fun getFollowers(userId: String, cursor: String?, size: Int): Result<AgoraUserListScrollApiModel> =
        call { agoraApi.getFollowers(userId, cursor, size) }

    suspend fun getLikeUsers(contentId: String, cursor: String?, size: Int): Result<AgoraUserListScrollApiModel> =
        call { agoraApi.getLikeUsers(contentId, cursor, size) }

    suspend fun getRepostUsers(contentId: String, cursor: String?, size: Int): Result<AgoraUserListScrollApiModel> =
        call { agoraApi.getRepostUsers(contentId, cursor, size) }

    suspend fun getBlockedUsers(cursor: String?, size: Int): Result<AgoraUserListScrollApiModel> =
        call { agoraApi.getBlockedUsers(cursor, size) }

    suspend fun getPollVoters(attachmentId: String, cursor: String?, size: Int): Result<AgoraUserListScrollApiModel> =
        call { agoraApi.getPollVoters(attachmentId, cursor, size) }

    suspend fun getNoticePopups(): Result<List<CommunityPopupApiModel>> = call { agoraApi.getNoticePopups() }

    suspend fun follow(targetId: String): Result<CommunityResponse> = call { agoraApi.follow(targetId) }

    suspend fun unfollow(targetId: String): Result<CommunityResponse> = call { agoraApi.unfollow(targetId) }

    suspend fun addBlock(targetId: String): Result<CommunityResponse> = call { agoraApi.addBlock(targetId) }

    suspend fun removeBlock(targetId: String): Result<CommunityResponse> = call { agoraApi.removeBlock(targetId) }

    suspend fun removeFollower(followerId: String): Result<CommunityResponse> = call { agoraApi.removeFollower(followerId) }

    /**
     * Sends the addLike request with the content id wrapped in a request model, and the returned
     * like status becomes the result.
     */
    suspend fun toggleLike(contentId: String): Result<CommunityContentLikeStatusApiModel> =
        call { agoraApi.addLike(CommunityContentToggleLikeRequestParamApiModel(contentId)) }

    suspend fun addRepost(contentId: String): Result<CommunityRepostResultApiModel> =
        call { agoraApi.addRepost(CommunityRepostRequestApiModel(contentId)) }

    /**
     * A Unit result still needs a non-null body, because call fails on a null one.
     */
    suspend fun pinContent(contentId: String): Result<Unit> = call { agoraApi.pinContent(contentId) }

    suspend fun deleteContent(contentId: String): Result<Unit> = call { agoraApi.deleteContent(contentId) }

    /**
     * The chosen item id is wrapped in CommunityPollVoteRequestApiModel, separate from the
     * attachment id argument.
     */
    suspend fun votePoll(attachmentId: String, itemId: String): Result<Unit> =
        call { agoraApi.votePoll(attachmentId, CommunityPollVoteRequestApiModel(itemId)) }

    suspend fun deleteVote(attachmentId: String): Result<Unit> = call { agoraApi.deleteVote(attachmentId) }

    suspend fun getAttachment(attachmentId: String): Result<CommunityAttachmentApiModel> =
        call { agoraApi.getAttachment(attachmentId) }

    /**
     * Because call is inline, the request lambda runs in the body of the calling suspend function
     * and may call suspending API methods. Every public method shares this one path from Response
     * to Result.
     */
    private inline fun <T> call(request: () -> Response<T>): Result<T> =
        try {
            // The request runs inside the try, so a network or parsing exception becomes a failed
            // Result instead of escaping.
            val response = request()
            val body = response.body()
            when {
                // The success check comes before the body check because an unsuccessful Retrofit
                // response has a null body. For example, a 4xx whose error body decodes becomes an
                // ErrorWrapperException carrying the server's type, title, status, detail,
                // instance and codes. A 500 with an HTML page fails to decode and becomes an
                // HttpException.
                !response.isSuccessful -> Result.failure(response.errorModel()?.let(::ErrorWrapperException) ?: HttpException(response))
                // The message names the request URL, taken from the raw response, so the endpoint
                // that sent nothing can be told apart.
                body == null -> Result.failure(IllegalStateException("Empty body: ${response.raw().request.url}"))
                else -> Result.success(body)
            }
        } catch (e: CancellationException) {
            // CancellationException is caught ahead of Exception and rethrown. Turned into a
            // failure value, it would let a cancelled coroutine carry on as if the call had merely
            // failed.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }

    /**
     * Reading and decoding both sit inside runCatching, so an unreadable or non-JSON error body
     * yields null and the caller falls back to HttpException. Of the properties, only codes is
     * kept.
     */
    private fun Response<*>.errorModel(): CommunityErrorModel? =
        runCatching { errorBody()?.string()?.let { daumJson.decodeFromString<CommunityErrorApiModel>(it) } }.getOrNull()
            ?.run { CommunityErrorModel(type, title, status, detail, instance, properties?.let { ErrorProperties(it.codes) }) }
}
