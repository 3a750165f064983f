package net.daum.android.daum.specialsearch.voice

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @param widget 위젯에서 실행 여부
 * @param daParam daParam 값 (nullable)
 */
@Parcelize
data class VoiceSearchParams(
    val widget: Boolean = false,
    val daParam: String? = null,
) : Parcelable
