/*
 * Converts an InstanceId to one string column and back: transform writes its id, combine casts the
 * row's first value.
 */
package unnamed

internal object InstanceIdConverter : ColumnConverter<InstanceId, String>(
    columnTypeProvider = ColumnKey("instance.id", ""),
) {
    override fun transform(target: InstanceId): Array<String> = arrayOf(target.id)
    override fun combine(row: List<Any>): InstanceId = InstanceId(
        id = row.firstValue() as String,
    )
}
