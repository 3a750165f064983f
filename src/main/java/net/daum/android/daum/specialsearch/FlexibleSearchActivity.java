package net.daum.android.daum.specialsearch;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.view.MenuItem;
import android.view.Window;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import net.daum.android.daum.R;

import unnamed.ActivityInjector;
import unnamed.BaseComposeActivity;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.ErrorReporterHolder;
import unnamed.Failure;
import unnamed.IntentExtras;
import unnamed.LogHolder;
import unnamed.Navigator;
import unnamed.DebugLogger;
import unnamed.Permissions;
import unnamed.ScreenViewUtils;
import unnamed.SearchActivityComponent;
import unnamed.SearchFragmentLauncher;
import unnamed.SearchMusicActions;
import unnamed.SearchTab;
import unnamed.SpecialSearchType;
import unnamed.UiComposablesKt;
import unnamed.VoiceRecogCompanion;

/**
 * Hosts the music or voice search fragment, chosen by the "net.daum.android.daum.action" intent
 * extra. Without audio permissions it finishes at once.
 */
public final class FlexibleSearchActivity extends BaseComposeActivity {
    public static final int DEFAULT_STATE;
    public SearchTab searchFragment;
    public boolean injected = false;

    static {
        DEFAULT_STATE = 0;
    }

    public FlexibleSearchActivity() {
        // Registered in the constructor so injection is in place before onCreate runs.
        addOnContextAvailableListener(new ActivityInjector(this, 14));
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // 1 is portrait orientation.
        setRequestedOrientation(1);
        Intent intent = getIntent();

        // Finishes before any layout is set when any audio permission is missing.
        if (!Permissions.areAllGranted(new String[][]{Permissions.AUDIO_PERMISSIONS})) {
            finish();
        } else {
            Window window = getWindow();
            // 128 keeps the screen on while searching.
            window.addFlags(128);
            setContentView(R.layout.activity_browser_flex);
            ScreenViewUtils.setDefaultBackground(this, 0, 7);
            ScreenViewUtils.applyContentInsets(this, 3);
            Objects.requireNonNull(intent);
            // false here lets a fragment already registered under its tag be reused instead of
            // created again.
            showSearchFragment(intent, false);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SearchTab tab = searchFragment;
        if (tab != null) {
            tab.release();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Objects.requireNonNull(intent);
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the new extras.
        setIntent(intent);

        if (!Permissions.areAllGranted(new String[][]{Permissions.AUDIO_PERMISSIONS})) {
            finish();
        } else {
            // true makes the fragment always be created anew, even if one already exists under the
            // tag.
            showSearchFragment(intent, true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Objects.requireNonNull(item);
        boolean handled = false;
        // 16908332 is android.R.id.home, the toolbar Up button.
        if (item.getItemId() == 16908332) {
            String tabType = null;
            SearchTab tab = searchFragment;
            if (tab != null) {
                tabType = tab.getSearchType();
            }

            // The current tab gets its close action before navigating up. A null tab type matches
            // neither "voice" nor "music".
            boolean isVoice = UiComposablesKt.areEqual(tabType, "voice");
            if (isVoice) {
                VoiceRecogCompanion companion = VoiceRecogCompanion.Companion;
                Objects.requireNonNull(companion);
                VoiceRecogCompanion.closeAction.trigger();
            } else {
                boolean isMusic = UiComposablesKt.areEqual(tabType, "music");
                if (isMusic) {
                    SearchMusicActions actions = SearchMusicActions.instance;
                    Objects.requireNonNull(actions);
                    SearchMusicActions.closeAction.trigger();
                }
            }
            Navigator.navigateUp(this);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SearchTab tab = searchFragment;
        if (tab != null) {
            // The fragment's simple class name is logged as a breadcrumb. If no reporter is set,
            // it goes only to the debug log.
            String className = tab.getClass().getSimpleName();
            String screenName = "screen: " + className;

            String tag = "DU_" + "CrashTracker";
            DebugLogger logger = LogHolder.logger;
            logger.tag(tag);
            logger.log(null, screenName);

            ErrorReporter reporter = ErrorReporterHolder.reporter;
            if (reporter != null) {
                reporter.core.controller.log(screenName);
            }
        }
    }

    @Override
    public final boolean onSearchRequested() {
        // Returning false keeps the system search UI from opening over this screen.
        return false;
    }

    @Override
    public final void ensureInjected() {
        // Runs the component lookup only once per instance.
        if (!injected) {
            injected = true;
            ((SearchActivityComponent) generatedComponent()).getClass();
        }
    }

    /**
     * Parses the action extra as a SpecialSearchType name. A missing or unknown name finishes the
     * activity.
     */
    public final void showSearchFragment(Intent intent, boolean addToBackStack) {
        String actionStr = intent.getStringExtra("net.daum.android.daum.action");
        SpecialSearchType.Companion.getClass();

        Object result = null;
        if (actionStr != null) {
            try {
                // valueOf is case-sensitive and throws for unknown names. The exception is caught
                // and wrapped in a Failure.
                result = SpecialSearchType.valueOf(actionStr);
            } catch (Throwable t) {
                result = new Failure(t);
            }
        }
        // A Failure and an absent extra both end as null.
        SpecialSearchType type = result instanceof Failure ? null : (SpecialSearchType) result;

        if (type == null) {
            finish();
        } else {
            Parcelable receiver = (Parcelable) IntentExtras.getParcelable(intent, "special_search_result_receiver", ResultReceiver.class);
            ResultReceiver resultReceiver = (ResultReceiver) receiver;

            // The choice goes by enum position: 0 is music and 1 is voice. Reordering the
            // constants would swap the fragments.
            int ordinal = type.ordinal();
            Fragment fragment;
            String tag;

            if (ordinal == 0) {
                tag = "MusicSearchFragment";
                SearchFragmentLauncher launcher = new SearchFragmentLauncher(intent, resultReceiver, this, 1);

                if (addToBackStack) {
                    fragment = (Fragment) launcher.invoke();
                } else {
                    fragment = getSupportFragmentManager().findFragmentByTag(tag);
                    if (fragment == null) {
                        fragment = (Fragment) launcher.invoke();
                    }
                }
            } else if (ordinal == 1) {
                tag = "VoiceRecoViewFragment";
                SearchFragmentLauncher launcher = new SearchFragmentLauncher(intent, resultReceiver, this, 0);

                if (addToBackStack) {
                    fragment = (Fragment) launcher.invoke();
                } else {
                    fragment = getSupportFragmentManager().findFragmentByTag(tag);
                    if (fragment == null) {
                        fragment = (Fragment) launcher.invoke();
                    }
                }
            } else {
                // Any other ordinal is reported and leaves searchFragment unchanged.
                ErrorLogger.reportUnexpected();
                return;
            }
            // The fragment must implement SearchTab, or this cast throws.
            searchFragment = (SearchTab) fragment;
            return;
        }
    }
}
