/*
 * Holds special-day decoration data that Moshi parses from JSON, with both nested parts made
 * parcelable. SpecialDayDecoResult carries a version string and two optional parts: ImageDeco
 * holds images, an extend flag and a search icon tint, and TextDeco holds title and badge texts.
 * Each part works out its own expiry from a Unix timestamp given in seconds. The validate
 * extension prunes the result in place. It drops both parts when the version is unsupported and
 * then drops ImageDeco if that part is not valid, so callers should run it before reading the
 * parts.
 */
package net.daum.android.daum.home.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * 기념일 이미지 정보
 */
@JsonClass(generateAdapter = true)
class SpecialDayDecoResult(@Json(name = "version") val version: String?, @Json(name = "updated") val updated: String?) {
    @Json(name = "imageDeco")
    var imageDeco: ImageDeco? = null
    @Json(name = "textDeco")
    var textDeco: TextDeco? = null
    /**
     * Only version "1" is supported, and any other value, including null, makes the whole result
     * invalid.
     */
    val isValid: Boolean
        get() = SUPPORT_VERSION == version

    /**
     * 상단 검색 배경 및 검색 아이콘 정보
     */
    @JsonClass(generateAdapter = true)
    class ImageDeco() : Parcelable {
        /* 유효기간체크 변수 */
        @Transient private var valid = false
        /**
         * 만료일(Unix timestamp)
         */
        @Json(name = "expires")
        var expires: String? = null
        /**
         * 이벤트 상세 랜딩 URL
         */
        @Json(name = "url")
        var url: String? = null
        @Json(name = "urlText")
        var urlText: String? = null
        @Json(name = "logoImage")
        var logoImage: String? = null
        @Json(name = "searchBoxImage")
        var searchBoxImage: String? = null
        /**
         * 매거진 카드 Extend 여부
         */
        @Json(name = "isExtended")
        var extended: Boolean? = null
        /**
         * 매거진 Card Extended 영역 좌측 하단 이미지
         */
        @Json(name = "belowLeftImage")
        var belowLeftImage: String? = null
        /**
         * 매거진 Card Extended 영역 우측 하단 이미지
         */
        @Json(name = "belowRightImage")
        var belowRightImage: String? = null
        /**
         * 매거진 Card Extended 영역 중앙 하단 이미지
         */
        @Json(name = "belowCenterImage")
        var belowCenterImage: String? = null
        /**
         * 매거진 Card Extended 영역 좌측 상단 이미지
         */
        @Json(name = "aboveLeftImage") var aboveLeftImage: String? = null
        /**
         * 매거진 Card Extended 영역 우측 상단 이미지
         */
        @Json(name = "aboveRightImage") var aboveRightImage: String? = null
        /**
         * 매거진 Card Extended 영역 중앙 상단 이미지
         */
        @Json(name = "aboveCenterImage")
        var aboveCenterImage: String? = null
        /**
         * 검색창 하단 버튼 tint
         */
        @Json(name = "specialSearchIconTint")
        var specialSearchIconTint: String? = null
        /**
         * expires is in seconds and is scaled by 1000 to compare with milliseconds; for example,
         * "100" becomes 100000 ms, which is long past, so the deco counts as expired. A null or
         * non-numeric value throws inside runCatching and also counts as expired.
         */
        private fun isExpired(): Boolean {
            return runCatching { expires!!.toLong() * 1000 < System.currentTimeMillis() }.getOrDefault(true)
        }

        /**
         * True only when the deco is valid and extended is true; a valid deco with extended set to
         * false reports false, and so does any invalid deco.
         */
        val isExtended: Boolean
            get() {
                if (isValid && extended != null) {
                    return extended!!
                }
                return false
            }
        /**
         * A deco is valid only with an unexpired timestamp, a non-null extended flag and at least
         * one non-blank image or tint. A true result is stored in valid and returned on later
         * reads without rechecking expiry. A false result is recomputed on every read.
         */
        val isValid: Boolean
            get() {
                if (!valid) {
                    valid = (!isExpired() && extended != null) &&
                            (!logoImage.isNullOrBlank() || !searchBoxImage.isNullOrBlank() || !specialSearchIconTint.isNullOrBlank() ||
                            !belowLeftImage.isNullOrBlank() || !belowRightImage.isNullOrBlank() || !belowCenterImage.isNullOrBlank() ||
                            !aboveLeftImage.isNullOrBlank() || !aboveRightImage.isNullOrBlank() || !aboveCenterImage.isNullOrBlank())
                }
                return valid
            }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The field order here must match the Parcel constructor exactly, because Parcel values
         * are read back by position. extended goes through writeValue so that a null value
         * survives the round trip.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(expires)
            dest.writeString(url)
            dest.writeString(urlText)
            dest.writeString(logoImage)
            dest.writeString(searchBoxImage)
            dest.writeValue(extended)
            dest.writeString(belowLeftImage)
            dest.writeString(belowRightImage)
            dest.writeString(belowCenterImage)
            dest.writeString(aboveLeftImage)
            dest.writeString(aboveRightImage)
            dest.writeString(aboveCenterImage)
            dest.writeString(specialSearchIconTint)
        }

