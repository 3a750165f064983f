/*
 * Common base that fixes LifecycleViewHolder's item type to SisListItem for every row holder here.
 */
package com.kakao.tv.sis.bridge.viewer.list.original.viewholder

import android.view.ViewGroup
import com.kakao.tv.sis.bridge.viewer.list.SisListItem
import com.kakao.tv.sis.common.LifecycleViewHolder

abstract class SisListViewHolder(
    parent: ViewGroup
) : LifecycleViewHolder<SisListItem>(parent)
