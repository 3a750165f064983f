/*
 * Holds a response with an id, a status and a list of Token entries. Moshi builds it through the
 * generated adapter, and Android passes it between components as a Parcelable. writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order: id, status, a presence
 * flag, then a count and each Token.
 */
package com.kakao.tv.player.model.edge

import android.os.Parcel
import android.os.Parcelable
import java.net.HttpCookie
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewTokens(
    val id: String? = null,
    val status: String? = null,
    @Json(name = "tokens") val tokens: List<Token>? = null
) : Parcelable {
    /**
     * Not a constructor parameter, so the JSON adapter, the parcel and the data class equals,
     * hashCode and copy all leave it out; an instance rebuilt from a parcel starts with an empty
     * list.
     */
    @Transient
    var cookies: List<HttpCookie> = listOf()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(status)
            // A flag of 0 marks a null list, and 1 is followed by the size, so an empty list is
            // written as 1, 0 and comes back empty rather than null.
            if (tokens == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(tokens.size)
                tokens.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<NewTokens> {
        override fun createFromParcel(parcel: Parcel): NewTokens {
            val id = parcel.readString()
            val status = parcel.readString()
            val tokens = if (parcel.readInt() == 0) {
                null
            } else {
                val tokenCount = parcel.readInt()
                ArrayList<Token>(tokenCount).apply {
                    repeat(tokenCount) { add(Token.CREATOR.createFromParcel(parcel)) }
                }
            }
            return NewTokens(id, status, tokens)
        }

        override fun newArray(size: Int): Array<NewTokens?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewTokens> = Creator()
    }
}
