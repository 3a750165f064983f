/*
 * Lists recommended tags as "#tag" items and passes the raw tag string of a tapped item to
 * onTagClicked. Each holder remembers the tag it is bound to: onBindViewHolder sets it,
 * onViewRecycled clears it, and the holder's click listener reads it. submitTags replaces the
 * whole list and redraws every item when the contents differ.
 */
package net.daum.android.daum.features.zzim.tagedit

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import net.daum.android.daum.features.zzim.R
import net.daum.android.daum.features.zzim.databinding.ItemZzimEditTagBinding

class RecommendTagListAdapter(
    private val onTagClicked: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val tags = mutableListOf<String>()

    class RecommendTagItemViewHolder(parent: ViewGroup, onTagClicked: (String) -> Unit) :
        RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_zzim_edit_tag, null, false)) {
        // The tag is null while the holder is recycled, so a click at that time is ignored.
        var tag: String? = null

        val binding = ItemZzimEditTagBinding.bind(itemView).apply {
            tagName.setOnClickListener {
                tag?.let(onTagClicked)
            }
        }
    }

    override fun getItemCount() = tags.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecommendTagItemViewHolder(parent, onTagClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecommendTagItemViewHolder).apply {
            val newTag = tags[position]
            tag = newTag
            // Only the displayed text gets the '#' prefix; the click callback receives the tag
            // without it.
            binding.tagName.text = "#$newTag"
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as RecommendTagItemViewHolder).apply {
            tag = null
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitTags(newTags: List<String>?) {
        // This compares contents. A null argument never equals the list, so it always clears and
        // refreshes, even when the list is already empty.
        if (tags != newTags) {
            tags.clear()
            tags.addAll(newTags ?: emptyList())
            notifyDataSetChanged()
        }
    }
}
