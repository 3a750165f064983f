/*
 * Groups static helpers for a community feed with an instance that writes one row through a
 * prepared SQLite statement. The write path runs through updateRow. The kind field is fixed at
 * construction and picks one SQL string. The connection prepares it, bindStatement fills the
 * placeholders for the same kind, and the statement is stepped once and closed.
 * DatabaseUtil.afterWrite then runs on the connection. The two methods switch on kind separately,
 * so each placeholder number in bindStatement must match the SQL text in updateRow. The static
 * helpers map DTOs to feed items (createItemFromDto) and feed items to UI rows (convertElements),
 * cue or load video in a web player, record ad view impressions and keep a value in a Compose
 * composer slot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UpdateStatementHelper {
   public static final int ZERO = 0;
   /**
    * Shared one- to four-component vectors filled with positive infinity, followed by matching
    * negative-infinity ones; the fields are final, so each name always refers to the same
    * instance.
    */
   public static final FloatSingle POS_INF_1 = new FloatSingle(Float.POSITIVE_INFINITY);
   public static final FloatPair POS_INF_2 = new FloatPair(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
   public static final FloatTriple POS_INF_3 = new FloatTriple(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
   public static final FloatQuad POS_INF_4 = new FloatQuad(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
   public static final FloatSingle NEG_INF_1 = new FloatSingle(Float.NEGATIVE_INFINITY);
   public static final FloatPair NEG_INF_2 = new FloatPair(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
   public static final FloatTriple NEG_INF_3 = new FloatTriple(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
   public static final FloatQuad NEG_INF_4 = new FloatQuad(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
   /**
    * Selects both the SQL text in updateRow and the binding branch in bindStatement. Values 0 to
    * 14 each have their own case. Any other value falls to the media_viewer_cache default in both
    * switches, so the two stay paired for every int.
    */
   public final int kind;

   public UpdateStatementHelper(int kind) {
      this.kind = kind;
   }

   /**
    * Wraps the initial value in a new CoroutineOwner2 together with PairConstants.firstPair, the
    * float 0.01 and the int 8; each call builds a fresh object.
    */
   public static CoroutineOwner2 createSpringSpec(float initialValue) {
      return new CoroutineOwner2(Float.valueOf(initialValue), PairConstants.firstPair, Float.valueOf(0.01F), 8);
   }

   /**
    * Reads ShareTrackerHolder.lazyInstance through getValue and casts the result, so every caller
    * goes through that holder and no copy is kept here.
    */
   public static ShareTrackerHolder getShared() {
      return (ShareTrackerHolder)ShareTrackerHolder.lazyInstance.getValue();
   }

   /**
    * Both branches cast player to WebViewBridge, so any other VideoPlayer implementation throws
    * ClassCastException. With autoPlay, the bridge runs the loadVideo JavaScript call on its
    * webView. Without it, cueVideo gets the same id and start offset.
    */
   public static final void loadVideoUrl(VideoPlayer player, boolean autoPlay, String videoId, float startSeconds) {
      if(autoPlay) {
         WebViewBridge bridge = (WebViewBridge)player;
         bridge.callJavaScript(bridge.webView, "loadVideo", videoId, startSeconds);
      } else {
         WebViewBridge bridge = (WebViewBridge)player;
         bridge.cueVideo(videoId, startSeconds);
      }
   }

   /**
    * Turns feed items into UI rows in input order, one row at most per item. Posts are looked up
    * by the source data id in postsById, and users by id in usersById. An OverlayItem whose id is
    * in currentAds.keys is hidden. An item that yields no row is skipped, so the result can be
    * shorter than items. When a list-data source is neither TrendingPostItem nor Notice, or an
    * item matches none of the known types, UnreachableBranch.fail is called and the method returns
    * null instead of a list.
    */
   public static final ArrayList convertElements(List items, LinkedHashMap postsById, LinkedHashMap usersById, String viewerId, MapKeysPair currentAds) {
      ArrayList rows = new ArrayList();
      for(Object element : items) {
         ListItem item = (ListItem)element;
         // Stays null for a post missing from the map, for a post whose model is deletable, and
         // for an ad id already in the key set; the check at the end of the loop then drops the
         // item.
         Object row = null;
         if(item instanceof ListDataSource) {
            ListDataSource source = (ListDataSource)item;
            // The lookup key is the id of the source's data. It is not the item's own id, so a
            // post absent from postsById gives no row at all.
            CommunityPost post = (CommunityPost)postsById.get(source.getData().id);
            if(post != null) {
               // Builds the UI model from the post, the viewer id and the argument 1. Only a model
               // whose isDeletable is false becomes a row.
               PostUiModel model = PostUtils2.fromRemoteWithDefaults(post, viewerId, 1);
               if(!model.isDeletable()) {
                  if(source instanceof TrendingPostItem) {
                     // The trending item's id is passed twice to the row constructor, just as the
                     // Notice branch passes noticeId twice.
                     String id = ((TrendingPostItem)item).id;
                     row = new TrendingPostRow(model, id, id);
                  } else {
                     if(!(source instanceof Notice)) {
                        UnreachableBranch.fail();
                        return null;
                     }
                     String noticeId = ((Notice)item).noticeId;
                     row = new NoticeRow(model, noticeId, noticeId);
                  }
               }
            }
         } else if(item instanceof CommentGroupItem) {
            CommentGroupItem group = (CommentGroupItem)item;
            ArrayList users = new ArrayList();
            // Ids missing from usersById are dropped here. For example, ids [a, b, c] with b
            // absent leave two users before the isUnknown filter.
            for(String userId : (Iterable<String>)group.userIds) {
               CommunityUserModel user = (CommunityUserModel)usersById.get(userId);
               UserUiModel uiUser;
               if(user != null) {
                  uiUser = UserMapper.toUser(user);
               } else {
                  uiUser = null;
               }

               if(uiUser != null) {
                  users.add(uiUser);
               }
            }

            // This second pass removes users flagged isUnknown. The group row is still built when
            // none remain, and it then holds an empty user list.
            ArrayList visibleUsers = new ArrayList();
            for(Object candidate : users) {
               if(!((UserUiModel)candidate).isUnknown) {
                  visibleUsers.add(candidate);
               }
            }

            // The filtered users, not the full list, go into the provider, so the row state shows
            // only known users under the group's title.
            FlatItemElementProvider userList = new FlatItemElementProvider(visibleUsers);
            String id = group.id;
            String title = group.title;
            CommentGroupState state = new CommentGroupState(userList, title);
            row = new CommentGroupRow(id, id, state);
         } else if(item instanceof RefreshRecommend) {
            String recommendId = ((RefreshRecommend)item).recommendId;
            row = new RefreshRecommendRow(recommendId);
         } else if(item instanceof LoginPromptItem) {
            String id = ((LoginPromptItem)item).id;
            row = new LoginPromptRow(id);
         } else if(item instanceof ProfileCreatePromptItem) {
            String id = ((ProfileCreatePromptItem)item).id;
            row = new ProfileCreatePromptRow(id);
         } else if(item instanceof TopicsItem) {
            TopicsItem topicsItem = (TopicsItem)item;
            String id = topicsItem.id;
            CommunityRecommendTopicsModel recommendTopics = topicsItem.recommendTopics;
            String title = recommendTopics.title;
            Iterable topics = recommendTopics.topics;
            // The capacity comes from CollectionUtils.collectionSizeOrDefault with 10 as the
            // default argument. It affects allocation only; every topic is still mapped, in order.
            ArrayList topicModels = new ArrayList(CollectionUtils.collectionSizeOrDefault(topics, 10));
            for(Object topic : topics) {
               topicModels.add(TopicMapper.toUiModel((CommunityTopicModel)topic));
            }

            FlatItemElementProvider topicList = new FlatItemElementProvider(topicModels);
            TopicsState state = new TopicsState(topicList, title);
            row = new TopicsRow(id, id, state);
         } else if(item instanceof ImageBannerItem) {
            ImageBannerItem bannerItem = (ImageBannerItem)item;
            String id = bannerItem.id;
            ImageBanner banner = bannerItem.banner;
            // Only the image URL, alt text and landing URL are copied from the banner into the row
            // state.
            ImageBannerState state = new ImageBannerState(banner.imageUrl, banner.altText, banner.landingUrl);
            row = new ImageBannerRow(id, state);
         } else if(item instanceof LinkGroupItem) {
            LinkGroupItem linkItem = (LinkGroupItem)item;
            LinkGroup linkGroup = linkItem.linkGroup;
            String id = linkItem.id;
            Iterable links = linkGroup.links;
            ArrayList options = new ArrayList(CollectionUtils.collectionSizeOrDefault(links, 10));
            for(Object link : links) {
               LinkItemModel linkModel = (LinkItemModel)link;
               // Each link becomes an Option2 of its label and value, kept in link order.
               options.add(new Option2(linkModel.label, linkModel.value));
            }

            FlatItemElementProvider optionList = new FlatItemElementProvider(options);
            LinkGroupState state = new LinkGroupState(optionList, linkGroup.title);
            row = new LinkGroupRow(id, state);
         } else {
            if(!(item instanceof OverlayItem)) {
               UnreachableBranch.fail();
               return null;
            }

            // An ad whose id is already in currentAds.keys produces no row. Otherwise the
            // presenter stored under that id in currentAds.map is paired with the id in an Ad row.
            Set shownKeys = currentAds.keys;
            String id = ((OverlayItem)item).id;
            if(!shownKeys.contains(id)) {
               OverlayPresenter presenter = (OverlayPresenter)currentAds.map.get(id);
               row = new Ad(id, presenter);
            }
         }

         // Null rows come from skipped items and are never stored, so callers see only built rows.
         if(row != null) {
            rows.add(row);
         }
      }

      return rows;
   }

   /**
    * Uses the composer's remembered-value slot. While the slot holds
    * EmptyRememberedValue.INSTANCE, a CachedFunction over a StateReader of the callback state is
    * stored and returned. Later calls find that object and return it unchanged. The state from
    * androidx.compose.runtime.d.k is obtained on every call. Only the state object from the call
    * that fills the slot is captured in the stored function.
    */
   public static final FlingBehavior2 rememberCachedValue(Callback callback, ComposeContext composer) {
      FloatVelocityTrackerHelper state = androidx.compose.runtime.d.k(callback, composer);
      ComposeContextImpl composerImpl = (ComposeContextImpl)composer;
      Object cached = composerImpl.getRememberedValue();
      if(cached == EmptyRememberedValue.INSTANCE) {
         StateReader reader = new StateReader(state, 4);
         CachedFunction function = new CachedFunction(reader);
         composerImpl.updateRememberedValue(function);
         cached = function;
      }

      return (FlingBehavior2)cached;
   }

   /**
    * Maps one DTO to a feed ListItem according to its type. It returns null when the type is null
    * or unknown. It also returns null when the payload its case needs is null: the post, a user
    * group, topics, banner, link group or ad bundle. Cases 6 to 8 need only the id, so they always
    * produce an item.
    */
   public static final ListItem createItemFromDto(ItemDto dto) {
      CommunityPost post = dto.post;
      String id = dto.id;
      ItemType type = dto.type;
      // The case number comes from the switch-map table indexed by ordinal, not from the ordinal
      // itself. A null type gives -1, which reaches default and then null.
      int index = type == null ? -1 : ItemTypeSwitchMap.$SwitchMap$unnamed$ItemType[type.ordinal()];
      // A shared empty list stands in when a post has no relatedPosts. A missing list then gives
      // an item with zero summaries instead of failing.
      List emptyList = EmptyListHolder.INSTANCE;
      switch(index) {
      case 1: {
         // Trending and notice items are built the same way: the post's summary plus one summary
         // per related post, in the related list's order.
         if(post != null) {
            PostSummary summary = AppBarUtils.convertModel(post);
            List related = post.relatedPosts;
            Iterable relatedPosts = (Iterable)(related != null ? related : emptyList);
            ArrayList summaries = new ArrayList(CollectionUtils.collectionSizeOrDefault(relatedPosts, 10));
            for(Object relatedPost : relatedPosts) {
               summaries.add(AppBarUtils.convertModel((CommunityPost)relatedPost));
            }

            return new TrendingPostItem(id, summary, summaries);
         }
         break;
      }
      case 2: {
         if(post != null) {
            PostSummary summary = AppBarUtils.convertModel(post);
            List related = post.relatedPosts;
            Iterable relatedPosts = (Iterable)(related != null ? related : emptyList);
            ArrayList summaries = new ArrayList(CollectionUtils.collectionSizeOrDefault(relatedPosts, 10));
            for(Object relatedPost : relatedPosts) {
               summaries.add(AppBarUtils.convertModel((CommunityPost)relatedPost));
            }

            return new Notice(id, summary, summaries);
         }
         break;
      }
      case 3: {
         // Case 3 reads userGroup while case 4 reads otherUserGroup. Both produce a
         // CommentGroupItem holding only the title and the users' ids, and convertElements
         // resolves those ids back through usersById.
         UserGroup group = dto.userGroup;
         if(group != null) {
            String title = group.title;
            Iterable users = group.users;
            ArrayList userIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(users, 10));
            for(Object user : users) {
               userIds.add(((CommunityUserModel)user).id);
            }

            return new CommentGroupItem(id, title, userIds);
         }
         break;
      }
      case 4: {
         UserGroup group = dto.otherUserGroup;
         if(group != null) {
            String title = group.title;
            Iterable users = group.users;
            ArrayList userIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(users, 10));
            for(Object user : users) {
               userIds.add(((CommunityUserModel)user).id);
            }

            return new CommentGroupItem(id, title, userIds);
         }
         break;
      }
      case 5: {
         CommunityRecommendTopicsModel recommendTopics = dto.recommendTopics;
         if(recommendTopics != null) {
            // The topics model is kept whole here. convertElements maps each of its topics to a UI
            // model later.
            return new TopicsItem(id, recommendTopics);
         }
         break;
      }
      case 6:
         // No payload is checked for these three types; the item carries only the id.
         return new RefreshRecommend(id);
      case 7:
         return new LoginPromptItem(id);
      case 8:
         return new ProfileCreatePromptItem(id);
      case 9: {
         ImageBanner banner = dto.imageBanner;
         if(banner != null) {
            return new ImageBannerItem(id, banner);
         }
         break;
      }
      case 10: {
         LinkGroup linkGroup = dto.linkGroup;
         if(linkGroup != null) {
            return new LinkGroupItem(id, linkGroup);
         }
         break;
      }
      case 11: {
         AdBundle adBundle = dto.adBundle;
         if(adBundle != null) {
            // The ad bundle travels inside the item, so recordImpression can later read its
            // adUnitId from ad.adBundle.
            return new OverlayItem(id, adBundle);
         }
         break;
      }
      default:
         break;
      }

      // Reached from every break and from default, that is, an unknown or null type or a missing
      // payload.
      return null;
   }

   /**
    * Builds trackable content for an ad item and passes it to context.trackAll. Nothing is
    * tracked, and the store is not touched, when the bundle's adUnitId is null. Otherwise the
    * view-impression key for this item and the context's source is checked in the store for the
    * context's page before tracking.
    */
   public static final void recordImpression(ImpressionContext context, OverlayItem ad, OverlayPresenter overlayPresenter) {
      // The ad info is read from the presenter before the null check, so it is fetched even when
      // the method returns without tracking.
      AdInfo adInfo = overlayPresenter.getAdInfo();
      AdBundle adBundle = ad.adBundle;
      String itemId = ad.id;
      String adUnitId = adBundle.adUnitId;
      CommunityFeedAdTrackableContent content;
      if(adUnitId == null) {
         content = null;
      } else {
         CommunityTiaraModel defaults = ContentUtils.defaultState();
         // All 21 arguments are strings, and three of them carry values: the item id in position
         // 9, the constant communitytab in position 18 and the ad unit id in position 19. Every
         // other position is an empty string.
         TiaraViewContents3 viewContents = new TiaraViewContents3("", "", "", "", "", "", "", "", itemId, "", "", "", "", "", "", "", "", "communitytab", adUnitId, "", "");
         // The ad's tiara data goes under the single key ads. Collections.singletonMap returns an
         // immutable one-entry map.
         Map customProps = Collections.singletonMap("ads", adInfo.tiaraData);
         // Event meta and click meta come from the default state, while the third map argument is
         // replaced by the shared empty map.
         content = new CommunityFeedAdTrackableContent(itemId, new CommunityTiaraModel(defaults.eventMeta, defaults.eventClickMeta, EmptyMapHolder.INSTANCE, viewContents, customProps));
      }

      // Only a null adUnitId leads to this early return.
      if(content == null) {
         return;
      }

      ImpressionSource source = context.source;
      ImpressionType2 impressionType = ImpressionType2.VIEW_IMPRESSION;
      // The key combines the item id, the context's source and VIEW_IMPRESSION, so the same item
      // under another source is a separate key.
      CommunityViewImpressionKey key = new CommunityViewImpressionKey(itemId, source, impressionType);
      ImpressionStore store = (ImpressionStore)context.tracker.store;
      String pageId = context.pageId;
      // Drop an earlier impression for the same item so it is tracked again.
      if(store.find(pageId, key) != null) {
         // The context is invalidated before the key is removed from the bucket for pageId, the
         // same page the find call searched.
         context.invalidate();
         store.bucketFor(pageId).entries.remove(key);
      }

      // trackAll receives a one-element list holding the content built above.
      context.trackAll(CollectionUtils.listOf(content));
   }

   // Binds the entity's values in the placeholder order of the statement chosen in updateRow.
   public final void bindStatement(SqliteStatement statement, Object entity) {
      // Each case casts entity to the type its statement needs, so an entity of another type for
      // this kind throws ClassCastException. Placeholder indices start at 1. In every UPDATE case,
      // the last index binds the key again for the WHERE clause.
      switch(this.kind) {
      case 0: {
         BookmarkState bookmark = (BookmarkState)entity;
         String keyword = bookmark.keyword;
         statement.bindText(1, keyword);
         // Booleans are bound as longs, 1 for true and 0 for false. The keyword is bound at both 1
         // and 3, for the SET and the WHERE, so the matched row keeps its key.
         statement.bindLong(2, (long)(bookmark.isBookmarked ? 1 : 0));
         statement.bindText(3, keyword);
         return;
      }
      case 1: {
         ContentEntity post = (ContentEntity)entity;
         String id = post.id;
         statement.bindText(1, id);
         String parentId = post.parentId;
         // Nullable strings and Integers get an explicit bindNull branch, one per column, rather
         // than a single bindText call.
         if(parentId == null) {
            statement.bindNull(2);
         } else {
            statement.bindText(2, parentId);
         }

         Integer depth = post.depth;
         if(depth == null) {
            statement.bindNull(3);
         } else {
            statement.bindLong(3, depth.intValue());
         }

         // Author id, creation time and relative time are bound directly, with no null branch.
         statement.bindText(4, post.authorId);
         statement.bindText(5, post.createdAt);
         statement.bindText(6, post.relativeTime);
         String topicId = post.topicId;
         if(topicId == null) {
            statement.bindNull(7);
         } else {
            statement.bindText(7, topicId);
         }

         statement.bindText(8, post.content);
         String attachType = post.attachType;
         if(attachType == null) {
            statement.bindNull(9);
         } else {
            statement.bindText(9, attachType);
         }

         statement.bindLong(10, (long)(post.isLiked ? 1 : 0));
         statement.bindLong(11, (long)(post.isReposted ? 1 : 0));
         statement.bindLong(12, (long)(post.isEdited ? 1 : 0));
         statement.bindLong(13, (long)(post.isMine ? 1 : 0));
         statement.bindLong(14, (long)(post.isAi ? 1 : 0));
         statement.bindLong(15, (long)(post.hasPaidPromotion ? 1 : 0));
         statement.bindLong(16, (long)(post.hasMoreReplies ? 1 : 0));
         statement.bindText(17, post.status);
         String statusChangedAt = post.statusChangedAt;
         if(statusChangedAt == null) {
            statement.bindNull(18);
         } else {
            statement.bindText(18, statusChangedAt);
         }

         String csUrl = post.csUrl;
         if(csUrl == null) {
            statement.bindNull(19);
         } else {
            statement.bindText(19, csUrl);
         }

         String adminMessage = post.adminMessage;
         if(adminMessage == null) {
            statement.bindNull(20);
         } else {
            statement.bindText(20, adminMessage);
         }

         statement.bindLong(21, (long)(post.isEditHighlighted ? 1 : 0));
         statement.bindText(22, post.shareUrl);
         String quotedContentId = post.quotedContentId;
         if(quotedContentId == null) {
            statement.bindNull(23);
         } else {
            statement.bindText(23, quotedContentId);
         }

         String quotedAttachmentId = post.quotedAttachmentId;
         if(quotedAttachmentId == null) {
            statement.bindNull(24);
         } else {
            statement.bindText(24, quotedAttachmentId);
         }

         String quotedImageMessage = post.quotedImageMessage;
         if(quotedImageMessage == null) {
            statement.bindNull(25);
         } else {
            statement.bindText(25, quotedImageMessage);
         }

         statement.bindLong(26, (long)(post.isPartial ? 1 : 0));
         // Each embedded attachment fills a fixed block of seven columns: 27–33 for news, 34–40
         // for the link and 41–47 for YouTube. An absent attachment binds NULL across its whole
         // block, so every index up to 54 is still bound.
         NewsAttachment news = post.newsAttachment;
         // Declared outside the news block but written only in the link block. It stays null when
         // the link is absent or its isAttachDeletable is null.
         Integer linkDeletable = null;
         if(news != null) {
            String newsId = news.id;
            if(newsId == null) {
               statement.bindNull(27);
            } else {
               statement.bindText(27, newsId);
            }

            statement.bindText(28, news.url);
            String title = news.title;
            if(title == null) {
               statement.bindNull(29);
            } else {
               statement.bindText(29, title);
            }

            String imageUrl = news.imageUrl;
            if(imageUrl == null) {
               statement.bindNull(30);
            } else {
               statement.bindText(30, imageUrl);
            }

            String domain = news.domain;
            if(domain == null) {
               statement.bindNull(31);
            } else {
               statement.bindText(31, domain);
            }

            String publisher = news.publisher;
            if(publisher == null) {
               statement.bindNull(32);
            } else {
               statement.bindText(32, publisher);
            }

            // Tri-state value: true binds 1, false binds 0, and null binds SQL NULL.
            Boolean deletable = news.isAttachDeletable;
            Integer newsDeletable;
            if(deletable != null) {
               newsDeletable = deletable.booleanValue() ? 1 : 0;
            } else {
               newsDeletable = null;
            }

            if(newsDeletable == null) {
               statement.bindNull(33);
            } else {
               statement.bindLong(33, newsDeletable.intValue());
            }
         } else {
            statement.bindNull(27);
            statement.bindNull(28);
            statement.bindNull(29);
            statement.bindNull(30);
            statement.bindNull(31);
            statement.bindNull(32);
            statement.bindNull(33);
         }

         NewsAttachment link = post.linkAttachment;
         if(link != null) {
            String linkId = link.id;
            if(linkId == null) {
               statement.bindNull(34);
            } else {
               statement.bindText(34, linkId);
            }

            statement.bindText(35, link.url);
            String title = link.title;
            if(title == null) {
               statement.bindNull(36);
            } else {
               statement.bindText(36, title);
            }

            String imageUrl = link.imageUrl;
            if(imageUrl == null) {
               statement.bindNull(37);
            } else {
               statement.bindText(37, imageUrl);
            }

            String domain = link.domain;
            if(domain == null) {
               statement.bindNull(38);
            } else {
               statement.bindText(38, domain);
            }

            String publisher = link.publisher;
            if(publisher == null) {
               statement.bindNull(39);
            } else {
               statement.bindText(39, publisher);
            }

            Boolean deletable = link.isAttachDeletable;
            if(deletable != null) {
               linkDeletable = deletable.booleanValue() ? 1 : 0;
            }

            if(linkDeletable == null) {
               statement.bindNull(40);
            } else {
               statement.bindLong(40, linkDeletable.intValue());
            }
         } else {
            statement.bindNull(34);
            statement.bindNull(35);
            statement.bindNull(36);
            statement.bindNull(37);
            statement.bindNull(38);
            statement.bindNull(39);
            statement.bindNull(40);
         }

         YoutubeAttachment youtube = post.youtubeAttachment;
         if(youtube != null) {
            String youtubeId = youtube.id;
            if(youtubeId == null) {
               statement.bindNull(41);
            } else {
               statement.bindText(41, youtubeId);
            }

            String vid = youtube.vid;
            if(vid == null) {
               statement.bindNull(42);
            } else {
               statement.bindText(42, vid);
            }

            statement.bindText(43, youtube.url);
            String title = youtube.title;
            if(title == null) {
               statement.bindNull(44);
            } else {
               statement.bindText(44, title);
            }

            String imageUrl = youtube.imageUrl;
            if(imageUrl == null) {
               statement.bindNull(45);
            } else {
               statement.bindText(45, imageUrl);
            }

            String domain = youtube.domain;
            if(domain == null) {
               statement.bindNull(46);
            } else {
               statement.bindText(46, domain);
            }

            String publisher = youtube.publisher;
            if(publisher == null) {
               statement.bindNull(47);
            } else {
               statement.bindText(47, publisher);
            }
         } else {
            statement.bindNull(41);
            statement.bindNull(42);
            statement.bindNull(43);
            statement.bindNull(44);
            statement.bindNull(45);
            statement.bindNull(46);
            statement.bindNull(47);
         }

         PostStats stats = post.stats;
         // stats is read without a null check, so each post must carry a PostStats. Its six counts
         // fill indices 48 to 53.
         statement.bindLong(48, stats.likes);
         statement.bindLong(49, stats.views);
         statement.bindLong(50, stats.replies);
         statement.bindLong(51, stats.quotes);
         statement.bindLong(52, stats.reposts);
         statement.bindLong(53, stats.shares);
         // Index 54 repeats the id for WHERE `id` = ?. The update therefore targets the row whose
         // id equals the one just written into column 1.
         statement.bindText(54, id);
         return;
      }
      case 2: {
         ImageEntity image = (ImageEntity)entity;
         String id = image.id;
         // Seven image columns are bound at 1 to 7, and the id is bound again at 8 for the WHERE
         // clause.
         statement.bindText(1, id);
         statement.bindText(2, image.contentId);
         statement.bindText(3, image.url);
         statement.bindLong(4, image.width);
         statement.bindLong(5, image.height);
         statement.bindLong(6, image.order);
         statement.bindLong(7, image.quoteCount);
         statement.bindText(8, id);
         return;
      }
      case 3: {
         RequestItem request = (RequestItem)entity;
         // Kind 3 feeds the DELETE, whose two placeholders are both in the WHERE clause: id and
         // targetId.
         statement.bindText(1, request.id);
         statement.bindText(2, request.targetId);
         return;
      }
      case 4: {
         RequestItem request = (RequestItem)entity;
         String id = request.id;
         // Kind 4 binds the same pair twice, first for SET and then for WHERE, so the matched row
         // is rewritten with identical key values.
         statement.bindText(1, id);
         String targetId = request.targetId;
         statement.bindText(2, targetId);
         statement.bindText(3, id);
         statement.bindText(4, targetId);
         return;
      }
      case 5: {
         PollEntity poll = (PollEntity)entity;
         String id = poll.id;
         statement.bindText(1, id);
         statement.bindText(2, poll.contentId);
         statement.bindLong(3, poll.durationDays);
         statement.bindText(4, poll.startedAt);
         statement.bindText(5, poll.endsAt);
         // isClosed becomes 1 or 0. The vote count and the viewer's voted item follow at 7 and 8,
         // and the id again at 9.
         statement.bindLong(6, (long)(poll.isClosed ? 1 : 0));
         statement.bindLong(7, poll.totalVoteCount);
         statement.bindText(8, poll.viewerVotedItemId);
         statement.bindText(9, id);
         return;
      }
      case 6: {
         PollItemEntity pollItem = (PollItemEntity)entity;
         String id = pollItem.id;
         statement.bindText(1, id);
         statement.bindText(2, pollItem.pollId);
         statement.bindText(3, pollItem.text);
         statement.bindLong(4, pollItem.voteCount);
         statement.bindText(5, id);
         return;
      }
      case 7: {
         AgoraUserEntity user = (AgoraUserEntity)entity;
         String userId = user.userId;
         // The user row is keyed by userId. It is bound at 1 for the `id` column and again at 18
         // for the WHERE clause.
         statement.bindText(1, userId);
         statement.bindText(2, user.profileId);
         String nickName = user.nickName;
         if(nickName == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, nickName);
         }

         String profileImageUrl = user.profileImageUrl;
         if(profileImageUrl == null) {
            statement.bindNull(4);
         } else {
            statement.bindText(4, profileImageUrl);
         }

         String profileImageOriginalUrl = user.profileImageOriginalUrl;
         if(profileImageOriginalUrl == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, profileImageOriginalUrl);
         }

         String introduce = user.introduce;
         if(introduce == null) {
            statement.bindNull(6);
         } else {
            statement.bindText(6, introduce);
         }

         statement.bindLong(7, (long)(user.isMyself ? 1 : 0));
         statement.bindLong(8, (long)(user.isFollowing ? 1 : 0));
         statement.bindLong(9, (long)(user.isFollower ? 1 : 0));
         statement.bindLong(10, (long)(user.isBlocker ? 1 : 0));
         statement.bindLong(11, (long)(user.isBlocked ? 1 : 0));
         String representativeTopic = user.representativeTopic;
         if(representativeTopic == null) {
            statement.bindNull(12);
         } else {
            statement.bindText(12, representativeTopic);
         }

         statement.bindText(13, user.status);
         String statusChangedAt = user.statusChangedAt;
         if(statusChangedAt == null) {
            statement.bindNull(14);
         } else {
            statement.bindText(14, statusChangedAt);
         }

         String shareUrl = user.shareUrl;
         if(shareUrl == null) {
            statement.bindNull(15);
         } else {
            statement.bindText(15, shareUrl);
         }

         // A null badge binds NULL to both badge_type and badge_iconUrl. A present badge binds its
         // type and icon URL directly.
         UserBadge badge = user.badge;
         if(badge != null) {
            statement.bindText(16, badge.type);
            statement.bindText(17, badge.iconUrl);
         } else {
            statement.bindNull(16);
            statement.bindNull(17);
         }

         statement.bindText(18, userId);
         return;
      }
      case 8: {
         AgoraVideoEntity video = (AgoraVideoEntity)entity;
         String id = video.id;
         // Nine video columns are bound, with thumbnail URL and encoding status as the only
         // nullable ones, and the id again at 10.
         statement.bindText(1, id);
         statement.bindText(2, video.contentId);
         statement.bindText(3, video.vid);
         statement.bindText(4, video.edgeToken);
         String thumbnailUrl = video.thumbnailUrl;
         if(thumbnailUrl == null) {
            statement.bindNull(5);
         } else {
            statement.bindText(5, thumbnailUrl);
         }

         statement.bindLong(6, video.width);
         statement.bindLong(7, video.height);
         String encodingStatus = video.encodingStatus;
         if(encodingStatus == null) {
            statement.bindNull(8);
         } else {
            statement.bindText(8, encodingStatus);
         }

         statement.bindLong(9, video.order);
         statement.bindText(10, id);
         return;
      }
      case 9: {
         PendingSync pendingSync = (PendingSync)entity;
         String userId = pendingSync.userId;
         // Kind 9 pairs with the UPDATE OR ABORT statement. It binds user id, created date, then
         // user id again for the WHERE clause.
         statement.bindText(1, userId);
         statement.bindLong(2, pendingSync.createdDate);
         statement.bindText(3, userId);
         return;
      }
      case 10: {
         CommunityDraftPostDatabaseModel draft = (CommunityDraftPostDatabaseModel)entity;
         String draftId = draft.draftId;
         // The draft id is bound at 1 and again at 13. Parent post id, attachment data, topic id
         // and topic name are the nullable columns.
         statement.bindText(1, draftId);
         statement.bindText(2, draft.editorType);
         String parentPostId = draft.parentPostId;
         if(parentPostId == null) {
            statement.bindNull(3);
         } else {
            statement.bindText(3, parentPostId);
         }

         statement.bindText(4, draft.contentText);
         statement.bindText(5, draft.attachmentType);
         String attachmentData = draft.attachmentData;
         if(attachmentData == null) {
            statement.bindNull(6);
         } else {
            statement.bindText(6, attachmentData);
         }

         String topicId = draft.topicId;
         if(topicId == null) {
            statement.bindNull(7);
         } else {
            statement.bindText(7, topicId);
         }

         String topicName = draft.topicName;
         if(topicName == null) {
            statement.bindNull(8);
         } else {
            statement.bindText(8, topicName);
         }

         statement.bindLong(9, (long)(draft.isAiContent ? 1 : 0));
         statement.bindLong(10, (long)(draft.hasPaidPromotion ? 1 : 0));
         statement.bindLong(11, draft.createdAt);
         statement.bindLong(12, draft.updatedAt);
         statement.bindText(13, draftId);
         return;
      }
      case 11: {
         CommunityKeywordDatabaseModel keywordModel = (CommunityKeywordDatabaseModel)entity;
         String keyword = keywordModel.keyword;
         // Kinds 11 to 14 share one shape: the key at 1, the timestamp at 2, and the key again at
         // 3 for the WHERE clause.
         statement.bindText(1, keyword);
         statement.bindLong(2, keywordModel.timestamp);
         statement.bindText(3, keyword);
         return;
      }
      case 12: {
         DraftInput recentTopic = (DraftInput)entity;
         String name = recentTopic.name;
         statement.bindText(1, name);
         statement.bindLong(2, recentTopic.timestamp);
         statement.bindText(3, name);
         return;
      }
      case 13: {
         CommentInput sourceKeyword = (CommentInput)entity;
         String keyword = sourceKeyword.keyword;
         statement.bindText(1, keyword);
         statement.bindLong(2, sourceKeyword.timestamp);
         statement.bindText(3, keyword);
         return;
      }
      case 14: {
         PageInput viewedSource = (PageInput)entity;
         String id = viewedSource.id;
         statement.bindText(1, id);
         statement.bindLong(2, viewedSource.timestamp);
         statement.bindText(3, id);
         return;
      }
      default: {
         // The default branch casts to LookupResult for any kind outside 0 to 14. This matches
         // updateRow's media_viewer_cache statement, binding id, json and id.
         LookupResult cacheEntry = (LookupResult)entity;
         String id = cacheEntry.id;
         statement.bindText(1, id);
         statement.bindText(2, cacheEntry.json);
         statement.bindText(3, id);
         return;
      }
      }
   }

   /**
    * Returns at once for a null entity, before any statement is prepared. Otherwise it prepares
    * the SQL for kind, binds through bindStatement, steps once, closes the statement and calls
    * DatabaseUtil.afterWrite. A throwable from binding or stepping is rethrown after the close,
    * which skips afterWrite.
    */
   public void updateRow(Cursorable connection, Object entity) {
      if(entity == null) {
         return;
      }

      String sql;
      // Each string must hold as many placeholders as bindStatement binds for the same kind. For
      // example, post has 53 SET columns plus 1 WHERE, which is 54; user has 18; the single-key
      // tables have 3.
      switch(this.kind) {
      case 0:
         sql = "UPDATE `bookmark` SET `keyword` = ?,`is_bookmarked` = ? WHERE `keyword` = ?";
         break;
      case 1:
         sql = "UPDATE `post` SET `id` = ?,`parent_id` = ?,`depth` = ?,`author_id` = ?,`created_at` = ?,`relative_time` = ?,`topic_id` = ?,`content` = ?,`attach_type` = ?,`is_liked` = ?,`is_reposted` = ?,`is_edited` = ?,`is_mine` = ?,`is_ai` = ?,`has_paid_promotion` = ?,`has_more_replies` = ?,`status` = ?,`status_changed_at` = ?,`cs_url` = ?,`admin_message` = ?,`is_edit_highlighted` = ?,`share_url` = ?,`quoted_content_id` = ?,`quoted_attachment_id` = ?,`quoted_image_message` = ?,`is_partial` = ?,`attach_news_id` = ?,`attach_news_url` = ?,`attach_news_title` = ?,`attach_news_imageUrl` = ?,`attach_news_domain` = ?,`attach_news_publisher` = ?,`attach_news_isAttachDeletable` = ?,`attach_link_id` = ?,`attach_link_url` = ?,`attach_link_title` = ?,`attach_link_imageUrl` = ?,`attach_link_domain` = ?,`attach_link_publisher` = ?,`attach_link_isAttachDeletable` = ?,`attach_youtube_id` = ?,`attach_youtube_vid` = ?,`attach_youtube_url` = ?,`attach_youtube_title` = ?,`attach_youtube_imageUrl` = ?,`attach_youtube_domain` = ?,`attach_youtube_publisher` = ?,`stats_likes` = ?,`stats_views` = ?,`stats_replies` = ?,`stats_quotes` = ?,`stats_reposts` = ?,`stats_shares` = ? WHERE `id` = ?";
         break;
      case 2:
         sql = "UPDATE `image` SET `id` = ?,`content_id` = ?,`url` = ?,`width` = ?,`height` = ?,`order` = ?,`quote_count` = ? WHERE `id` = ?";
         break;
      case 3:
         // Kind 3 is a delete keyed on both columns, not an update, although it runs through the
         // same prepare, bind and step path.
         sql = "DELETE FROM `target_id` WHERE `id` = ? AND `target_id` = ?";
         break;
      case 4:
         sql = "UPDATE `target_id` SET `id` = ?,`target_id` = ? WHERE `id` = ? AND `target_id` = ?";
         break;
      case 5:
         sql = "UPDATE `poll` SET `id` = ?,`content_id` = ?,`duration_days` = ?,`started_at` = ?,`ends_at` = ?,`is_closed` = ?,`total_vote_count` = ?,`viewer_voted_item_id` = ? WHERE `id` = ?";
         break;
      case 6:
         sql = "UPDATE `poll_item` SET `id` = ?,`poll_id` = ?,`text` = ?,`vote_count` = ? WHERE `id` = ?";
         break;
      case 7:
         sql = "UPDATE `user` SET `id` = ?,`profile_id` = ?,`nick_name` = ?,`profile_image_url` = ?,`profile_image_original_url` = ?,`introduce` = ?,`myself` = ?,`is_following` = ?,`is_follower` = ?,`is_blocker` = ?,`is_blocked` = ?,`representative_topic` = ?,`status` = ?,`status_changed_at` = ?,`share_url` = ?,`badge_type` = ?,`badge_iconUrl` = ? WHERE `id` = ?";
         break;
      case 8:
         sql = "UPDATE `video` SET `id` = ?,`content_id` = ?,`vid` = ?,`edge_token` = ?,`thumbnail_url` = ?,`width` = ?,`height` = ?,`encoding_status` = ?,`order` = ? WHERE `id` = ?";
         break;
      case 9:
         sql = "UPDATE OR ABORT `users` SET `user_id` = ?,`created_date` = ? WHERE `user_id` = ?";
         break;
      case 10:
         sql = "UPDATE `draft_post` SET `id` = ?,`editor_type` = ?,`parent_post_id` = ?,`content_text` = ?,`attachment_type` = ?,`attachment_data` = ?,`topic_id` = ?,`topic_name` = ?,`is_ai_content` = ?,`has_paid_promotion` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
         break;
      case 11:
         sql = "UPDATE `historyKeyword` SET `keyword` = ?,`timestamp` = ? WHERE `keyword` = ?";
         break;
      case 12:
         sql = "UPDATE `recentTopic` SET `name` = ?,`timestamp` = ? WHERE `name` = ?";
         break;
      case 13:
         sql = "UPDATE `sourceKeyword` SET `keyword` = ?,`timestamp` = ? WHERE `keyword` = ?";
         break;
      case 14:
         sql = "UPDATE `viewedSource` SET `id` = ?,`timestamp` = ? WHERE `id` = ?";
         break;
      default:
         sql = "UPDATE `media_viewer_cache` SET `id` = ?,`json` = ? WHERE `id` = ?";
         break;
      }

      // The connection prepares the chosen text. The returned statement belongs to this method,
      // which closes it on both the normal and the failing path.
      SqliteStatement statement = connection.query(sql);
      // The statement is closed whether or not binding or stepping fails.
      try {
         this.bindStatement(statement, entity);
         statement.step();
      } catch (Throwable e) {
         try {
            throw e;
         } finally {
            VoteEditorComponents.closeQuietly(statement, e);
         }
      }

      // On the normal path the statement is closed with no cause. afterWrite is then called on the
      // connection, and only after a successful step.
      VoteEditorComponents.closeQuietly(statement, null);
      DatabaseUtil.afterWrite(connection);
   }
}
