/*
 * Two-argument callable whose behavior is fixed by the constructor that built it. Mode 0 draws one
 * labelled text through ZzimComposables.ShowLabeledText. Mode 1 draws one Tab per string in a
 * list. The same six fields serve both modes, so each field's meaning depends on mode, and invoke
 * casts items and content back to the types that constructor stored.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotContentRenderer implements da7 {
    public final int mode;
    public final Object items;
    public final Object content;
    public final long startOffset;
    public final long endOffset;
    public final int selectedIndex;

    public SlotContentRenderer(ItemList2 items, int selectedTabIndex, s97 onTabClick,
                               long tabInactive, long tabDivider) {
        // In mode 1, startOffset holds tabInactive and is passed to every Tab, and endOffset holds
        // tabDivider and goes into each tab's ItemContent.
        this.mode = 1;
        this.items = items;
        this.selectedIndex = selectedTabIndex;
        this.content = onTabClick;
        this.startOffset = tabInactive;
        this.endOffset = tabDivider;
    }

    public SlotContentRenderer(String label, g2c modifier, long backgroundColor,
                               long textColor, int fontResId) {
        // In mode 0, startOffset holds backgroundColor, endOffset holds textColor and
        // selectedIndex holds fontResId.
        this.mode = 0;
        this.items = label;
        this.content = modifier;
        this.startOffset = backgroundColor;
        this.endOffset = textColor;
        this.selectedIndex = fontResId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                String label = (String) this.items;
                g2c modifier = (g2c) this.content;
                ZzimComposables.ShowLabeledText(label, modifier, this.startOffset, this.endOffset, (j84) obj,
                        i2n.j(this.selectedIndex | 1));
                return aih.a;
            }
            default: {
                ItemList2 tabs = (ItemList2) this.items;
                s97 onTabClick = (s97) this.content;
                int dirty = (Integer) obj2;
                q84 composer = (q84) obj;
                // The tab loop runs only when composer.P returns true; it gets dirty & 1 and
                // whether dirty's low two bits differ from 2. For example, dirty 2 passes false as
                // the second argument, and otherwise composer.S runs.
                if (composer.P(dirty & 1, (dirty & 3) != 2)) {
                    ArrayList<Object> destination = new ArrayList<>(u13.f(tabs, 10));
                    int tabIndex = 0;
                    for (Object item : tabs.items) {
                        int nextIndex = tabIndex + 1;
                        if (tabIndex < 0) {
                            u13.u();
                            throw null;
                        }
                        String label = (String) item;
                        // Only the tab whose position equals selectedIndex is selected, so an
                        // index past the end selects none.
                        boolean selected = tabIndex == this.selectedIndex;
                        boolean changed = composer.f(onTabClick) | composer.d(tabIndex);
                        Object rememberedValue = composer.M();
                        // A new IndexedActionTask is stored when onTabClick or the index changed,
                        // or when composer.M returns i84.a. Otherwise the stored one is reused, so
                        // each tab keeps the same click action across calls.
                        if (changed || rememberedValue == i84.a) {
                            rememberedValue = new IndexedActionTask(tabIndex, 2, onTabClick);
                            composer.i0(rememberedValue);
                        }
                        o64 tabContent = lkm.i(862138629, new ItemContent(label, this.endOffset), composer);
                        TabComposables.Tab(selected, (p97) rememberedValue, null, false, this.startOffset, 0L,
                                tabContent, composer, 12582912);
                        destination.add(aih.a);
                        tabIndex = nextIndex;
                    }
                } else {
                    composer.S();
                }
                return aih.a;
            }
        }
    }
}
