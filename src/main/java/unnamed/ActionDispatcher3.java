/*
 * Routes one-argument callbacks from many screens through one function object whose caseId, fixed
 * at construction, picks the branch of invoke that runs. Each branch casts the receiver held by
 * the CallableReferenceWrapper superclass and the argument to the types it expects, so a caseId
 * must be paired with a matching receiver and argument or invoke throws ClassCastException. Most
 * branches call a receiver method or change state and return UnitValue.INSTANCE. A few return a
 * computed value: a mutability result, a Boolean or a route object. State changes use
 * compare-and-set retry loops on StateStore values, and background work starts through
 * BuildersJvm.launch$default.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.ClipboardManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.browser.BrowserMenuItem;
import net.daum.android.daum.core.ui.model.bookmark.EditParamsUiModel;
import net.daum.android.daum.core.ui.model.bookmark.ListParamsUiModel;
import net.daum.android.daum.core.ui.model.bot.BotScenarioPayloadUiModel;
import net.daum.android.daum.core.ui.model.bot.BotScenarioUiModel;
import net.daum.android.daum.features.bookmark.BookmarkActivity;
import net.daum.android.daum.features.bot.model.common.BotAnalysisKeyUiModel;
import net.daum.android.daum.features.bot.model.common.BotMessageKeyUiModel;
import net.daum.android.daum.features.bot.model.common.BotSlotKeyUiModel;
import net.daum.android.daum.history.HistoryActivity;
import net.daum.android.daum.history.HistoryExtras;
import net.daum.android.daum.ui.setting.SettingActivity;

/**
 * One class serves many call sites; behaviour depends only on caseId, not on the declared name or
 * signature passed to the superclass.
 */
public final class ActionDispatcher3 extends CallableReferenceWrapper implements UnaryFunction {
    /**
     * Selects the branch in invoke: 0 to 28 have their own cases, and any other value falls to the
     * community-feed default.
     */
    public final int caseId;

