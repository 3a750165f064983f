/*
 * Converts a PushNotiMessage to and from a JSON object of fifteen named fields. fromJson reads
 * each known key into a local, clears one mask bit per key seen and skips unknown keys. When all
 * fifteen keys were seen it calls the plain constructor. Otherwise it calls a constructor found by
 * reflection, which takes the same values plus a Boolean, the mask and a marker, and fills in the
 * declared defaults wherever a bit is still set. That constructor is cached in constructorRef
 * after the first lookup, and toJson writes all fifteen keys in a fixed order.
 */
package net.daum.android.daum.push

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class PushNotiMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushNotiMessage>() {
    /**
     * The index order here is what the when branches in fromJson rely on: selectName returns a
     * key's position, so adding or reordering a name means shifting the branch numbers and mask
     * bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageUrl", "instanceId", "message",
        "msgSeq", "notiKey", "prop", "title", "userId", "url", "cmpnCd", "bigIconUrl", "alertType",
        "backgroundFetchMode", "sendingTimestamp", "alertActiveSeconds")

    /**
     * The last argument names a field for the lookup; this one adapter is shared by every String
     * field, as the Long and Int adapters below are by their fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "imageUrl")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "msgSeq")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "prop")

    /**
     * Set on the first fromJson call that misses a key. Concurrent first calls may each do the
     * lookup, and the volatile write makes a stored constructor visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<PushNotiMessage>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PushNotiMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): PushNotiMessage {
        var imageUrl: String? = null
        var instanceId: String? = null
        var message: String? = null
        var msgSeq: Long? = null
        var notiKey: String? = null
        var prop: Int? = null
        var title: String? = null
        var userId: String? = null
        var url: String? = null
        var cmpnCd: String? = null
        var bigIconUrl: String? = null
        var alertType: Int? = null
        var backgroundFetchMode: Int? = null
        var sendingTimestamp: Long? = null
        var alertActiveSeconds: Long? = null
        // Starts with every bit set. Bit n is cleared when the key at options index n is read,
        // even if its value is an explicit JSON null, so a present null overrides the declared
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    // Each branch clears a distinct power of two: index 0 clears 1, index 3
                    // (msgSeq) clears 8 and index 14 clears 16384. A repeated key overwrites the
                    // earlier value.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    instanceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    msgSeq = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    notiKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    prop = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
                7 -> {
                    userId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }
                8 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }
                9 -> {
                    cmpnCd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 512.inv()
                }
                10 -> {
                    bigIconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1024.inv()
                }
                11 -> {
                    alertType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2048.inv()
                }
                12 -> {
                    backgroundFetchMode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 4096.inv()
                }
                13 -> {
                    sendingTimestamp = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 8192.inv()
                }
                14 -> {
                    alertActiveSeconds = nullableLongAdapter.fromJson(reader)
                    mask0 = mask0 and 16384.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned on the next
                    // key, so unknown keys are ignored rather than causing a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With bits 0 to 14 all cleared, -1 becomes 0xFFFF8000, which is -32768. If even one key
        // is missing, its bit stays set and the default-filling constructor is used instead.
        return if (mask0 == -32768) {
            PushNotiMessage(
                imageUrl = imageUrl,
                instanceId = instanceId,
                message = message,
                msgSeq = msgSeq,
                notiKey = notiKey,
                prop = prop,
                title = title,
                userId = userId,
                url = url,
                cmpnCd = cmpnCd,
                bigIconUrl = bigIconUrl,
                alertType = alertType,
                backgroundFetchMode = backgroundFetchMode,
                sendingTimestamp = sendingTimestamp,
                alertActiveSeconds = alertActiveSeconds
            )
        } else {
            // The parameter list must match the constructor exactly, including a sixteenth Boolean
            // property that this adapter never reads or writes, followed by the int mask and the
            // marker.
            val localConstructor: Constructor<PushNotiMessage> =
                this.constructorRef ?: PushNotiMessage::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, Long::class.javaObjectType,
                    String::class.java, Int::class.javaObjectType, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaObjectType, Int::class.javaObjectType, Long::class.javaObjectType,
                    Long::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The Boolean is passed as null, but its bit 15 is never cleared, so its declared
            // default is used; the last null fills the marker slot.
            localConstructor.newInstance(
                imageUrl,
                instanceId,
                message,
                msgSeq,
                notiKey,
                prop,
                title,
                userId,
                url,
                cmpnCd,
                bigIconUrl,
                alertType,
                backgroundFetchMode,
                sendingTimestamp,
                alertActiveSeconds,
                null,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PushNotiMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order. A null field still goes through its nullable adapter,
        // and whether it appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("instanceId")
        nullableStringAdapter.toJson(writer, value_.instanceId)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("msgSeq")
        nullableLongAdapter.toJson(writer, value_.msgSeq)
        writer.name("notiKey")
        nullableStringAdapter.toJson(writer, value_.notiKey)
        writer.name("prop")
        nullableIntAdapter.toJson(writer, value_.prop)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("cmpnCd")
        nullableStringAdapter.toJson(writer, value_.cmpnCd)
        writer.name("bigIconUrl")
        nullableStringAdapter.toJson(writer, value_.bigIconUrl)
        writer.name("alertType")
        nullableIntAdapter.toJson(writer, value_.alertType)
        writer.name("backgroundFetchMode")
        nullableIntAdapter.toJson(writer, value_.backgroundFetchMode)
        writer.name("sendingTimestamp")
        nullableLongAdapter.toJson(writer, value_.sendingTimestamp)
        writer.name("alertActiveSeconds")
        nullableLongAdapter.toJson(writer, value_.alertActiveSeconds)
        writer.endObject()
    }
}
