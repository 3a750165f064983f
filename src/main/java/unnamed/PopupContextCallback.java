/*
 * Single Function1 class that serves many unrelated callbacks: caseIndex, set by the constructor,
 * picks one branch of invoke, and the four captured slots hold whatever that branch needs.
 * Branches range from screen-event and editor-event dispatch, through lazy-list item builders and
 * state reducers that return new state objects, to a database update, completion of a deferred
 * result and a throttled seek. The two typed constructors fix cases 20 and 0, and the generic one
 * takes any index. invoke reads the slots into locals in a permuted order, so slot meaning must be
 * traced case by case.
 */
package unnamed;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.paging.compose.LazyFoundationExtensionsKt;
import androidx.paging.compose.LazyPagingItems;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import org.orbitmvi.orbit.syntax.IntentContext;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;

import com.tellador.flux.sdk.FluxSDK;
import com.kakao.sdk.auth.model.OAuthToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.utils.ContextExtKt;
import net.daum.android.daum.core.ui.utils.DaumString;

public final class PopupContextCallback implements Function1 {
    /**
     * Fixed at construction and read only by the switch in invoke; each case casts the captured
     * slots its own way, so a slot of the wrong type fails with ClassCastException only when that
     * case runs.
     */
    public final int caseIndex;
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;

    /**
     * Fixed to case 20: function0 lands in captured1 and the three long states in captured0,
     * captured2 and captured3, matching how case 20 reads them back.
     */
    public PopupContextCallback(Function0 function0, MutableLongState longHolder, MutableLongState longHolder2, MutableLongState longHolder3) {
        this.caseIndex = 20;
        this.captured1 = function0;
        this.captured0 = longHolder;
        this.captured2 = longHolder2;
        this.captured3 = longHolder3;
    }

    /**
     * Fixed to case 0; the context goes into captured3 and function02 into captured2, which case 0
     * reads back through obj3 and obj4.
     */
    public PopupContextCallback(ComposeHostFragment composeHostFragment, Function0 function0, Context context, Function0 function02) {
        this.caseIndex = 0;
        this.captured0 = composeHostFragment;
        this.captured1 = function0;
        this.captured3 = context;
        this.captured2 = function02;
    }

