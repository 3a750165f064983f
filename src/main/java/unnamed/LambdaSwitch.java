/*
 * Packs thirty one-argument functions into one class. Each static instance fixes an index, and
 * invoke switches on that index to choose its behaviour. Many branches only cast or unbox their
 * argument and return KotlinUnit.INSTANCE or the argument itself. Others unwrap a ContextWrapper,
 * read Resources from a composition-local Context, set semantics keys, post a pending update to a
 * Handler, build an enter/exit transition, or invalidate or release an object. The instances are
 * shared constants with no mutable state.
 */
package unnamed;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class LambdaSwitch extends Lambda implements Function1 {
    /**
     * The first constructor argument, 1, is the arity handed to Lambda; the second argument
     * selects the switch branch.
     */
    public static final LambdaSwitch ID_0 = new LambdaSwitch(1, 0);
    public static final LambdaSwitch ID_1 = new LambdaSwitch(1, 1);
    public static final LambdaSwitch ID_2 = new LambdaSwitch(1, 2);
    public static final LambdaSwitch ID_3 = new LambdaSwitch(1, 3);
    public static final LambdaSwitch ID_4 = new LambdaSwitch(1, 4);
    public static final LambdaSwitch ID_5 = new LambdaSwitch(1, 5);
    public static final LambdaSwitch ID_6 = new LambdaSwitch(1, 6);
    public static final LambdaSwitch ID_7 = new LambdaSwitch(1, 7);
    public static final LambdaSwitch ID_8 = new LambdaSwitch(1, 8);
    public static final LambdaSwitch ID_9 = new LambdaSwitch(1, 9);
    public static final LambdaSwitch ID_10 = new LambdaSwitch(1, 10);
    public static final LambdaSwitch ID_11 = new LambdaSwitch(1, 11);
    public static final LambdaSwitch ID_12 = new LambdaSwitch(1, 12);
    public static final LambdaSwitch ID_13 = new LambdaSwitch(1, 13);
    public static final LambdaSwitch ID_14 = new LambdaSwitch(1, 14);
    public static final LambdaSwitch ID_15 = new LambdaSwitch(1, 15);
    public static final LambdaSwitch ID_16 = new LambdaSwitch(1, 16);
    public static final LambdaSwitch ID_17 = new LambdaSwitch(1, 17);
    public static final LambdaSwitch ID_18 = new LambdaSwitch(1, 18);
    public static final LambdaSwitch ID_19 = new LambdaSwitch(1, 19);
    public static final LambdaSwitch ID_20 = new LambdaSwitch(1, 20);
    public static final LambdaSwitch ID_21 = new LambdaSwitch(1, 21);
    public static final LambdaSwitch ID_22 = new LambdaSwitch(1, 22);
    public static final LambdaSwitch ID_23 = new LambdaSwitch(1, 23);
    public static final LambdaSwitch ID_24 = new LambdaSwitch(1, 24);
    public static final LambdaSwitch ID_25 = new LambdaSwitch(1, 25);
    public static final LambdaSwitch ID_26 = new LambdaSwitch(1, 26);
    public static final LambdaSwitch ID_27 = new LambdaSwitch(1, 27);
    public static final LambdaSwitch ID_28 = new LambdaSwitch(1, 28);
    public static final LambdaSwitch ID_29 = new LambdaSwitch(1, 29);
    /**
     * Selects the branch in invoke. Any value outside 0 to 28, including ID_29's 29, reaches the
     * default and returns KotlinUnit.INSTANCE.
     */
    public final int index;

    public LambdaSwitch(int i, int i2) {
        super(i);
        this.index = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            // Unwraps a single level only: a ContextWrapper yields its base context, and any other
            // Context yields null. A null argument makes getClass throw NullPointerException.
            case 0: {
                Context context = (Context) obj;
                context.getClass();
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            }
            case 1:
                return KotlinUnit.INSTANCE;
            case 2:
                return Boolean.TRUE;
            case 3:
                return Boolean.FALSE;
            // Returns the Resources of the Context held in the composition-local map. A null map
            // throws at getClass before any read happens.
            case 4: {
                LocalValueMap localValueMap = (LocalValueMap) obj;
                LocalKey configurationKey = AndroidCompositionLocals_androidKt.a;
                localValueMap.getClass();
                CompositionLocalReads.read(localValueMap, configurationKey);
                return ((Context) CompositionLocalReads.read(localValueMap, AndroidCompositionLocals_androidKt.b)).getResources();
            }
            // Sets presenceKey to KotlinUnit.INSTANCE, a semantics entry that acts as a marker
            // with no payload.
            case 5:
                ((SemanticsReceiver) obj).set(SemanticsKeys.presenceKey, KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            // Cases 6, 7 and 11 unbox a Number and return Unit. A null argument throws
            // NullPointerException, and a non-Number throws ClassCastException.
            case 6:
                ((Number) obj).longValue();
                return KotlinUnit.INSTANCE;
            case 7:
                ((Number) obj).longValue();
                return KotlinUnit.INSTANCE;
            case 8:
                return KotlinUnit.INSTANCE;
            case 9:
                ((SemanticsReceiver) obj).set(SemanticsKeys.markerKey, KotlinUnit.INSTANCE);
                return KotlinUnit.INSTANCE;
            case 10:
                return KotlinUnit.INSTANCE;
            case 11:
                ((Number) obj).longValue();
                return KotlinUnit.INSTANCE;
            // Posts the holder's pending update to the holder's Handler, wrapped in a
            // RunnableAdapter, instead of running it inline. The returned Unit does not wait for
            // the update to run.
            case 12: {
                EmbeddedViewHolder holder = (EmbeddedViewHolder) obj;
                Handler handler = holder.getHandler();
                PendingUpdate pendingUpdate = holder.pendingUpdate;
                handler.post(new RunnableAdapter(3, pendingUpdate));
                return KotlinUnit.INSTANCE;
            }
            case 13:
                return KotlinUnit.INSTANCE;
            case 14:
                return KotlinUnit.INSTANCE;
            case 15:
                return KotlinUnit.INSTANCE;
            // The result combines a fade-in plus scale-in, whose tweens are built with 220 and 90,
            // with a fade-out whose tween is built with 90 and 0.
            case 16:
                return androidx.compose.animation.a.l(EnterExitTransitions.fadeIn(Tweens.tween(220, 90, null, 4), 2)
                        .plus(EnterExitTransitions.scaleIn(Tweens.tween(220, 90, null, 4), 4)), EnterExitTransitions.fadeOut(Tweens.tween(90, 0, null, 6), 2));
            // Cases 17 to 22 return their argument unchanged. Cases 19 to 22 first unbox it as a
            // Boolean, so a null or non-Boolean argument throws.
            case 17:
            case 18:
                return obj;
            case 19:
                ((Boolean) obj).booleanValue();
                return obj;
            case 20: {
                Boolean value = (Boolean) obj;
                value.booleanValue();
                return value;
            }
            case 21: {
                Boolean value = (Boolean) obj;
                value.booleanValue();
                return value;
            }
            case 22: {
                Boolean value = (Boolean) obj;
                value.booleanValue();
                return value;
            }
            // Cases 23 and 28 each run one side effect on the argument, invalidate or release, and
            // then return Unit.
            case 23:
                ((InvalidatableNode) obj).invalidate();
                return KotlinUnit.INSTANCE;
            case 24:
                ((ReceiverScope) obj).getClass();
                return KotlinUnit.INSTANCE;
            case 25:
                return KotlinUnit.INSTANCE;
            case 26:
                return KotlinUnit.INSTANCE;
            // Autoboxes the long value, so an Integer 7 comes back as the Long 7.
            case 27:
                return ((Number) obj).longValue();
            case 28:
                ((Releasable) obj).release();
                return KotlinUnit.INSTANCE;
            default:
                return KotlinUnit.INSTANCE;
        }
    }
}
