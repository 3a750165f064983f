/*
 * Shows real-time issues as a bottom sheet dialog with a tab strip, a pager and an optional text
 * decoration banner, and sends a WebClickLog event for tab taps, user swipes and closing. The view
 * is inflated through data binding in onCreateView and wired in onViewCreated. On every onStart
 * the banner is rebound from HomeDataManager and the sheet is forced fully expanded. Tapping the
 * banner opens the deco URL in the browser and dismisses the dialog.
 */
package net.daum.android.daum.home.realtimeissue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.AppViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserIntentExtras;
import net.daum.android.daum.browser.BrowserIntentUtils;
import net.daum.android.daum.databinding.FragmentRealTimeIssueBottomSheetBinding;
import net.daum.android.daum.databinding.ViewSpecialdayTextdecoRealtimeBinding;
import net.daum.android.daum.home.HomeDataManager;
import net.daum.android.daum.home.model.SpecialDayDecoResult;
import net.daum.android.daum.tiara.WebClickLog;

public class RealTimeIssueBottomSheetFragment extends BottomSheetDialogFragment {
    public static final String TAG = "RealTimeIssueBottomSheetFragment";
    /**
     * Assigned in onCreateView and used by every later callback; it is not cleared when the view
     * is destroyed.
     */
    private FragmentRealTimeIssueBottomSheetBinding mViewBinding;

