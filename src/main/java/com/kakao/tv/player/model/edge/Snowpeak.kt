/*
 * Groups six optional parts into one value: a nested Cdnp holding one string, plus the Pct, Pit,
 * Pvt, Qoe and Abr objects. Moshi decodes the value through generated adapters, and Android can
 * parcel it. Parceling uses two schemes. cdnp, pit, pvt and qoe are each written as an int
 * presence flag followed by the object's own fields, while pct and abr go through writeParcelable,
 * which records their class. Creator.createFromParcel must read exactly the sequence that
 * writeToParcel writes, in the same order.
 */
package com.kakao.tv.player.model.edge

import android.os.Parcel
import android.os.Parcelable

import com.kakao.tv.player.model.stat.Abr
import com.kakao.tv.player.model.stat.Pct
import com.kakao.tv.player.model.stat.Pit
import com.kakao.tv.player.model.stat.Pvt
import com.kakao.tv.player.model.stat.Qoe

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Snowpeak(
                var cdnp: Cdnp? = null,
                var pct: Pct? = null,
                var pit: Pit? = null,
                var pvt: Pvt? = null,
                var qoe: Qoe? = null,
                var abr: Abr? = null
) : Parcelable {
        override fun writeToParcel(dest: Parcel, flags: Int) {
                // run returns what writeToParcel returns (Unit, not null), so the elvis branch
                // writes 0 only when cdnp is null; inside run, writeToParcel is the nested
                // object's own method.
                this.cdnp?.run {
                        dest.writeInt(1)
                        writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                // writeParcelable handles a null pct by itself, so no presence flag is written;
                // the same holds for abr below.
                dest.writeParcelable(pct, flags)
                this.pit?.run {
                        dest.writeInt(1)
                        writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                this.pvt?.run {
                        dest.writeInt(1)
                        writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                this.qoe?.run {
                        dest.writeInt(1)
                        writeToParcel(dest, flags)
                } ?: dest.writeInt(0)
                dest.writeParcelable(abr, flags)
        }

        override fun describeContents(): Int {
                return 0
        }

        @JsonClass(generateAdapter = true)
        data class Cdnp(
                        @Json(name = "CDN")
                        var cdn: String? = null
        ) : Parcelable {
                /**
                 * Writes only cdn, which the Creator below reads back with readString.
                 */
                override fun writeToParcel(dest: Parcel, flags: Int) {
                        dest.writeString(cdn)
                }

                override fun describeContents(): Int {
                        return 0
                }

                class Creator : Parcelable.Creator<Cdnp> {
                        override fun createFromParcel(parcel: Parcel): Cdnp {
                                return Cdnp(
                                        parcel.readString()
                                )
                        }

                        override fun newArray(size: Int): Array<Cdnp?> {
                                return arrayOfNulls(size)
                        }
                }

                companion object {
                        /**
                         * Snowpeak's Creator calls this CREATOR directly after it reads a nonzero
                         * flag.
                         */
                        @JvmField
                        val CREATOR: Parcelable.Creator<Cdnp> = Creator()
                }
        }

        class Creator : Parcelable.Creator<Snowpeak> {
                override fun createFromParcel(parcel: Parcel): Snowpeak {
                        return Snowpeak(
                                parcel.readInt().run {
                                        when (this) {
                                                0 -> null
                                                else -> Cdnp.CREATOR.createFromParcel(parcel)
                                        }
                                },
                                parcel.readParcelable(Snowpeak::class.java.classLoader),
                                parcel.readInt().run {
                                        when (this) {
                                                0 -> null
                                                else -> Pit.CREATOR.createFromParcel(parcel)
                                        }
                                },
                                parcel.readInt().run {
                                        when (this) {
                                                0 -> null
                                                else -> Pvt.CREATOR.createFromParcel(parcel)
                                        }
                                },
                                parcel.readInt().run {
                                        when (this) {
                                                0 -> null
                                                else -> Qoe.CREATOR.createFromParcel(parcel)
                                        }
                                },
                                parcel.readParcelable(Snowpeak::class.java.classLoader)
                        )
                }

                override fun newArray(size: Int): Array<Snowpeak?> {
                        return arrayOfNulls(size)
                }
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Snowpeak> = Creator()
        }
}
