/*
 * Acts as a hand-written dependency container for the login SDK. It builds each repository once,
 * on first use, from data sources that read the host, service name and Application through
 * SdkHolder, and it shares those repositories across the whole process. Each public use case
 * property builds a new use case object on every read, and all of them are wired to those same
 * shared repositories. Login state written by one use case is therefore the state that every other
 * use case observes. Mail-specific and test-only use cases are grouped in nested objects, which
 * reach the same private repositories.
 */
package net.daum.mf.login.domain

import android.app.Application

import net.daum.mf.login.SdkHolder
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.account.LoginAccountDefaultRemoteSource
import net.daum.mf.login.data.account.LoginAccountLocalSource
import net.daum.mf.login.data.account.LoginAccountRemoteSource
import net.daum.mf.login.data.account.LoginAccountServiceRemoteSource
import net.daum.mf.login.data.config.ConfigLocalSource
import net.daum.mf.login.data.config.ConfigRemoteSource
import net.daum.mf.login.data.config.ConfigRepository
import net.daum.mf.login.data.login.DaumLoginRemoteSource
import net.daum.mf.login.data.login.KakaoLoginRemoteSource
import net.daum.mf.login.data.login.LoginRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.data.login.WebLoginRemoteSource
import net.daum.mf.login.data.login.service.NetworkServices
import net.daum.mf.login.data.mail.DaumCookieLocalSource
import net.daum.mf.login.data.mail.MailCookieRepository
import net.daum.mf.login.domain.account.CheckAndClearFromAccountManagerUseCase
import net.daum.mf.login.domain.account.ClearSimpleLoginUseCase
import net.daum.mf.login.domain.account.GetSimpleAccountsFlowUseCase
import net.daum.mf.login.domain.account.GetSimpleAccountsUseCase
import net.daum.mf.login.domain.account.HasLoginAccountUseCase
import net.daum.mf.login.domain.account.HasSimpleAccountUseCase
import net.daum.mf.login.domain.account.RemoveSimpleAccountUseCase
import net.daum.mf.login.domain.account.SaveLoginAccountUseCase
import net.daum.mf.login.domain.config.FetchDaumLoginConfigUseCase
import net.daum.mf.login.domain.config.GetDaumLoginConfigFlowUseCase
import net.daum.mf.login.domain.login.AwaitLoginResultUseCase
import net.daum.mf.login.domain.login.CheckIntegrationUseCase
import net.daum.mf.login.domain.login.ClearCurrentLoginUseCase
import net.daum.mf.login.domain.login.GetLoginStateFlowUseCase
import net.daum.mf.login.domain.login.LoginForDaumAccountWithCookieUseCase
import net.daum.mf.login.domain.login.LoginForDaumAccountWithIdAndPasswordUseCase
import net.daum.mf.login.domain.login.LoginForDaumAccountWithSimpleAccountUseCase
import net.daum.mf.login.domain.login.LoginForIntegratedAccountWithKakaoSdkUseCase
import net.daum.mf.login.domain.login.LoginForIntegratedAccountWithSimpleAccountUseCase
import net.daum.mf.login.domain.login.LoginWithKakaoSdkUseCase
import net.daum.mf.login.domain.login.LoginWithKakaoSsoTokenUseCase
import net.daum.mf.login.domain.login.LoginWithLastLoginAccountUseCase
import net.daum.mf.login.domain.login.LogoutUseCase
import net.daum.mf.login.domain.login.RefreshLoginUseCase
import net.daum.mf.login.domain.login.SyncLoginStateWithCookieUseCase
import net.daum.mf.login.domain.login.UnlinkKakaoAccountUseCase
import net.daum.mf.login.domain.login.UpdateLoginAccountUseCase
import net.daum.mf.login.domain.login.UpdateLoginInfoUseCase
import net.daum.mf.login.domain.login.WithDrawUseCase
import net.daum.mf.login.domain.mail.GetLocalDaumCookieListUseCase
import net.daum.mf.login.domain.mail.InitMailLoginUseCase
import net.daum.mf.login.domain.mail.RefreshMailLoginUseCase
import net.daum.mf.login.domain.mail.RemoveMailLoginUseCase
import net.daum.mf.login.domain.mail.SetLocalDaumCookieListUseCase
import net.daum.mf.login.domain.test.ExpireCurrentLoginUseCase
import net.daum.mf.login.domain.test.ExpireSimpleAccountUseCase
import net.daum.mf.login.domain.test.SetDaumAccountLoginConfigUseCase
import net.daum.mf.login.model.ServerHost

