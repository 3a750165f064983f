/*
 * Renders a news section as one column: a tab list from itemList, a filter row driven by rowState
 * and filters, and then a body area. The body area shows a retry view, a centered progress
 * indicator, an empty-contents message or the news items with dividers. Each callback handed down
 * is read back from the composer and rebuilt only when a value it captures is reported changed or
 * the read value equals empty. The placeholder height for the retry and loading views comes from
 * heightState, which the item list's SizeChangedCallback is built with, and falls back to 460. All
 * state arrives through the constructor, and invoke holds all the behaviour.
 */
package unnamed;

import java.util.List;

import net.daum.android.daum.R;

public final class NewsContentBody implements da7 {
    public final List itemList;
    public final int selectedIndex;
    public final q7c selectionState;
    public final q7c contentState;
    public final da7 onSelect;
    public final xt9 pendingKeys;
    public final HotContentsFilterUiModel filterModel;
    public final k0b rowState;
    public final List filters;
    public final int filterIndex;
    public final da7 onFilterSelected;
    public final s97 onLoad;
    /**
     * errorKeys is tested against selectedKey before loadingKeys is, so an error for the selected
     * key wins over loading.
     */
    public final xt9 errorKeys;
    public final String selectedKey;
    public final xt9 loadingKeys;
    /**
     * When true, loading shows the progress indicator even if selectedKey is not in loadingKeys.
     */
    public final boolean loading;
    public final ej5 density;
    /**
     * Read as qs5 for the retry and loading heights, where a null value means 460 is used.
     */
    public final p8c heightState;
    public final ImpressionTracker tracker;
    /**
     * tracker and onImpression both go to ItemModifiers.trackImpression together with each item's
     * key.
     */
    public final da7 onImpression;
    public final fa7 onItemClick;

