package net.daum.android.daum.util

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type

/**
 * One shared Moshi for the app's JSON that is kept in preferences, extras and logs.
 * Generated adapters are used where a class has one; other Kotlin classes go through reflection.
 */
object MoshiUtils {
    val moshi: Moshi by lazy { Moshi.Builder().add(KotlinJsonAdapterFactory()).build() }

    fun toJson(o: Any?): String? {
        if (o == null) return null
        return moshi.adapter<Any>(o.javaClass).toJson(o)
    }

    fun <T> fromJson(json: String?, type: Type): T? {
        if (json == null) return null
        return moshi.adapter<T>(type).fromJson(json)
    }

    fun <T> fromJson(json: String?, clazz: Class<T>): T? = fromJson<T>(json, clazz as Type)
}
