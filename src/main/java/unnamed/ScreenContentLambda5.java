/*
 * Single s97 callback whose invoke does one of five jobs, chosen by caseIndex and using six
 * captured objects. Cases 0, 1 and 3 fill a LazyItemsBuilder with feed or topic entries. Case 2
 * registers settings routes on a ComposeDataBuilder. Any other index forwards a
 * VideoProgressChange to a progress callback. The typed constructors fix caseIndex at 2 or 3 and
 * put their arguments in the slots that branch reads. The generic constructor stores its arguments
 * in order. The argument to invoke must have the type its branch casts to.
 */
package unnamed;

import com.tellador.flux.player.view.VideoState;

public final class ScreenContentLambda5 implements s97 {
    /**
     * Selects the branch in invoke; any value outside 0 to 3 goes to the video-progress branch.
     */
    public final int caseIndex;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;

    /**
     * Fixes caseIndex at 2. onClear is kept in captured5 and session in captured4, which are the
     * slots case 2 reads them from.
     */
    public ScreenContentLambda5(SettingsNavigator navigator, s97 onNavigate, BinaryInvoker invoker, String str, p97 onClear, MutexedSession session) {
        this.caseIndex = 2;
        this.captured0 = navigator;
        this.captured1 = onNavigate;
        this.captured2 = invoker;
        this.captured3 = str;
        this.captured5 = onClear;
        this.captured4 = session;
    }

    /**
     * Stores the six values in argument order. This order is what case 0, case 1 and the default
     * branch expect in their casts.
     */
    public ScreenContentLambda5(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.caseIndex = i;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
        this.captured4 = obj5;
        this.captured5 = obj6;
    }

    /**
     * Fixes caseIndex at 3. onConfirm goes to captured5, onDismiss to captured2, searchState to
     * captured3 and the invoker to captured4, matching the reads in case 3.
     */
    public ScreenContentLambda5(String str, TopicSearchResult searchResult, p97 onConfirm, p97 onDismiss, TopicSearchState searchState, BinaryInvoker invoker) {
        this.caseIndex = 3;
        this.captured0 = str;
        this.captured1 = searchResult;
        this.captured5 = onConfirm;
        this.captured2 = onDismiss;
        this.captured3 = searchState;
        this.captured4 = invoker;
    }

