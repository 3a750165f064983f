package unnamed

/**
 * The layout of a community feed section (its section files and the trend tab's topic click log name one each). No file
 * of the first commit holds it; the entries are its callers'.
 */
enum class SectionType2 {
    HORIZONTAL_LIST,
    VERTICAL_LIST,
    IMAGE_BANNER,
    PARTNERS,
    POLL,
    LOGIN,
}
