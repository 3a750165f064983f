/*
 * Pairs a set of string-keyed experiment entries with Jetpack Compose functions that draw one feed
 * card and its parts, followed by unrelated byte, text and color helpers. CardContent sits at the
 * top of the composable call tree: it sizes the card with 154 and 96 and, when present, draws the
 * ImageSpec through RenderImage. It then shows a header picked by the SummaryItem subtype and a
 * body picked by the CardDetail subtype, handing each body to a smaller composable such as
 * IndexItem, WeatherTemperature, NumberedTagGrid or PriceRange. Each composable folds the caller's
 * changed flags into a dirty bitmask, calls S() instead of its body when P returns false, and
 * finally stores a lambda holding the arguments to rerun with in field d of the object s()
 * returns. The trailing static helpers share no state with the composables or with each other.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.nio.ByteBuffer;
import java.text.DecimalFormat;
import java.text.Format;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import net.daum.android.daum.R;

/**
 * Declares only static members; because it is abstract it cannot be instantiated itself, and every
 * function here is called statically.
 */
public abstract class CardComposables {

   /**
    * Each entry is final and is built once in the static block below; the gads: prefixed string is
    * the only argument that differs between them.
    */
   public static final ItemList AFS_CSA_EXPERIMENT_ID;
   public static final ItemList APP_INDEX_EXPERIMENT_ID;
   public static final ItemList BLOCK_AUTOCLICKS_EXPERIMENT_ID;
   public static final ItemList COREWEBVIEW_EXPERIMENT_ID;
   public static final ItemList SDK_CORE_EXPERIMENT_ID;
   public static final ItemList SPAM_APP_CONTEXT_EXPERIMENT_ID;
   public static final ItemList TEMPORARY_EXPERIMENT_ID_1;
   public static final ItemList TEMPORARY_EXPERIMENT_ID_10;
   public static final ItemList TEMPORARY_EXPERIMENT_ID_11;
   public static final ItemList TEMPORARY_EXPERIMENT_ID_12;
   public static final ItemList TEMPORARY_EXPERIMENT_ID_13;
   public static final ItemList TEMPORARY_EXPERIMENT_ID_14;
   public static final ItemList TEMPORARY_EXPERIMENT_ID_15;
   public static final ItemList TEMPORARY_EXPERIMENT_ID_2;
   public static final ItemList TEMPORARY_EXPERIMENT_ID_3;
   public static final ItemList TEMPORARY_EXPERIMENT_ID_4;
   public static final ItemList TEMPORARY_EXPERIMENT_ID_5;
   public static final ItemList TEMPORARY_EXPERIMENT_ID_6;
   public static final ItemList TEMPORARY_EXPERIMENT_ID_7;
   public static final ItemList TEMPORARY_EXPERIMENT_ID_8;
   public static final ItemList TEMPORARY_EXPERIMENT_ID_9;

   static {
      // Every entry gets an empty-string object as its second argument and the same pair 4 and 28.
      // COREWEBVIEW_EXPERIMENT_ID is assigned last although it is declared fourth, which has no
      // effect because no entry reads another.
      AFS_CSA_EXPERIMENT_ID = new ItemList("gads:afs:csa:experiment_id", (Object) "", 4, 28);
      APP_INDEX_EXPERIMENT_ID = new ItemList("gads:app_index:experiment_id", (Object) "", 4, 28);
      BLOCK_AUTOCLICKS_EXPERIMENT_ID = new ItemList("gads:block_autoclicks_experiment_id", (Object) "", 4, 28);
      SDK_CORE_EXPERIMENT_ID = new ItemList("gads:sdk_core_experiment_id", (Object) "", 4, 28);
      SPAM_APP_CONTEXT_EXPERIMENT_ID = new ItemList("gads:spam_app_context:experiment_id", (Object) "", 4, 28);
      TEMPORARY_EXPERIMENT_ID_1 = new ItemList("gads:temporary_experiment_id:1", (Object) "", 4, 28);
      TEMPORARY_EXPERIMENT_ID_10 = new ItemList("gads:temporary_experiment_id:10", (Object) "", 4, 28);
      TEMPORARY_EXPERIMENT_ID_11 = new ItemList("gads:temporary_experiment_id:11", (Object) "", 4, 28);
      TEMPORARY_EXPERIMENT_ID_12 = new ItemList("gads:temporary_experiment_id:12", (Object) "", 4, 28);
      TEMPORARY_EXPERIMENT_ID_13 = new ItemList("gads:temporary_experiment_id:13", (Object) "", 4, 28);
      TEMPORARY_EXPERIMENT_ID_14 = new ItemList("gads:temporary_experiment_id:14", (Object) "", 4, 28);
      TEMPORARY_EXPERIMENT_ID_15 = new ItemList("gads:temporary_experiment_id:15", (Object) "", 4, 28);
      TEMPORARY_EXPERIMENT_ID_2 = new ItemList("gads:temporary_experiment_id:2", (Object) "", 4, 28);
      TEMPORARY_EXPERIMENT_ID_3 = new ItemList("gads:temporary_experiment_id:3", (Object) "", 4, 28);
      TEMPORARY_EXPERIMENT_ID_4 = new ItemList("gads:temporary_experiment_id:4", (Object) "", 4, 28);
      TEMPORARY_EXPERIMENT_ID_5 = new ItemList("gads:temporary_experiment_id:5", (Object) "", 4, 28);
      TEMPORARY_EXPERIMENT_ID_6 = new ItemList("gads:temporary_experiment_id:6", (Object) "", 4, 28);
      TEMPORARY_EXPERIMENT_ID_7 = new ItemList("gads:temporary_experiment_id:7", (Object) "", 4, 28);
      TEMPORARY_EXPERIMENT_ID_8 = new ItemList("gads:temporary_experiment_id:8", (Object) "", 4, 28);
      TEMPORARY_EXPERIMENT_ID_9 = new ItemList("gads:temporary_experiment_id:9", (Object) "", 4, 28);
      COREWEBVIEW_EXPERIMENT_ID = new ItemList("gads:corewebview:experiment_id", (Object) "", 4, 28);
   }

