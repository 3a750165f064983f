/*
 * A single function object whose invoke picks one of many unrelated behaviors by the kind fixed at
 * construction, each using the captured object together with the one argument. Kinds cover editor
 * and search state copies, accessibility descriptions for feed items, swapping video and banner
 * ads inside a FrameLayout with fades, building a configured web view, finishing an activity with
 * a result, and small forwarding calls. Kinds that only act return KotlinUnit.INSTANCE, and the
 * rest return a new state, object or looked-up value. Kind 14 creates a kind-15 instance tied to
 * its new web view, so the two branches work as a pair.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.initialization.InitializationActivity;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;
import net.daum.android.daum.features.community.editor.EditorPlaceholder;
import net.daum.android.daum.features.community.editor.EditorUiState;
import net.daum.android.daum.history.HistoryActivity;
import net.daum.android.daum.history.HistoryResult;

public final class MultiLambda implements OneArgFunction {
    /**
     * Selects the branch in invoke; 0 through 28 have their own case, and any other value falls
     * through to the default player-listener branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a mismatch between captured and kind throws
     * ClassCastException on invoke, not at construction.
     */
    public final Object captured;

    public MultiLambda(Object captured, int kind) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Scratch locals used only by kinds 11 and 20; the other branches leave them untouched.
        ViewGroup group = null;
        String description = null;
        Object returnValue = null;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object captured = this.captured;
        switch (kind) {
            case 0: {
                EditorPlaceholder placeholder = (EditorPlaceholder) captured;
                EditorUiState state = (EditorUiState) ((StateHolder2) arg).value;
                // Null-checks the captured placeholder before it goes into the copy.
                placeholder.getClass();
                // Builds the next editor state from the one wrapped in the argument, passing the
                // captured placeholder as the third value and the remaining arguments as given.
                return EditorUiState.copy(state, null, null, placeholder, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, null, false, false, false, false, false, false, false, false, false, null, false, null, null, null, -5, 1);
            }
            case 1: {
                SearchResultState searchResults = (SearchResultState) captured;
                EditorUiState state = (EditorUiState) ((StateHolder2) arg).value;
                // Two nested copies: the current source-search state is copied with the captured
                // results, and that new search state is placed into a copy of the editor state.
                return EditorUiState.copy(state, null, null, null, null, null, null, null, null, 0, null, null, null, false, false, false, false, null, false, SourceSearchState.copy(state.sourceSearchState, null, null, null, searchResults, null, 23), false, false, false, false, false, false, false, false, false, null, false, null, null, null, -262145, 1);
            }
            case 2: {
                ActionTarget target = (ActionTarget) captured;
                ((Content2) arg).getClass();
                // The argument is only null-checked; the result wraps the captured target, not the
                // argument.
                return new DisposableAction(target, 8);
            }
            case 3: {
                LayoutSubscriber subscriber = (LayoutSubscriber) captured;
                Layout2 layout = (Layout2) arg;
                layout.getClass();
                // Forwards the non-null layout to the captured subscriber.
                subscriber.accept(layout);
                return unit;
            }
            case 4: {
                TabKey tabKey = (TabKey) captured;
                SubTabsModel model = (SubTabsModel) arg;
                model.getClass();
                // Returns a copy of the model that carries the captured tab key.
                return SubTabsModel.copy(model, null, tabKey, 3);
            }
            case 5: {
                CachingFontLoader loader = (CachingFontLoader) captured;
                TypefaceQuery request = (TypefaceQuery) arg;
                FontWeightSpec fontWeight = request.fontWeight;
                int fontStyle = request.fontStyle;
                int fontSynthesis = request.fontSynthesis;
                Object resourceLoaderCacheKey = request.resourceLoaderCacheKey;
                // Rebuilds the request with a null first value but the same weight, style,
                // synthesis and cache key, loads it through the captured loader, and returns the
                // loaded value.
                return loader.loadFont(new TypefaceQuery(null, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey)).value;
            }
            case 6: {
                LambdaDispatcher5 dispatcher = (LambdaDispatcher5) captured;
                float floatValue = (Float) arg;
                // The argument must be a non-null Float; it is unboxed and wrapped again as a
                // FloatValue before dispatch.
                dispatcher.invoke(new FloatValue(floatValue));
                return unit;
            }
            case 7: {
                Activity activity = (HistoryActivity) captured;
                HistoryResult result = (HistoryResult) arg;
                int requestCode = HistoryActivity.REQUEST_CODE;

                // A non-null result is returned as RESULT_OK (-1) with the result under the
                // "web_history_result" extra; a null result becomes RESULT_CANCELED (0) with no
                // data.
                if (result != null) {
                    Intent intent = new Intent();
                    intent.putExtra("web_history_result", result).getClass();
                    activity.setResult(-1, intent);
                } else {
                    activity.setResult(0);
                }
                // The activity finishes in both cases, right after its result is set.
                activity.finish();
                return unit;
            }
            case 8: {
                HomeFeedBottomSheetFragment fragment = (HomeFeedBottomSheetFragment) captured;
                FeedSheetEvent event = (FeedSheetEvent) arg;
                event.getClass();

                // The event LoadState2.INSTANCE dismisses the sheet; an OpenUrlEvent opens its
                // url; any other event is logged as unmatched and makes invoke return null instead
                // of the unit value.
                if (event.equals(LoadState2.INSTANCE)) {
                    fragment.dismissAndReport();
                } else {
                    if (!(event instanceof OpenUrlEvent)) {
                        ErrorLogger.noMatchingBranch();
                        return returnValue;
                    }

                    String urlString = ((OpenUrlEvent) event).url;
                    urlString.getClass();

                    // Fragment.getContext returns null when the fragment is not attached, and then
                    // the url is silently dropped.
                    Context context = fragment.getContext();
                    if (context != null) {
                        if (fragment.feedBinding != null) {
                            BrowserRequest.OpenUrl url = new BrowserRequest.OpenUrl(urlString, 14, null, false);
                            int browserFlags = BrowserActivity.BROWSER_FLAGS;
                            BrowserIntentLauncher.openBrowser(context, url);
                        } else {
                            // Reaching this branch always throws; the throw null after it only
                            // ends the path for the compiler.
                            UiComposablesKt.throwUninitializedProperty("navigation");
                            throw null;
                        }
                    }
                }
                returnValue = unit;
                return returnValue;
            }
            case 9: {
                FeedItem item = (FeedItem) captured;
                AccessibilityProperties config = (AccessibilityProperties) arg;
                config.getClass();
                // Sets the item's description as the semantics content description; kinds 10, 13,
                // 16 and 17 do the same from other sources.
                Bindings.setDescription(config, item.getDescription());
                return unit;
            }
            case 10: {
                FeedTextItem model = (FeedTextItem) captured;
                AccessibilityProperties config = (AccessibilityProperties) arg;
                config.getClass();
                Bindings.setDescription(config, model.description);
                return unit;
            }
            case 11: {
                ControllerFragment newAd = (ControllerFragment) captured;
                FrameLayout layout = (FrameLayout) arg;
                layout.getClass();

                List children;
                if (layout.getChildCount() > 0) {
                    View childAt = layout.getChildAt(0);
                    // A null child at an index below getChildCount is treated as an index error.
                    if (childAt == null) throw new IndexOutOfBoundsException();

                    // Collects the children into a list first, so later removals from the layout
                    // do not change what the loop visits; 0 children gives an empty list and 1
                    // child gives a singleton.
                    if (1 < layout.getChildCount()) {
                        ArrayList childList = new ArrayList();
                        children = childList;
                        childList.add(childAt);
                        int index = 1;
                        while (index < layout.getChildCount()) {
                            int next = index + 1;
                            View childAt1 = layout.getChildAt(index);
                            if (childAt1 == null) throw new IndexOutOfBoundsException();
                            childList.add(childAt1);
                            index = next;
                        }
                    } else {
                        children = CollectionUtils.singletonList(childAt);
                    }
                } else {
                    children = EmptyCollections.LIST;
                }

                Iterable iterable = (Iterable) children;

                boolean alreadyAttached = false;
                checkAttached:
                {
                    // An empty child list skips the search, so alreadyAttached stays false.
                    if (iterable instanceof Collection ? ((Collection) iterable).isEmpty() : false) {
                        break checkAttached;
                    }
                    for (Object childObj : iterable) {
                        if (UiComposablesKt.areEqual((View) childObj, newAd)) {
                            alreadyAttached = true;
                            break;
                        }
                    }
                }
                // If the new ad is already a child of this layout, nothing is changed and only an
                // error is logged.
                if (alreadyAttached) {
                    DebugLogger logger = LogHolder.logger;
                    logger.setTag("DU_".concat("VideoAd"));
                    logger.error(null, "already attached");
                    return unit;
                }
                // Goes on only when the new ad has no parent, or when there is no new ad at all; a
                // new ad with some other parent is refused with the same error at the end of the
                // branch.
                if ((newAd != null ? newAd.getParent() : null) == null) {
                    int size = children.size();
                    int position = 0;
                    for (Object element : iterable) {
                        int nextPosition = position + 1;
                        // Guards against the position counter overflowing past Integer.MAX_VALUE.
                        if (position < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        View child = (View) element;

                        // Each child's running animation is stopped and its listener cleared
                        // first, so a fade-out callback from an earlier swap cannot fire on a view
                        // that is removed here.
                        ViewPropertyAnimator animator = child.animate();
                        animator.setListener(null);
                        animator.cancel();

                        ControllerFragment adView = null;
                        if (child instanceof ControllerFragment) {
                            adView = (ControllerFragment) child;
                        }

                        Object tag = null;
                        if (adView != null) {
                            tag = adView.getTag(R.id.video_ad_layout_listener);
                        }

                        View.OnLayoutChangeListener listener = null;
                        if (tag instanceof View.OnLayoutChangeListener) {
                            listener = (View.OnLayoutChangeListener) tag;
                        }
                        // The layout-change listener of an ad is kept in its tag under
                        // video_ad_layout_listener; it is removed and the tag cleared so a stale
                        // listener does not keep acting on the layout.
                        if (listener != null) {
                            AdInfo adInfo = adView.getAdInfo();
                            String message = "OnLayoutChangeListener removed : adId = " + String.valueOf(adInfo != null ? adInfo.adId : null);
                            DebugLogger logger = LogHolder.logger;
                            logger.setTag("DU_".concat("VideoAd"));
                            logger.debug(message);
                            adView.removeOnLayoutChangeListener(listener);
                        }
                        if (adView != null) {
                            adView.setTag(R.id.video_ad_layout_listener, null);
                        }
                        // Every child except the last is destroyed; the last is only cancelled and
                        // kept. With children A, B, C, both A and B are destroyed and C stays.
                        if (position < size - 1) {
                            if (adView != null) {
                                adView.destroy();
                            }

                            Long adId = null;
                            AdInfo adInfo;
                            if (adView != null && (adInfo = adView.getAdInfo()) != null) {
                                adId = adInfo.adId;
                            }
                            String message = "cancelled and destroyed : adId = " + adId;
                            DebugLogger logger = LogHolder.logger;
                            logger.setTag("DU_".concat("VideoAd"));
                            logger.debug(message);
                        } else {
                            Long adId = null;
                            AdInfo adInfo;
                            if (adView != null && (adInfo = adView.getAdInfo()) != null) {
                                adId = adInfo.adId;
                            }
                            String message = "cancelled : adId = " + adId;
                            DebugLogger logger = LogHolder.logger;
                            logger.setTag("DU_".concat("VideoAd"));
                            logger.debug(message);
                        }
                        position = nextPosition;
                    }

                    // Removes all but the last child in one call; with 3 children it removes 2
                    // views at index 0 and logs "2 view(s) removed".
                    if (size > 1) {
                        int removeCount = size - 1;
                        String message = StringConcat.concat(removeCount, " view(s) removed");
                        DebugLogger logger = LogHolder.logger;
                        logger.setTag("DU_".concat("VideoAd"));
                        logger.debug(message);
                        layout.removeViews(0, removeCount);
                    }

                    IterableAdapter adapter = new IterableAdapter(layout, 6);
                    ChildViewFilters predicate = ChildViewFilters.VIDEO_AD;
                    FilteringSequence seq = new FilteringSequence(adapter, true, predicate);
                    // Looks up the video ad among the children left after the removal, which is at
                    // most the one kept.
                    ControllerFragment oldAd = (ControllerFragment) SequenceUtils.findMatch(seq);

                    Long oldAdId = null;
                    AdInfo adInfo = (oldAd != null) ? oldAd.getAdInfo() : null;
                    if (adInfo != null) {
                        oldAdId = adInfo.adId;
                    }

                    Long newAdId = null;
                    AdInfo adInfo1 = (newAd != null) ? newAd.getAdInfo() : null;
                    if (adInfo1 != null) {
                        newAdId = adInfo1.adId;
                    }
                    String message = "old : " + oldAdId + ", new : " + newAdId;
                    DebugLogger logger = LogHolder.logger;
                    logger.setTag("DU_".concat("VideoAd"));
                    logger.debug(message);

                    // When old and new ads carry equal ad info, the new ad is added without a
                    // fade, with a layout listener that refers to the old ad and the layout,
                    // stored in its tag so the next call can remove it.
                    if (oldAd != null && newAd != null && UiComposablesKt.areEqual(oldAd.getAdInfo(), newAd.getAdInfo())) {
                        ViewLayoutListener layoutListener = new ViewLayoutListener(oldAd, layout, 0);
                        newAd.setTag(R.id.video_ad_layout_listener, layoutListener);
                        newAd.addOnLayoutChangeListener(layoutListener);
                        // Layout params -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                        layout.addView(newAd, new ViewGroup.LayoutParams(-1, -2));
                        return unit;
                    }
                    // With no new ad, the old ad is destroyed and removed at once, leaving the
                    // layout empty of ads.
                    if (oldAd != null && newAd == null) {
                        oldAd.destroy();
                        layout.removeView(oldAd);
                        return unit;
                    }

                    if (oldAd != null) {
                        oldAd.setAlpha(1.0F);
                        // Fades the old ad out from full opacity; the listener gets the old ad and
                        // the layout, to act when the fade ends.
                        oldAd.animate().alpha(0.0F).setListener(new MultiAnimatorListener(oldAd, layout, 1)).start();
                    }
                    if (newAd != null) {
                        ViewParent parent = newAd.getParent();
                        if (parent instanceof ViewGroup) {
                            group = (ViewGroup) parent;
                            returnValue = group;
                        }
                        if (returnValue != null) {
                            group.removeView(newAd);
                        }
                        // The new ad starts fully transparent and fades in, so it crosses with the
                        // outgoing old ad.
                        newAd.setAlpha(0.0F);
                        layout.addView(newAd, new ViewGroup.LayoutParams(-1, -2));
                        newAd.animate().alpha(1.0F).start();
                    }
                    return unit;
                }

                DebugLogger logger = LogHolder.logger;
                logger.setTag("DU_".concat("VideoAd"));
                logger.error(null, "already attached");
                return unit;
            }
            case 12: {
                FeedItemHandler handler = (FeedItemHandler) captured;
                FeedItemInfo info = (FeedItemInfo) arg;
                info.getClass();
                // Forwards the info's key and extra to the captured handler.
                handler.handle(info.key, info.extra);
                return unit;
            }
            case 13: {
                HeaderItem holder = (HeaderItem) captured;
                AccessibilityProperties config = (AccessibilityProperties) arg;
                config.getClass();
                Bindings.setDescription(config, holder.header.text);
                return unit;
            }
            case 14: {
                LifecycleJobCanceller canceller = (LifecycleJobCanceller) captured;
                Context context = (Context) arg;
                context.getClass();

                CoroutineDispatcher2 dispatcher = DispatcherProvider.DEFAULT;
                // The web view's coroutine scope is made from the captured canceller and the
                // app-wide coroutine context.
                CoroutineScopeWrapper scope = ScopeFactory.create(canceller, AppCoroutines.INSTANCE.context);

                // One random id is shared by the uri handler, web client, page state and bundle,
                // so they all refer to the same web view instance.
                String uuid = MiscUtils.randomUuid();
                ScrollAwareWebView webView = new ScrollAwareWebView(context);
                webView.setVerticalScrollBarEnabled(false);
                webView.setHorizontalScrollBarEnabled(false);
                // Scroll bars, long-press and haptic feedback are turned off on the new view.
                webView.setOnLongClickListener(new LongClickBlocker(1));
                webView.setHapticFeedbackEnabled(false);
                // A kind-15 instance bound to this web view is handed to the uri handler as its
                // script callback.
                MultiLambda script = new MultiLambda(webView, 15);
                WebUriHandler uriHandler = new WebUriHandler(null, null, uuid, null, script, 11);
                WebViewBinder.bind(scope, webView, new SettingsHolder(webView, uriHandler));
                WrapperHolder wrapperHolder = new WrapperHolder(webView);
                CustomWebViewClient webViewClient = new CustomWebViewClient(uuid, uriHandler, webView, wrapperHolder);
                TaggedHolder2 taggedHolder = new TaggedHolder2(webView, 22);
                WebPageState webState = new WebPageState(uuid, context, uriHandler, null, taggedHolder, 88);
                WebViewBundle bundle = new WebViewBundle(uuid, null, webView, webViewClient, webState, uuid, scope);
                // The bundle is stored in the view's R.id.webView tag before the view is returned.
                webView.setTag(R.id.webView, bundle);
                return webView;
            }
            case 15: {
                ScrollAwareWebView webView = (ScrollAwareWebView) captured;
                String script = (String) arg;
                // Null-checks the string, then hands it to the bundle's cookie-repository callback
                // with null and false; nothing happens when the view has no bundle or the bundle
                // has no repository.
                script.getClass();
                WebViewBundle bundle = ItemMapper2.findBundle(webView);
                if (bundle != null) {
                    CookieRepository cookieRepo = bundle.cookieRepository;
                    if (cookieRepo != null) {
                        ((ThreeArgFunction) cookieRepo.callback).invoke(script, null, Boolean.FALSE);
                    }
                }
                return unit;
            }
            case 16: {
                NationalWeatherContent weather = (NationalWeatherContent) captured;
                AccessibilityProperties config = (AccessibilityProperties) arg;
                config.getClass();
                Bindings.setDescription(config, weather.weatherInfoDescription);
                return unit;
            }
            case 17: {
                LabeledEntry entry = (LabeledEntry) captured;
                AccessibilityProperties config = (AccessibilityProperties) arg;
                config.getClass();
                Bindings.setDescription(config, entry.label);
                return unit;
            }
            case 18: {
                LottoItem source = (LottoItem) captured;
                AccessibilityProperties config = (AccessibilityProperties) arg;
                config.getClass();
                // The description is the header title followed by a fixed suffix; the captured
                // item must be a LottoHeader or the cast throws.
                Bindings.setDescription(config, ((LottoHeader) source).title + " 당첨 번호");
                return unit;
            }
            case 19: {
                NestBannerAdView newAd = (NestBannerAdView) captured;
                FrameLayout layout = (FrameLayout) arg;
                layout.getClass();

                // Walks from the last child down to index 1, so removing a view does not shift the
                // indices still to visit; only the child at index 0 is kept.
                for (int index = layout.getChildCount() - 1; index > 0; index--) {
                    View childAt = layout.getChildAt(index);
                    childAt.animate().cancel();
                    NestBannerAdView adView = null;
                    if (childAt instanceof NestBannerAdView) {
                        adView = (NestBannerAdView) childAt;
                    }
                    if (adView != null) {
                        // Banner ads among the removed children are reset, and every removed child
                        // has its animation cancelled first.
                        adView.reset();
                    }
                    layout.removeView(childAt);
                }

                IterableAdapter adapter = new IterableAdapter(layout, 6);
                ChildViewFilters predicate = ChildViewFilters.BANNER_AD;
                FilteringSequence seq = new FilteringSequence(adapter, true, predicate);
                NestBannerAdView oldAd = (NestBannerAdView) SequenceUtils.findMatch(seq);

                // Equal ad info means the same ad: all views are cleared, the old one reset, and
                // the new one added with no fade.
                if (oldAd != null && UiComposablesKt.areEqual(oldAd.getAdInfo(), newAd.getAdInfo())) {
                    layout.removeAllViews();
                    oldAd.reset();
                    layout.addView(newAd);
                } else {
                    if (oldAd != null) {
                        oldAd.setAlpha(1.0F);
                        // Otherwise the old ad fades out, with a listener of kind 2 that gets the
                        // old ad and the layout, while the new ad fades in from transparent.
                        oldAd.animate().alpha(0.0F).setListener(new MultiAnimatorListener(oldAd, layout, 2)).start();
                    }
                    newAd.setAlpha(0.0F);
                    layout.addView(newAd);
                    newAd.animate().alpha(1.0F).start();
                }
                return unit;
            }
            case 20: {
                HomeHeaderUiState headerState = (HomeHeaderUiState) captured;
                AccessibilityProperties config = (AccessibilityProperties) arg;
                config.getClass();

                ContentItem deco = headerState.deco;
                if (deco != null) {
                    description = deco.getContentDescription();
                    returnValue = description;
                }
                // A missing deco or a null content description both give an empty description, so
                // the property is always set.
                if (returnValue == null) {
                    description = "";
                    returnValue = description;
                }
                Bindings.setDescription(config, description);
                // Sort order -2.0 places this header ahead of nodes with a larger sort order in
                // accessibility traversal.
                Bindings.setSortOrder(config, -2.0F);
                return unit;
            }
            case 21: {
                Drawable drawable = (Drawable) captured;
                PaintScope drawScope = (PaintScope) arg;
                drawScope.getClass();

                // A null drawable draws nothing; the float width and height are cut to int by the
                // cast, so 100.7 becomes 100.
                if (drawable != null) {
                    // the packed size holds the width in the high and the height in the low 32 bits
                    drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.getSize() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)));
                }
                if (drawable != null) {
                    // The drawable draws onto the native Android canvas behind the draw scope.
                    Canvas canvas = CanvasConverter.toNativeCanvas(drawScope.getDrawContext().getCanvas());
                    drawable.draw(canvas);
                }
                return unit;
            }
            case 22: {
                DispatchingLambda3 dispatcher = (DispatchingLambda3) captured;
                ValueHolder3 holder = (ValueHolder3) arg;
                holder.getClass();
                // Forwards the holder to the captured dispatcher and casts its result back to
                // ValueHolder3.
                return (ValueHolder3) dispatcher.invoke(holder);
            }
            case 23: {
                HomeFeedWeatherModel weatherModel = (HomeFeedWeatherModel) captured;
                ValueHolder3 holder = (ValueHolder3) arg;
                holder.getClass();

                Iterable items = (Iterable) holder.items;
                // The size is used only as the list's starting capacity, with 10 used when the
                // iterable has no known size.
                int size = CollectionUtils.sizeOrDefault(items, 10);
                ArrayList result = new ArrayList(size);

                for (HomeFeedSlotModel slot : (Iterable<HomeFeedSlotModel>) items) {
                    // Only SlotGroup slots are rebuilt; any other slot is copied into the new list
                    // as it is.
                    if (slot instanceof SlotGroup) {
                        SlotGroup slotModel = (SlotGroup) slot;
                        Iterable itemList = (Iterable) slotModel.entries;
                        int itemCount = CollectionUtils.sizeOrDefault(itemList, 10);
                        ArrayList newItems = new ArrayList(itemCount);

                        for (StockEntry entry : (Iterable<StockEntry>) itemList) {
                            // Each StockItem becomes a LinkedStockItem with the same key, code,
                            // text, number and tiara model, plus the captured weather model; other
                            // entries stay unchanged.
                            if (entry instanceof StockItem) {
                                StockItem source = (StockItem) entry;
                                StockKey key = source.getKey();
                                String code = source.getCode();
                                String text = source.getText();
                                long number = source.getNumber();
                                HomeFeedTiaraModel tiaraModel = source.getTiara();
                                entry = new LinkedStockItem(key, code, text, number, weatherModel, tiaraModel);
                            }
                            newItems.add(entry);
                        }
                        slot = SlotGroup.withEntries(slotModel, newItems);
                    }
                    result.add(slot);
                }
                // Returns a copy of the holder with the rebuilt slot list; the holder passed in is
                // not changed.
                return ValueHolder3.copy(holder, result, null, 13);
            }
            case 24: {
                HorizontalPostsPagerUiModel pagerModel = (HorizontalPostsPagerUiModel) captured;
                int intValue = (Integer) arg;
                // Returns the id of the post at the given index; an index outside the list throws.
                return ((PostUiModel) pagerModel.posts.items.get(intValue)).id;
            }
            case 25: {
                Activity activity = (InitializationActivity) captured;
                BackCallback callback = (BackCallback) arg;
                int defaultFlag = InitializationActivity.DEFAULT_FLAG;
                callback.getClass();

                // Back moves the whole task to the background instead of finishing the activity.
                activity.moveTaskToBack(true);
                return unit;
            }
            case 26: {
                SearchViewModel2 viewModel = (SearchViewModel2) captured;
                LifecycleOwnerImpl owner = (LifecycleOwnerImpl) arg;
                owner.getClass();
                // Binds the captured view model to the given lifecycle owner in a new
                // LifecycleBinding.
                return new LifecycleBinding(owner, viewModel, 0);
            }
            case 27: {
                AiSummary summary = (AiSummary) captured;
                // Copies the post-result state from the argument with the captured summary wrapped
                // into its second value.
                return KeywordSearchPostResultUiState.copy((KeywordSearchPostResultUiState) ((StateHolder2) arg).value, null, ResultWrappers.wrap(summary), null, null, null, 29);
            }
            case 28: {
                PairValue pair = (PairValue) captured;
                // Copies the item with the pair's second value as its flag, or false when there is
                // no pair.
                return Item.copy((Item) ((StateHolder2) arg).value, pair != null ? pair.second : false, null, false, 27);
            }
            default: {
                PlayCommand command = (PlayCommand) captured;
                PlayerHandle player = (PlayerHandle) arg;
                player.getClass();
                ((WebViewBridge) player).addListener(command);
                return unit;
            }
        }
    }
}
