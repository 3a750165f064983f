/*
 * Turns NDA native ad data into NdaNativeAdData in one of two ways. It can request image and video
 * resources and assemble the result when they arrive, or, for slots, build the assets directly
 * from URLs without any request. createNativeAd and loadNativeAd each gather requests from
 * MediaRequestBuilder into one ResourceRequest and pass it to NdaRequestState.enqueue with a
 * private listener. Each then returns the Result of a fresh ResultSource, which only that listener
 * completes, with data or an exception. The listeners key each loaded resource by its id and look
 * up links and alt text in the NativeData they hold, while createSlot reads everything
 * synchronously from an Ad.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.net.Uri
import com.naver.gfpsdk.internal.Ad
import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.OmidVendor
import com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.SlotViewType
import com.naver.gfpsdk.mediation.NdaImage
import unnamed.AdTheme
import unnamed.DebugAssertions
import com.naver.gfpsdk.internal.mediation.nativead.ImageResource
import unnamed.NdaRequestState
import unnamed.PreOptimizationOptions
import unnamed.RequestCallback
import unnamed.RequestCornerStyles
import unnamed.ResourceRequest
import unnamed.ResourceResponse
import unnamed.Result
import unnamed.ResultSource
import unnamed.SlotsType
import unnamed.TaggedRequestFactory
import unnamed.VideoAdsRequestFactory
import unnamed.ViewLayoutInfo

/**
 * Keeps no state of its own; each call's state lives in its own ResultSource and listener
 * instance.
 */
internal object NdaNativeAdMapper {

    /**
     * Requests the icon, extra images and media for a full native ad, and returns a Result that is
     * completed only by the NativeAdResponseListener. Video requests are merged from the icon and
     * media requests only, so any video requests built for extra images are left out.
     * resourceFilter, slotsType, slots and omid are not used here and are passed through unchanged
     * to the final NdaNativeAdData.
     */
    fun createNativeAd(
        nativeData: NativeData,
        nativeAdOptions: ViewLayoutInfo,
        imageRequestFactory: TaggedRequestFactory,
        videoAdsRequestFactory: VideoAdsRequestFactory,
        resourceFilter: ResourceFilter,
        slotsType: SlotsType?,
        slots: List<NdaSlot>,
        omid: OmidVendor?,
        diskCacheMode: Boolean,
        adCallId: String? = null
    ): Result<NdaNativeAdData> {
        val nativeAd = ResultSource<NdaNativeAdData>(null)

        val media = nativeData.media

        // Only the target width from the layout's image options is used, with default corner
        // styles, and it travels with the combined request as its nativeAdOptions.
        val mainImagePreOptimizationOptions = PreOptimizationOptions(
            nativeAdOptions.imageOptions.targetWidth,
            RequestCornerStyles.DEFAULT
        )

        val requiredImageRequest = MediaRequestBuilder.createImageRequests(nativeData.icon, imageRequestFactory, "icon")
        val badgeImageRequests = MediaRequestBuilder.createExtraImageRequests(nativeData.extraImage, imageRequestFactory)
        val mediaResourceRequest = MediaRequestBuilder.createMediaRequests(
            media,
            imageRequestFactory,
            videoAdsRequestFactory,
            false
        )

        // Image requests are ordered icon first, then media, then extra images.
        val allResourceRequest = ResourceRequest(
            imageRequests = requiredImageRequest.imageRequests + mediaResourceRequest.imageRequests +
                badgeImageRequests.imageRequests,
            videoAdRequests = requiredImageRequest.videoAdRequests + mediaResourceRequest.videoAdRequests,
            nativeAdOptions = mainImagePreOptimizationOptions,
            adCallId = adCallId
        )

        // The listener receives the same request object so it can copy its image and video request
        // lists into the finished data.
        NdaRequestState.enqueue(
            allResourceRequest,
            NativeAdResponseListener(
                nativeData = nativeData,
                nativeAdOptions = nativeAdOptions,
                installStaticImage = false,
                nativeAd = nativeAd,
                request = allResourceRequest,
                resourceFilter = resourceFilter,
                slotsType = slotsType,
                slots = slots,
                omid = omid,
            ),
            diskCacheMode
        )

        return nativeAd.result
    }

