/*
 * Hosts the camera-based barcode/QR and flower search pages in a black, portrait, keep-screen-on
 * window. The static starters build an intent naming the search kind, attach the optional result
 * receiver and params, and start it only after the camera permission is granted. onCreate and
 * onNewIntent check that permission again, then hand the intent to showSearchFragment.
 * showSearchFragment picks or builds the page and stores it in searchFragment, which the key,
 * up-navigation, resume and destroy handlers then consult.
 */
package net.daum.android.daum.specialsearch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;

import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;
import net.daum.android.daum.R;
import net.daum.android.daum.core.common.utils.LogUtils;
import net.daum.android.daum.core.log.tiara.CodeSearchTiara;
import net.daum.android.daum.core.log.tiara.FlowerSearchTiara;
import net.daum.android.daum.core.ui.permission.PermissionUtils;
import net.daum.android.daum.specialsearch.barcode.BarcodeCaptureFragment;
import net.daum.android.daum.specialsearch.flower.FlowerSearchFragment;
import net.daum.android.daum.specialsearch.flower.FlowerSearchParams;
import net.daum.android.daum.specialsearch.flower.nocamera.FlowerSearchNoCameraFragment;

@AndroidEntryPoint
public final class FlexibleSearchDarkActivity extends Hilt_FlexibleSearchDarkActivity {
    /**
     * Set only by showSearchFragment and null until a page is shown, so every reader checks it for
     * null first.
     */
    public SpecialSearchPage searchFragment;

    /** The search kinds this activity hosts, by the name the "net.daum.android.daum.action" extra carries. */
    enum DarkSearchType {
        /**
         * The ordinal matters as well as the name: showSearchFragment branches on 0 for Barcode
         * and 1 for Flower, so reordering these constants would swap the pages.
         */
        Barcode,
        Flower,
    }

