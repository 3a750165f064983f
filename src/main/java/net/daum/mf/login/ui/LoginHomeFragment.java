/*
 * Shows the login home screen and starts a login flow from its buttons: Kakao sign-up, Kakao token
 * login with a type chosen from flags, or a separate Daum login activity. onCreateView reads the
 * options from the fragment arguments, and the click handlers and the shared Kakao callback rely
 * on them. On Kakao success, the callback reports a link status or the library's login status. It
 * sends that to the ResultReceiver when one was passed and otherwise to LoginListenerManager, then
 * notifies the host and may open a redirect and finish. Activity results finish the host depending
 * on request code and flags.
 */
package net.daum.mf.login.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import net.daum.mf.login.LoginAccountLinkStatus;
import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.util.WebviewUtils;

/**
 * 통합로그인 홈화면 프레그먼트.
 *
 */
public class LoginHomeFragment extends Fragment {
    /**
     * Argument key; when true, the general Kakao button uses account types instead of talk types.
     */
    public static final String EXTRA_USE_ONLY_KAKAO_WEBLOGIN = "extra.use.only.kakao.weblogin";

    /**
     * Selects link-status reporting and the MAIL login types.
     */
    private boolean mIsAccountLink = false;
    /**
     * When set, results go here instead of to LoginListenerManager.
     */
    private ResultReceiver mResultReceiver = null;
    /**
     * Read only in onActivityResult, where it decides whether the login status is reported before
     * finishing.
     */
    private boolean mIsDirectLogin = false;
    private AlertDialog mAlertDialog;
    /**
     * Attached to the login status that is reported after a successful login.
     */
    private String mBrowserRedirectUrl;
    /**
     * Decides whether the host finishes after a Kakao success, or after a RESULT_OK for a request
     * code other than 2000, 9029 or 9031.
     */
    private boolean mFinishAfterLogin;
    /**
     * Set in onAttach only when the host implements the interface, so every use is null-checked.
     */
    private LoginStatusChangedCallbacks mCallbacks;

    private boolean mUseOnlyKakaoWeblogin = false;

    /**
     * Shared by the sign-up button and both Kakao login buttons.
     */
    private LoginUiHelper.LoginUiHelperListener kakaoLoginCallback = new LoginUiHelper.LoginUiHelperListener() {
        @Override
        public void onSuccessLoginUi(LoginClientResult loginResult) {
            if (mIsAccountLink) {
                boolean isAccountLinked = false;
                if (!loginResult.isKakaoAccountLinked()) {
                    isAccountLinked = true;
                }

                LoginAccountLinkStatus status = new LoginAccountLinkStatus(
                        loginResult.getLoginId(),
                        loginResult.getAssociatedDaumId(),
                        loginResult.getToken(),
                        isAccountLinked,
                        loginResult.getUserId(),
                        loginResult.getKakaoEmailId());
                callBackLinkSuccess(status);
            } else {
                // Reads the library's current status instead of the result, and attaches the
                // redirect URL from the arguments before delivery.
                LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
                loginStatus.setRedirectUrl(mBrowserRedirectUrl);
                callBackLoginSuccess(loginStatus);
            }
            // The host may finish here; LoginHomeActivity does, with RESULT_OK.
            if (mCallbacks != null) {
                mCallbacks.onLoginStatusChanged();
            }

            redirectForSuccess(loginResult);
            // finishActivity does nothing if the fragment is already detached.
            if (mFinishAfterLogin) {
                finishActivity(true);
            }
        }

        private void redirectForSuccess(LoginClientResult loginResult) {
            String redirectUrl = loginResult.getRedirectUrl();
            // A browser opens only when the result carries a non-empty redirect URL.
            if (!TextUtils.isEmpty(redirectUrl)) {
                WebviewUtils.startEmbeddedBrowserActivityForRedirect(LoginHomeFragment.this, redirectUrl);
            }
        }

        @Override
        public void onFailureLoginUi(LoginErrorResult loginErrorResult) {
            Activity activity = getActivity();
            // Stops early when the host is gone or finishing, because stopping the indicator and
            // launching the browser need a live activity.
            if (activity == null || activity.isFinishing()) {
                return;
            }

            LoadingIndicator.getInstance().stopLoadingIndicator();

            // Without a redirect URL, a failure only stops the indicator and leaves the home
            // screen as it is.
            if (redirectForFail(loginErrorResult)) {
                return;
            }
        }

        private boolean redirectForFail(LoginErrorResult loginErrorResult) {
            String redirectUrl = loginErrorResult.redirectUrl;
            if (!TextUtils.isEmpty(redirectUrl)) {
                // Error results that carry a redirect URL open the embedded browser for cookie
                // login, and the failure counts as handled.
                WebviewUtils.startEmbeddedBrowserActivityForCookieLogin(LoginHomeFragment.this, redirectUrl, 3);
                return true;
            }

            return false;
        }
    };

    @Override
    public void onDetach() {
        super.onDetach();

        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
    }

    private void callBackLoginSuccess(LoginStatus loginStatus) {
        // Sends result code 0 with the status under "extra.login.status". Without a receiver, the
        // status goes to the global listeners.
        if (mResultReceiver != null) {
            Bundle data = new Bundle();
            data.putParcelable("extra.login.status", loginStatus);
            mResultReceiver.send(0, data);
        } else {
            LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
        }
    }

