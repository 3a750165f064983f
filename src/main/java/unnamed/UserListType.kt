package unnamed

/**
 * The kind of user list that the community's users route shows (its {extra_users_type} argument).
 */
enum class UserListType { FOLLOWERS, FOLLOWINGS, BLOCKS, VOTES }
