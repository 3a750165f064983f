/*
 * Builds a curation group in a fixed order: a header with the curation title, one view item per ad
 * in list order, then a divider. An empty ad list still gives a header and a divider, and onUpdate
 * always reports false.
 */
package com.tnkfactory.ad.basic

import com.tnkfactory.ad.TnkContext
import com.tnkfactory.ad.off.data.AdListVo
import com.tnkfactory.ad.rwd.data.view.AdListCuration
import com.tnkfactory.ad.style.ITnkOffAdCuration

/**
 *
 *
 * 큐레이션 NONE
 * 헤더, 광고 아이템, 구분선 순서로 구성합니다.
 *
 */
class TnkBasicCurationType_None : ITnkOffAdCuration() {

    override fun onCreateCuration(tnkContext: TnkContext, curation: AdListCuration, arrAdItem: List<AdListVo>) {
        super.onCreateCuration(tnkContext, curation, arrAdItem)
        add(TnkCurationHeader(curation.crt_title))
        for(item in arrAdItem) {
            add(makeViewItem(tnkContext, item))
        }
        add(TnkAdCurationDividerItem())
    }

    override fun onUpdate(): Boolean {
        return false
    }
}
