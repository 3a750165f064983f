/*
 * Parcelable holder of one nullable chat group id, written and read as a single string so a null
 * id comes back as null.
 */
package com.kakao.tv.player.models.impression

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LiveAdditionalData(
  val chattingGroupId: String? = null
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(chattingGroupId)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Naming the companion CREATOR exposes it as the static field Android's Parcelable lookup needs.
   */
  companion object CREATOR : Parcelable.Creator<LiveAdditionalData> {
    override fun createFromParcel(parcel: Parcel): LiveAdditionalData {
      return LiveAdditionalData(parcel)
    }

    override fun newArray(size: Int): Array<LiveAdditionalData?> {
      return arrayOfNulls(size)
    }
  }
}
