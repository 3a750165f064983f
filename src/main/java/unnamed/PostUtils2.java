/*
 * Builds post UI models: helpers that return an adjusted copy of a PostUiModel, a fixed sample
 * post, a locally shown post built from a composed draft, and a mapping from a server
 * CommunityPost. Each update helper reads the nested status or content, builds replacement values
 * in new lists, and passes them to the copy methods with null placeholders, boolean flags and an
 * integer mask. When a needed nested piece is absent, the helper returns its input unchanged.
 * fromRemote calls itself through fromRemote$default for every nested comment, so a whole comment
 * tree is mapped in one call.
 */
package unnamed;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.features.community.media.VideoOrigin;

/**
 * Declared abstract and holds only static methods, so callers use it through the class name.
 */
public abstract class PostUtils2 {
    /**
     * Moves likeCount one step in the direction of z: 5 becomes 6 when z is true and 4 when false.
     * There is no floor here, so 0 with z false gives -1. z itself is passed into the first flag
     * position of the copy.
     */
    public static final PostUiModel moveCursor(PostUiModel comment, boolean z) {
        PostStatusUiModel oldStatus = comment.status;
        return PostUiModel.copy(comment, null, null,
            null,
            PostStatusUiModel.copy(
                oldStatus,
                z ? (oldStatus.likeCount + 1) : (oldStatus.likeCount - 1),
                0,
                62),
            z,
            false, false,
            268432383
        );
    }

    /**
     * Removes one vote. Returns post unchanged when content or poll is null, pollId is empty, or
     * d5a.k rejects the pair of ids. Otherwise it lowers the total and each matching option by
     * one, and passes an empty string to Poll.copy where increaseCount passes optionId.
     */
    public static final PostUiModel decreaseCount(PostUiModel post, String pollId, String optionId) {
        BuildInfo content = post.content;
        if (content == null) return post;

        Poll poll = content.poll;
        if (poll == null) return post;

        // pollId.length() runs before any id comparison, so a null pollId throws instead of
        // returning post.
        if (pollId.length() == 0 || !d5a.k(poll.id, pollId)) return post;

        int newTotalVotes = poll.totalVotes - 1;
        // Floors the total at zero: totalVotes 0 would give -1 and is reset to 0.
        if (newTotalVotes < 0) {
            newTotalVotes = 0;
        }

        // The options are copied into a new list in their original order rather than written back
        // into poll.options.
        ArrayList arrayList = new ArrayList(CollectionUtils.capacityOf(poll.options, 10));
        for (PollOption option : (List<PollOption>) poll.options.items) {
            // Every option whose id matches is decremented, so duplicate ids all drop. An unknown
            // optionId leaves all options as they were, while the total still drops by one.
            if (d5a.k(option.id, optionId)) {
                int voteCnt = option.voteCount - 1;
                // Same floor as the total: a count of 0 stays 0.
                if (voteCnt < 0) {
                    voteCnt = 0;
                }
                option = PollOption.copy(option, voteCnt);
            }
            arrayList.add(option);
        }

        return PostUiModel.copy(
            post,
            null, null,
            BuildInfo.copy(
                content,
                null,
                Poll.copy(
                    poll,
                    newTotalVotes,
                    "",
                    null,
                    new ItemList2(arrayList),
                    159
                ),
                47
            ),
            null, false, false, false,
            268434943
        );
    }

    /**
     * Adds one vote with the same early returns as decreaseCount. It raises the total and every
     * option matching optionId by one, with no upper bound, and hands optionId to Poll.copy.
     */
    public static final PostUiModel increaseCount(PostUiModel post, String pollId, String optionId) {
        BuildInfo content = post.content;
        if (content == null) return post;

        Poll poll = content.poll;
        if (poll == null) return post;

        if (pollId.length() == 0 || !d5a.k(poll.id, pollId)) return post;

        int newTotalVotes = poll.totalVotes + 1;

        ArrayList arrayList = new ArrayList(CollectionUtils.capacityOf(poll.options, 10));
        // Option order is kept. With an unknown optionId the total still rises while no option
        // count changes.
        for (PollOption option : (List<PollOption>) poll.options.items) {
            if (d5a.k(option.id, optionId)) {
                option = PollOption.copy(option, option.voteCount + 1);
            }
            arrayList.add(option);
        }

        return PostUiModel.copy(
            post,
            null, null,
            BuildInfo.copy(
                content,
                null,
                Poll.copy(
                    poll,
                    newTotalVotes,
                    optionId,
                    null,
                    new ItemList2(arrayList),
                    159
                ),
                47
            ),
            null, false, false, false,
            268434943
        );
    }

