/*
 * Runs a one-time setup step for one of many activity classes from a single event handler. The
 * constructor pairs a target activity with an integer kind. handleEvent switches on kind, casts
 * the target to the activity class for that kind and triggers its injection. Most branches
 * delegate to the activity's own ensureInjected. Kinds 3, 12 and 24 set the injected flag
 * themselves and read dependencies from the generated component. Kind 0 runs AppCompat delegate
 * setup instead of injection.
 */
package unnamed;

import net.daum.android.daum.AppSchemeEntryActivity;
import net.daum.android.daum.AppSchemeMainRedirectActivity;
import net.daum.android.daum.DaumActivity;
import net.daum.android.daum.browser.AddressInputActivity;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.initialization.InitializationActivity;
import net.daum.android.daum.core.ui.location.LocationSettingActivity;
import net.daum.android.daum.features.bookmark.BookmarkActivity;
import net.daum.android.daum.features.bookmark.BookmarkAddActivity;
import net.daum.android.daum.features.bot.BotActivity;
import net.daum.android.daum.features.community.main.AgoraActivity;
import net.daum.android.daum.features.entrypage.SearchActivity;
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryActivity;
import net.daum.android.daum.features.zzim.ZzimActivity;
import net.daum.android.daum.features.zzim.tagedit.ZzimTagEditActivity;
import net.daum.android.daum.history.HistoryActivity;
import net.daum.android.daum.specialsearch.FlexibleSearchActivity;
import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity;
import net.daum.android.daum.specialsearch.code.BarcodeDirectInputActivity;
import net.daum.android.daum.ui.appwidget.weather.configure.RegionSettingActivity;
import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;
import net.daum.android.daum.ui.cs.CsActivity;
import net.daum.android.daum.ui.main.MainActivity;
import net.daum.android.daum.ui.main.contents.edit.TabEditActivity;
import net.daum.android.daum.ui.setting.SettingActivity;
import net.daum.android.daum.ui.viewer.WebViewerActivity;

