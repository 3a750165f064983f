/*
 * Shows the player's error alerts and tracks at most one of them, plus one caller-supplied
 * "instant" dialog, at a time. A caller asks for an alert by message (a resource id or text) and a
 * type. The type picks the buttons and which PlayerAlertInterface callback a positive tap fires.
 * When the interface says alerts cannot be shown yet, the request is stored and hasPendingAlert is
 * set, and a later showPendingAlert call replays the stored message and type.
 * dismissErrorDialog(true) likewise keeps a visible alert pending so it can come back, while a
 * plain dismissal clears it.
 */
package net.daum.android.daum.player;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import net.daum.android.daum.R;
import net.daum.android.framework.app.AlertDialogUtils;

public class PlayerAlertController {

    /**
     * Alert types for showErrorDialog. NONE, or any value outside CLOSE through ASK, matches no
     * case, so the current dialogs are dismissed and nothing new is shown.
     */
    public static final int ALERT_TYPE_NONE = 0;
    public static final int ALERT_TYPE_CLOSE = 1;   // 닫기
    public static final int ALERT_TYPE_APP = 2;     // 라이브 앱으로 이동
    public static final int ALERT_TYPE_WEB = 3;     // 다음 웹으로 이동
    public static final int ALERT_TYPE_RETRY = 4;   // 재시도
    public static final int ALERT_TYPE_ASK = 5;

    /**
     * Host callbacks. canShowAlert is asked before each new alert. Each button handler reports its
     * action and then onDismiss, except after a positive retry tap.
     */
    public interface PlayerAlertInterface {
        boolean canShowAlert();

        void onGoLiveApp();
        void onGoWeb();
        void onGoAsk();
        void onRetry();

        void onDismiss();
    }

    private Context context;
    private PlayerAlertInterface alertInterface;
    /**
     * Set when an alert was requested or dismissed but should be shown later; resMessageId,
     * message and type then hold what to replay.
     */
    private boolean hasPendingAlert;
    private AlertDialog alertDialog;
    /**
     * Owned by the caller but dismissed here together with the error dialog, through
     * dismissDialog.
     */
    private AlertDialog instantDialog;
    private int resMessageId;
    private String message;
    private int type;

    public PlayerAlertController(Context context, PlayerAlertInterface alertInterface) {
        this.context = context;
        this.alertInterface = alertInterface;
    }

    public void showPendingAlert() {
        if (hasPendingAlert) {
            // Posted to the calling thread's handler so the dialog is built after the current work
            // finishes. showErrorDialog then shows it and clears the flag, or keeps it pending
            // again if canShowAlert is still false.
            new Handler().post(() -> showErrorDialog(resMessageId, message, type));
        }
    }

    public void setInstantDialog(AlertDialog instantDialog) {
        // Any earlier instant dialog is dismissed first, so only one is ever tracked.
        dismissInstantDialog();
        this.instantDialog = instantDialog;
    }

    // A pending alert counts as showing only when showPending is set.
    private boolean isShowing(boolean showPending) {
        // Example: with showPending false, a pending alert and no visible dialog, this returns
        // false; with showPending true it returns true.
        if (!showPending || !hasPendingAlert) {
            if (alertDialog == null || !alertDialog.isShowing()) {
                return false;
            }
        }

        return true;
    }

    public boolean isShowing() {
        return isShowing(true);
    }

    public void dismissDialog() {
        dismissErrorDialog();
        dismissInstantDialog();
    }

    public void dismissInstantDialog() {
        if (instantDialog != null && instantDialog.isShowing()) {
            instantDialog.dismiss();
        }

        // Cleared even when the dialog had already closed, so a stale reference is never dismissed
        // twice.
        instantDialog = null;
    }

    public void dismissErrorDialog() {
        dismissErrorDialog(false);
    }

    // When setPending is set, a visible alert is kept pending so it can be shown again later.
    public void dismissErrorDialog(boolean setPending) {
        if (alertDialog != null && alertDialog.isShowing()) {
            // The flag is raised only if a dialog was actually visible; with setPending true, a
            // flag raised earlier is left as it is.
            if (setPending) {
                hasPendingAlert = true;
            }

            alertDialog.dismiss();
        }

        alertDialog = null;

        // A plain dismissal also drops any stored pending alert.
        if (!setPending) {
            hasPendingAlert = false;
        }
    }

    public void showErrorDialog(int resMessageId) {
        // Shows a message with a single close action.
        showErrorDialog(resMessageId, ALERT_TYPE_CLOSE);
    }

    public void showErrorDialog(String message) {
        showErrorDialog(message, ALERT_TYPE_CLOSE);
    }

    public void showErrorDialog(int resMessageId, int type) {
        showErrorDialog(resMessageId, null, type);
    }

    public void showErrorDialog(String message, int type) {
        showErrorDialog(0, message, type);
    }

