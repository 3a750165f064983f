/*
 * Removes a saved simple account on a background thread after signing it out on the server.
 * doInBackground loads the account for the login id, reads its token, and for account types 4 and
 * 5 renews a KAuth token and calls the K API logout; other types have their token deleted through
 * LoginClient. The local account is removed afterwards. Any exception leaves the result null, and
 * then onPostExecute calls no listener.
 */
package net.daum.mf.login.impl.tasks;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.Map;

import net.daum.mf.login.LoginAccount;
import net.daum.mf.login.impl.Constant;
import net.daum.mf.login.impl.Logging;
import net.daum.mf.login.impl.LoginAccountManager;
import net.daum.mf.login.impl.LoginApiInternal;
import net.daum.mf.login.impl.core.LoginClient;
import net.daum.mf.login.impl.core.LoginClientListener;
import net.daum.mf.login.impl.core.LoginClientResult;
import net.daum.mf.login.impl.exception.GetAuthTokenException;

public class RemoveAccountAsyncTask extends AsyncTask<String, Void, LoginClientResult> {
	private static final String TAG = "RemoveAccountAsyncTask";
	LoginClient loginClient;
	LoginClientListener listener;
	private String loginId;

	public RemoveAccountAsyncTask(LoginClient loginClient, LoginClientListener loginClientListener, String id) {
		this.loginClient = loginClient;
		this.listener = loginClientListener;
		this.loginId = id;

	}

	@Override
	protected LoginClientResult doInBackground(String... params) {
		LoginClientResult result = null;
		LoginAccountManager accountManager = LoginAccountManager.getInstance();
		LoginAccount simpleAccount = null;
		String token = null;

		// clean up simple account db
		try {
			simpleAccount = accountManager.getSimpleAccount(loginId);
			// Placeholder kept and sent to the server calls when reading the real token throws
			// GetAuthTokenException.
			token = "invalid token";
			try {
				token = accountManager.getTokenFromAccount(simpleAccount);
			} catch (GetAuthTokenException e) {
			}
				
			//itg integrated account process
			if (isItgAccount(simpleAccount)) {
				kApiLogout(token, simpleAccount);
			} else {				
				//web logout process
				loginClient.deleteToken(loginId, token);
			}
			
			// delete simple account & token from Daum Account DB
			accountManager.removeSimpleAccount(simpleAccount);

			// It is success
			result = new LoginClientResult(3, "", loginId, "", 0, "");
		} catch (IncompatibleClassChangeError e) {
			Logging.error(null, e);
		} catch (Exception e) {
			Logging.error(null, e);
		}
		return result;
	}
	
	/**
	 * kApi logout process
	 */
	private void kApiLogout(String token, LoginAccount simpleAccount) {
		//renew kauth process
		LoginApiInternal internal = new LoginApiInternal();
		// Renewal parameters are built from the stored account and its token so a fresh access
		// token can be requested.
		Map<String, String> renewKauthParamMap = internal.reNewKAuthParam(simpleAccount, token, Constant.KAUTH_TYPE.RENEW);
		Constant.KAUTH_TYPE typeRenew = Constant.KAUTH_TYPE.RENEW;
		LoginClientResult kAuthLoginClientResultByTokenIdRenew = loginClient
				.getKAuthToken(typeRenew, renewKauthParamMap);

		String accessToken = kAuthLoginClientResultByTokenIdRenew.getAccessToken();
		
		// The K API logout is skipped when renewal produced no access token; the account is still
		// removed afterwards.
		if (!TextUtils.isEmpty(accessToken)) {		
			loginClient.kApiLogout(accessToken, simpleAccount.getAppKaHeader());
		}
	}
	
	/**
	 * Account types 4 and 5 take the K API logout path; every other type uses web token deletion.
	 */
	private boolean isItgAccount(LoginAccount simpleAccount) {
		return simpleAccount.getAccountType() == 4 || simpleAccount.getAccountType() == 5;
	}	

	/**
	 * A null result, meaning the background work threw, produces no callback at all.
	 */
	protected void onPostExecute(LoginClientResult loginClientResult) {
		if (loginClientResult != null) {
			if (loginClientResult.getErrorCode() == 0) {
				listener.onSucceeded(loginClientResult);
			} else {
				listener.onFailed(loginClientResult);
			}
		}
		super.onPostExecute(loginClientResult);
	}

}
