/*
 * Reads and writes LiveLinkResult as a JSON object through Moshi, handing each property to a
 * nested adapter that is obtained once from the Moshi instance at construction. fromJson walks the
 * object's names, matches each against a fixed Options table by index, and gathers values into
 * locals before building the result in one constructor call. toJson writes the same eight keys in
 * a fixed order whatever their values. Every property is nullable, so a missing key and an
 * explicit JSON null both yield null.
 */
package com.kakao.tv.player.model.klimt

import com.kakao.tv.player.model.KakaoLinkMeta
import com.kakao.tv.player.model.impression.LiveLink
import com.kakao.tv.player.model.rating.Rating
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import unnamed.NullValueGuard
import unnamed.StringPool

class LiveLinkResultJsonAdapter(moshi: Moshi) : JsonAdapter<LiveLinkResult>() {


    /**
     * selectName returns a position in this list, so this order must match the numbered branches
     * in fromJson; reordering names without renumbering would put values into the wrong
     * properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("liveLink",
        "kakaoLink",
        "shouldHideInKakaoTV",
        "shouldShowHDLabel",
        "rating",
        "nextItemUrl",
        "relatedItemUrl",
        "enableDVR")
    private val nullableLiveLinkAdapter: JsonAdapter<LiveLink?> = moshi.adapter(LiveLink::class.java,
        emptySet(),
        "liveLink")

    /**
     * The third argument is not the JSON key: the key kakaoLink comes from options when reading
     * and from writer.name when writing.
     */
    private val nullableKakaoLinkMetaAdapter: JsonAdapter<KakaoLinkMeta?> = moshi.adapter(KakaoLinkMeta::class.java,
        emptySet(),
        "kakaoLinkMeta")

    /**
     * One adapter serves all three Boolean properties; the name given is just that of the first.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(),
        "shouldHideInKakaoTV")

    private val nullableRatingAdapter: JsonAdapter<Rating?> = moshi.adapter(Rating::class.java,
        emptySet(),
        "rating")

    /**
     * Shared by nextItemUrl and relatedItemUrl.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(),
        "nextItemUrl")

    public override fun fromJson(reader: JsonReader): LiveLinkResult {
        reader.beginObject()
        var liveLink: LiveLink? = null
        var kakaoLinkMeta: KakaoLinkMeta? = null
        var shouldHideInKakaoTV: Boolean? = null
        var shouldShowHDLabel: Boolean? = null
        var rating: Rating? = null
        var nextItemUrl: String? = null
        var relatedItemUrl: String? = null
        var enableDVR: Boolean? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value, so the
        // last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> liveLink = nullableLiveLinkAdapter.fromJson(reader)

                1 -> kakaoLinkMeta = nullableKakaoLinkMetaAdapter.fromJson(reader)

                2 -> shouldHideInKakaoTV = nullableBooleanAdapter.fromJson(reader)

                3 -> shouldShowHDLabel = nullableBooleanAdapter.fromJson(reader)

                4 -> rating = nullableRatingAdapter.fromJson(reader)

                5 -> nextItemUrl = nullableStringAdapter.fromJson(reader)

                6 -> relatedItemUrl = nullableStringAdapter.fromJson(reader)

                7 -> enableDVR = nullableBooleanAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader is positioned for whatever the caller reads
        // next.
        reader.endObject()
        // Nothing is required: an empty object {} still produces a result with all eight
        // properties null.
        return LiveLinkResult(
            liveLink = liveLink,
            kakaoLinkMeta = kakaoLinkMeta,
            shouldHideInKakaoTV = shouldHideInKakaoTV,
            shouldShowHDLabel = shouldShowHDLabel,
            rating = rating,
            nextItemUrl = nextItemUrl,
            relatedItemUrl = relatedItemUrl,
            enableDVR = enableDVR
        )
    }

    public override fun toJson(writer: JsonWriter, value_: LiveLinkResult?) {
        if (value_ == null) {
            // The return keeps the code below from reaching value_ if fail comes back without
            // throwing.
            NullValueGuard.fail("value_ was null! Wrap in .nullSafe() to write nullable values.")
            return
        }
        writer.beginObject()
        // Keys are named even for null values; Moshi's serializeNulls setting on the writer
        // decides whether a null entry is actually emitted.
        writer.name("liveLink")
        nullableLiveLinkAdapter.toJson(writer, value_.liveLink)
        writer.name("kakaoLink")
        nullableKakaoLinkMetaAdapter.toJson(writer, value_.kakaoLinkMeta)
        writer.name("shouldHideInKakaoTV")
        nullableBooleanAdapter.toJson(writer, value_.shouldHideInKakaoTV)
        writer.name("shouldShowHDLabel")
        nullableBooleanAdapter.toJson(writer, value_.shouldShowHDLabel)
        writer.name("rating")
        nullableRatingAdapter.toJson(writer, value_.rating)
        writer.name("nextItemUrl")
        nullableStringAdapter.toJson(writer, value_.nextItemUrl)
        writer.name("relatedItemUrl")
        nullableStringAdapter.toJson(writer, value_.relatedItemUrl)
        writer.name("enableDVR")
        nullableBooleanAdapter.toJson(writer, value_.enableDVR)
        writer.endObject()
    }

    public override fun toString(): String {
        return StringPool.build(36, "GeneratedJsonAdapter(LiveLinkResult)")
    }
}
