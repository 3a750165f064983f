/*
 * Returns one of three things from the held activity, fetched fresh on each invoke: selector 0
 * gives its default view-model provider factory, 1 its view-model store, and any other value its
 * default view-model creation extras.
 */
package unnamed;

import net.daum.mf.login.ui.DaumLoginInfoActivity;

public final class ActivityViewModelSupplier extends Lambda implements Function0 {
    public final int selector;
    public final DaumLoginInfoActivity activity;

    public ActivityViewModelSupplier(DaumLoginInfoActivity activity, int selector) {
        super(0);
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        ComponentActivity activity = this.activity;
        switch (selector) {
            case 0:
                return activity.getDefaultViewModelProviderFactory();
            case 1:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}
