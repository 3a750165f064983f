/*
 * Describes a verification vendor by key, optional parameters and a script address. The address is
 * parsed into a URL as soon as an instance is built, while the Parcel form keeps the three raw
 * strings.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import java.net.MalformedURLException
import java.net.URL
import java.security.InvalidParameterException

data class OmidVendor(
    val vendorKey: String,
    val verificationParameters: String?,
    private val javaScriptResource: String
) : Parcelable {
    /**
     * A malformed address makes construction itself throw InvalidParameterException, so every
     * instance that is built holds a parsed URL.
     */
    val javaScriptUrl: URL = try {
        URL(javaScriptResource)
    } catch (ex: MalformedURLException) {
        throw InvalidParameterException("Not ready to read omid verification script - " + ex.message)
    }

    override fun toString(): String {
        return "OmidVendor(vendorKey=$vendorKey, verificationParameters=$verificationParameters, mJavaScriptResourceUrl=$javaScriptResource)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vendorKey)
        dest.writeString(verificationParameters)
        dest.writeString(javaScriptResource)
    }
}
