/*
 * Builds fixed sample home-screen content once, at class initialization: topic lists, a popular
 * feed keyed by topic name, a realtime ranking feed, and a home config whose sections keep a fixed
 * order. Every section ID comes from a random UUID, so IDs differ on each process start. The three
 * public fields are the outputs. The recommended, economic and tech topic lists feed topic groups
 * inside homeConfig, and popularFeed is the same object exposed both as a field and as one of
 * those sections.
 */
package unnamed;

import java.util.UUID;

public abstract class HomeContentConfig {
    public static final HomeConfig homeConfig;
    public static final PopularFeed popularFeed;
    public static final PostRankingListUiModel realtimeFeed;

    static {
        // Six recommended topics: four carry an image URL, and the third and sixth carry a solid
        // color instead, with null in the image slot.
        Topic3[] topic3Arr = new Topic3[6];
        topic3Arr[0] = new Topic3(null, "젤렌스키", null, "https://encrypted-tbn0.gstatic.com/licensed-image?q=tbn:ANd9GcSfh247_jZxxo13cy6fQtkUVQyqNUb0wN62Xo0E_Qxfc66jbWxGUjSLVtrv5p38bfGlfTcxvudYC0xWUoc", null, false, 53);
        topic3Arr[1] = new Topic3(null, "코스피", null, "https://image.zdnet.co.kr/2025/10/27/a30d3fc5a0e9054f9facfe7a678b1f65.png", null, false, 53);
        // Entries that have a color instead of an image pass 45 rather than 53 as the final
        // argument.
        topic3Arr[2] = new Topic3(null, "금융", null, null, new Color(ColorMath.toLong(4294532965L)), false, 45);
        topic3Arr[3] = new Topic3(null, "쿠팡", null, "https://ojsfile.ohmynews.com/STD_IMG_FILE/2025/1203/IE003555835_STD.jpg", null, false, 53);
        topic3Arr[4] = new Topic3(null, "6대 개혁", null, "https://img3.daumcdn.net/thumb/R658x0.q70/?fname=https://t1.daumcdn.net/news/202511/13/551748-p1FC4NB/20251113200826640hoxo.jpg", null, false, 53);
        topic3Arr[5] = new Topic3(null, "과학", null, null, new Color(ColorMath.toLong(4280190207L)), false, 45);
        // The array is wrapped as a list and used later as the items of the first topic group.
        ItemList2 recommendedTopics = ListFactory.of(topic3Arr);

        // Each of the economic and tech lists holds four image-backed topics and becomes its own
        // topic group in the section array.
        ItemList2 economicTopics = ListFactory.of(
                new Topic3(null, "하이닉스", null, "https://www.opinionnews.co.kr/news/photo/202402/94085_69133_521.jpg", null, false, 53),
                new Topic3(null, "경기 위축", null, "https://news.kbs.co.kr/data/news/2020/05/12/4444094_eKN.jpg", null, false, 53),
                new Topic3(null, "천안 이랜드 화재", null, "https://www.hellot.net/data/photos/20251146/art_17631790071989_4f5839.jpg", null, false, 53),
                new Topic3(null, "실업급여", null, "https://lh5.googleusercontent.com/proxy/IWplE-PtPJd6nf3RKRgXJVZ1qgs0wGA92UW_vyJ40F5O09oN43wXEAvKPV_a0PFMy2WKHabFQw00X4qd_P6m4viORgD6IN2-3GsDLHSwKlF8G263lg", null, false, 53)
        );

        ItemList2 techTopics = ListFactory.of(
                new Topic3(null, "성간 혜성 3I/ATLAS", null, "https://preview.redd.it/new-photo-shows-growing-tail-of-interstellar-comet-3i-atlas-v0-8633hpvt29nf1.jpeg?width=640&crop=smart&auto=webp&s=23d6647d3453280123143e8c5a91347df50ecc74", null, false, 53),
                new Topic3(null, "삼성전자", null, "https://www.infostockdaily.co.kr/news/photo/201811/52264_11403_547.jpg", null, false, 53),
                new Topic3(null, "저가형 아이폰", null, "https://cdn.aitimes.com/news/photo/202502/168140_183231_326.png", null, false, 53),
                new Topic3(null, "환경", null, "https://image.dongascience.com/Photo/2024/07/990b353c0ac2393a0940e5f35b4c1b98.jpg", null, false, 53)
        );

        PostUtils2.createSamplePost();
        // The popular feed has three topic chips with no image and no color, plus a hash map that
        // gives each of the same three names a list of one sample post.
        popularFeed = new PopularFeed(
                MiscUtils.randomUuid(),
                "인기있는 토픽 글",
                ListFactory.of(
                        new Topic3(null, "조진웅", null, null, null, false, 61),
                        new Topic3(null, "nestock", null, null, null, false, 61),
                        new Topic3(null, "나자신만믿자", null, null, null, false, 61)
                ),
                MapsKt.hashMapOf(
                        new Pair2("nestock", ListFactory.of(PostUtils2.createSamplePost())),
                        new Pair2("나자신만믿자", ListFactory.of(PostUtils2.createSamplePost())),
                        new Pair2("조진웅", ListFactory.of(PostUtils2.createSamplePost()))
                )
        );
        // The realtime ranking is built from three separately created sample posts, with true
        // passed as its final argument.
        realtimeFeed = new PostRankingListUiModel(
                MiscUtils.randomUuid(),
                "실시간 인기글",
                ListFactory.of(
                        PostUtils2.createSamplePost(),
                        PostUtils2.createSamplePost(),
                        PostUtils2.createSamplePost()
                ),
                true
        );
        // Weekly filters: an all filter with two posts under the key weekly-hot, and a news filter
        // with one post under news-weekly-hot.
        HotContentsFilterUiModel[] filterArr1 = new HotContentsFilterUiModel[]{
                new HotContentsFilterUiModel("전체", "weekly-hot", ListFactory.of(
                        PostUtils2.createSamplePost(),
                        PostUtils2.createSamplePost()
                )),
                new HotContentsFilterUiModel("뉴스", "news-weekly-hot", ListFactory.of(
                        PostUtils2.createSamplePost()
                ))
        };
        // There are two tabs, weekly and monthly; the monthly tab holds a single all filter with
        // one post under monthly-hot.
        HotContentsTabUiModel[] tabArray = new HotContentsTabUiModel[]{
                new HotContentsTabUiModel(ListFactory.of(filterArr1), "주간 인기"),
                new HotContentsTabUiModel(ListFactory.of(new HotContentsFilterUiModel("전체", "monthly-hot", ListFactory.of(PostUtils2.createSamplePost()))), "월간 인기")
        };
        ListFactory.of(tabArray);
        UUID.randomUUID().toString();
        // The section order here is the order homeConfig receives: recommended topics, the popular
        // feed, a vertical topic list, economic topics, tech topics, then a horizontal topic list.
        // Both topic lists show the same four topics with the same images and colors; the vertical
        // one passes 0 as the last argument, and the horizontal one passes 1923 except for the
        // last entry, which passes 12. Every element must be a Reportable for the array
        // initializer to compile.
        Object[] automationConfigSection = new Reportable[]{
                new TopicGroup(MiscUtils.randomUuid(), "추천 토픽", recommendedTopics),
                popularFeed,
                new VerticalTopicsUiModel(MiscUtils.randomUuid(), "이런 토픽 어때요?", ListFactory.of(
                        new CommunityFeedTopicUiModel("두 번째 시그널", "https://img4.daumcdn.net/thumb/R658x0.q70/?fname=https://t1.daumcdn.net/news/202512/19/munhwa/20251219170406811zxco.png", new Color(ColorMath.toLong(4285363550L)), 0),
                        new CommunityFeedTopicUiModel("누리호", "https://thumb.mt.co.kr/cdn-cgi/image/f=avif/21/2025/11/2025112509222810787_1.jpg", new Color(ColorMath.toLong(4284385744L)), 0),
                        new CommunityFeedTopicUiModel("일본 지진", "https://www.plankorea.or.kr/UserFiles/Image/media/rCAG4DZ7M.jpg", new Color(ColorMath.toLong(4284372563L)), 0),
                        new CommunityFeedTopicUiModel("쿠팡 압수수색", "https://thumb.mt.co.kr/cdn-cgi/image/f=avif/21/2025/12/2025121512371862695_1.jpg", new Color(ColorMath.toLong(4292665570L)), 0)
                )),
                new TopicGroup(MiscUtils.randomUuid(), "경제 토픽", economicTopics),
                new TopicGroup(MiscUtils.randomUuid(), "기술 토픽", techTopics),
                new HorizontalTopicsUiModel(MiscUtils.randomUuid(), "이런 토픽 어때요?", ListFactory.of(
                        new CommunityFeedTopicUiModel("두 번째 시그널", "https://img4.daumcdn.net/thumb/R658x0.q70/?fname=https://t1.daumcdn.net/news/202512/19/munhwa/20251219170406811zxco.png", new Color(ColorMath.toLong(4285363550L)), 1923),
                        new CommunityFeedTopicUiModel("누리호", "https://thumb.mt.co.kr/cdn-cgi/image/f=avif/21/2025/11/2025112509222810787_1.jpg", new Color(ColorMath.toLong(4284385744L)), 1923),
                        new CommunityFeedTopicUiModel("일본 지진", "https://www.plankorea.or.kr/UserFiles/Image/media/rCAG4DZ7M.jpg", new Color(ColorMath.toLong(4284372563L)), 1923),
                        new CommunityFeedTopicUiModel("쿠팡 압수수색", "https://thumb.mt.co.kr/cdn-cgi/image/f=avif/21/2025/12/2025121512371862695_1.jpg", new Color(ColorMath.toLong(4292665570L)), 12)
                ))
        };
        // The sections become one list, which HomeConfig wraps to form the public homeConfig.
        ItemList2 automationConfigItems = ListFactory.of(automationConfigSection);
        homeConfig = new HomeConfig(automationConfigItems);
    }
}
