/*
 * Base type for next-up items, whose final toString returns one fixed string for every subclass.
 */
package com.kakao.tv.sis.bridge.viewer

internal abstract class SisNextPlayableItem {
    final override fun toString(): String =
        "SisNextPlayableItem(header='null', title='null', thumbnailUrl=null, isFullVod='false', feedBackData=null)"
}
