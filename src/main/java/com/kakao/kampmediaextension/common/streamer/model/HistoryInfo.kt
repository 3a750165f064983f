/*
 * Describes one stream history entry as JSON-mapped data: an event type, where it happened, a
 * cause, a registration-time string and an optional payload. Gson @SerializedName annotations bind
 * the enum constants to their wire strings. Constants without one are matched by their constant
 * name. Every constructor parameter has a default, so Kotlin also emits a no-argument constructor,
 * and fields missing from the JSON keep their defaults.
 */
package com.kakao.kampmediaextension.common.streamer.model

import com.google.gson.annotations.SerializedName

data class HistoryInfo(
    var type: Type = Type.Unknown,
    var at: At = At.Unknown,
    var cause: Cause = Cause.UNKNOWN,
    var regdt: String? = null,
    var data: Data? = null
) {
    /**
     * Payload with on and off times under snake_case JSON keys, plus a free-form message; every
     * field is an optional string.
     */
    data class Data(
        @SerializedName("on_time") var onTime: String? = null,
        @SerializedName("off_time") var offTime: String? = null,
        var message: String? = null
    )

    enum class Type(val type: String) {
        /**
         * Gson maps JSON "offair" to this constant, while its type property holds "unknown".
         */
        @SerializedName("offair")
        Unknown("unknown"),
        @SerializedName("onair")
        OnAir("onair"),
        @SerializedName("error")
        Error("error"),
        @SerializedName("notify")
        Notify("notify"),
        @SerializedName("cutoff")
        CutOff("cutoff"),
        @SerializedName("restriction")
        Restriction("restriction");
    }

    /**
     * The at parameter is not a property, so its string is not kept; Unknown has no annotation and
     * matches "Unknown".
     */
    enum class At(at: String) {
        @SerializedName("monitoring")
        Monitoring("monitoring"),
        @SerializedName("register")
        Register("register"),
        @SerializedName("update")
        Update("update"),
        @SerializedName("livefarm")
        LiveFarm("livefarm"),
        Unknown("unknown")
    }

    /**
     * The first nine constants have no annotation, so they match JSON by constant name, which
     * equals their strings.
     */
    enum class Cause(cause: String) {
        UNKNOWN("UNKNOWN"),
        DUPLICATED_STREAM_KEY("DUPLICATED_STREAM_KEY"),
        ALREADY_BROADCASTING("ALREADY_BROADCASTING"),
        VIDEO_COPYRIGHT("VIDEO_COPYRIGHT"),
        NOT_FOUND("NOT_FOUND"),
        WRONG_STATE("WRONG_STATE"),
        TOO_MANY_REQUEST("TOO_MANY_REQUEST"),
        REJECTED("REJECTED"),
        STREAM_LIVEFARM("STREAM_LIVEFARM"),
        @SerializedName("broadcast.exist")
        KAMPLIVE_ALREADY_BROADCASTING("broadcast.exist"),
        @SerializedName("broadcast.duplicated")
        KAMPLIVE_DUPLICATED_STREAM_KEY("broadcast.duplicated"),
        @SerializedName("service.abnormal")
        SERVICE_ABNORMAL("service.abnormal"),
        @SerializedName("service.unauthorized")
        SERVICE_UNAUTHORIZED("service.unauthorized"),
        @SerializedName("source.empty")
        SOURCE_EMPTY("source.empty"),
        @SerializedName("region.unavailable")
        REGION_UNAVAILABLE("region.unavailable"),
        @SerializedName("process.gen")
        PROCESS_GEN("process.gen"),
        @SerializedName("process.lock")
        PROCESS_LOCK("process.lock"),
        @SerializedName("auth.failed")
        AUTH_FAILED("auth.failed"),
        @SerializedName("config.invalid")
        CONFIG_INVALID("config.invalid"),
        @SerializedName("process.failed")
        PROCESS_FAILED("process.failed"),
        @SerializedName("process.notfound")
        PROCESS_NOT_FOUND("process.notfound"),
        @SerializedName("encoding.failed")
        ENCODING_FAILED("encoding.failed"),
        @SerializedName("packaging.failed")
        PACKAGING_FAILED("packaging.failed"),
        @SerializedName("message.undefined")
        MESSAGE_UNDEFINED("message.undefined"),
        @SerializedName("message.malformed")
        MESSAGE_MALFORMED("message.malformed"),
        /**
         * Read and written as "livefarm.failed"; the uppercase constructor argument is not stored
         * as a property.
         */
        @SerializedName("livefarm.failed")
        LIVEFARM_FAILED("LIVEFARM_FAILED")
    }
}
