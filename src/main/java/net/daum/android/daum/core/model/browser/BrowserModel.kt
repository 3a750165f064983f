package net.daum.android.daum.core.model.browser

/**
 * topTab is set at construction; copy() with a new tabList recomputes it.
 */
data class BrowserModel(
    val tabList: List<BrowserTabModel> = listOf(),
) {
    // The tab with the highest showIndex (first one on ties), or null if there are no tabs.
    val topTab: BrowserTabModel? = tabList.maxByOrNull { it.showIndex }
}
