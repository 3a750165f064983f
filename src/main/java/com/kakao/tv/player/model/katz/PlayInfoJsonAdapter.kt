/*
 * Reads and writes PlayInfo as a JSON object of eight keys, one per constructor parameter, using
 * shared adapters for strings, DrmInfo and primitive booleans. While reading, each recognised key
 * clears its own bit in mask0, from bit 0 for "url" up to bit 7 for "isLive", in the order of
 * options. When all eight keys arrive, the primary constructor is called directly. Otherwise the
 * mask goes to Kotlin's default-argument constructor, found once by reflection and cached in
 * constructorRef, so that missing keys take PlayInfo's declared defaults.
 */
package com.kakao.tv.player.model.katz

import com.kakao.tv.player.model.DrmInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PlayInfo>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "urlForRemote", "drmInfo", "title", "channelName", "thumbnailUrl", "isPublicLive", "isLive")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    private val nullableDrmInfoAdapter: JsonAdapter<DrmInfo?> =
        moshi.adapter(DrmInfo::class.java, emptySet(), "drmInfo")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isPublicLive")

    /**
     * Volatile so that a constructor found by one thread is seen by others; if two threads race on
     * the first read, each looks it up and either result serves.
     */
    @Volatile
    private var constructorRef: Constructor<PlayInfo>? = null

    override fun fromJson(reader: JsonReader): PlayInfo {
        var drmInfo: DrmInfo? = null
        var url: String? = null
        var urlForRemote: String? = null
        var title: String? = null
        var channelName: String? = null
        var thumbnailUrl: String? = null
        // These start as false only as placeholders; when the key is absent, its set mask bit
        // makes the constructor use the declared default instead.
        var isPublicLive: Boolean? = false
        var isLive: Boolean? = false
        var mask0: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    urlForRemote = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    drmInfo = nullableDrmInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    channelName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    isPublicLive = booleanAdapter.fromJson(reader)
                    // A JSON null cannot become a primitive Boolean, so it raises Moshi's
                    // unexpected-null error, naming the property and the reader's path, rather
                    // than falling back to the default.
                    if (isPublicLive == null) {
                        throw Util.unexpectedNull("isPublicLive",
                            "isPublicLive", reader)
                    }
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    isLive = booleanAdapter.fromJson(reader)
                    if (isLive == null) {
                        throw Util.unexpectedNull("isLive",
                            "isLive", reader)
                    }
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()

        // All eight low bits cleared means every key was present: 0xffffff00 is -1 with bits 0
        // through 7 removed.
        if (mask0 == 0xffffff00.toInt()) {
            return PlayInfo(
                    url = url,
                    urlForRemote = urlForRemote,
                    drmInfo = drmInfo,
                    title = title,
                    channelName = channelName,
                    thumbnailUrl = thumbnailUrl,
                    isPublicLive = isPublicLive as Boolean,
                    isLive = isLive as Boolean
            )
        }

        // Example: JSON with only "url" and "isLive" clears bits 0 and 7, leaving mask0 at
        // 0xffffff7e; the six set bits make the constructor default urlForRemote, drmInfo, title,
        // channelName, thumbnailUrl and isPublicLive.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = PlayInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    DrmInfo::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // The trailing null fills the DefaultConstructorMarker slot, which only sets this
        // synthetic constructor apart from the primary one.
        return constructorRef.newInstance(url, urlForRemote, drmInfo, title, channelName, thumbnailUrl, isPublicLive, isLive, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: PlayInfo?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in the same order as options; the strings and drmInfo pass through
        // nullable adapters, while both booleans are always written as true or false.
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("urlForRemote")
        nullableStringAdapter.toJson(writer, value_.urlForRemote)

        writer.name("drmInfo")
        nullableDrmInfoAdapter.toJson(writer, value_.drmInfo)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("channelName")
        nullableStringAdapter.toJson(writer, value_.channelName)

        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)

        writer.name("isPublicLive")
        booleanAdapter.toJson(writer, value_.isPublicLive)

        writer.name("isLive")
        booleanAdapter.toJson(writer, value_.isLive)

        writer.endObject()
    }

    /**
     * Capacity 30 is 21 for "GeneratedJsonAdapter(", 8 for "PlayInfo" and 1 for ")".
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("PlayInfo")
        append(')')
    }
}
