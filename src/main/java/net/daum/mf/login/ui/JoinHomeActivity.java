/*
 * Sign-up screen offering a join through the account SDK, a phone join page, policy and help
 * links, and a back button. A successful SDK join attaches the redirect URL from the launching
 * intent to the login status, broadcasts success, and closes with RESULT_OK. onActivityResult
 * first lets the SDK session consume a result. If the session does not consume it and the result
 * is OK, the screen passes OK on to its caller and closes; this covers child screens such as the
 * embedded browser.
 */
package net.daum.mf.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.kakao.auth.Session;

import net.daum.mf.login.LoginStatus;
import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.LoginListenerManager;
import net.daum.mf.login.impl.LoginUiHelper;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.core.LoginErrorResult;
import net.daum.mf.login.util.CommonUtils;

public class JoinHomeActivity extends Activity {

    /**
     * Read from the "extra.key.redirect.url" intent extra; null when the extra is absent, and then
     * a null redirect URL is set on the status.
     */
    private String redirectUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_home);

        Intent intent = getIntent();
        // With no launching intent the screen closes at once, and the return skips all view setup
        // below.
        if (intent == null) {
            finish();
            return;
        }

        redirectUrl = intent.getStringExtra("extra.key.redirect.url");

        // Shared by both join buttons: it switches the background to the darker shade on press and
        // back on release. It returns false so the click listeners still receive the gesture.
        View.OnTouchListener colorChanger = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    v.setBackgroundColor(Color.parseColor("#447de2"));
                    break;
                case MotionEvent.ACTION_UP:
                    v.setBackgroundColor(Color.parseColor("#4d87ef"));
                    break;
                }
                return false;
            }
        };

        View kakaoJoin = findViewById(R.id.join_by_kakaoaccount);
        kakaoJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reports no login activity, and its failure callback is empty, so a
                // failed join leaves this screen open with nothing shown.
                LoginApiInternal.startKakaoJoin(JoinHomeActivity.this, new LoginUiHelper.LoginUiHelperListener() {
                    @Override
                    public Activity getLoginActivity() {
                        return null;
                    }
                    
                    @Override
                    public void onSuccessLoginUi(LoginClientResult loginClientResult) {
                        LoginStatus loginStatus = MobileLoginLibrary.getInstance().getLoginStatus();
                        // The redirect URL is set before the broadcast so listeners receive it
                        // with the status.
                        loginStatus.setRedirectUrl(redirectUrl);
                        LoginListenerManager.getInstance().deliverLoginSuccess(loginStatus);
                        // RESULT_OK is set before finish so the launching screen learns the join
                        // succeeded.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                    
                    @Override
                    public void onFailureLoginUi(LoginErrorResult loginErrorResult) {
                    }
                });
            }
        });
        kakaoJoin.setOnTouchListener(colorChanger);
        
        View phoneJoin = findViewById(R.id.join_by_mobilephone);
        phoneJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.startEmbeddedBrowserActivityForLoginResult(JoinHomeActivity.this, "https://member.portal.example/m/join/terms");
            }
        });
        phoneJoin.setOnTouchListener(colorChanger);
        
        findViewById(R.id.fragment_login_btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        
        findViewById(R.id.link_service_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.startEmbeddedBrowserActivity(JoinHomeActivity.this, "http://policy.portal.example/docs/policy");
            }
        });
        
        findViewById(R.id.link_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.startEmbeddedBrowserActivity(JoinHomeActivity.this, "http://policy.portal.example/docs/privacy");
            }
        });
        
        findViewById(R.id.link_join_help).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.startEmbeddedBrowserActivity(JoinHomeActivity.this, "https://cs.portal.example/m/faq/site/297");
            }
        });
        
        findViewById(R.id.link_kakaocorp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtils.startEmbeddedBrowserActivity(JoinHomeActivity.this, "https://www.corp.example/main");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // When the SDK session reports it handled the result, nothing else runs; an exception
            // here is only printed, and the result then falls through to the check below.
            if (Session.getCurrentSession().handleActivityResult(requestCode, resultCode, data)) {
                return;
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        // Any other child result with RESULT_OK, such as one from the embedded join pages, closes
        // this screen and passes OK on; other result codes leave it open.
        if (resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        }

    }

}
