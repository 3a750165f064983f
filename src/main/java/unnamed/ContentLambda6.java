/*
 * Renders one piece of a home-feed screen as a two-argument composable callback that takes a
 * composer and an integer of change flags. The variant field picks the piece to render. Each
 * constructor stores a variant plus three captured values as plain Objects. invoke casts them back
 * to the types the chosen branch needs, so the role of modifier, handler and model differs from
 * branch to branch. Most branches forward the values to a single composable with a fixed flag
 * value passed through ItemList2.updateChangedFlags. Branches 1, 4, 23 and the default build their
 * content inline, skip work when the flags report no change, and cache click callbacks in the
 * composer's remembered slots.
 */
package unnamed;

import java.util.ArrayList;

import net.daum.android.daum.ui.main.home.feed.component.RollingKeywordsIndices;

public final class ContentLambda6 implements TwoArgFunction {
   /**
    * Picks the branch that invoke runs. The constructor taking a FeedItemHandler and a
    * ComposeBottomSheetModel always sets it to 5; the other constructors take it as an argument.
    */
   public final int variant;
   /**
    * Usually a Modifier, but branches 1 and 4 keep a MutableState here, 23 a ListContent, 27 a
    * close callback and the default branch a content function.
    */
   public final Object modifier;
   /**
    * Usually the FeedItemHandler. Some branches keep other values here instead, such as a click
    * callback, a String, a ColorSpec, a ListScope, a navigator, indicator colors or a scroll
    * position.
    */
   public final Object handler;
   /**
    * The UI model for the branch. Some branches keep something else here: a state holder, a
    * keyword list, a color, a click callback or an ArrayList.
    */
   public final Object model;

   /**
    * The flags argument is ignored. The variant is fixed at 5 because that branch casts exactly
    * these three types: Modifier, FeedItemHandler and ComposeBottomSheetModel.
    */
   public ContentLambda6(Modifier modifier, FeedItemHandler handler, ComposeBottomSheetModel model, int flags) {
      this.variant = 5;
      this.modifier = modifier;
      this.handler = handler;
      this.model = model;
   }

