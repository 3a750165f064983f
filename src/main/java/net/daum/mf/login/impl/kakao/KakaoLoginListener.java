/*
 * Routes the results of a login screen back to a caller that holds either an Activity or a support
 * Fragment. On success, the result goes to the wrapped listener if one was given. Otherwise the
 * loading indicator is stopped and success is broadcast to the registered login listeners with the
 * library's current login status. On failure, the error code and redirect URL decide the path: an
 * embedded browser page, a POST-based linking page, or an alert dialog. When a fragment is
 * present, it is used to launch those browser screens instead of the activity.
 */
package net.daum.mf.login.impl.kakao;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.kakao.auth.Session;

import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientManager;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.ui.LoadingIndicator;
import net.daum.mf.login.util.CommonUtils;

public class KakaoLoginListener implements LoginUiHelper.LoginUiHelperListener {

    private Activity activity;
    /**
     * Null when built with the Activity constructor; each browser-launching method checks it to
     * pick which object starts the browser.
     */
    private Fragment fragment;
    /**
     * May be null, in which case onSuccessLoginUi falls back to deliverLoginSuccess instead of
     * forwarding.
     */
    private LoginUiHelper.LoginUiHelperListener kakaoLoginCallback;

    public KakaoLoginListener(Activity activity, LoginUiHelper.LoginUiHelperListener listener) {
        this.activity = activity;
        this.kakaoLoginCallback = listener;
    }

    public KakaoLoginListener(Fragment fragment, LoginUiHelper.LoginUiHelperListener listener) {
        this.fragment = fragment;
        // The host activity is captured once, at construction, so later dialogs use whatever the
        // fragment returned at that moment.
        this.activity = fragment.getActivity();
        this.kakaoLoginCallback = listener;
    }

    @Override
    public Activity getLoginActivity() {
        return activity;
    }

    @Override
    public void onSuccessLoginUi(LoginClientResult loginClientResult) {
        if (kakaoLoginCallback != null) {
            kakaoLoginCallback.onSuccessLoginUi(loginClientResult);
        } else {
            deliverLoginSuccess();
        }
    }

    @Override
    public void onFailureLoginUi(LoginErrorResult loginErrorResult) {
        // Error code 17 with a non-empty redirect URL opens that URL; with no URL it opens the
        // POST linking page built from the current session token.
        if (loginErrorResult.errorCode == 17) {
            String redirectUrl = loginErrorResult.redirectUrl;
            if (needToRedirect(redirectUrl)) {
                redirect(redirectUrl);
            } else {
                startBrowserActivityKakaoLinkWhenLoggedOut();
            }
        } else if (!TextUtils.isEmpty(loginErrorResult.redirectUrl)) {
            startBrowserActivity(loginErrorResult.redirectUrl);
        } else {
            // Errors with neither code 17 nor a redirect URL show errorMessage in a dialog whose
            // only button just dismisses it.
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setMessage(loginErrorResult.errorMessage);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    private void deliverLoginSuccess() {
        // The indicator is stopped before listeners are told, so they run with the loading UI
        // already hidden.
        LoadingIndicator.getInstance().stopLoadingIndicator(null);
        
        LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
        LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
    }

    private boolean needToRedirect(String redirectUrl) {
        return !TextUtils.isEmpty(redirectUrl);
    }

    private void redirect(String redirectUrl) {
        startBrowserActivity(redirectUrl);
    }

    private void startBrowserActivity(String reidrectUrl) {
        if (fragment != null) {
            CommonUtils.startEmbeddedBrowserActivityForLoginResult(fragment, reidrectUrl, 3);
        } else {
            CommonUtils.startEmbeddedBrowserActivityForLoginResult(activity, reidrectUrl, 3);
        }
    }

    public void startBrowserActivityKakaoLinkWhenLoggedOut() {
        String redirectUrl = "https://member.portal.example/m/kakaoaccount/link.do";
        // The access token and service name are inserted unescaped into the form body; the chain
        // dereferences the current session's token info without null checks, so a session must
        // exist here.
        String postData = String.format("platform=android&access_token=%s&url=http://(*)%s", Session.getCurrentSession().getTokenInfo().getAccessToken(), LoginClientManager.getInstance().getServcieName());
        // Stays -1 when the user is not logged in; otherwise it carries the logged-in account's
        // type as the last argument to the browser helper.
        int lastLoginAccountType = -1;
        LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
        if(loginStatus.isLoggedIn()){
            lastLoginAccountType = loginStatus.getLoginAccount().getAccountType();
        }

        if (fragment != null) {
            CommonUtils.startEmbeddedBrowserActivityByPostForLoginResult(fragment, redirectUrl, postData, lastLoginAccountType);
        } else {
            CommonUtils.startEmbeddedBrowserActivityByPostForLoginResult(activity, redirectUrl, postData, lastLoginAccountType);
        }
    }
}
