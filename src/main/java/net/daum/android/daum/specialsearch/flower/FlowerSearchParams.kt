/*
 * Parcelable flower-search options that default to a null daParam and widget false.
 */
package net.daum.android.daum.specialsearch.flower

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FlowerSearchParams(
        val daParam: String? = null,
        val widget: Boolean = false,
) : Parcelable
