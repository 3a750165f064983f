/*
 * Common accessors for a VAST element: its tag value, error URL templates and extensions.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.Extension
import unnamed.AdError

internal interface VastElementInfo {

    fun getTag(): AdError

    fun getErrorUrlTemplates(): List<String>

    fun getExtensions(): List<Extension>
}
