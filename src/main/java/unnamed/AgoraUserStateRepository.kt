package unnamed

import java.time.ZonedDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class AgoraUserStateRepository(
	val api: AgoraRepository,
	val userStore: LoginStateHolder,
	val session: SessionStore,
	val scope: CoroutineScope,
) {

	val stateFlow = MutableStateFlow(ContentSource.DEFAULT)
	val readOnlyState = stateFlow.asStateFlow()

	var cachedState: Sanction? = null
	var lastFetchedAt: ZonedDateTime? = null

	init {
		scope.launch(block = UiSuspendLambda(this, null, 1))
		scope.launch(block = UiSuspendLambda(this, null, 2))
	}

	/**
	 * A failed fetch is logged and returned as null, the same as an empty result.
	 */
	suspend fun fetchAgoraState(): AgoraState? {
		val result = api.fetchFeed()
		result.onFailure {
			AppLogger.logger?.error("AgoraUserStateRepository.fetchAgoraState onFailure", it)
		}
		return result.getOrNull()
	}

	suspend fun loadState(): ContentSource {
		val account = firstValue(FlowSource2(userStore.accountState, 0)) as AccountInfo
		publishState(currentUser = account)
		return stateFlow.value
	}

	suspend fun publishState(currentUser: AccountInfo) {
		// A logged-out account clears the agora state. Any other account that is not logged in
		// leaves the flow unchanged.
		if (currentUser !is LoggedInAccount) {
			if (currentUser is LoggedOutAccount) {
				stateFlow.value = ContentSource(currentUser, null)
			}
			return
		}

		val agoraState = fetchAgoraState()

		if (agoraState != null) {
			stateFlow.value = ContentSource(currentUser, agoraState)
		} else {
			// If the fetch fails, the user is updated but the previous agora state is kept.
			stateFlow.value = ContentSource(currentUser, stateFlow.value.agoraState)
		}
	}
}
