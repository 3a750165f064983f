/*
 * Continuation object for BookmarkEditViewModel.saveEditState; invokeSuspend re-enters that method
 * with this object when the coroutine resumes.
 */
package unnamed;

import net.daum.android.daum.features.bookmark.edit.BookmarkEditTypeUiModel;
import net.daum.android.daum.features.bookmark.edit.BookmarkEditUiState$SavedState;

public final class BookmarkEditSaveContinuation extends ContinuationImpl3 {
    public BookmarkEditViewModel editor;
    public long timestamp;
    public PlayerState2 draft;
    public String title;
    public String memo;
    public BookmarkEditTypeUiModel editType;
    public BookmarkEditUiState$SavedState savedState;
    public BookmarkEditEntry pendingResult;
    public Object rawResult;
    public Object result;
    public int label;
    public final BookmarkEditViewModel repository;

    public BookmarkEditSaveContinuation(BookmarkEditViewModel bookmarkEditViewModel, ContinuationImpl3 continuation) {
        super(continuation);
        this.repository = bookmarkEditViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object objSaveEditState;
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits before this object is passed back to
        // saveEditState.
        this.label |= Integer.MIN_VALUE;
        objSaveEditState = BookmarkEditViewModel.saveEditState(this.repository, this);
        // A COROUTINE_SUSPENDED marker is passed up unchanged, so the caller suspends as well; a
        // finished value is boxed in a Result.
        return objSaveEditState == CoroutineSingletons.COROUTINE_SUSPENDED ? objSaveEditState : new Result(objSaveEditState);
    }
}
