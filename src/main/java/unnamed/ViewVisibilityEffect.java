/*
 * Suspend block that calls ViewHelpers.applyVisibility with 6 on the view when both enabled and
 * visible are true, and otherwise does nothing.
 */
package unnamed;

import android.view.View;

import kotlin.coroutines.Continuation;

public final class ViewVisibilityEffect extends SuspendLambdaBase implements BinaryInvoker {
    public final boolean enabled;
    public final boolean visible;
    public final View view;

    public ViewVisibilityEffect(boolean enabled, boolean visible, View view, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.visible = visible;
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.visible;
        return new ViewVisibilityEffect(this.enabled, z, this.view, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ViewVisibilityEffect effect = (ViewVisibilityEffect) create((CoroutineScope) obj, (Continuation) obj2);
        KotlinUnit unit = KotlinUnit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure runs before the flags are checked.
        ResultUtils.throwOnFailure(obj);
        if (this.enabled && this.visible) {
            ViewHelpers.applyVisibility(6, this.view);
        }
        return KotlinUnit.INSTANCE;
    }
}
