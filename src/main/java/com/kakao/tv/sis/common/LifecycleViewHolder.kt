/*
 * Adds a bind step that takes a nullable item to lifecycle-owning holders.
 */
package com.kakao.tv.sis.common

import android.view.ViewGroup

abstract class LifecycleViewHolder<T>(
    parent: ViewGroup,
) : LifecycleViewOwnerHolder(parent) {

    abstract fun bind(item: T?)
}
