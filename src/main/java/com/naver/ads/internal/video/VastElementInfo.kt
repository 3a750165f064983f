package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.Extension
import unnamed.VastTag

/**
 * Accessors shared by parsed VAST elements: tag, error URL templates and extensions.
 */
internal interface VastElementInfo {

    fun getTag(): VastTag

    fun getErrorUrlTemplates(): List<String>

    fun getExtensions(): List<Extension>
}
