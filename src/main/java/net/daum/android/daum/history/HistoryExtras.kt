/*
 * Parcelable pair of flags, with optionsEnable defaulting to true and fromBrowser to false.
 */
package net.daum.android.daum.history

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryExtras(
    val optionsEnable: Boolean = true,
    val fromBrowser: Boolean = false
) : Parcelable
