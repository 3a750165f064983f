/*
 * Parcelable music-search options that default to widget false and a null daParam.
 */
package net.daum.android.daum.specialsearch.music

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MusicSearchParams(
    val widget: Boolean = false,
    val daParam: String? = null,
) : Parcelable
