/*
 * Describes an over-scroll decoration around a view, with flags that turn off dragging forward or
 * backward and the current state. It also offers listener registration for position updates and
 * state changes, and detach.
 */
package com.kakao.tv.player.widget.list.overscroll

import android.view.View

internal interface IOverScroll {
    val view: View
    var disableDragFwd: Boolean
    var disableDragBck: Boolean
    /** @return [OverScrollDecorHelper.STATE_IDLE]、[OverScrollDecorHelper.STATE_DRAG_START_SIDE]、[OverScrollDecorHelper.STATE_DRAG_END_SIDE]、[OverScrollDecorHelper.STATE_BOUNCE_BACK]
     */
    val currentState: Int
    fun setOverScrollUpdateListener(listener: IOverScrollUpdateListener)
    fun setOverScrollStateListener(listener: IOverScrollStateListener)

    fun detach()
}
