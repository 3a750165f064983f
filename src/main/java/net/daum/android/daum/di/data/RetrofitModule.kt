package net.daum.android.daum.di.data

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import net.daum.android.daum.DaumPhase
import net.daum.android.daum.core.network.di.VisualSuggest
import net.daum.android.daum.core.network.di.Zzim
import net.daum.android.daum.core.network.service.serializationConverterFactory
import net.daum.android.daum.net.OkHttpHelper
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Hilt module in the singleton component: the Retrofit instances of the persona (zzim) and visual suggest
 * servers, on the OkHttpHelper client.
 */
@Module
@InstallIn(SingletonComponent::class)
class RetrofitModule {
    /**
     * The persona host depends on the current phase.
     */
    @Provides
    @Zzim
    fun provideZzimServiceRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl(
            "https://" + when (DaumPhase.getPhase()) {
                DaumPhase.PRODUCTION -> "persona.daum.net"
                DaumPhase.CBT -> "persona.cbt.daum.net"
                DaumPhase.SANDBOX -> "persona.dev.daum.net"
            }
        )
        .addConverterFactory(serializationConverterFactory())
        .client(OkHttpHelper.client)
        .build()

    /**
     * String and primitive bodies are read as plain text before serialization is tried.
     */
    @Provides
    @VisualSuggest
    fun providesVisualSuggestRetrofit(): Retrofit = Retrofit.Builder()
        .baseUrl("https://vmsuggest.search.daum.net/")
        .addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(serializationConverterFactory())
        .client(OkHttpHelper.client)
        .build()
}
