/*
 * Lists the one-off actions the flower search screen asks for: show a toast, take or pick a photo,
 * open a URL with a referrer, or finish.
 */
package net.daum.android.daum.specialsearch.flower

import net.daum.android.daum.core.ui.utils.DaumString

sealed class FlowerSearchEvent {
    data class ShowToast(val message: DaumString) : FlowerSearchEvent()

    data object TakePhoto : FlowerSearchEvent()
    data object PickPhoto : FlowerSearchEvent()
    data class OpenBrowser(
        val url: String,
        val referrer: String = "http://referrer.example",
    ) : FlowerSearchEvent()
    data object Finish : FlowerSearchEvent()
}
