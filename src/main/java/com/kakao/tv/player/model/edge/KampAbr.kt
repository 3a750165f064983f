/*
 * Holds four boolean flags read from the JSON keys given in @Json, each defaulting to false. The
 * class can also be written to and rebuilt from an Android Parcel.
 */
package com.kakao.tv.player.model.edge

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KampAbr(
  @Json(name = "android_player") val androidPlayer: Boolean = false,
  @Json(name = "ios_player") val iosPlayer: Boolean = false,
  @Json(name = "web_hls_player") val webHlsPlayer: Boolean = false,
  @Json(name = "web_dash_player") val webDashPlayer: Boolean = false
) : Parcelable {
  override fun describeContents() = 0

  /**
   * Parcel has no boolean writer here, so each flag becomes an int, 1 or 0. createFromParcel reads
   * the flags back in this same order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with(parcel) {
      writeInt(if (androidPlayer) 1 else 0)
      writeInt(if (iosPlayer) 1 else 0)
      writeInt(if (webHlsPlayer) 1 else 0)
      writeInt(if (webDashPlayer) 1 else 0)
    }
  }

  class Creator : Parcelable.Creator<KampAbr> {
    /**
     * Any nonzero int reads as true, so only the order of the values matters, not the exact
     * numbers.
     */
    override fun createFromParcel(parcel: Parcel) = with(parcel) {
      KampAbr(
        androidPlayer = readInt() != 0,
        iosPlayer = readInt() != 0,
        webHlsPlayer = readInt() != 0,
        webDashPlayer = readInt() != 0
      )
    }

    override fun newArray(size: Int) = arrayOfNulls<KampAbr>(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<KampAbr> = Creator()
  }
}
