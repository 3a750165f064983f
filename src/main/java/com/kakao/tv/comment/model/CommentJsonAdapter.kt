package com.kakao.tv.comment.model

import unnamed.JsonAdapter
import unnamed.JsonReader
import unnamed.JsonWriter
import unnamed.Moshi
import unnamed.EmptySet
import unnamed.NullValueGuard
import unnamed.StringPool
import unnamed.Util

/**
 * Reads and writes Comment without reflection. Of the twenty fields, icon, group, user and post
 * are optional. Every other field must be present and non-null, or fromJson throws.
 */
class CommentJsonAdapter(moshi: Moshi): JsonAdapter<Comment>() {

    /**
     * Names are matched in this order, and the branch numbers in fromJson are their positions: 0
     * is id, 19 is post. Reordering or inserting a name here shifts every branch after it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "userId", "postId", "forumId", "parentId", "type", "status", "flags", "content", "icon", "group", "createdAt", "updatedAt", "childCount", "likeCount", "dislikeCount", "recommendCount", "screenedByKeeper", "user", "post")

    /**
     * One adapter serves all nine Long fields, and the name passed is the first field that uses
     * it. javaPrimitiveType of Long is never null, so the !! cannot throw.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, EmptySet, "id")

    /**
     * Shared by type, status, content, createdAt and updatedAt, all of which reject null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, EmptySet, "type")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, EmptySet, "flags")

    /**
     * Declared nullable so icon and group can be read and written as null. The call itself is the
     * same as for stringAdapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, EmptySet, "icon")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, EmptySet, "screenedByKeeper")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter(User::class.java, EmptySet, "user")

    private val nullablePostAdapter: JsonAdapter<Post?> = moshi.adapter(Post::class.java, EmptySet, "post")

    override fun fromJson(reader: JsonReader): Comment {
        // Locals start null so the constructor call below can tell a key that never appeared from
        // one that did.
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
        reader.m()
        while (reader.u()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value.
            when (reader.d0(options)) {
                -1 -> {
                    // Any name not in options lands here: no local changes and no error is raised.
                    reader.g0()
                    reader.h0()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // A present key with a null value fails at once, inside the loop, before the
                    // rest of the object is read.
                    if (id == null) {
                        throw Util.m("id", "id", reader)
                    }
                }
                1 -> {
                    userId = longAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.m("userId", "userId", reader)
                    }
                }
                2 -> {
                    postId = longAdapter.fromJson(reader)
                    if (postId == null) {
                        throw Util.m("postId", "postId", reader)
                    }
                }
                3 -> {
                    forumId = longAdapter.fromJson(reader)
                    if (forumId == null) {
                        throw Util.m("forumId", "forumId", reader)
                    }
                }
                4 -> {
                    parentId = longAdapter.fromJson(reader)
                    if (parentId == null) {
                        throw Util.m("parentId", "parentId", reader)
                    }
                }
                5 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.m("type", "type", reader)
                    }
                }
                6 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.m("status", "status", reader)
                    }
                }
                7 -> {
                    flags = intAdapter.fromJson(reader)
                    if (flags == null) {
                        throw Util.m("flags", "flags", reader)
                    }
                }
                8 -> {
                    content = stringAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.m("content", "content", reader)
                    }
                }
                9 -> {
                    // There is no null check here, so icon and group accept both a null value and
                    // an absent key.
                    icon = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    group = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    if (createdAt == null) {
                        throw Util.m("createdAt", "createdAt", reader)
                    }
                }
                12 -> {
                    updatedAt = stringAdapter.fromJson(reader)
                    if (updatedAt == null) {
                        throw Util.m("updatedAt", "updatedAt", reader)
                    }
                }
                13 -> {
                    childCount = longAdapter.fromJson(reader)
                    if (childCount == null) {
                        throw Util.m("childCount", "childCount", reader)
                    }
                }
                14 -> {
                    likeCount = longAdapter.fromJson(reader)
                    if (likeCount == null) {
                        throw Util.m("likeCount", "likeCount", reader)
                    }
                }
                15 -> {
                    dislikeCount = longAdapter.fromJson(reader)
                    if (dislikeCount == null) {
                        throw Util.m("dislikeCount", "dislikeCount", reader)
                    }
                }
                16 -> {
                    recommendCount = longAdapter.fromJson(reader)
                    if (recommendCount == null) {
                        throw Util.m("recommendCount", "recommendCount", reader)
                    }
                }
                17 -> {
                    screenedByKeeper = booleanAdapter.fromJson(reader)
                    if (screenedByKeeper == null) {
                        throw Util.m("screenedByKeeper", "screenedByKeeper", reader)
                    }
                }
                18 -> {
                    // Like icon and group, user and post stay null when absent or null.
                    user = nullableUserAdapter.fromJson(reader)
                }
                19 -> {
                    post = nullablePostAdapter.fromJson(reader)
                }
            }
        }
        reader.o()
        // This is reached only after the loop. A required key that never appeared is still null
        // here, so its ?: throw fires. The first missing field in argument order is the one
        // reported.
        return Comment(
                id = id ?: throw Util.g("id", "id", reader),
                userId = userId ?: throw Util.g("userId", "userId", reader),
                postId = postId ?: throw Util.g("postId", "postId", reader),
                forumId = forumId ?: throw Util.g("forumId", "forumId", reader),
                parentId = parentId ?: throw Util.g("parentId", "parentId", reader),
                type = type ?: throw Util.g("type", "type", reader),
                status = status ?: throw Util.g("status", "status", reader),
                flags = flags ?: throw Util.g("flags", "flags", reader),
                content = content ?: throw Util.g("content", "content", reader),
                icon = icon,
                group = group,
                createdAt = createdAt ?: throw Util.g("createdAt", "createdAt", reader),
                updatedAt = updatedAt ?: throw Util.g("updatedAt", "updatedAt", reader),
                childCount = childCount ?: throw Util.g("childCount", "childCount", reader),
                likeCount = likeCount ?: throw Util.g("likeCount", "likeCount", reader),
                dislikeCount = dislikeCount ?: throw Util.g("dislikeCount", "dislikeCount", reader),
                recommendCount = recommendCount ?: throw Util.g("recommendCount", "recommendCount", reader),
                screenedByKeeper = screenedByKeeper ?: throw Util.g("screenedByKeeper", "screenedByKeeper", reader),
                user = user,
                post = post
        )
    }

    override fun toJson(writer: JsonWriter, value_: Comment?) {
        // A null value_ never reaches the writer calls below. The message names nullSafe() as the
        // way to write nullable Comment values.
        if (value_ == null) {
            NullValueGuard.a("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.m()
        // Keys go out in the same order as options. The four optional fields are passed on as null
        // rather than skipped.
        writer.O("id")
        longAdapter.toJson(writer, value_.id)
        writer.O("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.O("postId")
        longAdapter.toJson(writer, value_.postId)
        writer.O("forumId")
        longAdapter.toJson(writer, value_.forumId)
        writer.O("parentId")
        longAdapter.toJson(writer, value_.parentId)
        writer.O("type")
        stringAdapter.toJson(writer, value_.type)
        writer.O("status")
        stringAdapter.toJson(writer, value_.status)
        writer.O("flags")
        intAdapter.toJson(writer, value_.flags)
        writer.O("content")
        stringAdapter.toJson(writer, value_.content)
        writer.O("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.O("group")
        nullableStringAdapter.toJson(writer, value_.group)
        writer.O("createdAt")
        stringAdapter.toJson(writer, value_.createdAt)
        writer.O("updatedAt")
        stringAdapter.toJson(writer, value_.updatedAt)
        writer.O("childCount")
        longAdapter.toJson(writer, value_.childCount)
        writer.O("likeCount")
        longAdapter.toJson(writer, value_.likeCount)
        writer.O("dislikeCount")
        longAdapter.toJson(writer, value_.dislikeCount)
        writer.O("recommendCount")
        longAdapter.toJson(writer, value_.recommendCount)
        writer.O("screenedByKeeper")
        booleanAdapter.toJson(writer, value_.screenedByKeeper)
        writer.O("user")
        nullableUserAdapter.toJson(writer, value_.user)
        writer.O("post")
        nullablePostAdapter.toJson(writer, value_.post)
        writer.s()
    }

    override fun toString(): String {
        return StringPool.a(29, "GeneratedJsonAdapter(Comment)")
    }
}
