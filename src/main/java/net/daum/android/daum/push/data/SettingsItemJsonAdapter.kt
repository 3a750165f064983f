/*
 * Reads and writes SettingsItem as a JSON object with Moshi. Field names are matched through a
 * prebuilt options table, and each value is decoded by a nullable delegate adapter taken from the
 * Moshi instance. A bit mask records which keys appeared. When every key is present the plain
 * constructor is called; otherwise a reflected constructor that accepts the mask fills the missing
 * ones with their declared defaults.
 */
package net.daum.android.daum.push.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SettingsItemJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsItem>() {
    /**
     * Order matters: selectName returns the index into this list, and each index picks a branch
     * and a mask bit in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("authType", "detailedSetting", "imageUrl", "notiKey",
            "subtitle", "title", "use")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "authType")

    private val nullableDetailedSettingsAdapter: JsonAdapter<DetailedSettings?> = moshi.adapter(DetailedSettings::class.java,
            emptySet(), "detailedSetting")

    /**
     * One String adapter serves imageUrl, notiKey, subtitle and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "imageUrl")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isUse")

    /**
     * Looked up by reflection for the first object with a missing key and reused after that;
     * Volatile makes the cached value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<SettingsItem>? = null

    override fun fromJson(reader: JsonReader): SettingsItem {
        var authType: Int? = null
        var detailedSetting: DetailedSettings? = null
        var imageUrl: String? = null
        var notiKey: String? = null
        var subtitle: String? = null
        var title: String? = null
        var isUse: Boolean? = null
        // All bits start set, and each key read clears its bit, so any of bits 0 to 6 left set
        // marks a key absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    authType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    detailedSetting = nullableDetailedSettingsAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    notiKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    isUse = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with bits 0 to 6 cleared, meaning all seven keys were read, so an explicit
        // null in the JSON stays null.
        if (mask0 == -128) {
            @Suppress("UNCHECKED_CAST")
            return SettingsItem(
                authType = authType,
                detailedSetting = detailedSetting,
                imageUrl = imageUrl,
                notiKey = notiKey,
                subtitle = subtitle,
                title = title,
                isUse = isUse
            )
        } else {
            // Example: JSON without use leaves mask0 at -64 with bit 6 set, so this constructor is
            // used and isUse becomes false rather than null; a missing authType likewise falls
            // back to 0.
            val localConstructor: Constructor<SettingsItem> = this.constructorRef ?:
                    SettingsItem::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    DetailedSettings::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(authType, detailedSetting, imageUrl, notiKey, subtitle, title,
                    isUse, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SettingsItem?) {
        // A null item cannot be written here; callers wanting null output must wrap the adapter
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each of the seven fields is written under its JSON name, with use carrying isUse.
        writer.name("authType")
        nullableIntAdapter.toJson(writer, value_.authType)
        writer.name("detailedSetting")
        nullableDetailedSettingsAdapter.toJson(writer, value_.detailedSetting)
        writer.name("imageUrl")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("notiKey")
        nullableStringAdapter.toJson(writer, value_.notiKey)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("use")
        nullableBooleanAdapter.toJson(writer, value_.isUse)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("SettingsItem").append(')')
    }
}
