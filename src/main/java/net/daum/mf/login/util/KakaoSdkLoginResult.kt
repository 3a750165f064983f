/*
 * Carries a Kakao OAuth token through a Parcel, along with the app key, the Android key hash, the
 * header string and whether KakaoTalk was used. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order. A null token or string read back fails at the !! with a
 * NullPointerException.
 */
package net.daum.mf.login.util

import android.os.Parcel
import android.os.Parcelable

import com.kakao.sdk.auth.model.OAuthToken

internal data class KakaoSdkLoginResult(
    val oAuthToken: OAuthToken,
    val useKakaoTalk: Boolean,
    val appKey: String,
    val androidKeyHash: String,
    val kaHeader: String,
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(oAuthToken, flags)
        // The Boolean is stored as an int, 1 for true and 0 for false; createFromParcel reads any
        // nonzero value as true.
        out.writeInt(if (useKakaoTalk) 1 else 0)
        out.writeString(appKey)
        out.writeString(androidKeyHash)
        out.writeString(kaHeader)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KakaoSdkLoginResult> {
        override fun createFromParcel(parcel: Parcel): KakaoSdkLoginResult {
            return KakaoSdkLoginResult(
                oAuthToken = parcel.readParcelable<OAuthToken>(KakaoSdkLoginResult::class.java.classLoader)!!,
                useKakaoTalk = parcel.readInt() != 0,
                appKey = parcel.readString()!!,
                androidKeyHash = parcel.readString()!!,
                kaHeader = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<KakaoSdkLoginResult?> {
            return arrayOfNulls(size)
        }
    }
}