    /**
     * Starts the barcode / QR code search once the camera permission is granted; the result comes
     * back to the receiver as the parcelable "special_search_result" (without a receiver the page
     * opens the result itself).
     */
    public static void startCodeSearch(Context context, @Nullable ResultReceiver receiver) {
        // SINGLE_TOP with REORDER_TO_FRONT lets an existing instance take the new request through
        // onNewIntent instead of stacking a second activity.
        Intent intent = new Intent(context, FlexibleSearchDarkActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("net.daum.android.daum.action", DarkSearchType.Barcode.name())
                .putExtra("special_search_result_receiver", receiver);
        // A denied request does nothing, so the activity is never started without the camera.
        FlexibleSearchActivity.startWithPermission(context, PermissionUtils.INSTANCE.getCameraPermissions(), "카메라", intent);
    }

    /** Flower search, as startCodeSearch. */
    public static void startFlowerSearch(Context context, FlowerSearchParams params, @Nullable ResultReceiver receiver) {
        Intent intent = new Intent(context, FlexibleSearchDarkActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("net.daum.android.daum.action", DarkSearchType.Flower.name())
                .putExtra("special_search_result_receiver", receiver)
                .putExtra("flower.search.params", params);
        // Widget launches are marked with the parent extra; other launches carry no parent extra.
        if (params.getWidget()) {
            intent.putExtra("net.daum.android.daum.parent", "appwidget");
        }
        FlexibleSearchActivity.startWithPermission(context, PermissionUtils.INSTANCE.getCameraPermissions(), "카메라", intent);
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // 1 is SCREEN_ORIENTATION_PORTRAIT.
        setRequestedOrientation(1);
        Intent intent = getIntent();

        // The permission can be revoked between the request and the start, or the activity can be
        // restored later, so it is checked again and the screen closes without one.
        if (!PermissionUtils.INSTANCE.areAllPermissionsGranted(PermissionUtils.INSTANCE.getCameraPermissions())) {
            finish();
            return;
        }
        // 128 is FLAG_KEEP_SCREEN_ON, which keeps the display awake while the camera page is open.
        getWindow().addFlags(128);
        setContentView(R.layout.activity_browser_flex);
        // The camera pages sit on black; content stays below the system bars.
        getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_daum_black));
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
        if (event == null) {
            throw new NullPointerException();
        }

        SpecialSearchPage fragment = searchFragment;
        // The no-camera barcode case also uses BarcodeCaptureFragment, so it is covered too;
        // FlowerSearchNoCameraFragment and a null field fall through to the default handling.
        boolean isBarcodeFragment = fragment instanceof BarcodeCaptureFragment;
        if (!isBarcodeFragment) {
            boolean isFlowerFragment = fragment instanceof FlowerSearchFragment;
            if (!isFlowerFragment) {
                return super.onKeyDown(keyCode, event);
            }
        }

        // Swallow the hardware camera key press while a capture fragment is shown
        if (event.getAction() == 0 && keyCode == 27) {
            // Only ACTION_DOWN (0) of KEYCODE_CAMERA (27) is consumed; the matching up event and
            // all other keys reach the default handling.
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
        // setIntent makes later getIntent calls return this newest request rather than the
        // launching one.
        setIntent(intent);

        if (!PermissionUtils.INSTANCE.areAllPermissionsGranted(PermissionUtils.INSTANCE.getCameraPermissions())) {
            finish();
        } else {
            // Passing true skips the tag lookup, so a fresh page built from the new extras always
            // replaces the current one.
            showSearchFragment(intent, true);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Objects.requireNonNull(item);
        boolean handled = false;
        // 16908332 is android.R.id.home, the toolbar's up button.
        if (item.getItemId() == 16908332) {
            String tabType = null;
            SpecialSearchPage tab = searchFragment;
            if (tab != null) {
                tabType = tab.getSearchType();
            }

            // The close event is logged for the current page's type; any other type, or no page,
            // logs nothing and still navigates up.
            if (Objects.equals(tabType, "flower")) {
                FlowerSearchTiara.INSTANCE.getClose().send();
            } else if (Objects.equals(tabType, "code")) {
                CodeSearchTiara.INSTANCE.getClose().send();
            }
            FlexibleSearchActivity.navigateUp(this);
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SpecialSearchPage tab = searchFragment;
        if (tab != null) {
            // Only the page's simple class name goes into the breadcrumb, for example "screen:
            // FlowerSearchFragment".
            String className = tab.getClass().getSimpleName();
            String screenName = "screen: " + className;

            // No crash reporter is set up, so the breadcrumb goes only to the debug log.
            LogUtils.INSTANCE.logDebugStatic("DU_" + "CrashTracker", screenName);
        }
    }

    @Override
    public final boolean onSearchRequested() {
        // Returning false keeps the system search UI from opening over the camera page.
        return false;
    }

    public final void showSearchFragment(Intent intent, boolean addToBackStack) {
        String actionStr = intent.getStringExtra("net.daum.android.daum.action");

        DarkSearchType type = null;
        if (actionStr != null) {
            try {
                // The lookup is exact: "Barcode" matches, while "barcode" throws and leaves type
                // null, so the screen closes.
                type = DarkSearchType.valueOf(actionStr);
            } catch (IllegalArgumentException ignored) {
            }
        }
        // An unknown name and an absent extra both end as null.

        if (type == null) {
            finish();
            return;
        }

        // This receiver may be null. In that case the page gets a null argument and opens the
        // result itself.
        ResultReceiver resultReceiver = IntentCompat.getParcelableExtra(intent, "special_search_result_receiver", ResultReceiver.class);

        int ordinal = type.ordinal();
        Fragment fragment;
        String tag;

        if (ordinal == 0) {
            tag = "BarcodeSearchFragment";
            PackageManager pm = getPackageManager();
            // The tag depends on whether the device has any camera, so camera and no-camera pages
            // are looked up separately even though both use the same fragment class.
            if (!pm.hasSystemFeature("android.hardware.camera.any")) {
                tag = "BarcodeSearchNoCameraFragment";
            }

            // On first creation the FragmentManager may already hold a page restored under this
            // tag, which is reused instead of adding a duplicate.
            fragment = addToBackStack ? null : getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment == null) {
                // The graph's barcode page serves both cases: without a camera it shows its
                // no-camera layout (album and direct input only). It opens its result itself and
                // hands its arguments on to the direct input screen.
                Bundle arguments = new Bundle();
                arguments.putParcelable("special_search_result_receiver", resultReceiver);
                fragment = new BarcodeCaptureFragment();
                fragment.setArguments(arguments);
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
            }
        } else if (ordinal == 1) {
            tag = "FlowerSearchCaptureFragment";
            PackageManager pm = getPackageManager();
            if (!pm.hasSystemFeature("android.hardware.camera.any")) {
                tag = "FlowerSearchNoCameraFragment";
            }

            // The params are read before the lookup, but a reused fragment keeps the arguments it
            // was created with.
            FlowerSearchParams params = IntentCompat.getParcelableExtra(intent, "flower.search.params", FlowerSearchParams.class);

            fragment = addToBackStack ? null : getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment == null) {
                // The view models read the params from their saved state, i.e. these arguments.
                Bundle arguments = new Bundle();
                arguments.putParcelable("flower.search.params", params);
                arguments.putParcelable("special_search_result_receiver", resultReceiver);
                // The camera check is repeated here instead of being derived from the tag, so the
                // class and the tag stay in step only while both use the same feature test.
                fragment = pm.hasSystemFeature("android.hardware.camera.any") ? new FlowerSearchFragment() : new FlowerSearchNoCameraFragment();
                fragment.setArguments(arguments);
                // replace removes whatever page the container held. The commit runs
                // asynchronously, but searchFragment is assigned right away.
                getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment, tag).commit();
            }
        } else {
            // Any other ordinal leaves searchFragment unchanged.
            return;
        }

        // The fragment must implement SpecialSearchPage, or this cast throws.
        searchFragment = (SpecialSearchPage) fragment;
    }
}
