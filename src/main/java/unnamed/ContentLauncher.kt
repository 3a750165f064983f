package unnamed

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The content launcher that CommunityTabScreen looks up through ServiceEntryPoint and hands to its
 * content. No file of the first commit calls a member of it.
 */
@Singleton
class ContentLauncher @Inject constructor()
