package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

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
        // type throws ClassCastException. Indexes outside 0 to 28 fall to the default case.
        switch (switchIndex) {
            case 0: {
                VideoDimensions dimensions = (VideoDimensions) obj;
                // The getClass() call only checks for null: a null argument throws before the
                // state is touched.
                dimensions.getClass();
                // The dimension values are ignored. Receiving any dimensions sets the flag to
                // true.
                state.setValue(Boolean.TRUE);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 1: {
                ChangeEvent changeEvent = (ChangeEvent) obj;
                changeEvent.getClass();
                state.setValue(changeEvent);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 2: {
                ToggleScope toggleScope = (ToggleScope) obj;
                toggleScope.getClass();
                // Reads the state at call time, not at construction, so the state must hold a
                // Boolean when this runs.
                ToggleConfigKt.bindEnabled(toggleScope, (Boolean) state.getValue());
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 3: {
                Boolean value = (Boolean) obj;
                // The unboxed value is discarded. Unboxing makes a null argument throw before the
                // state is written.
                value.booleanValue();
                state.setValue(value);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 4: {
                ToggleScope toggleScope2 = (ToggleScope) obj;
                toggleScope2.getClass();
                ToggleConfigKt.bindEnabled(toggleScope2, (Boolean) state.getValue());
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 5: {
                Boolean value = (Boolean) obj;
                value.booleanValue();
                state.setValue(value);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 6: {
                Boolean isVisible = (Boolean) obj;
                isVisible.booleanValue();
                state.setValue(isVisible);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 7: {
                ToggleScope toggleScope3 = (ToggleScope) obj;
                toggleScope3.getClass();
                ToggleConfigKt.bindEnabled(toggleScope3, (Boolean) state.getValue());
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 8: {
                ((BoxWithConstraintsScope) obj).getClass();
                // Takes the high 32 bits of the packed value as float bits, rounds to int and
                // shifts it back to the high half, leaving the low half zero. For example, 2.6f
                // becomes 3L << 32.
                long packed = (long) RoundingKt.roundToInt(Float.intBitsToFloat((int) (PackedStateKt.getPackedValue(state) >> 32))) << 32;
                kotlinUnit = new DpOffset(packed);
                break;
            }
            case 9: {
                float sizeValue = (Float) obj;
                long current = PackedStateKt.getPackedValue(state);
                long highBits = Float.floatToRawIntBits(sizeValue);
                // The new float goes into the high 32 bits. The raw bits of 0.0F are zero, so the
                // low half is zero. For example, 1.0F gives 0x3F80000000000000 before it is
                // combined with the current value.
                long combined = IntSize.combine(current, 0xffffffffL & Float.floatToRawIntBits(0.0F) | highBits << 32);
                state.setValue(new IntSize(combined));
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 10: {
                DialogStatus status = (DialogStatus) obj;
                status.getClass();
                state.setValue(status);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 11: {
                ChangeEvent change = (ChangeEvent) obj;
                change.getClass();
                state.setValue(change);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 12: {
                Model categoryUi = (Model) obj;
                categoryUi.getClass();
                state.setValue(categoryUi);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 13: {
                ((Layout) obj).getClass();
                ((Function0) state.getValue()).invoke();
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 14: {
                long widthContentForHeight = Scale.toDimension(((Bounds) obj).packed);
                state.setValue(new Dimension(widthContentForHeight));
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 15: {
                ((ListScope) obj).getClass();
                // Returns a provider wrapping the state instead of Unit.
                kotlinUnit = new StaticContentProvider(state, 0);
                break;
            }
            case 16:
                // There is no null check here, so a null device is stored as is.
                state.setValue((DecoderDevice) obj);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            case 17: {
                Boolean value = (Boolean) obj;
                value.getClass();
                state.setValue(value);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 18: {
                ((VideoDimensions) obj).getClass();
                state.setValue(Boolean.TRUE);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 19: {
                ContentState contentState = (ContentState) obj;
                contentState.getClass();
                // Only the Shown and Expanded variants yield true. Every other ContentState yields
                // false.
                state.setValue(contentState instanceof ContentStateShown || contentState instanceof ContentStateExpanded);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 20: {
                ContentState contentState2 = (ContentState) obj;
                contentState2.getClass();
                state.setValue(contentState2 instanceof ContentStateShown || contentState2 instanceof ContentStateExpanded);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 21: {
                Layout layout = (Layout) obj;
                layout.getClass();
                // With a null state the layout is still null-checked and Unit is returned.
                if (state != null) {
                    // A float plus an int gives a float, so the state receives a Float. For
                    // example, a high-half width of 12.5f plus a size of 40 stores 52.5f.
                    state.setValue(Float.intBitsToFloat((int) (layout.getWidthAt(0L) >> 32)) + (int) (layout.getSize() >> 32));
                }
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 22: {
                ((TriggerEvent) obj).getClass();
                state.setValue(Boolean.TRUE);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 23: {
                ((VideoDimensions) obj).getClass();
                state.setValue(Boolean.FALSE);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 24:
                // Stores the low 32 bits as a boxed Integer. For example, 0x0000000A00000014 gives
                // 20.
                state.setValue((int) (((Bounds) obj).packed & 0xffffffffL));
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            case 25: {
                Boolean value3 = (Boolean) obj;
                value3.getClass();
                state.setValue(value3);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 26: {
                VideoState playerState = (VideoState) obj;
                playerState.getClass();
                state.setValue(playerState);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 27: {
                Boolean startFlipper = (Boolean) obj;
                startFlipper.booleanValue();
                state.setValue(startFlipper);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            case 28: {
                Boolean value4 = (Boolean) obj;
                value4.getClass();
                state.setValue(value4);
                kotlinUnit = KotlinUnit.INSTANCE;
                break;
            }
            default: {
                Context context = (Context) obj;
                context.getClass();
                SyncedSurfaceView view = new SyncedSurfaceView(context, state);
                kotlinUnit = view;
                break;
            }
        }
        // Cases 8 and 15 and the default case return their built value. All other cases return
        // Unit.
        return kotlinUnit;
    }
}
