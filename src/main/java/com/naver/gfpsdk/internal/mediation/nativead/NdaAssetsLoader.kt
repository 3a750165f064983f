/*
 * Turns a MediaExt's assets into NdaNativeAdData asynchronously. loadAssets first rejects the ad
 * if a required asset id is missing. It then sorts the assets by type and builds image and VAST
 * requests through the factories from the RequiredAssetsProvider. It hands those requests, with an
 * AssetsLoadCallback, to ErrorLogger.execute. Text, emblem and tracker assets are finished at
 * once, while image and video assets are only recorded as MediaExtAsset maps keyed by factory key.
 * The callback's onResponse pairs those keys with the loaded images and VASTs, fills the image and
 * video maps it shares with loadAssets, and completes the producer whose source loadAssets
 * returned; onFailure completes it with the exception instead.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.os.Bundle
import androidx.core.net.toUri
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdsRequest
import com.naver.gfpsdk.internal.AdInfo.MediaExt
import com.naver.gfpsdk.internal.AdInfo.MediaExtAsset
import com.naver.gfpsdk.internal.link.LinkData
import com.naver.gfpsdk.mediation.NdaImage
import unnamed.AssetType
import unnamed.BundleSource
import unnamed.BundleSourceProducer
import unnamed.ErrorLogger
import unnamed.ImageRequest
import unnamed.MediaRequestCallback
import unnamed.MediaResponse
import unnamed.ResourceRequest

object NdaAssetsLoader {

    /**
     * Created once with the object and shared by every loadAssets call; here it is only handed to
     * the badge request builder.
     */
    val EXECUTOR = NdaExecutors.create()

    fun loadAssets(
        mediaExt: MediaExt,
        requiredAssetsProvider: NdaAssetRequirements.RequiredAssetsProvider
    ): BundleSource<NdaNativeAdData> {
        val assets = mediaExt.assets
        val sg = BundleSourceProducer<NdaNativeAdData>(null)
        val resourceRequests = mutableListOf<ImageRequest>()

        // Badge image requests are collected first, keyed by the badge map key, so onResponse can
        // later pick out their results as image results that match no regular image asset.
        mediaExt.badges
            .mapNotNull { (key, badge) -> MediaRequestBuilder.createBadgeRequests(badge, EXECUTOR, key) }
            .flatMap { it.requests }
            .takeIf { it.isNotEmpty() }
            ?.let { resourceRequests.addAll(it) }

        // Rejecting here sends no request at all; the returned source already carries the
        // exception.
        if (hasAllRequiredAssets(requiredAssetsProvider, assets).not()) {
            sg.setException(IllegalArgumentException("Required asset is missing."))
            return sg.source
        }

        val textAssetMap = mutableMapOf<String, TextAsset>()
        val imageAssetMap = mutableMapOf<String, ImageAsset>()
        val videoAssetMap = mutableMapOf<String, VideoAsset>()
        val emblemAssetMap = mutableMapOf<String, EmblemAsset>()
        val trackerAssetMap = mutableMapOf<String, TrackerAsset>()
        // These two maps are keyed by factory key, not by asset id, and they are what onResponse
        // walks to build the image and video assets.
        val imageMediaExtAssetMap = mutableMapOf<String, MediaExtAsset>()
        val videoMediaExtAssetMap = mutableMapOf<String, MediaExtAsset>()
        val videoXmlList = mutableListOf<VideoAdsRequest>()

        assets.forEach { (type, mediaExtAssets) ->
            when (type) {
                AssetType.TEXT -> {
                    textAssetMap += mediaExtAssets.associate { mediaAsset ->
                        val id = mediaAsset.id
                        val value = mediaAsset.value
                        val trackers = mediaAsset.trackers
                        // For example, a blank linkUrl with no trackers gives mediaExt.link, while
                        // a blank linkUrl with one tracker still gives LinkData("", "", trackers).
                        val linkUrl = mediaAsset.linkUrl
                        // An asset without its own link falls back to the link of the whole ad.
                        val link =
                            (if (linkUrl.isBlank() && trackers.isEmpty()) null else LinkData(linkUrl, "", trackers))
                                ?: mediaExt.link
                        id to TextAsset(id, link, value)
                    }
                }
                AssetType.IMAGE -> {
                    mediaExtAssets.forEach { mediaAsset ->
                        val id = mediaAsset.id
                        // Ids without a factory are skipped, and one id can feed several
                        // factories, including ones whose isDarkMode is true, each key mapping to
                        // the same MediaExtAsset.
                        requiredAssetsProvider
                            .imageRequestFactories()[id]
                            ?.forEach {
                                imageMediaExtAssetMap[it.key()] = mediaAsset

                                // A dark-mode factory adds a request only when darkValue is
                                // non-blank, but its key has already been mapped above either way.
                                if (it.isDarkMode()) {
                                    mediaAsset.darkValue
                                        .takeIf { src -> src.isNotBlank() }
                                        ?.let { src -> resourceRequests.add(it.create(src.toUri())) }
                                } else {
                                    resourceRequests.add(it.create(mediaAsset.value.toUri()))
                                }
                            }
                    }
                }
                AssetType.VIDEO -> {
                    mediaExtAssets.forEach { mediaAsset ->
                        val id = mediaAsset.id
                        val mediaUrl = mediaAsset.value
                        val darkMediaUrl = mediaAsset.darkValue
                        // Each video id gets one request for its value, and a non-blank darkValue
                        // adds a second request tagged with the key plus "_dark", the same suffix
                        // onResponse looks up for the dark VAST.
                        requiredAssetsProvider.videoRequestFactories()[id]?.let {
                            videoMediaExtAssetMap[it.key()] = mediaAsset
                            videoXmlList.add(it.create(VastRequestSource.XmlSource(mediaUrl)))

                            if (darkMediaUrl.isNotBlank()) {
                                val request = it.create(VastRequestSource.XmlSource(darkMediaUrl))
                                val key = "${it.key()}_dark"
                                videoXmlList.add(
                                    request.copy(
                                        extras = Bundle().apply { putString("tag", key) }
                                    )
                                )
                            }
                        }
                    }
                }
                AssetType.EMBLEM -> {
                    emblemAssetMap += mediaExtAssets.associate { mediaAsset ->
                        val id = mediaAsset.id
                        val url = mediaAsset.value
                        id to EmblemAsset(id, url)
                    }
                }
                AssetType.TRACKER -> {
                    trackerAssetMap += mediaExtAssets.associate { mediaAsset ->
                        val id = mediaAsset.id
                        val content = mediaAsset.trackers
                        id to TrackerAsset(id, content)
                    }
                }
            }
        }

        // The same list objects go into the ResourceRequest and into the callback, so
        // NdaNativeAdData later reports exactly the requests that were sent.
        val ndaMediaRequest =
            ResourceRequest(
                requests = resourceRequests,
                videoAdsRequestList = videoXmlList
            )

        val loadCallback =
            AssetsLoadCallback(
                imageMediaExtAssetMap,
                videoMediaExtAssetMap,
                sg,
                resourceRequests,
                videoXmlList,
                textAssetMap,
                imageAssetMap,
                videoAssetMap,
                emblemAssetMap,
                trackerAssetMap,
                mediaExt
            )

        // The returned source stays pending until the callback completes it, since nothing else in
        // this method sets it on this path.
        ErrorLogger.execute(ndaMediaRequest, loadCallback, notifyImmediately = false)

        return sg.source
    }

    /**
     * Checks each asset type present in the map: the distinct ids of that type must include every
     * id the provider requires for it. Example: ids [a, a, b] against required {a, c} intersect to
     * {a}, size 1 instead of 2, so it returns false. Tracker assets require no ids and always
     * pass.
     */
    fun hasAllRequiredAssets(
        requiredAssetsProvider: NdaAssetRequirements.RequiredAssetsProvider,
        assets: Map<AssetType, List<MediaExtAsset>>
    ): Boolean {
        assets.forEach { (type, assets) ->
            val originalAssetIds =
                assets
                    .map { it.id }
                    .distinct()
            val requiredAssetIds =
                when (type) {
                    AssetType.IMAGE -> requiredAssetsProvider.requiredImageAssetIds()
                    AssetType.VIDEO -> requiredAssetsProvider.requiredVideoAssetIds()
                    AssetType.TEXT -> requiredAssetsProvider.requiredTextAssetIds()
                    AssetType.EMBLEM -> requiredAssetsProvider.requiredEmblemAssetIds()
                    AssetType.TRACKER -> emptySet()
                }
            val intersectionSize = originalAssetIds intersect requiredAssetIds
            if (intersectionSize.size != requiredAssetIds.size) {
                return false
            }
        }

        return true
    }

    /**
     * imageAssetMap and videoAssetMap are mutable because they arrive empty from loadAssets and
     * are only filled here, once the media has loaded.
     */
    class AssetsLoadCallback(
        val imageMediaExtAssetMap: Map<String, MediaExtAsset>,
        val videoMediaExtAssetMap: Map<String, MediaExtAsset>,
        val sg: BundleSourceProducer<NdaNativeAdData>,
        val resourceRequests: List<ImageRequest>,
        val videoXmlList: List<VideoAdsRequest>,
        val textAssetMap: Map<String, TextAsset>,
        val imageAssetMap: MutableMap<String, ImageAsset>,
        val videoAssetMap: MutableMap<String, VideoAsset>,
        val emblemAssetMap: Map<String, EmblemAsset>,
        val trackerAssetMap: Map<String, TrackerAsset>,
        val mediaExt: MediaExt,
    ) : MediaRequestCallback {

        override fun onResponse(
            request: ResourceRequest,
            response: MediaResponse
        ) {
            val vastMap = response.vasts
            val imageResultMap = response.images

            imageMediaExtAssetMap.forEach { (imageId, mediaAsset) ->
                val image = imageResultMap[imageId]?.image!!
                val darkImage = imageResultMap[imageId]?.darkImage
                val trackers = mediaAsset.trackers
                val linkUrl = mediaAsset.linkUrl
                val link =
                    (if (linkUrl.isBlank() && trackers.isEmpty()) null else LinkData(linkUrl, "", trackers))
                        ?: mediaExt.link
                imageAssetMap[imageId] =
                    ImageAsset(
                        imageId,
                        link,
                        image,
                        darkImage,
                        mediaExt.landingUrl
                    )
            }
            // Image results whose key matches no regular image asset are used as badge images when
            // mediaExt.badges has that key, and are ignored otherwise; the landing URL is the
            // badge click URL if non-blank, else the ad's landingUrl.
            val additionalImageResults = imageResultMap.filterKeys { !imageMediaExtAssetMap.containsKey(it) }
            additionalImageResults.forEach { (feedbackId, imageResult) ->
                mediaExt.badges[feedbackId]?.let { badgeMediaAsset ->
                    val badgeClick = badgeMediaAsset.click
                    val feedbackImage = NdaImage(imageResult.image, badgeMediaAsset.width, badgeMediaAsset.height)
                    val link = badgeMediaAsset.link

                    val landingUrl =
                        badgeClick?.url?.takeIf { !it.isBlank() } ?: mediaExt.landingUrl

                    val tracking = badgeClick?.tracking
                    imageAssetMap[feedbackId] =
                        ImageAsset(
                            feedbackId,
                            link,
                            feedbackImage,
                            null,
                            landingUrl,
                            tracking
                        )
                }
            }

            videoMediaExtAssetMap.forEach { (videoAssetId, mediaAsset) ->
                val vast = vastMap[videoAssetId]!!
                val darkVast = vastMap["${videoAssetId}_dark"]
                val trackers = mediaAsset.trackers
                val linkUrl = mediaAsset.linkUrl
                val link =
                    (if (linkUrl.isBlank() && trackers.isEmpty()) null else LinkData(linkUrl, "", trackers))
                        ?: mediaExt.link

                videoAssetMap[videoAssetId] =
                    VideoAsset(
                        videoAssetId,
                        link,
                        vast,
                        darkVast
                    )
            }

            // check throws IllegalStateException with this message whenever trySetResult reports
            // that the result could not be set.
            check(
                sg.source.trySetResult(
                    NdaNativeAdData(
                        requests = resourceRequests,
                        videoAdsRequests = videoXmlList,
                        textAssets = textAssetMap,
                        imageAssets = imageAssetMap,
                        videoAssets = videoAssetMap,
                        emblemAssets = emblemAssetMap,
                        trackerAssets = trackerAssetMap
                    )
                )
            ) { "Cannot set the result." }
        }

        /**
         * Forwards the load failure so the source returned by loadAssets completes with this
         * exception.
         */
        override fun onFailure(
            request: ResourceRequest,
            exception: Exception
        ) {
            sg.setException(exception)
        }
    }
}
