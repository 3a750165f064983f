package net.daum.android.daum.ui.search

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 검색을 요청하는 경우 extra로 data 전달하기 위해 사용하는 class
 */
@Parcelize
data class SearchIntentExtras(
        val isLaunchedByWidget: Boolean = false,
        val keyword: String? = null,
        val category: String? = null,
        val referrer: String? = null,
        val daParamType: Int = -1
) : Parcelable
