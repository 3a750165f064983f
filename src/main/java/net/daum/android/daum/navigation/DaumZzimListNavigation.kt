/*
 * Implements ZzimListNavigation by opening each requested URL in BrowserActivity through a
 * BrowserRequest.OpenUrl.
 */
package net.daum.android.daum.navigation

import android.content.Context
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.features.zzim.list.ZzimListNavigation

class DaumZzimListNavigation : ZzimListNavigation {
    override fun openUrl(context: Context, url: String) {
        BrowserActivity.start(context, BrowserRequest.OpenUrl(url))
    }
}
