/*
 * Holds an optional purchase link and guide message, which are read from JSON by a generated
 * adapter and passed between Android components as a Parcelable.
 */
package com.kakao.tv.player.model.katz

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PurchaseData(
  val purchaseLink: String? = null,
  val guideMessage: String? = null
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Fields are written in the order createFromParcel reads them, so reordering only one side would
   * swap the two values.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(purchaseLink)
    dest.writeString(guideMessage)
  }

  class Creator : Parcelable.Creator<PurchaseData> {

    override fun createFromParcel(parcel: Parcel) = PurchaseData(
        purchaseLink = parcel.readString(),
        guideMessage = parcel.readString())

    override fun newArray(size: Int): Array<PurchaseData?> = arrayOfNulls(size)
  }

  companion object {

    /**
     * Android finds this static field by name when it rebuilds instances from a Parcel.
     */
    @JvmField val CREATOR: Parcelable.Creator<PurchaseData> =
        Creator()
  }
}
