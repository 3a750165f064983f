/*
 * Builds the ad objects that the video player works with from a resolved VAST ad. BaseSelectedAd
 * copies every ad-level field from a ResolvedAd and leaves the creative size and bitrate to
 * subclasses. The Factory can pick a suggested creative without changing it (selectSuggestedAd).
 * It can also build a playable ad (createAd): optimizeLinear first reorders each linear's media
 * files, and then the chosen creative is wrapped in a CreativeAd subclass. SuggestedAd can be
 * written to a Parcel and read back, and its Parcel constructor reads fields in exactly the order
 * writeToParcel writes them.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.ResolvedNonLinear
import com.naver.ads.video.vast.SelectedAd
import unnamed.ComparatorWrapper
import unnamed.MediaDelivery
import unnamed.MultiComparator
import unnamed.OptimizationOptions
import unnamed.PriorityComparator
import unnamed.VideoFormat
import java.util.Collections

/**
 * Hands resolvedAd and macros to TrackerHub, then mirrors the ad-level fields of resolvedAd so
 * callers see them through SelectedAd.
 */
internal sealed class BaseSelectedAd(
    resolvedAd: ResolvedAd,
    macros: Map<String, String>,
) : TrackerHub(resolvedAd, macros), SelectedAd {

    override val impressionUrlTemplates = resolvedAd.impressionUrlTemplates
    override val id = resolvedAd.id
    override val sequence = resolvedAd.sequence
    override val adPodInfo = resolvedAd.adPodInfo
    override val adType = resolvedAd.adType
    override val adServingId = resolvedAd.adServingId
    override val categories = resolvedAd.categories
    override val expires = resolvedAd.expires
    override val viewableImpression = resolvedAd.viewableImpression
    override val adSystem = resolvedAd.adSystem
    override val adTitle = resolvedAd.adTitle
    override val description = resolvedAd.description
    override val advertiser = resolvedAd.advertiser
    override val pricing = resolvedAd.pricing
    override val survey = resolvedAd.survey
    override val errorUrlTemplates = resolvedAd.errorUrlTemplates
    /**
     * toMutableList makes a new list, so changes to creatives do not reach resolvedAd.creatives.
     */
    override val creatives = resolvedAd.creatives.toMutableList()
    /**
     * The getter filters creatives again on every access, so it reflects any later change to that
     * list.
     */
    val companions: List<ResolvedCompanion>
        get() = creatives.filterIsInstance<ResolvedCompanion>()
    override val extensions = resolvedAd.extensions
    override val adVerifications = resolvedAd.adVerifications
    override val blockedAdCategories = resolvedAd.blockedAdCategories
    override val followAdditionalWrappers = resolvedAd.followAdditionalWrappers
    override val allowMultipleAds = resolvedAd.allowMultipleAds
    override val fallbackOnNoAd = resolvedAd.fallbackOnNoAd
    override val adChoices = resolvedAd.adChoices

    abstract override val isLinear: Boolean
    abstract val linearBitrate: Int
    abstract override val linearWidth: Int
    abstract override val linearHeight: Int
    abstract val nonLinearWidth: Int
    abstract val nonLinearHeight: Int

    internal class SuggestedAd(
        val resolvedAd: ResolvedAd,
        val macros: Map<String, String>,
        val suggestedCreative: ResolvedCreative?,
        val suggestedCreativeTracker: CreativeTracker?,
    ) : BaseSelectedAd(resolvedAd, macros), Parcelable {

        /**
         * These start at false and 0 and are var. writeToParcel does not write them, so after a
         * Parcel round trip they are back at these defaults.
         */
        override var isLinear: Boolean = false
        override var linearBitrate: Int = 0
        override var linearWidth: Int = 0
        override var linearHeight: Int = 0
        override var nonLinearWidth: Int = 0
        override var nonLinearHeight: Int = 0

        /**
         * Reads in the order writeToParcel writes: the ad, the map size, the key/value pairs, the
         * creative, then the tracker flag. associateBy evaluates the key selector before the value
         * transform, so each entry reads its key string before its value. The cast is needed
         * because readString returns String?. A flag of 0 means no tracker.
         */
        @Suppress("UNCHECKED_CAST")
        constructor(source: Parcel) : this(
            source.readParcelable<ResolvedAd>(SuggestedAd::class.java.classLoader)!!,
            (0 until source.readInt()).associateBy({ source.readString() }, { source.readString() }) as Map<String, String>,
            source.readParcelable<ResolvedCreative>(SuggestedAd::class.java.classLoader),
            if (source.readInt() == 0) null else CreativeTracker.CREATOR.createFromParcel(source)
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(resolvedAd, flags)
            dest.writeInt(macros.size)
            macros.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
            dest.writeParcelable(suggestedCreative, flags)
            // A presence flag is written because the tracker is optional; the Parcel constructor
            // reads it to choose between null and CREATOR.
            if (suggestedCreativeTracker == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                suggestedCreativeTracker.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SuggestedAd> = object : Parcelable.Creator<SuggestedAd> {
                override fun createFromParcel(source: Parcel): SuggestedAd = SuggestedAd(source)
                override fun newArray(size: Int): Array<SuggestedAd?> = arrayOfNulls(size)
            }
        }
    }

    internal sealed class CreativeAd<out T : ResolvedCreative>(
        resolvedAd: ResolvedAd,
        macros: Map<String, String>
    ) : BaseSelectedAd(resolvedAd, macros) {

        abstract val creative: T
        abstract val creativeTracker: CreativeTracker
    }

    companion object Factory {

        @JvmStatic
        fun selectSuggestedAd(ad: ResolvedAd, macros: Map<String, String>): SuggestedAd {
            // A linear always wins over a non-linear, whatever their order. For creatives
            // [NonLinear A, Linear B], the suggestion here is B.
            val linear = ad.creatives.filterIsInstance<ResolvedLinear>().firstOrNull()
            val nonLinear = ad.creatives.filterIsInstance<ResolvedNonLinear>().firstOrNull()
            val suggestedCreative = linear ?: nonLinear
            val trackerHub = TrackerHub(ad, macros)
            // A null creative leaves the tracker null too.
            val creativeTracker = suggestedCreative?.let { trackerHub.getCreativeTrackers(it) }

            return SuggestedAd(ad, macros, suggestedCreative, creativeTracker)
        }

        /**
         * Keeps only media files whose type is listed in options.videoFormats and whose uri is not
         * blank. Streaming files come first in their original order, and the other files follow,
         * sorted by the priority comparator for targetBitrate.
         */
        fun optimizeLinear(linear: ResolvedLinear, options: OptimizationOptions): ResolvedLinear {
            val mediaFiles = linear.mediaFiles.toMutableList()
            val mimes = options.videoFormats.map { it.mimeType }
            // partition returns the matches first, so missingUrlMediaFiles holds the non-streaming
            // files and validMediaFiles the streaming ones. For [A progressive, B streaming, C
            // blank uri], C is dropped and the result is B, then A.
            val (missingUrlMediaFiles, validMediaFiles) = mediaFiles.filter { file ->
                file.type in mimes && !file.uri.isNullOrBlank()
            }.partition { file ->
                val mime = file.type
                val videoFormat = if (mime.isNullOrBlank()) {
                    null
                } else {
                    // This lookup ignores case. If no VideoFormat matches, the result is null, and
                    // only file.delivery decides.
                    VideoFormat.values().firstOrNull { it.mimeType.equals(mime, ignoreCase = true) }
                }
                file.delivery != MediaDelivery.STREAMING && videoFormat?.streamingType != MediaDelivery.STREAMING
            }
            // Streaming files come first, followed by the sorted non-streaming files.
            Collections.sort(
                missingUrlMediaFiles,
                MultiComparator(ComparatorWrapper(PriorityComparator(options.targetBitrate), 0), 0)
            )
            // The copied list is refilled so that the filtered and reordered files replace the
            // originals.
            mediaFiles.clear()
            mediaFiles.addAll(validMediaFiles + missingUrlMediaFiles)

            return OptimizedLinear(linear, mediaFiles)
        }

        @JvmStatic
        fun createAd(
            ad: ResolvedAd,
            macros: Map<String, String>,
            optimizationOptions: OptimizationOptions,
        ): CreativeAd<ResolvedCreative>? {
            var hasLinear = false
            var hasNonLinear = false
            var linear: ResolvedLinear? = null
            var nonLinear: ResolvedNonLinear? = null
            val allCreatives = ArrayList<ResolvedCreative>()
            // Companions go in first, so allCreatives holds the companions and then the linear and
            // non-linear creatives in their source order.
            allCreatives.addAll(ad.creatives.filterIsInstance<ResolvedCompanion>())

            ad.creatives.forEach { creative ->
                when (creative) {
                    is ResolvedLinear -> {
                        val optimizedLinear = optimizeLinear(creative, optimizationOptions)
                        allCreatives.add(optimizedLinear)
                        // Only the first linear or non-linear creative in source order is chosen.
                        // For [NonLinear A, Linear B], A is chosen, which differs from
                        // selectSuggestedAd.
                        if (!hasLinear && !hasNonLinear) {
                            linear = optimizedLinear
                            hasLinear = true
                        }
                    }

                    is ResolvedNonLinear -> {
                        allCreatives.add(creative)
                        if (!hasNonLinear && !hasLinear) {
                            nonLinear = creative
                            hasNonLinear = true
                        }
                    }

                    else -> {}
                }
            }

            val creativeSet = CreativeSet.Builder(ad, allCreatives)

            // Each branch either returns an ad or throws: requireNotNull throws
            // IllegalArgumentException and error throws IllegalStateException.
            return when {
                linear != null -> {
                    // The !! is needed because linear is a var captured by the forEach lambda, so
                    // no smart cast applies. Filtering in optimizeLinear can leave the list empty,
                    // and then this throws.
                    val mediaFile = requireNotNull(linear!!.mediaFiles.firstOrNull()) { "MediaFile is required." }
                    LinearCreativeAd(creativeSet, macros, linear!!, mediaFile, optimizationOptions.targetBitrate)
                }

                nonLinear != null -> NonLinearAd(creativeSet, macros, nonLinear!!)
                else -> error("Required at least on of the following creatives: Linear, NonLinear.")
            }
        }
    }
}
