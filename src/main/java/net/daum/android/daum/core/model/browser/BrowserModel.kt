package net.daum.android.daum.core.model.browser

/**
 * topTab is set at construction; copy() with new tabs recomputes it.
 */
data class BrowserModel(
    val tabs: List<BrowserTabModel> = listOf(),
) {
    // The tab with the highest showIndex (first one on ties), or null if there are no tabs.
    val topTab: BrowserTabModel? = tabs.maxByOrNull { it.showIndex }
}
