/*
 * Shows browsing history in a RecyclerView with two row kinds, date group headers and content
 * entries. getItemViewType turns each item into an ordinal. onCreateViewHolder maps that ordinal
 * back to a HistoryViewType and builds a holder that carries its binding and a bind function.
 * onBindViewHolder then runs that function on the current item. Headers send clicks to the group's
 * own onSelect, and entries send them to onItemClick.
 */
package net.daum.android.daum.history

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import net.daum.android.daum.R
import net.daum.android.daum.databinding.ControlBrowserHistoryListItemBinding
import net.daum.android.daum.databinding.HistoryHeaderBinding

class HistoryListAdapter(
    val onItemClick: (HistoryItemUiModel.Content) -> Unit,
) : ListAdapter<HistoryItemUiModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<HistoryItemUiModel>() {
    /**
     * Identity needs both type and id to match, so a header and an entry that share an id are not
     * taken for the same row.
     */
    override fun areItemsTheSame(oldItem: HistoryItemUiModel, newItem: HistoryItemUiModel): Boolean {
        if (oldItem.type != newItem.type) return false
        if (oldItem.id != newItem.id) return false
        return true
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: HistoryItemUiModel, newItem: HistoryItemUiModel): Boolean {
        // Any difference the model's equals detects, such as a changed selection or check mode,
        // makes DiffUtil rebind the row.
        return oldItem == newItem
    }
}) {

    override fun getItemViewType(position: Int): Int {
        return getItem(position).getTypeOrdinal()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast holds because onCreateViewHolder builds each holder with a bind
        // function whose model type matches the view type of the item at that position.
        val holder = holder as HistoryItemViewHolder<ViewBinding, HistoryItemUiModel>
        val data = getItem(position)
        holder.bindingFunc(holder.binding, data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // An ordinal that matches no HistoryViewType reaches the else branch and throws.
        val holder = when (HistoryViewType.values().firstOrNull { it.ordinal == viewType }) {
            HistoryViewType.Group -> {
                val view = inflater.inflate(R.layout.history_header, parent, false)
                // The root view is cast to RelativeLayout, so the layout must have one as its root
                // or this throws.
                val binding = HistoryHeaderBinding(
                    view as RelativeLayout,
                    view.findViewById(R.id.count_text),
                    view.findViewById(R.id.title_text),
                    view.findViewById(R.id.divider),
                    view.findViewById(R.id.arrow_image),
                )
                HistoryItemViewHolder(binding) { b, group: HistoryItemUiModel.DateGroup ->
                    b.titleText.text = group.label
                    b.countText.text = group.time
                    b.countText.isVisible = !group.time.isNullOrEmpty()

                    with(b.divider) {
                        isVisible = group.id != 0L
                    }

                    val expanded = group.isExpanded
                    // Expanded groups show ic_history_anchor_normal and collapsed ones
                    // ic_history_anchor_selected. The spoken description names the collapse action
                    // when expanded and the expand action otherwise.
                    val resId = if (expanded) R.drawable.ic_history_anchor_normal else R.drawable.ic_history_anchor_selected
                    val desc = if (expanded) {
                        "${group.label}, ${group.time}, 방문기록 접기, 버튼"
                    } else {
                        "${group.label}, ${group.time}, 방문기록 펼치기, 버튼"
                    }

                    with(b.arrowImage) { setImageResource(resId) }
                    with(b.root) {
                        contentDescription = desc
                        // A tap anywhere on the header calls the group's onSelect with its id and
                        // boundary, not onItemClick.
                        setOnClickListener { group.onSelect(group.id, group.boundary) }
                    }
                }
            }
            HistoryViewType.Content -> {
                val view = inflater.inflate(R.layout.control_browser_history_list_item, parent, false)
                val binding = ControlBrowserHistoryListItemBinding(
                    view as RelativeLayout,
                    view.findViewById(R.id.check_box),
                    view.findViewById(R.id.divider),
                    view.findViewById(R.id.favicon),
                    view.findViewById(R.id.title_text),
                    view.findViewById(R.id.url_text),
                )
                HistoryItemViewHolder(binding) { b, content: HistoryItemUiModel.Content ->
                    val siteUrl = content.urlForDisplay
                    b.favicon.setSite(siteUrl)
                    b.titleText.text = content.title

                    // In check mode no link hint is appended, so the URL text is described by the
                    // URL alone.
                    val contentDesc = if (content.isCheckMode) {
                        null
                    } else {
                        ", ${b.root.context.getString(R.string.desc_item_link)}, 버튼"
                    }
                    b.urlText.text = siteUrl
                    // For example, a null URL outside check mode gives a description that begins
                    // with ", " and then the link hint.
                    b.urlText.contentDescription = "${siteUrl.orEmpty()}${contentDesc.orEmpty()}"

                    with(b.checkBox) {
                        isVisible = content.isCheckMode
                        isChecked = content.isSelected
                        // An unfocusable checkbox keeps focus on the row itself.
                        isFocusable = false
                        isFocusableInTouchMode = false
                    }
                    with(b.divider) {
                        isVisible = content.showDivider
                    }
                    // The same callback fires in normal and check mode, and the receiver reads the
                    // item's flags to tell them apart.
                    b.root.setOnClickListener { onItemClick(content) }
                }
            }
            else -> throw IllegalArgumentException("unknown value : $viewType")
        }
        return holder
    }
}
