/*
 * Carries a single url string that can be sent as JSON or as an Android Parcelable, whose write
 * and read steps must keep the same single-field order.
 */
package com.kakao.tv.player.model.katz

import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(
  generateAdapter = true
)
class KatzActionRequest(
    val url: String = ""
): Parcelable {

  override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
    dest.writeString(url)
  }

  override fun describeContents(): Int = 0

  class Creator : android.os.Parcelable.Creator<com.kakao.tv.player.model.katz.KatzActionRequest> {
    /**
     * readString()!! throws if the parcel holds a null string, so a request read back always has a
     * non-null url.
     */
    override fun createFromParcel(parcel: android.os.Parcel):
        com.kakao.tv.player.model.katz.KatzActionRequest =
        com.kakao.tv.player.model.katz.KatzActionRequest(parcel.readString()!!)

    override fun newArray(size: Int): Array<com.kakao.tv.player.model.katz.KatzActionRequest?> =
        arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: android.os.Parcelable.Creator<com.kakao.tv.player.model.katz.KatzActionRequest> =
        com.kakao.tv.player.model.katz.KatzActionRequest.Creator()
  }
}