/**
 * Kotlin initializes the object's properties in source order, but none of the lazy blocks run
 * until first access. By then the provide lambdas declared further down already hold their values.
 * If any of these lazy repositories were made eager, its initializer would read those lambdas
 * while they are still null.
 */
object UseCases {
    /**
     * Built the first time a login, logout, integration or mail use case is created, and kept for
     * the life of the process. Lazy's default synchronized mode means concurrent first reads still
     * build only one instance. The three remote sources receive the provider lambdas rather than
     * values, so host, service name and Application are read from SdkHolder each time the sources
     * call them.
     */
    private val loginRepository: LoginRepository by lazy {
        LoginRepository(
            DaumLoginRemoteSource(
                provideServerHost,
                provideServiceName,
                NetworkServices.daumLoginService
            ),
            KakaoLoginRemoteSource(
                NetworkServices.kakaoKApiService,
                NetworkServices.kakaoKAuthService
            ),
            WebLoginRemoteSource(
                provideApplication,
                provideServerHost,
                NetworkServices.kakaoWebService
            ))
    }
    /**
     * Combines on-device account storage with the remote source chosen below. Every
     * account-related use case goes through this one instance, so saved and removed simple
     * accounts stay consistent between them.
     */
    private val accountRepository: AccountRepository by lazy {
        AccountRepository(
            LoginAccountLocalSource(provideApplication),
            loginAccountRemoteSource
        )
    }
    /**
     * Config is read and written locally and fetched through the same daumLoginService that the
     * Daum login remote source uses.
     */
    private val configRepository: ConfigRepository by lazy {
        ConfigRepository(
            ConfigLocalSource(provideApplication),
            ConfigRemoteSource(NetworkServices.daumLoginService)
        )
    }
    private val mailCookieRepository: MailCookieRepository by lazy {
        MailCookieRepository(DaumCookieLocalSource(provideApplication))
    }

    /**
     * Unlike the other providers, this calls provideApplication() during initialization. SdkHolder
     * must therefore return an Application by the time accountRepository is first built. The
     * choice is made once and is never revisited for the rest of the process.
     */
    private val loginAccountRemoteSource: LoginAccountRemoteSource by lazy {
        // The Daum app itself uses the default source, other apps the service-backed one
        if (provideApplication().packageName == "net.daum.android.daum") {
            LoginAccountDefaultRemoteSource(
                provideApplication
            )
        } else {
            LoginAccountServiceRemoteSource(
                provideApplication
            )
        }
    }

    /**
     * Single holder of login state for the process. Because it is shared, a state change made by a
     * login use case is what getLoginStateFlowUseCase and awaitLoginResultUseCase see.
     */
    private val stateRepository: StateRepository by lazy { StateRepository() }

    /**
     * These three lambdas defer the SdkHolder lookups until a source invokes them, so no SdkHolder
     * call happens while the object itself is initializing.
     */
    private val provideServerHost: () -> ServerHost = { SdkHolder.getServerHost() }

    private val provideServiceName: () -> String? = { SdkHolder.getServiceName() }

    private val provideApplication: () -> Application = { SdkHolder.getApplication() }

    /**
     * Private and rebuilt on each read. It is only injected into other use cases as a way to drop
     * the current login through loginRepository.
     */
    private val clearCurrentLoginUseCase: ClearCurrentLoginUseCase get() = ClearCurrentLoginUseCase(loginRepository)
    /**
     * Like every getter below, this returns a new use case instance each time. Only the
     * repositories passed in are shared, so callers should not expect use case identity or
     * per-instance state to persist between reads.
     */
    val clearSimpleLoginUseCase: ClearSimpleLoginUseCase
        get() = ClearSimpleLoginUseCase(
            accountRepository
        )
    /**
     * Also touches mailCookieRepository, so saving an account involves the local Daum cookie store
     * as well as account and state storage.
     */
    val saveLoginAccountUseCase: SaveLoginAccountUseCase
        get() = SaveLoginAccountUseCase(
            accountRepository,
            stateRepository,
            mailCookieRepository
        )
    val updateLoginAccountsUseCase: UpdateLoginAccountUseCase
        get() = UpdateLoginAccountUseCase(
            accountRepository, stateRepository
        )
    /**
     * Reading updateLoginAccountsUseCase here builds a new UpdateLoginAccountUseCase for this
     * instance, backed by the same account and state repositories.
     */
    val updateLoginInfoUseCase: UpdateLoginInfoUseCase
        get() = UpdateLoginInfoUseCase(
            stateRepository, updateLoginAccountsUseCase
        )
    val hasSimpleAccountUseCase: HasSimpleAccountUseCase
        get() = HasSimpleAccountUseCase(
            accountRepository
        )
    val getSimpleAccountsFlowUseCase: GetSimpleAccountsFlowUseCase
        get() = GetSimpleAccountsFlowUseCase(
            accountRepository
        )
    val getSimpleAccountsUseCase: GetSimpleAccountsUseCase
        get() = GetSimpleAccountsUseCase(
            accountRepository
        )
    /**
     * Needs all three core repositories, so reading it forces loginRepository, accountRepository
     * and stateRepository to be created if they do not exist yet.
     */
    val checkAndClearFromAccountManagerUseCase: CheckAndClearFromAccountManagerUseCase
        get() = CheckAndClearFromAccountManagerUseCase(
                loginRepository, accountRepository, stateRepository
            )

