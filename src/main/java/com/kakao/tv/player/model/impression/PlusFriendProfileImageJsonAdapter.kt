/*
 * Reads and writes PlusFriendProfileImage as a JSON object with the single key small_url. A
 * one-bit mask records whether that key appeared. If it did, its value, null included, goes to the
 * primary constructor. If not, the default-argument constructor is looked up by reflection, cached
 * and called, so the declared default is used.
 */
package com.kakao.tv.player.model.impression

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlusFriendProfileImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlusFriendProfileImage>() {
    /**
     * Only small_url is recognised; every other key is skipped together with its value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("small_url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "profileImageUrl")

    @Volatile
    private var constructorRef: Constructor<PlusFriendProfileImage>? = null

    override fun fromJson(reader: JsonReader): PlusFriendProfileImage? {
        var profileImageUrl_: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    profileImageUrl_ = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
            }
        }
        reader.endObject()
        // Example: {"small_url":null} clears bit 0 and builds directly with null, while {} leaves
        // mask0 at -1 and takes the reflective path.
        return if (mask0 == 0xfffffffe.toInt()) {
            PlusFriendProfileImage(
                    profileImageUrl = profileImageUrl_
            )
        } else {
            // Concurrent first calls may each perform the lookup; the last one stored is kept.
            val localConstructor: Constructor<PlusFriendProfileImage> = this.constructorRef ?: PlusFriendProfileImage::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
                this.constructorRef = it
            }
            localConstructor.newInstance(
                    profileImageUrl_,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PlusFriendProfileImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written; a null URL appears only if the writer serializes nulls.
        writer.name("small_url")
        nullableStringAdapter.toJson(writer, value.profileImageUrl)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the length of "GeneratedJsonAdapter(PlusFriendProfileImage)".
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(").append("PlusFriendProfileImage").append(')')
        return sb.toString()
    }
}
