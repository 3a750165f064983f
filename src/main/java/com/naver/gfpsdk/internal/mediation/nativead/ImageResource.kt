/*
 * Holds one loaded image asset of a native ad under its key, with an optional link, dark mode
 * image, alt text and style, exposed through NativeAdStyleHolder.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import com.naver.gfpsdk.internal.NativeData
import com.naver.gfpsdk.internal.Style
import unnamed.LoadedImage

internal data class ImageResource(
    override val key: String,
    override val link: NativeData.Link? = null,
    val image: LoadedImage,
    val imageForDarkMode: LoadedImage? = null,
    val altText: String? = null,
    val style: Style? = null,
) : NativeAdStyleHolder
