/*
 * Converts the login SDK's global login state into app models and exposes account lookups.
 * StateRepository.loginState is mapped into loginState, a StateFlow started eagerly in a private
 * scope. loginStateChanges is derived from loginState: it keeps only Done states, collapses
 * repeats, and is shared with no replay, so only collectors already subscribed when a change
 * happens receive it. The other methods pass their calls directly to the SDK or its repositories.
 */
package net.daum.android.daum.core.data.user

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import net.daum.android.daum.core.common.di.MainImmediateDispatcher
import net.daum.android.daum.core.data.model.login.toLoginAccountModel
import net.daum.android.daum.core.data.model.login.toLoginStateModel
import net.daum.android.daum.core.model.login.LoginAccountModel
import net.daum.android.daum.core.model.login.LoginStateModel
import net.daum.mf.login.DaumLoginSdk
import net.daum.mf.login.data.account.AccountRepository
import net.daum.mf.login.data.login.StateRepository
import net.daum.mf.login.domain.login.refreshLogin

/**
 * UserRepository 구현체입니다.
 *
 * [loginState]는 SDK의 로그인 상태를 [LoginStateModel]로 변환하여 Eagerly로 공유합니다.
 * [loginStateChanges]는 그 중에서 확정된 상태(Done)만 필터링하고,
 * 연속으로 같은 상태는 distinct 처리합니다.
 */
class UserRepositoryImpl @Inject constructor(
    private val loginSdk: DaumLoginSdk,
    @MainImmediateDispatcher dispatcher: CoroutineDispatcher,
) : UserRepository {

    /**
     * SupervisorJob stops one failed child from cancelling the scope. The scope is never cancelled
     * here, so both shared flows live as long as this instance does.
     */
    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    /**
     * initialValue reads the SDK's current value synchronously, so loginState.value is valid right
     * after construction, before the mapping coroutine has run.
     */
    override val loginState: StateFlow<LoginStateModel> = StateRepository.loginState
        .map { it.toLoginStateModel() }
        .stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = StateRepository.loginState.value.toLoginStateModel()
        )

    /**
     * Example: Logout, Logout, then a different Done state emits two values. A collector that
     * subscribes after those emissions gets neither, because replay is 0.
     */
    private val loginStateChanges: Flow<LoginStateModel.Done> = loginState
        .filterIsInstance<LoginStateModel.Done>()
        .distinctUntilChanged { old, new ->
            // 연속된 Logout 상태는 같은 상태로 취급하여 걸러냄.
            old is LoginStateModel.Done.Logout && new is LoginStateModel.Done.Logout || old == new
        }
        .shareIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            replay = 0
        )

    override val loginStateChangedFlow: Flow<LoginStateModel.Done>
        get() = loginStateChanges

    override suspend fun getAccountCount(): Int? {
        return loginSdk.getSimpleAccountsSize()
    }

    override fun logout() {
        DaumLoginSdk.syncLoginStateWithCookie()
    }

    override fun isRefreshable(): Boolean {
        return refreshLogin()
    }

    override suspend fun getLastLoginAccountOrNull(): LoginAccountModel? {
        return AccountRepository.getLastLoginAccount()?.toLoginAccountModel()
    }

    override fun getHomeUrl(): String {
        val serverHost = DaumLoginSdk.getServerHost()
        // Only memberHost varies; the https scheme and the path are fixed.
        return "https://${serverHost.memberHost}/m/home.daum"
    }

    /**
     * Returns an empty string when the SDK gives a null token.
     */
    override suspend fun syncLoginState(): String {
        return loginSdk.getKakaoAccessToken().orEmpty()
    }
}
