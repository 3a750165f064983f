/*
 * Reads and writes Settings as a JSON object with snake_case keys, using one Moshi adapter per
 * value type for every field of that type. fromJson walks the object once, matches each key
 * against the options table by index, stores the value in a local and clears the matching bit of
 * mask2. When all eighteen keys were seen it calls the Settings constructor directly. Otherwise it
 * calls the Kotlin defaults constructor by reflection and passes mask2, so absent keys take
 * Settings' own defaults; that constructor is cached after the first lookup. toJson writes all
 * eighteen keys, so its output reads back through the direct path.
 */
package com.kakao.kampplayer.loader.abr

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.internal.Util

/**
 * Converts [Settings] objects to and from JSON.
 */
class SettingsJsonAdapter(moshi: Moshi) : JsonAdapter<Settings>() {
    /**
     * A key's position here is the index selectName returns, the branch number in fromJson and the
     * bit cleared in mask2. The order must also follow the Settings constructor parameters,
     * because the defaults constructor reads bit i as parameter i. Inserting a key anywhere but in
     * step with the constructor makes the wrong parameters fall back to defaults.
     */
    private val options = JsonReader.Options.of(
        "first_level_type",
        "level_bitrate_type",
        "no_ibr",
        "ibr_safety_factor",
        "use_dead_time",
        "stable_buffer_time",
        "window_size",
        "bandwidth_safety_factor",
        "bandwidth_reset_on",
        "bandwidth_reset_up_factor",
        "bandwidth_reset_up_counter",
        "bandwidth_reset_down_factor",
        "bandwidth_reset_down_counter",
        "abandon_timeloading",
        "abandon_tick_duration",
        "log_enable",
        "kamp_log_upload_url",
        "overwrite_download_duration"
    )

