/*
 * Runs the Kakao account integration session sync off the main thread and reports the outcome to a
 * listener. doInBackground calls updateNativeStatus with the first string argument and the login
 * type given at construction. On success, mail-app login types also get the current login cookies
 * written to DaumCookieStore under the returned login id. onPostExecute stops the shared loading
 * indicator, then routes code 0 to onSucceeded, other codes to onFailed, and a null result to a
 * toast.
 */
package net.daum.mf.login.impl.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.widget.Toast;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.DaumCookieStore;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.actor.LoginActorItgSSO;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.ui.LoadingIndicator;
import net.daum.mf.login.util.LoginCookieUtils;

/**
 * 카카오계정 간편 통합 관리 - 기기간 sso 세션 연동 
 */
public class ItgLoginASyncTask extends AsyncTask<String, Void, LoginClientResult> {
	private LoginClientListener loginClientListener;
	private Constant.KAKAO_LOGIN_TYPE kakaoLoginType;
	
	public ItgLoginASyncTask(Constant.KAKAO_LOGIN_TYPE type, LoginClientListener listener) {
		loginClientListener = listener;
		kakaoLoginType = type;
	}

	@Override
	protected LoginClientResult doInBackground(String... params) {
		LoginClientResult result = null;		
		
		LoginActorItgSSO loginActorItgSSO = new LoginActorItgSSO();
						
		// execute must be given at least one string, which is passed as params[0].
		result = loginActorItgSSO.updateNativeStatus(MobileLoginLibrary.getInstance().getContext(), params[0], kakaoLoginType);
		
		if (result.getErrorCode() == 0) {
			if (Constant.KAKAO_LOGIN_TYPE.isMailApp(kakaoLoginType)) {
				DaumCookieStore.writeDaumCookieStore(result.getLoginId(), LoginCookieUtils.getLoginCookies());
			}
		}
		return result;
	}

	protected void onPostExecute(LoginClientResult loginClientResult) {
		try {
			LoadingIndicator.getInstance().stopLoadingIndicator();

			if (loginClientResult != null) {
				if (loginClientResult.getErrorCode() == 0) {
					loginClientListener.onSucceeded(loginClientResult);
				} else {
					loginClientListener.onFailed(loginClientResult);
				}
			} else {
				showError(MobileLoginLibrary.getInstance().getContext());
			}
		} catch (Exception e) {
			Logging.error("itg native update exception : ", e);
		}
		super.onPostExecute(loginClientResult);
	}
	
	/**
	 * Uses the library's stored context, not an activity, to show the temporary-error toast.
	 */
	private void showError(Context activity) {
		Resources res = activity.getResources();
		Toast toast = Toast
		.makeText(activity, res.getText(R.string.login_error_temporory_message), Toast.LENGTH_LONG);
		toast.show();
	}	

}
