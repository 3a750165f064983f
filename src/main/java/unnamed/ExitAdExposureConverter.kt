/*
 * Stores an exit-ad exposure record as three long preferences, so transform and combine must keep
 * the same order: epoch day, count, last-exposed time.
 */
package unnamed

object ExitAdExposureConverter : ColumnConverter<ExitAdExposureValue, Long>(
    LongPreferenceKey("key.main.exit_ad.exposure.epoch_day"),
    LongPreferenceKey("key.main.exit_ad.exposure.count"),
    LongPreferenceKey("key.main.exit_ad.exposure.last_exposed_at"),
) {
    override fun transform(value: ExitAdExposureValue): Array<Long> {
        return arrayOf(value.epochDay, value.count.toLong(), value.lastExposedAt)
    }

    /**
     * count is widened to Long on write and narrowed back with toInt on read.
     */
    override fun combine(values: List<Long>): ExitAdExposureValue {
        return ExitAdExposureValue(
            epochDay = values[0],
            count = values[1].toInt(),
            lastExposedAt = values[2],
        )
    }
}
