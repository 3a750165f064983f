/*
 * Pairs a bot message key with a slot id and parcels it as two strings, the key's inner value
 * followed by the id, reading them back in that order.
 */
package net.daum.android.daum.features.bot.model.common

import android.os.Parcel
import android.os.Parcelable

data class BotSlotKeyUiModel(
    val messageKey: BotMessageKeyUiModel,
    val id: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(messageKey.value)
        dest.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BotSlotKeyUiModel> = object : Parcelable.Creator<BotSlotKeyUiModel> {
            // Arguments are positional here: the first string read becomes the message key, the
            // second the id.
            override fun createFromParcel(inParcel: Parcel): BotSlotKeyUiModel =
                BotSlotKeyUiModel(BotMessageKeyUiModel(inParcel.readString()!!), inParcel.readString()!!)

            override fun newArray(size: Int): Array<BotSlotKeyUiModel?> = arrayOfNulls(size)
        }
    }
}
