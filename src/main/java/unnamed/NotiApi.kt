package unnamed

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface for the push-notification service.
 */
public interface NotiApi {
    // ── Target registration ──────────────────────────────────────────────────────

    /**
     * Register a new push target.
     */
    @POST("app/noti/target/create/android")
    public suspend fun createTarget(@Body body: PushCreateApiModel): PushResponseApiModel

    /**
     * Update the push token of the push target.
     */
    @PATCH("app/noti/target/update/push-token")
    public suspend fun updatePushToken(@Body body: PushTokenBodyApiModel)

    /**
     * Update the app version associated with this push target.
     */
    @PATCH("app/noti/target/update/push-version")
    public suspend fun updatePushVersion(@Body body: PushVersionBodyApiModel)

    /**
     * Log in a push target for a user.
     */
    @POST("app/noti/target/login")
    public suspend fun login(@Body body: PushUserBodyApiModel)

    /**
     * Log out a push target for a user.
     */
    @POST("app/noti/target/logout")
    public suspend fun logout(@Body body: PushUserBodyApiModel)

    /**
     * Sync an existing push target.
     */
    @POST("app/noti/target/sync/android")
    public suspend fun syncTarget(@Body body: PushSyncApiModel): PushResponseApiModel

    // ── Settings ─────────────────────────────────────────────────────────────────

    /**
     * Get push notification settings for the given service.
     */
    @GET("app/noti/settings/{serviceKey}")
    public suspend fun getPushSettings(@Query("instanceId") instanceId: String, @Path("serviceKey") serviceKey: String): GetPushStatusApiModel

    /**
     * Remove the push setting of the given service.
     */
    @DELETE("app/noti/settings/{serviceKey}/push")
    public suspend fun deletePushSetting(@Query("instanceId") instanceId: String, @Path("serviceKey") serviceKey: String): PushSettingResponseApiModel

    /**
     * Add the push setting of the given service.
     */
    @POST("app/noti/settings/{serviceKey}/push")
    public suspend fun createPushSetting(@Query("instanceId") instanceId: String, @Path("serviceKey") serviceKey: String): PushSettingResponseApiModel

    // ── Storage badge ────────────────────────────────────────────────────────────

    /**
     * Get the storage badge for the given service.
     */
    @GET("app/noti/storage/badge")
    public suspend fun getStorageBadge(@Query("serviceKey") serviceKey: String): StorageBadgeApiModel
}
