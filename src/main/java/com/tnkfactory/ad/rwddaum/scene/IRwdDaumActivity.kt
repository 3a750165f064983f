/*
 * Sets what a host screen must do: show the offerwall, pay for an event, and look events up by id.
 */
package com.tnkfactory.ad.rwddaum.scene

import com.tnkfactory.ad.rwddaum.vo.DaumEventListVO

interface IRwdDaumActivity {

    fun showOfferwall()

    fun reqPayForEvent(eventItem: DaumEventListVO.EventList, callback: (Boolean, String) -> Unit)

    fun getEventItem(id: Long): DaumEventListVO.EventList?
}
