/*
 * Reads and writes splash records through dataStore and passes on the result of clock.fetch,
 * logging any failure under a fixed tag. recordExposure keeps a per-day exposure count along with
 * the time last seen.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId

class OperationalSplashRepository(
    val clock: Clock,
    val dataStore: HttpClient2,
) {
    suspend fun fetchLastSeenTime(): Long {
        val record = dataStore.fetchValue(LastSeenRecord::class, null) as LastSeenRecord
        return record.time
    }

    suspend fun fetchOperationalSplash(): Result<Any?> {
        val result = clock.fetch()
        // The failure is only logged; the same Result is returned, so callers still see it.
        result.exceptionOrNull()?.let { throwable ->
            val string =
                "operational splash fetch failed: ".plus(throwable.message)
            val logger = Logger.instance
            // The tag is set on the shared logger just before each log call.
            logger.tag("DU_".plus("OperationalSplash"))
            logger.log(null, string)
        }
        return result
    }

    suspend fun recordExposure(): Any? {
        val existing = dataStore.fetchValue(
            SplashExposureModel::class,
            null
        ) as SplashExposureModel
        val currentTimeMillis = System.currentTimeMillis()
        // The day uses the device's default zone, so it rolls over at local midnight; with stored
        // day 19000 and count 2, the new count is 3 on day 19000 and 1 on day 19001.
        val epochDay = Instant.ofEpochMilli(currentTimeMillis)
            .atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay()
        // The count restarts on a new day
        val new = SplashExposureModel(
            epochDay = epochDay,
            count = (if (existing.epochDay == epochDay) existing.count else 0) + 1,
            lastSeen = currentTimeMillis
        )
        val string = "operational splash exposed: $new"
        val logger = Logger.instance
        logger.tag("DU_".plus("OperationalSplash"))
        logger.log(null, string)
        return dataStore.storeValue(new, null)
    }
}
