/*
 * Wraps one nullable URL and makes it Parcelable; the private top-level function below acts as a
 * constructor from a Parcel.
 */
package com.kakao.tv.common.model.katz

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
internal data class KatzPct(var url: String? = null) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.url)
  }

  companion object CREATOR : Parcelable.Creator<KatzPct> {
    override fun createFromParcel(parcel: Parcel): KatzPct {
      return KatzPct(parcel)
    }

    override fun newArray(size: Int): Array<KatzPct?> {
      return arrayOfNulls(size)
    }
  }
}

/**
 * Reads the single string that writeToParcel writes, so a null url comes back as null.
 */
private fun KatzPct(parcel: Parcel): KatzPct {
  return KatzPct(parcel.readString())
}
