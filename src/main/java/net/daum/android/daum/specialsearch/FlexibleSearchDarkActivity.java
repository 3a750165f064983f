package net.daum.android.daum.specialsearch;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.ResultReceiver;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import net.daum.android.daum.R;
import net.daum.android.daum.specialsearch.flower.FlowerSearchParams;

import unnamed.ActivityInjector;
import unnamed.BarcodeSearchFragment;
import unnamed.BaseComposeActivity;
import unnamed.DarkSearchActivityComponent;
import unnamed.DarkSearchType;
import unnamed.DebugLogger;
import unnamed.DispatchLambda;
import unnamed.DispatchingLambda;
import unnamed.ErrorLogger;
import unnamed.ErrorReporter;
import unnamed.ErrorReporterHolder;
import unnamed.Failure;
import unnamed.FlowerSearchActions;
import unnamed.FlowerSearchFragment;
import unnamed.IntentExtras;
import unnamed.LogHolder;
import unnamed.Navigator;
import unnamed.Permissions;
import unnamed.ScreenViewUtils;
import unnamed.SearchCodeEvents;
import unnamed.SearchTab;
import unnamed.UiComposablesKt;

/**
 * Hosts the barcode or flower search fragment, chosen by the action intent extra. Without camera
 * permissions it finishes at once.
 */
public final class FlexibleSearchDarkActivity extends BaseComposeActivity {
    public static final int DEFAULT_STATE;
    public SearchTab searchFragment;
    public boolean injected = false;

    static {
        DEFAULT_STATE = 0;
    }

    public FlexibleSearchDarkActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 15));
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setRequestedOrientation(1);
        Intent intent = getIntent();

        // Finishes before any layout is set when any camera permission is missing.
        if (!Permissions.areAllGranted(new String[][]{Permissions.CAMERA_PERMISSIONS})) {
            finish();
            return;
        }
        // 128 keeps the screen on while the camera is in use.
        getWindow().addFlags(128);
        setContentView(R.layout.activity_browser_flex);
        ScreenViewUtils.setDefaultBackground(this, R.color.color_daum_black, 5);
        ScreenViewUtils.applyContentInsets(this, 3);
        Objects.requireNonNull(intent);
        showSearchFragment(intent, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (searchFragment != null) {
            searchFragment.release();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        // A null event throws before any fragment check.
        if (event == null) {
            throw new NullPointerException();
        }

        // Only the barcode and flower fragments intercept keys. Every other tab, or none, falls
        // through to super.
        SearchTab fragment = searchFragment;
        boolean isBarcodeFragment = fragment instanceof BarcodeSearchFragment;
        if (!isBarcodeFragment) {
            boolean isFlowerFragment = fragment instanceof FlowerSearchFragment;
            if (!isFlowerFragment) {
                return super.onKeyDown(keyCode, event);
            }
        }

        // Swallow the hardware camera key press while a capture fragment is shown
        if (event.getAction() == 0 && keyCode == 27) {
            // 27 is KEYCODE_CAMERA and 0 is ACTION_DOWN. Only the down press is consumed; the up
            // event still reaches super.
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        Objects.requireNonNull(intent);
        super.onNewIntent(intent);
        setIntent(intent);

        if (!Permissions.areAllGranted(new String[][]{Permissions.CAMERA_PERMISSIONS})) {
            finish();
        } else {
            // true makes the fragment always be created anew, even if one exists under the tag.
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

            // The current tab gets its close event before navigating up. A null tab type matches
            // neither "flower" nor "code".
            boolean isFlower = UiComposablesKt.areEqual(tabType, "flower");
            if (isFlower) {
                FlowerSearchActions instance = FlowerSearchActions.instance;
                Objects.requireNonNull(instance);
                FlowerSearchActions.closeAction.trigger();
            } else {
                boolean isCode = UiComposablesKt.areEqual(tabType, "code");
                if (isCode) {
                    SearchCodeEvents datastore = SearchCodeEvents.DEFAULT_INSTANCE;
                    Objects.requireNonNull(datastore);
                    SearchCodeEvents.CLOSE_EVENT.trigger();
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
        if (!injected) {
            // Runs the component lookup only once per instance.
            injected = true;
            ((DarkSearchActivityComponent) generatedComponent()).getClass();
        }
    }

    /**
     * Parses the action extra as a DarkSearchType name. A missing or unknown name finishes the
     * activity.
     */
    public final void showSearchFragment(Intent intent, boolean addToBackStack) {
        String actionStr = intent.getStringExtra("net.daum.android.daum.action");
        DarkSearchType.Companion.getClass();

        Object result = null;
        if (actionStr != null) {
            try {
                result = DarkSearchType.valueOf(actionStr);
            } catch (Throwable t) {
                result = new Failure(t);
            }
        }
        // A Failure from an unknown name and an absent extra both end as null.
        DarkSearchType type = result instanceof Failure ? null : (DarkSearchType) result;

        if (type == null) {
            finish();
            return;
        }

        Parcelable receiver = (Parcelable) IntentExtras.getParcelable(intent, "special_search_result_receiver", ResultReceiver.class);
        ResultReceiver resultReceiver = (ResultReceiver) receiver;

        int ordinal = type.ordinal();
        Fragment fragment;
        String tag;

        // The choice goes by enum position: 0 is barcode and 1 is flower. Reordering the constants
        // would swap the fragments.
        if (ordinal == 0) {
            tag = "BarcodeSearchFragment";
            PackageManager pm = getPackageManager();
            // On a device with no camera, the lookup uses "BarcodeSearchNoCameraFragment", so a
            // fragment stored under the camera tag is not reused.
            if (!pm.hasSystemFeature("android.hardware.camera.any")) {
                tag = "BarcodeSearchNoCameraFragment";
            }

            DispatchLambda lambda = new DispatchLambda(2, this, resultReceiver);
            if (addToBackStack) {
                fragment = (Fragment) lambda.invoke();
            } else {
                fragment = getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = (Fragment) lambda.invoke();
                }
            }
        } else if (ordinal == 1) {
            tag = "FlowerSearchCaptureFragment";
            PackageManager pm = getPackageManager();
            if (!pm.hasSystemFeature("android.hardware.camera.any")) {
                tag = "FlowerSearchNoCameraFragment";
            }

            // The flower parameters and the result receiver are both handed to the factory as read
            // from the intent.
            Parcelable paramsParcelable = (Parcelable) IntentExtras.getParcelable(intent, "flower.search.params", FlowerSearchParams.class);
            FlowerSearchParams params = (FlowerSearchParams) paramsParcelable;

            DispatchingLambda lambda = new DispatchingLambda(this, 10, params, resultReceiver);
            if (addToBackStack) {
                fragment = (Fragment) lambda.invoke();
            } else {
                fragment = getSupportFragmentManager().findFragmentByTag(tag);
                if (fragment == null) {
                    fragment = (Fragment) lambda.invoke();
                }
            }
        } else {
            // Any other ordinal is reported and leaves searchFragment unchanged.
            ErrorLogger.reportUnexpected();
            return;
        }

        // The fragment must implement SearchTab, or this cast throws.
        searchFragment = (SearchTab) fragment;
    }
}
