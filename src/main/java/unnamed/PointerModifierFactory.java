/*
 * A three-argument function whose behavior is fixed by kind. Kind 0 reports the second item's size
 * to onSizeChanged; kind 1 builds a pointer-input modifier from values kept in the composer; any
 * other kind returns a DistinctValueListener wrapping onSizeChanged. Kind 1 and the other kinds
 * share one pattern: read a value with M, treat SharedDefaults.shared as empty, then build and
 * store a new value with i0.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerModifierFactory extends uta implements fa7 {
    public final int kind;
    public final s97 onSizeChanged;

    public PointerModifierFactory(int kind, s97 onSizeChanged) {
        super(3);
        this.kind = kind;
        this.onSizeChanged = onSizeChanged;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        int i = this.kind;
        s97 reporter = this.onSizeChanged;
        // A value equal to this shared object means nothing was stored, so the branches build a
        // fresh value.
        SharedHolder sharedObject = SharedDefaults.shared;

        switch (i) {
            case 0: {
                SelectableItem a = (SelectableItem) arg1;
                SelectableItem b = (SelectableItem) arg2;
                long size = ((Size4) arg3).packed;
                // Only the second item's size is reported, wrapped in a new Size4.
                reporter.invoke(new Size4(b.size));
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                Modifier2 modifier = (Modifier2) arg1;
                j84 composer = (j84) arg2;
                ((Number) arg3).intValue();
                q84 composerImpl = (q84) composer;

                composerImpl.Y(-102778667);
                // The scope is created only when the read value is the shared marker.
                Object rememberedScope = composerImpl.M();
                if (rememberedScope == sharedObject) {
                    rememberedScope = EffectHelper.createScope(composerImpl);
                    composerImpl.i0(rememberedScope);
                }
                hn4 scope = (hn4) rememberedScope;

                Object rememberedState = composerImpl.M();
                if (rememberedState == sharedObject) {
                    rememberedState = androidx.compose.runtime.d.i(null);
                    composerImpl.i0(rememberedState);
                }
                p8c stateHolder = (p8c) rememberedState;

                p8c updatedReporter = androidx.compose.runtime.d.k(reporter, composerImpl);
                boolean changed = composerImpl.f(null);
                Object effect = composerImpl.M();
                // The effect is rebuilt when f(null) returns true or nothing was stored.
                if (changed || effect == sharedObject) {
                    effect = new StateLambda(stateHolder, 6);
                    composerImpl.i0(effect);
                }
                EffectHelper.launchedEffect(null, (s97) effect, composerImpl);

                boolean scopeChanged = composerImpl.h(scope);
                boolean keyChanged = composerImpl.f(null);
                // The non-short-circuit | runs all three checks every time, so none is skipped
                // when an earlier one already returned true.
                boolean anyChanged = scopeChanged | keyChanged | composerImpl.f(updatedReporter);
                Object handlerValue = composerImpl.M();
                if (anyChanged || handlerValue == sharedObject) {
                    // The handler captures scope, stateHolder and updatedReporter, so it is
                    // rebuilt whenever any of the checks reports a change.
                    handlerValue = new PointerInputAction(scope, stateHolder, updatedReporter);
                    composerImpl.i0(handlerValue);
                }

                PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                Modifier2 pointerModifier = PointerInputModifiers.pointerInput(ColorValue.Companion, null, handler);
                // Every branch that calls Y also calls p(false) before returning, keeping the two
                // paired.
                composerImpl.p(false);
                return pointerModifier;
            }
            default: {
                Modifier2 modifier = (Modifier2) arg1;
                j84 composer = (j84) arg2;
                ((Number) arg3).intValue();

                q84 composerImpl = (q84) composer;
                composerImpl.Y(-1608161351);
                boolean changed = composerImpl.f(reporter);
                Object remembered = composerImpl.M();
                // A new listener is made when f(reporter) returns true or nothing was stored;
                // otherwise the stored one is returned.
                if (changed || remembered == sharedObject) {
                    remembered = new DistinctValueListener(reporter);
                    composerImpl.i0(remembered);
                }
                DistinctValueListener listener = (DistinctValueListener) remembered;
                composerImpl.p(false);
                return listener;
            }
        }
    }
}
