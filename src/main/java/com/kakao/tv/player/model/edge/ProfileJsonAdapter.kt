/*
 * Reads and writes Profile as a JSON object with keys name, tag, width, height, fps, videoBps,
 * audioBps, duration and filesize, the last mapped to the fileSize property. Values go through
 * four nullable Moshi adapters, one each for String, Int, Double and Long, each shared by all
 * fields of that type. fromJson tracks which keys appeared in a nine-bit mask and uses it to
 * choose between the primary constructor and the reflective defaults constructor. toJson writes
 * the nine keys in a fixed order.
 */
package com.kakao.tv.player.model.edge

import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter class for Profile.
 */
@Suppress("DEPRECATION", "unused")
class ProfileJsonAdapter(moshi: Moshi) : JsonAdapter<Profile>() {

    /**
     * This index order is what selectName returns, and fromJson's branches 0 to 8 depend on it;
     * the JSON key is filesize, not fileSize.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "tag", "width", "height", "fps", "videoBps", "audioBps", "duration", "filesize")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * Requested with the boxed Integer type, so a JSON null reads as null instead of failing on a
     * primitive int; the Double and Long adapters below work the same way.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "width")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "fps")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "videoBps")

    @Volatile
    private var constructorRef: Constructor<Profile>? = null

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    override fun fromJson(reader: JsonReader): Profile {
        // Starts with all bits set, and branch n clears bit 2 to the power n: tag clears 2 and
        // filesize clears 256, whether the value is a number or null.
        var mask0 = -1
        var name: String? = null
        var tag: String? = null
        var width: Int? = null
        var height: Int? = null
        var fps: Double? = null
        var videoBps: Long? = null
        var audioBps: Long? = null
        var duration: Double? = null
        var fileSize: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    tag = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    width = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    height = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    fps = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    videoBps = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    audioBps = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    duration = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    fileSize = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                -1 -> {
                    // An unrecognised key and its whole value, even a nested object or array, are
                    // discarded.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All nine fields present: call the primary constructor; otherwise use the defaults constructor
        @Suppress(names = ["ReplaceJavaStaticMethodWithKotlinAnalog"])
        return if (mask0 == 0xfffffe00.toInt()) {
            Profile(name,
                    tag, width, height, fps, videoBps, audioBps, duration, fileSize)
        } else {
            // The parameter list mirrors the synthetic constructor: the nine boxed property types,
            // then the int mask and a DefaultConstructorMarker, which is passed as null below.
            val constructorRef = this.constructorRef ?: Profile::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Double::class.javaObjectType, Long::class.javaObjectType, Long::class.javaObjectType, Double::class.javaObjectType, Long::class.javaObjectType, Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).apply { this@ProfileJsonAdapter.constructorRef = this }
            constructorRef.newInstance(
                    name,
                    tag,
                    width,
                    height,
                    fps,
                    videoBps,
                    audioBps,
                    duration,
                    fileSize,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Profile?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Every key is emitted in constructor order; whether a null value shows up in the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("tag")
        nullableStringAdapter.toJson(writer, value_.tag)
        writer.name("width")
        nullableIntAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.name("fps")
        nullableDoubleAdapter.toJson(writer, value_.fps)
        writer.name("videoBps")
        nullableLongAdapter.toJson(writer, value_.videoBps)
        writer.name("audioBps")
        nullableLongAdapter.toJson(writer, value_.audioBps)
        writer.name("duration")
        nullableDoubleAdapter.toJson(writer, value_.duration)
        writer.name("filesize")
        nullableLongAdapter.toJson(writer, value_.fileSize)
        writer.endObject()
    }

    /**
     * 29 is the exact length of GeneratedJsonAdapter(Profile).
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Profile").append(')')
    }
}
