/*
 * Holds the Verification entries collected from a VAST extension element and makes them
 * parcelable. parse walks the element with parseElements, descends into AdVerifications, and adds
 * one VerificationImpl for each Verification child. The list is written with writeTypedList and
 * read back with VerificationImpl.CREATOR in the same order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.Verification
import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory

/**
 * VAST Extension / CreativeExtension element: keeps the Verification entries of its AdVerifications
 * child; any other content is skipped.
 */
internal data class ExtensionData(
    val verifications: List<VerificationImpl>,
) : Extension {

    /**
     * Returns the parsed list itself as the interface's Verification list.
     */
    override fun toVerifications(): List<Verification> = verifications

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(verifications)
    }

    companion object ExtensionParser : ParserFactory<ExtensionData> {
        const val AD_VERIFICATIONS_TAG = "AdVerifications"
        const val VERIFICATION_TAG = "Verification"

        @JvmField
        val CREATOR: Parcelable.Creator<ExtensionData> = object : Parcelable.Creator<ExtensionData> {
            // createTypedArrayList can return null, which orEmpty turns into an empty list.
            override fun createFromParcel(source: Parcel) =
                ExtensionData(source.createTypedArrayList(VerificationImpl.CREATOR).orEmpty())

            override fun newArray(size: Int): Array<ExtensionData?> = arrayOfNulls(size)
        }

        override fun createFromXmlPullParser(xpp: XmlPullParser): ExtensionData = parse(xpp)

        @JvmStatic
        fun parse(xpp: XmlPullParser): ExtensionData {
            // An element with no AdVerifications child gives an empty list.
            val verifications = ArrayList<VerificationImpl>()
            xpp.parseElements(
                AD_VERIFICATIONS_TAG to {
                    // The inner call runs while the parser is inside AdVerifications, so only its
                    // Verification children are collected.
                    xpp.parseElements(
                        VERIFICATION_TAG to { verifications.add(VerificationImpl.createFromXmlPullParser(xpp)) }
                    )
                }
            )
            return ExtensionData(verifications)
        }
    }
}
