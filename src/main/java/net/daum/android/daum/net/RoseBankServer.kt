/*
 * Builds a Retrofit service for the badge-count endpoint, taking its base URL from a Hilt use case
 * through an application entry point. Creating the service blocks the caller on runBlocking, and
 * each call builds a new Retrofit and proxy.
 */
package net.daum.android.daum.net

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.runBlocking
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.network.service.serializationConverterFactory
import net.daum.android.daum.data.dto.remote.home.NotiBadgeCountResultApiModel
import net.daum.android.daum.domain.dev.GetRoseBankServerBaseUrlUseCase
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET

object RoseBankServer {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RoseBankServerInterface {
        fun getRoseBankServerBaseUrl(): GetRoseBankServerBaseUrlUseCase
    }

    /**
     * The single call takes no parameters and yields a nullable decoded model.
     */
    interface RoseBankService {
        @GET("app/noti/storage/badge")
        suspend fun fetchBadgeCount(): NotiBadgeCountResultApiModel?
    }

    /**
     * Scalars comes before the serialization converter, so raw String and primitive types are
     * claimed first. The URL the use case returns must end in "/" for Retrofit to accept it.
     */
    fun createRoseBankService(): RoseBankService = runBlocking {
        Retrofit.Builder()
        .baseUrl(
            EntryPointAccessors.fromApplication(
                AppContextHolder.getApplication(),
                RoseBankServerInterface::class.java
            ).getRoseBankServerBaseUrl().invoke()
        )
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(serializationConverterFactory())
        .client(OkHttpHelper.client)
        .build()
        .create(RoseBankService::class.java)
    }
}