    @Override
    public final Object invoke(Object obj) {
        KotlinUnit unit = KotlinUnit.INSTANCE;
        // All six slots are loaded once at the top, so each branch only casts the locals it needs.
        Object obj2 = this.captured5;
        Object obj3 = this.captured4;
        Object obj4 = this.captured3;
        Object obj5 = this.captured2;
        Object obj6 = this.captured1;
        Object obj7 = this.captured0;
        switch (this.caseIndex) {
            case 0:
                ItemList2 items = (ItemList2) obj7;
                SessionState sessionState = (SessionState) obj6;
                HelperHolder helperHolder = (HelperHolder) obj5;
                ActivityHost activityHost = (ActivityHost) obj4;
                jbg state = (jbg) obj3;
                p97 onClick = (p97) obj2;
                LazyItemsBuilder builder = (LazyItemsBuilder) obj;
                // getClass() only forces a NullPointerException when the builder is null, before
                // anything is added.
                builder.getClass();
                IndexKeyLambda keyLambda = new IndexKeyLambda(1);
                // Adds one entry per element of items. The key, content-type and content lambdas
                // all read the same list.
                int size = items.items.size();
                ItemKeyLambda itemKey = new ItemKeyLambda(14, keyLambda, items);
                ItemTypeLambda itemType = new ItemTypeLambda(items, 1);
                FeedSlotContent2 slotContent = new FeedSlotContent2(items, helperHolder, sessionState, items, activityHost, state, onClick, 0);
                builder.addItems(size, itemKey, itemType, new ComposableLambda2(-1091073711, slotContent, true));
                // The footer count is read from the session state when invoke runs, so the footer
                // shows the value at that moment.
                int count = ((IntStateHolder) sessionState.value).getIntValue();
                FooterContentLambda footer = new FooterContentLambda(count, 0);
                // Two items without keys follow the list: first the footer, then a shared default
                // content.
                LazyItemsBuilder.addItem$default(builder, null, new ComposableLambda2(-1071285887, footer, true), 3);
                LazyItemsBuilder.addItem$default(builder, null, MainThreadUtils.defaultContent, 3);
                return unit;
            case 1:
                TopicFeedUiState feedState = (TopicFeedUiState) obj7;
                EditorEventListener listener = (EditorEventListener) obj6;
                s97 onTopicClick = (s97) obj5;
                ExtraData extraData = (ExtraData) obj4;
                BinaryInvoker itemInvoker = (BinaryInvoker) obj3;
                s97 onItemClick = (s97) obj2;
                LazyItemsBuilder builder2 = (LazyItemsBuilder) obj;
                builder2.getClass();
                PopularTopicsUiModel popularTopics = feedState.popularTopics;
                ItemList2 feedItems = feedState.items;
                // The popular-topics block is added only when present, under the fixed key
                // popular_topic, and it comes before the feed items.
                if (popularTopics != null) {
                    ComposableSwitchLambda topicContent = new ComposableSwitchLambda(popularTopics, listener, onTopicClick, 10);
                    LazyItemsBuilder.addItem$default(builder2, "popular_topic", new ComposableLambda2(-523906988, topicContent, true), 2);
                }
                HeaderCallback headerCallback = new HeaderCallback(27);
                int size2 = feedItems.items.size();
                DispatchLambda4 dispatchLambda4 = new DispatchLambda4(1, headerCallback, feedItems);
                ItemTypeLambda itemType2 = new ItemTypeLambda(feedItems, 13);
                FeedSlotContent2 slotContent2 = new FeedSlotContent2(feedItems, listener, extraData, itemInvoker, feedState, onItemClick, onTopicClick, 2);
                builder2.addItems(size2, dispatchLambda4, itemType2, new ComposableLambda2(-1091073711, slotContent2, true));
                // The room-for-fab spacer is added only when the feed has items; an empty feed
                // ends with no spacer.
                if (!feedItems.items.isEmpty()) {
                    LazyItemsBuilder.addItem$default(builder2, "room-for-fab", ComposeUtils.fabSpacer, 2);
                }
                return unit;
            case 2:
                SettingsNavigator navigator = (SettingsNavigator) obj7;
                s97 onNavigate = (s97) obj6;
                BinaryInvoker settingsInvoker = (BinaryInvoker) obj5;
                String str = (String) obj4;
                p97 onClear = (p97) obj2;
                MutexedSession session = (MutexedSession) obj3;
                ComposeDataBuilder graphBuilder = (ComposeDataBuilder) obj;
                graphBuilder.getClass();
                // Seven routes are registered in this order: Main, Privacy, CleanHistory, Display,
                // PushDetail, AppInfo and Lab.
                String str2 = SettingsRoute.Main.route;
                MainSettingsContent mainContent = new MainSettingsContent(navigator, onNavigate, settingsInvoker, str, 0);
                MiscUtils2.registerFilter$default(graphBuilder, str2, null, new ComposableLambda2(-1911519078, mainContent, true), 254);
                String str3 = SettingsRoute.Privacy.route;
                SettingsEntryLambda privacyEntry = new SettingsEntryLambda(8, navigator, onNavigate);
                MiscUtils2.registerFilter$default(graphBuilder, str3, null, new ComposableLambda2(1148607505, privacyEntry, true), 254);
                String str4 = SettingsRoute.CleanHistory.route;
                SettingsActionLambda cleanHistoryAction = new SettingsActionLambda(onClear, 9);
                MiscUtils2.registerFilter$default(graphBuilder, str4, null, new ComposableLambda2(-2049041902, cleanHistoryAction, true), 254);
                // Display and, further down, Lab use shared static content, so they capture
                // nothing from this lambda.
                MiscUtils2.registerFilter$default(graphBuilder, SettingsRoute.Display.route, null, SettingsScreens.displayContent, 254);
                String str5 = SettingsRoute.PushDetail.route;
                SettingsEntryLambda pushEntry = new SettingsEntryLambda(7, session, onNavigate);
                MiscUtils2.registerFilter$default(graphBuilder, str5, null, new ComposableLambda2(145593876, pushEntry, true), 254);
                String str6 = SettingsRoute.AppInfo.route;
                SettingsActionLambda appInfoAction = new SettingsActionLambda(onNavigate, 10);
                MiscUtils2.registerFilter$default(graphBuilder, str6, null, new ComposableLambda2(1242911765, appInfoAction, true), 254);
                MiscUtils2.registerFilter$default(graphBuilder, SettingsRoute.Lab.route, null, SettingsScreens.labContent, 254);
                return unit;
            case 3:
                String query = (String) obj7;
                TopicSearchResult searchResult = (TopicSearchResult) obj6;
                p97 onConfirm = (p97) obj2;
                p97 onDismiss = (p97) obj5;
                TopicSearchState searchState = (TopicSearchState) obj4;
                BinaryInvoker searchInvoker = (BinaryInvoker) obj3;
                LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder) obj;
                lazyItemsBuilder.getClass();
                // The header row is added only for a non-null query; with a null query only the
                // topic list is shown.
                if (query != null) {
                    ComposableSwitchLambda headerContent = new ComposableSwitchLambda(query, 17, onConfirm, onDismiss);
                    LazyItemsBuilder.addItem$default(lazyItemsBuilder, null, new ComposableLambda2(-1631806890, headerContent, true), 3);
                }
                ItemList2 topics = searchResult.topics;
                int size3 = topics.items.size();
                TopicTypeLambda topicType = new TopicTypeLambda(topics, 0);
                ComposeLambda9 listViewAdapter = new ComposeLambda9(topics, 6, searchState, searchInvoker);
                // Topics are added without a key function; only the content-type lambda and the
                // content lambda read the list.
                lazyItemsBuilder.addItems(size3, null, topicType, new ComposableLambda2(-632812321, listViewAdapter, true));
                return unit;
            default:
                s97 onProgress = (s97) obj7;
                VideoState videoState = (VideoState) obj6;
                p8c firstState = (p8c) obj5;
                p8c secondState = (p8c) obj4;
                u3g firstLongState = (u3g) obj3;
                u3g secondLongState = (u3g) obj2;
                // Unboxing fails if invoke receives null or a value that is not a Float.
                float f = (Float) obj;
                // The video state, the progress value and both pairs of states are packed into one
                // VideoProgressChange and handed to onProgress.
                VideoProgressChange argument = new VideoProgressChange(videoState, f, firstState, secondState, firstLongState, secondLongState);
                onProgress.invoke(argument);
                return unit;
        }
    }
}
