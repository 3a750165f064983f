/*
 * Deletes draft files that the editor no longer references, using the set of paths returned by
 * EditorViewModel.restoreSubmitDraft. Kind 0 hands that set and the context to SuspendWork2 on
 * IoDispatcher. Any other kind scans draftDir itself. Every failure is swallowed.
 */
package unnamed

import net.daum.android.daum.features.community.editor.EditorViewModel

internal class EditorTempCleaner(
    private val kind: Int,
    private val vm: EditorViewModel,
) {
    suspend fun clean() {
        when (kind) {
            0 -> {
                try {
                    val used = EditorViewModel.restoreSubmitDraft(vm) as Set<*>
                    val ctx = vm.context
                    withContext(IoDispatcher, SuspendWork2(ctx, used, null, 17))
                } catch (e: Throwable) {}
            }
            else -> {
                try {
                    val used = EditorViewModel.restoreSubmitDraft(vm) as Set<*>
                    // Delete files in the draft directory that are no longer referenced.
                    val files = vm.draftDir.listFiles()
                    // listFiles returns null when the directory is missing or unreadable, and then
                    // nothing is deleted.
                    if (files != null) {
                        for (f in files) {
                            if (!used.contains(f.absolutePath)) FileBytesReader.delete(f)
                        }
                    }
                } catch (e: Throwable) {}
            }
        }
    }
}
