/*
 * Keeps one login ID's auth token and saved password encrypted in a single shared preferences
 * file, decrypting both once in the constructor and caching them in fields. Below API N values go
 * through one encryption helper; from N on a second helper is used, guided by a boolean secure
 * flag, and values found in the older format are re-encrypted while being read. Writing a token
 * deletes the password entry keyed by the login ID, and getToken and getPassword return the cached
 * fields, not a fresh read of the file.
 */
package net.daum.mf.login.impl;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import net.daum.mf.account.AccountEncryptionUtils;
import net.daum.mf.login.impl.accountmanage.AccountManageUtils;
import net.daum.mf.login.util.SharedPreferenceUtil;

public class LoginTokenStore {
	public static final String PREF_LOGIN_ACCOUNTS = "net.daum.mf.ex.login";
	public static final String KEY_TOKEN = "key_token";

	private Context context; 
	private String loginId;
	private String token;
	private String password;
	
	public LoginTokenStore(Context context, String loginId) {
		// Holds the application context rather than the caller's, so a stored instance does not
		// keep an activity alive.
		this.context = context.getApplicationContext();
		this.loginId = loginId;
		
		// The token sits under the fixed KEY_TOKEN key, which is the same for every login ID in
		// this preference file.
		this.token = getDecryptedStringFromPref(KEY_TOKEN);
		
		// 패스워드는 loginId를 키로 저장된다.
		this.password = getDecryptedStringFromPref(this.loginId);
	}
	
	/**
	 * Returns null when the key is missing or stored empty; otherwise decrypts with the helper for
	 * the running API level, and on N and later rewrites an unflagged value with the newer scheme
	 * as a side effect of reading.
	 */
	private String getDecryptedStringFromPref(String key) {
		SharedPreferences sp = SharedPreferenceUtil.getSharedPref(context, PREF_LOGIN_ACCOUNTS);
		String encryptedToken = sp.getString(key, null);		
		if(TextUtils.isEmpty(encryptedToken)) {
			return null;
		}
		
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
			return AccountEncryptionUtils.getDecryptedData(context, encryptedToken);
		} else {
			// The flag is one entry for the whole file, not per key; true means values were
			// written by the newer helper.
			Boolean isSecured = sp.getBoolean("net.daum.mf.login.authtoken.secure.key", false);
			String orgToken = "";
			if (isSecured == false) {
				orgToken = AccountManageUtils.getDecryptedDataOld(context, encryptedToken);
			} else {
				orgToken = AccountManageUtils.getDecryptedData(context, encryptedToken);
			}
			
			// 이전 방식으로 암호화된 값은 새 방식으로 다시 암호화해 저장한다.
			if (isSecured == false) {
				SharedPreferences.Editor editTokenSharePref = sp.edit();
				String encryptedData = AccountManageUtils.getEncryptedData(context, orgToken);
				editTokenSharePref.putString(key, encryptedData);
				editTokenSharePref.putBoolean("net.daum.mf.login.authtoken.secure.key", true);
				// apply() writes asynchronously, so orgToken is returned without waiting for the
				// rewrite to reach disk.
				editTokenSharePref.apply();
			}
			
			return orgToken;
		}
	}

	public String getToken() {
		return this.token;
	}

	public String getPassword() {
		return this.password;
	}

	public void setToken(String token) {
		this.token = token;
		SharedPreferences.Editor editor = SharedPreferenceUtil.getSharedPref(context, PREF_LOGIN_ACCOUNTS).edit(); 
		int apiLevel = Build.VERSION.SDK_INT;
		if (apiLevel  < Build.VERSION_CODES.N) {
			editor.putString(KEY_TOKEN, AccountEncryptionUtils.getEncryptedData(context, token));
		} else {
			// The flag is set together with the value so the next read on N or later picks the
			// newer decryptor.
			editor.putBoolean("net.daum.mf.login.authtoken.secure.key", true);
			editor.putString(KEY_TOKEN, AccountManageUtils.getEncryptedData(context, token));
		}
		// 토큰과 패스워드는 공존할 수 없으므로, 패스워드는 지운다.
		editor.remove(this.loginId);

		// commit()은 동기, apply()는 비동기 방식으로 동작
		if (apiLevel < 9) {
			editor.commit();
		} else {
			editor.apply();
		}
	}

	/**
	 * Clears both the token and the password entry for this login ID; only the token field is
	 * reset, so getPassword still returns what the constructor loaded.
	 */
	public void removeToken() {
		this.token = null;
		SharedPreferences.Editor editor = SharedPreferenceUtil.getSharedPref(context, PREF_LOGIN_ACCOUNTS).edit();
		editor.remove(KEY_TOKEN);
		editor.remove(this.loginId);
		
		// commit()은 동기, apply()는 비동기 방식으로 동작
		if (Build.VERSION.SDK_INT < 9) {
			editor.commit();
		} else {
			editor.apply();
		}
	}
}
