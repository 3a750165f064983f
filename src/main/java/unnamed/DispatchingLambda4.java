/*
 * Holds three untyped arguments and a numeric kind, and on invoke casts those arguments to the
 * types that kind expects and runs one callback: feed click and toggle reporting, dismissal, SSL
 * error forwarding, fragment selection, coroutine launches or page merging. Each constructor fills
 * the same three slots in a different order, so the slot a value lands in depends on which
 * constructor built the instance. Nothing is checked when an instance is built; a mismatch between
 * kind and argument types only shows up as a ClassCastException when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.features.community.editor.EditorPlaceholder;
import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity;
import net.daum.android.daum.specialsearch.flower.FlowerSearchParams;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

/**
 * Runs one of several small callbacks, chosen by {@code kind}, on the three captured arguments.
 */
public final class DispatchingLambda4 implements Function0 {
    /**
     * Selects the branch in invoke; values with no case of their own, such as 4, 5, 6, 8 or
     * anything above 28, take the default branch.
     */
    public final int kind;
    /**
     * The slots carry no fixed meaning: each case of invoke casts them to its own types, so the
     * same slot may hold a handler in one kind and a state holder in another.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * General form: the kind sits second in the parameter list and the three values go straight
     * into the slots of the same name.
     */
    public DispatchingLambda4(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * The scope parameter goes into secondArg, not firstArg, which matches the coroutine kinds 0,
     * 3 and 25, since each reads its CoroutineScope from the second slot.
     */
    public DispatchingLambda4(CoroutineScope scope, Object first, Object third, int kind) {
        this.kind = kind;
        this.secondArg = scope;
        this.firstArg = first;
        this.thirdArg = third;
    }

    /**
     * Always builds kind 21; onDone is stored in firstArg and onClick in secondArg, which is the
     * order case 21 reads them back in.
     */
    public DispatchingLambda4(Function1 onClick, HomeFeedSlotKeyUiModel slotKey, Function0 onDone) {
        this.kind = 21;
        this.secondArg = onClick;
        this.thirdArg = slotKey;
        this.firstArg = onDone;
    }

    /**
     * Most kinds return the unit value. Kinds 7, 9, 10 and 28 return a computed result, and kind
     * 18 throws NoWhenBranchMatchedException for unrecognised input. Kinds 4 and 5, the community
     * screen's content-status and delete-confirm callbacks, are CommunityContentActionLambda; kind 6,
     * the community top bar's search button, is CommunityTopBarSearchLambda.
     */
    @Override
    public final Object invoke() {
        // Unit is returned by every branch that has no value of its own, including the ones that
        // break out of the switch.
        Unit unit = Unit.INSTANCE;
        // Slots are copied into locals once so every case reads from the same three values.
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.kind) {
            case 0:
                Function0 onStart = (Function0) first;
                CoroutineScope dismissScope = (CoroutineScope) second;
                Dismisser dismisser = (Dismisser) third;
                // The start callback runs synchronously before the dismissal coroutine is
                // launched, so it always runs before the dismiss.
                onStart.invoke();
                // launch returns at once; the dismissal itself happens later on the scope's
                // dispatcher, and it is dropped if the scope is already cancelled.
                BuildersKt.launch(dismissScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissTask(dismisser, null, 0));
                return unit;
            case 1:
                Function1 onSelect = (Function1) first;
                ItemSelection selection = (ItemSelection) second;
                Dismisser selectionDismisser = (Dismisser) third;
                // The selection is delivered before the dismisser runs, so the receiver sees the
                // item while the surface is still shown.
                onSelect.invoke(selection);
                selectionDismisser.dismiss();
                break;
            case 2:
                BrowserWebViewClient browserWebViewClient = (BrowserWebViewClient) first;
                SslError sslError = (SslError) third;
                ActionListener2 actionListener = browserWebViewClient.listener;
                // With no listener attached the SSL error is silently ignored; otherwise only its
                // URL and primary error code are passed on, tagged with the client's request id.
                if (actionListener != null) {
                    actionListener.onAction(browserWebViewClient.requestId, new SslErrorInfo(sslError.getUrl(), sslError.getPrimaryError()));
                    break;
                }
                break;
            case 3:
                CoroutineScope collectScope = (CoroutineScope) second;
                StateHolder stateHolder = (StateHolder) first;
                Function1 onState = (Function1) third;
                // The collection runs inside a coroutine on the given scope, so onState is called
                // from there and not from this invoke.
                BuildersKt.launch(collectScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateCollectTask(stateHolder, onState, null, 20));
                return unit;
            case 7:
                MutableState leadingValue = (MutableState) first;
                MutableState trailingValue = (MutableState) second;
                // Builds padding-like values from state: for leading 10, offset 4 and trailing 6
                // the result is (0, 14, 0, 6). The first and third values are fixed at zero.
                float offset = ((FloatState) third).getFloatValue();
                return new ActionParams(0.0f, ((Number) leadingValue.getValue()).floatValue() + offset, 0.0f, ((Number) trailingValue.getValue()).floatValue());
            case 9:
                MapperOwner mapperOwner = (MapperOwner) first;
                ItemSource itemSource = (ItemSource) second;
                ListContext listContext = (ListContext) third;
                ItemMapper mapper = mapperOwner.mapper;
                List items = itemSource.getItems();
                // The mapper gets the list context's configured key together with the source's
                // current items, and its output is returned unchanged.
                return mapper.map(listContext.config.key, items);
            case 10:
                FlexibleSearchDarkActivity flexibleSearchDarkActivity = (FlexibleSearchDarkActivity) first;
                FlowerSearchParams flowerSearchParams = (FlowerSearchParams) second;
                ResultReceiver resultReceiver = (ResultReceiver) third;
                int flag = FlexibleSearchDarkActivity.defaultFlag;
                Fragment flowerFragment;
                // Devices that report any camera get the capture fragment; the rest get the
                // no-camera fragment. Both receive the same two bundle keys, so the params and
                // result receiver reach the screen either way.
                if (flexibleSearchDarkActivity.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                    FlowerSearchFragment flowerSearchFragment = new FlowerSearchFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("flower.search.params", flowerSearchParams);
                    bundle.putParcelable("special_search_result_receiver", resultReceiver);
                    flowerSearchFragment.setArguments(bundle);
                    FragmentManager fragmentManager = flexibleSearchDarkActivity.getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.fragment_container, flowerSearchFragment, "FlowerSearchCaptureFragment");
                    // commit schedules the replace rather than running it at once, so the fragment
                    // returned below may not be attached yet when the caller gets it.
                    transaction.commit();
                    flowerFragment = flowerSearchFragment;
                } else {
                    FlowerSearchNoCameraFragment flowerSearchNoCameraFragment = new FlowerSearchNoCameraFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("flower.search.params", flowerSearchParams);
                    bundle2.putParcelable("special_search_result_receiver", resultReceiver);
                    flowerSearchNoCameraFragment.setArguments(bundle2);
                    FragmentManager fragmentManager2 = flexibleSearchDarkActivity.getSupportFragmentManager();
                    FragmentTransaction transaction2 = fragmentManager2.beginTransaction();
                    transaction2.replace(R.id.fragment_container, flowerSearchNoCameraFragment, "FlowerSearchNoCameraFragment");
                    transaction2.commit();
                    flowerFragment = flowerSearchNoCameraFragment;
                }
                return flowerFragment;
            case 11:
                ((FeedItemHandler) first).onItemShown((FeedItem) second, ((IndexedItem) third).getIndex());
                return unit;
            case 12:
                MutableState openState = (MutableState) first;
                FeedItemHandler feedItemHandler = (FeedItemHandler) second;
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel = (HomeFeedSlotKeyUiModel) third;
                // The handler hears about it only when the section goes from closed to open;
                // closing just flips the state.
                if (!((Boolean) openState.getValue()).booleanValue()) {
                    feedItemHandler.onToggleOpened(homeFeedSlotKeyUiModel);
                }
                // The value is read again here instead of reusing the first read, and then
                // inverted.
                openState.setValue(Boolean.valueOf(!((Boolean) openState.getValue()).booleanValue()));
                return unit;
            case 13:
                FeedItemHandler issueHandler = (FeedItemHandler) first;
                IssueItem issueItem = (IssueItem) second;
                ContentIssueKey issueKey = (ContentIssueKey) third;
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel2 = issueItem.slotKey;
                String issueTitle = issueItem.title;
                // The click carries the issue key's value, the item's own title and the item's
                // slot key.
                issueHandler.onIssueClick(issueKey.value, issueTitle, homeFeedSlotKeyUiModel2);
                return unit;
            case 14:
                FeedItemHandler keywordHandler = (FeedItemHandler) first;
                KeywordItem keywordItem = (KeywordItem) second;
                KeywordKey keywordKey = (KeywordKey) third;
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel3 = keywordItem.slotKey;
                String keywordTitle = keywordItem.title;
                // Built the same way as the issue click above, with the keyword key's value in
                // front.
                keywordHandler.onKeywordClick(keywordKey.value, keywordTitle, homeFeedSlotKeyUiModel3);
                return unit;
            case 15:
                State selectedValue = (State) first;
                FeedItemHandler selectedHandler = (FeedItemHandler) second;
                IndexedItem indexedItem = (IndexedItem) third;
                SelectedItem selectedItem = (SelectedItem) selectedValue.getValue();
                // With nothing selected in the state the click is dropped; otherwise it reports
                // the index together with the selected entry's title and slot key.
                if (selectedItem != null) {
                    selectedHandler.onItemClick(indexedItem.getIndex(), selectedItem.title, selectedItem.slotKey);
                }
                return unit;
            case 16:
                ComposeFeedModel composeFeedModel = (ComposeFeedModel) first;
                FeedItemHandler pageHandler = (FeedItemHandler) second;
                ScrollCapture scrollCapture = (ScrollCapture) third;
                // The stored position wraps around, but the handler receives the unwrapped value:
                // at position 4 of 5 entries, position becomes 0 while onPageChanged gets 5 and 5.
                // An empty entries list makes the modulo throw ArithmeticException.
                int nextPosition = scrollCapture.getPosition() + 1;
                PolyadicHandler polyadicHandler = composeFeedModel.content;
                scrollCapture.setPosition(nextPosition % polyadicHandler.entries.size());
                pageHandler.onPageChanged(composeFeedModel.key, nextPosition, polyadicHandler.entries.size());
                return unit;
            case 17:
                BooleanFlag booleanFlag = (BooleanFlag) first;
                Function1 onDuration = (Function1) second;
                SwitchLambda3 durationSource = (SwitchLambda3) third;
                // One-shot guard: the flag is set before the duration is read, so any later invoke
                // on the same flag skips both the read and the event.
                if (!booleanFlag.value) {
                    booleanFlag.value = true;
                    Long duration = (Long) durationSource.invoke();
                    onDuration.invoke(new DurationEvent(duration));
                }
                return unit;
            case 18:
                FeedActionHandler feedActionHandler = (FeedActionHandler) first;
                FeedItemHandler sourceHandler = (FeedItemHandler) second;
                // The same handler gets the slot key in both cases; only the click target differs.
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel4 = (HomeFeedSlotKeyUiModel) third;
                // Content actions map to CONTENT and provider actions map to CP. Any other handler
                // type throws NoWhenBranchMatchedException with no click sent.
                if (feedActionHandler instanceof ContentAction) {
                    sourceHandler.onSourceClick(homeFeedSlotKeyUiModel4, ClickTarget.CONTENT);
                    return unit;
                }
                if (!(feedActionHandler instanceof ProviderAction)) {
                    throw new NoWhenBranchMatchedException();
                }
                sourceHandler.onSourceClick(homeFeedSlotKeyUiModel4, ClickTarget.CP);
                return unit;
            case 19:
                FeedItemHandler actionHandler = (FeedItemHandler) first;
                ActionItem actionItem = (ActionItem) second;
                ActionDetail actionDetail = (ActionDetail) third;
                // The action click carries the item's key, the detail's source id and the detail's
                // action.
                actionHandler.onActionClick(actionItem.key, actionDetail.source.id, actionDetail.action);
                return unit;
            case 20:
                FeedItemHandler trendHandler = (FeedItemHandler) first;
                RealtimeTrendItems realtimeTrendItems = (RealtimeTrendItems) second;
                MutableState expandedState = (MutableState) third;
                // The expanded value is read before the toggle, so the handler call matches the
                // change: collapse when it was open, expand when it was closed.
                boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel5 = realtimeTrendItems.slotKey;
                if (expanded) {
                    trendHandler.onTrendCollapse(homeFeedSlotKeyUiModel5);
                } else {
                    trendHandler.onTrendExpand(homeFeedSlotKeyUiModel5);
                }
                expandedState.setValue(Boolean.valueOf(!((Boolean) expandedState.getValue()).booleanValue()));
                return unit;
            case 21:
                Function1 onSlotClick = (Function1) second;
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel6 = (HomeFeedSlotKeyUiModel) third;
                Function0 onDone = (Function0) first;
                // The slot click runs before onDone, so any completion work comes after the click
                // has been handled.
                onSlotClick.invoke(homeFeedSlotKeyUiModel6);
                onDone.invoke();
                return unit;
            case 22:
                FeedItemHandler contentHandler = (FeedItemHandler) first;
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel7 = (HomeFeedSlotKeyUiModel) second;
                ContentLink contentLink = (ContentLink) third;
                // Link, title and extra all come from the same content link object.
                contentHandler.onContentClick(homeFeedSlotKeyUiModel7, contentLink.link, contentLink.title, contentLink.extra);
                return unit;
            case 23:
                ((HomeFragment) first).openLink((String) second, (String) third);
                return unit;
            case 24:
                Function1 onLog = (Function1) first;
                EditorEventListener editorEventListener = (EditorEventListener) second;
                TopicItem topicItem = (TopicItem) third;
                // A log event is sent before the topic placeholder goes into the editor.
                onLog.invoke(new FloatingButtonLayer("feed_search"));
                editorEventListener.onPlaceholderInserted(new EditorPlaceholder.TopicSearch(topicItem.topic));
                return unit;
            case 25:
                CoroutineScope launchScope = (CoroutineScope) second;
                Context launchContext = (Context) first;
                String launchText = (String) third;
                // Context and text are passed to the suspend lambda, which runs later on the given
                // scope; this call only starts it.
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiStateSuspendLambda(launchContext, launchText, null, 28));
                return unit;
            case 26:
                FeedItemHandler subscriptionHandler = (FeedItemHandler) first;
                SubscriptionToggle subscriptionToggle = (SubscriptionToggle) second;
                ((MutableState) third).setValue(Boolean.FALSE);
                subscriptionHandler.onSubscriptionChanged(subscriptionToggle.channel, false);
                return unit;
            case 27:
                SubscriptionItemUiModel subscriptionItemUiModel = (SubscriptionItemUiModel) first;
                FeedItemHandler subscribeHandler = (FeedItemHandler) second;
                NewsContentUiModel newsContentUiModel = (NewsContentUiModel) third;
                ChannelInfo channelInfo = subscriptionItemUiModel.channel;
                // Without channel info nothing is sent; when present, the request pairs the news
                // content's provider with the channel id.
                if (channelInfo != null) {
                    subscribeHandler.onSubscribeClick(newsContentUiModel.provider, channelInfo.id);
                }
                return unit;
            case 28:
                Anchor anchor = (Anchor) first;
                PagingWindow pagingWindow = (PagingWindow) second;
                PageSource pageSource = (PageSource) third;
                // A non-null anchor moves the window by the gap between the anchor's position and
                // the current position before reading; with a null anchor the window stays put.
                if (anchor != null) {
                    pagingWindow.moveBy(pagingWindow.positionOf(anchor) - pagingWindow.position);
                }
                List list = WindowItems.collect(pagingWindow, null, pagingWindow.position, null);
                PageEntry lastEntry = (PageEntry) CollectionsKt.lastOrNull(list);
                // The last collected entry's key is the cursor for the next load; an empty
                // collection passes null to the source.
                Integer key = lastEntry != null ? lastEntry.key : null;
                List nextEntries = pageSource.load(key);
                // When a cursor was used, the first loaded entry is swapped for a keyless entry
                // carrying that cursor. For collected keys 1, 2, 3 and a load of [a, b, c], the
                // added part is [entry(null, 3), b, c].
                if (key != null && !nextEntries.isEmpty()) {
                    // The result is discarded; the isEmpty check above means first never throws
                    // here.
                    CollectionsKt.first(nextEntries);
                    List rest = CollectionsKt.drop(nextEntries, 1);
                    nextEntries = CollectionsKt.plus((java.util.Collection) CollectionsKt.listOf(new PageEntry(null, key)), (Iterable) rest);
                }
                // The result is the collected window followed by the loaded entries, in that
                // order.
                return CollectionsKt.plus((java.util.Collection) list, (Iterable) nextEntries);
            // Every kind not matched above lands here, including values outside 0 to 28, and the
            // arguments are cast as a poll voters request. Kind 8 (Compose runtime's own lambda,
            // built only inside that library) is left to the served library.
            default:
                Function1 onShowVoters = (Function1) first;
                String pollText = (String) second;
                String optionId = ((PollOption) third).id;
                // The poll text and the chosen option's id are wrapped in one voters request and
                // passed to the callback.
                onShowVoters.invoke(new PollShowVotersData(pollText, optionId));
                return unit;
        }
        // Reached only by kinds 1 and 2, which break out of the switch instead of returning.
        return unit;
    }
}