   @Override
   public final Object invoke(Object composerObject, Object changedObject) {
      int variant = this.variant;
      // The sentinel that a remembered slot holds before anything is stored in it. Every cache
      // check below compares against it to decide whether a callback must be built.
      EmptySlot empty = ComposerConstants.EMPTY;
      // Used only as the fallback of the ternaries in branch 23 and the default, so those branches
      // compute the same test as branches 1 and 4.
      boolean defaultFlag = false;
      KotlinUnit unit = KotlinUnit.INSTANCE;
      Object modifier = this.modifier;
      Object handler = this.handler;
      Object model = this.model;
      // Any variant outside 0 to 28 falls into the default branch, which expects an ArrayList, a
      // String and a TwoArgFunction. A mismatched variant fails with a ClassCastException at that
      // branch's first cast.
      switch(variant) {
         case 0: {
            CardUiModel cardModel = (CardUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Modifier itemModifier = (Modifier)modifier;
            Composer composer = (Composer)composerObject;
            // Forwarding branches like this one hand the captured values back to a composable with
            // updateChangedFlags(1). Branches 8, 25, 27 and 28 pass 9, 3079, 391 and 385 instead.
            HomeFeedWidgets.cardItem(cardModel, itemHandler, itemModifier, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 1: {
            TrendItemListUiModel trendModel = (TrendItemListUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            ReadableState expandedState = (MutableState)modifier;
            Composer composer = (Composer)composerObject;
            int changed = (Integer)changedObject;
            // The low two bits decide whether the work may be skipped. For example, changed = 2
            // gives paramsChanged false, while 0, 1 or 3 give true. Bit 0 is passed separately as
            // forceFlag.
            boolean paramsChanged = (changed & 3) != 2;
            int forceFlag = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            // When shouldExecute returns false, skipToGroupEnd below keeps the earlier output, and
            // no remembered slot is read or written.
            if (composerImpl.shouldExecute(forceFlag, paramsChanged)) {
               EmptyModifier baseModifier = EmptyModifier.INSTANCE;
               // Starts from the empty modifier, applies layout.d.c with the fraction 1.0, then
               // ModifierDecorations.decorate, then layout.a.q with the values 0, 16, 0, 20 and
               // mask 5.
               Modifier rowModifier = androidx.compose.foundation.layout.a.q(ModifierDecorations.decorate(androidx.compose.foundation.layout.d.c(baseModifier,
                     1.0F)), 0.0F, 16.0F, 0.0F, 20.0F, 5);
               VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
               // The children go in a row that starts at the start edge, with each child centered
               // vertically.
               MeasurePolicy measurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, alignment, composerImpl, 48);
               int keyHash = CompositeKeys.currentHash(composerImpl);
               LocalValueMap locals = composerImpl.currentLocals();
               Modifier materialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
               NodeConstructor constructor = ComposeNodeParams.CONSTRUCTOR;
               // Opens a reusable node that end(true) must close after the more button. While
               // inserting, a new node is created; otherwise the existing node is reused.
               composerImpl.startReusableNode();
               if (composerImpl.inserting) {
                  composerImpl.createNode(constructor);
               } else {
                  composerImpl.useNode();
               }

               // The measure policy, local values, key hash and modifier are written to the node
               // in this order before any child content is emitted.
               Updater.set(composerImpl, ComposeNodeParams.SET_MEASURE_POLICY, measurePolicy);
               Updater.set(composerImpl, ComposeNodeParams.SET_LOCALS, locals);
               KeyHashSetter keyHashSetter = ComposeNodeParams.SET_COMPOSITE_KEY_HASH;
               // The key hash is written only on insertion or when it differs from the value in
               // the current slot, so an unchanged hash causes no update.
               if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                  ComposeHelpers.setCompositeKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
               }

               Updater.set(composerImpl, ComposeNodeParams.SET_MODIFIER, materialized);
               String title = StringResources_androidKt.stringResource(trendModel.titleResId, composerImpl);
               String description = StringResources_androidKt.stringResource(trendModel.descriptionResId, composerImpl);
               TrendSelection selection = trendModel.selection;
               // Each callback is kept in the next remembered slot. It is rebuilt only when the
               // handler or the model changed, or when the slot still holds the empty sentinel.
               // Slots are consumed in call order, so these blocks must keep their order from one
               // composition to the next.
               boolean titleClickChanged = composerImpl.changed(itemHandler) | composerImpl.changed(trendModel);
               Object titleClick = composerImpl.rememberedValue();
               if (titleClickChanged || titleClick == empty) {
                  // Selector 1 here and selector 2 for the action below build two different
                  // callbacks from the same lambda class, both capturing the handler and the
                  // model.
                  titleClick = new TrendActionLambda(itemHandler, trendModel, 1);
                  composerImpl.updateRememberedValue(titleClick);
               }

               NoArgFunction onTitleClick = (NoArgFunction)titleClick;
               boolean selectChanged = composerImpl.changed(itemHandler) | composerImpl.changed(trendModel);
               Object select = composerImpl.rememberedValue();
               if (selectChanged || select == empty) {
                  select = new TrendValueLambda(itemHandler, trendModel, 1);
                  composerImpl.updateRememberedValue(select);
               }

               OneArgFunction onSelect = (OneArgFunction)select;
               boolean actionChanged = composerImpl.changed(itemHandler) | composerImpl.changed(trendModel);
               Object action = composerImpl.rememberedValue();
               if (actionChanged || action == empty) {
                  action = new TrendActionLambda(itemHandler, trendModel, 2);
                  composerImpl.updateRememberedValue(action);
               }

               // The header gets its own modifier, built by layout.a.o from the empty modifier
               // with 16, 0 and mask 2, instead of the row modifier.
               TrendItemListComposables.header(title, description, selection, onTitleClick, onSelect, (NoArgFunction)action, androidx.compose.foundation.layout.a.o(baseModifier, 16.0F, 0.0F, 2),
                     composerImpl, 1572864);
               // A 7-unit space separates the header from the list, and a 6-unit space below the
               // list separates it from the more button.
               Spacers.verticalSpace(7.0F, composerImpl, 6);
               ListWrapper items = trendModel.items;
               // The list and the more button both take the current value of the expanded state,
               // which is read once for each.
               boolean expanded = (Boolean)expandedState.getValue();
               int selectedIndex = trendModel.selectedIndex;
               boolean enabled = trendModel.enabled;
               boolean itemClickChanged = composerImpl.changed(itemHandler) | composerImpl.changed(trendModel);
               Object itemClick = composerImpl.rememberedValue();
               if (itemClickChanged || itemClick == empty) {
                  itemClick = new TrendValueLambda(itemHandler, trendModel, 2);
                  composerImpl.updateRememberedValue(itemClick);
               }

               TrendItemListComposables.itemList(items, expanded, selectedIndex, enabled, (OneArgFunction)itemClick, null, composerImpl, 0);
               Spacers.verticalSpace(6.0F, composerImpl, 6);
               boolean expandedNow = (Boolean)expandedState.getValue();
               // Unlike the other callbacks, the toggle also depends on the expanded-state object,
               // so replacing that state object rebuilds the toggle.
               boolean toggleChanged = composerImpl.changed(expandedState) | composerImpl.changed(itemHandler) | composerImpl.changed(trendModel);
               Object toggle = composerImpl.rememberedValue();
               if (toggleChanged || toggle == empty) {
                  // Built with index 20 and given the handler, the model and the expanded state.
                  toggle = new IndexedLambda(itemHandler, 20, trendModel, expandedState);
                  composerImpl.updateRememberedValue(toggle);
               }

               TrendItemListComposables.moreButton(0, composerImpl, (NoArgFunction)toggle, null, expandedNow);
               // Closes the node opened by startReusableNode. Removing either call leaves the
               // composer's groups unbalanced.
               composerImpl.end(true);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         case 2: {
            TrendItemListUiModel trendModel = (TrendItemListUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Modifier itemModifier = (Modifier)modifier;
            Composer composer = (Composer)composerObject;
            TrendItemListComposables.content(trendModel, itemHandler, itemModifier, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 3: {
            Modifier itemModifier = (Modifier)modifier;
            ListWrapper keywords = (ListWrapper)model;
            OneArgFunction onClick = (OneArgFunction)handler;
            Composer composer = (Composer)composerObject;
            // The arguments here come in the order flags, composer, callback, list, modifier,
            // unlike the other forwarding calls.
            RecommendKeywordComposables.keywordRow(ItemList2.updateChangedFlags(1), composer, onClick, keywords, itemModifier);
            return unit;
         }
         case 4: {
            ComposeBottomSheetModel keywordModel = (ComposeBottomSheetModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            ReadableState indicesState = (MutableState)modifier;
            Composer composer = (Composer)composerObject;
            int changed = (Integer)changedObject;
            // Uses the same flag test as branch 1, so changed = 2 lets the whole keyword row be
            // skipped.
            boolean paramsChanged = (changed & 3) != 2;
            int forceFlag = 1 & changed;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(forceFlag, paramsChanged)) {
               // The current rolling indices decide which keywords are shown. Each coordinate
               // names a group and a position inside that group.
               RollingKeywordsIndices indices = (RollingKeywordsIndices)indicesState.getValue();
               ListWrapper groups = keywordModel.keywordGroups;
               Iterable coordinates = indices.coordinates;
               ArrayList list = new ArrayList<>();
               // Resolves each rolling coordinate to its keyword, skipping indices out of range
               for (RollingKeywordsIndices.Coordinate coordinate : (Iterable<RollingKeywordsIndices.Coordinate>)coordinates) {
                  // For example, if group 1 has 3 keywords, coordinate (1, 2) adds that group's
                  // third keyword, while (1, 5) or a missing group index adds nothing. The output
                  // keeps the order of the coordinates and repeats duplicates.
                  int groupIndex = coordinate.groupIndex;
                  int keywordIndex = coordinate.keywordIndex;
                  RecommendKeywordGroup group = (RecommendKeywordGroup)CollectionUtils.getOrNull(groupIndex, groups);
                  ListWrapper groupKeywords;
                  if (group != null) {
                     groupKeywords = group.keywords;
                  } else {
                     groupKeywords = null;
                  }

                  RecommendKeyword keyword;
                  if (groupKeywords != null) {
                     keyword = (RecommendKeyword)CollectionUtils.getOrNull(keywordIndex, groupKeywords);
                  } else {
                     keyword = null;
                  }

                  if (keyword != null) {
                     list.add(keyword);
                  }
               }

               // Wraps the resolved keywords. The list is empty when no coordinate resolves.
               ListWrapper visibleKeywords = new ListWrapper(list);
               boolean handlerChanged = composerImpl.changed(itemHandler);
               Object keywordClick = composerImpl.rememberedValue();
               if (handlerChanged || keywordClick == empty) {
                  // A reference to the handler's onClickRecommendKeyword. It is rebuilt only when
                  // the handler changes, because it captures nothing from the model.
                  FunctionReferenceLambda reference = new FunctionReferenceLambda(1, itemHandler, FeedItemHandler.class, "onClickRecommendKeyword",
                        "onClickRecommendKeyword(Lnet/daum/android/daum/ui/main/model/home/feed/HomeFeedRecommendKeywordUiModel;)V",
                        0, 25);
                  composerImpl.updateRememberedValue(reference);
                  keywordClick = reference;
               }

               // Passes a null modifier and 0 as flags, unlike the forwarding branch 3, which
               // supplies its own modifier.
               RecommendKeywordComposables.keywordRow(0, composerImpl, (OneArgFunction)(CallableReference)keywordClick, visibleKeywords, null);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            Modifier itemModifier = (Modifier)modifier;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            ComposeBottomSheetModel keywordModel = (ComposeBottomSheetModel)model;
            Composer composer = (Composer)composerObject;
            RecommendKeywordComposables.recommendKeywordSection(itemModifier, itemHandler, keywordModel, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 6: {
            PromotionUiModel promotion = (PromotionUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Modifier itemModifier = (Modifier)modifier;
            Composer composer = (Composer)composerObject;
            PromotionComposables.promotion(promotion, itemHandler, itemModifier, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 7: {
            FeedHeaderUiModel header = (FeedHeaderUiModel)model;
            // In this branch the handler slot holds a String that is passed to the header.
            String text = (String)handler;
            Modifier itemModifier = (Modifier)modifier;
            Composer composer = (Composer)composerObject;
            FeedHeaderComposables.header(header, text, itemModifier, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 8: {
            FeedFooterUiModel footer = (FeedFooterUiModel)model;
            NoArgFunction onClick = (NoArgFunction)handler;
            Modifier itemModifier = (Modifier)modifier;
            Composer composer = (Composer)composerObject;
            FeedHeaderComposables.footer(footer, onClick, itemModifier, composer, ItemList2.updateChangedFlags(9));
            return unit;
         }
         case 9: {
            NoticeUiModel notice = (NoticeUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Modifier itemModifier = (Modifier)modifier;
            Composer composer = (Composer)composerObject;
            NoticeComposables.notice(notice, itemHandler, itemModifier, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 10: {
            Modifier itemModifier = (Modifier)modifier;
            TextCardUiModel card = (TextCardUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Composer composer = (Composer)composerObject;
            HomeFeedCards.textCard(itemModifier, card, itemHandler, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 11: {
            Modifier itemModifier = (Modifier)modifier;
            ShortsCardUiModel card = (ShortsCardUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Composer composer = (Composer)composerObject;
            HomeFeedCards.shortsCard(itemModifier, card, itemHandler, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 12: {
            Modifier itemModifier = (Modifier)modifier;
            RankingCardUiModel card = (RankingCardUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Composer composer = (Composer)composerObject;
            HomeFeedCards.rankingCard(itemModifier, card, itemHandler, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 13: {
            Modifier itemModifier = (Modifier)modifier;
            QuizCardUiModel card = (QuizCardUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Composer composer = (Composer)composerObject;
            HomeFeedCards.quizCard(itemModifier, card, itemHandler, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 14: {
            Modifier itemModifier = (Modifier)modifier;
            PhotoCardUiModel card = (PhotoCardUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Composer composer = (Composer)composerObject;
            HomeFeedCards.photoCard(itemModifier, card, itemHandler, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 15: {
            Modifier itemModifier = (Modifier)modifier;
            ListCardUiModel card = (ListCardUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Composer composer = (Composer)composerObject;
            HomeFeedCards.listCard(itemModifier, card, itemHandler, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 16: {
            Modifier itemModifier = (Modifier)modifier;
            ImageCardUiModel card = (ImageCardUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Composer composer = (Composer)composerObject;
            HomeFeedCards.imageCard(itemModifier, card, itemHandler, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 17: {
            Modifier itemModifier = (Modifier)modifier;
            ArticleCardUiModel card = (ArticleCardUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Composer composer = (Composer)composerObject;
            HomeFeedCards.articleCard(itemModifier, card, itemHandler, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 18: {
            Modifier itemModifier = (Modifier)modifier;
            MagazineCardUiModel card = (MagazineCardUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Composer composer = (Composer)composerObject;
            HomeFeedCards.magazineCard(itemModifier, card, itemHandler, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 19: {
            Modifier itemModifier = (Modifier)modifier;
            HighlightCardUiModel card = (HighlightCardUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Composer composer = (Composer)composerObject;
            HomeFeedCards.highlightCard(itemModifier, card, itemHandler, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 20: {
            Modifier itemModifier = (Modifier)modifier;
            BannerCardUiModel card = (BannerCardUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Composer composer = (Composer)composerObject;
            HomeFeedCards.bannerCard(itemModifier, card, itemHandler, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 21: {
            Modifier itemModifier = (Modifier)modifier;
            VideoCardUiModel card = (VideoCardUiModel)model;
            FeedItemHandler itemHandler = (FeedItemHandler)handler;
            Composer composer = (Composer)composerObject;
            HomeFeedCards.videoCard(itemModifier, card, itemHandler, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 22: {
            ColorSpec startColor = (ColorSpec)model;
            ColorSpec endColor = (ColorSpec)handler;
            Modifier itemModifier = (Modifier)modifier;
            Composer composer = (Composer)composerObject;
            GradientComposables.gradient(startColor, endColor, itemModifier, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 23: {
            ReadableState listState = (ReadableState)model;
            ListScope scope = (ListScope)handler;
            ListContent content = (ListContent)modifier;
            Composer composer = (Composer)composerObject;
            int changed = (Integer)changedObject;
            // Uses the same test as branch 1: the lazy list is recomposed unless the low two bits
            // of changed equal 2.
            boolean paramsChanged = (changed & 3) != 2 ? true : defaultFlag;
            int forceFlag = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(forceFlag, paramsChanged)) {
               // The captured ListScope is passed in three of the argument positions.
               ListComposables.lazyList(listState, scope, scope, content, scope, null, composerImpl, 0);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
         case 24: {
            ListItemState itemState = (ListItemState)model;
            NoArgFunction onClick = (NoArgFunction)handler;
            Modifier itemModifier = (Modifier)modifier;
            Composer composer = (Composer)composerObject;
            ListComposables.listItem(itemState, onClick, itemModifier, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 25: {
            Modifier itemModifier = (Modifier)modifier;
            PageIndicatorState indicatorState = (PageIndicatorState)model;
            IndicatorColors colors = (IndicatorColors)handler;
            Composer composer = (Composer)composerObject;
            PageIndicators.indicator(itemModifier, indicatorState, colors, composer, ItemList2.updateChangedFlags(3079));
            return unit;
         }
         case 26: {
            Modifier itemModifier = (Modifier)modifier;
            // In this branch the model slot holds the click callback and the handler slot holds
            // the scroll position.
            NoArgFunction onClick = (NoArgFunction)model;
            ScrollPosition position = (ScrollPosition)handler;
            Composer composer = (Composer)composerObject;
            ScrollToTopButton.button(itemModifier, onClick, position, composer, ItemList2.updateChangedFlags(1));
            return unit;
         }
         case 27: {
            WebViewState webViewState = (WebViewState)model;
            WebViewNavigator navigator = (WebViewNavigator)handler;
            // In this branch the modifier slot holds the close callback for the web view.
            NoArgFunction onClose = (NoArgFunction)modifier;
            Composer composer = (Composer)composerObject;
            WebViewComposables.webView(webViewState, navigator, onClose, composer, ItemList2.updateChangedFlags(391));
            return unit;
         }
         case 28: {
            ContentItem2 item = (ContentItem2)model;
            NoArgFunction onClick = (NoArgFunction)handler;
            Modifier itemModifier = (Modifier)modifier;
            Composer composer = (Composer)composerObject;
            ContentItemComposables.contentItem(item, onClick, itemModifier, composer, ItemList2.updateChangedFlags(385));
            return unit;
         }
         default: {
            ArrayList list = (ArrayList)model;
            String label = (String)handler;
            TwoArgFunction content = (TwoArgFunction)modifier;
            Composer composer = (Composer)composerObject;
            int changed = (Integer)changedObject;
            boolean paramsChanged = (changed & 3) != 2 ? true : defaultFlag;
            int forceFlag = changed & 1;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            if (composerImpl.shouldExecute(forceFlag, paramsChanged)) {
               // The tabs receive null for two arguments and 0 as flags.
               TabComposables.tabs(list, label, content, null, null, composerImpl, 0);
            } else {
               composerImpl.skipToGroupEnd();
            }

            return unit;
         }
      }
   }

   /**
    * Stores the given variant and ignores flags. Unlike the first constructor, it accepts any
    * model and handler type.
    */
   public ContentLambda6(Modifier modifier, Object model, Object handler, int flags, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.model = model;
      this.handler = handler;
   }

   /**
    * Takes no flags argument; its parameters come in the order model, variant, handler, modifier.
    */
   public ContentLambda6(Object model, int variant, Object handler, Object modifier) {
      this.variant = variant;
      this.model = model;
      this.handler = handler;
      this.modifier = modifier;
   }

   /**
    * Same effect as the constructor above, with an ignored flags argument placed before the
    * variant.
    */
   public ContentLambda6(Object model, Object handler, Object modifier, int flags, int variant) {
      this.variant = variant;
      this.model = model;
      this.handler = handler;
      this.modifier = modifier;
   }
}
