package com.kakao.tv.shortform.paging

import android.view.View
import com.kakao.tv.shortform.data.model.ShortsListItem

/**
 * Shared holder type for clip and ad rows, so the adapter binds either through one cast.
 */
abstract class ShortFormListViewHolder(view: View) : LifecycleViewHolder<ShortsListItem>(view)
