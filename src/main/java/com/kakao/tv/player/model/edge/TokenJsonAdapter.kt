/*
 * Reads and writes Token as a JSON object keyed "status", "name", "param", "protocol" and
 * "profile", with all values as strings. fromJson picks each key by its index in options, skips
 * unknown keys, and throws if any of the four required fields is missing or explicitly null. It
 * then builds the Token one of two ways. When status was read, it calls the constructor directly.
 * Otherwise it uses a reflected default-arguments constructor, cached in constructorRef, so that
 * status takes its declared default. toJson always writes all five keys, including a null status.
 */
package com.kakao.tv.player.model.edge

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TokenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Token>() {
    /**
     * Index order here must match the when branches in fromJson: status is 0 and profile is 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "name", "param", "protocol", "profile")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * Volatile lets a constructor cached by one thread be seen by others; if two threads race,
     * both just repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Token>? = null

    @Suppress("ReturnCount", "CyclomaticComplexMethod")
    override fun fromJson(reader: JsonReader): Token {
        reader.beginObject()
        var status: String? = null
        var name: String? = null
        var param: String? = null
        var protocol: String? = null
        var profile: String? = null
        // Set bits mark constructor parameters that keep their default values
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 0 records that status came from the JSON: -1 and 0xfffffffe
                    // gives 0xfffffffe.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // An explicit JSON null throws here; a key that is absent altogether is caught
                // only after the loop.
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> param = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("param_", "param", reader)
                3 -> protocol = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("protocol", "protocol", reader)
                4 -> profile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profile", "profile", reader)
                -1 -> {
                    // Unmatched keys are dropped together with their values, so extra fields never
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only status has a default bit, so this equality holds exactly when status was present
        // and every argument can be passed explicitly.
        if (mask0 == 0xfffffffe.toInt()) {
            return Token(
                status = status,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                param = param ?: throw Util.missingProperty("param_", "param", reader),
                protocol = protocol ?: throw Util.missingProperty("protocol", "protocol", reader),
                profile = profile ?: throw Util.missingProperty("profile", "profile", reader),
            )
        }
        // The synthetic default-arguments constructor fills in the omitted status
        val localConstructor: Constructor<Token> = this.constructorRef
            ?: Token::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // Reaching here means mask0 is still -1, so the constructor applies status's default; the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(
            status,
            name ?: throw Util.missingProperty("name", "name", reader),
            param ?: throw Util.missingProperty("param_", "param", reader),
            protocol ?: throw Util.missingProperty("protocol", "protocol", reader),
            profile ?: throw Util.missingProperty("profile", "profile", reader),
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Token?) {
        if (value_ == null) {
            // Null Token values are rejected here; callers needing them must use the nullSafe
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("param")
        stringAdapter.toJson(writer, value_.param)
        writer.name("protocol")
        stringAdapter.toJson(writer, value_.protocol)
        writer.name("profile")
        stringAdapter.toJson(writer, value_.profile)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Token)"
}
