/*
 * Applies one of many small transformations to its input, chosen by kind, with the enabled flag as
 * the only value fed in. Depending on kind, invoke returns the flag itself, pushes it into an off
 * builder through zff and returns aih.a, copies a state object with the flag in one slot, sets a
 * value on an hxe layer, logs a page event, or steps a page index forward or back. Kinds 12, 15,
 * 16 and any other unlisted value all behave the same way.
 */
package unnamed;

import android.content.res.Resources;
import net.daum.android.daum.features.community.editor.EditorUiState;

public final class ActionFunction implements s97 {
    /**
     * Selects the branch in invoke. Each kind casts the input to a different type, so a kind
     * paired with the wrong input fails with ClassCastException.
     */
    public final int kind;
    public final boolean enabled;

    /**
     * The parameters come in the order (enabled, kind), which is the reverse of the field order.
     */
    public ActionFunction(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        long zeroLong = 0L;
        int zeroInt = 0;
        // Builder and layer branches have no real result and return this shared aih.a value.
        aih unit = aih.a;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0: {
                ((Resources) input).getClass();
                return enabled;
            }
            case 1: {
                off builder = (off) input;
                builder.getClass();
                // Cases 1 and 17 differ only in the number passed to zff.h (2 here, 3 there)
                // before the flag is applied.
                zff.h(builder, 2);
                zff.i(builder, enabled);
                return unit;
            }
            case 2: {
                off builder = (off) input;
                builder.getClass();
                // When disabled, the builder is left untouched, unlike case 12, which also passes
                // false.
                if (enabled) {
                    zff.i(builder, true);
                }
                return unit;
            }
            case 3:
                // Cases 3 to 6, 9 to 11, 13 and 14 unwrap the current state from g1a.a and return
                // a copy with the flag in a single argument position.
                return EditorState.copy((EditorState) ((g1a) input).a, null, null, null, this.enabled, null, null, 0, null, 495);
            case 4:
                return EditorUiState.copy((EditorUiState) ((g1a) input).a, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, this.enabled, null, false, null, null, null, -134217729, 1);
            case 5:
                return EditorUiState.copy((EditorUiState) ((g1a) input).a, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, this.enabled, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -24577, 1);
            case 6:
                return EditorUiState.copy((EditorUiState) ((g1a) input).a, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, this.enabled, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -40961, 1);
            case 7: {
                hxe layer = (hxe) input;
                layer.getClass();
                // Passes 180.0f to layer.f when enabled and 0.0f when disabled.
                layer.f(enabled ? 180.0f : 0.0f);
                return unit;
            }
            case 8: {
                ((d4b) input).getClass();
                // The trend page is logged only when enabled, but an ActionResult(1) is returned
                // either way.
                if (enabled) {
                    CommunityTabLog.instance.getClass();
                    CommunityTabLog.pageFeedTrend.log();
                }
                return new ActionResult(1);
            }
            case 9:
                // Cases 9 and 10 are identical.
                return FeedState.copy((FeedState) ((g1a) input).a, null, this.enabled, null, null, 27);
            case 10:
                return FeedState.copy((FeedState) ((g1a) input).a, null, this.enabled, null, null, 27);
            case 11:
                return Item.copy((Item) ((g1a) input).a, false, null, enabled, 15);
            case 12: {
                off builder = (off) input;
                builder.getClass();
                zff.i(builder, enabled);
                return unit;
            }
            case 13:
                return PostDetailUiState2.copy((PostDetailUiState2) ((g1a) input).a, null, null, null, null, null, null, null, null, null, false, false, null, null, null, false, false, 0, false, false, false, this.enabled, false, null, 7340031);
            case 14:
                return ChipStyle.copy((ChipStyle) ((g1a) input).a, false, null, null, null, 0L, 0L, 0L, 0L, null, null, null, null, null, null, null, null, this.enabled, 65535);
            case 17: {
                off builder = (off) input;
                builder.getClass();
                zff.h(builder, 3);
                zff.i(builder, enabled);
                return unit;
            }
            case 18: {
                PageIndexState state = (PageIndexState) ((g1a) input).a;
                int index = state.index;
                int nextIndex;
                // Enabled steps the index forward and disabled steps it back, clamped at 0.
                // Example: index 3 gives 4 when enabled and 2 when disabled; index 0 when disabled
                // gives -1, which is clamped to 0. The forward step has no upper bound here.
                if (enabled) {
                    nextIndex = index + 1;
                } else {
                    int prevIndex = index - 1;
                    nextIndex = prevIndex >= 0 ? prevIndex : zeroInt;
                }
                return PageIndexState.copy(state, false, nextIndex, null, null, false, 29);
            }
            default: {
                off builder = (off) input;
                builder.getClass();
                zff.i(builder, enabled);
                return unit;
            }
        }
    }
}
