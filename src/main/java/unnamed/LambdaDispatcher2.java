/*
 * Single function object whose behaviour depends on caseId. It captures two objects, arg1 and
 * arg2, and receives one argument per call. Most cases get a Cursorable database connection and
 * pass arg2 to an insert, write or delete adapter owned by arg1. The others build lazy list items,
 * answer a client-certificate request, set accessibility text, clip drawing, show an overlay,
 * route bot and birthday actions, or apply a browser text zoom. Each branch casts its arguments to
 * fixed types, so the caseId must be paired with matching objects or a ClassCastException follows.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;
import net.daum.android.daum.features.bot.model.common.BotMessageKeyUiModel;

public final class LambdaDispatcher2 implements UnaryFunction {
    public final int caseId;
    public final Object arg1;
    public final Object arg2;

    /**
     * caseId picks the branch in invoke, and arg1 and arg2 must have the types that branch casts
     * them to.
     */
    public LambdaDispatcher2(int i, Object obj, Object obj2) {
        this.caseId = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The type of the call argument also depends on the branch. The connection cases expect a
        // Cursorable, while others expect a builder, request, node, layout or value.
        switch (this.caseId) {
            // Inserts a single bookmark state through the flag store's insert adapter on the given
            // connection.
            case 0:
                FlagStore flagStore = (FlagStore) this.arg1;
                BookmarkState bookmarkState = (BookmarkState) this.arg2;
                Cursorable cursorable = (Cursorable) obj;
                // getClass is used as a null check: a null connection throws before anything is
                // written.
                cursorable.getClass();
                flagStore.insertAdapter.insert(cursorable, bookmarkState);
                return KotlinUnit.INSTANCE;
            // Cases 1, 2, 3, 5, 6, 7 and 9 all hand an entire list to the owner's insertAll in a
            // single call on the given connection.
            case 1:
                PostDao postDao = (PostDao) this.arg1;
                ArrayList arrayList = (ArrayList) this.arg2;
                Cursorable cursorable2 = (Cursorable) obj;
                cursorable2.getClass();
                postDao.insertAdapter.insertAll(cursorable2, arrayList);
                return KotlinUnit.INSTANCE;
            case 2:
                SourceHolder sourceHolder = (SourceHolder) this.arg1;
                List list = (List) this.arg2;
                Cursorable cursorable3 = (Cursorable) obj;
                cursorable3.getClass();
                sourceHolder.insertAdapter.insertAll(cursorable3, list);
                return KotlinUnit.INSTANCE;
            case 3:
                RequestSender requestSender = (RequestSender) this.arg1;
                ArrayList arrayList2 = (ArrayList) this.arg2;
                Cursorable cursorable4 = (Cursorable) obj;
                cursorable4.getClass();
                requestSender.insertAdapter.insertAll(cursorable4, arrayList2);
                return KotlinUnit.INSTANCE;
            // Deletes one row per entry, matched on both id and target_id, using a single prepared
            // statement.
            case 4:
                RequestSender requestSender2 = (RequestSender) this.arg1;
                List list2 = (List) this.arg2;
                Cursorable cursorable5 = (Cursorable) obj;
                cursorable5.getClass();
                UpdateStatementHelper updateStatementHelper = requestSender2.deleteAdapter;
                Iterable entries = list2;
                // A null list deletes nothing but still returns Unit.
                if (entries != null) {
                    SqliteStatement statement = cursorable5.query("DELETE FROM `target_id` WHERE `id` = ? AND `target_id` = ?");
                    try {
                        for (Object next : entries) {
                            // Null entries are skipped. Each other entry is bound, executed, then
                            // reset so the same statement can take the next entry's values.
                            if (next != null) {
                                updateStatementHelper.bindStatement(statement, next);
                                statement.step();
                                statement.reset();
                                DatabaseUtil.trackChanges(cursorable5);
                            }
                        }
                    } catch (Throwable e) {
                        // On failure the statement is closed with the error attached and the error
                        // is rethrown. On success it is closed after the loop with no cause, so it
                        // is released on both paths.
                        try {
                            throw e;
                        } finally {
                            ResourceCloser.closeWithCause(statement, e);
                        }
                    }
                    ResourceCloser.closeWithCause(statement, null);
                }
                return KotlinUnit.INSTANCE;
            case 5:
                PollDao pollDao = (PollDao) this.arg1;
                List list3 = (List) this.arg2;
                Cursorable cursorable6 = (Cursorable) obj;
                cursorable6.getClass();
                pollDao.insertAdapter.insertAll(cursorable6, list3);
                return KotlinUnit.INSTANCE;
            case 6:
                PollItemDao pollItemDao = (PollItemDao) this.arg1;
                List list4 = (List) this.arg2;
                Cursorable cursorable7 = (Cursorable) obj;
                cursorable7.getClass();
                pollItemDao.insertAdapter.insertAll(cursorable7, list4);
                return KotlinUnit.INSTANCE;
            case 7:
                ItemCollector itemCollector = (ItemCollector) this.arg1;
                ArrayList arrayList3 = (ArrayList) this.arg2;
                Cursorable cursorable8 = (Cursorable) obj;
                cursorable8.getClass();
                itemCollector.insertAdapter.insertAll(cursorable8, arrayList3);
                return KotlinUnit.INSTANCE;
            case 8:
                ItemCollector itemCollector2 = (ItemCollector) this.arg1;
                AgoraUserEntity agoraUserEntity = (AgoraUserEntity) this.arg2;
                Cursorable cursorable9 = (Cursorable) obj;
                cursorable9.getClass();
                itemCollector2.insertAdapter.insert(cursorable9, agoraUserEntity);
                return KotlinUnit.INSTANCE;
            case 9:
                RequestQueueHolder requestQueueHolder = (RequestQueueHolder) this.arg1;
                List list5 = (List) this.arg2;
                Cursorable cursorable10 = (Cursorable) obj;
                cursorable10.getClass();
                requestQueueHolder.insertAdapter.insertAll(cursorable10, list5);
                return KotlinUnit.INSTANCE;
            // Adds one lazy item per entry in the tab group's list. ItemKeyLambda supplies the
            // keys, and each item's content is a composable that sees the group state and the tab
            // actions.
            case 10:
                TabGroupState tabGroupState = (TabGroupState) this.arg1;
                TabActions tabActions = (TabActions) this.arg2;
                LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder) obj;
                lazyItemsBuilder.getClass();
                ItemList2 itemList2 = tabGroupState.itemList;
                lazyItemsBuilder.addItems(itemList2.entries.size(), new ItemKeyLambda(0, new DispatchFunction2(5), itemList2), new ItemListLambda(itemList2, 0), new ComposableBlock(-632812321, new ComposeLambda9(itemList2, 0, tabGroupState, tabActions), true));
                return KotlinUnit.INSTANCE;
            // Answers a WebView client-certificate request with the captured private key and
            // certificate chain, then logs under the tag DU_ClientCertRequest.
            case 11:
                PrivateKey privateKey = (PrivateKey) this.arg1;
                X509Certificate[] x509CertificateArr = (X509Certificate[]) this.arg2;
                ((ClientCertRequest) obj).proceed(privateKey, x509CertificateArr);
                DebugLogger debugLogger = LogHolder.logger;
                debugLogger.tag("DU_".concat("ClientCertRequest"));
                debugLogger.log(null, "private key proceeded successfully");
                return KotlinUnit.INSTANCE;
            // Runs the completion callback first, then finishes the task; the order is fixed by
            // the two calls.
            case 12:
                NullaryFunction onComplete = (NullaryFunction) this.arg1;
                Finishable finishable = (FinishableTask) this.arg2;
                Throwable cause = (Throwable) obj;
                onComplete.invoke();
                finishable.finish();
                return KotlinUnit.INSTANCE;
            // Sends the selected item as a route event first. Then, only when a current feed
            // exists, it maps the item's ordinal to a wish key and navigates: 0 to birthday_happy,
            // 1 to birthday_love, 2 to birthday_health, 3 to birthday_goal. Any other ordinal logs
            // an unexpected branch and returns null instead of Unit.
            case 13:
                EventSink eventSink = (EventSink) this.arg1;
                ActionHandler2 actionHandler2 = (ActionHandler2) this.arg2;
                ComposeItemModel composeItemModel = (ComposeItemModel) obj;
                composeItemModel.getClass();
                eventSink.send(new WishSelectedRoute(composeItemModel));
                // arg2 is cast to BirthdayViewModel here, so this case needs that concrete type,
                // not just any ActionHandler2.
                BirthdayViewModel birthdayViewModel = (BirthdayViewModel) actionHandler2;
                FeedMeta feedMeta = birthdayViewModel.birthdayProvider.current();
                if (feedMeta != null) {
                    int iOrdinal = composeItemModel.ordinal();
                    String str2;
                    if (iOrdinal != 0) {
                        if (iOrdinal != 1) {
                            if (iOrdinal != 2) {
                                if (iOrdinal != 3) {
                                    ErrorLogger.unexpectedBranch();
                                    return null;
                                }
                                str2 = "birthday_goal";
                            } else {
                                str2 = "birthday_health";
                            }
                        } else {
                            str2 = "birthday_love";
                        }
                    } else {
                        str2 = "birthday_happy";
                    }
                    birthdayViewModel.navigator.navigate(new BirthdayWishEvent(feedMeta, str2));
                }
                return KotlinUnit.INSTANCE;
            // Writes one bookmark entry through the emitter's cache on the given connection.
            case 14:
                RangeEmitter rangeEmitter = (RangeEmitter) this.arg1;
                BookmarkEntry bookmarkEntry = (BookmarkEntry) this.arg2;
                Cursorable cursorable11 = (Cursorable) obj;
                cursorable11.getClass();
                rangeEmitter.cache.write(cursorable11, bookmarkEntry);
                return KotlinUnit.INSTANCE;
            // Updates the view-model state to a copy with its first two flags set to true and
            // false, then starts dragging the given row.
            case 15:
                BookmarkListFragment2 bookmarkListFragment2 = (BookmarkListFragment2) this.arg1;
                DragHelper dragHelper = (DragHelper) this.arg2;
                androidx.recyclerview.widget.q qVar = (androidx.recyclerview.widget.q) obj;
                BookmarkFragmentFactory companion = BookmarkListFragment2.Companion;
                qVar.getClass();
                AtomicState uiState = bookmarkListFragment2.getViewModel().uiState;
                // Compare-and-set retry loop: if another writer changed the state between read and
                // swap, the copy is rebuilt from the fresh value and the swap tried again.
                while (true) {
                    Object value = uiState.getValue();
                    if (uiState.compareAndSet(value, BookmarkListState.copy((BookmarkListState) value, true, false, null, null, null, false, false, 2039))) {
                        break;
                    }
                }
                dragHelper.startDrag(qVar);
                return KotlinUnit.INSTANCE;
            // Clips drawing to the upper part of the area. The clip height is the observed
            // fraction times the extent, and the width is the full drawn width. For example, a
            // fraction of 0.5 with extent 400 keeps the top 200 pixels.
            case 16:
                ListStateHolder listStateHolder = (ListStateHolder) this.arg1;
                ObservableValue observableValue = (ObservableValue) this.arg2;
                ContentDrawer contentDrawer = (ContentDrawer) obj;
                contentDrawer.getClass();
                float extent = listStateHolder.extent();
                float clipHeight = ((Number) observableValue.getValue()).floatValue() * extent;
                DrawHost drawHost = contentDrawer.drawHost;
                // the upper 32 bits of the packed size hold the width
                float width = Float.intBitsToFloat((int) (drawHost.size() >> 32));
                DrawContextState drawContext = drawHost.context;
                long previousSize = drawContext.getSize();
                drawContext.getCanvas().save();
                // The canvas is saved before clipping and restored in finally, so the clip does
                // not carry over into later drawing even if drawContent throws.
                try {
                    ((ClipTransform) drawContext.transform).clipRect(0.0f, 0.0f, width, clipHeight, 1);
                    contentDrawer.drawContent();
                } finally {
                    StringConcat.restoreCanvas(drawContext, previousSize);
                }
                return KotlinUnit.INSTANCE;
            // The description reads as the label, a comma and the captured text, for example a
            // label Sports with text 3 of 5 becomes "Sports, 3 of 5".
            case 17:
                LabeledItem labeledItem = (LabeledItem) this.arg1;
                String str = (String) this.arg2;
                AccessibilityNode accessibilityNode = (AccessibilityNode) obj;
                accessibilityNode.getClass();
                Bindings.setContentDescription(accessibilityNode, labeledItem.label + ", " + str);
                return KotlinUnit.INSTANCE;
            // The container is cleared on every call. The overlay is shown again only when the
            // state is OverlayReady, using a fixed corner shape and callbacks that include the
            // captured callback.
            case 18:
                OverlayState overlayState = (OverlayState) this.arg1;
                UnaryFunction callback = (UnaryFunction) this.arg2;
                ViewGroup frameLayout = (FrameLayout) obj;
                frameLayout.getClass();
                frameLayout.removeAllViews();
                if (overlayState instanceof OverlayReady) {
                    OverlayPresenter overlayPresenter = ((OverlayReady) overlayState).presenter;
                    DispatchFunction2 dispatchFunction2 = new DispatchFunction2(29);
                    OverlayCallbacks overlayCallbacks = new OverlayCallbacks(dispatchFunction2, callback, null, null, null);
                    overlayPresenter.show(frameLayout, CornerShapePresetsKt.cornerShape, overlayCallbacks);
                }
                return KotlinUnit.INSTANCE;
            // Writes one assistant message through the holder's buffer on the given connection.
            case 19:
                StateHolder3 stateHolder3 = (StateHolder3) this.arg1;
                AssistantMessage assistantMessage = (AssistantMessage) this.arg2;
                Cursorable cursorable12 = (Cursorable) obj;
                cursorable12.getClass();
                stateHolder3.buffer.write(cursorable12, assistantMessage);
                return KotlinUnit.INSTANCE;
            // botMessage must be a KeyedBotMessage. Its key is wrapped in a BotMessageKeyUiModel
            // and passed to the invoker together with the action.
            case 20:
                BinaryInvoker binaryInvoker = (BinaryInvoker) this.arg1;
                BotMessage botMessage = (BotMessage) this.arg2;
                BotMessageAction botMessageAction = (BotMessageAction) obj;
                botMessageAction.getClass();
                String key = ((KeyedBotMessage) botMessage).key;
                binaryInvoker.invoke(new BotMessageKeyUiModel(key), botMessageAction);
                return KotlinUnit.INSTANCE;
            // Same as case 10 for the breaking-news list, but null is passed for the key function.
            case 21:
                BreakingNewsSection breakingNewsSection = (BreakingNewsSection) this.arg1;
                TabActions tabActions2 = (TabActions) this.arg2;
                LazyItemsBuilder lazyItemsBuilder2 = (LazyItemsBuilder) obj;
                lazyItemsBuilder2.getClass();
                ItemList2 itemList22 = breakingNewsSection.itemList;
                lazyItemsBuilder2.addItems(itemList22.entries.size(), null, new ItemListLambda(itemList22, 2), new ComposableBlock(-1091073711, new ComposeLambda9(itemList22, 1, breakingNewsSection, tabActions2), true));
                return KotlinUnit.INSTANCE;
            // Applies a text-zoom percentage in three places: the current tab's WebView, the
            // matching tab in the controller's UI state, and the matching page in the history
            // state. If no tab is open, only the two states are updated.
            case 24:
                BrowserActivity browserActivity = (BrowserActivity) this.arg1;
                BrowserTabUiState browserTabUiState = (BrowserTabUiState) this.arg2;
                int textZoom = ((Integer) obj).intValue();
                int i2 = BrowserActivity.$stable;
                WebTab webTab = browserActivity.getCurrentTab();
                if (webTab != null) {
                    WebView webView = webTab.webView;
                    webView.getSettings().setTextZoom(textZoom);
                    // The zoom script is injected only when the zoom differs from 100, the default
                    // size.
                    if (textZoom != 100) {
                        WebViewHelper2.evaluateJavascriptSafely(webView, BrowserScripts.textZoomScript, null);
                    }
                }
                BrowserController browserController = browserActivity.getController();
                String str4 = browserTabUiState.id;
                str4.getClass();
                AtomicState tabsState = browserController.uiState;
                // Rebuilds the tab list, replacing only tabs whose id matches. Other tabs are kept
                // as they are, and the compare-and-set is retried if another writer got in first.
                while (true) {
                    Object value2 = tabsState.getValue();
                    SearchHistoryState searchHistoryState = (SearchHistoryState) value2;
                    List list6 = searchHistoryState.tabStates;
                    Iterable iterable = list6;
                    ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                    Iterator it2 = list6.iterator();
                    while (it2.hasNext()) {
                        BrowserTabUiState browserTabUiState2 = (BrowserTabUiState) it2.next();
                        if (UiComposablesKt.areEqual(browserTabUiState2.id, str4)) {
                            browserTabUiState2 = BrowserTabUiState.copy(browserTabUiState2, null, null, null, null, 0, false, false, textZoom, 0, null, false, null, null, false, false, 0.0f, 0, null, false, false, false, 16776959);
                        }
                        arrayList4.add(browserTabUiState2);
                    }
                    if (tabsState.compareAndSet(value2, SearchHistoryState.copy(searchHistoryState, arrayList4, null, false, false, false, false, null, false, null, 8187))) {
                        break;
                    }
                }
                HistoryRepository2 historyRepository2 = browserController.history;
                historyRepository2.getClass();
                AtomicState historyState = historyRepository2.state;
                // The history state uses the same retry pattern, and the method returns from
                // inside this loop once the swap succeeds.
                while (true) {
                    Object value3 = historyState.getValue();
                    BrowserModel browserModel = (BrowserModel) value3;
                    List list7 = browserModel.tabs;
                    Iterable iterable2 = list7;
                    ArrayList arrayList5 = new ArrayList(CollectionUtils.sizeOrDefault(iterable2, 10));
                    Iterator it3 = list7.iterator();
                    while (it3.hasNext()) {
                        PageItem pageItem = (PageItem) it3.next();
                        if (UiComposablesKt.areEqual(pageItem.tabId, str4)) {
                            pageItem = PageItem.copy(pageItem, null, null, null, textZoom, 0, false, null, 0L, 495);
                        }
                        arrayList5.add(pageItem);
                    }
                    if (historyState.compareAndSet(value3, BrowserModel.copyWith(browserModel, arrayList5))) {
                        return KotlinUnit.INSTANCE;
                    }
                }
            // Writes one history item through the owner's write adapter on the given connection.
            case 25:
                CoroutineOwner coroutineOwner = (CoroutineOwner) this.arg1;
                BrowserHistoryItem browserHistoryItem = (BrowserHistoryItem) this.arg2;
                Cursorable cursorable13 = (Cursorable) obj;
                cursorable13.getClass();
                coroutineOwner.writeAdapter.write(cursorable13, browserHistoryItem);
                return KotlinUnit.INSTANCE;
            // Sets the node's content description and, when given, its role.
            case 26:
                String str5 = (String) this.arg1;
                RoleInfo roleInfo = (RoleInfo) this.arg2;
                AccessibilityNode accessibilityNode2 = (AccessibilityNode) obj;
                accessibilityNode2.getClass();
                // A null description is replaced by an empty string, so the node always receives a
                // description.
                if (str5 == null) {
                    str5 = "";
                }
                Bindings.setContentDescription(accessibilityNode2, str5);
                if (roleInfo != null) {
                    Bindings.setRole(accessibilityNode2, roleInfo.value);
                }
                return KotlinUnit.INSTANCE;
            // Writes one code-history record through the repository's mutex field on the given
            // connection.
            case 27:
                HistoryRepository3 historyRepository3 = (HistoryRepository3) this.arg1;
                CodeHistoryDbModel codeHistoryDbModel = (CodeHistoryDbModel) this.arg2;
                Cursorable cursorable14 = (Cursorable) obj;
                cursorable14.getClass();
                historyRepository3.mutex.write(cursorable14, codeHistoryDbModel);
                return KotlinUnit.INSTANCE;
            // Inserts one draft post through the holder's buffer on the given connection.
            case 28:
                ViewStateHolder viewStateHolder = (ViewStateHolder) this.arg1;
                CommunityDraftPostDatabaseModel communityDraftPostDatabaseModel = (CommunityDraftPostDatabaseModel) this.arg2;
                Cursorable cursorable15 = (Cursorable) obj;
                cursorable15.getClass();
                viewStateHolder.buffer.insert(cursorable15, communityDraftPostDatabaseModel);
                return KotlinUnit.INSTANCE;
            // Every caseId not matched above ends up here and inserts a keyword model, so a
            // mismatched caseId surfaces as a cast failure on arg1.
            default:
                PrimaryDatabase primaryDatabase = (PrimaryDatabase) this.arg1;
                CommunityKeywordDatabaseModel communityKeywordDatabaseModel = (CommunityKeywordDatabaseModel) this.arg2;
                Cursorable cursorable16 = (Cursorable) obj;
                cursorable16.getClass();
                primaryDatabase.insertAdapter.insert(cursorable16, communityKeywordDatabaseModel);
                return KotlinUnit.INSTANCE;
        }
    }
}
