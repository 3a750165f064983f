/*
 * Shows an address-entry screen by hosting a single fragment and passing its outcome back to the
 * caller. onCreate reads the parcelable params from the launching intent and gives up at once if
 * they are absent. Otherwise it adds the fragment once under a fixed tag. The fragment reports
 * back through the fragment-result API, and the listener turns that report into an activity result
 * and closes the screen. Both opening and closing replace the default transition animations.
 */
package net.daum.android.daum.browser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.IntentCompat;
import androidx.core.os.BundleCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import dagger.hilt.android.AndroidEntryPoint;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.ui.fragment.AddressBarParams;
import net.daum.android.daum.browser.ui.fragment.AddressInputFragment;
import net.daum.android.daum.browser.ui.fragment.AddressInputResult;

import unnamed.ViewUtils3;

/**
 * The address input screen (action net.daum.android.daum.action.ADDRESS_INPUT): hosts
 * AddressInputFragment with the AddressBarParams under "address.bar.params", and returns the
 * fragment's AddressInputResult under "address_bar_result".
 */
@AndroidEntryPoint
public final class AddressInputActivity extends Hilt_AddressInputActivity {
    public static final int NO_FLAGS = 0;

    @Override
    public final void finish() {
        super.finish();
        // Every close, including the early one in onCreate, plays this exit animation in place of
        // the default one.
        overridePendingTransition(R.anim.stand, R.anim.activity_fade_out);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Passing 0 for both animations removes the default enter transition.
        overridePendingTransition(0, 0);
        Intent intent = getIntent();
        AddressBarParams addressBarParams = IntentCompat.getParcelableExtra(intent, "address.bar.params", AddressBarParams.class);
        // Without params there is nothing to edit, so the screen closes with no result set, and
        // the caller sees a cancellation.
        if (addressBarParams == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_single_pain);
        ViewUtils3.setDefaultBackground(this);
        ViewUtils3.applyContentInsets(this);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // The listener is tied to this activity's lifecycle. A result bundle that has no
        // parcelable under "address_bar_result" yields null, which onAddressInputResult treats as
        // a cancel.
        supportFragmentManager.setFragmentResultListener("ADDRESS_INPUT_REQUEST_KEY", this, (requestKey, result) ->
                onAddressInputResult(BundleCompat.getParcelable(result, "address_bar_result", AddressInputResult.class)));
        // After recreation the FragmentManager restores the existing fragment under this tag. The
        // check keeps a second copy from being stacked on top of it.
        if (supportFragmentManager.findFragmentByTag("AddressInputFragment") == null) {
            Fragment fragment = new AddressInputFragment();
            Bundle bundle2 = new Bundle();
            // The fragment gets the same params under the same key that the intent used.
            bundle2.putParcelable("address.bar.params", addressBarParams);
            fragment.setArguments(bundle2);
            supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, fragment, "AddressInputFragment")
                    .commit();
        }
    }

    /**
     * Hides the soft keyboard, then closes the screen. A null result finishes without setting a
     * result, so the caller sees the default cancelled outcome.
     */
    private void onAddressInputResult(AddressInputResult addressInputResult) {
        // The window and decor view can be missing, for example while the activity is torn down.
        // In that case the token stays null and hiding the keyboard is skipped.
        IBinder windowToken = null;
        Window window = getWindow();
        if (window != null) {
            View decorView = window.getDecorView();
            if (decorView != null) {
                windowToken = decorView.getWindowToken();
            }
        }
        if (windowToken != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The keyboard is hidden only when an input method is active, so a screen without a
            // focused editor skips the call.
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
            }
        }
        if (addressInputResult != null) {
            Intent intent = new Intent();
            intent.putExtra("address_bar_result", addressInputResult);
            setResult(RESULT_OK, intent);
        }
        finish();
    }
}
