/*
 * Routes one invoke call to a handler picked by the caseId fixed at construction, each acting on
 * the receiver held by CallableReferenceWrapper. Handlers take a few shapes: search-query updates
 * with analytics, settings actions that start activities or coroutines, compare-and-set loops that
 * fold an event into a StateCell, Boolean toggles that launch an update coroutine and log the new
 * value, dialog models written into view state, and key handling that commits text or runs key
 * bindings. Most branches return KotlinUnit.INSTANCE; cases 17, 18, 23 and 24 return a String,
 * Integer or Boolean.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.icu.text.DateFormat;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.kakao.tiara.data.Click;
import com.kakao.tiara.data.Search;

import java.util.ArrayList;
import java.util.Arrays;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams;
import net.daum.android.daum.ui.setting.SettingActivity;
import net.daum.android.daum.ui.viewer.WebViewerActivity;
import net.daum.mf.login.model.DaumLoginRequestKey;
import net.daum.mf.login.ui.DaumLoginInfoActivity;
import net.daum.mf.login.ui.DaumLoginInfoActivity$Companion$start$1$1;

/** Bound function reference whose target is chosen by {@link #caseId}. */
public final class ReceiverDispatcher extends CallableReferenceWrapper implements UnaryFunction {
    /**
     * Selects the branch of invoke; any value other than 0 through 28 falls to the default branch,
     * which expects a SelectionEvent argument and an Owner2 receiver.
     */
    public final int caseId;

