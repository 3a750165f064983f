/*
 * Suspend block with two variants chosen by kind, each driven by a Boolean flag. Kind 0 targets a
 * TabState and sets its recycler view's nested scrolling to the inverse of the flag. Kind 1
 * targets a SubTabFragment and sets its swipe-refresh indicator to match the flag. invoke builds a
 * fresh copy through create, carrying the flag and the continuation, and runs that copy at once
 * with Unit. The receiving instance therefore serves only as a template.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.coroutines.Continuation;

public final class RefreshToggleContinuation extends SuspendLambdaBase implements BinaryInvoker {
    public final int kind;
    public final Object target;
    /**
     * Set only on the copies that create makes; the template keeps false.
     */
    public boolean enabled;

    public RefreshToggleContinuation(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                RefreshToggleContinuation copy = new RefreshToggleContinuation((TabState) target, continuation, 0);
                copy.enabled = (Boolean) value;
                return copy;
            default:
                // Any kind other than 0 casts its target to SubTabFragment.
                RefreshToggleContinuation copy1 = new RefreshToggleContinuation((SubTabFragment) target, continuation, 1);
                copy1.enabled = (Boolean) value;
                return copy1;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        boolean p1b = ((Boolean) p1).booleanValue();
        Continuation continuation = (Continuation) p2;
        switch (kind) {
            case 0:
                ((RefreshToggleContinuation) create(Boolean.valueOf(p1b), continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((RefreshToggleContinuation) create(Boolean.valueOf(p1b), continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object target = this.target;
        boolean enabled = this.enabled;
        switch (kind) {
            case 0:
                // After rethrowing a failed result, a true flag disables nested scrolling and a
                // false flag enables it.
                ResultUtils.throwOnFailure(result);
                ((TabState) target).recyclerView.setNestedScrollingEnabled(!enabled);
                return unit;
            default:
                ResultUtils.throwOnFailure(result);
                FragmentSubTabBinding binding = ((SubTabFragment) target).binding;
                // The refreshing state follows the flag directly. If the binding is null, this
                // branch fails instead of returning.
                if (binding != null) {
                    ((SwipeRefreshLayout) binding.refreshLayout).setRefreshing(enabled);
                    return unit;
                }
                UiComposablesKt.throwUninitializedProperty("binding");
                throw null;
        }
    }
}
