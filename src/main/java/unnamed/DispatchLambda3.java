/*
 * Zero-argument function whose behaviour is chosen by caseIndex, with the two captured objects
 * cast to what that case expects, so a mismatched pair throws ClassCastException on invoke. Cases
 * cover ad visibility checks, video state lookup, barcode fragment setup, click forwarding to
 * FeedItemHandler or callbacks, indexed item lookup, special-search selection, multiplexed stream
 * and settings handling, and element-name tables for a codec. Case 26 builds a case-27 instance to
 * report merged settings through the connection's task queue. Click cases return
 * KotlinUnit.INSTANCE, while lookup cases return the found value, which can be null.
 */
package unnamed;

import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.tellador.flux.player.view.VideoState;
import com.naver.gfpsdk.mediation.GfpVideoAdAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.daum.android.daum.R;
import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class DispatchLambda3 implements NoArgFunction {
  /**
   * Selects the branch of invoke, and any value outside 0 to 28 runs the default branch.
   */
  public final int caseIndex;
  public final Object firstArg;
  public final Object secondArg;

  public DispatchLambda3(int caseIndex, Object firstArg, Object secondArg) {
    this.caseIndex = caseIndex;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  @Override
  public final Object invoke() {
    switch (caseIndex) {
      case 0: {
        SharedSnapshotFlow visibility = (SharedSnapshotFlow) firstArg;
        Settings2 thresholds = (Settings2) secondArg;
        VisibleRatio value = (VisibleRatio) visibility.getValue();
        FluxAdHelper fluxAdHelper = FluxAdSupport.helper;
        boolean visible = true;
        float ratio;
        // The result is true only when a ratio exists and reaches both thresholds, which are read
        // as percentages. For example, thresholds 50 and 30 with ratio 0.4 fail the first test
        // (0.4 < 0.5) and yield false.
        if (value == null
            || !((ratio = value.ratio) >= thresholds.firstThreshold / 100.0F)
            || !(ratio >= thresholds.secondThreshold / 100.0F)) {
          visible = false;
        }
        return visible;
      }

      case 1: {
        SharedSnapshotFlow videoStateMap = (MutableValueState) firstArg;
        KeyedStateMap states = (KeyedStateMap) secondArg;
        PlayerLocal playerLocal = PlayerLocals.current;
        Object current = videoStateMap.getValue();
        // With no current key there is no lookup and the result is null; otherwise the state
        // stored under that key is returned, cast to VideoState.
        return current != null ? (VideoState) states.get(current) : null;
      }

      case 2: {
        FlexibleSearchDarkActivity host = (FlexibleSearchDarkActivity) firstArg;
        ResultReceiver target = (ResultReceiver) secondArg;
        int stableMarker = FlexibleSearchDarkActivity.stableMarker;
        Object value;
        // Devices without any camera get the no-camera fragment. Both branches put the
        // ResultReceiver in the fragment arguments under the same key and place the fragment in
        // fragment_container with its class name as tag.
        if (!host.getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
          BarcodeSearchNoCameraFragment compat = new BarcodeSearchNoCameraFragment();
          Bundle bundle4 = new Bundle();
          bundle4.putParcelable("special_search_result_receiver", target);
          compat.setArguments(bundle4);
          FragmentManager fragmentManager = host.getSupportFragmentManager();
          fragmentManager.getClass();
          androidx.fragment.app.a transaction = new androidx.fragment.app.a(fragmentManager);
          transaction.e(R.id.fragment_container, compat, "BarcodeSearchNoCameraFragment");
          transaction.h();
          value = compat;
        } else {
          BarcodeSearchFragment barcodeSearchFragment = new BarcodeSearchFragment();
          Bundle bundle3 = new Bundle();
          bundle3.putParcelable("special_search_result_receiver", target);
          barcodeSearchFragment.setArguments(bundle3);
          FragmentManager fragmentManager2 = host.getSupportFragmentManager();
          fragmentManager2.getClass();
          androidx.fragment.app.a transaction2 = new androidx.fragment.app.a(fragmentManager2);
          transaction2.e(R.id.fragment_container, barcodeSearchFragment, "BarcodeSearchFragment");
          transaction2.h();
          value = barcodeSearchFragment;
        }
        // Returns the fragment just built, so the caller receives the instance that was placed.
        return value;
      }

      case 3:
        return GfpVideoAdAdapter.a((String) firstArg, (String) secondArg);

      case 4: {
        FeedItemHandler feedItemHandler = (FeedItemHandler) firstArg;
        VideoItemData videoItemUiModel = (VideoItemData) secondArg;
        // Forwards the key, link URL, title and image URL of the clicked video item in that order.
        feedItemHandler.onVideoItemClick(
            videoItemUiModel.key, videoItemUiModel.linkUrl, videoItemUiModel.title, videoItemUiModel.imageUrl);
        return KotlinUnit.INSTANCE;
      }

      case 5: {
        SingleArgFunction onTagClick = (SingleArgFunction) firstArg;
        ComposeTagModel it = (ComposeTagModel) secondArg;
        onTagClick.invoke(it.tag);
        return KotlinUnit.INSTANCE;
      }

      case 6: {
        SingleArgFunction onClick2 = (SingleArgFunction) firstArg;
        ClickPayload payload = (ClickPayload) secondArg;
        onClick2.invoke(payload);
        return KotlinUnit.INSTANCE;
      }

      case 7: {
        CarouselSlotModel carouselSlot = (CarouselSlotModel) firstArg;
        IndexedScope lazyListStateHolder = (IndexedScope) secondArg;
        ItemList2 items = carouselSlot.items;
        // Returns whatever ListUtils.getOrNull yields for the holder's current index, cast to the
        // item type; cases 11 and 12 do the same for list and grid slots.
        return (CarouselItem) ListUtils.getOrNull(lazyListStateHolder.getIndex(), items);
      }

      case 8: {
        BinaryInvoker onPostClick = (BinaryInvoker) firstArg;
        PostClickData it2 = (PostClickData) secondArg;
        // Passes the post and its position as two separate arguments.
        onPostClick.invoke(it2.post, it2.position);
        return KotlinUnit.INSTANCE;
      }

      case 9: {
        FeedItemHandler feedItemHandler2 = (FeedItemHandler) firstArg;
        HomeFeedBigThumbnailSlotUiModel homeFeedBigThumbnailSlotUiModel = (HomeFeedBigThumbnailSlotUiModel) secondArg;
        // Cases 9, 19 and 20 all report a content click as key plus contentsUrl, each taken from
        // its own model type.
        feedItemHandler2.onContentsClick(homeFeedBigThumbnailSlotUiModel.key, homeFeedBigThumbnailSlotUiModel.contentsUrl);
        return KotlinUnit.INSTANCE;
      }

      case 10: {
        FeedItemHandler feedItemHandler3 = (FeedItemHandler) firstArg;
        ListSlotModel listSlot = (ListSlotModel) secondArg;
        // The whole slot model is passed, not just its key.
        feedItemHandler3.onListSlotClick(listSlot);
        return KotlinUnit.INSTANCE;
      }

      case 11: {
        ListSlotModel listSlot = (ListSlotModel) firstArg;
        IndexedScope mutableIntStateHolder = (IndexedScope) secondArg;
        List items = listSlot.items;
        return (ListSlotItem) ListUtils.getOrNull(mutableIntStateHolder.getIndex(), items);
      }

      case 12: {
        GridSlotModel gridSlot = (GridSlotModel) firstArg;
        IndexedScope lazyListStateHolder2 = (IndexedScope) secondArg;
        ItemList2 items = gridSlot.items;
        return (GridSlotItem) ListUtils.getOrNull(lazyListStateHolder2.getIndex(), items);
      }

      case 13: {
        FeedItemHandler feedItemHandler4 = (FeedItemHandler) firstArg;
        BannerSlotModel bannerSlot = (BannerSlotModel) secondArg;
        feedItemHandler4.onBannerClick(bannerSlot.key, bannerSlot.linkUrl);
        return KotlinUnit.INSTANCE;
      }

      case 14: {
        FeedItemHandler feedItemHandler5 = (FeedItemHandler) firstArg;
        NoticeSlotModel noticeSlot = (NoticeSlotModel) secondArg;
        feedItemHandler5.onNoticeClick(noticeSlot.key);
        return KotlinUnit.INSTANCE;
      }

      case 15: {
        SingleArgFunction onClick3 = (SingleArgFunction) firstArg;
        SelectableItem item = (SelectableItem) secondArg;
        onClick3.invoke(item);
        return KotlinUnit.INSTANCE;
      }

      case 16: {
        SingleArgFunction onAppliedLookRecommendKeywordClick = (SingleArgFunction) firstArg;
        onAppliedLookRecommendKeywordClick.invoke((RecommendKeyword) secondArg);
        return KotlinUnit.INSTANCE;
      }

      case 17: {
        FeedItemHandler feedItemHandler6 = (FeedItemHandler) firstArg;
        HomeFeedStockSlotUiModel homeFeedStockSlotUiModel = (HomeFeedStockSlotUiModel) secondArg;
        feedItemHandler6.onStockClick(homeFeedStockSlotUiModel.key, homeFeedStockSlotUiModel.contentsUrl);
        return KotlinUnit.INSTANCE;
      }

      case 18: {
        FeedItemHandler feedItemHandler7 = (FeedItemHandler) firstArg;
        HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel = (HomeFeedSlotKeyUiModel) secondArg;
        feedItemHandler7.onSlotKeyClick(homeFeedSlotKeyUiModel);
        return KotlinUnit.INSTANCE;
      }

      case 19: {
        FeedItemHandler feedItemHandler8 = (FeedItemHandler) firstArg;
        ComposeDialogModel composeDialogModel = (ComposeDialogModel) secondArg;
        feedItemHandler8.onContentsClick(composeDialogModel.key, composeDialogModel.contentsUrl);
        return KotlinUnit.INSTANCE;
      }

      case 20: {
        FeedItemHandler feedItemHandler9 = (FeedItemHandler) firstArg;
        HomeFeedThumbnailSlotUiModel homeFeedThumbnailSlotUiModel = (HomeFeedThumbnailSlotUiModel) secondArg;
        feedItemHandler9.onContentsClick(homeFeedThumbnailSlotUiModel.key, homeFeedThumbnailSlotUiModel.contentsUrl);
        return KotlinUnit.INSTANCE;
      }

      case 21: {
        FeedItemHandler feedItemHandler10 = (FeedItemHandler) firstArg;
        HomeFeedUpdateEncourageSlotUiModel homeFeedUpdateEncourageSlotUiModel = (HomeFeedUpdateEncourageSlotUiModel) secondArg;
        feedItemHandler10.onUpdateClick(homeFeedUpdateEncourageSlotUiModel.key);
        return KotlinUnit.INSTANCE;
      }

      case 22: {
        FeedItemHandler feedItemHandler11 = (FeedItemHandler) firstArg;
        WeatherSlotModel weatherSlot = (WeatherSlotModel) secondArg;
        // The weather slot here and the local weather widget in case 23 both end in onWeatherClick
        // with only the key.
        feedItemHandler11.onWeatherClick(weatherSlot.key);
        return KotlinUnit.INSTANCE;
      }

      case 23: {
        FeedItemHandler feedItemHandler12 = (FeedItemHandler) firstArg;
        HomeFeedLocalWeatherWidgetUiModel weatherWidget = (HomeFeedLocalWeatherWidgetUiModel) secondArg;
        feedItemHandler12.onWeatherClick(weatherWidget.key);
        return KotlinUnit.INSTANCE;
      }

      case 24: {
        View root = (View) firstArg;
        HomeFeedActions context = (HomeFeedActions) secondArg;
        ViewUtils.update(0, root);
        // The actions object must be a MainHomeFeedViewModel, or this cast throws.
        MainHomeFeedViewModel mainHomeFeedViewModel = (MainHomeFeedViewModel) context;
        int type = mainHomeFeedViewModel.getUiState().specialSearch.type;
        ValuePair pair2;
        // Maps the special-search type to a target and a click-log name: 3 gives code, 2 flower, 1
        // music and any other value voice. For example, type 2 yields SearchHistoryTargets with
        // special_flower_long.
        if (type == 3) {
          CodeSearchTarget target4 = CodeSearchTarget.INSTANCE;
          pair2 = new ValuePair(target4, "special_code_long");
        } else if (type == 2) {
          SearchHistoryTargets target3 = SearchHistoryTargets.INSTANCE;
          pair2 = new ValuePair(target3, "special_flower_long");
        } else if (type == 1) {
          SpecialHistoryTargets target2 = SpecialHistoryTargets.INSTANCE;
          pair2 = new ValuePair(target2, "special_music_long");
        } else {
          VoiceSearchTarget target1 = VoiceSearchTarget.INSTANCE;
          pair2 = new ValuePair(target1, "special_voice_long");
        }
        SpecialSearchTarget searchTarget = (SpecialSearchTarget) pair2.first;
        String logName = (String) pair2.second;
        // The selection is reduced into the view model first, and then the click is logged under
        // the matching name.
        mainHomeFeedViewModel.reduce(new SelectSpecialTarget(searchTarget));
        ClickLog.of(logName).send();
        return KotlinUnit.INSTANCE;
      }

      case 25: {
        MultiplexedConnection connection = (MultiplexedConnection) firstArg;
        MultiplexedStream stream = (MultiplexedStream) secondArg;
        try {
          // keeps the IOException handler legal when the callee declares no checked exception
          if (false) {
            throw (IOException) null;
          }
          // Hands the new stream to the connection's listener. An IOException from the listener is
          // logged under the OkHttp tag and the stream is closed with PROTOCOL_ERROR.
          connection.listener.onStream(stream);
        } catch (IOException e2) {
          LogPlatforms.current.getClass();
          String label = "Http2Connection.Listener failure for " + connection.connectionName;
          Log.i("OkHttp", label, e2);
          try {
            if (false) {
              throw (IOException) null;
            }
            // A failure while closing is swallowed, so the task still returns normally.
            stream.close(StreamErrorCode.PROTOCOL_ERROR, e2);
          } catch (IOException e3) {
          }
        }
        return KotlinUnit.INSTANCE;
      }

      case 26: {
        ReaderTask readerTask = (ReaderTask) firstArg;
        ConnectionSettings incoming = (ConnectionSettings) secondArg;
        // The box carries the merged settings out of the inner lock, both to the writer call and
        // to the case-27 task.
        SerializableBox serializableBox = new SerializableBox();
        MultiplexedConnection connection = (MultiplexedConnection) readerTask.connection;
        long delta;
        MultiplexedStream[] streams = null;
        // Locks the writer first and then the connection. The merge, the stream snapshot, the
        // scheduling and the applySettings call therefore all run while other code that locks the
        // writer has to wait.
        synchronized (connection.writer) {
          synchronized (connection) {
            ConnectionSettings oldValue = connection.peerSettings;
            ConnectionSettings newValue = new ConnectionSettings();
            oldValue.getClass();
            // Copies every id from 0 to 9 whose bit is set in the old mask, then overlays the ids
            // set in the incoming mask, so incoming values win. For example, old bits 1 and 4 with
            // incoming bit 4 keep old id 1 and take id 4 from incoming.
            for (int id = 0; id < 10; id++) {
              if ((1 << id & oldValue.setMask) != 0) {
                int oldSetting = oldValue.values[id];
                newValue.put(id, oldSetting);
              }
            }
            for (int id = 0; id < 10; id++) {
              if ((1 << id & incoming.setMask) != 0) {
                int newSetting = incoming.values[id];
                newValue.put(id, newSetting);
              }
            }
            serializableBox.value = newValue;
            // The cast to long makes the subtraction run in 64 bits, so it cannot overflow int.
            // For example, a window going from 1000 to 1500 gives delta 500.
            delta = (long) newValue.windowSize() - oldValue.windowSize();
            // Streams are copied into an array only when the window changed and streams exist, so
            // the adjustment loop after the locks iterates that copy.
            if (delta != 0L && !connection.streams.isEmpty()) {
              streams = (MultiplexedStream[]) connection.streams.values().toArray(new MultiplexedStream[0]);
            }
            ConnectionSettings merged = (ConnectionSettings) serializableBox.value;
            merged.getClass();
            connection.peerSettings = merged;
            String label = connection.connectionName + " onSettings";
            DispatchLambda3 continuation = new DispatchLambda3(27, connection, serializableBox);
            // Queues a case-27 instance on the connection's task queue, so the listener is told of
            // the merged settings from there rather than directly here.
            TaskScheduling.schedule(connection.taskQueue, label, 0L, continuation, 6);
          }
          try {
            ConnectionSettings merged = (ConnectionSettings) serializableBox.value;
            // The merged settings go to writer.applySettings while the writer lock is still held.
            // A failure closes the whole connection with PROTOCOL_ERROR.
            connection.writer.applySettings(merged);
          } catch (IOException e2) {
            StreamErrorCode code = StreamErrorCode.PROTOCOL_ERROR;
            connection.close(code, code, e2);
          }
        }
        if (streams != null) {
          for (MultiplexedStream stream : streams) {
            synchronized (stream) {
              // Each stream's send window moves by delta, and only growth wakes threads waiting on
              // the stream. For example, delta 500 adds 500 and notifies, while delta -200
              // subtracts 200 without notifying.
              stream.sendWindow += delta;
              if (delta > 0L) {
                stream.notifyAll();
              }
            }
          }
        }
        return KotlinUnit.INSTANCE;
      }

      case 27: {
        MultiplexedConnection connection = (MultiplexedConnection) firstArg;
        SerializableBox settingsBox = (SerializableBox) secondArg;
        // Reports the value in the box, which is the merged settings that case 26 stored.
        connection.listener.onSettings(connection, (ConnectionSettings) settingsBox.value);
        return KotlinUnit.INSTANCE;
      }

      case 28: {
        ElementDescriptor descriptor = (ElementDescriptor) firstArg;
        JsonCodec codec = (JsonCodec) secondArg;
        LinkedHashMap builder = new LinkedHashMap<>();
        Map map = builder;
        CodecConfig config = codec.config;
        // The namer may be null, and then only annotation-supplied alternative names are
        // registered.
        ElementNamer namer = ElementNames.namerFor(codec, descriptor);
        int count = descriptor.elementCount();
        for (int i = 0; i < count; i++) {
          Iterable annotations = (Iterable) descriptor.elementAnnotations(i);
          ArrayList names = new ArrayList<>();
          for (Object elem : annotations) {
            if (elem instanceof ArgumentNames) {
              names.add(elem);
            }
          }
          // Alternatives are read only when ListUtils.singleOrNull returns a value. Each
          // alternative, and the namer's transformed name, is registered against element index i
          // through ElementNames.addName.
          ArgumentNames key = (ArgumentNames) ListUtils.singleOrNull(names);
          if (key != null) {
            String[] alternatives = key.names();
            if (alternatives != null) {
              for (String n : alternatives) {
                ElementNames.addName(builder, descriptor, n, i);
              }
            }
          }
          String transformed;
          if (namer != null) {
            transformed = namer.transform(descriptor, descriptor.elementName(i));
          } else {
            transformed = null;
          }
          if (transformed != null) {
            ElementNames.addName(builder, descriptor, transformed, i);
          }
        }
        // An empty map is replaced by EmptyEntries.INSTANCE, so callers get that shared object
        // when no element has any extra name.
        return map.isEmpty() ? EmptyEntries.INSTANCE : map;
      }

      default: {
        ElementDescriptor descriptor = (ElementDescriptor) firstArg;
        ElementNamer namer = (ElementNamer) secondArg;
        int count = descriptor.elementCount();
        // Holds one transformed name per element in element order, so entry i is the name for
        // element i. The namer must be non-null whenever count is above zero.
        String[] optimizedFallbackNames = new String[count];
        for (int i = 0; i < count; i++) {
          optimizedFallbackNames[i] = namer.transform(descriptor, descriptor.elementName(i));
        }
        return optimizedFallbackNames;
      }
    }
  }
}
