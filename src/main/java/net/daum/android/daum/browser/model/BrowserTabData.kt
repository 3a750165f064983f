package net.daum.android.daum.browser.model

/**
 * One browser tab as the thumbnail event, the snapshot files and the recently closed list keep
 * it. Gson reads the list back, so every field has a default and a no-argument constructor exists.
 */
data class BrowserTabData(
    var id: String? = null,
    var title: String? = null,
    var url: String? = null,
)
