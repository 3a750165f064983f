package net.daum.android.daum.di.data

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.core.network.service.serializationConverterFactory
import net.daum.android.daum.net.OkHttpHelper
import net.daum.android.daum.net.TopServer
import net.daum.android.daum.util.uri.ServerUris
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Installed in SingletonComponent, so its bindings are visible to every Hilt component.
 */
@Module
@InstallIn(SingletonComponent::class)
class RemoteModule {
    /**
     * The home server (home, side menu, category and user calls), on the top server's URL of the current phase,
     * built as PradaServer builds the same calls.
     */
    @Provides
    fun provideTopService(): TopServer.Service = Retrofit.Builder()
        .baseUrl(ServerUris.Top.url)
        .addConverterFactory(serializationConverterFactory())
        .addConverterFactory(ScalarsConverterFactory.create())
        .client(OkHttpHelper.client)
        .build()
        .create(TopServer.Service::class.java)
}
