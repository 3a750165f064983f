/*
 * Passes a tapped event list item to the activity's onEventItemClick, for places that expect a
 * one-argument callback.
 */
package com.tnkfactory.ad.rwddaum.scene

import com.tnkfactory.ad.rwddaum.vo.DaumEventListVO

class EventItemClickAction(private val activity: RwdDaumActivity) : (DaumEventListVO.EventList) -> Unit {
    override fun invoke(item: DaumEventListVO.EventList) {
        activity.onEventItemClick(item)
    }
}
