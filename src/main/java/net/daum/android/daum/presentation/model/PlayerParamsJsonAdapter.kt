/*
 * Reads and writes PlayerParams as a JSON object with Moshi, and keeps PlayerParams' own defaults
 * for fields the JSON leaves out. fromJson matches names against a fixed Options table, so each
 * branch index in its when stands for one position in that list. The three typed adapters are
 * built once per adapter instance and used for both reading and writing. toJson writes the fields
 * in the same order as the table.
 */
package net.daum.android.daum.presentation.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlayerParamsJsonAdapter(moshi: Moshi) : JsonAdapter<PlayerParams>() {
    /**
     * This order fixes the indexes selectName returns below: 0 is isAutoPlayRequest and 7 is seek.
     * Inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isAutoPlayRequest", "isLaunchedByUrlScheme", "key", "keyType", "onError", "onSuccess", "referrer", "seek")
    /**
     * The same boolean adapter serves both boolean fields.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAutoPlayRequest")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "key")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "seek")

    override fun fromJson(reader: JsonReader): PlayerParams {
        // A null here means the field was absent. The non-null fields need no Set flag, because an
        // explicit JSON null throws instead.
        var isAutoPlayRequest: Boolean? = null
        var isLaunchedByUrlScheme: Boolean? = null
        var key: String? = null
        // The Set flags tell an absent key apart from an explicit null, so "key": null clears the
        // default while a missing key keeps it.
        var keySet = false
        var keyType: String? = null
        var keyTypeSet = false
        var onError: String? = null
        var onErrorSet = false
        var onSuccess: String? = null
        var onSuccessSet = false
        var referrer: String? = null
        var referrerSet = false
        var seek: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    isAutoPlayRequest = booleanAdapter.fromJson(reader)
                    // A JSON null for a non-null Boolean fails at once and reports the field name
                    // and reader path.
                    if (isAutoPlayRequest == null)
                        throw Util.unexpectedNull("isAutoPlayRequest", "isAutoPlayRequest", reader)
                }
                1 -> {
                    isLaunchedByUrlScheme = booleanAdapter.fromJson(reader)
                    if (isLaunchedByUrlScheme == null)
                        throw Util.unexpectedNull("isLaunchedByUrlScheme", "isLaunchedByUrlScheme", reader)
                }
                2 -> {
                    key = nullableStringAdapter.fromJson(reader)
                    keySet = true
                }
                3 -> {
                    keyType = nullableStringAdapter.fromJson(reader)
                    keyTypeSet = true
                }
                4 -> {
                    onError = nullableStringAdapter.fromJson(reader)
                    onErrorSet = true
                }
                5 -> {
                    onSuccess = nullableStringAdapter.fromJson(reader)
                    onSuccessSet = true
                }
                6 -> {
                    referrer = nullableStringAdapter.fromJson(reader)
                    referrerSet = true
                }
                7 -> {
                    // seek must be an int; a null throws, as it does for the booleans.
                    seek = intAdapter.fromJson(reader)
                    if (seek == null)
                        throw Util.unexpectedNull("seek", "seek", reader)
                }
                -1 -> {
                    // Unknown names are consumed together with their values, so the loop stays
                    // lined up with the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Starting from a default instance lets omitted fields keep their initial values. For
        // example, {"seek": 30} gives a default PlayerParams with seek set to 30.
        val params = PlayerParams()
        params.isAutoPlayRequest = isAutoPlayRequest ?: params.isAutoPlayRequest
        params.isLaunchedByUrlScheme = isLaunchedByUrlScheme ?: params.isLaunchedByUrlScheme
        if (keySet) params.key = key
        if (keyTypeSet) params.keyType = keyType
        if (onErrorSet) params.onError = onError
        if (onSuccessSet) params.onSuccess = onSuccess
        if (referrerSet) params.referrer = referrer
        params.seek = seek ?: params.seek
        return params
    }

    override fun toJson(writer: JsonWriter, params: PlayerParams?) {
        if (params == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each name is followed by its value, written through the matching typed adapter.
        writer.beginObject()
        writer.name("isAutoPlayRequest")
        booleanAdapter.toJson(writer, params.isAutoPlayRequest)
        writer.name("isLaunchedByUrlScheme")
        booleanAdapter.toJson(writer, params.isLaunchedByUrlScheme)
        writer.name("key")
        nullableStringAdapter.toJson(writer, params.key)
        writer.name("keyType")
        nullableStringAdapter.toJson(writer, params.keyType)
        writer.name("onError")
        nullableStringAdapter.toJson(writer, params.onError)
        writer.name("onSuccess")
        nullableStringAdapter.toJson(writer, params.onSuccess)
        writer.name("referrer")
        nullableStringAdapter.toJson(writer, params.referrer)
        writer.name("seek")
        intAdapter.toJson(writer, params.seek)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PlayerParams)"
}
