package net.daum.mf.login.util

import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Reads a response body whole as a String; StringConverterFactory hands it to Retrofit for String
 * return types.
 */
internal class StringResponseConverter : Converter<ResponseBody, String> {
    override fun convert(value: ResponseBody): String = value.use { it.string() }
}