    /**
     * Composite use case: its nested clear and save use cases are freshly built on this read but
     * write to the same repositories it receives directly.
     */
    val loginWithKakaoSsoTokenUseCase: LoginWithKakaoSsoTokenUseCase
        get() = LoginWithKakaoSsoTokenUseCase(
            accountRepository,
            loginRepository,
            stateRepository,
            clearSimpleLoginUseCase,
            saveLoginAccountUseCase
        )
    /**
     * Differs from the SSO token variant above only by also receiving clearCurrentLoginUseCase.
     */
    val loginWithKakaoSdkUseCase: LoginWithKakaoSdkUseCase
        get() = LoginWithKakaoSdkUseCase(
            accountRepository,
            loginRepository,
            stateRepository,
            clearSimpleLoginUseCase,
            saveLoginAccountUseCase,
            clearCurrentLoginUseCase
        )
    /**
     * Building this also builds a SaveLoginAccountUseCase, so mailCookieRepository is initialized
     * as a side effect.
     */
    val loginForDaumAccountWithCookieUseCase: LoginForDaumAccountWithCookieUseCase
        get() = LoginForDaumAccountWithCookieUseCase(
            loginRepository, stateRepository, saveLoginAccountUseCase
        )
    val loginForDaumAccountWithSimpleAccountUseCase: LoginForDaumAccountWithSimpleAccountUseCase
        get() = LoginForDaumAccountWithSimpleAccountUseCase(
            accountRepository,
            loginRepository,
            stateRepository,
            clearCurrentLoginUseCase
        )
    val loginForDaumAccountWithIdAndPasswordUseCase: LoginForDaumAccountWithIdAndPasswordUseCase
        get() = LoginForDaumAccountWithIdAndPasswordUseCase(
            accountRepository,
            loginRepository,
            stateRepository,
            saveLoginAccountUseCase,
            clearCurrentLoginUseCase
        )
    /**
     * The only integrated-account login that is handed updateLoginAccountsUseCase, alongside both
     * clear use cases.
     */
    val loginForIntegratedAccountWithSimpleAccountUseCase: LoginForIntegratedAccountWithSimpleAccountUseCase
        get() = LoginForIntegratedAccountWithSimpleAccountUseCase(
            accountRepository,
            loginRepository,
            stateRepository,
            updateLoginAccountsUseCase,
            clearSimpleLoginUseCase,
            clearCurrentLoginUseCase
        )
    val loginForIntegratedAccountWithKakaoSdkUseCase: LoginForIntegratedAccountWithKakaoSdkUseCase
        get() = LoginForIntegratedAccountWithKakaoSdkUseCase(
            accountRepository,
            loginRepository,
            stateRepository,
            clearSimpleLoginUseCase,
            saveLoginAccountUseCase,
            clearCurrentLoginUseCase
        )
    /**
     * Wired with the same kinds of dependencies as the integrated simple-account login above;
     * refreshLoginUseCase depends on it.
     */
    val loginWithLastLoginAccountUseCase: LoginWithLastLoginAccountUseCase
        get() = LoginWithLastLoginAccountUseCase(
            accountRepository,
            loginRepository,
            stateRepository,
            updateLoginAccountsUseCase,
            clearCurrentLoginUseCase,
            clearSimpleLoginUseCase
        )
    val removeSimpleAccountUseCase: RemoveSimpleAccountUseCase
        get() = RemoveSimpleAccountUseCase(
            accountRepository,
            loginRepository
        )
    /**
     * Reading this triggers a chain of construction: a cookie login use case, which in turn builds
     * a SaveLoginAccountUseCase, plus a config flow use case. Reading it therefore initializes the
     * state, login, account, mail cookie and config repositories.
     */
    val syncLoginStateWithCookieUseCase: SyncLoginStateWithCookieUseCase
        get() = SyncLoginStateWithCookieUseCase(
            stateRepository,
            loginForDaumAccountWithCookieUseCase,
            getDaumLoginConfigFlowUseCase
        )
    val withDrawUseCase: WithDrawUseCase
        get() = WithDrawUseCase(
            accountRepository,
            stateRepository
        )
    val checkIntegrationUseCase: CheckIntegrationUseCase
        get() = CheckIntegrationUseCase(
            loginRepository
        )
    val logoutUseCase: LogoutUseCase
        get() = LogoutUseCase(
            accountRepository,
            loginRepository,
            stateRepository
        )
    val unlinkKakaoAccountUseCase: UnlinkKakaoAccountUseCase
        get() = UnlinkKakaoAccountUseCase(
            accountRepository,
            stateRepository
        )
    /**
     * Composes two other use cases, each built anew on this read. Building it creates
     * loginRepository, accountRepository and stateRepository if they are not already there.
     */
    val refreshLoginUseCase: RefreshLoginUseCase
        get() = RefreshLoginUseCase(
            stateRepository,
            checkAndClearFromAccountManagerUseCase,
            loginWithLastLoginAccountUseCase
        )
    val getDaumLoginConfigFlowUseCase: GetDaumLoginConfigFlowUseCase
        get() = GetDaumLoginConfigFlowUseCase(
            configRepository
        )
    val fetchDaumLoginConfigUseCase: FetchDaumLoginConfigUseCase
        get() = FetchDaumLoginConfigUseCase(
            configRepository
        )
    val getLoginStateFlowUseCase: GetLoginStateFlowUseCase
        get() = GetLoginStateFlowUseCase(
            stateRepository
        )
    val hasLoginAccountUseCase: HasLoginAccountUseCase
        get() = HasLoginAccountUseCase(
            accountRepository
        )
    val awaitLoginResultUseCase: AwaitLoginResultUseCase
        get() = AwaitLoginResultUseCase(
            stateRepository
        )

