/*
 * Converts ZzimDTO to and from a JSON object with the six keys in options, using delegate adapters
 * taken from the Moshi instance at construction. fromJson accepts keys in any order and records in
 * a bit mask which ones it saw. When all six appear, it calls the primary constructor. Otherwise
 * it calls the cached Kotlin default-argument constructor, passing the mask so absent properties
 * get their defaults.
 */
package net.daum.android.daum.data.dto.remote.zzim

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated adapter for JSON to/from [ZzimDTO].
 */
public class ZzimDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ZzimDTO>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson must
     * follow this order: _id is 0 and tags is 5. An unlisted key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "_id",
        "url",
        "title",
        "thumbnailUrl",
        "originService",
        "tags",
    )

    /**
     * One delegate serves all five String properties and is resolved once, when the adapter is
     * built.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    private val nullableListOfNullableStringAdapter: JsonAdapter<List<String?>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java,
        ),
        emptySet(),
        "tags"
    )

    @Volatile
    private var constructorRef: Constructor<ZzimDTO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ZzimDTO)"

    /**
     * A repeated key keeps its last value. A key present with a JSON null still clears its bit as
     * present.
     */
    override fun fromJson(reader: JsonReader): ZzimDTO {
        var id: String? = null
        var url: String? = null
        var title: String? = null
        var thumbnailUrl: String? = null
        var originService: String? = null
        var tags: List<String?>? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    thumbnailUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    originService = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    tags = nullableListOfNullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // mask0 starts at -1 with every bit set. Clearing bits 0x1 through 0x20 for a complete
        // object leaves -1 and not 0x3F, which is -64. Example: if only _id and url appear, the
        // mask is -1 and not 0x3, which is -4, so the else branch runs.
        if (mask0 == -64) {
            return ZzimDTO(
                id = id,
                url = url,
                title = title,
                thumbnailUrl = thumbnailUrl,
                originService = originService,
                tags = tags,
            )
        } else {
            // Missing properties fall back to their defaults through the synthetic constructor.
            val localConstructor: Constructor<ZzimDTO> = this.constructorRef
                ?: ZzimDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Kotlin's default-argument constructor treats each set mask bit as "use the default"
            // and takes null in the marker slot. Every default in ZzimDTO is null, so both
            // branches give the same values.
            return localConstructor.newInstance(
                id,
                url,
                title,
                thumbnailUrl,
                originService,
                tags,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ZzimDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All six names are always written, even for null properties. Whether a null pair reaches
        // the output depends on the writer's serializeNulls setting.
        writer.name("_id")
        nullableStringAdapter.toJson(writer, value_.id)

        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("thumbnailUrl")
        nullableStringAdapter.toJson(writer, value_.thumbnailUrl)

        writer.name("originService")
        nullableStringAdapter.toJson(writer, value_.originService)

        writer.name("tags")
        nullableListOfNullableStringAdapter.toJson(writer, value_.tags)

        writer.endObject()
    }
}