    /**
     * The superclass receives flags before owner, unlike this constructor's parameter order; the
     * receiver stored there is what every branch casts.
     */
    public ActionDispatcher3(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Several ids share one behaviour: 10, 17 and 18 call onAnalysisClick; 11 and 22 call
        // onSlotSelected; 12 and 23 call onSlotDeselected; 13, 20, 21 and 24 call onLinkClick; 25
        // and 26 call onVisibilityChanged.
        switch (this.caseId) {
            // Maps an annotation on the argument to an access mode, then keeps the result only if
            // the receiver's report level allows it.
            case 0: {
                TypeClassifier classifier = (TypeClassifier) this.receiver;
                QualifiedName annotationName = TypeClassifier.annotationNameOf(obj);
                Object result = null;
                // Null is returned when there is no annotation name, when the name is in neither
                // the read-only nor the mutable set, or when the level rules it out.
                if (annotationName != null) {
                    AccessMode accessMode;
                    // The read-only set is checked first, so a name in both sets yields READ_ONLY.
                    if (ReadOnlyTypes.readOnlyAnnotations.contains(annotationName)) {
                        accessMode = AccessMode.READ_ONLY;
                    } else {
                        if (!ReadOnlyTypes.mutableAnnotations.contains(annotationName)) {
                            return result;
                        }
                        accessMode = AccessMode.MUTABLE;
                    }
                    // The report level is looked up per annotation name through the classifier's
                    // shared state, so each annotation can be configured on its own.
                    WarningLevel level = (WarningLevel) ((LookupFunction) classifier.state.reportLevelProvider).invoke(annotationName);
                    // A result is built only when the level is neither IGNORE nor a warning level,
                    // so the isWarn read on the next line is false whenever it is reached.
                    if (level != WarningLevel.IGNORE && !level.isWarn()) {
                        boolean isWarn = level.isWarn();
                        result = new MutabilityResult(accessMode, isWarn);
                    }
                }
                return result;
            }
            // Reacts to a pressed flag: true makes sure a handle exists, false releases every
            // recorded press and resets the node.
            case 1: {
                boolean pressed = (Boolean) obj;
                FocusableKeyNode focusableKeyNode = (FocusableKeyNode) this.receiver;
                ObjectMap pressedInteractions = focusableKeyNode.pressedInteractions;
                if (pressed) {
                    focusableKeyNode.ensureHandle();
                } else {
                    // Release coroutines are launched only when an interaction source exists; the
                    // map is cleared and the node reset even when it does not.
                    if (focusableKeyNode.interactionSource != null) {
                        // The map keeps one control byte per slot, packed eight to a long in
                        // metadata, parallel to elements; group g covers elements g*8 to g*8+7.
                        Object[] elements = pressedInteractions.elements;
                        long[] metadata = pressedInteractions.metadata;
                        // The last metadata long is excluded from the scan, so an empty metadata
                        // array, or one of length 1, skips the loop.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Only groups that hold at least one occupied slot are scanned
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Gives 8 slots for every group before the last and 7 for the
                                    // last: with lastGroup 1, group 0 gives ~(-1)>>>31 = 0, so 8,
                                    // and group 1 gives ~0>>>31 = 1, so 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // A control byte below 128, high bit clear, marks an
                                        // occupied slot, and only those elements are read as
                                        // PressEntry values.
                                        if ((slots & 0xffL) < 128L) {
                                            PressEntry press = (PressEntry) elements[(group << 3) + slot];
                                            // Each held press gets its own release coroutine on
                                            // the node's scope, carrying that press entry.
                                            BuildersJvm.launch$default(focusableKeyNode.coroutineScope(), null, null, new ReleaseBlock(focusableKeyNode, press, null, 0), 3);
                                        }
                                        // Moves the next slot's control byte into the low eight
                                        // bits.
                                        slots >>= 8;
                                    }
                                    // A short slot count means the last group was just scanned, so
                                    // the loop ends here.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // Cleared after the launches have been queued, so each launched block already
                    // holds its own PressEntry.
                    pressedInteractions.clear();
                    focusableKeyNode.onReset();
                }
                return UnitValue.INSTANCE;
            }
            // Returns true only when division is one of the four listed values; null or any other
            // value gives false.
            case 2: {
                SpecialReport eventType = (SpecialReport) obj;
                String division = eventType.division;
                boolean matches = true;
                if (division != null) {
                    switch (division) {
                        case "발표":
                            break;
                        case "연장":
                            break;
                        case "대치발표":
                            break;
                        case "변경발표":
                            break;
                        default:
                            matches = false;
                            break;
                    }
                } else {
                    matches = false;
                }
                return matches;
            }
            case 3: {
                ((ZoomGestureHandler) this.receiver).onZoom(((Number) obj).floatValue());
                return UnitValue.INSTANCE;
            }
            // Decides which route object a navigation route string maps to.
            case 4: {
                String route = (String) obj;
                // The birthday main route itself always maps to OtherRoute; for example
                // "BASE_ROUTE/x" gives BIRTHDAY_WISH_ROUTE, while "route_birthday_main" and "home"
                // give OtherRoute.
                if (!route.equals("route_birthday_main")) {
                    WishSelectedRoute birthdayRoute = WishSelectedRoute.BIRTHDAY_WISH_ROUTE;
                    if (NumberUtils.startsWith(route, "BASE_ROUTE/", false)) {
                        return WishSelectedRoute.BIRTHDAY_WISH_ROUTE;
                    }
                }
                return OtherRoute.INSTANCE;
            }
            case 5: {
                EventWrapper it = (EventWrapper) obj;
                ((ActionHandler) this.receiver).handleEvent(it);
                return UnitValue.INSTANCE;
            }
            // Handles a tap on a bookmark row: in edit mode it toggles that row's selection,
            // otherwise it logs a tracking event and emits a navigation or error event.
            case 6: {
                BookmarkEntry item = (BookmarkEntry) obj;
                BookmarkListViewModel viewModel = (BookmarkListViewModel) this.receiver;
                StateStore uiState = viewModel.uiState;
                if (((BookmarkUiState) uiState.getValue()).editMode) {
                    Object expected;
                    BookmarkUiState bookmarkUiState;
                    ArrayList<BookmarkEntry> updatedItems;
                    // Retries until compareAndSet succeeds, rebuilding the list from the latest
                    // value each time, so a concurrent update is not overwritten with stale items.
                    do {
                        expected = uiState.getValue();
                        bookmarkUiState = (BookmarkUiState) expected;
                        Iterable items = (Iterable) bookmarkUiState.items;
                        // Preallocates from the collection size when it can be read, otherwise 10.
                        updatedItems = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
                        for (BookmarkEntry bookmarkEntry : (Iterable<BookmarkEntry>) items) {
                            // Rows are matched by id, so only the tapped row's isSelected flips
                            // and every other row is added back unchanged.
                            if (bookmarkEntry.id() == item.id()) {
                                bookmarkEntry = BookmarkEntry.copy(bookmarkEntry, !bookmarkEntry.isSelected(), false, 55);
                            }
                            updatedItems.add(bookmarkEntry);
                        }
                    } while (!uiState.compareAndSet(expected, BookmarkUiState.copy(bookmarkUiState, false, false, null, updatedItems, null, false, false, 1983)));
                } else {
                    ListParamsUiModel listParamsUiModel = viewModel.listParams;
                    // Exactly one tracking event is sent, chosen by the screen's list parameters:
                    // the menu flag wins over fromBrowser.
                    if (listParamsUiModel.isMenuEnabled) {
                        BookmarkMenuActions.bookmarkItem.send();
                    } else if (listParamsUiModel.fromBrowser) {
                        AddressInputKeys.addressInputBookmarkItemKey.send();
                    } else {
                        UrlInputActions.bookmarkItemAction.send();
                    }
                    StateStore selectionState = viewModel.selectionState;
                    Object expected;
                    ListState listState;
                    ListEvent folderEvent;
                    do {
                        expected = selectionState.getValue();
                        listState = (ListState) expected;
                        // Folders open in place; bookmark items navigate to their URL only when
                        // the repository reports CellularNetworkState, otherwise a network error
                        // toast is emitted instead.
                        if (item instanceof FolderParams) {
                            folderEvent = new OpenFolder(((FolderParams) item).folderId);
                        } else {
                            // Any other entry type is logged as unreachable and invoke returns
                            // null without changing the selection state.
                            if (!(item instanceof BookmarkItem)) {
                                ErrorLogger.unreachable();
                                return null;
                            }
                            if (viewModel.repository.getState() instanceof CellularNetworkState) {
                                folderEvent = new NavigateToMain(((BookmarkItem) item).url);
                            } else {
                                folderEvent = new ShowToastAction(new Resource(R.string.error_network_message));
                            }
                        }
                    } while (!selectionState.compareAndSet(expected, ListState.copy(listState, folderEvent)));
                }
                return UnitValue.INSTANCE;
            }
            // Replaces the bot config with the one resolved from the event, retrying compareAndSet
            // until it lands on the latest state.
            case 7: {
                EventWrapper event = (EventWrapper) obj;
                BotScenarioViewModel botScenarioViewModel = (BotScenarioViewModel) this.receiver;
                StateStore uiStateFlow = botScenarioViewModel.uiStateFlow;
                Object expected;
                BotState botState;
                do {
                    expected = uiStateFlow.getValue();
                    botState = (BotState) expected;
                } while (!uiStateFlow.compareAndSet(expected, BotState.copy(botState, null, botState.config.resolve(event), 3)));
                return UnitValue.INSTANCE;
            }
            // Logs a page-clear event before appending the address event, so the tracking entry
            // precedes the new address in the view model.
            case 8: {
                String address = (String) obj;
                ActivityHost activityHost = (ActivityHost) this.receiver;
                BotScenarioViewModel botScenarioViewModel = activityHost.viewModel;
                botScenarioViewModel.configProvider.track(PageClearEvent.INSTANCE);
                botScenarioViewModel.appendEvent(new ShowAddressEvent(address));
                return UnitValue.INSTANCE;
            }
            // Records whether the user has scrolled to the end of the bot messages, and only while
            // the current config has no error.
            case 9: {
                LastVisibleMessageState lastVisibleMessageState = (LastVisibleMessageState) obj;
                ActivityHost activityHost = (ActivityHost) this.receiver;
                BotScenarioViewModel viewModel = activityHost.viewModel;
                if (viewModel.getCurrentConfig().error == null) {
                    int lastIndex = CollectionUtils.lastIndex(viewModel.getCurrentConfig().messages);
                    int index = lastVisibleMessageState.index;
                    // With 5 messages lastIndex is 4: index 4 with FullVisible, or index 5, gives
                    // true; index 4 only partly visible, or index 3, gives false.
                    boolean pastLast = index > lastIndex;
                    boolean lastFullyVisible = index == lastIndex && lastVisibleMessageState.state == MessageVisibility.FullVisible;
                    boolean reachedEnd = pastLast || lastFullyVisible;
                    StateStore botStateFlow = viewModel.botStateFlow;
                    Object value;
                    // Only the end-reached flag changes, and the loop retries with the latest
                    // value until compareAndSet succeeds.
                    while (!botStateFlow.compareAndSet(value = botStateFlow.getValue(), MessageScrollState.copy((MessageScrollState) value, reachedEnd, null, 2))) {}
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                BotAnalysisKeyUiModel analysis = (BotAnalysisKeyUiModel) obj;
                ((ActivityHost) this.receiver).onAnalysisClick(analysis);
                return UnitValue.INSTANCE;
            }
            case 11: {
                BotSlotKeyUiModel key = (BotSlotKeyUiModel) obj;
                ((ActivityHost) this.receiver).onSlotSelected(key);
                return UnitValue.INSTANCE;
            }
            case 12: {
                BotSlotKeyUiModel key = (BotSlotKeyUiModel) obj;
                ((ActivityHost) this.receiver).onSlotDeselected(key);
                return UnitValue.INSTANCE;
            }
            case 13: {
                BotLinkUiModel link = (BotLinkUiModel) obj;
                ((ActivityHost) this.receiver).onLinkClick(link);
                return UnitValue.INSTANCE;
            }
            // Marks visibility consumed, logs the message key, and launches the request
            // unconditionally, unlike the text, request and menu cases, which respect fetchJob.
            case 14: {
                String messageKey = ((BotMessageKeyUiModel) obj).value;
                ActivityHost activityHost = (ActivityHost) this.receiver;
                BotScenarioViewModel viewModel = activityHost.viewModel;
                viewModel.setVisibility(VisibilityState.Consumed);
                viewModel.configProvider.track(new ShowEvent(messageKey));
                BuildersJvm.launch$default(ViewModelScopeHolder.getViewModelScope(viewModel), null, null, new IndexedInvoker(viewModel, messageKey, null, 2), 3);
                return UnitValue.INSTANCE;
            }
            // Sends free text to the bot as a scenario request.
            case 15: {
                BotTextInput input = (BotTextInput) obj;
                ActivityHost activityHost = (ActivityHost) this.receiver;
                BotScenarioViewModel viewModel = activityHost.viewModel;
                viewModel.setVisibility(VisibilityState.Consumed);
                BotEventTracker tracker = viewModel.configProvider;
                String text = input.text;
                // requireNonNull throws on null text after visibility has already been set to
                // consumed, and before any job starts.
                tracker.track(new TextEvent(Objects.requireNonNull(text)));
                ScenarioRequest scenarioRequest = new ScenarioRequest(text);
                CollectorLambda collectorLambda = new CollectorLambda(viewModel, scenarioRequest, null, 20);
                // A new fetch starts only when no fetchJob exists or the last one has finished;
                // input arriving while a fetch runs is tracked but not sent.
                if (Jobs.isNullOrCompleted(viewModel.fetchJob)) {
                    viewModel.fetchJob = BuildersJvm.launch$default(ViewModelScopeHolder.getViewModelScope(viewModel), null, null, collectorLambda, 3);
                }
                return UnitValue.INSTANCE;
            }
            // Sends a prepared request message, subject to the same single-fetch rule as text
            // input.
            case 16: {
                BotRequestMessage request = (BotRequestMessage) obj;
                ActivityHost activityHost = (ActivityHost) this.receiver;
                BotScenarioViewModel viewModel = activityHost.viewModel;
                viewModel.setVisibility(VisibilityState.Consumed);
                IndexedInvoker indexedInvoker = new IndexedInvoker(viewModel, request, null, 1);
                if (Jobs.isNullOrCompleted(viewModel.fetchJob)) {
                    viewModel.fetchJob = BuildersJvm.launch$default(ViewModelScopeHolder.getViewModelScope(viewModel), null, null, indexedInvoker, 3);
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                BotAnalysisKeyUiModel analysis = (BotAnalysisKeyUiModel) obj;
                ((ActivityHost) this.receiver).onAnalysisClick(analysis);
                return UnitValue.INSTANCE;
            }
            case 18: {
                BotAnalysisKeyUiModel analysis = (BotAnalysisKeyUiModel) obj;
                ((ActivityHost) this.receiver).onAnalysisClick(analysis);
                return UnitValue.INSTANCE;
            }
            // Turns a tapped menu quick reply into a by-menu scenario request carrying the reply
            // message, the scenario id with its extra map, and the menu key.
            case 19: {
                BotMenuMessageUiModel menuMessage = (BotMenuMessageUiModel) obj;
                ActivityHost activityHost = (ActivityHost) this.receiver;
                BotScenarioViewModel viewModel = activityHost.viewModel;
                viewModel.setVisibility(VisibilityState.Consumed);
                BotEventTracker tracker = viewModel.configProvider;
                String key = menuMessage.key;
                int index = menuMessage.index;
                // Tracking uses the menu key and its position, so the same key at different
                // positions logs separate entries.
                tracker.track(new MenuEntry(key, index));
                BotScenarioPayloadUiModel botScenarioPayloadUiModel = menuMessage.quickReply.payload;
                String message = botScenarioPayloadUiModel.message;
                BotScenarioUiModel scenario = botScenarioPayloadUiModel.scenario;
                String scenarioId = scenario.id;
                Map extra = scenario.extra;
                FailureScenario failureScenario = new FailureScenario(scenarioId, extra);
                ScenarioPayload scenarioPayload = new ScenarioPayload(message, failureScenario);
                ByMenuScenario byMenuScenario = new ByMenuScenario(scenarioPayload, key);
                CollectorLambda collectorLambda = new CollectorLambda(viewModel, byMenuScenario, null, 20);
                // As with text input, a menu tap is dropped while an earlier fetch is still
                // running.
                if (Jobs.isNullOrCompleted(viewModel.fetchJob)) {
                    viewModel.fetchJob = BuildersJvm.launch$default(ViewModelScopeHolder.getViewModelScope(viewModel), null, null, collectorLambda, 3);
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                BotLinkUiModel link = (BotLinkUiModel) obj;
                ((ActivityHost) this.receiver).onLinkClick(link);
                return UnitValue.INSTANCE;
            }
            case 21: {
                BotLinkUiModel link = (BotLinkUiModel) obj;
                ((ActivityHost) this.receiver).onLinkClick(link);
                return UnitValue.INSTANCE;
            }
            case 22: {
                BotSlotKeyUiModel key = (BotSlotKeyUiModel) obj;
                ((ActivityHost) this.receiver).onSlotSelected(key);
                return UnitValue.INSTANCE;
            }
            case 23: {
                BotSlotKeyUiModel key = (BotSlotKeyUiModel) obj;
                ((ActivityHost) this.receiver).onSlotDeselected(key);
                return UnitValue.INSTANCE;
            }
            case 24: {
                BotLinkUiModel link = (BotLinkUiModel) obj;
                ((ActivityHost) this.receiver).onLinkClick(link);
                return UnitValue.INSTANCE;
            }
            case 25: {
                BrowserActivity.onVisibilityChanged((BrowserActivity) this.receiver, (Boolean) obj);
                return UnitValue.INSTANCE;
            }
            case 26: {
                BrowserActivity.onVisibilityChanged((BrowserActivity) this.receiver, (Boolean) obj);
                return UnitValue.INSTANCE;
            }
            // Dispatches a browser overflow-menu item by the ordinal of its menu enum; every
            // branch sends its tracking event before any other check.
            case 27: {
                BrowserMenuItem it = (BrowserMenuItem) obj;
                BrowserActivity browserActivity = (BrowserActivity) this.receiver;
                int requestCode = BrowserActivity.REQUEST_CODE;
                // Last fallback for share and shortcut titles when neither page metadata nor the
                // tab supplies one.
                String emptyTitle = "";
                switch (it.menu.ordinal()) {
                    case 0: {
                        BrowserToolbarEvents.TOOLBAR_MORE_ZZIM.send();
                        // elapsedRealtime is monotonic, so changes to the wall clock cannot break
                        // the throttle.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Ignore repeated taps within 500 ms
                        if (elapsedRealtime - ClickThrottle.lastClickTime > 500L) {
                            // The time is stored before the activity check, so a tap that reaches
                            // a finishing activity still starts a new window.
                            ClickThrottle.lastClickTime = elapsedRealtime;
                            if (DatabaseComposeUtils.isActivityGone(browserActivity)) {
                                break;
                            }
                            BookmarkNavigator navigator = browserActivity.bookmarkNavigator();
                            ActivityCallback callback = new ActivityCallback(browserActivity, 0);
                            ((ActivityActionRunner) navigator.source.runner).run(browserActivity, callback);
                        }
                        break;
                    }
                    // Shares the current page through an external messenger; nothing happens
                    // without a tab or with a null or blank URL.
                    case 1: {
                        BrowserToolbarEvents.TOOLBAR_MORE_SHARE_KAKAOTALK.send();
                        if (DatabaseComposeUtils.isActivityGone(browserActivity)) {
                            break;
                        }
                        BrowserTabUiState tab = browserActivity.currentTab();
                        if (tab == null) {
                            break;
                        }
                        String url = tab.url;
                        if (url != null && !StringUtils2.isBlank(url)) {
                            PageMetadata pageMetadata = tab.pageMeta.current;
                            String shareTitle = pageMetadata.ogTitle;
                            // Title falls back from the og:title tag to the tab title to empty:
                            // og:title null becomes "", which is blank, so a tab title of "News"
                            // is used.
                            if (shareTitle == null) {
                                shareTitle = "";
                            }
                            if (StringUtils2.isBlank(shareTitle)) {
                                String title = tab.title;
                                shareTitle = title != null ? title : emptyTitle;
                            }
                            String description = pageMetadata.ogDescription;
                            String imageUrl = pageMetadata.ogImageUrl;
                            // The runnable is handed to the share coroutine together with the URL
                            // and title.
                            TaskRunnable6 fallback = new TaskRunnable6(url, 2, shareTitle, browserActivity);
                            ServiceLocator serviceLocator = (ServiceLocator) ServiceLocator.instance.getValue();
                            ShareIntentProvider shareIntentProvider = serviceLocator.provider;
                            IntentResolver resolver = shareIntentProvider.resolver;
                            Uri uri = ShareIntentProvider.buildFallbackIntent().build();
                            // When some activity can handle a VIEW intent for the fallback URI,
                            // sharing runs as a coroutine; otherwise the external app is launched
                            // by package name.
                            if (resolver.resolve(browserActivity, new Intent("android.intent.action.VIEW", uri)) != null) {
                                BuildersJvm.launch$default((LaunchScope) ((PlatformDatabaseMapperHolder) (ScheduledOperation) DatabaseKt.getGetInterface(browserActivity, ScheduledOperation.class)).scopeProvider.get(), null, null,
                                        new CoroutineTask4(browserActivity, url, shareTitle, description, imageUrl, fallback, null), 3);
                                break;
                            }
                            ExternalAppLauncher.launchApp(browserActivity, "com.kakao.talk", null, 12);
                        }
                        break;
                    }
                    // Copies the live WebView URL, not the tab state URL, to the clipboard.
                    case 2: {
                        BrowserToolbarEvents.URL_COPY.send();
                        if (DatabaseComposeUtils.isActivityGone(browserActivity)) {
                            break;
                        }
                        WebViewHolder webViewHolder = browserActivity.currentWebView();
                        if (webViewHolder == null) {
                            break;
                        }
                        String url = webViewHolder.webView.getUrl();
                        Object systemService = browserActivity.getSystemService("clipboard");
                        ((ClipboardManager) systemService).setText(url);
                        // Since API 33 the platform shows its own clipboard confirmation, so the
                        // toast only appears on API 32 and below.
                        if (Build.VERSION.SDK_INT <= 32) {
                            Toast.makeText(browserActivity, R.string.url_copied, 0).show();
                        }
                        break;
                    }
                    // Capture options come from a string-array resource, and the listener handles
                    // the chosen item; this branch shows the dialog without checking whether the
                    // activity is gone.
                    case 3: {
                        BrowserToolbarEvents.TOOLBAR_MORE_CAPTURE.send();
                        DialogBuilder dialogBuilder = new DialogBuilder(browserActivity, 0);
                        dialogBuilder.setTitle(R.string.browser_capture);
                        CharSequence[] textArray = browserActivity.getResources().getTextArray(R.array.page_capture);
                        DialogClickListener dialogClickListener = new DialogClickListener(browserActivity, 3);
                        DialogParams dialogParams = dialogBuilder.params;
                        dialogParams.items = textArray;
                        dialogParams.itemsListener = dialogClickListener;
                        Dialog dialog = dialogBuilder.create();
                        dialog.setOnShowListener(new DialogShowListener());
                        dialog.show();
                        break;
                    }
                    // Both this and the next case switch on one boolean of the search state, the
                    // font-size panel here and find-in-page below, by copying with a different
                    // default mask.
                    case 4: {
                        BrowserToolbarEvents.TOOLBAR_MORE_FONTSIZE.send();
                        StateStore searchState = browserActivity.browserViewModel().searchState;
                        Object value;
                        while (!searchState.compareAndSet(value = searchState.getValue(),
                                BrowserState.copy((BrowserState) value, null, null, false, true, false, false, null, false, null,
                                8127))) {}
                        break;
                    }
                    case 5: {
                        BrowserToolbarEvents.TOOLBAR_MORE_SEARCH_PAGE.send();
                        StateStore searchState = browserActivity.browserViewModel().searchState;
                        Object value;
                        while (!searchState.compareAndSet(value = searchState.getValue(),
                                BrowserState.copy((BrowserState) value, null, null, false, false, true, false, null, false, null,
                                8063))) {}
                        break;
                    }
                    // Opens the archive through the same runner as case 0, but without the click
                    // throttle.
                    case 6: {
                        BrowserToolbarEvents.TOOLBAR_MORE_ZZIM_ARCHIVE.send();
                        if (DatabaseComposeUtils.isActivityGone(browserActivity)) {
                            break;
                        }
                        BookmarkNavigator navigator = browserActivity.bookmarkNavigator();
                        ActivityCallback callback = new ActivityCallback(browserActivity, 3);
                        ((ActivityActionRunner) navigator.source.runner).run(browserActivity, callback);
                        break;
                    }
                    // History and bookmark screens open through the activity's result launchers,
                    // with their parameters passed as intent extras under fixed keys.
                    case 7: {
                        BrowserToolbarEvents.TOOLBAR_MORE_HISTORY.send();
                        HistoryExtras historyExtras = new HistoryExtras(1);
                        Intent intent = new Intent(browserActivity, HistoryActivity.class).setFlags(537001984);
                        intent.putExtra("key.history.extras", historyExtras);
                        browserActivity.historyLauncher.launch(intent);
                        break;
                    }
                    case 8: {
                        BrowserToolbarEvents.TOOLBAR_MORE_BOOKMARK.send();
                        browserActivity.bookmarkNavigator();
                        ListParamsUiModel listParamsUiModel = new ListParamsUiModel(26);
                        ActivityLauncher activityLauncher = browserActivity.bookmarkLauncher;
                        Intent intent = new Intent(browserActivity, BookmarkActivity.class).setFlags(537001984);
                        intent.putExtra("bookmark.list.params", listParamsUiModel);
                        activityLauncher.launch(intent);
                        break;
                    }
                    // Builds a home-screen shortcut dialog for the current tab; it needs a
                    // non-blank tab URL.
                    case 9: {
                        BrowserToolbarEvents.TOOLBAR_MORE_HOME_ADD.send();
                        if (DatabaseComposeUtils.isActivityGone(browserActivity)) {
                            break;
                        }
                        BrowserTabUiState tab = browserActivity.currentTab();
                        if (tab == null) {
                            break;
                        }
                        String url = tab.url;
                        if (url != null && !StringUtils2.isBlank(url)) {
                            String title = tab.title;
                            String iconUrl = (String) ListUtils.firstOrNull(tab.touchIconUrlList);
                            String initialTitle = title != null ? title : emptyTitle;
                            // The holder carries the editable title and is shared by the OK
                            // listener, the dismiss action, the text watcher and the bitmap
                            // target, so they all see the latest value.
                            CollectorLambdaHolder holder = new CollectorLambdaHolder();
                            holder.value = initialTitle;
                            DialogBuilder dialogBuilder = new DialogBuilder(browserActivity, 0);
                            dialogBuilder.setTitle(R.string.browser_web_shortcut_dialog);
                            DialogBuilder shortcutBuilder = dialogBuilder.setPositiveButton(R.string.ok, new OkListener(browserActivity, 4, url, holder))
                                    .setNegativeButton(R.string.cancel, new ClickListener2(3));
                            DismissAction dismissAction = new DismissAction(holder, 3);
                            DialogParams dialogParams = shortcutBuilder.params;
                            dialogParams.onDismissListener = dismissAction;
                            // Clearing view makes the dialog inflate the layout resource instead.
                            dialogParams.view = null;
                            dialogParams.viewLayoutResId = R.layout.view_browser_shourcut_dialog;
                            AlertDialogHolder alertDialogHolder = PopupHandler.show(shortcutBuilder);
                            ImageView imageView = (ImageView) alertDialogHolder.findViewById(R.id.shortcut_icon);
                            Button okButton = alertDialogHolder.getButton(-1);
                            View clearButton = alertDialogHolder.findViewById(R.id.button_clear);
                            TextView titleView = (EditText) alertDialogHolder.findViewById(R.id.edit_title);
                            if (titleView != null) {
                                // The watcher is attached before setText, so it also reacts to the
                                // initial title and can update the clear and OK buttons.
                                titleView.addTextChangedListener(new ShortcutTitleWatcher(clearButton, okButton, holder));
                                titleView.setText(title);
                            } else {
                                titleView = null;
                            }
                            // With no edit field the clear listener receives null.
                            if (clearButton != null) {
                                clearButton.setOnClickListener(new ClearTextClickListener(titleView, 7));
                            }
                            // The first touch icon is loaded asynchronously into the image view
                            // through the shared holder; without one, the app launcher icon is
                            // shown.
                            if (iconUrl != null && !StringUtils2.isBlank(iconUrl)) {
                                ImageRequest imageRequest = ImageLoaders.of(browserActivity).asBitmap().load(iconUrl).apply(ImageOptions.defaults());
                                imageRequest.into(new BitmapImageTarget(imageView, holder), null, imageRequest, MusicSearchParams.callbackExecutor);
                                break;
                            }
                            if (imageView != null) {
                                imageView.setImageResource(R.mipmap.ic_launcher);
                            }
                        }
                        break;
                    }
                    // The tab check comes before tracking, so no add event is logged without a
                    // tab; the editor is given the tab URL even when it is null.
                    case 10: {
                        BrowserTabUiState tab = browserActivity.currentTab();
                        if (tab == null) {
                            break;
                        }
                        String url = tab.url;
                        TrackingEvent3 trackingEvent3 = BrowserToolbarEvents.TOOLBAR_MORE_BOOKMARK_ADD.builder();
                        trackingEvent3.params().clickUrl(url);
                        new TrackingEvent(trackingEvent3).send();
                        if (DatabaseComposeUtils.isActivityGone(browserActivity)) {
                            break;
                        }
                        BookmarkNavigator navigator = browserActivity.bookmarkNavigator();
                        String title = tab.title;
                        navigator.openEditor(browserActivity, new EditParamsUiModel(title, url));
                        break;
                    }
                    case 11: {
                        BrowserToolbarEvents.TOOLBAR_MORE_BOOKMARK_EDIT.send();
                        if (DatabaseComposeUtils.isActivityGone(browserActivity)) {
                            break;
                        }
                        BrowserTabUiState tab = browserActivity.currentTab();
                        if (tab == null) {
                            break;
                        }
                        BookmarkNavigator navigator = browserActivity.bookmarkNavigator();
                        String url = tab.url;
                        String title = tab.title;
                        navigator.openEditor(browserActivity, new EditParamsUiModel(title, url));
                        break;
                    }
                    // The confirm dialog appears only for a non-blank WebView URL, and the OK
                    // listener receives that URL.
                    case 12: {
                        BrowserToolbarEvents.TOOLBAR_MORE_BROWSER_OPEN.send();
                        if (DatabaseComposeUtils.isActivityGone(browserActivity)) {
                            break;
                        }
                        WebViewHolder webViewHolder = browserActivity.currentWebView();
                        if (webViewHolder == null) {
                            break;
                        }
                        String url = webViewHolder.webView.getUrl();
                        if (url != null && !StringUtils2.isBlank(url)) {
                            DialogBuilder dialogBuilder = new DialogBuilder(browserActivity, 0);
                            dialogBuilder.setMessage(R.string.message_before_opening_default_browser);
                            DialogBuilder confirmBuilder = dialogBuilder.setPositiveButton(R.string.ok, new BrowserOpenListener(browserActivity, 0, url))
                                    .setNegativeButton(R.string.cancel, new ClickListener2(3));
                            PopupHandler.show(confirmBuilder);
                        }
                        break;
                    }
                    case 13: {
                        BrowserToolbarEvents.TOOLBAR_MORE_SETTINGS.send();
                        if (DatabaseComposeUtils.isActivityGone(browserActivity)) {
                            break;
                        }
                        int settingRequestCode = SettingActivity.REQUEST_CODE;
                        MultiModeHolder.open(browserActivity, null, 6);
                        break;
                    }
                    // An unknown menu ordinal is logged and invoke returns null instead of
                    // UnitValue.
                    default:
                        ErrorLogger.unreachable();
                        return null;
                }
                return UnitValue.INSTANCE;
            }
            // Returns the filter's verdict for the given path.
            case 28: {
                String path = (String) obj;
                return NdaResourceFilter.matches(path);
            }
            // Every caseId without its own case ends here, so a new id added without a case is
            // cast to a community-feed view model.
            default: {
                ButtonClickEvent action = (ButtonClickEvent) obj;
                ((CommunityFeedViewModel2) this.receiver).handleAction(action);
                return UnitValue.INSTANCE;
            }
        }
    }
}
