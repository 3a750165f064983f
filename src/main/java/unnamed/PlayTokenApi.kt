/*
 * Declares a suspending GET that fetches a play token by video id.
 */
package unnamed

interface PlayTokenApi {
    @GetRequest("/api/view/video/node/key/play_token")
    suspend fun getPlayToken(
        @QueryParam("id") videoId: String,
    ): PlayTokenResponse
}
