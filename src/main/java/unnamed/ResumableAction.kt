/*
 * Runs one of several unrelated suspend bodies, chosen by type, using the constructor fields as
 * its target, arguments and flag. Types 6, 7 and the default branch also cast the run input, to a
 * store or a connection. Each branch casts these fields to the types it expects, so a mismatched
 * field throws ClassCastException. Every path returns Unit.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow

// Coroutine body shared by several call sites; [type] selects which one runs.
class ResumableAction(
    private val type: Int,
    private var target: Any?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Boolean,
) {
    suspend fun run(input: Any?): Any? {
        when (type) {
            0 -> {
                val action = target as (Any?) -> Unit
                // Only when arg3 is set does the one-second 0-to-1 slide run, and the action is
                // called with the value after slide returns.
                if (arg3) {
                    slide(
                        0.0f,
                        1.0f,
                        animationSpec = tweenSpec(1000),
                        block = ProgressUpdater(arg2 as ProgressHolder, 0)
                    )
                    action((arg1 as StretchState).value)
                }
            }
            1 -> {
                val action = target as (Any?) -> Unit
                if (arg3) {
                    // This is the same as type 0, except that the updater gets mode 1 and the
                    // value comes from a SlideItem.
                    slide(
                        0.0f,
                        1.0f,
                        animationSpec = tweenSpec(1000),
                        block = ProgressUpdater(arg2 as ProgressHolder, 1)
                    )
                    action((arg1 as SlideItem).value)
                }
            }
            2 -> {
                val viewModel = arg2 as BotScenarioViewModel
                val name = arg1 as String
                // Loading runs on the view model's work context and finishes before the scenario
                // is selected.
                runWithContext(viewModel.workContext, ScenarioLoader(name, 0, null))
                viewModel.selectScenario(ScenarioSelected(name))
                // indexOfFirst yields -1 when no item has this label, and that -1 is passed to the
                // popup unchanged.
                val index = viewModel.currentConfig().content.items.indexOfFirst { it.label == name }
                viewModel.setPopup(ZoPopup(index, arg3))
            }
            3 -> {
                val viewModel = arg1 as HistoryViewModel
                (target as () -> Unit)()
                // Target runs before any deletion and arg2 runs in finally, so arg2 runs even when
                // deletion throws.
                try {
                    // Only enabled selectable entries are deleted while the state is not loaded
                    // and arg3 is false; otherwise the whole history and all settings are cleared.
                    if (!viewModel.uiState.value.isLoaded && !arg3) {
                        viewModel.repository.deleteHistoryItems(
                            viewModel.uiStateFlow.value.histories
                                .filterIsInstance(SelectableContent::class.java)
                                .filter { it.enabled }
                                .map { it.id }
                        )
                    } else {
                        viewModel.repository.clearHistory()
                        viewModel.settings.clearAll()
                    }
                } finally {
                    (arg2 as () -> Unit)()
                }
            }
            4 -> {
                val controller = target as AnimationController
                try {
                    // With arg3 the progress restarts from 0; otherwise it animates on from its
                    // current value.
                    if (arg3) {
                        controller.progress.snapTo(0.0f)
                    }
                    controller.progress.animateTo(
                        1.0f,
                        arg1 as MotionSpec,
                        block = ProgressForwarder(arg2 as ProgressListener, controller, 0)
                    )
                } finally {
                    // The finishing flag is reset even when the animation is cancelled or throws.
                    controller.setFinishing(false)
                }
            }
            5 -> {
                val source = target as ValueSource
                // Each value that the reader produces from source as snapshot state changes is
                // handed to the collector together with both holders.
                snapshotFlow(ValueReader(source, 0))
                    .collect(StateSyncCollector(arg3, arg1 as StateHolder, arg2 as StateHolder, source))
            }
            6 -> {
                val store = input as SchemeStore
                // This acts only if arg1 equals the profile language and the profile's enabled
                // flag differs from arg3.
                if (arg1 == (store.state as ProfileState).settings.language &&
                    (store.state as ProfileState).settings.enabled != arg3
                ) {
                    (arg2 as ProfileViewModel)
                        .launchAction(ProfileAction(true, arg2, null))
                    store.sendEffect(ProfileUpdated)
                }
            }
            7 -> {
                // Clears the tables in a transaction, then checkpoints and vacuums if no outer transaction is open.
                val connection = input as SqlConnection
                val database = arg1 as SuspendLambdaBaseHost
                // The sync before the transaction is skipped when an outer transaction is already
                // open.
                if (!connection.inTransaction()) {
                    database.invalidationTracker.sync()
                }
                connection.withTransaction(
                    TransactionMode.IMMEDIATE,
                    ClearTablesBlock(arg3, arg2 as Array<String>, null)
                )
                if (!connection.inTransaction()) {
                    // SQLite cannot run VACUUM inside a transaction, so the checkpoint and vacuum
                    // run only when no transaction remains open.
                    execSql(connection, "PRAGMA wal_checkpoint(FULL)")
                    execSql(connection, "VACUUM")
                    val tracker = database.invalidationTracker
                    tracker.refresher.refresh(tracker.onRefreshScheduled, tracker.onRefreshCompleted)
                }
            }
            8 -> {
                val animator = target as AnimatedFloat
                // arg3 picks the end value, with true animating to 1 and false to 0; arg2 runs
                // only after the animation completes.
                val value = if (arg3) 1.0f else 0.0f
                animator.animateTo(value, arg1 as AnimatedPanelSpec)
                (arg2 as () -> Unit)()
            }
            else -> {
                val store = input as SchemeStore
                // A non-null arg1 makes this branch do nothing.
                if (arg1 == null) {
                    // Only ordinal 1 with a true state value dispatches; the other listed ordinals
                    // do nothing, and any unlisted ordinal throws.
                    when ((arg2 as UserListViewModel).usersType.ordinal) {
                        0, 2, 3, 4, 5 -> Unit
                        1 -> if ((store.state as UserListState).value) {
                            store.dispatch(ActionFunction(arg3, 18))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }
        return Unit
    }
}
