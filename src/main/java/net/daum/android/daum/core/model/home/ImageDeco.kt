/*
 * Describes an image decoration that is either static or animated, each holding a light and dark
 * image string; both subclasses pass their strings up so the base class can compute hasImage once.
 */
package net.daum.android.daum.core.model.home

sealed class ImageDeco(
    open val lightImage: String,
    open val darkImage: String
) {
    /**
     * True if either image has a non-blank string; for example, Static("", " ") gives false.
     */
    val hasImage: Boolean = lightImage.isNotBlank() || darkImage.isNotBlank()

    data class Static(
        override val lightImage: String = "",
        override val darkImage: String = ""
    ) : ImageDeco(lightImage, darkImage)

    data class Animation(
        val count: Int = 0,
        override val lightImage: String = "",
        override val darkImage: String = ""
    ) : ImageDeco(lightImage, darkImage) {
        // Hash and text list the images before the count.
        override fun hashCode(): Int =
            (lightImage.hashCode() * 31 + darkImage.hashCode()) * 31 + count.hashCode()

        override fun toString(): String =
            "Animation(lightImage=$lightImage, darkImage=$darkImage, count=$count)"
    }
}
