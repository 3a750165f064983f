/*
 * Converts Post objects to and from JSON objects using Moshi's streaming reader and writer.
 * fromJson reads each known name into a nullable local, rejects explicit nulls for required
 * fields, skips unknown names, and then checks that every required value was seen. If both
 * optional fields, url and icon, appeared, it calls the Post constructor directly. Otherwise it
 * passes a bitmask to Kotlin's synthetic default-argument constructor, which is found by
 * reflection once and cached in constructorRef. toJson writes every property in a fixed order and
 * throws on a null Post.
 */
package com.kakao.tv.comment.model

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Holds one delegate adapter per value type, each shared across all fields of that type, so the
 * Moshi passed in must be able to supply Long and String adapters.
 */
public class PostJsonAdapter(moshi: Moshi) : JsonAdapter<Post>() {
    /**
     * Reads one JSON object in any field order; if a name appears twice, its last value wins.
     */
    public override fun fromJson(reader: JsonReader): Post {
        reader.beginObject()
        var id: Long? = null
        var forumId: Long? = null
        var userId: Long? = null
        var postKey: String? = null
        var type: String? = null
        var status: String? = null
        var flags: Long? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var title: String? = null
        var url: String? = null
        var icon: String? = null
        var commentCount: Long? = null
        var childCount: Long? = null
        var officialCount: Long? = null
        // Bit i set means constructor parameter i should take its Kotlin default. Only bits 10
        // (url) and 11 (icon) are ever cleared, since those are the only parameters with defaults.
        var mask0 = -1
        while (reader.hasNext()) {
            // selectName returns the index of the name in options, or -1 when the name is not one
            // of them.
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A present but null value for a non-null field fails here, before the
                    // missing-property checks; the same pattern repeats for every required field
                    // below.
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    forumId = longAdapter.fromJson(reader)
                    if (forumId == null) throw Util.unexpectedNull("forumId", "forumId", reader)
                }

                2 -> {
                    userId = longAdapter.fromJson(reader)
                    if (userId == null) throw Util.unexpectedNull("userId", "userId", reader)
                }

                3 -> {
                    postKey = stringAdapter.fromJson(reader)
                    if (postKey == null) throw Util.unexpectedNull("postKey", "postKey", reader)
                }

                4 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                }

