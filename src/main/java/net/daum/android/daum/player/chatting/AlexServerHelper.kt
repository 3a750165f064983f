/*
 * Wraps the AlexServer comment and post calls behind one shared, lazily fetched bearer token. Each
 * server request first gets a token from getTokenIfInvalid, which reuses the cached token, joins a
 * fetch already in flight, or starts a new fetch whose result is published on cachedTokenSubject.
 * On failure the token is cleared and the request is retried once with a fresh token, unless the
 * token fetch itself failed or, for postComment, the server returned a rate or quota code.
 * Requests are subscribed on AlexServer.workerThread.
 */
package net.daum.android.daum.player.chatting

import android.net.Uri
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import net.daum.android.daum.BuildType
import net.daum.android.daum.ServerType
import net.daum.android.daum.data.alex.CommentResult
import net.daum.android.daum.data.alex.PostInfoResult
import net.daum.android.daum.data.alex.UserInfoResult
import net.daum.android.daum.net.AlexServer
import retrofit2.HttpException

object AlexServerHelper {
    private const val REAL_CLIENT_ID = "YOUR_REAL_CLIENT_ID"
    private const val DEV_CLIENT_ID = "YOUR_DEV_CLIENT_ID"

    // 개발 서버에서 테스트할 때만 개발용 client id 사용
    private val clientId: String
        get() = if (!BuildType.Tier.isProduction && !ServerType.getInstance().isReal) DEV_CLIENT_ID else REAL_CLIENT_ID

    // 에러 코드 정의
    const val ALEX_ERROR_CODE_POST_COMMENT_COUNT_EXCEEDED_FOR_POST = 418
    const val AlEX_ERROR_CODE_POST_COMMENT_COUNT_EXCEEDED_FOR_FORUM = 473
    const val ALEX_ERROR_CODE_TOO_FREQUENT_POST_COMMENT = 472
    const val AlEX_ERROR_CODE_POST_COMMENT_DELAYED_BY_TOO_MANY_USERS = 429

    // 캐쉬된 token 관리
    internal data class CachedToken(val token: String? = null)
    /**
     * An empty CachedToken means no token is held, and an error means the last fetch failed. It is
     * a var because an errored subject cannot emit again and has to be replaced.
     */
    private var cachedTokenSubject: BehaviorSubject<CachedToken> = BehaviorSubject.create()

    internal val authorization: String?
        get() = cachedTokenSubject.value?.token?.let { "Bearer $it" }

    // 토큰 초기화
    fun clearCachedToken() {
        // A subject that has errored accepts no further items, so it is swapped for a new one;
        // otherwise pushing an empty token makes the next getTokenIfInvalid fetch again.
        if (cachedTokenSubject.hasThrowable()) {
            cachedTokenSubject = BehaviorSubject.create()
        } else {
            cachedTokenSubject.onNext(CachedToken())
        }
    }

    // 포스트 정보 조회
    fun getPostInfo(postKey: String): Single<PostInfoResult> {
        // getTokenIfInvalid runs when this method is called, not on subscription, so a token fetch
        // can start before the returned Single is subscribed.
        return getTokenIfInvalid()
            .flatMap { AlexServer.service.getPostInfo(postKey, authorization) }
            .onErrorResumeNext { throwable ->
                clearCachedToken()
                // A failed token fetch is passed on without retrying. Any other error is retried
                // once, and a second failure reaches the subscriber unchanged.
                if (throwable is GetTokenError)
                    Single.error(throwable)
                else
                    getTokenIfInvalid()
                        .flatMap { AlexServer.service.getPostInfo(postKey, authorization) }
            }
            .subscribeOn(AlexServer.workerThread)
    }

    // 사용자 정보 조회
    fun getUserInfo(): Single<UserInfoResult> {
        return getTokenIfInvalid()
            .flatMap { AlexServer.service.checkToken(cachedTokenSubject.value?.token) }
            .onErrorResumeNext { throwable ->
                clearCachedToken()
                if (throwable is GetTokenError)
                    Single.error(throwable)
                else
                    getTokenIfInvalid()
                        .flatMap { AlexServer.service.checkToken(cachedTokenSubject.value?.token) }
            }
            .map { it.userInfoResult ?: UserInfoResult() }
            .subscribeOn(AlexServer.workerThread)
    }

