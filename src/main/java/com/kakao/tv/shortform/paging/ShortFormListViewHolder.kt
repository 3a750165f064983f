package com.kakao.tv.shortform.paging

import android.view.View
import com.kakao.tv.shortform.data.model.ShortsListItem

/**
 * Shared holder type for clip and ad rows, so the adapter binds either through one cast.
 * The adapter hands each row its item (bindUI) and its window attach and detach; the pager's
 * page callback (ShortFormPlayerHelper) hands on onPause and onDisappear.
 */
abstract class ShortFormListViewHolder(view: View) : LifecycleViewHolder<ShortsListItem>(view) {

    /** A null item leaves the row as it is. */
    override fun bind(item: ShortsListItem?) {
        if (item != null) bindUI(item)
    }

    abstract fun bindUI(item: ShortsListItem)

    open fun onViewAttachedToWindow() {}

    open fun onViewDetachedFromWindow() {}

    open fun onViewRecycled() {}

    override fun onAppear() {}

    override fun onDisappear() {}

    override fun onPause() {}
}
