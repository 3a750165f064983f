/*
 * Home-screen Compose UI, built from top-level composables and helpers. HomeContent reads the view
 * state and screen size, picks a compact or expanded header state, then renders
 * PullToRefreshContent, binds state events through bindStateEvents and hosts sheets, with one t2g
 * host state shared by the content and the sheet host. Each composable folds per-argument change
 * bits into an int, caches objects in composer slots only when a matching bit or the empty
 * sentinel calls for it, and registers an updater that re-runs it with its original arguments.
 * Helpers cover a popup and an animated tab tooltip, cached composable lambdas, an app-op
 * permission check, a text line offset, and two converters into a JSON element tree.
 */
package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Binder;

import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.home.pulltorefresh.HomePullToRefreshContainer;

public abstract class HomeScreenComposables
{

   public static final ObjectPool2 placeholderSpec = new ObjectPool2(27);

   /**
    * Sends each event from states to actionHandler.consume through a cached function reference,
    * and passes a second cached callback built from homeFragment, a once-created hn4 scope and
    * topBarState; both go to states.collect.
    */
   public static final void bindStateEvents(final EffectQueue states, final ActionHandler actionHandler, final HomeFragment homeFragment, final HomeHeaderState topBarState, j84 composer, int i) {
      q84 composerImpl = (q84) composer;
      composerImpl.a0(1935297155);
      int changed;
      // Each parameter owns a three-bit field: states bits 1-3 (2 or 4), actionHandler bits 4-6
      // (16 or 32), homeFragment bits 7-9 (128 or 256), topBarState bits 10-12 (1024 or 2048); a
      // field is filled here only when the caller left it zero.
      if ((i & 6) == 0) {
         changed = (composerImpl.f(states) ? 4 : 2) | i;
      } else {
         changed = i;
      }
      if ((i & 0x30) == 0) {
         changed |= composerImpl.f(actionHandler) ? 32 : 16;
      }
      if ((i & 0x180) == 0) {
         changed |= composerImpl.f(homeFragment) ? 256 : 128;
      }
      if ((i & 0xc00) == 0) {
         changed |= composerImpl.f(topBarState) ? 2048 : 1024;
      }
      // 0x493 picks bit 0 plus the low bit of every field, and 1170 is the pattern where all four
      // fields read 2 and bit 0 is clear; only that pattern sends the second argument of P to
      // false, otherwise the body below runs.
      if (composerImpl.P(changed & 1, (changed & 0x493) != 1170)) {
         Object rememberedValue = composerImpl.M();
         // A slot holding the empty sentinel means nothing was stored yet, so the scope object is
         // created once and reused afterwards.
         x4c empty = i84.a;
         if (rememberedValue == empty) {
            rememberedValue = e1m.o(composerImpl);
            composerImpl.i0(rememberedValue);
         }
         hn4 tooltipScope = (hn4) rememberedValue;
         // The actionHandler field reads 32 only when its bit was set, so the consume reference is
         // rebuilt then and is otherwise taken from the slot.
         int handlerChanged = (changed & 0x70) == 32 ? 1 : 0;
         Object rememberedValue2 = composerImpl.M();
         if (handlerChanged != 0 || rememberedValue2 == empty) {
            EditorIntentFunction functionReference = new EditorIntentFunction(1, actionHandler, ActionHandler.class, "consume",
                  "consume(Lnet/daum/android/daum/core/ui/compose/StateEvent;)V", 0, 27);
            composerImpl.i0(functionReference);
            rememberedValue2 = functionReference;
         }
         s97 function = (s97) (iha) rememberedValue2;
         // The callback is rebuilt when the homeFragment field is 256, the topBarState field is
         // 2048, or h reports true for the scope.
         boolean invalid = (changed & 0x380) == 256 | composerImpl.h(tooltipScope) | (changed & 0x1c00) == 2048;
         Object rememberedValue3 = composerImpl.M();
         if (invalid || rememberedValue3 == empty) {
            rememberedValue3 = new TooltipUpdater5(homeFragment, 25, tooltipScope, topBarState);
            composerImpl.i0(rememberedValue3);
         }
         // Shifting by 6 moves the states field from bits 1-3 to bits 7-9, the third-argument slot
         // of collect; for example a field of 4 becomes 256.
         states.collect(function, (s97) rememberedValue3, composerImpl, changed << 6 & 0x380);
      } else {
         composerImpl.S();
      }
      // When s returns a scope, BannerBuilder keeps the same four arguments and the raw flags i so
      // the composable can be invoked again.
      gje updateScope = composerImpl.s();
      if (updateScope != null) {
         updateScope.d = new BannerBuilder(states, actionHandler, homeFragment, topBarState, i, 10);
      }
   }

