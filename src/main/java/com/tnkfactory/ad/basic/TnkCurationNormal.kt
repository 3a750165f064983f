/*
 * Turns a curation's ads into view items and publishes them as one section: an optional title
 * header, the ads still present, then a closing divider. onCreateCuration fills the item list and
 * creates the header once. It then calls onUpdate, which prunes removed ads and pushes the
 * section, or clears it when nothing is left.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.isRemoved
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.tnkfactory.ad.style.ITnkOffAdCuration
import com.tnkfactory.ad.style.ITnkOffAdItem

class TnkCurationNormal : ITnkOffAdCuration() {

    var header: TnkCurationHeader? = null
    var arrCurationItem: ArrayList<ITnkOffAdItem> = arrayListOf()
    var divider = TnkAdCurationSecondaryDividerItem()

    override fun onCreateCuration(
        tnkContext: TnkContext,
        curation: AdListCuration,
        arrAdItem: List<AdListVo>
    ) {
        super.onCreateCuration(tnkContext, curation, arrAdItem)

        // Each ad is wrapped and appended in the order given.
        arrAdItem.forEach { adItem ->
            arrCurationItem.add(makeViewItem(tnkContext, adItem))
        }

        if (header == null) {
            header = TnkCurationHeader(curation.crt_title)
        }

        onUpdate()
    }

    override fun onUpdate(): Boolean {
        // Removed items are collected first and dropped in one call, because removing from the
        // ArrayList inside forEach would throw ConcurrentModificationException.
        var arrRemove = arrayListOf<ITnkOffAdItem>()
        arrCurationItem.forEach { item ->
            if (item.adItem.isRemoved()) {
                arrRemove.add(item)
            }
        }
        arrCurationItem.removeAll(arrRemove)

        // Once every ad is gone the section is cleared, so a header and divider are never shown
        // alone.
        if (arrCurationItem.size < 1) {
            clear()
            return true
        }

        // Example: three ads with one removed publishes the header, two ads and the divider, four
        // entries in all.
        val items: ArrayList<Any> = arrayListOf()
        header?.let {
            items.add(it)
        }
        items.addAll(arrCurationItem)
        items.add(divider)
        update(items)
        return arrCurationItem.size > 0
    }
}
