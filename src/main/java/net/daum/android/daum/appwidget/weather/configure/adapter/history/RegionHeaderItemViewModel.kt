/*
 * Header row model whose click only sends the finish event.
 */
package net.daum.android.daum.appwidget.weather.configure.adapter.history

class RegionHeaderItemViewModel (
    val name: String,
    val clickable: Boolean
) : RegionItemViewModel("header", "header&$name") {

    override fun onItemClicked() {
        _finishEvent.send(Unit)
    }

}
