/*
 * Wraps optional purchase data that is read from JSON and passed between Android components as a
 * Parcelable. The parcel holds a 1 or 0 presence flag, followed by the PurchaseData fields when
 * the flag is 1.
 */
package com.kakao.tv.player.model.katz

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Purchasable(  // 상품 정보
        open val purchase: PurchaseData? = null
) : Parcelable {

    /**
     * True only when purchase exists and its purchaseLink is neither null nor blank.
     */
    val hasPreview: Boolean
        get() = purchase?.purchaseLink.isNullOrBlank().not()

    companion object CREATOR : Parcelable.Creator<Purchasable> {
        override fun createFromParcel(parcel: Parcel): Purchasable {
            // Reads the presence flag first, mirroring writeToParcel, so the two must keep the
            // same order.
            return Purchasable(
                if (parcel.readInt() == 0) null else PurchaseData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<Purchasable?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 1/0 flag marks whether purchase data follows
        purchase?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
    }
}
