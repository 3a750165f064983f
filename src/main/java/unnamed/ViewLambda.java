/*
 * One-argument function whose behavior is chosen by type. With 0, it forwards an
 * AccessibilityEvent to the owner view's parent and returns whether the parent accepted it. Any
 * other value treats the argument as an ObservationScope and, while the scope is still in its
 * allScopes collection, observes snapshot reads for it through the owner's scroll observer.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public final class ViewLambda extends Lambda implements Function1 {

    public final int type;
    public final ComposeAccessibilityDelegate owner;

    public ViewLambda(ComposeAccessibilityDelegate owner, int type) {

        super(1);
        this.type = type;
        this.owner = owner;
    }

    public final Object invoke(Object obj) {

        int type = this.type;
        ComposeAccessibilityDelegate owner = this.owner;

        switch (type) {

            case 0:

                AccessibilityEvent event = (AccessibilityEvent) obj;
                View view = owner.view;
                return Boolean.valueOf(view.getParent().requestSendAccessibilityEvent(view, event));
            default:
                ObservationScope scope = (ObservationScope) obj;

                if (scope.allScopes.contains(scope)) {
                    owner.view.getSnapshotObserver().observeReads(scope, owner.scrollObserver, new ViewModelFactory4(3, scope, owner));
                }
                return Unit.INSTANCE;
        }
    }
}
