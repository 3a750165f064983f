package unnamed

object SizeChecks {
    /** Int.MIN_VALUE and Int.MAX_VALUE stand for an unbounded side. */
    @JvmStatic
    fun isExtremeValue(value: Int): Boolean = value == Int.MIN_VALUE || value == Int.MAX_VALUE
}
