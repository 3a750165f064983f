/*
 * Holds one clip link entry (ids, display title, nested channel and clip, feedback data and a
 * viewable-impression URL), filled by Gson from JSON and passed between Android components as a
 * Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes them,
 * and the nested CommonFeedbackData parcels its single FeedbackData the same way.
 */
package com.kakao.tv.player.models.impression

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.kakao.tv.player.model.toros.FeedbackData

/**
 * Keep stops code shrinking from removing or renaming the fields, which Gson matches to JSON keys
 * by name.
 */
@Keep
data class ClipLink(
  val id: Long = 0,
  val channelId: Long = 0,
  val clipId: Long = 0,
  val displayTitle: String? = null,
  val channel: Channel? = null,
  val clip: Clip? = null,
  val fbId: String? = null,
  val feedbackData: CommonFeedbackData? = null,
  @SerializedName("vimpUrl")
  var viewableImpressionUrl: String? = null
) : Parcelable {
  /**
   * Reads must stay in step with writeToParcel; moving one write without the matching read shifts
   * every later field.
   */
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readString(),
    parcel.readParcelable(Channel::class.java.classLoader),
    parcel.readParcelable(Clip::class.java.classLoader),
    parcel.readString(),
    parcel.readParcelable(FeedbackData::class.java.classLoader),
    parcel.readString()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeLong(channelId)
    parcel.writeLong(clipId)
    parcel.writeString(displayTitle)
    // A null object is written as a null marker, so readParcelable gives null back for it.
    parcel.writeParcelable(channel, flags)
    parcel.writeParcelable(clip, flags)
    parcel.writeString(fbId)
    parcel.writeParcelable(feedbackData, flags)
    parcel.writeString(viewableImpressionUrl)
  }

  override fun describeContents(): Int {
    return 0
  }

  @Keep
  class CommonFeedbackData(
    val event: FeedbackData?
  ) : Parcelable {

    constructor(parcel: Parcel) : this(
      parcel.readParcelable(FeedbackData::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeParcelable(event, flags)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<CommonFeedbackData> {
      override fun createFromParcel(parcel: Parcel): CommonFeedbackData {
        return CommonFeedbackData(parcel)
      }

      override fun newArray(size: Int): Array<CommonFeedbackData?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Naming the companion CREATOR exposes it as the static field Android looks up to rebuild a
   * ClipLink.
   */
  companion object CREATOR : Parcelable.Creator<ClipLink> {
    override fun createFromParcel(parcel: Parcel): ClipLink {
      return ClipLink(parcel)
    }

    override fun newArray(size: Int): Array<ClipLink?> {
      return arrayOfNulls(size)
    }
  }
}
