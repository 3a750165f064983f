/*
 * Lets binding code hand a list to any adapter that implements it.
 */
package net.daum.android.daum.databinding

interface AdapterInterface<T> {

    fun setItemList(itemList: List<T>)
}
