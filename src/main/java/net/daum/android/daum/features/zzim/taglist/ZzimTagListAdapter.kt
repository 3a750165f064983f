/*
 * Renders a zzim tag list in a RecyclerView as three row kinds: a header row, tag rows and a
 * footer progress row. The ListAdapter diffs models by id for identity and by equality for
 * content, and each model's type ordinal picks the view holder. Holders wire click listeners once
 * when created and fill their views in bind. The tag holder drops its model in unbind, so a
 * recycled row reports no tag.
 */
package net.daum.android.daum.features.zzim.taglist

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import net.daum.android.daum.core.ui.utils.setA11yButton
import net.daum.android.daum.features.zzim.R
import net.daum.android.daum.features.zzim.databinding.ItemZzimTagListBinding

/**
 * onHeaderClick fires for the header row, and onTagClick receives the bare name of the clicked
 * tag.
 */
class ZzimTagListAdapter(
    private val onHeaderClick: () -> Unit,
    private val onTagClick: (String) -> Unit
) : ListAdapter<ZzimTagListItemUiModel, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<ZzimTagListItemUiModel>() {
    /**
     * Rows that share an id count as the same row, so a changed count or selection updates that
     * row in place instead of removing it and inserting a new one.
     */
    override fun areItemsTheSame(
        oldItem: ZzimTagListItemUiModel,
        newItem: ZzimTagListItemUiModel
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: ZzimTagListItemUiModel,
        newItem: ZzimTagListItemUiModel
    ): Boolean = oldItem == newItem
}) {

    // The ordinal of the model's type is the view type, and onCreateViewHolder maps it back
    // through Type.values(), so both sides rely on the same enum order.
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    // Header and Tag holders ignore a model of another kind, so a mismatched model leaves the
    // row's previous content on screen.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ZzimTagListItemViewHolder).bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The cast is needed because the Header and Tag constructors take a RecyclerView, and it
        // holds whenever the adapter is attached to one.
        val recyclerView = parent as RecyclerView
        return when (ZzimTagListItemUiModel.Type.values()[viewType]) {
            ZzimTagListItemUiModel.Type.HEADER -> {
                ZzimTagListItemViewHolder.Header(recyclerView, onHeaderClick)
            }
            ZzimTagListItemUiModel.Type.TAG -> {
                ZzimTagListItemViewHolder.Tag(recyclerView, onTagClick)
            }
            ZzimTagListItemUiModel.Type.FOOTER -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_zzim_tag_progress, parent, false
                )
                val progress = R.id.progress
                // The progress layout must contain its progress bar.
                if (ViewBindings.findChildViewById<ProgressBar>(view, progress) == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(progress)
                    )
                }
                // This cast requires the root of the progress layout to be a LinearLayout.
                ZzimTagListItemViewHolder.Footer(view as LinearLayout)
            }
        }
    }

    // Clearing the holder's bound state on recycle keeps a reused tag row from reporting the tag
    // it showed before.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ZzimTagListItemViewHolder).unbind()
    }

    // bind and unbind are no-ops here, so the footer needs no overrides.
    abstract class ZzimTagListItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        open fun bind(model: ZzimTagListItemUiModel) {}

        open fun unbind() {}

        class Header private constructor(
            private val binding: ItemZzimTagListBinding,
            private val onHeaderClicked: () -> Unit
        ) : ZzimTagListItemViewHolder(binding.root) {

            constructor(parent: RecyclerView, onHeaderClicked: () -> Unit) : this(
                ItemZzimTagListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onHeaderClicked
            )

            /**
             * The listener, the bold style and the fixed label never vary between binds, so they
             * are set once per holder, and bind only changes the count and the selection.
             */
            init {
                binding.rootView.setA11yButton()
                binding.rootView.setOnClickListener { onHeaderClicked() }
                binding.countView.setTypeface(binding.countView.typeface, Typeface.BOLD)
                binding.countView.text = binding.countView.context.getString(R.string.zzim_all_item)
            }

            override fun bind(model: ZzimTagListItemUiModel) {
                (model as? ZzimTagListItemUiModel.Header)?.apply {
                    // As in the tag row, countView holds the label and nameView holds the number.
                    binding.nameView.text = this.count.toString()
                    binding.checkMark.visibility = if (this.isSelected) View.VISIBLE else View.GONE
                    binding.rootView.isSelected = this.isSelected
                    // The spoken text fills the accessibility string with the label and the count,
                    // for example the all-items label and 12.
                    binding.rootView.contentDescription = itemView.context.getString(
                        R.string.zzim_tag_list_tag_accessibility, binding.countView.text.toString(), this.count
                    )
                }
            }
        }

        class Tag private constructor(
            private val binding: ItemZzimTagListBinding,
            private val onTagClicked: (String) -> Unit
        ) : ZzimTagListItemViewHolder(binding.root) {

            constructor(parent: RecyclerView, onTagClicked: (String) -> Unit) : this(
                ItemZzimTagListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onTagClicked
            )

            init {
                binding.rootView.setA11yButton()
                // The listener reads the tag bound at click time, so one listener serves every
                // model this holder shows. With no tag bound, the click is ignored.
                binding.rootView.setOnClickListener {
                    tag?.let {
                        onTagClicked(it.name)
                    }
                }
            }

            /**
             * Set in bind and cleared in unbind. A null value means the holder currently shows no
             * tag.
             */
            private var tag: ZzimTagListItemUiModel.Tag? = null

            override fun bind(model: ZzimTagListItemUiModel) {
                (model as? ZzimTagListItemUiModel.Tag)?.let {
                    tag = it
                    // The name gets a leading '#', so the name kotlin shows as '#kotlin', while
                    // the click callback still receives the bare name.
                    binding.countView.text = "#${it.name}"
                    binding.nameView.text = it.count.toString()
                    binding.checkMark.visibility = if (it.isSelected) View.VISIBLE else View.GONE
                    binding.rootView.isSelected = it.isSelected
                    binding.rootView.contentDescription = itemView.context.getString(
                        R.string.zzim_tag_list_tag_accessibility, binding.countView.text.toString(), it.count
                    )
                }
            }

            override fun unbind() {
                tag = null
            }

            companion object
        }

        /**
         * Shows only the inflated progress layout and binds no data.
         */
        class Footer(itemView: View) : ZzimTagListItemViewHolder(itemView)
    }
}
