/*
 * Renders one item of a lazy home feed list in Compose. invoke reads the item at the given index
 * and works out three flags: whether it is the last visible item, whether it is an ad of this
 * slot, and whether the next item is a non-empty ad of the same slot. It then builds a card
 * modifier and picks a composable by the item's runtime type. Callbacks into the view model and
 * browser navigator are kept as the composer's remembered values and rebuilt only when their
 * receiver changes. Ad-bearing items also send a report during composition, and a divider may be
 * drawn below the item; the constructor captures all state and each call only reads it.
 */
package unnamed;

import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

/**
 * Instances are immutable captures; invoke gets a scope, an index into items, the composer and a
 * changed-bit mask, and returns Unit.INSTANCE.
 */
public final class HomeFeedSlotContent2 extends Lambda implements Function4 {
    /**
     * Indexed directly by invoke's index argument, so that index must be within its bounds.
     */
    public final List items;
    /**
     * Offset added to the local index to form the position compared with
     * feedState.lastVisibleIndex; for example firstIndex 10 and index 2 give 12.
     */
    public final int firstIndex;
    public final HomeFeedUiState feedState;
    /**
     * Compared with an AdCardItem's slotKey to decide isSameSlot, and with the next entry's
     * slotKey for the divider rule.
     */
    public final HomeFeedSlotKeyUiModel slotKey;
    /**
     * Read only at index + 1, to look at the next entry; a position past the end gives null.
     */
    public final List allItems;
    /**
     * When true, the value 16 passed for recommend and alt cards becomes 0; it is also passed to
     * the card styling.
     */
    public final boolean compact;
    public final BrowserViewListener viewModel;
    public final ActionParams imageLoader;
    public final HomeFragment browserNavigator;
    public final ShareActionHandler adLoader;
    /**
     * Compared with the slotKey of ad, video and feed slot entries to give their renderers a
     * selection flag.
     */
    public final HomeFeedSlotKeyUiModel selectedSlotKey;

