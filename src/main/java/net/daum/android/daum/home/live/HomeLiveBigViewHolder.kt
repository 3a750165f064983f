/*
 * Holds one inflated big live item view and looks up its title, thumbnail, thumbnail frame and
 * finished cover once. The adapter reuses these references on every bind instead of searching the
 * view each time.
 */
package net.daum.android.daum.home.live

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.R

class HomeLiveBigViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val context: Context = view.context
    val title: TextView = view.findViewById(R.id.title)
    val thumbnailFrame: View = view.findViewById(R.id.live_thumbnail_frame)
    val thumbnail: ImageView = view.findViewById(R.id.live_thumbnail)
    val finishedCover: FrameLayout = view.findViewById(R.id.thumbnail_cover_finish)
}
