package unnamed

/**
 * The main tabs' types. The order is the one the pager adapter builds its fragments by (home,
 * contents, community, shopping, short form); a key is parceled by the constant's name.
 */
enum class MainTabType(
    /** The tab's key in the api (api/app/main/{id}/tabs) and in its stored settings. */
    val id: String,
) {
    Home("home"),
    Contents("contents"),
    Community("community"),
    Shopping("shopping"),
    Shortform("shortform"),
}
