/*
 * Optional search keyword, category and referrer, plus an int defaulting to -1, made Parcelable by
 * Parcelize.
 */
package net.daum.android.daum.core.ui.model.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchIntentExtras(
    val keyword: String? = null,
    val category: String? = null,
    val referrer: String? = null,
    val daParamType: Int = -1
) : Parcelable