    public HomeFeedSlotContent2(List items, int firstIndex, HomeFeedUiState feedState, HomeFeedSlotKeyUiModel slotKey, List allItems, boolean compact, BrowserViewListener viewModel, ActionParams imageLoader, HomeFragment browserNavigator,
            ShareActionHandler adLoader, HomeFeedSlotKeyUiModel selectedSlotKey) {
        this.items = items;
        this.firstIndex = firstIndex;
        this.feedState = feedState;
        this.slotKey = slotKey;
        this.allItems = allItems;
        this.compact = compact;
        this.viewModel = viewModel;
        this.imageLoader = imageLoader;
        this.browserNavigator = browserNavigator;
        this.adLoader = adLoader;
        this.selectedSlotKey = selectedSlotKey;
        // The 4 matches the four parameters that invoke takes.
        super(4);
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyAnimateItemModifier scope = (LazyAnimateItemModifier) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedBits = ((Number) changedArg).intValue();
        int dirty;
        // Records whether the scope and index arguments changed since the last composition.
        if ((changedBits & 6) == 0) {
            // When the caller's bits under mask 6 are clear, the composer is asked: 4 if scope
            // changed, 2 if not, merged with the caller's bits.
            dirty = (((ComposerImpl) composer).changed(scope) ? 4 : 2) | changedBits;
        } else {
            dirty = changedBits;
        }
        // The same is done for index under mask 0x30: 32 when changed, 16 when unchanged.
        if ((changedBits & 0x30) == 0) {
            dirty |= ((ComposerImpl) composer).changed(index) ? 32 : 16;
        }
        // 0x93 keeps the 128, 16, 2 and 1 bits, and only 146 (128+16+2) blocks execution: both
        // arguments unchanged, bit 128 set by the caller and bit 1 clear. Example: changedBits 128
        // with unchanged scope and index gives 130, then 146, so needsExecution is false;
        // changedBits 0 gives 18, so it is true.
        boolean needsExecution = (dirty & 0x93) != 146;
        int groupFlag = dirty & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // If this check fails, the else branch calls skipToGroupEnd and keeps the earlier output.
        if (composerImpl.P(groupFlag, needsExecution)) {
            // A non-KeyedEntry in items throws ClassCastException here, and an index out of range
            // throws as well.
            KeyedEntry entry = (KeyedEntry) this.items.get(index);
            composerImpl.Y(-1625543672);
            int absoluteIndex = this.firstIndex + index;
            HomeFeedUiState feedState = this.feedState;
            boolean isSelected;
            // Only the one item at lastVisibleIndex counts as selected; it gets selected card
            // styling and never a divider.
            if (absoluteIndex == feedState.lastVisibleIndex) {
                isSelected = true;
            } else {
                isSelected = false;
            }
            // isSameSlot is true only for an AdCardItem whose slotKey equals this lambda's
            // slotKey; it is later passed to renderAdItem.
            boolean isKeyed = entry instanceof AdCardItem;
            HomeFeedSlotKeyUiModel slotKey = this.slotKey;
            boolean isSameSlot;
            if (isKeyed && ((AdCardItem) entry).slotKey.equals(slotKey)) {
                isSameSlot = true;
            } else {
                isSameSlot = false;
            }
            // getOrNull gives null at the last position, so the final entry always has
            // nextIsSameSlotAd 0.
            KeyedEntry nextEntry = (KeyedEntry) ListUtils.getOrNull(index + 1, this.allItems);
            AdCardItem nextAdItem;
            int nextIsSameSlotAd;
            // All three must hold: the next entry is an AdCardItem, its slotKey equals slotKey,
            // and its adData is not empty; then no divider is drawn below this item.
            if (nextEntry instanceof AdCardItem && (nextAdItem = (AdCardItem) nextEntry).slotKey.equals(slotKey) && !nextAdItem.adData.isEmpty()) {
                nextIsSameSlotAd = 1;
            } else {
                nextIsSameSlotAd = 0;
            }
            ColorValue modifierInstance = ColorValue.instance;
            // The same align call on scope is repeated for the divider, so item and divider are
            // aligned alike.
            Modifier itemModifier = LazyAnimateItemModifier.align(scope, modifierInstance, 7);
            float elevation = entry.getElevation();
            boolean compact = this.compact;
            // Combines the aligned modifier with the entry's elevation, isSelected and compact;
            // each renderer below except the spacer gets this modifier or one built from it.
            Modifier cardModifier = ScopeListener.applyCardStyle(itemModifier, entry, isSelected, compact, elevation);
            SlotColors.getCornerRadius(entry);
            if (!isSameSlot) {
                SlotColors.getCornerRadius(entry);
            }
            // The click action is built again only when the entry changed or nothing was
            // remembered yet, which the shared emptyMarker signals.
            boolean changed = composerImpl.changed(entry);
            Object value = composerImpl.rememberedValue();
            EmptyMarker3 emptyMarker = ComposerConstants.shared;
            if (changed || value == emptyMarker) {
                value = new SlotEntryAction(entry, 0);
                composerImpl.updateRememberedValue(value);
            }
            Function0 onClick = (Function0) value;
            // getClass on either reference throws NullPointerException if it is null, so a missing
            // modifier or action fails here.
            cardModifier.getClass();
            onClick.getClass();
            // Only TypedSource entries can carry a descriptor; for any other entry descriptor
            // stays null and the type dispatch below runs.
            boolean isTyped = entry instanceof TypedSource;
            Descriptor descriptor = null;
            TypedSource typedSource;
            if (isTyped) {
                typedSource = (TypedSource) entry;
            } else {
                typedSource = null;
            }
            if (typedSource != null) {
                descriptor = typedSource.getDescriptor();
            }
            FeedItemHandler viewModel2 = this.viewModel;
            Target target;
            // A descriptor whose target is a FeedActionHandler takes over from the type dispatch:
            // the entry is drawn as a negative feedback bar keyed by entry.getKey() instead of its
            // usual card.
            if (descriptor != null && (target = descriptor.target) instanceof FeedActionHandler) {
                composerImpl.Y(-1624528857);
                FeedActionHandler actionHandler = (FeedActionHandler) target;
                FeedUiHelper.NegativeFeedbackBar(cardModifier, entry.getKey(), actionHandler, viewModel2, composerImpl, 64);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-1623742263);
                // Type dispatch: the checks run in order and the first matching instanceof wins,
                // so an entry of several of these types is drawn by the earliest branch.
                boolean isNews = entry instanceof LoginCardModel;
                ActionParams imageLoader = this.imageLoader;
                if (isNews) {
                    composerImpl.Y(-1624088657);
                    HomeFeedComposablesKt2.NewsSubscriptionSection((LoginCardModel) entry, imageLoader, viewModel2, cardModifier, composerImpl, 0);
                    composerImpl.p(false);
                } else if (entry instanceof SectionCardRenderer) {
                    composerImpl.Y(-1623696073);
                    SectionCardKt.render((SectionCardRenderer) entry, viewModel2, cardModifier, composerImpl, 0);
                    composerImpl.p(false);
                } else if (entry instanceof RecommendCardModel) {
                    composerImpl.Y(-1623331916);
                    // Recommend cards get an extra modifier built with 16 (0 in compact mode),
                    // placed before cardModifier in the chain.
                    Modifier cardModifier3 = androidx.compose.foundation.layout.a.o(modifierInstance, compact ? 0.0F : 16.0F, 0.0F, 2).then(cardModifier);
                    ComposeHelpers3.drawCard((RecommendCardModel) entry, viewModel2, cardModifier3, composerImpl, 0);
                    composerImpl.p(false);
                } else if (entry instanceof ComposeDialogModel) {
                    composerImpl.Y(-1622697997);
                    MediaFutures.AudioItem((ComposeDialogModel) entry, viewModel2, imageLoader, cardModifier, composerImpl, 0);
                    composerImpl.p(false);
                } else if (entry instanceof HomeFeedThumbnailSlotUiModel) {
                    composerImpl.Y(-1622273266);
                    ErrorStateViews.FeedItemCard((HomeFeedThumbnailSlotUiModel) entry, viewModel2, imageLoader, cardModifier, composerImpl, 0);
                    composerImpl.p(false);
                } else if (entry instanceof HomeFeedBigThumbnailSlotUiModel) {
                    composerImpl.Y(-1621840661);
                    AppInitUtils.ArticleCardContent((HomeFeedBigThumbnailSlotUiModel) entry, viewModel2, imageLoader, cardModifier, composerImpl, 0);
                    composerImpl.p(false);
                } else if (entry instanceof HomeFeedCardSlotModel) {
                    composerImpl.Y(-1621405328);
                    FeedComponents.CardSlot((HomeFeedCardSlotModel) entry, viewModel2, cardModifier, composerImpl, 0);
                    composerImpl.p(false);
                } else if (entry instanceof HomeFeedUpdateEncourageSlotUiModel) {
                    composerImpl.Y(-1621035281);
                    UpdateEncourageRenderer.render((HomeFeedUpdateEncourageSlotUiModel) entry, viewModel2, cardModifier, composerImpl, 0);
                    composerImpl.p(false);
                } else if (entry instanceof BreakingNewsSlot) {
                    composerImpl.Y(-1620667342);
                    NewsComposeUtils.BreakingNewsContainer((BreakingNewsSlot) entry, viewModel2, cardModifier, composerImpl, 0, 0);
                    composerImpl.p(false);
                } else if (entry instanceof ComposeFeedModel) {
                    composerImpl.Y(-1620303154);
                    HomeFeedComposablesKt2.SlotContent((ComposeFeedModel) entry, imageLoader, viewModel2, cardModifier, composerImpl, 0);
                    composerImpl.p(false);
                } else if (entry instanceof RealtimeTrendItems) {
                    composerImpl.Y(-1619825599);
                    RealtimeTrendItems trendItems = (RealtimeTrendItems) entry;
                    // Ordinal 0 draws the default trend view with 0L and 0.0F arguments and mask
                    // 24; ordinal 1 draws the alternative view; any other ordinal throws.
                    int ordinal = trendItems.type.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw ComposeErrors.invalidStateError(composerImpl, -329347103, false);
                        }
                        composerImpl.Y(-329334427);
                        RealtimeTrendKt.RealtimeTrendAlt(trendItems, viewModel2, cardModifier, composerImpl, 0);
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(-329344796);
                        RealtimeTrendKt.RealtimeTrend(trendItems, viewModel2, cardModifier, 0L, 0.0F, composerImpl, 0, 24);
                        composerImpl.p(false);
                    }
                    composerImpl.p(false);
                } else {
                    boolean isWidgetList = entry instanceof HomeFeedWidgetListSlot;
                    HomeFragment browserNavigator = this.browserNavigator;
                    if (isWidgetList) {
                        composerImpl.Y(-1619037827);
                        // Reads the current Android View from the composition locals so the widget
                        // slot modifier can be bound to it.
                        View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
                        HomeFeedWidgetListSlot widgetSlot = (HomeFeedWidgetListSlot) entry;
                        Modifier viewModifier = VideoCardUtils.bindView(cardModifier, view);
                        boolean visible = feedState.isVisible;
                        // The navigateToBrowser reference is remembered and rebuilt only when
                        // browserNavigator changes or nothing is stored; the same navigator is
                        // also passed in directly.
                        boolean navigatorChanged = composerImpl.changed(browserNavigator);
                        Object navigateRef = composerImpl.rememberedValue();
                        HomeFragment navigator;
                        if (!navigatorChanged && navigateRef != emptyMarker) {
                            navigator = browserNavigator;
                        } else {
                            navigateRef = new FunctionReferenceAdapter(3, navigator = browserNavigator, BrowserNavigator.class, "navigateToBrowser",
                                    "navigateToBrowser(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 3);
                            composerImpl.updateRememberedValue(navigateRef);
                        }
                        CoverRenderer.render(viewModifier, widgetSlot, viewModel2, visible, (Function3) (KotlinFunctionModifiers) navigateRef, navigator, false, composerImpl, 0, 64);
                        composerImpl.p(false);
                    } else if (entry instanceof ComposeCardAltModel) {
                        composerImpl.Y(-1618353874);
                        // Alt cards take the same 16-or-0 compact value, then padding from
                        // InsetsConstants.DEFAULT, applied on top of cardModifier.
                        Modifier cardModifier4 = ModifierUtils.padded(androidx.compose.foundation.layout.a.o(cardModifier, compact ? 0.0F : 16.0F, 0.0F, 2),
                                InsetsConstants.DEFAULT);
                        ComposeCardAltModel altCard = (ComposeCardAltModel) entry;
                        AdData adData = altCard.adData;
                        // Empty ad data draws nothing, but the report check below still runs.
                        if (!adData.isEmpty()) {
                            composerImpl.Y(-1618009867);
                            // Both ad callbacks are remembered method references on viewModel2,
                            // rebuilt only when viewModel2 changes; the reassignment leaves
                            // viewModel2 the same object.
                            boolean privateClickChanged = composerImpl.changed(viewModel2);
                            Object privateClickRef = composerImpl.rememberedValue();
                            if (privateClickChanged || privateClickRef == emptyMarker) {
                                FeedItemHandler itemHandler;
                                privateClickRef = new EditorIntentFunction(1, itemHandler = viewModel2, BrowserViewListener.class, "onPrivateClickAd",
                                        "onPrivateClickAd(Ljava/lang/String;)V", 0, 15);
                                viewModel2 = itemHandler;
                                composerImpl.updateRememberedValue(privateClickRef);
                            }
                            Function1 onPrivateClick = (Function1) (KotlinFunctionModifiers) privateClickRef;
                            boolean clickChanged = composerImpl.changed(viewModel2);
                            Object clickRef = composerImpl.rememberedValue();
                            if (clickChanged || clickRef == emptyMarker) {
                                FeedItemHandler itemHandler;
                                clickRef = new DispatchFunction3(2, itemHandler = viewModel2, BrowserViewListener.class, "onClickAd",
                                        "onClickAd(Lnet/daum/android/daum/ui/main/model/home/feed/HomeFeedSlotKeyUiModel;Lnet/daum/android/daum/core/model/ads/AdProvider;)V",
                                        0, 7);
                                viewModel2 = itemHandler;
                                composerImpl.updateRememberedValue(clickRef);
                            }
                            ReporterProvider.renderCardAlt(altCard, onPrivateClick, (BinaryInvoker) (KotlinFunctionModifiers) clickRef, cardModifier4, composerImpl, 0);
                            composerImpl.p(false);
                        } else {
                            composerImpl.Y(-1617601442);
                            composerImpl.p(false);
                        }
                        // This runs during composition, so while needsReport stays true, every
                        // recomposition of this item calls reportAd again.
                        if (adData.needsReport()) {
                            viewModel2.reportAd((AdClickEvent) entry);
                        }
                        composerImpl.p(false);
                    } else if (entry instanceof ComposeCardModel) {
                        composerImpl.Y(-1617388007);
                        ComposeCardModel card = (ComposeCardModel) entry;
                        AdData adData = card.adData;
                        // Same pattern as the alt card: only non-empty ad data is drawn, with
                        // remembered private-click and click callbacks, then a report is sent if
                        // needed.
                        if (!adData.isEmpty()) {
                            composerImpl.Y(-1617330378);
                            boolean privateClickChanged = composerImpl.changed(viewModel2);
                            Object privateClickRef = composerImpl.rememberedValue();
                            if (privateClickChanged || privateClickRef == emptyMarker) {
                                FeedItemHandler itemHandler;
                                privateClickRef = new EditorIntentFunction(1, itemHandler = viewModel2, BrowserViewListener.class, "onPrivateClickAd",
                                        "onPrivateClickAd(Ljava/lang/String;)V", 0, 16);
                                viewModel2 = itemHandler;
                                composerImpl.updateRememberedValue(privateClickRef);
                            }
                            Function1 onPrivateClick = (Function1) (KotlinFunctionModifiers) privateClickRef;
                            boolean clickChanged = composerImpl.changed(viewModel2);
                            Object clickRef = composerImpl.rememberedValue();
                            if (clickChanged || clickRef == emptyMarker) {
                                FeedItemHandler itemHandler;
                                clickRef = new DispatchFunction3(2, itemHandler = viewModel2, BrowserViewListener.class, "onClickAd",
                                        "onClickAd(Lnet/daum/android/daum/ui/main/model/home/feed/HomeFeedSlotKeyUiModel;Lnet/daum/android/daum/core/model/ads/AdProvider;)V",
                                        0, 8);
                                viewModel2 = itemHandler;
                                composerImpl.updateRememberedValue(clickRef);
                            }
                            CardAdComposables.CardAd(card, onPrivateClick, (BinaryInvoker) (KotlinFunctionModifiers) clickRef, cardModifier, composerImpl, 0);
                            composerImpl.p(false);
                        } else {
                            composerImpl.Y(-1616922914);
                            composerImpl.p(false);
                        }
                        if (adData.needsReport()) {
                            viewModel2.reportAd((AdClickEvent) entry);
                        }
                        composerImpl.p(false);
                    } else if (entry instanceof SpecialAdItem) {
                        composerImpl.Y(-1616712455);
                        SpecialAdItem specialAd = (SpecialAdItem) entry;
                        AdData adData = specialAd.adData;
                        // Special ads test getAdUrl for null rather than calling isEmpty; with no
                        // URL nothing is drawn, but reporting still applies.
                        if (adData.getAdUrl() != null) {
                            composerImpl.Y(-1616652904);
                            boolean privateClickChanged = composerImpl.changed(viewModel2);
                            Object privateClickRef = composerImpl.rememberedValue();
                            if (privateClickChanged || privateClickRef == emptyMarker) {
                                FeedItemHandler itemHandler;
                                privateClickRef = new EditorIntentFunction(1, itemHandler = viewModel2, BrowserViewListener.class, "onPrivateClickAd",
                                        "onPrivateClickAd(Ljava/lang/String;)V", 0, 17);
                                viewModel2 = itemHandler;
                                composerImpl.updateRememberedValue(privateClickRef);
                            }
                            Function1 onPrivateClick = (Function1) (KotlinFunctionModifiers) privateClickRef;
                            boolean clickChanged = composerImpl.changed(viewModel2);
                            Object clickRef = composerImpl.rememberedValue();
                            if (clickChanged || clickRef == emptyMarker) {
                                FeedItemHandler itemHandler;
                                clickRef = new DispatchFunction3(2, itemHandler = viewModel2, BrowserViewListener.class, "onClickAd",
                                        "onClickAd(Lnet/daum/android/daum/ui/main/model/home/feed/HomeFeedSlotKeyUiModel;Lnet/daum/android/daum/core/model/ads/AdProvider;)V",
                                        0, 9);
                                viewModel2 = itemHandler;
                                composerImpl.updateRememberedValue(clickRef);
                            }
                            SpecialSearchHelper.renderEmbeddedView(specialAd, onPrivateClick, (BinaryInvoker) (KotlinFunctionModifiers) clickRef, cardModifier, composerImpl, 0);
                            composerImpl.p(false);
                        } else {
                            composerImpl.Y(-1616247362);
                            composerImpl.p(false);
                        }
                        if (adData.needsReport()) {
                            viewModel2.reportAd((AdClickEvent) entry);
                        }
                        composerImpl.p(false);
                    } else {
                        boolean isAdCard = entry instanceof AdCardItem;
                        ShareActionHandler adLoader = this.adLoader;
                        HomeFeedSlotKeyUiModel selectedSlotKey = this.selectedSlotKey;
                        if (isAdCard) {
                            composerImpl.Y(-1616016443);
                            AdCardItem adCard = (AdCardItem) entry;
                            AdData adData = adCard.adData;
                            // Three outcomes: a URL draws the full ad; data with no URL that is
                            // not EmptyAdData draws a placeholder; EmptyAdData draws nothing.
                            if (adData.getAdUrl() != null) {
                                composerImpl.Y(-1615962100);
                                boolean privateClickChanged = composerImpl.changed(viewModel2);
                                Object privateClickRef = composerImpl.rememberedValue();
                                if (privateClickChanged || privateClickRef == emptyMarker) {
                                    privateClickRef = new EditorIntentFunction(1, viewModel2, BrowserViewListener.class, "onPrivateClickAd",
                                            "onPrivateClickAd(Ljava/lang/String;)V", 0, 18);
                                    composerImpl.updateRememberedValue(privateClickRef);
                                }
                                Function1 onPrivateClick = (Function1) (KotlinFunctionModifiers) privateClickRef;
                                boolean clickChanged = composerImpl.changed(viewModel2);
                                Object clickRef = composerImpl.rememberedValue();
                                if (clickChanged || clickRef == emptyMarker) {
                                    clickRef = new DispatchFunction3(2, viewModel2, BrowserViewListener.class, "onClickAd",
                                            "onClickAd(Lnet/daum/android/daum/ui/main/model/home/feed/HomeFeedSlotKeyUiModel;Lnet/daum/android/daum/core/model/ads/AdProvider;)V",
                                            0, 10);
                                    composerImpl.updateRememberedValue(clickRef);
                                }
                                // The selection flag is true when this ad's slotKey equals
                                // selectedSlotKey; isSameSlot and feed visibility are passed
                                // alongside it.
                                AdContentRenderer.renderAdItem(adCard, onPrivateClick, (BinaryInvoker) (KotlinFunctionModifiers) clickRef, adLoader, imageLoader, feedState.isVisible, adCard.slotKey.equals(selectedSlotKey), isSameSlot, cardModifier, composerImpl, 0);
                                composerImpl.p(false);
                            } else if (!(adData instanceof EmptyAdData)) {
                                composerImpl.Y(-1615134276);
                                AdContentRenderer.renderPlaceholder(cardModifier, composerImpl, 0);
                                composerImpl.p(false);
                            } else {
                                composerImpl.Y(-1615009346);
                                composerImpl.p(false);
                            }
                            // The report is sent whichever of the three cases ran, including the
                            // one that draws nothing.
                            if (adData.needsReport()) {
                                viewModel2.reportAd((AdClickEvent) entry);
                            }
                            composerImpl.p(false);
                        } else if (entry instanceof ImageBannerItem) {
                            composerImpl.Y(-1614814294);
                            ImageBannerItem imageBanner = (ImageBannerItem) entry;
                            boolean bannerChanged = composerImpl.changed(viewModel2);
                            Object bannerClickRef = composerImpl.rememberedValue();
                            // The banner click reference is rebuilt only when viewModel2 changes
                            // or nothing is stored.
                            if (bannerChanged || bannerClickRef == emptyMarker) {
                                bannerClickRef = new DispatchFunction3(2, viewModel2, BrowserViewListener.class, "onClickImageBanner",
                                        "onClickImageBanner(Lnet/daum/android/daum/ui/main/model/home/feed/HomeFeedSlotKeyUiModel;Ljava/lang/String;)V",
                                        0, 6);
                                composerImpl.updateRememberedValue(bannerClickRef);
                            }
                            MiscUtils5.DrawImage(imageBanner, (BinaryInvoker) (KotlinFunctionModifiers) bannerClickRef, cardModifier, composerImpl, 0);
                            composerImpl.p(false);
                        } else if (entry instanceof HomeFeedWebBannerSlotUiModel) {
                            composerImpl.Y(-1614405466);
                            HomeFeedWebBannerSlotUiModel webBanner = (HomeFeedWebBannerSlotUiModel) entry;
                            boolean visible = feedState.isVisible;
                            boolean webBannerChanged = composerImpl.changed(viewModel2);
                            Object webBannerRef = composerImpl.rememberedValue();
                            // Web banners need two remembered callbacks, onClickWebBanner on
                            // viewModel2 and navigateToBrowser on browserNavigator, each rebuilt
                            // only when its own receiver changes.
                            if (webBannerChanged || webBannerRef == emptyMarker) {
                                webBannerRef = new FunctionReferenceAdapter(3, viewModel2, BrowserViewListener.class, "onClickWebBanner",
                                        "onClickWebBanner(Lnet/daum/android/daum/ui/main/model/home/feed/HomeFeedWebBannerSlotUiModel;Ljava/lang/String;Ljava/lang/String;)V",
                                        0, 4);
                                composerImpl.updateRememberedValue(webBannerRef);
                            }
                            KotlinFunctionModifiers handler1 = (KotlinFunctionModifiers) webBannerRef;
                            boolean navigatorChanged = composerImpl.changed(browserNavigator);
                            Object navigateRef = composerImpl.rememberedValue();
                            HomeFragment navigator;
                            if (!navigatorChanged && navigateRef != emptyMarker) {
                                navigator = browserNavigator;
                            } else {
                                navigateRef = new FunctionReferenceAdapter(3, navigator = browserNavigator, BrowserNavigator.class, "navigateToBrowser",
                                        "navigateToBrowser(Ljava/lang/String;Ljava/lang/String;Z)V", 0, 5);
                                composerImpl.updateRememberedValue(navigateRef);
                            }
                            KotlinFunctionModifiers handler2 = (KotlinFunctionModifiers) navigateRef;
                            SettingsToggleItem.WebBannerSlot(webBanner, visible, (Function3) handler1, (Function3) handler2, navigator, cardModifier, composerImpl, 0);
                            composerImpl.p(false);
                        } else if (entry instanceof VideoSlotModel) {
                            composerImpl.Y(-1613842134);
                            VideoSlotModel videoSlot = (VideoSlotModel) entry;
                            // Video slots get the ad loader, the image loader, feed visibility and
                            // whether their slotKey is the selected one.
                            VideoFeedUtils.VideoSlot(videoSlot, viewModel2, adLoader, imageLoader, feedState.isVisible, videoSlot.slotKey.equals(selectedSlotKey), cardModifier, composerImpl, 0);
                            composerImpl.p(false);
                        } else if (entry instanceof SpacerSlotModel) {
                            composerImpl.Y(-1613199907);
                            // Spacers start from the bare modifierInstance, not cardModifier, so
                            // card styling does not reach them.
                            ComposeHelpers6.ProvideLocalContent(androidx.compose.foundation.layout.d.d(modifierInstance, 0.0F), composerImpl, 6);
                            composerImpl.p(false);
                        } else if (entry instanceof CollectionSlotModel) {
                            composerImpl.Y(-1613026865);
                            CollectionUtils.renderCollection((CollectionSlotModel) entry, viewModel2, cardModifier, composerImpl, 0);
                            composerImpl.p(false);
                        } else if (entry instanceof HomeFeedStockSlotUiModel) {
                            composerImpl.Y(-1612663886);
                            HomeFeedSlotUi.StockSlot((HomeFeedStockSlotUiModel) entry, viewModel2, cardModifier, imageLoader, composerImpl, 0);
                            composerImpl.p(false);
                        } else if (entry instanceof TooltipSlotModel) {
                            composerImpl.Y(-1612232211);
                            HomeFeedTooltipKt.Tooltip(cardModifier, viewModel2, (TooltipSlotModel) entry, composerImpl, 0);
                            composerImpl.p(false);
                        } else if (entry instanceof FeedSlotUiModel) {
                            composerImpl.Y(-1611829428);
                            FeedSlotUiModel feedSlot = (FeedSlotUiModel) entry;
                            // Feed slots get the same visibility and selection inputs as video
                            // slots.
                            HomeFeedSlotRenderer.renderSlot(feedSlot, viewModel2, adLoader, imageLoader, feedState.isVisible, feedSlot.slotKey.equals(selectedSlotKey), cardModifier, composerImpl, 0);
                            composerImpl.p(false);
                        } else if (entry instanceof ComposeSettingsModel) {
                            composerImpl.Y(-1611163517);
                            SearchUiKt.SettingsCard((ComposeSettingsModel) entry, viewModel2, imageLoader, cardModifier, composerImpl, 0);
                            composerImpl.p(false);
                        } else if (entry instanceof VideoItemData) {
                            composerImpl.Y(-1610709088);
                            VideoCardUtils.VideoItemCard((VideoItemData) entry, viewModel2, imageLoader, cardModifier, composerImpl, 0);
                            composerImpl.p(false);
                        } else if (entry instanceof ComposeSearchModel) {
                            composerImpl.Y(-1610254845);
                            EditorSourceComposablesKt.SearchCard((ComposeSearchModel) entry, viewModel2, imageLoader, cardModifier, composerImpl, 0);
                            composerImpl.p(false);
                        } else {
                            // HomeFeedLoopSlot is the last type accepted; an entry that matches
                            // none of the branches throws an invalid state error here.
                            if (!(entry instanceof HomeFeedLoopSlot)) {
                                throw ComposeErrors.invalidStateError(composerImpl, -329473447, false);
                            }
                            composerImpl.Y(-1609815265);
                            HomeFeedSlotUi2.LoopSlot((HomeFeedLoopSlot) entry, viewModel2, adLoader, imageLoader, feedState.isVisible, cardModifier, composerImpl, 0);
                            composerImpl.p(false);
                        }
                    }
                }
                composerImpl.p(false);
            }
            // Draws a divider below the item unless it is selected or the next item is an ad of the same slot.
            if (entry.hasDivider() && !isSelected && nextIsSameSlotAd == 0) {
                composerImpl.Y(-1609185531);
                // The divider uses a fresh align modifier rather than the card one, with 4.0F and
                // the theme's divider color.
                FeedDividerKt.HorizontalLine(LazyAnimateItemModifier.align(scope, modifierInstance, 7), 4.0F, ThemeHolder.colors(composerImpl).divider, composerImpl, 48, 0);
                composerImpl.p(false);
            } else {
                composerImpl.Y(-1609038498);
                composerImpl.p(false);
            }
            composerImpl.p(false);
        } else {
            // On this path no report, remembered-value update or divider check runs for the item.
            composerImpl.skipToGroupEnd();
        }
        // The UI is emitted through the composer, so the return value carries nothing.
        return Unit.INSTANCE;
    }
}
