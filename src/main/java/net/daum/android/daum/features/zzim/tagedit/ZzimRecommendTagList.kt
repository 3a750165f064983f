/*
 * A closed result type: a TagList carrying tag strings, or an Error carrying a Throwable.
 */
package net.daum.android.daum.features.zzim.tagedit

sealed class ZzimRecommendTagList {
    data class TagList(val tags: List<String>) : ZzimRecommendTagList()
    data class Error(val exception: Throwable) : ZzimRecommendTagList()
}
