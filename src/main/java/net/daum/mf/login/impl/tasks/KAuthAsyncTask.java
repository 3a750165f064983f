/*
 * Fetches a KAuth token of the given type through LoginClient.getKAuthToken on a background thread
 * and hands the result to a listener on the main thread. Any exception during the fetch becomes a
 * null result, which is reported only as a toast. A non-null result goes to onSucceeded when its
 * error code is 0 and to onFailed otherwise.
 */
package net.daum.mf.login.impl.tasks;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.widget.Toast;

import java.util.Map;

import net.daum.mf.login.MobileLoginLibrary;
import net.daum.mf.login.R;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;

public class KAuthAsyncTask extends AsyncTask<String, Void, LoginClientResult> {
	/**
	 * Raw map passed to getKAuthToken unchanged.
	 */
	private Map param;
	private LoginClientListener listener;
	private LoginClient loginClient;
	private Constant.KAUTH_TYPE kauthType;
	
	public KAuthAsyncTask(LoginClient client, LoginClientListener listener, Constant.KAUTH_TYPE type, Map paramMap) {
		this.loginClient = client;
		this.listener = listener;
		this.kauthType = type;
		this.param = paramMap;
	}

	@Override
	protected LoginClientResult doInBackground(String... params) {
		// The string arguments given to execute are ignored; all input comes from the constructor.
		LoginClientResult result = null;
		
		try {
			result = loginClient.getKAuthToken(this.kauthType, this.param);
		} catch (Exception e) {
			result = null;
		}
		
		return result;
	}

	protected void onPostExecute(LoginClientResult loginClientResult) {
		if (loginClientResult != null) {
			if (loginClientResult.getErrorCode() == 0) {
				this.listener.onSucceeded(loginClientResult);
			} else {
				this.listener.onFailed(loginClientResult);
			}
		} else {
			showError(MobileLoginLibrary.getInstance().getContext());
		}
	}
	
	private void showError(Context activity) {
		Resources res = activity.getResources();
		Toast toast = Toast
		.makeText(activity, res.getText(R.string.login_error_temporory_message), Toast.LENGTH_LONG);
		toast.show();
	}

}
