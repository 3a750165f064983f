/*
 * Compose content for one tab row in the tab list. When the composer says the body must run, it
 * draws a BrowserTabItem. The item is marked selected when this row's index equals the index
 * currently held in the shared tabState holder.
 */
package unnamed;

import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;

public final class BrowserTabListContent implements fa7 {
    public final int index;
    public final IntHolder tabState;
    public final TabListCallback onTabClick;
    public final BrowserTabListActivity activity;
    public final long tabId;

    public BrowserTabListContent(int index, IntHolder tabState, TabListCallback onTabClick, BrowserTabListActivity activity, long tabId) {
        this.index = index;
        this.tabState = tabState;
        this.onTabClick = onTabClick;
        this.activity = activity;
        this.tabId = tabId;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        androidx.compose.foundation.layout.c item = (androidx.compose.foundation.layout.c) p0;
        j84 composer = (j84) p1;
        int flags = ((Number) p2).intValue();
        item.getClass();
        // Bits 1 and 2 of flags (mask 6) record whether the item scope changed. If the caller left
        // them unknown (0), the composer compares the scope and stores 4 for changed or 2 for
        // same.
        if ((flags & 6) == 0) {
            flags |= ((q84) composer).f(item) ? 4 : 2;
        }
        // Masking with 0x13 keeps the scope bits and the low force bit. The value 18 means "same
        // and not forced", and only then is the body skipped through S.
        boolean shouldExecute = (flags & 0x13) != 18;
        int force = flags & 1;
        q84 composerImpl = (q84) composer;
        if (composerImpl.P(force, shouldExecute)) {
            int selectedIndex = this.tabState.value;
            boolean z = this.index == selectedIndex;
            int itemFlags = flags & 0xe;
            BrowserTabComposables.BrowserTabItem(item, z, this.onTabClick, this.activity, this.tabId, null, composerImpl, itemFlags);
        } else {
            composerImpl.S();
        }
        return aih.a;
    }
}
