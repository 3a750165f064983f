/*
 * Holds the three URL lists of a ViewableImpression element, one each for Viewable, NotViewable
 * and ViewUndetermined. The object is built either by parse from an XmlPullParser or by
 * ViewableImpressionCreator from a Parcel. writeToParcel and createFromParcel must agree on the
 * order of the three lists, or the categories get swapped on the way through a Parcel.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.raw.ViewableImpression
import org.xmlpull.v1.XmlPullParser
import unnamed.ParserFactory

internal data class ViewableImpressionImpl(
    override val viewable: List<String>,
    override val notViewable: List<String>,
    override val viewUndetermined: List<String>
): ViewableImpression {

    override fun describeContents(): Int = 0

    /**
     * The write order is viewable, notViewable, viewUndetermined, and createFromParcel reads the
     * lists back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(viewable)
        parcel.writeStringList(notViewable)
        parcel.writeStringList(viewUndetermined)
    }

    companion object : ParserFactory<ViewableImpressionImpl> {
        const val VIEWABLE = "Viewable"
        const val NOT_VIEWABLE = "NotViewable"
        const val VIEW_UNDETERMINED = "ViewUndetermined"

        @JvmField
        val CREATOR: Parcelable.Creator<ViewableImpressionImpl> = ViewableImpressionCreator()

        @JvmStatic
        fun parse(xpp: XmlPullParser): ViewableImpressionImpl {
            var viewableList: MutableList<String> = mutableListOf()
            var notViewableList: MutableList<String> = mutableListOf()
            var viewUndeterminedList: MutableList<String> = mutableListOf()
            // Each matching child element appends its content through addIfNotNull to its own
            // list, so repeated elements keep their document order.
            xpp.parseElements(
                VIEWABLE to { viewableList.addIfNotNull(xpp.getContent()) },
                NOT_VIEWABLE to { notViewableList.addIfNotNull(xpp.getContent()) },
                VIEW_UNDETERMINED to { viewUndeterminedList.addIfNotNull(xpp.getContent()) }
            )
            return ViewableImpressionImpl(
                viewableList,
                notViewableList,
                viewUndeterminedList
            )
        }

        override fun createFromXmlPullParser(parser: XmlPullParser): ViewableImpressionImpl = parse(parser)
    }

    class ViewableImpressionCreator : Parcelable.Creator<ViewableImpressionImpl> {

        override fun createFromParcel(parcel: Parcel): ViewableImpressionImpl =
            ViewableImpressionImpl(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList()
            )

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ViewableImpressionImpl?> = arrayOfNulls(size)
    }
}
