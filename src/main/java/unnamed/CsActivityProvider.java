/*
 * A Function0 that reads one view model dependency from the captured activity each time invoke()
 * runs.
 */
package unnamed;

import net.daum.android.daum.ui.cs.CsActivity;

public final class CsActivityProvider extends Lambda implements Function0 {
    // Selects which view model dependency of the activity invoke() returns
    public final int index;
    public final CsActivity activity;

    public CsActivityProvider(CsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
        super(0);
    }
    
    @Override
    public final Object invoke() {
        int value = this.index;
        var activity = this.activity;
        switch (value) {
            case 0: return activity.getDefaultViewModelProviderFactory();
            case 1: return activity.getViewModelStore();
            // Any index other than 0 or 1, negative values included, returns the creation extras.
            default: return activity.getDefaultViewModelCreationExtras();
        }
    }

}
