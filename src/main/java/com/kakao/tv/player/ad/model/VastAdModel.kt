/*
 * Holds the values of one VAST ad, gathered on a chained Builder and copied by reference in the
 * init block when build passes the builder to the constructor. Tracking data is read back through
 * derived views: URLs filtered by event type, progress URLs grouped by offset time, and a skip
 * time in seconds computed from skipOffset and duration.
 */
package com.kakao.tv.player.ad.model

import com.kakao.tv.player.utils.TimeUtil
import java.util.concurrent.ConcurrentHashMap

class VastAdModel(builder: Builder) {
    var id: String?
    var sequence: String?
    var errorUrl: String?
    var impressionTrackingUrls: List<String>
    var duration: String?
    var advertiserDesc: String?
    var trackings: List<Tracking>
    var clickThroughUrl: String?
    var clickTrackingUrls: List<String>?
    var skipOffset: SkipOffset?
    var mediaFiles: List<VastMediaFile>?
    var adBanner: ADBanner?

    fun removeTrackingByType(type: TrackingEventType) {
        // Builds a new filtered list instead of removing entries in place, so the list passed in
        // through the builder keeps its entries; matching uses reference identity on event.
        trackings = trackings.filterNot { it.event === type }
    }

    fun getTrackingByType(type: TrackingEventType): List<String> {
        // Collects the URL of every tracking whose event is the given type, in list order,
        // skipping null URLs; returns a new list, which is empty when nothing matches.
        val trackingUrls: MutableList<String> = ArrayList()
        for (t in trackings) {
            if (t.event === type) {
                t.url?.let { trackingUrls.add(it) }
            }
        }
        return trackingUrls
    }

    val skipOffsetTime: Int
        get() {
            var time = 0
            skipOffset?.let {
                if (it.format == 0) {
                    if (!duration.isNullOrEmpty()) {
                        // offset is parsed as a decimal and truncated before multiplying
                        time = TimeUtil.stringToSeconds(duration) * (it.offset?.toDouble() ?: 0.0).toInt()
                    }
                } else {
                    time = TimeUtil.stringToSeconds(it.offset)
                }
            }
            return time
        }

    val progressTrackingEvent: Map<Int, List<String>>
        get() {
            // Recomputed on every read. The first pass keeps PROGRESS trackings, and the second
            // groups their non-null URLs by offsetTime in list order, so URLs a and b at offset 5
            // and c at offset 10 give {5: [a, b], 10: [c]}; an offset whose URLs are all null gets
            // no key.
            val progressTrackings: MutableList<Tracking> = ArrayList()
            for (t in trackings) {
                if (t.event === TrackingEventType.PROGRESS) {
                    progressTrackings.add(t)
                }
            }
            val byTimeMap: MutableMap<Int, MutableList<String>> = ConcurrentHashMap()
            for (t in progressTrackings) {
                t.url?.let {
                    if (byTimeMap[t.offsetTime] != null) {
                        byTimeMap[t.offsetTime]!!.add(it)
                    } else {
                        byTimeMap[t.offsetTime] = ArrayList(listOf(it))
                    }
                }
            }
            return byTimeMap
        }

    class Builder {
        var id: String? = null
        var sequence: String? = null
        var errorUrl: String? = null
        var impressionTrackingUrls: List<String> = ArrayList()
        var duration: String? = null
        var trackings: List<Tracking> = ArrayList()
        var clickThroughUrl: String? = null
        var clickTrackingUrls: List<String>? = null
        var skipOffset: SkipOffset? = null
        var mediaFiles: List<VastMediaFile>? = null
        var adBanner: ADBanner? = null
        var advertiserDesc: String? = null

        fun clickThroughUrl(clickThroughUrl: String?): Builder {
            this.clickThroughUrl = clickThroughUrl
            return this
        }

        fun errorUrl(errorUrl: String?): Builder {
            this.errorUrl = errorUrl
            return this
        }

        /**
         * Adds into the builder's current list, which must be mutable, as the default ArrayList
         * is. build shares this same list with the model rather than copying it, so adds made
         * after build also show up in the model.
         */
        fun addImpressionTrackingUrl(value: String): Builder {
            (impressionTrackingUrls as MutableList<String>).add(value)
            return this
        }

        fun duration(duration: String?): Builder {
            this.duration = duration
            return this
        }

        fun trackings(value: List<Tracking>): Builder {
            trackings = value
            return this
        }

        fun clickTrackingUrls(clickTrackingUrls: List<String>?): Builder {
            this.clickTrackingUrls = clickTrackingUrls
            return this
        }

        fun skipOffset(skipOffset: SkipOffset?): Builder {
            this.skipOffset = skipOffset
            return this
        }

        fun mediaFiles(mediaFiles: List<VastMediaFile>?): Builder {
            this.mediaFiles = mediaFiles
            return this
        }

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun adBanner(adBanner: ADBanner?): Builder {
            this.adBanner = adBanner
            return this
        }

        fun advertiserDesc(advertiserDesc: String?): Builder {
            this.advertiserDesc = advertiserDesc
            return this
        }

        fun sequence(sequence: String?): Builder {
            this.sequence = sequence
            return this
        }

        fun build(): VastAdModel {
            return VastAdModel(this)
        }
    }

    companion object {
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }
    }

    init {
        id = builder.id
        sequence = builder.sequence
        errorUrl = builder.errorUrl
        impressionTrackingUrls = builder.impressionTrackingUrls
        duration = builder.duration
        trackings = builder.trackings
        clickThroughUrl = builder.clickThroughUrl
        clickTrackingUrls = builder.clickTrackingUrls
        skipOffset = builder.skipOffset
        mediaFiles = builder.mediaFiles
        adBanner = builder.adBanner
        advertiserDesc = builder.advertiserDesc
    }
}
