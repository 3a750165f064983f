/*
 * Converts MigratedVersionCode to and from one Long under "migrated_version_code".
 */
package unnamed

object MigratedVersionCodeSerializer : AbstractSuspendMapper<MigratedVersionCode, Long>(PrefKey("migrated_version_code")) {
    override fun transform(values: List<*>): MigratedVersionCode {
        // Only the first value is read; any Number widens to Long.
        return MigratedVersionCode((values.first() as Number).toLong())
    }

    override fun combine(value: MigratedVersionCode): Array<Long> {
        return arrayOf(value.valueOf)
    }
}
