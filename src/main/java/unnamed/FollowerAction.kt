package unnamed

/** An intent of the community tab's screen: CommunityTabViewModel.handleEvent takes each one. */
interface FollowerAction
