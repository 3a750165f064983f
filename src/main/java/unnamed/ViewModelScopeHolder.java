/*
 * Returns the coroutine scope stored on a view model under a fixed key. On first use it creates
 * the scope and registers it under a shared lock, so callers racing on the same view model get a
 * single instance.
 */
package unnamed;

public abstract class ViewModelScopeHolder {
    public static final iv7 LOCK = new iv7(11);

    public static final zy2 getViewModelScope(d3i viewModel) {
        zy2 closeable;
        synchronized (ViewModelScopeHolder.LOCK) {
            closeable = (zy2) viewModel.getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (closeable == null) {
                // Falls back to the default context when the main dispatcher is unavailable.
                wm4 coroutineContext = k76.Z;
                try {
                    ud5 dispatchers = wq5.a;
                    coroutineContext = vib.a.e0;
                } catch (xnc | IllegalStateException e) {
                }
                closeable = new zy2(coroutineContext.z(pfm.e()));
                // The scope is registered as a closeable, so the view model closes it when it is
                // cleared.
                viewModel.addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", closeable);
            }
        }
        return closeable;
    }
}
