/*
 * Converts ChannelSkinData to and from a JSON object whose only key is profileImageUrl, with the
 * value going through Moshi's nullable String adapter. fromJson keeps a bit mask of which keys it
 * saw. That mask decides between the plain constructor and Kotlin's default-argument constructor.
 * The default-argument constructor is found by reflection once and kept in constructorRef.
 */
package com.kakao.tv.player.model.impression

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool

/**
 * Model Data 를 json 으로 변환 및 json 데이터를 객체로 변환하는 역할.
 */
class ChannelSkinDataJsonAdapter(moshi: Moshi) : JsonAdapter<ChannelSkinData>() {
    /**
     * selectName returns 0 for profileImageUrl and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("profileImageUrl")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "profileImageUrl")

    /**
     * Volatile lets a constructor found on one thread be seen by other threads. If two threads
     * race here, the lookup just runs twice and stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ChannelSkinData>? = null

    override fun toString(): String {
        return StringPool.decode(37, "GeneratedJsonAdapter(ChannelSkinData)")
    }

    override fun fromJson(reader: JsonReader): ChannelSkinData {
        // All bits start set, meaning "use the default". Bit 0 is cleared once profileImageUrl
        // appears, even when its JSON value is null.
        var mask0 = -1
        var profileImageUrlValue: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    profileImageUrlValue = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means the one parameter was present, so the plain constructor is enough. If
        // the key was absent, the mask stays -1 and the path below lets the class's own default
        // apply.
        if (mask0 == 0xfffffffe.toInt()) {
            return ChannelSkinData(profileImageUrlValue)
        }

        var constructorOriginal = constructorRef
        if (constructorOriginal == null) {
            // Kotlin's synthetic default-argument constructor takes the normal parameters, then an
            // int mask, then a DefaultConstructorMarker, which is passed as null.
            constructorOriginal = ChannelSkinData::class.java.getDeclaredConstructor(String::class.java, Integer.TYPE, DefaultConstructorMarker::class.java)
            constructorRef = constructorOriginal
        }

        return constructorOriginal.newInstance(profileImageUrlValue, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: ChannelSkinData?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("profileImageUrl")
            nullableStringAdapter.toJson(writer, value_.profileImageUrl)
            writer.endObject()
            return
        }
        // A null value is not written as JSON null; it goes to NullValueGuard.fail with a message
        // pointing to nullSafe().
        NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
