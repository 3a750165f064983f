/*
 * Reads and writes KatzError with Moshi. fromJson fills nine nullable locals from keys matched by
 * position in options and records in mask0 whether needCheck was present. After the object closes,
 * it either calls the normal constructor or, when needCheck was absent, calls the Kotlin
 * default-argument constructor through reflection so the declared default applies. message is the
 * only property that must be present and non-null. toJson writes all nine keys in a fixed order.
 */
package com.kakao.tv.player.model.error

import com.kakao.tv.player.model.AdditionalInfo
import com.kakao.tv.player.model.katz.KatzActionRequest
import com.kakao.tv.player.model.katz.KatzWS
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Code written by Moshi's code gen.
internal class KatzErrorJsonAdapter(moshi: Moshi) : JsonAdapter<KatzError>() {
    /**
     * selectName returns each name's position in this list, from code as 0 to ws as 8, and the
     * when branches below rely on that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "message", "displayMessage", "checkUrl", "additionalInfo", "metaUrl",
                "needCheck", "actionReq", "ws")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    private val nullableAdditionalInfoAdapter: JsonAdapter<AdditionalInfo?> =
            moshi.adapter(AdditionalInfo::class.java, emptySet(), "additionalInfo")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "needCheck")

    private val nullableKatzActionRequestAdapter: JsonAdapter<KatzActionRequest?> =
            moshi.adapter(KatzActionRequest::class.java, emptySet(), "actionReq")

    private val nullableKatzWSAdapter: JsonAdapter<KatzWS?> =
            moshi.adapter(KatzWS::class.java, emptySet(), "ws")

    /**
     * Caches the reflectively found default-argument constructor so later decodes skip the lookup.
     * It is volatile so that other threads see a stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<KatzError>? = null

    override fun fromJson(reader: JsonReader): KatzError {
        var code: String? = null
        var message: String? = null
        var displayMessage: String? = null
        var checkUrl: String? = null
        var additionalInfo: AdditionalInfo? = null
        var metaUrl: String? = null
        // This local false is never the value that reaches the object when the key is absent,
        // because in that case the mask makes the constructor use its own default.
        var needCheck: Boolean? = false
        var actionReq: KatzActionRequest? = null
        var ws: KatzWS? = null
        // Each bit stands for one constructor parameter, and a set bit means "use the default".
        // All bits start set, and only bit 6 (needCheck, value 64) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For nullable fields a JSON null is accepted and stored as null. A repeated key
                // overwrites the earlier value.
                0 -> code = nullableStringAdapter.fromJson(reader)
                1 -> {
                    // message is non-nullable, so an explicit JSON null fails here, before the
                    // whole object has been read.
                    message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                }
                2 -> displayMessage = nullableStringAdapter.fromJson(reader)
                3 -> checkUrl = nullableStringAdapter.fromJson(reader)
                4 -> additionalInfo = nullableAdditionalInfoAdapter.fromJson(reader)
                5 -> metaUrl = nullableStringAdapter.fromJson(reader)
                6 -> {
                    // needCheck is a primitive Boolean, so a JSON null is rejected rather than
                    // turned into the default.
                    needCheck = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("needCheck", "needCheck",
                            reader)
                    // Clears bit 6: -1 and -65 gives -65, which marks needCheck as supplied.
                    mask0 = mask0 and -65
                }
                7 -> actionReq = nullableKatzActionRequestAdapter.fromJson(reader)
                8 -> ws = nullableKatzWSAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals -65 only if a needCheck key was read. needCheck!! then holds a parsed
        // value, because the bit is cleared only after it is assigned.
        if (mask0 == -65) {
            // Every parameter with a default was present, so call the constructor directly
            return KatzError(
                    code = code,
                    message = message ?: throw Util.missingProperty("message", "message", reader),
                    displayMessage = displayMessage,
                    checkUrl = checkUrl,
                    additionalInfo = additionalInfo,
                    metaUrl = metaUrl,
                    needCheck = needCheck!!,
                    actionReq = actionReq,
                    ws = ws
            )
        } else {
            // The parameter list matches the nine properties, followed by the Int mask and the
            // marker type that Kotlin adds to constructors with default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<KatzError> = constructorRef ?:
            KatzError::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    String::class.java, String::class.java, AdditionalInfo::class.java,
                    String::class.java, Boolean::class.javaPrimitiveType, KatzActionRequest::class.java,
                    KatzWS::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
            // With mask0 still -1, the constructor ignores the passed needCheck and uses its
            // default of false. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                    code,
                    message ?: throw Util.missingProperty("message", "message", reader),
                    displayMessage,
                    checkUrl,
                    additionalInfo,
                    metaUrl,
                    needCheck,
                    actionReq,
                    ws,
                    mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: KatzError?) {
        if (value_ == null) {
            // Like EdgeErrorJsonAdapter, a null KatzError is rejected instead of being written as
            // JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable properties are passed to their nullable adapters, so a null value goes to the
        // writer as null instead of the key being left out here.
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("displayMessage")
        nullableStringAdapter.toJson(writer, value_.displayMessage)
        writer.name("checkUrl")
        nullableStringAdapter.toJson(writer, value_.checkUrl)
        writer.name("additionalInfo")
        nullableAdditionalInfoAdapter.toJson(writer, value_.additionalInfo)
        writer.name("metaUrl")
        nullableStringAdapter.toJson(writer, value_.metaUrl)
        writer.name("needCheck")
        booleanAdapter.toJson(writer, value_.needCheck)
        writer.name("actionReq")
        nullableKatzActionRequestAdapter.toJson(writer, value_.actionReq)
        writer.name("ws")
        nullableKatzWSAdapter.toJson(writer, value_.ws)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("KatzError").append(')')
    }
}
