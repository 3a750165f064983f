/*
 * Routes viewer actions to tasks launched through ViewUtils.launchAsync. An OpenEvent starts the
 * splash task with its enabled flag, ClosedEvent starts a separate task, and any other action is
 * only logged. The container is built in init from the initial state with this view model as its
 * owner.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

class EventViewModel2(
    private val repository: SettingsStore,
    private val navigator: OperationalSplashRepository,
    private val config: ImagePreloader,
) : ViewModel(), ContentOwner {

    override val container: ContentSource
    private var pending: Boolean = false

    init {
        container = ContainerFactory.create(this, ContainerDefinitions.initialState)
    }

    fun launchTask(block: BinaryInvoker): Job =
        ViewUtils.launchAsync(this, true, block)

    fun handleEvent(event: ViewerAction) {
        if (event is OpenEvent) {
            val flag = event.enabled
            launchTask(OperationalSplashTask(this, flag, null))
        } else if (event == ClosedEvent) {
            launchTask(EditorSuspendLambda2(2, 26, null))
        } else {
            ErrorLogger.logError()
        }
    }
}
