/*
 * One bottom-sheet row; checked marks the row as selected.
 */
package com.kakao.tv.sis.sheet

import android.graphics.drawable.Drawable

data class BottomSheetItem(
    val id: Int,
    val icon: Drawable,
    val name: String,
    val checked: Boolean
)