    /**
     * Moves repostCount one step in the direction of z: 3 becomes 4 for true and 2 for false, with
     * no floor at zero. z goes into the second flag position of the copy, where moveCursor uses
     * the first.
     */
    public static final PostUiModel moveSelectionEnd(PostUiModel comment, boolean z) {
        PostStatusUiModel oldCounts = comment.status;
        return PostUiModel.copy(comment, null, null,
            null,
            PostStatusUiModel.copy(
                oldCounts,
                0,
                z ? (oldCounts.repostCount + 1) : (oldCounts.repostCount - 1),
                47
            ),
            false, z, false,
            268430335
        );
    }

    /**
     * Returns draft unchanged unless both quoteSource and draft have content with a non-null
     * attachment list. The quote source is checked first, but a gap on either side gives the same
     * result.
     */
    public static final PostUiModel mergeQuote(PostUiModel draft, PostUiModel quoteSource) {
        BuildInfo content = draft.content;

        BuildInfo quoteContent = quoteSource.content;
        if (quoteContent == null) return draft;

        ItemList2 qAttachments = quoteContent.attachments;
        if (qAttachments == null) return draft;

        if (content == null) return draft;

        ItemList2 attachments = content.attachments;
        if (attachments == null) return draft;

        // All videos of the quote source are collected and only the first is used. With no video,
        // firstOrNull yields null and each draft video is kept as it was.
        ArrayList qVideos = new ArrayList();
        for (Object item : qAttachments.items) {
            if (item instanceof VideoItem) qVideos.add(item);
        }
        VideoItem qVideo = (VideoItem) ListUtils.firstOrNull(qVideos);

        ArrayList arrayList = new ArrayList(CollectionUtils.capacityOf(attachments, 10));

        // Every video attachment is replaced by the first video of the quote source, if it has one.
        for (Object attachment : attachments.items) {
            if (attachment instanceof VideoItem) {
                // Non-video attachments skip this branch and keep their positions in the rebuilt
                // list.
                attachment = (qVideo == null) ? (VideoItem) attachment : qVideo;
            }
            arrayList.add(attachment);
        }

        // The rebuilt attachment list goes to BuildInfo.copy with the draft's content as the base.
        return PostUiModel.copy(
            draft,
            null, null,
            BuildInfo.copy(content, new ItemList2(arrayList), null, 62),
            null, false, false, false,
            268434943
        );
    }

    /**
     * Returns a fixed DAUM_NEWS post with a link preview, author, topic, counts and timestamp.
     * Each call builds new objects from the same literal values.
     */
    public static final PostUiModel createSamplePost() {
        String badge = "X";
        String badgeUrl = "https://picsum.photos/50";
        String userId = "user_001";
        String nickName = "주님만찬양해";
        String imageUrl = "https://picsum.photos/100";
        String bio = "주식은 기도가 답이다 | 코스피 전문";

        BadgeUiModel postuibadgeUiModel = new BadgeUiModel(badge, badgeUrl);

        int followerCount = 523922;

        UserUiModel userUiModel = new UserUiModel(
            userId,
            nickName,
            imageUrl,
            postuibadgeUiModel,
            bio,
            followerCount
        );

        String topicId = "topic_001";
        String topicName = "코스피";

        Topic3 postuitopic = new Topic3(topicId, topicName, null, null, null, false, 60);

        String linkUrl = "https://news.example/v/20251020123000000";
        String linkTitle = "코스피, 삼성전자 강세에 상승 3,460대… 또 사상 최고치 경신(종합)";
        String linkImage = "https://picsum.photos/400/200";
        String linkDomain = "news.example";
        String linkSubtitle = "";

        LinkPreview postUiLinkPreviewModel = new LinkPreview(
            linkUrl, linkTitle, linkImage, linkDomain, linkSubtitle
        );

        BuildInfo postUiContentModel = new BuildInfo(
            null,
            postUiLinkPreviewModel,
            null, null, null, null
        );

        int likeCount = 31;
        int commentCount = 2;
        int viewCount = 9124;

        PostStatusUiModel postUiStatsModel = new PostStatusUiModel(likeCount, commentCount, viewCount);

        return new PostUiModel(
            "post_001", null, null,
            userUiModel,
            "2025-10-20T12:30:00Z",
            postuitopic,
            "오늘의 빡대가리 같은 소리 코스피 오르는게 베네수엘라 된다는데?\n\n망할 것 같은 시장에 외국인이랑 기관이 들어와?",
            PostType.DAUM_NEWS,
            postUiContentModel,
            postUiStatsModel,
            false,
            false,
            false,
            false,
            null,
            ""
        );
    }

