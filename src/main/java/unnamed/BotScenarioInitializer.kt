/*
 * Sets up a bot scenario screen through the view model's saved-state handle. loadLoggedInUser
 * caches the user id, then keeps storing each selected model's key and signalling success for as
 * long as that flow emits. submitScenarioIfNeeded either submits the saved payload or only runs
 * the callback under loading.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import net.daum.android.daum.core.ui.model.bot.BotScenarioPayloadUiModel

class BotScenarioInitializer(private val viewModel: BotScenarioViewModel) {

    suspend fun loadLoggedInUser() {
        with(viewModel) {
            // The id is fetched only when the handle lacks it, and a failed fetch leaves the key
            // unset.
            if (stateHandle.contains("KEY_LOGGED_IN_USER_ID").not()) {
                repository.fetchUserId().onSuccess { userId ->
                    stateHandle["KEY_LOGGED_IN_USER_ID"] = userId
                }
            }
            selectedModelFlow.collectLatest {
                stateHandle["KEY_SELECTED_MODEL"] = it.key
                onSuccess(Unit)
            }
        }
    }

    suspend fun submitScenarioIfNeeded() {
        with(viewModel) {
            // A missing flag counts as true, so a fresh handle always submits.
            val shouldSubmit = stateHandle.get<Boolean>("KEY_NEED_INITIALIZE") ?: true
            if (shouldSubmit) {
                val payload = stateHandle.get<BotScenarioPayloadUiModel>("KEY_SCENARIO_PAYLOAD")
                submitScenario(payload) {
                    callback()
                }
            } else {
                runWithLoading { callback() }
            }
        }
    }
}
