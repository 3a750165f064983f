/*
 * Represents one VAST verification entry: vendor, optional JavaScript resource, the
 * verificationNotExecuted tracking URL and verification parameters. It can be built from an XML
 * pull parser positioned on the element, or written to and read back from an Android Parcel. The
 * companion serves as both the parser factory and the Parcelable creator. writeToParcel and
 * createFromParcel must handle fields in the same order, with an int flag marking whether the
 * nested resource is present.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Verification
import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory

internal data class VerificationImpl(
    override val vendor: String?,
    override val javaScriptResource: JavaScriptResourceImpl?,
    override val verificationNotExecutedUrl: String?,
    override val verificationParameters: String?,
) : Verification {

    override fun describeContents() = 0

    /**
     * Order is vendor, resource flag plus optional resource data, URL, then parameters;
     * createFromParcel reads in this exact sequence, so reordering either side shifts every later
     * field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(vendor)
        val resource = javaScriptResource
        // A nested object has no nullable write like writeString, so 0 marks absence and 1 is
        // followed by the resource's own parcel data.
        if (resource == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            resource.writeToParcel(dest, flags)
        }
        dest.writeString(verificationNotExecutedUrl)
        dest.writeString(verificationParameters)
    }

    companion object : ParserFactory<VerificationImpl> {
        const val VENDOR_NAME = "vendor"
        const val JAVA_SCRIPT_RESOURCE_NAME = "JavaScriptResource"
        const val TRACKING_EVENTS_NAME = "TrackingEvents"
        const val TRACKING_NAME = "Tracking"
        const val VERIFICATION_PARAMETERS_NAME = "VerificationParameters"

        const val EVENT_NAME = "event"
        const val VERIFICATION_NOT_EXECUTED_VALUE = "verificationNotExecuted"

        @JvmField
        val CREATOR: Parcelable.Creator<VerificationImpl> = object : Parcelable.Creator<VerificationImpl> {
            override fun createFromParcel(source: Parcel): VerificationImpl {
                return VerificationImpl(
                    vendor = source.readString(),
                    javaScriptResource = if (source.readInt() == 0) {
                        null
                    } else {
                        JavaScriptResourceImpl.CREATOR.createFromParcel(source)
                    },
                    verificationNotExecutedUrl = source.readString(),
                    verificationParameters = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<VerificationImpl?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): VerificationImpl {
            return with(xpp) {
                // The vendor attribute sits on the current start tag, so it is read before
                // parseElements moves into child elements.
                val vendor = getStringAttributeValue(VENDOR_NAME)
                var javaScriptResource: JavaScriptResourceImpl? = null
                var verificationNotExecutedUrl: String? = null
                var verificationParameters: String? = null

                parseElements(
                    JAVA_SCRIPT_RESOURCE_NAME to {
                        javaScriptResource = JavaScriptResourceImpl.createFromXmlPullParser(xpp)
                    },
                    TRACKING_EVENTS_NAME to {
                        parseElements(
                            TRACKING_NAME to {
                                // Only the "verificationNotExecuted" tracking URL is kept; other events are skipped.
                                if (VERIFICATION_NOT_EXECUTED_VALUE.equals(
                                        getStringAttributeValue(EVENT_NAME),
                                        ignoreCase = true,
                                    )
                                ) {
                                    verificationNotExecutedUrl = getContent()
                                } else {
                                    skip()
                                }
                            },
                        )
                    },
                    VERIFICATION_PARAMETERS_NAME to {
                        // A repeated VerificationParameters element likewise replaces the earlier
                        // value.
                        verificationParameters = getContent()
                    },
                )

                // Any child element never encountered leaves its field null.
                VerificationImpl(vendor, javaScriptResource, verificationNotExecutedUrl, verificationParameters)
            }
        }
    }
}
