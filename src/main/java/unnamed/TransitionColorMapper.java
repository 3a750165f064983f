/*
 * Per-transition function that returns a TransitionResult when the target is in the current items
 * list and a NONE color and offset result otherwise. It keeps a float per draft id in colorCache:
 * the target draft's value is read, seeded at 0 when absent, moved by one between different
 * drafts, and written back under the source draft's id. Color, offset and speed come from the
 * three supplied functions.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class TransitionColorMapper extends Lambda implements Function1 {
    public final Map colorCache;

    public final EnabledHolder isEnabledState;

    public final State itemsState;

    public final Function1 offsetProvider;

    public final Function1 speedProvider;

    public final Function1 targetProvider;

    public final MutableState flagState;

    public TransitionColorMapper(Map map, EnabledHolder enabledHolder, Function1 function1, Function1 function12, Function1 function13, State state, MutableState mutableState) {
        super(1);
        this.colorCache = map;
        this.isEnabledState = enabledHolder;
        this.targetProvider = function1;
        this.offsetProvider = function12;
        this.speedProvider = function13;
        this.itemsState = state;
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Transition transition = (Transition) obj;
        if (((List) this.itemsState.getValue()).contains(transition.getTo())) {
            String str = ((EditorDraft) transition.getTo()).draftId;
            Map map = this.colorCache;
            Float f = (Float) map.get(str);
            float floatValue;
            if (f != null) {
                floatValue = f.floatValue();
            } else {
                // Seeding 0 means a later lookup of this draft finds an entry.
                map.put(((EditorDraft) transition.getTo()).draftId, 0.0f);
                floatValue = 0.0f;
            }
            // Moving between different drafts shifts the z-order up or down.
            if (!Intrinsics.areEqual(((EditorDraft) transition.getFrom()).draftId, ((EditorDraft) transition.getTo()).draftId)) {
                // The value rises only when both the enabled state and the flag are false; if
                // either is true it drops. For example, target value 2 with both false stores 3
                // for the source draft.
                if (!((Boolean) ((SnapshotMutableState) this.isEnabledState.state).getValue()).booleanValue() && !((Boolean) this.flagState.getValue()).booleanValue()) {
                    floatValue += 1.0f;
                } else {
                    floatValue -= 1.0f;
                }
            }
            Float valueOf = floatValue;
            // The value is stored under the source draft's id, so a later transition into that
            // draft starts from it.
            map.put(((EditorDraft) transition.getFrom()).draftId, valueOf);
            return new TransitionResult((TransitionColor) this.targetProvider.invoke(transition), (TransitionOffset) this.offsetProvider.invoke(transition), floatValue, (TransitionSpeed) this.speedProvider.invoke(transition));
        }
        // Targets outside the items list never touch the cache.
        return androidx.compose.animation.a.l(TransitionColor.NONE, TransitionOffset.NONE);
    }
}
