/*
 * Shows play-list entries as big live item rows and tracks one selected position. A row click
 * stores that position, passes it and the entry to the callback, then rebinds every row. After the
 * rebind, only the clicked row's thumbnail frame shows as selected.
 */
package net.daum.android.daum.home.live

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import net.daum.android.daum.R
import net.daum.android.daum.glide.GlideApp
import net.daum.android.daum.home.model.HomePlayListInfo
import net.daum.android.daum.home.model.HomeTabLiveStatus

class HomeLiveBigListAdapter(
    val context: Context,
    val onItemClickListener: (Int, HomePlayListInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items = ArrayList<HomePlayListInfo>()
    /**
     * Starts at 0, so the first row shows as selected before any click.
     */
    private var selectedPosition: Int = 0

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as HomeLiveBigViewHolder
        val item = items[position]
        val isSelected = (selectedPosition == position)
        // The position and item are captured when the row is bound, so a click reports the values
        // this row was last bound with.
        holder.itemView.setOnClickListener {
            selectedPosition = position
            onItemClickListener.invoke(position, item)
            // A full refresh rebinds every row, so the previously selected row also loses its
            // selected state.
            notifyDataSetChanged()
        }
        holder.title.text = item.title
        GlideApp.getRequestManager(holder.context)
            .b()
            .I(item.thumbnail)
            .diskCacheStrategy(DiskCacheStrategy.a)
            .into(holder.thumbnail)
        holder.thumbnailFrame.isSelected = isSelected
        // The cover shows only for FINISHED entries; every other status sets it to GONE, which
        // removes it from the layout.
        holder.finishedCover.visibility = when (item.status) {
            HomeTabLiveStatus.FINISHED -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): RecyclerView.ViewHolder {
        // The viewType is ignored, so every row uses the same layout; attachToRoot is false
        // because RecyclerView adds the view itself.
        val view =
            LayoutInflater.from(context).inflate(R.layout.view_home_live_big_live_item, parent, false)
        return HomeLiveBigViewHolder(view)
    }
}
