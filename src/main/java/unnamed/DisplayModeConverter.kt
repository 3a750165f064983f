/*
 * Converts a DisplayMode to and from three boolean settings columns: system, light and dark. The
 * system column defaults to true and the other two to false.
 */
package unnamed

internal object DisplayModeConverter :
    ColumnConverter<DisplayMode, Boolean>(
        BooleanDefaultOption(
            "setting.display.mode.system",
            true
        ),
        BooleanDefaultOption("setting.display.mode.light", false),
        BooleanDefaultOption("setting.display.mode.dark", false)
    ) {
    /**
     * Exactly one slot becomes true for a known mode; any other mode string leaves all three
     * false.
     */
    override fun transform(data: DisplayMode) = arrayOfNulls<Boolean>(3).apply {
        val mode = data.mode
        this[0] = mode == "system"
        this[1] = mode == "light"
        this[2] = mode == "dark"
    }

    /**
     * Every entry must be non-null, or the !! calls throw.
     */
    override fun combine(data: List<Boolean?>) = data.toTypedArray().let {
        val isOr = it[0]!!
        val isSr = it[1]!!
        val isBr = it[2]!!
        // Only a combination with exactly one true flag maps to a mode; none or several true yield
        // a null DisplayMode.
        val mode = if (isOr && !isSr && !isBr) {
            "system"
        } else if (!isOr && isSr && !isBr) {
            "light"
        } else if (!isOr && !isSr && isBr) {
            "dark"
        } else {
            null
        }
        if (mode != null)
            DisplayMode(mode)
        else null
    }
}
