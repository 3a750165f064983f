/*
 * Forwards an editor action id to the view model inside runStarGuiThread; the supported variant
 * first drops any id not found in VersionList.versions.
 */
package unnamed

import net.daum.android.daum.features.community.editor.EditorViewModel

internal suspend fun SchemeStore.runEditorAction(
    viewModel: EditorViewModel,
    resourceId: Int,
) {
    runStarGuiThread {
        viewModel.onActionClick(resourceId)
    }
}

internal suspend fun SchemeStore.runSupportedEditorAction(
    viewModel: EditorViewModel,
    resourceId: Int,
) {
    // Only ids in the known set are forwarded
    if (resourceId in VersionList.versions) {
        runStarGuiThread {
            viewModel.onSupportedActionClick(resourceId)
        }
    }
}
