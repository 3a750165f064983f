/*
 * Shows header, item and footer rows in a RecyclerView, diffing new lists against old ones first
 * by each model's key and then by equality. The view type is the ordinal of the model's type, and
 * onCreateViewHolder maps it back to one of three holder classes. Each holder looks up its child
 * views by ID when it is built and throws if any is missing. The adapter's click callbacks go to
 * holders at creation. Item holders keep the bound model so their clicks can report it, drop it
 * again when recycled, and each host a nested tag list laid out in wrapping rows.
 */
package net.daum.android.daum.features.zzim.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.card.MaterialCardView
import com.google.android.material.color.MaterialColors
import net.daum.android.daum.core.ui.utils.ImageUtils
import net.daum.android.daum.core.ui.utils.loadImage
import net.daum.android.daum.core.ui.utils.setA11yButton
import net.daum.android.daum.core.ui.widget.RoundedImageView
import net.daum.android.daum.features.zzim.R
import net.daum.android.daum.features.zzim.databinding.ItemZzimListBinding
import net.daum.android.daum.features.zzim.databinding.ItemZzimListFooterBinding
import net.daum.android.daum.features.zzim.databinding.ItemZzimListTagBinding

class ZzimListAdapter(
    private val onHeaderClicked: () -> Unit,
    private val onZzimMenuOpenClicked: (ZzimListItemUiModel.ZzimItem) -> Unit,
    private val onBrowserOpenClicked: (ZzimListItemUiModel.ZzimItem) -> Unit,
    private val onTagClicked: (ZzimListTagUiModel) -> Unit,
) : ListAdapter<ZzimListItemUiModel, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ZzimListItemUiModel>() {
    /**
     * Only keys are compared here, so a row whose key appears in both lists counts as the same
     * row, and a content change rebinds it rather than removing and re-inserting it.
     */
    override fun areItemsTheSame(oldItem: ZzimListItemUiModel, newItem: ZzimListItemUiModel): Boolean =
        oldItem.key == newItem.key

    /**
     * Uses the models' equals, so any difference that equals does not detect will not rebind the
     * row.
     */
    override fun areContentsTheSame(oldItem: ZzimListItemUiModel, newItem: ZzimListItemUiModel): Boolean =
        oldItem == newItem
}) {

    // bind and unbind do nothing by default, so a subclass overrides only what it needs; Header
    // overrides neither.
    abstract class ZzimViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each subclass resolves this color from the theme once, when the holder is built, and
         * returns the cached value.
         */
        @ColorInt
        protected abstract fun getBackgroundColor(): Int

        open fun bind(model: ZzimListItemUiModel) {
        }

        open fun unbind() {
        }

        /**
         * The header binds no model; all its behaviour is the click listener set up in init.
         */
        class Header private constructor(
            root: FrameLayout,
            private val onHeaderClicked: () -> Unit,
        ) : ZzimViewHolder(root) {

            /**
             * Inflates without attaching to the parent, as RecyclerView requires; the cast throws
             * if the layout's root is not a FrameLayout.
             */
            constructor(parent: ViewGroup, onHeaderClicked: () -> Unit) : this(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_zzim_list_header, parent, false) as FrameLayout,
                onHeaderClicked,
            )

            private val surfaceColor = MaterialColors.getColor(root, R.attr.colorSurfaceContainer)
            override fun getBackgroundColor(): Int = surfaceColor

            init {
                // A missing view fails here, at construction, with the resource name in the
                // message, rather than later during binding.
                val goAllItem = ViewBindings.findChildViewById<MaterialCardView>(root, R.id.go_to_all_item)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(R.id.go_to_all_item),
                    )
                val textItemAll = ViewBindings.findChildViewById<TextView>(root, R.id.text_item_all)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(R.id.text_item_all),
                    )
                textItemAll.setA11yButton()
                // The listener sits on the card, so a tap anywhere on it runs the header callback.
                goAllItem.setOnClickListener {
                    onHeaderClicked.invoke()
                }
            }
        }

        /**
         * One list entry with a title, a channel name, a thumbnail, a menu button and a tag list;
         * it records the bound model so click handlers can pass it back to the adapter's
         * callbacks.
         */
        class Item private constructor(
            root: FrameLayout,
            private val onZzimMenuOpenClicked: (ZzimListItemUiModel.ZzimItem) -> Unit,
            private val onBrowserOpenClicked: (ZzimListItemUiModel.ZzimItem) -> Unit,
            onTagClicked: (ZzimListTagUiModel) -> Unit,
        ) : ZzimViewHolder(root) {
            constructor(
                parent: ViewGroup,
                onZzimMenuOpenClicked: (ZzimListItemUiModel.ZzimItem) -> Unit,
                onBrowserOpenClicked: (ZzimListItemUiModel.ZzimItem) -> Unit,
                onTagClicked: (ZzimListTagUiModel) -> Unit,
            ) : this(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_zzim_list, parent, false) as FrameLayout,
                onZzimMenuOpenClicked,
                onBrowserOpenClicked,
                onTagClicked,
            )

            /**
             * Assigned only in init, after every required view has been found.
             */
            private val binding: ItemZzimListBinding
            /**
             * Null before the first bind and after unbind; clicks that arrive then are ignored.
             */
            private var item: ZzimListItemUiModel.ZzimItem? = null

            private val surfaceColor = MaterialColors.getColor(root, R.attr.colorSurfaceContainer)

            override fun getBackgroundColor(): Int = surfaceColor

            init {
                val channelName = ViewBindings.findChildViewById<TextView>(root, R.id.channel_name)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(R.id.channel_name),
                    )
                // Required by the layout, but not kept in the binding.
                if (ViewBindings.findChildViewById<Space>(root, R.id.channel_name_bottom_space) == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " +
                            root.resources.getResourceName(R.id.channel_name_bottom_space),
                    )
                }
                val more = ViewBindings.findChildViewById<ImageView>(root, R.id.more)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(R.id.more),
                    )
                val tagList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.tag_list)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(R.id.tag_list),
                    )
                // Like the space above, the barrier must exist but is not kept.
                if (ViewBindings.findChildViewById<Barrier>(root, R.id.tag_list_barrier) == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(R.id.tag_list_barrier),
                    )
                }
                val thumbnail = ViewBindings.findChildViewById<RoundedImageView>(root, R.id.thumbnail)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(R.id.thumbnail),
                    )
                val title = ViewBindings.findChildViewById<TextView>(root, R.id.title)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(R.id.title),
                    )
                val zzimClickLayer = ViewBindings.findChildViewById<View>(root, R.id.zzim_click_layer)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(R.id.zzim_click_layer),
                    )
                // The container is checked for presence only and not stored.
                if (ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.zzim_container) == null) {
                    throw NullPointerException(
                        "Missing required view with ID: " + root.resources.getResourceName(R.id.zzim_container),
                    )
                }
                // Arguments are positional and must follow the binding constructor's parameter
                // order.
                binding = ItemZzimListBinding(
                    root,
                    channelName,
                    more,
                    tagList,
                    thumbnail,
                    title,
                    zzimClickLayer,
                )

                zzimClickLayer.setA11yButton()
                zzimClickLayer.setOnClickListener {
                    // The model is read when the click happens, not captured in init, so the
                    // listener reports whichever model is bound now.
                    val item = item ?: return@setOnClickListener
                    this.onBrowserOpenClicked.invoke(item)
                }

                more.setOnClickListener {
                    val item = item ?: return@setOnClickListener
                    this.onZzimMenuOpenClicked.invoke(item)
                }

                // One tag adapter is created per holder and reused for every bind; bind only swaps
                // its tag list.
                tagList.adapter = TagListAdapter(onTagClicked)
                // Row direction with wrapping puts tags left to right and moves them to a new line
                // when the width runs out.
                val tagListLayoutManager = FlexboxLayoutManager(root.context)
                tagListLayoutManager.flexDirection = FlexDirection.ROW
                tagListLayoutManager.flexWrap = FlexWrap.WRAP
                tagList.layoutManager = tagListLayoutManager
            }

            /**
             * A plain adapter with no diffing: whoever replaces tags must notify it afterwards, as
             * Item.bind does.
             */
            class TagListAdapter(
                private val onTagClicked: (ZzimListTagUiModel) -> Unit,
            ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

                /**
                 * Replaced as a whole on each bind of the enclosing item.
                 */
                var tags: List<ZzimListTagUiModel> = emptyList()

                override fun getItemCount(): Int = tags.count()

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder as TagItemViewHolder).let {
                        val tag = tags[position]
                        it.tag = tag

                        val nameView = it.binding.tagName
                        // Sets the view's selected state from the model, so state-dependent
                        // styling follows it.
                        nameView.isSelected = tag.isSelected
                        // A tag "news" shows as "#news", while the content description passes the
                        // bare tag to a string resource.
                        nameView.text = "#${tag.tag}"
                        nameView.contentDescription =
                            nameView.context.getString(R.string.zzim_accessibility_tag, tag.tag)
                    }
                }

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                    return TagItemViewHolder(parent, onTagClicked)
                }

                /**
                 * Clearing the tag makes a recycled holder's clicks do nothing until it is bound
                 * again.
                 */
                override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                    (holder as TagItemViewHolder).tag = null
                }

                class TagItemViewHolder private constructor(
                    val binding: ItemZzimListTagBinding,
                    onTagClicked: (ZzimListTagUiModel) -> Unit,
                ) : RecyclerView.ViewHolder(binding.root) {
                    /**
                     * Inflates the tag layout and builds its binding inline, throwing if the name
                     * view is missing.
                     */
                    constructor(parent: ViewGroup, onTagClicked: (ZzimListTagUiModel) -> Unit) : this(
                        (
                            LayoutInflater.from(parent.context)
                                .inflate(R.layout.item_zzim_list_tag, parent, false) as MaterialCardView
                            ).let { root ->
                            ItemZzimListTagBinding(
                                root,
                                ViewBindings.findChildViewById<TextView>(root, R.id.tag_name)
                                    ?: throw NullPointerException(
                                        "Missing required view with ID: " +
                                            root.resources.getResourceName(R.id.tag_name),
                                    ),
                            )
                        },
                        onTagClicked,
                    )

                    /**
                     * Set by onBindViewHolder and cleared by onViewRecycled.
                     */
                    var tag: ZzimListTagUiModel? = null

                    init {
                        binding.tagName.setA11yButton()
                        binding.tagName.setOnClickListener {
                            tag?.let { onTagClicked.invoke(it) }
                        }
                    }

                    companion object
                }
            }

            /**
             * Models that are not ZzimItem are ignored and leave the previous content in place.
             */
            override fun bind(model: ZzimListItemUiModel) {
                (model as? ZzimListItemUiModel.ZzimItem)?.let { item ->
                    this.item = item
                    val zzim = item.zzim
                    val channelName = zzim.channelName

                    // The spoken description joins the raw title and the channel name, while the
                    // visible text uses displayTitle.
                    binding.zzimClickLayer.contentDescription =
                        "${zzim.title}, $channelName"

                    binding.title.text = zzim.displayTitle
                    binding.channelName.text = channelName

                    val thumbnail = binding.thumbnail
                    val url = zzim.thumbnailUrl

                    // An empty URL hides the thumbnail; the load below is requested either way.
                    thumbnail.isVisible = url.isNotEmpty()
                    // The URL given to loadImage is built by ImageUtils.getMainImageUrl from the
                    // raw URL with MainOption.A.
                    thumbnail.loadImage(
                        ImageUtils.getMainImageUrl(
                            thumbnail.context,
                            url,
                            ImageUtils.MainOption.A,
                        ),
                    )

                    val tagList = binding.tagList
                    val tags = item.tags
                    // The list is hidden when there are no tags, but the adapter still receives
                    // the empty list, so a reused row keeps no stale tags.
                    tagList.isVisible = tags.isNotEmpty()
                    (tagList.adapter as? TagListAdapter)?.let {
                        it.tags = tags
                        // With no diffing, every tag row is rebound on each item bind.
                        it.notifyDataSetChanged()
                    }
                }
            }

            /**
             * Runs from the adapter's onViewRecycled. Clearing the model makes later clicks
             * no-ops, and Glide's clear cancels any pending load into the thumbnail and removes
             * its image, so a late result cannot land on a reused row.
             */
            override fun unbind() {
                item = null
                val thumbnail = binding.thumbnail
                Glide.with(thumbnail).clear(thumbnail)
            }
        }

        /**
         * Shows at most one of three status indicators, chosen by the model's guide type.
         */
        class Footer private constructor(root: FrameLayout) : ZzimViewHolder(root) {
            private val binding: ItemZzimListFooterBinding

            constructor(parent: ViewGroup) : this(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_zzim_list_footer, parent, false) as FrameLayout,
            )

            /**
             * Unlike Header and Item, the footer uses colorSurface rather than
             * colorSurfaceContainer.
             */
            private val surfaceColor = MaterialColors.getColor(root, R.attr.colorSurface)

            override fun getBackgroundColor(): Int = surfaceColor

            init {
                // Each lookup throws if its view is missing, so a built footer always has all
                // three.
                binding = ItemZzimListFooterBinding(
                    root,
                    ViewBindings.findChildViewById<TextView>(root, R.id.network_error)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + root.resources.getResourceName(R.id.network_error),
                        ),
                    ViewBindings.findChildViewById<ProgressBar>(root, R.id.progress)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + root.resources.getResourceName(R.id.progress),
                        ),
                    ViewBindings.findChildViewById<TextView>(root, R.id.unknown_error)
                        ?: throw NullPointerException(
                            "Missing required view with ID: " + root.resources.getResourceName(R.id.unknown_error),
                        ),
                )
            }

            override fun bind(model: ZzimListItemUiModel) {
                // Any model that is not a Footer leaves the indicators as they were.
                val footer = model as? ZzimListItemUiModel.Footer ?: return
                val type = footer.guideType
                // isInvisible keeps hidden views in the layout, so the footer keeps its size when
                // the state changes. Example: PROGRESS shows only the progress bar; any other
                // guide type hides all three.
                binding.networkError.isInvisible =
                    type != ZzimListItemUiModel.Footer.GuideType.NETWORK_ERROR
                binding.unknownError.isInvisible =
                    type != ZzimListItemUiModel.Footer.GuideType.UNKNOWN_ERROR
                binding.progress.isInvisible =
                    type != ZzimListItemUiModel.Footer.GuideType.PROGRESS
            }
        }
    }

    // The enum ordinal is the view type, and onCreateViewHolder turns it back into a constant with
    // values()[viewType], so both sides agree as long as they read the same enum.
    override fun getItemViewType(position: Int): Int = getItem(position).type.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ZzimViewHolder subclasses.
        holder.run { (holder as ZzimViewHolder).bind(getItem(position)) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // As a when expression without else, this must cover every Type constant; a view type
        // outside the enum's range would throw on the array lookup.
        return when (ZzimListItemUiModel.Type.values()[viewType]) {
            ZzimListItemUiModel.Type.HEADER -> ZzimViewHolder.Header(
                parent,
                onHeaderClicked,
            )

            ZzimListItemUiModel.Type.ITEM -> ZzimViewHolder.Item(
                parent,
                onZzimMenuOpenClicked,
                onBrowserOpenClicked,
                onTagClicked,
            )

            ZzimListItemUiModel.Type.FOOTER -> ZzimViewHolder.Footer(parent)
        }
    }

    // Delegates cleanup to the holder; among the shown holders, only Item does any work here.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as ZzimViewHolder).unbind()
    }
}
