/*
 * Hosts the promotion screen. On first creation it shows either a loading step built from
 * previously saved input or the input form, and each creation marks the promotion popup as shown.
 * Alongside this, loader 0 runs a SazooInitLoader. Its EventInfo result decides whether the
 * promotion is still active, and if it is not, a dialog closes the activity. The loader is reset
 * on pause and destroyed with the activity. Back presses log which screen was closed, relying on
 * the fragment tags set in onCreate.
 */
package net.daum.android.daum.promotion.sazoo.ui;

import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppActionBarBaseActivity;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.sazoo.Lucky2016Utils;
import net.daum.android.daum.promotion.fortuneteller.data.EventInfo;
import net.daum.android.daum.promotion.sazoo.ui.fragment.SazooInitLoader;
import net.daum.android.daum.promotion.sazoo.ui.fragment.SazooInputFragment;
import net.daum.android.daum.promotion.sazoo.ui.fragment.SazooLoadingData;
import net.daum.android.daum.promotion.sazoo.ui.fragment.SazooLoadingFragment;
import net.daum.android.framework.app.AppContextHolder;
import net.daum.android.framework.util.UiUtils;

public class SazooMainActivity extends DaumAppActionBarBaseActivity implements LoaderManager.LoaderCallbacks<EventInfo> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Runs before super.onCreate so the orientation request and the inherited
        // orientationSensorDisabled flag are in place before the base class's creation code runs;
        // tablets skip this.
        if (!UiUtils.isTablet(AppContextHolder.getContext())) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT);
            orientationSensorDisabled = true;
        }

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sazoo_main);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        // getSupportActionBar is non-null here because setSupportActionBar has just been given the
        // toolbar.
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setHomeAsUpIndicator(R.drawable.input_btn_close_normal);
        ab.setDisplayShowTitleEnabled(false);

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentById(R.id.fragment_container);
        // Only on a fresh start. After a configuration change the FragmentManager has already
        // restored the previous fragment into the container, and replacing it would throw away
        // that fragment's state.
        if (fragment == null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();

            // Input saved earlier under the promotion key skips the form and goes straight to
            // loading, under the tag SazooResultFragment. With null, meaning nothing was saved,
            // the input page is logged and the form is shown.
            SazooLoadingData result = PromotionPreferenceUtils.getInputData("promotion.lucky2016", SazooLoadingData.class);
            if (result != null) {
                ft.replace(R.id.fragment_container, SazooLoadingFragment.newInstance(result), "SazooResultFragment");
            } else {
                Lucky2016Utils.sendTiaraPageEvent("LUCKY2016_INPUT");
                // This tag must match the one isInputFragment looks up, or back-press logging
                // would always report a result close.
                ft.replace(R.id.fragment_container, SazooInputFragment.newInstance(), "SazooInputFragment");
            }
            ft.commit();
        }
        // Runs on every creation, including recreation after a configuration change.
        PromotionPreferenceUtils.putPopupShown("promotion.lucky2016", true);

        // initLoader reuses loader 0 if it already exists and otherwise calls onCreateLoader; the
        // result arrives in onLoadFinished.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Resets loader 0 only while it is started, stopping it and discarding its result while
        // the screen is paused.
        Loader loader = getSupportLoaderManager().getLoader(0);
        if (loader != null && loader.isStarted()) {
            loader.reset();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // getLoader returns null when loader 0 was never created, so destroyLoader is called only
        // for an existing loader.
        Loader loader = getSupportLoaderManager().getLoader(0);
        if (loader != null) {
            getSupportLoaderManager().destroyLoader(0);
        }
    }

    @Override
    protected String getActivityName() {
        return "";
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }

    @Override
    public void onBackPressed() {
        // Logged before super.onBackPressed, which may pop a fragment or finish the activity.
        sendTiaraLog();
        super.onBackPressed();
    }

    @Override
    public Loader<EventInfo> onCreateLoader(int id, Bundle args) {
        return new SazooInitLoader(this , true);
    }

    @Override
    public void onLoadFinished(Loader<EventInfo> loader, EventInfo data) {
        // A null result leaves the screen as it is. Only a non-null EventInfo that reports itself
        // inactive ends the promotion.
        if (data == null) {
            return;
        }

        if (!data.isActive()) {
            showPromotionEnd();
        }
    }

    /**
     * Both the OK button and cancelling, for example with the back key, finish the activity.
     * Outside touches are blocked, so the dialog cannot close any other way.
     */
    private void showPromotionEnd() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.sazoo_close_title);
        builder.setMessage(R.string.sazoo_end_promotion_description);
        builder.setPositiveButton(R.string.sazoo_button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                finish();
            }
        });

        AlertDialog dlg = builder.create();
        dlg.setCanceledOnTouchOutside(false);
        dlg.show();
    }

    @Override
    public void onLoaderReset(Loader<EventInfo> loader) {

    }

    /**
     * Any state other than a visible input form, including the loading fragment, is logged as a
     * result close.
     */
    private void sendTiaraLog() {
        if (isInputFragment()) {
            Lucky2016Utils.sendTiaraClickEvent("input close");
        } else {
            Lucky2016Utils.sendTiaraClickEvent("result close");
        }
    }

    private boolean isInputFragment() {
        // An input fragment that exists but is hidden or detached counts as not showing the input
        // form.
        SazooInputFragment inputFragment = (SazooInputFragment) getSupportFragmentManager().findFragmentByTag("SazooInputFragment");

        if (inputFragment == null || !inputFragment.isVisible()) {
            return false;
        }

        return true;
    }
}
