/*
 * View holder for a sub-tab layout and its title and subtitle views. The layout serves as the root
 * view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import net.daum.android.daum.ui.main.subtab.SubTabLayout;

public final class SubTabHolder implements w1i {
    public final SubTabLayout layout;
    public final TextView subtitleView;
    public final TextView titleView;

    public SubTabHolder(SubTabLayout layout, TextView titleView, TextView subtitleView) {
        this.layout = layout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    public final View getRoot() {
        return this.layout;
    }
}
