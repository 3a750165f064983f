/*
 * Base row model that wraps its two strings into the Key used by the adapter's DiffCallback and
 * exposes a finish event that subclasses send on click.
 */
package net.daum.android.daum.appwidget.weather.configure.adapter.history

import net.daum.android.daum.presentation.base.BaseItemViewModel
import net.daum.android.daum.util.LiveEvent
import net.daum.android.daum.util.MutableLiveEvent

abstract class RegionItemViewModel(itemKey: String, contentKey: String) : BaseItemViewModel(object : Key {
    override fun getItemKey(): Any {
        return itemKey
    }

    override fun getContentKey(): Any {
        return contentKey
    }
}) {
    // Writable side that subclasses send on; observers should read finishEvent.
    val _finishEvent: MutableLiveEvent<Unit?> = MutableLiveEvent()
    val finishEvent: LiveEvent<Unit?> = _finishEvent

    open fun onItemClicked() {
    }

}
