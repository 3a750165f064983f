/*
 * Pairs a RecyclerView with a saved Parcelable state that stays null until it is assigned.
 */
package com.kakao.tv.sis.common

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

class RecyclerStateKeeper(
    val recyclerView: RecyclerView
) {
    var savedState : Parcelable? = null
}
