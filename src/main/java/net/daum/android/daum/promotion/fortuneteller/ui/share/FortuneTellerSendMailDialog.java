/*
 * Dialog that collects an email address and asks the server to mail the user's saved fortune
 * result to it. Inflating the layout binds the views, prefills the field from the logged-in
 * account and raises the keyboard. Pressing send validates the address, switches to a sending
 * state with both buttons disabled, and issues a request built from loading data stored in
 * promotion preferences. A 200 reply shows a toast and closes the dialog. Any other reply or an
 * error restores the idle text and buttons and shows a toast.
 */
package net.daum.android.daum.promotion.fortuneteller.ui.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import net.daum.android.daum.R;
import net.daum.android.daum.accountmanage.AppLoginManager;
import net.daum.android.daum.net.AppServer;
import net.daum.android.daum.promotion.PromotionPreferenceUtils;
import net.daum.android.daum.promotion.fortuneteller.FortuneTiaraLog;
import net.daum.android.daum.promotion.fortuneteller.data.MailData;
import net.daum.android.daum.promotion.fortuneteller.ui.fragment.FortuneTellerLoadingData;
import net.daum.android.framework.util.LogUtils;
import net.daum.android.framework.view.inputmethod.InputManagerUtils;
import net.daum.mf.login.MobileLoginLibrary;

public class FortuneTellerSendMailDialog extends AppCompatDialog {
    private final int SEND_MAIL_TIMEOUT = 5000;
    /**
     * These views are bound in onContentChanged and stay null until setContentView has run.
     */
    private TextView statusDescription;
    private EditText editEmailAddress;
    private TextView inputWarning;
    private Button sendButton;
    private Button cancelButton;

    /**
     * Shared by the send and cancel buttons, it dispatches on the clicked view's id, so clicks
     * from any other view fall to the default case and do nothing.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.button_send:
                    // The click is logged before validation, so invalid attempts are counted too.
                    FortuneTiaraLog.Result.sendClickEvent("present", "mail");

                    Editable inputText = editEmailAddress.getText();

                    if (isValidEmail(inputText)) {
                        // The buttons are disabled before the request starts so the address cannot
                        // be submitted twice while a reply is pending; the failure and error
                        // handlers in requestSendMail re-enable them.
                        setSendStartStatus();
                        showInputWarning(false);
                        requestSendMail(inputText);
                    } else {
                        // Invalid input only shows the warning; the dialog stays open and no
                        // request is sent.
                        showInputWarning(true);
                    }

                    break;
                case R.id.button_cancel:
                    dismiss();
                    break;
                default:
                    break;
            }
        }
    };

    public FortuneTellerSendMailDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public FortuneTellerSendMailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.fortune_teller_mail_input_address);
        setContentView(R.layout.dialog_fortune_teller_send_mail);
    }

    /**
     * setContentView triggers this callback, so the views are looked up here, once the layout set
     * in onCreate is in place.
     */
    @Override
    public void onContentChanged() {
        super.onContentChanged();

        editEmailAddress = (EditText) findViewById(R.id.edit_address);
        editEmailAddress.setText(getLoginEmailId());
        // Selecting the prefilled text lets the user overwrite it by typing straight away; an
        // empty prefill leaves the field empty.
        editEmailAddress.selectAll();

        statusDescription = (TextView) findViewById(R.id.description);
        inputWarning = (TextView) findViewById(R.id.input_warning);

        sendButton = (Button) findViewById(R.id.button_send);
        sendButton.setOnClickListener(onClickListener);

        cancelButton = (Button) findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(onClickListener);

        // Set Soft Keyboard
        editEmailAddress.post(() -> {
            if (editEmailAddress.requestFocus()) {
                InputManagerUtils.showSoftKeyBoard(editEmailAddress);
            }
        });

    }

