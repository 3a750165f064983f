/*
 * Compares two snapshots of basic list items for DiffUtil, using plain equals both to match items
 * and to compare their contents.
 */
package com.kakao.tv.sis.bridge.viewer.basic.list.diffutil

import androidx.recyclerview.widget.DiffUtil
import com.kakao.tv.sis.bridge.viewer.basic.list.BasicListItem

internal class ListItemDiffUtilCallback(private val oldList: List<BasicListItem>, private val newList: List<BasicListItem>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Identity and contents use the same equals check, so any changed field makes DiffUtil treat
     * the item as removed and reinserted rather than changed in place.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
