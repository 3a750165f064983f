/*
 * Packs many small callbacks into one object: a constructor stores a case number and up to three
 * captured values, and invoke branches on that number and casts the captured values to the types
 * the chosen case expects. The cases cover mapping database rows into post and message entities,
 * reducing editor state into new copies, building list content, handling main-screen events,
 * posting a download progress notification, and registering lifecycle observers. Each case reads
 * only its own argument and the captured fields, and keeps no state between calls. The same object
 * can be invoked many times, always taking the branch picked at construction.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.tellador.flux.player.view.VideoState;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.location.LocationSettingActivity;
import net.daum.android.daum.core.ui.location.LocationSettingRequest;
import net.daum.android.daum.core.ui.model.bot.BotScenarioPayloadUiModel;
import net.daum.android.daum.core.ui.model.search.SearchIntentExtras;
import net.daum.android.daum.download.FileDownloadWorker;
import net.daum.android.daum.features.community.editor.EditorUiState;
import net.daum.android.daum.features.community.editor.EditorViewModel;
import net.daum.android.daum.features.entrypage.SearchActivity;
import net.daum.android.daum.specialsearch.flower.FlowerSearchParams;
import net.daum.android.daum.specialsearch.music.MusicSearchParams;
import net.daum.android.daum.specialsearch.voice.VoiceSearchParams;
import net.daum.android.daum.ui.main.model.MainBottomSheetParams;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;

/**
 * Each instance is one callback. The constructor fixes caseIndex and the three captured slots, and
 * invoke casts those slots according to that index. If a caller stores values whose types don't
 * match what the case reads, the failure shows up as a ClassCastException when invoke runs, not at
 * construction.
 */
public final class LambdaDispatcher5 implements s97 {
   /**
    * Chooses the invoke branch: 0 to 28 have their own branches, and any other value runs the
    * default branch at the end of invoke.
    */
   public final int caseIndex;
   /**
    * Captured slot whose meaning depends on caseIndex; each case casts it to its own type on every
    * call.
    */
   public final Object capturedB;
   /**
    * Third captured slot, with a meaning that also depends on caseIndex; several cases leave it
    * unused.
    */
   public final Object capturedC;
   /**
    * First captured slot; cases 4, 7 and the default branch read SQL text, conversation data or a
    * tag string from it.
    */
   public final Object capturedA;

   /**
    * Builds the case 14 callback. The post goes into capturedC, the selection into capturedA and
    * the attachment id into capturedB, which is the layout updateSelectedPage reads back.
    */
   public LambdaDispatcher5(CommunityPost post, String selection, String attachmentId) {
      this.caseIndex = 14;
      this.capturedC = post;
      this.capturedA = selection;
      this.capturedB = attachmentId;
   }

   /**
    * General constructor: first goes to capturedA, second to capturedB and third to capturedC,
    * with the case number placed between the first two arguments.
    */
   public LambdaDispatcher5(Object first, int index, Object second, Object third) {
      this.caseIndex = index;
      this.capturedA = first;
      this.capturedB = second;
      this.capturedC = third;
   }

   /**
    * Same slots as the general constructor, but with a different parameter order and a
    * Serializable first argument. Whatever order a caller uses, the slot each value lands in must
    * match the slot the target case casts.
    */
   public LambdaDispatcher5(Serializable second, Object third, String first, int index) {
      this.caseIndex = index;
      this.capturedB = second;
      this.capturedC = third;
      this.capturedA = first;
   }

   /**
    * Another ordering with a String for capturedA; the case number is the third parameter here.
    */
   public LambdaDispatcher5(Object second, String first, int index, Object third) {
      this.caseIndex = index;
      this.capturedB = second;
      this.capturedA = first;
      this.capturedC = third;
   }

   /**
    * Case 11. Hands scope.h the item count of the chip list along with a key factory and a content
    * object built from the list, the click function and the callbacks. The count is read once
    * here, so items added to the list later are not registered by this call.
    */
   private final Object addChipItems(Object item) {
      ItemList chips = (ItemList) this.capturedA;
      s97 onClick = (s97) this.capturedB;
      ChipListCallbacks callbacks = (ChipListCallbacks) this.capturedC;
      a0b scope = (a0b) item;
      int size = chips.items.size();
      qj keyFactory = new qj(chips, 7);
      rj content = new rj(chips, onClick, callbacks, chips);
      scope.h(size, null, keyFactory, new o64(-1091073711, content, true));
      return aih.a;
   }

