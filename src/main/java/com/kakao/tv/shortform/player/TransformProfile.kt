/*
 * Combines a brand-content flag and a feed type into one Boolean: false whenever brand content
 * exists, otherwise true for any feed type except CHANNEL.
 */
package com.kakao.tv.shortform.player

import com.kakao.tv.shortform.FeedType
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object TransformProfile : Lambda<Boolean>(2), Function2<Boolean, FeedType, Boolean> {
    override fun invoke(hasBrandContent: Boolean, feedType: FeedType): Boolean {
        if (hasBrandContent) return false
        return feedType != FeedType.CHANNEL
    }
}
