/*
 * Shows the login-choice screen and routes each button to a Kakao SDK helper or to
 * BrowserActivity, handing `viewModel::login` as the callback for SDK results. Two collectors
 * watch `LoginBridgeViewModel.state` while the view is at least STARTED: one turns the loading
 * flag into `navigator` show/hide calls, the other dispatches each non-null result and then clears
 * it. `navigator` is the host activity cast to `LoginNavigator`; it is set in `onViewCreated` and
 * cleared with the binding in `onDestroyView`. Browser screens return through one of two result
 * launchers, told apart by a reason code.
 */
package net.daum.mf.login.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import net.daum.mf.login.databinding.DaumLoginSdkLoginBridgeFragmentBinding
import net.daum.mf.login.ui.browser.BrowserActivity
import net.daum.mf.login.ui.model.showAlert
import net.daum.mf.login.util.ButtonAccessibilityDelegate
import net.daum.mf.login.util.Uris
import net.daum.mf.login.util.bindClick
import net.daum.mf.login.util.kakaosdk.joinWithKakao
import net.daum.mf.login.util.kakaosdk.loginWithBrowser
import net.daum.mf.login.util.kakaosdk.loginWithKakao
import net.daum.mf.login.util.removeSpacesIfInternational

/**
 * 로그인 방식 선택 화면
 */
internal class LoginBridgeFragment : Fragment() {
    /**
     * Non-null only between `onCreateView` and `onDestroyView`; `onViewCreated` reads it once and
     * passes it down rather than reading the field again.
     */
    private var _binding: DaumLoginSdkLoginBridgeFragmentBinding? = null
    private val viewModel: LoginBridgeViewModel by viewModels()

    /**
     * Stays null when the host activity does not implement `LoginNavigator`, so every
     * `navigator?.` call then does nothing.
     */
    private var navigator: LoginNavigator? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DaumLoginSdkLoginBridgeFragmentBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both references are dropped so that no views or activity are held after the view is
        // destroyed; a later view creation sets them again.
        _binding = null
        navigator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = _binding ?: return
        navigator = requireActivity() as? LoginNavigator
        initializeViews(binding)
    }

    private fun initializeViews(binding: DaumLoginSdkLoginBridgeFragmentBinding) {
        binding.apply {
            ViewCompat.setAccessibilityDelegate(
                kakaoLogin,
                ButtonAccessibilityDelegate()
            )
            // Each click handler first checks that the activity exists and is neither finishing
            // nor destroyed, because the SDK calls and launches need a live activity.
            kakaoLogin.bindClick(viewLifecycleOwner) {
                val context = activity
                if (context != null && !context.isFinishing && !context.isDestroyed) {
                    // The login id is read from the state's current value at click time, so it
                    // reflects whatever the view model holds at that moment.
                    loginWithKakao(
                        context = context,
                        id = viewModel.state.value.kakaoLoginId?.removeSpacesIfInternational(),
                        loginCallback = viewModel::login,
                    )
                }
            }

            directKakaoLogin.bindClick(viewLifecycleOwner) {
                val context = activity
                if (context != null && !context.isFinishing && !context.isDestroyed) {
                    loginWithBrowser(
                        context,
                        viewModel.state.value.kakaoLoginId?.removeSpacesIfInternational(),
                        loginCallback = viewModel::login,
                    )
                }
            }

            join.bindClick(viewLifecycleOwner) {
                val context = activity
                if (context != null && !context.isFinishing && !context.isDestroyed) {
                    context.joinWithKakao(
                        callback = viewModel::login,
                    )
                }
            }

            ViewCompat.setAccessibilityDelegate(
                integrate,
                ButtonAccessibilityDelegate()
            )
            integrate.bindClick(viewLifecycleOwner) {
                val context = activity
                if (context != null && !context.isFinishing && !context.isDestroyed) {
                    val intent = Intent(context, BrowserActivity::class.java)
                    // This button passes the URL as a raw "url" extra, while the other browser
                    // launches build their intent with `BrowserActivity.createIntent`.
                    intent.putExtra("url", Uris.unifyCampaignUrl())
                    browserLauncher.launch(intent)
                }
            }
            openDaumAccountEndNotice.bindClick(viewLifecycleOwner) {
                val context = activity
                if (context != null && !context.isFinishing && !context.isDestroyed) {
                    browserLauncher.launch(
                        BrowserActivity.createIntent(context, ACCOUNT_END_NOTICE_URL)
                    )
                }
            }
        }

        // Observe Results and Log-in-State
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .map { it.isLoading }
            .distinctUntilChanged()
            .onEach {
                // Thanks to `distinctUntilChanged`, the navigator is only called when the loading
                // flag actually flips, not on every state emission.
                if (it) {
                    navigator?.showLoading()
                } else {
                    navigator?.hideLoading()
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
        // The result is cleared after handling because the state keeps its last value; without
        // clearing, a re-emission or a new collection on restart would handle the same result
        // again.
        viewModel.state
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .map { it.result }
            .filterNotNull()
            .onEach { result ->
                when (result) {
                    // Plain success is handed to the host. Redirect cases open BrowserActivity
                    // instead, and alerts show only while an activity is attached.
                    LoginBridgeUiResult.LoginSuccess -> navigator?.onLoginSuccess()
                    is LoginBridgeUiResult.LoginSuccessWithRedirectUrl -> {
                        val context = activity
                        if (context != null && !context.isFinishing && !context.isDestroyed) {
                            redirectLauncher.launch(
                                BrowserActivity.createIntent(context, result.redirectUrl)
                            )
                        }
                    }
                    is LoginBridgeUiResult.LoginFailureWithRedirectUrl -> {
                        val context = activity
                        if (context != null && !context.isFinishing && !context.isDestroyed) {
                            browserLauncher.launch(
                                BrowserActivity.createIntent(context, result.redirectUrl)
                            )
                        }
                    }
                    is LoginBridgeUiResult.UserMessage -> activity?.showAlert(result.alert)
                    else -> {}
                }
                // 처리한 결과는 비워 둔다
                viewModel.mutableState.updateResult(null)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

    }

    /**
     * Launchers are registered in property initializers, so registration happens while the
     * fragment is constructed, before it is created, as `registerForActivityResult` requires.
     */
    private val redirectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LoginBridgeResultCallback(
            fragment = this,
            reason = REASON_REDIRECT,
        )
    )

    /**
     * Used for campaign, notice and failure-redirect pages; `redirectLauncher` is used only after
     * a successful login that carries a redirect URL.
     */
    private val browserLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        LoginBridgeResultCallback(
            fragment = this,
            reason = REASON_BROWSER,
        )
    )

    companion object {
        private const val ACCOUNT_END_NOTICE_URL = "https://magazine.example/notice/000000000000000000000000?view=embed"
        // Reason codes let the shared `LoginBridgeResultCallback` tell which launcher a returning
        // result came from.
        private const val REASON_REDIRECT = 0
        private const val REASON_BROWSER = 1
    }
}