   /**
    * Case 12. Applies scale to both axes through g and i and alpha through a, reading each state
    * value when the call runs. It then picks the pair passed to layer.o from the anchor's ordinal:
    * 0 gives (0.5, 1.0), 1 gives (0.5, 0.0), 2 gives (1.0, 0.5) and 3 gives (0.0, 0.5). Any other
    * ordinal calls gbe.a() and returns null without setting that value.
    */
   private final Object applyGraphicsLayer(Object item) {
      AnchorPosition anchor = (AnchorPosition) this.capturedA;
      jbg scale = (jbg) this.capturedB;
      jbg alpha = (jbg) this.capturedC;
      hxe layer = (hxe) item;
      layer.g(((Number) scale.getValue()).floatValue());
      layer.i(((Number) scale.getValue()).floatValue());
      layer.a(((Number) alpha.getValue()).floatValue());
      int ordinal = anchor.ordinal();
      long origin;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  gbe.a();
                  return null;
               }
               origin = ewm.d(0.0F, 0.5F);
            } else {
               origin = ewm.d(1.0F, 0.5F);
            }
         } else {
            origin = ewm.d(0.5F, 0.0F);
         }
      } else {
         origin = ewm.d(0.5F, 1.0F);
      }
      layer.o(origin);
      return aih.a;
   }

   /**
    * Case 13 runs when a capture finishes. It dispatches MediaAddAction only when success is true
    * and both the stored URI string and path are non-null. For example, success=false with a
    * stored path deletes that file and dispatches nothing. A stored URI with no path does neither.
    */
   private final Object onMediaCaptured(Object item) {
      EditorViewModel viewModel = (EditorViewModel) this.capturedA;
      p8c uriState = (p8c) this.capturedB;
      p8c pathState = (p8c) this.capturedC;
      boolean success = (Boolean) item;
      String uriValue = (String) uriState.getValue();
      Uri uri;
      if (uriValue != null) {
         uri = Uri.parse(uriValue);
      } else {
         uri = null;
      }
      String path = (String) pathState.getValue();
      if (success && uri != null && path != null) {
         viewModel.dispatch(new MediaAddAction(uri, path));
      } else if (path != null) {
         try {
            // Any failure from the delete is swallowed, so the two state resets below still run.
            new File(path).delete();
         } catch (Throwable e) {
         }
      }
      // Both holders are cleared on every path, whether media was added, deleted or ignored, so
      // the next capture never sees the previous URI or path.
      uriState.setValue(null);
      pathState.setValue(null);
      return aih.a;
   }

   /**
    * Case 14 reduces editor state. It rebuilds the selected page only when the current attachment
    * is a PendingAttachment whose id d5a.k matches attachmentId. A result for any other id, or
    * when no pending attachment exists, returns the state object unchanged.
    */
   private final Object updateSelectedPage(Object item) {
      CommunityPost post = (CommunityPost) this.capturedC;
      String selection = (String) this.capturedA;
      String attachmentId = (String) this.capturedB;
      StateUpdate update = (StateUpdate) item;
      EditorUiState state = (EditorUiState) update.state;
      EditorMessage attachment = state.attachment;
      PendingAttachment pending;
      if (attachment instanceof PendingAttachment) {
         pending = (PendingAttachment) attachment;
      } else {
         pending = null;
      }
      // When the attachment is not pending, null is compared with attachmentId, so the early
      // return is taken unless d5a.k treats that pair as matching.
      if (!d5a.k(pending != null ? pending.id : null, attachmentId)) {
         return state;
      }
      // Only the slot holding MediaMapperKt.buildSelectedPage(post, selection, state.content)
      // carries new data. The page is built from the content in the state being reduced, not from
      // content captured earlier.
      return EditorUiState.copy(state, null, null, null, null, null, null, null, null, 0,
            null, MediaMapperKt.buildSelectedPage(post, selection, state.content), null, false, false, false, false, null, false, null, false, false, false,
            false, false, false, false, false, false, null, false, null, null, null, -1025, 1);
   }

   /**
    * Case 15 appends picked media to the excerpt attachment. It stops at ten items in total and
    * allows at most one video. Every item added gets a fresh random id and a TrackedAttachment in
    * the captured list. Example: 8 existing images and picks [video, video, image, image] leave 2
    * slots; the first video is added (1 slot left), the second is skipped with videoSkipped.Z set
    * to true, the first image fills the last slot, and the loop breaks before the final image.
    */
   private final Object addPickedMedia(Object item) {
      List pickedMedia = (List) this.capturedA;
      yke videoSkipped = (yke) this.capturedB;
      ArrayList tracked = (ArrayList) this.capturedC;
      EditorUiState state = (EditorUiState) ((StateUpdate) item).state;
      EditorMessage attachment = state.attachment;
      ExcerptAttachment current;
      if (attachment instanceof ExcerptAttachment) {
         current = (ExcerptAttachment) attachment;
      } else {
         current = null;
      }
      // With no excerpt attachment, or one without items, the new list starts empty.
      ItemList currentItems;
      if (current == null || (currentItems = current.items) == null) {
         currentItems = ListFactory.emptyItemList();
      }
      ExcerptAttachment existing = null;
      if (attachment instanceof ExcerptAttachment) {
         existing = (ExcerptAttachment) attachment;
      }
      ItemList existingItems;
      int size;
      // The slot count comes from the same attachment as currentItems, so it matches the number of
      // items copied into list below.
      if (existing != null && (existingItems = existing.items) != null) {
         size = existingItems.items.size();
      } else {
         size = 0;
      }
      // Remaining slots out of ten attachments; only one video is allowed
      int remaining = 10 - size;
      boolean hasVideo = current != null && current.hasVideo();
      ArrayList list = new ArrayList<>(currentItems);
      for (PickedMedia media : (List<PickedMedia>) pickedMedia) {
         // Media beyond capacity is dropped without a flag: the loop breaks before the video
         // check, so a video past the tenth slot does not set videoSkipped.
         if (remaining <= 0) {
            break;
         }
         boolean isVideo = media.isVideo;
         Uri uri = media.uri;
         if (isVideo) {
            // A skipped video does not use a slot, so images after it can still fill the remaining
            // room.
            if (hasVideo) {
               videoSkipped.Z = true;
               continue;
            }
            String id = MiscUtils.randomUuid();
            list.add(new VideoItemWrapper(new VideoItemData(id, media.uri, null, null, true, null, null, null, null, 1964)));
            tracked.add(new TrackedAttachment(id, uri, true));
            remaining--;
            // After one video is accepted, any further video in the same batch is skipped.
            hasVideo = true;
            continue;
         }
         String id = MiscUtils.randomUuid();
         list.add(new ImageItemWrapper(new ImageItemData(id, media.uri, media.thumbnailPath, null, true, 32)));
         tracked.add(new TrackedAttachment(id, uri, false));
         remaining--;
      }
      // The check is on the captured list as a whole, so it counts entries added here plus any it
      // already held. When nothing was added and the list was empty, the state object is returned
      // as is.
      if (tracked.isEmpty()) {
         return state;
      }
      if (current == null) {
         ListFactory.emptyItemList();
      }
      // The attachment is rebuilt from the old items plus the new ones and marked
      // MediaStatus.PROCESSING.
      return EditorUiState.copy(state, null, null, null, null, null, null, null, null, 0,
            ExcerptAttachment.create(new ItemList(list), MediaStatus.PROCESSING), null, null, false, false, false, false, null, false, null, false,
            false, false, false, false, false, false, false, false, null, false, null, null, null, -513, 1);
   }

   /**
    * Case 16 maps a load failure to a result. The error is ErrorWrapperException carrying a code
    * list. The value t13.O takes from that list, converted by weg.J, is looked up. If the lookup
    * gives ErrorCodes.VALIDATION_5404, the result is ErrorResult.INSTANCE. Otherwise, a non-null
    * page index together with a LoadSuccess result gives that success with loading-more turned
    * off. Every other combination gives NoChangeResult.INSTANCE.
    */
   private final Object mapLoadError(Object item) {
      Throwable error = (Throwable) this.capturedB;
      Integer pageIndex = (Integer) this.capturedC;
      LoadResult result = (LoadResult) item;
      if (error instanceof ErrorWrapperException) {
         ErrorDetail detail = ((ErrorWrapperException) error).result.errorDetail;
         List codes;
         String first;
         Integer code;
         // Any null along the chain (no detail, no codes, or no value from t13.O) leaves code
         // null, and null goes into the lookup as well.
         if (detail != null && (codes = detail.codes) != null && (first = (String) t13.O(codes)) != null) {
            code = weg.J(first);
         } else {
            code = null;
         }
         if (ErrorCodeLookup.fromCode(code) == ErrorCodes.VALIDATION_5404) {
            return ErrorResult.INSTANCE;
         }
      }
      // Example: a page index of 3 with a LoadSuccess yields LoadSuccess.withLoadingMore(result,
      // false); the same result with a null index yields NoChangeResult.
      if (pageIndex != null && result instanceof LoadSuccess) {
         return LoadSuccess.withLoadingMore((LoadSuccess) result, false);
      }
      return NoChangeResult.INSTANCE;
   }

   /**
    * Case 17 sorts a GIF conversion result. A primary result stores its gifData in gifRef.Z and a
    * secondary result stores its data in secondaryRef.Z, so the caller can read them from those
    * holders afterwards. An error result is logged with the captured id and its errorType. A
    * result of any other type does nothing.
    */
   private final Object onGifConvertResult(Object item) {
      cle gifRef = (cle) this.capturedB;
      cle secondaryRef = (cle) this.capturedC;
      String id = (String) this.capturedA;
      GifConvertResult result = (GifConvertResult) item;
      if (result instanceof GifPrimaryResult) {
         gifRef.Z = ((GifPrimaryResult) result).gifData;
      } else if (result instanceof GifSecondaryResult) {
         secondaryRef.Z = ((GifSecondaryResult) result).data;
      } else if (result instanceof GifErrorResult) {
         GifErrorResult errorResult = (GifErrorResult) result;
         String message = "GIF convert error: id=" + id + ", case=" + errorResult.errorType;
         Exception exception = errorResult.exception;
         DebugLogger logger = LogHolder.logger;
         // The tag is set on the static logger right before the error call, so this entry is
         // logged under "DU_EditorViewModel".
         logger.setTag("DU_".concat("EditorViewModel"));
         logger.error(exception, message);
      }
      return aih.a;
   }

   /**
    * Case 18 merges one tab's search result into editor state. The merge happens only when an
    * active search exists and its keyword matches the captured keyword. A response for a keyword
    * that has since been replaced, or one that arrives after the search was cleared, returns the
    * state unchanged.
    */
   private final Object applySearchResult(Object item) {
      String keyword = (String) this.capturedA;
      SourceSearchTab tab = (SourceSearchTab) this.capturedB;
      s97 mapper = (s97) this.capturedC;
      EditorUiState state = (EditorUiState) ((StateUpdate) item).state;
      SourceSearchState searchState = state.sourceSearchState;
      SourceSearch search = searchState.activeSearch;
      if (search != null && d5a.k(search.keyword, keyword)) {
         // The mapper turns the raw per-tab result into the LoadResult stored in the copy.
         LoadResult result = (LoadResult) mapper.invoke(search.resultFor(tab));
         int ordinal = tab.ordinal();
         SourceSearch updated;
         // Ordinal 0 puts the result in the second slot of SourceSearch.copy and ordinal 1 in the
         // third, so each tab updates only its own field. Any other ordinal calls gbe.a() and
         // returns null.
         if (ordinal != 0) {
            if (ordinal != 1) {
               gbe.a();
               return null;
            }
            updated = SourceSearch.copy(search, null, null, result, 7);
         } else {
            updated = SourceSearch.copy(search, null, result, null, 11);
         }
         // The updated search is placed into a copy of SourceSearchState, and that copy into a
         // copy of the editor state. The other fields of both stay as they were.
         return EditorUiState.copy(state, null, null, null, null, null, null, null,
               null, 0, null, null, null, false, false, false, false, null, false,
               SourceSearchState.copy(searchState, null, null, null, null, updated, 15), false, false, false, false, false, false, false, false,
               false, null, false, null, null, null, -262145, 1);
      }
      return state;
   }

   /**
    * Case 19 passes the trigger, id, payload and view model to a new vs task through launchTask,
    * then returns without waiting for the submit to run.
    */
   private final Object launchSubmit(Object item) {
      EditorViewModel viewModel = (EditorViewModel) this.capturedB;
      String id = (String) this.capturedA;
      SubmitPayload payload = (SubmitPayload) this.capturedC;
      SubmitTrigger trigger = (SubmitTrigger) item;
      viewModel.launchTask(new vs(trigger, id, payload, viewModel, null, 12));
      return aih.a;
   }

   /**
    * Case 20 stores the video state in the map under the captured key, then returns a kx built
    * from the same map, key and state. An earlier entry under that key is replaced.
    */
   private final Object registerVideoState(Object item) {
      d4g states = (d4g) this.capturedA;
      VideoState videoState = (VideoState) this.capturedC;
      Object key = this.capturedB;
      states.put(key, videoState);
      return new kx(states, 2, key, videoState);
   }

   /**
    * Case 21 rebuilds and posts the progress notification each time a downloaded byte count
    * arrives. The percentage uses integer division: 5,242,880 of 20,971,520 bytes gives
    * 524,288,000 / 20,971,520 = 25. The total must be non-zero, because a zero total throws
    * ArithmeticException before anything is posted.
    */
   private final Object updateDownloadNotification(Object item) {
      FileDownloadWorker worker = (FileDownloadWorker) this.capturedB;
      String title = (String) this.capturedA;
      DownloadProgress progress = (DownloadProgress) this.capturedC;
      long downloaded = (Long) item;
      DownloadNotification notificationState = worker.notificationState;
      long total = progress.totalBytes();
      PendingIntent cancelIntent = worker.createCancelIntent();
      Context context = (Context) notificationState.context;
      aqc builder = NotificationHelper.createBuilder(context);
      Notification notification = builder.A;
      // Uses the platform download icon, with the captured title as the first text.
      notification.icon = android.R.drawable.stat_sys_download;
      builder.e = aqc.c(title);
      // The second text line shows both sizes formatted by FileSizeFormatter, separated by a
      // slash.
      builder.f = aqc.c(FileSizeFormatter.format(downloaded) + "/" + FileSizeFormatter.format(total));
      builder.d(2, true);
      int percent = (int) (downloaded * 100L / total);
      builder.m = 100;
      builder.n = percent;
      builder.o = false;
      // Sets when from the stored start time rather than the current time, so every update carries
      // the same timestamp.
      notification.when = notificationState.startTime;
      // A cancel action is added only when the worker supplies a cancel intent.
      if (cancelIntent != null) {
         builder.a(android.R.drawable.ic_delete, context.getString(R.string.cancel), cancelIntent);
      }
      Notification built = builder.b();
      // Any failure while posting is swallowed, so one failed update does not interrupt the
      // download that reports progress.
      try {
         NotificationHelper.notify(context, notificationState.notificationId, built);
      } catch (Throwable e) {
      }
      return aih.a;
   }

   /**
    * Case 22 routes a chosen action. Ordinal 1 calls requestAction with an r61 wrapping the
    * callback and the event. Ordinal 2 removes the item by id, and ordinal 4 opens it. Every other
    * ordinal is passed to ErrorReporter together with the action, and the method returns null
    * instead of aih.a.
    */
   private final Object handleItemAction(Object item) {
      ItemActionHandler handler = (ItemActionHandler) this.capturedA;
      ItemActionEvent event = (ItemActionEvent) this.capturedB;
      s97 callback = (s97) this.capturedC;
      ItemAction action = (ItemAction) item;
      int ordinal = action.ordinal();
      if (ordinal != 1) {
         if (ordinal != 2) {
            if (ordinal != 4) {
               ErrorReporter.report("\uc9c0\uc6d0\ud558\uc9c0 \uc54a\ub294 \uc561\uc158 : ", action);
               return null;
            }
            handler.openItem(event.item, null);
         } else {
            handler.removeItem(event.item.id);
         }
      } else {
         handler.requestAction(event.item, new r61(callback, event, 2));
      }
      return aih.a;
   }

   /**
    * Case 23 stores the new page index first, then tells the handler the index, the id of the
    * entry at that index and the slot key. The index must lie inside slot.entries.items, or the
    * list lookup throws IndexOutOfBoundsException after the index has already been stored.
    */
   private final Object onSlotPageChanged(Object item) {
      HomeFeedActionHandler handler = (HomeFeedActionHandler) this.capturedA;
      HomeFeedSlotUiModel slot = (HomeFeedSlotUiModel) this.capturedB;
      q7c selectedIndex = (q7c) this.capturedC;
      int index = (Integer) item;
      selectedIndex.b(index);
      HomeFeedSlotKeyUiModel key = slot.key;
      handler.onSlotPageChanged(index, ((HomeFeedSlotEntryUiModel) slot.entries.items.get(index)).id, key);
      return aih.a;
   }

   /**
    * Case 24 stores the latest layout info, then stores whether LazyLayoutHelper reports that the
    * list can scroll for that same layout info and list state. Both holders therefore always
    * describe the same measurement.
    */
   private final Object updateLayoutInfo(Object item) {
      pje listState = (pje) this.capturedA;
      p8c layoutInfoState = (p8c) this.capturedB;
      p8c canScrollState = (p8c) this.capturedC;
      qua layoutInfo = (qua) item;
      layoutInfoState.setValue(layoutInfo);
      canScrollState.setValue(LazyLayoutHelper.canScroll(layoutInfo, listState));
      return aih.a;
   }

   /**
    * Case 25 handles one main-screen event by matching it against singleton events with equals and
    * against data events with instanceof. Most branches first check that a context or activity is
    * available and silently do nothing when it is not. Any event type that no branch matches calls
    * gbe.a() and returns null.
    */
   private final Object handleMainEvent(Object item) {
      MainFragment fragment = (MainFragment) this.capturedA;
      b4f bottomSheetViewModel = fragment.bottomSheetViewModel;
      hn4 scope = (hn4) this.capturedB;
      u78 uiEvents = (u78) this.capturedC;
      MainEvent event = (MainEvent) item;
      // Dismisses through the bottom sheet view model, passing true.
      if (event.equals(DismissBottomSheetEvent.INSTANCE)) {
         ((MainBottomSheetViewModel) bottomSheetViewModel.getValue()).dismiss(true);
      } else if (event instanceof ShowBottomSheetEvent) {
         MainBottomSheetParams params = ((ShowBottomSheetEvent) event).params;
         ((MainBottomSheetViewModel) bottomSheetViewModel.getValue()).show(params);
      } else if (event.equals(LoginRequiredEvent.INSTANCE)) {
         // Login-required handling needs the host activity. The networkManager field is expected
         // to be set by this point: when it is null, d5a.s is called with the field name and the
         // method throws. When showErrorIfOffline reports that the device is offline, the login
         // flow is skipped.
         FragmentActivity activity = fragment.getHostActivity();
         if (activity != null) {
            NetworkManager networkManager = fragment.networkManager;
            if (networkManager == null) {
               d5a.s("networkManager");
               throw null;
            }
            if (!NetworkChecker.showErrorIfOffline(networkManager, activity)) {
               MainNavigator navigator = fragment.getNavigator();
               // The f25 action is what runAfterLogin runs for this activity, through the
               // navigator's login helper.
               f25 action = new f25(activity, 24);
               ((LoginHelper) navigator.services.loginHelper).runAfterLogin(activity, action);
            }
         }
      } else if (event.equals(OpenSearchEvent.INSTANCE)) {
         Context context = fragment.getContext();
         if (context != null) {
            fragment.getNavigator();
            Context appContext = fragment.requireContext();
            MainTabKeyUiModel tab = fragment.getMainViewModel().selectedTab;
            String pageCode = MainTabMapper.toTab(tab).page.code;
            // The referrer is joined by q23.i from the configured base URL, "/page/" and the page
            // code of the selected main tab.
            String referrer = q23.i(AppConfig.get(appContext).baseUrl, "/page/", pageCode);
            SearchIntentExtras extras = new SearchIntentExtras(0, 3, null, referrer);
            Intent intent = new Intent(context, SearchActivity.class).setFlags(537001984);
            Intent searchIntent = intent.putExtra("search.intent.extras", extras);
            // Failures to start the activity (no matching activity, a SecurityException or a
            // NullPointerException) are logged to CrashLogger instead of crashing the handler.
            try {
               context.startActivity(searchIntent);
            } catch (ActivityNotFoundException e) {
               CrashLogger.log(null, e);
            } catch (SecurityException e) {
               CrashLogger.log(null, e);
            } catch (NullPointerException e) {
               CrashLogger.log(null, e);
            }
         }
      } else if (event instanceof OpenSpecialSearchEvent) {
         SpecialSearchType type = ((OpenSpecialSearchEvent) event).type;
         Context context = fragment.getContext();
         if (context != null) {
            fragment.getNavigator();
            // Each special search type starts its own launcher with a fixed code string: "FLW",
            // "WHO" or "VOS"; lens search takes no params.
            if (type.equals(LensSearch.INSTANCE)) {
               FlexibleSearchDarkLauncher.startLensSearch(context, null);
            } else if (type.equals(FlowerSearch.INSTANCE)) {
               FlexibleSearchDarkLauncher.startFlowerSearch(context, new FlowerSearchParams("FLW", 2), null);
            } else if (type.equals(MusicSearch.INSTANCE)) {
               FlexibleSearchLauncher.startMusicSearch(context, new MusicSearchParams("WHO", 1), null);
            } else {
               // Any special search type other than the four listed calls gbe.a() and returns
               // null.
               if (!type.equals(VoiceSearch.INSTANCE)) {
                  gbe.a();
                  return null;
               }
               FlexibleSearchLauncher.startVoiceSearch(context, new VoiceSearchParams("VOS", 1), null);
            }
         }
      } else if (event instanceof OpenLinkEvent) {
         OpenLinkEvent linkEvent = (OpenLinkEvent) event;
         // Opens the link through the fragment with the event's URL and referrer, and null as the
         // middle argument.
         fragment.openLink(linkEvent.url, null, linkEvent.referrer);
      } else if (event.equals(OpenLoginEvent.INSTANCE)) {
         LoginHelper.openLogin((LoginHelper) fragment.getNavigator().services.loginHelper, fragment);
      } else if (event.equals(OpenAccountEvent.INSTANCE)) {
         fragment.getNavigator();
         LoginHelper.openAccount(fragment.getActivity());
      } else if (event instanceof ShowMessageEvent) {
         MessageSpec message = ((ShowMessageEvent) event).message;
         // A message is shown only while the fragment has a view. It is launched through lol.d
         // with hvl.b(fragment) and a cf6 carrying the message.
         if (fragment.getView() != null) {
            lol.d(hvl.b(fragment), null, null, new cf6(fragment, message, null, 18), 3);
         }
      } else if (event instanceof ShareEvent) {
         ShareEvent shareEvent = (ShareEvent) event;
         String title = shareEvent.title;
         String url = shareEvent.url;
         Context context = fragment.getContext();
         if (context != null) {
            fragment.getNavigator();
            ShareUtils.share(context, title, url);
         }
      } else if (event instanceof ForwardEvent) {
         // Forward and reset events are not handled here: each is launched in the captured scope
         // with the captured uiEvents, the forward event being carried along.
         lol.d(scope, null, null, new av6(uiEvents, event, null, 9), 3);
      } else if (event.equals(ResetEvent.INSTANCE)) {
         lol.d(scope, null, null, new i45(uiEvents, null, 15), 3);
      } else if (event.equals(OpenAppDetailsEvent.INSTANCE)) {
         fragment.getNavigator();
         FragmentActivity activity = fragment.getActivity();
         if (activity != null) {
            // Opens the app-details page for this app's own package name.
            String packageName = activity.getPackageName();
            AppStoreUtils.openAppDetails(activity, packageName, null, 12);
         }
      } else if (event.equals(ShowOfferwallEvent.INSTANCE)) {
         FragmentActivity activity = fragment.getHostActivity();
         if (activity != null) {
            ((OfferwallHolder) fragment.getNavigator().services.offerwallHolder).offerwall.showOfferwall(activity, null);
         }
      } else if (event instanceof OpenLocationSettingEvent) {
         Context context = fragment.getContext();
         if (context != null) {
            fragment.getNavigator();
            v7 launcher = fragment.locationSettingLauncher;
            LocationSettingRequest request = new LocationSettingRequest(true);
            // The fragment's context must also be an n2i; a context of any other type throws
            // ClassCastException here.
            n2i host = (n2i) context;
            Intent intent = new Intent(host, LocationSettingActivity.class);
            intent.putExtra("location_setting_request", request);
            // The location setting request carries true and goes through the fragment's own
            // launcher, not through startActivity.
            launcher.a(intent);
         }
      } else if (event instanceof ShowToastEvent) {
         UiText text = ((ShowToastEvent) event).text;
         Context context = fragment.getContext();
         if (context != null) {
            // Duration 0 is Toast.LENGTH_SHORT; the text is resolved against the current context.
            Toast.makeText(context, text.resolve(context), 0).show();
         }
      } else if (event instanceof OpenBotEvent) {
         OpenBotEvent botEvent = (OpenBotEvent) event;
         BotScenarioPayloadUiModel payload = botEvent.payload;
         BotEntryPoint entryPoint = botEvent.entryPoint;
         Context context = fragment.getContext();
         if (context != null) {
            MainNavigator navigator = fragment.getNavigator();
            FragmentActivity activity = fragment.getActivity();
            // The bot branch has the same n2i requirement as above. The qk2 action runs through
            // runAfterLogin, so the bot opens only after login.
            n2i host = (n2i) context;
            qk2 action = new qk2(fragment, host, payload, entryPoint, 8);
            ((LoginHelper) navigator.services.loginHelper).runAfterLogin(activity, action);
         }
      } else {
         if (!(event instanceof OpenPostDetailEvent)) {
            gbe.a();
            return null;
         }
         String postId = ((OpenPostDetailEvent) event).postId;
         Context context = fragment.getContext();
         if (context != null) {
            fragment.getNavigator();
            // Builds the route by appending the post id to "extra_route_post_detail/"; launch
            // failures are logged the same way as for search.
            Intent intent = AgoraIntents.create(context, "extra_route_post_detail/".concat(postId));
            try {
               context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
               CrashLogger.log(null, e);
            } catch (SecurityException e) {
               CrashLogger.log(null, e);
            } catch (NullPointerException e) {
               CrashLogger.log(null, e);
            }
         }
      }
      // Each matched branch returns aih.a, even when a missing context, activity or view meant
      // nothing was done.
      return aih.a;
   }

   /**
    * Case 27 builds a q54 from the handler and the state holder and adds it to the owner's
    * lifecycle. It returns an a5 built from the owner and that same observer instance.
    */
   private final Object observeLifecycle(Object item) {
      x3b owner = (x3b) this.capturedA;
      LifecycleEventHandler handler = (LifecycleEventHandler) this.capturedB;
      p8c state = (p8c) this.capturedC;
      q54 observer = new q54(2, handler, state);
      owner.getLifecycle().a(observer);
      return new a5(14, owner, observer);
   }

   /**
    * Case 28 creates a new cle for each call and hands that same instance to both the o3b observer
    * and the returned kx. Two registrations therefore never share a holder.
    */
   private final Object observeLifecycleState(Object item) {
      x3b owner = (x3b) this.capturedA;
      LifecycleStateCallbacks callbacks = (LifecycleStateCallbacks) this.capturedB;
      s97 onChange = (s97) this.capturedC;
      cle lastState = new cle();
      o3b observer = new o3b(callbacks, lastState, onChange, 0);
      owner.getLifecycle().a(observer);
      return new kx(owner, 3, observer, lastState);
   }

   /**
    * Single entry point: casts p1 and the captured slots according to caseIndex. Cases 0 to 10, 26
    * and the default run inline, and the rest delegate to the private methods above.
    */
   @Override
   public final Object invoke(Object p1) {
      switch (this.caseIndex) {
         // Case 0 loads the posts by one author whose parent_id matches the target_id row for the
         // given id, together with each post's author, images, videos and poll. The rows are read
         // in two passes. The first collects the keys, the dao fetches fill the related maps, and
         // the second builds a PostNode for each row.
         case 0: {
            String targetId = (String) this.capturedA;
            String authorId = (String) this.capturedB;
            PostDao dao = (PostDao) this.capturedC;
            h2f _connection = (h2f) p1;
            String _sql = "\n            SELECT p.*\n            FROM post AS p\n            JOIN target_id AS i\n              ON i.id = ?\n              AND p.parent_id = i.target_id\n            WHERE author_id = ?\n        ";
            n2f _stmt = _connection.c1(_sql);
            ArrayList _resultList;

            try {
               // Bind order must match the placeholders: the target id is bound first and the
               // author id second.
               _stmt.W(1, targetId);
               _stmt.W(2, authorId);
               // Column positions are looked up by name once, before any row is read, and reused
               // for every row in both passes.
               int _cursorIndexOfId = r6n.g(_stmt, "id");
               int _cursorIndexOfParentId = r6n.g(_stmt, "parent_id");
               int _cursorIndexOfDepth = r6n.g(_stmt, "depth");
               int _cursorIndexOfAuthorId = r6n.g(_stmt, "author_id");
               int _cursorIndexOfCreatedAt = r6n.g(_stmt, "created_at");
               int _cursorIndexOfRelativeTime = r6n.g(_stmt, "relative_time");
               int _cursorIndexOfTopicId = r6n.g(_stmt, "topic_id");
               int _cursorIndexOfContent = r6n.g(_stmt, "content");
               int _cursorIndexOfAttachType = r6n.g(_stmt, "attach_type");
               int _cursorIndexOfIsLiked = r6n.g(_stmt, "is_liked");
               int _cursorIndexOfIsReposted = r6n.g(_stmt, "is_reposted");
               int _cursorIndexOfIsEdited = r6n.g(_stmt, "is_edited");
               int _cursorIndexOfIsMine = r6n.g(_stmt, "is_mine");
               int _cursorIndexOfIsAi = r6n.g(_stmt, "is_ai");
               int _cursorIndexOfHasPaidPromotion = r6n.g(_stmt, "has_paid_promotion");
               int _cursorIndexOfHasMoreReplies = r6n.g(_stmt, "has_more_replies");
               int _cursorIndexOfStatus = r6n.g(_stmt, "status");
               int _cursorIndexOfStatusChangedAt = r6n.g(_stmt, "status_changed_at");
               int _cursorIndexOfCsUrl = r6n.g(_stmt, "cs_url");
               int _cursorIndexOfAdminMessage = r6n.g(_stmt, "admin_message");
               int _cursorIndexOfIsEditHighlighted = r6n.g(_stmt, "is_edit_highlighted");
               int _cursorIndexOfShareUrl = r6n.g(_stmt, "share_url");
               int _cursorIndexOfQuotedContentId = r6n.g(_stmt, "quoted_content_id");
               int _cursorIndexOfQuotedAttachmentId = r6n.g(_stmt, "quoted_attachment_id");
               int _cursorIndexOfQuotedImageMessage = r6n.g(_stmt, "quoted_image_message");
               int _cursorIndexOfIsPartial = r6n.g(_stmt, "is_partial");
               int _cursorIndexOfAttachNewsId = r6n.g(_stmt, "attach_news_id");
               int _cursorIndexOfAttachNewsUrl = r6n.g(_stmt, "attach_news_url");
               int _cursorIndexOfAttachNewsTitle = r6n.g(_stmt, "attach_news_title");
               int _cursorIndexOfAttachNewsImageUrl = r6n.g(_stmt, "attach_news_imageUrl");
               int _cursorIndexOfAttachNewsDomain = r6n.g(_stmt, "attach_news_domain");
               int _cursorIndexOfAttachNewsPublisher = r6n.g(_stmt, "attach_news_publisher");
               int _cursorIndexOfAttachNewsIsAttachDeletable = r6n.g(_stmt, "attach_news_isAttachDeletable");
               int _cursorIndexOfAttachLinkId = r6n.g(_stmt, "attach_link_id");
               int _cursorIndexOfAttachLinkUrl = r6n.g(_stmt, "attach_link_url");
               int _cursorIndexOfAttachLinkTitle = r6n.g(_stmt, "attach_link_title");
               int _cursorIndexOfAttachLinkImageUrl = r6n.g(_stmt, "attach_link_imageUrl");
               int _cursorIndexOfAttachLinkDomain = r6n.g(_stmt, "attach_link_domain");
               int _cursorIndexOfAttachLinkPublisher = r6n.g(_stmt, "attach_link_publisher");
               int _cursorIndexOfAttachLinkIsAttachDeletable = r6n.g(_stmt, "attach_link_isAttachDeletable");
               int _cursorIndexOfAttachYoutubeId = r6n.g(_stmt, "attach_youtube_id");
               int _cursorIndexOfAttachYoutubeVid = r6n.g(_stmt, "attach_youtube_vid");
               int _cursorIndexOfAttachYoutubeUrl = r6n.g(_stmt, "attach_youtube_url");
               int _cursorIndexOfAttachYoutubeTitle = r6n.g(_stmt, "attach_youtube_title");
               int _cursorIndexOfAttachYoutubeImageUrl = r6n.g(_stmt, "attach_youtube_imageUrl");
               int _cursorIndexOfAttachYoutubeDomain = r6n.g(_stmt, "attach_youtube_domain");
               int _cursorIndexOfAttachYoutubePublisher = r6n.g(_stmt, "attach_youtube_publisher");
               int _cursorIndexOfStatsLikes = r6n.g(_stmt, "stats_likes");
               int _cursorIndexOfStatsViews = r6n.g(_stmt, "stats_views");
               int _cursorIndexOfStatsReplies = r6n.g(_stmt, "stats_replies");
               int _cursorIndexOfStatsQuotes = r6n.g(_stmt, "stats_quotes");
               int _cursorIndexOfStatsReposts = r6n.g(_stmt, "stats_reposts");
               int _cursorIndexOfStatsShares = r6n.g(_stmt, "stats_shares");
               ob0 _collectionAuthor = new ob0(0);
               ob0 _collectionAttachImages = new ob0(0);
               ob0 _collectionVideos = new ob0(0);
               ob0 _collectionPoll = new ob0(0);
               // The first pass only gathers keys. Author ids get a null placeholder, each post id
               // gets an empty list for images and videos unless it already has one, and poll keys
               // get null. A post id seen twice keeps a single list.
               while (_stmt.a1()) {
                  _collectionAuthor.put(_stmt.O0(_cursorIndexOfAuthorId), null);
                  String _tmpKey_1 = _stmt.O0(_cursorIndexOfId);
                  if (!_collectionAttachImages.containsKey(_tmpKey_1)) {
                     _collectionAttachImages.put(_tmpKey_1, new ArrayList<>());
                  }

                  String _tmpKey_2 = _stmt.O0(_cursorIndexOfId);
                  if (!_collectionVideos.containsKey(_tmpKey_2)) {
                     _collectionVideos.put(_tmpKey_2, new ArrayList<>());
                  }

                  _collectionPoll.put(_stmt.O0(_cursorIndexOfId), null);
               }

               // The statement is reset so the second a1() loop reads the rows again, after the
               // related data has been loaded.
               _stmt.reset();
               // The four fetches fill the maps in place using the same connection, and they must
               // finish before the second pass reads them.
               dao.fetchAuthors(_connection, _collectionAuthor);
               dao.fetchAttachImages(_connection, _collectionAttachImages);
               dao.fetchVideos(_connection, _collectionVideos);
               dao.fetchPolls(_connection, _collectionPoll);
               _resultList = new ArrayList<>();

               while (_stmt.a1()) {
                  String _tmpId = _stmt.O0(_cursorIndexOfId);
                  String _tmpParentId;
                  // Nullable columns are checked with isNull and become Java null. Columns read
                  // without a check are treated as always present.
                  if (!_stmt.isNull(_cursorIndexOfParentId)) {
                     _tmpParentId = _stmt.O0(_cursorIndexOfParentId);
                  } else {
                     _tmpParentId = null;
                  }

                  Integer _tmpDepth;
                  if (!_stmt.isNull(_cursorIndexOfDepth)) {
                     _tmpDepth = (int) _stmt.getLong(_cursorIndexOfDepth);
                  } else {
                     _tmpDepth = null;
                  }

                  String _tmpAuthorId = _stmt.O0(_cursorIndexOfAuthorId);
                  String _tmpCreatedAt = _stmt.O0(_cursorIndexOfCreatedAt);
                  String _tmpRelativeTime = _stmt.O0(_cursorIndexOfRelativeTime);
                  String _tmpTopicId;
                  if (!_stmt.isNull(_cursorIndexOfTopicId)) {
                     _tmpTopicId = _stmt.O0(_cursorIndexOfTopicId);
                  } else {
                     _tmpTopicId = null;
                  }

                  String _tmpContent = _stmt.O0(_cursorIndexOfContent);
                  String _tmpAttachType;
                  if (!_stmt.isNull(_cursorIndexOfAttachType)) {
                     _tmpAttachType = _stmt.O0(_cursorIndexOfAttachType);
                  } else {
                     _tmpAttachType = null;
                  }

                  // Flags are stored as integers, and any non-zero value counts as true.
                  boolean _tmpIsLiked = ((int) _stmt.getLong(_cursorIndexOfIsLiked)) != 0;
                  boolean _tmpIsReposted = ((int) _stmt.getLong(_cursorIndexOfIsReposted)) != 0;
                  boolean _tmpIsEdited = ((int) _stmt.getLong(_cursorIndexOfIsEdited)) != 0;
                  boolean _tmpIsMine = ((int) _stmt.getLong(_cursorIndexOfIsMine)) != 0;
                  boolean _tmpIsAi = ((int) _stmt.getLong(_cursorIndexOfIsAi)) != 0;
                  boolean _tmpHasPaidPromotion = ((int) _stmt.getLong(_cursorIndexOfHasPaidPromotion)) != 0;
                  boolean _tmpHasMoreReplies = ((int) _stmt.getLong(_cursorIndexOfHasMoreReplies)) != 0;
                  String _tmpStatus = _stmt.O0(_cursorIndexOfStatus);
                  String _tmpStatusChangedAt;
                  if (!_stmt.isNull(_cursorIndexOfStatusChangedAt)) {
                     _tmpStatusChangedAt = _stmt.O0(_cursorIndexOfStatusChangedAt);
                  } else {
                     _tmpStatusChangedAt = null;
                  }

                  String _tmpCsUrl;
                  if (!_stmt.isNull(_cursorIndexOfCsUrl)) {
                     _tmpCsUrl = _stmt.O0(_cursorIndexOfCsUrl);
                  } else {
                     _tmpCsUrl = null;
                  }

                  String _tmpAdminMessage;
                  if (!_stmt.isNull(_cursorIndexOfAdminMessage)) {
                     _tmpAdminMessage = _stmt.O0(_cursorIndexOfAdminMessage);
                  } else {
                     _tmpAdminMessage = null;
                  }

                  boolean _tmpIsEditHighlighted = ((int) _stmt.getLong(_cursorIndexOfIsEditHighlighted)) != 0;
                  String _tmpShareUrl = _stmt.O0(_cursorIndexOfShareUrl);
                  String _tmpQuotedContentId;
                  if (!_stmt.isNull(_cursorIndexOfQuotedContentId)) {
                     _tmpQuotedContentId = _stmt.O0(_cursorIndexOfQuotedContentId);
                  } else {
                     _tmpQuotedContentId = null;
                  }

                  String _tmpQuotedAttachmentId;
                  if (!_stmt.isNull(_cursorIndexOfQuotedAttachmentId)) {
                     _tmpQuotedAttachmentId = _stmt.O0(_cursorIndexOfQuotedAttachmentId);
                  } else {
                     _tmpQuotedAttachmentId = null;
                  }

                  String _tmpQuotedImageMessage;
                  if (!_stmt.isNull(_cursorIndexOfQuotedImageMessage)) {
                     _tmpQuotedImageMessage = _stmt.O0(_cursorIndexOfQuotedImageMessage);
                  } else {
                     _tmpQuotedImageMessage = null;
                  }

                  boolean _tmpIsPartial = ((int) _stmt.getLong(_cursorIndexOfIsPartial)) != 0;
                  NewsAttachment _tmpAttachNews;
                  // The embedded news object is built only when at least one of its seven columns
                  // is non-null; when all seven are null the post has no news attachment. Its URL
                  // column is read without a null check.
                  if (!(_stmt.isNull(_cursorIndexOfAttachNewsId) && _stmt.isNull(_cursorIndexOfAttachNewsUrl) && _stmt.isNull(_cursorIndexOfAttachNewsTitle) && _stmt.isNull(_cursorIndexOfAttachNewsImageUrl) && _stmt.isNull(_cursorIndexOfAttachNewsDomain) && _stmt.isNull(_cursorIndexOfAttachNewsPublisher) && _stmt.isNull(_cursorIndexOfAttachNewsIsAttachDeletable))) {
                     String _tmpId_1;
                     if (!_stmt.isNull(_cursorIndexOfAttachNewsId)) {
                        _tmpId_1 = _stmt.O0(_cursorIndexOfAttachNewsId);
                     } else {
                        _tmpId_1 = null;
                     }

                     String _tmpUrl = _stmt.O0(_cursorIndexOfAttachNewsUrl);
                     String _tmpTitle;
                     if (!_stmt.isNull(_cursorIndexOfAttachNewsTitle)) {
                        _tmpTitle = _stmt.O0(_cursorIndexOfAttachNewsTitle);
                     } else {
                        _tmpTitle = null;
                     }

                     String _tmpImageUrl;
                     if (!_stmt.isNull(_cursorIndexOfAttachNewsImageUrl)) {
                        _tmpImageUrl = _stmt.O0(_cursorIndexOfAttachNewsImageUrl);
                     } else {
                        _tmpImageUrl = null;
                     }

                     String _tmpDomain;
                     if (!_stmt.isNull(_cursorIndexOfAttachNewsDomain)) {
                        _tmpDomain = _stmt.O0(_cursorIndexOfAttachNewsDomain);
                     } else {
                        _tmpDomain = null;
                     }

                     String _tmpPublisher;
                     if (!_stmt.isNull(_cursorIndexOfAttachNewsPublisher)) {
                        _tmpPublisher = _stmt.O0(_cursorIndexOfAttachNewsPublisher);
                     } else {
                        _tmpPublisher = null;
                     }

                     // The deletable flag keeps three states: a null column stays null, 0 becomes
                     // false, and any other value becomes true.
                     Integer _tmpDeletableValue;
                     if (_stmt.isNull(_cursorIndexOfAttachNewsIsAttachDeletable)) {
                        _tmpDeletableValue = null;
                     } else {
                        _tmpDeletableValue = (int) _stmt.getLong(_cursorIndexOfAttachNewsIsAttachDeletable);
                     }

                     Boolean _tmpIsAttachDeletable;
                     if (_tmpDeletableValue != null) {
                        _tmpIsAttachDeletable = _tmpDeletableValue.intValue() != 0;
                     } else {
                        _tmpIsAttachDeletable = null;
                     }

                     _tmpAttachNews = new NewsAttachment(_tmpId_1, _tmpUrl, _tmpTitle, _tmpImageUrl, _tmpDomain, _tmpPublisher, _tmpIsAttachDeletable);
                  } else {
                     _tmpAttachNews = null;
                  }

                  NewsAttachment _tmpAttachLink;
                  // Link attachments use the same rule as news and reuse the NewsAttachment type.
                  if (!(_stmt.isNull(_cursorIndexOfAttachLinkId) && _stmt.isNull(_cursorIndexOfAttachLinkUrl) && _stmt.isNull(_cursorIndexOfAttachLinkTitle) && _stmt.isNull(_cursorIndexOfAttachLinkImageUrl) && _stmt.isNull(_cursorIndexOfAttachLinkDomain) && _stmt.isNull(_cursorIndexOfAttachLinkPublisher) && _stmt.isNull(_cursorIndexOfAttachLinkIsAttachDeletable))) {
                     String _tmpId_2;
                     if (!_stmt.isNull(_cursorIndexOfAttachLinkId)) {
                        _tmpId_2 = _stmt.O0(_cursorIndexOfAttachLinkId);
                     } else {
                        _tmpId_2 = null;
                     }

                     String _tmpUrl_1 = _stmt.O0(_cursorIndexOfAttachLinkUrl);
                     String _tmpTitle_1;
                     if (!_stmt.isNull(_cursorIndexOfAttachLinkTitle)) {
                        _tmpTitle_1 = _stmt.O0(_cursorIndexOfAttachLinkTitle);
                     } else {
                        _tmpTitle_1 = null;
                     }

                     String _tmpImageUrl_1;
                     if (!_stmt.isNull(_cursorIndexOfAttachLinkImageUrl)) {
                        _tmpImageUrl_1 = _stmt.O0(_cursorIndexOfAttachLinkImageUrl);
                     } else {
                        _tmpImageUrl_1 = null;
                     }

                     String _tmpDomain_1;
                     if (!_stmt.isNull(_cursorIndexOfAttachLinkDomain)) {
                        _tmpDomain_1 = _stmt.O0(_cursorIndexOfAttachLinkDomain);
                     } else {
                        _tmpDomain_1 = null;
                     }

                     String _tmpPublisher_1;
                     if (!_stmt.isNull(_cursorIndexOfAttachLinkPublisher)) {
                        _tmpPublisher_1 = _stmt.O0(_cursorIndexOfAttachLinkPublisher);
                     } else {
                        _tmpPublisher_1 = null;
                     }

                     Integer _tmpDeletableValue_1;
                     if (_stmt.isNull(_cursorIndexOfAttachLinkIsAttachDeletable)) {
                        _tmpDeletableValue_1 = null;
                     } else {
                        _tmpDeletableValue_1 = (int) _stmt.getLong(_cursorIndexOfAttachLinkIsAttachDeletable);
                     }

                     Boolean _tmpIsAttachDeletable_1;
                     if (_tmpDeletableValue_1 != null) {
                        _tmpIsAttachDeletable_1 = _tmpDeletableValue_1.intValue() != 0;
                     } else {
                        _tmpIsAttachDeletable_1 = null;
                     }

                     _tmpAttachLink = new NewsAttachment(_tmpId_2, _tmpUrl_1, _tmpTitle_1, _tmpImageUrl_1, _tmpDomain_1, _tmpPublisher_1, _tmpIsAttachDeletable_1);
                  } else {
                     _tmpAttachLink = null;
                  }

                  YoutubeAttachment _tmpAttachYoutube;
                  // The YouTube attachment follows the same all-columns-null rule, across its own
                  // seven columns.
                  if (!(_stmt.isNull(_cursorIndexOfAttachYoutubeId) && _stmt.isNull(_cursorIndexOfAttachYoutubeVid) && _stmt.isNull(_cursorIndexOfAttachYoutubeUrl) && _stmt.isNull(_cursorIndexOfAttachYoutubeTitle) && _stmt.isNull(_cursorIndexOfAttachYoutubeImageUrl) && _stmt.isNull(_cursorIndexOfAttachYoutubeDomain) && _stmt.isNull(_cursorIndexOfAttachYoutubePublisher))) {
                     String _tmpId_3;
                     if (!_stmt.isNull(_cursorIndexOfAttachYoutubeId)) {
                        _tmpId_3 = _stmt.O0(_cursorIndexOfAttachYoutubeId);
                     } else {
                        _tmpId_3 = null;
                     }

                     String _tmpVid;
                     if (!_stmt.isNull(_cursorIndexOfAttachYoutubeVid)) {
                        _tmpVid = _stmt.O0(_cursorIndexOfAttachYoutubeVid);
                     } else {
                        _tmpVid = null;
                     }

                     String _tmpUrl_2 = _stmt.O0(_cursorIndexOfAttachYoutubeUrl);
                     String _tmpTitle_2;
                     if (!_stmt.isNull(_cursorIndexOfAttachYoutubeTitle)) {
                        _tmpTitle_2 = _stmt.O0(_cursorIndexOfAttachYoutubeTitle);
                     } else {
                        _tmpTitle_2 = null;
                     }

                     String _tmpImageUrl_2;
                     if (!_stmt.isNull(_cursorIndexOfAttachYoutubeImageUrl)) {
                        _tmpImageUrl_2 = _stmt.O0(_cursorIndexOfAttachYoutubeImageUrl);
                     } else {
                        _tmpImageUrl_2 = null;
                     }

                     String _tmpDomain_2;
                     if (!_stmt.isNull(_cursorIndexOfAttachYoutubeDomain)) {
                        _tmpDomain_2 = _stmt.O0(_cursorIndexOfAttachYoutubeDomain);
                     } else {
                        _tmpDomain_2 = null;
                     }

                     String _tmpPublisher_2;
                     if (!_stmt.isNull(_cursorIndexOfAttachYoutubePublisher)) {
                        _tmpPublisher_2 = _stmt.O0(_cursorIndexOfAttachYoutubePublisher);
                     } else {
                        _tmpPublisher_2 = null;
                     }

                     _tmpAttachYoutube = new YoutubeAttachment(_tmpId_3, _tmpVid, _tmpUrl_2, _tmpTitle_2, _tmpImageUrl_2, _tmpDomain_2, _tmpPublisher_2);
                  } else {
                     _tmpAttachYoutube = null;
                  }

                  // Counters are read as long and narrowed to int.
                  int _tmpLikes = (int) _stmt.getLong(_cursorIndexOfStatsLikes);
                  int _tmpViews = (int) _stmt.getLong(_cursorIndexOfStatsViews);
                  int _tmpReplies = (int) _stmt.getLong(_cursorIndexOfStatsReplies);
                  int _tmpQuotes = (int) _stmt.getLong(_cursorIndexOfStatsQuotes);
                  int _tmpReposts = (int) _stmt.getLong(_cursorIndexOfStatsReposts);
                  int _tmpShares = (int) _stmt.getLong(_cursorIndexOfStatsShares);
                  PostStats _tmpStats = new PostStats(_tmpLikes, _tmpViews, _tmpReplies, _tmpQuotes, _tmpReposts, _tmpShares);
                  PostEntity _tmpPost = new PostEntity(_tmpId, _tmpParentId, _tmpDepth, _tmpAuthorId, _tmpCreatedAt, _tmpRelativeTime, _tmpTopicId, _tmpContent, _tmpAttachType, _tmpAttachNews, _tmpAttachLink, _tmpAttachYoutube, _tmpStats, _tmpIsLiked, _tmpIsReposted, _tmpIsEdited, _tmpIsMine, _tmpIsAi, _tmpHasPaidPromotion, _tmpHasMoreReplies, _tmpStatus, _tmpStatusChangedAt, _tmpCsUrl, _tmpAdminMessage, _tmpIsEditHighlighted, _tmpShareUrl, _tmpQuotedContentId, _tmpQuotedAttachmentId, _tmpQuotedImageMessage, _tmpIsPartial);
                  // The author comes from the map filled by fetchAuthors. If the fetch put nothing
                  // under this id, the placeholder null from the first pass is what gets used.
                  AuthorEntity _item_author = (AuthorEntity) _collectionAuthor.get(_stmt.O0(_cursorIndexOfAuthorId));
                  List _tmpAttachImages = (List) eob.f(_stmt.O0(_cursorIndexOfId), _collectionAttachImages);
                  List _tmpVideos = (List) eob.f(_stmt.O0(_cursorIndexOfId), _collectionVideos);
                  PollEntity _item_poll = (PollEntity) _collectionPoll.get(_stmt.O0(_cursorIndexOfId));
                  _resultList.add(new PostNode(_tmpPost, _item_author, _tmpAttachImages, _tmpVideos, _item_poll));
               }
            } finally {
               // The statement is closed in finally, so it is released even when a read or fetch
               // throws.
               _stmt.close();
            }
            return _resultList;
         }
         case 1: {
            // Case 1 handles a last known location. It first resumes the waiting request's
            // continuation with a result tagged LocationSource.LAST_LOCATION. It then launches a
            // g60 with the same result in the provider's coroutine scope.
            LocationOptions options = (LocationOptions) this.capturedA;
            LocationRequest request = (LocationRequest) this.capturedB;
            UserLocationProvider provider = (UserLocationProvider) this.capturedC;
            Location location = (Location) p1;
            AppLocationResult result = new AppLocationResult(options, LocationSource.LAST_LOCATION, location);
            request.continuation.resumeWith(new pwe(result));
            lol.d(provider.coroutineScope, null, null, new g60(provider, result, null, 2), 3);
            return aih.a;
         }
         case 2: {
            lad placeable = (lad) this.capturedA;
            ee4 constraints = (ee4) this.capturedB;
            v4a measureScope = (gqb) this.capturedC;
            kad placementScope = (kad) p1;
            int width = placeable.Z;
            // Example: maxWidth 300 and width 120 give (300 - 120) / 2 = 90. The layout-direction
            // term adds 0.0F or -0.0F, so the factor stays 1 and the x offset is 90 in both
            // directions.
            int maxWidth = ee4.h(constraints.a);
            // Centers the placeable horizontally
            placementScope.f(placeable,
                  Math.round((1.0F + (measureScope.getLayoutDirection() == rua.Ltr ? 0.0F : -0.0F))
                        * ((maxWidth - width) / 2.0F)), 0, 0.0F);
            return aih.a;
         }
         case 3: {
            // Case 3 registers two destinations on the builder: "route_birthday_main" with no
            // arguments, and the detail route with its declared argument list. Both content
            // objects receive the same navigator.
            BirthdayMainDestination mainDestination = (BirthdayMainDestination) this.capturedA;
            BirthdayNavigator navigator = (BirthdayNavigator) this.capturedB;
            BirthdayNavGraph navGraph = (BirthdayNavGraph) this.capturedC;
            hcc builder = (hcc) p1;
            ij mainContent = new ij(1, mainDestination, navigator);
            d9m.c(builder, "route_birthday_main", null, new o64(945708851, mainContent, true), 254);
            BirthdayDetailDestination detailDestination = navGraph.detailDestination;
            String detailRoute = BirthdayDetailRoute.spec.route;
            List detailArguments = BirthdayDetailRoute.arguments;
            ij detailContent = new ij(2, detailDestination, navigator);
            d9m.c(builder, detailRoute, detailArguments, new o64(1313696163, detailContent, true), 252);
            return aih.a;
         }
         case 4: {
            // Case 4 runs caller-supplied SQL. The user id is bound at position 1 and each message
            // id from position 2 onward; three ids, for example, go to positions 2, 3 and 4. The
            // SQL must therefore contain exactly one placeholder plus one per message id.
            String sql = (String) this.capturedA;
            String userId = (String) this.capturedB;
            ArrayList messageIds = (ArrayList) this.capturedC;
            h2f _connection = (h2f) p1;
            n2f _stmt = _connection.c1(sql);
            ArrayList _resultList;
            try {
               _stmt.W(1, userId);
               int _argIndex = 2;
               for (String messageId : (ArrayList<String>) messageIds) {
                  _stmt.W(_argIndex, messageId);
                  _argIndex++;
               }
               int _cursorIndexOfAssistantMessageId = r6n.g(_stmt, "assistant_message_id");
               int _cursorIndexOfType = r6n.g(_stmt, "type");
               int _cursorIndexOfContent = r6n.g(_stmt, "content");
               int _cursorIndexOfUserMessageId = r6n.g(_stmt, "user_message_id");
               int _cursorIndexOfUserContent = r6n.g(_stmt, "user_content");
               int _cursorIndexOfUserId = r6n.g(_stmt, "user_id");
               int _cursorIndexOfCreatedDate = r6n.g(_stmt, "created_date");
               _resultList = new ArrayList<>();
               while (_stmt.a1()) {
                  String _tmpAssistantMessageId = _stmt.O0(_cursorIndexOfAssistantMessageId);
                  String _tmpType = _stmt.isNull(_cursorIndexOfType) ? null : _stmt.O0(_cursorIndexOfType);
                  String _tmpContent = _stmt.isNull(_cursorIndexOfContent) ? null : _stmt.O0(_cursorIndexOfContent);
                  String _tmpUserMessageId = _stmt.isNull(_cursorIndexOfUserMessageId) ? null : _stmt.O0(_cursorIndexOfUserMessageId);
                  String _tmpUserContent = _stmt.isNull(_cursorIndexOfUserContent) ? null : _stmt.O0(_cursorIndexOfUserContent);
                  String _tmpUserId = _stmt.O0(_cursorIndexOfUserId);
                  // The creation date is read as a long and passed first to the entity
                  // constructor, ahead of the string fields.
                  long _tmpCreatedDate = _stmt.getLong(_cursorIndexOfCreatedDate);
                  _resultList.add(new AssistantMessageEntity(_tmpCreatedDate, _tmpAssistantMessageId, _tmpType, _tmpContent, _tmpUserMessageId, _tmpUserContent, _tmpUserId));
               }
            } finally {
               _stmt.close();
            }
            return _resultList;
         }
         case 5: {
            // Case 5 reports true to the view model only when the web view is scrolled below its
            // top and the direction is SWIPE_DOWN. Any other combination reports false.
            BrowserActivity activity = (BrowserActivity) this.capturedB;
            String url = (String) this.capturedA;
            View view = (BrowserWebView) this.capturedC;
            ScrollDirection direction = (ScrollDirection) p1;
            activity.getViewModel().onScrollStateChanged(url, view.getScrollY() > 0 && direction == ScrollDirection.SWIPE_DOWN);
            return aih.a;
         }
         case 6: {
            // Case 6 uses the two-argument Map.remove, which removes the entry only while the id
            // still maps to this exact request. A newer request registered under the same id is
            // left in place.
            RequestRegistry registry = (RequestRegistry) this.capturedA;
            RequestKey key = (RequestKey) this.capturedB;
            PendingRequest request = (PendingRequest) this.capturedC;
            ((LinkedHashMap) registry.pendingRequests).remove(key.id, request);
            return aih.a;
         }
         case 7: {
            // Case 7 assembles the conversation UI state from the mapped header, the captured
            // message list and the view model's current enabled setting.
            ConversationData data = (ConversationData) this.capturedA;
            ArrayList messages = (ArrayList) this.capturedB;
            ConversationViewModel viewModel = (ConversationViewModel) this.capturedC;
            HeaderUiState header = HeaderMapper.toUiState(data.header);
            MessageItems items = new MessageItems(new ItemList(messages));
            boolean enabled = viewModel.settings.enabled;
            return new ConversationUiState(items, header, enabled);
         }
         case 8: {
            // Case 8 stores the tapped chip index, then tracks the tapped chip's source with an
            // empty string as the first argument. The index must be inside the chip list.
            ChipClickHandler handler = (ChipClickHandler) this.capturedA;
            List chipItems = (ChipItems) this.capturedB;
            q7c selectedIndex = (q7c) this.capturedC;
            int index = (Integer) p1;
            selectedIndex.b(index);
            ItemSource source = ((ChipItem) chipItems.get(index)).source;
            handler.tracker.track("", source);
            return aih.a;
         }
         case 9: {
            // Case 9 lays out the feed: a "total-count" entry, one entry per feed item, then at
            // most one trailing entry chosen by the load state. A network error adds
            // "error-network", a general error adds "error-general" and loading adds
            // "loading-more". A loaded state adds nothing, and any other state calls gbe.a() and
            // returns null.
            FeedListState feedState = (FeedListState) this.capturedA;
            s97 onRetry = (s97) this.capturedB;
            ItemActionHandler actionHandler = (ItemActionHandler) this.capturedC;
            a0b scope = (a0b) p1;
            pc1 totalCount = new pc1(feedState, 5);
            a0b.g(scope, "total-count", new o64(-245640777, totalCount, true), 2);
            int size = feedState.items.items.size();
            sh3 keyFactory = new sh3(feedState, 7);
            // Item content receives both the action handler and the retry callback; the error
            // entries receive only the retry callback.
            nz1 content = new nz1(feedState, 3, actionHandler, onRetry);
            a0b.i(scope, size, keyFactory, new o64(1002670656, content, true), 4);
            ListLoadState loadState = feedState.loadState;
            if (loadState instanceof NetworkErrorState) {
               c51 errorContent = new c51(3, onRetry);
               a0b.g(scope, "error-network", new o64(978515004, errorContent, true), 2);
            } else if (loadState instanceof GeneralErrorState) {
               c51 errorContent = new c51(4, onRetry);
               a0b.g(scope, "error-general", new o64(-688308699, errorContent, true), 2);
            } else if (loadState instanceof LoadingMoreState) {
               a0b.g(scope, "loading-more", ueh.a_4, 2);
            } else if (!(loadState instanceof LoadedState)) {
               gbe.a();
               return null;
            }
            return aih.a;
         }
         case 10: {
            // Case 10 reacts to completion. A CancellationException goes to deferred.I and any
            // other error to deferred.m0. With no error, onResult first receives task.n(), and
            // only then is deferred.Z called with aih.a.
            qg5 task = (qg5) this.capturedA;
            a54 deferred = (a54) this.capturedB;
            j8g onResult = (j8g) this.capturedC;
            Throwable error = (Throwable) p1;
            if (error != null) {
               if (error instanceof CancellationException) {
                  deferred.I((CancellationException) error);
               } else {
                  deferred.m0(error);
               }
            } else {
               onResult.invoke(task.n());
               deferred.Z(aih.a);
            }
            return aih.a;
         }
         // Cases 11 to 28, except 26, call the private methods defined above, each with the same
         // p1.
         case 11:
            return addChipItems(p1);
         case 12:
            return applyGraphicsLayer(p1);
         case 13:
            return onMediaCaptured(p1);
         case 14:
            return updateSelectedPage(p1);
         case 15:
            return addPickedMedia(p1);
         case 16:
            return mapLoadError(p1);
         case 17:
            return onGifConvertResult(p1);
         case 18:
            return applySearchResult(p1);
         case 19:
            return launchSubmit(p1);
         case 20:
            return registerVideoState(p1);
         case 21:
            return updateDownloadNotification(p1);
         case 22:
            return handleItemAction(p1);
         case 23:
            return onSlotPageChanged(p1);
         case 24:
            return updateLayoutInfo(p1);
         case 25:
            return handleMainEvent(p1);
         case 26: {
            // Case 26 registers the key together with the main executor for the captured context,
            // then returns the Void argument it was given.
            CallbackRegistry registry = (CallbackRegistry) this.capturedA;
            CallbackKey key = (CallbackKey) this.capturedB;
            Context context = (Context) this.capturedC;
            Void result = (Void) p1;
            registry.register(key, ExecutorProvider.mainExecutor(context));
            return result;
         }
         case 27:
            return observeLifecycle(p1);
         case 28:
            return observeLifecycleState(p1);
         // Every caseIndex outside 0 to 28 ends here. The branch registers one entry per item in
         // the captured list with scope.h, using a ur key factory over the list and an rj built
         // from the list, the item callback and the tag.
         default: {
            ArrayList items = (ArrayList) this.capturedB;
            da7 onItem = (da7) this.capturedC;
            String tag = (String) this.capturedA;
            a0b scope = (a0b) p1;
            int size = items.size();
            ur keyFactory = new ur(5, items);
            rj content = new rj(items, 3, onItem, tag);
            scope.h(size, null, keyFactory, new o64(-632812321, content, true));
            return aih.a;
         }
      }
   }
}
