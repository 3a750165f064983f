package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable

/**
 * 영상 광고의 공통 동작에 대한 설정입니다.
 *
 * @property vastSkippable 영상 광고의 스킵 가능 여부입니다.
 * @property vastMaxRedirect 최대 Wrapper 연결 수 입니다.
 * @property videoLoadTimeout 영상 광고 로드를 기다리는 시간 (millisecond) 입니다.
 */
data class VideoAdCommonParam @JvmOverloads constructor(
    val vastSkippable: Boolean = false,
    val vastMaxRedirect: Int = 5,
    val videoLoadTimeout: Long = 8000
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * vastSkippable is written as a 1/0 int, ahead of the two numbers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (vastSkippable) 1 else 0)
        parcel.writeInt(vastMaxRedirect)
        parcel.writeLong(videoLoadTimeout)
    }

    /**
     * Keep this in step with the constructor defaults. It equals VideoAdCommonParam() only while
     * both use 5 redirects and 8000 ms.
     */
    companion object {
        @JvmField
        val DEFAULT = VideoAdCommonParam(
            vastSkippable = false,
            vastMaxRedirect = 5,
            videoLoadTimeout = 8000
        )
    }
}
