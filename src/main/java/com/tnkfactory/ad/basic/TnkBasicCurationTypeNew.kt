/*
 * Shows a curation block of ad items under a header, split over two pages when long, followed by a
 * divider. onCreateCuration wraps each ad as a view item and builds the header from the curation
 * title. It also builds a page control whose clicks flip the page through onClickReload, then
 * calls onUpdate, which drops removed ads and rebuilds the visible list.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.off.data.isRemoved
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.tnkfactory.ad.style.ITnkOffAdCuration
import com.tnkfactory.ad.style.ITnkOffAdItem
import unnamed.CurationViewItem

class TnkBasicCurationTypeNew : ITnkOffAdCuration() {

    var header: CurationViewItem? = null

    var footer: TnkCurationPageControl? = null

    var page: Int = 0
    var arrCurationItem: ArrayList<ITnkOffAdItem> = ArrayList()
    var divider = TnkAdCurationSecondaryDividerItem()

    // Toggles between the two pages and refreshes the list
    fun onClickReload(viewId: Int) {
        try {
            // The page cycles 0, 1, 0, 1 on each click.
            page++
            if(page > 1) {
                page = 0
            }
            onUpdate()
        } catch (e: Exception) {
            page = 0
        }
    }

    override fun onCreateCuration(
        tnkContext: TnkContext,
        curation: AdListCuration,
        arrAdItem: List<AdListVo>
    ) {
        super.onCreateCuration(tnkContext, curation, arrAdItem)

        arrAdItem.forEach { item ->
            arrCurationItem.add(makeViewItem(tnkContext, item))
        }

        if(header == null) {
            header = TnkCurationSecondaryHeader(curation.crt_title)
        }

        if(footer == null) {
            footer = TnkCurationPageControl(arrAdItem.size, 1) { viewId ->
                onClickReload(viewId)
            }
        }
        onUpdate()
    }

    override fun onUpdate(): Boolean {
        // 완료된 미션 목록 삭제
        val removedItems = arrCurationItem.filter { item ->
            isRemoved(item.adItem)
        }
        arrCurationItem.removeAll(removedItems)


        // When every item has been removed, the whole curation is cleared and nothing else is
        // shown.
        if(arrCurationItem.size < 1) {
            clear()
            return true
        }

        val arr = ArrayList<CurationViewItem>()
        header?.let { arr.add(it) }
        // Five or fewer items are shown together without the page control.
        if(arrCurationItem.size < 6) {
            arr.addAll(arrCurationItem)
        } else {
            // Page 0 takes the larger half, so 7 items give 3 + 1 = 4 on page 0 and 3 on page 1.
            val pageIndex = (arrCurationItem.size / 2) + (arrCurationItem.size % 2)  // 홀수인 경우 2페이지에 들어갈 아이템 개수 + 1
            arr.addAll(
               if(page == 0) arrCurationItem.subList(0, pageIndex)
               else arrCurationItem.subList(pageIndex, arrCurationItem.size)
            )

            footer?.maxCount = 2
            footer?.nowPageNum = page
            // footer is only set in onCreateCuration, so this branch needs that call first.
            arr.add(footer!!)
        }
        arr.add(divider)
        this.update(arr)
        return arrCurationItem.size > 0
    }
}
