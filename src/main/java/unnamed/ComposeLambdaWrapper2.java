/*
 * One three-argument lambda class serves two composable bodies, picked by the mode set in the
 * constructor that was used. Mode 0 casts content to a BrowserViewListener and draws
 * FeedUiUtils.NewRecommendSlot, passing flag to ScopeListener.constrainWidth together with 0 and
 * qs5(480). Mode 1 casts content to a p97 click handler and draws a check icon whose tint follows
 * flag. In both branches the changed bits are read, S() is called when P returns false, and aih.a
 * is returned.
 */
package unnamed;

import net.daum.android.daum.R;

public final class ComposeLambdaWrapper2 implements fa7 {
    /**
     * This is 0 when built from a BrowserViewListener and 1 when built from a p97. Any value other
     * than 0 runs the default branch.
     */
    public final int mode;
    /**
     * Holds either the listener or the p97 handler. invoke casts it according to mode, so content
     * and mode must stay paired.
     */
    public final Object content;
    public final boolean flag;

    public ComposeLambdaWrapper2(p97 a1, boolean z) {
        this.mode = 1;
        this.flag = z;
        this.content = a1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.mode;
        aih unit = aih.a;
        Object obj4 = this.content;
        switch (i) {
            case 0:
                {
                    BrowserViewListener listener = (BrowserViewListener) obj4;
                    hxa itemScope = (hxa) obj;
                    j84 composer = (j84) obj2;
                    int changed = (Integer) obj3;
                    itemScope.getClass();
                    // If the caller left bits 1-2 of changed empty, they are filled with 4 when
                    // f(itemScope) is true and with 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= ((q84) composer).f(itemScope) ? 4 : 2;
                    }
                    // The body is skipped only when changed & 0x13 equals 18, which means bit 0 is
                    // clear and bits 1 and 4 are set. For example, changed 0x12 gives false, while
                    // 0x14 gives 16 and therefore true.
                    boolean shouldCompose = (changed & 0x13) != 18;
                    int forceFlag = 1 & changed;
                    q84 composerImpl = (q84) composer;
                    if (composerImpl.P(forceFlag, shouldCompose)) {
                        FeedUiUtils.NewRecommendSlot(listener, ScopeListener.constrainWidth(hxa.a(itemScope, d2c.Z, 7), 0.0F, new qs5(480.0F), this.flag), composerImpl, 0);
                    } else {
                        composerImpl.S();
                    }
                    return unit;
                }
            default:
                {
                    p97 onClick = (p97) obj4;
                    c1f rowScope = (c1f) obj;
                    j84 composer = (j84) obj2;
                    int changed = (Integer) obj3;
                    rowScope.getClass();
                    // This branch never fills in its own bits. The mask is 0x11 and the skip value
                    // is 16, so it skips only when bit 4 is set and bit 0 is clear.
                    boolean shouldCompose = (changed & 0x11) != 16;
                    int forceFlag = 1 & changed;
                    q84 composerImpl = (q84) composer;
                    if (composerImpl.P(forceFlag, shouldCompose)) {
                        String from = rdm.g(R.string.zzim_menu_confirm_edit_tag_accessibility, composerImpl);
                        boolean z2 = this.flag;
                        long tint;
                        // flag chooses between iconActive and iconInactive and is also passed as
                        // the eighth argument of drawLoadingBar. Each path opens a Y group under
                        // its own key and closes it with p(false).
                        if (z2) {
                            composerImpl.Y(1907133004);
                            tint = ThemeHolder.colors(composerImpl).iconActive;
                            composerImpl.p(false);
                        } else {
                            composerImpl.Y(1907218223);
                            tint = ThemeHolder.colors(composerImpl).iconInactive;
                            composerImpl.p(false);
                        }
                        ItemComposables.drawLoadingBar(R.drawable.ic_check, from, onClick, null, 0.0F, null, tint, z2, null, null, composerImpl, 0, 824);
                    } else {
                        composerImpl.S();
                    }
                    return unit;
                }
        }
    }

    public ComposeLambdaWrapper2(BrowserViewListener a1, boolean z) {
        this.mode = 0;
        this.content = a1;
        this.flag = z;
    }
}
