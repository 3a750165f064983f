/*
 * Lets Retrofit return a response body as a raw String: String return types get one shared
 * StringResponseConverter, created on first use, and every other type gets null, so Retrofit tries
 * its next converter factory.
 */
package net.daum.mf.login.util

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

internal class StringConverterFactory : Converter.Factory() {

    // String 응답용 Converter 는 지연 생성한 Singleton 객체를 공유함.
    companion object {
        private val converter = lazy { StringResponseConverter() }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation?>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *>? {
        if (type == String::class.java) {
            return converter.value
        }
        return null
    }
}
