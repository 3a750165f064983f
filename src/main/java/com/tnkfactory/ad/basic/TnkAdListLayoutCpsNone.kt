/*
 * Keeps CPS ad rows built from a curation's ads, prunes rows whose ads are removed, then renumbers
 * and republishes the rest. onCreateCuration builds the rows and runs onUpdate once.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.isRemoved
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.tnkfactory.ad.style.ITnkOffAdCuration
import com.tnkfactory.ad.style.ITnkOffAdItem

/**
 *  CPS 기본 layout
 */
class TnkAdListLayoutCpsNone : ITnkOffAdCuration() {

    var arrCurationItem = ArrayList<ITnkOffAdItem>()

    override fun onCreateCuration(tnkContext: TnkContext, curation: AdListCuration, arrAdItem: List<AdListVo>) {
        super.onCreateCuration(tnkContext, curation, arrAdItem)
        arrAdItem.forEach {
            arrCurationItem.add(makeViewItem(tnkContext, it))
        }
        onUpdate()
    }

    override fun onUpdate() : Boolean {
        // Removed rows are gathered first and dropped after the loop, since removing inside
        // forEach would break the iteration.
        val removeItem = arrayListOf<ITnkOffAdItem>()
        arrCurationItem.forEach {
            if (it.adItem.isRemoved()) {
                removeItem.add(it)
            }
        }
        arrCurationItem.removeAll(removeItem)

        if (arrCurationItem.size < 1) {
            clear()
            return true
        } else {
            // Positions are rewritten after pruning, so three rows with the middle one removed
            // leave positions 0 and 1.
            arrCurationItem.forEachIndexed { index, item ->
                item.position = index
            }

            update(arrCurationItem)
            return arrCurationItem.size > 0
        }
    }

}
