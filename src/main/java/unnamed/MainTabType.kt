package unnamed

/**
 * The main tabs' types. The order is the one the pager adapter builds its fragments by (home,
 * contents, community, shopping, short form); a key is parceled by the constant's name.
 */
enum class MainTabType {
    Home,
    Contents,
    Community,
    Shopping,
    Shortform,
}
