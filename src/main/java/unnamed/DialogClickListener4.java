/*
 * Routes a click to one of four static handlers on the ad detail dialog fragment, passing the
 * fragment and the clicked view. Action 0 calls c, 1 calls d, 2 calls a, and every other value
 * calls b.
 */
package unnamed;

import android.view.View;

import com.tnkfactory.ad.basic.AdListDetailViewDialogFragment;

// Forwards a click to one of the fragment's handlers, chosen by action.
public final class DialogClickListener4 implements View.OnClickListener {
    public final int action;
    public final AdListDetailViewDialogFragment fragment;

    /**
     * The int is the second constructor argument yet selects the handler; it is not range-checked.
     */
    public DialogClickListener4(AdListDetailViewDialogFragment adListDetailViewDialogFragment, int i) {
        this.action = i;
        this.fragment = adListDetailViewDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AdListDetailViewDialogFragment.c(this.fragment, view);
                return;
            case 1:
                AdListDetailViewDialogFragment.d(this.fragment, view);
                return;
            case 2:
                AdListDetailViewDialogFragment.a(this.fragment, view);
                return;
            default:
                AdListDetailViewDialogFragment.b(this.fragment, view);
                return;
        }
    }
}
