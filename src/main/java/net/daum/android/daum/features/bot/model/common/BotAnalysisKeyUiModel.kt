/*
 * Ties an id to the bot message it belongs to and parcels both as two plain strings: the key's
 * inner value first, then the id.
 */
package net.daum.android.daum.features.bot.model.common

import android.os.Parcel
import android.os.Parcelable

data class BotAnalysisKeyUiModel(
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
        val CREATOR: Parcelable.Creator<BotAnalysisKeyUiModel> = object : Parcelable.Creator<BotAnalysisKeyUiModel> {
            // Reads run in write order, and each !! makes a null in either slot throw instead of
            // yielding a key.
            override fun createFromParcel(inParcel: Parcel): BotAnalysisKeyUiModel =
                BotAnalysisKeyUiModel(messageKey = BotMessageKeyUiModel(inParcel.readString()!!), id = inParcel.readString()!!)

            override fun newArray(size: Int): Array<BotAnalysisKeyUiModel?> = arrayOfNulls(size)
        }
    }
}
