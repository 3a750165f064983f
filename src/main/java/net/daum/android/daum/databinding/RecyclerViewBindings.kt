/*
 * Binding extensions that push a list into a RecyclerView's adapter, but only when the adapter is
 * of the expected type.
 */
package net.daum.android.daum.databinding

import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView Binding Adapters
 */
fun <T> RecyclerView.setItemList(itemList: List<T>?) {
    // The cast checks only the adapter type, because T is erased. Any other adapter is silently
    // ignored.
    val adapter = adapter as? AdapterInterface<T>
    adapter?.setItemList(itemList ?: emptyList())
}

@Suppress("UNCHECKED_CAST")
fun <T, VH : RecyclerView.ViewHolder> RecyclerView.submitListToListAdapter(
        itemList: List<T>?
) {
    val listAdapter = adapter as? ListAdapter<T, VH>
    // An empty list is submitted as null, so empty and null input are treated the same.
    listAdapter?.submitList(if (itemList.isNullOrEmpty()) null else itemList)
}

fun <T : Any, VH : RecyclerView.ViewHolder> RecyclerView.submitListToPagedListAdapter(
        itemList: PagedList<T>?
) {
    val listAdapter = adapter as? PagedListAdapter<T, VH>
    // As above, an empty PagedList is submitted as null.
    listAdapter?.submitList(if (itemList.isNullOrEmpty()) null else itemList)
}
