/*
 * Builds one Daum OkHttp client from the injected interceptor sets and derives the API Hub, file
 * MIME and KakaoTalk share clients from it. Each service provider either builds a Retrofit through
 * the private retrofit helper, pairing a client with a base URL read from DaumEnvironment, or
 * creates the service from a qualified Retrofit such as @ApiHubRetrofit. Because the providers are
 * singletons, each environment URL value is read once, when its client or service is first
 * created. Later changes to the environment do not reach instances that already exist.
 */
package net.daum.android.daum.core.network.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import net.daum.android.daum.core.common.environment.DaumEnvironment
import net.daum.android.daum.core.network.okhttp.WebViewCookieJar
import net.daum.android.daum.core.network.service.AppServerService
import net.daum.android.daum.core.network.service.FlowerService
import net.daum.android.daum.core.network.service.RegionService
import net.daum.android.daum.core.network.service.RoseBankService
import net.daum.android.daum.core.network.service.SearchApiService
import net.daum.android.daum.core.network.service.SuggestService
import net.daum.android.daum.core.network.service.TodayBubbleService
import net.daum.android.daum.core.network.service.VisualSuggestService
import net.daum.android.daum.core.network.service.WeatherService
import net.daum.android.daum.core.network.service.ZzimService
import net.daum.android.daum.core.network.service.serializationConverterFactory
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory
import unnamed.FeedApi
import unnamed.Mapper
import unnamed.MobileApi

