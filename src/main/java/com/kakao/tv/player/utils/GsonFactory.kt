/*
 * Builds one shared Gson instance, lazily on first access, for serialising API payloads. It skips
 * Drawable values and any field whose GsonExclude annotation lookup passes the isNotNull check. It
 * also drops static, transient and volatile fields, sends Collection types through
 * CollectionTypeAdapter, and writes null fields rather than omitting them.
 */
package com.kakao.tv.player.utils

import android.graphics.drawable.Drawable
import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.kakao.tv.comment.util.isNotNull
import com.kakao.tv.player.gson.CollectionTypeAdapter
import com.kakao.tv.player.gson.GsonExclude
import java.lang.reflect.Modifier

internal object GsonFactory {

    val gsonForApi: Gson by lazy {
        GsonBuilder()
            .setExclusionStrategies(object : ExclusionStrategy {
                override fun shouldSkipField(f: FieldAttributes): Boolean = isNotNull(f.getAnnotation(GsonExclude::class.java))
                override fun shouldSkipClass(clazz: Class<*>): Boolean = Drawable::class.java == clazz
            })
            .registerTypeAdapter(Collection::class.java, CollectionTypeAdapter())
            .excludeFieldsWithModifiers(
                Modifier.STATIC,
                Modifier.TRANSIENT,
                Modifier.VOLATILE
            )
            .serializeNulls()
            .create()
    }

}
