package unnamed

/**
 * The community profile's three lists, in the order its pager and empty notices switch on (ordinal 0
 * posts, 1 replies, 2 reposts). No file of the first commit holds the enum itself.
 */
enum class ProfileTab { POSTS, REPLIES, REPOSTS }
