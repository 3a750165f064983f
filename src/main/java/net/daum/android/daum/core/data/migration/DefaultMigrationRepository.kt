/*
 * Holds the migration status in a state flow and checks the installed package's install and update
 * times.
 */
package net.daum.android.daum.core.data.migration

import android.app.Application
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.daum.android.daum.core.common.utils.packagemanager.getPackageInfoOrNull
import net.daum.android.daum.core.model.migration.MigrationStatus

class DefaultMigrationRepository @Inject constructor(
    private val application: Application
) : MigrationRepository {

    /**
     * Starts at Checking and is written only by markInProgress and markDone, which enforce no
     * order between them.
     */
    private val mutableStateFlow: MutableStateFlow<MigrationStatus> = MutableStateFlow(MigrationStatus.Checking)

    override val state: StateFlow<MigrationStatus> = mutableStateFlow.asStateFlow()

    override fun isUpdated(): Boolean? {
        // Returns true only when first install time is not earlier than last update time, for
        // example both 1000 → let gives false → true. Times 1000 and 5000, missing package info,
        // or a thrown exception all give false.
        return runCatching {
            val pkgName = application.packageName
            val packageInfo = application.getPackageInfoOrNull(pkgName)
            packageInfo?.let {
                it.firstInstallTime < it.lastUpdateTime
            }
        }.getOrNull() == false
    }

    override fun markInProgress() {
        mutableStateFlow.value = MigrationStatus.InProgress
    }

    override fun markDone() {
        mutableStateFlow.value = MigrationStatus.Done
    }
}