    /**
     * Nested object that can still reach the outer object's private repositories. Its use cases
     * therefore share the same state, login and mail cookie instances as the main login flow.
     */
    object ForMail {
        // The only mail use case that combines login, cookie and state repositories with
        // clearCurrentLoginUseCase.
        val refreshMailLoginUseCase: RefreshMailLoginUseCase
            get() = RefreshMailLoginUseCase(
                loginRepository,
                mailCookieRepository,
                stateRepository,
                clearCurrentLoginUseCase
            )
        val getLocalDaumCookieListUseCase: GetLocalDaumCookieListUseCase
            get() = GetLocalDaumCookieListUseCase(
                mailCookieRepository
            )
        val setLocalDaumCookieListUseCase: SetLocalDaumCookieListUseCase
            get() = SetLocalDaumCookieListUseCase(
                mailCookieRepository
            )
        val initMailLoginUseCase: InitMailLoginUseCase
            get() = InitMailLoginUseCase(
                stateRepository
            )
        // Uses loginRepository and the mail cookie store, without stateRepository.
        val removeMailLoginUseCase: RemoveMailLoginUseCase
            get() = RemoveMailLoginUseCase(
                loginRepository,
                mailCookieRepository
            )
    }

    /**
     * Test-only use cases that act on the same shared repositories. Calling them in a running app
     * changes the real config, account and login state.
     */
    object ForTest {
        val setDaumAccountLoginConfigUseCase: SetDaumAccountLoginConfigUseCase
            get() = SetDaumAccountLoginConfigUseCase(
                configRepository
            )
        /**
         * Receives the account, login and state repositories, so the current login can be acted on
         * across all three.
         */
        val expireCurrentLoginUseCase: ExpireCurrentLoginUseCase
            get() = ExpireCurrentLoginUseCase(
                accountRepository,
                loginRepository,
                stateRepository
            )
        /**
         * Unlike the use case above, this one is not given stateRepository; it works only through
         * the account and login repositories.
         */
        val expireSimpleAccountUseCase: ExpireSimpleAccountUseCase
            get() = ExpireSimpleAccountUseCase(
                accountRepository,
                loginRepository
            )
    }
}
