/*
 * Hosts the login screens in a single fragment container and reports the outcome as an activity
 * result or, when started with an account authenticator response, through that response. The
 * companion builds intents whose mode ordinal picks the first fragment in onCreate. After that,
 * fragments drive navigation through the navigator callbacks, which swap fragments and manage the
 * back stack. The response and isLoginCanceled are shared state: success and error paths clear the
 * flag so that a later back press does not also report a cancellation.
 */
package net.daum.mf.login.ui.login

import android.accounts.AccountAuthenticatorResponse
import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import net.daum.mf.login.R
import net.daum.mf.login.SdkHolder
import net.daum.mf.login.databinding.DaumLoginSdkLoginActivityBinding
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.model.isLinkedAccount
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.ui.browser.BrowserActivity
import net.daum.mf.login.ui.dev.DevMode
import net.daum.mf.login.ui.model.UiAlert
import net.daum.mf.login.ui.model.UiString
import net.daum.mf.login.ui.model.showAlert
import net.daum.mf.login.util.SimpleLoginChecker
import net.daum.mf.login.util.Uris
import net.daum.mf.login.util.intent.getParcelableExtraCompat

internal class LoginActivity : AppCompatActivity(), LoginNavigator {

    /**
     * The mode travels in the intent as its ordinal, so onCreate reads back whichever constant
     * sits at that position.
     */
    enum class ActivityMode {
        HOME,
        SIMPLE,
        DAUM_LOGIN_FORM
    }

    private lateinit var binding: DaumLoginSdkLoginActivityBinding