    /**
     * i becomes caseIndex. Any value that matches no case, including values above 21 or below 0,
     * runs the default branch. Case 3, the community tab's result handler, is
     * CommunityTabResultCallback.
     */
    public PopupContextCallback(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.captured0 = obj;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit kotlinUnit = Unit.INSTANCE;
        // Locals map as obj2 = captured0, obj5 = captured1, obj4 = captured2, obj3 = captured3;
        // every case below reads the slots through these names.
        Object obj2 = this.captured0;
        Object obj3 = this.captured3;
        Object obj4 = this.captured2;
        Object obj5 = this.captured1;
        // Side-effect cases return Unit. Cases 11 and 14 return a new state object. Null is
        // returned only after the unsupported-chip warning; an unmatched type throws
        // NoWhenBranchMatchedException.
        switch (this.caseIndex) {
            // A dismiss event closes and reports through the fragment; an action event first runs
            // captured1, then launches the action task with the context in a fresh scope, and only
            // when that job completes does the completion handler run with captured2 and the
            // fragment. Any other event type throws.
            case 0:
                ScreenEvent event = (ScreenEvent) obj;
                boolean z = event.equals(DismissEvent.INSTANCE);
                ComposeHostFragment composeHostFragment = (ComposeHostFragment) obj2;
                if (!z) {
                    if (!(event instanceof ActionEvent)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((Function0) obj5).invoke();
                    BuildersKt.launch(ScopeFactory.newScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ActionEventTask((Context) obj3, event, null, 1)).invokeOnCompletion(new LambdaDispatcher2(12, (Function0) obj4, composeHostFragment));
                } else {
                    composeHostFragment.dismissAndReport();
                }
                return kotlinUnit;
            case 1:
                SelectionHolder selectionHolder = (SelectionHolder) obj;
                Function1 function1 = (Function1) obj2;
                // The mapped action, when the mapper yields one, goes to captured0 before the
                // type-specific call below, so both can fire for the same event.
                ContentAction action = ActionMapper.toAction(selectionHolder);
                if (action != null) {
                    function1.invoke(action);
                }
                boolean z2 = selectionHolder instanceof ReplyButtonClick;
                Function2 binaryInvoker = (Function2) obj4;
                Function1 function12 = (Function1) obj3;
                EditorEventListener editorEventListener = (EditorEventListener) obj5;
                if (z2) {
                    editorEventListener.onItemMoved(((ReplyButtonClick) selectionHolder).postId, null);
                } else if (selectionHolder instanceof CommentButtonClickEvent) {
                    editorEventListener.onToggleChanged(((CommentButtonClickEvent) selectionHolder).postId, true);
                } else if (selectionHolder instanceof DeleteButtonClick) {
                    editorEventListener.onPhotoAdded(((DeleteButtonClick) selectionHolder).postId, null);
                } else if (selectionHolder instanceof DislikeButtonClick) {
                    editorEventListener.onMediaRemoved(((DislikeButtonClick) selectionHolder).postId, null);
                } else if (selectionHolder instanceof LikeButtonClick) {
                    editorEventListener.onMediaRemoved(((LikeButtonClick) selectionHolder).postId, null);
                } else if (selectionHolder instanceof EditButtonClick) {
                    EditButtonClick editButtonClick = (EditButtonClick) selectionHolder;
                    binaryInvoker.invoke(editButtonClick.postId, editButtonClick.content);
                } else if (selectionHolder instanceof ContentChangedEvent) {
                    editorEventListener.onTitleChanged(((ContentChangedEvent) selectionHolder).postId);
                } else if (selectionHolder instanceof FollowButtonClick) {
                    editorEventListener.onKeyValueChanged(((FollowButtonClick) selectionHolder).postId, null);
                } else if (selectionHolder instanceof MentionClick) {
                    MentionClick mentionClick = (MentionClick) selectionHolder;
                    editorEventListener.onAttachmentRemoved(null, mentionClick.userId, mentionClick.postId);
                } else if (selectionHolder instanceof LinkClick) {
                    LinkClick linkClick = (LinkClick) selectionHolder;
                    editorEventListener.onAttachmentRemoved(null, linkClick.userId, linkClick.postId);
                } else if (selectionHolder instanceof ShareButtonClick) {
                    function12.invoke(((ShareButtonClick) selectionHolder).url);
                } else if (selectionHolder instanceof TopicClick) {
                    editorEventListener.onMentionAdded(((TopicClick) selectionHolder).postId);
                } else if (selectionHolder instanceof AiInfoClickEvent) {
                    editorEventListener.onDismiss();
                } else if (selectionHolder instanceof PaidPromotionInfoClick) {
                    editorEventListener.onComplete();
                } else if (!(selectionHolder instanceof PinButtonClick) && !(selectionHolder instanceof ReportButtonClick) && !(selectionHolder instanceof RepostMenuClick) && !(selectionHolder instanceof BlockButtonClick)) {
                    throw new NoWhenBranchMatchedException();
                }
                return kotlinUnit;
            case 2:
                LazyListScope addItems = (LazyListScope) obj;
                SectionState sectionState = (SectionState) obj2;
                Function1 function13 = (Function1) obj5;
                AppFeatureHub appFeatureHub = (AppFeatureHub) obj4;
                Function1 function14 = (Function1) obj3;
                // Every callback passed here wraps the same captured3 function, so all section
                // actions funnel through one handler; the primary params come from the feature hub
                // in captured2.
                SectionItems.addSection(addItems, sectionState.header.header, function13, new SettingsEventLambda(2, function14), new ActionLambda(0, function14), new NavigateAction(0, function14), (ActionParams) appFeatureHub.primary, new SettingsEventLambda(0, function14), new SettingsEventLambda(1, function14), new ActionLambda(1, function14), new ActionLambda(2, function14));
                // Added after the section so the footer follows it; the flag is true only when the
                // header section has at least one item.
                SectionItems.addHeader(addItems, sectionState.footer, !sectionState.header.header.items.isEmpty(), new NavigateAction(1, function14));
                return kotlinUnit;
            case 4:
                OAuthToken token = (OAuthToken) obj;
                // Launches the login handler in the application-wide scope with the token, the
                // string from captured1, both result callbacks and the activity.
                BuildersKt.launch(ApplicationScope.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KakaoLoginHandler((String) obj5, token, (ResultCallback) obj4, (Activity) obj2, (ResultCallback) obj3, null));
                return kotlinUnit;
            case 5:
                OAuthToken token2 = (OAuthToken) obj;
                // Same launch as case 4, with identical slot use.
                BuildersKt.launch(ApplicationScope.scope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new KakaoLoginHandler((String) obj5, token2, (ResultCallback) obj4, (Activity) obj2, (ResultCallback) obj3, null));
                return kotlinUnit;
            case 6:
                ViewGroup container = (FrameLayout) obj;
                // Clearing first leaves the container holding only the card attached next, even if
                // this runs again on the same layout.
                container.removeAllViews();
                ((OverlayPresenter) obj2).attachDynamicCardContent(container, Logger4.errors, new CardCallbacks(new MultiLambda2(27, (Function2) obj4, (ComposeCardModel) obj3), (Function1) obj5, null, null, null));
                return kotlinUnit;
            case 7:
                // Same steps as case 6, but with the alternate card model.
                ViewGroup container2 = (FrameLayout) obj;
                container2.removeAllViews();
                ((OverlayPresenter) obj2).attachDynamicCardContent(container2, Logger4.errors, new CardCallbacks(new MultiLambda2(28, (Function2) obj4, (ComposeCardAltModel) obj3), (Function1) obj5, null, null, null));
                return kotlinUnit;
            case 8:
                ViewGroup container3 = (FrameLayout) obj;
                container3.removeAllViews();
                // Unlike cases 6 and 7, this card attaches with the default spec rather than the
                // error spec.
                CardCallbacks cardCallbacks = new CardCallbacks(new MultiLambda2(29, (Function2) obj4, (ComposeCardExtraModel) obj3), (Function1) obj5, null, null, null);
                ((OverlayPresenter) obj2).attachDynamicCardContent(container3, Logger4.defaultSpec, cardCallbacks);
                return kotlinUnit;
            case 9:
                LazyListScope addItems2 = (LazyListScope) obj;
                ItemList2 topics = ((HorizontalTopicsUiModel) obj2).topics;
                SwitchAction switchAction = new SwitchAction(16);
                // The count, key lambda, type lambda and item lambda all read the same topics
                // list, so position n resolves to the same topic in each.
                int size = topics.items.size();
                IndexKeyLambda keyLambda = new IndexKeyLambda(29, switchAction, topics);
                IndexTypeLambda typeLambda = new IndexTypeLambda(topics, 11);
                ComposableListItemLambda itemLambda = new ComposableListItemLambda(topics, (ActionParams) obj5, (Function2) obj4, (Function2) obj3, 0);
                addItems2.items(size, keyLambda, typeLambda, ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemLambda));
                return kotlinUnit;
            case 10:
                Integer num = (Integer) obj;
                // Stores the selected index, resets the second int state to 0, then reports the
                // index with the label of the tab at that index, so the index must be valid for
                // the tab list in captured1.
                int intValue = num;
                MutableIntState listStateHolder = (MutableIntState) obj4;
                listStateHolder.setIntValue(intValue);
                ((MutableIntState) obj3).setIntValue(0);
                ((Function2) obj2).invoke(num, ((HotContentsTabUiModel) ((ItemList2) obj5).items.get(intValue)).label);
                return kotlinUnit;
            case 11:
                IntentContext updateState = (IntentContext) obj;
                TrendState trendState = (TrendState) updateState.getState();
                RefreshType refreshType = (RefreshType) obj2;
                RefreshAction refreshAction;
                // Maps each refresh type to its action one to one, carrying the section id over
                // for a section refresh; an unknown subtype throws instead of defaulting.
                if (refreshType instanceof RefreshAllType) {
                    refreshAction = RefreshAllAction.INSTANCE;
                } else if (refreshType instanceof RefreshNoneType) {
                    refreshAction = RefreshNoneAction.INSTANCE;
                } else if (refreshType instanceof RefreshSectionType) {
                    refreshAction = new RefreshSectionAction(((RefreshSectionType) refreshType).sectionId);
                } else if (refreshType instanceof RefreshTopType) {
                    refreshAction = RefreshTopAction.INSTANCE;
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                RefreshAction refreshAction2 = refreshAction;
                PoolLoadingState poolLoadingState = (PoolLoadingState) obj4;
                // Each pool collection is copied into a fresh list before wrapping, so the new
                // state holds a snapshot rather than the live loading-state collections.
                ItemList2 itemList2 = new ItemList2(CollectionsKt.toList((Iterable) poolLoadingState.loadingPoolCodes));
                ItemList2 itemList22 = new ItemList2(CollectionsKt.toList((Iterable) poolLoadingState.failedPoolCodes));
                ItemList2 itemList23 = new ItemList2(CollectionsKt.toList((Iterable) poolLoadingState.loadedPoolCodes));
                ItemList2 itemList24 = new ItemList2(CollectionsKt.toList((Iterable) poolLoadingState.loadingMoreSectionIds));
                // Content keys go through the view model's groupByKey, unlike the pool codes,
                // which stay flat lists; the tab list from captured1 is passed on as is.
                TrendTabsViewModel trendTabsViewModel = (TrendTabsViewModel) obj3;
                // Builds and returns a new TrendState rather than Unit.
                return TrendState.create(trendState, refreshAction2, null, (ItemList2) obj5, itemList2, itemList22, itemList23, itemList24, TrendTabsViewModel.groupByKey(trendTabsViewModel, poolLoadingState.loadingContentKeys), TrendTabsViewModel.groupByKey(trendTabsViewModel, poolLoadingState.failedContentKeys), TrendTabsViewModel.groupByKey(trendTabsViewModel, poolLoadingState.loadedContentKeys), 2);
            case 12:
                SQLiteConnection query = (SQLiteConnection) obj;
                // Parameters bind in order: timestamp from captured0, album title from captured1,
                // track title from captured2, artist from captured3.
                SQLiteStatement prepare = query.prepare("UPDATE historyMusic SET timestamp = ? WHERE album_title = ? AND track_title = ? AND artist = ?");
                try {
                    prepare.bindText(1, (String) obj2);
                    String str = (String) obj5;
                    // A null field binds SQL NULL; since column = NULL is never true in SQL, a
                    // call with any null field updates no row.
                    if (str == null) {
                        prepare.bindNull(2);
                    } else {
                        prepare.bindText(2, str);
                    }
                    String str2 = (String) obj4;
                    if (str2 == null) {
                        prepare.bindNull(3);
                    } else {
                        prepare.bindText(3, str2);
                    }
                    String str3 = (String) obj3;
                    if (str3 == null) {
                        prepare.bindNull(4);
                    } else {
                        prepare.bindText(4, str3);
                    }
                    // step runs the update once, and the finally block closes the statement
                    // whether binding or step throws.
                    prepare.step();
                    return kotlinUnit;
                } finally {
                    prepare.close();
                }
            case 13:
                ModifierHolder modifierHolder = (ModifierHolder) obj;
                Function1 function15 = (Function1) obj2;
                boolean z3 = modifierHolder instanceof PollVote;
                Function1 function16 = (Function1) obj4;
                EditorEventListener editorEventListener2 = (EditorEventListener) obj5;
                if (z3) {
                    // The mapped action is sent only when the mapper returns one; the listener and
                    // the result callback always run for a vote, both with the poll id first and
                    // the voted item id second.
                    ContentAction action2 = ActionMapper.toPollAction(modifierHolder);
                    if (action2 != null) {
                        function15.invoke(action2);
                    }
                    PollVote pollVote = (PollVote) modifierHolder;
                    String str4 = pollVote.votedItemId;
                    String str5 = pollVote.pollId;
                    editorEventListener2.onTextReplaced(str5, str4);
                    function16.invoke(new PollVoteResult(str5, str4));
                } else if (modifierHolder instanceof PollCancelVote) {
                    // A cancel follows the same steps but calls onRangeChanged and emits a cancel
                    // result; any other modifier goes unchanged to captured3.
                    ContentAction action3 = ActionMapper.toPollAction(modifierHolder);
                    if (action3 != null) {
                        function15.invoke(action3);
                    }
                    PollCancelVote pollCancelVote = (PollCancelVote) modifierHolder;
                    String str6 = pollCancelVote.votedItemId;
                    String str7 = pollCancelVote.pollId;
                    editorEventListener2.onRangeChanged(str7, str6);
                    function16.invoke(new PollCancelResult(str7, str6));
                } else {
                    ((Function1) obj3).invoke(modifierHolder);
                }
                return kotlinUnit;
            case 14:
                IntentContext updateState2 = (IntentContext) obj;
                List list = (List) obj2;
                RecommendState recommendState = (RecommendState) obj5;
                Set set = (Set) obj4;
                String postId = (String) obj3;
                Object obj6;
                // Linear search for the first post whose id equals postId; with no match obj6 ends
                // null and so does remotePost. Example: ids a, b, b with postId b pick the first
                // b.
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj6 = null;
                        break;
                    }
                    obj6 = it.next();
                    if (Intrinsics.areEqual(((CommunityPost) obj6).id, postId)) {
                        break;
                    }
                }
                CommunityPost communityPost = (CommunityPost) obj6;
                PostUiModel remotePost = communityPost != null ? PostUtils2.fromRemote(communityPost, ((PostState2) updateState2.getState()).myProfileImageUrl, 1) : null;
                PostState2 postState2 = (PostState2) updateState2.getState();
                ErrorState errorState = recommendState.getState();
                // True whenever the set holds at least one id, even if none of those ids appear in
                // the list.
                boolean z4 = !set.isEmpty();
                // Keep only the posts whose ids are in the set, in list order
                ArrayList arrayList = new ArrayList();
                for (Object next : list) {
                    if (set.contains(((CommunityPost) next).id)) {
                        arrayList.add(next);
                    }
                }
                // Sized to the filtered count, then each kept post is converted with the current
                // profile image URL.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                for (Object next2 : arrayList) {
                    arrayList2.add(PostUtils2.fromRemote((CommunityPost) next2, postState2.myProfileImageUrl, 1));
                }
                ItemList2 list2 = new ItemList2(arrayList2);
                PostUiModel postUiModel = postState2.submissionPost;
                // The submission post takes the remote author's content only when both it and a
                // matching remote post exist; otherwise it passes through unchanged.
                if (postUiModel != null && remotePost != null) {
                    postUiModel = PostUiModel.copy(postUiModel, null, null, null, null, false, false, remotePost.author.content, 134217727);
                }
                // Returns a new PostState2 rather than Unit.
                return PostState2.copy(postState2, list2, remotePost, null, null, postUiModel, null, null, errorState, null, false, false, null, null, null, false, false, 0, false, false, z4, false, false, null, 7864172);
            case 15:
                Decorator decorator = (Decorator) obj;
                Function1 function17 = (Function1) obj2;
                boolean z5 = decorator instanceof DecoratorInserted;
                Function1 function18 = (Function1) obj4;
                EditorEventListener editorEventListener3 = (EditorEventListener) obj5;
                // An inserted decorator is always mapped and reported, and the listener gets a
                // lambda carrying captured2 and the decorator.
                if (z5) {
                    function17.invoke(ActionMapper.toDecoratorAction(decorator));
                    editorEventListener3.onItemUpdated(((DecoratorInserted) decorator).targetId, new DispatchingLambda3(4, function18, decorator));
                } else if (decorator instanceof DecoratorUpdated) {
                    // An update acts only when its target differs from the current value in
                    // captured3. Example: with current "t1", an update for "t1" does nothing,
                    // while one for "t2" maps the action and calls onLinkClicked.
                    String currentValue = (String) ((MutableState) obj3).getValue();
                    String targetId = ((DecoratorUpdated) decorator).targetId;
                    if (!Intrinsics.areEqual(currentValue, targetId)) {
                        function17.invoke(ActionMapper.toDecoratorAction(decorator));
                        editorEventListener3.onLinkClicked(targetId);
                    }
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return kotlinUnit;
            case 16:
                ChipAction chipAction = (ChipAction) obj;
                // Routing uses the enum ordinal, so reordering ChipAction's constants changes
                // which listener call each action reaches. Handled ordinals are 2, 4, 5, 6 and 7;
                // any other logs a warning and returns null instead of Unit.
                int ordinal = chipAction.ordinal();
                String str8 = (String) obj2;
                Function1 function19 = (Function1) obj3;
                ChipStyle chipStyle = (ChipStyle) obj4;
                EditorEventListener listener = (EditorEventListener) obj5;
                if (ordinal != 2) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                if (ordinal != 7) {
                                    Logger.warn("지원하지 않는 액션 : ", chipAction);
                                    return null;
                                } else if (str8 != null && !StringsKt.isBlank(str8)) {
                                    listener.onCategorySelected(str8);
                                }
                            } else {
                                listener.onFormItemChanged(chipStyle.item, new StateForwardingFunction(21, function19));
                            }
                        } else {
                            listener.onItemInserted(chipStyle.item, new ChipClickLambda(function19, chipStyle, 4));
                        }
                    } else {
                        listener.onItemMoved(chipStyle.item, new ChipClickLambda(function19, chipStyle, 3));
                    }
                } else {
                    listener.onTextChanged(chipStyle.item.key);
                }
                return kotlinUnit;
            case 17:
                LazyListScope addItems3 = (LazyListScope) obj;
                List list3 = (List) obj2;
                MappingFunction mappingFunction = new MappingFunction(12);
                MappingFunction mappingFunction2 = new MappingFunction(13);
                // The key and content-type lambdas each pair a mapping function with the same
                // list, so every index resolves against one list.
                int size2 = list3.size();
                DispatchLambda4 dispatchLambda4 = new DispatchLambda4(20, mappingFunction, list3);
                DispatchLambda4 dispatchLambda43 = new DispatchLambda4(21, mappingFunction2, list3);
                ComposableListItemLambda itemLambda2 = new ComposableListItemLambda(list3, (Function0) obj5, (Function1) obj4, (Function1) obj3, 2);
                addItems3.items(size2, dispatchLambda4, dispatchLambda43, ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemLambda2));
                return kotlinUnit;
            case 18:
                LazyListScope addItems4 = (LazyListScope) obj;
                LazyPagingItems cacheOwner = (LazyPagingItems) obj2;
                // Count and keys both come from the paging items, and the type lambda pairs a
                // decoder with the same paging items.
                int count = cacheOwner.getItemCount();
                Function1 keyLambda2 = LazyFoundationExtensionsKt.itemKey(cacheOwner, new ArgsDecoder(28));
                ArgsDecoder argsDecoder = new ArgsDecoder(27);
                DispatchLambda4 dispatchLambda42 = new DispatchLambda4(3, argsDecoder, cacheOwner);
                ComposableSwitchLambda switchLambda = new ComposableSwitchLambda(cacheOwner, (Function0) obj5, (ListItemState) obj4, (ListItemHandler) obj3, 1);
                addItems4.items(count, keyLambda2, dispatchLambda42, ComposableLambdaKt.composableLambdaInstance(655369327, true, switchLambda));
                return kotlinUnit;
            case 19:
                CaptureSession captureSession = (CaptureSession) obj2;
                SharedStateFlow sharedStateFlow = (SharedStateFlow) obj5;
                CaptureRequestBuilder captureRequestBuilder = (CaptureRequestBuilder) obj4;
                Throwable th = (Throwable) obj;
                // A ServiceException with error code 3 does not settle the result here; instead a
                // new task with the session and both builders is launched in the session owner's
                // scope.
                if ((th instanceof ServiceException) && ((ServiceException) th).errorCode == 3) {
                    BuildersKt.launch(captureSession.owner.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTaskLambda2(captureSession, (CameraRequestBuilder) obj3, captureRequestBuilder, null, 14));
                } else {
                    // Otherwise the deferred is settled once: a null throwable completes it with
                    // the shared flow's result, a CancellationException cancels it, and any other
                    // throwable completes it exceptionally.
                    CompletableDeferred completableResult = captureRequestBuilder.result;
                    if (th != null) {
                        if (th instanceof CancellationException) {
                            completableResult.cancel((CancellationException) th);
                        } else {
                            completableResult.completeExceptionally(th);
                        }
                    } else {
                        completableResult.complete(sharedStateFlow.getResult());
                    }
                }
                return kotlinUnit;
            case 20:
                // The position is the float fraction times the value in captured0; for example,
                // 0.25 with 200000 stores 50000. Captured1 runs and the position is stored on
                // every call, but the seek itself is throttled below.
                float floatValue = (Float) obj;
                Function0 function03 = (Function0) obj5;
                function03.invoke();
                MutableLongState lastSeekTimeState = (MutableLongState) obj4;
                lastSeekTimeState.setValue((long) (floatValue * ((MutableLongState) obj2).getValue()));
                // Example: with the last seek at 1000 ms, a call at 1250 stores the position but
                // skips the seek, and a call at 1300 seeks and records 1300. The seek uses the
                // latest stored position, passed to the SDK's seekTo.
                long currentTimeMillis = System.currentTimeMillis();
                // Seek at most once every 300 ms
                if (currentTimeMillis - ((MutableLongState) obj3).getValue() >= 300) {
                    ((MutableLongState) obj3).setValue(currentTimeMillis);
                    FluxSDK.INSTANCE.seekTo(lastSeekTimeState.getValue());
                }
                return kotlinUnit;
            case 21:
                WebViewHolder webViewHolder = (WebViewHolder) obj2;
                String str9 = (String) obj5;
                String str10 = (String) obj4;
                String str11 = (String) obj3;
                CapturedPostData capturedPostData = (CapturedPostData) obj;
                // Captured data present starts the download with the three strings; null instead
                // shows the unsupported-download toast and closes the web view's window.
                if (capturedPostData != null) {
                    webViewHolder.startDownload(str9, str10, str11, capturedPostData);
                } else {
                    ScrollAwareWebView scrollAwareWebView = webViewHolder.webView;
                    ContextExtKt.showToast(scrollAwareWebView.getContext(), new DaumString.Resource(R.string.file_download_unsupported_message));
                    WebViewHelper2.closeWindow(scrollAwareWebView);
                }
                return kotlinUnit;
            default:
                LazyListScope addItems5 = (LazyListScope) obj;
                ItemModel itemModel = (ItemModel) obj2;
                ItemCallbacks itemCallbacks = (ItemCallbacks) obj4;
                ItemOptions itemOptions = (ItemOptions) obj3;
                // Adds three items in order: the shared leading item, a content item built from
                // the model, captured1 and the callbacks, and an options item built from
                // captured3, the model and the callbacks.
                LazyListScope.item$default(addItems5, null, null, SharedComposables.leadingItem, 3, null);
                ItemContentLambda contentLambda = new ItemContentLambda(itemModel, 18, (Function1) obj5, itemCallbacks);
                LazyListScope.item$default(addItems5, null, null, ComposableLambdaKt.composableLambdaInstance(-1009270804, true, contentLambda), 3, null);
                ItemContentLambda contentLambda2 = new ItemContentLambda(itemOptions, 19, itemModel, itemCallbacks);
                LazyListScope.item$default(addItems5, null, null, ComposableLambdaKt.composableLambdaInstance(-777602293, true, contentLambda2), 3, null);
                return kotlinUnit;
        }
    }
}
