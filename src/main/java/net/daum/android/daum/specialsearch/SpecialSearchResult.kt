/*
 * Parcelable result carrying a special-search URL and an optional referrer.
 */
package net.daum.android.daum.specialsearch

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SpecialSearchResult(
    val url: String,
    val referrer: String?,
) : Parcelable
