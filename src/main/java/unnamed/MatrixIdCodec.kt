/*
 * Stores a MatrixId as its single id string and rebuilds it from the first column.
 */
package unnamed

object MatrixIdCodec : ColumnConverter<MatrixId, String>(SettingKey("setting.id.matrix", "")) {
    override fun transform(o: MatrixId) = arrayOf(o.id)
    override fun combine(list: List<String>) = MatrixId(list.first())
}
