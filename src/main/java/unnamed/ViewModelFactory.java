/*
 * Creates a view model chosen by kind, ignoring the requested class. Kind 0 gives
 * androidx.fragment.app.a0 with true, kind 1 gives BasicViewModel, and any other kind gives
 * FallbackViewModel.
 */
package unnamed;

public final class ViewModelFactory implements h3i {
    public final int kind;

    public ViewModelFactory(int n) {
        this.kind = n;
    }

    @Override
    public final d3i c(Class class_) {
        switch (this.kind) {
            case 0: {
                return new androidx.fragment.app.a0(true);
            }
            case 1: {
                return new BasicViewModel();
            }
        }
        return new FallbackViewModel();
    }
}