    /**
     * The third argument only labels lookup errors; this one adapter is reused for every String
     * field, not just firstLevelType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "firstLevelType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "noIbr")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "ibrSafetyFactor")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "stableBufferTime")

    @Volatile private var settingsConstructor: Constructor<Settings>? = null

    /**
     * Fixed label shown when the adapter itself is printed, for example in Moshi error messages.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Settings)"

    override fun fromJson(reader: JsonReader): Settings {
        // String locals may stay null for absent keys, since reference parameters accept null and
        // the defaults constructor replaces them.
        var firstLevelType: String? = null
        var levelBitrateType: String? = null
        // Primitive locals start at 0 or false rather than null because the reflective path passes
        // every local to newInstance, and a null for a primitive parameter fails to unbox. When
        // the key is absent, the constructor ignores this value and uses the Settings default.
        var noIbr: Boolean? = false
        var ibrSafetyFactor: Float? = 0f
        var useDeadTime: Boolean? = false
        var stableBufferTime: Int? = 0
        var windowSize: Int? = 0
        var bandwidthSafetyFactor: Float? = 0f
        var bandwidthResetOn: Boolean? = false
        var bandwidthResetUpFactor: Float? = 0f
        var bandwidthResetUpCounter: Int? = 0
        var bandwidthResetDownFactor: Float? = 0f
        var bandwidthResetDownCounter: Int? = 0
        var abandonTimeloading: Int? = 0
        var abandonTickDuration: Int? = 0
        var logEnable: Boolean? = false
        var kampLogUploadUrl: String? = null
        var overwriteDownloadDuration: Int? = 0
        // Bit i stays set until the key at options index i is read; starting from all ones, the
        // eighteen keys clear bits 0 through 17.
        var mask2: Int = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the next name, or -1 without consuming a
            // name that is not in the table. A key that appears twice overwrites the earlier
            // value. A JSON null for any known key throws through Util.unexpectedNull instead of
            // falling back to a default.
            when (reader.selectName(options)) {
                0 -> {
                    firstLevelType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("firstLevelType", "first_level_type", reader)
                    // For example, reading first_level_type turns 0xffffffff into 0xfffffffe.
                    mask2 = mask2 and 0x00000001.inv()
                }
                1 -> {
                    levelBitrateType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("levelBitrateType", "level_bitrate_type", reader)
                    mask2 = mask2 and 0x00000002.inv()
                }
                2 -> {
                    noIbr = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noIbr", "no_ibr", reader)
                    mask2 = mask2 and 0x00000004.inv()
                }
                3 -> {
                    ibrSafetyFactor = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ibrSafetyFactor", "ibr_safety_factor", reader)
                    mask2 = mask2 and 0x00000008.inv()
                }
                4 -> {
                    useDeadTime = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("useDeadTime", "use_dead_time", reader)
                    mask2 = mask2 and 0x00000010.inv()
                }
                5 -> {
                    stableBufferTime = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stableBufferTime", "stable_buffer_time", reader)
                    mask2 = mask2 and 0x00000020.inv()
                }
                6 -> {
                    windowSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("windowSize", "window_size", reader)
                    mask2 = mask2 and 0x00000040.inv()
                }
                7 -> {
                    bandwidthSafetyFactor = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bandwidthSafetyFactor", "bandwidth_safety_factor", reader)
                    mask2 = mask2 and 0x00000080.inv()
                }
                8 -> {
                    bandwidthResetOn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bandwidthResetOn", "bandwidth_reset_on", reader)
                    mask2 = mask2 and 0x00000100.inv()
                }
                9 -> {
                    bandwidthResetUpFactor = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bandwidthResetUpFactor", "bandwidth_reset_up_factor", reader)
                    mask2 = mask2 and 0x00000200.inv()
                }
                10 -> {
                    bandwidthResetUpCounter = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bandwidthResetUpCounter", "bandwidth_reset_up_counter", reader)
                    mask2 = mask2 and 0x00000400.inv()
                }
                11 -> {
                    bandwidthResetDownFactor = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bandwidthResetDownFactor", "bandwidth_reset_down_factor", reader)
                    mask2 = mask2 and 0x00000800.inv()
                }
                12 -> {
                    bandwidthResetDownCounter = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bandwidthResetDownCounter", "bandwidth_reset_down_counter", reader)
                    mask2 = mask2 and 0x00001000.inv()
                }
                13 -> {
                    abandonTimeloading = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abandonTimeloading", "abandon_timeloading", reader)
                    mask2 = mask2 and 0x00002000.inv()
                }
                14 -> {
                    abandonTickDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("abandonTickDuration", "abandon_tick_duration", reader)
                    mask2 = mask2 and 0x00004000.inv()
                }
                15 -> {
                    logEnable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logEnable", "log_enable", reader)
                    mask2 = mask2 and 0x00008000.inv()
                }
                16 -> {
                    kampLogUploadUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("kampLogUploadUrl", "kamp_log_upload_url", reader)
                    mask2 = mask2 and 0x00010000.inv()
                }
                17 -> {
                    overwriteDownloadDuration = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overwriteDownloadDuration", "overwrite_download_duration", reader)
                    mask2 = mask2 and 0x00020000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes the unmatched name that selectName left in place, then
                    // skipValue drops its value, including any nested object or array.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // mask2 equals 0xfffc0000, the fourteen upper bits left from the start, only when bits 0
        // to 17 are all cleared. For example, a document missing only window_size leaves bit 6
        // set, so mask2 is 0xfffc0040 and the else branch runs.
        if (mask2 == 0xfffc0000.toInt()) {
            // All parameters present, call constructor directly.
            @Suppress("UNCHECKED_CAST")
            return Settings(
                firstLevelType = firstLevelType!!,
                levelBitrateType = levelBitrateType!!,
                noIbr = noIbr!!,
                ibrSafetyFactor = ibrSafetyFactor!!,
                useDeadTime = useDeadTime!!,
                stableBufferTime = stableBufferTime!!,
                windowSize = windowSize!!,
                bandwidthSafetyFactor = bandwidthSafetyFactor!!,
                bandwidthResetOn = bandwidthResetOn!!,
                bandwidthResetUpFactor = bandwidthResetUpFactor!!,
                bandwidthResetUpCounter = bandwidthResetUpCounter!!,
                bandwidthResetDownFactor = bandwidthResetDownFactor!!,
                bandwidthResetDownCounter = bandwidthResetDownCounter!!,
                abandonTimeloading = abandonTimeloading!!,
                abandonTickDuration = abandonTickDuration!!,
                logEnable = logEnable!!,
                kampLogUploadUrl = kampLogUploadUrl!!,
                overwriteDownloadDuration = overwriteDownloadDuration!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = settingsConstructor
            if (localConstructor == null) {
                // Parameter types must match the Settings primary constructor in declared order,
                // followed by the Int bitmask and the Util.DEFAULT_CONSTRUCTOR_MARKER marker type. Reordering Settings
                // parameters breaks this lookup at runtime.
                localConstructor = Settings::class.java.getDeclaredConstructor(String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Float::class.javaPrimitiveType, Int::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                // Stored so later documents with missing keys skip the getDeclaredConstructor
                // search.
                this.settingsConstructor = localConstructor
            }
            // A set bit i tells the defaults constructor to give parameter i its declared default.
            // With mask2 0xfffc0040, only windowSize is defaulted and every parsed value is used
            // as given. Exceptions thrown inside the Settings constructor arrive wrapped in
            // InvocationTargetException.
            val result = localConstructor.newInstance(firstLevelType, levelBitrateType, noIbr, ibrSafetyFactor, useDeadTime, stableBufferTime, windowSize, bandwidthSafetyFactor, bandwidthResetOn, bandwidthResetUpFactor, bandwidthResetUpCounter, bandwidthResetDownFactor, bandwidthResetDownCounter, abandonTimeloading, abandonTickDuration, logEnable, kampLogUploadUrl, overwriteDownloadDuration, mask2, /*DefaultConstructorMarker*/null)
            return result
        }
    }

    /**
     * A null value is rejected here; wrapping the adapter with nullSafe writes JSON null instead.
     * Every field is written on each call, with the same spelling as options, so the JSON produced
     * parses back with mask2 fully cleared.
     */
    override fun toJson(writer: JsonWriter, value_: Settings?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("first_level_type")
        stringAdapter.toJson(writer, value_.firstLevelType)
        writer.name("level_bitrate_type")
        stringAdapter.toJson(writer, value_.levelBitrateType)
        writer.name("no_ibr")
        booleanAdapter.toJson(writer, value_.noIbr)
        writer.name("ibr_safety_factor")
        floatAdapter.toJson(writer, value_.ibrSafetyFactor)
        writer.name("use_dead_time")
        booleanAdapter.toJson(writer, value_.useDeadTime)
        writer.name("stable_buffer_time")
        intAdapter.toJson(writer, value_.stableBufferTime)
        writer.name("window_size")
        intAdapter.toJson(writer, value_.windowSize)
        writer.name("bandwidth_safety_factor")
        floatAdapter.toJson(writer, value_.bandwidthSafetyFactor)
        writer.name("bandwidth_reset_on")
        booleanAdapter.toJson(writer, value_.bandwidthResetOn)
        writer.name("bandwidth_reset_up_factor")
        floatAdapter.toJson(writer, value_.bandwidthResetUpFactor)
        writer.name("bandwidth_reset_up_counter")
        intAdapter.toJson(writer, value_.bandwidthResetUpCounter)
        writer.name("bandwidth_reset_down_factor")
        floatAdapter.toJson(writer, value_.bandwidthResetDownFactor)
        writer.name("bandwidth_reset_down_counter")
        intAdapter.toJson(writer, value_.bandwidthResetDownCounter)
        writer.name("abandon_timeloading")
        intAdapter.toJson(writer, value_.abandonTimeloading)
        writer.name("abandon_tick_duration")
        intAdapter.toJson(writer, value_.abandonTickDuration)
        writer.name("log_enable")
        booleanAdapter.toJson(writer, value_.logEnable)
        writer.name("kamp_log_upload_url")
        stringAdapter.toJson(writer, value_.kampLogUploadUrl)
        writer.name("overwrite_download_duration")
        intAdapter.toJson(writer, value_.overwriteDownloadDuration)
        writer.endObject()
    }
}