    public NewsContentBody(List list, int selectedIndex, q7c selectionState, q7c contentState, da7 onSelect,
            xt9 pendingKeys, HotContentsFilterUiModel filterModel, k0b rowState, List filters, int filterIndex,
            da7 onFilterSelected, s97 onLoad, xt9 errorKeys, String selectedKey, xt9 loadingKeys, boolean loading,
            ej5 density, p8c heightState, ImpressionTracker tracker, da7 onImpression, fa7 onItemClick) {
        itemList = list;
        this.selectedIndex = selectedIndex;
        this.selectionState = selectionState;
        this.contentState = contentState;
        this.onSelect = onSelect;
        this.pendingKeys = pendingKeys;
        this.filterModel = filterModel;
        this.rowState = rowState;
        this.filters = filters;
        this.filterIndex = filterIndex;
        this.onFilterSelected = onFilterSelected;
        this.onLoad = onLoad;
        this.errorKeys = errorKeys;
        this.selectedKey = selectedKey;
        this.loadingKeys = loadingKeys;
        this.loading = loading;
        this.density = density;
        this.heightState = heightState;
        this.tracker = tracker;
        this.onImpression = onImpression;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j84 composerBase = (j84) composerArg;
        int changed = (Integer) changedArg;
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        q84 composer = (q84) composerBase;
        if (composer.P(forceFlag, shouldCompose)) {
            y31 start = iz5.l0;
            va0 top = za0.c;
            // The outer column node is set up here. o23.a builds its policy from top and start,
            // then the measure policy, locals, key hash and modifier are written through four f84
            // setters. The list column and the loading box below repeat the same sequence with
            // these setters and nodeFactory.
            p23 columnPolicy = o23.a(top, start, composer, 0);
            int keyHash = okm.h(composer);
            m9d locals = composer.l();
            d2c modifierBase = d2c.Z;
            g2c columnModifier = vlm.g(composer, modifierBase);
            g84.Z2.getClass();
            bn4 nodeFactory = f84.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            kw setMeasurePolicy = f84.f;
            h0n.m(composer, setMeasurePolicy, columnPolicy);
            kw setLocals = f84.e;
            h0n.m(composer, setLocals, locals);
            kw setKeyHash = f84.g;
            // The key hash is written only when S is set or the value read back differs from
            // keyHash.
            if (composer.S || !d5a.k(composer.M(), keyHash)) {
                NodeOutlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            kw setModifier = f84.d;
            h0n.m(composer, setModifier, columnModifier);
            q7c selectionState = this.selectionState;
            boolean changed1 = composer.f(selectionState);
            q7c contentState = this.contentState;
            boolean changed2 = changed1 | composer.f(contentState);
            da7 onSelect = this.onSelect;
            boolean changed3 = changed2 | composer.f(onSelect);
            xt9 pendingKeys = this.pendingKeys;
            boolean changed4 = changed3 | composer.f(pendingKeys);
            Object selectHandler = composer.M();
            x4c empty = i84.a;
            // UiEventHandler captures onSelect, pendingKeys and both states. It is rebuilt when
            // any of the four is reported changed or nothing was stored yet.
            if (changed4 || selectHandler == empty) {
                selectHandler = new UiEventHandler(onSelect, pendingKeys, selectionState, contentState, 10);
                composer.i0(selectHandler);
            }
            s97 onTabClick = (s97) selectHandler;
            g2c fillWidth = androidx.compose.foundation.layout.d.c(modifierBase, 1.0F);
            List itemList = this.itemList;
            int selectedIndex = this.selectedIndex;
            ListStateHolder.render(itemList, selectedIndex, onTabClick, fillWidth, composer, 3072, 0);
            Spacers.vertical(18.0F, composer, 6);
            HotContentsFilterUiModel filterModel = this.filterModel;
            List posts;
            if (filterModel != null) {
                posts = filterModel.posts;
            } else {
                posts = null;
            }
            // When filterModel is null or its posts are null, items falls back to m76.Z, which
            // still goes through the isEmpty check below.
            List items = posts == null ? m76.Z : posts;
            kw centerAlignment = kw.o0;
            xa0 spacing = new xa0(8.0F, true, centerAlignment);
            z1d rowPadding = androidx.compose.foundation.layout.a.a(16.0F, 2);
            g2c rowModifier = androidx.compose.ui.input.nestedscroll.a.a(modifierBase, ComposeHelpers2.connection,
                    null);
            List filters = this.filters;
            boolean changed5 = composer.h(filters);
            int filterIndex = this.filterIndex;
            boolean changed6 = changed5 | composer.d(filterIndex) | composer.f(contentState);
            da7 onFilterSelected = this.onFilterSelected;
            boolean changed7 = changed6 | composer.f(onFilterSelected) | composer.d(selectedIndex);
            s97 onLoad = this.onLoad;
            boolean changed8 = changed7 | composer.f(onLoad);
            Object rowContent = composer.M();
            // The filter row content captures six values. selectedIndex is among them, so
            // switching tabs rebuilds it.
            if (changed8 || rowContent == empty) {
                rowContent = new ItemClickAction(filters, filterIndex, contentState, onFilterSelected, selectedIndex,
                        onLoad);
                composer.i0(rowContent);
            }
            s97 rowItems = (s97) rowContent;
            r4n.f(rowModifier, rowState, rowPadding, spacing, null, null, false, null, rowItems, composer, 24960, 488);
            j0f unusedPadding = PostCommentComposables.smallPadding;
            Spacers.vertical(20.0F, composer, 0);
            xt9 errorKeys = this.errorKeys;
            String selectedKey = this.selectedKey;
            // The three body states are checked in order: error first, then loading (loadingKeys
            // or the loading flag), then content. A selectedKey present in both errorKeys and
            // loadingKeys therefore shows the retry view.
            boolean hasError = t13.E(errorKeys, selectedKey);
            p8c heightState = this.heightState;
            float defaultHeight = 460.0F;
            if (hasError) {
                // Loading the selected key failed: show a retry view.
                composer.Y(1438464278);
                boolean changed9 = composer.f(selectedKey) | composer.f(onLoad);
                Object retry = composer.M();
                if (changed9 || retry == empty) {
                    // KeywordAction captures selectedKey and onLoad with kind 3, and it is rebuilt
                    // when either of them is reported changed.
                    retry = new KeywordAction(selectedKey, onLoad, 3);
                    composer.i0(retry);
                }
                p97 onRetry = (p97) retry;
                g2c errorWidth = androidx.compose.foundation.layout.d.c(modifierBase, 1.0F);
                // The retry view takes the Z value held in heightState, or 460 while that state
                // holds null.
                qs5 height = (qs5) heightState.getValue();
                ProgressIndicator.show(0, composer, onRetry,
                        androidx.compose.foundation.layout.d.d(errorWidth, height != null ? height.Z : defaultHeight));
                composer.p(false);
            } else if (!t13.E(loadingKeys, selectedKey) && !this.loading) {
                // Reached only with no error, selectedKey not in loadingKeys and loading false.
                // Then an empty items list, including the m76.Z fallback when it is empty, shows
                // R.string.empty_contents instead of the list.
                if (items.isEmpty()) {
                    composer.Y(1439293900);
                    String emptyText = rdm.g(R.string.empty_contents, composer);
                    f0h bodyStyle = TextStyles.body;
                    long textColor = ThemeOutlines.readColors(composer, -1242048178, composer, -1154500729,
                            composer).secondaryText;
                    composer.p(false);
                    int unusedLevel = x13.j;
                    f0h emptyStyle = f0h.a(bodyStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    composer.p(false);
                    izg.b(emptyText,
                            androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.n(modifierBase,
                            16.0F, 20.0F), 1.0F), 0L, 0L, null, 0L, null, new yug(3), 0L, 0, false, 0, 0, null,
                            emptyStyle, composer, 48, 0, 65020);
                    composer.p(false);
                } else {
                    composer.Y(1439788257);
                    g2c listWidth = androidx.compose.foundation.layout.d.c(modifierBase, 1.0F);
                    ej5 density = this.density;
                    boolean changed10 = composer.f(density);
                    Object sizeCallback = composer.M();
                    if (changed10 || sizeCallback == empty) {
                        // The size callback is built from density and heightState but is keyed
                        // only on density, so a new heightState alone does not rebuild it.
                        sizeCallback = new SizeChangedCallback(density, heightState, 7);
                        composer.i0(sizeCallback);
                    }
                    g2c listModifier = androidx.compose.foundation.layout.a.o(
                            androidx.compose.ui.layout.a.f(listWidth, (s97) sizeCallback), 16.0F, 0.0F, 2);
                    p23 listPolicy = o23.a(top, start, composer, 0);
                    int listKeyHash = okm.h(composer);
                    m9d listLocals = composer.l();
                    g2c listNodeModifier = vlm.g(composer, listModifier);
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    h0n.m(composer, setMeasurePolicy, listPolicy);
                    h0n.m(composer, setLocals, listLocals);
                    if (composer.S || !d5a.k(composer.M(), listKeyHash)) {
                        NodeOutlines.updateCompositeKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
                    }
                    h0n.m(composer, setModifier, listNodeModifier);
                    composer.Y(-1957837144);
                    int index = 0;
                    // index counts from 0 and next is index + 1. next is the position
                    // PostCommentComposables.item receives.
                    for (Object element : items) {
                        int next = index + 1;
                        if (index < 0) {
                            u13.u();
                            throw null;
                        }
                        NewsItem item = (NewsItem) element;
                        // W receives item.key, the same key that is passed to
                        // ItemModifiers.trackImpression below.
                        composer.W(-1083346816, item.key);
                        float topPadding;
                        // The first item gets no top gap and the last gets no bottom gap, while
                        // other items get 20 on each side. With three items the tops are 0, 20 and
                        // 20 and the bottoms are 20, 20 and 0, and a single item gets 0 for both.
                        if (index == 0) {
                            topPadding = 0.0F;
                        } else {
                            j0f unusedTopPadding = PostCommentComposables.smallPadding;
                            topPadding = 20.0F;
                        }
                        float bottomPadding;
                        if (index == items.size() - 1) {
                            bottomPadding = 0.0F;
                        } else {
                            j0f unusedBottomPadding = PostCommentComposables.smallPadding;
                            bottomPadding = 20.0F;
                        }
                        z1d itemPadding = androidx.compose.foundation.layout.a.c(0.0F, topPadding, 0.0F,
                                bottomPadding, 5);
                        g2c itemModifier = ItemModifiers.trackImpression(modifierBase, item.key, tracker,
                                onImpression);
                        fa7 onItemClick = this.onItemClick;
                        // NewsItemClickAction captures selectedIndex, index and onItemClick. It is
                        // rebuilt when the tab, the position or the callback changes.
                        boolean changed11 = composer.f(onItemClick) | composer.d(selectedIndex) | composer.d(index);
                        Object clickHandler = composer.M();
                        if (changed11 || clickHandler == empty) {
                            clickHandler = new NewsItemClickAction(selectedIndex, index, 0, onItemClick);
                            composer.i0(clickHandler);
                        }
                        s97 onClick = (s97) clickHandler;
                        int unusedStability = NewsItem.STABILITY;
                        PostCommentComposables.item(next, item, itemModifier, itemPadding, onClick, composer, 0);
                        // Dividers only between items, not after the last one.
                        if (index != items.size() - 1) {
                            composer.Y(776968286);
                            d5n.b(null, 1.0F, ThemeHolder.colors(composer).divider, composer, 48, 1);
                            composer.p(false);
                        } else {
                            composer.Y(777230639);
                            composer.p(false);
                        }
                        composer.p(false);
                        index = next;
                    }
                    SharedOutlines.closeGroups(composer, false, true, false);
                }
            } else {
                // Still loading: show a centered progress indicator.
                composer.Y(1438890559);
                // The loading box uses the same height rule as the retry view and takes its policy
                // from xx1.d with iz5.d0 before e2n.a is drawn in it.
                a41 center = iz5.d0;
                g2c loadingWidth = androidx.compose.foundation.layout.d.c(modifierBase, 1.0F);
                qs5 height = (qs5) heightState.getValue();
                g2c loadingModifier = androidx.compose.foundation.layout.d.d(loadingWidth,
                        height != null ? height.Z : defaultHeight);
                eqb boxPolicy = xx1.d(center, false);
                int boxKeyHash = okm.h(composer);
                m9d boxLocals = composer.l();
                g2c boxModifier = vlm.g(composer, loadingModifier);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                h0n.m(composer, setMeasurePolicy, boxPolicy);
                h0n.m(composer, setLocals, boxLocals);
                if (composer.S || !d5a.k(composer.M(), boxKeyHash)) {
                    NodeOutlines.updateCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                h0n.m(composer, setModifier, boxModifier);
                e2n.a(null, 0.0F, 0.0F, 0L, 0L, 0, composer, 0, 63);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.S();
        }
        return aih.a;
    }
}
