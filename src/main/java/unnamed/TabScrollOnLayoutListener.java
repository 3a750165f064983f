/*
 * One-shot layout listener that selects a tab once the view has been laid out. kind picks both the
 * host fragment type and the binding field that holds the MainTabTabLayout. Kind 0 casts host to
 * CommunityFragment and uses footerLayout, kind 1 casts to ContentsFragment and uses tabLayout,
 * and any other value casts to ShoppingFragment and uses footerLayout. The host must be the
 * fragment matching kind, or the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import net.daum.android.daum.ui.main.MainTabTabLayout;

public final class TabScrollOnLayoutListener implements View.OnLayoutChangeListener {
    public final int kind;
    public final ScreenStateFragment host;
    public final int tabIndex;

    public TabScrollOnLayoutListener(ScreenStateFragment host, int tabIndex, int kind) {
        this.kind = kind;
        this.host = host;
        this.tabIndex = tabIndex;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right,
                                     int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0: {
                // Removing itself first means selection happens on the first layout change only,
                // even when the binding check below throws.
                view.removeOnLayoutChangeListener(this);
                LayoutBinding layoutBinding = ((CommunityFragment) this.host).binding;
                // A null binding leads to d5a.s with the field name and then a throw, so no tab is
                // selected.
                if (layoutBinding == null) {
                    d5a.s("binding");
                    throw null;
                }
                ((MainTabTabLayout) layoutBinding.footerLayout).selectTab(this.tabIndex, false);
                return;
            }
            case 1: {
                view.removeOnLayoutChangeListener(this);
                MainTabBinding mainTabBinding = ((ContentsFragment) this.host).binding;
                if (mainTabBinding == null) {
                    d5a.s("binding");
                    throw null;
                }
                ((MainTabTabLayout) mainTabBinding.tabLayout).selectTab(this.tabIndex, false);
                return;
            }
            // Any kind other than 0 or 1 lands here, so the host is treated as a ShoppingFragment.
            default: {
                view.removeOnLayoutChangeListener(this);
                ShoppingFragmentBinding shoppingBinding = ((ShoppingFragment) this.host).binding;
                if (shoppingBinding == null) {
                    d5a.s("binding");
                    throw null;
                }
                ((MainTabTabLayout) shoppingBinding.footerLayout).selectTab(this.tabIndex, false);
                return;
            }
        }
    }
}