    /**
     * Loads only the media image and its badges. With no media, it calls DebugAssertions.fail and
     * returns null before anything is enqueued. A null media width or height throws
     * IllegalArgumentException, also before any request is made. Only the image requests of the
     * media are kept, so media video requests are dropped.
     */
    fun loadNativeAd(
        nativeData: NativeData,
        imageRequestFactory: TaggedRequestFactory,
        videoAdsRequestFactory: VideoAdsRequestFactory,
        diskCacheMode: Boolean,
        adCallId: String? = null
    ): Result<NdaNativeAdData>? {
        val nativeAd = ResultSource<NdaNativeAdData>(null)
        val media: NativeData.Media = nativeData.media ?: run {
            DebugAssertions.fail("Media is null.")
            return null
        }

        val mediaWidth = requireNotNull(media.width) {
            "Invalid media width."
        }

        val mediaHeight = requireNotNull(media.height) {
            "Invalid media height."
        }

        val mediaExt = media.ext
        // Each badge entry yields requests tagged with its map key, mapNotNull drops badges for
        // which the builder returns null, and media without ext contributes no badge requests.
        val badgeImageResourceRequest = if (mediaExt != null) {
            mediaExt.badges.mapNotNull {
                return@mapNotNull MediaRequestBuilder.createBadgeRequests(it.value, imageRequestFactory, it.key)
            }.flatMap { it.imageRequests }
        } else {
            emptyList()
        }
        // Badge requests come before the media image requests in the combined list.
        val mediaImageRequestSet = badgeImageResourceRequest + MediaRequestBuilder.createMediaRequests(
            media,
            imageRequestFactory,
            videoAdsRequestFactory,
            false
        ).imageRequests

        // This request carries no pre-optimization options and no video requests.
        val allResourceRequest = ResourceRequest(
            imageRequests = mediaImageRequestSet,
            adCallId = adCallId
        )

        NdaRequestState.enqueue(
            allResourceRequest,
            NdaImageResponseListener(
                nativeAd = nativeAd,
                media = media,
                request = allResourceRequest,
                asset = LinkedHashMap(),
                mainImageWidth = mediaWidth,
                mainImageHeight = mediaHeight,
                nativeData = nativeData,
            ),
            diskCacheMode
        )

        return nativeAd.result
    }

    /**
     * Builds the full native ad data from a completed resource response, or forwards the failure's
     * exception to the same ResultSource.
     */
    private class NativeAdResponseListener(
        private val nativeData: NativeData,
        private val nativeAdOptions: ViewLayoutInfo,
        private val installStaticImage: Boolean,
        private val nativeAd: ResultSource<NdaNativeAdData>,
        private val request: ResourceRequest,
        private val resourceFilter: ResourceFilter,
        private val slotsType: SlotsType?,
        private val slots: List<NdaSlot>,
        private val omid: OmidVendor?,
    ): RequestCallback {

        override fun onSuccess(
            request: ResourceRequest,
            response: ResourceResponse,
        ) {
            // Labels are computed with the theme derived from the layout options.
            val labels = getLabels(nativeData, getAdTheme(nativeAdOptions))
            val imageAsset: MutableMap<String, NdaImageAsset> = LinkedHashMap()
            val videoAsset: MutableMap<String, VideoResource> = LinkedHashMap()

            // A static main image is built from the media src URL with a scale of 2.0 and the
            // media's declared size, and is skipped for a blank src. A loaded "main_image" entry
            // below replaces it because it uses the same key.
            if (installStaticImage) {
                nativeData.media
                    ?.takeUnless { it.src.isBlank() }
                    ?.let { media ->
                        val mainImage = ImageResource(
                            null,
                            Uri.parse(media.src),
                            2.0,
                            media.width,
                            media.height,
                            media.width,
                            media.height
                        )
                        imageAsset["main_image"] = NdaImageAsset(
                            "main_image",
                            media.link,
                            mainImage,
                            alt = getMainImageAlt(nativeData)
                        )
                    }
            }

            response.image.forEach { entry ->
                val id = entry.key
                val info = entry.value
                // The link and alt come from a different source per id. For an id not found in
                // extraImage, the asset gets a null link and a null alt.
                val asset = when (id) {
                    "main_image" -> {
                        val image = info.image
                        val link = nativeData.media?.link
                        val extension = getMainImageAlt(nativeData)
                        NdaImageAsset(
                            id,
                            link,
                            image,
                            alt = extension
                        )
                    }

                    "icon" -> {
                        val image = info.image
                        NdaImageAsset(
                            id,
                            nativeData.icon?.link,
                            image,
                            alt = getIconAlt(nativeData)
                        )
                    }

                    else -> {
                        val image = nativeData.extraImage[id]
                        NdaImageAsset(
                            id,
                            image?.link,
                            info.image,
                            alt = image?.ext?.alt
                        )
                    }
                }

                imageAsset[id] = asset
            }

            // Every video resource gets the media's link, whatever its id.
            response.video.forEach { entry ->
                val id = entry.key
                val videoResponse = entry.value
                val videoResource = VideoResource(
                    resourceName = id,
                    link = nativeData.media?.link,
                    videoAd = videoResponse
                )

                videoAsset[id] = videoResource
            }

            val nativeAdData = NdaNativeAdData(
                mediaType = nativeData.media?.type,
                imageRequests = this.request.imageRequests,
                videoAdRequests = this.request.videoAdRequests,
                labels = labels,
                imageData = imageAsset,
                videoData = videoAsset,
                resourceFilter = resourceFilter,
                slotsType = slotsType,
                slots = slots,
                omid = omid,
            )

            // check throws IllegalStateException with "Cannot set the result." whenever
            // trySetResult returns false.
            check(nativeAd.result.trySetResult(nativeAdData)) { "Cannot set the result." }
        }

        override fun onFailure(
            request: ResourceRequest,
            exception: Exception,
        ) {
            nativeAd.setException(exception)
        }
    }

