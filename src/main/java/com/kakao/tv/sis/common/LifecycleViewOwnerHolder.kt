/*
 * Gives each RecyclerView holder its own lifecycle owner, which the adapters move between states.
 */
package com.kakao.tv.sis.common

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class LifecycleViewOwnerHolder(
    parent: ViewGroup,
) : RecyclerView.ViewHolder(parent) {

    val lifecycleOwner = ViewHolderLifecycleOwner()
}
