/*
 * Parcelable holder for music search options; by default widget is false and there is no daParam.
 */
package net.daum.android.daum.music

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MusicSearchParams(
    val widget: Boolean = false,
    val daParam: String? = null
) : Parcelable
