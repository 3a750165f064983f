package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.orbitmvi.orbit.syntax.IntentContext;

/**
 * The community tab's state reducers on value, run through orbit's reduce (ServiceSyncAction, KeywordSyncCoroutine): kinds 9-11
 * drop the notice pop-up whose id is value, kind 12 asks the screen to move to the sub tab value. R8 had merged other callbacks
 * into this class; they were moved out whole to classes named for their screens (SemanticsActionFunction, SearchHistoryQuery,
 * CommunityDatabaseQuery, EventViewModelCreator, EditorTextFunction, PlayerScopeFunction), keeping their kinds.
 */
public final class DbOperationFunction implements Function1 {
    public final int kind;
    public final String value;

    /**
     * The argument order (value, kind) is the reverse of the field order, so callers must pass the
     * string first.
     */
    public DbOperationFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        String value = this.value;
        // The expected type of input depends on kind. Passing the wrong type throws
        // ClassCastException at the cast.
        switch (kind) {
            case 9:
                // Keeps every pop-up whose id differs from value, in the original order. Every
                // pop-up with a matching id is dropped, not just the first.
                EditorState editorState2 = (EditorState) ((IntentContext) input).getState();
                ItemList2 itemList2 = editorState2.getPopups();
                List list = itemList2.items;
                ArrayList arrayList = new ArrayList();
                for (Object item : list) {
                    if (!Intrinsics.areEqual(((ListItem2) item).id, value)) {
                        arrayList.add(item);
                    }
                }
                return EditorState.copy(editorState2, null, null, null, false, null, null, 0, new ItemList2(arrayList), 255);
            case 10:
                EditorState editorState3 = (EditorState) ((IntentContext) input).getState();
                ItemList2 itemList22 = editorState3.getPopups();
                List list2 = itemList22.items;
                ArrayList arrayList2 = new ArrayList();
                for (Object item : list2) {
                    if (!Intrinsics.areEqual(((ListItem2) item).id, value)) {
                        arrayList2.add(item);
                    }
                }
                return EditorState.copy(editorState3, null, null, null, false, null, null, 0, new ItemList2(arrayList2), 255);
            case 11:
                EditorState editorState4 = (EditorState) ((IntentContext) input).getState();
                ItemList2 itemList23 = editorState4.getPopups();
                List list3 = itemList23.items;
                ArrayList arrayList3 = new ArrayList();
                for (Object item : list3) {
                    if (!Intrinsics.areEqual(((ListItem2) item).id, value)) {
                        arrayList3.add(item);
                    }
                }
                return EditorState.copy(editorState4, null, null, null, false, null, null, 0, new ItemList2(arrayList3), 255);
            case 12:
                EditorState editorState5 = (EditorState) ((IntentContext) input).getState();
                // A null value becomes InitialLoadState (no move). Any other value becomes a NavigateToTab event
                // for that tab with false as its flag.
                return EditorState.copy(editorState5, null, null, value == null ? InitialLoadState.INSTANCE : new NavigateToTab(value, false), false, null, null, 0, null, 503);
            default:
                // No builder passes another kind.
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