    /**
     * Registered as a field because the activity result API needs registration before the activity
     * starts; results from the browser page arrive in onLoginResult.
     */
    private val loginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onLoginResult(it) }

    /**
     * Non-null only when the activity was started for the account manager; the result or error
     * then goes to this response instead of through setResult alone.
     */
    private var response: AccountAuthenticatorResponse? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DaumLoginSdkLoginActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The long-press dev menu on the logo is wired only when dev mode is enabled in SdkHolder.
        if (SdkHolder.devModeEnabled) {
            binding.header.daumLogo.setOnLongClickListener {
                DevMode.openDevMenu(this)
                true
            }
        }

        // Indexes values() with the stored ordinal and defaults to HOME when the extra is absent;
        // a number outside 0..2 would throw, so intents are expected to come from newIntent.
        val mode =
            ActivityMode.values()[intent.getIntExtra(KEY_ACTIVITY_MODE, ActivityMode.HOME.ordinal)]

        response = intent.getParcelableExtraCompat(
            AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE,
            AccountAuthenticatorResponse::class.java
        )

        // Fragment Setting
        if (savedInstanceState == null || supportFragmentManager.findFragmentById(
                R.id.fragment_container
            ) == null
        ) {
            // Runs only on a fresh start or when nothing was restored into the container, so after
            // recreation the restored fragment and back stack are kept.
            supportFragmentManager.commit {
                replace(
                    R.id.fragment_container, when (mode) {
                        ActivityMode.DAUM_LOGIN_FORM -> DaumLoginFormFragment.newInstance(
                            daumLoginId = intent.getStringExtra(KEY_DAUM_LOGIN_ID),
                            kakaoLoginMode = intent.getBooleanExtra(KEY_KAKAO_LOGIN_MODE, false)
                        )

                        // SIMPLE passes only the kakao login mode flag, while the HOME branch
                        // below passes both stored ids and no mode flag.
                        ActivityMode.SIMPLE ->
                            SimpleLoginFragment.newInstance(
                                intent.getBooleanExtra(KEY_KAKAO_LOGIN_MODE, false)
                            )

                        else -> LoginHomeFragment.newInstance(
                            daumLoginId = intent.getStringExtra(KEY_DAUM_LOGIN_ID),
                            kakaoLoginId = intent.getStringExtra(KEY_KAKAO_LOGIN_ID)
                        )
                    }
                )
            }
        }

        // 백버튼 설정
        binding.header.backButton.setOnClickListener(::onBackButtonClick)

        // 고객센터 설정
        binding.footer.help.setOnClickListener(::onCustomerServiceClick)

        // 접근성 적용
        ViewCompat.setAccessibilityHeading(binding.header.daumLogo, true)

        // For account manager requests, checks whether another simple account may be added before
        // the user continues.
        if (response != null) {
            lifecycleScope.launch {
                // The overlay is visible while the check runs, and onBackPressed ignores back
                // presses during that time.
                binding.loading.isVisible = true
                if (SimpleLoginChecker.isAvailable()) {
                    response?.onRequestContinued()
                } else {
                    // The alert's positive action clears isLoginCanceled before reporting
                    // ERROR_CODE_CANCELED, so the back-press path cannot send a second error, and
                    // then it closes the activity.
                    showAlert(
                        UiAlert(
                            message = UiString.Resource(R.string.daum_login_sdk_max_simple_account_message),
                            positiveAction = {
                                isLoginCanceled = false
                                response?.onError(AccountManager.ERROR_CODE_CANCELED, "You can register up to 5 simple IDs.")
                                finish()
                            }
                        )
                    )
                }
                binding.loading.isVisible = false
            }
        }
    }

    /**
     * Starts true so that leaving by back press reports ERROR_CODE_CANCELED to the response; the
     * success and error paths set it to false first.
     */
    private var isLoginCanceled: Boolean = true

    override fun onBackPressed() {
        // Back is swallowed while loading is visible, so the user cannot leave in the middle of a
        // request or check.
        if (binding.loading.isVisible) {
            return
        }
        super.onBackPressed()
        // Only account manager launches carry a response, so for other launches this step does
        // nothing.
        if (isLoginCanceled) {
            response?.onError(AccountManager.ERROR_CODE_CANCELED, "User Canceled")
        }
    }

    override fun hideLoading() {
        binding.loading.isVisible = false
    }

    override fun showLoading() {
        binding.loading.isVisible = true
    }

    /**
     * With a response, reads the current login state and returns the account's login id and a
     * fixed account type through the response; without one, sets RESULT_OK. Both paths end in
     * finish.
     */
    override fun onLoginSuccess() {
        if (response != null) {
            StateRepository.loginState.value.let {
                // If the state is not Login, returns without finishing, and the activity stays
                // open.
                if (it !is LoginState.Login) return@onLoginSuccess
                val account = it.account

                // For a linked account, shows the alert and returns without answering the
                // response, so the activity stays open for another choice.
                if (account.isLinkedAccount) {
                    if (response != null) {
                        showAlert(
                            UiAlert(
                                message = UiString.Resource(R.string.daum_login_sdk_cannot_be_registered_as_simple_account_message),
                            )
                        )
                        return@onLoginSuccess
                    }
                }

                // Cleared before onResult so that a later back press cannot send a cancel error
                // after the result.
                isLoginCanceled = false
                response?.onResult(
                    Bundle().apply {
                        putString(AccountManager.KEY_ACCOUNT_NAME, account.loginId)
                        putString(AccountManager.KEY_ACCOUNT_TYPE, "net.daum.android.account")
                    })
            }
        } else {
            setResult(RESULT_OK)
        }
        finish()
    }

    /**
     * Marks the outcome as successful for the caller but does not finish; the activity stays open.
     */
    override fun onLogoutSuccess() {
        isLoginCanceled = false
        setResult(RESULT_OK)
    }

    override fun showDaumLoginForm(daumId: String?, autoLogin: Boolean) {
        supportFragmentManager.commit {
            // Pushed onto the back stack so that back returns to the screen that opened the form.
            addToBackStack(LoginHomeFragment::class.simpleName)

            replace(
                R.id.fragment_container,
                DaumLoginFormFragment.newInstance(
                    daumId,
                    autoLogin,
                    intent.getBooleanExtra(KEY_KAKAO_LOGIN_MODE, false)
                )
            )
        }
    }

    override fun showLoginHome(keepInBackStack: Boolean) {
        supportFragmentManager.commit {
            // The replace is recorded only when asked; otherwise the home screen replaces the
            // current fragment and back cannot return to it.
            if (keepInBackStack) {
                addToBackStack(LoginHomeFragment::class.simpleName)
            }

            replace(
                R.id.fragment_container,
                LoginHomeFragment.newInstance(
                    kakaoLoginMode = intent.getBooleanExtra(KEY_KAKAO_LOGIN_MODE, false)
                )
            )
        }
    }

    override fun showSimpleLogin() {
        // Clears every back stack entry first, so back from the simple login screen leaves the
        // activity instead of returning to earlier fragments.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        supportFragmentManager.commit {
            replace(
                R.id.fragment_container,
                SimpleLoginFragment.newInstance(
                    intent.getBooleanExtra(KEY_KAKAO_LOGIN_MODE, false)
                )
            )
        }
    }

    /**
     * Only RESULT_OK from the launched page counts as a login; any other result is ignored and the
     * current screen stays.
     */
    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            onLoginSuccess()
        }
    }

    private fun onCustomerServiceClick(view: View) {
        // Launched through loginLauncher, so a browser session that ends with RESULT_OK is handled
        // as a login success.
        loginLauncher.launch(BrowserActivity.createIntent(this, Uris.faqUrl))
    }

    /**
     * Routes the header button through onBackPressed so that it shares the loading guard and the
     * cancel report.
     */
    private fun onBackButtonClick(view: View) {
        onBackPressed()
    }

    companion object {
        private const val KEY_ACTIVITY_MODE = "activity_mode"
        private const val KEY_DAUM_LOGIN_ID = "daum_login_id"
        private const val KEY_KAKAO_LOGIN_ID = "kakao_login_id"
        private const val KEY_KAKAO_LOGIN_MODE = "kakao_login_mode"

        /**
         * This is the only factory that passes a response, and it always starts at the home
         * screen.
         */
        fun newAccountManagerIntent(context: Context, response: AccountAuthenticatorResponse?): Intent {
            return newIntent(context, mode = ActivityMode.HOME, response = response)
        }

        fun newDaumLoginFormIntent(context: Context, daumId: String? = null, kakaoLoginMode: Boolean = false): Intent {
            return newIntent(context, mode = ActivityMode.DAUM_LOGIN_FORM, daumId = daumId, kakaoLoginMode = kakaoLoginMode)
        }

        fun newHomeIntent(context: Context, daumId: String? = null, kakaoId: String? = null): Intent {
            return newIntent(context, mode = ActivityMode.HOME, daumId = daumId, kakaoId = kakaoId)
        }

        fun newSimpleIntent(context: Context, kakaoLoginMode: Boolean = false): Intent {
            return newIntent(context, mode = ActivityMode.SIMPLE, kakaoLoginMode = kakaoLoginMode)
        }

        /**
         * Writes every extra, including null ids and a null response, so onCreate reads absent
         * values as null; the mode is stored as its ordinal.
         */
        private fun newIntent(context: Context, mode: ActivityMode, daumId: String? = null, kakaoId: String? = null, kakaoLoginMode: Boolean = false, response: AccountAuthenticatorResponse? = null): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                putExtra(KEY_ACTIVITY_MODE, mode.ordinal)
                putExtra(KEY_DAUM_LOGIN_ID, daumId)
                putExtra(KEY_KAKAO_LOGIN_ID, kakaoId)
                putExtra(KEY_KAKAO_LOGIN_MODE, kakaoLoginMode)
                putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response)
            }
        }
    }
}