    /**
     * Builds a suggested address from the logged-in account id and returns an empty string when
     * the user is not logged in or no suggestion applies. The first character picks the case:
     * "+abc" loses the prefix and gets the kakao.com suffix resource appended, giving "abc" plus
     * that suffix; an id starting with "#" gives no prefill; any other id such as "abc" gets the
     * daum suffix resource appended.
     */
    private String getLoginEmailId() {
        AppLoginManager appLoginManager = AppLoginManager.getInstance();
        String associatedDaumId = "";

        if (appLoginManager.isLogin()) {
            associatedDaumId = MobileLoginLibrary.getInstance().getLoginStatus().getAssociatedDaumId();

            // Ids of one character or fewer get no prefill, so a bare "+" never yields only the
            // suffix.
            if (associatedDaumId.length() > 1) {
                String headId = TextUtils.substring(associatedDaumId, 0, 1);

                switch(headId) {
                    // kakao.com ID
                    case "+":
                        String kakaoId = TextUtils.substring(associatedDaumId, 1, associatedDaumId.length());

                        if (kakaoId.length() > 0) {
                            associatedDaumId = kakaoId + getContext().getResources().getString(R.string.fortune_teller_mail_input_kakao_com_id);
                        } else {
                            associatedDaumId = "";
                        }

                        break;
                    // no prefill for this id type
                    case "#":
                        associatedDaumId = "";
                        break;
                    // Daum id
                    default:
                        associatedDaumId += getContext().getResources().getString(R.string.fortune_teller_mail_input_daum_id);
                        break;
                }
            } else {
                associatedDaumId = "";
            }
        }

        return associatedDaumId;
    }

    /**
     * Null fails; otherwise the whole text must match the platform's email address pattern, so
     * leading or trailing spaces make it invalid.
     */
    private boolean isValidEmail(@Nullable CharSequence target) {
        if (target == null) {
            return false;
        }

        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * INVISIBLE rather than GONE keeps the warning's space reserved, so the layout does not shift
     * when it toggles.
     */
    private void showInputWarning(boolean show) {
        if (show) {
            inputWarning.setVisibility(View.VISIBLE);
        } else {
            inputWarning.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The parameter shadows the field, so this.statusDescription is the view. Empty text or an
     * unbound view leaves the current description unchanged.
     */
    private void setStatusText(String statusDescription) {
        if (!TextUtils.isEmpty(statusDescription) && this.statusDescription != null) {
            this.statusDescription.setText(statusDescription);
        }
    }

    /**
     * Send and cancel are toggled together, so neither can be pressed while a request is in
     * flight.
     */
    private void setButtonStatus(boolean enable) {
        sendButton.setEnabled(enable);
        cancelButton.setEnabled(enable);
    }

    private void setSendStartStatus() {
        setStatusText(getContext().getResources().getString(R.string.fortune_teller_mail_sending));
        setButtonStatus(false);
    }

    /**
     * Restores the idle description text and re-enables the buttons after a failed or errored
     * send.
     */
    private void setSendEndStatus() {
        setStatusText(getContext().getResources().getString(R.string.fortune_teller_mail_description));
        setButtonStatus(true);
    }

    /**
     * The request uses birth data saved under the promotion key. The subscription handle is not
     * kept, which is why the CheckResult lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    private void requestSendMail(CharSequence inputText) {
        FortuneTellerLoadingData loadingData = PromotionPreferenceUtils.getInputData("promotion.lucky2018", FortuneTellerLoadingData.class);

        // Without saved data there is nothing to send, so only an error toast is shown.
        if (loadingData == null) {
            Toast.makeText(getContext(), R.string.fortune_teller_mail_request_error, Toast.LENGTH_SHORT).show();
            return;
        }

        // Replies are observed on the main thread because both handlers update views, show toasts
        // and may dismiss the dialog.
        AppServer.unseService()
                .sendEmail(inputText.toString(), loadingData.year, loadingData.month, loadingData.day, loadingData.lunar, loadingData.plane)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MailData>() {
                    @Override
                    public void accept(MailData mailData) throws Exception {
                        int resultCode = mailData.getCode();

                        // Only code 200 counts as success; the buttons are not restored because
                        // the dialog is dismissed.
                        if (mailData.getCode() == 200) {
                            Toast.makeText(getContext(), R.string.fortune_teller_mail_toast_complete, Toast.LENGTH_SHORT).show();
                            dismiss();
                        } else {
                            setSendEndStatus();
                            // For any other code, the reply's description is shown with the code
                            // appended, for example the description followed by "(500)".
                            Toast.makeText(getContext(), mailData.getDescription() + "(" + Integer.toString(resultCode) + ")", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error from the request is logged and reported with the generic
                        // request error string, since there is no reply description to show.
                        LogUtils.error(null, throwable);
                        setSendEndStatus();
                        Toast.makeText(getContext(), R.string.fortune_teller_mail_request_error, Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
