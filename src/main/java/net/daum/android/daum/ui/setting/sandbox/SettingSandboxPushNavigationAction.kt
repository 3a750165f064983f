/*
 * Turns a navigation callback into a no-argument action that always requests the Push screen type.
 */
package net.daum.android.daum.ui.setting.sandbox

import net.daum.android.daum.ui.setting.model.SandboxNavigateScreenType

internal fun SettingSandboxPushNavigationAction(
    onNavigateScreenTypeSelected: (SandboxNavigateScreenType) -> Unit,
): () -> Unit {
    return { onNavigateScreenTypeSelected(SandboxNavigateScreenType.Push) }
}
