/*
 * Converts PradaApiResult<T> to and from a JSON object with the keys resultData, status and
 * exception. The adapter for T comes from the single type argument this adapter is built with.
 * While reading, each key found clears one bit of a mask. If all three keys were present, the
 * plain constructor is called; otherwise a reflective constructor takes the mask and fills in
 * declared defaults for the absent fields.
 */
package net.daum.android.daum.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class PradaApiResultJsonAdapter<T>(
    moshi: Moshi, types: Array<Type>
) : JsonAdapter<PradaApiResult<T>>() {
    init {
        // Exactly one type argument is required because resultData's adapter is looked up from
        // types[0]. Any other count makes construction fail with IllegalArgumentException.
        require(types.size == 1) {
            buildString {
                append("TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ")
                append(types.size)
            }
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("resultData", "status", "exception")

    private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "resultData")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "status")

    @Volatile
    private var constructorRef: Constructor<PradaApiResult<T>>? = null

    override fun fromJson(reader: JsonReader): PradaApiResult<T> {
        var resultDataValue: T? = null
        var statusValue: String? = null
        var exceptionValue: String? = null

        // Bits 0, 1 and 2 stand for resultData, status and exception, and each bit stays set while
        // its key is unseen.
        var mask = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    resultDataValue = nullableTNullableAnyAdapter.fromJson(reader)

                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    statusValue = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    exceptionValue = nullableStringAdapter.fromJson(reader)

                    mask = mask and 0xfffffffb.toInt()
                }
            }
        }

        reader.endObject()
        // Example: if only status was read, the mask is 0xfffffffd, so bits 0 and 2 remain set and
        // the defaults constructor supplies resultData and exception.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PradaApiResult(
                resultData = resultDataValue, status = statusValue, exception = exceptionValue
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = constructorRef ?: (PradaApiResult::class.java.getDeclaredConstructor(
                Any::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<PradaApiResult<T>>).also { constructorRef = it }

            // The trailing null fills the marker parameter that gives this constructor its
            // distinct signature.
            return localConstructor.newInstance(resultDataValue, statusValue, exceptionValue, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, result: PradaApiResult<T>?) {
        result ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("resultData")
        nullableTNullableAnyAdapter.toJson(writer, result.resultData)
        writer.name("status")
        nullableStringAdapter.toJson(writer, result.status)
        writer.name("exception")
        nullableStringAdapter.toJson(writer, result.exception)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PradaApiResult)"
}