/**
 * Retrofit Hilt Module: the OkHttp clients and one Retrofit service per server, each on the base URL
 * that DaumEnvironment gives for it.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RetrofitModule {
    companion object {
        /**
         * Adds a trailing slash when one is missing, because Retrofit's baseUrl rejects a path
         * that does not end in "/"; for example, a base ending in ".../api" becomes ".../api/".
         * Retrofit tries converters in the order they are registered, so the scalars factory
         * handles String and primitive types as plain text before the kotlinx serialization
         * factory is tried.
         */
        private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit =
            Retrofit.Builder()
                .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(serializationConverterFactory())
                .client(client)
                .build()

        /**
         * Application interceptors run once per call, in the order the set iterates. Network
         * interceptors run on each network request, including redirects, and are not run for
         * responses served from the cache. The single WebViewCookieJar created here is kept by
         * every client derived from this one.
         */
        @Provides
        @Singleton
        @DaumOkHttpClient
        fun providesDaumOkHttpClient(
            @DaumOkHttpInterceptors interceptors: Set<@JvmSuppressWildcards Interceptor>,
            @DaumOkHttpNetworkInterceptors networkInterceptors: Set<@JvmSuppressWildcards Interceptor>,
        ): OkHttpClient = OkHttpClient.Builder()
            .cookieJar(WebViewCookieJar())
            .apply {
                interceptors.forEach { addInterceptor(it) }
                networkInterceptors.forEach { addNetworkInterceptor(it) }
            }
            .build()

        /**
         * newBuilder().build() returns a client that shares the Daum client's connection pool,
         * dispatcher, cookie jar and interceptors. It therefore behaves the same until its builder
         * is given different settings, and that change leaves the Daum client untouched.
         */
        @Provides
        @Singleton
        @ApiHubOkHttpClient
        fun provideApiHubOkHttpClient(@DaumOkHttpClient client: OkHttpClient): OkHttpClient =
            client.newBuilder().build()

        /**
         * Derived from the Daum client in the same way as the API Hub client; its own qualifier
         * lets it be configured apart from the other clients.
         */
        @Provides
        @Singleton
        @FileMimeOkHttpClient
        fun provideFileMimeOkHttpClient(@DaumOkHttpClient client: OkHttpClient): OkHttpClient =
            client.newBuilder().build()

        @Provides
        @Singleton
        @KakaoTalkShareOkHttpClient
        fun provideKakaoTalkShareOkHttpClient(@DaumOkHttpClient client: OkHttpClient): OkHttpClient =
            client.newBuilder().build()

        /**
         * This is the one Retrofit from which RegionService, WeatherService, FlowerService and
         * TodayBubbleService are created. All four resolve their paths against apiHubUrl and send
         * requests through the API Hub client.
         */
        @Provides
        @Singleton
        @ApiHubRetrofit
        fun providesKakaoApiRetrofit(@ApiHubOkHttpClient client: OkHttpClient, environment: DaumEnvironment): Retrofit =
            retrofit(environment.apiHubUrl.value, client)

        /**
         * The app server, search and suggest services each get their own Retrofit on the Daum
         * client itself, not on a derived client, and differ only in base URL.
         */
        @Provides
        @Singleton
        fun provideAppServerService(@DaumOkHttpClient client: OkHttpClient, environment: DaumEnvironment): AppServerService =
            retrofit(environment.appsServerUrl.value, client).create(AppServerService::class.java)

        @Provides
        @Singleton
        fun provideSearchApiService(@DaumOkHttpClient client: OkHttpClient, environment: DaumEnvironment): SearchApiService =
            retrofit(environment.searchServerUrl.value, client).create(SearchApiService::class.java)

        @Provides
        @Singleton
        fun provideSuggestService(@DaumOkHttpClient client: OkHttpClient, environment: DaumEnvironment): SuggestService =
            retrofit(environment.searchSuggestServerUrl.value, client).create(SuggestService::class.java)

        @Provides
        @Singleton
        fun providesVisualSuggestService(@VisualSuggest retrofit: Retrofit): VisualSuggestService =
            retrofit.create(VisualSuggestService::class.java)

        @Provides
        @Singleton
        fun provideRoseBankService(@DaumOkHttpClient client: OkHttpClient, environment: DaumEnvironment): RoseBankService =
            retrofit(environment.roseBankServerUrl.value, client).create(RoseBankService::class.java)

        @Provides
        @Singleton
        fun provideZzimService(@Zzim retrofit: Retrofit): ZzimService =
            retrofit.create(ZzimService::class.java)

        @Provides
        @Singleton
        fun provideRegionService(@ApiHubRetrofit retrofit: Retrofit): RegionService =
            retrofit.create(RegionService::class.java)

        @Provides
        @Singleton
        fun provideWeatherService(@ApiHubRetrofit retrofit: Retrofit): WeatherService =
            retrofit.create(WeatherService::class.java)

        @Provides
        @Singleton
        fun providesFlowerSearchService(@ApiHubRetrofit retrofit: Retrofit): FlowerService =
            retrofit.create(FlowerService::class.java)

        @Provides
        @Singleton
        fun providesTodayBubbleService(@ApiHubRetrofit retrofit: Retrofit): TodayBubbleService =
            retrofit.create(TodayBubbleService::class.java)

        /**
         * The main tabs' and the home feed's API (api/app/main/...), on the mobile API server, where the first commit's decompiled
         * component builds the same API (as MainApi).
         */
        @Provides
        @Singleton
        fun provideFeedApi(@DaumOkHttpClient client: OkHttpClient, environment: DaumEnvironment): FeedApi =
            retrofit(environment.mobileServerUrl.value, client).create(FeedApi::class.java)

        /** The community's API (api/mobile/...), on the community server. */
        @Provides
        @Singleton
        fun provideCommunityApi(@DaumOkHttpClient client: OkHttpClient, environment: DaumEnvironment): MobileApi =
            retrofit(environment.communityServerUrl.value, client).create(MobileApi::class.java)

        /**
         * The mapper that the main tabs' remote calls are handed (the decompiled component gives them an argument-less result
         * mapper). No text gives its body and no caller applies it: it hands the value on unchanged.
         */
        @Provides
        fun provideResultMapper(): Mapper = Mapper { it }
    }
}
