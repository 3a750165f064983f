/*
 * Dialog that asks for an email address and requests that the fortune result be mailed there. The
 * address field is prefilled from the login id when the user is logged in. Send checks the address
 * format, locks both buttons, and makes an HTTP request whose URL joins the address with the birth
 * input saved in promotion preferences. The asynchronous callback either dismisses the dialog on
 * code 200, or unlocks the buttons and shows an error toast.
 */
package net.daum.android.daum.promotion.sazoo.ui.share;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatDialog;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

import net.daum.android.daum.DaumApplication;
import net.daum.android.daum.R;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.sazoo.FortuneConstants;
import net.daum.android.daum.promotion.sazoo.Lucky2016Utils;
import net.daum.android.daum.promotion.fortuneteller.data.MailData;
import net.daum.android.daum.promotion.sazoo.ui.fragment.SazooLoadingData;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;
import net.daum.mf.login.MobileLoginLibrary;

public class SazooSendMailDialog extends AppCompatDialog {
    /**
     * Milliseconds given to the request's timeout.
     */
    private final int SEND_MAIL_TIMEOUT = 5000;      // 5sec

    private EditText editEmailAddress;
    private TextView statusDescription;
    private TextView inputWarning;
    private Button sendButton;
    private Button cancelButton;

    /**
     * Shared by both buttons and dispatched on view id. An invalid address only shows the warning,
     * and no request is made.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.button_send:
                    Lucky2016Utils.sendTiaraClickEvent("result email");

                    CharSequence emailAddress = editEmailAddress.getText();
                    if (isValidEmail(emailAddress)) {
                        // The buttons are locked before the request starts, so a second tap cannot
                        // send again until setSendEndStatus runs.
                        setSendStartStatus();
                        showInputWarning(false);
                        requestSendMail(emailAddress);
                    } else {
                        showInputWarning(true);
                    }
                    break;

                case R.id.button_cancel:
                    dismiss();
                    break;
            }
        }
    };

    public SazooSendMailDialog(Context context) {
        super(context);
    }

    public SazooSendMailDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.sazoo_mail_input_address);
        setContentView(R.layout.dialog_sazoo_send_mail);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // Called by setContentView in onCreate, so the views looked up here already exist.
        // Selecting the prefilled address lets typing replace it.
        editEmailAddress = (EditText) findViewById(R.id.edit_address);
        editEmailAddress.setText(getLoginEmailId());
        editEmailAddress.selectAll();

        statusDescription = (TextView) findViewById(R.id.description);
        inputWarning = (TextView) findViewById(R.id.input_warning);

        sendButton = (Button) findViewById(R.id.button_send);
        sendButton.setOnClickListener(onClickListener);

        cancelButton = (Button) findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(onClickListener);

        // Posted so that focus and the soft keyboard are requested after the view is attached and
        // laid out.
        editEmailAddress.post(new Runnable() {
            @Override
            public void run() {
                if (editEmailAddress.requestFocus()) {
                    InputManagerUtils.showSoftKeyBoard(editEmailAddress);
                }
            }
        });
    }

    /**
     * Builds a default address from the login id, or returns an empty string. A "#" prefix gives
     * no address. A "+" prefix is stripped and the rest gets the kakao suffix resource, so "+abc"
     * becomes "abc" plus that suffix. Any other id gets the daum suffix resource appended.
     */
    private String getLoginEmailId() {
        String resultEmailAddress = "";
        if (MobileLoginLibrary.getInstance().isCookieLogIn()) {
            String loginId = MobileLoginLibrary.getInstance().getLoginStatus().getAssociatedDaumId();
            // Ids of length 0 or 1 leave the result empty.
            if (loginId.length() <= 1) {
                // no daum login id, or invalid value
            } else {
                String startKey = TextUtils.substring(loginId, 0, 1);
                switch (startKey) {
                    case "#":
                        break;
                    case "+":
                        // kakao login id
                        String emailId = TextUtils.substring(loginId, 1, loginId.length());
                        if (emailId.length() > 0) {
                            resultEmailAddress = emailId + getContext().getResources().getString(R.string.sazoo_mail_input_kakao_com_id);
                        }
                        break;
                    default:
                        // daum login with daum id
                        resultEmailAddress = loginId + getContext().getResources().getString(R.string.sazoo_mail_input_daum_id);
                        break;
                }
            }
        }
        return resultEmailAddress;
    }

