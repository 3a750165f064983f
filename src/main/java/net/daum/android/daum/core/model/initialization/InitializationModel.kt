/*
 * Pairs the migration status with whether the walkthrough has been shown.
 */
package net.daum.android.daum.core.model.initialization

import net.daum.android.daum.core.model.migration.MigrationStatus

data class InitializationModel(
    val migrationStatus: MigrationStatus,
    val isWalkThroughShown: Boolean
)
