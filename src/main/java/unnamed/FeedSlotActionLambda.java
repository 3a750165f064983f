/*
 * Bundles many small callbacks into one Function1: each instance stores a case number and two
 * captured objects, and invoke casts those objects, and in most cases its single argument, to the
 * types the chosen case expects. Most cases act on views, states, layers, builders or stores and
 * return the shared unit value; others return something built from the captures, such as a tagged
 * pair, a copied state, a view model or an owner-job binding. The captures are final, so one
 * instance can be invoked any number of times. A case number paired with captures of other types
 * fails with a ClassCastException at that case's first cast.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.kakao.adfit.ads.media.AdFitVideoAdController;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

// Shared one-argument lambda; "id" selects which body runs on the two captured values.
public final class FeedSlotActionLambda implements Function1 {
    /**
     * Picks the branch in invoke: 0 to 28 each have their own case, and any other value, negative
     * included, runs the default branch.
     */
    public final int id;
    /**
     * Read as a different type in each case, for example a BrowserView in cases 0, 1, 4 and the
     * default, and a Context in cases 6 and 7.
     */
    public final Object first;
    /**
     * Cast per case as well; in cases 5, 9 and 11 it is the MutableState the first capture reads
     * or is bound to.
     */
    public final Object second;

    /**
     * Takes the case number first; the other constructor takes the second capture first and types
     * the first capture as a BrowserView.
     */
    public FeedSlotActionLambda(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument is ignored by cases 0, 3, 5, 9, 11 and 23; every other case casts it to the
     * type it needs. Cases 1, 22 and 23 are the ones that explicitly return null, each after
     * logging an error.
     */
    @Override
    public final Object invoke(Object p0) {
        // Fallback mode for cases 22 and 23, kept only when the option is the ignored variant,
        // because every other known variant overwrites it.
        ListMode listMode = ListModes.DEFAULT;
        // Returned by every case that runs only for its side effect.
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (this.id) {
            // Copies the captured tag's id, name, colour and count into the view.
            case 0:
                BrowserView browserView = (BrowserView) this.first;
                ComposeTagModel composeTagModel = (ComposeTagModel) this.second;
                browserView.bindTag(composeTagModel.tagId, composeTagModel.tagName, composeTagModel.tagColor, composeTagModel.tagCount);
                return kotlinUnit;
            // Sets the item state of every feed entry to the boolean argument. Each entry's log
            // key comes from whichever of three entry types it is.
            case 1:
                ItemList2 itemList2 = (ItemList2) this.second;
                BrowserView browserView2 = (BrowserView) this.first;
                boolean booleanValue = (Boolean) p0;
                for (FeedEntry feedEntry : (List<FeedEntry>) itemList2.entries) {
                    HomeFeedImpressionLogKey2 logKey;
                    if (feedEntry instanceof FeedDirectEntry) {
                        logKey = ((FeedDirectEntry) feedEntry).key;
                    } else if (feedEntry instanceof FeedWrappedEntry) {
                        logKey = ((FeedWrappedEntry) feedEntry).component14();
                    } else {
                        // An entry of any other type logs an error and returns null at once.
                        // Entries before it have already been updated, and entries after it are
                        // left unchanged.
                        if (!(feedEntry instanceof FeedItem)) {
                            ErrorLogger.logError();
                            return null;
                        }
                        logKey = ((FeedItem) feedEntry).getAction();
                    }
                    browserView2.setItemState(logKey, booleanValue);
                }
                return kotlinUnit;
            // Centres the child horizontally at y 0 and reads no argument other than the placement
            // scope.
            case 2:
                Constraints constraints = (Constraints) this.first;
                ListElement element = (ListElement) this.second;
                Placement layout = (Placement) p0;
                // Integer division drops the odd pixel: with a max width of 301 and a child width
                // of 100, the x offset is 201 / 2 = 100. A child wider than the max width gets a
                // negative offset.
                layout.place(element, (Constraints.getMaxWidth(constraints.value) - element.width) / 2, 0, 0.0f);
                return kotlinUnit;
            // Returns a new pair tagged 9 that holds the share handler and the slot key.
            case 3:
                ShareActionHandler shareActionHandler = (ShareActionHandler) this.first;
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel = (HomeFeedSlotKeyUiModel) this.second;
                return new TaggedPair(9, shareActionHandler, homeFeedSlotKeyUiModel);
            // Works like case 1 over a loop slot's items, but each item carries its log key
            // directly, so no item type can stop the loop early.
            case 4:
                HomeFeedLoopSlot homeFeedLoopSlot = (HomeFeedLoopSlot) this.second;
                BrowserView browserView3 = (BrowserView) this.first;
                boolean booleanValue2 = (Boolean) p0;
                for (HomeFeedItem homeFeedItem : (List<HomeFeedItem>) homeFeedLoopSlot.items.entries) {
                    browserView3.setItemState(homeFeedItem.logKey, booleanValue2);
                }
                return kotlinUnit;
            // Sets the flag to true once the captured string is non-null and not blank. This case
            // never sets it back to false.
            case 5:
                String str = (String) this.first;
                MutableState mutableState = (MutableState) this.second;
                // The state is read first, so a flag that is already true skips the string checks.
                if (!(Boolean) mutableState.getValue() && str != null && !StringUtils2.isBlank(str)) {
                    mutableState.setValue(Boolean.TRUE);
                }
                return kotlinUnit;
            // Sets the semantics text to the formatted national weather description.
            case 6:
                Context context = (Context) this.first;
                NationalWeatherContent nationalWeather = (NationalWeatherContent) this.second;
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) p0;
                // The temperature is cast to int before formatting; a fractional value such as
                // 21.7 prints as 21.
                Object[] objArr = {String.valueOf((int) nationalWeather.temperature), nationalWeather.weatherDescription};
                TextSlot.bind(semanticsReceiver, context.getString(R.string.home_weather_national_description, objArr));
                return kotlinUnit;
            // Same as case 6 for local weather, with the region as the first format argument and
            // the temperature formatted as is.
            case 7:
                Context context2 = (Context) this.first;
                LocalWeatherContent localWeather = (LocalWeatherContent) this.second;
                SemanticsReceiver semanticsReceiver2 = (SemanticsReceiver) p0;
                Object[] objArr2 = {localWeather.region, String.valueOf(localWeather.temperature), localWeather.weatherDescription};
                TextSlot.bind(semanticsReceiver2, context2.getString(R.string.home_weather_local_description, objArr2));
                return kotlinUnit;
            // Hands the item's key and the provider argument to the home view model.
            case 8:
                HomeFragment homeFragment = (HomeFragment) this.first;
                KeyedItem keyedItem = (KeyedItem) this.second;
                SocialProvider socialProvider = (SocialProvider) p0;
                homeFragment.getHomeViewModel().attachSocial(keyedItem.getKey(), socialProvider);
                return kotlinUnit;
            // Registers a global layout listener on the banner view, built from the view and the
            // captured state.
            case 9:
                View nestBannerAdView = (NestBannerAdView) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                ImpressionCheckListener impressionCheckListener = new ImpressionCheckListener(1, nestBannerAdView, mutableState2);
                nestBannerAdView.getViewTreeObserver().addOnGlobalLayoutListener(impressionCheckListener);
                // The view and its listener go back as a pair tagged 10, so the listener can be
                // reached again after registration.
                return new TaggedPair(10, nestBannerAdView, impressionCheckListener);
            // Draws a vertical gradient whose two points slide as the header collapses. startY
            // moves from 55% of the expanded height to 90% of (collapse range + height). endY
            // moves from 30% of the height to 50.
            case 10:
                Density density = (Density) this.first;
                HomeHeaderState headerState = (HomeHeaderState) this.second;
                DrawBlock drawWithContent = (DrawBlock) p0;
                // Round-trips the expanded height through dp to get a whole pixel count.
                int roundToPx = density.roundToPx(density.toDp(headerState.expandedHeight));
                float heightPx = roundToPx;
                float firstStartY = 0.55f * heightPx;
                float firstEndY = (headerState.collapseRange + roundToPx) * 0.9f;
                float secondStartY = heightPx * 0.3f;
                // Linear interpolation by the collapse fraction: with height 1000, collapse range
                // 200 and fraction 0.5, startY = 550 + 0.5 × 530 = 815 and endY = 300 + 0.5 × (50
                // − 300) = 175.
                float startY = headerState.getCollapseFraction() * (firstEndY - firstStartY) + firstStartY;
                float endY = headerState.getCollapseFraction() * (50.0f - secondStartY) + secondStartY;
                drawWithContent.readDensity();
                Color2[] colors = new Color2[2];
                colors[0] = new Color2(Color2.PRIMARY);
                colors[1] = new Color2(Color2.SECONDARY);
                List listOf = CollectionUtils.listOf(colors);
                DrawScope drawScope = drawWithContent.drawScope;
                // The low 32 bits of the packed size hold the height.
                float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - startY;
                // Both points are measured up from the bottom of the draw area, so with a draw
                // height of 1000 the gradient runs from y 185 to y 825.
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) - endY;
                // Each point is packed with x 0 in the high 32 bits and y in the low 32 bits, the
                // same layout the size uses.
                long start = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(intBitsToFloat) & 0xffffffffL;
                long end = (long) Float.floatToRawIntBits(0.0f) << 32 | 0xffffffffL & Float.floatToRawIntBits(intBitsToFloat2);
                DrawScope.drawRect$default(drawWithContent, new Gradient(listOf, null, start, end), 0L, 0L, 0.0f, null, 62);
                return kotlinUnit;
            // Adds a lifecycle observer bound to the captured state, then returns the holder and
            // the observer as a pair tagged 11.
            case 11:
                LifecycleHolder lifecycleHolder = (LifecycleHolder) this.first;
                MutableState mutableState3 = (MutableState) this.second;
                LifecycleStateObserver lifecycleObserver = new LifecycleStateObserver(mutableState3, 2);
                lifecycleHolder.addObserver(lifecycleObserver);
                return new TaggedPair(11, lifecycleHolder, lifecycleObserver);
            // Calls the captured two-argument callback with the layer and the animator's current
            // value read as a float.
            case 12:
                BinaryInvoker binaryInvoker = (BinaryInvoker) this.first;
                FadeAnimator fadeAnimator = (FadeAnimator) this.second;
                GraphicsLayerState graphicsLayer = (GraphicsLayerState) p0;
                binaryInvoker.invoke(graphicsLayer, ((Number) fadeAnimator.animatable.getValue()).floatValue());
                return kotlinUnit;
            // Scales the layer equally on both axes by the first state's value and sets its alpha
            // from the second state's value. The transform origin is (1.0, 0.5).
            case 13:
                State state = (State) this.first;
                State state2 = (State) this.second;
                GraphicsLayerState graphicsLayer2 = (GraphicsLayerState) p0;
                float floatValue = ((Number) state.getValue()).floatValue();
                graphicsLayer2.setScaleX(floatValue);
                graphicsLayer2.setScaleY(floatValue);
                graphicsLayer2.setAlpha(((Number) state2.getValue()).floatValue());
                graphicsLayer2.setTransformOrigin(TransformOrigins.of(1.0f, 0.5f));
                return kotlinUnit;
            // Sets translation Y to 16 times the density plus the height difference of the two
            // list states. For example, density 2 and heights 300 and 200 give 32 + 100 = 132.
            case 14:
                ListStateHolder listStateHolder = (ListStateHolder) this.first;
                ListStateHolder listStateHolder2 = (ListStateHolder) this.second;
                GraphicsLayerState graphicsLayer3 = (GraphicsLayerState) p0;
                float heightDifference = listStateHolder.getHeight() - listStateHolder2.getHeight();
                graphicsLayer3.setTranslationY(graphicsLayer3.density.getDensity() * 16.0f + heightDifference);
                return kotlinUnit;
            // Lays the measured children out in a row, with child i at x = i times 16 dp in
            // pixels.
            case 15:
                ArrayList arrayList = (ArrayList) this.first;
                MeasureScope measureScope = (MeasureScope) this.second;
                Placement layout2 = (Placement) p0;
                int size = arrayList.size();
                for (int i5 = 0; i5 < size; i5++) {
                    // The pixel step is truncated to int before it is multiplied. At density 1.33,
                    // 16 dp is 21.28 px, so the step becomes 21 and child 3 sits at 63.
                    layout2.place((ListElement) arrayList.get(i5), (int) measureScope.toPx(16.0f) * i5, 0, 0.0f);
                }
                return kotlinUnit;
            // PLAYING and COMPLETED are forwarded under the same names, and every other player
            // state reports IDLE. The holder is marked playing only for PLAYING.
            case 16:
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.first;
                PlaybackListener playbackListener = (PlaybackListener) this.second;
                AdFitVideoAdController.State state3 = (AdFitVideoAdController.State) p0;
                switch (state3) {
                    case PLAYING:
                        nativeAdHolder.setPlaying(true);
                        playbackListener.onStateChanged(PlaybackState.PLAYING);
                        break;
                    case COMPLETED:
                        nativeAdHolder.setPlaying(false);
                        playbackListener.onStateChanged(PlaybackState.COMPLETED);
                        break;
                    default:
                        nativeAdHolder.setPlaying(false);
                        playbackListener.onStateChanged(PlaybackState.IDLE);
                        break;
                }
                return kotlinUnit;
            // Inserts the keyword history row through the writer's dao, together with the
            // cursorable argument.
            case 17:
                HistoryWriter historyWriter = (HistoryWriter) this.first;
                KeywordHistoryDbModel keywordHistoryDbModel = (KeywordHistoryDbModel) this.second;
                Cursorable cursorable = (Cursorable) p0;
                historyWriter.dao.insert(cursorable, keywordHistoryDbModel);
                return kotlinUnit;
            // Always adds the section item. A second item holding the sub-items is added only when
            // the section title is blank and the sub-item list is non-null.
            case 18:
                SectionModel sectionModel = (SectionModel) this.first;
                Function1 function1 = (Function1) this.second;
                LazyItemsBuilder buildList = (LazyItemsBuilder) p0;
                LazyItemsBuilder.addItem$default(buildList, null, new ComposableLambda2(-1140811037, new ComposableScreenLambda(9, sectionModel, function1), true), 3);
                if (StringUtils2.isBlank(sectionModel.title)) {
                    List subItems = sectionModel.subItems;
                    if (subItems != null) {
                        LazyItemsBuilder.addItem$default(buildList, null, new ComposableLambda2(-1351492821, new ComposableScreenLambda(10, subItems, function1), true), 3);
                    }
                }
                return kotlinUnit;
            // Returns a copy of the section model held by the state argument, built with the
            // captured string, false and the captured item list.
            case 19:
                String str2 = (String) this.first;
                ItemList2 itemList22 = (ItemList2) this.second;
                return SectionModel.copy$default((SectionModel) ((StateHolder2) p0).value, str2, false, itemList22, null, 22);
            // Builds the search view model from dependencies in the app, retained and activity
            // components, plus the captured string and sort type.
            case 20:
                String str3 = (String) this.first;
                FeedSortType feedSortType = (FeedSortType) this.second;
                ComponentHolder componentHolder = (ComponentHolder) p0;
                ComponentGraph componentGraph = componentHolder.component;
                AppComponent appComponent = (AppComponent) componentGraph.appComponent;
                // Dependencies are taken from their providers each time this case runs, not when
                // the lambda is created.
                SearchRepository searchRepository = (SearchRepository) appComponent.searchRepositoryProvider.get();
                FeatureFlagUseCase featureFlagUseCase = (FeatureFlagUseCase) appComponent.featureFlagUseCaseProvider.get();
                LastViewableKeyDao lastViewableKeyDao = (LastViewableKeyDao) ((RetainedComponent) componentGraph.retainedComponent).lastViewableKeyDaoProvider.get();
                ActivityComponent activityComponent = (ActivityComponent) componentGraph.activityComponent;
                return new SearchViewModel2(searchRepository, featureFlagUseCase, lastViewableKeyDao, activityComponent.getEventEmitter(), str3, feedSortType, activityComponent.getMultiSearchHistoryStore());
            // Adds one list item per related topic; the key lambda and the content lambda both
            // read the same topic list.
            case 21:
                KeywordSearchPostResultUiState keywordSearchPostResultUiState = (KeywordSearchPostResultUiState) this.first;
                EditorEventListener editorEventListener = (EditorEventListener) this.second;
                LazyItemsBuilder itemListState = (LazyItemsBuilder) p0;
                ItemList2 relatedTopics = keywordSearchPostResultUiState.relatedTopics;
                // The count is read once, before the items are added.
                int size2 = relatedTopics.entries.size();
                ItemKeyLambda itemKeyLambda = new ItemKeyLambda(relatedTopics, 14);
                ItemContentLambda itemContentLambda = new ItemContentLambda(2, relatedTopics, editorEventListener);
                itemListState.addItems(size2, null, itemKeyLambda, new ComposableLambda2(-632812321, itemContentLambda, true));
                return kotlinUnit;
            // Returns the argument's ui state copied with the captured list and a list mode chosen
            // from the option.
            case 22:
                List list = (List) this.first;
                ModeOption modeOption = (ModeOption) this.second;
                KeywordSearchPostResultUiState uiState = (KeywordSearchPostResultUiState) ((StateHolder2) p0).value;
                ItemList2 itemList = ListFactory.toItemList(list);
                // All, recent, top and none map to the fixed modes four, three, two and one, and
                // the custom option carries its value into a custom mode.
                if (modeOption instanceof ModeAllOption) {
                    listMode = ListModeFour.INSTANCE;
                } else if (modeOption instanceof ModeRecentOption) {
                    listMode = ListModeThree.INSTANCE;
                } else if (modeOption instanceof ModeTopOption) {
                    listMode = ListModeTwo.INSTANCE;
                } else if (modeOption instanceof ModeNoneOption) {
                    listMode = ListModeOne.INSTANCE;
                } else if (modeOption instanceof ModeCustomOption) {
                    listMode = new ListModeCustom(((ModeCustomOption) modeOption).value);
                } else if (!(modeOption instanceof ModeIgnoredOption)) {
                    ErrorLogger.logError();
                    return null;
                }
                return KeywordSearchPostResultUiState.copy$default(uiState, null, null, null, itemList, listMode, 7);
            // Maps each captured community user to a user, then pairs the new list with a mode.
            // The mode is chosen exactly as in case 22, over the result option types.
            case 23:
                List list2 = (List) this.first;
                ResultModeOption resultModeOption = (ResultModeOption) this.second;
                Iterable iterable = list2;
                ArrayList users = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (CommunityUserModel communityUserModel : (Iterable<CommunityUserModel>) iterable) {
                    users.add(UserMapper.toUser(communityUserModel));
                }
                ItemList2 userList = new ItemList2(users);
                if (resultModeOption instanceof ResultModeAllOption) {
                    listMode = ListModeFour.INSTANCE;
                } else if (resultModeOption instanceof ResultModeRecentOption) {
                    listMode = ListModeThree.INSTANCE;
                } else if (resultModeOption instanceof ResultModeTopOption) {
                    listMode = ListModeTwo.INSTANCE;
                } else if (resultModeOption instanceof ResultModeNoneOption) {
                    listMode = ListModeOne.INSTANCE;
                } else if (resultModeOption instanceof ResultModeCustomOption) {
                    listMode = new ListModeCustom(((ResultModeCustomOption) resultModeOption).value);
                } else if (!(resultModeOption instanceof ResultModeIgnoredOption)) {
                    ErrorLogger.logError();
                    return null;
                }
                return new ResultState2(userList, listMode);
            // Registers the input and result routes, both built from the captured navigation
            // controller and callback.
            case 24:
                SearchNavController navController = (SearchNavController) this.first;
                Function0 function0 = (Function0) this.second;
                RouteGraphBuilder routeGraphBuilder = (RouteGraphBuilder) p0;
                // The input route takes only the keyword, as a path argument.
                List inputArguments = CollectionUtils.listOfSingle(NavArgs.argument("extra_keyword", new RetryEvent(5)));
                SearchRouteContent inputContent = new SearchRouteContent(navController, function0, 1);
                RouteGraphBuilders.composable(routeGraphBuilder, "input_route/{extra_keyword}", inputArguments, new ComposableLambda2(30095273, inputContent, true), 252);
                // The result route takes the keyword in the path and the initial tab as a query
                // argument; each argument name matches its placeholder in the route pattern.
                List resultArguments = CollectionUtils.listOf(new NavArgument[]{NavArgs.argument("extra_keyword", new RetryEvent(6)),
                        NavArgs.argument("extra_initial_tab", new RetryEvent(3))});
                SearchRouteContent resultContent = new SearchRouteContent(navController, function0, 0);
                RouteGraphBuilders.composable(routeGraphBuilder, "result_route/{extra_keyword}?extra_initial_tab={extra_initial_tab}", resultArguments,
                        new ComposableLambda2(281906450, resultContent, true), 252);
                return kotlinUnit;
            // Launches a coroutine in the scope obtained from the owner's lifecycle, running a
            // suspend lambda built from the two-argument callback and the owner.
            case 25:
                BinaryInvoker binaryInvoker2 = (BinaryInvoker) this.first;
                Function1 function12 = (Function1) this.second;
                LifecycleOwnerImpl lifecycleOwner = (LifecycleOwnerImpl) p0;
                CoroutineJob job = CoroutineLauncher.launch(SanctionComposables.getOrInit(lifecycleOwner.lifecycle), null, null, new MultiStateSuspendLambda(binaryInvoker2, lifecycleOwner, null, 23), 3);
                // Returns the owner, the one-argument callback and the launched job bound
                // together.
                return new OwnerJobBinding(lifecycleOwner, function12, lifecycleOwner, job);
            // Describes a two-element structure in which the key element is added before the value
            // element, each with the descriptor of its own serializer.
            case 26:
                Serializer keySerializer = (Serializer) this.first;
                Serializer valueSerializer = (Serializer) this.second;
                SerialDescriptorBuilder buildSerialDescriptor = (SerialDescriptorBuilder) p0;
                SerialDescriptorBuilder.addElement$default(buildSerialDescriptor, "key", keySerializer.getDescriptor());
                SerialDescriptorBuilder.addElement$default(buildSerialDescriptor, "value", valueSerializer.getDescriptor());
                return kotlinUnit;
            // Writes the lookup result through the store's dao, together with the cursorable
            // argument.
            case 27:
                LookupStore lookupStore = (LookupStore) this.first;
                LookupResult lookupResult = (LookupResult) this.second;
                Cursorable cursorable2 = (Cursorable) p0;
                lookupStore.dao.write(cursorable2, lookupResult);
                return kotlinUnit;
            // Inserts the music history row into the repository's cache, together with the
            // cursorable argument.
            case 28:
                HistoryRepository historyRepository = (HistoryRepository) this.first;
                MusicHistoryDbModel musicHistoryDbModel = (MusicHistoryDbModel) this.second;
                Cursorable cursorable3 = (Cursorable) p0;
                historyRepository.cache.insert(cursorable3, musicHistoryDbModel);
                return kotlinUnit;
            // Any id not matched above binds the subscription item argument and the wrapper's item
            // to the view.
            default:
                BrowserView browserView4 = (BrowserView) this.first;
                ItemWrapper itemWrapper = (ItemWrapper) this.second;
                SubscriptionItemUiModel subscriptionItem = (SubscriptionItemUiModel) p0;
                browserView4.bindItem(subscriptionItem, itemWrapper.item);
                return kotlinUnit;
        }
    }

    /**
     * Takes the second capture first, then the view as the first capture, then the case number.
     */
    public FeedSlotActionLambda(Object second, BrowserView browserView, int id) {
        this.id = id;
        this.second = second;
        this.first = browserView;
    }
}