// Runs the setup step of the activity selected by kind.
public final class ActivityInjector
implements EventHandler {
    /**
     * Selects the branch in handleEvent. Values 0 to 26 have their own cases, and any other value,
     * negatives included, falls to the default ZzimTagEditActivity branch.
     */
    public final int kind;
    /**
     * Activity acted on by handleEvent. Its runtime class must match kind, or the cast in that
     * branch throws ClassCastException.
     */
    public final ComponentActivity target;

    /**
     * Nothing is checked here, so a mismatched activity and kind only fail when handleEvent runs.
     */
    public ActivityInjector(ComponentActivity componentActivity, int n) {
        this.kind = n;
        this.target = componentActivity;
    }

    /**
     * Ignores its componentActivity argument and always works on the stored target. Every case
     * returns after one action except case 0, which drops out of the switch to the AppCompat setup
     * at the end.
     */
    @Override
    public final void handleEvent(ComponentActivity componentActivity) {
        int n = this.kind;
        ComponentActivity componentActivity2 = this.target;
        switch (n) {
            default: {
                ((ZzimTagEditActivity)componentActivity2).ensureInjected();
                return;
            }
            case 26: {
                ((ZzimActivity)componentActivity2).ensureInjected();
                return;
            }
            case 25: {
                ((WebViewerActivity)componentActivity2).ensureInjected();
                return;
            }
            case 24: {
                TabEditActivity tabEditActivity = (TabEditActivity)componentActivity2;
                // The flag is set before the component is read, so this branch body runs at most
                // once per activity instance, even if a later step throws.
                if (tabEditActivity.injected) return;
                tabEditActivity.injected = true;
                ((TabEditor)tabEditActivity.generatedComponent()).getClass();
                return;
            }
            case 23: {
                ((SpecialSearchHistoryActivity)componentActivity2).ensureInjected();
                return;
            }
            case 22: {
                ((SettingActivity)componentActivity2).ensureInjected();
                return;
            }
            case 21: {
                ((SearchActivity)componentActivity2).ensureInjected();
                return;
            }
            case 20: {
                ((RegionSettingActivity)componentActivity2).ensureInjected();
                return;
            }
            case 19: {
                ((MainActivity)componentActivity2).ensureInjected();
                return;
            }
            case 18: {
                ((LocationSettingActivity)componentActivity2).ensureInjected();
                return;
            }
            case 17: {
                ((InitializationActivity)componentActivity2).ensureInjected();
                return;
            }
            case 16: {
                ((HistoryActivity)componentActivity2).ensureInjected();
                return;
            }
            case 15: {
                ((FlexibleSearchDarkActivity)componentActivity2).ensureInjected();
                return;
            }
            case 14: {
                ((FlexibleSearchActivity)componentActivity2).ensureInjected();
                return;
            }
            case 13: {
                ((DaumActivity)componentActivity2).ensureInjected();
                return;
            }
            case 12: {
                CsActivity csActivity = (CsActivity)componentActivity2;
                // Same once-only guard as the other inline branches, kept in this activity's
                // isInjected field.
                if (csActivity.isInjected) return;
                csActivity.isInjected = true;
                // The component is cast through ComponentSupplier to ActivityGraph, so a component
                // of any other type throws ClassCastException.
                ActivityGraph activityGraph = (ActivityGraph)(ComponentSupplier)csActivity.generatedComponent();
                ServiceGraph serviceGraph = activityGraph.serviceGraph;
                // The hub is built on first injection from whatever the history repository and app
                // config providers of the service graph return at that moment.
                csActivity.featureHub = new AppFeatureHub((HistoryRepository)serviceGraph.historyRepositoryProvider.get(), (AppConfig)serviceGraph.appConfigProvider.get());
                return;
            }
            case 11: {
                ((BrowserTabListActivity)componentActivity2).ensureInjected();
                return;
            }
            case 10: {
                ((BrowserActivity)componentActivity2).ensureInjected();
                return;
            }
            case 9: {
                ((BotActivity)componentActivity2).ensureInjected();
                return;
            }
            case 8: {
                ((BookmarkAddActivity)componentActivity2).ensureInjected();
                return;
            }
            case 7: {
                ((BookmarkActivity)componentActivity2).ensureInjected();
                return;
            }
            case 6: {
                ((BaseComposeActivity)componentActivity2).ensureInjected();
                return;
            }
            case 5: {
                ((BarcodeDirectInputActivity)componentActivity2).ensureInjected();
                return;
            }
            case 4: {
                ((AppSchemeMainRedirectActivity)componentActivity2).ensureInjected();
                return;
            }
            case 3: {
                AppSchemeEntryActivity appSchemeEntryActivity = (AppSchemeEntryActivity)componentActivity2;
                if (appSchemeEntryActivity.injected) return;
                appSchemeEntryActivity.injected = true;
                // Both scheme dependencies are read from the same service graph, obtained once
                // through the activity's generated component.
                ServiceGraph serviceGraph = ((ActivityGraph)(ComponentProvider)appSchemeEntryActivity.generatedComponent()).serviceGraph;
                appSchemeEntryActivity.schemeHandler = (SchemeHandler)serviceGraph.schemeHandlerProvider.get();
                appSchemeEntryActivity.schemeNavigator = (SchemeNavigator)serviceGraph.schemeNavigatorProvider.get();
                return;
            }
            case 2: {
                ((AgoraActivity)componentActivity2).ensureInjected();
                return;
            }
            case 1: {
                ((AddressInputActivity)componentActivity2).ensureInjected();
                return;
            }
            case 0: 
        }
        // Reached only for kind 0. It installs the delegate's factory, takes and discards the
        // bundle saved under the key androidx:appcompat (consumeRestoredState removes it from the
        // registry), then calls create, in that order.
        ActionModeOwner actionModeOwner = (ActionModeOwner)componentActivity2;
        AppCompatDelegateImpl appCompatDelegateImpl = actionModeOwner.getDelegate();
        appCompatDelegateImpl.installFactory();
        actionModeOwner.getSavedStateRegistry().consumeRestoredState("androidx:appcompat");
        appCompatDelegateImpl.create();
    }
}
