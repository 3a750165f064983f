/*
 * Holds one VAST Pricing entry: model and currency attributes plus the element's text as the
 * price. The parser passes a default for each attribute, so model and currency are never null, and
 * price is the only nullable field. Parceling writes and reads the three strings positionally in
 * model, currency, price order.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.Pricing
import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory

internal data class PricingImpl(val model: String, val currency: String, val price: String?) :
    Pricing {

    companion object Parser : ParserFactory<PricingImpl> {

        const val MODEL_ATTRIBUTE = "model"
        const val CURRENCY_ATTRIBUTE = "currency"

        @JvmField
        val CREATOR: Parcelable.Creator<PricingImpl> = object :
            Parcelable.Creator<PricingImpl> {
            // Reads map positionally to model, currency and price, matching the order in
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel): PricingImpl {
                return PricingImpl(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<PricingImpl?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        override fun createFromXmlPullParser(xpp: XmlPullParser): PricingImpl {
            // The default argument makes a missing attribute yield a non-null value, which the
            // non-null model and currency fields require.
            val modelAttributeValue =
                xpp.getStringAttributeValue(MODEL_ATTRIBUTE, "")
            val currencyAttributeValue =
                xpp.getStringAttributeValue(CURRENCY_ATTRIBUTE, "")
            // The element's text becomes the price and is passed through as-is, possibly null.
            val priceValue = xpp.getContent()

            return PricingImpl(modelAttributeValue, currencyAttributeValue, priceValue)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(model)
        dest.writeString(currency)
        // Keep this write order in step with createFromParcel.
        dest.writeString(price)
    }
}
