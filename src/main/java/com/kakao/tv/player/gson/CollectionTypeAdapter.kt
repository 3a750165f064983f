/*
 * Deserializes a JSON array into an ArrayList for a declared collection type by taking its first
 * type argument and parsing each array element with a new Gson instance.
 */
package com.kakao.tv.player.gson

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class CollectionTypeAdapter : JsonDeserializer<Collection<*>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Collection<*> {
        // Raw collection types fail this cast, since typeOfT must be parameterized.
        val needParseType = (typeOfT as ParameterizedType).actualTypeArguments[0]
        return parseAsArrayList(json, needParseType)
    }

    private fun <T>parseAsArrayList(element: JsonElement, o: T): List<T> {
        val list = ArrayList<T>()
        val gson = Gson()
        for (e in element.asJsonArray) {
            // The element type must be a plain Class, so a parameterized element type fails this
            // cast.
            list.add(gson.fromJson<T>(e, o as Class<*>))
        }

        return list
    }
}