   /**
    * Draws airState.text and airState.desc in one node built with rowPolicy, with a 4.0F spacer
    * between them; only the desc color depends on airState.code. WeatherTemperature and
    * LocationWeather call it with changed 0, so both slots are always computed from f.
    */
   public static final void LabeledValueRow(AirState airState, g2c modifier, j84 composer, int changed) {
      q84 startRestartGroup = (q84) composer;
      startRestartGroup.a0(1737110344);
      // Slot one takes 4 when f(airState) is true and 2 otherwise, slot two 32 or 16 for the
      // modifier; with both false and changed 0 the result is 2 | 16 = 18.
      int dirty = changed | (startRestartGroup.f(airState) ? 4 : 2) | (startRestartGroup.f(modifier) ? 32 : 16);
      // 0x13 keeps bits 0, 1 and 4, and the second argument is false only when they equal 18: bit
      // 0 clear and both slots at their lower values, as in the example above. When P returns
      // false the whole body is bypassed and the else branch calls S() instead.
      if (startRestartGroup.P(dirty & 1, (dirty & 0x13) != 18)) {
         b1f rowPolicy = z0f.a(za0.a, iz5.i0, startRestartGroup, 0);
         int currentCompositionKey = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap = startRestartGroup.l();
         g2c materialize = vlm.g(startRestartGroup, modifier);
         g84.Z2.getClass();
         bn4 providerFactory = f84.b;
         startRestartGroup.c0();
         // c0 is called before this branch; when the S flag is set, k receives providerFactory
         // from f84.b, otherwise l0 runs. Both paths are followed by the same sequence of writes,
         // and every node emitted in this file repeats that sequence.
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         // The h0n.m calls pair f84.f, f84.e and f84.d with rowPolicy, the value from l() and the
         // modifier from vlm.g, in that order; f84.g is handled separately just below.
         h0n.m(startRestartGroup, f84.f, rowPolicy);
         h0n.m(startRestartGroup, f84.e, currentCompositionLocalMap);
         kw setKey = f84.g;
         // sm4.x receives the key from okm.h only when S is set or d5a.k reports a mismatch
         // between that key and the value M() returns, so an unchanged key skips the write.
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey)) {
            sm4.x(currentCompositionKey, startRestartGroup, currentCompositionKey, setKey);
         }
         h0n.m(startRestartGroup, f84.d, materialize);
         d2c emptyModifier = d2c.Z;
         // Both texts build on d2c.Z rather than on the modifier argument, which reaches only the
         // outer node through vlm.g.
         g2c wrapContent = androidx.compose.foundation.layout.d.t(emptyModifier, null, 3);
         z31 centerVertically = iz5.j0;
         // Only the text gets q23.c with 1.0F and false before its VerticalAlignElement; the desc
         // below gets the alignment alone, and both align with iz5.j0.
         g2c textModifier = q23.c(1.0F, wrapContent.v(new VerticalAlignElement(centerVertically)), false);
         String text = airState.text;
         AppTheme.typography.getClass();
         f0h captionMedium = AppTypography.captionMedium;
         AppColors colors = AppTheme.colors(startRestartGroup);
         // The Y call with its own integer and the p(false) two lines below bracket the theme
         // color read; each Y in this method is closed by a p(false) before the next text is
         // emitted.
         startRestartGroup.Y(1218635339);
         long textColor = colors.textColor;
         startRestartGroup.p(false);
         int colorIndex = x13.j;
         // izg.b receives the text, its modifier and a style made by f0h.a from captionMedium with
         // textColor, then passed through ModelCopier.resolveStyle; the trailing 3120 and 55292
         // recur in most izg.b calls in this file.
         izg.b(text, textModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            ModelCopier.resolveStyle(
               f0h.a(captionMedium, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
               startRestartGroup),
            startRestartGroup, 0, 3120, 55292);
         ComposeUtils7.spacerWithPadding(4.0F, startRestartGroup, 6);
         g2c descModifier = androidx.compose.foundation.layout.d.t(emptyModifier, null, 3)
            .v(new VerticalAlignElement(centerVertically));
         String desc = airState.desc;
         f0h labelMedium = AppTypography.labelMedium;
         AppColors tierColors = AppTheme.colors(startRestartGroup);
         startRestartGroup.Y(-1477631801);
         String code = airState.code;
         long tierColor;
         // Java compares the code by string value: "1" to "6" each pick their tier color, while
         // any other code such as "7", "0" or "" falls to defaultTierColor. A null code makes the
         // switch throw NullPointerException before any color is chosen.
         switch (code) {
            case "1":
               tierColor = tierColors.tierOneColor;
               break;
            case "2":
               tierColor = tierColors.tierTwoColor;
               break;
            case "3":
               tierColor = tierColors.tierThreeColor;
               break;
            case "4":
               tierColor = tierColors.tierFourColor;
               break;
            case "5":
               tierColor = tierColors.tierFiveColor;
               break;
            case "6":
               tierColor = tierColors.tierSixColor;
               break;
            default:
               tierColor = tierColors.defaultTierColor;
               break;
         }
         startRestartGroup.p(false);
         int colorIndex2 = x13.j;
         izg.b(desc, descModifier, 0L, 0L, null, 0L, null, null, 0L, 3, false, 1, 0, null,
            ModelCopier.resolveStyle(
               f0h.a(labelMedium, tierColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
               startRestartGroup),
            startRestartGroup, 0, 3120, 55292);
         // p(true) closes the node opened at c0; LabeledValueRow emits one node, so one p(true) is
         // enough here, whereas SummaryRow needs two.
         startRestartGroup.p(true);
      } else {
         // S() stands in for the whole body on this path, so none of the texts or color reads
         // above run.
         startRestartGroup.S();
      }
      // s() is called on both paths; when it returns non-null, field d receives a
      // ComposeUpdateLambda holding airState, modifier and the original changed value, with 22 as
      // its last argument, while RenderImage and SummaryRow pass 21 and 23 to the same class.
      gje endRestartGroup = startRestartGroup.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposeUpdateLambda(airState, modifier, changed, 22);
      }
   }

   /**
    * Draws model.tiara in bodyLarge with tierFourColor, then a nested node built with rowPolicy
    * holding model.eventName and model.forwardingStation, both in captionMedium with textColor.
    * Only CardContent calls it, for DisasterContent details, passing changed 8.
    */
   public static final void SummaryRow(HomeFeedDisasterAlertWidgetUiModel model, g2c modifier, j84 composer,
      int changed) {
      q84 startRestartGroup = (q84) composer;
      startRestartGroup.a0(-1263336911);
      // The model slot is tested with h rather than f. The 8 that CardContent passes lies outside
      // the 0x13 mask on the next line, so it never influences that test.
      int dirty = changed | (startRestartGroup.h(model) ? 4 : 2) | (startRestartGroup.f(modifier) ? 32 : 16);
      if (startRestartGroup.P(dirty & 1, (dirty & 0x13) != 18)) {
         p23 columnPolicy = o23.a(za0.c, iz5.l0, startRestartGroup, 0);
         int currentCompositionKey = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap = startRestartGroup.l();
         g2c materialize = vlm.g(startRestartGroup, modifier);
         g84.Z2.getClass();
         bn4 providerFactory = f84.b;
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         // The four keys are kept in locals because the nested node below reuses them, together
         // with providerFactory, instead of reading f84 again.
         kw measurePolicyKey = f84.f;
         h0n.m(startRestartGroup, measurePolicyKey, columnPolicy);
         kw localMapKey = f84.e;
         h0n.m(startRestartGroup, localMapKey, currentCompositionLocalMap);
         kw setKey = f84.g;
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey)) {
            sm4.x(currentCompositionKey, startRestartGroup, currentCompositionKey, setKey);
         }
         kw modifierKey = f84.d;
         h0n.m(startRestartGroup, modifierKey, materialize);
         // The title builds on LayoutWeightElement(1.0F, true) instead of d2c.Z and then gets d.t
         // with iz5.j0 and 2; no other element in this function uses that weight.
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         z31 centerVertically = iz5.j0;
         g2c titleModifier = androidx.compose.foundation.layout.d.t(weight, centerVertically, 2);
         String title = model.tiara;
         AppTheme.typography.getClass();
         f0h bodyLarge = AppTypography.bodyLarge;
         AppColors colors = AppTheme.colors(startRestartGroup);
         startRestartGroup.Y(-1601872928);
         // The title color is tierFourColor, unlike the two caption texts inside the nested node,
         // which use textColor.
         long titleColor = colors.tierFourColor;
         startRestartGroup.p(false);
         int colorIndex = x13.j;
         izg.b(title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
            ModelCopier.resolveStyle(
               f0h.a(bodyLarge, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
               startRestartGroup),
            startRestartGroup, 0, 3072, 57340);
         d2c emptyModifier = d2c.Z;
         // The nested node starts from d2c.Z passed to d.c with 1.0F and gets its own composite
         // key, local map and vlm.g result, written with the same keys as the outer node.
         g2c rowModifier = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0F);
         b1f rowPolicy = z0f.a(za0.a, iz5.i0, startRestartGroup, 0);
         int currentCompositionKey2 = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap2 = startRestartGroup.l();
         g2c materialize2 = vlm.g(startRestartGroup, rowModifier);
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         h0n.m(startRestartGroup, measurePolicyKey, rowPolicy);
         h0n.m(startRestartGroup, localMapKey, currentCompositionLocalMap2);
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey2)) {
            sm4.x(currentCompositionKey2, startRestartGroup, currentCompositionKey2, setKey);
         }
         h0n.m(startRestartGroup, modifierKey, materialize2);
         // eventName gets q23.c with 1.0F and false on top of d.u and the alignment, while
         // forwardingStation below gets only d.u and the alignment, so the two texts differ in
         // that step.
         g2c eventModifier = q23.c(1.0F,
            androidx.compose.foundation.layout.d.u(emptyModifier, null, 3)
               .v(new VerticalAlignElement(centerVertically)), false);
         String eventName = model.eventName;
         f0h captionMedium = AppTypography.captionMedium;
         AppColors eventColors = AppTheme.colors(startRestartGroup);
         startRestartGroup.Y(-2061698428);
         long eventColor = eventColors.textColor;
         startRestartGroup.p(false);
         int colorIndex2 = x13.j;
         izg.b(eventName, eventModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            ModelCopier.resolveStyle(
               f0h.a(captionMedium, eventColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
               startRestartGroup),
            startRestartGroup, 0, 3120, 55292);
         ComposeUtils7.spacerWithPadding(4.0F, startRestartGroup, 6);
         g2c stationModifier = androidx.compose.foundation.layout.d.u(emptyModifier, null, 3)
            .v(new VerticalAlignElement(centerVertically));
         String station = model.forwardingStation;
         AppColors stationColors = AppTheme.colors(startRestartGroup);
         startRestartGroup.Y(189220232);
         long stationColor = stationColors.textColor;
         startRestartGroup.p(false);
         int colorIndex3 = x13.j;
         izg.b(station, stationModifier, 0L, 0L, null, 0L, null, null, 0L, 3, false, 1, 0, null,
            ModelCopier.resolveStyle(
               f0h.a(captionMedium, stationColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
               startRestartGroup),
            startRestartGroup, 0, 3120, 55292);
         // The first p(true) closes the nested node and the second closes the outer one; without
         // either, a node opened by c0 would be left without its closing call.
         startRestartGroup.p(true);
         startRestartGroup.p(true);
      } else {
         startRestartGroup.S();
      }
      gje endRestartGroup = startRestartGroup.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposeUpdateLambda(model, modifier, changed, 23);
      }
   }

   /**
    * Draws the whole card: an outer node that is clickable, sized and colored, the optional image,
    * then a content node with a header from summaryItem and a body from cardDetail. Any
    * SummaryItem or CardDetail subtype not tested below ends in the throwable built by sm4.f, so a
    * new subtype needs a new branch here. When defaults has bit 0x10 set, imageSpec is replaced by
    * null.
    */
   public static final void CardContent(FeedItemHandler mainHandler, SummaryItem summaryItem,
      CardDetail cardDetail, g2c modifier, ImageSpec imageSpec, j84 composer, int changed, int defaults) {
      ImageSpec spec = imageSpec;
      // getClass() on a null mainHandler throws NullPointerException at once, before any composer
      // call.
      mainHandler.getClass();
      q84 startRestartGroup = (q84) composer;
      startRestartGroup.a0(600531868);
      int dirty;
      // Each slot is computed only when the caller left it empty: bits 6 for mainHandler, 0x30 for
      // summaryItem, 0x180 for cardDetail, 0xc00 for modifier and 0x6000 for imageSpec. A slot the
      // caller already filled is copied through from changed as is.
      if ((changed & 6) == 0) {
         dirty = (startRestartGroup.f(mainHandler) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         // Bit 0x40 of changed, the top bit of the summaryItem slot, picks h over f for the
         // comparison; 0x200 and 0x8000 do the same for cardDetail and imageSpec below.
         dirty |= ((changed & 0x40) == 0 ? startRestartGroup.f(summaryItem) : startRestartGroup.h(summaryItem))
            ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= ((changed & 0x200) == 0 ? startRestartGroup.f(cardDetail) : startRestartGroup.h(cardDetail))
            ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= startRestartGroup.f(modifier) ? 2048 : 1024;
      }
      // With the default bit set the imageSpec slot is forced to 0x6000, both of its bits, so
      // imageSpec is never compared and the body then sets spec to null.
      int imageSpecDefault = defaults & 0x10;
      if (imageSpecDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ((0x8000 & changed) == 0 ? startRestartGroup.f(imageSpec) : startRestartGroup.h(imageSpec))
            ? 16384 : 8192;
      }
      // 0x2493 keeps bit 0 and the low bit of each of the five three-bit slots; 9362 is 2 + 16 +
      // 128 + 1024 + 8192, so the test is false only when every slot holds its lower value. A
      // defaulted imageSpec sets 0x6000, whose 0x2000 bit matches the 8192 in that sum.
      if (startRestartGroup.P(dirty & 1, (dirty & 0x2493) != 9362)) {
         if (imageSpecDefault != 0) {
            spec = null;
         }
         // MultiCaseAction(21) captures no input, so it is made only when the value M() yields is
         // the i84.a marker, and it is then handed to i0.
         Object rememberedValue = startRestartGroup.M();
         x4c empty = i84.a;
         if (rememberedValue == empty) {
            rememberedValue = new MultiCaseAction(21);
            startRestartGroup.i0(rememberedValue);
         }
         g2c semanticsModifier = qff.b(modifier, false, (s97) rememberedValue);
         // handlerDirty equals 4 when the mainHandler slot reads as changed; detailDirty equals
         // 256 when the cardDetail slot does. Either one, or 0x200 with h(cardDetail) true, makes
         // clickChanged 1, and a new ClickLambda(mainHandler, cardDetail, 0) replaces the stored
         // one.
         int handlerDirty = dirty & 0xe;
         int detailDirty = dirty & 0x380;
         int clickChanged = (handlerDirty == 4 ? 1 : 0)
            | (detailDirty != 256 && ((dirty & 0x200) == 0 || !startRestartGroup.h(cardDetail)) ? 0 : 1);
         Object rememberedClick = startRestartGroup.M();
         if (clickChanged != 0 || rememberedClick == empty) {
            rememberedClick = new ClickLambda(mainHandler, cardDetail, 0);
            startRestartGroup.i0(rememberedClick);
         }
         // The click modifier is built on the semantics modifier, which is built on the modifier
         // argument; the 154 and 96 sizes, the background and the node follow on top in that
         // order.
         g2c clickableModifier = androidx.compose.foundation.a.e(semanticsModifier, false, null, null,
            (p97) rememberedClick, 7);
         Map emptyMap = EmptyMapHolder.EMPTY;
         g2c sizedModifier = androidx.compose.foundation.layout.d.d(
            androidx.compose.foundation.layout.d.p(clickableModifier, 154.0F), 96.0F);
         gcg widgetColors = WidgetColorLocals.LOCAL_WIDGET_COLORS;
         // The background color comes from the HomeWidgetColorScheme under
         // WidgetColorLocals.LOCAL_WIDGET_COLORS, shaped by ScopeListener.DEFAULT_SHAPE; the same
         // local later supplies the QR badge text color.
         g2c cardModifier = androidx.compose.foundation.a.b(sizedModifier,
            ((HomeWidgetColorScheme) startRestartGroup.j(widgetColors)).background, ScopeListener.DEFAULT_SHAPE);
         a41 topStart = iz5.Z;
         eqb boxPolicy = xx1.d(topStart, false);
         int currentCompositionKey = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap = startRestartGroup.l();
         g2c materialize = vlm.g(startRestartGroup, cardModifier);
         g84.Z2.getClass();
         bn4 providerFactory = f84.b;
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         kw measurePolicyKey = f84.f;
         h0n.m(startRestartGroup, measurePolicyKey, boxPolicy);
         kw localMapKey = f84.e;
         h0n.m(startRestartGroup, localMapKey, currentCompositionLocalMap);
         kw setKey = f84.g;
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey)) {
            sm4.x(currentCompositionKey, startRestartGroup, currentCompositionKey, setKey);
         }
         kw modifierKey = f84.d;
         h0n.m(startRestartGroup, modifierKey, materialize);
         // With spec null the group opens and closes with nothing in it; otherwise RenderImage
         // runs before the content node is started, with a null modifier and changed 6.
         if (spec == null) {
            startRestartGroup.Y(1465149097);
            startRestartGroup.p(false);
         } else {
            startRestartGroup.Y(1465149098);
            RenderImage(spec, null, startRestartGroup, 6);
            startRestartGroup.p(false);
         }
         // boxScope.b() is the base of the content node instead of d2c.Z; the same boxScope later
         // places the QR badge with boxScope.a.
         androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
         g2c fillModifier = boxScope.b();
         p23 columnPolicy = o23.a(za0.c, iz5.l0, startRestartGroup, 0);
         int currentCompositionKey2 = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap2 = startRestartGroup.l();
         g2c materialize2 = vlm.g(startRestartGroup, fillModifier);
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         h0n.m(startRestartGroup, measurePolicyKey, columnPolicy);
         h0n.m(startRestartGroup, localMapKey, currentCompositionLocalMap2);
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey2)) {
            sm4.x(currentCompositionKey2, startRestartGroup, currentCompositionKey2, setKey);
         }
         h0n.m(startRestartGroup, modifierKey, materialize2);
         // The 12.0F spacer comes before every header variant and the 8.0F spacer at the end after
         // every body, so all cards share those margins.
         ComposeUtils7.spacerWithMargin(12.0F, startRestartGroup, 6);
         // TitledItemModel is tested first, then TextHeaderUiModel, LiveHeader and LottoHeader; an
         // instance of none of them reaches sm4.f and throws.
         boolean titled = summaryItem instanceof TitledItemModel;
         g2c titleModifier = d2c.Z;
         g2c baseModifier;
         // titleModifier is replaced by a clickable, semantics-wrapped version only when
         // titledItemModel.action is non-null; baseModifier keeps plain d2c.Z in every branch and
         // is reused by the body section.
         if (titled) {
            startRestartGroup.Y(1028953050);
            TitledItemModel titledItemModel = (TitledItemModel) summaryItem;
            String title = titledItemModel.title;
            long titleColor = titledItemModel.titleColor;
            SubText subText = titledItemModel.subText;
            String contentDescription = titledItemModel.contentDescription;
            IconSpec icon = titledItemModel.icon;
            float iconSize = titledItemModel.iconSize;
            p61 iconTint = titledItemModel.iconTint;
            g2c paddedModifier = androidx.compose.foundation.layout.a.o(titleModifier, 16.0F, 0.0F, 2);
            if (titledItemModel.action != null) {
               startRestartGroup.Y(1029520505);
               // itemChanged is 1 when the summaryItem slot, bits 0x70, equals 32, or when 0x40 is
               // set and h(summaryItem) is true; only then, or on first use, is a new
               // SwitchLambda3(summaryItem, 20) stored.
               int itemChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !startRestartGroup.h(summaryItem))
                  ? 0 : 1;
               Object rememberedAction = startRestartGroup.M();
               if (itemChanged != 0 || rememberedAction == empty) {
                  rememberedAction = new SwitchLambda3(summaryItem, 20);
                  startRestartGroup.i0(rememberedAction);
               }
               p97 onClick = (p97) rememberedAction;
               baseModifier = titleModifier;
               g2c clickableTitle = androidx.compose.foundation.a.e(baseModifier, false, null, null, onClick, 7);
               Object rememberedSemantics = startRestartGroup.M();
               if (rememberedSemantics == empty) {
                  rememberedSemantics = new MultiCaseAction(23);
                  startRestartGroup.i0(rememberedSemantics);
               }
               // MultiCaseAction(23) has no inputs and is made once; it is applied after the
               // click, so the semantics are built on the clickable part of the title.
               titleModifier = qff.b(clickableTitle, false, (s97) rememberedSemantics);
               startRestartGroup.p(false);
            } else {
               baseModifier = titleModifier;
               startRestartGroup.Y(1029752850);
               startRestartGroup.p(false);
            }
            // 262144 is 0x40000, the top bit of the icon slot in TitledItem, which makes
            // TitledItem compare the icon with h rather than f; defaults 0 means every optional
            // argument, null ones included, is used as given.
            TitledItem(title, titleColor, paddedModifier.v(titleModifier), subText, contentDescription, icon,
               iconSize, iconTint, startRestartGroup, 262144, 0);
            startRestartGroup.p(false);
         } else {
            baseModifier = titleModifier;
            if (summaryItem instanceof TextHeaderUiModel) {
               startRestartGroup.Y(1029969106);
               TextHeaderUiModel textHeaderUiModel = (TextHeaderUiModel) summaryItem;
               String title = textHeaderUiModel.title;
               long titleColor = textHeaderUiModel.titleColor;
               SubText subText = textHeaderUiModel.subText;
               String contentDescription = textHeaderUiModel.contentDescription;
               // defaults 224 is 0x20 + 0x40 + 0x80, so TitledItem replaces icon, spacing and tint
               // with null, 0.0F and null, and the values passed here for them are ignored.
               TitledItem(title, titleColor, androidx.compose.foundation.layout.a.o(baseModifier, 16.0F, 0.0F, 2),
                  subText, contentDescription, null, 0.0F, null, startRestartGroup, 384, 224);
               startRestartGroup.p(false);
            } else if (summaryItem instanceof LiveHeader) {
               startRestartGroup.Y(1030383917);
               LiveHeader liveHeader = (LiveHeader) summaryItem;
               // LiveLabel receives only the title, its color and the padded base; changed 384 is
               // 0x180, both bits of its third slot.
               LiveLabel(liveHeader.title, liveHeader.titleColor,
                  androidx.compose.foundation.layout.a.o(baseModifier, 16.0F, 0.0F, 2), startRestartGroup, 384);
               startRestartGroup.p(false);
            } else {
               if (!(summaryItem instanceof LottoHeader)) {
                  throw sm4.f(startRestartGroup, -1906470357, false);
               }
               startRestartGroup.Y(1030740417);
               // The lotto header is its own node built with lottoBoxPolicy from xx1.d and
               // topStart, holding the title and the QR badge; the p(true) near the end closes it
               // before the group's p(false).
               g2c lottoBoxModifier = androidx.compose.foundation.layout.a.o(
                  androidx.compose.foundation.layout.d.c(baseModifier, 1.0F), 16.0F, 0.0F, 2);
               eqb lottoBoxPolicy = xx1.d(topStart, false);
               int currentCompositionKey3 = okm.h(startRestartGroup);
               m9d currentCompositionLocalMap3 = startRestartGroup.l();
               g2c materialize3 = vlm.g(startRestartGroup, lottoBoxModifier);
               startRestartGroup.c0();
               if (startRestartGroup.S) {
                  startRestartGroup.k(providerFactory);
               } else {
                  startRestartGroup.l0();
               }
               h0n.m(startRestartGroup, measurePolicyKey, lottoBoxPolicy);
               h0n.m(startRestartGroup, localMapKey, currentCompositionLocalMap3);
               if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey3)) {
                  sm4.x(currentCompositionKey3, startRestartGroup, currentCompositionKey3, setKey);
               }
               h0n.m(startRestartGroup, modifierKey, materialize3);
               int itemChanged = (dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !startRestartGroup.h(summaryItem))
                  ? 0 : 1;
               Object rememberedTitleSemantics = startRestartGroup.M();
               if (itemChanged != 0 || rememberedTitleSemantics == empty) {
                  rememberedTitleSemantics = new MultiLambda(summaryItem, 18);
                  startRestartGroup.i0(rememberedTitleSemantics);
               }
               g2c lottoTitleModifier = qff.b(modifier, false, (s97) rememberedTitleSemantics);
               LottoHeader lottoHeader = (LottoHeader) summaryItem;
               // defaults 248 is 8 + 16 + 32 + 64 + 128, so subText, description, icon, spacing
               // and tint are all defaulted and only title, color and modifier take effect.
               TitledItem(lottoHeader.title, lottoHeader.titleColor, lottoTitleModifier, null, null, null, 0.0F, null,
                  startRestartGroup, 0, 248);
               Object rememberedQrSemantics = startRestartGroup.M();
               if (rememberedQrSemantics == empty) {
                  rememberedQrSemantics = new MultiCaseAction(24);
                  startRestartGroup.i0(rememberedQrSemantics);
               }
               // Read from the innermost call outward: MultiCaseAction(24) semantics on
               // baseModifier, 34.0F through d.p and 20.0F through d.d, placement by boxScope.a
               // with iz5.b0, a shift of 0.0F and -2.0F through a.k, the accentColor background
               // with n0f.a(50), and finally d.u with iz5.d0.
               g2c qrModifier = androidx.compose.foundation.layout.d.u(
                  androidx.compose.foundation.a.b(
                     androidx.compose.foundation.layout.a.k(
                        boxScope.a(
                           androidx.compose.foundation.layout.d.d(
                              androidx.compose.foundation.layout.d.p(
                                 qff.b(baseModifier, false, (s97) rememberedQrSemantics), 34.0F),
                              20.0F),
                           iz5.b0),
                        0.0F, -2.0F, 1),
                     AppTheme.colors(startRestartGroup).accentColor, n0f.a(50)),
                  iz5.d0, 2);
               AppTheme.typography.getClass();
               // The badge text uses AppTypography.overline recolored with the textBox color from
               // the same widget color local as the card background.
               f0h qrStyle = ModelCopier.resolveStyle(
                  f0h.a(AppTypography.overline, ((HomeWidgetColorScheme) startRestartGroup.j(widgetColors)).textBox,
                     0L, null, null, 0L, 0, 0L, null, null, 16777214),
                  startRestartGroup);
               // qrClickChanged uses the same two conditions as clickChanged above, so the QR
               // ClickLambda, built with 1 instead of 0, is refreshed on the same inputs as the
               // card's click.
               int handlerChanged = handlerDirty == 4 ? 1 : 0;
               int qrClickChanged = (detailDirty != 256 && ((dirty & 0x200) == 0 || !startRestartGroup.h(cardDetail))
                  ? 0 : 1) | handlerChanged;
               Object rememberedQrClick = startRestartGroup.M();
               if (qrClickChanged != 0 || rememberedQrClick == empty) {
                  rememberedQrClick = new ClickLambda(mainHandler, cardDetail, 1);
                  startRestartGroup.i0(rememberedQrClick);
               }
               // drawBadge receives the QR modifier, the click lambda, the literal label "QR", new
               // yug(3) and qrStyle; the other positions get null, zero or false.
               StatusLabelHelper.drawBadge(qrModifier, (p97) rememberedQrClick, "QR", null, 0L, 0L, 0L, new yug(3), 0L,
                  0, false, 0, null, qrStyle, false, null, startRestartGroup, 3072, 1830900);
               startRestartGroup.p(true);
               startRestartGroup.p(false);
            }
         }
         // The body is picked by the runtime type of cardDetail in the order StatusContent,
         // DescriptionContent, WeatherContent, NationalWeatherContent, TagContent,
         // DisasterContent, IndexContent, SportsContent; anything else throws through sm4.f. Every
         // branch starts from columnScope.a(baseModifier, true), and all but SportsContent add
         // layout.d.c after their own padding.
         boolean status = cardDetail instanceof StatusContent;
         r23 columnScope = r23.a;
         if (status) {
            startRestartGroup.Y(1032545206);
            // Status and description bodies share a 10.0F gap and 8.0F side values; the weather,
            // national weather, disaster and index bodies use 16.0F and 7.0F with gaps of 3.0F or
            // 5.0F.
            ComposeUtils7.spacerWithMargin(10.0F, startRestartGroup, 6);
            // dirty >> 6 moves the cardDetail slot, bits 7 to 9, down to bits 1 to 3, and & 0xe
            // keeps only those. A slot value of 256 arrives as 4, 128 as 2, and the 0x200 bit as
            // 8, which StatusLabel reads to choose h over f; a non-empty slot also stops
            // StatusLabel from comparing again.
            StatusLabel((StatusContent) cardDetail,
               androidx.compose.foundation.layout.a.q(columnScope.a(baseModifier, true), 8.0F, 0.0F, 8.0F, 0.0F, 10)
                  .v(androidx.compose.foundation.layout.d.c),
               startRestartGroup, dirty >> 6 & 0xe);
            startRestartGroup.p(false);
         } else if (cardDetail instanceof DescriptionContent) {
            startRestartGroup.Y(1032942006);
            ComposeUtils7.spacerWithMargin(10.0F, startRestartGroup, 6);
            DescriptionLine((DescriptionContent) cardDetail,
               androidx.compose.foundation.layout.a.q(columnScope.a(baseModifier, true), 8.0F, 0.0F, 8.0F, 0.0F, 10)
                  .v(androidx.compose.foundation.layout.d.c),
               startRestartGroup, dirty >> 6 & 0xe);
            startRestartGroup.p(false);
         } else if (cardDetail instanceof WeatherContent) {
            startRestartGroup.Y(1033347486);
            ComposeUtils7.spacerWithMargin(3.0F, startRestartGroup, 6);
            WeatherTemperature((WeatherContent) cardDetail,
               androidx.compose.foundation.layout.a.q(columnScope.a(baseModifier, true), 16.0F, 0.0F, 16.0F, 7.0F, 2)
                  .v(androidx.compose.foundation.layout.d.c),
               startRestartGroup, dirty >> 6 & 0xe);
            startRestartGroup.p(false);
         } else if (cardDetail instanceof NationalWeatherContent) {
            startRestartGroup.Y(1033779099);
            ComposeUtils7.spacerWithMargin(5.0F, startRestartGroup, 6);
            LocationWeather((NationalWeatherContent) cardDetail,
               androidx.compose.foundation.layout.a.q(columnScope.a(baseModifier, true), 16.0F, 0.0F, 16.0F, 7.0F, 2)
                  .v(androidx.compose.foundation.layout.d.c),
               startRestartGroup, dirty >> 6 & 0xe);
            startRestartGroup.p(false);
         } else if (cardDetail instanceof TagContent) {
            startRestartGroup.Y(1034202311);
            List tags = ((TagContent) cardDetail).tags;
            // NumberedTagGrid takes changed first and the list last; passing 0 leaves both of its
            // slots to its own f calls. The tags list must hold at least seven entries, as
            // NumberedTagGrid reads indices 0 to 6.
            NumberedTagGrid(0, startRestartGroup,
               androidx.compose.foundation.layout.a.q(columnScope.a(baseModifier, true), 16.0F, 0.0F, 16.0F, 4.0F, 2)
                  .v(androidx.compose.foundation.layout.d.c),
               tags);
            startRestartGroup.p(false);
         } else if (cardDetail instanceof DisasterContent) {
            startRestartGroup.Y(1034587610);
            ComposeUtils7.spacerWithMargin(5.0F, startRestartGroup, 6);
            // SummaryRow receives the DisasterContent's model rather than cardDetail itself, so a
            // fixed changed value of 8 is passed instead of shifted bits.
            SummaryRow(((DisasterContent) cardDetail).model,
               androidx.compose.foundation.layout.a.q(columnScope.a(baseModifier, true), 16.0F, 0.0F, 16.0F, 7.0F, 2)
                  .v(androidx.compose.foundation.layout.d.c),
               startRestartGroup, 8);
            startRestartGroup.p(false);
         } else if (cardDetail instanceof IndexContent) {
            startRestartGroup.Y(1035012837);
            ComposeUtils7.spacerWithMargin(3.0F, startRestartGroup, 6);
            IndexItem((IndexContent) cardDetail,
               androidx.compose.foundation.layout.a.q(columnScope.a(baseModifier, true), 16.0F, 0.0F, 16.0F, 7.0F, 2)
                  .v(androidx.compose.foundation.layout.d.c),
               startRestartGroup, dirty >> 6 & 0xe);
            startRestartGroup.p(false);
         } else {
            if (!(cardDetail instanceof SportsContent)) {
               throw sm4.f(startRestartGroup, -1906353458, false);
            }
            startRestartGroup.Y(1035426191);
            // The sports body alone nests a.o with 16.0F inside a.q with 6.0F and mask 13, with no
            // leading spacer and no layout.d.c.
            PriceRange((SportsContent) cardDetail,
               androidx.compose.foundation.layout.a.q(
                  androidx.compose.foundation.layout.a.o(columnScope.a(baseModifier, true), 16.0F, 0.0F, 2),
                  0.0F, 6.0F, 0.0F, 0.0F, 13),
               startRestartGroup, dirty >> 6 & 0xe);
            startRestartGroup.p(false);
         }
         ComposeUtils7.spacerWithMargin(8.0F, startRestartGroup, 6);
         // The first p(true) closes the content node and the second the outer card node opened
         // before the image.
         startRestartGroup.p(true);
         startRestartGroup.p(true);
      } else {
         startRestartGroup.S();
      }
      gje endRestartGroup = startRestartGroup.s();
      if (endRestartGroup != null) {
         // The restart lambda gets spec, which may already be null because of the default,
         // together with the original changed and defaults, so a rerun applies the default again.
         endRestartGroup.d = new DispatchFunction4(mainHandler, summaryItem, cardDetail, modifier, spec, changed,
            defaults);
      }
   }

   /**
    * Draws an ImageSpec in one of two modes. A SizedImageSpec has a size, which may be
    * unspecified, and a padding, and its source is an animation resource, a vector resource or a
    * URL; a ContentSpec starts from the FillElement in layout.d.c, draws a gradient from the
    * widget color local, and holds a vector or a URL. Any other spec, source or content subtype
    * throws through sm4.f.
    */
   public static final void RenderImage(ImageSpec imageSpec, g2c modifier, j84 composer, int changed) {
      a41 imageAlignment = iz5.d0;
      q84 startRestartGroup = (q84) composer;
      startRestartGroup.a0(-530124759);
      // 0x180 is always ORed in, so bits 7 and 8 are set whatever the caller passes. With
      // f(imageSpec) false and the changed 6 from CardContent this gives 16 | 6 | 384 = 406, and
      // 406 & 0x93 = 146, so P gets false as its second argument; with f true the result is 422,
      // masked to 130.
      int dirty = (startRestartGroup.f(imageSpec) ? 32 : 16) | changed | 0x180;
      g2c restartModifier;
      if (startRestartGroup.P(dirty & 1, (dirty & 0x93) != 146)) {
         // SizedImageSpec is tested first; a value that is neither it nor a ContentSpec ends in
         // sm4.f.
         boolean sized = imageSpec instanceof SizedImageSpec;
         d2c emptyModifier = d2c.Z;
         if (sized) {
            startRestartGroup.Y(-351662775);
            SizedImageSpec sizedImageSpec = (SizedImageSpec) imageSpec;
            a41 alignment = iz5.b0;
            ImageSource source = sizedImageSpec.source;
            // padding and size are packed longs: ss5.a and ss5.b each take the padding, and ts5.b
            // and ts5.a each take the size for the thumbnail URL.
            long padding = sizedImageSpec.padding;
            long size = sizedImageSpec.size;
            g2c sizeModifier;
            // Unspecified size: wrap the content
            if (size == 9205357640488583168L) {
               sizeModifier = androidx.compose.foundation.layout.d.u(emptyModifier, null, 3);
            } else {
               // A specified size is turned into a modifier by d.l(size) alone, while the
               // unspecified case builds on d2c.Z with d.u.
               sizeModifier = androidx.compose.foundation.layout.d.l(size);
            }
            boolean animation = source instanceof AnimationWrapper;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            if (animation) {
               startRestartGroup.Y(-351409877);
               // All three SizedImageSpec branches build the same chain: the size modifier, then
               // a.j with both padding values, then boxScope.a with iz5.b0.
               g2c imageModifier = boxScope.a(
                  androidx.compose.foundation.layout.a.j(sizeModifier, ss5.a(padding), ss5.b(padding)), alignment);
               // The animation's raw resource value is wrapped in sgb and given to ilm.a together
               // with Integer.MAX_VALUE and false.
               int rawRes = ((AnimationWrapper) source).source.value;
               ilm.a(imageModifier, new sgb(rawRes), Integer.MAX_VALUE, false, null, null, null, null,
                  startRestartGroup, 384, 248);
               startRestartGroup.p(false);
            } else {
               if (!(source instanceof ContentImageSource)) {
                  throw sm4.f(startRestartGroup, 1651232106, false);
               }
               startRestartGroup.Y(-350549317);
               ImageContent content = ((ContentImageSource) source).content;
               if (content instanceof VectorContent) {
                  startRestartGroup.Y(-350483287);
                  g2c imageModifier = boxScope.a(
                     androidx.compose.foundation.layout.a.j(sizeModifier, ss5.a(padding), ss5.b(padding)), alignment);
                  dvm.a(wim.r(((VectorContent) content).resId, 0, startRestartGroup), null, imageModifier, null, null,
                     0.0F, null, startRestartGroup, 48, 120);
                  startRestartGroup.p(false);
               } else {
                  if (!(content instanceof UrlContent)) {
                     throw sm4.f(startRestartGroup, 1651259943, false);
                  }
                  startRestartGroup.Y(-349788732);
                  g2c imageModifier = boxScope.a(
                     androidx.compose.foundation.layout.a.j(sizeModifier, ss5.a(padding), ss5.b(padding)), alignment);
                  startRestartGroup.Y(1651300961);
                  gs9 imageRequestBuilder = new gs9((Context) startRestartGroup.j(AndroidCompositionLocals_androidKt.b));
                  String url = ((UrlContent) content).url;
                  // When size is the unspecified value, the raw URL goes into builder field c as
                  // is; otherwise thumbnailUrlWithDefaults receives the two size values converted
                  // by qpb.f, and its result is set through ImageRequestHelper.setDataUrl.
                  if (size == 9205357640488583168L) {
                     startRestartGroup.Y(1411377420);
                     startRestartGroup.p(false);
                     imageRequestBuilder.c = url;
                  } else {
                     startRestartGroup.Y(1411494910);
                     ImageRequestHelper.setDataUrl(imageRequestBuilder,
                        ComposeUtilsKt.thumbnailUrlWithDefaults(url, qpb.f(ts5.b(size)), qpb.f(ts5.a(size)), null,
                           startRestartGroup, 24));
                     startRestartGroup.p(false);
                  }
                  startRestartGroup.p(false);
                  // The request is built with a() only after the URL is chosen and is passed
                  // together with mh4.f, whereas the ContentSpec URL path passes mh4.a.
                  rkm.a(imageRequestBuilder.a(), null, imageModifier, null, null, null, null, null, null, mh4.f, 0.0F,
                     null, 0, startRestartGroup, 48, 6, 15352);
                  startRestartGroup.p(false);
               }
               startRestartGroup.p(false);
            }
            startRestartGroup.p(false);
         } else {
            if (!(imageSpec instanceof ContentSpec)) {
               throw sm4.f(startRestartGroup, 1651225149, false);
            }
            startRestartGroup.Y(-348148646);
            // ContentSpec nests one level deeper: content.content is the ImageContent that decides
            // between vector and URL.
            ImageContent content = ((ContentSpec) imageSpec).content.content;
            startRestartGroup.Y(-348059862);
            boolean vector = content instanceof VectorContent;
            kdb contentScale = mh4.a;
            x4c empty = i84.a;
            if (vector) {
               startRestartGroup.Y(-348023499);
               // The two colors are the gradient color passed to x13.b with 0.04F and the gradient
               // color itself, in that order; the list from u13.n is handed to iz5.B to obtain
               // brush.
               x13[] gradientColors = new x13[2];
               gcg widgetColors = WidgetColorLocals.LOCAL_WIDGET_COLORS;
               long fadedColor = x13.b(((HomeWidgetColorScheme) startRestartGroup.j(widgetColors)).gradient, 0.04F);
               gradientColors[0] = new x13(fadedColor);
               long gradientColor = ((HomeWidgetColorScheme) startRestartGroup.j(widgetColors)).gradient;
               gradientColors[1] = new x13(gradientColor);
               f5b brush = iz5.B(u13.n(gradientColors));
               FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
               // CanvasDrawAction(brush, 0) is rebuilt only when f(brush) is true or the stored
               // value is the i84.a marker; the URL branch does the same with 1, so each content
               // kind keeps its own draw lambda.
               boolean brushChanged = startRestartGroup.f(brush);
               Object rememberedValue = startRestartGroup.M();
               if (brushChanged || rememberedValue == empty) {
                  rememberedValue = new CanvasDrawAction(brush, 0);
                  startRestartGroup.i0(rememberedValue);
               }
               g2c imageModifier = androidx.compose.ui.draw.a.c(fillMaxSize, (s97) rememberedValue);
               dvm.a(wim.r(((VectorContent) content).resId, 0, startRestartGroup), null, imageModifier,
                  imageAlignment, contentScale, 0.0F, null, startRestartGroup, 27696, 96);
               startRestartGroup.p(false);
            } else {
               if (!(content instanceof UrlContent)) {
                  throw sm4.f(startRestartGroup, 1651340248, false);
               }
               startRestartGroup.Y(-346900617);
               x13[] gradientColors = new x13[2];
               gcg widgetColors = WidgetColorLocals.LOCAL_WIDGET_COLORS;
               long fadedColor = x13.b(((HomeWidgetColorScheme) startRestartGroup.j(widgetColors)).gradient, 0.04F);
               gradientColors[0] = new x13(fadedColor);
               long gradientColor = ((HomeWidgetColorScheme) startRestartGroup.j(widgetColors)).gradient;
               gradientColors[1] = new x13(gradientColor);
               f5b brush = iz5.B(u13.n(gradientColors));
               FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
               boolean brushChanged = startRestartGroup.f(brush);
               Object rememberedValue = startRestartGroup.M();
               if (brushChanged || rememberedValue == empty) {
                  rememberedValue = new CanvasDrawAction(brush, 1);
                  startRestartGroup.i0(rememberedValue);
               }
               g2c imageModifier = androidx.compose.ui.draw.a.c(fillMaxSize, (s97) rememberedValue);
               // The ContentSpec URL request always asks for a thumbnail with qpb.f(154.0F) and
               // qpb.f(96.0F), the same numbers CardContent applies to the card, regardless of any
               // size.
               gs9 imageRequestBuilder = new gs9((Context) startRestartGroup.j(AndroidCompositionLocals_androidKt.b));
               String url = ((UrlContent) content).url;
               Map emptyMap = EmptyMapHolder.EMPTY;
               ImageRequestHelper.setDataUrl(imageRequestBuilder,
                  ComposeUtilsKt.thumbnailUrlWithDefaults(url, qpb.f(154.0F), qpb.f(96.0F), null, startRestartGroup,
                     24));
               // Alignment iz5.d0 and contentScale mh4.a are shared with the vector branch, so
               // both content kinds are placed the same way.
               rkm.a(imageRequestBuilder.a(), null, imageModifier, null, null, null, null, null, imageAlignment,
                  contentScale, 0.0F, null, 0, startRestartGroup, 805306416, 6, 14840);
               startRestartGroup.p(false);
            }
            startRestartGroup.p(false);
            startRestartGroup.p(false);
         }
         // The executed branch records d2c.Z as the modifier for the restart lambda, while the
         // skipped branch records the caller's modifier.
         restartModifier = emptyModifier;
      } else {
         startRestartGroup.S();
         restartModifier = modifier;
      }
      gje endRestartGroup = startRestartGroup.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposeUpdateLambda(imageSpec, restartModifier, changed, 21);
      }
   }

   /**
    * Draws the label of indexContent.data, then a nested node built with rowPolicy holding a
    * change icon, the change amount and the change rate, each text with its own semantics lambda.
    * The subtype of indexData.change, EvenIndex, RiseIndex or FallIndex, picks the accessibility
    * strings, while its iconRes, value, rate and textColor methods supply what is drawn.
    */
   public static final void IndexItem(IndexContent indexContent, g2c modifier, j84 composer, int changed) {
      q84 startRestartGroup = (q84) composer;
      startRestartGroup.a0(1270854088);
      int dirty;
      // The indexContent slot is filled only when bits 6 of changed are clear, using h instead of
      // f when bit 8 is set; CardContent sets that bit by shifting its own 0x200 down.
      if ((changed & 6) == 0) {
         dirty = changed | (((changed & 8) == 0 ? startRestartGroup.f(indexContent)
            : startRestartGroup.h(indexContent)) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= startRestartGroup.f(modifier) ? 32 : 16;
      }
      if (startRestartGroup.P(dirty & 1, (dirty & 0x13) != 18)) {
         p23 columnPolicy = o23.a(za0.c, iz5.l0, startRestartGroup, 0);
         int currentCompositionKey = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap = startRestartGroup.l();
         g2c materialize = vlm.g(startRestartGroup, modifier);
         g84.Z2.getClass();
         bn4 providerFactory = f84.b;
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         kw measurePolicyKey = f84.f;
         h0n.m(startRestartGroup, measurePolicyKey, columnPolicy);
         kw localMapKey = f84.e;
         h0n.m(startRestartGroup, localMapKey, currentCompositionLocalMap);
         kw setKey = f84.g;
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey)) {
            sm4.x(currentCompositionKey, startRestartGroup, currentCompositionKey, setKey);
         }
         kw modifierKey = f84.d;
         h0n.m(startRestartGroup, modifierKey, materialize);
         // contentChanged is 1 when the indexContent slot is 4, or bit 8 is set and
         // h(indexContent) is true; only then, or on first use, is MultiLambda(indexContent, 17)
         // rebuilt.
         int contentChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !startRestartGroup.h(indexContent)) ? 0 : 1;
         Object rememberedValue = startRestartGroup.M();
         x4c empty = i84.a;
         if (contentChanged != 0 || rememberedValue == empty) {
            rememberedValue = new MultiLambda(indexContent, 17);
            startRestartGroup.i0(rememberedValue);
         }
         s97 semantics = (s97) rememberedValue;
         d2c emptyModifier = d2c.Z;
         // q23.c gets true as its last argument here, whereas the caption texts in LabeledValueRow
         // and SummaryRow pass false.
         g2c weighted = q23.c(1.0F, qff.b(emptyModifier, false, semantics), true);
         z31 centerVertically = iz5.j0;
         g2c labelModifier = androidx.compose.foundation.layout.d.t(weighted, centerVertically, 2);
         IndexData indexData = indexContent.data;
         String label = indexData.label;
         AppTheme.typography.getClass();
         f0h titleMedium = AppTypography.titleMedium;
         AppColors colors = AppTheme.colors(startRestartGroup);
         startRestartGroup.Y(1368844601);
         long textColor = colors.textColor;
         startRestartGroup.p(false);
         int colorIndex = x13.j;
         izg.b(label, labelModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
            ModelCopier.resolveStyle(
               f0h.a(titleMedium, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
               startRestartGroup),
            startRestartGroup, 0, 3072, 57340);
         b1f rowPolicy = z0f.a(za0.a, iz5.i0, startRestartGroup, 0);
         int currentCompositionKey2 = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap2 = startRestartGroup.l();
         // The nested node uses d2c.Z as its modifier, so it carries nothing from the caller's
         // modifier.
         g2c materialize2 = vlm.g(startRestartGroup, emptyModifier);
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         h0n.m(startRestartGroup, measurePolicyKey, rowPolicy);
         h0n.m(startRestartGroup, localMapKey, currentCompositionLocalMap2);
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey2)) {
            sm4.x(currentCompositionKey2, startRestartGroup, currentCompositionKey2, setKey);
         }
         h0n.m(startRestartGroup, modifierKey, materialize2);
         g2c iconModifier = androidx.compose.foundation.layout.d.u(emptyModifier, null, 3)
            .v(new VerticalAlignElement(centerVertically));
         // iconChange and change hold the same indexData.change reference; the icon is read from
         // the first and every later step from the second.
         IndexValue iconChange = indexData.change;
         IndexValue change = indexData.change;
         dvm.a(wim.r(iconChange.iconRes(startRestartGroup), 0, startRestartGroup), null, iconModifier, null, null,
            0.0F, null, startRestartGroup, 48, 120);
         ComposeUtils7.spacerWithPadding(4.0F, startRestartGroup, 6);
         String amountDescription;
         // EvenIndex uses a fixed string through cac.k with no format argument, RiseIndex and
         // FallIndex format their amount field into their own strings, and any other subtype
         // throws. For a RiseIndex with amount 120, rdm.h receives a11y_index_amount_rise and the
         // single argument 120.
         if (change instanceof EvenIndex) {
            amountDescription = cac.k(startRestartGroup, -1027004643, R.string.a11y_index_amount_even,
               startRestartGroup, false);
         } else if (change instanceof RiseIndex) {
            startRestartGroup.Y(-1026856866);
            amountDescription = rdm.h(R.string.a11y_index_amount_rise, new Object[]{((RiseIndex) change).amount},
               startRestartGroup);
            startRestartGroup.p(false);
         } else {
            if (!(change instanceof FallIndex)) {
               throw sm4.f(startRestartGroup, -1002962956, false);
            }
            startRestartGroup.Y(-1026679298);
            amountDescription = rdm.h(R.string.a11y_index_amount_fall, new Object[]{((FallIndex) change).amount},
               startRestartGroup);
            startRestartGroup.p(false);
         }
         // MultiLambda2(amountDescription, 10) is rebuilt when f(amountDescription) is true, so a
         // new amount string replaces the lambda while an equal one keeps the stored lambda.
         boolean amountChanged = startRestartGroup.f(amountDescription);
         Object rememberedAmount = startRestartGroup.M();
         if (amountChanged || rememberedAmount == empty) {
            rememberedAmount = new MultiLambda2(amountDescription, 10);
            startRestartGroup.i0(rememberedAmount);
         }
         g2c amountModifier = q23.c(1.0F,
            androidx.compose.foundation.layout.d.t(qff.a(emptyModifier, (s97) rememberedAmount), centerVertically, 2),
            false);
         // The visible amount comes from change.value(), independent of the amount field used for
         // the accessibility string above.
         String amount = change.value();
         f0h labelMedium = AppTypography.labelMedium;
         izg.b(amount, amountModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            ModelCopier.resolveStyle(
               f0h.a(labelMedium, change.textColor(startRestartGroup), 0L, null, null, 0L, 0, 0L, null, null,
                  16777214),
               startRestartGroup),
            startRestartGroup, 0, 3120, 55292);
         ComposeUtils7.spacerWithPadding(8.0F, startRestartGroup, 6);
         String rateDescription;
         // Only EvenIndex has its own rate string; RiseIndex and FallIndex both format
         // change.rate() into a11y_index_rate_changed, so the rate string does not differ by
         // direction.
         if (change instanceof EvenIndex) {
            rateDescription = cac.k(startRestartGroup, -1025820257, R.string.a11y_index_rate_even, startRestartGroup,
               false);
         } else {
            startRestartGroup.Y(-1025709153);
            rateDescription = rdm.h(R.string.a11y_index_rate_changed, new Object[]{change.rate()}, startRestartGroup);
            startRestartGroup.p(false);
         }
         boolean rateChanged = startRestartGroup.f(rateDescription);
         Object rememberedRate = startRestartGroup.M();
         if (rateChanged || rememberedRate == empty) {
            rememberedRate = new MultiLambda2(rateDescription, 11);
            startRestartGroup.i0(rememberedRate);
         }
         g2c rateModifier = androidx.compose.foundation.layout.d.t(qff.a(emptyModifier, (s97) rememberedRate),
            centerVertically, 2);
         // The rate uses the same labelMedium style and change.textColor as the amount, but gets
         // no q23.c step.
         izg.b(change.rate(), rateModifier, 0L, 0L, null, 0L, null, null, 0L, 3, false, 1, 0, null,
            ModelCopier.resolveStyle(
               f0h.a(labelMedium, change.textColor(startRestartGroup), 0L, null, null, 0L, 0, 0L, null, null,
                  16777214),
               startRestartGroup),
            startRestartGroup, 0, 3120, 55292);
         startRestartGroup.p(true);
         startRestartGroup.p(true);
      } else {
         startRestartGroup.S();
      }
      gje endRestartGroup = startRestartGroup.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposeUpdateLambda2(indexContent, modifier, changed, 20);
      }
   }

   /**
    * Shows descriptionContent.text passed through TextHelpers.normalizeSpaces, in captionMedium
    * with descriptionContent.color, inside a node built with boxPolicy. Its dirty handling matches
    * IndexItem: bit 8 picks h, and the modifier slot is filled only when bits 0x30 are clear.
    */
   public static final void DescriptionLine(DescriptionContent descriptionContent, g2c modifier, j84 composer,
      int changed) {
      q84 startRestartGroup = (q84) composer;
      startRestartGroup.a0(-1369570402);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? startRestartGroup.f(descriptionContent)
            : startRestartGroup.h(descriptionContent)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= startRestartGroup.f(modifier) ? 32 : 16;
      }
      if (startRestartGroup.P(dirty & 1, (dirty & 0x13) != 18)) {
         eqb boxPolicy = xx1.d(iz5.Z, false);
         int currentCompositionKey = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap = startRestartGroup.l();
         g2c materialize = vlm.g(startRestartGroup, modifier);
         g84.Z2.getClass();
         bn4 providerFactory = f84.b;
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         h0n.m(startRestartGroup, f84.f, boxPolicy);
         h0n.m(startRestartGroup, f84.e, currentCompositionLocalMap);
         kw setKey = f84.g;
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey)) {
            sm4.x(currentCompositionKey, startRestartGroup, currentCompositionKey, setKey);
         }
         h0n.m(startRestartGroup, f84.d, materialize);
         // The text modifier starts from b.a.b() rather than d2c.Z, then a.q with 8.0F, 0.0F,
         // 8.0F, 6.0F and mask 2, then d.t with iz5.k0; StatusLabel uses the same chain but with
         // 0.0F, mask 10 and iz5.j0.
         g2c textModifier = androidx.compose.foundation.layout.d.t(
            androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.b.a.b(), 8.0F, 0.0F, 8.0F,
               6.0F, 2),
            iz5.k0, 2);
         String text = TextHelpers.normalizeSpaces(descriptionContent.text);
         AppTheme.typography.getClass();
         izg.b(text, textModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null,
            ModelCopier.resolveStyle(
               f0h.a(AppTypography.captionMedium, descriptionContent.color, 0L, null, null, 0L, 0, 0L, null, null,
                  16777214),
               startRestartGroup),
            startRestartGroup, 0, 3120, 55292);
         startRestartGroup.p(true);
      } else {
         startRestartGroup.S();
      }
      gje endRestartGroup = startRestartGroup.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposeUpdateLambda2(descriptionContent, modifier, changed, 18);
      }
   }

   /**
    * Draws the fixed "LIVE" badge, a 12.0F spacer and the text in the given color, in one node
    * built with rowPolicy on d.u of the modifier. CardContent calls it for LiveHeader items.
    */
   public static final void LiveLabel(String text, long color, g2c modifier, j84 composer, int changed) {
      q84 startRestartGroup = (q84) composer;
      startRestartGroup.a0(1937209689);
      // color is a primitive long, so it is compared with e rather than f and fills the second
      // slot with 32 or 16; the modifier gets no slot of its own.
      int dirty = changed | (startRestartGroup.f(text) ? 4 : 2) | (startRestartGroup.e(color) ? 32 : 16);
      if (startRestartGroup.P(dirty & 1, (dirty & 0x93) != 146)) {
         g2c rowModifier = androidx.compose.foundation.layout.d.u(modifier, null, 3);
         b1f rowPolicy = z0f.a(za0.a, iz5.i0, startRestartGroup, 0);
         int currentCompositionKey = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap = startRestartGroup.l();
         g2c materialize = vlm.g(startRestartGroup, rowModifier);
         g84.Z2.getClass();
         bn4 providerFactory = f84.b;
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         h0n.m(startRestartGroup, f84.f, rowPolicy);
         h0n.m(startRestartGroup, f84.e, currentCompositionLocalMap);
         kw setKey = f84.g;
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey)) {
            sm4.x(currentCompositionKey, startRestartGroup, currentCompositionKey, setKey);
         }
         h0n.m(startRestartGroup, f84.d, materialize);
         AppTypography typography = AppTheme.typography;
         typography.getClass();
         // The badge style is overline as is, not recolored; the color argument only reaches the
         // text after the spacer.
         f0h badgeStyle = ModelCopier.resolveStyle(AppTypography.overline, startRestartGroup);
         BadgeComposables.drawBadge("LIVE", null, ButtonStyle.SOLID_LIVE, Size3.SM, badgeStyle, startRestartGroup,
            3462);
         ComposeUtils7.spacerWithPadding(12.0F, startRestartGroup, 6);
         // The text builds on LayoutWeightElement(1.0F, true) passed through d.c with 1.0F and
         // d.t, so it takes weight 1.0 with fill set inside the node.
         g2c textModifier = androidx.compose.foundation.layout.d.t(
            androidx.compose.foundation.layout.d.c(new LayoutWeightElement(1.0F, true), 1.0F), null, 3);
         typography.getClass();
         f0h textStyle = ModelCopier.resolveStyle(
            f0h.a(AppTypography.labelSmall, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
            startRestartGroup);
         // dirty & 0xe forwards only the text slot to izg.b.
         izg.b(text, textModifier, 0L, 0L, null, 0L, null, new yug(6), 0L, 2, false, 1, 0, null, textStyle,
            startRestartGroup, dirty & 0xe, 3120, 54780);
         startRestartGroup.p(true);
      } else {
         startRestartGroup.S();
      }
      gje endRestartGroup = startRestartGroup.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new StatusLambda(text, color, modifier, changed, 3);
      }
   }

   /**
    * Draws a formatted temperature, followed by either a TemperatureText caption or, for an
    * AirState, a LabeledValueRow, in a node built with columnPolicy. The Context read from the
    * composition local is captured by the temperature's semantics lambda.
    */
   public static final void WeatherTemperature(WeatherContent weatherContent, g2c modifier, j84 composer,
      int changed) {
      q84 startRestartGroup = (q84) composer;
      startRestartGroup.a0(2090343384);
      int contentDirty;
      if ((changed & 6) == 0) {
         contentDirty = changed | (((changed & 8) == 0 ? startRestartGroup.f(weatherContent)
            : startRestartGroup.h(weatherContent)) ? 4 : 2);
      } else {
         contentDirty = changed;
      }
      // The modifier slot is computed only when bits 0x30 of changed are clear; otherwise
      // contentDirty, which already includes changed, is used as is.
      int dirty = (changed & 0x30) == 0 ? contentDirty | (startRestartGroup.f(modifier) ? 32 : 16) : contentDirty;
      if (startRestartGroup.P(dirty & 1, (dirty & 0x13) != 18)) {
         Context context = (Context) startRestartGroup.j(AndroidCompositionLocals_androidKt.b);
         p23 columnPolicy = o23.a(za0.c, iz5.l0, startRestartGroup, 0);
         int currentCompositionKey = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap = startRestartGroup.l();
         g2c materialize = vlm.g(startRestartGroup, modifier);
         g84.Z2.getClass();
         bn4 providerFactory = f84.b;
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         h0n.m(startRestartGroup, f84.f, columnPolicy);
         h0n.m(startRestartGroup, f84.e, currentCompositionLocalMap);
         kw setKey = f84.g;
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey)) {
            sm4.x(currentCompositionKey, startRestartGroup, currentCompositionKey, setKey);
         }
         h0n.m(startRestartGroup, f84.d, materialize);
         boolean contextChanged = startRestartGroup.h(context);
         int contentBits = dirty & 0xe;
         // A changed Context or a changed weatherContent slot, meaning 4 or bit 8 with h true,
         // rebuilds SemanticsLambda2(7, context, weatherContent); otherwise the stored lambda is
         // kept unless it is the i84.a marker.
         boolean semanticsChanged = contextChanged
            | (contentBits == 4 || (dirty & 8) != 0 && startRestartGroup.h(weatherContent));
         Object rememberedValue = startRestartGroup.M();
         x4c empty = i84.a;
         if (semanticsChanged || rememberedValue == empty) {
            rememberedValue = new SemanticsLambda2(7, context, weatherContent);
            startRestartGroup.i0(rememberedValue);
         }
         s97 semantics = (s97) rememberedValue;
         d2c emptyModifier = d2c.Z;
         g2c weighted = q23.c(1.0F, qff.b(emptyModifier, false, semantics), true);
         z31 centerVertically = iz5.j0;
         g2c temperatureModifier = androidx.compose.foundation.layout.d.t(weighted, centerVertically, 2);
         Object[] formatArgs = new Object[1];
         // DecimalFormat("0.#") keeps at most one fractional digit and drops a trailing zero:
         // 23.0F gives "23", 23.46F gives "23.5" and -3.0F gives "-3". The default locale supplies
         // the decimal separator, so some locales print a comma, and a new DecimalFormat is made
         // on every run of the body.
         Format decimalFormat = new DecimalFormat("0.#");
         float temperature = weatherContent.temperature;
         TemperatureValue temperatureValue = weatherContent.temperatureValue;
         (formatArgs[0] = decimalFormat.format(Float.valueOf(temperature))).getClass();
         String temperatureText = rdm.h(R.string.home_weather_temperature, formatArgs, startRestartGroup);
         AppTheme.typography.getClass();
         f0h titleMedium = AppTypography.titleMedium;
         AppColors colors = AppTheme.colors(startRestartGroup);
         startRestartGroup.Y(-874710647);
         long textColor = colors.textColor;
         startRestartGroup.p(false);
         int colorIndex = x13.j;
         izg.b(temperatureText, temperatureModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
            ModelCopier.resolveStyle(
               f0h.a(titleMedium, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
               startRestartGroup),
            startRestartGroup, 0, 3072, 57340);
         // temperatureValue must be a TemperatureText or an AirState; any other value throws
         // through sm4.f after the temperature text has already been emitted.
         if (temperatureValue instanceof TemperatureText) {
            startRestartGroup.Y(-712726076);
            // Both branches rebuild their SemanticsLambda, with 0 for the text and 1 for the
            // AirState, under the same contentChanged rule, and neither depends on Context.
            int contentChanged = contentBits != 4 && ((dirty & 8) == 0 || !startRestartGroup.h(weatherContent))
               ? 0 : 1;
            Object rememberedText = startRestartGroup.M();
            if (contentChanged != 0 || rememberedText == empty) {
               rememberedText = new SemanticsLambda(weatherContent, 0);
               startRestartGroup.i0(rememberedText);
            }
            g2c textModifier = androidx.compose.foundation.layout.d.c(
               androidx.compose.foundation.layout.d.t(qff.a(emptyModifier, (s97) rememberedText), centerVertically,
                  2),
               1.0F);
            String text = ((TemperatureText) temperatureValue).text;
            f0h captionMedium = AppTypography.captionMedium;
            AppColors textColors = AppTheme.colors(startRestartGroup);
            startRestartGroup.Y(-2137816819);
            long textColor2 = textColors.textColor;
            startRestartGroup.p(false);
            int colorIndex2 = x13.j;
            izg.b(text, textModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
               ModelCopier.resolveStyle(
                  f0h.a(captionMedium, textColor2, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                  startRestartGroup),
               startRestartGroup, 0, 3120, 55292);
            startRestartGroup.p(false);
         } else {
            if (!(temperatureValue instanceof AirState)) {
               throw sm4.f(startRestartGroup, 1916669318, false);
            }
            startRestartGroup.Y(-712109796);
            int contentChanged = contentBits != 4 && ((dirty & 8) == 0 || !startRestartGroup.h(weatherContent))
               ? 0 : 1;
            Object rememberedAir = startRestartGroup.M();
            if (contentChanged != 0 || rememberedAir == empty) {
               rememberedAir = new SemanticsLambda(weatherContent, 1);
               startRestartGroup.i0(rememberedAir);
            }
            g2c airModifier = qff.a(emptyModifier, (s97) rememberedAir);
            // LabeledValueRow gets the cast AirState and a modifier holding only the semantics
            // from qff.a, with changed 0, so it compares its inputs itself.
            LabeledValueRow((AirState) temperatureValue, airModifier, startRestartGroup, 0);
            startRestartGroup.p(false);
         }
         startRestartGroup.p(true);
      } else {
         startRestartGroup.S();
      }
      gje endRestartGroup = startRestartGroup.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposeUpdateLambda2(weatherContent, modifier, changed, 19);
      }
   }

   /**
    * Lays out seven numbers from list as NumberedTag balls in two nodes built with rowPolicy
    * inside one built with columnPolicy: indices 0 to 2 in the first, then 3 to 5, the
    * ic_add_thick icon and index 6 in the second. For ["3","12","25","31","40","44","7"] the rows
    * show 3 12 25 and 31 40 44, the icon, 7. A shorter list throws IndexOutOfBoundsException at
    * the first missing index; entries past index 6 are ignored.
    */
   public static final void NumberedTagGrid(int changed, j84 composer, g2c modifier, List list) {
      q84 startRestartGroup = (q84) composer;
      startRestartGroup.a0(898459415);
      // list fills slot one and modifier slot two, although the parameter order puts changed and
      // composer first.
      int dirty = changed | (startRestartGroup.f(list) ? 4 : 2) | (startRestartGroup.f(modifier) ? 32 : 16);
      if (startRestartGroup.P(dirty & 1, (dirty & 0x13) != 18)) {
         p23 columnPolicy = o23.a(za0.c, iz5.l0, startRestartGroup, 0);
         int currentCompositionKey = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap = startRestartGroup.l();
         g2c materialize = vlm.g(startRestartGroup, modifier);
         g84.Z2.getClass();
         bn4 providerFactory = f84.b;
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         kw measurePolicyKey = f84.f;
         h0n.m(startRestartGroup, measurePolicyKey, columnPolicy);
         kw localMapKey = f84.e;
         h0n.m(startRestartGroup, localMapKey, currentCompositionLocalMap);
         kw setKey = f84.g;
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey)) {
            sm4.x(currentCompositionKey, startRestartGroup, currentCompositionKey, setKey);
         }
         kw modifierKey = f84.d;
         h0n.m(startRestartGroup, modifierKey, materialize);
         z31 alignTop = iz5.i0;
         ua0 horizontalStart = za0.a;
         b1f firstRowPolicy = z0f.a(horizontalStart, alignTop, startRestartGroup, 0);
         int currentCompositionKey2 = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap2 = startRestartGroup.l();
         d2c emptyModifier = d2c.Z;
         g2c materialize2 = vlm.g(startRestartGroup, emptyModifier);
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         h0n.m(startRestartGroup, measurePolicyKey, firstRowPolicy);
         h0n.m(startRestartGroup, localMapKey, currentCompositionLocalMap2);
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey2)) {
            sm4.x(currentCompositionKey2, startRestartGroup, currentCompositionKey2, setKey);
         }
         h0n.m(startRestartGroup, modifierKey, materialize2);
         // Each NumberedTag gets changed 0 and a null modifier, so each one compares its own
         // number string.
         NumberedTag(0, startRestartGroup, null, (String) list.get(0));
         ComposeUtils7.spacerWithPadding(5.0F, startRestartGroup, 6);
         NumberedTag(0, startRestartGroup, null, (String) list.get(1));
         ComposeUtils7.spacerWithPadding(5.0F, startRestartGroup, 6);
         NumberedTag(0, startRestartGroup, null, (String) list.get(2));
         startRestartGroup.p(true);
         // A 5.0F spacer separates the two rows, the same value as the gaps between tags; the icon
         // gets 6.0F on both sides instead.
         ComposeUtils7.spacerWithMargin(5.0F, startRestartGroup, 6);
         b1f secondRowPolicy = z0f.a(horizontalStart, alignTop, startRestartGroup, 0);
         int currentCompositionKey3 = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap3 = startRestartGroup.l();
         g2c materialize3 = vlm.g(startRestartGroup, emptyModifier);
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         h0n.m(startRestartGroup, measurePolicyKey, secondRowPolicy);
         h0n.m(startRestartGroup, localMapKey, currentCompositionLocalMap3);
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey3)) {
            sm4.x(currentCompositionKey3, startRestartGroup, currentCompositionKey3, setKey);
         }
         h0n.m(startRestartGroup, modifierKey, materialize3);
         NumberedTag(0, startRestartGroup, null, (String) list.get(3));
         ComposeUtils7.spacerWithPadding(5.0F, startRestartGroup, 6);
         NumberedTag(0, startRestartGroup, null, (String) list.get(4));
         ComposeUtils7.spacerWithPadding(5.0F, startRestartGroup, 6);
         NumberedTag(0, startRestartGroup, null, (String) list.get(5));
         ComposeUtils7.spacerWithPadding(6.0F, startRestartGroup, 6);
         // MultiCaseAction(22) has no inputs and is made once, when the stored value is the i84.a
         // marker.
         Object rememberedValue = startRestartGroup.M();
         if (rememberedValue == i84.a) {
            rememberedValue = new MultiCaseAction(22);
            startRestartGroup.i0(rememberedValue);
         }
         // From the inside out: the semantics from qff.b, the FillElement in layout.d.b, d.t with
         // iz5.j0, and d.k with 12.0F.
         g2c plusModifier = androidx.compose.foundation.layout.d.k(
            androidx.compose.foundation.layout.d.t(
               qff.b(emptyModifier, false, (s97) rememberedValue).v(androidx.compose.foundation.layout.d.b),
               iz5.j0, 2),
            12.0F);
         d5d plusPainter = wim.r(R.drawable.ic_add_thick, 0, startRestartGroup);
         long tint = AppTheme.colors(startRestartGroup).iconColor;
         // The icon is tinted with iconColor through new p61(tint, 5), while the tags take their
         // colors from the widget color local.
         dvm.a(plusPainter, null, plusModifier, null, null, 0.0F, new p61(tint, 5), startRestartGroup, 48, 56);
         ComposeUtils7.spacerWithPadding(6.0F, startRestartGroup, 6);
         NumberedTag(0, startRestartGroup, null, (String) list.get(6));
         startRestartGroup.p(true);
         startRestartGroup.p(true);
      } else {
         startRestartGroup.S();
      }
      gje endRestartGroup = startRestartGroup.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposeUpdateLambda5(list, modifier, changed, 2);
      }
   }

   /**
    * Draws one number as text on a colored shape sized with 22.0F, choosing the color by numeric
    * range from the widget color local. The number must parse as a decimal int: Integer.parseInt
    * throws NumberFormatException for input such as "7a" or "", and the exception leaves the
    * composable.
    */
   public static final void NumberedTag(int changed, j84 composer, g2c modifier, String number) {
      q84 startRestartGroup = (q84) composer;
      startRestartGroup.a0(670020496);
      int dirty = (startRestartGroup.f(number) ? 4 : 2) | changed | 0x30;
      g2c restartModifier;
      if (startRestartGroup.P(dirty & 1, (dirty & 0x13) != 18)) {
         int value = Integer.parseInt(number);
         d2c emptyModifier = d2c.Z;
         g2c sizeModifier = androidx.compose.foundation.layout.d.k(emptyModifier, 22.0F);
         long ballColor;
         // Ranges are tested upward: up to 10, 11 to 20, 21 to 30, 31 to 40, and anything above 40
         // falls to lotto41to45. For "17" the second branch picks lotto11to20, and 0 or negative
         // numbers land in the first range.
         if (value <= 10) {
            startRestartGroup.Y(-355388102);
            ballColor = ((HomeWidgetColorScheme) startRestartGroup.j(WidgetColorLocals.LOCAL_WIDGET_COLORS)).lotto1to10;
            startRestartGroup.p(false);
         } else if (value <= 20) {
            startRestartGroup.Y(-355385477);
            ballColor = ((HomeWidgetColorScheme) startRestartGroup.j(WidgetColorLocals.LOCAL_WIDGET_COLORS)).lotto11to20;
            startRestartGroup.p(false);
         } else if (value <= 30) {
            startRestartGroup.Y(-355382821);
            ballColor = ((HomeWidgetColorScheme) startRestartGroup.j(WidgetColorLocals.LOCAL_WIDGET_COLORS)).lotto21to30;
            startRestartGroup.p(false);
         } else if (value <= 40) {
            startRestartGroup.Y(-355380165);
            ballColor = ((HomeWidgetColorScheme) startRestartGroup.j(WidgetColorLocals.LOCAL_WIDGET_COLORS)).lotto31to40;
            startRestartGroup.p(false);
         } else {
            startRestartGroup.Y(-355377765);
            ballColor = ((HomeWidgetColorScheme) startRestartGroup.j(WidgetColorLocals.LOCAL_WIDGET_COLORS)).lotto41to45;
            startRestartGroup.p(false);
         }
         g2c ballModifier = androidx.compose.foundation.layout.d.t(
            androidx.compose.foundation.a.b(sizeModifier, ballColor, n0f.a), iz5.j0, 2);
         AppTheme.typography.getClass();
         f0h overline = AppTypography.overline;
         AppColors colors = AppTheme.colors(startRestartGroup);
         startRestartGroup.Y(428640584);
         long textColor = colors.ballTextColor;
         startRestartGroup.p(false);
         f0h textStyle = ModelCopier.resolveStyle(
            f0h.a(overline, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), startRestartGroup);
         // The original string is drawn, so "07" appears as 07 although it parses to 7.
         izg.b(number, ballModifier, 0L, 0L, null, 0L, null, new yug(3), 0L, 3, false, 1, 0, null, textStyle,
            startRestartGroup, dirty & 0xe, 3120, 54780);
         // As in RenderImage, the executed branch records d2c.Z for the restart lambda and the
         // skipped branch the caller's modifier.
         restartModifier = emptyModifier;
      } else {
         startRestartGroup.S();
         restartModifier = modifier;
      }
      gje endRestartGroup = startRestartGroup.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposeUpdateLambda6(number, restartModifier, changed, 7);
      }
   }

   /**
    * Draws a region name and a whole-number temperature in an upper node built with rowPolicy,
    * then a LabeledValueRow for nationalWeatherContent.airState below it, all inside a node built
    * with columnPolicy. Each part has its own semantics lambda: the region's is keyed on its
    * description string, the temperature's on Context and content, and the air row's on content
    * alone.
    */
   public static final void LocationWeather(NationalWeatherContent nationalWeatherContent, g2c modifier,
      j84 composer, int changed) {
      // region is read before any composer call, so a null nationalWeatherContent throws
      // NullPointerException before the group is started.
      String region = nationalWeatherContent.region;
      q84 startRestartGroup = (q84) composer;
      startRestartGroup.a0(-1907627512);
      int contentDirty;
      if ((changed & 6) == 0) {
         contentDirty = changed | (((changed & 8) == 0 ? startRestartGroup.f(nationalWeatherContent)
            : startRestartGroup.h(nationalWeatherContent)) ? 4 : 2);
      } else {
         contentDirty = changed;
      }
      int dirty = (changed & 0x30) == 0 ? contentDirty | (startRestartGroup.f(modifier) ? 32 : 16) : contentDirty;
      if (startRestartGroup.P(dirty & 1, (dirty & 0x13) != 18)) {
         Context context = (Context) startRestartGroup.j(AndroidCompositionLocals_androidKt.b);
         p23 columnPolicy = o23.a(za0.c, iz5.l0, startRestartGroup, 0);
         int currentCompositionKey = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap = startRestartGroup.l();
         g2c materialize = vlm.g(startRestartGroup, modifier);
         g84.Z2.getClass();
         bn4 providerFactory = f84.b;
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         kw measurePolicyKey = f84.f;
         h0n.m(startRestartGroup, measurePolicyKey, columnPolicy);
         kw localMapKey = f84.e;
         h0n.m(startRestartGroup, localMapKey, currentCompositionLocalMap);
         kw setKey = f84.g;
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey)) {
            sm4.x(currentCompositionKey, startRestartGroup, currentCompositionKey, setKey);
         }
         kw modifierKey = f84.d;
         h0n.m(startRestartGroup, modifierKey, materialize);
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         b1f rowPolicy = z0f.a(za0.a, iz5.i0, startRestartGroup, 0);
         int currentCompositionKey2 = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap2 = startRestartGroup.l();
         // The upper node's modifier is the LayoutWeightElement(1.0F, true) alone; the caller's
         // modifier reaches only the outer node.
         g2c materialize2 = vlm.g(startRestartGroup, weight);
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         h0n.m(startRestartGroup, measurePolicyKey, rowPolicy);
         h0n.m(startRestartGroup, localMapKey, currentCompositionLocalMap2);
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey2)) {
            sm4.x(currentCompositionKey2, startRestartGroup, currentCompositionKey2, setKey);
         }
         h0n.m(startRestartGroup, modifierKey, materialize2);
         // The description is built by q23.i from the a11y_no_location string, ", " and region; a
         // new region gives a new string and so a new MultiLambda2 with 8.
         String regionDescription = q23.i(rdm.g(R.string.a11y_no_location, startRestartGroup), ", ", region);
         boolean descriptionChanged = startRestartGroup.f(regionDescription);
         Object rememberedValue = startRestartGroup.M();
         x4c empty = i84.a;
         if (descriptionChanged || rememberedValue == empty) {
            rememberedValue = new MultiLambda2(regionDescription, 8);
            startRestartGroup.i0(rememberedValue);
         }
         s97 semantics = (s97) rememberedValue;
         d2c emptyModifier = d2c.Z;
         g2c semanticsModifier = qff.b(emptyModifier, false, semantics);
         FillElement fillMaxHeight = androidx.compose.foundation.layout.d.b;
         g2c filled = semanticsModifier.v(fillMaxHeight);
         z31 centerVertically = iz5.j0;
         g2c regionModifier = androidx.compose.foundation.layout.d.t(filled, centerVertically, 2);
         AppTheme.typography.getClass();
         f0h bodyLarge = AppTypography.bodyLarge;
         AppColors colors = AppTheme.colors(startRestartGroup);
         startRestartGroup.Y(-1935226411);
         long textColor = colors.textColor;
         startRestartGroup.p(false);
         int colorIndex = x13.j;
         izg.b(region, regionModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
            ModelCopier.resolveStyle(
               f0h.a(bodyLarge, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
               startRestartGroup),
            startRestartGroup, 0, 3072, 57340);
         ComposeUtils7.spacerWithPadding(4.0F, startRestartGroup, 6);
         // The same rule as in WeatherTemperature decides the rebuild, here of SemanticsLambda2
         // with 6, Context and nationalWeatherContent.
         boolean contextChanged = startRestartGroup.h(context);
         int contentBits = dirty & 0xe;
         boolean temperatureChanged = contextChanged
            | (contentBits == 4 || (dirty & 8) != 0 && startRestartGroup.h(nationalWeatherContent));
         Object rememberedTemperature = startRestartGroup.M();
         if (temperatureChanged || rememberedTemperature == empty) {
            rememberedTemperature = new SemanticsLambda2(6, context, nationalWeatherContent);
            startRestartGroup.i0(rememberedTemperature);
         }
         g2c temperatureModifier = androidx.compose.foundation.layout.d.t(
            qff.b(emptyModifier, false, (s97) rememberedTemperature).v(fillMaxHeight), centerVertically, 2);
         // The temperature is cast to int, which truncates toward zero: 23.9 shows as 23 and -3.7
         // as -3, unlike WeatherTemperature, which keeps one decimal.
         String temperature = rdm.h(R.string.home_weather_temperature,
            new Object[]{String.valueOf((int) nationalWeatherContent.temperature)}, startRestartGroup);
         f0h captionLarge = AppTypography.captionLarge;
         AppColors temperatureColors = AppTheme.colors(startRestartGroup);
         startRestartGroup.Y(-481315918);
         long textColor2 = temperatureColors.textColor;
         startRestartGroup.p(false);
         int colorIndex2 = x13.j;
         izg.b(temperature, temperatureModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null,
            ModelCopier.resolveStyle(
               f0h.a(captionLarge, textColor2, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
               startRestartGroup),
            startRestartGroup, 0, 3072, 57340);
         // This p(true) closes the upper node, so the air row that follows belongs to the outer
         // node.
         startRestartGroup.p(true);
         // The air row's MultiLambda(nationalWeatherContent, 16) depends only on the content slot,
         // not on Context.
         int contentChanged = contentBits != 4 && ((dirty & 8) == 0 || !startRestartGroup.h(nationalWeatherContent))
            ? 0 : 1;
         Object rememberedAir = startRestartGroup.M();
         if (contentChanged != 0 || rememberedAir == empty) {
            rememberedAir = new MultiLambda(nationalWeatherContent, 16);
            startRestartGroup.i0(rememberedAir);
         }
         g2c airModifier = qff.a(emptyModifier, (s97) rememberedAir);
         LabeledValueRow(nationalWeatherContent.airState, airModifier, startRestartGroup, 0);
         startRestartGroup.p(true);
      } else {
         startRestartGroup.S();
      }
      gje endRestartGroup = startRestartGroup.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposeUpdateLambda2(nationalWeatherContent, modifier, changed, 17);
      }
   }

   /**
    * Picks a color for each team from sportsContent.content.status, then draws home and away as
    * PriceValue rows in a node built with columnPolicy. Only a decided status with a known side
    * marks one side with tierFourColor and the other with textColor.
    */
   public static final void PriceRange(SportsContent sportsContent, g2c modifier, j84 composer, int changed) {
      q84 startRestartGroup = (q84) composer;
      startRestartGroup.a0(529052740);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? startRestartGroup.f(sportsContent) : startRestartGroup.h(sportsContent))
            ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= startRestartGroup.f(modifier) ? 32 : 16;
      }
      if (startRestartGroup.P(dirty & 1, (dirty & 0x13) != 18)) {
         HomeFeedSportsWidgetUiModel content = sportsContent.content;
         Countable2 status = content.status;
         f5d colorPair;
         // NoResultStatus is matched by equals against its INSTANCE, before the DecidedStatus
         // test, and gives both sides neutralColor.
         if (status.equals(NoResultStatus.INSTANCE)) {
            startRestartGroup.Y(1214917759);
            long homeValue = AppTheme.colors(startRestartGroup).neutralColor;
            x13 homeColor = new x13(homeValue);
            long awayValue = AppTheme.colors(startRestartGroup).neutralColor;
            x13 awayColor = new x13(awayValue);
            colorPair = new f5d(homeColor, awayColor);
            startRestartGroup.p(false);
         } else if (status instanceof DecidedStatus) {
            startRestartGroup.Y(-992140185);
            TeamSide side = ((DecidedStatus) status).side;
            int sideIndex;
            // A null side maps to -1 and gives textColor on both sides; otherwise the ordinal is
            // looked up in r49's switch map, where 1 gives home tierFourColor, 2 gives away
            // tierFourColor, and any other index throws through sm4.f.
            if (side == null) {
               sideIndex = -1;
            } else {
               sideIndex = r49.$SwitchMap$unnamed$d49[side.ordinal()];
            }
            if (sideIndex != -1) {
               if (sideIndex != 1) {
                  if (sideIndex != 2) {
                     throw sm4.f(startRestartGroup, 1214921467, false);
                  }
                  startRestartGroup.Y(1214925441);
                  long homeValue = AppTheme.colors(startRestartGroup).textColor;
                  x13 homeColor = new x13(homeValue);
                  long awayValue = AppTheme.colors(startRestartGroup).tierFourColor;
                  x13 awayColor = new x13(awayValue);
                  colorPair = new f5d(homeColor, awayColor);
                  startRestartGroup.p(false);
               } else {
                  startRestartGroup.Y(1214922497);
                  long homeValue = AppTheme.colors(startRestartGroup).tierFourColor;
                  x13 homeColor = new x13(homeValue);
                  long awayValue = AppTheme.colors(startRestartGroup).textColor;
                  x13 awayColor = new x13(awayValue);
                  colorPair = new f5d(homeColor, awayColor);
                  startRestartGroup.p(false);
               }
            } else {
               startRestartGroup.Y(1214928157);
               long homeValue = AppTheme.colors(startRestartGroup).textColor;
               x13 homeColor = new x13(homeValue);
               long awayValue = AppTheme.colors(startRestartGroup).textColor;
               x13 awayColor = new x13(awayValue);
               colorPair = new f5d(homeColor, awayColor);
               startRestartGroup.p(false);
            }
            startRestartGroup.p(false);
         } else {
            // A status that is neither NoResultStatus nor DecidedStatus draws both sides in
            // textColor.
            startRestartGroup.Y(1214930813);
            long homeValue = AppTheme.colors(startRestartGroup).textColor;
            x13 homeColor = new x13(homeValue);
            long awayValue = AppTheme.colors(startRestartGroup).textColor;
            x13 awayColor = new x13(awayValue);
            colorPair = new f5d(homeColor, awayColor);
            startRestartGroup.p(false);
         }
         // The pair is unpacked into plain color longs from fields Z and a0, home first, before
         // the node is started.
         long homeScoreColor = ((x13) colorPair.Z).a;
         long awayScoreColor = ((x13) colorPair.a0).a;
         // The policy here is built from xa0(4.0F, true, kw.o0) with flag 6, instead of the za0.c
         // used by the other column nodes.
         p23 columnPolicy = o23.a(new xa0(4.0F, true, kw.o0), iz5.l0, startRestartGroup, 6);
         int currentCompositionKey = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap = startRestartGroup.l();
         g2c materialize = vlm.g(startRestartGroup, modifier);
         g84.Z2.getClass();
         bn4 providerFactory = f84.b;
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         h0n.m(startRestartGroup, f84.f, columnPolicy);
         h0n.m(startRestartGroup, f84.e, currentCompositionLocalMap);
         kw setKey = f84.g;
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey)) {
            sm4.x(currentCompositionKey, startRestartGroup, currentCompositionKey, setKey);
         }
         h0n.m(startRestartGroup, f84.d, materialize);
         // Both PriceValue calls pass changed 0 and a null modifier, home first and away second.
         PriceValue(content.home, homeScoreColor, null, startRestartGroup, 0);
         PriceValue(content.away, awayScoreColor, null, startRestartGroup, 0);
         startRestartGroup.p(true);
      } else {
         startRestartGroup.S();
      }
      gje endRestartGroup = startRestartGroup.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ComposeUpdateLambda2(sportsContent, modifier, changed, 21);
      }
   }

   /**
    * Draws one team as a logo loaded from teamScore.logoUrl, its name with
    * LayoutWeightElement(1.0F, true), and its score in scoreColor, in one node built with
    * rowPolicy.
    */
   public static final void PriceValue(TeamScore teamScore, long scoreColor, g2c modifier, j84 composer,
      int changed) {
      q84 startRestartGroup = (q84) composer;
      startRestartGroup.a0(-1253432336);
      // teamScore fills slot one with f, scoreColor slot two with e because it is a long, and
      // 0x180 is always ORed in. With changed 0 and both comparisons false this gives 2 | 16 | 384
      // = 402, and 402 & 0x93 = 146.
      int dirty = changed | (startRestartGroup.f(teamScore) ? 4 : 2) | (startRestartGroup.e(scoreColor) ? 32 : 16)
         | 0x180;
      g2c restartModifier;
      if (startRestartGroup.P(dirty & 1, (dirty & 0x93) != 146)) {
         z31 centerVertically = iz5.j0;
         b1f rowPolicy = z0f.a(za0.a, centerVertically, startRestartGroup, 48);
         int currentCompositionKey = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap = startRestartGroup.l();
         d2c emptyModifier = d2c.Z;
         g2c materialize = vlm.g(startRestartGroup, emptyModifier);
         g84.Z2.getClass();
         bn4 providerFactory = f84.b;
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         h0n.m(startRestartGroup, f84.f, rowPolicy);
         h0n.m(startRestartGroup, f84.e, currentCompositionLocalMap);
         kw setKey = f84.g;
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey)) {
            sm4.x(currentCompositionKey, startRestartGroup, currentCompositionKey, setKey);
         }
         h0n.m(startRestartGroup, f84.d, materialize);
         g2c logoModifier = androidx.compose.foundation.layout.d.k(emptyModifier, 22.0F);
         Context context = (Context) startRestartGroup.j(AndroidCompositionLocals_androidKt.b);
         gs9 imageRequestBuilder = new gs9(context);
         // The logo URL goes through thumbnailUrlWithDefaults with 22 and 22, the same number
         // given to d.k for the logo size just above.
         ImageRequestHelper.setDataUrl(imageRequestBuilder,
            ComposeUtilsKt.thumbnailUrlWithDefaults(teamScore.logoUrl, 22, 22, null, startRestartGroup, 24));
         rkm.a(imageRequestBuilder.a(), null, logoModifier, null, null, null, null, null, null, null, 0.0F, null, 0,
            startRestartGroup, 432, 0, 16376);
         ComposeUtils7.spacerWithPadding(2.0F, startRestartGroup, 6);
         LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
         String name = teamScore.name;
         AppTheme.typography.getClass();
         f0h captionMedium = AppTypography.captionMedium;
         AppColors colors = AppTheme.colors(startRestartGroup);
         startRestartGroup.Y(372501425);
         long textColor = colors.textColor;
         startRestartGroup.p(false);
         int colorIndex = x13.j;
         // The name's modifier is the LayoutWeightElement itself, so it takes weight 1.0 with fill
         // set between the logo and the score.
         izg.b(name, weight, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            ModelCopier.resolveStyle(
               f0h.a(captionMedium, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
               startRestartGroup),
            startRestartGroup, 0, 3120, 55292);
         ComposeUtils7.spacerWithPadding(8.0F, startRestartGroup, 6);
         String score = teamScore.score;
         f0h scoreStyle = ModelCopier.resolveStyle(
            f0h.a(AppTypography.labelMedium, scoreColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
            startRestartGroup);
         // The score has no modifier and uses labelMedium in scoreColor, the only color in this
         // function chosen by the caller.
         izg.b(score, null, 0L, 0L, null, 0L, null, new yug(6), 0L, 0, false, 0, 0, null, scoreStyle,
            startRestartGroup, 0, 0, 65022);
         startRestartGroup.p(true);
         restartModifier = emptyModifier;
      } else {
         startRestartGroup.S();
         restartModifier = modifier;
      }
      gje endRestartGroup = startRestartGroup.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new StatusLambda(teamScore, scoreColor, restartModifier, changed, 2);
      }
   }

   /**
    * Draws statusContent.text passed through TextHelpers.normalizeSpaces, in captionMedium with
    * statusContent.color, inside a node built with boxPolicy. When highlighted is true the node's
    * modifier first gets the highlightBackground color with zqf.a.
    */
   public static final void StatusLabel(StatusContent statusContent, g2c modifier, j84 composer, int changed) {
      g2c boxModifier = modifier;
      q84 startRestartGroup = (q84) composer;
      startRestartGroup.a0(1002126880);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? startRestartGroup.f(statusContent) : startRestartGroup.h(statusContent))
            ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= startRestartGroup.f(modifier) ? 32 : 16;
      }
      if (startRestartGroup.P(dirty & 1, (dirty & 0x13) != 18)) {
         startRestartGroup.Y(971261903);
         // boxModifier is reassigned only on the highlighted path, so a plain label uses the
         // caller's modifier as is; both paths close their inner group before the outer one is
         // closed by the p(false) below.
         if (statusContent.highlighted) {
            startRestartGroup.Y(-669537931);
            boxModifier = androidx.compose.foundation.a.b(modifier,
               ((HomeWidgetColorScheme) startRestartGroup.j(WidgetColorLocals.LOCAL_WIDGET_COLORS)).highlightBackground,
               zqf.a);
            startRestartGroup.p(false);
         } else {
            startRestartGroup.Y(-669338415);
            startRestartGroup.p(false);
         }
         startRestartGroup.p(false);
         eqb boxPolicy = xx1.d(iz5.Z, false);
         int currentCompositionKey = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap = startRestartGroup.l();
         g2c materialize = vlm.g(startRestartGroup, boxModifier);
         g84.Z2.getClass();
         bn4 providerFactory = f84.b;
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         h0n.m(startRestartGroup, f84.f, boxPolicy);
         h0n.m(startRestartGroup, f84.e, currentCompositionLocalMap);
         kw setKey = f84.g;
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey)) {
            sm4.x(currentCompositionKey, startRestartGroup, currentCompositionKey, setKey);
         }
         h0n.m(startRestartGroup, f84.d, materialize);
         g2c textModifier = androidx.compose.foundation.layout.d.t(
            androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.b.a.b(), 8.0F, 0.0F, 8.0F,
               0.0F, 10),
            iz5.j0, 2);
         String text = TextHelpers.normalizeSpaces(statusContent.text);
         AppTheme.typography.getClass();
         izg.b(text, textModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null,
            ModelCopier.resolveStyle(
               f0h.a(AppTypography.captionMedium, statusContent.color, 0L, null, null, 0L, 0, 0L, null, null,
                  16777214),
               startRestartGroup),
            startRestartGroup, 0, 3120, 55292);
         startRestartGroup.p(true);
      } else {
         startRestartGroup.S();
      }
      gje endRestartGroup = startRestartGroup.s();
      if (endRestartGroup != null) {
         // The restart lambda gets the caller's modifier rather than boxModifier, so the highlight
         // background is derived again from highlighted on each run.
         endRestartGroup.d = new ComposeUpdateLambda2(statusContent, modifier, changed, 16);
      }
   }

   /**
    * Draws an optional icon sized 16.0F followed by a spacer of iconSpacing, the title in overline
    * with titleColor, and an optional subText after a 4.0F spacer, in one node built with
    * rowPolicy. The title carries semantics only when a description is present. Five parameters
    * can be defaulted through defaults bits 8, 0x10, 0x20, 0x40 and 0x80.
    */
   public static final void TitledItem(String title, long titleColor, g2c modifier, SubText subText,
      String contentDescription, IconSpec icon, float iconSpacing, p61 iconTint, j84 composer, int changed,
      int defaults) {
      z31 centerVertically = iz5.j0;
      q84 startRestartGroup = (q84) composer;
      startRestartGroup.a0(684130580);
      // title fills slot one with f, titleColor slot two with e, and modifier slot three only when
      // bits 0x180 of changed are clear; these three have no default bit.
      int dirty = (startRestartGroup.f(title) ? 4 : 2) | changed | (startRestartGroup.e(titleColor) ? 32 : 16);
      if ((changed & 0x180) == 0) {
         dirty |= startRestartGroup.f(modifier) ? 256 : 128;
      }
      int subTextDefault = defaults & 8;
      int dirtySubText;
      SubText subTextValue;
      // A defaulted subText sets both bits of its slot, 0xc00, and keeps the passed value for now;
      // it becomes null only once P lets the body run.
      if (subTextDefault != 0) {
         dirtySubText = dirty | 0xc00;
         subTextValue = subText;
      } else {
         subTextValue = subText;
         dirtySubText = dirty | (startRestartGroup.f(subText) ? 2048 : 1024);
      }
      int descriptionDefault = defaults & 0x10;
      int dirtyDescription = descriptionDefault != 0 ? dirtySubText | 0x6000
         : dirtySubText | (startRestartGroup.f(contentDescription) ? 16384 : 8192);
      int iconDefault = defaults & 0x20;
      // With bit 0x20 of defaults the icon slot is forced to 196608, which is 0x30000; otherwise
      // bit 0x40000 of changed picks h over f, giving 131072 or 65536.
      int dirtyIcon = dirtyDescription | (iconDefault != 0 ? 196608
         : ((0x40000 & changed) == 0 ? startRestartGroup.f(icon) : startRestartGroup.h(icon)) ? 131072 : 65536);
      int spacingDefault = defaults & 0x40;
      int dirtySpacing;
      if (spacingDefault != 0) {
         dirtySpacing = dirtyIcon | 0x180000;
      } else {
         dirtySpacing = dirtyIcon | (startRestartGroup.c(iconSpacing) ? 1048576 : 524288);
      }
      int tintDefault = defaults & 0x80;
      int dirtyAll;
      if (tintDefault != 0) {
         dirtyAll = dirtySpacing | 0xc00000;
      } else {
         dirtyAll = dirtySpacing | (startRestartGroup.f(iconTint) ? 8388608 : 4194304);
      }
      String description;
      IconSpec iconValue;
      p61 tint;
      // 0x492493 keeps bit 0 and the low bit of each of eight three-bit slots; 4793490 is
      // 0x492492, the sum 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288 + 4194304, so the test is
      // false only when every slot holds its lower value. Defaulted slots set both bits and still
      // meet that sum.
      if (startRestartGroup.P(dirtyAll & 1, (dirtyAll & 0x492493) != 4793490)) {
         // Each defaulted argument receives its fallback here: null for subText, description, icon
         // and tint, and 0.0F for iconSpacing.
         if (subTextDefault != 0) {
            subTextValue = null;
         }
         if (descriptionDefault != 0) {
            description = null;
         } else {
            description = contentDescription;
         }
         if (iconDefault != 0) {
            iconValue = null;
         } else {
            iconValue = icon;
         }
         if (spacingDefault != 0) {
            iconSpacing = 0.0F;
         }
         if (tintDefault != 0) {
            tint = null;
         } else {
            tint = iconTint;
         }
         g2c rowModifier = androidx.compose.foundation.layout.d.u(modifier, null, 3);
         b1f rowPolicy = z0f.a(za0.a, iz5.i0, startRestartGroup, 0);
         int currentCompositionKey = okm.h(startRestartGroup);
         m9d currentCompositionLocalMap = startRestartGroup.l();
         g2c materialize = vlm.g(startRestartGroup, rowModifier);
         g84.Z2.getClass();
         bn4 providerFactory = f84.b;
         startRestartGroup.c0();
         if (startRestartGroup.S) {
            startRestartGroup.k(providerFactory);
         } else {
            startRestartGroup.l0();
         }
         h0n.m(startRestartGroup, f84.f, rowPolicy);
         h0n.m(startRestartGroup, f84.e, currentCompositionLocalMap);
         kw setKey = f84.g;
         if (startRestartGroup.S || !d5a.k(startRestartGroup.M(), currentCompositionKey)) {
            sm4.x(currentCompositionKey, startRestartGroup, currentCompositionKey, setKey);
         }
         h0n.m(startRestartGroup, f84.d, materialize);
         d2c emptyModifier = d2c.Z;
         // The icon and its trailing spacer exist only when iconValue is non-null; a ResourceIcon
         // is drawn with the tint, a LottieIcon passes its spec to ilm.a without it, and other
         // IconType subtypes throw through sm4.f.
         if (iconValue != null) {
            startRestartGroup.Y(-461004902);
            g2c iconModifier = androidx.compose.foundation.layout.d.m(emptyModifier, 16.0F, 16.0F)
               .v(new VerticalAlignElement(centerVertically));
            IconType type = iconValue.type;
            if (type instanceof ResourceIcon) {
               startRestartGroup.Y(-460465068);
               // dirtyAll >> 3 & 0x380000 moves the tint slot, bits 22 to 24, down to bits 19 to
               // 21 for dvm.a, and 0x30 is ORed in for its second slot.
               dvm.a(wim.r(((ResourceIcon) type).resId, 0, startRestartGroup), null, iconModifier, null, null, 0.0F,
                  tint, startRestartGroup, dirtyAll >> 3 & 0x380000 | 0x30, 56);
               startRestartGroup.p(false);
            } else {
               if (!(type instanceof LottieIcon)) {
                  throw sm4.f(startRestartGroup, 2063353249, false);
               }
               startRestartGroup.Y(-460140157);
               ilm.a(iconModifier, ((LottieIcon) type).spec, Integer.MAX_VALUE, false, null, null, null, null,
                  startRestartGroup, 384, 248);
               startRestartGroup.p(false);
            }
            // dirtyAll >> 18 & 0xe moves the iconSpacing slot, bits 19 to 21, down to bits 1 to 3
            // for the spacer; a defaulted spacing has set 0x180000, which arrives as 6.
            ComposeUtils7.spacerWithPadding(iconSpacing, startRestartGroup, dirtyAll >> 18 & 0xe);
            startRestartGroup.p(false);
         } else {
            startRestartGroup.Y(-459844014);
            startRestartGroup.p(false);
         }
         g2c descriptionModifier;
         // With a null description no semantics are attached and the title uses d2c.Z; otherwise
         // MultiLambda2(description, 9) is rebuilt whenever f(description) is true.
         if (description == null) {
            startRestartGroup.Y(-459787998);
            startRestartGroup.p(false);
            descriptionModifier = null;
         } else {
            startRestartGroup.Y(-459787997);
            boolean descriptionChanged = startRestartGroup.f(description);
            Object rememberedValue = startRestartGroup.M();
            if (descriptionChanged || rememberedValue == i84.a) {
               rememberedValue = new MultiLambda2(description, 9);
               startRestartGroup.i0(rememberedValue);
            }
            descriptionModifier = qff.b(emptyModifier, false, (s97) rememberedValue);
            startRestartGroup.p(false);
         }
         g2c semanticsModifier = descriptionModifier == null ? emptyModifier : descriptionModifier;
         // The title chain is c1f.a with 1.0F, then the semantics, then the vertical alignment, so
         // the semantics sit on the same element as the title text.
         g2c titleModifier = c1f.a(emptyModifier, 1.0F).v(semanticsModifier)
            .v(new VerticalAlignElement(centerVertically));
         AppTheme.typography.getClass();
         f0h titleStyle = ModelCopier.resolveStyle(
            f0h.a(AppTypography.overline, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
            startRestartGroup);
         // dirtyAll & 0xe forwards only the title slot to izg.b.
         izg.b(title, titleModifier, 0L, 0L, null, 0L, null, new yug(5), 0L, 2, false, 1, 0, null, titleStyle,
            startRestartGroup, dirtyAll & 0xe, 3120, 54780);
         if (subTextValue == null) {
            startRestartGroup.Y(-459234400);
            startRestartGroup.p(false);
         } else {
            startRestartGroup.Y(-459234399);
            ComposeUtils7.spacerWithPadding(4.0F, startRestartGroup, 6);
            // The subText gets only a VerticalAlignElement as its modifier and uses labelSmall in
            // its own color.
            izg.b(subTextValue.text, new VerticalAlignElement(centerVertically), 0L, 0L, null, 0L, null, null, 0L, 2,
               false, 1, 0, null,
               ModelCopier.resolveStyle(
                  f0h.a(AppTypography.labelSmall, subTextValue.color, 0L, null, null, 0L, 0, 0L, null, null,
                     16777214),
                  startRestartGroup),
               startRestartGroup, 0, 3120, 55292);
            startRestartGroup.p(false);
         }
         startRestartGroup.p(true);
      } else {
         // On the skip path the raw arguments are copied into description, iconValue and tint so
         // the restart lambda gets the caller's values; subTextValue and iconSpacing already hold
         // them.
         startRestartGroup.S();
         description = contentDescription;
         iconValue = icon;
         tint = iconTint;
      }
      gje endRestartGroup = startRestartGroup.s();
      if (endRestartGroup != null) {
         endRestartGroup.d = new TitledItemUpdate(title, titleColor, modifier, subTextValue, description, iconValue,
            iconSpacing, tint, changed, defaults);
      }
   }

   /**
    * Finds the first match of RegexHolder.URL_PATTERN in input from index 0 and returns the entry
    * t13.P picks at position 1 of the match's list, or null when nothing matches. A null input
    * throws NullPointerException from getClass() before the pattern is used.
    */
   public static String firstMatchGroup(String input) {
      input.getClass();
      vne urlRegex = RegexHolder.URL_PATTERN;
      urlRegex.getClass();
      // The Matcher comes from field Z of the pattern holder, and i3n.b receives it with start 0
      // and the input.
      Matcher matcher = urlRegex.Z.matcher(input);
      matcher.getClass();
      pob findMatch = i3n.b(matcher, 0, input);
      if (findMatch != null) {
         return (String) t13.P(1, findMatch.a());
      }
      return null;
   }

   /**
    * Measures the bounds of charSequence between start and end with textPaint; when
    * MetricAffectingSpan boundaries fall inside that range, each run between boundaries is
    * measured with its own paint and the results are joined.
    */
   public static final Rect measureTextBounds(TextPaint textPaint, CharSequence charSequence,
      int start, int end) {
      if (charSequence instanceof Spanned) {
         Spanned spanned = (Spanned) charSequence;
         // Searching from start - 1 means a boundary exactly at start also counts; only when the
         // first boundary found is end does the plain path below run. A CharSequence that is not
         // Spanned always takes that path.
         if (spanned.nextSpanTransition(start - 1, end, MetricAffectingSpan.class) != end) {
            Rect bounds = new Rect();
            Rect spanBounds = new Rect();
            TextPaint spanPaint = new TextPaint();
            // Each pass measures one run from start to the next boundary; runs are joined left to
            // right, so bounds.left stays 0 and right grows by each run's width. An empty range,
            // start equal to end, returns an all-zero Rect.
            while (start < end) {
               int nextSpanTransition = spanned.nextSpanTransition(
                  start, end, MetricAffectingSpan.class);
               MetricAffectingSpan[] spans = spanned.getSpans(
                  start, nextSpanTransition, MetricAffectingSpan.class);
               // spanPaint is reset from textPaint on every run, so a span applied in an earlier
               // run does not carry into the next one.
               spanPaint.set(textPaint);
               h1 spanIterator = m4n.e(spans);
               while (spanIterator.hasNext()) {
                  MetricAffectingSpan metricAffectingSpan = (MetricAffectingSpan) spanIterator.next();
                  // A span whose start equals its end covers no characters and is skipped, so it
                  // does not change the measuring paint.
                  if (spanned.getSpanStart(metricAffectingSpan) != spanned.getSpanEnd(
                     metricAffectingSpan)) {
                     metricAffectingSpan.updateMeasureState(spanPaint);
                  }
               }
               spanPaint.getTextBounds(charSequence, start, nextSpanTransition, spanBounds);
               // Widths add up while top and bottom take the extremes, starting from 0: a run 10
               // wide with top -12 and bottom 3 followed by one 14 wide with top -15 and bottom 4
               // gives right 24, top -15 and bottom 4.
               int right = bounds.right;
               int width = spanBounds.width();
               bounds.right = width + right;
               bounds.top = Math.min(bounds.top, spanBounds.top);
               bounds.bottom = Math.max(bounds.bottom, spanBounds.bottom);
               start = nextSpanTransition;
            }
            return bounds;
         }
      }
      Rect plainBounds = new Rect();
      // Without boundaries inside the range the result comes straight from getTextBounds, whose
      // left can be nonzero, unlike the joined result.
      textPaint.getTextBounds(charSequence, start, end, plainBounds);
      return plainBounds;
   }

   /**
    * Returns color as is when alpha is NaN or at least 1.0; otherwise x13.b receives color and the
    * value x13.d reports for color multiplied by alpha. With alpha 0.5 that value is halved; a
    * negative alpha is passed through as a negative product.
    */
   public static final long withAlpha(long color, float alpha) {
      if (Float.isNaN(alpha) || alpha >= 1.0f) {
         return color;
      }
      return x13.b(color, x13.d(color) * alpha);
   }

   /**
    * XORs length bytes from the current positions of first and second into output, moving all
    * three buffers forward by length through relative get and put. If length is negative or any
    * buffer has fewer than length bytes remaining, it logs through Logger3.logFailure and returns
    * with all positions unchanged; length 0 passes and changes nothing. With 16 bytes remaining in
    * each and length 8, eight bytes are written and each position advances by 8.
    */
   public static final void xorBuffers(ByteBuffer output, ByteBuffer first,
      ByteBuffer second, int length) {
      if (length < 0 || first.remaining() < length || second.remaining() < length || output.remaining() < length) {
         Logger3.logFailure(
            "That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
         return;
      }
      for (int i = 0; i < length; i++) {
         byte firstByte = first.get();
         byte secondByte = second.get();
         output.put((byte) (firstByte ^ secondByte));
      }
   }

   /**
    * Joins the arrays in argument order into one new array, first summing the lengths with an
    * overflow guard and then copying each at a running offset.
    */
   public static byte[] concatArrays(byte[]... arrays) {
      int total = 0;
      // A null element throws NullPointerException when its length is read; a call with no arrays
      // returns a zero-length array.
      for (byte[] array : arrays) {
         int length = array.length;

         // Testing total > Integer.MAX_VALUE - length avoids ever computing the overflowing sum:
         // with total 2,000,000,000 and length 200,000,000 the limit is 1,947,483,647, so
         // ByteChecks.fail runs and null is returned before anything is allocated.
         if (total > Integer.MAX_VALUE - length) {
            ByteChecks.fail("exceeded size limit");
            return null;
         }
         total += length;
      }

      byte[] result = new byte[total];
      int offset = 0;
      for (byte[] array : arrays) {
         int length = array.length;
         // offset grows by each length, so each array lands right after the previous one; for
         // lengths 3, 0 and 5 the copies start at 0, 3 and 3.
         System.arraycopy(array, 0, result, offset, length);

         offset += length;
      }
      return result;
   }

   /**
    * Returns a new 16-byte array holding data[i + offset] ^ block[i] for i from 0 to 15, leaving
    * both inputs untouched.
    */
   public static final byte[] xorBlock16(int offset, byte[] data, byte[] block) {
      // offset must leave 16 bytes in data: for data of length 20, offsets up to 4 pass, while 5
      // logs the failure and returns null. block needs at least 16 bytes, since indices 0 to 15
      // are read.
      if (data.length - 16 < offset) {
         Logger3.logFailure(
            "That combination of buffers, offsets and length to xor result in out-of-bond accesses.");
         return null;
      }
      byte[] result = new byte[16];
      for (int i = 0; i < 16; i++) {
         result[i] = (byte) (data[i + offset] ^ block[i]);
      }
      return result;
   }
}
