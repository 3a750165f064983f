/*
 * Packs six unrelated callbacks into one Function1. The constructor captures five untyped
 * arguments plus a mode, and invoke casts those arguments and its own parameter to the types that
 * mode expects. Mode 0 registers three screens on a route graph builder. Mode 1 reacts to a camera
 * permission result. Mode 2 and the default branch fill lazy lists. Mode 3 routes per-post click
 * events, mode 4 turns a post menu choice into an event, and mode 5 handles an action button tap.
 * Every branch returns KotlinUnit.INSTANCE except an unsupported menu action in mode 4.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

public final class ActionDispatcher5 implements Function1 {
    // Selects which of the lambda bodies below runs
    public final int mode;
    /**
     * The five arguments have no fixed type and each mode casts them by position, so arguments in
     * the wrong order or for the wrong mode fail with ClassCastException only when invoke runs.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;

    /**
     * The mode comes last, after the five captured arguments, and nothing is validated here.
     */
    public ActionDispatcher5(Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, int mode) {
        this.mode = mode;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
    }

    @Override
    public final Object invoke(Object param) {
        // This is the shared return value for the branches; unitResult stays null and is returned
        // only from the unsupported-action path of mode 4.
        KotlinUnit result = KotlinUnit.INSTANCE;
        KotlinUnit unitResult = null;
        
        switch (this.mode) {
            case 0: {
                CustomerServiceViewModel viewModel = (CustomerServiceViewModel) this.firstArg;
                SessionState session = (SessionState) this.secondArg;
                State state1 = (State) this.thirdArg;
                State state2 = (State) this.fourthArg;
                State state3 = (State) this.fifthArg;
                RouteGraphBuilder builder = (RouteGraphBuilder) param;
                // Dereferencing the parameter makes a null builder fail at once with
                // NullPointerException.
                builder.getClass();
                
                // Each entry pairs a route name with a composable wrapping a lambda built from the
                // session and one state: Info also uses the view model and state1, while the two
                // history routes use state2 and state3.
                SwitchLambda5 infoLambda = new SwitchLambda5(viewModel, 4, session, state1);
                MiscUtils2.registerFilter(builder, "Info", null,
                        new ComposableLambda2(-804490556, infoLambda, true), 254);
                
                // Both history routes share HistoryTabLambda and differ in the trailing variant
                // and the state they read: 0 for scheme history and 1 for push-processing history.
                HistoryTabLambda schemeHistoryLambda = new HistoryTabLambda(session, state2, 0);
                MiscUtils2.registerFilter(builder, "SchemeHistory", null,
                        new ComposableLambda2(1272820859, schemeHistoryLambda, true), 254);
                
                HistoryTabLambda pushHistoryLambda = new HistoryTabLambda(session, state3, 1);
                MiscUtils2.registerFilter(builder, "PushProcessingHistory", null,
                        new ComposableLambda2(-2056583620, pushHistoryLambda, true), 254);
                
                return result;
            }
            case 1: {
                Context context = (Context) this.firstArg;
                LauncherCallback launcher = (LauncherCallback) this.secondArg;
                MutableState pathState = (MutableState) this.thirdArg;
                MutableState uriState = (MutableState) this.fourthArg;
                MutableState rejectedState = (MutableState) this.fifthArg;
                
                // The parameter is the permission grant flag; false only sets rejectedState to
                // TRUE, and nothing is launched.
                if ((Boolean) param) {
                    context.getClass();
                    File cacheDir = new File(context.getCacheDir(), "community_editor/camera");
                    // Creates community_editor/camera under the app cache directory if it is
                    // missing.
                    cacheDir.mkdirs();
                    // The file name combines the current wall-clock time in milliseconds with the
                    // camera_photo_ and .jpg strings.
                    File photoFile = new File(cacheDir, FragmentEffectUtils
                            .concatWithLongAndSuffix(System.currentTimeMillis(), "camera_photo_", ".jpg"));
                    // The absolute path and the content URI string are both saved into state
                    // before the launcher receives the URI, so both are set by the time the
                    // capture flow starts.
                    pathState.setValue(photoFile.getAbsolutePath());
                    // The FileProvider authority is the package name plus .file_provider;
                    // getUriForFile throws IllegalArgumentException if no provider with that
                    // authority covers the file's path.
                    Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".file_provider", photoFile);
                    uriState.setValue(uri.toString());
                    launcher.deliver(uri);
                } else {
                    rejectedState.setValue(Boolean.TRUE);
                }
                return result;
            }
            case 2: {
                ResultState2 resultState = (ResultState2) this.firstArg;
                String editMode = (String) this.secondArg;
                EditorEventListener eventListener = (EditorEventListener) this.thirdArg;
                Function1 menuCallback = (Function1) this.fourthArg;
                Function1 otherCallback = (Function1) this.fifthArg;
                LazyItemsBuilder listBuilder = (LazyItemsBuilder) param;
                listBuilder.getClass();
                
                // The same itemList supplies the count, the key lambda and the item renderer, so
                // all three stay aligned by index.
                ItemList2 mediaItems = resultState.itemList;
                
                RetryEvent errorHandler = new RetryEvent(1);
                int itemCount = mediaItems.items.size();
                DispatchLambda4 itemsLambda = new DispatchLambda4(2, errorHandler, mediaItems);
                ItemKeyLambda keyProvider = new ItemKeyLambda(mediaItems, 15);
                ComposableListItemLambda itemsRenderLambda = new ComposableListItemLambda(mediaItems, editMode, eventListener, menuCallback, 1);
                listBuilder.addItems(itemCount, itemsLambda, keyProvider,
                        new ComposableLambda2(-632812321, itemsRenderLambda, true));
                
                PagingLoadState source = resultState.source;
                // At most one footer item is appended, chosen in this order: general error,
                // network error, loading, then space for the floating button when needsFabSpace is
                // true; any other source adds no footer. For example, a PagingLoadingState adds
                // only the loading_more item.
                if (source instanceof PagingErrorState) {
                    // The general error screen gets resultState as well as otherCallback, while
                    // the network error screen gets only otherCallback.
                    ComposableScreenLambda errorScreenLambda = new ComposableScreenLambda(13, resultState, otherCallback);
                    LazyItemsBuilder.addItem(listBuilder, "error-general",
                            new ComposableLambda2(512850728, errorScreenLambda, true), 2);
                } else if (source instanceof PagingNetworkErrorState) {
                    ScreenContentLambda2 networkErrorLambda = new ScreenContentLambda2(6, otherCallback);
                    LazyItemsBuilder.addItem(listBuilder, "error-network",
                            new ComposableLambda2(-1623221679, networkErrorLambda, true), 2);
                } else if (source instanceof PagingLoadingState) {
                    LazyItemsBuilder.addItem(listBuilder, "loading_more", ListFooterContents.LOADING, 2);
                } else if (source.needsFabSpace()) {
                    LazyItemsBuilder.addItem(listBuilder, "room-for-fab", ListFooterContents.FAB_SPACE, 2);
                }
                
                return result;
            }
            case 3: {
                PostUiModel post = (PostUiModel) this.firstArg;
                EditorEventListener eventListener = (EditorEventListener) this.secondArg;
                Function1 contentCallback = (Function1) this.thirdArg;
                Function1 otherContentCallback = (Function1) this.fourthArg;
                Function1 stateCallback = (Function1) this.fifthArg;
                DeleteEvent deleteEvent = (DeleteEvent) param;
                deleteEvent.getClass();
                
                // Each of the five checks needs both a matching event type and a postId equal to
                // this post's id. An event of a handled type that belongs to another post falls
                // through to otherContentCallback at the end.
                if (deleteEvent instanceof DeleteButtonClick && UiComposablesKt.areEqual(((DeleteButtonClick) deleteEvent).postId, post.id)) {
                    String postId = ((DeleteButtonClick) deleteEvent).postId;
                    // Unlike the four checks below, a delete click is not mapped through
                    // ContentActionMapper; it goes straight to onPhotoAdded with a wrapper around
                    // stateCallback.
                    eventListener.onPhotoAdded(postId, new StateForwardingFunction(7, stateCallback));
                    return result;
                }
                
                if (deleteEvent instanceof LikeButtonClick && UiComposablesKt.areEqual(((LikeButtonClick) deleteEvent).postId, post.id)) {
                    String likePostId = ((LikeButtonClick) deleteEvent).postId;
                    // Like and dislike clicks first send their mapped ContentAction, when the
                    // mapper returns one, to contentCallback, then call onMediaRemoved. The
                    // wrapper variant is 8 for like and 9 for dislike.
                    ContentAction mediaAction = ContentActionMapper.fromEvent(deleteEvent);
                    if (mediaAction != null) {
                        contentCallback.invoke(mediaAction);
                    }
                    eventListener.onMediaRemoved(likePostId, new StateForwardingFunction(8, stateCallback));
                    return result;
                }
                
                if (deleteEvent instanceof DislikeButtonClick && UiComposablesKt.areEqual(((DislikeButtonClick) deleteEvent).postId, post.id)) {
                    String dislikePostId = ((DislikeButtonClick) deleteEvent).postId;
                    ContentAction contentAction = ContentActionMapper.fromEvent(deleteEvent);
                    if (contentAction != null) {
                        contentCallback.invoke(contentAction);
                    }
                    eventListener.onMediaRemoved(dislikePostId, new StateForwardingFunction(9, stateCallback));
                    return result;
                }
                
                if (deleteEvent instanceof UserAttachmentClick && UiComposablesKt.areEqual(((UserAttachmentClick) deleteEvent).postId, post.id)) {
                    String attachmentPostId = ((UserAttachmentClick) deleteEvent).postId;
                    ContentAction attachAction = ContentActionMapper.fromEvent(deleteEvent);
                    if (attachAction != null) {
                        contentCallback.invoke(attachAction);
                    }
                    UserUiModel actionUser = ((UserAttachmentClick) deleteEvent).user;
                    // onAttachmentRemoved takes the callback first, then the user from the event,
                    // then the post id; the remove click below calls it the same way with variant
                    // 11.
                    eventListener.onAttachmentRemoved(new StateForwardingFunction(10, stateCallback), actionUser, attachmentPostId);
                    return result;
                }
                
                if (deleteEvent instanceof UserRemoveClick && UiComposablesKt.areEqual(((UserRemoveClick) deleteEvent).postId, post.id)) {
                    String removePostId = ((UserRemoveClick) deleteEvent).postId;
                    ContentAction removeAction = ContentActionMapper.fromEvent(deleteEvent);
                    if (removeAction != null) {
                        contentCallback.invoke(removeAction);
                    }
                    UserUiModel removeUser = ((UserRemoveClick) deleteEvent).user;
                    eventListener.onAttachmentRemoved(new StateForwardingFunction(11, stateCallback), removeUser, removePostId);
                    return result;
                }
                
                // Any event not consumed above is passed on unchanged, including other event types
                // and handled types for other posts.
                otherContentCallback.invoke(deleteEvent);
                return result;
            }
            case 4: {
                Function1 eventHandler = (Function1) this.firstArg;
                String postId = (String) this.secondArg;
                String contentId = (String) this.thirdArg;
                String actionData = (String) this.fourthArg;
                UserUiModel userData = (UserUiModel) this.fifthArg;
                PostMenuAction actionType = (PostMenuAction) param;
                actionType.getClass();
                
                // Dispatch is by ordinal, so reordering the PostMenuAction constants changes which
                // event is sent. Ordinals 5, 6 and 7, and any ordinal above 11, reach the default
                // branch. For example, ordinal 6 calls unsupportedValue, and if that returns,
                // invoke yields null instead of Unit.
                switch (actionType.ordinal()) {
                    case 0:
                        // Only ordinal 0 carries actionData; ordinal 4 uses only the user, and
                        // ordinals 10 and 11 use only the post id.
                        eventHandler.invoke(new PostDataActionClick(postId, contentId, actionData));
                        break;
                    case 1:
                        eventHandler.invoke(new DeleteButtonClick(postId, contentId));
                        break;
                    case 2:
                        eventHandler.invoke(new PostMenuClick(postId, contentId));
                        break;
                    case 3:
                        eventHandler.invoke(new PostMenuSecondaryClick(postId, contentId));
                        break;
                    case 4:
                        eventHandler.invoke(new UserMenuClick(userData));
                        break;
                    case 8:
                        eventHandler.invoke(new PinButtonClick(postId, contentId));
                        break;
                    case 9:
                        eventHandler.invoke(new PostMenuExtraClick(postId, contentId));
                        break;
                    case 10:
                        eventHandler.invoke(new AiInfoClickEvent(postId));
                        break;
                    case 11:
                        eventHandler.invoke(new PaidPromotionInfoClick(postId));
                        break;
                    default:
                        ErrorUtils.unsupportedValue("\uc9c0\uc6d0\ud558\uc9c0 \uc54a\ub294 \uc561\uc158 : ", actionType);
                        return unitResult;
                }
                
                return result;
            }
            case 5: {
                Function1 clickLogger = (Function1) this.firstArg;
                List actionButtons = (List) this.secondArg;
                CoroutineScope scope = (CoroutineScope) this.thirdArg;
                ListStateHolder listState = (ListStateHolder) this.fourthArg;
                Flow6 shareHandler = (Flow6) this.fifthArg;
                // Unboxing throws NullPointerException on a null parameter, and an index outside
                // actionButtons makes the get below throw IndexOutOfBoundsException.
                int index = (Integer) param;
                
                // The click is logged with the tapped button's log type before any change to the
                // selection.
                clickLogger.invoke(new SendClickLog(((ActionButtonItem) actionButtons.get(index)).clickLogType));
                
                // Tapping the index that is already selected launches a TrackingCoroutine in scope
                // with the share handler and list state; any other index simply becomes the
                // selection. With index 2 selected, tapping 2 launches the coroutine and tapping 3
                // calls selectIndex(3).
                if (listState.getSelectedIndex() == index) {
                    CoroutineLauncher.launch(scope, null, null,
                            new TrackingCoroutine(shareHandler, listState, null, 24), 3);
                } else {
                    listState.selectIndex(index);
                }
                
                return result;
            }
            default: {
                // Reached for mode 6 and for any other value not matched above.
                VideoState2 videoState = (VideoState2) this.firstArg;
                Function1 postCallback = (Function1) this.secondArg;
                AppFeatureHub featureHub = (AppFeatureHub) this.thirdArg;
                EditorEventListener eventListener = (EditorEventListener) this.fourthArg;
                Function1 navigationCallback = (Function1) this.fifthArg;
                LazyItemsBuilder listBuilder = (LazyItemsBuilder) param;
                listBuilder.getClass();
                
                PostUiModel currentPost = videoState.post;
                CommunityFeedUiModel feedData = videoState.feed;
                
                // The submission post item, keyed submission_post, is added ahead of the feed
                // items and only when the state has a post.
                if (currentPost != null) {
                    ComposeSlotLambda postLambda = new ComposeSlotLambda(videoState, eventListener, navigationCallback, postCallback, 5);
                    LazyItemsBuilder.addItem(listBuilder, "submission_post",
                            new ComposableLambda2(527322043, postLambda, true), 2);
                }
                
                // Six of the callbacks passed here wrap navigationCallback in differently numbered
                // variants. The other arguments are postCallback, the feature hub's primary value
                // cast to ActionParams, and a DatabaseTaskDispatcher.
                FeedListItems.addFeedItems(listBuilder, feedData.contents, postCallback,
                        new SettingsEventLambda(17, navigationCallback),
                        new StateForwardingFunction(23, navigationCallback),
                        new CallbackLambda(28, navigationCallback),
                        (ActionParams) featureHub.primary,
                        new SettingsEventLambda(18, navigationCallback),
                        new SettingsEventLambda(19, navigationCallback),
                        new StateForwardingFunction(24, navigationCallback),
                        new DatabaseTaskDispatcher(21));
                // The footer receives whether more pages exist and whether the feed already has
                // items, and its callback also wraps navigationCallback.
                FeedListItems.addFooter(listBuilder, videoState.hasMore,
                        !feedData.contents.items.isEmpty(),
                        new CallbackLambda(29, navigationCallback));
                
                return result;
            }
        }
    }
}