    public static RealTimeIssueBottomSheetFragment newInstance() {
        return new RealTimeIssueBottomSheetFragment();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Supplies a themed BottomSheetDialog; the fragment's view becomes its sheet content.
        return new BottomSheetDialog(getContext(), R.style.Theme_Daum_BottomSheetDialog_Home);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_real_time_issue_bottom_sheet, container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewBinding.tabRealTime.setOnTabClickListener(position -> {
            // Only positions 0 to 3 are logged; any other tab index sends nothing.
            switch (position) {
                case 0:
                    sendTiara("searchrank tab hotissue");
                    break;
                case 1:
                    sendTiara("searchrank tab news");
                    break;
                case 2:
                    sendTiara("searchrank tab enter");
                    break;
                case 3:
                    sendTiara("searchrank tab sports");
                    break;
            }
        });
        // A page change counts as a swipe only after an idle-to-dragging transition, so
        // programmatic selections are not logged.
        mViewBinding.pagerRealTime.addOnPageChangeListener(new AppViewPager.SimpleOnPageChangeListener() {
            boolean dragged;
            int prevState = AppViewPager.SCROLL_STATE_IDLE;
            int prevPosition;

            @Override
            public void onPageSelected(int position) {
                if (dragged) {
                    // Example: dragging from page 1 to page 2 gives 1 - 2 = -1 and logs nextswipe;
                    // a difference of zero logs nothing.
                    if (prevPosition - position > 0) {
                        sendTiara("searchrank prevswipe");
                    } else if (prevPosition - position < 0) {
                        sendTiara("searchrank nextswipe");
                    }
                    dragged = false;
                }
                prevPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (prevState == AppViewPager.SCROLL_STATE_IDLE && state == AppViewPager.SCROLL_STATE_DRAGGING) {   //drag
                    dragged = true;
                }
                prevState = state;
            }
        });
        // The pages are child fragments, so the adapter uses the child fragment manager; the tab
        // strip is bound only after the adapter is set.
        mViewBinding.pagerRealTime.setAdapter(new RealTimeIssuePageAdapter(getChildFragmentManager()));
        mViewBinding.tabRealTime.setupWithAppViewPager(mViewBinding.pagerRealTime);
        mViewBinding.btnClose.setOnClickListener(view1 -> {
            // dismiss() does not trigger onCancel, so a close through this button is logged only
            // once, here.
            sendTiara("searchrank close");
            dismissDialog();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Rebinding on every start picks up a deco that changed while the dialog was stopped.
        updateTextBanner(HomeDataManager.getInstance().getTextDeco());
        // The root's parent is the sheet container that carries the behavior;
        // BottomSheetBehavior.from throws if its layout params hold none.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) mViewBinding.getRoot().getParent());
        // Opening expanded avoids stopping at the peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Margins are reapplied only on a configuration change, so the layout params from
        // inflation stay in use until the first change.
        updateViewMarginsbyOrientation();
    }

    /**
     * Every event shares the same service domain and section; only dpath varies.
     */
    private static void sendTiara(String dpath) {
        WebClickLog.Builder.create()
                .svcDomain("m.daum.net")
                .section("HOME")
                .dpath(dpath)
                .send();
    }

    /**
     * Re-reads dimensions that resources may resolve differently per configuration and writes them
     * back; the null check covers a configuration change that arrives before onCreateView.
     */
    private void updateViewMarginsbyOrientation() {
        Resources resources = getResources();
        if (mViewBinding != null) {
            ViewGroup.MarginLayoutParams tabLayoutParams = (ViewGroup.MarginLayoutParams) mViewBinding.tabRealTime.getLayoutParams();
            ViewGroup.MarginLayoutParams contentLayoutParams = (ViewGroup.MarginLayoutParams) mViewBinding.pagerRealTime.getLayoutParams();

            ConstraintLayout.LayoutParams containerLayoutParams = (ConstraintLayout.LayoutParams) mViewBinding.contentLayout.getLayoutParams();
            int containerHeight =  resources.getDimensionPixelSize(R.dimen.real_time_issue_dialog_height);
            containerLayoutParams.height = containerHeight;

            // goneBottomMargin takes effect only while the view that contentLayout's bottom is
            // constrained to is GONE.
            containerLayoutParams.goneBottomMargin = resources.getDimensionPixelSize(R.dimen.rti_specialday_textdeco_margin);

            tabLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.rti_tab_top_margin);

            contentLayoutParams.topMargin = resources.getDimensionPixelSize(R.dimen.rti_content_top_margin);
            contentLayoutParams.bottomMargin = resources.getDimensionPixelSize(R.dimen.rti_content_bottom_margin);

            // Setting each params object back requests a new layout for that view.
            mViewBinding.contentLayout.setLayoutParams(containerLayoutParams);
            mViewBinding.tabRealTime.setLayoutParams(tabLayoutParams);
            mViewBinding.pagerRealTime.setLayoutParams(contentLayoutParams);
        }
    }

    private void dismissDialog() {
        // getDialog can be null before the dialog exists, in which case nothing is dismissed.
        if (getDialog() != null) {
            getDialog().dismiss();
        }
    }

    private void updateTextBanner(final SpecialDayDecoResult.TextDeco deco) {
        ViewSpecialdayTextdecoRealtimeBinding textDecoBinding = mViewBinding.specialdayTextdeco;
        // The banner is hidden when there is no deco, when it has expired, or when it lacks a
        // bottom title; otherwise the badge is shown only if present.
        if (deco == null || deco.isExpired() || deco.getBottomTitle() == null) {
            textDecoBinding.specialdayBottomContentLayout.setVisibility(View.GONE);
        } else {
            if (deco.getBottomBadge() != null) {
                textDecoBinding.specialdayBottomBadge.setText(deco.getBottomBadge());
                textDecoBinding.specialdayBottomBadge.setVisibility(View.VISIBLE);
            } else {
                textDecoBinding.specialdayBottomBadge.setVisibility(View.GONE);
            }
            textDecoBinding.specialdayBottomContentLayout.setVisibility(View.VISIBLE);
            textDecoBinding.specialdayBottomTitle.setText(deco.getBottomTitle());
            textDecoBinding.specialdayBottomContentLayout.setOnClickListener(v -> {
                // The context is read at tap time, and the dialog is dismissed after the browser
                // launch.
                Intent browserIntent = BrowserIntentUtils.getBrowserIntent(getContext());
                BrowserIntentExtras browserIntentExtras = new BrowserIntentExtras(deco.getUrl());
                BrowserIntentUtils.startActivityAsBrowser(getContext(), browserIntent, browserIntentExtras);
                dismissDialog();
            });
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs on cancellation, such as a back press or an outside touch; the close button
        // dismisses instead and logs for itself.
        sendTiara("searchrank close");
        super.onCancel(dialog);
    }
}
