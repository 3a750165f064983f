/*
 * Implements eight unrelated four-argument callbacks in one class, with caseIndex choosing which
 * body invoke runs: case 0 reports a browser scroll edge, and the rest are composable bodies for a
 * reply overlay, profile and search result pagers, a post list row, a customer service screen, an
 * activity pager and a time filter. The constructor stores three captured objects whose types
 * differ per case, and invoke casts them back together with its four arguments. Cases 2, 3, 5, 6
 * and the default fold a change check of their index or flag into the $dirty bits and let the
 * composer decide between running the body and skipping to the group end. Remembered values are
 * read with nextSlot and rebuilt with updateSlot when an input changed or the slot holds the
 * shared empty marker, so the sequence of slot reads must stay the same from pass to pass.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;

public final class SwitchLambda5 implements QuadFunction {
    /**
     * The three captures are cast to case-specific types in invoke; an object of the wrong type
     * fails there with ClassCastException.
     */
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;
    /**
     * Values 0 to 6 pick a named case; every other value runs the default case.
     */
    public final int caseIndex;

    /**
     * caseIndex is the second parameter; the first, third and fourth become capture0, capture1 and
     * capture2.
     */
    public SwitchLambda5(Object capture, int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.capture0 = capture;
        this.capture1 = obj;
        this.capture2 = obj2;
    }

    @Override
    public final Object invoke(Object value, Object obj, Object composer, Object value2) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        // Slot contents are compared with this shared marker to detect a remembered value that has
        // not been stored yet.
        EmptySlot empty = SharedHolder.shared;
        switch (this.caseIndex) {
            // Each argument must be a Number, since each is unboxed, though the values are
            // ignored; the captures are the scroll view, the activity and the string handed to
            // onScrollEdge.
            case 0: {
                ((Number) value).intValue();
                ((Number) obj).intValue();
                ((Number) composer).intValue();
                ((Number) value2).intValue();
                View scrollView = (NestedScrollTouchView) this.capture0;
                BrowserActivity activity = (BrowserActivity) this.capture1;
                String str = (String) this.capture2;
                int i = BrowserActivity.stability;
                // Report reaching the top or the bottom of the page
                if (scrollView.getScrollY() <= 0) {
                    // A scroll offset of zero or less counts as the top, reported with false.
                    activity.getBrowserViewModel().onScrollEdge(str, false);
                } else if (!scrollView.canScrollVertically(1)) {
                    activity.getBrowserViewModel().onScrollEdge(str, true);
                }
                return unit;
            }
            // Captures are the session state, a holder whose Boolean value controls visibility,
            // and the overlay arguments; value is the animated scope and obj the entry.
            case 1: {
                SessionState sessionState = (SessionState) this.capture0;
                ValueHolder visibleState = (MutableValueHolder) this.capture1;
                ReplyOverlayArgs args = (ReplyOverlayArgs) this.capture2;
                AnimatedScope scope = (AnimatedScope) value;
                EditorDraft entry = (EditorDraft) obj;
                ComposeContext context = (ComposeContext) composer;
                ((Number) value2).intValue();
                // getClass throws NullPointerException for a null scope or entry before any
                // composition work.
                scope.getClass();
                entry.getClass();
                ComposeContextImpl $composer = (ComposeContextImpl) context;
                // The submitted flag is computed only while the slot is still empty, then stored,
                // so later passes reuse the first value even if the saved entry changes.
                Object submitted = $composer.nextSlot();
                if (submitted == empty) {
                    EditorDraft currentEntry = sessionState.getCurrentEntry();
                    SavedValues savedValues;
                    Boolean flag;
                    boolean replySubmitted;
                    // Falls back to false when there is no current entry, no saved values, or no
                    // extra_reply_submitted key.
                    if (currentEntry != null && (savedValues = currentEntry.getSavedValues()) != null
                            && (flag = (Boolean) savedValues.get("extra_reply_submitted")) != null) {
                        replySubmitted = flag;
                    } else {
                        replySubmitted = false;
                    }
                    submitted = replySubmitted;
                    $composer.updateSlot(submitted);
                }
                boolean replySubmitted = (Boolean) submitted;
                // Visibility is read from visibleState on every pass, while the overlay content is
                // wrapped with the args and the remembered flag.
                ReplyOverlayComposables.animatedContainer(50.0f, 0L, (Boolean) visibleState.getValue(), 0.0f, 0.0f,
                        HomeScreenComposables.rememberUpdatedEffect(345367064, new ReplyOverlayContent(args, replySubmitted, 0), $composer),
                        $composer, 196614, 26);
                return unit;
            }
            // Profile pager page: capture0 lists the tabs, capture1 holds one scroll state per
            // page, and capture2 is the string passed to each tab.
            case 2: {
                List $this$itemsIndexed = (ObservableList) this.capture0;
                ArrayList arrayList = (ArrayList) this.capture1;
                String str2 = (String) this.capture2;
                PagerItemScope $this$HorizontalPager = (PagerItemScope) value;
                int pageIndex = ((Number) obj).intValue();
                ComposeContext context = (ComposeContext) composer;
                int $dirty = ((Number) value2).intValue();
                $this$HorizontalPager.getClass();
                // When the caller has set neither bit 16 nor bit 32, the page index is checked: 32
                // if it changed since the last pass, 16 if not.
                if (($dirty & 0x30) == 0) {
                    $dirty |= ((ComposeContextImpl) context).changedInt(pageIndex) ? 32 : 16;
                }
                // 0x91 is 145, that is bits 128, 16 and 1, so shouldCompose is false only when 128
                // and 16 are set and 1 is clear; for example $dirty 144 gives false and 160 gives
                // true.
                boolean shouldCompose = ($dirty & 0x91) != 144;
                int forceFlag = $dirty & 1;
                ComposeContextImpl $composer = (ComposeContextImpl) context;
                if ($composer.shouldExecute(forceFlag, shouldCompose)) {
                    // The tab at pageIndex picks the content and the same index reads the scroll
                    // state list, so both lists need an entry for every page; ordinal 0 shows
                    // LIKES, 1 the replies tab and 2 REPOSTS.
                    int ordinal = ((ProfileTab) $this$itemsIndexed.get(pageIndex)).ordinal();
                    if (ordinal == 0) {
                        // Each branch keeps its content in a separately keyed group, which is
                        // closed with endGroup before leaving the branch.
                        $composer.startGroup(1009773699);
                        ListScrollState listState = (ListScrollState) arrayList.get(pageIndex);
                        ProfileFeedComposables.feedTab(androidx.compose.foundation.layout.d.c, ProfileFeedType.LIKES, str2,
                                false, listState, null, $composer, 3126, 32);
                        $composer.endGroup(false);
                    } else if (ordinal == 1) {
                        $composer.startGroup(1010095138);
                        ListScrollState listState = (ListScrollState) arrayList.get(pageIndex);
                        ProfileRepliesComposables.repliesTab(str2, androidx.compose.foundation.layout.d.c, listState, null,
                                $composer, 48);
                        $composer.endGroup(false);
                    } else if (ordinal == 2) {
                        $composer.startGroup(1010329281);
                        ListScrollState listState = (ListScrollState) arrayList.get(pageIndex);
                        ProfileFeedComposables.feedTab(androidx.compose.foundation.layout.d.c, ProfileFeedType.REPOSTS, str2,
                                false, listState, null, $composer, 3126, 32);
                        $composer.endGroup(false);
                    } else {
                        // An ordinal outside 0 to 2 throws instead of returning.
                        throw Hashing.unexpectedGroup($composer, 2110781919, false);
                    }
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            // Post list row: capture0 supplies the posts through profile.posts, capture1 and
            // capture2 are the listener and callback routed into the post body, and obj is the row
            // index.
            case 3: {
                Theme2 theme2 = (Theme2) this.capture0;
                EditorEventListener editorEventListener = (EditorEventListener) this.capture1;
                ValueCallback callback = (ValueCallback) this.capture2;
                ListItemScope $this$LazyColumn = (ListItemScope) value;
                int index = ((Number) obj).intValue();
                ComposeContext context = (ComposeContext) composer;
                int $dirty2 = ((Number) value2).intValue();
                $this$LazyColumn.getClass();
                // Same change check as the pager cases, applied to the row index.
                if (($dirty2 & 0x30) == 0) {
                    $dirty2 |= ((ComposeContextImpl) context).changedInt(index) ? 32 : 16;
                }
                boolean shouldCompose = ($dirty2 & 0x91) != 144;
                int forceFlag = $dirty2 & 1;
                ComposeContextImpl $composer2 = (ComposeContextImpl) context;
                if ($composer2.shouldExecute(forceFlag, shouldCompose)) {
                    // Rows after the first get an 8.0 spacer above; row 0 opens and closes an
                    // empty group so both branches leave the same group nesting.
                    if (index > 0) {
                        $composer2.startGroup(-935991474);
                        ComposeUtils7.spacerWithMargin(8.0f, $composer2, 6);
                        $composer2.endGroup(false);
                    } else {
                        $composer2.startGroup(-935941502);
                        $composer2.endGroup(false);
                    }
                    // The row index reads theme2.profile.posts directly, so it must be below that
                    // list's size.
                    PostUiModel uiModel = (PostUiModel) theme2.profile.posts.get(index);
                    UiModifier modifier = androidx.compose.foundation.layout.a.o(
                            androidx.compose.foundation.layout.d.c(EmptyUiModifier.INSTANCE, 1.0f), 16.0f, 0.0f, 2);
                    // The non-short-circuit | runs both change checks on every pass; a change in
                    // either, or an empty slot, rebuilds the router.
                    boolean $changed = $composer2.changedInstance(editorEventListener) | $composer2.changed(callback);
                    Object it = $composer2.nextSlot();
                    if ($changed || it == empty) {
                        it = new EventRouter(editorEventListener, callback);
                        $composer2.updateSlot(it);
                    }
                    ValueCallback callback1 = (ValueCallback) it;
                    // A second router, with the callback first and variant 5, is remembered in the
                    // next slot under the same rule.
                    boolean $changed2 = $composer2.changed(callback) | $composer2.changedInstance(editorEventListener);
                    Object it2 = $composer2.nextSlot();
                    if ($changed2 || it2 == empty) {
                        it2 = new EventRouter(callback, editorEventListener, 5);
                        $composer2.updateSlot(it2);
                    }
                    ValueCallback callback2 = (ValueCallback) it2;
                    int stability = PostUiModel.stability;
                    PostComposablesKt.PostBody(uiModel, modifier, callback1, callback2, $composer2, 48);
                } else {
                    $composer2.skipToGroupEnd();
                }
                return unit;
            }
            // Customer service screen: captures are the view model, the session state and a holder
            // of CsInfoUiState; value and obj are only null-checked.
            case 4: {
                CustomerServiceViewModel viewModel = (CustomerServiceViewModel) this.capture0;
                SessionState sessionState = (SessionState) this.capture1;
                ValueHolder state = (ValueHolder) this.capture2;
                AnimatedScope scope = (AnimatedScope) value;
                EditorDraft entry = (EditorDraft) obj;
                ComposeContext context = (ComposeContext) composer;
                ((Number) value2).intValue();
                scope.getClass();
                entry.getClass();
                CsInfoUiState state2 = (CsInfoUiState) state.getValue();
                ComposeContextImpl it3 = (ComposeContextImpl) context;
                // Five actions are remembered in fixed slot order: two view model method
                // references, two SessionStateAction variants, then a third method reference; each
                // is rebuilt only when its view model or session state instance changes or its
                // slot is empty.
                boolean $changed3 = it3.changedInstance(viewModel);
                Object it4 = it3.nextSlot();
                if ($changed3 || it4 == empty) {
                    BoundMethodRef reference = new BoundMethodRef(0, viewModel, CustomerServiceViewModel.class, "onNavigateUpClicked", "onNavigateUpClicked()V", 0, 23);
                    it3.updateSlot(reference);
                    it4 = reference;
                }
                Action onNavigateUpClicked = (Action) (CallableRef) it4;
                boolean $changed4 = it3.changedInstance(viewModel);
                Object it5 = it3.nextSlot();
                if ($changed4 || it5 == empty) {
                    BoundMethodRef reference = new BoundMethodRef(0, viewModel, CustomerServiceViewModel.class, "onSendCsInfoClicked", "onSendCsInfoClicked()V", 0, 24);
                    it3.updateSlot(reference);
                    it5 = reference;
                }
                Action onSendCsInfoClicked = (Action) (CallableRef) it5;
                boolean $changed5 = it3.changedInstance(sessionState);
                Object it6 = it3.nextSlot();
                if ($changed5 || it6 == empty) {
                    it6 = new SessionStateAction(sessionState, 0);
                    it3.updateSlot(it6);
                }
                Action action = (Action) it6;
                boolean $changed6 = it3.changedInstance(sessionState);
                Object it7 = it3.nextSlot();
                if ($changed6 || it7 == empty) {
                    it7 = new SessionStateAction(sessionState, 1);
                    it3.updateSlot(it7);
                }
                Action action2 = (Action) it7;
                boolean $changed7 = it3.changedInstance(viewModel);
                Object it8 = it3.nextSlot();
                if ($changed7 || it8 == empty) {
                    BoundMethodRef reference = new BoundMethodRef(0, viewModel, CustomerServiceViewModel.class, "onUpdateWebViewClicked", "onUpdateWebViewClicked()V", 0, 25);
                    it3.updateSlot(reference);
                    it8 = reference;
                }
                // The five actions reach showHeaderAndList in the same order they were remembered,
                // after the UI state read from the holder.
                ScreenComponentsKt.showHeaderAndList(state2, onNavigateUpClicked, onSendCsInfoClicked, action, action2, (Action) (CallableRef) it8, null, it3, 8);
                return unit;
            }
            // Search result pager page: capture0 lists the result tabs, capture1 supplies
            // title.text for every tab, and capture2 holds one scroll state per page.
            case 5: {
                OrderedList $this$itemsIndexed2 = (OrderedList) this.capture0;
                Item title = (Item) this.capture1;
                ArrayList arrayList2 = (ArrayList) this.capture2;
                PagerItemScope $this$HorizontalPager2 = (PagerItemScope) value;
                int pageIndex2 = ((Number) obj).intValue();
                ComposeContext context = (ComposeContext) composer;
                int $dirty3 = ((Number) value2).intValue();
                $this$HorizontalPager2.getClass();
                if (($dirty3 & 0x30) == 0) {
                    $dirty3 |= ((ComposeContextImpl) context).changedInt(pageIndex2) ? 32 : 16;
                }
                boolean shouldCompose = ($dirty3 & 0x91) != 144;
                int forceFlag = $dirty3 & 1;
                ComposeContextImpl $composer3 = (ComposeContextImpl) context;
                if ($composer3.shouldExecute(forceFlag, shouldCompose)) {
                    // Ordinal 0 renders POPULAR content, 1 RECENT content and 2 the users tab; for
                    // example a page whose tab has ordinal 1 uses arrayList2.get(pageIndex2) with
                    // FeedSortType.RECENT.
                    int ordinal = ((ResultTab) $this$itemsIndexed2.get(pageIndex2)).ordinal();
                    if (ordinal == 0) {
                        $composer3.startGroup(-2122138837);
                        String text = title.text;
                        ListScrollState listState = (ListScrollState) arrayList2.get(pageIndex2);
                        FillElement fillModifier = androidx.compose.foundation.layout.d.c;
                        ComposeSupportKt.renderViewModelContent(text, FeedSortType.POPULAR, fillModifier, listState, null, $composer3, 432);
                        $composer3.endGroup(false);
                    } else if (ordinal == 1) {
                        $composer3.startGroup(-2121737108);
                        String text = title.text;
                        ListScrollState listState = (ListScrollState) arrayList2.get(pageIndex2);
                        FillElement fillModifier = androidx.compose.foundation.layout.d.c;
                        ComposeSupportKt.renderViewModelContent(text, FeedSortType.RECENT, fillModifier, listState, null, $composer3, 432);
                        $composer3.endGroup(false);
                    } else if (ordinal == 2) {
                        $composer3.startGroup(-2121337425);
                        String text = title.text;
                        ListScrollState listState = (ListScrollState) arrayList2.get(pageIndex2);
                        ComposeButtonRenderer.usersTab(text, androidx.compose.foundation.layout.d.c, listState, null, $composer3, 48);
                        $composer3.endGroup(false);
                    } else {
                        // An ordinal outside 0 to 2 throws, as in case 2.
                        throw Hashing.unexpectedGroup($composer3, -1592479063, false);
                    }
                } else {
                    $composer3.skipToGroupEnd();
                }
                return unit;
            }
            // Activity pager page: captures are the pager controller, a ChipStyle carrying owner,
            // items and filters for three tabs, and the callback given to each tab.
            case 6: {
                PagerController pagerController = (PagerController) this.capture0;
                ChipStyle state3 = (ChipStyle) this.capture1;
                ValueCallback callback = (ValueCallback) this.capture2;
                PagerItemScope $this$HorizontalPager3 = (PagerItemScope) value;
                int pageIndex3 = ((Number) obj).intValue();
                ComposeContext context = (ComposeContext) composer;
                int $dirty4 = ((Number) value2).intValue();
                $this$HorizontalPager3.getClass();
                if (($dirty4 & 0x30) == 0) {
                    $dirty4 |= ((ComposeContextImpl) context).changedInt(pageIndex3) ? 32 : 16;
                }
                boolean shouldCompose = ($dirty4 & 0x91) != 144;
                int forceFlag = $dirty4 & 1;
                ComposeContextImpl $composer4 = (ComposeContextImpl) context;
                if ($composer4.shouldExecute(forceFlag, shouldCompose)) {
                    // Each page composition remembers its own list scroll state rather than taking
                    // one from a capture.
                    ListScrollState listState = ListScrollStates.remember(0, 0, 3, $composer4);
                    // 0x70 covers bits 64, 32 and 16, so equality with 32 means bit 32 alone is
                    // set, as when the index check reported a change; the effect lambda is rebuilt
                    // when that holds, when the controller instance changes, or when the list
                    // state changes.
                    boolean z = $composer4.changedInstance(pagerController) | ($dirty4 & 0x70) == 32 | $composer4.changed(listState);
                    Object value3 = $composer4.nextSlot();
                    if (z || value3 == empty) {
                        value3 = new CaptureTaskLambda(pagerController, pageIndex3, listState, null);
                        $composer4.updateSlot(value3);
                    }
                    // The remembered CaptureTaskLambda is launched as an effect keyed on the Unit
                    // instance.
                    EffectHelper.launchEffect($composer4, (BinaryInvoker) value3, unit);
                    // Unlike the other pagers, the page index itself picks the tab: 0 posts, 1
                    // replies, 2 reposts, each with the matching items and filter from state3.
                    switch (pageIndex3) {
                        case 0: {
                            $composer4.startGroup(718649572);
                            ActivityOwner owner = state3.owner;
                            PagedItems items = state3.postItems;
                            TabFilter filter = state3.postFilter;
                            ActivityOwner defaultOwner = ActivityOwner.DEFAULT;
                            DatabaseComposeUtils.tabContent(owner, ActivityTab.POSTS, items, filter, callback, listState, $composer4, 48);
                            break;
                        }
                        case 1: {
                            $composer4.startGroup(718661609);
                            ActivityOwner owner = state3.owner;
                            PagedItems items = state3.replyItems;
                            TabFilter filter = state3.replyFilter;
                            ActivityOwner defaultOwner = ActivityOwner.DEFAULT;
                            DatabaseComposeUtils.tabContent(owner, ActivityTab.REPLIES, items, filter, callback, listState, $composer4, 48);
                            break;
                        }
                        case 2: {
                            $composer4.startGroup(718673802);
                            ActivityOwner owner = state3.owner;
                            PagedItems items = state3.repostItems;
                            TabFilter filter = state3.repostFilter;
                            ActivityOwner defaultOwner = ActivityOwner.DEFAULT;
                            DatabaseComposeUtils.tabContent(owner, ActivityTab.REPOSTS, items, filter, callback, listState, $composer4, 48);
                            break;
                        }
                        // Pages above 2 or below 0 still open and close a group, then report an
                        // illegal page message and return null instead of Unit.
                        default:
                            $composer4.startGroup(718684789);
                            $composer4.endGroup(false);
                            Dispatcher4.fail(FragmentEffectUtils.concatInt(pageIndex3, "illegal page "));
                            return null;
                    }
                    // Closes the group opened by whichever of pages 0 to 2 ran.
                    $composer4.endGroup(false);
                } else {
                    $composer4.skipToGroupEnd();
                }
                return unit;
            }
            // Time filter body: capture0 is the click callback, capture1 and capture2 the start
            // and end times, and obj is the Boolean deciding whether the filter is shown.
            default: {
                ValueCallback callback = (ValueCallback) this.capture0;
                CaptureSession2 startTime = (CaptureSession2) this.capture1;
                CaptureSession2 endTime = (CaptureSession2) this.capture2;
                AnimatedScope scope = (AnimatedScope) value;
                boolean showTimeFilter = ((Boolean) obj).booleanValue();
                ComposeContext context = (ComposeContext) composer;
                int $dirty5 = ((Number) value2).intValue();
                scope.getClass();
                // The shown flag goes through changedBoolean instead of changedInt, with the same
                // 32 or 16 result.
                if (($dirty5 & 0x30) == 0) {
                    $dirty5 |= ((ComposeContextImpl) context).changedBoolean(showTimeFilter) ? 32 : 16;
                }
                boolean shouldCompose = ($dirty5 & 0x91) != 144;
                int forceFlag = $dirty5 & 1;
                ComposeContextImpl composer2 = (ComposeContextImpl) context;
                if (composer2.shouldExecute(forceFlag, shouldCompose)) {
                    if (showTimeFilter) {
                        composer2.startGroup(163873657);
                        // Builds one layout node by hand: the arrangement policy, composite key
                        // hash, current locals and materialized modifier are gathered before
                        // startNode.
                        ColumnPolicy arrangement = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composer2, 0);
                        int compositeKeyHash = SearchBoxComposables.currentCompositionKey(composer2);
                        ScopeHolder3 compositionLocalMap = composer2.currentLocals();
                        EmptyUiModifier baseModifier = EmptyUiModifier.INSTANCE;
                        UiModifier modifier2 = ModifierHelper.materialize(composer2, baseModifier);
                        SharedConfigHolder.SHARED_INSTANCE.getClass();
                        ProviderFactory2 constructor = Keys.NODE_FACTORY;
                        composer2.startNode();
                        // A new node is created only while inserting; otherwise the existing node
                        // is reused and its state updated below.
                        if (composer2.inserting) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        JsonErrorsKt.updateState(composer2, Keys.SET_POLICY, arrangement);
                        JsonErrorsKt.updateState(composer2, Keys.SET_LOCALS, compositionLocalMap);
                        HashSetter setCompositeKeyHash = Keys.SET_HASH;
                        // The || short-circuits, so nextSlot is read only when not inserting, and
                        // the hash is written only on insert or when the stored value differs.
                        if (composer2.inserting || !ObjectUtils.areEqual(composer2.nextSlot(), compositeKeyHash)) {
                            Hashing.applyCompositeHash(compositeKeyHash, composer2, compositeKeyHash, setCompositeKeyHash);
                        }
                        JsonErrorsKt.updateState(composer2, Keys.SET_MODIFIER, modifier2);
                        Scale.separator(null, composer2, 0);
                        // Each row gets a click action remembered per callback: CallbackLambda
                        // variant 22 for the start row, 23 for the end row.
                        boolean $changed8 = composer2.changed(callback);
                        Object it9 = composer2.nextSlot();
                        if ($changed8 || it9 == empty) {
                            it9 = new CallbackLambda(22, callback);
                            composer2.updateSlot(it9);
                        }
                        UiModifier d = androidx.compose.foundation.a.e(baseModifier, false, null, null, (Action) it9, 7);
                        // The start row shows the start_time string with a label built from
                        // startTime; a separator precedes each row.
                        ScreenComponentsKt.showTitleWithIcon(new Resource(R.string.start_time), d, null, 0.0f, false, false,
                                HomeScreenComposables.rememberUpdatedEffect(-702509119, new TimeLabelLambda(startTime, 0), composer2),
                                composer2, 1572864, 60);
                        Scale.separator(null, composer2, 0);
                        boolean $changed9 = composer2.changed(callback);
                        Object it10 = composer2.nextSlot();
                        if ($changed9 || it10 == empty) {
                            it10 = new CallbackLambda(23, callback);
                            composer2.updateSlot(it10);
                        }
                        UiModifier d2 = androidx.compose.foundation.a.e(baseModifier, false, null, null, (Action) it10, 7);
                        // The end row mirrors the start row using endTime and TimeLabelLambda
                        // variant 1.
                        ScreenComponentsKt.showTitleWithIcon(new Resource(R.string.end_time), d2, null, 0.0f, false, false,
                                HomeScreenComposables.rememberUpdatedEffect(483294314, new TimeLabelLambda(endTime, 1), composer2),
                                composer2, 1572864, 60);
                        // The first endGroup(true) pairs with startNode above, and the second
                        // closes the group opened for the shown branch.
                        composer2.endGroup(true);
                        composer2.endGroup(false);
                    } else {
                        // Hidden filter: an empty group keeps the group structure consistent with
                        // the shown branch.
                        composer2.startGroup(164670326);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
