/*
 * Three singleton states; a when over this sealed type needs no else branch.
 */
package net.daum.android.daum.core.model.migration

sealed interface MigrationStatus {
    data object Checking : MigrationStatus
    data object Done : MigrationStatus
    data object InProgress : MigrationStatus
}
