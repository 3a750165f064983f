/*
 * Extends the lifecycle-aware holder with an abstract bind that takes a nullable ShortsListItem.
 */
package com.kakao.tv.shortform.paging

import android.view.View
import com.kakao.tv.shortform.data.model.ShortsListItem

abstract class LifecycleViewHolder<T>(view: View) : LifecycleViewOwnerHolder(view) {

    /**
     * view which bound by item
     */
    abstract fun bind(item: ShortsListItem?)

}
