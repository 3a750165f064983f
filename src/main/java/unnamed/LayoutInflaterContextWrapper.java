/*
 * Context wrapper that hands out its own clone of a LayoutInflater, so views inflated through it
 * get this wrapper as their context. Each constructor also attaches a FragmentLifecycleObserver5,
 * built with this wrapper, to the given fragment's lifecycle.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

public final class LayoutInflaterContextWrapper extends ContextWrapper {
    public LayoutInflater baseInflater;

    public LayoutInflater cachedInflater;

    public LayoutInflaterContextWrapper(LayoutInflater baseInflater, androidx.fragment.app.o fragment) {
        super(baseInflater.getContext());
        FragmentLifecycleObserver5 fragmentLifecycleObserver5 = new FragmentLifecycleObserver5(this, 7);
        this.baseInflater = baseInflater;
        fragment.getClass();
        fragment.getLifecycle().a(fragmentLifecycleObserver5);
    }

    public LayoutInflaterContextWrapper(Context context, androidx.fragment.app.o fragment) {
        super(context);
        FragmentLifecycleObserver5 fragmentLifecycleObserver5 = new FragmentLifecycleObserver5(this, 7);
        this.baseInflater = null;
        fragment.getClass();
        fragment.getLifecycle().a(fragmentLifecycleObserver5);
    }

    @Override
    public final Object getSystemService(String str) {
        // Only the layout_inflater service is intercepted; every other name goes straight to the
        // base context.
        if (!"layout_inflater".equals(str)) {
            return getBaseContext().getSystemService(str);
        }
        // The clone is made once, on first request. With the Context constructor, the base
        // inflater is first fetched from the base context.
        if (this.cachedInflater == null) {
            if (this.baseInflater == null) {
                this.baseInflater = (LayoutInflater) getBaseContext().getSystemService("layout_inflater");
            }
            this.cachedInflater = this.baseInflater.cloneInContext(this);
        }
        return this.cachedInflater;
    }
}
