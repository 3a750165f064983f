/*
 * Groups plain event classes for browser UI changes. Settings changes carry change flags and
 * thumbnail capture carries tab data, while the others carry nothing.
 */
package net.daum.android.daum.browser.event

import net.daum.android.daum.browser.model.BrowserTabData

class UiEvent {

    class OnBrowserSettingsChanged(@JvmField val changeFlags: Int)

    class OnDeletedAllHistory

    class OnThumbnailCapture(@JvmField val data: BrowserTabData)

    class OnUpdateEtiquetteTime

    class OnBrowserRemoved
}
