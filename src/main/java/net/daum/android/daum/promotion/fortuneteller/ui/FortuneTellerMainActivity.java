/*
 * Hosts the fortune flow in a portrait-locked screen. On first creation it fills the container
 * with one of two fragments, chosen by whether input data is already stored under the promotion
 * key: the loading fragment if it is, the input fragment if not, each given any share code from
 * the intent. It also starts loader 0, which fetches or reuses cached event info; if that info
 * says the event is inactive, a dialog ends the activity. onPause resets the running loader and
 * onDestroy destroys it, both through the same id 0 used in onCreate.
 */
package net.daum.android.daum.promotion.fortuneteller.ui;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import net.daum.android.daum.R;
import net.daum.android.daum.app.activity.DaumAppBaseActivity;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.fortuneteller.FortuneTiaraLog;
import net.daum.android.daum.promotion.fortuneteller.data.EventInfo;
import net.daum.android.daum.promotion.fortuneteller.ui.fragment.FortuneTellerInitLoader;
import net.daum.android.daum.promotion.fortuneteller.ui.fragment.FortuneTellerInputFragment;
import net.daum.android.daum.promotion.fortuneteller.ui.fragment.FortuneTellerLoadingData;
import net.daum.android.daum.promotion.fortuneteller.ui.fragment.FortuneTellerLoadingFragment;
import net.daum.android.daum.promotion.fortuneteller.ui.fragment.FortuneTellerResultFragment;

public class FortuneTellerMainActivity extends DaumAppBaseActivity implements LoaderManager.LoaderCallbacks<EventInfo> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate and setContentView, so the layout is built for the
        // portrait-locked activity.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_fortune_teller_main);

        Toolbar toolbar = findViewById(R.id.toolbar_main);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeAsUpIndicator(R.drawable.comm_btn_close_normal);
        actionBar.setDisplayShowTitleEnabled(false);

        String shareCode = null;
        // The share code stays null when there is no intent or no share_code extra, and that null
        // is what the chosen fragment then receives.
        if (getIntent() != null) {
            shareCode = getIntent().getStringExtra("share_code");
        }

        // 데이터가 있으면 로딩 화면으로, 없으면 입력으로.
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Fragments are added only when the container is empty, because after a recreation the
        // fragment manager restores the previous fragment, and replacing it again would discard
        // that fragment and its state.
        if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            FortuneTellerLoadingData data = PromotionPreferenceUtils
                    .getInputData("promotion.lucky2018", FortuneTellerLoadingData.class);
            if (data != null) {
                transaction.replace(R.id.fragment_container,
                                    FortuneTellerLoadingFragment.newInstance(data, shareCode),
                                    FortuneTellerResultFragment.TAG);
            } else {
                // The source click event is logged only on the input path; a shared link that
                // lands on the loading screen is not logged here.
                if (!TextUtils.isEmpty(shareCode)) {
                    // share를 통해 진입한 경우
                    FortuneTiaraLog.Input.sendClickEvent("source", shareCode);
                }
                transaction.replace(R.id.fragment_container,
                                    FortuneTellerInputFragment.newInstance(shareCode),
                                    FortuneTellerInputFragment.TAG);
            }
            transaction.commit();
        }

        // 만세력 입력 화면을 통하여 진입 한 경우는 무조건 팝업 제거 처리
        PromotionPreferenceUtils.putPopupShown("promotion.lucky2018", true);
        // initLoader reuses a surviving loader with id 0 if there is one, otherwise onCreateLoader
        // builds a FortuneTellerInitLoader; its result arrives in onLoadFinished.
        getSupportLoaderManager().initLoader(0, null, this);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
    }

    @Override
    public String getActivityName() {
        return "";
    }

    @NonNull
    @Override
    public Loader<EventInfo> onCreateLoader(int id, Bundle args) {
        return new FortuneTellerInitLoader(this);
    }

    @Override
    public void onLoadFinished(@NonNull Loader<EventInfo> loader, EventInfo data) {
        // Null means no event info was available, either because the loader skipped the request
        // within its error interval or because the fetch failed with nothing cached; the activity
        // then stays open.
        if (data == null) {
            return;
        }

        if (!data.isActive()) {
            showPromotionEnd();
        }
    }

    @Override
    public void onLoaderReset(@NonNull Loader<EventInfo> loader) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Resetting a started loader stops it and drops its result, so nothing is delivered while
        // paused; onLoaderReset is then called and does nothing.
        Loader<EventInfo> loader = getSupportLoaderManager().getLoader(0);
        if (loader != null && loader.isStarted()) {
            loader.reset();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        Loader<EventInfo> loader = getSupportLoaderManager().getLoader(0);
        if (loader != null) {
            getSupportLoaderManager().destroyLoader(0);
        }
    }

    private void showPromotionEnd() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.fortune_teller_close_title);
        builder.setMessage(R.string.fortune_teller_end_promotion_description);
        // The OK button and a back-press cancel both finish the activity, and outside touches are
        // ignored, so the user cannot stay on the screen once the event has ended.
        builder.setPositiveButton(R.string.fortune_teller_button_ok, (dialog, which) -> finish());
        builder.setOnCancelListener(dialog -> finish());
        final Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

}
