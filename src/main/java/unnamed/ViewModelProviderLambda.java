/*
 * Supplies one of BrowserActivity's view-model pieces when invoked: id 0 gives the default
 * factory, 1 the view model store, and any other id the default creation extras.
 */
package unnamed;

import net.daum.android.daum.browser.BrowserActivity;

public final class ViewModelProviderLambda extends uta implements p97 {
    public final int id;
    public final BrowserActivity activity;

    public ViewModelProviderLambda(BrowserActivity browserActivity, int i) {
        super(0);
        this.id = i;
        this.activity = browserActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        BrowserActivity browserActivity = this.activity;
        // Unknown ids never fail; they fall through to the extras case.
        switch (i) {
            case 0:
                return browserActivity.getDefaultViewModelProviderFactory();
            case 1:
                return browserActivity.getViewModelStore();
            default:
                return browserActivity.getDefaultViewModelCreationExtras();
        }
    }
}
