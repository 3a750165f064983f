/*
 * Adds horizontal spacing to the playlist row. The spacing depends on each child's adapter
 * position, its view type and its neighbours' view types, all read back through the adapter. Only
 * the left and right offsets are set, and nothing is set when the list's adapter is some other
 * type.
 */
package com.kakao.tv.sis.bridge.viewer.original.list.playlist

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.sis.R

internal class RelatedPlaylistItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        (parent.adapter as? RelatedPlaylistAdapter)?.let { adapter ->
            val position = parent.getChildAdapterPosition(view)
            // This is -1 for an empty adapter.
            val lastIndex = adapter.itemCount - 1

            val viewType = adapter.getItemViewType(position)
            // Neighbour view types, -1 when there is no neighbour
            val prevViewType = kotlin.runCatching {
                // At position 0 the lookup of index -1 throws, and the catch turns that into -1;
                // the next lookup does the same at the last position.
                adapter.getItemViewType(position - 1)
            }.getOrDefault(-1)
            val nextViewType = kotlin.runCatching {
                adapter.getItemViewType(position + 1)
            }.getOrDefault(-1)

            when (viewType) {
                RelatedPlaylistAdapter.VIEW_TYPE_CHANGE -> {
                    // A change entry gets outer margins only at the two ends of the list. Between
                    // videos it relies on the videos' own playlist margin.
                    if (position == 0) {
                        outRect.left = context.resources.getDimensionPixelOffset(R.dimen.sis_original_playlist_change_first_margin)
                    }
                    if (position == lastIndex) {
                        outRect.right = context.resources.getDimensionPixelOffset(R.dimen.sis_original_playlist_change_last_margin)
                    }
                }
                RelatedPlaylistAdapter.VIEW_TYPE_VIDEO -> {
                    // Example for [Change, Video, Video]: position 1 follows a change entry, so it
                    // gets the playlist margin on the left. Position 2 gets the plain video margin
                    // on the left and, as the last index, the last margin on the right.
                    outRect.left = if (position == 0) {
                        context.resources.getDimensionPixelOffset(R.dimen.sis_original_playlist_video_first_margin)
                    } else if (prevViewType == RelatedPlaylistAdapter.VIEW_TYPE_CHANGE) {
                        context.resources.getDimensionPixelOffset(R.dimen.sis_original_playlist_video_playlist_margin)
                    } else {
                        context.resources.getDimensionPixelOffset(R.dimen.sis_original_playlist_video_margin)
                    }

                    // This is checked before the last-index case. At the last index nextViewType
                    // is -1, so the last-index case still applies there.
                    if (nextViewType == RelatedPlaylistAdapter.VIEW_TYPE_CHANGE) {
                        outRect.right =
                            context.resources.getDimensionPixelOffset(R.dimen.sis_original_playlist_video_playlist_margin)
                    } else if (position == lastIndex) {
                        outRect.right =
                            context.resources.getDimensionPixelOffset(R.dimen.sis_original_playlist_video_last_margin)
                    }
                }
            }
        }
    }
}
