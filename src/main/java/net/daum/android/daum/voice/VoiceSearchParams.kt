/*
 * Parcelable voice search options; by default widget is false and daParam is null.
 */
package net.daum.android.daum.voice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoiceSearchParams(
    val widget: Boolean = false,
    val daParam: String? = null,
) : Parcelable
