/*
 * Turns the update check result held by UpdateManager into user-facing actions.
 * processUpdateResult picks a plain message, an optional update dialog or a forced one from the
 * flag bits, and the dialog's positive button leads to starUpdateActivity. That method chooses
 * between the store and an update web page. Store links go through startAndroidMarketActivity,
 * while web pages get app name and version parameters added before opening. In forced mode, any
 * dialog button finishes the calling activity.
 */
package net.daum.android.daum.update;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.data.update.ButtonItem;
import net.daum.android.daum.data.update.UpdateDataServiceResult;
import net.daum.android.daum.util.ActivityUtils;
import net.daum.android.framework.app.AlertDialogUtils;
import net.daum.android.framework.content.pm.PackageManagerUtils;
import net.daum.android.framework.util.LogUtils;

public final class UpdateManagerUtils {

    private static void showUpdateDialog(final Activity fragmentActivity, final boolean force) {
        if (fragmentActivity == null || fragmentActivity.isFinishing()) {
            return;
        }

        UpdateManager updateManager = UpdateManager.getInstance();
        final UpdateDataServiceResult dataResult = updateManager.getDataServiceResult();

        if (dataResult == null || !dataResult.hasButtons()) {
            return;
        }

        ArrayList<ButtonItem> buttons = dataResult.getButtons();
        int buttonLength = buttons.size();

        String ok = null;
        String cancel = null;
        String linkUrl = null;

        // The last button with a web URL becomes the positive button and supplies the link, and
        // the last one without a URL becomes the negative button; e.g. [Later, Update(url)] gives
        // ok=Update, cancel=Later. A kind that is absent leaves its label null.
        for (int i = 0; i < buttonLength; i++) {
            ButtonItem button = buttons.get(i);

            if (!TextUtils.isEmpty(button.getWebUrl())) {
                linkUrl = button.getWebUrl();
                ok = button.getLabel();
            } else {
                cancel = button.getLabel();
            }
        }

        final String link = linkUrl;

        DialogInterface.OnClickListener clickListener = new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialogInterface, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    // Passes both the result's update page URL and the chosen button's link, and
                    // starUpdateActivity decides which one to open.
                    starUpdateActivity(fragmentActivity, dataResult.getUpdateWebUrl(), link);
                }

                // In forced mode any button, including the negative one, finishes the calling
                // activity.
                if (force) {
                    fragmentActivity.finish();
                }
            }
        };

        AlertDialogUtils.show(fragmentActivity, fragmentActivity.getString(R.string.update_dialog_title), dataResult.getDescription(), ok, cancel, clickListener);
    }

    private static void startAndroidMarketActivity(Context context, final String marketUrl) {

        try {
            // An empty URL falls back to the store page for this app's own package name.
            if (TextUtils.isEmpty(marketUrl)) {
                Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + DaumApplication.getInstance().getPackageName()));
                context.startActivity(market);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));
                context.startActivity(intent);
            }
        } catch (ActivityNotFoundException e) {
            // A missing store handler or a null value is logged, and the click then has no effect.
            LogUtils.error(null, e);
        } catch (NullPointerException e) {
            LogUtils.error(null, e);
        }

    }

    private static void startDaumUpdatePageActivity(Context context, String updateWebUrl) {
        if (updateWebUrl.startsWith("market://")) {
            startAndroidMarketActivity(context, updateWebUrl);
        } else {

            UpdateParameterBuilder updateParameterBuilder = new UpdateParameterBuilder();
            updateParameterBuilder.setAppName("DaumApps")
                    .setInstalledVersion(PackageManagerUtils.getPackageVersionName(DaumApplication.getInstance().getPackageName()))
                    .setLatestVersionVersion(UpdateManager.getInstance().getDataServiceResult().getLatestVersion())
                    .setUpdateWebUrl(updateWebUrl);

            ActivityUtils.startHomeActivity(context, updateParameterBuilder.buildUpdateWebUrl(context));
        }
    }

    public static void starUpdateActivity(Activity activity, String updateWebUrl, String marketUrl) {
        // The button's link is used when hasOnlyAndroidMarket is true or no update page URL
        // exists; e.g. an empty updateWebUrl with a market link opens the store, and with an https
        // link opens it in the home activity.
        if (UpdateParameterBuilder.hasOnlyAndroidMarket(activity) || TextUtils.isEmpty(updateWebUrl)) {
            if (!TextUtils.isEmpty(marketUrl)) {
                Uri connectUrl = Uri.parse(marketUrl);

                // The scheme comparison ignores case, so a MARKET: link also goes to the store.
                if (connectUrl.getScheme().compareToIgnoreCase("market") == 0) {
                    startAndroidMarketActivity(activity, marketUrl);
                } else {
                    ActivityUtils.startHomeActivity(activity, marketUrl);
                }

            }
        } else {
            if (!TextUtils.isEmpty(updateWebUrl)) {
                startDaumUpdatePageActivity(activity, updateWebUrl);
            }
        }
    }

    public static void processUpdateResult(final Activity activity, int flags) {

        // A finishing activity cannot host a dialog, so the result is dropped.
        if (activity.isFinishing()) {
            return;
        }

        UpdateManager updateManager = UpdateManager.getInstance();
        UpdateDataServiceResult dataResult = updateManager.getDataServiceResult();

        // Only the first matching bit acts, checked in the order 8, 2, 16; e.g. flags 10 (8|2)
        // shows only the message, and flags 18 (2|16) shows the optional dialog. With none of
        // these bits set, nothing is shown.
        if ((flags & 8) == 8) {
            // 서버에서 보내준 메세지를 보여 줌
            AlertDialogUtils.show(activity, activity.getString(R.string.app_name), dataResult.getDescription());
        } else if ((flags & 2) == 2) {
            // 업데이트 팝업을 보여줌
            showUpdateDialog(activity, false);
        } else if ((flags & 0x10) == 16) {
            // 무조건 강제 업데이트
            showUpdateDialog(activity, true);
        }

    }

}
