/*
 * Click listener that hands the tapped view and a stored flag to one of two static handlers,
 * chosen by an integer kind fixed at construction.
 */
package unnamed;

import android.view.View;

import com.tnkfactory.ad.basic.AdListDetailView;
import com.tnkfactory.ad.basic.AdListDetailViewDialogFragment;

public final class DetailClickListener implements View.OnClickListener {
    public final int kind;
    public final LifecycleHolder2 target;
    public final boolean expanded;

    public DetailClickListener(LifecycleHolder2 target, boolean isChecked, int kind) {
        this.kind = kind;
        this.target = target;
        this.expanded = isChecked;
    }

    @Override
    public final void onClick(View view) {
        int type = kind;
        boolean checked = expanded;
        LifecycleHolder2 listener = target;

        // Kind 0 casts the target to AdListDetailView; every other value casts it to
        // AdListDetailViewDialogFragment, so a target of the wrong type throws ClassCastException.
        switch (type) {
            case 0:
                AdListDetailView.a((AdListDetailView) listener, checked, view);
                break;
            default:
                AdListDetailViewDialogFragment.a((AdListDetailViewDialogFragment) listener, checked, view);
                break;
        }
    }
}
