package unnamed

/** A load's extras that the keyers read. */
object OptionKeys {
    /** Whether a file's key carries its last-modified time. */
    @JvmField
    val useFileTimestamp = Key(true)
}
