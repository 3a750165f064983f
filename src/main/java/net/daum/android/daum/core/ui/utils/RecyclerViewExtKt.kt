/*
 * Submits a list to a RecyclerView whose adapter is a ListAdapter; with any other adapter the call
 * does nothing.
 */
package net.daum.android.daum.core.ui.utils

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

fun <T> RecyclerView.submitList(list: List<T>?,
                                callback: Runnable?) {

    (adapter as? ListAdapter<T, *>)?.apply {
        // An empty list is passed as null, so null and empty input both clear the adapter's
        // contents.
        this.submitList(if (list.isNullOrEmpty()) null else list, callback)
    }
}
