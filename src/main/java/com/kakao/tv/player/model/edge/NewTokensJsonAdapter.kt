/*
 * Reads and writes NewTokens as a JSON object with keys id, status and tokens, handing each value
 * to a Moshi adapter for nullable String or nullable List of Token. fromJson records in a bit mask
 * which keys it met. From that mask it builds the object either through the primary constructor or
 * through the Kotlin defaults constructor, which is found by reflection and cached in
 * constructorRef. toJson writes all three keys in the same fixed order.
 */
package com.kakao.tv.player.model.edge

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Generated JSON adapter class for NewTokens.
 */
@Suppress("DEPRECATION", "unused")
class NewTokensJsonAdapter(moshi: Moshi) : JsonAdapter<NewTokens>() {
    /**
     * The indexes here are what selectName returns, so this order must match the branches 0, 1 and
     * 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "tokens")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "id")

    private val nullableListOfTokenAdapter: JsonAdapter<List<Token>?> = moshi.adapter<List<Token>?>(Types.newParameterizedType(List::class.java, Token::class.java), emptySet(), "tokens")

    @Volatile
    private var constructorRef: Constructor<NewTokens>? = null

    override fun fromJson(reader: JsonReader): NewTokens {
        // All bits start set, and each key read clears its own bit (id 1, status 2, tokens 4) even
        // when the JSON value is null; a repeated key just overwrites the earlier value.
        var mask0 = -1
        var id: String? = null
        var status: String? = null
        var tokens: List<Token>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    tokens = nullableListOfTokenAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // body do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three fields present: call the primary constructor; otherwise use the defaults constructor
        @Suppress(names = ["ReplaceJavaStaticMethodWithKotlinAnalog"])
        return if (mask0 == 0xfffffff8.toInt()) {
            NewTokens(id,
                    status, tokens)
        } else {
            val constructorRef = this.constructorRef ?: NewTokens::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).apply { this@NewTokensJsonAdapter.constructorRef = this }
            constructorRef.newInstance(
                    id,
                    status,
                    tokens,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewTokens?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("tokens")
        nullableListOfTokenAdapter.toJson(writer, value_.tokens)
        writer.endObject()
    }

    /**
     * 31 is the exact length of GeneratedJsonAdapter(NewTokens).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("NewTokens").append(')')
    }
}
