/*
 * Contract through which the browser screen opens zzim and bookmark screens, shows the zzim
 * snackbar and gates actions on login. Every method takes the hosting activity or container from
 * its caller.
 */
package net.daum.android.daum.browser

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import net.daum.android.daum.core.ui.model.bookmark.EditParamsUiModel
import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel
import net.daum.android.daum.core.ui.model.zzim.ZzimUiModel

interface BrowserNavigation {
    fun openZzimList(activity: BrowserActivity)
    /**
     * The caller passes its own registered launcher, so any result from the bookmark list reaches
     * that caller's callback.
     */
    fun openBookmarkList(activity: BrowserActivity, params: ListParamsUiModel, registerForActivityResult: ActivityResultLauncher<Intent>)
    fun openBookmarkEditor(activity: BrowserActivity, params: EditParamsUiModel)
    fun showZzimSnackbar(container: CoordinatorLayout, zzimUiModel: ZzimUiModel, deleted: Boolean)
    /**
     * The activity may be null, so implementations must handle a call with no activity.
     */
    fun runAfterLogin(activity: BrowserActivity?, action: () -> Unit)
}