   public static final void HomeContent(final jbg viewState, final ListSettings listSettings, final ActionHandler actionHandler, final HomeFragment homeFragment, final ShareActionHandler shareHandler, g2c modifier, j84 composer, int i) {
      q84 composerImpl = (q84) composer;
      composerImpl.a0(-1003178344);
      // All five argument fields are always computed here, ignoring any caller bits, and 0x30000
      // writes a fixed value into the sixth field (bits 16-18) without looking at modifier.
      int changed = i | (composerImpl.f(viewState) ? 4 : 2) | (composerImpl.f(listSettings) ? 32 : 16) | (composerImpl.f(actionHandler) ? 256 : 128)
            | (composerImpl.f(homeFragment) ? 2048 : 1024) | (composerImpl.f(shareHandler) ? 16384 : 8192) | 0x30000;
      g2c resultModifier;
      // Same skip rule as above, widened to six fields: 74898 is 0x12492, every field reading 2
      // with bit 0 clear.
      if (composerImpl.P(changed & 1, (0x12493 & changed) != 74898)) {
         Configuration configuration = (Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.a);
         boolean expanded;
         // Both dimensions must reach 600 dp, so a 700 x 500 dp window stays COMPACT.
         if (configuration.screenWidthDp >= 600 && configuration.screenHeightDp >= 600) {
            expanded = true;
         } else {
            expanded = false;
         }
         ScreenSizeType screenSize = expanded ? ScreenSizeType.EXPANDED : ScreenSizeType.COMPACT;
         k0b listState = l0b.a(0, 0, 3, composerImpl);
         x4c empty = i84.a;
         p1b autoScrollController;
         // Only the expanded branch builds a saveable auto-scroll controller; compact leaves it
         // null, which forces the list-scroll header below.
         if (expanded) {
            composerImpl.Y(-1302927462);
            Object[] inputs = new Object[0];
            p4f saver = p1b.x;
            boolean invalid = composerImpl.d(0) | composerImpl.d(0);
            Object rememberedValue = composerImpl.M();
            if (invalid || rememberedValue == empty) {
               rememberedValue = new SaveableStateFactory(0, 12);
               composerImpl.i0(rememberedValue);
            }
            autoScrollController = (p1b) n4n.h(inputs, saver, (p97) rememberedValue, composerImpl, 0, 4);
            composerImpl.p(false);
         } else {
            composerImpl.Y(-1302874762);
            composerImpl.p(false);
            autoScrollController = null;
         }
         // The viewState field reads 4 only when its change bit was set, and only then is a new
         // supplier created.
         int stateChanged = (changed & 0xe) == 4 ? 1 : 0;
         Object rememberedValue = composerImpl.M();
         if (stateChanged != 0 || rememberedValue == empty) {
            rememberedValue = new SettingsSupplier(viewState, 2);
            composerImpl.i0(rememberedValue);
         }
         p97 function0 = (p97) rememberedValue;
         // isRefreshing is taken from the current view state; g(isRefreshing) in the header checks
         // below lets a change in this flag rebuild the cached header.
         boolean isRefreshing = ((ViewState) viewState.getValue()).config.layout.isRefreshing;
         // Shifting by 6 moves the listSettings field from bits 4-6 to bits 10-12, which the
         // header checks test with 0x1c00, 0xc00 and 2048.
         int shiftedChanged = changed << 6;
         function0.getClass();
         listState.getClass();
         Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
         Object rememberedScope = composerImpl.M();
         if (rememberedScope == empty) {
            rememberedScope = e1m.o(composerImpl);
            composerImpl.i0(rememberedScope);
         }
         hn4 scope = (hn4) rememberedScope;
         HomeHeaderState headerState;
         if (expanded && autoScrollController != null) {
            composerImpl.Y(-1029322067);
            boolean controllerChanged = composerImpl.f(autoScrollController) | composerImpl.g(isRefreshing);
            // listSettings invalidates the header when its shifted field equals 2048 (32 before
            // the shift), or when the field XOR 0xc00 exceeds 2048 (e.g. zero gives 3072) and
            // f(listSettings) is true.
            boolean invalid = ((shiftedChanged & 0x1c00 ^ 0xc00) > 2048 && composerImpl.f(listSettings) || (shiftedChanged & 0xc00) == 2048) | controllerChanged | composerImpl.f(scope);
            Object rememberedHeader = composerImpl.M();
            if (invalid || rememberedHeader == empty) {
               ExpandedHomeHeaderState expandedState = new ExpandedHomeHeaderState(context, scope, function0, isRefreshing, screenSize, listSettings, listState, autoScrollController);
               composerImpl.i0(expandedState);
               rememberedHeader = expandedState;
            }
            // The header object is reused between compositions, but the following statement pushes
            // the current function0 into its stateDelegate on every pass.
            headerState = (ExpandedHomeHeaderState) rememberedHeader;
            ((x3g) headerState.stateDelegate).setValue(function0);
            composerImpl.p(false);
         } else {
            composerImpl.Y(-1028737841);
            boolean listChanged = composerImpl.f(listState) | composerImpl.g(isRefreshing);
            boolean invalid = ((shiftedChanged & 0x1c00 ^ 0xc00) > 2048 && composerImpl.f(listSettings) || (shiftedChanged & 0xc00) == 2048) | listChanged | composerImpl.f(scope);
            Object rememberedHeader = composerImpl.M();
            // Rebuilding the compact header also builds a flow from the list state, collects it
            // into the new header, transforms it with a Flow4 over listSettings and hands it with
            // scope to qwj.v; this wiring happens only when a new header is created.
            if (invalid || rememberedHeader == empty) {
               context.getClass();
               scope.getClass();
               rememberedHeader = new LazyListScrollToItemState(context, isRefreshing, listState, null, function0, screenSize, listSettings);
               si scrollFlow = androidx.compose.runtime.d.l(new VisibilityQuery(listState, 3));
               ku6 collectingFlow = qwj.m(new CollectingFlow2(scrollFlow, 5, rememberedHeader, listState));
               Flow4 action = new Flow4(listSettings, null, 1);
               qwj.v(new TransformFlow(collectingFlow, action, 3), scope);
               composerImpl.i0(rememberedHeader);
            }
            headerState = (LazyListScrollToItemState) rememberedHeader;
            ((x3g) headerState.stateDelegate).setValue(function0);
            composerImpl.p(false);
         }
         // One t2g instance is created for the life of this composition and passed to both
         // PullToRefreshContent and SheetHost.
         Object rememberedHost = composerImpl.M();
         if (rememberedHost == empty) {
            rememberedHost = new t2g();
            composerImpl.i0(rememberedHost);
         }
         t2g hostState = (t2g) rememberedHost;
         // Flags map fields by position: listSettings keeps bits 4-6, hostState gets a fixed
         // 0xc00, shareHandler keeps bits 13-15, homeFragment moves from bits 10-12 to 16-18
         // through the shift, and modifier gets a fixed 0xc00000; the other fields stay zero, so
         // the callee computes them.
         PullToRefreshContent(((ViewState) viewState.getValue()).config, listSettings, headerState, hostState, shareHandler, homeFragment, expanded, composerImpl,
               changed & 0x70 | 0xc00 | changed & 0xe000 | 0x70000 & shiftedChanged | 0xc00000);
         // Shifting right by 3 and masking 0x3f0 moves actionHandler (bits 7-9) and homeFragment
         // (bits 10-12) into bindStateEvents' second and third fields; states and topBarState are
         // left for it to compute.
         bindStateEvents(((ViewState) viewState.getValue()).events, actionHandler, homeFragment, headerState, composerImpl, changed >> 3 & 0x3f0);
         // listSettings moves from bits 4-6 to bits 7-9, the third SheetHost field, while 0x30
         // fixes the hostState field.
         ComposeSupportKt.SheetHost(((ViewState) viewState.getValue()).sheet, hostState, listSettings, composerImpl, changed << 3 & 0x380 | 0x30);
         // On the executed path the updater receives d2c.Z; when skipped it receives the caller's
         // modifier.
         resultModifier = d2c.Z;
      } else {
         composerImpl.S();
         resultModifier = modifier;
      }
      gje updateScope = composerImpl.s();
      if (updateScope != null) {
         updateScope.d = new HomeContentUpdater(viewState, listSettings, actionHandler, homeFragment, shareHandler, resultModifier, i, 3);
      }
   }

