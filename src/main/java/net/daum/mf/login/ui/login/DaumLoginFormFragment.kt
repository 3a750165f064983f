/*
 * Hosts the Daum ID and password login form. It inflates the view binding, then passes both the
 * binding and itself, as a DaumLoginFormNavigator, to the view model's bind methods. Loading and
 * success are forwarded to the hosting activity, which must implement LoginNavigator; otherwise
 * the view model is never bound. Browser pages opened on success or for account recovery return
 * through two result launchers, and both end in onLoginSuccess. The binding and navigator exist
 * only while the view does.
 */
package net.daum.mf.login.ui.login

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import net.daum.mf.login.databinding.DaumLoginSdkDaumLoginFormFragmentBinding
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.getLoginAccountOrNull
import net.daum.mf.login.model.isIntegratedAccount
import net.daum.mf.login.ui.browser.BrowserActivity
import net.daum.mf.login.util.Uris
import net.daum.mf.login.util.hideKeyboard

internal class DaumLoginFormFragment: Fragment(), DaumLoginFormNavigator {
    companion object {
        /**
         * Stores the login id, which may be null, and both flags in the fragment arguments, which
         * the system restores when it recreates the fragment.
         */
        fun newInstance(
            daumLoginId: String?,
            retry: Boolean = false,
            kakaoLoginMode: Boolean = false
        ): DaumLoginFormFragment {
            return DaumLoginFormFragment().also {
                it.arguments = Bundle().apply {
                    putString("daum_login_id", daumLoginId)
                    putBoolean("incorrect_account_retry", retry)
                    putBoolean("kakao_login_mode", kakaoLoginMode)
                }
            }
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists.
     */
    private var binding: DaumLoginSdkDaumLoginFormFragmentBinding? = null

    private val viewModel: DaumLoginFormViewModel by viewModels()

    private var navigator: LoginNavigator? = null

    /**
     * Success here is judged by the shared login state rather than the browser's result code, so
     * returning with any code counts only if the state is now LoginState.Login.
     */
    private val successLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (StateRepository.loginState.value is LoginState.Login) {
            onLoginSuccess()
        }
    }

    /**
     * Only RESULT_OK from the recovery page counts as a login; any other code leaves the form
     * showing.
     */
    private val failureLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            onLoginSuccess()
        }
    }

    override fun hideSoftInput() {
        view.hideKeyboard()
    }

    override fun hideLoading() {
        navigator?.hideLoading()
    }

    override fun openFindId() {
        openBrowserForLoginFailure(Uris.DaumMember.findIdUrl)
    }

    override fun openFindPassword() {
        openBrowserForLoginFailure(Uris.DaumMember.findPasswordUrl)
    }

    override fun openBrowserForLoginSuccess(url: String) {
        // Skips the launch when the fragment is detached or its activity is finishing or
        // destroyed.
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        successLauncher.launch(BrowserActivity.createIntent(activity, url))
    }

    override fun openBrowserForLoginFailure(url: String) {
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) return

        failureLauncher.launch(BrowserActivity.createIntent(activity, url))
    }

    override fun onLoginSuccess() {
        // Example: in Kakao login mode with an account that is not integrated, the activity shows
        // simple login instead; in every other case it reports success.
        if (viewModel.isKakaoLoginMode
            && !StateRepository.loginState.value.getLoginAccountOrNull().isIntegratedAccount) {
            navigator?.showSimpleLogin()
        } else {
            navigator?.onLoginSuccess()
        }
    }

    override fun showLoading() {
        navigator?.showLoading()
    }

    override fun requestFocusId() {
        // The explicit TYPE_VIEW_FOCUSED event lets accessibility services announce the field that
        // just took focus.
        binding?.loginId?.requestFocus()
        binding?.loginId?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun requestFocusPassword() {
        binding?.password?.requestFocus()
        binding?.password?.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DaumLoginSdkDaumLoginFormFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding ?: return
        // If the host activity is not a LoginNavigator, this returns before either bind call, so
        // the form is never wired.
        val navigator = activity as? LoginNavigator ?: return
        this.navigator = navigator
        // Both binds use viewLifecycleOwner, so observation stops with the view, not with the
        // fragment, which can outlive its view on the back stack.
        viewModel.bind(viewLifecycleOwner, binding)
        viewModel.bind(viewLifecycleOwner, this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The keyboard is hidden before the references are cleared, so it does not stay open over
        // the next screen.
        view.hideKeyboard()
        // Dropping the binding and activity references here stops the fragment from holding
        // destroyed views or the activity.
        binding = null
        navigator = null
    }
}
