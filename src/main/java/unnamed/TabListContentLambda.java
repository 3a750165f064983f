/*
 * A single BinaryInvoker that replays one of two composable calls, chosen by a kind that each
 * constructor fixes. The first constructor sets kind 0 for BrowserTabComposables.tabListContent,
 * and the second sets kind 1 for ItemListComposables.itemList. The Object-typed fields are shared
 * by both kinds and hold different types per kind, which invoke casts back before making the call.
 */
package unnamed;

import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;

public final class TabListContentLambda implements BinaryInvoker {
    /**
     * Must agree with what the constructor stored in the shared fields, since invoke chooses its
     * casts by this value alone.
     */
    public final int kind;

    /**
     * Holds a TabListUiState for kind 0 and an ItemViewModelHolder for kind 1; activity and
     * paddingValues are shared the same way.
     */
    public final Object content;
    public final boolean enabled;
    public final long tabId;
    public final Object activity;
    public final Object paddingValues;
    public final Modifier2 modifier;
    public final int changed;

    public TabListContentLambda(androidx.compose.foundation.layout.c androidPadding,
                                boolean enabled,
                                TabListUiState content,
                                BrowserTabListActivity activity,
                                long tabId,
                                Modifier2 modifier,
                                int changed) {
        this.kind = 0;
        this.paddingValues = androidPadding;
        this.enabled = enabled;
        this.content = content;
        this.activity = activity;
        this.tabId = tabId;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int i = this.kind;
        var kotlinUnit = KotlinUnit.INSTANCE;
        var composer = (j84) object;
        ((Integer) object2).getClass();
        // A stored changed of 6 is passed as updateFlags(7), because the lowest bit is forced on
        // before the call.
        int changedBits = ChangedFlagsUtil.updateFlags(this.changed | 1);

        switch (i) {
            case 0:
                var androidPadding = (androidx.compose.foundation.layout.c) this.paddingValues;
                var tab = (TabListUiState) this.content;
                var browserTabActivity = (BrowserTabListActivity) this.activity;
                Modifier2 resolvedModifier = this.modifier;

                BrowserTabComposables.tabListContent(
                        androidPadding,
                        this.enabled,
                        tab,
                        browserTabActivity,
                        this.tabId,
                        resolvedModifier,
                        composer,
                        changedBits);
                return kotlinUnit;

            default:
                // Every kind other than 0 lands here; after the second constructor, paddingValues
                // holds a p97 and activity a ComposableLambda2.
                var contentPadding = (p97) this.paddingValues;
                var itemViewModels = (ItemViewModelHolder) this.content;
                ComposableLambda2 painter = (ComposableLambda2) this.activity;
                Modifier2 resolvedModifier2 = this.modifier;

                ItemListComposables.itemList(
                        this.enabled,
                        contentPadding,
                        resolvedModifier2,
                        this.tabId,
                        itemViewModels,
                        painter,
                        composer,
                        changedBits);
                return kotlinUnit;
        }
    }

    /**
     * Sets kind 1 and fills the Object fields with the padding, the item holder and the painter,
     * in the slots that invoke's default branch casts back.
     */
    public TabListContentLambda(
            boolean enabled,
            p97 contentPadding,
            Modifier2 modifier,
            long tabId,
            ItemViewModelHolder itemViewModels,
            ComposableLambda2 painter,
            int changed) {
        this.kind = 1;
        this.enabled = enabled;
        this.paddingValues = contentPadding;
        this.modifier = modifier;
        this.tabId = tabId;
        this.content = itemViewModels;
        this.activity = painter;
        this.changed = changed;
    }


}
