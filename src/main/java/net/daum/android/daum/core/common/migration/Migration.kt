/*
 * Base class for a suspending migration step, tagged with a version number that subclasses may
 * override.
 */
package net.daum.android.daum.core.common.migration

abstract class Migration {
    open val version: Long = 702000L

    abstract suspend fun migrate()
}
