/*
 * Converts AgeAuth to and from a JSON object with the single key isAgeAuth. fromJson walks the
 * object's names, matching them against options, and uses mask0 to record whether the key was
 * seen. That record decides between the plain constructor and a reflected default-filling
 * constructor, which is cached in constructorRef. toJson writes the key back through the same
 * boolean adapter.
 */
package com.kakao.tv.player.model.klimt

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import unnamed.NullValueGuard
import unnamed.StringPool
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class AgeAuthJsonAdapter(moshi: Moshi) : JsonAdapter<AgeAuth>() {

    private val options: JsonReader.Options = JsonReader.Options.of("isAgeAuth")

    /**
     * Primitive boolean adapter for the only property; a null result from it is turned into
     * Util.unexpectedNull naming isAgeAuth.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isAgeAuth")

    @Volatile
    private var constructorRef: Constructor<AgeAuth>? = null

    override fun toString(): String {
        return StringPool.build(29, "GeneratedJsonAdapter(AgeAuth)")
    }

    override fun fromJson(reader: JsonReader): AgeAuth {
        reader.beginObject()
        var isAgeAuth: Boolean? = false
        // Each property read clears its bit; bits left set make the synthetic constructor use defaults
        var mask0 = -1
        while(reader.hasNext()) {
            // Keys not in options give -1 and are skipped together with their values, so input
            // such as {"other":1} still parses.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    isAgeAuth = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAgeAuth",
                            "isAgeAuth",
                            reader)
                    mask0 = mask0 and 1.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"isAgeAuth":true} clears bit 0, giving -2, so the primary constructor runs. {}
        // leaves -1, so the synthetic constructor receives that mask and fills in the default
        // false.
        return if (mask0 == -2)
         AgeAuth(
                isAgeAuth!!) else {
            val localConstructorRef = this.constructorRef
                    ?: AgeAuth::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType!!,
                            Int::class.javaPrimitiveType!!,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            localConstructorRef.newInstance(isAgeAuth, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AgeAuth?) {
        if (value != null) {
            writer.beginObject()
            writer.name("isAgeAuth")
            booleanAdapter.toJson(writer, value.isAgeAuth)
            writer.endObject()
        } else {
            NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }
}
