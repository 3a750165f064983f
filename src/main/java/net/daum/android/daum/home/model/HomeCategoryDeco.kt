/*
 * Holds a list of decorations, each with a left and a right color, an image position and optional
 * images, and hands one out per position, cycling through the list when isRepeated is true. The
 * validation extensions live in companion objects, so callers must invoke them in that scope. They
 * reset colors that fail to parse to a fixed default and can drop the images.
 */
package net.daum.android.daum.home.model

import android.graphics.Color
import android.view.Gravity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
class HomeCategoryDeco(
    @Json(name = "isRepeated")
    val isRepeated: Boolean? = false,
    @Json(name= "decoList")
    val decoList: List<Deco?>? = null
) {
    companion object {
        fun HomeCategoryDeco.validate(decorateZip: Boolean) {
            decoList?.let {
                // Null entries are skipped, so only the entries that are present get validated.
                it.filterNotNull().forEach { deco ->
                    with(Deco) { deco.validate(decorateZip) }
                }
            }

        }
    }

    open class Deco(
        @Json(name = "leftColor")
        var leftColor: String? = "#58bdda",
        @Json(name = "rightColor")
        var rightColor: String? = "#58bdda",
        @Json(name = "tabImagePosition")
        var tabImagePosition: String? = "CENTER"
    ) {
        @Json(name = "badgeImage")
        var badgeImage: String? = null

        @Json(name = "tabImage")
        var tabImage: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality looks only at tabImage and badgeImage, so two Decos that differ only in
            // colors or position compare equal.
            if (javaClass != other?.javaClass) return false

            other as Deco

            if (tabImage != other.tabImage) return false
            if (badgeImage != other.badgeImage) return false

            return true
        }

        companion object {
            fun Deco.validate(decorateZip: Boolean) {
                run {
                    runCatching {
                        Color.parseColor(leftColor)
                        Color.parseColor(rightColor)
                    }.onFailure {
                        leftColor = "#58bdda"
                        rightColor = "#58bdda"
                    }

                    if (decorateZip) {
                        tabImage = null
                        badgeImage = null
                    }
                }
            }

            fun getTabColor(deco: Deco?): IntArray {
                // Returns [left, right] as color ints; a null deco or any color that fails to
                // parse yields the default pair.
                if (deco == null) return intArrayOf(Color.parseColor("#58bdda"), Color.parseColor("#58bdda"))
                return runCatching {
                    intArrayOf(Color.parseColor(deco.leftColor), Color.parseColor(deco.rightColor))
                }.getOrElse {
                    intArrayOf(Color.parseColor("#58bdda"), Color.parseColor("#58bdda"))
                }
            }
        }

        // Gravity of the tab image derived from tabImagePosition
        val tabImageGravity: Int
            get() = when (tabImagePosition?.uppercase(Locale.getDefault())) {
                "LEFT" -> Gravity.LEFT
                "RIGHT" -> Gravity.RIGHT
                else -> Gravity.CENTER_HORIZONTAL
            }
    }

    fun getDeco(position: Int): Deco? {
        return decoList?.let {
            val list = it.filterNotNull()
            // Indexes the non-null entries only and wraps around: with three entries, position 4
            // picks index 1.
            list[position % list.size]
        }
    }

    fun hasCategoryDeco(position: Int): Boolean {
        if (decoList.isNullOrEmpty()) return false
        // Without repetition, position 2 with two non-null decos gives false; with isRepeated
        // true, every position counts once the list is non-empty.
        return isRepeated == true || position < decoList.filterNotNull().size
    }
}
