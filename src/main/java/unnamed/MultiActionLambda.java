/*
 * Bundles thirty one-argument callbacks into one class: kinds 0 to 28 plus a default. invoke casts
 * the captured target and the input to the types its kind expects, then runs that branch. Branches
 * render collection and map elements as text, finish activities with an Intent result, forward
 * actions and click logs to view models, set accessibility labels, post fragment results and test
 * items for equality. Most return the unit instance, while some return a String, a Boolean or
 * null. A target or input of the wrong type for the kind throws ClassCastException, and any kind
 * above 28 runs the default branch.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;

import java.util.ArrayList;
import java.util.Map;

import net.daum.android.daum.AppSchemeMainRedirectActivity;
import net.daum.android.daum.R;
import net.daum.android.daum.browser.AddressInputActivity;
import net.daum.android.daum.browser.ui.fragment.AddressInputResult;
import net.daum.android.daum.browser.ui.fragment.BrowserTabListResult;
import net.daum.android.daum.browser.ui.view.AddressBarListView;
import net.daum.android.daum.core.ui.model.bookmark.BookmarkListResultUiModel;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;
import net.daum.android.daum.features.bookmark.BookmarkActivity;
import net.daum.android.daum.features.bot.BotActivity;
import net.daum.android.daum.scheme.AppScheme;
import net.daum.android.daum.scheme.AppSchemeLauncher;
import net.daum.android.daum.scheme.AppSchemeResolver;
import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;

// Single-argument callback; kind selects the captured target and the action run on the input.
public final class MultiActionLambda implements UnaryFunction {
    public final int kind;
    public final Object target;

    /**
     * Ignores the context and fixes kind 17, the BotActivity action handler.
     */
    public MultiActionLambda(Context context, BotActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public MultiActionLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object input) {
        int k = this.kind;
        // Stays null unless case 4 finds a window token.
        IBinder windowToken = null;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        Object obj = this.target;
        switch (k) {
            case 0:
                // A collection that contains itself prints the "(this Collection)" marker for that
                // element instead of its own text.
                return input == ((BaseCollection) obj) ? "(this Collection)" : String.valueOf(input);
            case 1:
                Dispatcher dispatcher = (Dispatcher) obj;
                UiTypeValue typeValue = (UiTypeValue) input;
                // Pairs the incoming UI type with whatever ListUtils.elementOrNull returns for
                // dispatcher.values.
                dispatcher.update(typeValue, (String) ListUtils.elementOrNull(dispatcher.values));
                return kotlinUnit;
            case 2:
                BaseMap map = (BaseMap) obj;
                Map.Entry entry = (Map.Entry) input;
                // Builds one "key=value" entry; for example, key "a" with value 1 gives "a=1". A
                // key or value that is the map itself prints "(this Map)".
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                StringBuilder keyPart = sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                keyPart.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            case 3:
                AddressBarListView addressBarListView = (AddressBarListView) obj;
                int position = ((Integer) input).intValue();
                ViewPager viewPager = addressBarListView.viewPager;
                // When there is no pager, the requested position is dropped.
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
                return kotlinUnit;
            case 4:
                AddressInputActivity addressInputActivity = (AddressInputActivity) obj;
                AddressInputResult addressInputResult = (AddressInputResult) input;
                int inputFlags = AddressInputActivity.NO_FLAGS;
                // A missing window or decor view leaves the token null, which skips the keyboard
                // step below.
                Window window = addressInputActivity.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    if (decorView != null) {
                        windowToken = decorView.getWindowToken();
                    }
                }
                Context appContext = AppGlobals.context();
                // Hide the soft keyboard before leaving the screen.
                if (windowToken != null) {
                    // The service is looked up through the application context rather than through
                    // the activity.
                    InputMethodManager inputMethodManager = (InputMethodManager) appContext.getSystemService("input_method");
                    // The keyboard is only hidden while the input method manager reports itself
                    // active.
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                    }
                }
                // A null result finishes with no result set, so the caller sees Activity's default
                // RESULT_CANCELED. Otherwise -1 is RESULT_OK, with the result stored under
                // "address_bar_result".
                if (addressInputResult != null) {
                    Intent intent = new Intent();
                    intent.putExtra("address_bar_result", addressInputResult);
                    addressInputActivity.setResult(-1, intent);
                }
                addressInputActivity.finish();
                return kotlinUnit;
            case 5:
                TabActions tabActions = (TabActions) obj;
                String feedType = (String) input;
                // The target must actually be a HomeFeedBottomSheetViewModel. The feed type is
                // sent first, and the "info_more" click is logged only when createFeedSlot returns
                // a slot.
                HomeFeedBottomSheetViewModel homeFeedBottomSheetViewModel = (HomeFeedBottomSheetViewModel) tabActions;
                homeFeedBottomSheetViewModel.sendAction(new SelectFeedType(feedType));
                ClickTracker clickTracker = homeFeedBottomSheetViewModel.tracker;
                SlotActionInfo infoMoreSlot = homeFeedBottomSheetViewModel.createFeedSlot("info_more");
                if (infoMoreSlot != null) {
                    clickTracker.dispatch(infoMoreSlot);
                }
                return kotlinUnit;
            case 6:
                ScreenRouteModel screenRouteModel = (ScreenRouteModel) obj;
                GraphicsLayerState graphicsLayer = (GraphicsLayerState) input;
                // Elevation is 180 while expandedState holds true and 0 otherwise, read each time
                // this runs.
                graphicsLayer.setShadowElevation(((Boolean) ((MutableValueState) screenRouteModel.expandedState).getValue()).booleanValue() ? 180.0f : 0.0f);
                return kotlinUnit;
            case 7:
                ContinuationResumer continuationResumer = (ContinuationResumer) obj;
                ValueType failureValue = (ValueType) input;
                // Resumes the captured continuation with a failure result wrapping the input
                // value.
                continuationResumer.continuation.resumeWith(new ResultWrapper(new FailureWrapper(failureValue)));
                return kotlinUnit;
            case 8:
                AppSchemeMainRedirectActivity appSchemeMainRedirectActivity = (AppSchemeMainRedirectActivity) obj;
                Throwable error = (Throwable) input;
                // The throwable is not inspected; any error only marks the activity as restored.
                appSchemeMainRedirectActivity.wasRestored = true;
                return kotlinUnit;
            case 9:
                BarcodeScanner barcodeScanner = (BarcodeScanner) obj;
                // When modules are available, compareAndSet installs ScannerAvailable only if no
                // detector state is set yet. Otherwise a loader named after the scanner class's
                // simple name is registered, and an install is requested with a list holding just
                // the detector.
                if (((ModuleAvailabilityResponse) input).areModulesAvailable()) {
                    StateHolder optionalDetector = barcodeScanner.optionalDetector;
                    optionalDetector.compareAndSet(null, ScannerAvailable.INSTANCE);
                } else {
                    ModelManager modelManager = barcodeScanner.modelManager;
                    modelManager.register(FeedLoader.create(BarcodeScanner.class.getSimpleName(), barcodeScanner));
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(barcodeScanner.detector);
                    modelManager.install(new MultiRoleHolder(arrayList, barcodeScanner));
                }
                return kotlinUnit;
            case 10:
                BaseComposeActivity baseComposeActivity = (BaseComposeActivity) obj;
                SelectionMode selectionMode = baseComposeActivity.actionMode;
                // Ends the current action mode if one is open; with none, nothing happens.
                if (selectionMode != null) {
                    selectionMode.finish();
                }
                return kotlinUnit;
            case 11:
                CheckerRegistry checkerRegistry = (CheckerRegistry) obj;
                DrawState drawState = (DrawState) input;
                // Content goes into the layer first and the overlay is drawn afterwards, both
                // against the same registry.
                LayerDrawing.drawContentIntoLayer(drawState, checkerRegistry, new DrawContentLambda(drawState, 0));
                LayerOverlay.draw(drawState, checkerRegistry);
                return kotlinUnit;
            case 12:
                ActionHandler2 actionHandler2 = (ActionHandler2) obj;
                SuspendInvoker action = (SuspendInvoker) input;
                // The handler must be a BirthdayViewModel. After the action is sent, a
                // "birthday_save" log is dispatched only when the birthday provider has current
                // metadata.
                BirthdayViewModel birthdayViewModel = (BirthdayViewModel) actionHandler2;
                birthdayViewModel.sendAction(new BirthdayAction(action));
                FeedMeta feedMeta = birthdayViewModel.birthdayProvider.current();
                if (feedMeta != null) {
                    ActionLog saveLog = new ActionLog(feedMeta, "birthday_save");
                    birthdayViewModel.navigator.dispatch(saveLog);
                }
                return kotlinUnit;
            case 13:
                Activity activity = (BookmarkActivity) obj;
                BookmarkListResultUiModel bookmarkListResultUiModel = (BookmarkListResultUiModel) input;
                int bookmarkFlags = BookmarkActivity.defaultFlag;
                // Same result pattern as kind 4, under the "bookmark_list_result" extra, but
                // without touching the keyboard.
                if (bookmarkListResultUiModel != null) {
                    Intent intent2 = new Intent();
                    intent2.putExtra("bookmark_list_result", bookmarkListResultUiModel);
                    activity.setResult(-1, intent2);
                }
                activity.finish();
                return kotlinUnit;
            case 14:
                BookmarkFolderFragment bookmarkFolderFragment = (BookmarkFolderFragment) obj;
                FolderParams result = (FolderParams) input;
                DurationUnits durationUnits = BookmarkFolderFragment.pool;
                Bundle arguments = bookmarkFolderFragment.getArguments();
                String requestKey;
                // Uses the caller-supplied request key from the arguments. It falls back to
                // "bookmark.folder.request.key" when there are no arguments or no key.
                if (arguments == null || (requestKey = arguments.getString("key_fragment_result_request")) == null) {
                    requestKey = "bookmark.folder.request.key";
                }
                Pair2[] pairs = new Pair2[2];
                // The folder id is passed unchanged and may be null. The title is resolved to text
                // against the fragment's context, and requireContext throws IllegalStateException
                // if the fragment is not attached.
                Long l = result.folderId;
                pairs[0] = new Pair2("key_folder_id", l);
                LocalizedText localizedText = result.title;
                Context fragmentContext = bookmarkFolderFragment.requireContext();
                pairs[1] = new Pair2("key_title", localizedText.resolve(fragmentContext));
                // The two pairs become a bundle that is posted as the fragment result under the
                // chosen key.
                AndroidUtils.setFragmentResult(SideSheetOffsets.pairsToBundle(pairs), bookmarkFolderFragment, requestKey);
                return kotlinUnit;
            case 15:
                BookmarkListFragment2 bookmarkListFragment2 = (BookmarkListFragment2) obj;
                BookmarkAdapter bookmarkAdapter = bookmarkListFragment2.adapter;
                // Selects the whole_view radio button only when an adapter is present.
                if (bookmarkAdapter != null) {
                    ((RadioGroup) bookmarkAdapter.radioGroup).check(R.id.whole_view);
                }
                return kotlinUnit;
            case 16:
                ViewHolderState viewHolderState = (ViewHolderState) obj;
                SemanticsReceiver holderSemantics = (SemanticsReceiver) input;
                // Kinds 16 and 18 to 21 differ only in which target type and field supply the
                // accessibility label.
                ConfigBuilderKt.setLabel(holderSemantics, viewHolderState.label);
                return kotlinUnit;
            case 17:
                BotActivity botActivity = (BotActivity) obj;
                UiAction uiAction = (UiAction) input;
                // An OpenScheme requires navigation to be set, otherwise
                // throwUninitializedProperty throws. With no host activity found, the URL is
                // ignored.
                if (uiAction instanceof OpenScheme) {
                    String url = ((OpenScheme) uiAction).url;
                    if (botActivity.navigation == null) {
                        RuntimeChecks.throwUninitializedProperty("navigation");
                        throw null;
                    }
                    Activity hostActivity = ActivityFinder.findActivity(botActivity);
                    if (hostActivity != null) {
                        AppScheme appScheme = AppSchemeResolver.resolve(Uri.parse(url), AppScheme.From.External.INSTANCE);
                        // The URL is resolved as an external app scheme. When it does not resolve
                        // or tryOpen reports failure, UrlOpener.handleUrl takes it, with a
                        // fallback callback bound to this activity and URL.
                        if (appScheme == null || !AppSchemeLauncher.tryOpen(appScheme, hostActivity)) {
                            UrlOpener.handleUrl(hostActivity, url, new MultiLambda2(12, botActivity, url));
                        }
                    }
                } else {
                    // A CloseAction finishes the activity. Any other action is logged and yields
                    // null instead of the unit instance.
                    if (!(uiAction instanceof CloseAction)) {
                        ErrorLogger.log();
                        return null;
                    }
                    botActivity.finish();
                }
                return kotlinUnit;
            case 18:
                LabelSource labelSource = (LabelSource) obj;
                SemanticsReceiver semantics = (SemanticsReceiver) input;
                ConfigBuilderKt.setLabel(semantics, labelSource.label);
                return kotlinUnit;
            case 19:
                LabeledItem labeledItem = (LabeledItem) obj;
                SemanticsReceiver semantics2 = (SemanticsReceiver) input;
                ConfigBuilderKt.setLabel(semantics2, labeledItem.a11y);
                return kotlinUnit;
            case 20:
                LabeledElement labeledElement = (LabeledElement) obj;
                SemanticsReceiver semantics3 = (SemanticsReceiver) input;
                ConfigBuilderKt.setLabel(semantics3, labeledElement.label);
                return kotlinUnit;
            case 21:
                LabeledNode labeledNode = (LabeledNode) obj;
                SemanticsReceiver semantics4 = (SemanticsReceiver) input;
                ConfigBuilderKt.setLabel(semantics4, labeledNode.accessibilityLabel);
                return kotlinUnit;
            case 22:
                ActionDispatcher8 actionDispatcher8 = (ActionDispatcher8) obj;
                BrowserRequest browserRequest = (BrowserRequest) input;
                // Kinds 22 and 23 forward the browser request unchanged to the captured
                // dispatcher.
                actionDispatcher8.invoke(browserRequest);
                return kotlinUnit;
            case 23:
                LambdaDispatcher2 lambdaDispatcher2 = (LambdaDispatcher2) obj;
                BrowserRequest browserRequest2 = (BrowserRequest) input;
                lambdaDispatcher2.invoke(browserRequest2);
                return kotlinUnit;
            case 24:
                BrowserCaptureFragment browserCaptureFragment = (BrowserCaptureFragment) obj;
                // The input is ignored; an empty bundle is posted under
                // "browser_capture_request_key".
                AndroidUtils.setFragmentResult(new Bundle(), browserCaptureFragment, "browser_capture_request_key");
                return kotlinUnit;
            case 25:
                PageItem pageItem = (PageItem) obj;
                PageItem other = (PageItem) input;
                // Returns a Boolean: whether the input item has the same key as the captured one,
                // compared with equals.
                return RuntimeChecks.areEqual(other.key, pageItem.key);
            case 26:
                BrowserTabListActivity browserTabListActivity = (BrowserTabListActivity) obj;
                // State is saved before the result is chosen. A non-blank pending tab id returns
                // OpenTab; otherwise closeBrowser decides between ExitBrowser and finishing with
                // no result.
                browserTabListActivity.getViewModel().saveState();
                String tabId = browserTabListActivity.getViewModel().pendingTabId;
                if (tabId == null || StringUtils2.isBlank(tabId)) {
                    if (!((BrowserTabListUiState) browserTabListActivity.getViewModel().uiStateHolder.state.getValue()).closeBrowser) {
                        browserTabListActivity.finish();
                    } else {
                        Intent exitIntent = new Intent();
                        exitIntent.putExtra("browser_tab_list_result", BrowserTabListResult.ExitBrowser.instance);
                        browserTabListActivity.setResult(-1, exitIntent);
                        browserTabListActivity.finish();
                        // This path returns early, so the tab list session is not reset after an
                        // exit result, unlike the other two paths.
                        return kotlinUnit;
                    }
                } else {
                    BrowserTabListResult.OpenTab openTab = new BrowserTabListResult.OpenTab(tabId);
                    Intent openIntent = new Intent();
                    openIntent.putExtra("browser_tab_list_result", openTab);
                    browserTabListActivity.setResult(-1, openIntent);
                    browserTabListActivity.finish();
                }
                TabListSession.instance.reset();
                return kotlinUnit;
            case 27:
                // Returns whatever the view's superclass touch handling returns for this event.
                return NestedScrollTouchView.invokeSuperOnTouchEvent((NestedScrollTouchView) obj, (MotionEvent) input);
            case 28:
                ObserverOwner observerOwner = (ObserverOwner) obj;
                ObserverEntry observerEntry = (ObserverEntry) input;
                // Returns a Boolean from an identity check of the entry's owner, not from equals.
                return observerEntry.owner == observerOwner;
            default:
                ConstraintStateStore constraintStateStore = (ConstraintStateStore) obj;
                ViewModel2 viewModel2 = (ViewModel2) input;
                // Any kind not listed above lands here and hands the input view model to the
                // store's topCorner callback.
                UnaryFunction topCornerCallback = (UnaryFunction) constraintStateStore.topCorner;
                topCornerCallback.invoke(viewModel2);
                return kotlinUnit;
        }
    }
}
