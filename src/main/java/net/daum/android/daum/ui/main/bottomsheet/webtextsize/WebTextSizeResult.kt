/*
 * Wraps a single integer text size in a parcelable data class.
 */
package net.daum.android.daum.ui.main.bottomsheet.webtextsize

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class WebTextSizeResult(val textSize: Int) : Parcelable
