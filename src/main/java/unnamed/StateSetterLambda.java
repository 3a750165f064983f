/*
 * One Function1 class that carries many unrelated Compose callbacks, each reading or writing one
 * captured MutableState. Most branches store the argument, or a flag derived from it, and return
 * Unit. A few return an object built from the state: an IntOffset, a StaticContentProvider or a
 * SyncedSurfaceView.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import coil.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.math.MathKt;

import kotlin.jvm.functions.Function1;

import com.tellador.flux.player.view.VideoState;

// Single-argument callback; switchIndex selects which update of the captured state it performs.
public final class StateSetterLambda implements Function1 {
    public final int switchIndex;
    public final MutableState state;

    public StateSetterLambda(MutableState state, int switchIndex) {
        this.switchIndex = switchIndex;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        Object kotlinUnit;
        MutableState state = this.state;
        // Each case casts obj to the type it expects, so pairing an index with the wrong argument
        // type throws ClassCastException. Indexes outside 0 to 28 fall to the default case. Case 10,
        // the community screen's dialog state setter, is DialogStatusSetter.
        switch (switchIndex) {
            case 0: {
                // An image load error sets the flag to true; the Error value itself is only
                // null-checked. Case 18 does the same.
                AsyncImagePainter.State.Error dimensions = (AsyncImagePainter.State.Error) obj;
                dimensions.getClass();
                state.setValue(Boolean.TRUE);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 1: {
                Object changeEvent = obj;
                // The argument is stored as it is after a null check.
                changeEvent.getClass();
                state.setValue(changeEvent);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 2: {
                SemanticsPropertyReceiver toggleScope = (SemanticsPropertyReceiver) obj;
                toggleScope.getClass();
                // The Boolean held in the state becomes the node's selected semantics, so
                // accessibility reports the item as selected when it holds true. A null value
                // fails when unboxed. Cases 4 and 7 do the same.
                SemanticsPropertiesKt.setSelected(toggleScope, (Boolean) state.getValue());
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 3: {
                Boolean value = (Boolean) obj;
                // booleanValue() only forces a null check; the boxed value is stored unchanged.
                // Cases 5, 6 and 27 work the same way.
                value.booleanValue();
                state.setValue(value);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 4: {
                SemanticsPropertyReceiver toggleScope2 = (SemanticsPropertyReceiver) obj;
                toggleScope2.getClass();
                SemanticsPropertiesKt.setSelected(toggleScope2, (Boolean) state.getValue());
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 5: {
                Boolean value = (Boolean) obj;
                value.booleanValue();
                state.setValue(value);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 6: {
                Boolean isVisible = (Boolean) obj;
                isVisible.booleanValue();
                state.setValue(isVisible);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 7: {
                SemanticsPropertyReceiver toggleScope3 = (SemanticsPropertyReceiver) obj;
                toggleScope3.getClass();
                SemanticsPropertiesKt.setSelected(toggleScope3, (Boolean) state.getValue());
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 8: {
                ((Density) obj).getClass();
                // The upper 32 bits of an Offset's packed long hold the bits of its x float. x is
                // rounded to an int and y is dropped, so an offset of (12.6, 40) gives
                // IntOffset(13, 0).
                int x = MathKt.roundToInt(Float.intBitsToFloat((int) (((Offset) state.getValue()).getPackedValue() >> 32)));
                kotlinUnit = ComposeValueBoxes.intOffset(x, 0);
                break;
            }
            case 9: {
                float sizeValue = (Float) obj;
                // The new float is the x of an Offset(sizeValue, 0.0F) added to the current offset.
                // For example, 1.0F moves the stored offset one pixel right.
                state.setValue(ComposeValueBoxes.offsetPlus(state.getValue(), sizeValue, 0.0F));
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            // No case 10 appears in this switch, so an instance built with index 10 goes to the
            // default branch and treats obj as a Context.
            case 11: {
                Object change = obj;
                change.getClass();
                state.setValue(change);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 12: {
                Object categoryUi = obj;
                categoryUi.getClass();
                state.setValue(categoryUi);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 13: {
                ((LayoutCoordinates) obj).getClass();
                ((Function0) state.getValue()).invoke();
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 14: {
                // Stores the result of intSizeToSize applied to the argument, with no cast or null
                // check first.
                state.setValue(ComposeValueBoxes.intSizeToSize(obj));
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 15: {
                ((DisposableEffectScope) obj).getClass();
                // Unlike most branches, this returns an object instead of Unit: a
                // StaticContentProvider, variant 0, holding the state.
                kotlinUnit = new StaticContentProvider(state, 0);
                break;
            }
            case 16:
                // Stores obj with no cast or null check, so null is accepted here.
                state.setValue(obj);
                kotlinUnit = Unit.INSTANCE;
                break;
            case 17: {
                Boolean value = (Boolean) obj;
                value.getClass();
                state.setValue(value);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 18: {
                ((AsyncImagePainter.State.Error) obj).getClass();
                state.setValue(Boolean.TRUE);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 19: {
                ContentState contentState = (ContentState) obj;
                contentState.getClass();
                // True only for the Shown or Expanded content states; any other ContentState
                // stores false. Case 20 is identical.
                state.setValue(contentState instanceof ContentStateShown || contentState instanceof ContentStateExpanded);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 20: {
                ContentState contentState2 = (ContentState) obj;
                contentState2.getClass();
                state.setValue(contentState2 instanceof ContentStateShown || contentState2 instanceof ContentStateExpanded);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 21: {
                LayoutCoordinates layout = (LayoutCoordinates) obj;
                layout.getClass();
                // Nothing is written when the captured state is null.
                if (state != null) {
                    // Stores the layout's window x plus layoutWidth of the layout; an x of 100 and
                    // a width of 250 give 350.
                    state.setValue(Float.intBitsToFloat((int) (LayoutCoordinatesKt.positionInWindow(layout) >> 32)) + ComposeValueBoxes.layoutWidth(layout));
                }
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 22: {
                ((AsyncImagePainter.State.Success) obj).getClass();
                // A successful image load stores true. Case 23 stores false on an error.
                state.setValue(Boolean.TRUE);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 23: {
                ((AsyncImagePainter.State.Error) obj).getClass();
                state.setValue(Boolean.FALSE);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 24:
                // The low 32 bits of an IntSize's packed long are its height, so a 300x200 size
                // stores 200.
                state.setValue((int) (((IntSize) obj).getPackedValue() & 0xffffffffL));
                kotlinUnit = Unit.INSTANCE;
                break;
            case 25: {
                Boolean value3 = (Boolean) obj;
                value3.getClass();
                state.setValue(value3);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 26: {
                VideoState playerState = (VideoState) obj;
                playerState.getClass();
                // Stores the player's VideoState after a null check.
                state.setValue(playerState);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 27: {
                Boolean startFlipper = (Boolean) obj;
                startFlipper.booleanValue();
                state.setValue(startFlipper);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            case 28: {
                Boolean value4 = (Boolean) obj;
                value4.getClass();
                state.setValue(value4);
                kotlinUnit = Unit.INSTANCE;
                break;
            }
            default: {
                // Any unmatched index builds a SyncedSurfaceView from the Context argument, bound
                // to the state, and returns that view instead of Unit.
                Context context = (Context) obj;
                context.getClass();
                SyncedSurfaceView view = new SyncedSurfaceView(context, state);
                kotlinUnit = view;
                break;
            }
        }
        return kotlinUnit;
    }
}
