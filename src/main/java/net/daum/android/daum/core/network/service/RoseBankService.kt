/*
 * Declares one parameterless GET that fetches the notification badge count model.
 */
package net.daum.android.daum.core.network.service

import net.daum.android.daum.core.network.model.home.NotiBadgeCountResultApiModel
import retrofit2.http.GET

interface RoseBankService {
    @GET("app/noti/storage/badge")
    suspend fun getNotiBadgeCount(): NotiBadgeCountResultApiModel
}
