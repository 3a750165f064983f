/*
 * Hosts one login home fragment in a window with no title or action bar, and passes the launching
 * intent's data URI and extras to it as arguments. The activity finishes with RESULT_OK when the
 * fragment reports a status change through LoginStatusChangedCallbacks, or when an activity result
 * arrives with RESULT_OK. Any other result leaves it open.
 */
package net.daum.mf.login.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import net.daum.mf.login.R;
import net.daum.mf.login.impl.kakao.KakaoLoginReceiver;

/**
 * 싱글페인(액티비티 하나에 프레그먼트 하나) 통합 로그인 액티비티.
 *
 */
public class LoginHomeActivity extends AppCompatActivity implements LoginStatusChangedCallbacks {
    /**
     * Tag under which the fragment is added to the root container.
     */
    public static final String SINGLE_PANE = "single_pane";

    /**
     * Intent 의 데이터 URI 와 extras 를 프레그먼트 arguments 용 Bundle 로 변환한다.
     * @param forSinglePane The Intent.
     */
    public static Bundle intentToFragmentArguments(Intent forSinglePane) {
        // A non-null Bundle is always returned, and it is empty when the intent is null, so
        // callers can pass it to setArguments without checking.
        Bundle arguments = new Bundle();
        if (forSinglePane == null) {
            return arguments;
        }

        Uri data = forSinglePane.getData();
        if (data != null) {
            // Stored under "_uri". An extra with the same key, copied in afterwards by putAll,
            // replaces it.
            arguments.putParcelable("_uri", data);
        }

        Bundle extras = forSinglePane.getExtras();
        if (extras != null) {
            arguments.putAll(forSinglePane.getExtras());
        }

        return arguments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, because a window feature cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        setContentView(R.layout.activity_singlepane_empty);

        String fragTag = SINGLE_PANE;

        Fragment singlePaneFragment = new LoginHomeFragment();

        Bundle arguments = intentToFragmentArguments(getIntent());
        singlePaneFragment.setArguments(arguments);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(R.id.root_container, singlePaneFragment, fragTag);
        // Lets the commit go through after state has been saved instead of throwing.
        ft.commitAllowingStateLoss();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK closes the activity; a cancelled result keeps the login home showing.
        if (resultCode == Activity.RESULT_OK) {
            finishOnResult(resultCode);
        }
    }

    @Override
    public void onLoginStatusChanged() {
        // The fragment calls this after a Kakao login succeeds, so the caller receives RESULT_OK.
        finishOnResult(Activity.RESULT_OK);
    }

    private void finishOnResult(int resultCode) {
        setResult(resultCode);
        finish();
    }

    @Override
    public KakaoLoginReceiver getKakaoLoginReciver() {
        // This host supplies no Kakao receiver, so callers get null.
        return null;
    }
}
