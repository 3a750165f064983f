/*
 * Builds the Retrofit converter that reads and writes bodies with the shared daumJson
 * configuration and labels request bodies application/json. The OptIn covers the experimental
 * serialization API this uses.
 */
package net.daum.android.daum.core.network.service

import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.ExperimentalSerializationApi
import net.daum.android.daum.core.common.utils.serialization.daumJson
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Converter

fun serializationConverterFactory(): Converter.Factory {
    @OptIn(ExperimentalSerializationApi::class)
    return daumJson.asConverterFactory("application/json".toMediaType())
}
