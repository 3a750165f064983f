package net.daum.android.daum.sidemenuv2.entity

import android.graphics.Color
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing JSON keys still decode.
 */
@Serializable
data class Banner(
    val bgColor: String? = null,
    val imageUrl: String? = null,
    val description: String? = null,
    val url: String? = null,
) {
    /** bgColor as a color int ("#RRGGBB" or "#AARRGGBB"); transparent when missing or malformed. */
    val bgColorInt: Int
        get() = runCatching { Color.parseColor(bgColor) }.getOrDefault(Color.TRANSPARENT)
}
