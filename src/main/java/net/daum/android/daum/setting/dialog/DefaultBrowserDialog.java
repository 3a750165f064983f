/*
 * Shows a dialog that helps the user set a default browser, in one of two modes chosen by whether
 * another default browser already exists. When one exists, the dialog shows the "failed" texts and
 * image, and its button opens the system app-details screen for that package. When none exists, it
 * shows the default-setting texts, and its button launches a browsable VIEW intent for a fixed web
 * address. The optional callback hears one of fail, success or cancel: the button path reports
 * fail or success and then dismisses, and the cancel listener reports cancel.
 */
package net.daum.android.daum.setting.dialog;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import net.daum.android.daum.R;

public class DefaultBrowserDialog extends Dialog
                                             implements DialogInterface.OnCancelListener, View.OnClickListener {

    /**
     * Scheme for Uri.fromParts, which builds a "package:<name>" URI such as
     * "package:com.example.app". The app-details settings screen reads this URI to pick the app it
     * shows.
     */
    private static final String SCHEME_PACKAGE = "package";
    private final boolean _hasDefaultBrowser;
    private final String _defaultPackageName;
    private final OnFinishSetDefaultBrowser onFinishSetDefaultBrowser;

    /**
     * Private, so instances come only through showDialog, which checks the activity first. The
     * defaultBrowserName argument is stored and later used as a package name.
     */
    private DefaultBrowserDialog(Context context, boolean hasDefaultBrowser, String defaultBrowserName, OnFinishSetDefaultBrowser onFinishSetDefaultBrowser) {
        super(context, R.style.Theme_NoTitle_Dialog);
        this._hasDefaultBrowser = hasDefaultBrowser;
        this._defaultPackageName = defaultBrowserName;
        this.onFinishSetDefaultBrowser = onFinishSetDefaultBrowser;
    }

    /**
     * Overload with no callback. Every use of the callback below checks it for null first.
     */
    public static void showDialog(Activity activity, boolean hasDefaultBrowser, String defaultPackageName) {
        showDialog(activity, hasDefaultBrowser, defaultPackageName, null);
    }

    public static void showDialog(Activity activity, boolean hasDefaultBrowser, String defaultPackageName, OnFinishSetDefaultBrowser onFinishSetDefaultBrowser) {
        // Skips showing when the activity is finishing, because adding a dialog window to a
        // finishing activity can throw a BadTokenException.
        if (activity.isFinishing() == false) {
            DefaultBrowserDialog dialog = new DefaultBrowserDialog(activity, hasDefaultBrowser, defaultPackageName, onFinishSetDefaultBrowser);
            dialog.show();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(createContentView());
        // Back press and outside touches cancel the dialog and reach onCancel. The button path
        // calls dismiss(), which does not fire the cancel listener, so it never also reports
        // cancel.
        setOnCancelListener(this);
    }

    private View createContentView() {

        View container = View.inflate(getContext(), R.layout.dialog_set_default_browser, null);

        // The defaults cover the case where another browser is already the default; the block
        // below replaces them all when there is none.
        int titleStrId = R.string.popup_failed_default_title;
        int topMsgStrId = R.string.popup_failed_default_top_msg;
        int bottomMsgStrId = R.string.popup_failed_default_bottom_msg;
        int msgImgId = R.drawable.img_defaultset_02;
        int btnStrId = R.string.popup_btn_set_other_browser;

        if (this._hasDefaultBrowser == false) {
            titleStrId = R.string.popup_default_title;
            // Zero means no top message. The visibility check further down then leaves top_msg
            // exactly as the layout inflates it.
            topMsgStrId = 0;
            bottomMsgStrId = R.string.popup_default_bottom_msg;
            msgImgId = R.drawable.img_defaultset_01;
            btnStrId = R.string.popup_btn_set_default;
        }

        ((TextView) container.findViewById(R.id.title)).setText(titleStrId);

        if (topMsgStrId > 0) {
            TextView v = (TextView) container.findViewById(R.id.top_msg);
            v.setVisibility(View.VISIBLE);
            v.setText(topMsgStrId);
        }

        ((TextView) container.findViewById(R.id.bottom_msg))
                .setText(Html.fromHtml(getContext().getString(bottomMsgStrId)));

        ((ImageView) container.findViewById(R.id.msg_default_browser)).setImageResource(msgImgId);

        Button btnConfirm = (Button) container.findViewById(R.id.ok);
        btnConfirm.setText(btnStrId);
        btnConfirm.setOnClickListener(this);

        return container;
    }

    /*
     * OK 버튼. 기본 브라우저가 있으면 해당 앱의 설정 화면으로, 없으면 웹 페이지를 열어 브라우저를 선택하게 한다.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public void onClick(View v) {
        Intent intent = new Intent();
        if (this._hasDefaultBrowser) {
            // This string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS, which
            // needs API 9, hence the GINGERBREAD target annotation.
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts(SCHEME_PACKAGE, this._defaultPackageName, null);
            intent.setData(uri);
            // The callback runs before startActivity, so the caller is notified even if starting
            // the activity then fails.
            if (onFinishSetDefaultBrowser != null) {
                onFinishSetDefaultBrowser.onFailSetDefaultBrowser();
            }
        } else {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("http://m.portal.example"));
            intent.putExtra("launchByDefaultBrowserSetting", true);
            // Both categories must be declared by the receiving activity, which limits resolution
            // to activities that can open web links.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            if (onFinishSetDefaultBrowser != null) {
                onFinishSetDefaultBrowser.onSuccessSetDefaultBrowser();
            }
        }

        // getContext() wraps the activity passed to showDialog, so starting an activity needs no
        // NEW_TASK flag. dismiss() follows, so the dialog closes after the launch.
        getContext().startActivity(intent);
        dismiss();
    }

    /**
     * Reached on back press or an outside touch, not when the button is pressed.
     */
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (onFinishSetDefaultBrowser != null) {
            onFinishSetDefaultBrowser.onCancelSetDefaultBrowser();
        }
    }

    /**
     * Receives the result of the dialog. At most one method is called for each dialog shown.
     */
    public interface OnFinishSetDefaultBrowser {
        void onCancelSetDefaultBrowser();
        void onSuccessSetDefaultBrowser();
        void onFailSetDefaultBrowser();
    }
}
