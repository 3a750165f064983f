/*
 * Hosts the login home screen: it inflates the view binding, hands the binding and itself as
 * navigator to LoginHomeViewModel, and forwards navigation requests to the hosting activity when
 * that activity is a LoginNavigator. Browser steps open BrowserActivity through one of two result
 * launchers. A result on the success launcher finishes login only if the shared login state is
 * already Login. A result on the failure launcher finishes login only on RESULT_OK. Every
 * completed path ends in onLoginSuccess, which picks between simple login and normal success. The
 * binding and navigator live only between view creation and view destruction.
 */
package net.daum.mf.login.ui.login

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import net.daum.mf.login.databinding.DaumLoginSdkLoginHomeFragmentBinding
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.getLoginAccountOrNull
import net.daum.mf.login.model.isIntegratedAccount
import net.daum.mf.login.ui.browser.BrowserActivity
import net.daum.mf.login.util.ButtonAccessibilityDelegate
import net.daum.mf.login.util.kakaosdk.KakaoSdkLoginResult
import net.daum.mf.login.util.NavigationUtils
import net.daum.mf.login.util.Uris

internal class LoginHomeFragment : Fragment(), LoginHomeNavigator {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why onViewCreated bails out
     * on null.
     */
    private var binding: DaumLoginSdkLoginHomeFragmentBinding? = null

    /**
     * Stays null if the activity is not a LoginNavigator, and then every forwarding call below
     * silently does nothing through the safe call.
     */
    private var navigator: LoginNavigator? = null

    private val viewModel: LoginHomeViewModel by viewModels()

    /**
     * Launchers are registered as field initializers because ActivityResultRegistry requires
     * registration before the fragment reaches the CREATED state.
     */
    private val successLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleSuccessResult(it)
    }

    /**
     * Shared by login failure, account integration and the login end notice, so all three complete
     * login only on RESULT_OK.
     */
    private val failureLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleFailureResult(it)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DaumLoginSdkLoginHomeFragmentBinding.inflate(inflater, container, false)
            .also { this.binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding ?: return

        navigator = requireActivity() as? LoginNavigator

        // Both bindings are scoped to viewLifecycleOwner rather than the fragment, so they follow
        // the view's shorter lifetime.
        viewModel.bind(viewLifecycleOwner, binding)
        viewModel.bind(viewLifecycleOwner, this)

        ViewCompat.setAccessibilityDelegate(binding.kakaoLogin, ButtonAccessibilityDelegate())
        ViewCompat.setAccessibilityDelegate(binding.daumLogin, ButtonAccessibilityDelegate())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these stops the fragment from holding views and the activity after its view is
        // gone.
        binding = null
        navigator = null
    }

    companion object {
        /**
         * Null ids are stored under their keys as null values, so a caller can omit either id.
         */
        fun newInstance(
            daumLoginId: String? = null,
            kakaoLoginId: String? = null,
            kakaoLoginMode: Boolean = false
        ): LoginHomeFragment {
            return LoginHomeFragment().apply {
                arguments = Bundle().apply {
                    putString("daum_login_id", daumLoginId)
                    putString("kakao_login_id", kakaoLoginId)
                    putBoolean("kakao_login_mode", kakaoLoginMode)
                }
            }
        }
    }

    override fun onLoginSuccess() {
        // For example, with kakao login mode on and a non-integrated account the user is sent to
        // simple login, while with the mode off login always succeeds here.
        if (viewModel.isKakaoLoginMode && !StateRepository.loginState.value.getLoginAccountOrNull().isIntegratedAccount) {
            // 연동 계정이 아닌 계정으로 카카오 로그인 하였을때
            navigator?.showSimpleLogin()
        } else {
            navigator?.onLoginSuccess()
        }
    }

    override fun showDaumLoginForm(id: String?) {
        // The flag is true only for an id with visible text: "abc" gives true, while null or "  "
        // gives false.
        navigator?.showDaumLoginForm(id, !id.isNullOrBlank())
    }

    override fun showLoading() {
        navigator?.showLoading()
    }

    override fun hideLoading() {
        navigator?.hideLoading()
    }

    override fun openBrowserForLoginSuccess(url: String) {
        // Each launching method returns without effect when there is no activity or it is
        // finishing or destroyed.
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        val intent = BrowserActivity.createIntent(activity, url)
        successLauncher.launch(intent)
    }

    override fun openBrowserForLoginFailure(url: String) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        val intent = BrowserActivity.createIntent(activity, url)
        failureLauncher.launch(intent)
    }

    override fun openBrowserForAccountIntegration(result: KakaoSdkLoginResult) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        // The target is the unify-account address with fixed continue, token_type and context
        // query parameters appended.
        val url = Uri.parse(Uris.KakaoAuth.unifyAccount)
            .buildUpon()
            .appendQueryParameter("continue", "https://m.daum.net")
            .appendQueryParameter("token_type", "api")
            .appendQueryParameter("context", "daum")
            .toString()

        // BrowserActivity takes only a URL, so the Kakao SDK result is not passed on.
        // This goes through failureLauncher, so account integration completes login only when it
        // returns RESULT_OK.
        val intent = BrowserActivity.createIntent(activity, url)
        failureLauncher.launch(intent)
    }

    override fun openDaumSideAccountIntegration() {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        // onLoginSuccess is passed as the first callback, and the second callback is empty, so
        // that outcome leaves the screen unchanged.
        NavigationUtils.startAccountIntegration(activity, ::onLoginSuccess, {})
    }

    override fun openDaumAccountLoginEndNotice() {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        NavigationUtils.startDaumAccountLoginEndNotice(activity, failureLauncher)
    }

    private fun handleSuccessResult(result: ActivityResult) {
        // The result code is ignored, and the shared login state alone decides whether the browser
        // step logged the user in.
        if (StateRepository.loginState.value is LoginState.Login) {
            onLoginSuccess()
        }
    }

    private fun handleFailureResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        onLoginSuccess()
    }
}
