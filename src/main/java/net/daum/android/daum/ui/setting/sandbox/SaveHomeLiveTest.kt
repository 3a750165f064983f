/*
 * Wraps the string in a HomeLiveTest setting and returns the result of the repository update.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.core.model.setting.values.HomeLiveTest

internal suspend fun SettingSandboxViewModel.saveHomeLiveTest(newValue: String) = sandboxSettingsRepository
    .update(
        setting = HomeLiveTest(newValue)
    )
