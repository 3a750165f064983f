/*
 * Logs in with the OAuth token through DaumLoginRepository; on success the result goes to
 * callback, on failure a short toast is shown before the error is passed to onFailure.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.kakao.sdk.auth.model.OAuthToken
import net.daum.android.daum.R

private class KakaoLoginHandler(
	private val entityName: String,
	private val oauthToken: OAuthToken,
	private val callback: (KampCallback.Result?) -> Unit,
	private val context: Context,
	private val onFailure: (error: Throwable) -> Unit
) {

	suspend fun run() = DaumLoginRepository.login(entityName, oauthToken).fold(
		onSuccess = callback,
		onFailure = {
			Toast.makeText(context, R.string.daum_login_sdk_kakao_login_faliure_message, Toast.LENGTH_SHORT).show()
			onFailure(it)
		}
	)
}
