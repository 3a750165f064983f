/*
 * Turns every adapter change notification into a single onDataSetChanged call, whose effect
 * depends on mode. Mode 0 sets a ViewPager2's e0 and l0.n to true. Any other mode calls B() on a
 * FragmentSubTabBinding. Range arguments are ignored, so a one-item change is handled exactly like
 * a full data reset.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerDataObserver extends DataObserver {
    public final Object target;
    public final int mode;

    public PagerDataObserver(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final void onDataSetChanged() {
        switch (this.mode) {
            case 0:
                ViewPager2 viewPager2 = (ViewPager2) this.target;
                viewPager2.e0 = true;
                viewPager2.l0.n = true;
                break;
            default:
                ((FragmentSubTabBinding) this.target).B();
                break;
        }
    }

    @Override
    public final void onChanged() {
        onDataSetChanged();
    }

    @Override
    public final void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onDataSetChanged();
    }

    @Override
    public final void onItemRangeInserted(int positionStart, int itemCount) {
        onDataSetChanged();
    }

    @Override
    public final void onItemRangeMoved(int fromPosition, int toPosition) {
        onDataSetChanged();
    }

    @Override
    public final void onItemRangeRemoved(int positionStart, int itemCount) {
        onDataSetChanged();
    }
}
