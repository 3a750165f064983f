/*
 * A two-argument suspend block with two behaviours, fixed by the constructor used. Mode 0 sets the
 * dim amount on a window. Mode 1 writes the amount into a stretch state. invoke builds a fresh
 * copy through create with the new continuation and runs it at once. Each run completes without
 * suspending and returns Unit.
 */
package unnamed;

import android.view.Window;

import kotlin.coroutines.Continuation;

public final class WindowDimCoroutine extends SuspendLambdaBase implements BinaryInvoker {
    public final float dimAmount;
    public final Object target;
    public final int mode;

    public WindowDimCoroutine(Window window, float dimAmount, Continuation continuation) {
        super(2, continuation);
        mode = 0;
        target = window;
        this.dimAmount = dimAmount;
    }

    public WindowDimCoroutine(float dimAmount, StretchState stretchState, Continuation continuation) {
        super(2, continuation);
        mode = 1;
        this.dimAmount = dimAmount;
        target = stretchState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch(mode) {
            case 0: {
                return new WindowDimCoroutine(((Window)target), dimAmount, continuation);
            }
        }
        return new WindowDimCoroutine(dimAmount, ((StretchState)target), continuation);
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        switch(mode) {
            case 0: {
                // Both branches cast the first argument to LaunchScope, so a caller must pass one
                // even though create ignores it.
                return ((WindowDimCoroutine)create(((LaunchScope)object), ((Continuation)object1))).invokeSuspend(KotlinUnit.INSTANCE);
            }
        }
        return ((WindowDimCoroutine)create(((LaunchScope)object), ((Continuation)object1))).invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch(mode) {
            case 0: {
                // A failed resume result is rethrown before the window is touched.
                ResultUtils.throwOnFailure(object);
                Window window = (Window)target;
                // A null window is skipped, and the block still returns Unit.
                if(window != null) {
                    window.setDimAmount(dimAmount);
                }

                return KotlinUnit.INSTANCE;
            }
        }

        // In mode 1 the target must be a SnapshotStretchState; the constructor accepts any
        // StretchState, but this cast needs the narrower type.
        ResultUtils.throwOnFailure(object);
        ((SnapshotStretchState)target).setValue(dimAmount);
        return KotlinUnit.INSTANCE;
    }
}
