/*
 * Collects unrelated static helpers. VideoItem builds a video card column with an optional title,
 * a 328 by 184 thumbnail, a description and VideoInfoRow; that row nests a second row holding an
 * icon, info text, a Separator dot and the channel name, then adds a chip row. These composable
 * functions, LoadingIndicator included, fold their arguments' change bits into a dirty value, call
 * skipToGroupEnd when the shouldCompute check fails, and register a restart listener built from
 * their own arguments. Geometry helpers test and intersect points with four-float planes and
 * project points through a 4x4 matrix. SQLite helpers read, insert and reset rows of an offline
 * statistics table and upsert serialized content rows keyed by timestamp.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.opengl.Matrix;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;

public abstract class VideoCardUtils {
   /**
    * Six homogeneous points, one unit step along +x, -x, +y, -y, +z and -z, each with w = 1 so
    * they can be multiplied by 4x4 matrices as they are.
    */
   public static final float[][] UNIT_DIRECTIONS = new float[][]{{1.0F, 0.0F, 0.0F, 1.0F}, {-1.0F, 0.0F, 0.0F, 1.0F}, {0.0F, 1.0F, 0.0F, 1.0F}, {0.0F, -1.0F, 0.0F, 1.0F}, {0.0F, 0.0F, 1.0F, 1.0F}, {0.0F, 0.0F, -1.0F, 1.0F}};

   /**
    * The composer is cast to UiComposerImpl, so any other UiComposer implementation fails with
    * ClassCastException; changed carries the caller's own per-argument bits.
    */
   public static final void VideoItem(VideoItemData item, FeedItemHandler handler, ActionParams params, Modifier2 modifier, UiComposer composer, int changed) {
      String title = item.title;
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      composerImpl.startGroup(1725155081);
      // Each argument gets a code in its own slot: item 4 if changed or 2 if not, handler 32 or
      // 16, params 256 or 128, modifier 2048 or 1024, all ORed onto the caller's bits.
      int dirty = changed | (composerImpl.changed(item) ? 4 : 2) | (composerImpl.changed(handler) ? 32 : 16) | (composerImpl.changed(params) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);

      // Mask 1171 is the four "unchanged" bits plus bit 0; with changed = 0 and no argument
      // changed, dirty is 2 + 16 + 128 + 1024 = 1170, so the second argument becomes false.
      if(composerImpl.shouldCompute(dirty & 1, (dirty & 1171) != 1170)) {
         Modifier2 cardModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(modifier, 1.0F), ThemeHolder.colors(composerImpl).backgroundColor, ScopeListener.DEFAULT);
         // True when handler (dirty & 112 equals 32) or item (dirty & 14 equals 4) changed, since
         // the click callback captures both; the non-short-circuit | evaluates both tests.
         boolean invalidateKey = (dirty & 112) == 32 | (dirty & 14) == 4;
         Object clickHandler = composerImpl.rememberedValue();
         EmptyMarker3 emptyMarker = SharedHolder.shared;
         // The shared marker means the slot holds nothing yet, as on the first composition, so a
         // callback must be created even if nothing changed.
         if(invalidateKey || clickHandler == emptyMarker) {
            clickHandler = new DispatchLambda3(4, handler, item);
            composerImpl.updateRememberedValue(clickHandler);
         }

         cardModifier = androidx.compose.foundation.a.e(cardModifier, false, null, null, (NoArgCallback)clickHandler, 7);
         Object transformHandler = composerImpl.rememberedValue();
         // This transform captures no arguments, so it is created once, when its slot is still
         // empty, and never rebuilt.
         if(transformHandler == emptyMarker) {
            transformHandler = new EditorStateTransform(24);
            composerImpl.updateRememberedValue(transformHandler);
         }

         Modifier2 semanticsModifier = SemanticsHelper.semantics(cardModifier, false, (SingleArgCallback)transformHandler);
         Modifier2 paddedModifier = androidx.compose.foundation.layout.a.m(SerializationUtils.flowWithScope(semanticsModifier, params, item.scope, handler), 16.0F);
         ComposeCallback centerAlignment = ComposeCallback.CENTER_ALIGNMENT;
         SpacedAlignedArrangement arrangement = new SpacedAlignedArrangement(12.0F, true, centerAlignment);
         ColumnMeasurePolicy measurePolicy = RememberCache.rememberArgs(arrangement, WebViewHelper.START_HALF_BIAS, composerImpl, 6);
         int compositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
         ScopeHolder3 localMap = composerImpl.currentCompositionLocalMap();
         Modifier2 composedModifier = ModifierHelper.chainModifier(composerImpl, paddedModifier);
         SharedConfigHolder.SHARED_INSTANCE.getClass();
         NodeFactory constructor = Keys.CONSTRUCTOR;
         // A new layout node is created while inserting and the existing one reused otherwise; the
         // state updates below then write into whichever node is current.
         composerImpl.startReplaceableGroup();
         if(composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         JsonErrorsKt.updateState(composerImpl, Keys.SET_MEASURE_POLICY, measurePolicy);
         JsonErrorsKt.updateState(composerImpl, Keys.SET_LOCAL_MAP, localMap);
         ComposeCallback setHash = Keys.SET_HASH;
         // The hash is reapplied only when inserting or when the remembered value differs from the
         // current composition key.
         if(composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositionKey)) {
            Hashing.reconcile(compositionKey, composerImpl, compositionKey, setHash);
         }

         JsonErrorsKt.updateState(composerImpl, Keys.SET_MODIFIER, composedModifier);
         int titleLength = title.length();
         FillValue fillValue = FillValue.INSTANCE;
         // An empty title draws no text, but the else branch still opens and closes a group under
         // its own key, so both branches leave one group here.
         if(titleLength > 0) {
            composerImpl.startReplaceGroup(583430243);
            Modifier2 fillModifier = androidx.compose.foundation.layout.d.c(fillValue, 1.0F);
            ThemeHolder.INSTANCE.getClass();
            TypographyStyle captionStyle = AppTypography.captionMedium;
            ThemeColors themeColors = ThemeHolder.colors(composerImpl);
            composerImpl.startReplaceGroup(-506737441);
            long titleColor = themeColors.primaryText;
            composerImpl.endGroup(false);
            int defaultValue = TimeValue.DEFAULT_VALUE;
            // Caption style with only the colour replaced by the primary text colour; the other
            // overrides are passed as zeros and nulls.
            TypographyStyle titleStyle = TypographyStyle.merge(captionStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            TextLabel.show(title, fillModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, titleStyle, composerImpl, 48, 3120, 55292);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(583716931);
            composerImpl.endGroup(false);
         }

         String thumbnailUrl = item.thumbnailUrl;
         ThumbnailLoader thumbnailLoader = ImageDefaults.INSTANCE.loader;
         // 1.7826087 equals 328 / 184, the same width and height passed for the thumbnail, so this
         // ratio matches those dimensions.
         MiscUtils57.PlayButtonContent(thumbnailUrl, 328, 184, null, R.drawable.no_image_thumbnail_height_over_140, androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(fillValue, 1.0F), 1.7826087F), composerImpl, 3504);
         UiHelpers.showTitledText(item.description, item.duration, null, 0, 0, false, composerImpl, 196608, 28);
         // dirty & 126 forwards the item and handler bits (bits 1 to 6); since they are already 4
         // or 2 and 32 or 16, VideoInfoRow reuses them instead of asking the composer again.
         VideoInfoRow(item, handler, composerImpl, dirty & 126);
         // Closes the column node opened by startReplaceableGroup above.
         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // When a restart scope exists, its listener receives a dispatcher built from the same four
      // arguments and the original changed value, not dirty.
      RestartScopeHandle scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.listener = new ComposableLambdaDispatcher(item, handler, params, modifier, changed, 11);
      }

   }

   /**
    * Builds the dot from a modifier clipped with CornerSpecs.DEFAULT_CORNER and given the theme's
    * separatorColor; VideoInfoRow calls it with 0, so shouldCompute then receives 0 and false.
    */
   public static final void Separator(int changed, UiComposer composer) {
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      composerImpl.startGroup(-669020061);
      if(composerImpl.shouldCompute(changed & 1, changed != 0)) {
         FillValue fillValue = FillValue.INSTANCE;
         Modifier2 dotModifier = androidx.compose.foundation.layout.d.k(fillValue, 2.0F);
         dotModifier = BorderUtils.clip(dotModifier, CornerSpecs.DEFAULT_CORNER);
         dotModifier = androidx.compose.foundation.a.b(dotModifier, ThemeHolder.colors(composerImpl).separatorColor, ScopeListener.DEFAULT);
         ComposeHelpers6.ProvideLocalContent(dotModifier, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RestartScopeHandle scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.listener = new HeaderCallback(changed, 22);
      }

   }

   public static final void LoadingIndicator(Modifier2 modifier, UiComposer composer, int changed) {
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      composerImpl.startGroup(-420354070);
      int dirty;
      // The composer is asked about modifier only when the caller left its slot (mask 6) empty;
      // otherwise the caller's bits are used as given.
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // (dirty & 3) != 2 is false only when modifier is reported unchanged and bit 0 is clear, for
      // example dirty = 2.
      if(composerImpl.shouldCompute(dirty & 1, (dirty & 3) != 2)) {
         Modifier2 boxModifier = modifier.then(androidx.compose.foundation.layout.d.c);
         IntrinsicMeasurePolicy measurePolicy = ComposeHelpers6.lookupToken(WebViewHelper.CENTER, false);
         int compositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
         ScopeHolder3 localMap = composerImpl.currentCompositionLocalMap();
         Modifier2 composedModifier = ModifierHelper.chainModifier(composerImpl, boxModifier);
         SharedConfigHolder.SHARED_INSTANCE.getClass();
         NodeFactory constructor = Keys.CONSTRUCTOR;
         composerImpl.startReplaceableGroup();
         if(composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         JsonErrorsKt.updateState(composerImpl, Keys.SET_MEASURE_POLICY, measurePolicy);
         JsonErrorsKt.updateState(composerImpl, Keys.SET_LOCAL_MAP, localMap);
         ComposeCallback setHash = Keys.SET_HASH;
         if(composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositionKey)) {
            Hashing.reconcile(compositionKey, composerImpl, compositionKey, setHash);
         }

         JsonErrorsKt.updateState(composerImpl, Keys.SET_MODIFIER, composedModifier);
         LoadingIndicatorKt.CircularProgress(null, ThemeHolder.colors(composerImpl).indicatorColor, 4.0F, 0L, 1, composerImpl, 384, 9);
         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RestartScopeHandle scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.listener = new LoadingIndicatorHandler(modifier, changed, 5, (byte)0);
      }

   }

   /**
    * Lays out two nested row nodes that both use the centre bias and centre arranger; the inner
    * one holds icon, info text, separator and channel name, the outer one adds a spacer and the
    * chip row after it.
    */
   public static final void VideoInfoRow(VideoItemData item, FeedItemHandler handler, UiComposer composer, int changed) {
      VideoInfo info = item.info;
      UiComposerImpl composerImpl = (UiComposerImpl)composer;
      composerImpl.startGroup(1716332827);
      int dirty;
      if((changed & 6) == 0) {
         dirty = (composerImpl.changed(item) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      // Handler bits are filled in only when mask 48 is empty, so a caller such as VideoItem that
      // already supplies 32 or 16 skips this check.
      if((changed & 48) == 0) {
         dirty |= composerImpl.changed(handler) ? 32 : 16;
      }

      // Mask 19 is bit 0 plus the "unchanged" bits 2 and 16; dirty & 19 == 18, meaning item and
      // handler unchanged and bit 0 clear, makes the second argument false.
      if(composerImpl.shouldCompute(dirty & 1, (dirty & 19) != 18)) {
         FillValue fillValue = FillValue.INSTANCE;
         Modifier2 rowModifier = androidx.compose.foundation.layout.d.c(fillValue, 1.0F);
         Bias1D centerBias = WebViewHelper.CENTER_BIAS;
         ArrangementStrategy arrangement = ArrangementUtils.centerArranger;
         TextStyleHolder rowPolicy = RememberCache2.rememberValue(arrangement, centerBias, composerImpl, 48);
         int compositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
         ScopeHolder3 localMap = composerImpl.currentCompositionLocalMap();
         Modifier2 composedModifier = ModifierHelper.chainModifier(composerImpl, rowModifier);
         SharedConfigHolder.SHARED_INSTANCE.getClass();
         NodeFactory constructor = Keys.CONSTRUCTOR;
         composerImpl.startReplaceableGroup();
         if(composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         // The keys are held in locals because the inner row below writes the same four keys into
         // its own node.
         ComposeCallback setMeasurePolicy = Keys.SET_MEASURE_POLICY;
         JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, rowPolicy);
         ComposeCallback setLocalMap = Keys.SET_LOCAL_MAP;
         JsonErrorsKt.updateState(composerImpl, setLocalMap, localMap);
         ComposeCallback setHash = Keys.SET_HASH;
         if(composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), compositionKey)) {
            Hashing.reconcile(compositionKey, composerImpl, compositionKey, setHash);
         }

         ComposeCallback setModifier = Keys.SET_MODIFIER;
         JsonErrorsKt.updateState(composerImpl, setModifier, composedModifier);
         Modifier2 innerModifier = RowLayout.fillWidth(fillValue, 1.0F);
         TextStyleHolder innerPolicy = RememberCache2.rememberValue(arrangement, centerBias, composerImpl, 48);
         int innerKey = SearchBoxComposables.currentCompositionKey(composerImpl);
         ScopeHolder3 innerLocalMap = composerImpl.currentCompositionLocalMap();
         Modifier2 innerComposedModifier = ModifierHelper.chainModifier(composerImpl, innerModifier);
         // This second node is created while the outer group is still open, so it becomes the
         // outer row's child, built with the same constructor.
         composerImpl.startReplaceableGroup();
         if(composerImpl.inserting) {
            composerImpl.createNode(constructor);
         } else {
            composerImpl.useNode();
         }

         JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, innerPolicy);
         JsonErrorsKt.updateState(composerImpl, setLocalMap, innerLocalMap);
         if(composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), innerKey)) {
            Hashing.reconcile(innerKey, composerImpl, innerKey, setHash);
         }

         JsonErrorsKt.updateState(composerImpl, setModifier, innerComposedModifier);
         UiHelpers.showDefaultIcon(info.icon, 20.0F, null, composerImpl, 48);
         SpacerHelper.spacerWithPadding(6.0F, composerImpl, 6);
         // The weight is fixed at 1, so the positive check passes and the Float.MAX_VALUE clamp
         // leaves 1.0; with fill false the profile section gets the leftover width without being
         // forced to fill it.
         float weight = 1.0F;
         if(!(1.0F > 0.0)) {
            ErrorHelper.throwIllegalArgument("invalid weight; must be greater than zero");
         }

         float clampedWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight;
         LayoutWeightElement weightElement = new LayoutWeightElement(clampedWeight, false);
         String infoTitle = info.title;
         InfoText infoText = info.text;
         ThemeHolder.INSTANCE.getClass();
         TypographyStyle captionStyle = AppTypography.captionMedium;
         ThemeColors themeColors = ThemeHolder.colors(composerImpl);
         composerImpl.startReplaceGroup(1617388507);
         long secondaryColor = themeColors.secondaryText;
         composerImpl.endGroup(false);
         int defaultValue = TimeValue.DEFAULT_VALUE;
         TypographyStyle combinedStyle = TypographyStyle.merge(captionStyle, secondaryColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
         UiHelpers.showProfileSection(infoTitle, infoText, combinedStyle, weightElement, composerImpl, 0, 0);
         SpacerHelper.spacerWithPadding(4.0F, composerImpl, 6);
         // Separator is passed changed = 0, so it has no argument bits to compare.
         Separator(0, composerImpl);
         SpacerHelper.spacerWithPadding(4.0F, composerImpl, 6);
         String channelName = item.channelName;
         ThemeColors channelColors = ThemeHolder.colors(composerImpl);
         composerImpl.startReplaceGroup(1815243659);
         long channelColor = channelColors.secondaryText;
         composerImpl.endGroup(false);
         int channelDefaultValue = TimeValue.DEFAULT_VALUE;
         TypographyStyle channelStyle = TypographyStyle.merge(captionStyle, channelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
         TextLabel.show(channelName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, channelStyle, composerImpl, 0, 3072, 57342);
         // Closes the inner row; the spacer and chip row that follow belong only to the outer row.
         composerImpl.endGroup(true);
         SpacerHelper.spacerWithPadding(6.0F, composerImpl, 6);
         // dirty << 6 & 7168 moves the handler bits (mask 112) up six places into mask 7168, the
         // slot matching handler's position as fourth argument; 8 is ORed on.
         VideoChipRow.show(item.tags, null, item.ratio, handler, 0L, item.description, composerImpl, 8 | dirty << 6 & 7168, 18);
         // Closes the outer row, the first node opened in this branch.
         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      RestartScopeHandle scope = composerImpl.endRestartGroup();
      if(scope != null) {
         scope.listener = new ItemHandlerLambda(item, handler, changed, 13);
      }

   }

   /**
    * Uses plane[0..2] as the normal n and planePoint as P on the plane; plane[3] is not read here.
    */
   public static float[] rayPlaneIntersection(float[] planePoint, float[] plane, float[] lineStart, float[] lineEnd) {
      // Only plane's length is checked; the other three arrays are read at indices 0 to 2 and
      // throw ArrayIndexOutOfBoundsException if shorter.
      ArgumentChecks.check("Expecting 4 plane parameters", plane.length == 4);
      float pointX = planePoint[0];
      float startX = lineStart[0];
      float normalX = plane[0];
      float pointY = planePoint[1];
      float startY = lineStart[1];
      float normalY = plane[1];
      float pointZ = planePoint[2];
      float startZ = lineStart[2];
      float normalZ = plane[2];
      // Direction D runs from lineStart to lineEnd, so t = 0 gives lineStart and t = 1 gives
      // lineEnd.
      float directionX = lineEnd[0] - startX;
      float directionY = lineEnd[1] - startY;
      float directionZ = lineEnd[2] - startZ;
      // Parameter along the line where it meets the plane.
      float t = ((pointZ - startZ) * normalZ + ((pointY - startY) * normalY + (pointX - startX) * normalX)) / (normalZ * directionZ + (normalY * directionY + normalX * directionX));
      // Example: n = (0,0,1), P = (0,0,5), line (0,0,0) to (0,0,2) gives t = 5 / 2 = 2.5 and the
      // point (0,0,5,1); a line parallel to the plane divides by zero and yields infinite or NaN
      // coordinates.
      return new float[]{directionX * t + startX, directionY * t + startY, directionZ * t + startZ, 1.0F};
   }

   /**
    * Both dimensions must be above zero; each transformation receives the size produced by the one
    * before it.
    */
   public static Size2 applyTransformations(int width, int height, List transformations) {
      boolean positive = true;
      boolean valid;
      if(width > 0) {
         valid = true;
      } else {
         valid = false;
      }

      ArgumentChecks.check("inputWidth must be positive", valid);
      if(height > 0) {
         valid = positive;
      } else {
         valid = false;
      }

      ArgumentChecks.check("inputHeight must be positive", valid);
      Size2 size = new Size2(width, height);

      Size2 nextSize;
      // size takes nextSize only in the update clause, after index moves on; an empty list returns
      // the input size unchanged.
      for(int index = 0; index < transformations.size(); size = nextSize) {
         nextSize = ((TransformableImageSource)transformations.get(index)).createSize(size.width, size.height);
         ++index;
      }

      return size;
   }

   /**
    * Tests n·p <= plane[3] with n = plane[0..2]; point[3] is ignored. Example: plane (0,0,1,5) and
    * point (0,0,3) give 3 <= 5, so true; points on the plane also return true.
    */
   public static boolean isBehindPlane(float[] point, float[] plane) {
      ArgumentChecks.check("Expecting 4 plane parameters", plane.length == 4);
      float normalX = plane[0];
      float dot = point[0];
      normalX *= dot;
      dot = plane[1];
      dot = normalX + dot * point[1];
      float normalZ = plane[2];
      return dot + normalZ * point[2] <= plane[3];
   }

   /**
    * Wraps the view in a BooleanHelper and appends one ViewModifierElement built from it to the
    * given modifier chain.
    */
   public static Modifier2 bindView(Modifier2 modifier, View view) {
      BooleanHelper viewHelper = new BooleanHelper(view, 6);
      return ModifierHelper.appendElement(modifier, new ViewModifierElement(viewHelper, 3));
   }

   /**
    * Transforms each point with Matrix.multiplyMV, column-major matrix times 4-vector, and returns
    * them in input order.
    */
   public static PlayerLinkList projectPoints(float[] matrix, ItemList3 points) {
      ComposeHelpers3.checkNotNegative(4, "initialCapacity");
      int index = 0;
      // Storage starts at four slots and grows only when ArrayCapacity asks for more than the
      // current length.
      Object[] projected = new Object[4];

      Object[] grown;
      int count;
      float[] result;
      for(count = 0; index < points.size(); count = count + 1) {
         result = new float[4];
         float[] point = (float[])points.get(index);
         Matrix.multiplyMV(result, 0, matrix, 0, point, 0);
         // Perspective divide.
         result[0] /= result[3];
         result[1] /= result[3];
         result[2] /= result[3];
         // w is overwritten only after x, y and z have been divided by it; example (2,4,6,2)
         // becomes (1,2,3,1), and w = 0 gives infinite or NaN coordinates.
         result[3] = 1.0F;
         int capacity = projected.length;
         int needed = count + 1;
         int newCapacity = ArrayCapacity.newCapacity(capacity, needed);
         if(newCapacity > projected.length) {
            grown = Arrays.copyOf(projected, newCapacity);
            projected = grown;
         }

         projected[count] = result;
         ++index;
      }

      // count, not the array length, marks how many slots hold points.
      return ItemList3.fromArray(count, projected);
   }

   /**
    * Runs block with countOrElement installed in the thread context and a continuation wrapped
    * with context.
    */
   public static final Object withContextSafely(ChainedStep context, Object value, Object countOrElement, BinaryInvoker block, Continuation continuation) {
      Object oldState = ThreadLocalContext.updateThreadContext(context, countOrElement);

      Object result;
      try {
         DelegatingContinuation wrapped = new DelegatingContinuation(context, continuation);
         if(block == null) {
            result = TypeUtils.invokeCoroutine(block, value, wrapped);
         } else {
            ComposeUtilsKt2.requireFunction(2, block);
            result = block.invoke(value, wrapped);
         }
      } finally {
         // Restoring inside finally returns the thread to oldState even when block throws.
         ThreadLocalContext.restoreThreadContext(context, oldState);
      }

      // A suspended result is returned as is; getClass on a null continuation throws
      // NullPointerException.
      if(result == CoroutineState.COROUTINE_SUSPENDED) {
         continuation.getClass();
      }

      return result;
   }

   /**
    * Returns 0 for statistic 2 without a query, and 0 when no row matches.
    */
   public static int getStatisticValue(SQLiteDatabase db, int statistic) {
      int value = 0;
      if(statistic == 2) {
         return 0;
      } else {
         Cursor cursor = queryStatistic(db, statistic);
         // Only the first matching row is read; getColumnIndexOrThrow throws
         // IllegalArgumentException if the value column is absent.
         if(cursor.getCount() > 0) {
            cursor.moveToNext();
            value = cursor.getInt(cursor.getColumnIndexOrThrow("value"));
         }

         cursor.close();
         return value;
      }
   }

   public static void upsertSignalContent(SQLiteDatabase db, long timestamp, byte[] data) {
      ContentValues values = new ContentValues();
      values.put("timestamp", timestamp);
      values.put("serialized_proto_data", data);
      String[] whereArgs = new String[]{String.valueOf(timestamp)};
      // update returns the number of rows changed; 0 means no row had this timestamp, so a new row
      // is inserted.
      if(db.update("offline_signal_contents", values, "timestamp = ?", whereArgs) == 0) {
         db.insert("offline_signal_contents", null, values);
      }

   }

   /**
    * Index mapping: 0 failed_requests, 1 total_requests, 2 last_successful_request_time, and any
    * other value completed_requests.
    */
   public static Cursor queryStatistic(SQLiteDatabase db, int status) {
      String[] columns = new String[]{"value"};
      String[] selectionArgs = new String[1];
      // Maps the statistic index to its row name.
      if(status != 1) {
         if(status != 2) {
            selectionArgs[0] = "completed_requests";
         } else {
            selectionArgs[0] = "last_successful_request_time";
         }
      } else {
         selectionArgs[0] = "total_requests";
      }

      // This check runs after the first branch, which sent 0 to completed_requests, and replaces
      // that name.
      if(status == 0) {
         selectionArgs[0] = "failed_requests";
      }

      return db.query("offline_signal_statistics", columns, "statistic_name = ?", selectionArgs, null, null, null);
   }

   /**
    * Adds a named row whose value starts at 0.
    */
   public static void insertStatistic(SQLiteDatabase db, String name) {
      ContentValues values = new ContentValues();
      values.put("statistic_name", name);
      values.put("value", Integer.valueOf(0));
      db.insert("offline_signal_statistics", null, values);
   }

   /**
    * Sets value to 0 for rows with this name; with no such row nothing is changed and no row is
    * added.
    */
   public static void resetStatistic(SQLiteDatabase db, String name) {
      ContentValues values = new ContentValues();
      values.put("value", Integer.valueOf(0));
      db.update("offline_signal_statistics", values, "statistic_name = ?", new String[]{name});
   }
}
