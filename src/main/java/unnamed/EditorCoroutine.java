/*
 * Runs one of two suspendable editor steps against the current EditorUiState for a given
 * SectionType: mode 0 requests the next page of source search results, and mode 1 resets that page
 * and clears its job. Each constructor fixes the mode. invoke builds a fresh copy through create,
 * which stores the SchemeStore as scope, and then runs invokeSuspend on that copy. Both steps read
 * sourceSearchState.results and do nothing when it is null.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.features.community.editor.EditorUiState;
import net.daum.android.daum.features.community.editor.EditorViewModel;

public final class EditorCoroutine extends ung implements da7 {
    /**
     * Set to 0 by the first constructor and 1 by the second; create and invokeSuspend treat every
     * nonzero value as mode 1.
     */
    public final int mode;
    /**
     * Set only by create, to its value argument. invokeSuspend casts it to SchemeStore and calls
     * getState on it, so an instance not made through create has a null scope and fails there.
     */
    public Object scope;
    public final SectionType key;
    public final EditorViewModel editor;

    public EditorCoroutine(SectionType sectionType, EditorViewModel editorViewModel, Continuation $completion) {
        this.mode = 0;
        this.key = sectionType;
        this.editor = editorViewModel;
        super(2, $completion);
    }

    public EditorCoroutine(EditorViewModel editorViewModel, SectionType sectionType, Continuation $completion) {
        this.mode = 1;
        this.editor = editorViewModel;
        this.key = sectionType;
        super(2, $completion);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each branch copies with the constructor matching the current mode, so the copy keeps the
        // same mode, key and editor, then attaches the new scope.
        switch (this.mode) {
            case 0: {
                EditorCoroutine coroutine = new EditorCoroutine(this.key, this.editor, continuation);
                coroutine.scope = value;
                return coroutine;
            }
            default: {
                EditorCoroutine coroutine = new EditorCoroutine(this.editor, this.key, continuation);
                coroutine.scope = value;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int mode = this.mode;
        aih unit = aih.a;
        SchemeStore schemeStore = (SchemeStore) p1;
        Continuation continuation = (Continuation) p2;
        // Both branches behave alike: the value invokeSuspend returns is dropped and aih.a is
        // returned.
        switch (mode) {
            case 0:
                ((EditorCoroutine) create(schemeStore, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((EditorCoroutine) create(schemeStore, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        int mode = this.mode;
        LoadSuccess loadSuccess = null;
        aih unit;
        EditorViewModel editor = this.editor;
        SectionType key = this.key;
        SchemeStore schemeStore = (SchemeStore) this.scope;
        switch (mode) {
            case 0: {
                g5n.i(value);
                SourceSearchResultsState searchResults =
                        ((EditorUiState) schemeStore.getState()).sourceSearchState.results;
                if (searchResults != null) {
                    String loadState = searchResults.keyword;
                    PageState loadStateVar =
                            searchResults.pageFor(key);
                    if (loadStateVar instanceof LoadSuccess) {
                        loadSuccess = (LoadSuccess) loadStateVar;
                    }
                    if (loadSuccess != null) {
                        Integer num = loadSuccess.nextCursor;
                        if (num != null) {
                            // Example: nextCursor 3, isLoadingMore false and 40 items pass the
                            // check below, so the reducer is applied and replaceJob receives 3;
                            // with 100 or more items nothing changes.
                            int bitBuffer = num.intValue();
                            // Load the next page only while idle and below 100 items
                            if (!loadSuccess.isLoadingMore && num != null
                                    && loadSuccess.sources.items.size() < 100) {
                                daa taskHandle =
                                        (daa) editor.runningCaptionJobs.get(key);
                                // Skips the request when the job stored in runningCaptionJobs for
                                // this key exists and its m() returns true, so no second request
                                // for the same key starts while that job is in that state.
                                if (taskHandle == null || !taskHandle.m()) {
                                    // The state edit runs before replaceJob; both are keyed by the
                                    // results' keyword and the section type.
                                    EditorViewModel.applyCaptionEdit(editor, loadState, key, new EditorStateReducer(21));
                                    EditorViewModel.replaceJob(editor, loadState, key, new Integer(bitBuffer));
                                }
                            }
                        }
                    }
                }
                unit = aih.a;
                return unit;
            }
            default: {
                g5n.i(value);
                SourceSearchResultsState layoutInfoState =
                        ((EditorUiState) schemeStore.getState()).sourceSearchState.results;
                if (layoutInfoState != null) {
                    String loadState = layoutInfoState.keyword;
                    // Mode 1 applies EditorStateTransform(6) and then replaces the job for this
                    // keyword and key with a null cursor.
                    EditorViewModel.applyCaptionEdit(editor, loadState, key, new EditorStateTransform(6));
                    EditorViewModel.replaceJob(editor, loadState, key, null);
                }
                unit = aih.a;
                return unit;
            }
        }
    }
}
