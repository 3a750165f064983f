/*
 * Converts PushNotiFlagChange to and from JSON. "message" holds a nested ResultMessage and
 * "notiServiceInfo" a nested NotiServiceInfo, each read by the adapter Moshi supplies for its
 * type. "notiFlag" and "version" are strings that share one adapter. After the object closes, the
 * mask of keys seen picks the plain constructor or the cached reflected defaults constructor.
 * toJson writes the four keys in the order the options list them.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushNotiFlagChangeJsonAdapter(moshi: Moshi) : JsonAdapter<PushNotiFlagChange>() {
    /**
     * Indices 0 to 3 here match the when branches and the mask bits 1, 2, 4 and 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "notiFlag", "notiServiceInfo", "version")

    private val nullableResultMessageAdapter: JsonAdapter<ResultMessage?> = moshi.adapter(
            ResultMessage::class.java, emptySet(), "message"
                                                                                         )

    /**
     * One adapter is shared by notiFlag and version.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(), "notiFlag"
            )

    private val nullableNotiServiceInfoAdapter: JsonAdapter<NotiServiceInfo?> = moshi.adapter(
            NotiServiceInfo::class.java, emptySet(), "notiServiceInfo"
                                                                                             )

    @Volatile
    private var constructorRef: Constructor<PushNotiFlagChange>? = null

    override fun fromJson(reader: JsonReader): PushNotiFlagChange? {
        var message: ResultMessage? = null
        var notiFlag: String? = null
        var notiServiceInfo: NotiServiceInfo? = null
        var version: String? = null
        // A bit still set marks a property missing from the JSON, which then takes its default value
        var mask = -1
        reader.beginObject()
        // hasNext turns false at the object's closing brace. endObject below then consumes that
        // brace, and it must run before the result is built.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    message = this.nullableResultMessageAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    notiFlag = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    notiServiceInfo = this.nullableNotiServiceInfoAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    version = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All four bits cleared gives -16. Every property of PushNotiFlagChange defaults to null,
        // so a missing key yields null on either path; only the constructor used differs.
        if (mask == -16) {
            return PushNotiFlagChange(
                    message = message,
                    notiFlag = notiFlag,
                    notiServiceInfo = notiServiceInfo,
                    version = version
                                     )
        }
        // The reflected signature must list the four property types in declaration order, then Int
        // and the marker. It is looked up on the first object that lacks a key and reused
        // afterwards.
        val localConstructor: Constructor<PushNotiFlagChange> = this.constructorRef
                ?: PushNotiFlagChange::class.java.getDeclaredConstructor(
                        ResultMessage::class.java, String::class.java, NotiServiceInfo::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(message, notiFlag, notiServiceInfo, version, mask, null)
    }

    override fun toJson(writer: JsonWriter, value: PushNotiFlagChange?) {
        // Null is rejected here; a nullable field of this type elsewhere needs the adapter wrapped
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        this.nullableResultMessageAdapter.toJson(writer, value.message)
        writer.name("notiFlag")
        this.nullableStringAdapter.toJson(writer, value.notiFlag)
        writer.name("notiServiceInfo")
        this.nullableNotiServiceInfoAdapter.toJson(writer, value.notiServiceInfo)
        writer.name("version")
        this.nullableStringAdapter.toJson(writer, value.version)
        writer.endObject()
    }

    override fun toString(): String {
        // The number is only a capacity hint; the returned label comes entirely from the appended
        // parts.
        val str = StringBuilder(43).append("GeneratedJsonAdapter(").append("PushNotiFlagChange")
        return str.append(')').toString()
    }
}
