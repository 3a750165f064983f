/*
 * DataSetObserver that forwards both change and invalidation callbacks to one of three targets,
 * chosen by kind. For kind 0 the target is a k7b, for kind 1 an ItemAdapter, and for any other
 * kind a ViewPager.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

public final class ObserverAdapter extends DataSetObserver {
    public final int kind;
    public final Object target;

    public ObserverAdapter(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                k7b owner = (k7b) target;
                // The k7b is refreshed only while y0 is showing, whereas onInvalidated dismisses
                // it unconditionally.
                if (owner.y0.isShowing()) {
                    owner.c();
                }
                return;
            }
            case 1: {
                ((ItemAdapter) target).refreshItems();
                return;
            }
            default: {
                ((ViewPager) target).f();
                return;
            }
        }
    }

    @Override
    public final void onInvalidated() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                ((k7b) target).dismiss();
                return;
            }
            case 1: {
                ((ItemAdapter) target).refreshItems();
                return;
            }
            default: {
                ((ViewPager) target).f();
                return;
            }
        }
    }
}
