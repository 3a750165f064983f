/*
 * Keeps one observable pair of login state and community state for the whole app. On construction
 * it starts collecting the user store's login state on the application scope and republishes on
 * every change. loadState waits for a finished login state, publishes once and returns the flow's
 * value. Only a logged-in account triggers a feed fetch; a failed fetch is logged and the previous
 * community state is kept.
 */
package unnamed

import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.di.ApplicationScope
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.model.login.LoginStateModel as AccountInfo
import net.daum.android.daum.core.model.login.LoginStateModel.Done.Login as LoggedInAccount
import net.daum.android.daum.core.model.login.LoginStateModel.Done.Logout as LoggedOutAccount
import net.daum.android.daum.core.network.model.community.CommunityLoginStatusApiModel as AgoraState

/** The signed-in account and its community state (null until fetched, or when the fetch fails). */
data class AgoraUserState(val account: AccountInfo, val agoraState: AgoraState?) {
	companion object {
		val DEFAULT = AgoraUserState(AccountInfo.Init, null)
	}
}

@Singleton
class AgoraUserStateRepository @Inject constructor(
	val api: AgoraRepository,
	val userStore: UserRepository,
	@ApplicationScope val scope: CoroutineScope,
) {

	/**
	 * Holds DEFAULT (Init account, no community state) until the first logout or login is
	 * published.
	 */
	val stateFlow = MutableStateFlow(AgoraUserState.DEFAULT)
	val readOnlyState = stateFlow.asStateFlow()

	var cachedState: Sanction? = null
	var lastFetchedAt: ZonedDateTime? = null

	init {
		// Each login state change republishes the community state.
		scope.launch { userStore.loginState.collect { publishState(it) } }
	}

	suspend fun fetchAgoraState(): AgoraState? {
		val result = api.fetchFeed()
		result.onFailure {
			LogUtils.logErrorStatic("AgoraUserStateRepository", "AgoraUserStateRepository.fetchAgoraState onFailure", it)
		}
		return result.getOrNull()
	}

	suspend fun loadState(): AgoraUserState {
		// Suspends until the login state is Done, so Init is never published through this path.
		val account = userStore.loginState.first { it is AccountInfo.Done }
		publishState(currentUser = account)
		return stateFlow.value
	}

	suspend fun publishState(currentUser: AccountInfo) {
		// States that are neither login nor logout, such as Init, leave the flow unchanged; logout
		// clears the community state.
		if (currentUser !is LoggedInAccount) {
			if (currentUser is LoggedOutAccount) {
				stateFlow.value = AgoraUserState(currentUser, null)
			}
			return
		}

		val agoraState = fetchAgoraState()

		if (agoraState != null) {
			stateFlow.value = AgoraUserState(currentUser, agoraState)
		} else {
			// A failed fetch still updates the account but keeps whatever community state was last
			// published.
			stateFlow.value = AgoraUserState(currentUser, stateFlow.value.agoraState)
		}
	}
}
