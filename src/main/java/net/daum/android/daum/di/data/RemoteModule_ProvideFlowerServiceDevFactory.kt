/*
 * Dagger factory for ApiHub.FlowerServiceDev. The static provider takes the Retrofit that
 * ApiHub.createRetrofit builds for ApiHub.baseUrl, copies it with newBuilder under a separate base
 * URL and creates the service interface from that copy, so the shared instance itself is left as
 * it was.
 */
package net.daum.android.daum.di.data

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import net.daum.android.daum.net.ApiHub

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
class RemoteModule_ProvideFlowerServiceDevFactory : Factory<ApiHub.FlowerServiceDev> {
    override fun get(): ApiHub.FlowerServiceDev {
        return provideFlowerServiceDev(null)
    }

    companion object {
        @JvmStatic
        fun provideFlowerServiceDev(module: RemoteModule?): ApiHub.FlowerServiceDev {
            module!!
            // 공용 Retrofit 설정에 개발 서버 주소만 바꿔 서비스를 만든다
            val retrofit = ApiHub.createRetrofit(ApiHub.baseUrl)
            return retrofit.newBuilder()
                .baseUrl("http://flower-api.devel.example")
                .build()
                .create(ApiHub.FlowerServiceDev::class.java)
        }
    }
}
