/*
 * Saves UseBrowserFullScreen(false) through SharedPreferenceUtils from a suspending context,
 * switching the full-screen setting off.
 */
package net.daum.android.daum.browser

import net.daum.android.daum.core.model.setting.values.UseBrowserFullScreen
import net.daum.android.daum.util.SharedPreferenceUtils

internal suspend fun BrowserViewModel.showToolbar() {
    SharedPreferenceUtils.saveSettings(UseBrowserFullScreen(false))
}
