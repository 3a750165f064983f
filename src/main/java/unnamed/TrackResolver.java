/*
 * Builds the UI section models for a community feed from raw sections, refreshed posts, the viewer
 * id and refreshed users. It runs as a five-argument suspend lambda: invoke stores the four inputs
 * on a fresh instance and calls invokeSuspend straight away. invokeSuspend first swaps in
 * refreshed posts by id and refreshed users by userId, dropping partners whose refreshed user is a
 * blocker or is blocked. It then converts each surviving section to a UI model by its type,
 * removing hidden posts in some section kinds. Sections removed in the first pass produce no
 * model, and the models are returned in input order inside an ItemList2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

public final class TrackResolver extends SuspendLambdaBase implements SuspendFunction5 {
    /**
     * These four fields hold one call's inputs: sections in display order, refreshed posts, the
     * viewer id, and refreshed users keyed by userId.
     */
    public List sourceSections;
    public List updatedPosts;
    public String viewerId;
    public Map updatedUsers;

    /**
     * The arity of 5 matches invoke's parameters, which are the four inputs plus the continuation.
     */
    public TrackResolver(int $arity, Continuation $completion) {
        super($arity, $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        List s = (List)p1;
        List t = (List)p2;
        String u = (String)p3;
        Map map = (Map)p4;
        Continuation v = (Continuation)p5;
        // Each call gets its own instance, so one call's inputs never overwrite another call's
        // fields.
        TrackResolver resolver = new TrackResolver(5, v);
        resolver.sourceSections = (List)s;
        resolver.updatedPosts = (List)t;
        resolver.viewerId = u;
        resolver.updatedUsers = (Map)map;
        return resolver.invokeSuspend(KotlinUnit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        List list = (List)this.sourceSections;
        List posts = (List)this.updatedPosts;
        String value = this.viewerId;
        Map partnerMap = (Map)this.updatedUsers;
        // If $result carries a failure, this rethrows it. invoke always passes
        // KotlinUnit.INSTANCE, so nothing is thrown on that path.
        ResultUtils.throwOnFailure($result);
        // The initial map capacity comes from the post count (10 when the size is unknown) passed
        // through eob.h. It is never less than 16.
        int postCapacity = eob.h(CollectionUtils.collectionSizeOrDefault((Iterable)posts, 10));
        Map postMap = new LinkedHashMap(postCapacity < 16 ? 16 : postCapacity);
        Iterator it = ((Iterable)posts).iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Posts are indexed by id. If two refreshed posts share an id, the later one replaces
            // the earlier.
            postMap.put(((CommunityPost)next).id, next);
        }
        ArrayList sections = new ArrayList();
        Iterator oit = ((Iterable)list).iterator();
        while (oit.hasNext()) {
            Object next = oit.next();
            // model stays null when the first pass removes the section, so nothing is added for
            // it.
            Object model = null;
            // First swap in updated posts and users; blocked partners are dropped
            if (next instanceof TopicPostsSection) {
                List postsByTopic = new ArrayList();
                Iterator it157 = ((Iterable)((TopicPostsSection)next).topics).iterator();
                while (it157.hasNext()) {
                    Object next157 = it157.next();
                    List posts2 = new ArrayList();
                    Iterator it158 = ((Iterable)((TopicPosts)next157).posts).iterator();
                    while (it158.hasNext()) {
                        Object next158 = it158.next();
                        // A post is replaced when postMap holds its id; otherwise the original is
                        // kept. For example, a topic post with id "a" becomes the refreshed post
                        // "a" if one was supplied.
                        posts2.add(postMap.get(((CommunityPost)next158).id) != null ? (CommunityPost)postMap.get(((CommunityPost)next158).id) : next158);
                    }
                    // Every topic is rebuilt, even one with an empty post list; removal happens
                    // later, in the UI mapping.
                    postsByTopic.add(new TopicPosts(((TopicPosts)next157).topic, posts2));
                }
                next = TopicPostsSection.copy((TopicPostsSection)next, postsByTopic);
            } else if (next instanceof CommunityPartnersSectionType) {
                ArrayList partners = new ArrayList();
                Iterator people = ((Iterable)((CommunityPartnersSectionType)next).partners).iterator();
                while (people.hasNext()) {
                    Object me = people.next();
                    CommunityPartnerModel model91 = (CommunityPartnerModel)me;
                    String userId92 = model91.user.userId;
                    // The refreshed user is used when updatedUsers has this userId; otherwise the
                    // partner's own user is used.
                    CommunityUserModel mapped93 = (CommunityUserModel)partnerMap.get(userId92);
                    if (mapped93 == null) mapped93 = ((CommunityPartnerModel)me).user;
                    // Blocking is checked on the refreshed user. A refresh that marks a user
                    // blocked therefore removes that partner even if the original user was not
                    // blocked.
                    if (mapped93.isBlocker || mapped93.isBlocked) {
                        model91 = null;
                    } else {
                        CommunityUserModel userModel90 = mapped93;
                        ArrayList orig = new ArrayList();
                        Iterator it237 = ((Iterable)((CommunityPartnerModel)me).contents).iterator();
                        while (it237.hasNext()) {
                            Object next237 = it237.next();
                            orig.add(postMap.get(((CommunityPost)next237).id) != null ? (CommunityPost)postMap.get(((CommunityPost)next237).id) : next237);
                        }
                        // A surviving partner is rebuilt with the refreshed user and the refreshed
                        // contents.
                        model91 = new CommunityPartnerModel(userModel90, orig);
                    }
                    if (model91 != null) {
                        partners.add(model91);
                    }
                }
                // If every partner was removed, the section becomes null and yields no model. For
                // example, two partners who are both blocked leave an empty list here.
                if (partners.isEmpty()) {
                    next = null;
                } else {
                    next = CommunityPartnersSectionType.copyWithPartners((CommunityPartnersSectionType)next, (List)partners);
                }
            } else if (next instanceof PostsSection) {
                PostsSection posts3 = (PostsSection)next;
                ArrayList posts2 = new ArrayList();
                Iterator it121 = ((Iterable)((PostsSection)next).posts).iterator();
                while (it121.hasNext()) {
                    Object next121 = it121.next();
                    posts2.add(postMap.get(((CommunityPost)next121).id) != null ? (CommunityPost)postMap.get(((CommunityPost)next121).id) : next121);
                }
                // PostsSection is rebuilt from its id, its title and the refreshed posts.
                next = new PostsSection(posts3.id, posts3.title, posts2);
            }
            // Then map each remaining section to its UI model
            if (next != null) {
                if (next instanceof CommunityLoginSectionType) {
                    model = new LoginUiModel(((CommunityLoginSectionType)next).id, ((CommunityLoginSectionType)next).titles, ((CommunityLoginSectionType)next).defaultMessage, ((CommunityLoginSectionType)next).darkMessage);
                } else if (next instanceof TopicListSection) {
                    List topicModels = new ArrayList();
                    Iterator it11 = ((Iterable)((TopicListSection)next).topics).iterator();
                    while (it11.hasNext()) {
                        topicModels.add(TopicMappers.toUiModel((CommunityTopic)it11.next()));
                    }
                    model = new TopicListUiModel(((TopicListSection)next).id, ((TopicListSection)next).title, new ItemList2(topicModels));
                } else if (next instanceof CommunityVerticalSectionType) {
                    List topicModels = new ArrayList();
                    Iterator it12 = ((Iterable)((CommunityVerticalSectionType)next).topics).iterator();
                    while (it12.hasNext()) {
                        topicModels.add(TopicSummaryMappers.toUiModel((TopicSummary)it12.next()));
                    }
                    model = new VerticalTopicsUiModel(((CommunityVerticalSectionType)next).id, ((CommunityVerticalSectionType)next).title, new ItemList2(topicModels));
                } else if (next instanceof CommunityHorizontalSection) {
                    List topicModels = new ArrayList();
                    Iterator it13 = ((Iterable)((CommunityHorizontalSection)next).topics).iterator();
                    while (it13.hasNext()) {
                        topicModels.add(TopicSummaryMappers.toUiModel((TopicSummary)it13.next()));
                    }
                    model = new HorizontalTopicsUiModel(((CommunityHorizontalSection)next).sectionId, ((CommunityHorizontalSection)next).sectionTitle, new ItemList2(topicModels));
                } else if (next instanceof TopicPostsSection) {
                    // The posts map is keyed by topic name, with capacity derived as for postMap.
                    // Two topics with the same name would share one entry, and the later topic's
                    // list would win.
                    int topicCapacity = eob.h(CollectionUtils.collectionSizeOrDefault((Iterable)((TopicPostsSection)next).topics, 10));
                    Map topicPosts = new LinkedHashMap(topicCapacity < 16 ? 16 : topicCapacity);
                    Iterator cj = ((Iterable)((TopicPostsSection)next).topics).iterator();
                    while (cj.hasNext()) {
                        Object next2 = cj.next();
                        List sf = new ArrayList();
                        Iterator it41 = ((Iterable)((TopicPosts)next2).posts).iterator();
                        while (it41.hasNext()) {
                            // Each raw post is converted with the viewer id and the constant 1
                            // before hidden posts are removed.
                            sf.add(PostUtils2.fromRemoteWithDefaults((CommunityPost)it41.next(), value, 1));
                        }
                        List filtered = new ArrayList();
                        Iterator it42 = sf.iterator();
                        while (it42.hasNext()) {
                            Object post = it42.next();
                            // Posts whose UI model reports isHidden are left out of the topic's
                            // list.
                            if (!((PostUiModel)post).isHidden()) {
                                filtered.add(post);
                            }
                        }
                        topicPosts.put(((TopicPosts)next2).topic.name, new ItemList2(filtered));
                    }
                    // Topics that had posts are kept only if some of them are still shown
                    List shownTopics = new ArrayList();
                    Iterator it43 = ((Iterable)((TopicPostsSection)next).topics).iterator();
                    while (it43.hasNext()) {
                        Object next3 = it43.next();
                        // A topic that had no posts at all is always kept. A topic whose posts
                        // were all hidden is dropped. For example, topic A with two hidden posts
                        // is dropped, while topic B with zero posts is kept.
                        if (!((TopicPosts)next3).posts.isEmpty()) {
                            Collection shown = (Collection)topicPosts.get(((TopicPosts)next3).topic.name);
                            if (shown == null || shown.isEmpty()) {
                                continue;
                            }
                        }
                        shownTopics.add(next3);
                    }
                    List topicModels = new ArrayList();
                    Iterator it44 = shownTopics.iterator();
                    while (it44.hasNext()) {
                        topicModels.add(TopicMappers.toUiModel(((TopicPosts)it44.next()).topic));
                    }
                    // topicPosts still holds an empty list for each dropped topic; only the topic
                    // tab list leaves them out.
                    model = new TopicPostsUiModel(((TopicPostsSection)next).id, ((TopicPostsSection)next).title, new ItemList2(topicModels), (Map)topicPosts);
                } else if (next instanceof CommunityHotContentsSection) {
                    List contents = new ArrayList();
                    Iterator it51 = ((Iterable)((CommunityHotContentsSection)next).contents).iterator();
                    while (it51.hasNext()) {
                        // Unlike the topic, pager and partner sections, hot contents keep hidden
                        // posts.
                        contents.add(PostUtils2.fromRemoteWithDefaults((CommunityPost)it51.next(), value, 1));
                    }
                    // The more flag is true only when the section has a next page and its poolCode
                    // is not blank.
                    model = new PostRankingListUiModel(((CommunityHotContentsSection)next).id, ((CommunityHotContentsSection)next).title, new ItemList2(contents), ((CommunityHotContentsSection)next).hasNext && !StringUtils2.isBlank(((CommunityHotContentsSection)next).poolCode));
                } else if (next instanceof PostsSection) {
                    List sf = new ArrayList();
                    Iterator it61 = ((Iterable)((PostsSection)next).posts).iterator();
                    while (it61.hasNext()) {
                        sf.add(PostUtils2.fromRemoteWithDefaults((CommunityPost)it61.next(), value, 1));
                    }
                    List filtered = new ArrayList();
                    Iterator it62 = sf.iterator();
                    while (it62.hasNext()) {
                        Object post = it62.next();
                        // Hidden posts are removed before the pager model is built.
                        if (!((PostUiModel)post).isHidden()) {
                            filtered.add(post);
                        }
                    }
                    model = new HorizontalPostsPagerUiModel(((PostsSection)next).id, ((PostsSection)next).title, new ItemList2(filtered));
                } else if (next instanceof CommunityPartnersSectionType) {
                    // The posts map is keyed by partner userId and sized with the same rule as
                    // postMap.
                    int partnerCapacity = eob.h(CollectionUtils.collectionSizeOrDefault((Iterable)((CommunityPartnersSectionType)next).partners, 10));
                    Map postsByPartner = new LinkedHashMap(partnerCapacity < 16 ? 16 : partnerCapacity);
                    Iterator it5 = ((Iterable)((CommunityPartnersSectionType)next).partners).iterator();
                    while (it5.hasNext()) {
                        Object next3 = it5.next();
                        List sf = new ArrayList();
                        Iterator it41 = ((Iterable)((CommunityPartnerModel)next3).contents).iterator();
                        while (it41.hasNext()) {
                            sf.add(PostUtils2.fromRemoteWithDefaults((CommunityPost)it41.next(), value, 1));
                        }
                        List filtered = new ArrayList();
                        Iterator it42 = sf.iterator();
                        while (it42.hasNext()) {
                            Object post = it42.next();
                            if (!((PostUiModel)post).isHidden()) {
                                filtered.add(post);
                            }
                        }
                        postsByPartner.put(((CommunityPartnerModel)next3).user.userId, new ItemList2(filtered));
                    }
                    // Partners that had posts are kept only if some of them are still shown
                    List shownPartners = new ArrayList();
                    Iterator it6 = ((Iterable)((CommunityPartnersSectionType)next).partners).iterator();
                    while (it6.hasNext()) {
                        Object next4 = it6.next();
                        // Partners follow the same rule as topics: kept if they had no contents,
                        // dropped if all their contents are hidden.
                        if (!((CommunityPartnerModel)next4).contents.isEmpty()) {
                            Collection shown = (Collection)postsByPartner.get(((CommunityPartnerModel)next4).user.userId);
                            if (shown == null || shown.isEmpty()) {
                                continue;
                            }
                        }
                        shownPartners.add(next4);
                    }
                    List profiles = new ArrayList();
                    Iterator it7 = shownPartners.iterator();
                    while (it7.hasNext()) {
                        CommunityUserModel user = ((CommunityPartnerModel)it7.next()).user;
                        // An empty profileImageUrl becomes null.
                        String imageUrl = user.profileImageUrl.length() == 0 ? null : user.profileImageUrl;
                        // Only userId, nickname and the image are taken from the user. The other
                        // arguments are fixed constants.
                        profiles.add(new UserProfileUiModel(user.userId, user.nickname, null, imageUrl, null, false, 52));
                    }
                    // postsByPartner keeps entries for dropped partners as well, each holding an
                    // empty list.
                    model = new PopularPostsByPartnerUiModel(((CommunityPartnersSectionType)next).id, ((CommunityPartnersSectionType)next).title, new ItemList2(profiles), (Map)postsByPartner);
                } else if (next instanceof CommunityHotContentsTabsSection) {
                    List tabs = new ArrayList();
                    Iterator it72 = ((Iterable)((CommunityHotContentsTabsSection)next).tabs).iterator();
                    while (it72.hasNext()) {
                        Object next4 = it72.next();
                        List filters = new ArrayList();
                        Iterator it75 = ((Iterable)((HotContentsTab)next4).filters).iterator();
                        while (it75.hasNext()) {
                            Object next5 = it75.next();
                            List filterPosts = new ArrayList();
                            Iterator it78 = ((Iterable)((HotContentsFilter)next5).posts).iterator();
                            while (it78.hasNext()) {
                                // Hidden posts are not removed in tab filters.
                                filterPosts.add(PostUtils2.fromRemoteWithDefaults((CommunityPost)it78.next(), value, 1));
                            }
                            // When the section sets a limit, each filter's converted list is
                            // passed through t13.u0 with that value. With no limit, the list is
                            // used as is.
                            Number limit = ((CommunityHotContentsTabsSection)next).limit;
                            if (limit != null) {
                                filterPosts = t13.u0(filterPosts, limit.intValue());
                            }
                            filters.add(new HotContentsFilterUiModel(((HotContentsFilter)next5).label, ((HotContentsFilter)next5).poolCode, new ItemList2(filterPosts)));
                        }
                        // Tabs and filters keep their input order and are each wrapped in
                        // ItemList2.
                        tabs.add(new HotContentsTabUiModel(new ItemList2(filters), ((HotContentsTab)next4).label));
                    }
                    model = new HotContentsTabsUiModel(((CommunityHotContentsTabsSection)next).id, ((CommunityHotContentsTabsSection)next).title, new ItemList2(tabs));
                } else if (next instanceof CommunityTextBannerSectionType) {
                    // Text and image banners map their fields directly with no post processing.
                    model = new TextBannerUiModel(((CommunityTextBannerSectionType)next).id, ((CommunityTextBannerSectionType)next).label, ((CommunityTextBannerSectionType)next).text, ((CommunityTextBannerSectionType)next).landingUrl);
                } else if (next instanceof CommunityImageBannerSection) {
                    model = new ImageBannerUiModel(((CommunityImageBannerSection)next).sectionId, new ImageBannerContent(((CommunityImageBannerSection)next).imageUrl, ((CommunityImageBannerSection)next).altText, ((CommunityImageBannerSection)next).landingUrl));
                } else {
                    // Any other section type is logged, and the whole call returns null instead of
                    // a list. Models already built for earlier sections are discarded.
                    ErrorLogger.unexpectedBranch();
                    return null;
                }
            }

            if (model != null) {
                sections.add(model);
            }
        }

        // The result follows the order of sourceSections, skipping sections that produced no
        // model.
        return new ItemList2(sections);
    }

}
