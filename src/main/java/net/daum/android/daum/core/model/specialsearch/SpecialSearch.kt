/*
 * Closed set of special search kinds; Music, Code and Flower also count as History, Voice does
 * not.
 */
package net.daum.android.daum.core.model.specialsearch

sealed interface SpecialSearch {
    sealed interface History

    data object Voice : SpecialSearch
    data object Music : SpecialSearch, History
    data object Code : SpecialSearch, History
    data object Flower : SpecialSearch, History

    companion object {
        val DEFAULT: Music = Music
    }
}
