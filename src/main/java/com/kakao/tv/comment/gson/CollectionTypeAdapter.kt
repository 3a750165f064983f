/*
 * Deserializes a JSON array into an ArrayList by reading the target type's first type argument and
 * parsing each element separately.
 */
package com.kakao.tv.comment.gson

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class CollectionTypeAdapter : JsonDeserializer<Collection<*>> {
    
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Collection<*> {
        // Throws ClassCastException when the target type carries no type arguments.
        val type = typeOfT as ParameterizedType
        val type1 = type.actualTypeArguments[0]
        return parseAsArrayList(json, type1)
    }
    
    private fun <T> parseAsArrayList(jsonElement: JsonElement, classOfT: T): List<T> {
        // Throws if the JSON is not an array.
        val jsonArray = jsonElement.asJsonArray
        val list = ArrayList<T>()
        val gson = Gson()
        for (eachJson in jsonArray) {
            // Each element is parsed by a plain Gson without this program's settings, and the cast
            // fails for nested generic element types.
            val eachObj: T = gson.fromJson<T>(eachJson, classOfT as Class<*>)
            list.add(eachObj)
        }
        return list
    }
}
