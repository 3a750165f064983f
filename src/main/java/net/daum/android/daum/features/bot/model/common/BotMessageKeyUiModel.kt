/*
 * Wraps a bot message key string in an inline value class and parcels it as that single string.
 */
package net.daum.android.daum.features.bot.model.common

import android.os.Parcel
import android.os.Parcelable

/**
 * As an inline class it is usually stored as the bare String, but it is boxed wherever it is used
 * as Parcelable.
 */
@JvmInline
value class BotMessageKeyUiModel(
    val value: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BotMessageKeyUiModel> = object : Parcelable.Creator<BotMessageKeyUiModel> {
            override fun createFromParcel(inParcel: Parcel): BotMessageKeyUiModel =
                BotMessageKeyUiModel(inParcel.readString()!!)

            override fun newArray(size: Int): Array<BotMessageKeyUiModel?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The analysis, link and slot key classes write only this value and rebuild the wrapper from
     * it with the same constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }
}
