package unnamed;

import android.content.Context;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.features.community.editor.EditorPlaceholder;
import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity;
import net.daum.android.daum.specialsearch.flower.FlowerSearchParams;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

/**
 * Runs one of several small callbacks, chosen by {@code kind}, on the three captured arguments.
 */
public final class DispatchingLambda4 implements Callback0 {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DispatchingLambda4(Object first, int kind, Object second, Object third) {
        this.kind = kind;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Fixes kind 8. The change set argument is not stored.
     */
    public DispatchingLambda4(CompositionDriver composer, SlotEditor writer, LocalsMap locals, ChangeSet changes) {
        this.kind = 8;
        this.firstArg = composer;
        this.secondArg = writer;
        this.thirdArg = locals;
    }

    /**
     * The scope is always stored as the second argument, matching the casts in kinds 0, 3 and 25.
     */
    public DispatchingLambda4(LaunchScope scope, Object first, Object third, int kind) {
        this.kind = kind;
        this.secondArg = scope;
        this.firstArg = first;
        this.thirdArg = third;
    }

    /**
     * The completion callback goes in the first slot and the click callback in the second, which
     * is the layout kind 21 reads.
     */
    public DispatchingLambda4(Callback1 onClick, HomeFeedSlotKeyUiModel slotKey, Callback0 onDone) {
        this.kind = 21;
        this.secondArg = onClick;
        this.thirdArg = slotKey;
        this.firstArg = onDone;
    }

