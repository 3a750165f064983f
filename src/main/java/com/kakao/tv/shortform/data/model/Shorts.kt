/*
 * Carries one page of short-form slots with paging flags, a start index, prev and next link
 * strings and an emoji list, and flattens the page into an Android Parcel. writeToParcel writes
 * fields in a fixed order and each Creator reads them back in that order, so both sides must
 * change together. Nullable nested values get an int marker first: 0 for null, 1 for present.
 */
package com.kakao.tv.shortform.data.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Shorts(
    val slots: List<Slot>?,
    val hasPrev: Boolean,
    val hasMore: Boolean,
    val startIdx: Int,
    val _links: Links?,
    val extra: Extra?
) : Parcelable {
    @JsonClass(generateAdapter = true)
    data class Links(
        val prev: String?,
        val next: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // prev goes before next, and createFromParcel reads them in that same order; swapping
            // one side would swap the links.
            dest.writeString(prev)
            dest.writeString(next)
        }

        class Creator : Parcelable.Creator<Links> {
            override fun createFromParcel(parcel: Parcel): Links {
                return Links(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Links?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Links> = Creator()
        }
    }

    @JsonClass(generateAdapter = true)
    data class Extra(
        val emojis: List<String>?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A null list is written as length -1, which createStringArrayList reads back as null,
            // so null stays null.
            dest.writeStringList(emojis)
        }

        class Creator : Parcelable.Creator<Extra> {
            override fun createFromParcel(parcel: Parcel): Extra {
                return Extra(
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<Extra?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Extra> = Creator()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For two slots the layout is 1, 2, slot, slot, and each slot writes itself; null writes
        // only 0.
        if (slots == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(slots.size)
            slots.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        // Flags go out as 1 or 0, and the Creator treats any nonzero int as true.
        dest.writeInt(if (hasPrev) 1 else 0)
        dest.writeInt(if (hasMore) 1 else 0)
        dest.writeInt(startIdx)
        // The marker lets the Creator know whether Links data follows.
        if (_links == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            _links.writeToParcel(dest, flags)
        }
        if (extra == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extra.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Shorts> {
        override fun createFromParcel(parcel: Parcel): Shorts {
            // A marker of 1 is followed by the count, which sets both the list capacity and the
            // loop bound, and Slot.CREATOR reads each slot in write order.
            val slots =
                (if (parcel.readInt() == 0) null else {
                    val index = parcel.readInt()
                    val arrayList = ArrayList<Slot>(index)
                    for (i in 0 until index) arrayList.add((Slot.CREATOR).createFromParcel(parcel))
                    arrayList
                })
            val hasPrev = (parcel.readInt() != 0)
            val hasMore = (parcel.readInt() != 0)
            val startIdx = parcel.readInt()
            // Reading these out of order would misalign every later value.
            val links = if (parcel.readInt() == 0) null else Links.CREATOR.createFromParcel(parcel)
            val extra = if (parcel.readInt() == 0) null else Extra.CREATOR.createFromParcel(parcel)
            return Shorts(
                slots,
                hasPrev,
                hasMore,
                startIdx,
                links,
                extra
            )
        }

        override fun newArray(size: Int): Array<Shorts?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shorts> = Creator()
    }
}