    /**
     * Turns a composed draft into a post shown before the server returns one: empty id and
     * createdAt, zero counts, and true in the flag after two falses. For an attachment, media or
     * link type outside the handled cases, it calls BranchErrors.noMatch and returns null if that
     * call returns.
     */
    public static final PostUiModel createPendingPost(ComposedPost draft, String userId, String nickname,
            String profileImageUrl, CommunityPost quotedPost) {
        ComposeAttachment attachment = draft.attachment;
        ComposeMode mode = draft.mode;
        ReplyComposeMode replyMode;
        if (mode instanceof ReplyComposeMode) {
            replyMode = (ReplyComposeMode) mode;
        } else {
            replyMode = null;
        }
        // Only a reply draft carries a parent id; any other mode gives null.
        String parentPostId = replyMode != null ? replyMode.parentId : null;
        boolean isMedia = attachment instanceof MediaAttachment;

        BuildInfo content;
        if (isMedia) {
            Iterable mediaList = ((MediaAttachment) attachment).media;
            ArrayList mediaItems = new ArrayList(CollectionUtils.capacityOf(mediaList, 10));
            // Images become ImageItem with height, width, a zero and the uri. Videos become
            // VideoItem with a local origin built from the same uri, and selection order is kept.
            for (SelectedMedia media : (Iterable<SelectedMedia>) mediaList) {
                Object item;
                if (media instanceof SelectedImage) {
                    SelectedImage image = (SelectedImage) media;
                    item = new ImageItem(image.height, image.width, 0, image.uri, "");
                } else {
                    if (!(media instanceof SelectedVideo)) {
                        BranchErrors.noMatch();
                        return null;
                    }
                    SelectedVideo video = (SelectedVideo) media;
                    VideoOrigin.Local origin = new VideoOrigin.Local(video.uri);
                    item = new VideoItem(origin, video.uri, video.width, video.height, false, false);
                }
                mediaItems.add(item);
            }
            // An empty media selection yields null content rather than an empty list, while
            // postType below is still MEDIA.
            if (!mediaItems.isEmpty()) {
                content = new BuildInfo(new ItemList2(mediaItems), null, null, null, null, null);
            } else {
                content = null;
            }
        } else if (attachment instanceof LinkAttachment) {
            LinkInfo link = ((LinkAttachment) attachment).link;
            String description = link.description;
            String imageUrl = link.imageUrl;
            String title = link.title;
            // Missing title, image or description become empty strings, and the domain is always
            // empty.
            LinkPreview preview = new LinkPreview(
                link.url,
                title == null ? "" : title,
                imageUrl == null ? "" : imageUrl,
                "",
                description == null ? "" : description
            );
            // Ordinal 0 fills the third BuildInfo slot, 1 the second, and 2 a YoutubePreview in
            // the fourth. The switch below maps the same ordinals to LINK, DAUM_NEWS and YOUTUBE,
            // so the two must stay in step.
            int ordinal = link.type.ordinal();
            if (ordinal == 0) {
                content = new BuildInfo(null, null, preview, null, null, null);
            } else if (ordinal == 1) {
                content = new BuildInfo(null, preview, null, null, null, null);
            } else if (ordinal == 2) {
                String videoId = link.videoId;
                YoutubePreview youtube = new YoutubePreview(
                    "",
                    videoId == null ? "" : videoId,
                    link.url,
                    title == null ? "" : title,
                    imageUrl == null ? "" : imageUrl,
                    "",
                    description == null ? "" : description
                );
                content = new BuildInfo(null, null, null, youtube, null, null);
            } else {
                BranchErrors.noMatch();
                return null;
            }
        } else if (attachment instanceof PollAttachment) {
            // The start is now and the end is now plus durationDays, both written by
            // Instant.toString. With durationDays 3, the end lies exactly 72 hours after the
            // start.
            Instant now = Instant.now();
            PollDraft pollDraft = ((PollAttachment) attachment).poll;
            Instant endsAt = now.plus(Duration.ofDays(pollDraft.durationDays));
            String pollId = pollDraft.pollId;
            Iterable optionDrafts = (Iterable) pollDraft.options;
            ArrayList options = new ArrayList(CollectionUtils.capacityOf(optionDrafts, 10));
            for (PollOptionDraft optionDraft : (Iterable<PollOptionDraft>) optionDrafts) {
                String optionId = optionDraft.id;
                if (optionId == null) {
                    optionId = "";
                }
                // Each option starts with zero votes, and a null draft id becomes an empty string.
                options.add(new PollOption(optionId, optionDraft.text, 0));
            }
            // The poll starts with zero total votes and an empty string in the slot where
            // increaseCount later puts the chosen option id.
            Poll poll = new Poll(
                pollId == null ? "" : pollId,
                pollDraft.durationDays,
                now.toString(),
                endsAt.toString(),
                false,
                0,
                "",
                null,
                new ItemList2(options)
            );
            content = new BuildInfo(null, null, null, null, poll, null);
        } else if (attachment instanceof QuoteAttachment) {
            // Without the quoted post there is nothing to map, so content is null even though
            // postType below is still QUOTE.
            if (quotedPost != null) {
                QuotedPostModel quote = MediaMapperKt.toQuoteModel(quotedPost,
                        ((QuoteAttachment) attachment).target.postId, null);
                content = new BuildInfo(null, null, null, null, null, quote);
            } else {
                content = null;
            }
        } else {
            if (!(attachment instanceof NoAttachment)) {
                BranchErrors.noMatch();
                return null;
            }
            content = null;
        }

        Object userCompanion = UserUiModel.Companion;
        // A null profile image becomes empty. The author gets no badge, an empty bio and 523922,
        // the same number createSamplePost uses as its follower count.
        UserUiModel author = new UserUiModel(userId, nickname, profileImageUrl == null ? "" : profileImageUrl,
                null, "", 523922);

        TopicSelection topic = draft.topic;
        Topic3 mappedTopic;
        if (topic != null) {
            // Only the topic name is carried over; the id is null.
            mappedTopic = new Topic3(null, topic.name, null, null, null, false, 61);
        } else {
            mappedTopic = null;
        }

        String text = draft.text;

        // Repeats the attachment checks above in the same order, so each handled attachment gets
        // exactly one PostType.
        PostType postType;
        if (isMedia) {
            postType = PostType.MEDIA;
        } else if (attachment instanceof LinkAttachment) {
            int ordinal = ((LinkAttachment) attachment).link.type.ordinal();
            if (ordinal == 0) {
                postType = PostType.LINK;
            } else if (ordinal == 1) {
                postType = PostType.DAUM_NEWS;
            } else if (ordinal == 2) {
                postType = PostType.YOUTUBE;
            } else {
                BranchErrors.noMatch();
                return null;
            }
        } else if (attachment instanceof PollAttachment) {
            postType = PostType.POLL;
        } else if (attachment instanceof QuoteAttachment) {
            postType = PostType.QUOTE;
        } else {
            if (!(attachment instanceof NoAttachment)) {
                BranchErrors.noMatch();
                return null;
            }
            postType = PostType.NONE;
        }

        // A pending post starts with like, comment and view counts at zero.
        PostStatusUiModel status = new PostStatusUiModel(0, 0, 0);
        boolean allowComment = draft.allowComment;
        boolean allowShare = draft.allowShare;
        // A reply's parent id comes from the draft mode, and the draft's comment and share
        // permissions are passed through.
        return new PostUiModel("", parentPostId, null, author, "", mappedTopic, text, postType, content, status,
                false, true, allowComment, allowShare, null, "");
    }

