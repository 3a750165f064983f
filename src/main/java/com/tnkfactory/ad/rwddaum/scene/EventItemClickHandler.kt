/*
 * Adapts an event-list click callback into launching EventItemClickEffect in the activity's
 * lifecycle scope on the main dispatcher.
 */
package com.tnkfactory.ad.rwddaum.scene

import androidx.lifecycle.lifecycleScope
import com.tnkfactory.ad.rwddaum.vo.DaumEventListVO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class EventItemClickHandler(
    private val item: DaumEventListVO.EventList,
    private val activity: RwdDaumActivity,
) : Function3<DaumEventListVO.EventList?, Boolean, String, Unit> {
    override fun invoke(e: DaumEventListVO.EventList?, payForEvent: Boolean, applyEventItemId: String) {
        // A null event from the caller falls back to the item this handler was built with.
        val finalItem = e ?: item
        // Because the coroutine runs in lifecycleScope, it is cancelled if the activity is
        // destroyed before it finishes.
        activity.lifecycleScope.launch(Dispatchers.Main) {
            EventItemClickEffect(
                payForEvent = payForEvent,
                item = finalItem,
                activity = activity,
                applyEventItemId = applyEventItemId
            )
        }
    }
}
