/*
 * Packs many small zero-argument actions into one Function0, where the kind number picks a branch
 * in invoke. Each instance carries two untyped arguments that the chosen branch casts to the types
 * it needs, so a kind must be paired with matching argument types or the cast throws
 * ClassCastException. Most branches run side effects such as callbacks, view model updates,
 * tracking or starting activities, and then return KotlinUnit.INSTANCE. Kinds 6, 10, 15, 19 and
 * 26, and the default branch, return a computed value instead. Kinds 3, 23 and 28 update a
 * MutableStateFlow with a compareAndSet retry loop, so a concurrent writer's value is not
 * overwritten.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;
import net.daum.android.daum.core.ui.model.main.MainParams;
import net.daum.android.daum.features.community.media.MediaViewerItem;
import net.daum.android.daum.features.zzim.ZzimActivity;
import net.daum.android.daum.ui.main.model.MainBottomSheetParams;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;

public final class ActionLambda implements Function0 {
    /**
     * Selects the branch in invoke; it is fixed at construction and read on every call.
     */
    public final int kind;
    /**
     * Branch-specific payloads whose cast is decided by the kind's branch; kind 20 accepts a null
     * firstArg and kind 27 a null secondArg.
     */
    public final Object firstArg;
    public final Object secondArg;

    public ActionLambda(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Takes the Function1 callback first and kind last, but still stores the callback as
     * secondArg, so branches that cast secondArg to Function1 (0, 2, 16, 21, 24) work with either
     * constructor.
     */
    public ActionLambda(Function1 secondArg, Object firstArg, int kind) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final Object invoke() {
        int which = kind;
        boolean result = true;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (which) {
            case 0:
                Item item = (Item) firstArg;
                Function1 callback = (Function1) secondArg;
                boolean selected = item.selected;
                String title = item.title;
                // Maps the item's selected flag to an ItemSelected or an ItemUnselected event
                // carrying the same title.
                callback.invoke(selected ? new ItemSelected(title) : new ItemUnselected(title));
                return unit;
            case 1:
                DaumNewsItem newsItem = (DaumNewsItem) firstArg;
                Function0 action = (Function0) secondArg;
                // The action runs only for removable items; otherwise the call does nothing.
                if (newsItem.isRemovable) {
                    action.invoke();
                }
                return unit;
            case 2:
                ((Function1) secondArg).invoke((MainTabUiModel) firstArg);
                return unit;
            case 3:
                MainTabViewModel6 viewModel = (MainTabViewModel6) firstArg;
                String url = ((MainParams.AppUpdateRequest) secondArg).url;
                // Appends an UpdateItem for the request URL first, then rewrites bottomSheetState.
                MainTabViewModel6.appendItem(viewModel, new UpdateItem(url));
                MutableStateFlow bottomSheetState = viewModel.bottomSheetState;
                Object value;
                // Retries until compareAndSet succeeds, so a value written elsewhere between
                // getValue and the swap is re-read and copied rather than lost; the copy passes
                // nulls and 13 to UiState.copy.
                while (!bottomSheetState.compareAndSet(value = bottomSheetState.getValue(), UiState.copy((UiState) value, null, null, null, null, 13))) {
                }
                return unit;
            case 4:
                BinaryInvoker invoker = (BinaryInvoker) firstArg;
                // Double cast: a MediaViewerItem that is not an Image fails here with
                // ClassCastException before the invoker runs.
                MediaViewerItem.Image image = (MediaViewerItem.Image) ((MediaViewerItem) secondArg);
                invoker.invoke(image.contentId, image.attachmentId);
                return unit;
            case 5:
                FeedItemHandler handler = (FeedItemHandler) firstArg;
                NewsContentUiModel newsContent = (NewsContentUiModel) secondArg;
                HomeFeedSlotKeyUiModel key = newsContent.key;
                String url2 = newsContent.url;
                // A missing URL is passed on as an empty string, so the handler never receives
                // null for it.
                handler.onFeedSlotClicked(key, url2 == null ? "" : url2);
                return unit;
            case 6:
                String name = (String) firstArg;
                SerialClassBuilder builder = (SerialClassBuilder) secondArg;
                // Builds a named structure descriptor with no type parameters, handing the builder
                // and 11 to SwitchFunction as the element-building block.
                return SerialDescriptors.buildStructureDescriptor(name, ViewModeOption.MANUAL, new SerialDescriptor[0], new SwitchFunction(builder, 11));
            case 7:
                LazyListMeasure measure = (LazyListMeasure) firstArg;
                Topic3 topic = (Topic3) secondArg;
                // Forwards only the topic's label to measureScope.
                measure.measureScope.invoke(topic.label);
                return unit;
            case 8:
                EditorViewModel viewModel2 = (EditorViewModel) firstArg;
                EditorEventListener listener = (EditorEventListener) secondArg;
                NoArgs noArgs = NoArgs.INSTANCE;
                // The no-argument action goes to the view model first; only then does the
                // listener's back press run.
                viewModel2.handleAction(new NoArgAction(noArgs));
                listener.onBackPressed();
                return unit;
            case 9:
                CoroutineScope scope = (CoroutineScope) firstArg;
                Modifier3 modifier = (Modifier3) secondArg;
                // Launches ContentLoadCoroutine for the modifier in the given scope, then returns
                // Unit.
                CoroutineLauncher.launch(scope, null, null, new ContentLoadCoroutine(modifier, null, 2), 3);
                return unit;
            case 10:
                Modifier3 modifier2 = (Modifier3) firstArg;
                PostDetailUiState2 state = (PostDetailUiState2) secondArg;
                FrameInfo frameInfo = modifier2.getFrameInfo();
                int size = frameInfo.size;
                // An empty item list counts as index 0.
                FrameItem frameItem = (FrameItem) ListUtils.firstOrNull(frameInfo.items);
                // Returns false when the first item's index is below size minus 5, when size is 0
                // or less, when loadMoreState is EmptyState3, when refreshState is
                // GenericErrorState, or when no more pages remain; otherwise it returns true. For
                // size 20, a first index of 14 gives false (14 < 15), while 15 passes on to the
                // state checks.
                return (frameItem != null ? frameItem.index : 0) < size + -5 || size <= 0 || ((state.loadMoreState instanceof EmptyState3) || (state.refreshState instanceof GenericErrorState) || !state.hasMorePages) ? false : result;
            case 11:
                View view = (View) firstArg;
                Function0 action2 = (Function0) secondArg;
                // ViewUtils.apply with 6 runs on the view before the action.
                ViewUtils.apply(6, view);
                action2.invoke();
                return unit;
            case 13:
                TabActions tabActions = (TabActions) firstArg;
                RealtimeTrendItem3 trend = (RealtimeTrendItem3) secondArg;
                // Assumes the TabActions instance is a HomeFeedBottomSheetViewModel; any other
                // implementation fails this cast.
                HomeFeedBottomSheetViewModel homeFeedBottomSheetViewModel = (HomeFeedBottomSheetViewModel) tabActions;
                // getClass() serves only to throw NullPointerException when the trend is null.
                trend.getClass();
                MainBottomSheetParams.HomeFeed feed = homeFeedBottomSheetViewModel.getHomeFeedParams();
                // Nothing happens unless both the feed params and their feed key exist.
                if (feed != null) {
                    HomeFeedSlotKeyUiModel model = feed.getFeedKey();
                    if (model != null) {
                        HomeFeedSlotKeyModel keyModel = HomeFeedSlotMapper.toKeyModel(model);
                        String searchUrl = trend.searchUrl;
                        // Adds the search URL item, then LoadState2, and only after that
                        // dispatches a rank tracking event built from the mapped key and the
                        // trend's rank.
                        homeFeedBottomSheetViewModel.addItem(new SearchUrlItem(searchUrl));
                        homeFeedBottomSheetViewModel.addItem(LoadState2.INSTANCE);
                        ClickTracker tracker = homeFeedBottomSheetViewModel.tracker;
                        int rank = trend.rank;
                        tracker.dispatch(new TrackRankEvent(keyModel, rank));
                    }
                }
                return unit;
            case 14:
                // Walks the slot metadata groups and hands the key of every occupied slot to the consumer.
                HashSlots slots = (HashSlots) firstArg;
                ObjectConsumer consumer = (ObjectConsumer) secondArg;
                Object[] keys = slots.keys;
                long[] metadata = slots.metadata;
                // Groups 0 through length minus 2 are read; with fewer than two metadata words,
                // nothing is visited.
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long word = metadata[index];
                        long specialBit = -9187201950435737472L;
                        long inverse = (~word) << 7;
                        // A whole word is skipped when this bitwise test equals the mask. That
                        // cannot happen while any of its bytes is below 128, so a group holding an
                        // occupied slot is always inspected byte by byte.
                        if ((inverse & word & -9187201950435737472L) != specialBit) {
                            // Evaluates to 8 for every group before the last and to 7 for the
                            // last. With lastIndex 1, index 0 gives ~(-1) = 0 and a count of 8,
                            // while index 1 gives ~0 = -1, whose top bit shifted down is 1, so the
                            // count is 7.
                            int count = 8 - ((~(index - lastIndex)) >>> 31);
                            for (int j = 0; j < count; j++) {
                                // A byte below 128 marks an occupied slot; the word then shifts
                                // right by 8 so the next byte reaches the low position.
                                if ((word & 255) < 128) {
                                    // Each word covers eight slots, so byte 3 of word 1 is slot
                                    // 11.
                                    int slotIndex = (index << 3) + j;
                                    consumer.accept(keys[slotIndex]);
                                }
                                word >>= 8;
                            }
                            // Only the last group reads fewer than 8 bytes, so the walk ends after
                            // it.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                return unit;
            case 15:
                UrlRegex regex = (UrlRegex) firstArg;
                CharSequence input = (CharSequence) secondArg;
                // These getClass() calls act as null checks on the regex, the input and the
                // matcher.
                regex.getClass();
                input.getClass();
                Matcher nativeMatcher = regex.pattern.matcher(input);
                nativeMatcher.getClass();
                // Searches from index 0 of the input with the compiled pattern's matcher and
                // returns whatever findMatch yields.
                return LayoutUtils.findMatch(nativeMatcher, 0, input);
            case 16:
                ((Function1) secondArg).invoke((RegionSuggestItem) firstArg);
                return unit;
            case 17:
                Function0 action3 = (Function0) firstArg;
                EditorEventListener listener3 = (EditorEventListener) secondArg;
                action3.invoke();
                listener3.onClear();
                return unit;
            case 18:
                ((EditorEventListener) firstArg).onEmojiAdded(((EmojiInfo) secondArg).emoji);
                return unit;
            case 19:
                String name2 = (String) firstArg;
                SerializerBuilder builder2 = (SerializerBuilder) secondArg;
                return SerialDescriptors.buildStructureDescriptor(name2, ViewType.DEFAULT, new SerialDescriptor[0], new SealedDescriptorBuilder(builder2, 0));
            case 20:
                ConnectionRef connectionRef = (ConnectionRef) firstArg;
                Function0 action4 = (Function0) secondArg;
                // The connection is optional; when present, its resources are released before the
                // action runs.
                if (connectionRef != null) {
                    ((ConnectionStateListener) connectionRef).releaseResources();
                }
                action4.invoke();
                return unit;
            case 21:
                ((Function1) secondArg).invoke(((ResultWrapper) firstArg).value);
                return unit;
            case 22:
                ShoppingFragment fragment = (ShoppingFragment) firstArg;
                FragmentActivity activity = (FragmentActivity) secondArg;
                // An unset factory aborts through throwUninitializedProperty with the name
                // "navigation" before any state is read.
                if (fragment.factory == null) {
                    UiComposablesKt.throwUninitializedProperty("navigation");
                    throw null;
                }
                // Reads the current shopping state once; its url is the address opened in the
                // browser.
                ShoppingState shoppingState = (ShoppingState)fragment.getViewModel().currentState.getValue();
                String url3 = shoppingState.url;
                Context requireContext = fragment.requireContext();
                requireContext.getClass();
                MainTabKeyUiModel tabKey = fragment.getViewModel().tabKey;
                tabKey.getClass();
                String path = SuspendHelper.resolveTab(tabKey).key.path;
                MainTabReference from = ContextUtils2.from(requireContext);
                // Joins the context's base URL, "/page/" and the tab's key path, so a path p gives
                // baseUrl + "/page/" + p.
                String pageUrl = StringBuilderUtils.concatPath(from.baseUrl, "/page/", path);
                BrowserRequest.OpenUrl request = new BrowserRequest.OpenUrl(url3, 12, pageUrl, false);
                int requestCode = BrowserActivity.REQUEST_CODE;
                // Opens the browser from the activity with the shopping URL and that page URL.
                BrowserIntentLauncher.openBrowser(activity, request);
                return unit;
            case 23:
                SideMenuFragment fragment2 = (SideMenuFragment) firstArg;
                Context context = (FragmentActivity) secondArg;
                MutableStateFlow uiState = fragment2.getSideMenuViewModel().uiState;
                Object previous;
                SideMenuUiState newState;
                // Copies every field of the current side menu state but passes false as the sixth
                // constructor argument, retrying compareAndSet until no concurrent update
                // intervened.
                do {
                    previous = uiState.getValue();
                    SideMenuUiState state2 = (SideMenuUiState) previous;
                    boolean isLogin = state2.isLogin;
                    String loginId = state2.loginId;
                    String nickName = state2.nickName;
                    String profileContentDesc = state2.profileContentDesc;
                    String profileImageUrl = state2.profileImageUrl;
                    boolean isMailTabBadgeVisible = state2.isMailTabBadgeVisible;
                    boolean isMailDormantVisible = state2.isMailDormantVisible;
                    String mailTabBadgeString = state2.mailTabBadgeString;
                    String mailTabContentDesc = state2.mailTabContentDesc;
                    String mailTabUrl = state2.mailTabUrl;
                    boolean isCafeTabBadgeVisible = state2.isCafeTabBadgeVisible;
                    String cafeTabBadgeString = state2.cafeTabBadgeString;
                    String cafeTabContentDesc = state2.cafeTabContentDesc;
                    String cafeTabUrl = state2.cafeTabUrl;
                    String noticeHomeUrl = state2.noticeHomeUrl;
                    String noticeItemTitle = state2.noticeItemTitle;
                    String noticeItemUrl = state2.noticeItemUrl;
                    boolean isNoticeItemVisible = state2.isNoticeItemVisible;
                    boolean isNewNoticeVisible = state2.isNewNoticeVisible;
                    // Throws NullPointerException if any of these five strings is null, before a
                    // new state is built.
                    mailTabBadgeString.getClass();
                    mailTabUrl.getClass();
                    cafeTabBadgeString.getClass();
                    cafeTabUrl.getClass();
                    noticeHomeUrl.getClass();
                    newState = new SideMenuUiState(
                            isLogin, loginId, nickName, profileContentDesc, profileImageUrl, false,
                            isMailTabBadgeVisible, isMailDormantVisible, mailTabBadgeString,
                            mailTabContentDesc, mailTabUrl, isCafeTabBadgeVisible,
                            cafeTabBadgeString, cafeTabContentDesc, cafeTabUrl, noticeHomeUrl,
                            noticeItemTitle, noticeItemUrl, isNoticeItemVisible, isNewNoticeVisible);
                } while (!uiState.compareAndSet(previous, newState));

                fragment2.getNavigation();
                int requestCode2 = ZzimActivity.REQUEST_CODE;
                // After the state update, starts ZzimActivity with the activity as the context.
                Intent intent = new Intent(context, ZzimActivity.class);
                context.startActivity(intent);
                return unit;
            case 24:
                ((Function1) secondArg).invoke((NewsArticle) firstArg);
                return unit;
            case 25:
                ReducerViewModel reducerViewModel = (ReducerViewModel) firstArg;
                HistoryTarget target = (HistoryTarget) secondArg;
                Pair2 pair;
                // Maps each of four target objects to a SpecialId and a preference name; for
                // example, SearchHistoryTargets gives id 2 and "special_flower".
                if (target.equals(SpecialCodeTargets.INSTANCE)) {
                    SpecialId specialId = new SpecialId(3);
                    pair = new Pair2(specialId, "special_code");
                } else if (target.equals(SearchHistoryTargets.INSTANCE)) {
                    SpecialId specialId = new SpecialId(2);
                    pair = new Pair2(specialId, "special_flower");
                } else if (target.equals(SpecialHistoryTargets.INSTANCE)) {
                    SpecialId specialId = new SpecialId(1);
                    pair = new Pair2(specialId, "special_music");
                } else {
                    // Any other target is logged, and the branch returns without launching work,
                    // dispatching or clearing preferences.
                    if (!target.equals(SpecialVoiceTargets.INSTANCE)) {
                        ErrorLogger.log();
                        return unit;
                    }
                    SpecialId specialId = new SpecialId(0);
                    pair = new Pair2(specialId, "special_voice");
                }
                int specialValue = ((SpecialId) pair.first).value;
                String preferenceName = (String) pair.second;
                // Launches the suspend work with the chosen id in the view model scope, then
                // dispatches SelectTarget and clears the matching preference store.
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(reducerViewModel), null, null, new BrowserSuspendLambda(reducerViewModel, specialValue, null, 10), 3);
                reducerViewModel.dispatch(new SelectTarget(target));
                PreferenceStore.get(preferenceName).clear();
                return unit;
            case 26:
                CacheOwner owner = (CacheOwner) firstArg;
                State state3 = (State) secondArg;
                // When the filter is on, returns the total count minus the listed items (a total
                // of 10 with 3 items gives 7); otherwise returns the item count itself.
                return ((FilterState)state3.getValue()).isFiltered ? owner.getTotalCount() - ((FilterState)state3.getValue()).items.size() : ((FilterState)state3.getValue()).items.size();
            case 27:
                HistoryUiState2 historyUiState = (HistoryUiState2) firstArg;
                BackPressHandler dispatcher = (BackPressHandler) secondArg;
                // The close item runs only outside selection mode; the back press is forwarded in
                // both cases when a dispatcher exists.
                if (!historyUiState.isSelectionMode) {
                    SearchHistoryTabs.INSTANCE.getClass();
                    SearchHistoryTabs.closeItem.execute();
                }
                if (dispatcher != null) {
                    dispatcher.onBackPressed();
                }
                return unit;
            case 28:
                HistoryController controller = (HistoryController) firstArg;
                SelectionState selection = (SelectionState) secondArg;
                // Bound reference to selection.deleteAllSelectedItems, used later as the OK action
                // of the confirmation dialog.
                ReceiverAction deleteAction = new ReceiverAction(0, selection, SelectionState.class, "deleteAllSelectedItems", "deleteAllSelectedItems()V", 0, 19);
                MusicSearchViewModel musicViewModel = (MusicSearchViewModel) controller;
                StateFlowWrapper uiState2 = musicViewModel.uiState;
                // Outside selection mode, a call enters that mode; inside it, a confirmation alert
                // is shown instead of deleting at once.
                if (!((DialogContentState)uiState2.flow.getValue()).historyState.isSelectionMode) {
                    SearchHistoryTabs.INSTANCE.getClass();
                    SearchHistoryTabs.editItem.execute();
                    HistoryUiState2 newHistoryState = HistoryUiState2.copyWithSelection(((DialogContentState)uiState2.flow.getValue()).historyState, true);
                    MutableStateFlow state4 = musicViewModel.state;
                    Object currentState;
                    // Copies the dialog state with the new history state, retrying until
                    // compareAndSet succeeds.
                    while (!state4.compareAndSet(currentState = state4.getValue(), DialogContentState.copy((DialogContentState) currentState, newHistoryState, null, null, 6))) {
                    }
                } else {
                    Resource titleRes = new Resource(R.string.delete_special_search_history_title);
                    Resource messageRes = new Resource(R.string.delete_history_message);
                    Resource cancelRes = new Resource(R.string.cancel);
                    // Cancel is bound to musicViewModel.dismissDialog and OK to the delete action,
                    // so deletion happens only after confirmation.
                    ReceiverAction dismissAction = new ReceiverAction(0, musicViewModel, MusicSearchViewModel.class, "dismissDialog", "dismissDialog()V", 0, 23);
                    DialogButton cancelButton = new DialogButton(cancelRes, dismissAction);
                    Resource okRes = new Resource(R.string.ok);
                    DialogButton okButton = new DialogButton(okRes, deleteAction);
                    musicViewModel.showAlert(new AlertModel(titleRes, messageRes, null, okButton, cancelButton, 9));
                }
                return unit;
            default:
                // Every kind without its own case, 12 among them, runs this stream use case check.
                CameraInfoHolder cameraInfo = (CameraInfoHolder) firstArg;
                List streams = (List) secondArg;
                CameraOption streamUseCaseKey = StreamUseCases.STREAM_USE_CASE_KEY;
                CameraMetadata cameraMetadata = cameraInfo.metadata;
                cameraMetadata.getClass();
                // Below API 33 the stream use cases are not read, and the result is false.
                if (Build.VERSION.SDK_INT >= 33) {
                    CameraCharacteristics.Key useCasesKey = CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    useCasesKey.getClass();
                    long[] useCases = (long[]) ((MetadataReader) cameraMetadata).get(useCasesKey);
                    // Returns true only if the camera reports at least one use case and every
                    // stream's config value is in that set; an empty stream list also yields true.
                    // With use cases {1, 4}, streams [1, 4] give true and [1, 2] give false.
                    if (useCases != null && useCases.length != 0) {
                        HashSet set = new HashSet();
                        for (long useCase : useCases) {
                            set.add(useCase);
                        }
                        Iterator iterator = streams.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return result;
                            }
                        } while (set.contains(((StreamInfo)iterator.next()).config.value));
                    }
                }
                result = false;
                return result;
        }
    }
}
