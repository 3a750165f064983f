/*
 * Does one of two editor submissions, fixed by the constructor used. The first dispatches a
 * PostUpdateAction and has the editor process ref and body. The second ignores blank input,
 * cancels any pending completion request, resets state, records the raw and trimmed body, and
 * shows the trimmed text as a news section.
 */
package unnamed

import net.daum.android.daum.features.community.editor.EditorViewModel

class EditorSubmitCoroutine private constructor(
    private val mode: Int,
    private val ref: String?,
    private val body: String,
    private val editor: EditorViewModel
) {
    constructor(editor: EditorViewModel, ref: String?, body: String) : this(0, ref, body, editor)

    constructor(body: String, editor: EditorViewModel) : this(1, null, body, editor)

    suspend operator fun invoke(store: SchemeStore) {
        when (mode) {
            0 -> {
                store.dispatch(PostUpdateAction(ref, body, 6))
                editor.processUpdate(store, ref, body)
            }
            else -> {
                val trimmed = body.trim()
                // A body of only spaces, e.g. "  ", trims to length 0 and stops here.
                if (trimmed.length == 0) return
                with(editor) {
                    completeRequest?.cancel(null)
                    resetState()
                    store.dispatch(PostUpdateAction(body, trimmed, 7))
                    show(
                        action = trimmed,
                        style = SectionType.NEWS,
                        listener = null
                    )
                }
            }
        }
    }
}
