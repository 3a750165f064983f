/*
 * Runnable that performs one of two fixed actions on a fragment through the manager given at
 * construction. Kind 0 passes the fragment to the manager's a method. Any other kind calls remove
 * with the fragment on both the manager's b and c fields, in that order.
 */
package unnamed;

public final class FragmentRunnable implements Runnable {
    public final int kind;
    public final androidx.fragment.app.h manager;
    public final androidx.fragment.app.f0 fragment;

    public FragmentRunnable(androidx.fragment.app.h manager, androidx.fragment.app.f0 fragment, int kind) {
        this.kind = kind;
        this.manager = manager;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        androidx.fragment.app.f0 fragment = this.fragment;
        androidx.fragment.app.h manager = this.manager;
        switch (kind) {
            case 0:
                manager.a(fragment);
                return;
            default:
                {
                    manager.b.remove(fragment);
                    manager.c.remove(fragment);
                    return;
                }
        }
    }
}
