/*
 * Waits for the view of one given fragment to be destroyed, then hands that view and the stored
 * container to FragmentViewHelper.attach.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class FragmentViewCallback extends FragmentLifecycleListener {
    public final androidx.fragment.app.o fragment;
    public final FrameLayout container;

    public FragmentViewCallback(FragmentViewHelper fragmentViewHelper, androidx.fragment.app.o fragment, FrameLayout frameLayout) {
        this.fragment = fragment;
        this.container = frameLayout;
    }

    @Override
    public final void onFragmentViewDestroyed(androidx.fragment.app.z fm, androidx.fragment.app.o f, View v) {
        // The match is by identity, so callbacks for any other fragment are ignored and nothing is
        // attached.
        if (f == this.fragment) {
            fm.k0(this);
            FragmentViewHelper.attach(v, this.container);
        }
    }
}
