/*
 * Zzim outcome messages: success carries the item and a duplicate flag, and failure carries
 * display text.
 */
package net.daum.android.daum.browser

import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel
import net.daum.android.daum.core.ui.utils.DaumString

sealed class BrowserUiMessage {

    data class ZzimSuccess(val zzim: ZzimUiModel, val isDuplicated: Boolean) : BrowserUiMessage()
    data class ZzimFailure(val uiString: DaumString) : BrowserUiMessage()
}
