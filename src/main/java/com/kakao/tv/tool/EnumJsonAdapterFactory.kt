/*
 * Reads and writes enum types with Moshi by each constant's @Json name or, failing that, its
 * declared name, and reads unrecognised strings as null. The factory checks the raw type and
 * builds an EnumJsonAdapter for enums, delegating every other type onward. The adapter builds its
 * name table and reader options once in init, so reading turns a matched index straight into a
 * constant and writing looks a name up by ordinal.
 */
package com.kakao.tv.tool

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class EnumJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        val rawType = Types.getRawType(type)
        return if (rawType.isEnum) {
            @Suppress("UNCHECKED_CAST")
            EnumJsonAdapter(rawType as Class<Nothing>) as JsonAdapter<*>
        } else {
            // Any other type goes to the first factory registered after this one that serves it.
            moshi.nextAdapter<Any>(this, type, annotations)
        }
    }

    class EnumJsonAdapter<T : Enum<T>>(enumClass: Class<T>) : JsonAdapter<T>() {
        val constants: Array<T> = enumClass.enumConstants
        val names: Array<String>
        val options: JsonReader.Options

        init {
            val size = constants.size
            val namesArray = Array(size) { "" }
            for (i in 0 until size) {
                val constant = constants[i]
                val fieldNameMatch = enumClass.getField(constant.name).getAnnotation(Json::class.java)
                // Without a @Json annotation on the constant's field, the constant's own name is
                // used.
                namesArray[i] = if (fieldNameMatch?.name == null) constant.name else fieldNameMatch.name
            }
            names = namesArray
            options = JsonReader.Options.of(*names)
        }

        override fun fromJson(reader: JsonReader): T? {
            // selectString gives the position of the matching name, or -1 when the string is not
            // among names; names follows the order of constants, so that position picks the right
            // constant.
            val index = reader.selectString(options)
            if (index != -1) {
                return constants[index]
            } else {
                // The unmatched value is skipped so the reader moves past it, and null is returned
                // instead of throwing.
                reader.skipValue()
                return null
            }
        }

        override fun toJson(writer: JsonWriter, value: T?) {
            // enumConstants come in declaration order, so an ordinal indexes names directly; a
            // null value writes JSON null.
            writer.value(value?.let { names[it.ordinal] })
        }
    }
}
