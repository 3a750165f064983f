/*
 * Common base for view holders that bind SubPlaylistItem rows through LifecycleViewHolder.
 */
package com.kakao.tv.sis.bridge.viewer.list.original.playlist

import android.view.ViewGroup
import com.kakao.tv.sis.common.LifecycleViewHolder

abstract class RelatedPlaylistViewHolder(parent: ViewGroup) : LifecycleViewHolder<SubPlaylistItem>(parent)
