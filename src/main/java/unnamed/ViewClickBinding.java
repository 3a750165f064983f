/*
 * Lifecycle observer that ties a click listener on one view to an owner's lifetime. onCreate
 * installs a MainMenuClickListener built from the view, the SideMenuFragment and a variant id.
 * onDestroy clears the listener by setting it to null. The view and the fragment are shared by the
 * observer and every listener it installs, and neither callback reads the owner argument.
 */
package unnamed;

import android.view.View;

public final class ViewClickBinding implements LifecycleObserver {
    /**
     * Chooses the listener variant in onCreate: values 0 to 11 pass through unchanged and any
     * other value becomes 12.
     */
    public final int $r8$classId;
    /**
     * Target view; onCreate and onDestroy both act on this same view.
     */
    public final View $view;
    /**
     * Each installed listener keeps this fragment reachable from the view until onDestroy removes
     * the listener.
     */
    public final SideMenuFragment $clickHandler;

    public ViewClickBinding(View view, SideMenuFragment sideMenuFragment, int i) {
        this.$r8$classId = i;
        this.$view = view;
        this.$clickHandler = sideMenuFragment;
    }

    @Override // unnamed.LifecycleObserver
    public final void onCreate(LifecycleHolder2 owner) {
        int i = this.$r8$classId;
        SideMenuFragment sideMenuFragment = this.$clickHandler;
        View view = this.$view;
        switch (i) {
            case 0:
                view.setOnClickListener(new MainMenuClickListener(view, sideMenuFragment, 0));
                return;
            case 1:
                view.setOnClickListener(new MainMenuClickListener(view, sideMenuFragment, 1));
                return;
            case 2:
                view.setOnClickListener(new MainMenuClickListener(view, sideMenuFragment, 2));
                return;
            case 3:
                view.setOnClickListener(new MainMenuClickListener(view, sideMenuFragment, 3));
                return;
            case 4:
                view.setOnClickListener(new MainMenuClickListener(view, sideMenuFragment, 4));
                return;
            case 5:
                view.setOnClickListener(new MainMenuClickListener(view, sideMenuFragment, 5));
                return;
            case 6:
                view.setOnClickListener(new MainMenuClickListener(view, sideMenuFragment, 6));
                return;
            case 7:
                view.setOnClickListener(new MainMenuClickListener(view, sideMenuFragment, 7));
                return;
            case 8:
                view.setOnClickListener(new MainMenuClickListener(view, sideMenuFragment, 8));
                return;
            case 9:
                view.setOnClickListener(new MainMenuClickListener(view, sideMenuFragment, 9));
                return;
            case 10:
                view.setOnClickListener(new MainMenuClickListener(view, sideMenuFragment, 10));
                return;
            case 11:
                view.setOnClickListener(new MainMenuClickListener(view, sideMenuFragment, 11));
                return;
            default:
                // For example, an id of 12, 15 or -1 all give a listener with id 12.
                view.setOnClickListener(new MainMenuClickListener(view, sideMenuFragment, 12));
                return;
        }
    }

    @Override // unnamed.LifecycleObserver
    public final void onDestroy(LifecycleHolder2 owner) {
        switch (this.$r8$classId) {
            case 0:
                this.$view.setOnClickListener(null);
                return;
            case 1:
                this.$view.setOnClickListener(null);
                return;
            case 2:
                this.$view.setOnClickListener(null);
                return;
            case 3:
                this.$view.setOnClickListener(null);
                return;
            case 4:
                this.$view.setOnClickListener(null);
                return;
            case 5:
                this.$view.setOnClickListener(null);
                return;
            case 6:
                this.$view.setOnClickListener(null);
                return;
            case 7:
                this.$view.setOnClickListener(null);
                return;
            case 8:
                this.$view.setOnClickListener(null);
                return;
            case 9:
                this.$view.setOnClickListener(null);
                return;
            case 10:
                this.$view.setOnClickListener(null);
                return;
            case 11:
                this.$view.setOnClickListener(null);
                return;
            default:
                this.$view.setOnClickListener(null);
                return;
        }
    }
}
