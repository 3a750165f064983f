/*
 * Converts Channel to and from a JSON object through Moshi, using one adapter per field type
 * fetched from the Moshi instance at construction. fromJson records in a bit mask which properties
 * appeared. When some are missing, it builds the Channel through Kotlin's defaults constructor, so
 * the declared default values apply instead of the placeholders held in the local variables. That
 * reflected constructor is looked up when first needed and kept in constructorRef for later calls.
 * toJson writes all seven names in declaration order.
 */
package com.kakao.tv.player.model.impression

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChannelJsonAdapter(moshi: Moshi) : JsonAdapter<Channel>() {
    /**
     * selectName returns a name's position in this list. That position is the branch number in
     * fromJson and, as a power of two, the bit cleared in mask0 (friendCount is 5, bit 0x20).
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "channelSkinData", "hasPlusFriend", "friendChannel", "friendCount", "plusFriendProfile")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(
            Long::class.javaPrimitiveType!!,
            emptySet(),
            "id"
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name"
        )

    private val nullableChannelSkinDataAdapter: JsonAdapter<ChannelSkinData?> =
        moshi.adapter(
            ChannelSkinData::class.java,
            emptySet(),
            "channelSkinData"
        )

    /**
     * Serves both hasPlusFriend and friendChannel; the field name passed here only labels errors.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "hasPlusFriend"
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType!!,
            emptySet(),
            "friendCount"
        )

    private val nullablePlusFriendProfileAdapter: JsonAdapter<PlusFriendProfile?> =
        moshi.adapter(
            PlusFriendProfile::class.java,
            emptySet(),
            "plusFriendProfile"
        )

    @Volatile
    private var constructorRef: Constructor<Channel>? = null

    override fun fromJson(reader: JsonReader): Channel {
        // Non-null fields start at placeholders matching the declared defaults; when a field is
        // absent, its set mask bit makes the defaults constructor ignore the placeholder.
        var id: Long? = 0L
        var name: String? = null
        var channelSkinData: ChannelSkinData? = null
        var hasPlusFriend: Boolean? = false
        var friendChannel: Boolean? = false
        var friendCount: Int? = 0
        var plusFriendProfile: PlusFriendProfile? = null
        // All bits start set, meaning use the default. Each property read clears its bit, and a
        // repeated name clears the same bit again and overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x01.inv()
                }

                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    // A JSON null that is present still clears the bit, so name ends up null,
                    // which equals its default.
                    mask0 = mask0 and 0x02.inv()
                }

                2 -> {
                    channelSkinData = nullableChannelSkinDataAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }

                3 -> {
                    hasPlusFriend = booleanAdapter.fromJson(reader)
                    if (hasPlusFriend == null) {
                        throw Util.unexpectedNull(
                            "hasPlusFriend",
                            "hasPlusFriend",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x08.inv()
                }

                4 -> {
                    friendChannel = booleanAdapter.fromJson(reader)
                    if (friendChannel == null) {
                        throw Util.unexpectedNull(
                            "friendChannel",
                            "friendChannel",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    friendCount = intAdapter.fromJson(reader)
                    if (friendCount == null) {
                        throw Util.unexpectedNull(
                            "friendCount",
                            "friendCount",
                            reader
                        )
                    }
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    plusFriendProfile = nullablePlusFriendProfileAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing the seven low bits of -1 leaves 0xffffff80, so only a read that met all seven
        // names takes this branch.
        return if (mask0 == 0xffffff80.toInt()) {
            // Every property was present, so the primary constructor can be used directly.
            @Suppress("UNCHECKED_CAST")
            Channel(
                id = id!!,
                name = name,
                channelSkinData = channelSkinData,
                hasPlusFriend = hasPlusFriend!!,
                friendChannel = friendChannel!!,
                friendCount = friendCount!!,
                plusFriendProfile = plusFriendProfile
            )
        } else {
            // Missing properties take their defaults through the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Channel> =
                this.constructorRef ?:
                Channel::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    ChannelSkinData::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    PlusFriendProfile::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For example, JSON holding only id and name leaves mask0 as 0xfffffffc, so the
            // constructor keeps those two values and uses defaults for the other five. The
            // trailing null fills the marker parameter.
            localConstructor.newInstance(
                id,
                name,
                channelSkinData,
                hasPlusFriend,
                friendChannel,
                friendCount,
                plusFriendProfile,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Channel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("channelSkinData")
        nullableChannelSkinDataAdapter.toJson(writer, value_.channelSkinData)
        writer.name("hasPlusFriend")
        booleanAdapter.toJson(writer, value_.hasPlusFriend)
        writer.name("friendChannel")
        booleanAdapter.toJson(writer, value_.friendChannel)
        writer.name("friendCount")
        intAdapter.toJson(writer, value_.friendCount)
        writer.name("plusFriendProfile")
        nullablePlusFriendProfileAdapter.toJson(writer, value_.plusFriendProfile)
        writer.endObject()
    }

    /**
     * The 29 is only the builder's starting capacity; it exactly fits the 21, 7 and 1 characters
     * appended.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(")
        append("Channel")
        append(')')
    }
}
