/*
 * Acts as a three-argument suspending function: each invoke builds a fresh instance holding the
 * feed and flag and runs its body straight away with a unit result. The body reads the view
 * model's current home state, chooses an ad session, rebuilds the incoming feed, and writes a copy
 * of the earlier state back through updateFeedState.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

import kotlin.coroutines.Continuation;

/**
 * Puts a new feed into the view model's state. Stateful items of the same feed keep
 * their previous instances, and the enabled flag is copied into every video widget.
 */
public final class TrackSelectionUpdate extends SuspendLambdaBase implements Function3 {
  public HomeFeed item;
  public boolean enabled;
  public final MainHomeFeedViewModel viewModel;

  public TrackSelectionUpdate(final MainHomeFeedViewModel mainHomeFeedViewModel,
                              final Continuation continuation) {
      super(3, continuation);
      this.viewModel = mainHomeFeedViewModel;
  }

  @Override
  public Object invoke(Object obj, Object obj2, Object obj3) {
      // A fresh instance per call keeps the item and enabled fields of separate calls apart; the
      // third argument becomes its continuation.
      final TrackSelectionUpdate update = new TrackSelectionUpdate(this.viewModel, (Continuation)obj3);
      update.item = (HomeFeed)obj;
      update.enabled = ((Boolean)obj2).booleanValue();
      return update.invokeSuspend(KotlinUnit.INSTANCE);
  }

  @Override
  public Object invokeSuspend(final Object o) {
      final HomeFeed item = this.item;
      final boolean enabled = this.enabled;
      ResultUtils.throwOnFailure(o);
      final int defaultIndex = MainHomeFeedViewModel.DEFAULT_INDEX;
      HomeFeed feed = null;
      // This snapshot is the base copied at the end, so other home state fields keep the values
      // read here.
      final HomeFeedUiState uiState = this.viewModel.getUiState().homeState;
      final HomeFeed feed2 = this.viewModel.getUiState().homeState.feed;
      String currentId;
      if (feed2 == null) {
          currentId = null;
      }
      else {
          currentId = feed2.id;
      }
      SessionId session;
      // The session survives only when the incoming feed id matches the current one: with current
      // "a", an incoming "a" keeps the session, and an incoming "b" gets a new random one.
      if (UiComposablesKt.areEqual(currentId, (item == null) ? null : item.id)) {
          session = this.viewModel.getUiState().homeState.adSession;
      }
      else {
          session = new SessionId(Objects.requireNonNull(UUID.randomUUID()));
      }
      HomeFeed source = item;
      // A null incoming feed leaves feed null, so the written state carries no feed.
      if (item != null) {
          final HomeFeed feed3 = this.viewModel.getUiState().homeState.feed;
          String latestId;
          if (feed3 == null) {
              latestId = null;
          }
          else {
              latestId = feed3.id;
          }
          if (item.id.equals(latestId)) {
              // Same feed again: reuse the current instances of stateful items with a matching key.
              final ArrayList<StatefulFeedItem> kept = new ArrayList<StatefulFeedItem>();
              // Only the current feed's stateful items are candidates for reuse.
              for (final Object next : (Iterable)feed3.items) {
                  if (next instanceof StatefulFeedItem) {
                      kept.add((StatefulFeedItem)next);
                  }
              }
              final Iterable list = (Iterable)item.items;
              final ArrayList<KeyedItem> list2 = new ArrayList<KeyedItem>(CollectionUtils.collectionSizeOrDefault(list, 10));
              final Iterator iterator2 = list.iterator();
              while (iterator2.hasNext()) {
                  KeyedItem current = (FeedItem)iterator2.next();
                  if (current instanceof StatefulFeedItem) {
                      final Iterator<StatefulFeedItem> iterator3 = kept.iterator();
                      StatefulFeedItem next2;
                      // Linear search for the first kept item with an equal key.
                      do {
                          if (!iterator3.hasNext()) {
                              next2 = null;
                              break;
                          }
                          next2 = iterator3.next();
                      } while (!UiComposablesKt.areEqual(next2.getKey(), current.getKey()));
                      if (next2 != null) {
                          // Example: a new stateful item keyed "k1" is swapped for the current one
                          // keyed "k1"; unmatched or non-stateful items stay the new instances.
                          current = next2;
                      }
                  }
                  list2.add(current);
              }
              source = HomeFeed.withItems(item, list2);
          }
          // The enabled flag is applied whether or not items were reused.
          final Iterable list3 = (Iterable)source.items;
          final ArrayList<FeedItem> list4 = new ArrayList<FeedItem>(CollectionUtils.collectionSizeOrDefault(list3, 10));
          for (final Object next3 : list3) {
              FeedItem entry = (FeedItem)next3;
              // Only widget-list slots are rebuilt; other entries pass through unchanged.
              if (entry instanceof HomeFeedWidgetListSlot) {
                  final HomeFeedWidgetListSlot slot = (HomeFeedWidgetListSlot)entry;
                  final Iterable list5 = (Iterable)slot.widgets;
                  final ArrayList<FeedWidget> list6 = new ArrayList<FeedWidget>(CollectionUtils.collectionSizeOrDefault(list5, 10));
                  for (final Object next4 : list5) {
                      FeedWidget widget = (FeedWidget)next4;
                      // Video and video-list widgets are recreated with all fields kept except the
                      // flag; other widget types are kept as they are.
                      if (widget instanceof VideoWidget) {
                          final VideoWidget videoWidget = (VideoWidget)widget;
                          widget = new VideoWidget(videoWidget.header, videoWidget.content, enabled, videoWidget.timestamp);
                      }
                      else if (widget instanceof VideoListWidget) {
                          final VideoListWidget videoListWidget = (VideoListWidget)widget;
                          widget = new VideoListWidget(videoListWidget.header, videoListWidget.contents, enabled, videoListWidget.timestamp);
                      }
                      list6.add(widget);
                  }
                  entry = HomeFeedWidgetListSlot.copy(slot, list6, null, 5);
              }
              list4.add(entry);
          }
          feed = HomeFeed.withItems(source, list4);
      }
      // The chosen session and rebuilt feed replace those in the snapshot taken at the start.
      this.viewModel.updateFeedState(HomeFeedUiState.copy(uiState, session, feed, null, false, null, 28));
      return KotlinUnit.INSTANCE;
  }
}
