/*
 * Parcelable menu entries that share an id: Selector rows carry checked state, an optional icon
 * and value, and a visibleCheck flag, while Content rows hold a title with an optional icon and
 * value.
 */
package com.kakao.tv.sis.sheet.data

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
sealed interface MenuItem : Parcelable {
    val id: Int

    @Parcelize
    data class Selector(
        override val id: Int,
        val title: String,
        val checked: Boolean,
        val icon: Int?,
        val value: String?,
        val visibleCheck: Boolean
    ) : MenuItem {

        /**
         * Every selector it adds takes the builder's visibleCheck and a null value, and is
         * unchecked with no icon unless given.
         */
        class Builder(val visibleCheck: Boolean) {
            val items = arrayListOf<Selector>()
            fun addItem(id: Int, title: String, checked: Boolean = false, icon: Int? = null) {
                items.add(Selector(id, title, checked, icon, null, visibleCheck))
            }
        }
    }

    @Parcelize
    data class Content(
        override val id: Int,
        val title: String,
        val icon: Int? = null,
        val value: String? = null
    ) : MenuItem
}