    /**
     * Completes a loadNativeAd call and reports the main image with the media's declared width and
     * height.
     */
    private class NdaImageResponseListener(
        private val nativeAd: ResultSource<NdaNativeAdData>,
        private val media: NativeData.Media,
        private val request: ResourceRequest,
        private val asset: MutableMap<String, NdaImageAsset>,
        private val mainImageWidth: Int,
        private val mainImageHeight: Int,
        private val nativeData: NativeData,
    ): RequestCallback {
        override fun onSuccess(
            request: ResourceRequest,
            response: ResourceResponse,
        ) {
            // The field values are copied into locals because the `asset` declared inside this
            // lambda shadows the field; originAsset still refers to the field map that collects
            // the results.
            response.image.forEach { entry ->
                val originAsset = asset
                val mainImageWidth = mainImageWidth
                val mainImageHeight = mainImageHeight
                val media = media
                val nativeData = nativeData
                val id = entry.key
                val info = entry.value
                val asset = when {
                    id == "main_image" -> {
                        // This reads the same entry as info; the !! throws a NullPointerException
                        // if the image is null.
                        val image = response.image["main_image"]?.image!!
                        val desiredImage = NdaImage(
                            image,
                            mainImageWidth,
                            mainImageHeight
                        )
                        NdaImageAsset(
                            id,
                            media.link,
                            desiredImage,
                            alt = getMainImageAlt(nativeData)
                        )
                    }

                    else -> {
                        // Badges are matched by response id. Any id with no matching badge, or
                        // media without ext, gets an asset holding only the id and the loaded
                        // image.
                        val image = media.ext?.badges?.get(id)
                        if (media.ext == null || image == null) {
                            NdaImageAsset(
                                id,
                                image = info.image
                            )
                        } else {
                            val ext = image.ext
                            val desiredImage = NdaImage(
                                info.image,
                                image.width,
                                image.height
                            )

                            // A blank badge alt falls back to the media's alt.
                            val styles = ext?.style
                            // media.ext was checked for null in this branch. For example, a badge
                            // alt of "  " together with a media alt of "Sale" gives "Sale".
                            NdaImageAsset(
                                id,
                                image.link,
                                desiredImage,
                                alt = ext?.alt?.takeUnless { it.isBlank() }
                                    ?: media.ext!!.alt,
                                style = styles
                            )
                        }
                    }
                }

                originAsset[id] = asset
            }

            // Only the media type, the image requests and the image assets are set; labels, video
            // and tracking are not set here.
            val nativeAdData = NdaNativeAdData(
                mediaType = media.type,
                imageRequests = this.request.imageRequests,
                imageData = asset,
            )

            check(nativeAd.result.trySetResult(nativeAdData)) { "Cannot set the result." }
        }

        override fun onFailure(
            request: ResourceRequest,
            exception: Exception,
        ) {
            nativeAd.setException(exception)
        }
    }