    private boolean isValidEmail(CharSequence target) {
        // A null address counts as invalid. Otherwise the whole text must match the platform email
        // pattern, not just part of it.
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    private void showInputWarning(boolean show) {
        if (show) {
            inputWarning.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the warning's space, so the layout does not shift
            // when it toggles.
            inputWarning.setVisibility(View.INVISIBLE);
        }
    }

    private void setStatusText(String text) {
        // Empty text is ignored, so the status line keeps its previous message.
        if (!TextUtils.isEmpty(text) && statusDescription != null) {
            statusDescription.setText(text);
        }
    }

    private void setButtonStatus(boolean enable) {
        sendButton.setEnabled(enable);
        // Cancel is disabled as well, so the dialog cannot be dismissed from the button while a
        // request is in flight.
        cancelButton.setEnabled(enable );
    }

    private void setSendStartStatus() {
        setStatusText(getContext().getResources().getString(R.string.sazoo_mail_sending));
        setButtonStatus(false);
    }

    private void setSendEndStatus() {
        setStatusText(getContext().getResources().getString(R.string.sazoo_mail_description));
        setButtonStatus(true);
    }

    private void requestSendMail(CharSequence mailAddress) {
        // The application context is used for the request so it does not hold on to the dialog's
        // context.
        final Context context = DaumApplication.getInstance();
        final String ua = DaumApplication.getInstance().getUserAgent();
        final String cookie = DaumApplication.getInstance().getCookieStringForApi();

        // The birth input saved under this key. Without it the URL cannot be built, so only an
        // error toast is shown.
        SazooLoadingData result = PromotionPreferenceUtils.getInputData(
                "promotion.lucky2016", SazooLoadingData.class);

        if (result == null) {
            Toast.makeText(getContext(), R.string.sazoo_mail_request_error, Toast.LENGTH_SHORT).show();
            return;
        }

        // The format string from FortuneConstants receives, in order, the address, year, month,
        // day, the lunar flag, and the plane flag as text.
        String requestUrl = String.format(FortuneConstants.getSendEmailUrl(),
                mailAddress.toString(), result.year, result.month, result.day,
                String.valueOf(result.lunar), String.valueOf(result.plane));

        Ion.with(context)
                .load(requestUrl)
                .userAgent(ua)
                .setHeader("Cookie", cookie)
                .setTimeout(SEND_MAIL_TIMEOUT)
                .as(new TypeToken<MailData>() {
                })
                .setCallback(new FutureCallback<MailData>() {
                    @Override
                    public void onCompleted(Exception e, MailData result) {
                        // A network error or timeout unlocks the buttons and shows the generic
                        // request error.
                        if (e != null) {
                            LogUtils.error(null, e);
                            setSendEndStatus();
                            Toast.makeText(getContext(), R.string.sazoo_mail_request_error, Toast.LENGTH_SHORT).show();
                        } else if (result != null) {
                            // code 200 means the mail was sent
                            int requestCode = result.getCode();
                            switch (requestCode) {
                                // Only 200 counts as success; it dismisses the dialog.
                                case 200:
                                    // send success
                                    Toast.makeText(getContext(), R.string.sazoo_mail_toast_complete, Toast.LENGTH_SHORT).show();
                                    dismiss();
                                    break;

                                default:
                                    // send failure
                                    setSendEndStatus();
                                    // The toast shows the server's description followed by the
                                    // code in parentheses, for example "…(500)".
                                    Toast.makeText(getContext(), result.getDescription() + "(" + Integer.toString(requestCode) + ")", Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }
                    }
                });
    }
}
