/*
 * Maps the flower search response envelope between JSON and FlowerSearchResultDTO using Moshi.
 * fromJson walks the object once, storing each recognized key in a local and skipping the rest,
 * then builds the DTO from whatever was found; no field is required. The result array is decoded
 * by a list adapter whose elements go through whatever adapter Moshi supplies for FlowerDTO.
 * toJson writes the nine keys back in a fixed order.
 */
package net.daum.android.daum.data.dto.remote.specialsearch.flower

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class FlowerSearchResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FlowerSearchResultDTO>() {
    /**
     * The index in this list is what selectName returns, so version is 0 and result is 8 in the
     * when below; the two must change together.
     */
    private val options: Options =
        Options.of(
            "version",
            "status",
            "ref",
            "created",
            "request_id",
            "proc_secs",
            "tenth_url",
            "message",
            "result",
        )
    /**
     * One nullable string adapter is reused for version, ref, created, request_id, tenth_url and
     * message.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "version",
        )
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "status",
        )
    /**
     * proc_secs is read as a boxed Float, so a JSON null gives null rather than 0.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "procSecs",
        )
    /**
     * Elements of result may be null, and this adapter keeps them as null entries rather than
     * dropping them.
     */
    private val nullableListOfNullableFlowerDTOAdapter: JsonAdapter<List<FlowerDTO?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                FlowerDTO::class.java,
            ),
            emptySet(),
            "result",
        )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): FlowerSearchResultDTO {
        var version: String? = null
        var status: Int? = null
        var ref: String? = null
        var created: String? = null
        var requestId: String? = null
        var procSecs: Float? = null
        var tenthUrl: String? = null
        var message: String? = null
        var result: List<FlowerDTO?>? = null
        reader.beginObject()
        // A key that appears twice keeps its last value, since every branch simply reassigns its
        // local.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> version = this.nullableStringAdapter.fromJson(reader)
                1 -> status = this.nullableIntAdapter.fromJson(reader)
                2 -> ref = this.nullableStringAdapter.fromJson(reader)
                3 -> created = this.nullableStringAdapter.fromJson(reader)
                4 -> requestId = this.nullableStringAdapter.fromJson(reader)
                5 -> procSecs = this.nullableFloatAdapter.fromJson(reader)
                6 -> tenthUrl = this.nullableStringAdapter.fromJson(reader)
                7 -> message = this.nullableStringAdapter.fromJson(reader)
                8 -> result = this.nullableListOfNullableFlowerDTOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys return -1 and are skipped together with their value, so parsing
                    // resumes at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return FlowerSearchResultDTO(
            version = version,
            status = status,
            ref = ref,
            created = created,
            requestId = requestId,
            procSecs = procSecs,
            tenthUrl = tenthUrl,
            message = message,
            result = result,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        dto: FlowerSearchResultDTO?,
    ) {
        // Null input is refused here. Writing JSON null for the whole object needs a nullSafe
        // wrapper.
        if (dto == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Property names go back to the snake_case keys used in options: for example, requestId is
        // written as request_id and procSecs as proc_secs.
        writer.beginObject()
        writer.name("version")
        this.nullableStringAdapter.toJson(writer, dto.version)
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, dto.status)
        writer.name("ref")
        this.nullableStringAdapter.toJson(writer, dto.ref)
        writer.name("created")
        this.nullableStringAdapter.toJson(writer, dto.created)
        writer.name("request_id")
        this.nullableStringAdapter.toJson(writer, dto.requestId)
        writer.name("proc_secs")
        this.nullableFloatAdapter.toJson(writer, dto.procSecs)
        writer.name("tenth_url")
        this.nullableStringAdapter.toJson(writer, dto.tenthUrl)
        writer.name("message")
        this.nullableStringAdapter.toJson(writer, dto.message)
        writer.name("result")
        this.nullableListOfNullableFlowerDTOAdapter.toJson(writer, dto.result)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(FlowerSearchResultDTO)"
}
