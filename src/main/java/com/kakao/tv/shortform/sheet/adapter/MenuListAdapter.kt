/*
 * Renders the mutable items list as sheet rows and picks the holder layout by the item's subtype:
 * Content rows use MenuContentViewHolder and Selector rows use MenuSelectorViewHolder. View type
 * ids are ordinals of the private VIEW_TYPE enum, and getItemViewType and onCreateViewHolder both
 * map through it. Callers fill items directly, and no method here calls a notify method after the
 * list changes. onToggleItem defaults to a no-op and reaches selector rows only.
 */
package com.kakao.tv.shortform.sheet.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.kakao.tv.shortform.databinding.KtvShortViewholderBottomSheetBinding
import com.kakao.tv.shortform.databinding.KtvShortViewholderBottomSheetSelectorBinding
import com.kakao.tv.shortform.sheet.data.MenuItem

/**
 * Menu list adapter
 *
 * @property onClickItem
 * @property onToggleItem
 * @constructor Create empty Menu list adapter
 */
internal class MenuListAdapter(
    private val onClickItem: (MenuItem) -> Unit,
    private val onToggleItem: (MenuItem) -> Unit = {}
) : RecyclerView.Adapter<SheetViewHolder>() {

    /** Items */
    internal val items: ArrayList<MenuItem> = arrayListOf()

    /**
     * Get item view type
     *
     * @param position
     * @return
     */
    override fun getItemViewType(position: Int): Int {
        // The when is used as an expression without an else, so it compiles only because these two
        // subtypes cover every MenuItem.
        return when (items[position]) {
            is MenuItem.Content -> {
                // The ids are CONTENT = 0 and SELECTOR = 1. Reordering the enum changes both ids,
                // but the two methods stay consistent because both read the same enum.
                VIEW_TYPE.CONTENT.ordinal
            }

            is MenuItem.Selector -> {
                VIEW_TYPE.SELECTOR.ordinal
            }
        }
    }

    /**
     * On bind view holder
     *
     * @param holder
     * @param position
     */
    override fun onBindViewHolder(holder: SheetViewHolder, position: Int) {
        // The holder checks the item's subtype itself and ignores items of a different type.
        val item: MenuItem = items[position]
        holder.bind(item)
    }

    /**
     * On create view holder
     *
     * @param parent
     * @param viewType
     * @return
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SheetViewHolder {
        return when (viewType) {
            VIEW_TYPE.CONTENT.ordinal -> {
                // Content rows get only the click callback.
                MenuContentViewHolder(
                    KtvShortViewholderBottomSheetBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickItem
                )
            }
            VIEW_TYPE.SELECTOR.ordinal -> {
                // Selector rows get both callbacks, so switch toggles can be reported apart from
                // clicks.
                MenuSelectorViewHolder(
                    KtvShortViewholderBottomSheetSelectorBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    onClickItem,
                    onToggleItem
                )
            }
            else -> {
                // Any view type other than the two ordinals is rejected by throwing.
                throw Exception("MenuViewHolder ViewType NotFound.")
            }
        }
    }

    /**
     * Get item count
     *
     * @return
     */
    override fun getItemCount(): Int {
        // The count follows the list directly, so the list must not change without the adapter
        // being notified.
        return items.size
    }

    /** View type */
    private enum class VIEW_TYPE {
        /** Content */
        CONTENT,

        /** Selector */
        SELECTOR
    }
}
