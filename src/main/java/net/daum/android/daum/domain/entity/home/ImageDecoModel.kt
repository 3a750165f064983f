package net.daum.android.daum.domain.entity.home

import net.daum.android.daum.core.model.home.ImageDeco

/**
 * The special-day image decoration of the home header, as HomeDataResult builds it from the
 * server's deco. updated identifies one decoration; it shows while it has not expired.
 */
data class ImageDecoModel(
    val updated: String,
    val isExpired: Boolean,
    val size: Size,
    val logoImageUrl: String,
    val searchBoxImageUrl: String,
    val belowLeft: ImageDeco,
    val belowCenter: ImageDeco,
    val belowRight: ImageDeco,
    val aboveLeft: ImageDeco,
    val specialSearchIconTint: String?,
    val deeplink: String,
    val contentDescription: String,
    val logoImageAnimated: Boolean,
) {
    enum class Size { Small, Large }

    val id: String
        get() = updated

    val isOn: Boolean
        get() = !isExpired

    val isShown: Boolean
        get() = isOn

    /** The search box image that the search screen shows. */
    val url: String
        get() = searchBoxImageUrl

    /** The deco area opens a detail page only when a link text is given for it. */
    val isClickable: Boolean
        get() = contentDescription.isNotBlank()
}
