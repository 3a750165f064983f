/*
 * Lazily builds one shared Gson that registers CollectionTypeAdapter for Collection, skips static,
 * transient and volatile fields, and writes null values explicitly.
 */
package com.kakao.tv.comment.util

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.kakao.tv.comment.gson.CollectionTypeAdapter
import java.lang.reflect.Modifier

internal object JsonFactory {
    private val apiGson: Gson by lazy {
        GsonBuilder()
            .registerTypeAdapter(MutableCollection::class.java, CollectionTypeAdapter())
            .excludeFieldsWithModifiers(Modifier.STATIC, Modifier.TRANSIENT, Modifier.VOLATILE)
            .serializeNulls()
            .create()
    }

    fun getJsonForApi(): Gson {
        return apiGson
    }

}
