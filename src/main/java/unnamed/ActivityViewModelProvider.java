/*
 * Returns the host activity's view-model store, default creation extras or default factory for the
 * wrapped fragment, chosen by the id given at construction; any id other than 0, 1 or 2 returns
 * the fragment itself. requireActivity is called on each invoke, so it throws if the fragment is
 * not attached to an activity.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class ActivityViewModelProvider extends uta implements p97 {
    public final int id;
    public final HomeFragment fragment;

    public ActivityViewModelProvider(HomeFragment fragment, int id) {
        super(0);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int id = this.id;
        Fragment fragment = this.fragment;
        switch (id) {
            case 0:
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
