/*
 * Supplies a RecyclerView with rows for a mixed list of Content and Selector menu items. Each
 * item's subtype selects a view type, the view type selects which layout is inflated and which
 * holder wraps it, and binding hands the item to that holder. The same click callback is given to
 * every holder, so all rows report taps through one function. Binding objects are built by hand
 * from looked-up child views, and a missing view fails at creation time.
 */
package com.kakao.tv.sis.sheet.opacity

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.kakao.tv.sis.R
import com.kakao.tv.sis.databinding.KtvSisViewholderBottomSelectorItemBinding
import com.kakao.tv.sis.databinding.KtvSisViewholderBottomSheetItemBinding
import com.kakao.tv.sis.sheet.adapter.SheetViewHolder
import com.kakao.tv.sis.sheet.data.MenuItem

/**
 * # Single UI MoreMenuDialog (ListAdapter)
 */
internal class MenuListAdapter(
    val onClickItem: (MenuItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter never changes this list itself; after editing it, the RecyclerView must be told
     * through the adapter's notify methods before rows update.
     */
    val items: ArrayList<MenuItem> = ArrayList()
    override fun getItemCount(): Int = items.size
    /**
     * This when has no else, so it compiles only while Content and Selector cover every MenuItem
     * subtype; a new subtype needs a branch here and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is MenuItem.Content -> MenuContentViewHolder.contentViewType
        is MenuItem.Selector -> VIEW_TYPE_SELECTOR
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            MenuContentViewHolder.contentViewType -> {
                // attachToRoot is false because the RecyclerView adds the row view itself.
                val view = inflater.inflate(R.layout.ktv_sis_viewholder_bottom_sheet_item, parent, false)
                // Looks up every child view of the layout; the last id tried names the missing one
                var missingId = R.id.image_icon
                // Each lookup runs only if the one before found its view, so the first missing id
                // ends the chain and stays in missingId.
                val imageIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                if (imageIcon != null) {
                    missingId = R.id.image_right_arrow
                    val imageRightArrow = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                    if (imageRightArrow != null) {
                        missingId = R.id.text_title
                        val textTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        if (textTitle != null) {
                            missingId = R.id.text_value
                            val textValue = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                            if (textValue != null) {
                                return MenuContentViewHolder(
                                    binding = KtvSisViewholderBottomSheetItemBinding(
                                        view as LinearLayoutCompat, imageIcon, imageRightArrow, textTitle, textValue
                                    ),
                                    onClickItem = onClickItem
                                )
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. For example, if text_title is absent,
                // missingId holds text_title and its resource name is reported.
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            VIEW_TYPE_SELECTOR -> {
                val view = inflater.inflate(R.layout.ktv_sis_viewholder_bottom_selector_item, parent, false)
                // Looks up every child view of the layout; the last id tried names the missing one
                var missingId = R.id.image_check
                // The lookup order here (check, icon, desc, title) differs from the binding's
                // argument order below; only the lookup order decides which id is reported.
                val imageCheck = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                if (imageCheck != null) {
                    missingId = R.id.image_icon
                    val imageIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId)
                    if (imageIcon != null) {
                        missingId = R.id.text_desc
                        val textDesc = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                        if (textDesc != null) {
                            missingId = R.id.text_title
                            val textTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                            if (textTitle != null) {
                                return MenuSelectorViewHolder(
                                    binding = KtvSisViewholderBottomSelectorItemBinding(
                                        view as LinearLayout, imageIcon, imageCheck, textTitle, textDesc
                                    ),
                                    onClickItem = onClickItem,
                                )
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            else -> throw Exception("MenuViewHolder ViewType NotFound.")
        }
    }

    /**
     * Both holder types extend SheetViewHolder, and each one ignores items of the other subtype.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SheetViewHolder).bind(items[position])
    }

    companion object {
        /**
         * Must stay distinct from MenuContentViewHolder.contentViewType, 0, or getItemViewType
         * could no longer tell the two layouts apart.
         */
        private const val VIEW_TYPE_SELECTOR = 1
    }
}
