/*
 * Runs once, on the first layout change of the view it is attached to, because each case removes
 * the listener before anything else. For three fragment kinds it sets a pager's bottom padding
 * from their binding and keeps the other three paddings. The padding is the app bar's total scroll
 * range when flag is true and zero otherwise. For the video thumbnail kind it may ask the layout
 * to refresh its visibility. kind picks the case and how target is cast, so the constructor values
 * must agree.
 */
package unnamed;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import net.daum.android.daum.core.ui.widget.DaumViewPager2;

public final class ViewPaddingListener implements View.OnLayoutChangeListener {
    /**
     * 0 expects a CommunityFragment, 1 a ContentsFragment, 2 a VideoAdThumbnailLayout, and any
     * other value a ShoppingFragment; a mismatched target fails the cast when the listener fires.
     */
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * Arguments arrive as flag, target, kind, in a different order from the fields.
     */
    public ViewPaddingListener(boolean z, Object obj, int i) {
        this.kind = i;
        this.flag = z;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int kind = this.kind;
        // Stays zero unless flag is true, so with flag false the pager's bottom padding is set to
        // zero.
        int bottomPadding = 0;
        boolean z = this.flag;
        Object obj = this.target;
        // kind selects the owner this one-shot listener was registered for
        switch (kind) {
            case 0:
                CommunityFragment reference = (CommunityFragment) obj;
                // The listener is removed before anything else, so later layout passes never run
                // this case again, even if the code below throws.
                v.removeOnLayoutChangeListener(this);
                if (z) {
                    LayoutBinding layoutBinding = reference.binding;
                    if (layoutBinding == null) {
                        // An unset binding ends in the uninitialized-property error before any
                        // padding changes.
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    // Example: a total scroll range of 150 pixels gives the pager a bottom padding
                    // of 150.
                    bottomPadding = ((AppBarLayout) layoutBinding.loginFrame).getTotalScrollRange();
                }
                LayoutBinding layoutBinding2 = reference.binding;
                if (layoutBinding2 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                DaumViewPager2 vp = (DaumViewPager2) layoutBinding2.overlayFrame;
                vp.setPadding(vp.getPaddingLeft(), vp.getPaddingTop(), vp.getPaddingRight(), bottomPadding);
                return;
            case 1:
                ContentsFragment reference2 = (ContentsFragment) obj;
                v.removeOnLayoutChangeListener(this);
                if (z) {
                    MainTabBinding mainTabBinding = reference2.binding;
                    if (mainTabBinding == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    bottomPadding = ((AppBarLayout) mainTabBinding.appBarLayout).getTotalScrollRange();
                }
                MainTabBinding mainTabBinding2 = reference2.binding;
                if (mainTabBinding2 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                DaumViewPager2 pager2 = (DaumViewPager2) mainTabBinding2.pager;
                pager2.setPadding(pager2.getPaddingLeft(), pager2.getPaddingTop(), pager2.getPaddingRight(), bottomPadding);
                return;
            case 2:
                VideoAdThumbnailLayout layout = (VideoAdThumbnailLayout) obj;
                v.removeOnLayoutChangeListener(this);
                // Refresh is skipped only when flag is false and the video view is missing or
                // reports shouldAutoStart true; flag true always leads to a refresh.
                if (!z) {
                    VideoPlayerHolder videoCreativeView = layout.getVideoCreativeView();
                    if (videoCreativeView == null || videoCreativeView.shouldAutoStart()) {
                        return;
                    }
                }
                layout.refreshVisibility();
                return;
            // Covers every kind other than 0, 1 and 2, with the same padding logic as cases 0 and
            // 1 applied to the shopping binding.
            default:
                ShoppingFragment reference3 = (ShoppingFragment) obj;
                v.removeOnLayoutChangeListener(this);
                if (z) {
                    ShoppingTabBinding shoppingTabBinding = reference3.binding;
                    if (shoppingTabBinding == null) {
                        RuntimeChecks.throwUninitialized("binding");
                        throw null;
                    }
                    bottomPadding = ((AppBarLayout) shoppingTabBinding.appBarLayout).getTotalScrollRange();
                }
                ShoppingTabBinding shoppingTabBinding2 = reference3.binding;
                if (shoppingTabBinding2 == null) {
                    RuntimeChecks.throwUninitialized("binding");
                    throw null;
                }
                DaumViewPager2 pager22 = (DaumViewPager2) shoppingTabBinding2.pager;
                pager22.setPadding(pager22.getPaddingLeft(), pager22.getPaddingTop(), pager22.getPaddingRight(), bottomPadding);
                return;
        }
    }
}