        constructor(parcel: Parcel) : this() {
            expires = parcel.readString()
            url = parcel.readString()
            urlText = parcel.readString()
            logoImage = parcel.readString()
            searchBoxImage = parcel.readString()
            // readValue returns the boxed value or null, and the safe cast keeps a null extended
            // as null.
            extended = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
            belowLeftImage = parcel.readString()
            belowRightImage = parcel.readString()
            belowCenterImage = parcel.readString()
            aboveLeftImage = parcel.readString()
            aboveRightImage = parcel.readString()
            aboveCenterImage = parcel.readString()
            specialSearchIconTint = parcel.readString()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageDeco> = object : Parcelable.Creator<ImageDeco> {
                override fun createFromParcel(source: Parcel): ImageDeco {
                    return ImageDeco(source)
                }

                override fun newArray(size: Int): Array<ImageDeco?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * 좌측 하단 타이틀 정보
     */
    @JsonClass(generateAdapter = true)
    class TextDeco() : Parcelable {
        /**
         * 노출 만료일(Unix timestamp)
         */
        @Json(name = "expires")
        var expires: String? = null
        /**
         * 타이틀 열 클릭 시 이벤트 상세 화면 랜딩 URL
         */
        @Json(name = "url")
        var url: String? = null
        /**
         * 상단 텍스트1
         */
        @Json(name = "topBadge")
        var topBadge: String? = null
        /**
         * 상단 텍스트2
         */
        @Json(name = "topTitle")
        var topTitle: String? = null
        /**
         * 하단 텍스트1
         */
        @Json(name = "bottomBadge")
        var bottomBadge: String? = null
        /**
         * 하단 텍스트2
         */
        @Json(name = "bottomTitle")
        var bottomTitle: String? = null
        /**
         * 업데이트 시간
         */
        var updated: String? = null
        /**
         * Two decos are equal only when they are of exactly the TextDeco class and all seven
         * strings match, updated included.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other == null || TextDeco::class.java != other.javaClass) {
                return false
            }
            val deco = other as TextDeco
            return expires == deco.expires && url == deco.url && topBadge == deco.topBadge &&
                    topTitle == deco.topTitle && bottomBadge == deco.bottomBadge &&
                    bottomTitle == deco.bottomTitle && updated == deco.updated
        }

        /**
         * expires is in seconds and is compared in milliseconds. A non-numeric string throws
         * inside runCatching and reads as not expired, unlike in ImageDeco, where it reads as
         * expired.
         */
        val isExpired: Boolean
            get() {
                // A missing expiry counts as already expired.
                return runCatching { (expires?.toLong() ?: 0L) * 1000 < System.currentTimeMillis() }.getOrDefault(false)
            }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * These fields are written in the same order the Parcel constructor reads them back, so
         * adding a field means changing both.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(expires)
            dest.writeString(url)
            dest.writeString(topBadge)
            dest.writeString(topTitle)
            dest.writeString(bottomBadge)
            dest.writeString(bottomTitle)
            dest.writeString(updated)
        }

        constructor(parcel: Parcel) : this() {
            expires = parcel.readString()
            url = parcel.readString()
            topBadge = parcel.readString()
            topTitle = parcel.readString()
            bottomBadge = parcel.readString()
            bottomTitle = parcel.readString()
            updated = parcel.readString()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TextDeco> = object : Parcelable.Creator<TextDeco> {
                override fun createFromParcel(source: Parcel): TextDeco {
                    return TextDeco(source)
                }

                override fun newArray(size: Int): Array<TextDeco?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        private const val SUPPORT_VERSION = "1"
        /**
         * Prunes in place: an unsupported version clears both parts, and then an absent or invalid
         * ImageDeco is cleared. TextDeco is never checked for expiry here. For example, version
         * "1" with an expired ImageDeco keeps textDeco and sets imageDeco to null.
         */
        fun SpecialDayDecoResult.validate() {
            if (!isValid) {
                textDeco = null
                imageDeco = null
            }
            if (imageDeco == null || !imageDeco!!.isValid) {
                imageDeco = null
            }
        }
    }
}
