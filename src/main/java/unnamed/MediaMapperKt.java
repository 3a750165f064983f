/*
 * Converts remote post content into display models: toContentModel maps each optional section of a
 * draft separately, sending attachments through toMediaItem and a nested quote through
 * toPageModel, while buildSelectedPage and toViewerItems shape posts and media for quoting and
 * viewing. Unsupported attachment or media types are reported through ErrorLogger and produce null
 * rather than an exception, and a null section in the input stays null in the output.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.features.community.media.MediaViewerItem;
import net.daum.android.daum.features.community.media.VideoOrigin;

public abstract class MediaMapperKt {

  /**
   * Returns the trimmed text before the first '|'. A null input counts as an empty string.
   */
  public static final String firstPipeSegment(String str) {
    // Example: " 12:30 | live" gives "12:30", and text without '|' is trimmed whole.
    return StringUtils2.trim((String) ListUtils.first(StringUtils2.split(str == null ? "" : str, new String[]{"|"}, 0))).toString();
  }

  /**
   * Maps a remote attachment to a media item by its runtime type; anything other than an image or
   * video attachment is reported and gives null.
   */
  public static final MediaItem toMediaItem(RemoteAttachment attachment) {
    if (attachment instanceof RemoteImageAttachment) {
      RemoteImageAttachment image = (RemoteImageAttachment) attachment;
      return new PhotoModel(image.width, image.height, image.size, image.url, image.id);
    } else if (attachment instanceof RemoteVideoAttachment) {
      RemoteVideoAttachment video = (RemoteVideoAttachment) attachment;
      LoadState2 status = video.status;
      // The last two arguments come from status alone: the first is true only for Completed, the
      // second only for Pending, and any other status makes both false.
      return new VideoItem(new VideoOrigin.Server(video.source, video.sourceType, video.id, status), video.thumbnailUrl, video.width, video.height, status == LoadState2.Completed, status == LoadState2.Pending);
    } else {
      ErrorLogger.report();
      return null;
    }
  }

  /**
   * Maps each media item into a viewer item.
   *
   * <p>PhotoModel items become MediaViewerItem.Image with the given `postId`,
   * VideoItem items become MediaViewerItem.Video with their origin and thumbnail URL.
   * Any other subtype calls ErrorLogger.report() and yields null.
   */
  public static final ArrayList<MediaViewerItem> toViewerItems(ItemList2 itemList2, String str) {
    ArrayList<MediaViewerItem> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(itemList2, 10));
    for (MediaItem it : (Iterable<MediaItem>) itemList2) {
      if (it instanceof PhotoModel) {
        PhotoModel photoModel = (PhotoModel) it;
        arrayList.add(new MediaViewerItem.Image(photoModel.width, photoModel.imageUrl, str, photoModel.id));
      } else if (it instanceof VideoItem) {
        VideoItem videoItem = (VideoItem) it;
        arrayList.add(new MediaViewerItem.Video(videoItem.origin, videoItem.thumbnailUrl));
      } else {
        ErrorLogger.report();
        // Returning here drops the items already mapped, so one unsupported item makes the whole
        // result null.
        return null;
      }
    }
    return arrayList;
  }

  /**
   * Builds a quote page for a post, optionally narrowed to the one photo whose id is str.
   */
  public static final QuotePost buildSelectedPage(CommunityPost communityPost, String str, String str2) {
    PostUiModel processCommunityPostToUiModel = PostUtils2.fromRemoteWithDefaults(communityPost, str2, 1);
    BuildInfo attachInfo;
    ItemList2 mediaItems;
    PhotoModel photoModel;
    // Selection runs only when an id is requested and the converted post has media items;
    // otherwise no photo is looked up.
    if (str != null && (attachInfo = processCommunityPostToUiModel.attachInfo) != null && (mediaItems = attachInfo.mediaItems) != null) {
      ArrayList<PhotoModel> arrayList = new ArrayList<>();
      // Only photos are candidates, so an id belonging to a video never matches.
      for (Object next : mediaItems.items) {
        if (next instanceof PhotoModel) {
          arrayList.add((PhotoModel) next);
        }
      }
      Iterator<PhotoModel> iterator2 = arrayList.iterator();
      while (true) {
        if (!iterator2.hasNext()) {
          photoModel = null;
          break;
        }
        PhotoModel next = iterator2.next();
        // The first photo with an equal id is taken.
        if (UiComposablesKt.areEqual(next.id, str)) {
          photoModel = next;
          break;
        }
      }
    } else {
      photoModel = null;
    }
    PostUiModel postUiModel = processCommunityPostToUiModel;
    // A requested id with no matching photo also drops the post: an absent id "p9" gives a page
    // with null post and null photo, while a null id keeps the post with no photo.
    if (str != null && photoModel == null) {
      postUiModel = null;
    }
    return new QuotePost(communityPost.id, postUiModel, photoModel, null);
  }

  /**
   * Builds a quote page from a quote attachment; str is passed to the post conversion, and missing
   * content gives a null post.
   */
  public static final QuotePost toPageModel(CommunityPostAttachmentQuoteModel communityPostAttachmentQuoteModel, String str) {
    String str2 = communityPostAttachmentQuoteModel.contentId;
    CommunityPost communityPost = communityPostAttachmentQuoteModel.content;
    PostUiModel postUiModel = null;

    if (communityPost != null) {
      postUiModel = PostUtils2.fromRemoteWithDefaults(communityPost, str, 1);
    }

    PostUiModel postUiModel2 = postUiModel;
    String str3 = communityPostAttachmentQuoteModel.quotedAttachmentId;
    DraftContent draftContent;
    List list;
    RemoteAttachment attachment = null;

    // The quoted attachment is found among the raw remote attachments, before conversion, taking
    // the first with an equal id.
    if (str3 != null && communityPost != null && (draftContent = communityPost.content) != null && (list = draftContent.attachments) != null) {
      Iterator iterator2 = ((Iterable) list).iterator();
      while (iterator2.hasNext()) {
        RemoteAttachment next = (RemoteAttachment) iterator2.next();
        if (UiComposablesKt.areEqual(next.getId(), str3)) {
          attachment = next;
          break;
        }
      }
    }
    // An unsupported attachment type gives a null media item here, after being reported.
    MediaItem mediaItem = attachment == null ? null : toMediaItem(attachment);

    return new QuotePost(str2, postUiModel2, mediaItem, communityPostAttachmentQuoteModel.quotedImageMessage);
  }

  /**
   * Builds the content model section by section; postId goes both to the poll and to the nested
   * quote's post conversion.
   */
  public static final BuildInfo toContentModel(DraftContent draftContent, String postId) {
    List attachments = draftContent.attachments;
    ItemList2 itemList2;
    if (attachments != null) {
      Iterable iterable = (Iterable) attachments;
      ArrayList collection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
      for (RemoteAttachment attachment : (Iterable<RemoteAttachment>) iterable) {
        // toMediaItem may return null, which is added as a null element rather than skipped.
        collection.add(toMediaItem(attachment));
      }
      itemList2 = new ItemList2(collection);
    } else {
      itemList2 = null;
    }

    RemoteLinkPreview link = draftContent.linkPreview;
    LinkPreview linkPreview;
    if (link != null) {
      String str = link.url;
      String str2 = link.title;
      String str3 = link.description;
      String str4 = link.imageUrl;
      String str5 = link.domain;
      // The label is reduced to its first pipe segment; the other link fields are copied as they
      // are.
      linkPreview = new LinkPreview(str, str2, str3, str4, str5, firstPipeSegment(link.label));
    } else {
      linkPreview = null;
    }

    RemoteLinkPreview embed = draftContent.embedPreview;
    LinkPreview linkPreview2;
    if (embed != null) {
      String str7 = embed.url;
      String str8 = embed.title;
      String str9 = embed.description;
      String str10 = embed.imageUrl;
      String str11 = embed.domain;
      // Embed previews are converted exactly like link previews.
      linkPreview2 = new LinkPreview(str7, str8, str9, str10, str11, firstPipeSegment(embed.label));
    } else {
      linkPreview2 = null;
    }

    RemoteQuoteBlock remoteQuote = draftContent.quoteBlock;
    QuoteBlock quoteBlock;
    if (remoteQuote != null) {
      String str12 = remoteQuote.id;
      String str13 = remoteQuote.title;
      String str14 = remoteQuote.text;
      String str15 = remoteQuote.imageUrl;
      String str16 = remoteQuote.linkUrl;
      String str17 = remoteQuote.source;
      String str18 = remoteQuote.createdAt;
      quoteBlock = new QuoteBlock(str12, str13, str14, str15, str16, str17, str18);
    } else {
      quoteBlock = null;
    }

    RemotePoll remotePoll = draftContent.poll;
    Poll poll;
    if (remotePoll != null) {
      String str19 = remotePoll.id;
      int i = remotePoll.voterCount;
      String str20 = remotePoll.title;
      String str21 = remotePoll.endDate;
      boolean z = remotePoll.closed;
      int i2 = remotePoll.maxChoices;
      String str22 = remotePoll.status;
      Iterable iterable2 = (Iterable) remotePoll.options;
      ArrayList collection2 = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable2, 10));
      for (PollOptionData pollOptionData : (Iterable<PollOptionData>) iterable2) {
        // Options keep their input order.
        collection2.add(new PollOption(pollOptionData.id, pollOptionData.text, pollOptionData.voteCount));
      }
      poll = new Poll(str19, i, str20, str21, z, i2, str22, postId, new ItemList2(collection2));
    } else {
      poll = null;
    }

    CommunityPostAttachmentQuoteModel quote = draftContent.quote;
    QuotePost quotePost = quote != null ? toPageModel(quote, postId) : null;

    return new BuildInfo(itemList2, linkPreview, linkPreview2, quoteBlock, poll, quotePost);
  }
}