   /**
    * Renders HomePullToRefreshContainer with the scroll mode, a cached settings callback, a
    * saveable fade animator, a colored modifier and three content lambdas, passing the wide and
    * expanded flags into the main content lambda.
    */
   public static final void PullToRefreshContent(final PullRefreshParams pullRefreshParams, final ListSettings listSettings, final HomeHeaderState headerState, final t2g hostState, final ShareActionHandler shareHandler, final HomeFragment homeFragment, final boolean expanded, j84 composer, int i) {
      q84 composerImpl = (q84) composer;
      composerImpl.a0(167576124);
      int changed;
      if ((i & 6) == 0) {
         changed = (composerImpl.f(pullRefreshParams) ? 4 : 2) | i;
      } else {
         changed = i;
      }
      if ((i & 0x30) == 0) {
         changed |= composerImpl.f(listSettings) ? 32 : 16;
      }
      if ((i & 0x180) == 0) {
         changed |= composerImpl.f(headerState) ? 256 : 128;
      }
      if ((i & 0xc00) == 0) {
         changed |= composerImpl.f(hostState) ? 2048 : 1024;
      }
      if ((i & 0x6000) == 0) {
         changed |= composerImpl.f(shareHandler) ? 16384 : 8192;
      }
      if ((0x30000 & i) == 0) {
         changed |= composerImpl.f(homeFragment) ? 131072 : 65536;
      }
      if ((0x180000 & i) == 0) {
         changed |= composerImpl.g(expanded) ? 1048576 : 524288;
      }
      // modifier is always d2c.Z; its field (bits 22-24) is computed only when the caller left it
      // zero, and HomeContent fills it with 0xc00000.
      int modifierFlags = 0xc00000 & i;
      d2c modifier = d2c.Z;
      if (modifierFlags == 0) {
         changed |= composerImpl.f(modifier) ? 8388608 : 4194304;
      }
      // Eight fields are checked: 4793490 is 0x492492, all of them reading 2 with bit 0 clear.
      if (composerImpl.P(changed & 1, (0x492493 & changed) != 4793490)) {
         Object[] inputs = new Object[0];
         Object rememberedValue = composerImpl.M();
         x4c empty = i84.a;
         if (rememberedValue == empty) {
            rememberedValue = new ScopeHolder3(20);
            composerImpl.i0(rememberedValue);
         }
         p97 factory = (p97) rememberedValue;
         // The factory is stored once, and n4n.g receives it together with
         // FadeAnimator.ANIMATION_SPEC to obtain the animator.
         FadeAnimator fadeAnimator = (FadeAnimator) n4n.g(inputs, FadeAnimator.ANIMATION_SPEC, factory, composerImpl, 384);
         boolean wide;
         // The comparison is strict, so a width of exactly 480 dp is not wide and takes
         // secondaryColor.
         if (((Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp > 480) {
            wide = true;
         } else {
            wide = false;
         }
         long contentColor;
         if (wide) {
            composerImpl.Y(2126882274);
            contentColor = ThemeHolder.current(composerImpl).primaryColor;
         } else {
            composerImpl.Y(2126883273);
            contentColor = ThemeHolder.current(composerImpl).secondaryColor;
         }
         composerImpl.p(false);
         PullRefreshState scrollMode = pullRefreshParams.scrollMode;
         // A listSettings field of 32 rebuilds the MainTabActionHandler; otherwise the stored one
         // is passed on.
         int settingsChanged = (changed & 0x70) == 32 ? 1 : 0;
         Object rememberedValue2 = composerImpl.M();
         if (settingsChanged != 0 || rememberedValue2 == empty) {
            rememberedValue2 = new MainTabActionHandler(listSettings, 8);
            composerImpl.i0(rememberedValue2);
         }
         // Each lambda is wrapped by rememberUpdatedEffect under its own key, so its holder is
         // kept across compositions and only its block is replaced.
         HomePullToRefreshContainer.renderContainer(scrollMode, (p97) rememberedValue2, fadeAnimator,
               androidx.compose.foundation.a.b(modifier, contentColor, dcm.a_4), rememberUpdatedEffect(-1600402221, new ContentLambda(27, pullRefreshParams, fadeAnimator), composerImpl), null,
               rememberUpdatedEffect(-709327599, new PullRefreshContentLambda3(hostState, 1), composerImpl), rememberUpdatedEffect(-263790288, new PullRefreshLambda(pullRefreshParams, headerState, shareHandler, listSettings, homeFragment, wide, expanded), composerImpl), composerImpl,
               14180864);
      } else {
         composerImpl.S();
      }
      gje updateScope = composerImpl.s();
      if (updateScope != null) {
         updateScope.d = new PullToRefreshUpdater(pullRefreshParams, listSettings, headerState, hostState, shareHandler, homeFragment, expanded, i);
      }
   }

   /**
    * Shows a tooltip popup while either state flag of a once-created s8c is true; an effect keyed
    * on visible drives that state through TooltipUpdater.
    */
   public static final void showPopup(final boolean visible, final p97 onDismissRequest, j84 composer, int i) {
      q84 composerImpl = (q84) composer;
      composerImpl.a0(-651371748);
      // Both fields are always computed: visible in bits 1-3 via g, onDismissRequest in bits 4-6
      // via h; 18 is both fields reading 2.
      int changed = (composerImpl.g(visible) ? 4 : 2) | i | (composerImpl.h(onDismissRequest) ? 32 : 16);
      if (composerImpl.P(changed & 1, (changed & 0x13) != 18)) {
         Object rememberedValue = composerImpl.M();
         x4c empty = i84.a;
         if (rememberedValue == empty) {
            // The transition state starts from Boolean.FALSE and is created only once.
            rememberedValue = new s8c(Boolean.FALSE);
            composerImpl.i0(rememberedValue);
         }
         s8c transitionState = (s8c) rememberedValue;
         Boolean key = visible;
         // The effect block is rebuilt when the visible field reads 4 or h reports true for the
         // transition state, and e1m.h is keyed on the boxed visible value.
         boolean invalid = (changed & 0xe) == 4 | composerImpl.h(transitionState);
         Object rememberedValue2 = composerImpl.M();
         if (invalid || rememberedValue2 == empty) {
            rememberedValue2 = new TooltipUpdater(transitionState, visible, null, 1);
            composerImpl.i0(rememberedValue2);
         }
         e1m.h(composerImpl, (da7) rememberedValue2, key);
         Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
         WeakHashMap insetsHolders = hmi.v;
         whh insets = jn9.g(composerImpl).k;
         ej5 density = (ej5) composerImpl.j(p94.h);
         // A pixel offset is derived from the window insets, the current density and the p94.n
         // local, then given to TooltipPositionProvider for placing the popup.
         int offset = DimensionUtils.toPixels(context, density.n0(insets.d(density, (rua) composerImpl.j(p94.n))));
         // When both delegates read false, only an empty group is emitted and no popup exists.
         if (!(Boolean) ((x3g) transitionState.c0).getValue() && !(Boolean) ((x3g) transitionState.d0).getValue()) {
            composerImpl.Y(-352110554);
            composerImpl.p(false);
         } else {
            composerImpl.Y(-352976415);
            // changed & 0x70 forwards the onDismissRequest field into the second slot, and 0xd80
            // fills the others with fixed values.
            lu.a(new TooltipPositionProvider(context, offset), onDismissRequest, new rhd(false, 6), rememberUpdatedEffect(-1465398507, new ContentLambda(26, transitionState, onDismissRequest), composerImpl), composerImpl,
                  changed & 0x70 | 0xd80, 0);
            composerImpl.p(false);
         }
      } else {
         composerImpl.S();
      }
      gje updateScope = composerImpl.s();
      if (updateScope != null) {
         updateScope.d = new PopupUpdater(visible, onDismissRequest, i, 1);
      }
   }

   /**
    * Draws a tooltip bubble with an icon, text and a tail, scaled between 0.8 and 1 and faded
    * between 0 and 1 as the visibility transition of tooltipState moves.
    */
   public static final void MainTabTooltip(final s8c tooltipState, final p97 onClick, g2c modifier, j84 composer, int i) {
      q84 composerImpl = (q84) composer;
      composerImpl.a0(-1660712549);
      // 0x180 writes a fixed value into the modifier field; 146 (0x92) is the pattern where the
      // first two fields read 2 and bit 0 is clear.
      int changed = i | (composerImpl.f(tooltipState) ? 4 : 2) | (composerImpl.h(onClick) ? 32 : 16) | 0x180;
      if (composerImpl.P(changed & 1, (changed & 0x93) != 146)) {
         vah transition = cbh.d(tooltipState, "MainTabTooltipTransition", composerImpl, changed & 0xe | 0x30);
         odh floatConverter = uuh.a;
         s2h currentState = transition.a;
         p8c targetState = transition.d_3;
         boolean currentVisible = (Boolean) currentState.q0();
         composerImpl.Y(-1647696385);
         // Hidden maps to 0.8 and shown to 1.0, so the bubble grows by a fifth as it appears.
         float initialScale = currentVisible ? 1.0F : 0.8F;
         composerImpl.p(false);
         Float initialScaleValue = initialScale;
         x3g targetValue = (x3g) targetState;
         boolean targetVisible = (Boolean) targetValue.getValue();
         composerImpl.Y(-1647696385);
         float targetScale = targetVisible ? 1.0F : 0.8F;
         composerImpl.p(false);
         Float targetScaleValue = targetScale;
         nah segment = transition.f();
         segment.getClass();
         composerImpl.Y(-1346319356);
         Boolean hidden = Boolean.FALSE;
         Boolean shown = Boolean.TRUE;
         // Duration is 300 when segment.c(hidden, shown) holds and 200 otherwise, using xy5.d as
         // the third argument.
         ndh scaleSpec = p2n.k(segment.c(hidden, shown) ? 300 : 200, 0, xy5.d, 2);
         composerImpl.p(false);
         pah scale = cbh.c(transition, initialScaleValue, targetScaleValue, scaleSpec, floatConverter, composerImpl, 196608);
         boolean currentVisible2 = (Boolean) transition.a.q0();
         composerImpl.Y(901474411);
         float initialAlpha = currentVisible2 ? 1.0F : 0.0F;
         composerImpl.p(false);
         Float initialAlphaValue = initialAlpha;
         boolean targetVisible2 = (Boolean) targetValue.getValue();
         composerImpl.Y(901474411);
         float targetAlpha = targetVisible2 ? 1.0F : 0.0F;
         composerImpl.p(false);
         Float targetAlphaValue = targetAlpha;
         nah segment2 = transition.f();
         segment2.getClass();
         composerImpl.Y(1202851440);
         // Alpha uses the same 300/200 choice but passes null instead of xy5.d.
         ndh alphaSpec = p2n.k(segment2.c(hidden, shown) ? 300 : 200, 0, null, 6);
         composerImpl.p(false);
         pah alpha = cbh.c(transition, initialAlphaValue, targetAlphaValue, alphaSpec, floatConverter, composerImpl, 196608);
         Object rememberedValue = composerImpl.M();
         x4c empty = i84.a;
         if (rememberedValue == empty) {
            rememberedValue = new ArrowLambda(12);
            composerImpl.i0(rememberedValue);
         }
         s97 semanticsBlock = (s97) rememberedValue;
         d2c companion = d2c.Z;
         // A semantics block created once is applied first, then onClick is handed to xbm.x to
         // build the clickable modifier.
         g2c clickableModifier = xbm.x(qff.a(companion, semanticsBlock), false, null, onClick, 15);
         boolean invalid = composerImpl.f(scale) | composerImpl.f(alpha);
         Object rememberedValue2 = composerImpl.M();
         if (invalid || rememberedValue2 == empty) {
            // AlphaLambda reads both animated values and is rebuilt when f reports a change for
            // either of them.
            rememberedValue2 = new AlphaLambda(13, scale, alpha);
            composerImpl.i0(rememberedValue2);
         }
         g2c layerModifier = androidx.compose.ui.graphics.a.a(clickableModifier, (s97) rememberedValue2);
         z31 outerAlignment = iz5.i0;
         ua0 arrangement = za0.a;
         // The outer node is emitted by hand: k creates it when the S flag is set, otherwise l0m
         // reuses it, and then the measure policy, local map, key hash and modifier are set in
         // that order.
         b1f outerPolicy = z0f.a(arrangement, outerAlignment, composerImpl, 0);
         int outerKeyHash = okm.h(composerImpl);
         m9d outerLocalMap = composerImpl.l();
         g2c outerModifier = vlm.g(composerImpl, layerModifier);
         g84.Z2.getClass();
         bn4 nodeConstructor = f84.b;
         composerImpl.c0();
         if (composerImpl.S) {
            composerImpl.k(nodeConstructor);
         } else {
            composerImpl.l0();
         }
         kw setMeasurePolicy = f84.f;
         h0n.m(composerImpl, setMeasurePolicy, outerPolicy);
         kw setLocalMap = f84.e;
         h0n.m(composerImpl, setLocalMap, outerLocalMap);
         kw setKeyHash = f84.g;
         // The key hash is written only for a new node or when the stored value differs from it.
         if (composerImpl.S || !d5a.k(composerImpl.M(), outerKeyHash)) {
            sm4.x(outerKeyHash, composerImpl, outerKeyHash, setKeyHash);
         }
         kw setModifier = f84.d;
         h0n.m(composerImpl, setModifier, outerModifier);
         // The same l0f(0.6, 16) shape is used for the shadow at the theme's elevation and for the
         // surfaceColor fill, then n applies 20 and 16 around it.
         g2c bubbleModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.b(oql.d(companion,
               new l0f(0.6F, 16.0F), ((ShadowScheme) composerImpl.j(ShadowSchemeHolder.localShadowScheme)).elevation), ThemeHolder.current(composerImpl).surfaceColor, new l0f(0.6F, 16.0F)), 20.0F, 16.0F);
         z31 innerAlignment = iz5.j0;
         // The inner row repeats the same node steps as the outer one, with innerAlignment and
         // flags 48.
         b1f innerPolicy = z0f.a(arrangement, innerAlignment, composerImpl, 48);
         int innerKeyHash = okm.h(composerImpl);
         m9d innerLocalMap = composerImpl.l();
         g2c innerModifier = vlm.g(composerImpl, bubbleModifier);
         composerImpl.c0();
         if (composerImpl.S) {
            composerImpl.k(nodeConstructor);
         } else {
            composerImpl.l0();
         }
         h0n.m(composerImpl, setMeasurePolicy, innerPolicy);
         h0n.m(composerImpl, setLocalMap, innerLocalMap);
         if (composerImpl.S || !d5a.k(composerImpl.M(), innerKeyHash)) {
            sm4.x(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
         }
         h0n.m(composerImpl, setModifier, innerModifier);
         d5d painterResource = wim.r(R.drawable.ic_tab_swipe_guide, 0, composerImpl);
         g2c iconModifier = androidx.compose.foundation.layout.d.m(companion, 28.0F, 40.0F);
         long iconColor = ThemeHolder.current(composerImpl).iconColor;
         // The swipe icon is sized 28 by 40 and tinted with iconColor.
         dvm.a(painterResource, null, iconModifier, null, null, 0.0F, new p61(iconColor, 5), composerImpl, 432, 56);
         Spacers.horizontalSpacer(16.0F, composerImpl, 6);
         Resource textResource = new Resource(R.string.main_tab_swipe_guide_tooltip);
         ThemeHolder.INSTANCE.getClass();
         f0h baseStyle = ModelCopier.resolve(AppTypography.bodyLarge, composerImpl);
         AppTheme current = ThemeHolder.current(composerImpl);
         composerImpl.Y(-222228723);
         long textColor = current.accentColor;
         composerImpl.p(false);
         // Copies bodyLarge and changes only its color to accentColor.
         f0h textStyle = f0h.a(baseStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
         // Reassigning modifier lets the updater below receive d2c.Z on the executed path and the
         // caller's value when skipped.
         modifier = companion;
         TextComposables.textWithStyle(textResource, null, 0L, 0L, 0L, 0L, 0, false, 0, 0, textStyle, composerImpl, 0, 0, 196606);
         // p(true) closes the inner bubble, so the tail is drawn in the outer node under the
         // bubble.
         composerImpl.p(true);
         d5d tailPainter = wim.r(R.drawable.ic_main_tab_swipe_guide_tooltip_tail, 0, composerImpl);
         VerticalAlignElement verticalAlignElement = new VerticalAlignElement(innerAlignment);
         long tailColor = ThemeHolder.current(composerImpl).surfaceColor;
         // The tail uses surfaceColor, the bubble's fill, and is aligned with innerAlignment
         // through VerticalAlignElement.
         dvm.a(tailPainter, null, verticalAlignElement, null, null, 0.0F, new p61(tailColor, 5), composerImpl, 48, 56);
         // Closes the outer node opened above.
         composerImpl.p(true);
      } else {
         composerImpl.S();
      }
      g2c resultModifier = modifier;
      gje updateScope = composerImpl.s();
      if (updateScope != null) {
         updateScope.d = new MainTabTooltipUpdater(tooltipState, onClick, resultModifier, i, 24);
      }
   }

    /**
     * Moves a flag value into the three-bit field of a parameter slot; the shift is slot % 10 * 3
     * + 1, so slot 2 shifts by 7 (4 becomes 512) and slot 12 behaves like slot 2.
     */
    public static final int shiftLeft(int i, int slot) {
        return i << slot % 10 * 3 + 1;
    }

    /**
     * Returns -1 when the permission is denied or no package can be found, -2 when its app op is
     * not allowed, and 0 otherwise, including permissions with no app op.
     */
    public static int checkAppOpPermission(Context context, String str) {
        int mode;
        int myPid = android.os.Process.myPid();
        int myUid = android.os.Process.myUid();
        String packageName = context.getPackageName();
        if (context.checkPermission(str, myPid, myUid) == -1) {
            return -1;
        }
        String permissionToOp = AppOpsManager.permissionToOp(str);
        if (permissionToOp == null) {
            return 0;
        }
        // With no package name from the context, the first package listed for this uid is used; an
        // empty or null list yields -1.
        if (packageName == null) {
            String[] packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
            if (packagesForUid == null || packagesForUid.length <= 0) {
                return -1;
            }
            packageName = packagesForUid[0];
        }
        // The own-package branch is taken only when the resolved package equals the context's
        // package name; a package taken from the uid list goes to noteProxyOpNoThrow instead.
        if (android.os.Process.myUid() == myUid && Objects.equals(context.getPackageName(), packageName)) {
            AppOpsManager systemService = context.getSystemService(AppOpsManager.class);
            int callingUid = Binder.getCallingUid();
            // A missing AppOpsManager counts as mode 1, which later gives -2.
            mode = systemService == null ? 1 : systemService.checkOpNoThrow(permissionToOp, callingUid, packageName);
            // When the calling uid is allowed, this process's uid with its op package name is
            // checked as well, and that result decides.
            if (mode == 0) {
                String opPackageName = context.getOpPackageName();
                mode = systemService != null ? systemService.checkOpNoThrow(permissionToOp, myUid, opPackageName) : 1;
            }
        } else {
            mode = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
        }
        // Every non-zero mode (ignored, errored, default, or the fallback 1 above) becomes -2.
        return mode != 0 ? -2 : 0;
    }

   /**
    * Returns 0 for a negative offset or an empty text, otherwise the value of paragraph.f for the
    * line picked below, and 0 when the offset falls past that line's end point.
    */
   public static final float getLineOffset(final nzg layoutResult, final int offset) {
      if (offset >= 0) {
         mzg layoutInput = layoutResult.a;
         h5c paragraph = layoutResult.b;
         if (layoutInput.a.a0.length() != 0) {
            int line = Math.min(paragraph.d(offset), Math.min(paragraph.b - 1, paragraph.f - 1));
            if (offset <= paragraph.c(line, false)) {
               return paragraph.f(line);
            }
         }
      }
      return 0.0F;
   }

   /**
    * Keeps one o64 per call site; key and the true flag are used only when it is created, and
    * later calls only swap in a differing block.
    */
   public static final o64 rememberUpdatedEffect(final int key, final ea7 block, j84 composer) {
      q84 composerImpl = (q84) composer;
      Object rememberedValue = composerImpl.M();
      x4c empty = i84.a;
      if (rememberedValue == empty) {
         rememberedValue = new o64(key, block, true);
         composerImpl.i0(rememberedValue);
      }
      o64 composableLambda = (o64) rememberedValue;
      // Equality goes through d5a.k; an equal block leaves the holder and its observers untouched.
      if (!d5a.k(composableLambda.b0, block)) {
         Object previousBlock = composableLambda.b0;
         boolean hadBlock = previousBlock != null;
         composableLambda.b0 = block;
         // Invalidate the scopes that observed the previous block
         if (hadBlock && composableLambda.a0) {
            gje scope = composableLambda.c0;
            if (scope != null) {
               k94 composition = scope.a;
               if (composition != null) {
                  composition.r(scope, null);
               }
               composableLambda.c0 = null;
            }
            ArrayList scopes = composableLambda.d0;
            if (scopes != null) {
               int size = scopes.size();
               for (int index = 0; index < size; index++) {
                  gje observer = (gje) scopes.get(index);
                  k94 composition = observer.a;
                  if (composition != null) {
                     composition.r(observer, null);
                  }
               }
               scopes.clear();
            }
         }
      }
      return composableLambda;
   }

   /**
    * Recursively turns plain Java values into hqj elements: null to hqj.k4, strings to jrj,
    * numbers to hlj, booleans to jkj, maps and lists to containers; other types are reported
    * through ub2.j and give null.
    */
   public static hqj toJsonElement(Object json) {
        if (json == null) {
            return hqj.k4;
        }
        if (json instanceof String) {
            return new jrj((String) json);
        }
        if (json instanceof Double) {
            return new hlj((Double) json);
        }
        if (json instanceof Long) {
            // Long and Integer are widened to double, so longs above 2^53 in magnitude are
            // rounded.
            return new hlj(((Long) json).doubleValue());
        }
        if (json instanceof Integer) {
            return new hlj(((Integer) json).doubleValue());
        }
        if (json instanceof Boolean) {
            return new jkj((Boolean) json);
        }
        if (json instanceof Map) {
            ppj jsonObject = new ppj();
            Map map = (Map) json;
            for (Object key : map.keySet()) {
                // Each value is converted before its key is examined, even when a null key then
                // drops the entry.
                hqj element = toJsonElement(map.get(key));
                if (key != null) {
                    if (!(key instanceof String)) {
                        // Non-string keys are stored under their toString text, so keys such as 1
                        // and "1" end up under the same name.
                        key = key.toString();
                    }
                    jsonObject.i((String) key, element);
                }
            }
            return jsonObject;
        }
        if (json instanceof List) {
            akj jsonArray = new akj();
            for (Object item : (List) json) {
                jsonArray.e(toJsonElement(item));
            }
            return jsonArray;
        }
        ub2.j("Invalid value type");
        return null;
    }

   /**
    * Converts a wrl tree into hqj elements, picking the case from entity.o() through sm4.C and
    * jbm.a; null gives hqj.j4, unlike the hqj.k4 of toJsonElement.
    */
   public static hqj entityToJson(wrl entity) {
      if (entity == null) {
         return hqj.j4;
      }
      switch (jbm.a[sm4.C(entity.o())]) {
         case 1: {
            // A string entity without a value becomes hqj.q4 rather than an empty jrj.
            if (entity.v()) {
               return new jrj(entity.q());
            }
            return hqj.q4;
         }
         case 2: {
            // Numbers and booleans without a value still produce an element, built with null.
            if (entity.u()) {
               return new hlj(entity.n());
            }
            return new hlj(null);
         }
         case 3: {
            if (entity.t()) {
               return new jkj(entity.s());
            }
            return new jkj(null);
         }
         case 4: {
            // Children are converted recursively in order and wrapped with the entity's name in an
            // xrj.
            List children = entity.r();
            ArrayList arrayList = new ArrayList<>();
            for (wrl child : (List<wrl>) children) {
               arrayList.add(entityToJson(child));
            }
            String name = entity.p();
            return new xrj(name, arrayList);
         }
         // Case 5 and any unmapped index report an error and return null.
         case 5: {
            ub2.j("Unknown type found. Cannot convert entity");
            return null;
         }
         default: {
            z92.i("Invalid entity: ".concat(String.valueOf(entity)));
            return null;
         }
      }
   }
}
