/*
 * Reads and writes PostInfoResult as a JSON object whose "id" key maps to postId and whose
 * "commentCount" key maps to commentCount. fromJson records which keys appeared in a bit mask. It
 * calls the plain constructor when both keys appeared, and otherwise a cached reflective
 * default-arguments constructor. toJson always writes both keys, "id" first.
 */
package net.daum.android.daum.data.alex

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostInfoResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostInfoResult>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "commentCount")

    /**
     * Both properties are Long?, so this single adapter decodes and encodes each of them.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "postId"
    )

    @Volatile
    private var constructorRef: Constructor<PostInfoResult>? =
        null

    override fun fromJson(reader: JsonReader): PostInfoResult {
        var postId: Long? = null
        var commentCount: Long? = null
        // All bits start set. Reading key i clears bit i even when its value is JSON null, so an
        // explicit null is kept instead of the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    postId = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000001.inv()
                }

                1 -> {
                    commentCount = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0000002.inv()
                }

                -1 -> {
                    // selectName returns -1 for any name outside options, and that name is skipped
                    // together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared, so both keys were read. For example,
        // JSON with only "id" leaves mask0 = 0xfffffffe, and the else branch runs.
        return if (mask0 == 0xfffffffc.toInt()) {
            PostInfoResult(
                postId = postId,
                commentCount = commentCount
            )
        } else {
            val localConstructor: Constructor<PostInfoResult> = constructorRef ?:
            PostInfoResult::class.java.getDeclaredConstructor(
                java.lang.Long::class.javaObjectType,
                java.lang.Long::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // Takes the two values, then the mask, whose still-set bits make the constructor use
            // the declared default for those parameters, then a null marker. With mask 0xfffffffe,
            // commentCount gets its default.
            localConstructor.newInstance(
                postId,
                commentCount,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PostInfoResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableLongAdapter.toJson(writer, value.postId)
        writer.name("commentCount")
        nullableLongAdapter.toJson(writer, value.commentCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PostInfoResult)"
    }
}