    /**
     * Passes all but caseId to CallableReferenceWrapper, moving flags ahead of owner and receiver;
     * the receiver given here is what each branch casts this.receiver to, so it must match the
     * type that caseId expects or invoke throws ClassCastException.
     */
    public ReceiverDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch first casts obj and this.receiver to the types it needs; the bare getClass()
        // calls act as null checks, throwing NullPointerException on a null argument or receiver
        // before any work is done.
        switch (this.caseId) {
            case 0: {
                SuggestRealtimeTrend suggestRealtimeTrend = (SuggestRealtimeTrend) obj;
                suggestRealtimeTrend.getClass();
                SearchViewModel5 searchViewModel5 = (SearchViewModel5) this.receiver;
                searchViewModel5.getClass();
                String str = suggestRealtimeTrend.keyword;
                // The trend keyword becomes a search only when ensureNotMjc returns false: the URL
                // builder gets the keyword plus fixed daCode and maxCollection values, and its
                // string form replaces the query.
                if (!searchViewModel5.ensureNotMjc()) {
                    SearchUrlBuilder searchUrlBuilder = new SearchUrlBuilder();
                    searchUrlBuilder.query = str;
                    searchUrlBuilder.daCode = "EKC";
                    searchUrlBuilder.maxCollection = "AIO,NNS,DNS";
                    searchViewModel5.updateQuery(searchUrlBuilder.toString());
                    // The analytics event records the trend's rank as the click order number, the
                    // keyword as both the clicked copy and the search term, and suggest as the
                    // search type.
                    TrackingEvent3 create = AnalyticsHolder.INSTANCE.create();
                    Click.Builder clickBuilder = create.getClickBuilder();
                    clickBuilder.ordNum(String.valueOf(suggestRealtimeTrend.rank));
                    clickBuilder.copy(str);
                    Search.Builder searchBuilder = create.getSearchBuilder();
                    searchBuilder.searchTerm(str);
                    searchBuilder.searchType("suggest");
                    // The trend's own custom props are put first and badge after them, then the
                    // built map is merged into the event params just before send.
                    ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder();
                    immutableMapBuilder.putAll(suggestRealtimeTrend.eventCustomProps);
                    immutableMapBuilder.put("badge", UiComposablesKt.toDirectionName(suggestRealtimeTrend.change));
                    ImmutableMapBuilder props = immutableMapBuilder.build();
                    create.params.putAll(props);
                    create.send();
                }
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                String query = (String) obj;
                query.getClass();
                SearchViewModel5 searchViewModel5 = (SearchViewModel5) this.receiver;
                searchViewModel5.getClass();
                // Same ensureNotMjc guard as case 0, but the raw query string is used as is, with
                // no URL building and no analytics.
                if (!searchViewModel5.ensureNotMjc()) {
                    searchViewModel5.updateQuery(query);
                }
                return KotlinUnit.INSTANCE;
            }
            case 2: {
                SettingAction settingAction = (SettingAction) obj;
                settingAction.getClass();
                SettingActivity settingActivity = (SettingActivity) this.receiver;
                settingActivity.getClass();
                // Actions are matched by equals against singleton objects, or by instanceof for
                // actions that carry data; an action matching none of the eight tests ends in
                // Check.fail and a null return instead of KotlinUnit.
                if (settingAction.equals(LoginAction.INSTANCE)) {
                    ValueHolder2 navigation = settingActivity.navigation;
                    // A null navigation goes to throwUninitializedProperty, and if that returns,
                    // throw null raises NullPointerException, so the login call never runs with a
                    // null holder.
                    if (navigation == null) {
                        UiComposablesKt.throwUninitializedProperty("navigation");
                        throw null;
                    }
                    ((Navigator) navigation.holder.value).login(settingActivity, new ServiceProvider(9), new ServiceProvider(9));
                } else if (settingAction.equals(LoginInfoAction.INSTANCE)) {
                    ValueHolder2 navigation = settingActivity.navigation;
                    if (navigation == null) {
                        UiComposablesKt.throwUninitializedProperty("navigation");
                        throw null;
                    }
                    Navigator navigator = (Navigator) navigation.holder.value;
                    // Starting the login info screen is skipped while the activity is finishing or
                    // destroyed. A fresh request key goes into the intent, along with a result
                    // receiver built from the two callbacks and a Handler on the main looper.
                    if (!settingActivity.isFinishing() && !settingActivity.isDestroyed()) {
                        LoginLauncher loginLauncher = navigator.loginLauncher;
                        DaumLoginRequestKey.Companion.getClass();
                        String requestKey = DaumLoginRequestKey.Companion.newRequestKey();
                        ResultCallback callback = new ResultCallback(6);
                        ResultCallback callback2 = new ResultCallback(7);
                        loginLauncher.getClass();
                        Intent intent = new Intent(settingActivity, DaumLoginInfoActivity.class);
                        intent.putExtra("daum_login_request_key", requestKey);
                        Looper mainLooper = Looper.getMainLooper();
                        Handler handler = new Handler(mainLooper);
                        intent.putExtra("result_receiver",
                                new DaumLoginInfoActivity$Companion$start$1$1(callback, callback2, handler));
                        settingActivity.startActivity(intent);
                    }
                } else if (settingAction.equals(AppSettingsAction.INSTANCE)) {
                    // Opens the system app-details screen for this package; the data URI is
                    // package: followed by the package name, for example package:com.example.app,
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, and 4096 is the request code
                    // given to startActivityForResult.
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    String format = String.format("package:%s", Arrays.copyOf(new Object[]{settingActivity.getPackageName()}, 1));
                    intent.setData(Uri.parse(format));
                    intent.addFlags(268435456);
                    settingActivity.startActivityForResult(intent, 4096);
                } else if (settingAction instanceof NotificationSettingsAction) {
                    Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", settingActivity.getPackageName());
                    // The action's callback is stored in pendingCallback before the notification
                    // settings are launched through resultLauncher; a second such action before
                    // the first result replaces the stored callback.
                    settingActivity.pendingCallback = ((NotificationSettingsAction) settingAction).callback;
                    settingActivity.resultLauncher.launch(intent);
                } else if (settingAction.equals(DownloadsAction.INSTANCE)) {
                    settingActivity.startActivity(new Intent("android.intent.action.VIEW_DOWNLOADS"));
                } else if (settingAction.equals(ShareAction.INSTANCE)) {
                    // Share work runs in a coroutine launched on the scope obtained from the
                    // activity's lifecycle, so this branch returns without waiting for it.
                    CoroutineLauncher.launch(SanctionComposables.getLifecycleScope(settingActivity.getLifecycle()), null, null, new CoroutineDispatchBlock(settingActivity, null, 12), 3);
                } else if (settingAction instanceof BrowserAction) {
                    ScreenHelpers.openInBrowser(settingActivity, ((BrowserAction) settingAction).url);
                } else {
                    if (!(settingAction instanceof WebViewer)) {
                        Check.fail();
                        return null;
                    }
                    WebViewer webViewer = (WebViewer) settingAction;
                    String url = webViewer.url;
                    boolean enabled = webViewer.enabled;
                    // The viewer params take the URL, the action's enabled flag and its negation,
                    // so the two boolean arguments are always opposite.
                    WebViewerParams webViewerParams = new WebViewerParams(50, url, enabled, !enabled);
                    Intent intent = new Intent(settingActivity, WebViewerActivity.class);
                    intent.putExtra("web_viewer_request", webViewerParams);
                    settingActivity.startActivity(intent);
                }
                return KotlinUnit.INSTANCE;
            }
            case 3: {
                EventWrapper eventWrapper = (EventWrapper) obj;
                eventWrapper.getClass();
                SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                searchViewModel.getClass();
                // Reducer updates use a retry loop: read the current state, build a copy in which
                // the reducer's output replaces one field, and retry if compareAndSet fails
                // because another writer changed the value in between. The reducer can thus run
                // several times for one event, and any side effects it had would repeat.
                StateCell stateFlow = searchViewModel.stateFlow;
                Object value;
                SearchState state;
                do {
                    value = stateFlow.getValue();
                    state = (SearchState) value;
                } while (!stateFlow.compareAndSet(value, SearchState.copy(state, null, state.reducer.reduce(eventWrapper), 1)));
                return KotlinUnit.INSTANCE;
            }
            case 4: {
                FilterEvent filterEvent = (FilterEvent) obj;
                filterEvent.getClass();
                ContentStateViewModel contentStateViewModel = (ContentStateViewModel) this.receiver;
                contentStateViewModel.getClass();
                // Same retry loop as case 3, but the filter event itself is stored in the copied
                // FilterState instead of going through a reducer.
                StateCell filterState = contentStateViewModel.filterState;
                Object value;
                while (!filterState.compareAndSet(value = filterState.getValue(), FilterState.copy((FilterState) value, filterEvent, null, 2))) {
                }
                return KotlinUnit.INSTANCE;
            }
            case 5: {
                EventWrapper eventWrapper = (EventWrapper) obj;
                eventWrapper.getClass();
                ContentStateViewModel contentStateViewModel = (ContentStateViewModel) this.receiver;
                contentStateViewModel.getClass();
                // Like case 3, but against the filter state of ContentStateViewModel, with the
                // event passed through that state's reducer.
                StateCell filterState = contentStateViewModel.filterState;
                Object value;
                FilterState state;
                do {
                    value = filterState.getValue();
                    state = (FilterState) value;
                } while (!filterState.compareAndSet(value, FilterState.copy(state, null, state.reducer.reduce(eventWrapper), 1)));
                return KotlinUnit.INSTANCE;
            }
            case 6: {
                SectionKey sectionKey = (SectionKey) obj;
                sectionKey.getClass();
                MainViewModel mainViewModel = (MainViewModel) this.receiver;
                mainViewModel.getClass();
                // Ordinals 0, 1 and 2 each send their own section click event; any other ordinal
                // ends in Check.fail and returns null before the coroutine is launched. After
                // logging, the section change runs in a coroutine on the view model scope.
                int ordinal = sectionKey.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Check.fail();
                            return null;
                        }
                        AnalyticsEvents.DEFAULT.getClass();
                        AnalyticsEvents.thirdSectionClick.send();
                    } else {
                        AnalyticsEvents.DEFAULT.getClass();
                        AnalyticsEvents.secondSectionClick.send();
                    }
                } else {
                    AnalyticsEvents.DEFAULT.getClass();
                    AnalyticsEvents.firstSectionClick.send();
                }
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(mainViewModel), null, null, new SuspendTaskLambda(mainViewModel, sectionKey, null, 10), 3);
                return KotlinUnit.INSTANCE;
            }
            case 7: {
                EventWrapper eventWrapper = (EventWrapper) obj;
                eventWrapper.getClass();
                MainViewModel mainViewModel = (MainViewModel) this.receiver;
                mainViewModel.getClass();
                // Reducer retry loop as in case 3, applied to the store that holds SettingsState.
                StateCell store = mainViewModel.store;
                Object value;
                SettingsState state;
                do {
                    value = store.getValue();
                    state = (SettingsState) value;
                } while (!store.compareAndSet(value, SettingsState.copy(state, null, state.reducer.reduce(eventWrapper), 1)));
                return KotlinUnit.INSTANCE;
            }
            case 8: {
                EventWrapper eventWrapper = (EventWrapper) obj;
                eventWrapper.getClass();
                AppStateViewModel appStateViewModel = (AppStateViewModel) this.receiver;
                appStateViewModel.getClass();
                // Same reducer loop on ViewState; its copy takes more arguments because ViewState
                // also holds the selection model set by cases 10 and 11 and the alert model set by
                // case 12.
                StateCell stateCell = appStateViewModel.state;
                Object value;
                ViewState state;
                do {
                    value = stateCell.getValue();
                    state = (ViewState) value;
                } while (!stateCell.compareAndSet(value, ViewState.copy(state, null, state.reducer.reduce(eventWrapper), null, null, 13)));
                return KotlinUnit.INSTANCE;
            }
            case 9: {
                // The Boolean is inverted before use: the coroutine gets the negation, and the
                // event follows it, so false sends browserToggleOn and true sends
                // browserToggleOff.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AppStateViewModel appStateViewModel = (AppStateViewModel) this.receiver;
                appStateViewModel.getClass();
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(appStateViewModel), null, null, new SuspendActionLambda(appStateViewModel, !booleanValue, null, 2), 3);
                if (!booleanValue) {
                    AnalyticsEvents.DEFAULT.getClass();
                    AnalyticsEvents.browserToggleOn.send();
                } else {
                    AnalyticsEvents.DEFAULT.getClass();
                    AnalyticsEvents.browserToggleOff.send();
                }
                return KotlinUnit.INSTANCE;
            }
            case 10: {
                String encoding = (String) obj;
                encoding.getClass();
                AppStateViewModel appStateViewModel = (AppStateViewModel) this.receiver;
                appStateViewModel.getClass();
                // Builds a selection dialog model from every EncodingOption in declaration order,
                // pairing each label with a resolved label resource, plus the passed encoding
                // string; the model replaces the selection slot of the state in a retry loop, and
                // only then is the encoding click event sent.
                Resource resource = new Resource(R.string.browser_setting_encoding);
                EncodingOption[] values = EncodingOption.values();
                ArrayList arrayList = new ArrayList<>(values.length);
                for (EncodingOption encodingOption : values) {
                    encodingOption.getClass();
                    String label = encodingOption.label;
                    Resource optionResource = OptionLabels.resolve(encodingOption);
                    arrayList.add(new KeyValue(label, optionResource));
                }
                StringPairHandler stringPairHandler = new StringPairHandler(appStateViewModel, 1);
                SelectionModel selectionModel = new SelectionModel(resource, encoding, arrayList, stringPairHandler);
                StateCell stateCell = appStateViewModel.state;
                Object value;
                ViewState updated;
                do {
                    value = stateCell.getValue();
                    updated = ViewState.copy((ViewState) value, null, null, selectionModel, null, 11);
                } while (!stateCell.compareAndSet(value, updated));
                AnalyticsEvents.DEFAULT.getClass();
                AnalyticsEvents.encodingClick.send();
                return KotlinUnit.INSTANCE;
            }
            case 11: {
                AutoPlayOption autoPlayOption = (AutoPlayOption) obj;
                autoPlayOption.getClass();
                AppStateViewModel appStateViewModel = (AppStateViewModel) this.receiver;
                appStateViewModel.getClass();
                // Same dialog shape as case 10 for auto-play, built from AutoPlayOption.ENTRIES
                // with each option's own resource and the given option's label; unlike case 10 it
                // sends no analytics event.
                Resource resource = new Resource(R.string.setting_media_auto_play_title);
                String label = autoPlayOption.label;
                UnmodifiableList entries = AutoPlayOption.ENTRIES;
                ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSize(entries, 10));
                for (AutoPlayOption option : (Iterable<AutoPlayOption>) entries) {
                    String optionLabel = option.label;
                    Resource optionResource = option.resource;
                    arrayList.add(new KeyValue(optionLabel, optionResource));
                }
                StringPairHandler stringPairHandler = new StringPairHandler(appStateViewModel, 0);
                SelectionModel selectionModel = new SelectionModel(resource, label, arrayList, stringPairHandler);
                StateCell stateCell = appStateViewModel.state;
                Object value;
                do {
                    value = stateCell.getValue();
                } while (!stateCell.compareAndSet(value, ViewState.copy((ViewState) value, null, null, selectionModel, null, 11)));
                return KotlinUnit.INSTANCE;
            }
            case 12: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                AppStateViewModel appStateViewModel = (AppStateViewModel) this.receiver;
                // A false argument leads to the simpleSearchOn path: with notifications enabled,
                // any error is cleared, StateUpdateCoroutine with 0 runs and the event is sent;
                // without them, a permission alert may be shown and StateUpdateCoroutine with 1
                // runs, with no event. A true argument runs it with 2 and sends simpleSearchOff.
                if (!booleanValue) {
                    Context applicationContext = appStateViewModel.getApplication().getApplicationContext();
                    applicationContext.getClass();
                    if (ScreenHelpers.isNotificationsEnabled(applicationContext)) {
                        appStateViewModel.clearError();
                        CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(appStateViewModel), null, null, new StateUpdateCoroutine(appStateViewModel, null, 0), 3);
                        AnalyticsEvents.DEFAULT.getClass();
                        AnalyticsEvents.simpleSearchOn.send();
                    } else {
                        StateCell stateCell = appStateViewModel.state;
                        // The alert is built only when no alertDialog is set yet, so an alert
                        // already on screen is not replaced by this one.
                        if (((ViewState) stateCell.getValue()).alertDialog == null) {
                            Resource title = new Resource(R.string.setting_simple_search_title);
                            Resource message = new Resource(R.string.allow_post_notification_permission);
                            Resource cancelLabel = new Resource(R.string.cancel);
                            // Cancel dismisses through a function reference to
                            // onDismissAlertDialogRequest on the view model, while the button that
                            // moves to notification settings is handled by NotifyHandler.
                            ReceiverAction dismissAction = new ReceiverAction(0, appStateViewModel, AppStateViewModel.class, "onDismissAlertDialogRequest",
                                    "onDismissAlertDialogRequest()V", 0, 16);
                            DialogButton cancelButton = new DialogButton(cancelLabel, dismissAction);
                            Resource settingsLabel = new Resource(R.string.move_to_app_notification_settings);
                            NotifyHandler notifyHandler = new NotifyHandler(appStateViewModel, 0);
                            DialogButton settingsButton = new DialogButton(settingsLabel, notifyHandler);
                            AlertModel alertModel = new AlertModel(title, message, null, settingsButton, cancelButton, 9);
                            Object value;
                            ViewState updated;
                            do {
                                value = stateCell.getValue();
                                updated = ViewState.copy((ViewState) value, null, null, null, alertModel, 7);
                            } while (!stateCell.compareAndSet(value, updated));
                        }
                        // This launch runs whether or not a new alert was stored above.
                        CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(appStateViewModel), null, null, new StateUpdateCoroutine(appStateViewModel, null, 1), 3);
                    }
                } else {
                    appStateViewModel.getClass();
                    CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(appStateViewModel), null, null, new StateUpdateCoroutine(appStateViewModel, null, 2), 3);
                    AnalyticsEvents.DEFAULT.getClass();
                    AnalyticsEvents.simpleSearchOff.send();
                }
                return KotlinUnit.INSTANCE;
            }
            case 13: {
                // As in case 9, the inverted Boolean goes to the update coroutine and picks the
                // event; cases 13 and 14 differ only in the coroutine's int argument, 1 against 0,
                // and in which flag events they send.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FlagViewModel flagViewModel = (FlagViewModel) this.receiver;
                flagViewModel.getClass();
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(flagViewModel), null, null, new FlagUpdateContinuation(flagViewModel, !booleanValue, null, 1), 3);
                if (!booleanValue) {
                    AnalyticsEvents.DEFAULT.getClass();
                    AnalyticsEvents.secondFlagOn.send();
                } else {
                    AnalyticsEvents.DEFAULT.getClass();
                    AnalyticsEvents.secondFlagOff.send();
                }
                return KotlinUnit.INSTANCE;
            }
            case 14: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FlagViewModel flagViewModel = (FlagViewModel) this.receiver;
                flagViewModel.getClass();
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(flagViewModel), null, null, new FlagUpdateContinuation(flagViewModel, !booleanValue, null, 0), 3);
                if (!booleanValue) {
                    AnalyticsEvents.DEFAULT.getClass();
                    AnalyticsEvents.firstFlagOn.send();
                } else {
                    AnalyticsEvents.DEFAULT.getClass();
                    AnalyticsEvents.firstFlagOff.send();
                }
                return KotlinUnit.INSTANCE;
            }
            case 15: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                QuietHoursViewModel quietHoursViewModel = (QuietHoursViewModel) this.receiver;
                quietHoursViewModel.getClass();
                // Same toggle pattern as case 9, applied to QuietHoursViewModel through
                // SuspendActionLambda with 3.
                CoroutineLauncher.launch(ViewModelScopeHolder.getViewModelScope(quietHoursViewModel), null, null, new SuspendActionLambda(quietHoursViewModel, !booleanValue, null, 3), 3);
                if (!booleanValue) {
                    AnalyticsEvents.DEFAULT.getClass();
                    AnalyticsEvents.quietHoursOn.send();
                } else {
                    AnalyticsEvents.DEFAULT.getClass();
                    AnalyticsEvents.quietHoursOff.send();
                }
                return KotlinUnit.INSTANCE;
            }
            case 16: {
                // True opens the picker for the start time and false for the end time; the stored
                // preference string for that end is parsed with TIME_FORMAT.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                QuietHoursViewModel quietHoursViewModel = (QuietHoursViewModel) this.receiver;
                quietHoursViewModel.getClass();
                SimpleDateFormat timeFormat = TimeFormats.TIME_FORMAT;
                TimeOfDay timeOfDay;
                // Read the stored start (or end) time; fall back to 23:00 (or 08:00) when it cannot be parsed.
                if (booleanValue) {
                    Object parsed;
                    try {
                        Calendar calendar = Calendar.getInstance();
                        DateFormat dateFormat = TimeFormats.TIME_FORMAT;
                        PreferenceSource source = PreferenceStore.source;
                        calendar.setTime(dateFormat.parse(((QuietHoursStartTime) PreferenceStore.get(ClassReflection.factory.classOf(QuietHoursStartTime.class))).value));
                        // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so a stored
                        // value that parses to 22:30 yields TimeOfDay(22, 30).
                        int hour = calendar.get(11);
                        int minute = calendar.get(12);
                        parsed = new TimeOfDay(hour, minute);
                    } catch (Throwable e) {
                        parsed = new ResultFailure(e);
                    }
                    TimeOfDay fallback = new TimeOfDay(23, 0);
                    timeOfDay = (TimeOfDay) (parsed instanceof ResultFailure ? fallback : parsed);
                } else {
                    Object parsed;
                    try {
                        Calendar calendar = Calendar.getInstance();
                        DateFormat dateFormat = TimeFormats.TIME_FORMAT;
                        PreferenceSource source = PreferenceStore.source;
                        calendar.setTime(dateFormat.parse(((QuietHoursEndTime) PreferenceStore.get(ClassReflection.factory.classOf(QuietHoursEndTime.class))).value));
                        int hour = calendar.get(11);
                        int minute = calendar.get(12);
                        parsed = new TimeOfDay(hour, minute);
                    } catch (Throwable e) {
                        parsed = new ResultFailure(e);
                    }
                    TimeOfDay fallback = new TimeOfDay(8, 0);
                    timeOfDay = (TimeOfDay) (parsed instanceof ResultFailure ? fallback : parsed);
                }
                // The dialog data carries the start-or-end flag, the hour and minute, a change
                // action and a dismiss action, and goes into the QuietHoursState copy through a
                // compareAndSet retry loop that rebuilds both actions on each attempt.
                StateCell timeState = quietHoursViewModel.timeState;
                Object value;
                QuietHoursState state;
                TimeChangeAction timeChangeAction;
                LambdaDispatcher3 dismissAction;
                int hour;
                int minute;
                do {
                    value = timeState.getValue();
                    state = (QuietHoursState) value;
                    timeChangeAction = new TimeChangeAction(quietHoursViewModel, booleanValue, 5);
                    dismissAction = new LambdaDispatcher3(quietHoursViewModel, 1);
                    hour = timeOfDay.hour;
                    minute = timeOfDay.minute;
                } while (!timeState.compareAndSet(value,
                        QuietHoursState.copy(state, false, null, null, new TimePickerDialogData(booleanValue, hour, minute, timeChangeAction, dismissAction), false, 23)));
                return KotlinUnit.INSTANCE;
            }
            case 17: {
                String str = (String) obj;
                str.getClass();
                ((UrlEncoder) this.receiver).getClass();
                // Returns the encoded string rather than KotlinUnit; the receiver is only
                // null-checked, since encode is called statically.
                return UrlEncoder.encode(str);
            }
            case 18:
                // Delegates to the receiver's apply and casts the result to Integer, so a
                // non-Integer result throws ClassCastException here; case 24 is identical.
                return (Integer) ((ValueMapper) this.receiver).apply(obj);
            case 19: {
                EventWrapper eventWrapper = (EventWrapper) obj;
                // Cases 19, 20, 21 and 28 are identical: after the null check the event goes to
                // the receiver's handle method.
                eventWrapper.getClass();
                ((ActionHandler) this.receiver).handle(eventWrapper);
                return KotlinUnit.INSTANCE;
            }
            case 20: {
                EventWrapper eventWrapper = (EventWrapper) obj;
                eventWrapper.getClass();
                ((ActionHandler) this.receiver).handle(eventWrapper);
                return KotlinUnit.INSTANCE;
            }
            case 21: {
                EventWrapper eventWrapper = (EventWrapper) obj;
                eventWrapper.getClass();
                ((ActionHandler) this.receiver).handle(eventWrapper);
                return KotlinUnit.INSTANCE;
            }
            case 22: {
                // Device event codes 6 and 5 set level 1 and 2 on the writer read through
                // readLocal with LOCAL_KEY, code 7 asks the host to release resources, and any
                // other code does nothing.
                int code = ((DeviceEvent) obj).code;
                ScreenComponent screenComponent = ((ScreenComponent) this.receiver).dependencies.component;
                if (code == 6) {
                    ConfigWriter configWriter = (ConfigWriter) UserRowContent.readLocal(screenComponent, CompositionLocals.LOCAL_KEY);
                    ((DefaultConfigProvider) configWriter).setLevel(1);
                } else if (code == 5) {
                    ConfigWriter configWriter = (ConfigWriter) UserRowContent.readLocal(screenComponent, CompositionLocals.LOCAL_KEY);
                    ((DefaultConfigProvider) configWriter).setLevel(2);
                } else if (code == 7) {
                    ((ConnectionStateListener) screenComponent.getHost()).releaseResources();
                }
                return KotlinUnit.INSTANCE;
            }
            case 23: {
                KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
                ReportPipeline reportPipeline = (ReportPipeline) this.receiver;
                NullableFloatHolder nullableFloatHolder = reportPipeline.options;
                boolean debugEnabled = reportPipeline.debugEnabled;
                boolean handled = false;
                CommitTextCommand commitTextCommand;
                Integer codePoint;
                // Printable keys become a text commit; other key-down events go through the key bindings.
                if (KeyUtils.isPrintable(keyEvent) && (codePoint = reportPipeline.logger.map(keyEvent)) != null) {
                    String text = new StringBuilder().appendCodePoint(codePoint.intValue()).toString();
                    commitTextCommand = new CommitTextCommand(text, 1);
                } else {
                    commitTextCommand = null;
                }
                // A text command is dispatched only when debugEnabled is true, and then options is
                // reset to null; otherwise the key is reported as not handled.
                if (commitTextCommand != null) {
                    if (debugEnabled) {
                        reportPipeline.dispatch(CollectionUtils.singletonList(commitTextCommand));
                        nullableFloatHolder.value = null;
                        handled = true;
                    }
                } else if (KeyDispatch.getAction(keyEvent) == 2) {
                    KeyBinding binding = reportPipeline.sink.find(keyEvent);
                    // A binding marked consumable runs only when debugEnabled is true; the action
                    // works on an EditorContext built from defaultResult, the scheduler, the
                    // current selection and options.
                    if (binding != null && (!binding.consumable || debugEnabled)) {
                        BooleanFlag booleanFlag = new BooleanFlag();
                        booleanFlag.value = true;
                        KeyActionRunner action = new KeyActionRunner(binding, 26, reportPipeline, booleanFlag);
                        Model2 model2 = reportPipeline.defaultResult;
                        EventSink eventSink = reportPipeline.scheduler;
                        SelectionState selection = reportPipeline.env.getSelection();
                        EditorContext editorContext = new EditorContext(model2, eventSink, selection, nullableFloatHolder);
                        action.invoke(editorContext);
                        // The callback gets a new model only when the action changed the text or
                        // the flag holder, and handled is whatever the action left in booleanFlag,
                        // which starts as true.
                        if (!FlagUtils.equal(editorContext.holder, model2.flag) || !UiComposablesKt.areEqual(editorContext.text, model2.text)) {
                            reportPipeline.callback.invoke(Model2.copy(model2, editorContext.text, editorContext.holder, 4));
                        }
                        StreamingTextBuffer streamingTextBuffer = reportPipeline.formatter;
                        // formatter may be null; when present it is marked changed after any
                        // binding runs, even if the model stayed the same.
                        if (streamingTextBuffer != null) {
                            streamingTextBuffer.changed = true;
                        }
                        handled = booleanFlag.value;
                    }
                }
                return Boolean.valueOf(handled);
            }
            case 24:
                return (Integer) ((ValueMapper) this.receiver).apply(obj);
            case 25: {
                // Cases 25, 26 and 27 are identical: after the null check the event goes to
                // handleEvent on the UserListViewModel receiver.
                UserEvent userEvent = (UserEvent) obj;
                userEvent.getClass();
                ((UserListViewModel) this.receiver).handleEvent(userEvent);
                return KotlinUnit.INSTANCE;
            }
            case 26: {
                UserEvent userEvent = (UserEvent) obj;
                userEvent.getClass();
                ((UserListViewModel) this.receiver).handleEvent(userEvent);
                return KotlinUnit.INSTANCE;
            }
            case 27: {
                UserEvent userEvent = (UserEvent) obj;
                userEvent.getClass();
                ((UserListViewModel) this.receiver).handleEvent(userEvent);
                return KotlinUnit.INSTANCE;
            }
            case 28: {
                EventWrapper eventWrapper = (EventWrapper) obj;
                eventWrapper.getClass();
                ((ActionHandler) this.receiver).handle(eventWrapper);
                return KotlinUnit.INSTANCE;
            }
            default: {
                // Every caseId not listed above lands here: it sends the item-more event, then
                // retries compareAndSet until a SelectionUiState copy carrying the event's
                // selection is stored.
                SelectionEvent selectionEvent = (SelectionEvent) obj;
                selectionEvent.getClass();
                Owner2 owner2 = (Owner2) this.receiver;
                owner2.getClass();
                ZzimEvents.DEFAULT.getClass();
                ZzimEvents.itemMore.send();
                StateCell uiStateFlow = owner2.uiStateFlow;
                Object value;
                while (!uiStateFlow.compareAndSet(value = uiStateFlow.getValue(),
                        SelectionUiState.copy((SelectionUiState) value, false, false, false, false, null, false, selectionEvent.selection, null, 191))) {
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
