// Stand-in for the TNK reward offerwall SDK (com.tnkfactory.ad), which no registry serves: an ad and reward
// service, not rebuilt. One ad row of an offerwall list: a list group of one row whose layout and binding the row classes give.
package com.tnkfactory.ad.style

import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.xwray.groupie.Group
import com.xwray.groupie.GroupDataObserver
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.Item
import kotlin.reflect.KClass

abstract class ITnkOffAdItem : Group {
    /** The sides of its group that this row ends (TnkDirection). */
    var direction: Int = 0
    lateinit var tnkContext: TnkContext
    lateinit var adItem: AdListVo

    abstract val layout: Int

    abstract fun bind(viewHolder: GroupieViewHolder, position: Int)

    private val row = object : Item<GroupieViewHolder>() {
        override fun bind(viewHolder: GroupieViewHolder, position: Int) = this@ITnkOffAdItem.bind(viewHolder, position)

        override fun getLayout(): Int = layout
    }

    override fun getItemCount(): Int = 1

    override fun getItem(position: Int): Item<*> = row

    override fun getPosition(item: Item<*>): Int = if (item === row) 0 else -1

    override fun registerGroupDataObserver(observer: GroupDataObserver) = row.registerGroupDataObserver(observer)

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) = row.unregisterGroupDataObserver(observer)

    companion object {
        /** A row of the given class (made with its no-argument constructor) for one ad. */
        fun newInstance(tnkContext: TnkContext, viewClass: KClass<out ITnkOffAdItem>, adInfo: AdListVo): ITnkOffAdItem =
            viewClass.java.getDeclaredConstructor().newInstance().also {
                it.tnkContext = tnkContext
                it.adItem = adInfo
            }
    }
}
