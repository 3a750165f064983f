/*
 * Lists the one-off UI actions the zzim list raises, each subclass carrying its own payload.
 */
package net.daum.android.daum.features.zzim.list

import net.daum.android.daum.core.ui.model.share.ShareParams
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.features.zzim.tagedit.EditTagParamsUiModel

/**
 * Being sealed, a when expression over these events is exhaustive only when it covers all six
 * subclasses.
 */
sealed class ZzimListEvent {
    data class OpenBrowser(val url: String) : ZzimListEvent()
    data class Share(val params: ShareParams) : ZzimListEvent()
    data class GoToTagEditScreen(val params: EditTagParamsUiModel) : ZzimListEvent()
    data class ShowTagList(val tag: String) : ZzimListEvent()
    data class ShowToastMessage(val message: DaumString) : ZzimListEvent()
    data class SendAccessibilityEvent(val message: DaumString) : ZzimListEvent()
}
