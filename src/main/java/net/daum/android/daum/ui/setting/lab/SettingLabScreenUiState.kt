/*
 * Holds the lab screen state: the fixed address bar setting.
 */
package net.daum.android.daum.ui.setting.lab

import net.daum.android.daum.core.model.setting.values.UseBrowserFixedAddressBar

data class SettingLabScreenUiState(
    val fixAddress: UseBrowserFixedAddressBar,
)
