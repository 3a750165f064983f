/*
 * Names two slot-type string values as compile-time constants.
 */
package com.kakao.tv.shortform.data.model

internal object SlotType {
    const val SHORTS_CLIP = "shortsClip"
    const val SHORTS_AD = "shortsAd"
}
