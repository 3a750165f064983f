/*
 * Headless fragment that decides whether to show a one-time promotion popup, and shows it.
 * initLoad starts SazooInitLoader. onLoadFinished clears stored input when the event is inactive;
 * if the event is active and the popup has not yet been shown, it asks the PromotionListener to
 * show the promotion. The static showPromotion finds this fragment by TAG and opens the dialog,
 * and dismissing the dialog sets a preference flag that blocks any later popup. The listener comes
 * from the host activity or parent fragment in onAttach and is cleared on detach and after the
 * dialog appears.
 */
package net.daum.android.daum.promotion.sazoo.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.PromotionListener;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.sazoo.FortuneConstants;
import net.daum.android.daum.promotion.sazoo.Lucky2016Utils;
import net.daum.android.daum.promotion.fortuneteller.data.EventInfo;
import net.daum.android.daum.util.ActivityUtils;

public class SazooInitFragment extends Fragment implements LoaderManager.LoaderCallbacks<EventInfo> {
    /**
     * Host told to show the promotion; null when neither the activity nor the parent fragment
     * implements PromotionListener, and after detach or showPromotion.
     */
    private PromotionListener listener;
    public static final String TAG = "PromotionFragment.Lucky2016";
    private static final int LOADER_ID = 0;

    /**
     * Adds the fragment with no view under TAG so the static showPromotion can find it later;
     * commit is asynchronous, so that lookup succeeds only once the transaction has run.
     */
    public static void addFragment(AppCompatActivity activity) {
        activity.getSupportFragmentManager()
                .beginTransaction()
                .add(new SazooInitFragment(), TAG)
                .commit();
    }

    /**
     * Does nothing when no fragment is registered under TAG or it is of another type.
     */
    public static void showPromotion(AppCompatActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentByTag(TAG);
        if (fragment instanceof SazooInitFragment) {
            ((SazooInitFragment) fragment).showPromotion();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is checked first, so a parent fragment is used only when the activity is
        // not a listener.
        Activity activity = getActivity();
        if (activity instanceof PromotionListener) {
            listener = (PromotionListener) activity;
        } else {
            Fragment fragment = getParentFragment();
            if (fragment instanceof PromotionListener) {
                listener = (PromotionListener) fragment;
            }
        }
    }

    public void initLoad() {
        // Storing 0 as the last request time forces a network fetch: now minus 0 is far above both
        // the one-hour and one-day limits in SazooInitLoader, so its cache check fails.
        PromotionPreferenceUtils.putInfoRequestTime("promotion.lucky2016", 0L);

        LoaderManager loaderManager = getLoaderManager();
        // initLoader reuses an existing loader with LOADER_ID rather than creating one, and
        // redelivers its result if it already has one.
        loaderManager.initLoader(LOADER_ID, null, this);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Resetting a started loader on pause stops it and drops its data, so no result is
        // delivered while the fragment is not in front.
        Loader<EventInfo> loader = getLoaderManager().getLoader(LOADER_ID);
        if (loader != null && loader.isStarted()) {
            loader.reset();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        Loader<EventInfo> loader = getLoaderManager().getLoader(LOADER_ID);
        if (loader != null) {
            // Removes the loader from the LoaderManager, so the next initLoad creates a fresh one.
            getLoaderManager().destroyLoader(LOADER_ID);
        }
        listener = null;
    }

    @Override
    public Loader<EventInfo> onCreateLoader(int id, Bundle args) {
        return new SazooInitLoader(getContext());
    }

    @Override
    public void onLoadFinished(Loader<EventInfo> loader, EventInfo data) {
        // An empty code means the server reported success; a null result or any code skips
        // everything here.
        if (data != null && TextUtils.isEmpty(data.getCode())) {
            if (!data.isActive()) {
                // Saved input from an earlier visit is removed once the event is reported
                // inactive.
                removeSazooInfo();
            }
            if (!PromotionPreferenceUtils.isPopupShown("promotion.lucky2016") && data.isActive()) {
                // 비동기로직이라서 이 함수 완전히 끝나고 아래 쓰레드 그때 갖고있는 listener가 사라져 있을 수 도 있다.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onShowPromotion("promotion.lucky2016");
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<EventInfo> loader) {
    }

    private void removeSazooInfo() {
        PromotionPreferenceUtils.removeInputData("promotion.lucky2016");
    }

    public void showPromotion() {
        // Every way of closing the dialog sets this flag, so once it has been dismissed later
        // calls return here.
        if (PromotionPreferenceUtils.isPopupShown("promotion.lucky2016")) {
            return;
        }

        final Activity activity = getActivity();
        // Not cancelable, so back presses and outside touches do not cancel it by default; the key
        // listener below handles back instead.
        final AlertDialog dialog = new AlertDialog.Builder(activity, R.style.AlertDialogCustom)
                .setView(R.layout.view_sazoo_banner)
                .setCancelable(false)
                .setOnDismissListener(
                        new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                // Runs however the dialog closes, including through cancel(),
                                // which also dismisses.
                                PromotionPreferenceUtils.putPopupShown("promotion.lucky2016", true);
                            }
                        })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                    }
                })
                .setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        // Back logs a close event and dismisses; returning false leaves the key
                        // event unconsumed.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            Lucky2016Utils.sendTiaraClickEvent("intro_popup close");
                            dialog.dismiss();
                        }
                        return false;
                    }
                })
                .create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                if (dialog instanceof AlertDialog) {
                    // The buttons are looked up in onShow because a layout set by resource id is
                    // only inflated when the dialog is shown.
                    final ImageButton buttonSazooClose = (ImageButton) ((AlertDialog) dialog).findViewById(R.id.btn_sazoo_popup_close);
                    if (buttonSazooClose != null) {
                        buttonSazooClose.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Lucky2016Utils.sendTiaraClickEvent("intro_popup close");
                                // cancel() runs the empty cancel listener and then dismisses,
                                // which sets the shown flag.
                                dialog.cancel();
                            }
                        });
                    }
                    View buttonSazoo = ((AlertDialog) dialog).findViewById(R.id.btn_sazoo_popup_go_intro);
                    if (buttonSazoo != null) {
                        buttonSazoo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Lucky2016Utils.sendTiaraClickEvent("intro_popup detail");
                                // The event page URL gets an "sh" query parameter holding the
                                // first SHARE_APP_ACTION entry.
                                Intent nativeIntent = ActivityUtils.newBrowserIntent(FortuneConstants.getEventPageUrl() + "?sh=" + FortuneConstants.SHARE_APP_ACTION[0]);
                                ActivityUtils.startHomeActivity(activity, nativeIntent);
                                dialog.dismiss();
                            }
                        });
                    }
                }
            }
        });
        dialog.show();
        // Clearing the listener means a load finishing later cannot ask the host to show the
        // promotion again.
        listener = null;
    }
}
