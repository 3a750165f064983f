/*
 * Declares an observable migration status, an update check typed to allow null, and two status
 * setters.
 */
package net.daum.android.daum.core.data.migration

import kotlinx.coroutines.flow.StateFlow
import net.daum.android.daum.core.model.migration.MigrationStatus

interface MigrationRepository {

    val state: StateFlow<MigrationStatus>

    fun isUpdated(): Boolean?

    fun markInProgress()

    fun markDone()
}
