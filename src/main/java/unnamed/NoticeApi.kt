/*
 * Declares one suspending call that yields a NoticeResponse for the annotated notice path.
 */
package unnamed

internal interface NoticeApi {
    @qb7("/accounts/endpoint/notice/v1")
    suspend fun fetchNotice(): NoticeResponse
}