    private void callBackLinkSuccess(LoginAccountLinkStatus status) {
        // Same delivery pattern as the login case, but with result code 4 and the account-link
        // key.
        if (mResultReceiver != null) {
            Bundle data = new Bundle();
            data.putParcelable("extra.login.account.link.status", status);
            mResultReceiver.send(4, data);
        } else {
            LoginListenerManager.getInstance().deliverLoginAccountLinkSuccess(status);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.activity_login_home, container, false);

        // The arguments come from intentToFragmentArguments, so a missing key falls back to false
        // or null.
        Bundle args = getArguments();
        if (args != null) {
            mIsAccountLink = args.getBoolean("extra.account_link", false);
            mResultReceiver = args.getParcelable("extra.single.callback.result.receiver");
            mIsDirectLogin = args.getBoolean("extra.direct_login", false);
            mBrowserRedirectUrl = args.getString("extra.key.redirect.url");
            mUseOnlyKakaoWeblogin = args.getBoolean(EXTRA_USE_ONLY_KAKAO_WEBLOGIN, false);
            mFinishAfterLogin = args.getBoolean("extra.finish_after_login", false);
        }

        rootView.findViewById(R.id.join).setOnClickListener(v -> {
            // The anonymous HashMap passes a single "view"="signup" parameter to the sign-up call.
            new LoginApiInternal().joinKakaoAccount(getContext(), kakaoLoginCallback, new HashMap<String, String>() {{
                put("view", "signup");
            }});
        });

        rootView.findViewById(R.id.direct_kakao_login).setOnClickListener(v -> {
            if (v.getContext() == null) {
                return;
            }

            // This button never uses a talk type: it uses MAIL when linking and DEFAULT otherwise.
            Constant.KAKAO_LOGIN_TYPE loginType = Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT;
            if (mIsAccountLink) {
                loginType = Constant.KAKAO_LOGIN_TYPE.MAIL_KAKAO_ACCOUNT;
            }
            new LoginApiInternal().startKakaoAuthtoken(getActivity(),
                    new LoginUiHelper(kakaoLoginCallback), loginType, null);
        });

        rootView.findViewById(R.id.kakao_login).setOnClickListener(v -> {
            if (v.getContext() == null) {
                return;
            }

            // The type depends on both flags, through checkKakaoLoginType.
            new LoginApiInternal().startKakaoAuthtoken(getActivity(),
                    new LoginUiHelper(kakaoLoginCallback),
                    checkKakaoLoginType(mIsAccountLink, mUseOnlyKakaoWeblogin), null);
        });

        rootView.findViewById(R.id.daum_login).setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            // Merges the fragment arguments into the activity's own intent, then copies all of its
            // extras to the new intent, so LoginActivity sees the same options. Request code 1234
            // takes the else branch of onActivityResult.
            intent.putExtras(getActivity().getIntent().putExtras(getArguments()));
            startActivityForResult(intent, 1234);
        });

        rootView.findViewById(R.id.mf_mlex_customer_help_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebviewUtils.startEmbeddedBrowserActivity(getActivity(), "https://cs.daum.net/m/faq/site/297");
            }
        });

        // back
        rootView.findViewById(R.id.fragment_login_btn_back).setOnClickListener(v -> {
            // Finishes without setting a result, so the caller sees the default RESULT_CANCELED.
            getActivity().finish();
        });

        return rootView;
    }

    /**
     * 계정 연동 여부와 카카오 웹로그인 전용 여부에 따라 카카오 로그인 타입을 고른다.
     */
    private Constant.KAKAO_LOGIN_TYPE checkKakaoLoginType(boolean isAccountLink, boolean useOnlyKakaoWeblogin) {
        // For example, linking with web-only gives MAIL_KAKAO_ACCOUNT, linking alone gives
        // MAIL_KAKAO_TALK, web-only alone gives DEFAULT_KAKAO_ACCOUNT, and neither flag gives
        // DEFAULT_KAKAO_TALK.
        if (isAccountLink && useOnlyKakaoWeblogin) {
            return Constant.KAKAO_LOGIN_TYPE.MAIL_KAKAO_ACCOUNT;
        } else if (isAccountLink && !useOnlyKakaoWeblogin) {
            return Constant.KAKAO_LOGIN_TYPE.MAIL_KAKAO_TALK;
        } else if (!isAccountLink && useOnlyKakaoWeblogin) {
            return Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_ACCOUNT;
        } else {
            return Constant.KAKAO_LOGIN_TYPE.DEFAULT_KAKAO_TALK;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreateView, so the callbacks are set before any button can be
        // clicked.
        if (context instanceof LoginStatusChangedCallbacks) {
            mCallbacks = (LoginStatusChangedCallbacks) context;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For these three codes, any RESULT_OK finishes the host, and direct login reports the
        // status first. Code 1234 from the Daum button finishes the host only when
        // mFinishAfterLogin is set.
        if (requestCode == 2000 || requestCode == 9029 || requestCode == 9031) {
            if (resultCode == Activity.RESULT_OK) {
                if (mIsDirectLogin) {
                    LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
                    loginStatus.setRedirectUrl(mBrowserRedirectUrl);
                    callbackLoginSuccessStatus(loginStatus);
                }
                finishActivity(true);
            }
        } else {
            if (resultCode == Activity.RESULT_OK) {
                if (mFinishAfterLogin) {
                    finishActivity(true);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void callbackLoginSuccessStatus(LoginStatus loginStatus) {
        // Delivers the same way as callBackLoginSuccess, and is used from onActivityResult.
        if (mResultReceiver != null) {
            Bundle data = new Bundle();
            data.putParcelable("extra.login.status", loginStatus);
            mResultReceiver.send(0, data);
        } else {
            LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
        }
    }

    private void finishActivity(boolean ok) {
        Activity activity = getActivity();
        if (activity != null) {
            // Passing false would set RESULT_CANCELED; every caller shown passes true.
            int resultCode = ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED;
            activity.setResult(resultCode);
            activity.finish();
        }
    }
}
