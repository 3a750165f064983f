/*
 * Describes an ad image as a ScaledImage with a fixed scale factor, holding its original pixel
 * size and the size the target view needs, which defaults to the original; the secondary
 * constructor takes an existing ScaledImage's drawable, URI and original size and gives it a new
 * required size.
 */
package com.naver.gfpsdk.mediation

import android.graphics.drawable.Drawable
import android.net.Uri
import unnamed.ScaledImage

internal class NdaImage @JvmOverloads constructor(
    drawable: Drawable?,
    uri: Uri,
    width: Int,
    height: Int,
    requiredWidth: Int = width,
    requiredHeight: Int = height
) : ScaledImage(
    drawable, uri,
    IMAGE_SCALE_FACTOR,
    width, height, // original image size
    requiredWidth, requiredHeight // image view size(adview size)
) {

    constructor(image: ScaledImage, requiredWidth: Int, requiredHeight: Int) : this(
        image.drawable,
        image.uri,
        image.width,
        image.height,
        requiredWidth,
        requiredHeight
    )

    companion object {
        const val IMAGE_SCALE_FACTOR = 2.0
    }
}
