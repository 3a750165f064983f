package net.daum.android.daum.core.data.user

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import net.daum.android.daum.core.model.login.LoginAccountModel
import net.daum.android.daum.core.model.login.LoginStateModel

/**
 * 사용자 정보 및 인증 상태를 관리하는 Repository 인터페이스.
 */
interface UserRepository {

    /** 현재 로그인 상태를 관찰 가능한 StateFlow 형태로 제공 */
    val loginState: StateFlow<LoginStateModel>

    /**
     * [LoginStateModel.Done] 상태만 전달하는 Hot Flow.
     *
     * 연속으로 같은 상태(연속된 로그아웃 포함)는 걸러냅니다.
     */
    val loginStateChangedFlow: Flow<LoginStateModel.Done>

    suspend fun getAccountCount(): Int?

    fun logout()

    fun isRefreshable(): Boolean

    /**
     * 마지막 로그인 계정 정보를 읽어옵니다. 없으면 null을 반환합니다.
     */
    suspend fun getLastLoginAccountOrNull(): LoginAccountModel?

    /**
     * 로그인 서버 호스트의 홈 주소를 반환합니다.
     */
    fun getHomeUrl(): String

    /**
     * The current auth token; empty when there is none.
     */
    suspend fun syncLoginState(): String

    /** The community tab's post menu (CommunityTabViewModel's MenuAction): no sender and no body stand in the first commit. */
    fun showMenu(item: String, menu: String) {}
}