    public void showErrorDialog(int resMessageId, String message, int type) {
        // A repeat request for the same resource id and type is ignored while that alert is
        // visible. The text message is not compared, so with resMessageId 0 a second text of the
        // same type is skipped. isShowing(false) ignores pending alerts, so a pending duplicate
        // goes through and is stored or shown again.
        if (isShowing(false) && this.resMessageId == resMessageId && this.type == type) {
            return;
        }

        // Stored before the canShowAlert check so a blocked request can be replayed by
        // showPendingAlert.
        this.resMessageId = resMessageId;
        this.message = message;
        this.type = type;

        // A null interface means alerts are always allowed.
        if (alertInterface != null && !alertInterface.canShowAlert()) {
            hasPendingAlert = true;
            return;
        }

        // Closes both the old error dialog and the instant dialog and clears the pending flag, so
        // the new alert replaces whatever was up.
        dismissDialog();

        // Used with a single button: any tap only reports onDismiss.
        DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (PlayerAlertController.this.alertInterface != null) {
                    PlayerAlertController.this.alertInterface.onDismiss();
                }
            }
        };

        // onGoLiveApp runs only for the positive button; every tap, close included, then reports
        // onDismiss.
        DialogInterface.OnClickListener goLiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (i == DialogInterface.BUTTON_POSITIVE && alertInterface != null) {
                    alertInterface.onGoLiveApp();
                }

                if (alertInterface != null) {
                    alertInterface.onDismiss();
                }
            }
        };

        // Same shape as goLiveListener, with onGoWeb as the positive action.
        DialogInterface.OnClickListener goWebListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (i == DialogInterface.BUTTON_POSITIVE && alertInterface != null) {
                    alertInterface.onGoWeb();
                }

                if (alertInterface != null) {
                    alertInterface.onDismiss();
                }
            }
        };

        // Same shape again, with onGoAsk as the positive action.
        DialogInterface.OnClickListener goAskListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (i == DialogInterface.BUTTON_POSITIVE && alertInterface != null) {
                    alertInterface.onGoAsk();
                }

                if (alertInterface != null) {
                    alertInterface.onDismiss();
                }
            }
        };

        // Unlike the other listeners, a positive retry tap calls only onRetry and not onDismiss;
        // any other button calls onDismiss.
        DialogInterface.OnClickListener retryListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (i == DialogInterface.BUTTON_POSITIVE && alertInterface != null) {
                    alertInterface.onRetry();
                } else if (alertInterface != null) {
                    alertInterface.onDismiss();
                }
            }
        };

        // Every type uses the same error title; the positive label and listener vary, and the
        // listeners check BUTTON_POSITIVE to tell the action from close.
        switch (type) {
            case ALERT_TYPE_CLOSE:
                alertDialog = AlertDialogUtils.show(context, R.string.tv_error_title, null,
                                                    resMessageId, message,
                                                    R.string.close, 0,
                                                    dismissListener, null, null);
                break;

            case ALERT_TYPE_APP:
                alertDialog = AlertDialogUtils.show(context, R.string.tv_error_title, null,
                                                    resMessageId, message,
                                                    R.string.tv_go_app, R.string.close,
                                                    goLiveListener, null, null);
                break;

            case ALERT_TYPE_WEB:
                alertDialog = AlertDialogUtils.show(context, R.string.tv_error_title, null,
                                                    resMessageId, message,
                                                    R.string.tv_go_web, R.string.close,
                                                    goWebListener, null, null);
                break;
            case ALERT_TYPE_RETRY:
                alertDialog = AlertDialogUtils.show(context, R.string.tv_error_title, null,
                                                    resMessageId, message,
                                                    R.string.retry, R.string.close,
                                                    retryListener, null, null);
                break;
            case ALERT_TYPE_ASK:
                alertDialog = AlertDialogUtils.show(context, R.string.tv_error_title, null,
                                                    resMessageId, message,
                                                    R.string.tv_go_ask, R.string.close,
                                                    goAskListener, null, null);
                break;
        }

        if (alertDialog != null) {
            // Not cancelable, so back presses and outside taps cannot close it; the user must use
            // a button, which runs the callbacks.
            alertDialog.setCancelable(false);
        }
    }


    /**
     * Uses the passed context, not the constructor's, and shows the guide only while the
     * preference says it has not been shown.
     */
    public void showGuideIfNeeded(Context context) {
        if (!VideoPlayerPreferenceUtils.isGuideShown()) {
            new AppCompatDialog(context) {
                @Override
                protected void onCreate(Bundle savedInstanceState) {
                    super.onCreate(savedInstanceState);
                    setContentView(R.layout.dialog_video_player_guide);

                    findViewById(R.id.close_guide).setOnClickListener(v -> {
                        dismiss();
                    });

                    // The flag is written on any dismissal, whatever closed the dialog, so the
                    // guide appears until it has been dismissed once.
                    setOnDismissListener(dialog -> {
                        VideoPlayerPreferenceUtils.setGuideShown(true);
                    });
                }
            }.show();
        }
    }

}
