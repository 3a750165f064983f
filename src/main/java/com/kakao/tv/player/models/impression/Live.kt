/*
 * Describes one live broadcast, filled by Gson from JSON and carried across Android components as
 * a Parcelable. Enums travel as ordinal ints, the password flag as one byte, and lists go through
 * Parcel's list helpers. The Parcel constructor and writeToParcel share one fixed field order.
 */
package com.kakao.tv.player.models.impression

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.kakao.tv.player.model.enums.AgeType
import com.kakao.tv.player.model.enums.LiveStatus

@Keep
class Live(
  val id: Long = 0,
  val channelId: Long = 0,
  val liveType: LiveType? = null,
  val description: String = "",
  var status: LiveStatus? = null,
  val ageLimit: AgeType? = null,
  var ccuCount: String? = null,
  val playCount: Long = 0,
  val startTime: String = "",
  val thumbnailUrl: String? = null,
  val coverThumbnailUrl: String? = null,
  @SerializedName("needPassword") val isNeedPassword: Boolean = false,
  val tagList: List<String>? = null,
  val liveProfileList: List<LiveProfile>? = null,
  val liveAdditionalData: LiveAdditionalData? = null
) : Parcelable {
  /**
   * getOrNull turns the -1 written for a null enum, or any ordinal past the end, back into null,
   * so a null status writes -1 and reads back null; readString() ?: "" keeps description and
   * startTime non-null.
   */
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readLong(),
    LiveType.values().getOrNull(parcel.readInt()),
    parcel.readString() ?: "",
    LiveStatus.values().getOrNull(parcel.readInt()),
    AgeType.values().getOrNull(parcel.readInt()),
    parcel.readString(),
    parcel.readLong(),
    parcel.readString() ?: "",
    parcel.readString(),
    parcel.readString(),
    parcel.readByte() != 0.toByte(),
    parcel.createStringArrayList(),
    parcel.createTypedArrayList(LiveProfile),
    parcel.readParcelable(LiveAdditionalData::class.java.classLoader)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeLong(channelId)
    // A null enum is written as ordinal -1
    parcel.writeInt(this.liveType?.ordinal ?: -1)
    parcel.writeString(description)
    // Ordinals depend on declaration order, so writer and reader must use the same enum
    // definitions.
    parcel.writeInt(status?.ordinal ?: -1)
    parcel.writeInt(ageLimit?.ordinal ?: -1)
    parcel.writeString(ccuCount)
    parcel.writeLong(playCount)
    parcel.writeString(startTime)
    parcel.writeString(thumbnailUrl)
    parcel.writeString(coverThumbnailUrl)
    // Written as 1 for true and 0 for false; the reader treats any nonzero byte as true.
    parcel.writeByte(if (isNeedPassword) 1 else 0)
    parcel.writeStringList(tagList)
    // Read back by createTypedArrayList, which gets LiveProfile's companion object as its Creator.
    parcel.writeTypedList(liveProfileList)
    parcel.writeParcelable(liveAdditionalData, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Live> {
    override fun createFromParcel(parcel: Parcel): Live {
      return Live(parcel)
    }

    override fun newArray(size: Int): Array<Live?> {
      return arrayOfNulls(size)
    }
  }
}
