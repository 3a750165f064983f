/*
 * Packs many small one-argument functions into one Function1. The case index fixed at construction
 * picks which body invoke runs, and any index outside 0 to 28 takes the default body. Most cases
 * take a holder whose state field is an EditorUiState and return a changed copy of it. Other cases
 * bind views, log completions, read a Bundle flag, filter a feed, fan an argument out to
 * registered listeners, configure a tooltip builder, negate an int or build retry actions. The
 * argument's runtime type must match the chosen case, or the cast throws ClassCastException.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.features.community.editor.EditorUiState;

/**
 * Holds several small function bodies; the case index picks the one that runs.
 */
public final class EditorStateTransform implements Function1 {

    /**
     * Fixed for the life of the instance. It selects the branch, and so the type that invoke
     * expects for its argument.
     */
    public final int caseIndex;

    public EditorStateTransform(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object p) {
        // No case checks the type before casting, so a wrong argument fails inside its branch
        // instead of falling through to another one.
        switch (caseIndex) {
            case 0: {
                // Reads the current EditorUiState from the holder and returns a new state built by
                // copy; the holder itself is not changed here.
                return EditorUiState.copy((EditorUiState) ((StateHolder2) p).state, null, null, null, null, null, null, null, null, 0, EditorLimits.DEFAULT, null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -201327105, 1);
            }
            case 1: {
                return EditorUiState.copy((EditorUiState) ((StateHolder2) p).state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, true, false, false, false, false, false, null, false, null, null, null, -4194305, 1);
            }
            case 2: {
                return EditorUiState.copy((EditorUiState) ((StateHolder2) p).state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, true, false, false, false, false, false, false, null, false, null, null, null, -2097153, 1);
            }
            case 3: {
                // Cases 3, 4 and 5 make the same copy call, so they give equal results for the
                // same input.
                return EditorUiState.copy((EditorUiState) ((StateHolder2) p).state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -1572865, 1);
            }
            case 4: {
                return EditorUiState.copy((EditorUiState) ((StateHolder2) p).state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -1572865, 1);
            }
            case 5: {
                return EditorUiState.copy((EditorUiState) ((StateHolder2) p).state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -1572865, 1);
            }
            case 6: {
                EditorEvent editorEvent = (EditorEvent) p;
                // The cast still runs, so an argument that is not an EditorEvent throws. Otherwise
                // the result is the shared handler instance, whatever the event.
                return EditorEventHandler.INSTANCE;
            }
            case 7: {
                EditorUiState state = (EditorUiState) ((StateHolder2) p).state;
                // Cases 7 and 8 are identical. Both replace the nested topic search state with a
                // copy of the current one that sets MentionStyle.DEFAULT.
                return EditorUiState.copy(state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, TopicSearchState.copy(state.topicSearchState, null, MentionStyle.DEFAULT, null, 5), false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -65537, 1);
            }
            case 8: {
                EditorUiState state = (EditorUiState) ((StateHolder2) p).state;
                return EditorUiState.copy(state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, TopicSearchState.copy(state.topicSearchState, null, MentionStyle.DEFAULT, null, 5), false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -65537, 1);
            }
            case 9: {
                return EditorUiState.copy((EditorUiState) ((StateHolder2) p).state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, false, false, true, false, false, false, null, false, null, null, null, -16777217, 1);
            }
            case 10: {
                // Besides passing true, this case installs a newly built SourceSearchState in
                // place of the current one.
                return EditorUiState.copy((EditorUiState) ((StateHolder2) p).state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, true, new SourceSearchState(null, null, null, null, null, 31), false, false, false, false, false, false, false, false, false, null, false, null, null, null, -393217, 1);
            }
            case 11: {
                return EditorUiState.copy((EditorUiState) ((StateHolder2) p).state, null, null, null, null, null, null, null, null, 0, null, null, null, true, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -4097, 1);
            }
            case 12: {
                // Cases 12 to 15 share the same trailing arguments, but only case 12 passes true
                // in its boolean slot. Cases 13, 14 and 15 make the same call as each other.
                return EditorUiState.copy((EditorUiState) ((StateHolder2) p).state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, true, null, null, null, -536870913, 1);
            }
            case 13: {
                return EditorUiState.copy((EditorUiState) ((StateHolder2) p).state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -536870913, 1);
            }
            case 14: {
                return EditorUiState.copy((EditorUiState) ((StateHolder2) p).state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -536870913, 1);
            }
            case 15: {
                return EditorUiState.copy((EditorUiState) ((StateHolder2) p).state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -536870913, 1);
            }
            case 16: {
                return EditorUiState.copy((EditorUiState) ((StateHolder2) p).state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, false, true, false, false, false, false, null, false, null, null, null, -545259521, 1);
            }
            case 17: {
                EditorUiState state = (EditorUiState) ((StateHolder2) p).state;
                // The new value is the negation of the current isMoreOptionVisible, so applying
                // this function twice restores the original state.
                return EditorUiState.copy(state, null, null, null, null, null, null, null, null, 0, null, null, null, false, !state.isMoreOptionVisible, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -8193, 1);
            }
            case 18: {
                ContentBinding contentBinding = (ContentBinding) p;
                ContentBindings.bindText(contentBinding, "");
                return KotlinUnit.INSTANCE;
            }
            case 19: {
                Throwable throwable = (Throwable) p;
                // Cases 19 and 20 ignore the throwable. Level 3 is Android's Log.DEBUG, and each
                // message is written only when isLoggable allows that level for the tag.
                if (SearchSuggestUiKt.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "setTorchIfRequired: torch control completed");
                }
                return KotlinUnit.INSTANCE;
            }
            case 20: {
                Throwable throwable = (Throwable) p;
                if (SearchSuggestUiKt.isLoggable(3, "CXCP")) {
                    Log.d("CXCP", "setExternalFlashAeModeAsync: state3AControl.updateSignal completed");
                }
                return KotlinUnit.INSTANCE;
            }
            case 21: {
                Bundle bundle = (Bundle) p;
                // Bundle.getBoolean returns false when the key is absent, so a bundle without the
                // flag reads as false.
                return bundle.getBoolean("key_initial_scrolled");
            }
            case 22: {
                ValueHolder3 proposalState = (ValueHolder3) p;
                Iterable items = (Iterable) proposalState.items;
                // Keeps items in their original order and drops each SponsoredModel: the items [A,
                // Sponsored, B] become [A, B]. The cast means every item must be a
                // HomeFeedSlotModel.
                ArrayList filtered = new ArrayList<>();
                for (Object element : items) {
                    if (!((HomeFeedSlotModel) element instanceof SponsoredModel)) {
                        filtered.add(element);
                    }
                }
                return ValueHolder3.copy(proposalState, filtered, null, 13);
            }
            case 23: {
                // The lock is held for the whole fan-out, so listeners run one after another in
                // list order. The size is read once, so listeners appended during the loop are not
                // called in this pass.
                synchronized (ListenerRegistry.LOCK) {
                    List listeners = ListenerRegistry.listeners;
                    int count = listeners.size();
                    for (int idx = 0; idx < count; idx++) {
                        ((Function1) listeners.get(idx)).invoke(p);
                    }
                }
                return KotlinUnit.INSTANCE;
            }
            case 24: {
                ContentBinding contentBinding = (ContentBinding) p;
                // Cases 24 and 28 do the same thing: they pass 0 to bindVisibility and return
                // Unit.
                ContentBindings.bindVisibility(contentBinding, 0);
                return KotlinUnit.INSTANCE;
            }
            case 25: {
                CameraStateHolder2 builder = (CameraStateHolder2) p;
                OrientationEnum orientation = OrientationEnum.Vertical;
                Placement2 position = Placement2.End;
                KotlinUnit unit = KotlinUnit.INSTANCE;
                // Configures the builder in place, replacing its state and config. The caller sees
                // the change through its own reference, and only Unit is returned.
                builder.state = new TooltipPositionConfig(
                        orientation,
                        position,
                        8.0F,
                        4.0F);
                builder.config = new BorderStyle(false);
                return unit;
            }
            case 26: {
                int i = (Integer) p;
                // Negation wraps at the edge: 5 gives -5, but -Integer.MIN_VALUE stays
                // Integer.MIN_VALUE.
                return -i;
            }
            case 27: {
                // Ignores p and combines a retry action with a lambda action that wraps a new
                // instance of this class with index 26, the negation body above.
                return androidx.compose.animation.a.l(ActionFactory.createRetry(new RetryEvent(26)),
                        ActionFactory.createLambda(new EditorStateTransform(26)));
            }
            case 28: {
                ContentBinding contentBinding = (ContentBinding) p;
                ContentBindings.bindVisibility(contentBinding, 0);
                return KotlinUnit.INSTANCE;
            }
            default: {
                // Reached for every index other than 0 to 28, negatives included. It matches case
                // 27 except that the lambda wraps MultiCaseAction(0).
                return androidx.compose.animation.a.l(ActionFactory.createRetry(new RetryEvent(26)),
                        ActionFactory.createLambda(new MultiCaseAction(0)));
            }
        }
    }
}
