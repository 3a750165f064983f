/*
 * Moshi adapter that converts between JSON objects and HomeLiveInfoDTO, whose four fields are all
 * nullable. "id" maps to homeLiveId, while type, index and playList keep their own names. fromJson
 * gathers recognised keys into locals and calls the constructor once at the end, and toJson writes
 * the same four keys back in the same order.
 */
package net.daum.android.daum.home.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class HomeLiveInfoDTOJsonAdapter(moshi: Moshi) : JsonAdapter<HomeLiveInfoDTO>() {

    /**
     * Indices 0 to 3 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "index", "playList")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "homeLiveId")

    private val nullableHomeTabLiveTypeAdapter: JsonAdapter<HomeTabLiveType?> =
        moshi.adapter(HomeTabLiveType::class.java, emptySet(), "type")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "index")

    /**
     * How list elements are read and written depends on whatever adapter Moshi resolves for
     * HomePlayListInfoDTO.
     */
    private val nullableListOfNullableHomePlayListInfoDTOAdapter: JsonAdapter<List<HomePlayListInfoDTO?>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, HomePlayListInfoDTO::class.java),
            emptySet(),
            "playList"
        )

    override fun toString(): String = "GeneratedJsonAdapter(HomeLiveInfoDTO)"

    /**
     * No default mask is kept. A missing key leaves its local null and that null goes to the
     * constructor, so an absent key and JSON null give the same object. Unknown keys are skipped,
     * and repeated keys keep the last value.
     */
    override fun fromJson(reader: JsonReader): HomeLiveInfoDTO {
        var homeLiveId: String? = null
        var type: HomeTabLiveType? = null
        var index: Int? = null
        var playList: List<HomePlayListInfoDTO?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> homeLiveId = nullableStringAdapter.fromJson(reader)

                1 -> type = nullableHomeTabLiveTypeAdapter.fromJson(reader)

                2 -> index = nullableIntAdapter.fromJson(reader)

                3 -> playList =
                    nullableListOfNullableHomePlayListInfoDTOAdapter.fromJson(reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return HomeLiveInfoDTO(homeLiveId, type, index, playList)
    }

    /**
     * Rejects null input; otherwise names all four keys, with null values passed on to the writer.
     */
    override fun toJson(writer: JsonWriter, dto: HomeLiveInfoDTO?) {
        if (dto == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, dto.homeLiveId)
        writer.name("type")
        nullableHomeTabLiveTypeAdapter.toJson(writer, dto.type)
        writer.name("index")
        nullableIntAdapter.toJson(writer, dto.index)
        writer.name("playList")
        nullableListOfNullableHomePlayListInfoDTOAdapter.toJson(writer, dto.playList)
        writer.endObject()
    }
}
