/*
 * Static helpers for views, a Compose animation host, chat card mapping and network errors.
 * LottieAnimation keeps its animation state, transform matrix and a per-composition mutable state
 * in composer slots, and it falls back to plain content when there is no playable composition. The
 * view helpers animate alpha, test attachment and on-screen visibility, and convert
 * density-independent pixels with system metrics. toCardModel turns four link-item kinds into
 * storable channel models and returns null after reporting for anything it cannot map.
 * toNetworkError wraps any other error in an ApiException whose status comes first from device
 * connectivity, then from the error's type and message.
 */
package unnamed;


import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.util.TypedValue;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.airbnb.lottie.compose.LottieAnimationSizeElement;

import java.io.EOFException;
import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ViewUtils4 {
   public static final int STABILITY = 0;
   public static final KeyedLambda FIRST_LAMBDA;
   public static final KeyedLambda SECOND_LAMBDA;

   static {
      // Both lambdas are built once at class load and differ only in their IndexedLambda index (0
      // or 1) and their integer key.
      IndexedLambda firstBody = new IndexedLambda(0);
      FIRST_LAMBDA = new KeyedLambda(-236704454, firstBody, false);
      IndexedLambda secondBody = new IndexedLambda(1);
      SECOND_LAMBDA = new KeyedLambda(1063497668, secondBody, false);
   }

   /**
    * Composable body following the restart-group protocol. Bits in defaultsFlags swap in defaults:
    * 4 for modifier, 512 for alignment and 1024 for shape. For example, defaultsFlags 516 replaces
    * modifier and alignment but keeps the passed shape. onFinished must be non-null and throws at
    * once otherwise, while composition may be null.
    */
   public static final void LottieAnimation(
      AnimationComposition composition,
      Function0 onFinished,
      Modifier2 modifier,
      PositionMapper alignment,
      ShapeValue shape,
      Composer composer,
      int nChanges,
      int changes2,
      int defaultsFlags
   ) {
      onFinished.getClass();
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // Both exit paths reach endRestartGroup so the groups stay balanced, and each registers an
      // update lambda built from the same arguments.
      composerImpl.startRestartGroup(-674272918);
      Modifier2 resolvedModifier;
      if ((defaultsFlags & 4) != 0) {
         resolvedModifier = ColorValue.DEFAULT;
      } else {
         resolvedModifier = modifier;
      }

      PositionMapper resolvedAlignment;
      if ((defaultsFlags & 512) != 0) {
         resolvedAlignment = WebViewHelper.CENTER;
      } else {
         resolvedAlignment = alignment;
      }

      ShapeValue resolvedShape;
      if ((defaultsFlags & 1024) != 0) {
         resolvedShape = SurfaceDefaults.DefaultShape;
      } else {
         resolvedShape = shape;
      }

      // Each remember block sits in its own replaceable group with a fixed key. A slot is filled
      // only while it still holds the shared empty marker, so the AnimationState and Matrix
      // survive recomposition and are created once per call site.
      composerImpl.startReplaceableGroup(185152144);
      Object remembered = composerImpl.rememberedValue();
      EmptyMarker3 emptyMarker = SharedHolder.shared;
      if (remembered == emptyMarker) {
         remembered = new AnimationState();
         composerImpl.updateRememberedValue(remembered);
      }

      AnimationState animationState = (AnimationState)remembered;
      composerImpl.endReplaceableGroup(false);
      composerImpl.startReplaceableGroup(185152191);
      remembered = composerImpl.rememberedValue();
      if (remembered == emptyMarker) {
         remembered = new Matrix();
         composerImpl.updateRememberedValue(remembered);
      }

      Matrix matrix = (Matrix)remembered;
      composerImpl.endReplaceableGroup(false);
      composerImpl.startReplaceableGroup(185152271);
      // Unlike the two slots above, this one is also rebuilt when the composer reports that the
      // composition argument changed, so this state starts over for each new composition.
      boolean changed = composerImpl.changed(composition);
      Object rememberedState = composerImpl.rememberedValue();
      if (changed || rememberedState == emptyMarker) {
         rememberedState = androidx.compose.runtime.d.i(null);
         composerImpl.updateRememberedValue(rememberedState);
      }

      MutableState mutableState = (MutableState)rememberedState;
      composerImpl.endReplaceableGroup(false);
      // This group is closed on both branches but at different points: before drawing in the
      // playable case, and after the fallback content otherwise.
      composerImpl.startReplaceableGroup(185152323);
      // A composition counts as playable only when it is present and has a nonzero duration; a
      // null or zero-length one takes the fallback branch.
      if (composition != null && composition.getDurationMs() != 0.0F) {
         composerImpl.endReplaceableGroup(false);
         // The size element comes from the composition's own bounds; for example, bounds of 200 by
         // 120 give LottieAnimationSizeElement(200, 120), appended to the resolved modifier.
         Rect bounds = composition.bounds;
         // The context is read from the composition local and passed into the content lambda,
         // together with the bounds, resolved shape and alignment, remembered matrix and state,
         // onFinished and the per-composition state.
         Context context = (Context)composerImpl.consume(AndroidCompositionLocals_androidKt.b);
         int width = bounds.width();
         int height = bounds.height();
         resolvedModifier.getClass();
         EditorSourceComposablesKt.PaintedDivider(
            resolvedModifier.then(new LottieAnimationSizeElement(width, height)),
            new LottieContentLambda(
               bounds, resolvedShape, resolvedAlignment, matrix, animationState, composition, context, onFinished, mutableState
            ),
            composerImpl,
            0
         );
         // A null scope means nothing can restart this group, so no listener is attached.
         // Otherwise the listener receives the same arguments and flags, tagged 1 here and 0 in
         // the fallback branch.
         BindingState scope = composerImpl.endRestartGroup();
         if (scope != null) {
            scope.listener = new LottieUpdateLambda(
               composition, onFinished, resolvedModifier, resolvedAlignment, resolvedShape, nChanges, changes2, defaultsFlags, 1
            );
         }
      } else {
         // The fallback shows only the resolved modifier. Its change bits are taken from nChanges
         // by shifting right 6 and masking with 14; for example, 384 >> 6 = 6, and 6 & 14 = 6.
         BoxLayout.ProvideLocalContent(resolvedModifier, composerImpl, nChanges >> 6 & 14);
         composerImpl.endReplaceableGroup(false);
         BindingState scope = composerImpl.endRestartGroup();
         if (scope != null) {
            scope.listener = new LottieUpdateLambda(
               composition, onFinished, resolvedModifier, resolvedAlignment, resolvedShape, nChanges, changes2, defaultsFlags, 0
            );
         }
      }
   }

   /**
    * Alpha is reset to 0 and the view made visible (0 is View.VISIBLE) before animating, so a gone
    * or half-faded view always starts fully transparent and reaches opaque in 300 ms.
    */
   public static void fadeIn(View view) {
      view.getClass();
      view.setAlpha(0.0F);
      view.setVisibility(0);
      view.animate().alpha(1.0F).setDuration(300L).start();
   }

   /**
    * Alpha animates to 0 over 300 ms from its current value, and visibility is not changed here.
    * The FadeOutEndAction, built with the view and 0, is attached as the animation's end action.
    */
   public static final void fadeOut(View view) {
      view.getClass();
      view.animate().alpha(0.0F).setDuration(300L).withEndAction(new FadeOutEndAction(view, 0)).start();
   }

   /**
    * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, scaled by the system display metrics rather than a
    * context's metrics. The cast truncates, so 10 dp at density 2.75 gives 27.5, returned as 27.
    */
   public static final int dpToPx(int dp) {
      return (int)TypedValue.applyDimension(
         1, (float)dp, Resources.getSystem().getDisplayMetrics()
      );
   }

   /**
    * Casts value to Segment unless it is SegmentFinder's closed sentinel. The sentinel instead
    * goes to CoroutineErrors.throwIllegalState with a fixed message; isSentinel below does the
    * same identity test.
    */
   public static final Segment unwrapSegment(Object value) {
      if (value != SegmentFinder.closed) {
         return (Segment)value;
      }

      CoroutineErrors.throwIllegalState("Does not contain segment");
      return null;
   }

   /**
    * Detached views never count as visible. Otherwise getGlobalVisibleRect must report a visible
    * area whose height reaches half the view's height, using integer division: a 101-pixel-tall
    * view needs 50 visible rows. Width is ignored.
    */
   public static final boolean isMostlyVisible(View view) {
      view.getClass();
      if (!view.isAttachedToWindow()) {
         return false;
      } else {
         Rect visibleRect = new Rect();
         return view.getGlobalVisibleRect(visibleRect) && visibleRect.height() >= view.getHeight() / 2;
      }
   }

   public static final boolean isSentinel(Object value) {
      return value == SegmentFinder.closed;
   }

   /**
    * Weaker test than isMostlyVisible: any visible area on an attached view counts, whatever its
    * size.
    */
   public static final boolean isGloballyVisible(View view) {
      view.getClass();
      if (!view.isAttachedToWindow()) {
         return false;
      } else {
         return view.getGlobalVisibleRect(new Rect());
      }
   }

   /**
    * Dispatches on the concrete LinkItem type in a fixed order. Each branch copies the header
    * title and converts the optional header link, moreInfo and botMenus, leaving null where the
    * source field is null. Unknown types, and unexpected nested enum or subtype values, report
    * through ErrorLogger and make the whole result null, discarding anything already converted.
    */
   public static final ChannelConfig toCardModel(LinkItem item) {
      item.getClass();
      if (item instanceof MenuRequest) {
         MenuRequest request = (MenuRequest)item;
         String title = request.title;
         Iterable entries = request.items;
         // Each list's initial capacity comes from collectionSizeOrDefault with 10 as the
         // fallback.
         int entryCount = CollectionUtils.collectionSizeOrDefault(entries, 10);
         ArrayList menuItems = new ArrayList(entryCount);

         // Menu entries become items built from label and url in source order, and request.type
         // contributes only its enum name.
         for (MenuEntry entry : (Iterable<MenuEntry>)entries) {
            menuItems.add(MenuItemFactory.create(entry.label, entry.url));
         }

         String label = request.label;
         String typeName = request.type.name();
         return new MenuChannel(title, label, typeName, menuItems);
      } else {
         if (item instanceof BotAccordionSingleLinkMessageModel) {
            BotAccordionSingleLinkMessageModel message = (BotAccordionSingleLinkMessageModel)item;
            ChannelHeader header = message.header;
            String title = header.title;
            LinkDataModel link = header.link;
            LinkDomainModel linkModel;
            if (link != null) {
               linkModel = ViewHelpers.toDataModel(link);
            } else {
               linkModel = null;
            }

            Iterable slots = (Iterable)message.slots;
            int slotCount = CollectionUtils.collectionSizeOrDefault(slots, 10);
            ArrayList slotModels = new ArrayList(slotCount);

            for (SlotItem slot : (Iterable<SlotItem>)slots) {
               slot.getClass();
               Object companion = BotSlotDbModel.Companion;
               String slotTitle = slot.header.title;
               DisplayInfo info = slot.info;
               String text = info.text;
               Boolean highlighted = info.highlighted;
               String description = slot.description;
               // Only positions that the switch map sends to case 1 become slots, each with a
               // single right_thumbnail image. Any other position aborts the whole message with
               // null, even after earlier slots succeeded.
               switch (ThumbnailPositionMapping.$EnumSwitchMapping$0[slot.position.ordinal()]) {
                  case 1:
                     List thumbnails = CollectionUtils.singletonList(TypeStrings.toThumbnail(slot.thumbnail));
                     boolean expanded = slot.expanded;
                     slotModels.add(new BotSlotDbModel(slotTitle, text, highlighted, description, "right_thumbnail", thumbnails, expanded));
                     break;
                  default:
                     ErrorLogger.report();
                     return null;
               }
            }

            MoreInfo moreInfo = message.moreInfo;
            MoreInfoModel moreInfoModel;
            if (moreInfo != null) {
               moreInfoModel = new MoreInfoModel(moreInfo.label, moreInfo.current, moreInfo.total);
            } else {
               moreInfoModel = null;
            }

            BotMenusTransfer botMenus = message.botMenus;
            BotMenusModel botMenusModel;
            if (botMenus != null) {
               botMenusModel = SerialDescriptors.toTransferModel(botMenus);
            } else {
               botMenusModel = null;
            }

            String scenarioId = message.scenarioId;
            return new SlotChannel(title, linkModel, slotModels, moreInfoModel, botMenusModel, scenarioId);
         }

         if (item instanceof BotLinkListWithTypeModel) {
            BotLinkListWithTypeModel message = (BotLinkListWithTypeModel)item;
            ChannelHeader header = message.header;
            String title = header.title;
            LinkDataModel link = header.link;
            LinkDomainModel linkModel;
            if (link != null) {
               linkModel = ViewHelpers.toDataModel(link);
            } else {
               linkModel = null;
            }

            Iterable slots = (Iterable)message.slots;
            int slotCount = CollectionUtils.collectionSizeOrDefault(slots, 10);
            ArrayList slotModels = new ArrayList(slotCount);

            for (BotLinkListItem slot : (Iterable<BotLinkListItem>)slots) {
               slot.getClass();
               String slotTitle = slot.header.title;
               DisplayInfo info = slot.info;
               String text = info.text;
               Boolean highlighted = info.highlighted;
               String layout;
               // Here the layout comes straight from the enum ordinal: 0 is right_thumbnail, 1 is
               // right_ranking_thumbnail, and anything else aborts with null.
               switch (slot.kind.ordinal()) {
                  case 0:
                     layout = "right_thumbnail";
                     break;
                  case 1:
                     layout = "right_ranking_thumbnail";
                     break;
                  default:
                     ErrorLogger.report();
                     return null;
               }

               Iterable links = (Iterable)slot.links;
               int linkCount = CollectionUtils.collectionSizeOrDefault(links, 10);
               ArrayList thumbnails = new ArrayList(linkCount);
               Iterator linkIterator = links.iterator();

               while (linkIterator.hasNext()) {
                  // Each link becomes one thumbnail in order, so a slot with no links gets an
                  // empty list; for this kind the description is passed as null.
                  thumbnails.add(TypeStrings.toThumbnail((BotLinkModel)linkIterator.next()));
               }

               boolean expanded = slot.expanded;
               slotModels.add(new BotSlotDbModel(slotTitle, text, highlighted, null, layout, thumbnails, expanded));
            }

            MoreInfo moreInfo = message.moreInfo;
            MoreInfoModel moreInfoModel;
            if (moreInfo != null) {
               moreInfoModel = new MoreInfoModel(moreInfo.label, moreInfo.current, moreInfo.total);
            } else {
               moreInfoModel = null;
            }

            BotMenusTransfer botMenus = message.botMenus;
            BotMenusModel botMenusModel;
            if (botMenus != null) {
               botMenusModel = SerialDescriptors.toTransferModel(botMenus);
            } else {
               botMenusModel = null;
            }

            String scenarioId = message.scenarioId;
            return new SlotChannel(title, linkModel, slotModels, moreInfoModel, botMenusModel, scenarioId);
         }

         if (item instanceof BotRankingModel) {
            BotRankingModel ranking = (BotRankingModel)item;
            ChannelHeader header = ranking.header;
            String title = header.title;
            LinkDataModel link = header.link;
            LinkDomainModel linkModel;
            if (link != null) {
               linkModel = ViewHelpers.toDataModel(link);
            } else {
               linkModel = null;
            }

            // Same ordinal-to-layout rule as the link-list slots, but applied once to the whole
            // ranking.
            String layout;
            switch (ranking.rankingType.ordinal()) {
               case 0:
                  layout = "right_thumbnail";
                  break;
               case 1:
                  layout = "right_ranking_thumbnail";
                  break;
               default:
                  ErrorLogger.report();
                  return null;
            }

            Iterable thumbnailSources = (Iterable)ranking.thumbnails;
            int thumbnailCount = CollectionUtils.collectionSizeOrDefault(thumbnailSources, 10);
            ArrayList thumbnails = new ArrayList(thumbnailCount);
            Iterator thumbnailIterator = thumbnailSources.iterator();

            while (thumbnailIterator.hasNext()) {
               thumbnails.add(TypeStrings.toThumbnail((BotLinkModel)thumbnailIterator.next()));
            }

            Iterable quickReplySources = (Iterable)ranking.quickReplies;
            int quickReplyCount = CollectionUtils.collectionSizeOrDefault(quickReplySources, 10);
            ArrayList quickReplies = new ArrayList(quickReplyCount);

            // Each quick reply, and the separate optional quickReply below, goes through
            // MenuItemFactory.create with a null second argument.
            for (BotQuickReplyModel quickReplySource : (Iterable<BotQuickReplyModel>)quickReplySources) {
               quickReplies.add(MenuItemFactory.create(quickReplySource, null));
            }

            BotQuickReplyModel quickReplySource = ranking.quickReply;
            QuickReplyItem quickReply;
            if (quickReplySource != null) {
               quickReply = MenuItemFactory.create(quickReplySource, null);
            } else {
               quickReply = null;
            }

            MoreInfo moreInfo = ranking.moreInfo;
            MoreInfoModel moreInfoModel;
            if (moreInfo != null) {
               moreInfoModel = new MoreInfoModel(moreInfo.label, moreInfo.current, moreInfo.total);
            } else {
               moreInfoModel = null;
            }

            BotMenusTransfer botMenus = ranking.botMenus;
            BotMenusModel botMenusModel;
            if (botMenus != null) {
               botMenusModel = SerialDescriptors.toTransferModel(botMenus);
            } else {
               botMenusModel = null;
            }

            String scenarioId = ranking.scenarioId;
            return new BotLinkListContentDbModel(title, linkModel, layout, thumbnails, quickReplies, moreInfoModel, quickReply, botMenusModel, scenarioId);
         } else if (item instanceof BotAnalysisMessageModel) {
            BotAnalysisMessageModel message = (BotAnalysisMessageModel)item;
            ChannelHeader header = message.header;
            String title = header.title;
            LinkDataModel link = header.link;
            LinkDomainModel linkModel;
            if (link != null) {
               linkModel = ViewHelpers.toDataModel(link);
            } else {
               linkModel = null;
            }

            Iterable analyses = (Iterable)message.analyses;
            int analysisCount = CollectionUtils.collectionSizeOrDefault(analyses, 10);
            ArrayList analysisModels = new ArrayList(analysisCount);

            // Each analysis is converted by subtype: list, score, text or keyword. Any other
            // subtype reports and returns null for the whole message.
            for (MapEntry analysis : (Iterable<MapEntry>)analyses) {
               analysis.getClass();
               Object analysisModel;
               if (analysis instanceof ListAnalysis) {
                  ListAnalysis listAnalysis = (ListAnalysis)analysis;
                  String analysisTitle = listAnalysis.header.title;
                  String subtitle = listAnalysis.subtitle;
                  String footer = listAnalysis.footer;
                  String note = listAnalysis.note;
                  Iterable listItems = listAnalysis.items;
                  int listItemCount = CollectionUtils.collectionSizeOrDefault(listItems, 10);
                  ArrayList listItemModels = new ArrayList(listItemCount);

                  for (ListItem listItem : (Iterable<ListItem>)listItems) {
                     listItemModels.add(new ListItemModel(listItem.title, listItem.x, listItem.y));
                  }

                  String extra = listAnalysis.extra;
                  analysisModel = new ListAnalysisModel(analysisTitle, subtitle, footer, note, extra, listItemModels);
               } else if (analysis instanceof ScoreAnalysis) {
                  ScoreAnalysis scoreAnalysis = (ScoreAnalysis)analysis;
                  String analysisTitle = scoreAnalysis.header.title;
                  ScoreInfo info = scoreAnalysis.info;
                  ScoreTitle scoreTitle = new ScoreTitle(info.title, info.subtitle, info.label, info.caption, info.note);
                  ScoreDetail detail = scoreAnalysis.detail;
                  // Score info and detail fields are copied one-to-one into ScoreTitle and
                  // ScoreValue.
                  ScoreValue scoreValue = new ScoreValue(detail.value, detail.maxValue, detail.label, detail.prefix, detail.suffix);
                  analysisModel = new ScoreAnalysisModel(analysisTitle, scoreTitle, scoreValue);
               } else if (analysis instanceof TextAnalysis) {
                  TextAnalysis textAnalysis = (TextAnalysis)analysis;
                  String analysisTitle = textAnalysis.header.title;
                  String subtitle = textAnalysis.subtitle;
                  Iterable lines = textAnalysis.lines;
                  int lineCount = CollectionUtils.collectionSizeOrDefault(lines, 10);
                  ArrayList lineModels = new ArrayList(lineCount);

                  for (TextLine line : (Iterable<TextLine>)lines) {
                     lineModels.add(new TextLineModel(line.label, line.value, line.caption));
                  }

                  String footer = textAnalysis.footer;
                  analysisModel = new TextAnalysisModel(analysisTitle, subtitle, footer, lineModels);
               } else {
                  if (!(analysis instanceof KeywordAnalysis)) {
                     ErrorLogger.report();
                     return null;
                  }

                  KeywordAnalysis keywordAnalysis = (KeywordAnalysis)analysis;
                  String analysisTitle = keywordAnalysis.header.title;
                  String subtitle = keywordAnalysis.subtitle;
                  Iterable keywordItems = keywordAnalysis.keywords;
                  int keywordCount = CollectionUtils.collectionSizeOrDefault(keywordItems, 10);
                  ArrayList keywordGroups = new ArrayList(keywordCount);

                  for (KeywordItem keywordItem : (Iterable<KeywordItem>)keywordItems) {
                     Object companion = KeywordGroup.Companion;
                     String keywordTitle = keywordItem.title;
                     List keywords = keywordItem.keywords;
                     keywordGroups.add(new KeywordGroup(keywordTitle, keywords));
                  }

                  String footer = keywordAnalysis.footer;
                  String extra = keywordAnalysis.extra;
                  analysisModel = new KeywordAnalysisModel(analysisTitle, subtitle, footer, extra, keywordGroups);
               }

               analysisModels.add(analysisModel);
            }

            // Analysis messages carry no moreInfo, so only botMenus is optional here.
            BotMenusTransfer botMenus = message.botMenus;
            BotMenusModel botMenusModel;
            if (botMenus != null) {
               botMenusModel = SerialDescriptors.toTransferModel(botMenus);
            } else {
               botMenusModel = null;
            }

            String scenarioId = message.scenarioId;
            return new BotAnalysisContentDbModel(title, linkModel, analysisModels, botMenusModel, scenarioId);
         } else {
            ErrorLogger.report();
            return null;
         }
      }
   }

   /**
    * An existing ApiException passes through unchanged. For any other error, the labeled block
    * resolves a status: a failed connectivity check wins, otherwise the error's type and message
    * decide. The result carries the status's code and message plus the original error.
    */
   public static final ApiException toNetworkError(Context context, Throwable error) {
      error.getClass();
      if (error instanceof ApiException) {
         return (ApiException)error;
      } else {
         NetworkStatus status;
         resolve: {
            // With a null context the connectivity check is skipped, and only the error decides
            // the status.
            if (context != null) {
               Object service = context.getSystemService("connectivity");
               // Both getSystemService results must be non-null; the getClass calls throw
               // NullPointerException otherwise.
               service.getClass();
               ConnectivityManager manager = (ConnectivityManager)service;
               Network network = manager.getActiveNetwork();
               NetworkCapabilities capabilities;
               if (network == null) {
                  capabilities = null;
               } else {
                  capabilities = manager.getNetworkCapabilities(network);
               }

               // The legacy NetworkInfo is fetched as well, but it is consulted only when the
               // active network has no capabilities.
               Object infoService = context.getSystemService("connectivity");
               infoService.getClass();
               NetworkInfo networkInfo = ((ConnectivityManager)infoService).getActiveNetworkInfo();
               // Wi-Fi (1) and cellular (0)
               Iterable transports = (Iterable)CollectionUtils.listOf(new Integer[]{1, 0});
               boolean connected;
               if (transports instanceof Collection && ((Collection)transports).isEmpty()) {
                  connected = false;
               } else {
                  Iterator iterator = transports.iterator();

                  while (true) {
                     if (!iterator.hasNext()) {
                        connected = false;
                        break;
                     }

                     // The loop stops at the first matching transport. With capabilities present,
                     // hasTransport decides; otherwise the legacy info must be connected and of
                     // that type. No transport other than these two counts as connected.
                     int transport = (Integer)iterator.next();
                     if (capabilities != null) {
                        connected = capabilities.hasTransport(transport);
                     } else {
                        connected = networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == transport;
                     }

                     if (connected) {
                        connected = true;
                        break;
                     }
                  }
               }

               // Breaking out here skips the error checks, so with no Wi-Fi or cellular link every
               // error, even a timeout, maps to NOT_CONNECTED_INTERNET.
               if (!connected) {
                  status = NetworkStatus.NOT_CONNECTED_INTERNET;
                  break resolve;
               }
            }

            // EOFException and SocketException map straight to NOT_CONNECTED_INTERNET.
            if (!(error instanceof EOFException) && !(error instanceof SocketException)) {
               // An UnknownHostException counts as no internet only when its message contains the
               // fixed substring. Otherwise, being an IOException, it falls through to the check
               // below.
               if (error instanceof UnknownHostException) {
                  String message = error.getMessage();
                  if (message != null && StringUtils2.contains(message, "obleria", false)) {
                     status = NetworkStatus.NOT_CONNECTED_INTERNET;
                     break resolve;
                  }
               }

               // This runs before the timeout test, so a SocketTimeoutException, which is also an
               // IOException, maps to NOT_CONNECTED_INTERNET rather than TIME_OUT when its message
               // contains this phrase.
               if (error instanceof IOException) {
                  String message = error.getMessage();
                  if (message != null && StringUtils2.contains(message, "unexpected end of stream", false)) {
                     status = NetworkStatus.NOT_CONNECTED_INTERNET;
                     break resolve;
                  }
               }

               // Timeouts become TIME_OUT, and every other remaining error, including non-IO
               // errors, becomes UNKNOWN.
               if (error instanceof SocketTimeoutException) {
                  status = NetworkStatus.TIME_OUT;
               } else {
                  status = NetworkStatus.UNKNOWN;
               }
            } else {
               status = NetworkStatus.NOT_CONNECTED_INTERNET;
            }
         }

         return new ApiException(new StatusInfo(status.code, status.message), error);
      }
   }
}
