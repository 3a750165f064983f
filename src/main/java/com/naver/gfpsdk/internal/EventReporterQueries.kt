/*
 * Carries the optional values of one event report and turns them into two forms: toMap builds
 * ordered, short-keyed query parameters from only the values that are present, and writeToParcel
 * flattens every field into a Parcel.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.mediation.NativeAdResolveResult
import java.util.LinkedHashMap
import unnamed.AdErrorCategory
import unnamed.BannerAdSize
import unnamed.CreativeType

/**
 * @property creativeType 광고 소재 타입.
 * @property bannerAdSize 배너 광고 사이즈.
 * @property error 광고에 대한 에러정보.
 * @property eventTrackingStatType 이벤트 트래킹 stat 타입.
 * @property responseTimeMillis 서버 응답시간.
 * @property adCallResTimeMillis 광고 호출 응답시간.
 * @property nativeAdResolveResult Native 광고 처리 결과.
 * @property elapsedTimeMillis 경과된 시간.
 * @property bounceBackTimeMillis 바운스백 시간.
 * @property elapsedTimeMillisFromCaching 캐싱 기준 경과된 시간.
 */
internal data class EventReporterQueries(
    val creativeType: CreativeType?,
    val bannerAdSize: BannerAdSize?,
    val error: GfpError?,
    val eventTrackingStatType: AdErrorCategory?,
    val responseTimeMillis: Long?,
    val adCallResTimeMillis: Long?,
    val nativeAdResolveResult: NativeAdResolveResult?,
    val elapsedTimeMillis: Long?,
    val bounceBackTimeMillis: Long?,
    val elapsedTimeMillisFromCaching: Long?
) : Parcelable {

    /**
     * Keys appear in insertion order, and an absent value adds no key, so an instance whose fields
     * are all null yields an empty map.
     */
    fun toMap(): LinkedHashMap<String, Any?> = LinkedHashMap<String, Any?>().apply {
        creativeType?.let { this["ct"] = it }
        bannerAdSize?.let { this["sz"] = it }
        eventTrackingStatType?.let { this["st"] = it }
        error?.let {
            // This overwrites any "st" set from eventTrackingStatType, so the error's sub-category
            // wins; the key keeps its earlier position because putting an existing key again does
            // not reorder a LinkedHashMap.
            this["st"] = it.errorSubCategory
            this["erc"] = it.errorCode
            this["ersc"] = it.errorSubCode
            this["erm"] = it.errorMessage
        }
        // Negative times are dropped: responseTimeMillis = -1 adds no "rt", while 0 adds "rt"=0.
        // The t2, bbt and t3 values below are added without this check.
        responseTimeMillis?.takeIf { it >= 0 }?.let { this["rt"] = it }
        adCallResTimeMillis?.takeIf { it >= 0 }?.let { this["t0"] = it }
        // NOT_PREMIUM adds no "prm"; any other result is sent as its value rather than as the enum
        // itself.
        nativeAdResolveResult?.takeIf { it != NativeAdResolveResult.NOT_PREMIUM }?.let { this["prm"] = it.value }
        elapsedTimeMillis?.let { this["t2"] = it }
        bounceBackTimeMillis?.let { this["bbt"] = it }
        elapsedTimeMillisFromCaching?.let { this["t3"] = it }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is preceded by an int flag, 0 for null and 1 for present, and enums are
     * written as their names. A reader must consume the values in exactly this order, or every
     * later field shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            if (creativeType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(creativeType.name)
            }
            // There is no presence flag here because writeSerializable encodes null by itself.
            writeSerializable(bannerAdSize)
            if (error == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The error writes itself with the same flags, so its bytes sit inline between
                // this flag and the next field.
                error.writeToParcel(this, flags)
            }
            if (eventTrackingStatType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(eventTrackingStatType.name)
            }
            if (responseTimeMillis == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(responseTimeMillis)
            }
            if (adCallResTimeMillis == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(adCallResTimeMillis)
            }
            if (nativeAdResolveResult == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(nativeAdResolveResult.name)
            }
            if (elapsedTimeMillis == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(elapsedTimeMillis)
            }
            if (bounceBackTimeMillis == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(bounceBackTimeMillis)
            }
            if (elapsedTimeMillisFromCaching == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(elapsedTimeMillisFromCaching)
            }
        }
    }
}
