/*
 * Reads and writes ClipLinkResult as a JSON object with nine keys. fromJson gathers each known key
 * into a local through the adapter for its type, skips unknown keys, then calls the constructor
 * once. Only canAutoPlayAtFeed is required, and both its absence and a null result raise an error.
 * toJson writes all nine keys in the same order as options and under their JSON names, so its
 * output parses back through fromJson. Properties of the same nullable type share one adapter.
 */
package com.kakao.tv.player.model.klimt

import com.kakao.tv.player.model.KakaoLinkMeta
import com.kakao.tv.player.model.impression.ClipLink
import com.kakao.tv.player.model.rating.Rating
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import unnamed.NullValueGuard
import unnamed.StringPool
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

class ClipLinkResultJsonAdapter(moshi: Moshi) : JsonAdapter<ClipLinkResult>() {

    /**
     * Index order here is what the when branches below rely on: position 0 is clipLink, 1 is
     * canAutoPlayAtFeed, and so on through 8 for firstFrameThumbnail.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("clipLink", "canAutoPlayAtFeed", "kakaoLink",
            "shouldHideInKakaoTV", "shouldShowHDLabel", "rating", "nextItemUrl",
            "relatedItemUrl", "firstFrameThumbnail")

    private val nullableClipLinkAdapter: JsonAdapter<ClipLink?> = moshi.adapter(ClipLink::class.java,
            emptySet(),
            "clipLink")

    /**
     * Primitive boolean adapter, used only for the required canAutoPlayAtFeed value.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "isCanAutoPlayAtFeed")

    private val nullableKakaoLinkMetaAdapter: JsonAdapter<KakaoLinkMeta?> = moshi.adapter(KakaoLinkMeta::class.java,
            emptySet(),
            "kakaoLinkMeta")

    /**
     * Boxed Boolean adapter shared by shouldHideInKakaoTV and shouldShowHDLabel.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(),
            "shouldHideInKakaoTV")

    private val nullableRatingAdapter: JsonAdapter<Rating?> = moshi.adapter(Rating::class.java,
            emptySet(),
            "rating")

    /**
     * Shared by nextItemUrl, relatedItemUrl and firstFrameThumbnail.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(),
            "nextItemUrl")

    override fun toString(): String {
        return StringPool.build(36, "GeneratedJsonAdapter(ClipLinkResult)")
    }

    override fun fromJson(reader: JsonReader): ClipLinkResult {
        reader.beginObject()
        // Locals start null. For nullable properties, null covers both a missing key and an
        // explicit JSON null, and a repeated key keeps the last value read.
        var clipLink: ClipLink? = null
        var isCanAutoPlayAtFeed: Boolean? = null
        var kakaoLinkMeta: KakaoLinkMeta? = null
        var shouldHideInKakaoTV: Boolean? = null
        var shouldShowHDLabel: Boolean? = null
        var rating: Rating? = null
        var nextItemUrl: String? = null
        var relatedItemUrl: String? = null
        var firstFrameThumbnail: String? = null
        while(reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> clipLink = nullableClipLinkAdapter.fromJson(reader)
                // A null from the boolean adapter raises Util.unexpectedNull, naming both the
                // property and its JSON key.
                1 -> isCanAutoPlayAtFeed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCanAutoPlayAtFeed",
                        "canAutoPlayAtFeed",
                        reader)
                2 -> kakaoLinkMeta = nullableKakaoLinkMetaAdapter.fromJson(reader)
                3 -> shouldHideInKakaoTV = nullableBooleanAdapter.fromJson(reader)
                4 -> shouldShowHDLabel = nullableBooleanAdapter.fromJson(reader)
                5 -> rating = nullableRatingAdapter.fromJson(reader)
                6 -> nextItemUrl = nullableStringAdapter.fromJson(reader)
                7 -> relatedItemUrl = nullableStringAdapter.fromJson(reader)
                8 -> firstFrameThumbnail = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No property has a default, so no mask is tracked and the primary constructor is called
        // directly. A missing canAutoPlayAtFeed, as in {"clipLink":null}, raises
        // Util.missingProperty.
        return ClipLinkResult(clipLink,
                isCanAutoPlayAtFeed ?: throw Util.missingProperty("isCanAutoPlayAtFeed",
                        "canAutoPlayAtFeed",
                        reader),
                kakaoLinkMeta,
                shouldHideInKakaoTV,
                shouldShowHDLabel,
                rating,
                nextItemUrl,
                relatedItemUrl,
                firstFrameThumbnail)
    }

    override fun toJson(writer: JsonWriter, value: ClipLinkResult?) {
        // Nullable properties go through their nullable adapters even when they are null, so
        // whether those keys appear in the output depends on the writer's null settings.
        if (value != null) {
            writer.beginObject()
            writer.name("clipLink")
            nullableClipLinkAdapter.toJson(writer, value.clipLink)
            writer.name("canAutoPlayAtFeed")
            booleanAdapter.toJson(writer, value.isCanAutoPlayAtFeed)
            writer.name("kakaoLink")
            nullableKakaoLinkMetaAdapter.toJson(writer, value.kakaoLinkMeta)
            writer.name("shouldHideInKakaoTV")
            nullableBooleanAdapter.toJson(writer, value.shouldHideInKakaoTV)
            writer.name("shouldShowHDLabel")
            nullableBooleanAdapter.toJson(writer, value.shouldShowHDLabel)
            writer.name("rating")
            nullableRatingAdapter.toJson(writer, value.rating)
            writer.name("nextItemUrl")
            nullableStringAdapter.toJson(writer, value.nextItemUrl)
            writer.name("relatedItemUrl")
            nullableStringAdapter.toJson(writer, value.relatedItemUrl)
            writer.name("firstFrameThumbnail")
            nullableStringAdapter.toJson(writer, value.firstFrameThumbnail)
            writer.endObject()
        } else {
            NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }
}
