package com.tnkfactory.ad.rwddaum.scene

import com.tnkfactory.ad.rwddaum.vo.DaumEventListVO
import kotlin.jvm.functions.Function2

interface IRwdDaumActivity {

    fun showOfferwall()

    fun reqPayForEvent(eventItem: DaumEventListVO.EventList, callback: Function2)

    /**
     * Nullable result, so callers must handle a missing event item.
     */
    fun getEventItem(id: Long): DaumEventListVO.EventList?
}
