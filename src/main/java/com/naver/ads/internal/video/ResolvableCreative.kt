/*
 * Base for one resolvable creative format, which copies the shared identity fields of a
 * VastCreative when it is constructed. Subclasses merge wrapper data through resolveWrapper and
 * produce the final result, or null, from createResolved.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.UniversalAdId

internal abstract class ResolvableCreative<T>(
    creative: VastCreative
) {

    val id: String? = creative.id
    val adId = creative.adId
    val sequence: Int? = creative.sequence
    val apiFramework: String? = creative.apiFramework
    val universalAdIds: List<UniversalAdId> = creative.universalAdIds
    val creativeExtensions: List<Extension> = creative.creativeExtensions

    abstract fun resolveWrapper(resolvedWrapper: ResolvedWrapperImpl)
    abstract fun createResolved(): T?
}
