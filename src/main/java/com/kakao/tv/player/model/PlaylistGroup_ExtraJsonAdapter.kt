/*
 * Converts PlaylistGroup.Extra to and from a JSON object with four keys: a string title and three
 * playlists, read through adapters taken once from the Moshi instance. fromJson matches keys by
 * index against options and skips unknown keys. It builds the object even when keys are missing,
 * leaving those properties null. toJson writes the four keys in a fixed order and throws on a null
 * object instead of writing JSON null.
 */
package com.kakao.tv.player.model

import unnamed.StringPool
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlaylistGroup_ExtraJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaylistGroup.Extra>() {
    /**
     * Indices 0 to 3 here are the branch numbers of the when in fromJson, so reordering or
     * inserting a name means renumbering those branches.
     */
    private val options = JsonReader.Options.of("groupTitle", "nextPlaylist", "prevPlaylist", "currentPlaylist")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "groupTitle")

    /**
     * One adapter serves nextPlaylist, prevPlaylist and currentPlaylist alike.
     */
    private val nullablePlaylistAdapter: JsonAdapter<Playlist?> = moshi.adapter(Playlist::class.java, emptySet(), "nextPlaylist")

    override fun toString(): String =
        StringPool.build(41, "GeneratedJsonAdapter(PlaylistGroup.Extra)")

    override fun fromJson(reader: JsonReader): PlaylistGroup.Extra {
        reader.beginObject()
        var groupTitle: String? = null
        var nextPlaylist: Playlist? = null
        var prevPlaylist: Playlist? = null
        var currentPlaylist: Playlist? = null
        // A key repeated in the input overwrites the earlier value, so
        // {"groupTitle":"A","groupTitle":"B"} yields groupTitle "B"; an empty object yields all
        // four properties null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> groupTitle = nullableStringAdapter.fromJson(reader)
                1 -> nextPlaylist = nullablePlaylistAdapter.fromJson(reader)
                2 -> prevPlaylist = nullablePlaylistAdapter.fromJson(reader)
                3 -> currentPlaylist = nullablePlaylistAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return PlaylistGroup.Extra(
            groupTitle = groupTitle,
            nextPlaylist = nextPlaylist,
            prevPlaylist = prevPlaylist,
            currentPlaylist = currentPlaylist,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PlaylistGroup.Extra?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties go to the writer as JSON null, and whether their names are kept depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("groupTitle")
        nullableStringAdapter.toJson(writer, value_.groupTitle)
        writer.name("nextPlaylist")
        nullablePlaylistAdapter.toJson(writer, value_.nextPlaylist)
        writer.name("prevPlaylist")
        nullablePlaylistAdapter.toJson(writer, value_.prevPlaylist)
        writer.name("currentPlaylist")
        nullablePlaylistAdapter.toJson(writer, value_.currentPlaylist)
        writer.endObject()
    }
}
