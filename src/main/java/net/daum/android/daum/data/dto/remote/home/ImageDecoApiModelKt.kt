package net.daum.android.daum.data.dto.remote.home

import net.daum.android.daum.core.model.home.ImageDeco

fun toImageDeco(
    effectYn: String?,
    effectTerm: String?,
    imageUrl: String?,
    androidUrl: String?
): ImageDeco {
    // Only "on", in any case, animates; null or other values give Static.
    return if (effectYn?.lowercase() == "on") {
        // effectTerm that is unparsable or below -1 becomes 0.
        ImageDeco.Animation(
            effectTerm = effectTerm?.toIntOrNull()?.takeIf { it >= -1 } ?: 0,
            imageUrl = imageUrl.orEmpty(),
            androidUrl = androidUrl.orEmpty()
        )
    } else {
        ImageDeco.Static(
            imageUrl = imageUrl.orEmpty(),
            androidUrl = androidUrl.orEmpty()
        )
    }
}
