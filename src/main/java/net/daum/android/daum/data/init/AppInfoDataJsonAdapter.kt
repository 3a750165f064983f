/*
 * Converts JSON objects to AppInfoData and back with Moshi. Only two nested adapters handle the
 * five properties: one string adapter for alertMessage, latestVersion and updateUrl, and one boxed
 * Int adapter for alertType and latestVersionCode. fromJson clears one mask bit per known name it
 * reads and then chooses between the direct constructor and a cached reflective default-arguments
 * constructor. toJson writes the five names in a fixed order.
 */
package net.daum.android.daum.data.init

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
class AppInfoDataJsonAdapter(
        moshi: Moshi
) : JsonAdapter<AppInfoData>() {

    @Volatile
    private var constructorRef: Constructor<AppInfoData>? = null

    /**
     * The index order here drives the when branches and the mask bits: alertMessage is bit 0 and
     * updateUrl is bit 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alertMessage", "alertType", "latestVersion", "latestVersionCode", "updateUrl")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "alertMessage")
    /**
     * javaObjectType gives the boxed Integer, so a JSON null can be held as a null Int?.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "alertType")

    override fun fromJson(reader: JsonReader): AppInfoData {
        reader.beginObject()
        // Each bit still set at the end marks a property that was absent from the JSON.
        var mask0 = -1
        var alertMessage: String? = null
        var alertType: Int? = null
        var latestVersion: String? = null
        var latestVersionCode: Int? = null
        var updateUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    alertMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    alertType = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    latestVersion = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    latestVersionCode = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    updateUrl = nullableStringAdapter.fromJson(reader)
                    // 0x10 is bit 4, the fifth property.
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -32 means all five low bits are cleared. If only alertMessage and updateUrl arrive, the
        // mask is -1 & ~1 & ~16 = -18, so the defaults path runs.
        if (mask0 == -32) {
            return AppInfoData(
                    alertMessage,
                    alertType,
                    latestVersion,
                    latestVersionCode,
                    updateUrl
            )
        }
        // Absent properties take their default values through the synthetic default-arguments constructor.
        val localConstructor: Constructor<AppInfoData> = this.constructorRef
                ?: AppInfoData::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
                        String::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Properties that were never read are still null here, but the mask bits make the
        // constructor use their declared defaults instead.
        return localConstructor.newInstance(alertMessage, alertType, latestVersion, latestVersionCode, updateUrl, mask0, null)
    }

    override fun toJson(writer: JsonWriter, data: AppInfoData?) {
        // Passing null throws instead of writing a JSON null, so nullable use needs nullSafe().
        if (data == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alertMessage")
        nullableStringAdapter.toJson(writer, data.alertMessage)
        writer.name("alertType")
        nullableIntAdapter.toJson(writer, data.alertType)
        writer.name("latestVersion")
        nullableStringAdapter.toJson(writer, data.latestVersion)
        writer.name("latestVersionCode")
        nullableIntAdapter.toJson(writer, data.latestVersionCode)
        writer.name("updateUrl")
        nullableStringAdapter.toJson(writer, data.updateUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AppInfoData)"
}
