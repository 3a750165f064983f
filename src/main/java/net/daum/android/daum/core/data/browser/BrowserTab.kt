/*
 * Maps a BrowserTabModel to a BrowserTabFileModel field by field, passing id, parent, URL, title,
 * header flag, text zoom and show index through unchanged.
 */
package net.daum.android.daum.core.data.browser

import net.daum.android.daum.core.file.browser.BrowserTabFileModel
import net.daum.android.daum.core.model.browser.BrowserTabModel

fun BrowserTabModel.toFileModel(): BrowserTabFileModel {
    return BrowserTabFileModel(
        id = this.id,
        parentId = this.parentId,
        url = this.url,
        title = this.title,
        isHideHeader = this.isHideHeader,
        textZoom = this.textZoom,
        showIndex = this.showIndex,
    )
}
