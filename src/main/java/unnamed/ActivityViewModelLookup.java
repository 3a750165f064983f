/*
 * Returns one part of the hosting activity's ViewModel setup on each call, picked by kind: 0 gives
 * the view model store, 1 the default creation extras and 2 the default factory, so view models
 * resolve against the activity rather than the fragment.
 */
package unnamed;

public final class ActivityViewModelLookup extends BaseLambda implements NoArgFunction {
    public final int kind;
    public final SubTabFragment fragment;

    public ActivityViewModelLookup(SubTabFragment subTabFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = subTabFragment;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 2 call requireActivity, which throws if the fragment is not attached; any
        // other kind returns the fragment itself.
        switch (this.kind) {
            case 0:
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
