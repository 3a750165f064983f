/*
 * Groups the tracker lists for sixteen ad event kinds and exposes them three ways: as an
 * EventType-keyed map, as JSON, and as a Parcel. Each constructor list is used once in urlsByType,
 * toJson and writeToParcel, always in the same order from ackImpressions to priv. CREATOR rebuilds
 * an instance by reading sixteen count-prefixed lists and passing them to the constructor by
 * position, so the write order and the parameter order must match.
 */
package com.naver.gfpsdk.internal

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONObject
import unnamed.EventTrackersMap
import unnamed.EventType
import unnamed.InternalUtils

data class EventTracking(
    val ackImpressions: ArrayList<NonProgressEventTracker>,
    val clicks: ArrayList<NonProgressEventTracker>,
    val completions: ArrayList<NonProgressEventTracker>,
    val mute: ArrayList<NonProgressEventTracker>,
    val attached: ArrayList<NonProgressEventTracker>,
    val renderedImpressions: ArrayList<NonProgressEventTracker>,
    val viewableImpressions: ArrayList<NonProgressEventTracker>,
    val loadErrors: ArrayList<NonProgressEventTracker>,
    val startErrors: ArrayList<NonProgressEventTracker>,
    val lazyRenderMediaFailed: ArrayList<NonProgressEventTracker>,
    val closed: ArrayList<NonProgressEventTracker>,
    val vImp1px: ArrayList<NonProgressEventTracker>,
    val vImp100: ArrayList<NonProgressEventTracker>,
    val vImp100p: ArrayList<NonProgressEventTracker>,
    val bounce: ArrayList<NonProgressEventTracker>,
    val priv: ArrayList<NonProgressEventTracker>,
) : Parcelable {

    /**
     * Filled once during construction from the constructor lists, with one put per EventType,
     * sixteen in all.
     */
    val urlsByType = EventTrackersMap().apply {
        put(EventType.ACK_IMPRESSION, ackImpressions)
        put(EventType.CLICKED, clicks)
        put(EventType.COMPLETED, completions)
        put(EventType.MUTED, mute)
        put(EventType.ATTACHED, attached)
        put(EventType.RENDERED_IMPRESSION, renderedImpressions)
        put(EventType.VIEWABLE_IMPRESSION, viewableImpressions)
        put(EventType.LOAD_ERROR, loadErrors)
        put(EventType.START_ERROR, startErrors)
        put(EventType.LAZY_RENDER_MEDIA_FAILED, lazyRenderMediaFailed)
        put(EventType.CLOSED, closed)
        put(EventType.V_IMP_1PX, vImp1px)
        put(EventType.V_IMP_100, vImp100)
        put(EventType.V_IMP_100P, vImp100p)
        put(EventType.BOUNCE, bounce)
        put(EventType.PRIV, priv)
    }

    /**
     * Every type key is always written, so an empty tracker list becomes an empty array rather
     * than a missing key; for example, two click trackers give the CLICKED key an array of two
     * {"url": ...} objects.
     */
    fun toJson(): JSONObject {
        return JSONObject().apply {
            putUrls(this, EventType.ACK_IMPRESSION, ackImpressions)
            putUrls(this, EventType.CLICKED, clicks)
            putUrls(this, EventType.COMPLETED, completions)
            putUrls(this, EventType.MUTED, mute)
            putUrls(this, EventType.ATTACHED, attached)
            putUrls(this, EventType.RENDERED_IMPRESSION, renderedImpressions)
            putUrls(this, EventType.VIEWABLE_IMPRESSION, viewableImpressions)
            putUrls(this, EventType.LOAD_ERROR, loadErrors)
            putUrls(this, EventType.START_ERROR, startErrors)
            putUrls(this, EventType.LAZY_RENDER_MEDIA_FAILED, lazyRenderMediaFailed)
            putUrls(this, EventType.CLOSED, closed)
            putUrls(this, EventType.V_IMP_1PX, vImp1px)
            putUrls(this, EventType.V_IMP_100, vImp100)
            putUrls(this, EventType.V_IMP_100P, vImp100p)
            putUrls(this, EventType.BOUNCE, bounce)
            putUrls(this, EventType.PRIV, priv)
        }
    }

    /**
     * 0 declares no special contents, such as file descriptors, in the parcel.
     */
    override fun describeContents(): Int = 0

    /**
     * The sixteen blocks must stay in constructor order. CREATOR reads an int count before each
     * list and assigns lists[i] to the i-th parameter, so swapping clicks and completions here
     * would swap them after unparceling.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each element is cast to NonProgressEventTracker and written with its own writeToParcel,
        // matching the NonProgressEventTracker.CREATOR call used when reading.
        InternalUtils.arrayListParcelIterator(ackImpressions, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
        InternalUtils.arrayListParcelIterator(clicks, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
        InternalUtils.arrayListParcelIterator(completions, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
        InternalUtils.arrayListParcelIterator(mute, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
        InternalUtils.arrayListParcelIterator(attached, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
        InternalUtils.arrayListParcelIterator(renderedImpressions, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
        InternalUtils.arrayListParcelIterator(viewableImpressions, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
        InternalUtils.arrayListParcelIterator(loadErrors, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
        InternalUtils.arrayListParcelIterator(startErrors, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
        InternalUtils.arrayListParcelIterator(lazyRenderMediaFailed, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
        InternalUtils.arrayListParcelIterator(closed, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
        InternalUtils.arrayListParcelIterator(vImp1px, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
        InternalUtils.arrayListParcelIterator(vImp100, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
        InternalUtils.arrayListParcelIterator(vImp100p, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
        InternalUtils.arrayListParcelIterator(bounce, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
        InternalUtils.arrayListParcelIterator(priv, dest).forEach {
            (it as NonProgressEventTracker).writeToParcel(dest, flags)
        }
    }

    companion object {

        /** Reads the sixteen lists back in writeToParcel's order, each as a count and its trackers. */
        @JvmField
        val CREATOR: Parcelable.Creator<EventTracking> = object : Parcelable.Creator<EventTracking> {
            override fun createFromParcel(source: Parcel): EventTracking {
                // List(16) runs the lambda for index 0 through 15 in order, which keeps the reads
                // in step with the sixteen written blocks; a count of 0 yields an empty list and
                // no tracker reads.
                val lists = List(16) {
                    val size = source.readInt()
                    // The count also sizes the ArrayList up front; a negative count would make the
                    // ArrayList constructor throw.
                    ArrayList<NonProgressEventTracker>(size).apply {
                        repeat(size) { add(NonProgressEventTracker.CREATOR.createFromParcel(source)) }
                    }
                }
                // Position maps back to field: lists[0] is ackImpressions, lists[1] is clicks, and
                // so on up to lists[15], which is priv.
                return EventTracking(
                    lists[0], lists[1], lists[2], lists[3], lists[4], lists[5], lists[6], lists[7],
                    lists[8], lists[9], lists[10], lists[11], lists[12], lists[13], lists[14], lists[15]
                )
            }

            // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
            override fun newArray(size: Int) = arrayOfNulls<EventTracking>(size)
        }

        /**
         * Used by toJson for every type. It writes the list under type.key as an array whose
         * objects carry only each tracker's uri under "url", keeping the list order.
         */
        @JvmStatic
        fun putUrls(
            json: JSONObject,
            type: EventType,
            urls: List<NonProgressEventTracker>
        ) {
            json.put(
                type.key,
                JSONArray(urls.map { JSONObject().put("url", it.uri) })
            )
        }
    }
}
