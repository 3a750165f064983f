/*
 * Holds a native payload's link, text labels, media, images, keyed extra assets and extension
 * block, and writes them to a Parcel as one fixed sequence. The nested Link, Extension and AiInfo
 * types each write their own fields when the outer writeToParcel reaches them, so their layouts
 * are embedded in the outer stream. Optional values are preceded by an int flag (0 absent, 1
 * present), and maps by their entry count. Reading is handed to NativeDataCreator, and whatever
 * reads this stream has to consume it in exactly this order.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import com.naver.gfpsdk.internal.LocationParser.Image2 as Image
import com.naver.gfpsdk.internal.LocationParser.Label
import com.naver.gfpsdk.internal.LocationParser.Media
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * @suppress
 */
class NativeData(
    val link: Link?,
    val title: Label?,
    val media: Media?,
    val desc: Label?,
    val icon: Image?,
    val sponsor: Label?,
    val cta: Label?,
    val notice: Label?,
    val extraText: Map<String, Label?>,
    val extraImage: Map<String, Image?>,
    val ext: Extension?
) : Parcelable {

    /**
     * Pairs two URL strings with a list of trackers. The parcel form keeps each tracker's full
     * state, while toJson keeps less.
     */
    class Link(
        val curl: String,
        val furl: String,
        val trackers: List<NonProgressEventTracker>
    ) : Parcelable {

        /**
         * Builds a JSON object with the three keys curl, furl and trackers. It can throw
         * JSONException, as JSONObject.put declares.
         */
        @Throws(JSONException::class)
        fun toJson(): JSONObject {
            val json = JSONObject()
            json.put("curl", curl)
            json.put("furl", furl)
            // Only uri is kept for each tracker, so oneTime, fired and postfixPath are absent from
            // this form. Two trackers produce a two-element array of strings.
            json.put("trackers", JSONArray(trackers.map { tracker -> tracker.uri }))
            return json
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(curl)
            dest.writeString(furl)
            // Writes the count, then each tracker through its own writer, so a tracker's fired
            // state survives a parcel round trip.
            dest.writeInt(trackers.size)
            trackers.forEach { tracker -> tracker.writeToParcel(dest, flags) }
        }

        override fun describeContents() = 0

        // Generated

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Link) return false

            if (curl != other.curl) return false
            if (furl != other.furl) return false
            if (trackers != other.trackers) return false

            return true
        }

        override fun hashCode(): Int {
            var result = curl.hashCode()
            result = 31 * result + furl.hashCode()
            result = 31 * result + trackers.hashCode()
            return result
        }

        override fun toString(): String {
            return "Link(" +
                "curl=$curl, " +
                "furl=$furl, " +
                "trackers=$trackers" +
                ")"
        }
    }

    /**
     * Has two optional parts, style and ai, each written after its own presence flag. When both
     * are null, the output is just the ints 0, 0.
     */
    class Extension(
        val style: Style?,
        val ai: AiInfo?
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (style == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                style.writeToParcel(dest, flags)
            }
            if (ai == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                ai.writeToParcel(dest, flags)
            }
        }

        override fun describeContents() = 0

        // Generated

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Extension) return false

            if (style != other.style) return false
            if (ai != other.ai) return false

            return true
        }

        override fun hashCode(): Int {
            var result = style?.hashCode() ?: 0
            result = 31 * result + (ai?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Extension(style=$style, ai=$ai)"
        }
    }

    /**
     * Writes genText and genMedia as 1/0 ints before curl. That differs from the constructor's
     * order, so a reader must take the two flags first.
     */
    class AiInfo(
        val curl: String,
        val genText: Boolean,
        val genMedia: Boolean
    ) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (genText) 1 else 0)
            dest.writeInt(if (genMedia) 1 else 0)
            dest.writeString(curl)
        }

        override fun describeContents() = 0

        // Generated

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AiInfo) return false

            if (genText != other.genText) return false
            if (genMedia != other.genMedia) return false
            if (curl != other.curl) return false

            return true
        }

        override fun hashCode(): Int {
            var result = genText.hashCode()
            result = 31 * result + genMedia.hashCode()
            result = 31 * result + curl.hashCode()
            return result
        }

        override fun toString(): String {
            return "AiInfo(genText=$genText, genMedia=$genMedia, curl=$curl)"
        }
    }

    /**
     * Eight optional fields are written, each behind its own flag, in the order link, title,
     * media, desc, icon, sponsor, cta, notice. A reader matches flags to fields purely by
     * position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (link == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            link.writeToParcel(dest, flags)
        }
        if (title == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            title.writeToParcel(dest, flags)
        }
        if (media == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            media.writeToParcel(dest, flags)
        }
        if (desc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            desc.writeToParcel(dest, flags)
        }
        if (icon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            icon.writeToParcel(dest, flags)
        }
        if (sponsor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sponsor.writeToParcel(dest, flags)
        }
        if (cta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            cta.writeToParcel(dest, flags)
        }
        if (notice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            notice.writeToParcel(dest, flags)
        }
        // Map values may be null, so each entry carries its own flag after the key. For example,
        // "a" to null and "b" to a label write 2, "a", 0, "b", 1, followed by the label's own
        // fields.
        dest.writeInt(extraText.size)
        extraText.forEach { entry ->
            dest.writeString(entry.key)
            val value = entry.value
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
        }
        // Uses the same per-entry layout as extraText, with Image values in place of labels.
        dest.writeInt(extraImage.size)
        extraImage.forEach { entry ->
            dest.writeString(entry.key)
            val value = entry.value
            if (value == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                value.writeToParcel(dest, flags)
            }
        }
        // ext comes last, so its flag and body follow directly after the final extraImage entry.
        if (ext == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ext.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    // Generated

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NativeData) return false

        if (link != other.link) return false
        if (title != other.title) return false
        if (media != other.media) return false
        if (desc != other.desc) return false
        if (icon != other.icon) return false
        if (sponsor != other.sponsor) return false
        if (cta != other.cta) return false
        if (notice != other.notice) return false
        if (extraText != other.extraText) return false
        if (extraImage != other.extraImage) return false
        if (ext != other.ext) return false

        return true
    }

    /**
     * Null fields add 0. The two maps hash by their entries, so maps with the same entries hash
     * alike whatever their concrete type.
     */
    override fun hashCode(): Int {
        var result = link?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (media?.hashCode() ?: 0)
        result = 31 * result + (desc?.hashCode() ?: 0)
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (sponsor?.hashCode() ?: 0)
        result = 31 * result + (cta?.hashCode() ?: 0)
        result = 31 * result + (notice?.hashCode() ?: 0)
        result = 31 * result + extraText.hashCode()
        result = 31 * result + extraImage.hashCode()
        result = 31 * result + (ext?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NativeData(" +
            "link=$link, " +
            "title=$title, " +
            "media=$media, " +
            "desc=$desc, " +
            "icon=$icon, " +
            "sponsor=$sponsor, " +
            "cta=$cta, " +
            "notice=$notice, " +
            "extraText=$extraText, " +
            "extraImage=$extraImage, " +
            "ext=$ext" +
            ")"
    }

    companion object {
        @JvmField
        val descKeys = arrayOf(
            "desc2", "desc3"
        )

        /**
         * Parcels are read by NativeDataCreator. AdInfo's reader calls its createFromParcel and
         * casts the result to NativeData.
         */
        @JvmField
        val CREATOR = NativeDataCreator()
    }
}
