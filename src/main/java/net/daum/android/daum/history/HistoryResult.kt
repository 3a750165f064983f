/*
 * Parcelable wrapper around a single url string.
 */
package net.daum.android.daum.history

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HistoryResult(val url: String) : Parcelable
