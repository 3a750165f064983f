/*
 * Continuation for CommunityEditor.checkForbiddenTopic. It saves the value it resumes with and
 * calls that method again, passing itself.
 */
package unnamed;

import net.daum.android.daum.features.community.editor.CommunityEditor;

public final class EditorSuspendContinuation extends sk4
{

    /**
     * draft, title and firstResult are mutable and are never set in this class.
     */
    public EditorDraft draft;
    public String title;
    public SchemeStore firstResult;
    public final CommunityEditor editor;
    public Object result;
    public int resultState;

    public EditorSuspendContinuation(CommunityEditor editor, sk4 continuation) {
        super(continuation);
        this.editor = editor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommunityEditor editor = this.editor;
        this.result = obj;
        // Integer.MIN_VALUE is the same sign bit as 0x80000000, which marks this as a resumed
        // call.
        this.resultState |= Integer.MIN_VALUE;
        return CommunityEditor.checkForbiddenTopic(editor, null, this);
    }
}
