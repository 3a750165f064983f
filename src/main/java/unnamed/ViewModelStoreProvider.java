/*
 * Supplier that, by variant, returns the host activity's ViewModelStore, default creation extras
 * or default factory, each reached through requireActivity on the wrapped fragment, or else the
 * fragment itself.
 */
package unnamed;

public final class ViewModelStoreProvider extends uta implements p97 {
    public final int variant;
    public final ContentsFragment fragment;

    public ViewModelStoreProvider(ContentsFragment contentsFragment, int i) {
        super(0);
        this.variant = i;
        this.fragment = contentsFragment;
    }

    @Override // unnamed.p97
    public final Object invoke() {
        int i = this.variant;
        androidx.fragment.app.o owner = this.fragment;
        switch (i) {
            case 0:
                return owner.requireActivity().getViewModelStore();
            case 1:
                return owner.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return owner.requireActivity().getDefaultViewModelProviderFactory();
            // Any variant other than 0 to 2 returns the fragment as the owner.
            default:
                return owner;
        }
    }
}
