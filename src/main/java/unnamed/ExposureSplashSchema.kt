/*
 * Converts a splash exposure model to and from three Long values, which line up with the three
 * preference keys in order: epoch day, count and last exposed time.
 */
package unnamed

object ExposureSplashSchema : AbstractSuspendMapper<SplashExposureModel, Long>(
    PreferenceKey("key.main.splash.exposure.epoch_day"),
    PreferenceKey("key.main.splash.exposure.count"),
    PreferenceKey("key.main.splash.exposure.last_exposed_at"),
) {
    override fun transform(ent: SplashExposureModel): Array<Long> = arrayOf(
        ent.epochDay,
        ent.count.toLong(),
        ent.lastExposedAt,
    )

    override fun combine(row: List<Long>): SplashExposureModel {
        // The row must be an ArrayList at run time, holding at least three numbers in transform's
        // order; count is narrowed from Long to Int.
        val values = row as ArrayList<*>
        return SplashExposureModel(
            epochDay = (values[0] as Number).toLong(),
            count = (values[1] as Number).toLong().toInt(),
            lastExposedAt = (values[2] as Number).toLong(),
        )
    }
}
