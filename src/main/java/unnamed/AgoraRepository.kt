package unnamed

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import net.daum.android.daum.core.data.community.CommunityRemoteDataSource
import net.daum.android.daum.core.network.model.community.CommunityContentEligibilityApiModel
import net.daum.android.daum.core.network.model.community.CommunityFollowsCountApiModel
import net.daum.android.daum.core.network.model.community.CommunityLoginStatusApiModel
import net.daum.android.daum.core.network.model.community.CommunityTabApiModel
import net.daum.android.daum.core.network.model.community.content.CommunityAttachmentApiModel
import net.daum.android.daum.core.network.model.community.content.CommunityContentApiModel
import net.daum.android.daum.core.network.model.community.popup.CommunityPopupApiModel
import net.daum.android.daum.core.network.model.community.search.AgoraForbiddenKeywordApiModel
import net.daum.android.daum.core.network.model.community.user.AgoraUserListScrollApiModel

/**
 * The community sub-app's repository (the graph's CommunityRepository): its screens' reads of the community
 * server. Every call returns a Result, which is a failure when the server cannot be reached.
 */
@Singleton
class AgoraRepository @Inject constructor(
    private val remoteDataSource: CommunityRemoteDataSource,
    /** The community's local store (both community databases). */
    @JvmField val localStore: CommunityRepository,
    /** The community's settings (the notice pop-ups' dismissed dates). */
    @JvmField @CommunityPreferences val settings: AccessorRegistry,
) {

    /** The notice pop-ups closed in this process (CommunityTabViewModel's pop-up close, dismiss and link tap). */
    @JvmField val pendingKeys: MutableSet<String> = LinkedHashSet()

    /** The signed-in user's community state (api/mobile/auth/me). */
    suspend fun fetchFeed(): Result<CommunityLoginStatusApiModel> = remoteDataSource.getCurrentUser()

    /** The community tab's sub-tabs that the server adds. */
    suspend fun fetchExtraSubTabs(): Result<List<CommunityTabApiModel>> = remoteDataSource.getTabs()

    suspend fun checkForbiddenTopic(topicName: String): Result<AgoraForbiddenKeywordApiModel> =
        remoteDataSource.getForbiddenWords(topicName)

    /** A post, with its stats and attachments. */
    suspend fun fetchThread(contentId: String): Result<CommunityContentApiModel> = remoteDataSource.getContent(contentId)

    /** The post that the editor quotes. */
    suspend fun getQuotedPost(contentId: String): Result<CommunityContentApiModel> = fetchThread(contentId)

    /** A user's follower and following counts. */
    suspend fun fetchArchive(userId: String): Result<CommunityFollowsCountApiModel> =
        remoteDataSource.getFollowCount(userId)

    /** A user's profile. */
    suspend fun fetchAndMark(userId: String): Result<CommunityUserModel> =
        remoteDataSource.getUserProfile(userId).map(UserMapper::toModel)

    // The user lists, a page of `size` after `cursor` (null: the first page).

    /** The users whom a user follows. */
    suspend fun fetchBoards(size: Int, userId: String, cursor: String?): Result<AgoraUserListScrollApiModel> =
        remoteDataSource.getFollowings(userId, cursor, size)

    /** A user's followers. */
    suspend fun fetchSearch(size: Int, userId: String, cursor: String?): Result<AgoraUserListScrollApiModel> =
        remoteDataSource.getFollowers(userId, cursor, size)

    /** The users who liked a post. */
    suspend fun fetchPosts(size: Int, contentId: String, cursor: String?): Result<AgoraUserListScrollApiModel> =
        remoteDataSource.getLikeUsers(contentId, cursor, size)

    /** The users whom the signed-in user blocks. */
    suspend fun fetchScores(cursor: String?, size: Int): Result<AgoraUserListScrollApiModel> =
        remoteDataSource.getBlockedUsers(cursor, size)

    /** The users who voted in a poll. */
    suspend fun fetchLinks(size: Int, pollId: String, cursor: String?): Result<AgoraUserListScrollApiModel> =
        remoteDataSource.getPollVoters(pollId, cursor, size)

    /** The users who reposted a post. */
    suspend fun fetchRecent(size: Int, contentId: String, cursor: String?): Result<AgoraUserListScrollApiModel> =
        remoteDataSource.getRepostUsers(contentId, cursor, size)

    /**
     * Whether the signed-in user may write under the parent content [parentId] (canWrite, else the server's code and
     * message): SwitchingDelegate.fetchByKey's call, whose first-commit reader checks it before it loads that parent's list.
     */
    suspend fun fetchDrafts(parentId: String): Result<CommunityContentEligibilityApiModel> =
        remoteDataSource.checkContentEligibility(parentId)

    /** The user id behind a profile id. */
    suspend fun fetchRelated(profileId: String): Result<String> =
        remoteDataSource.getUserIdByProfileId(profileId).map { it.userId }

    /** The upload of the post that the editor sent last; the tab opens no second editor while it runs. */
    @Volatile
    var submitJob: Job? = null

    /** The notice pop-ups of the community tab. */
    suspend fun fetchNoticePopups(): Result<List<CommunityPopupApiModel>> = remoteDataSource.getNoticePopups()

    /**
     * The notice pop-ups as LocalDateFilter filters them: the id, the dismiss policy named by the dismiss option's action
     * (NONE when missing or unknown; no day count is given), and the priority that orders them.
     */
    suspend fun loadEntries(): Result<List<IpEntry>> = fetchNoticePopups().map { popups ->
        popups.map { popup ->
            val type = PopupDismissType.entries.firstOrNull { it.name == popup.dismissOption?.action } ?: PopupDismissType.NONE
            IpEntry(popup.id.orEmpty(), CheckPolicy(type, 0), popup.priority)
        }
    }

    /** The date (ISO) the pop-up [id] was dismissed on, as ServiceSyncAction stores it; "" when it never was. */
    suspend fun fetchFlag(id: String): String = settings.fetchValue<PopupDismissedDate>(PopupDismissedDate::class, id)?.date.orEmpty()

    // The signed-in user's relation to another user.

    suspend fun follow(userId: String): Result<Unit> = remoteDataSource.follow(userId).map { }

    suspend fun unfollow(userId: String): Result<Unit> = remoteDataSource.unfollow(userId).map { }

    suspend fun block(userId: String): Result<Unit> = remoteDataSource.addBlock(userId).map { }

    suspend fun unblock(userId: String): Result<Unit> = remoteDataSource.removeBlock(userId).map { }

    suspend fun removeFollower(userId: String): Result<Unit> = remoteDataSource.removeFollower(userId).map { }

    // A post.

    /** Likes the post, or takes the like back; the result says whether it is liked now. */
    suspend fun toggleLike(contentId: String): Result<Boolean> = remoteDataSource.toggleLike(contentId).map { it.isLiked }

    suspend fun repost(contentId: String): Result<Unit> = remoteDataSource.addRepost(contentId).map { }

    suspend fun pin(contentId: String): Result<Unit> = remoteDataSource.pinContent(contentId)

    suspend fun delete(contentId: String): Result<Unit> = remoteDataSource.deleteContent(contentId)

    /** The attachment of a post, e.g. a video whose encoding state is asked again. */
    suspend fun fetchAttachment(attachmentId: String): Result<CommunityAttachmentApiModel> =
        remoteDataSource.getAttachment(attachmentId)

    // A poll.

    suspend fun vote(pollId: String, itemId: String): Result<Unit> = remoteDataSource.votePoll(pollId, itemId)

    suspend fun cancelVote(pollId: String): Result<Unit> = remoteDataSource.deleteVote(pollId)
}
