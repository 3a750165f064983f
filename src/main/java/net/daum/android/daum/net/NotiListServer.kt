/*
 * Builds a Retrofit client for the notification-list endpoints and picks its base URL from the
 * build type and sandbox settings. Callers get a Service from service(), which builds a new
 * Retrofit instance and HTTP client each time. Service declares two suspend calls: one fetches a
 * page of notifications and one deletes a single notification by sequence number.
 */
package net.daum.android.daum.net

import kn.a_2
import ln.k_2
import net.daum.android.daum.BuildType
import net.daum.android.daum.data.dto.remote.notilist.NotiListResultDTO
import net.daum.android.daum.util.SandboxUtils
import net.daum.android.daum.util.uri.ServerUris
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Query
import sm.c_2
import java.util.concurrent.TimeUnit

internal object NotiListServer {
    /**
     * Nothing is cached, so each call reads the sandbox settings again and picks up a changed dev
     * host.
     */
    fun service(): Service = retrofit().create(Service::class.java)

    /**
     * Production always uses the current Noti host over HTTPS. Other builds use it too, unless dev
     * server mode is on and a non-empty dev host is set.
     */
    private fun getBaseUrl() = if (BuildType.isProduction) {
        "https://${ServerUris.Noti.currentHost}/"
    } else {
        if (SandboxUtils.isServerModeDev) {
            val host = SandboxUtils.devAppServerHost ?: ""
            if (host.isNotEmpty()) {
                if (host.startsWith("http")) host else "${"http"}://$host"
            } else "https://${ServerUris.Noti.currentHost}/"
        } else "https://${ServerUris.Noti.currentHost}/"
    }

    private fun retrofit() = Retrofit.Builder()
        .baseUrl(getBaseUrl())
        .addConverterFactory(k_2())
        .addConverterFactory(a_2.a())
        .client(
            OkHttpHelper.newOkHttpClient().newBuilder()
                .apply {
                    c(5L, TimeUnit.SECONDS)
                    b(5L, TimeUnit.SECONDS)
                    z = c_2.b(5L, TimeUnit.SECONDS)
                }
                .build()
        )
        .build()

    interface Service {
        // Paging values go in the URL query while the body map carries the remaining fields. Any
        // needs @JvmSuppressWildcards so Retrofit sees Map<String, Object>.
        @POST("con-front/delivery/v1/notifications.json")
        suspend fun notifications(
            @Query("instanceId") instanceId: String,
            @Query("visitedTs") visitedTs: Long,
            @Query("pageSize") pageSize: Int,
            @Body body: Map<String, @JvmSuppressWildcards Any>
        ): NotiListResultDTO

        @DELETE("con-front/delivery/notification")
        suspend fun deleteNotification(
            @Query("instanceId") instanceId: String,
            @Query("seq") msgSeq: Long
        ): String
    }
}