    /**
     * Maps a server post field by field. Group, topic and media are mapped only when present, and
     * a null prohibitedPath or issueMessage becomes an empty string. Nested comments are mapped
     * through fromRemote$default with mask 1, so they get a null parentId and keep currentUserId.
     */
    public static final PostUiModel fromRemote(CommunityPost remote, String parentId, String currentUserId) {
        String id = remote.id;
        String parentPostId = remote.parentPostId;
        Integer depth = remote.depth;

        CommunityDescription groupInfo = null;
        RemoteAuthor remoteGroup = remote.group;
        if (remoteGroup != null) {
            String gId = remoteGroup.id;
            String gName = remoteGroup.name;

            // Each group color string is parsed on its own by CommonUtils2.parseColor.
            int gColor = CommonUtils2.parseColor(remoteGroup.color);
            int gLightColor = CommonUtils2.parseColor(remoteGroup.lightColor);

            groupInfo = new CommunityDescription(gId, gName, gColor, gLightColor);
        }

        UserUiModel mappedAuthor = UserMapper.toUser(remote.author);

        String createdAt = remote.createdAt;

        Topic3 mappedTopic = null;
        CommunityTopicModel remoteTopic = remote.topic;
        if (remoteTopic != null) {
            mappedTopic = TopicMapper.toTopic(remoteTopic);
        }

        String contentText = remote.text;

        PostType mappedPostType = PostTypeParser.parse(remote.type);

        BuildInfo mappedMedia = null;
        DraftContent remoteMedia = remote.media;
        if (remoteMedia != null) {
            mappedMedia = MediaMapperKt.toContentModel(remoteMedia, currentUserId);
        }

        // remote.counts is read without a null check, so every remote post must carry counts.
        RemoteCounts rCounts = remote.counts;
        PostStatusUiModel status = new PostStatusUiModel(
            rCounts.likeCount,
            rCounts.commentCount,
            rCounts.viewCount,
            rCounts.bookmarkCount,
            rCounts.repostCount,
            rCounts.shareCount
        );

        boolean isLiked = remote.isLiked;
        boolean isReposted = remote.isReposted;
        boolean isMine = remote.isMine;
        boolean isEdited = remote.isEdited;
        boolean isHidden = remote.isHidden;
        boolean isReported = remote.isReported;
        RemoteStatus adminMode = remote.adminStatus;
        // Both strings are defaulted to empty, while quoteCount and topicPostId pass through as
        // they are, possibly null.
        String prohibitedPath = remote.prohibitedPath;
        if (prohibitedPath == null) {
            prohibitedPath = "";
        }
        String issueMessage = remote.issueMessage;
        if (issueMessage == null) {
            issueMessage = "";
        }
        boolean isProhibited = remote.isProhibited;
        String quoteCount = remote.quoteCount;
        String topicPostId = remote.topicPostId;

        ItemList2 mappedComments = null;
        List<CommunityPost> remoteComments = remote.comments;
        // Null comments stay null instead of becoming an empty list, so callers can tell the two
        // apart.
        if (remoteComments != null) {
            ArrayList transformedComments = new ArrayList(CollectionUtils.capacityOf(remoteComments, 10));

            // Each comment's own comments are mapped the same way, so recursion depth follows the
            // nesting of the data.
            for (CommunityPost item : remoteComments) {
                transformedComments.add(fromRemote$default(item, currentUserId, 1));
            }
            mappedComments = new ItemList2(transformedComments);
        }

        boolean isBookmarked = remote.isBookmarked;
        boolean isPinned = remote.isPinned;
        boolean isMentorPost = remote.isMentorPost;

        return new PostUiModel(id, parentPostId, depth, groupInfo, mappedAuthor, createdAt, mappedTopic, contentText, mappedPostType,
        mappedMedia, status, isLiked, isReposted, isMine, isEdited, isHidden, isReported, adminMode, prohibitedPath, issueMessage, isProhibited, mappedComments,
        topicPostId, isBookmarked, quoteCount, parentId, isPinned, isMentorPost);
    }

    // Default-argument bridge: parentId is always null, currentUserId is dropped when bit 2 of mask is set.
    public static PostUiModel fromRemote$default(CommunityPost remote, String currentUserId, int mask) {
        // With mask 1, as used for comments, 1 & 2 is 0 and currentUserId passes through; a mask
        // of 2 or 3 would pass null.
        return fromRemote(remote, null, (mask & 2) != 0 ? null : currentUserId);
    }

}
