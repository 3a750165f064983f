/*
 * Converts between JSON objects and Comment values for Moshi. fromJson streams one object, matches
 * each key against a fixed name table, and sends its value to a typed delegate adapter. It keeps
 * each value in a local and builds the Comment only after the closing brace, so every required
 * field can be checked at once. toJson writes all twenty keys in table order through the same
 * delegates. Those delegates are obtained once from the Moshi instance given to the constructor,
 * and each one is shared by every field of its type.
 */
package com.kakao.tv.comment.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool
import com.squareup.moshi.internal.Util

/**
 * All delegate lookups run while this object is constructed, so the given Moshi instance must be
 * able to supply adapters for Long, String, Int, Boolean, User and Post, and a failed lookup
 * surfaces here rather than on the first parse.
 */
class CommentJsonAdapter(moshi: Moshi): JsonAdapter<Comment>() {

    /**
     * The positions in this table are the numbers that the when-branches in fromJson switch on.
     * selectName returns 0 for "id", 7 for "flags", 19 for "post", and -1 for any key not listed.
     * Reordering or inserting a name therefore shifts every branch after it. Keys must match
     * exactly, including case.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "postId", "forumId", "parentId", "type", "status", "flags", "content", "icon", "group", "createdAt", "updatedAt", "childCount", "likeCount", "dislikeCount", "recommendCount", "screenedByKeeper", "user", "post")

    /**
     * This one adapter serves all nine Long fields, not only id; the name argument only labels the
     * lookup.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * Shared by the five required string fields: type, status, content, createdAt and updatedAt.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "flags")

    /**
     * This is the same String type as stringAdapter. icon and group differ only in that fromJson
     * keeps a null result instead of rejecting it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "screenedByKeeper")

    /**
     * User and Post are read through their own adapters, and a null result is kept as is.
     */
    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, emptySet(), "user")

    private val nullablePostAdapter: JsonAdapter<Post?> = moshi.adapter(Post::class.java, emptySet(), "post")

    /**
     * Every local starts as null, meaning "not seen yet", which lets the constructor call at the
     * end tell a missing required key from a present one. For example, with {"id":5,...} id
     * becomes 5L. If "likeCount" never appears, likeCount is still null after the loop and
     * missingProperty is thrown.
     */
    override fun fromJson(reader: JsonReader): Comment {
        var id: Long? = null
        var userId: Long? = null
        var postId: Long? = null
        var forumId: Long? = null
        var parentId: Long? = null
        var type: String? = null
        var status: String? = null
        var flags: Int? = null
        var content: String? = null
        var icon: String? = null
        var group: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var childCount: Long? = null
        var likeCount: Long? = null
        var dislikeCount: Long? = null
        var recommendCount: Long? = null
        var screenedByKeeper: Boolean? = null
        var user: User? = null
        var post: Post? = null
        // The reader must be positioned at the start of an object; any other token makes
        // beginObject throw.
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that repeats in the input is handled each time it appears, so its last value
            // wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed together with its whole value, nested objects
                    // included, so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A JSON null for a required field is rejected at once, with an error naming
                    // the field and the reader's path.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    userId = longAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                2 -> {
                    postId = longAdapter.fromJson(reader)
                    if (postId == null) {
                        throw Util.unexpectedNull("postId", "postId", reader)
                    }
                }
                3 -> {
                    forumId = longAdapter.fromJson(reader)
                    if (forumId == null) {
                        throw Util.unexpectedNull("forumId", "forumId", reader)
                    }
                }
                4 -> {
                    parentId = longAdapter.fromJson(reader)
                    if (parentId == null) {
                        throw Util.unexpectedNull("parentId", "parentId", reader)
                    }
                }
                5 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                6 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                }
                7 -> {
                    flags = intAdapter.fromJson(reader)
                    if (flags == null) {
                        throw Util.unexpectedNull("flags", "flags", reader)
                    }
                }
                8 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }
                9 -> {
                    // icon and group may be null or absent; either way the local stays null.
                    icon = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    group = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.unexpectedNull("createdAt", "createdAt", reader)
                    }
                }
                12 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.unexpectedNull("updatedAt", "updatedAt", reader)
                    }
                }
                13 -> {
                    childCount = longAdapter.fromJson(reader)
                    if (childCount == null) {
                        throw Util.unexpectedNull("childCount", "childCount", reader)
                    }
                }
                14 -> {
                    likeCount = longAdapter.fromJson(reader)
                    if (likeCount == null) {
                        throw Util.unexpectedNull("likeCount", "likeCount", reader)
                    }
                }
                15 -> {
                    dislikeCount = longAdapter.fromJson(reader)
                    if (dislikeCount == null) {
                        throw Util.unexpectedNull("dislikeCount", "dislikeCount", reader)
                    }
                }
                16 -> {
                    recommendCount = longAdapter.fromJson(reader)
                    if (recommendCount == null) {
                        throw Util.unexpectedNull("recommendCount", "recommendCount", reader)
                    }
                }
                17 -> {
                    screenedByKeeper = booleanAdapter.fromJson(reader)
                    if (screenedByKeeper == null) {
                        throw Util.unexpectedNull("screenedByKeeper", "screenedByKeeper", reader)
                    }
                }
                18 -> {
                    // user and post stay null when the key is absent or its value is null.
                    user = nullableUserAdapter.fromJson(reader)
                }
                19 -> {
                    post = nullablePostAdapter.fromJson(reader)
                }
            }
        }
        // The closing brace is consumed before the required-field checks, so a missing-property
        // error is raised after the reader has left the object.
        reader.endObject()
        // A required local that is still null here never appeared in the object. Arguments are
        // evaluated in the written order, so the first missing one wins: a payload lacking both
        // status and likeCount reports status.
        return Comment(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                postId = postId ?: throw Util.missingProperty("postId", "postId", reader),
                forumId = forumId ?: throw Util.missingProperty("forumId", "forumId", reader),
                parentId = parentId ?: throw Util.missingProperty("parentId", "parentId", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                flags = flags ?: throw Util.missingProperty("flags", "flags", reader),
                content = content ?: throw Util.missingProperty("content", "content", reader),
                icon = icon,
                group = group,
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
                updatedAt = updatedAt ?: throw Util.missingProperty("updatedAt", "updatedAt", reader),
                childCount = childCount ?: throw Util.missingProperty("childCount", "childCount", reader),
                likeCount = likeCount ?: throw Util.missingProperty("likeCount", "likeCount", reader),
                dislikeCount = dislikeCount ?: throw Util.missingProperty("dislikeCount", "dislikeCount", reader),
                recommendCount = recommendCount ?: throw Util.missingProperty("recommendCount", "recommendCount", reader),
                screenedByKeeper = screenedByKeeper ?: throw Util.missingProperty("screenedByKeeper", "screenedByKeeper", reader),
                user = user,
                post = post
        )
    }

    /**
     * All twenty keys are named in the same order as the options table, including icon, group,
     * user and post when they hold null. Whether those nulls appear in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Comment?) {
        // For a null value, the call below is made and, if it returns, nothing is written.
        if (value_ == null) {
            NullValueGuard.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("postId")
        longAdapter.toJson(writer, value_.postId)
        writer.name("forumId")
        longAdapter.toJson(writer, value_.forumId)
        writer.name("parentId")
        longAdapter.toJson(writer, value_.parentId)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("flags")
        intAdapter.toJson(writer, value_.flags)
        writer.name("content")
        stringAdapter.toJson(writer, value_.content)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("group")
        nullableStringAdapter.toJson(writer, value_.group)
        writer.name("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.name("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.name("childCount")
        longAdapter.toJson(writer, value_.childCount)
        writer.name("likeCount")
        longAdapter.toJson(writer, value_.likeCount)
        writer.name("dislikeCount")
        longAdapter.toJson(writer, value_.dislikeCount)
        writer.name("recommendCount")
        longAdapter.toJson(writer, value_.recommendCount)
        writer.name("screenedByKeeper")
        booleanAdapter.toJson(writer, value_.screenedByKeeper)
        writer.name("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.name("post")
        nullablePostAdapter.toJson(writer, value_.post)
        writer.endObject()
    }

    override fun toString(): String {
        return StringPool.a(29, "GeneratedJsonAdapter(Comment)")
    }
}