    /**
     * Builds a slot synchronously, without requesting any resource. It returns null, after
     * DebugAssertions.fail, when adInfo, nativeData, media or the ad style is missing. Null media
     * dimensions throw IllegalArgumentException, and that check runs before the ad style check. An
     * unknown visual key throws NativeAdResolveException.
     */
    @Throws(NativeAdResolveException::class)
    fun createSlot(
        ad: Ad,
        slotPosition: Int,
        slotCount: Int,

        theme: AdTheme,
        adStyleSlotsType: SlotsType? = null,
    ): NdaSlot? {
        val eventTracking = ad.eventTracking
        val render = ad.adInfo ?: let {
            DebugAssertions.fail("AdInfo is null.")
            return null
        }

        val nativeData = render.nativeData ?: let {
            DebugAssertions.fail("NativeData is null.")
            return null
        }


        val media = nativeData.media ?: let {
            DebugAssertions.fail("Media is null.")
            return null
        }

        val mediaWidth = requireNotNull(media.width) {
            "Invalid media width."
        }

        val mediaHeight = requireNotNull(media.height) {
            "Invalid media height."
        }

        val visualInfo = getAdStyle(render) ?: let {
            DebugAssertions.fail("AdStyle is null for Slot.")
            return null
        }

        val assets: MutableMap<String, TrackingResource> = LinkedHashMap()
        val visualKey = visualInfo.key

        // runCatching turns both a null from fromKey (through !!) and any exception it throws into
        // the same NativeAdResolveException, and the original cause is not kept.
        val slotViewType = runCatching {
            SlotViewType.fromKey(visualKey)!!
        }.getOrElse {
            throw NativeAdResolveException(
                "GFP_NOT_SUPPORTED_VISUAL_KEY",
                "Not supported slot visual key. $visualKey"
            )
        }

        // Each tracking entry is added only for a non-empty list, so a null eventTracking leaves
        // the tracking map empty.
        if (eventTracking?.vImp1px?.isNotEmpty() == true) {
            assets["slot_impression_1px"] = TrackingResource(
                resourceName = "slot_impression_1px",
                url = eventTracking.vImp1px
            )
        }

        if (eventTracking?.viewableImpressions?.isNotEmpty() == true) {
            assets["slot_viewable_imp"] = TrackingResource(
                resourceName = "slot_viewable_imp",
                url = eventTracking.viewableImpressions
            )
        }

        val resourceFilter = getResourceFilter(render)

        val labels = getLabels(nativeData, theme)
        val imageAsset: MutableMap<String, NdaImageAsset> = LinkedHashMap()
        // The icon is built from its URL with a scale of 2.0, using the media's width and height
        // rather than a size of its own.
        nativeData.icon?.let { icon ->
            val image = ImageResource(
                null,
                Uri.parse(icon.src),
                2.0,
                mediaWidth,
                mediaHeight,
                mediaWidth,
                mediaHeight
            )

            val asset = NdaImageAsset(
                "icon",
                icon.link,
                image,
                alt = icon.ext?.alt
            )

            imageAsset["icon"] = asset
        }

        // Unlike the listener path, this path does not check the media src for blank before
        // parsing it.
        val mainImage = ImageResource(
            null,
            Uri.parse(media.src),
            2.0,
            mediaWidth,
            mediaHeight,
            mediaWidth,
            mediaHeight
        )

        imageAsset["main_image"] = NdaImageAsset(
            "main_image",
            media.link,
            mainImage,
            alt = media.ext?.alt
        )

        // No request lists are set because nothing was loaded. slotsType comes from the caller's
        // adStyleSlotsType argument.
        val nativeAd = NdaNativeAdData(
            mediaType = media.type,
            labels = labels,
            imageData = imageAsset,
            tracking = assets,
            resourceFilter = resourceFilter,
            slotsType = adStyleSlotsType,
            omid = render.omid,
        )

        val slot = NdaSlot(
            nativeAd,
            slotPosition,
            slotCount,
            slotViewType
        )

        return slot
    }
}
