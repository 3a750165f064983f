/*
 * Reads and writes RelateClipLinks as a JSON object through Moshi's streaming API, with one
 * delegate adapter per property obtained from the Moshi instance. fromJson collects the four
 * values into locals, records in a bit mask which defaulted properties were present, and skips
 * unknown names. If every defaulted property appeared, it calls the primary constructor directly.
 * Otherwise it calls the Kotlin default-argument constructor found by reflection, so absent
 * properties take their declared defaults.
 */
package com.kakao.tv.player.model.relate

import com.kakao.tv.player.model.impression.ClipLink
import com.kakao.tv.player.model.toros.FeedbackData
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.StringPool
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RelateClipLinksJsonAdapter(moshi: Moshi) : JsonAdapter<RelateClipLinks>() {

    /**
     * The order here fixes the indices that selectName returns, which the when branches below
     * depend on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("list", "isHasMore", "commonFeedbackData", "extra")

    private val nullableListOfClipLinkAdapter: JsonAdapter<List<ClipLink>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ClipLink::class.java
            ), emptySet(), "list"
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isHasMore")

    private val nullableFeedbackDataAdapter: JsonAdapter<FeedbackData?> =
        moshi.adapter(FeedbackData::class.java, emptySet(), "commonFeedbackData")

    private val nullableExtraAdapter: JsonAdapter<Extra?> =
        moshi.adapter(Extra::class.java, emptySet(), "extra")
    @Volatile
    private var constructorRef: Constructor<RelateClipLinks>? = null

    override fun fromJson(reader: JsonReader): RelateClipLinks {
        var list: List<ClipLink>? = null
        var isHasMore = false
        var commonFeedbackData: FeedbackData? = null
        var extra: Extra? = null
        reader.beginObject()
        // Starts with all bits set; bits 1, 2 and 8 are cleared when list, isHasMore and extra are
        // read, while commonFeedbackData has no default and no bit.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    list = nullableListOfClipLinkAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit JSON null for isHasMore is an error rather than a fallback to
                    // false.
                    isHasMore = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isHasMore", "isHasMore", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    commonFeedbackData = nullableFeedbackDataAdapter.fromJson(reader)
                }
                3 -> {
                    extra = nullableExtraAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was read, so no defaults are needed
        if (mask == -12) {
            return RelateClipLinks(
                list,
                isHasMore,
                commonFeedbackData,
                extra
            )
        }
        // The synthetic constructor takes the mask plus a marker argument passed as null, and uses
        // the default for each parameter whose bit is still set; the looked-up constructor is
        // stored in the volatile field so later calls reuse it.
        return (constructorRef ?: RelateClipLinks::class.java.getDeclaredConstructor(
            List::class.java,
            Boolean::class.java,
            FeedbackData::class.java,
            Extra::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also {
            constructorRef = it
        }).newInstance(list, isHasMore, commonFeedbackData, extra, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: RelateClipLinks?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("list")
        nullableListOfClipLinkAdapter.toJson(writer, value_.list)
        writer.name("isHasMore")
        booleanAdapter.toJson(writer, value_.isHasMore)
        writer.name("commonFeedbackData")
        nullableFeedbackDataAdapter.toJson(writer, value_.commonFeedbackData)
        writer.name("extra")
        nullableExtraAdapter.toJson(writer, value_.extra)
        writer.endObject()
    }

    override fun toString(): String {
        return StringPool.build(37, "GeneratedJsonAdapter(RelateClipLinks)")
    }
}
