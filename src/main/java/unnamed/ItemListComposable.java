/*
 * Renders one entry of a feed list. e reads items.get(index), dispatches on the FeedItem subtype
 * and calls the matching renderer, passing either callbacks given at construction or lambdas
 * cached in the composer. Every branch opens a keyed group with Y and closes it with p(false), and
 * the whole dispatch sits inside an outer Y group closed after the chain. Lambdas that wrap the
 * EditorEventListener read from EditorEventListenerLocal.current are rebuilt only when h(listener)
 * is true or the cached object equals empty. When P returns false, S is called and nothing is
 * rendered.
 */
package unnamed;

import java.util.List;

public final class ItemListComposable extends uta implements ga7 {
    /**
     * Must hold FeedItem elements. e casts items.get(index), and an index outside the list makes
     * get throw.
     */
    public final List items;
    /**
     * onPrimaryAction feeds the PostFeedItem, CommunityFeedItem and AdFeedItem-with-binder
     * branches. onSecondaryAction, onTertiaryAction and onCopyClick are used only for
     * PostFeedItem. textStyle and onLinkClick go to PostFeedItem and to the AdFeedItem player.
     */
    public final s97 onPrimaryAction;
    public final da7 onSecondaryAction;
    public final s97 onTertiaryAction;
    public final ActionParams textStyle;
    public final da7 onLinkClick;
    public final da7 onCopyClick;
    /**
     * onRetryClick serves RetryFeedItem, onImageClick serves ArtworkFeedItem, and onFallbackClick
     * serves an AdFeedItem without a binder.
     */
    public final p97 onRetryClick;
    public final s97 onImageClick;
    public final s97 onFallbackClick;
    public ItemListComposable(List items, s97 onPrimaryAction, da7 onSecondaryAction, s97 onTertiaryAction,
                              ActionParams textStyle, da7 adTrackingNotifier, da7 adClickTracker,
                              p97 onRetryClick, s97 onImageClick, s97 onFallbackClick) {
        super(4);
        this.items = items;
        this.onPrimaryAction = onPrimaryAction;
        this.onSecondaryAction = onSecondaryAction;
        this.onTertiaryAction = onTertiaryAction;
        this.textStyle = textStyle;
        this.onLinkClick = adTrackingNotifier;
        this.onCopyClick = adClickTracker;
        this.onRetryClick = onRetryClick;
        this.onImageClick = onImageClick;
        this.onFallbackClick = onFallbackClick;
    }

