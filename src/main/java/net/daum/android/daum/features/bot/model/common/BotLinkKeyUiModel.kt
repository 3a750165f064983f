/*
 * Identifies a link within a bot message by pairing the message key with an id, flattened into a
 * Parcel as the key's string followed by the id.
 */
package net.daum.android.daum.features.bot.model.common

import android.os.Parcel
import android.os.Parcelable

data class BotLinkKeyUiModel(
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
        val CREATOR: Parcelable.Creator<BotLinkKeyUiModel> = object : Parcelable.Creator<BotLinkKeyUiModel> {
            // The message key is rebuilt from its raw string, and a missing string in either
            // position throws through !!.
            override fun createFromParcel(inParcel: Parcel): BotLinkKeyUiModel =
                BotLinkKeyUiModel(messageKey = BotMessageKeyUiModel(inParcel.readString()!!), id = inParcel.readString()!!)

            override fun newArray(size: Int): Array<BotLinkKeyUiModel?> = arrayOfNulls(size)
        }
    }
}
