/*
 * Converts raw decoration fields into an ImageDeco, either animated or static; any missing image
 * URL becomes an empty string.
 */
package net.daum.android.daum.data.dto.remote.home

import net.daum.android.daum.core.model.home.ImageDeco

fun toImageDeco(
    effectYn: String?,
    effectTerm: String?,
    imageUrl: String?,
    androidUrl: String?
): ImageDeco {
    return if (effectYn?.lowercase() == "on") {
        // effectTerm "3" gives a count of 3 and "-1" stays -1; "-5", a non-numeric value or null
        // gives 0.
        ImageDeco.Animation(
            count = effectTerm?.toIntOrNull()?.takeIf { it >= -1 } ?: 0,
            lightImage = imageUrl.orEmpty(),
            darkImage = androidUrl.orEmpty()
        )
    } else {
        ImageDeco.Static(
            lightImage = imageUrl.orEmpty(),
            darkImage = androidUrl.orEmpty()
        )
    }
}
