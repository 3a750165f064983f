/*
 * Converts AlexToken to and from its JSON object form. fromJson reads fields in any order,
 * matching each key by its position in options, and skips unknown keys. It builds the token only
 * once all four values are present. toJson writes the same four keys in a fixed order. createdTime
 * never passes through JSON, so a parsed token starts at 0 until createTime is called.
 */
package com.kakao.tv.comment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AlexTokenJsonAdapter(moshi: Moshi) : JsonAdapter<AlexToken>() {
    @Volatile
    private var constructorRef: Constructor<AlexToken>? = null

    /**
     * Positions here are the indexes selectName returns, so the when branches 0 to 3 in fromJson
     * must keep this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "access_token",
            "token_type",
            "expires_in",
            "jti")

    /**
     * One String adapter serves accessToken, tokenType and jti.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "accessToken")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "expiresIn")

    override fun fromJson(reader: JsonReader): AlexToken {
        var accessToken: String? = null
        var tokenType: String? = null
        var expiresIn: Long? = null
        var jti: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once, while a key that never appears is caught
                // after the loop.
                0 -> accessToken = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("accessToken",
                                "access_token", reader)
                1 -> tokenType = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("tokenType", "token_type",
                                reader)
                2 -> expiresIn = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("expiresIn", "expires_in",
                                reader)
                3 -> jti = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("jti", "jti", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the four is still null here, its key was absent; createdTime is left at its
        // default.
        return AlexToken(
            accessToken ?: throw Util.missingProperty("accessToken", "access_token", reader),
            tokenType ?: throw Util.missingProperty("tokenType", "token_type", reader),
            expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
            jti ?: throw Util.missingProperty("jti", "jti", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AlexToken?) {
        if (value_ == null) {
            // Null values are rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.name("expires_in")
        longAdapter.toJson(writer, value_.expiresIn)
        writer.name("jti")
        stringAdapter.toJson(writer, value_.jti)
        writer.endObject()
    }

    /**
     * Capacity 31 equals the length of GeneratedJsonAdapter(AlexToken): 21 + 9 + 1.
     */
    override fun toString(): String = StringBuilder(31)
        .append("GeneratedJsonAdapter(")
        .append("AlexToken")
        .append(')')
        .toString()
}
