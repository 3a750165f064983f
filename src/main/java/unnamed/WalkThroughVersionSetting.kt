/*
 * Maps an integer preference with default 0 between IntWrapper and one stored number, read back
 * with Number.toInt.
 */
package unnamed

/** 온보드 화면 버전 설정 */
object WalkThroughVersionSetting : ColumnConverter<IntWrapper, Int>(KeyDefault("setting.init.update_walk_through_ver", 0)) {
    override fun transform(any: Any) = arrayOf((any as IntWrapper).value)

    override fun combine(java: List<*>): IntWrapper =
        (java.first() as Number).toInt().let {
            IntWrapper(it)
        }
}
