/*
 * Turns native-ad media, image, badge and extra-image models into ResourceRequest bundles of
 * tagged image requests and VAST video requests. Each function skips an entry whose source string
 * is missing or blank, so its result holds only requests with a source to load. The image factory
 * builds each request from a parsed Uri, a tag key and optional blur options. The video factory
 * supplies the shared settings used for the video request: redirect limit, load timeout and
 * multiple-ad support.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.net.Uri
import android.os.Bundle
import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdsRequest
import com.naver.gfpsdk.internal.NativeAdModel.Badge
import com.naver.gfpsdk.internal.NativeAdModel.Image
import com.naver.gfpsdk.internal.NativeAdModel.Media
import unnamed.BlurOptions
import unnamed.ImageRequest
import unnamed.MediaType
import unnamed.ResourceRequest
import unnamed.TaggedRequestFactory
import unnamed.VideoAdsRequestFactory

internal object MediaRequestBuilder {

    /**
     * @param media 미디어 설정 정보 ([Media])
     * @param imageRequestFactory 이미지 로딩을 위한 태그가 붙은 요청
     * @param videoAdsRequestFactory 비디오 로딩을 위한 요청
     * @param addBlurImage `true`인 경우 이미지의 블러 처리를 위한 요청을 추가로 생성합니다.
     */
    internal fun createMediaRequests(
        media: Media?,
        imageRequestFactory: TaggedRequestFactory,
        videoAdsRequestFactory: VideoAdsRequestFactory,
        addBlurImage: Boolean,
    ): ResourceRequest {
        // Both lists start empty and are filled by the media type; a null media or NONE type
        // yields a ResourceRequest with two empty lists.
        val imageRequests = mutableListOf<ImageRequest>()
        val videoAdsRequests = mutableListOf<VideoAdsRequest>()

        if (media != null) {
            when (media.type) {
                // Example: IMAGE with a non-blank src and addBlurImage true gives two image
                // requests on the same Uri, tagged main_image and main_blur_image, and no video
                // request.
                MediaType.IMAGE -> media.src.takeUnless { it.isBlank() }?.let { src ->
                    imageRequests.add(
                        imageRequestFactory.buildRequest(Uri.parse(src), "main_image", null)
                    )
                    // The blur request reuses the same source Uri and differs only in its tag and
                    // its BlurOptions.
                    if (addBlurImage) {
                        imageRequests.add(
                            imageRequestFactory.buildRequest(
                                Uri.parse(src), "main_blur_image", BlurOptions()
                            )
                        )
                    }
                }

                MediaType.VIDEO -> {
                    // A blank body skips the whole video branch, thumbnail included, even when
                    // tsrc is set.
                    media.body.takeUnless { it.isBlank() }?.let { vastXML ->
                        val vastRequestSource = VastRequestSource.XmlSource(vastXML)
                        val commonParam = videoAdsRequestFactory.commonParam

                        // Redirect limit and multiple-ad support come from the factory; the extra
                        // parameters are a fixed map built by joining two single-entry maps.
                        videoAdsRequests.add(
                            VideoAdsRequest(
                                vastRequestSource,
                                true,
                                true,
                                commonParam.vastMaxRedirect,
                                0L,
                                mapOf("OMIDPARTNER" to "Examplecorp/8.14.0") + mapOf("BREAKPOSITION" to "4"),
                                videoAdsRequestFactory.allowMultipleAds,
                                Bundle().apply {
                                    // The "main_video" tag travels in the Bundle because
                                    // VideoAdsRequest takes no separate tag argument here.
                                    putString(
                                        "tag",
                                        "main_video"
                                    )
                                    // The timeout is copied from the factory's common parameters
                                    // into the same Bundle.
                                    putLong("video_load_timeout", commonParam.videoLoadTimeout)
                                },
                                false
                            )
                        )

                        // Example: VIDEO with non-blank body and tsrc and addBlurImage true gives
                        // one video request plus two images tagged main_video_thumbnail_image and
                        // main_blur_video_thumbnail_image.
                        media.tsrc.takeUnless { it.isBlank() }?.let { thumbnailSrc ->
                            imageRequests.add(
                                imageRequestFactory.buildRequest(
                                    Uri.parse(
                                        thumbnailSrc
                                    ), "main_video_thumbnail_image", null
                                )
                            )
                            if (addBlurImage) {
                                imageRequests.add(
                                    imageRequestFactory.buildRequest(
                                        Uri.parse(thumbnailSrc), "main_blur_video_thumbnail_image",
                                        BlurOptions()
                                    )
                                )
                            }
                        }
                    }
                }
                // NONE adds nothing, so the result equals the null-media case.
                MediaType.NONE -> Unit
            }
        }
        return ResourceRequest(imageRequests, videoAdsRequests)
    }

    /**
     * @param image 이미지 설정 정보 ([Image])
     * @param imageRequestFactory 이미지 로딩을 위한 태그가 붙은 요청
     * @param key 이미지 로딩 태그
     */
    internal fun createImageRequests(
        image: Image?,
        imageRequestFactory: TaggedRequestFactory,
        key: String,
    ): ResourceRequest {
        // A null image, null src or blank src all fall through to the empty request below.
        image?.src?.takeUnless { it.isBlank() }?.let { src ->
            return ResourceRequest(listOf(imageRequestFactory.buildRequest(Uri.parse(src), key, null)))
        }
        // Returns an empty ResourceRequest rather than null, unlike createBadgeRequests.
        return ResourceRequest()
    }

    /**
     * @param badge 배지 설정 정보 ([Badge])
     * @param imageRequestFactory 이미지 로딩을 위한 태그가 붙은 요청
     * @param key 이미지 로딩 태그
     */
    internal fun createBadgeRequests(
        badge: Badge?,
        imageRequestFactory: TaggedRequestFactory,
        key: String,
    ): ResourceRequest? {
        // Same checks as createImageRequests, but absence is reported as null so callers can tell
        // a missing badge from an empty request.
        badge?.src?.takeUnless { it.isBlank() }?.let { src ->
            return ResourceRequest(listOf(imageRequestFactory.buildRequest(Uri.parse(src), key, null)))
        }
        return null
    }

    /**
     * @param extraImages 확장 가능한 (key, [Image]) 쌍 리스트
     * @param imageRequestFactory 이미지 로딩을 위한 태그가 붙은 요청
     */
    internal fun createExtraImageRequests(
        extraImages: Map<String, Image?>,
        imageRequestFactory: TaggedRequestFactory,
    ): ResourceRequest {
        // Each map key becomes the request's tag. Example: three entries, one with a null image
        // and one with a blank src, give a single request keyed by the remaining entry.
        val imageRequests = extraImages.mapNotNull { (key, image) ->
            image?.src?.takeUnless { it.isBlank() }?.let { src ->
                imageRequestFactory.buildRequest(Uri.parse(src), key, null)
            }
        }
        return ResourceRequest(imageRequests)
    }
}
