/*
 * Converts JSON objects to ApiResultInit and back with Moshi, handing each of the four properties
 * to a nested adapter that is built from the Moshi instance once, at construction. fromJson
 * accepts names in any order and skips unknown ones. It records which properties were present in a
 * bit mask, which picks either the direct constructor or a reflective default-arguments
 * constructor. That constructor is cached in the only mutable field. toJson always writes all four
 * names.
 */
package net.daum.android.daum.data.init

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import net.daum.android.daum.data.ServerMessage

@Suppress("DEPRECATION")
class ApiResultInitJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiResultInit>() {

    /**
     * Volatile so a constructor looked up on one thread is seen by others; if two threads race,
     * the lookup is simply done twice.
     */
    @Volatile
    private var constructorRef: Constructor<ApiResultInit>? = null

    /**
     * The option indexes must match the when branches in fromJson: appInfo is 0, pollingInfo 1,
     * version 2 and message 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("appInfo", "pollingInfo", "version", "message")
    /**
     * All four adapters are nullable, so a JSON null gives a null property rather than an error.
     */
    private val nullableAppInfoDataAdapter: JsonAdapter<AppInfoData?> = moshi.adapter(AppInfoData::class.java, emptySet(), "appInfo")
    private val nullablePollingInfoAdapter: JsonAdapter<PollingInfo?> = moshi.adapter(PollingInfo::class.java, emptySet(), "pollingInfo")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "version")
    private val nullableServerMessageAdapter: JsonAdapter<ServerMessage?> = moshi.adapter(ServerMessage::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): ApiResultInit {
        reader.beginObject()
        // Each bit still set at the end marks a property that was absent from the JSON.
        var mask0 = -1
        var appInfo: AppInfoData? = null
        var pollingInfo: PollingInfo? = null
        var version: String? = null
        var message: ServerMessage? = null
        while (reader.hasNext()) {
            // selectName returns the index of a known name in options, or -1 for any other name.
            when (reader.selectName(options)) {
                0 -> {
                    appInfo = nullableAppInfoDataAdapter.fromJson(reader)
                    // Clearing bit 0 marks appInfo as present: 1.inv() ends in binary 1110, so the
                    // mask goes from -1 to -2.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    pollingInfo = nullablePollingInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    version = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    message = nullableServerMessageAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 is -1 with its low four bits cleared, so every property appeared. If version is
        // missing, bit 2 stays set, the mask is -12, and the reflective path runs.
        if (mask0 == -16) {
            return ApiResultInit(
                    appInfo,
                    pollingInfo,
                    version,
                    message
            )
        }
        // Absent properties take their default values through the synthetic default-arguments constructor.
        val localConstructor: Constructor<ApiResultInit> = this.constructorRef
                ?: ApiResultInit::class.java.getDeclaredConstructor(AppInfoData::class.java, PollingInfo::class.java,
                        String::class.java, ServerMessage::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The mask tells the constructor which arguments to replace with their defaults, and the
        // trailing null fills the marker parameter.
        return localConstructor.newInstance(appInfo, pollingInfo, version, message, mask0, null)
    }

    override fun toJson(writer: JsonWriter, init: ApiResultInit?) {
        // Null is rejected here, so callers that need null support must wrap this adapter with
        // nullSafe().
        if (init == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("appInfo")
        // Null properties go through the nullable adapters, so whether a null is written depends
        // on the writer's serializeNulls setting.
        nullableAppInfoDataAdapter.toJson(writer, init.appInfo)
        writer.name("pollingInfo")
        nullablePollingInfoAdapter.toJson(writer, init.pollingInfo)
        writer.name("version")
        nullableStringAdapter.toJson(writer, init.version)
        writer.name("message")
        nullableServerMessageAdapter.toJson(writer, init.message)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiResultInit)"
}