    /**
     * Most kinds return the unit value. Kinds 7, 9, 10 and 28 return a computed result, and kinds
     * 4 and 18 return null for unrecognised input.
     */
    @Override
    public final Object invoke() {
        // The fields are copied to locals once, so every branch casts the same three references.
        KotlinUnit unit = KotlinUnit.INSTANCE;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.kind) {
            case 0:
                Callback0 onStart = (Callback0) first;
                LaunchScope dismissScope = (LaunchScope) second;
                Dismisser dismisser = (Dismisser) third;
                // The start callback runs synchronously, before the dismiss task is launched.
                onStart.invoke();
                CoroutineLauncher.launch(dismissScope, null, null, new DismissTask(dismisser, null, 0), 3);
                return unit;
            case 1:
                Callback1 onSelect = (Callback1) first;
                ItemSelection selection = (ItemSelection) second;
                Dismisser selectionDismisser = (Dismisser) third;
                // The selection is delivered before the dismisser runs.
                onSelect.invoke(selection);
                selectionDismisser.dismiss();
                break;
            case 2:
                BrowserWebViewClient browserWebViewClient = (BrowserWebViewClient) first;
                SslError sslError = (SslError) third;
                ActionListener2 actionListener = browserWebViewClient.listener;
                // With no listener attached, the SSL error is dropped without notice.
                if (actionListener != null) {
                    // Only the URL and the primary error code are forwarded, tagged with the
                    // client's request id.
                    actionListener.onAction(browserWebViewClient.requestId, new SslErrorInfo(sslError.getUrl(), sslError.getPrimaryError()));
                    break;
                }
                break;
            case 3:
                LaunchScope collectScope = (LaunchScope) second;
                StateHolder stateHolder = (StateHolder) first;
                Callback1 onState = (Callback1) third;
                CoroutineLauncher.launch(collectScope, null, null, new StateCollectTask(stateHolder, onState, null, 20), 3);
                return unit;
            case 4:
                ContentStatusItem statusItem = (ContentStatusItem) first;
                Callback1 onStatusEvent = (Callback1) second;
                Context context = (Context) third;
                ContentStatus status = statusItem.status;
                Callback1 onClick = statusItem.onClick;
                ContentTarget target = statusItem.target;
                // Only ordinals 0 to 3 produce an event. Any other status is reported and yields
                // null instead of the unit value, so callers see null.
                int ordinal = status.ordinal();
                if (ordinal == 0) {
                    // The click callback is passed on only when it takes exactly one argument;
                    // otherwise the event gets null. The same rule applies to each status below.
                    onStatusEvent.invoke(new DeleteFollower(target, ArityCheck.hasArity(1, onClick) ? onClick : null));
                    return unit;
                }
                if (ordinal == 1) {
                    String string = context.getString(R.string.blocked_user_content);
                    onStatusEvent.invoke(new BlockedUserContentEvent(ArityCheck.hasArity(1, onClick) ? onClick : null, target, string));
                    return unit;
                }
                if (ordinal == 2) {
                    onStatusEvent.invoke(new RestrictedContentEvent(target, ArityCheck.hasArity(1, onClick) ? onClick : null));
                    return unit;
                }
                if (ordinal == 3) {
                    onStatusEvent.invoke(new UnavailableContentEvent(target, ArityCheck.hasArity(1, onClick) ? onClick : null));
                    return unit;
                }
                ErrorLogger.report();
                return null;
            case 5:
                Callback1 onDeleteConfirm = (Callback1) first;
                ContentDeleteConfirmData confirmData = (ContentDeleteConfirmData) second;
                String confirmText = (String) third;
                onDeleteConfirm.invoke(new DeleteConfirmEvent(confirmData.contentId, confirmText, confirmData.onConfirm));
                return unit;
            case 6:
                Callback1 onCount = (Callback1) first;
                IntState countState = (SnapshotIntState) second;
                EditorEventListener queryListener = (EditorEventListener) third;
                // The current count is reported first, and the listener is sent an empty query
                // after that.
                onCount.invoke(new CountEvent(countState.getIntValue()));
                queryListener.onQueryChanged("");
                return unit;
            case 7:
                MutableValue leadingValue = (MutableValue) first;
                MutableValue trailingValue = (MutableValue) second;
                // The offset is added only to the leading value. For example, a leading value of
                // 10 and an offset of 4 give 14 in the second slot, while the trailing value
                // passes through unchanged.
                float offset = ((FloatValueImpl) third).getFloat();
                return new ActionParams(0.0f, ((Number) leadingValue.getValue()).floatValue() + offset, 0.0f, ((Number) trailingValue.getValue()).floatValue());
            case 8:
                CompositionDriver composer = (CompositionDriver) first;
                SlotEditor newWriter = (SlotEditor) second;
                LocalsMap newLocals = (LocalsMap) third;
                PendingOpsBuffer pendingOpsBuffer = composer.pendingOps;
                SlotEditor savedWriter = pendingOpsBuffer.writer;
                // Swaps in the given writer and locals; the previous values are restored on exit.
                try {
                    pendingOpsBuffer.writer = newWriter;
                    LocalsMap savedLocals = composer.currentLocals;
                    int[] savedIndices = composer.nodeIndices;
                    ValueMap savedValues = composer.pendingValues;
                    composer.nodeIndices = null;
                    composer.pendingValues = null;
                    try {
                        composer.currentLocals = newLocals;
                        boolean wasReady = pendingOpsBuffer.isReady;
                        try {
                            pendingOpsBuffer.isReady = false;
                            throw null;
                        } finally {
                            pendingOpsBuffer.isReady = wasReady;
                        }
                    } finally {
                        composer.currentLocals = savedLocals;
                        composer.nodeIndices = savedIndices;
                        composer.pendingValues = savedValues;
                    }
                } finally {
                    pendingOpsBuffer.writer = savedWriter;
                }
            case 9:
                MapperOwner mapperOwner = (MapperOwner) first;
                ItemSource itemSource = (ItemSource) second;
                ListContext listContext = (ListContext) third;
                ItemMapper mapper = mapperOwner.mapper;
                List items = itemSource.getItems();
                return mapper.map(listContext.config.key, items);
            case 10:
                FlexibleSearchDarkActivity flexibleSearchDarkActivity = (FlexibleSearchDarkActivity) first;
                FlowerSearchParams flowerSearchParams = (FlowerSearchParams) second;
                ResultReceiver resultReceiver = (ResultReceiver) third;
                int flag = FlexibleSearchDarkActivity.defaultFlag;
                Fragment flowerFragment;
                // Devices without any camera get the no-camera fragment. Both branches pass the
                // same two argument keys and differ only in fragment class and tag.
                if (flexibleSearchDarkActivity.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
                    FlowerSearchFragment flowerSearchFragment = new FlowerSearchFragment();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("flower.search.params", flowerSearchParams);
                    bundle.putParcelable("special_search_result_receiver", resultReceiver);
                    flowerSearchFragment.setArguments(bundle);
                    FragmentManager fragmentManager = flexibleSearchDarkActivity.getSupportFragmentManager();
                    BackStackRecord transaction = new BackStackRecord(fragmentManager);
                    transaction.e(R.id.fragment_container, flowerSearchFragment, "FlowerSearchCaptureFragment");
                    transaction.h();
                    flowerFragment = flowerSearchFragment;
                } else {
                    FlowerSearchNoCameraFragment flowerSearchNoCameraFragment = new FlowerSearchNoCameraFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("flower.search.params", flowerSearchParams);
                    bundle2.putParcelable("special_search_result_receiver", resultReceiver);
                    flowerSearchNoCameraFragment.setArguments(bundle2);
                    FragmentManager fragmentManager2 = flexibleSearchDarkActivity.getSupportFragmentManager();
                    BackStackRecord transaction2 = new BackStackRecord(fragmentManager2);
                    transaction2.e(R.id.fragment_container, flowerSearchNoCameraFragment, "FlowerSearchNoCameraFragment");
                    transaction2.h();
                    flowerFragment = flowerSearchNoCameraFragment;
                }
                // The created fragment is returned as well as committed, so the caller can hold a
                // reference to it.
                return flowerFragment;
            case 11:
                ((FeedItemHandler) first).onItemShown((FeedItem) second, ((IndexedItem) third).getIndex());
                return unit;
            case 12:
                MutableValue openState = (MutableValue) first;
                FeedItemHandler feedItemHandler = (FeedItemHandler) second;
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel = (HomeFeedSlotKeyUiModel) third;
                // The handler hears only the opening transition, checked before the flip. Closing
                // just flips the state.
                if (!((Boolean) openState.getValue()).booleanValue()) {
                    feedItemHandler.onToggleOpened(homeFeedSlotKeyUiModel);
                }
                openState.setValue(Boolean.valueOf(!((Boolean) openState.getValue()).booleanValue()));
                return unit;
            case 13:
                FeedItemHandler issueHandler = (FeedItemHandler) first;
                IssueItem issueItem = (IssueItem) second;
                ContentIssueKey issueKey = (ContentIssueKey) third;
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel2 = issueItem.slotKey;
                String issueTitle = issueItem.title;
                issueHandler.onIssueClick(issueKey.value, issueTitle, homeFeedSlotKeyUiModel2);
                return unit;
            case 14:
                FeedItemHandler keywordHandler = (FeedItemHandler) first;
                KeywordItem keywordItem = (KeywordItem) second;
                KeywordKey keywordKey = (KeywordKey) third;
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel3 = keywordItem.slotKey;
                String keywordTitle = keywordItem.title;
                keywordHandler.onKeywordClick(keywordKey.value, keywordTitle, homeFeedSlotKeyUiModel3);
                return unit;
            case 15:
                ObservableValue selectedValue = (ObservableValue) first;
                FeedItemHandler selectedHandler = (FeedItemHandler) second;
                IndexedItem indexedItem = (IndexedItem) third;
                SelectedItem selectedItem = (SelectedItem) selectedValue.getValue();
                // A click with no selected item is ignored.
                if (selectedItem != null) {
                    selectedHandler.onItemClick(indexedItem.getIndex(), selectedItem.title, selectedItem.slotKey);
                }
                return unit;
            case 16:
                ComposeFeedModel composeFeedModel = (ComposeFeedModel) first;
                FeedItemHandler pageHandler = (FeedItemHandler) second;
                ScrollCapture scrollCapture = (ScrollCapture) third;
                // The counter wraps but the handler does not: with position 4 and 5 entries, 0 is
                // stored while onPageChanged receives 5. An empty entries list makes the modulo
                // throw ArithmeticException.
                int nextPosition = scrollCapture.getPosition() + 1;
                PolyadicHandler polyadicHandler = composeFeedModel.content;
                scrollCapture.setPosition(nextPosition % polyadicHandler.entries.size());
                pageHandler.onPageChanged(composeFeedModel.key, nextPosition, polyadicHandler.entries.size());
                return unit;
            case 17:
                BooleanFlag booleanFlag = (BooleanFlag) first;
                Callback1 onDuration = (Callback1) second;
                SwitchLambda3 durationSource = (SwitchLambda3) third;
                // The flag is set before the duration is read, so only the first call reports a
                // duration. Later calls do nothing, even if the first one threw after the flag was
                // set.
                if (!booleanFlag.value) {
                    booleanFlag.value = true;
                    Long duration = (Long) durationSource.invoke();
                    onDuration.invoke(new DurationEvent(duration));
                }
                return unit;
            case 18:
                FeedActionHandler feedActionHandler = (FeedActionHandler) first;
                FeedItemHandler sourceHandler = (FeedItemHandler) second;
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel4 = (HomeFeedSlotKeyUiModel) third;
                // Content actions map to CONTENT and provider actions map to CP. Any other handler
                // type is reported and returns null with no click sent.
                if (feedActionHandler instanceof ContentAction) {
                    sourceHandler.onSourceClick(homeFeedSlotKeyUiModel4, ClickTarget.CONTENT);
                    return unit;
                }
                if (!(feedActionHandler instanceof ProviderAction)) {
                    ErrorLogger.report();
                    return null;
                }
                sourceHandler.onSourceClick(homeFeedSlotKeyUiModel4, ClickTarget.CP);
                return unit;
            case 19:
                FeedItemHandler actionHandler = (FeedItemHandler) first;
                ActionItem actionItem = (ActionItem) second;
                ActionDetail actionDetail = (ActionDetail) third;
                actionHandler.onActionClick(actionItem.key, actionDetail.source.id, actionDetail.action);
                return unit;
            case 20:
                FeedItemHandler trendHandler = (FeedItemHandler) first;
                RealtimeTrendItems realtimeTrendItems = (RealtimeTrendItems) second;
                MutableValue expandedState = (MutableValue) third;
                // Expand or collapse is chosen from the state before it is toggled below, so the
                // event names the transition that is about to happen.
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
                Callback1 onSlotClick = (Callback1) second;
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel6 = (HomeFeedSlotKeyUiModel) third;
                Callback0 onDone = (Callback0) first;
                // The slot click is delivered before the completion callback runs.
                onSlotClick.invoke(homeFeedSlotKeyUiModel6);
                onDone.invoke();
                return unit;
            case 22:
                FeedItemHandler contentHandler = (FeedItemHandler) first;
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel7 = (HomeFeedSlotKeyUiModel) second;
                ContentLink contentLink = (ContentLink) third;
                contentHandler.onContentClick(homeFeedSlotKeyUiModel7, contentLink.link, contentLink.title, contentLink.extra);
                return unit;
            case 23:
                ((HomeFragment) first).openLink((String) second, (String) third);
                return unit;
            case 24:
                Callback1 onLog = (Callback1) first;
                EditorEventListener editorEventListener = (EditorEventListener) second;
                TopicItem topicItem = (TopicItem) third;
                // The log event is sent before the topic placeholder is selected.
                onLog.invoke(new FloatingButtonLayer("feed_search"));
                editorEventListener.onPlaceholderSelected(new EditorPlaceholder.TopicSearch(topicItem.topic));
                return unit;
            case 25:
                LaunchScope launchScope = (LaunchScope) second;
                Context launchContext = (Context) first;
                String launchText = (String) third;
                CoroutineLauncher.launch(launchScope, null, null, new MultiStateSuspendLambda(launchContext, launchText, null, 28), 3);
                return unit;
            case 26:
                FeedItemHandler subscriptionHandler = (FeedItemHandler) first;
                SubscriptionToggle subscriptionToggle = (SubscriptionToggle) second;
                ((MutableValue) third).setValue(Boolean.FALSE);
                subscriptionHandler.onSubscriptionChanged(subscriptionToggle.channel, false);
                return unit;
            case 27:
                SubscriptionItemUiModel subscriptionItemUiModel = (SubscriptionItemUiModel) first;
                FeedItemHandler subscribeHandler = (FeedItemHandler) second;
                NewsContentUiModel newsContentUiModel = (NewsContentUiModel) third;
                ChannelInfo channelInfo = subscriptionItemUiModel.channel;
                // Items without channel info produce no subscribe call.
                if (channelInfo != null) {
                    subscribeHandler.onSubscribeClick(newsContentUiModel.provider, channelInfo.id);
                }
                return unit;
            case 28:
                Anchor anchor = (Anchor) first;
                PagingWindow pagingWindow = (PagingWindow) second;
                PageSource pageSource = (PageSource) third;
                // With an anchor, the window shifts by the distance from its current position to
                // the anchor's position, so collection starts at the anchor. Without one, it
                // starts where the window already is.
                if (anchor != null) {
                    pagingWindow.moveBy(pagingWindow.positionOf(anchor) - pagingWindow.position);
                }
                List list = WindowItems.collect(pagingWindow, null, pagingWindow.position, null);
                PageEntry lastEntry = (PageEntry) ListUtils.lastOrNull(list);
                // The key of the last collected entry selects the next page. When nothing was
                // collected the key is null, and the loaded page is appended unchanged.
                Integer key = lastEntry != null ? lastEntry.key : null;
                List nextEntries = pageSource.load(key);
                // When a page follows a keyed entry, its first element is replaced by a keyless
                // entry that carries that key. For example, collected items ending at key 7 and a
                // loaded [a, b, c] give the collected items plus [PageEntry(null, 7), b, c].
                if (key != null && !nextEntries.isEmpty()) {
                    ListUtils.first(nextEntries);
                    List rest = ListUtils.drop(nextEntries, 1);
                    nextEntries = ListUtils.plus(CollectionUtils.listOf(new PageEntry(null, key)), rest);
                }
                return ListUtils.plus(list, nextEntries);
            // Every kind not matched above lands here, including values outside 0 to 28, and the
            // arguments are cast as a poll voters request.
            default:
                Callback1 onShowVoters = (Callback1) first;
                String pollText = (String) second;
                String optionId = ((PollOption) third).id;
                onShowVoters.invoke(new PollShowVotersData(pollText, optionId));
                return unit;
        }
        // Kinds 1 and 2 break out of the switch and reach this return.
        return unit;
    }
}