    // 포스트 댓글 정보 리스트 조회
    fun getPostComments(postKey: String, count: Int, maxId: Long? = null): Single<List<CommentResult>> {
        return getTokenIfInvalid()
            .flatMap { AlexServer.service.getPostComments(postKey, count, maxId, authorization) }
            .onErrorResumeNext { throwable ->
                clearCachedToken()
                if (throwable is GetTokenError)
                    Single.error(throwable)
                else
                    getTokenIfInvalid()
                        .flatMap { AlexServer.service.getPostComments(postKey, count, maxId, authorization) }
            }
            .subscribeOn(AlexServer.workerThread)
    }

    // 댓글 생성
    fun postComment(postId: Long, content: String): Single<CommentResult> {
        val map = JsonObject().apply {
            addProperty("postId", postId)
            addProperty("content", content)
        }
        return getTokenIfInvalid()
            .flatMap { AlexServer.service.postComment(map, authorization) }
            .onErrorResumeNext { throwable ->
                when {
                    throwable is GetTokenError -> {
                        clearCachedToken()
                        Single.error(throwable)
                    }
                    // These four server codes are passed on with the cached token kept, so the
                    // request is not resent. Other HTTP codes clear the token and retry once.
                    throwable is HttpException -> when (throwable.code()) {
                        ALEX_ERROR_CODE_TOO_FREQUENT_POST_COMMENT,
                        ALEX_ERROR_CODE_POST_COMMENT_COUNT_EXCEEDED_FOR_POST,
                        AlEX_ERROR_CODE_POST_COMMENT_COUNT_EXCEEDED_FOR_FORUM,
                        AlEX_ERROR_CODE_POST_COMMENT_DELAYED_BY_TOO_MANY_USERS -> Single.error(throwable)
                        else -> {
                            clearCachedToken()
                            getTokenIfInvalid()
                                .flatMap { AlexServer.service.postComment(map, authorization) }
                        }
                    }
                    else -> {
                        clearCachedToken()
                        getTokenIfInvalid()
                            .flatMap { AlexServer.service.postComment(map, authorization) }
                    }
                }
            }
            .subscribeOn(AlexServer.workerThread)
    }

    // 댓글 삭제
    fun deleteComment(commentId: Long): Completable {
        return getTokenIfInvalid()
            .flatMapCompletable { AlexServer.service.deleteComment(commentId, authorization) }
            .onErrorResumeNext { throwable ->
                clearCachedToken()
                if (throwable is GetTokenError)
                    Completable.error(throwable)
                else
                    getTokenIfInvalid()
                        .flatMapCompletable { AlexServer.service.deleteComment(commentId, authorization) }
            }
            .subscribeOn(AlexServer.workerThread)
    }

    // 댓글 신고 url 리턴
    fun getReportUrl(commentId: Long, userId: Long): String {
        // For commentId 5 and userId 7, this builds an https URL on alexHost with the path
        // apis/v1/comments/5/report/by/7.
        return Uri.Builder()
            .scheme("https")
            .authority(ServerType.getInstance().alexHost)
            .path("apis/v1/comments/$commentId/report/by/$userId")
            .toString()
    }

    // AlexAuth 토큰을 생성해서 Cache에 넣거나, 기존의 cache에 있는 토큰을 반환
    internal fun getTokenIfInvalid(): Single<CachedToken> {
        return when {
            // A cached token is returned at once, since the subject replays its latest value.
            cachedTokenSubject.value?.token != null -> cachedTokenSubject.firstOrError()
            // A fetch is still running, so callers wait for the first non-null token instead of
            // starting a second request. A null disposable fails this check and falls through.
            getTokenDisposable?.isDisposed == false -> cachedTokenSubject.filter { it.token != null }.firstOrError()
            else -> {
                getTokenDisposable = AlexServer.service.getToken(clientId)
                    .subscribe({ cachedTokenSubject.onNext(CachedToken(it.token)) },
                        { cachedTokenSubject.onError(GetTokenError(it)) })
                cachedTokenSubject.filter { it.token != null }.firstOrError()
            }
        }
    }

    /**
     * Tracks the current token request; it reads as disposed once that request has finished.
     */
    private var getTokenDisposable: Disposable? = null
}
