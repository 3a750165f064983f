/*
 * Converts ZzimDeleteResultDTO to and from a JSON object with the keys removed and reverted, both
 * handled by one nullable Int adapter. Unlike the ZzimDTO adapter, it keeps no presence mask. The
 * constructor has no defaults, so a missing key simply stays null.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated adapter for JSON to/from [ZzimDeleteResultDTO].
 */
public class ZzimDeleteResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZzimDeleteResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "removed",
        "reverted",
    )

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which can yield null,
     * rather than the primitive int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "removed"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ZzimDeleteResultDTO)"

    override fun fromJson(reader: JsonReader): ZzimDeleteResultDTO {
        var removed: Int? = null
        var reverted: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Branches 0 and 1 follow the order in options. A repeated key keeps its last
                // value.
                0 -> removed = nullableIntAdapter.fromJson(reader)
                1 -> reverted = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ZzimDeleteResultDTO(
            removed = removed,
            reverted = reverted,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ZzimDeleteResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("removed")
        nullableIntAdapter.toJson(writer, value_.removed)

        writer.name("reverted")
        nullableIntAdapter.toJson(writer, value_.reverted)

        writer.endObject()
    }
}