    @Override
    public final Object e(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        hxa $this$items = (hxa) scopeArg;
        int index = ((Number) indexArg).intValue();
        j84 composer = (j84) composerArg;
        int $changed = ((Number) changedArg).intValue();
        int $dirty;
        if(($changed & 6) == 0) {
            $dirty = (((q84)composer).f($this$items) ? 4 : 2) | $changed;
        }
        else {
            $dirty = $changed;
        }
        if(($changed & 0x30) == 0) {
            $dirty |= (((q84)composer).d(index) ? 0x20 : 16);
        }
        // The second argument is false only when $dirty has bits 2, 16 and 128 set and bit 1
        // clear. Example: $changed = 0 with both earlier checks false gives $dirty = 2 | 16 = 18;
        // 18 & 147 = 18, which differs from 146, so true is passed.
        if(((q84)composer).P($dirty & 1, ($dirty & 147) != 146)) {
            FeedItem item = (FeedItem) this.items.get(index);
            ((q84)composer).Y(-1909824211);
            // Shared by all branches: value is the base of every d.c(value, 1f) modifier, and
            // empty is the marker that forces a cached lambda to be built.
            d2c value = d2c.Z;
            x4c empty = i84.a;
            if(item instanceof SlotListFeedItem) {
                ((q84)composer).Y(-1909877284);
                EditorEventListener listener = (EditorEventListener)((q84)composer).j(EditorEventListenerLocal.current);
                SlotList slotList = ((SlotListFeedItem)item).slotList;
                boolean changed = ((q84)composer).h(listener);
                // The object from M is reused unless h(listener) is true or it equals empty. Only
                // then is a new ListenerLambda with tag 0 built and handed to i0.
                Object invokeFun = ((q84)composer).M();
                if(changed || invokeFun == empty) {
                    invokeFun = new ListenerLambda(listener, 0);
                    ((q84)composer).i0(invokeFun);
                }
                // The same check applies to the ListenerBiLambda passed as the second callback;
                // both lambdas wrap the same listener.
                boolean changed2 = ((q84)composer).h(listener);
                Object invokeI = ((q84)composer).M();
                if(changed2 || invokeI == empty) {
                    invokeI = new ListenerBiLambda(listener, 0);
                    ((q84)composer).i0(invokeI);
                }
                FeedSlotComposables.renderSlotList(slotList, ((s97)invokeFun), ((da7)invokeI), androidx.compose.foundation.layout.d.c(value, 1f), (q84)composer, 3072);
                ((q84)composer).p(false);
            }
            else if(item instanceof PostFeedItem) {
                ((q84)composer).Y(-1909135020);
                // Post items take their unit id from getName and receive the constructor callbacks
                // directly, without any cached wrapper.
                PostUiModel data = ((PostFeedItem)item).getData();
                g2c modifier = androidx.compose.foundation.layout.d.c(value, 1f);
                String unitId = ((PostFeedItem)item).getName();
                int stability = PostUiModel.STABILITY;
                s97 onPrimaryAction = this.onPrimaryAction;
                da7 onSecondaryAction = this.onSecondaryAction;
                s97 onTertiaryAction = this.onTertiaryAction;
                ActionParams textStyle = this.textStyle;
                da7 onLinkClick = this.onLinkClick;
                da7 onCopyClick = this.onCopyClick;
                GfpSdkConfig.composeAdView(data, onPrimaryAction, onSecondaryAction, onTertiaryAction, unitId, textStyle, onLinkClick, onCopyClick, modifier, (q84)composer, 100663296);
                ((q84)composer).p(false);
            }
            else if(item instanceof RetryFeedItem) {
                ((q84)composer).Y(-1908492173);
                // Retry items need no listener; onRetryClick goes straight to
                // RetryItemView.render.
                p97 onPrimaryAction2 = this.onRetryClick;
                g2c modifier1 = androidx.compose.foundation.layout.d.c(value, 1f);
                RetryItemView.render(0x30, (q84)composer, onPrimaryAction2, modifier1);
                ((q84)composer).p(false);
            }
            else if(item instanceof ErrorFeedItem) {
                ((q84)composer).Y(-1908225387);
                EditorEventListener listener2 = (EditorEventListener)((q84)composer).j(EditorEventListenerLocal.current);
                // Error items use ListenerLambda tag 1 over the listener, cached under the same
                // rule as the slot list branch.
                ErrorState errorState = ((ErrorFeedItem)item).errorState;
                boolean changed3 = ((q84)composer).h(listener2);
                Object invokeFun2 = ((q84)composer).M();
                if(changed3 || invokeFun2 == empty) {
                    invokeFun2 = new ListenerLambda(listener2, 1);
                    ((q84)composer).i0(invokeFun2);
                }
                ErrorStateView.render(errorState, ((s97)invokeFun2), androidx.compose.foundation.layout.d.c(value, 1f), (q84)composer, 0x180);
                ((q84)composer).p(false);
            }
            else if(item instanceof CommunityLoginFeedItem) {
                ((q84)composer).Y(-1907814544);
                // Login and profile prompt items both use ListenerClickLambda, with tags 0 and 1
                // respectively, cached on the listener alone.
                EditorEventListener listener3 = (EditorEventListener)((q84)composer).j(EditorEventListenerLocal.current);
                boolean changed4 = ((q84)composer).h(listener3);
                Object invokeFun3 = ((q84)composer).M();
                if(changed4 || invokeFun3 == empty) {
                    invokeFun3 = new ListenerClickLambda(listener3, 0);
                    ((q84)composer).i0(invokeFun3);
                }
                SearchHistoryScreenKt.CommunityLoginPrompt(0x30, (q84)composer, (p97)invokeFun3, androidx.compose.foundation.layout.d.c(value, 1f));
                ((q84)composer).p(false);
            }
            else if(item instanceof ProfilePromptFeedItem) {
                ((q84)composer).Y(-1907451968);
                EditorEventListener listener4 = (EditorEventListener)((q84)composer).j(EditorEventListenerLocal.current);
                boolean changed5 = ((q84)composer).h(listener4);
                Object invokeFun4 = ((q84)composer).M();
                if(changed5 || invokeFun4 == empty) {
                    invokeFun4 = new ListenerClickLambda(listener4, 1);
                    ((q84)composer).i0(invokeFun4);
                }
                ProfilePromptUtils.createProfilePromptCard(0x30, (q84)composer, (p97)invokeFun4, androidx.compose.foundation.layout.d.c(value, 1f));
                ((q84)composer).p(false);
            }
            else if(item instanceof CommunityFeedItem) {
                ((q84)composer).Y(-1907078108);
                EditorEventListener listener5 = (EditorEventListener)((q84)composer).j(EditorEventListenerLocal.current);
                Community community = ((CommunityFeedItem)item).community;
                g2c modifier2 = androidx.compose.foundation.layout.d.c(value, 1f);
                s97 onPrimaryAction2 = this.onPrimaryAction;
                // The ForwardingListenerLambda is rebuilt when f(onPrimaryAction) or h(listener)
                // is true, or when the cache equals empty. Both checks run before the condition is
                // evaluated.
                boolean changed6 = ((q84)composer).f(onPrimaryAction2);
                boolean changed7 = ((q84)composer).h(listener5);
                Object invokeFun5 = ((q84)composer).M();
                if(changed6 | changed7 || invokeFun5 == empty) {
                    invokeFun5 = new ForwardingListenerLambda(onPrimaryAction2, listener5, 0);
                    ((q84)composer).i0(invokeFun5);
                }
                ComposeUtilsKt2.ComposeLinkItem(community, modifier2, ((s97)invokeFun5), (q84)composer, 0x30);
                ((q84)composer).p(false);
            }
            else if(item instanceof ArtworkFeedItem) {
                ((q84)composer).Y(-1906581829);
                g2c modifier3 = androidx.compose.foundation.layout.d.c(value, 1f);
                s97 onImageClick = this.onImageClick;
                // Artwork items pass onImageClick directly, with no cached wrapper.
                TypeStrings.render(((ArtworkFeedItem)item).artwork, modifier3, onImageClick, (q84)composer, 0x30);
                ((q84)composer).p(false);
            }
            else if(item instanceof AdFeedItem) {
                ((q84)composer).Y(-1906294769);
                EditorEventListener listener6 = (EditorEventListener)((q84)composer).j(EditorEventListenerLocal.current);
                AdFeedItem adItem = (AdFeedItem)item;
                OverlayPresenter binder = adItem.binder;
                // A null binder selects the FluxAdContent fallback. Its IndexedCallback over
                // onFallbackClick and the item is rebuilt when f(onFallbackClick) or h(item) is
                // true. Otherwise the branch below renders FluxPlayerView with the binder.
                if(binder == null) {
                    ((q84)composer).Y(-1906184068);
                    s97 onFallbackClick = this.onFallbackClick;
                    boolean changed8 = ((q84)composer).f(onFallbackClick);
                    boolean changed9 = ((q84)composer).h(item);
                    Object invokeFun6 = ((q84)composer).M();
                    if(changed8 | changed9 || invokeFun6 == empty) {
                        invokeFun6 = new IndexedCallback(onFallbackClick, 3, adItem, false);
                        ((q84)composer).i0(invokeFun6);
                    }
                    FluxAdHelper.FluxAdContent(0x30, (q84)composer, (p97)invokeFun6, androidx.compose.foundation.layout.d.c(value, 1f));
                    ((q84)composer).p(false);
                }
                else {
                    ((q84)composer).Y(-1905879090);
                    ((q84)composer).W(-1446950458, binder);
                    String adId = adItem.adId;
                    s97 onPrimaryAction3 = this.onPrimaryAction;
                    boolean changed10 = ((q84)composer).f(onPrimaryAction3);
                    Object invokeFun7 = ((q84)composer).M();
                    if(changed10 || invokeFun7 == empty) {
                        // ForwardingLambda depends only on onPrimaryAction, and ListenerLambda tag
                        // 2 only on the listener, so each is rebuilt independently of the other.
                        invokeFun7 = new ForwardingLambda(0, onPrimaryAction3);
                        ((q84)composer).i0(invokeFun7);
                    }
                    boolean changed11 = ((q84)composer).h(listener6);
                    Object invokeFun8 = ((q84)composer).M();
                    if(changed11 || invokeFun8 == empty) {
                        invokeFun8 = new ListenerLambda(listener6, 2);
                        ((q84)composer).i0(invokeFun8);
                    }
                    g2c modifier4 = androidx.compose.foundation.layout.d.c(value, 1f);
                    FluxAdHelper.FluxPlayerView(adId, binder, this.textStyle, this.onLinkClick, ((s97)invokeFun7), ((s97)invokeFun8), modifier4, (q84)composer, 0x180000);
                    ((q84)composer).p(false);
                    ((q84)composer).p(false);
                }
                ((q84)composer).p(false);
            }
            else {
                // Any FeedItem subtype not matched above ends in this throw, so a new subtype
                // needs its own branch.
                throw Hashing.unexpectedState((q84)composer, -1447080554, false);
            }
            ((q84)composer).p(false);
        }
        else {
            ((q84)composer).S();
        }
        // aih.a is returned on every path that does not throw, including when S skips rendering.
        return aih.a;
    }
}