                5 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) throw Util.unexpectedNull("status", "status", reader)
                }

                6 -> {
                    flags = longAdapter.fromJson(reader)
                    if (flags == null) throw Util.unexpectedNull("flags", "flags", reader)
                }

                7 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) throw Util.unexpectedNull("createdAt", "createdAt", reader)
                }

                8 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                }

                9 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                }

                10 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    // Clears bit 10 (-1025 is ~1024) even when the JSON value is null, marking url
                    // as supplied so its default is not applied.
                    mask0 = mask0 and -1025
                }

                11 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    // Clears bit 11 (-2049 is ~2048), marking icon as supplied.
                    mask0 = mask0 and -2049
                }

                12 -> {
                    commentCount = longAdapter.fromJson(reader)
                    if (commentCount == null) throw Util.unexpectedNull("commentCount", "commentCount", reader)
                }

                13 -> {
                    childCount = longAdapter.fromJson(reader)
                    if (childCount == null) throw Util.unexpectedNull("childCount", "childCount", reader)
                }

                14 -> {
                    officialCount = longAdapter.fromJson(reader)
                    if (officialCount == null) throw Util.unexpectedNull("officialCount", "officialCount",
                            reader)
                }

                -1 -> {
                    // selectName leaves an unmatched name unread, so the name and then its whole
                    // value, including any nested object or array, must be skipped to keep the
                    // reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -3073 is ~3072, which means bits 10 and 11 are both cleared: url and icon were both in
        // the JSON, so no default is needed and the normal constructor is used. For example, an
        // object with url but no icon gives -1 and -1025 = -1025, which takes the else branch.
        if (mask0 == -3073) {
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (forumId == null) throw Util.missingProperty("forumId", "forumId", reader)
            if (userId == null) throw Util.missingProperty("userId", "userId", reader)
            if (postKey == null) throw Util.missingProperty("postKey", "postKey", reader)
            if (type == null) throw Util.missingProperty("type", "type", reader)
            if (status == null) throw Util.missingProperty("status", "status", reader)
            if (flags == null) throw Util.missingProperty("flags", "flags", reader)
            if (createdAt == null) throw Util.missingProperty("createdAt", "createdAt", reader)
            if (updatedAt == null) throw Util.missingProperty("updatedAt", "updatedAt", reader)
            if (title == null) throw Util.missingProperty("title", "title", reader)
            if (commentCount == null) throw Util.missingProperty("commentCount", "commentCount", reader)
            if (childCount == null) throw Util.missingProperty("childCount", "childCount", reader)
            if (officialCount == null) throw Util.missingProperty("officialCount", "officialCount",
                    reader)
            // The null checks above smart-cast the nullable locals, so they can be passed as
            // non-null arguments.
            return Post(id,
                    forumId,
                    userId,
                    postKey,
                    type,
                    status,
                    flags,
                    createdAt,
                    updatedAt,
                    title,
                    url,
                    icon,
                    commentCount,
                    childCount,
                    officialCount)
        } else {
            // Reads the volatile field once into a local so the check and the use see the same
            // value.
            val localConstructor: Constructor<Post>? = this.constructorRef
            val constructor: Constructor<Post> = if (localConstructor == null) {
                // Kotlin's synthetic default-argument constructor takes all fifteen parameters in
                // declaration order, then the int mask, then a DefaultConstructorMarker. The types
                // listed here must match Post's parameter types exactly, or the lookup throws
                // NoSuchMethodException.
                Post::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        String::class.java, String::class.java, String::class.java,
                        Long::class.javaPrimitiveType, String::class.java, String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
                    // Caches the constructor so later calls skip reflection; if two threads race,
                    // each stores a constructor and either one serves later calls.
                    this@PostJsonAdapter.constructorRef = this@apply
                }
            } else {
                localConstructor
            }
            val result: Post
            // Required fields are checked on this path too, so a missing one is reported as a
            // missing property under its name.
            if (id == null) throw Util.missingProperty("id", "id", reader)
            if (forumId == null) throw Util.missingProperty("forumId", "forumId", reader)
            if (userId == null) throw Util.missingProperty("userId", "userId", reader)
            if (postKey == null) throw Util.missingProperty("postKey", "postKey", reader)
            if (type == null) throw Util.missingProperty("type", "type", reader)
            if (status == null) throw Util.missingProperty("status", "status", reader)
            if (flags == null) throw Util.missingProperty("flags", "flags", reader)
            if (createdAt == null) throw Util.missingProperty("createdAt", "createdAt", reader)
            if (updatedAt == null) throw Util.missingProperty("updatedAt", "updatedAt", reader)
            if (title == null) throw Util.missingProperty("title", "title", reader)
            if (commentCount == null) throw Util.missingProperty("commentCount", "commentCount", reader)
            if (childCount == null) throw Util.missingProperty("childCount", "childCount", reader)
            if (officialCount == null) throw Util.missingProperty("officialCount", "officialCount",
                    reader)
            // Passing mask0 makes the constructor replace each parameter whose bit is still set
            // with its default, so an absent url or icon gets null from Post's default. The
            // trailing null fills the marker slot. The Long values are boxed here, and reflection
            // unboxes them to the primitive parameters.
            result = constructor.newInstance(id,
                    forumId,
                    userId,
                    postKey,
                    type,
                    status,
                    flags,
                    createdAt,
                    updatedAt,
                    title, // title is @NonNull
                    url,
                    icon,
                    commentCount,
                    childCount,
                    officialCount,
                    mask0,
                    null)
            return result
        }
    }

    /**
     * Writes the properties in the same order as options, handing url and icon to the nullable
     * adapter; a null value_ is refused rather than written as JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: Post?) {
        if (value_ != null) {
            writer.beginObject()
            writer.name("id")
            longAdapter.toJson(writer, value_.id)
            writer.name("forumId")
            longAdapter.toJson(writer, value_.forumId)
            writer.name("userId")
            longAdapter.toJson(writer, value_.userId)
            writer.name("postKey")
            stringAdapter.toJson(writer, value_.postKey)
            writer.name("type")
            stringAdapter.toJson(writer, value_.type)
            writer.name("status")
            stringAdapter.toJson(writer, value_.status)
            writer.name("flags")
            longAdapter.toJson(writer, value_.flags)
            writer.name("createdAt")
            stringAdapter.toJson(writer, value_.createdAt)
            writer.name("updatedAt")
            stringAdapter.toJson(writer, value_.updatedAt)
            writer.name("title")
            stringAdapter.toJson(writer, value_.title)
            writer.name("url")
            nullableStringAdapter.toJson(writer, value_.url)
            writer.name("icon")
            nullableStringAdapter.toJson(writer, value_.icon)
            writer.name("commentCount")
            longAdapter.toJson(writer, value_.commentCount)
            writer.name("childCount")
            longAdapter.toJson(writer, value_.childCount)
            writer.name("officialCount")
            longAdapter.toJson(writer, value_.officialCount)
            writer.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    /**
     * The capacity of 26 matches the length of the appended text.
     */
    public override fun toString(): String = buildString(26) { append("GeneratedJsonAdapter(Post)") }

    /**
     * The index order here defines the case numbers in fromJson, and those numbers also match the
     * constructor parameter positions used for the mask bits, so reordering the names requires
     * changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "forumId",
            "userId",
            "postKey",
            "type",
            "status",
            "flags",
            "createdAt",
            "updatedAt",
            "title",
            "url",
            "icon",
            "commentCount",
            "childCount",
            "officialCount")

    /**
     * Primitive long adapter shared by all seven Long fields; the last argument is the property
     * name Moshi uses when reporting a lookup failure.
     */
    private val longAdapter: JsonAdapter<Long> =
            moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    /**
     * Non-null String adapter shared by the six required String fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "postKey")

    /**
     * Used for url and icon, whose reads are not null-checked, so a JSON null is stored as is.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "url")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; it stays null
     * until fromJson first takes the default-argument path.
     */
    @Volatile
    private var constructorRef: Constructor<Post>? = null
}
