/*
 * Holds up to four optional feedback sections, each carrying string-to-string maps, and lets the
 * whole tree travel both as Moshi JSON and as an Android Parcel. Every nullable value, at the
 * outer level and inside each section, is written as an int flag, 0 for null and 1 for present,
 * followed by its payload. A map payload is its size and then key/value string pairs in iteration
 * order. Each CREATOR reads fields back in exactly the order writeToParcel wrote them, so changing
 * the order on one side only misaligns every later read.
 */
package com.kakao.tv.player.model.toros

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * All four sections default to null, which lets the generated JSON adapter build this class when
 * keys are absent.
 */
@JsonClass(generateAdapter = true)
class FeedbackData(
        val pageView : PageView? = null,
        val event : Event? = null,
        val viewImp : ViewImp? = null,
        val usage : Usage? = null
) : Parcelable {

    /**
     * Carries only the "custom_props" JSON object; its parcel form is one flag int and, when
     * present, the size and the map entries.
     */
    @JsonClass(generateAdapter = true)
    data class PageView(
            @Json(name = "custom_props") val customProps: Map<String, String>? = null
    ) : Parcelable {
        /**
         * Example: customProps of {"a" to "b"} writes 1, 1, "a", "b", and a null map writes just
         * 0. An empty map writes 1, 0, so it reads back as empty, not null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (customProps == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(customProps.size)
                for ((key, value) in customProps) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }

        /**
         * 0 because nothing written here is a file descriptor.
         */
        override fun describeContents(): Int = 0

        /**
         * The parcel must be positioned at this section's own flag. When called from
         * FeedbackData.CREATOR, the outer presence flag has already been consumed.
         */
        companion object CREATOR : Parcelable.Creator<PageView> {
            // Keys and values are taken as read, without null checks.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): PageView {
                // Any nonzero flag counts as present, so only 0 yields null.
                val customProps = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // Sized from the count read and filled with that many key/value reads.
                    // LinkedHashMap keeps the written order, and a repeated key would leave only
                    // its last value.
                    LinkedHashMap<String?, String?>(size).apply {
                        repeat(size) { _ ->
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                }
                return PageView(customProps as Map<String, String>?)
            }

            override fun newArray(size: Int): Array<PageView?> = arrayOfNulls(size)
        }
    }

    /**
     * Same single "custom_props" map and same parcel layout as PageView.
     */
    @JsonClass(generateAdapter = true)
    data class Event(
            @Json(name = "custom_props") val customProps: Map<String, String>? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (customProps == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(customProps.size)
                for ((key, value) in customProps) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Event> {
            // Keys and values are taken as read, without null checks.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Event {
                val customProps = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    LinkedHashMap<String?, String?>(size).apply {
                        repeat(size) { _ ->
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                }
                return Event(customProps as Map<String, String>?)
            }

            override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
        }
    }

    /**
     * Has two maps, "custom_props" and "viewimp_contents", written to the parcel one after the
     * other, each with its own flag.
     */
    @JsonClass(generateAdapter = true)
    data class ViewImp(
            @Json(name = "custom_props") val customProps: Map<String, String>? = null,
            @Json(name = "viewimp_contents") val viewImpContents: Map<String, String>? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (customProps == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(customProps.size)
                for ((key, value) in customProps) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
            // Written after customProps, so the creator must read customProps first. Example: with
            // customProps null and viewImpContents {"k" to "v"}, the parcel holds 0, 1, 1, "k",
            // "v".
            if (viewImpContents == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(viewImpContents.size)
                for ((key, value) in viewImpContents) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ViewImp> {
            // Keys and values are taken as read, without null checks.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ViewImp {
                val customProps = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    LinkedHashMap<String?, String?>(size).apply {
                        repeat(size) { _ ->
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                }
                // Read only after the first map has consumed its flag, size and entries.
                val viewImpContents = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    LinkedHashMap<String?, String?>(size).apply {
                        repeat(size) { _ ->
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                }
                return ViewImp(customProps as Map<String, String>?, viewImpContents as Map<String, String>?)
            }

            override fun newArray(size: Int): Array<ViewImp?> = arrayOfNulls(size)
        }
    }

    /**
     * Has "custom_props" and "request_params" maps, laid out in the parcel in that order just as
     * in ViewImp.
     */
    @JsonClass(generateAdapter = true)
    data class Usage(
            @Json(name = "custom_props") val customProps: Map<String, String>? = null,
            @Json(name = "request_params") val requestParams: Map<String, String>? = null
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (customProps == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(customProps.size)
                for ((key, value) in customProps) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
            if (requestParams == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(requestParams.size)
                for ((key, value) in requestParams) {
                    parcel.writeString(key)
                    parcel.writeString(value)
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Usage> {
            // Keys and values are taken as read, without null checks.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): Usage {
                val customProps = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    LinkedHashMap<String?, String?>(size).apply {
                        repeat(size) { _ ->
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                }
                // Read second to match the order used in writeToParcel.
                val requestParams = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    LinkedHashMap<String?, String?>(size).apply {
                        repeat(size) { _ ->
                            put(parcel.readString(), parcel.readString())
                        }
                    }
                }
                return Usage(customProps as Map<String, String>?, requestParams as Map<String, String>?)
            }

            override fun newArray(size: Int): Array<Usage?> = arrayOfNulls(size)
        }
    }

    /**
     * Writes one presence flag per section in the order pageView, event, viewImp, usage, and lets
     * each present section write its own body. Example: with only usage set, the parcel holds 0,
     * 0, 0, 1 and then usage's two map blocks.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (pageView == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // flags is passed through unchanged; the section writers do not use it.
            pageView.writeToParcel(parcel, flags)
        }
        if (event == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            event.writeToParcel(parcel, flags)
        }
        if (viewImp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            viewImp.writeToParcel(parcel, flags)
        }
        if (usage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            usage.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeedbackData> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the flag reads happen in
         * pageView, event, viewImp, usage order, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): FeedbackData =
                FeedbackData(
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            PageView.createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            Event.createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            ViewImp.createFromParcel(parcel)
                        },
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            Usage.createFromParcel(parcel)
                        }
                )

        override fun newArray(size: Int): Array<FeedbackData?> = arrayOfNulls(size)
    }
}
