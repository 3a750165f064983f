/*
 * Drives the initialization screen through a one-way sequence of states held in mutableState and
 * exposed read-only as state. On creation it waits out any migration, then shows the walk through
 * while the stored walk through version is below 7, then emits RedirectOrFinish.
 * consumeWalkThrough saves the version that ends the walk through wait.
 */
package net.daum.android.daum.core.ui.initialization

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.di.ApplicationScope
import net.daum.android.daum.core.data.migration.MigrationRepository
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.migration.MigrationStatus
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.WalkThroughVersion
import net.daum.android.daum.core.ui.initialization.InitializationScreenState.Checking
import net.daum.android.daum.core.ui.initialization.InitializationScreenState.RedirectOrFinish
import net.daum.android.daum.core.ui.initialization.InitializationScreenState.Updating
import net.daum.android.daum.core.ui.initialization.InitializationScreenState.WalkThrough
import net.daum.android.daum.core.ui.initialization.walkthrough.WalkThroughItem

// Walk through version at which the walk through counts as seen
private const val WALKTHROUGH_VERSION = 7

@HiltViewModel
class InitializationViewModel @Inject constructor(
    private val migrationRepository: MigrationRepository,
    private val settingsRepository: SettingsRepository<AppSettings>,
    @ApplicationScope private val coroutineScope: CoroutineScope,
) : ViewModel() {
    /**
     * InitializationActivity sets Complete here once it has handled RedirectOrFinish.
     */
    val mutableState = MutableStateFlow<InitializationScreenState>(Checking)

    /**
     * Read-only view for observers; all writes go through mutableState.
     */
    val state: StateFlow<InitializationScreenState> = mutableState.asStateFlow()

    init {
        viewModelScope.launch {
            // Wait for migration if it is in progress
            if (migrationRepository.state.first { it != MigrationStatus.Checking } is MigrationStatus.InProgress) {
                mutableState.value = Updating

                // Keeps Updating on screen for at least two seconds before waiting for the
                // migration to reach Done.
                delay(2_000)

                migrationRepository.state.first { it == MigrationStatus.Done }
            }

            // Show walk through
            if (settingsRepository.get(WalkThroughVersion::class).value < WALKTHROUGH_VERSION) {
                mutableState.value =
                        WalkThrough(
                            WalkThroughItem.getItemsAfter(
                                settingsRepository.get(WalkThroughVersion::class).value
                            )
                         )

                // Suspends until the stored version reaches 7, which happens when
                // consumeWalkThrough saves it.
                settingsRepository
                    .getFlow(key = WalkThroughVersion::class)
                    .first { it.value >= WALKTHROUGH_VERSION }
            }

            // Reached only after both waits finish; this view model never moves past this state
            // itself.
            mutableState.value = RedirectOrFinish
        }
    }

    fun consumeWalkThrough() {
        // Saved in the application scope so it outlives this view model
        coroutineScope.launch {
            // Saving 7 satisfies the getFlow wait in init, if it is still waiting, which then
            // emits RedirectOrFinish.
            settingsRepository.put(WalkThroughVersion(WALKTHROUGH_VERSION))
        }
    }
}
