/*
 * Bundles many no-argument callbacks into one callable-reference type. caseId picks the branch,
 * and each branch casts the stored receiver to the type it expects and calls into it. Branches
 * cover feed refreshes, location permission and settings flows, weather loading and reload,
 * opening CsActivity, and submitting a search. Most branches return Unit, but case 19 returns the
 * array built by defaultsGenerator. Pairing a caseId with a receiver of the wrong type fails with
 * ClassCastException when invoked.
 */
package unnamed;

import android.content.Intent;
import android.os.WorkSource;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.location.LocationSettingActivity;
import net.daum.android.daum.core.ui.model.search.SearchIntentExtras;
import net.daum.android.daum.core.ui.model.viewer.WebViewerParams;
import net.daum.android.daum.features.entrypage.SearchActivity;
import net.daum.android.daum.ui.cs.CsActivity;
import net.daum.android.daum.ui.main.MainActivity;
import net.daum.android.daum.ui.viewer.WebViewerActivity;

public final class ReceiverActionFunction extends CallableReferenceWrapper implements Function0 {
    /**
     * Fixed at construction and used only to select the switch branch; it is not passed to super.
     * Ids outside 0 to 28 all fall into the search branch.
     */
    public final int caseId;

    /**
     * The super call takes the arguments in a different order from this constructor: flags goes
     * second and receiver fourth.
     */
    public ReceiverActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int caseId) {
        super(arity, flags, owner, receiver, name, signature);
        this.caseId = caseId;
    }

    /**
     * Only case 19 returns early; every other branch sets unit and breaks to the single return at
     * the end.
     */
    public @Override Object invoke() {
        Unit unit;
        switch (caseId) {
            // Cases 0 to 4 all make the same call, caching the seen card on the home feed view
            // model.
            case 0:
                ((MainHomeFeedViewModel) (ReceiverWrapper) this.receiver).cacheSeenCard();
                unit = Unit.INSTANCE;
                break;
            case 1:
                ((MainHomeFeedViewModel) (ReceiverWrapper) this.receiver).cacheSeenCard();
                unit = Unit.INSTANCE;
                break;
            case 2:
                ((MainHomeFeedViewModel) (ReceiverWrapper) this.receiver).cacheSeenCard();
                unit = Unit.INSTANCE;
                break;
            case 3:
                ((MainHomeFeedViewModel) (ReceiverWrapper) this.receiver).cacheSeenCard();
                unit = Unit.INSTANCE;
                break;
            case 4:
                ((MainHomeFeedViewModel) (ReceiverWrapper) this.receiver).cacheSeenCard();
                unit = Unit.INSTANCE;
                break;
            // Launches the suspend lambda on the view model's own scope and returns Unit without
            // waiting for that work.
            case 5:
                DashboardViewModel dashboardViewModel = (DashboardViewModel) this.receiver;
                CoroutineLauncher.launch$default(dashboardViewModel.scope, null, null, new MultiTaskSuspendLambda(dashboardViewModel, null, 16), 3);
                unit = Unit.INSTANCE;
                break;
            case 6:
                ((ztc) this.receiver).d();
                unit = Unit.INSTANCE;
                break;
            // Requests fine and coarse location permissions together in one launcher call.
            case 7:
                LocationSettingActivity locationSettingActivity = (LocationSettingActivity) this.receiver;
                locationSettingActivity.permissionLauncher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"});
                unit = Unit.INSTANCE;
                break;
            case 8:
                LocationSettingActivity locationSettingActivity2 = (LocationSettingActivity) this.receiver;
                locationSettingActivity2.getClass();
                // An availability result of 0 runs the in-app settings check; any other result
                // falls back to the system location settings screen.
                if (PlayServices.instance.isAvailable(locationSettingActivity2, InstallReferrerHelper.minVersion) == 0) {
                    int apiValue = LocationApi.value;
                    ApiClient settingsClient = new SettingsClientImpl(locationSettingActivity2, locationSettingActivity2, SettingsClientImpl.API, Defaults4.DEFAULT, sm7.c);
                    ArrayList<LocationRequest> requestList = new ArrayList<>();
                    // PriorityValidator.check runs on each priority before the request that uses
                    // it is built.
                    PriorityValidator.check(100);
                    LocationRequest[] requests = new LocationRequest[2];
                    // Two requests with priorities 100 and 102 share 5000 for their first timing
                    // arguments; Math.max clamps that value to at least zero.
                    requests[0] = new LocationRequest(100, 5000L, 5000L, Math.max(0L, 5000L), Long.MAX_VALUE,
                            Long.MAX_VALUE, Integer.MAX_VALUE, 0.0F, true, 5000L, 0, 0, false, new WorkSource(null),
                            null);
                    PriorityValidator.check(102);
                    requests[1] = new LocationRequest(102, 5000L, 5000L, Math.max(0L, 5000L), Long.MAX_VALUE,
                            Long.MAX_VALUE, Integer.MAX_VALUE, 0.0F, true, 5000L, 0, 0, false, new WorkSource(null),
                            null);
                    // Null entries in the u13.b result are dropped, so only non-null requests
                    // reach LocationSettingsRequest.
                    for (LocationRequest request : (ArrayList<LocationRequest>) u13.b(requests)) {
                        if (request != null) {
                            requestList.add(request);
                        }
                    }
                    LocationSettingsRequest settingsRequest = new LocationSettingsRequest(requestList, true, false);
                    ApiCallBuilder callBuilder = ApiCallBuilder.create();
                    callBuilder.call = new CheckSettingsCall(settingsRequest, 20);
                    callBuilder.methodKey = 2426;
                    // The settings check completes asynchronously, and its completion goes to a
                    // ForwardingHandler bound to the activity.
                    settingsClient.checkSettings(0, callBuilder.build()).addOnCompleteListener(new ForwardingHandler(locationSettingActivity2, 18));
                } else {
                    // Opens the system location settings screen through settingsLauncher rather
                    // than starting it directly.
                    locationSettingActivity2.settingsLauncher.launch(new Intent("android.settings.LOCATION_SOURCE_SETTINGS").addFlags(268435456));
                }
                unit = Unit.INSTANCE;
                break;
            case 9:
                LocationSettingActivity locationSettingActivity3 = (LocationSettingActivity) this.receiver;
                String str = ((LocationSettingUiState) locationSettingActivity3.getViewModel2().stateHolder.stateFlow.getValue()).content.url;
                // The URL comes from a snapshot of the current UI state; a null or blank URL
                // reloads the view model instead of opening a viewer.
                if (str != null && !StringUtils2.isBlank(str)) {
                    SettingsProvider settingsProvider = locationSettingActivity3.settingsProvider;
                    // settingsProvider must be set before this runs; if it is null, the branch
                    // throws with the name navigation and opens nothing.
                    if (settingsProvider != null) {
                        WebViewerParams webViewerParams = new WebViewerParams(18, str, true, false);
                        Intent webViewerIntent = new Intent(locationSettingActivity3, WebViewerActivity.class);
                        webViewerIntent.putExtra("web_viewer_request", webViewerParams);
                        locationSettingActivity3.resultLauncher.launch(webViewerIntent);
                    } else {
                        UiComposablesKt.throwUninitializedProperty("navigation");
                        // throw null makes sure the branch cannot complete normally even if the
                        // helper returns.
                        throw null;
                    }
                } else {
                    locationSettingActivity3.getViewModel2().reload();
                }
                unit = Unit.INSTANCE;
                break;
            // Cases 10 to 13 share one body, which refreshes the feed through the MainActivity
            // view model with a null argument.
            case 10:
            case 11:
            case 12:
            case 13:
                int i = MainActivity.tabIndex;
                ((MainActivity) this.receiver).getViewModel().refreshFeed(null);
                unit = Unit.INSTANCE;
                break;
            case 14:
                ((ztc) this.receiver).f();
                unit = Unit.INSTANCE;
                break;
            case 15:
                ((ztc) this.receiver).f();
                unit = Unit.INSTANCE;
                break;
            // Cases 16 to 18 write the boolean state: 16 sets it true, and 17 and 18 set it false.
            case 16:
                ((BooleanStateHolder) this.receiver).state.setValue(Boolean.TRUE);
                unit = Unit.INSTANCE;
                break;
            case 17:
                ((BooleanStateHolder) this.receiver).state.setValue(Boolean.FALSE);
                unit = Unit.INSTANCE;
                break;
            case 18:
                ((BooleanStateHolder) this.receiver).state.setValue(Boolean.FALSE);
                unit = Unit.INSTANCE;
                break;
            case 19:
                // The receiver is cast to lme and passed to defaultsGenerator, and the resulting
                // array is returned in place of Unit.
                return defaultsGenerator((lme) this.receiver);
            case 20:
                ((WeatherRegionViewModel) this.receiver).dispatcher.dispatch(new LoadingEvent(false));
                unit = Unit.INSTANCE;
                break;
            case 21:
                pbg messageState = ((WeatherRegionViewModel) this.receiver).messageState;
                messageState.getClass();
                messageState.p(null, "");
                unit = Unit.INSTANCE;
                break;
            case 22:
                WeatherRegionViewModel weatherRegionViewModel = (WeatherRegionViewModel) this.receiver;
                Dispatcher dispatcher = weatherRegionViewModel.dispatcher;
                // On a CellularNetworkState, reload runs when the setting is enabled, and
                // SingletonHolder2.INSTANCE is dispatched otherwise. Any other network state shows
                // a toast with the error_network_message string.
                if (weatherRegionViewModel.networkMonitor.currentState() instanceof CellularNetworkState) {
                    if (weatherRegionViewModel.settingsHolder.get().enabled) {
                        weatherRegionViewModel.reload();
                    } else {
                        dispatcher.dispatch(SingletonHolder2.INSTANCE);
                    }
                } else {
                    dispatcher.dispatch(new ShowToast(WidgetHelper.getString(weatherRegionViewModel, R.string.error_network_message)));
                }
                unit = Unit.INSTANCE;
                break;
            case 23:
                ((WeatherRegionViewModel) this.receiver).dispatcher.dispatch(new LoadingEvent(true));
                unit = Unit.INSTANCE;
                break;
            case 24:
                bze._access$onClosed((bze) this.receiver);
                unit = Unit.INSTANCE;
                break;
            case 25:
                ((ztc) this.receiver).d();
                unit = Unit.INSTANCE;
                break;
            case 26:
                int i2 = SearchActivity.REQUEST_CODE;
                SearchActivity searchActivity = (SearchActivity) this.receiver;
                MainComponent mainComponent = searchActivity.contentHolder;
                // CsActivity is started only when contentHolder is set, and the search screen then
                // finishes itself. A null contentHolder throws with the name navigation.
                if (mainComponent != null) {
                    searchActivity.startActivity(new Intent(searchActivity, CsActivity.class));
                    searchActivity.finish();
                    unit = Unit.INSTANCE;
                } else {
                    UiComposablesKt.throwUninitializedProperty("navigation");
                    throw null;
                }
                break;
            // getClass on the receiver serves only as a null check and throws NullPointerException
            // when the receiver is null; the event send does not use the view model.
            case 27:
                ((SearchViewModel5) this.receiver).getClass();
                SearchActionEvents.PRIMARY.send();
                unit = Unit.INSTANCE;
                break;
            case 28:
                ((SearchViewModel5) this.receiver).getClass();
                SearchActionEvents.SECONDARY.send();
                unit = Unit.INSTANCE;
                break;
            // Every other caseId, including 29 and any negative value, submits the search query
            // unless shouldSkipSearch returns true.
            default:
                SearchViewModel5 searchViewModel5 = (SearchViewModel5) this.receiver;
                searchViewModel5.getClass();
                if (!searchViewModel5.shouldSkipSearch()) {
                    String query = searchViewModel5.getQuery();
                    // Strip characters <= ' ' from both ends
                    int end = query.length() - 1;
                    // While startFound is false, start moves right past leading spaces; after
                    // that, end moves left past trailing ones. For two spaces, then ab, a space
                    // and a newline, start stops at 2 and end at 3, giving ab. An all-space query
                    // leaves start beyond end and yields an empty string.
                    int start = 0;
                    boolean startFound = false;
                    while (start <= end) {
                        boolean isSpace = query.charAt(!startFound ? start : end) <= ' ';
                        if (!startFound) {
                            if (!isSpace) {
                                startFound = true;
                            } else {
                                start++;
                            }
                            continue;
                        }
                        if (!isSpace) {
                            break;
                        }
                        end--;
                    }
                    String trim = query.subSequence(start, end + 1).toString();
                    // A query that passes isCsScheme clears suggestions instead of updating the
                    // query. Otherwise shouldSkipSearch is consulted a second time before any
                    // update.
                    if (FeedComponents.isCsScheme(trim)) {
                        searchViewModel5.updateSuggestionState(EmptySuggestion.INSTANCE);
                    } else if (!searchViewModel5.shouldSkipSearch()) {
                        // A valid web URL becomes the query as it is; anything else is turned into
                        // a search URL.
                        if (UrlUtils.isValidWebUrl(trim, false)) {
                            searchViewModel5.updateQuery(trim);
                        } else {
                            SearchUrlBuilder searchUrlBuilder = new SearchUrlBuilder();
                            searchUrlBuilder.query = trim;
                            SearchIntentExtras searchIntentExtras = searchViewModel5.intentExtras;
                            searchUrlBuilder.searchType = searchIntentExtras != null ? searchIntentExtras.category : null;
                            searchUrlBuilder.timeLimit = searchViewModel5.callbacks.timeLimit;
                            searchUrlBuilder.maxCollection = searchIntentExtras != null ? SearchViewModel5.toServiceCode(searchIntentExtras) : null;
                            SearchIntentExtras searchIntentExtras2 = searchViewModel5.intentExtras;
                            // shortForm is "1" only when intentExtras exist and daParamType equals
                            // 201326592; otherwise it stays null.
                            searchUrlBuilder.shortForm = (searchIntentExtras2 == null || searchIntentExtras2.daParamType != 201326592) ? null : "1";
                            // The built URL goes through appendDaCode with 1 before it replaces
                            // the query.
                            searchViewModel5.updateQuery(searchViewModel5.appendDaCode(1, searchUrlBuilder.toString()));
                        }
                    }
                    SearchEventSpec searchEventSpec = SearchEventSpec.DEFAULT;
                    searchEventSpec.getClass();
                    // The search-button event is sent for every unskipped submission, whether or
                    // not the query was updated.
                    SearchEventSpec.SEARCH_BUTTON.send();
                    unit = Unit.INSTANCE;
                } else {
                    unit = Unit.INSTANCE;
                }
                break;
        }
        return unit;
    }

    /**
     * Builds an argument array with one slot per parameter, plus one more when isSuspend is true.
     * Int mask slots follow, then one final slot.
     */
    private final Object defaultsGenerator(final nga receiver) {
        receiver.getClass();
        List parameters = receiver.getParameters();
        int size = parameters.size();
        int argumentCount = (receiver.isSuspend() ? 1 : 0) + size;
        Iterable iterable = (Iterable) parameters;
        int valueCount;
        // Empty collections skip the counting loop; both paths start the count at zero.
        if (iterable instanceof Collection && ((Collection) iterable).isEmpty()) {
            valueCount = 0;
        } else {
            valueCount = 0;
            for (ome parameter : (Iterable<ome>) iterable) {
                // Only parameters whose z() is VALUE or CONTEXT are counted. A count that wraps
                // past Integer.MAX_VALUE reaches u13.t() and a thrown null, so counting never
                // continues with a negative value.
                if ((parameter.z() == zha.VALUE || parameter.z() == zha.CONTEXT) && ++valueCount < 0) {
                    u13.t();
                    throw null;
                }
            }
        }
        // Adding 31 before the division rounds up: 0 counted parameters give 0 masks, 1 to 32 give
        // 1, and 33 give 2.
        valueCount += 31;
        // One mask int per 32 parameters
        int maskSize = valueCount / 32;
        // For a suspend receiver with 3 parameters, all of them counted, argumentCount is 4 and
        // maskSize is 1, so the array length is 6.
        Object[] args = new Object[argumentCount + maskSize + 1];
        // Slots are addressed by p(), not by iteration order; a parameter that matches neither
        // condition leaves its slot null.
        for (ome parameter : (Iterable<ome>) iterable) {
            if (parameter.E() && !tsh.i(parameter.A())) {
                int index = parameter.p();
                jia type = parameter.A();
                type.getClass();
                args[index] = tsh.f(bgh.e(type));
                continue;
            }
            if (parameter.F()) {
                args[parameter.p()] = mme.j(parameter.A());
            }
        }
        // Mask slots receive boxed Integer zeros, and the trailing slot after them stays null.
        for (int index = 0; index < maskSize; index++) {
            args[argumentCount + index] = 0;
        }
        return args;
    }

}
