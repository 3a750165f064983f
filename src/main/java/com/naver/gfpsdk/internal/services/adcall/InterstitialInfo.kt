/*
 * Carries an interstitial ad's skip settings (a skippable flag plus the skipMin and skipAfter
 * numbers) and gives them value equality, a matching hash and a Parcel form.
 */
package com.naver.gfpsdk.internal.services.adcall

import android.os.Parcel
import android.os.Parcelable

class InterstitialInfo(val adSkippAble: Boolean, val skipMin: Int, val skipAfter: Int) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is InterstitialInfo) {
            return false
        }
        if (adSkippAble != other.adSkippAble) {
            return false
        }
        if (skipMin != other.skipMin) {
            return false
        }
        return if (skipAfter != other.skipAfter) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // Combines the three fields with the usual multiplier 31, so two instances that equals
        // treats as equal (same flag and both numbers equal) get the same hash.
        var result = adSkippAble.hashCode()
        result = 31 * result + skipMin
        result = 31 * result + skipAfter
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is written as the int 1 or 0, and any reader must take the three ints back in
        // this order: flag, skipMin, skipAfter.
        parcel.writeInt(if (adSkippAble) 1 else 0)
        parcel.writeInt(skipMin)
        parcel.writeInt(skipAfter)
    }

    override fun toString(): String {
        return "InterstitialInfo(adSkippAble=" + adSkippAble + ", skipMin=" + skipMin + ", skipAfter=" + skipAfter + ")"
    }
}
