/*
 * Renders a user profile screen in Compose. ProfileContent builds an outer box carrying
 * pull-to-refresh, inside it a column of ProfileTopBar and a content area, then overlays the
 * refresh indicator and floating buttons. The content area picks an error screen, a notice, an
 * empty background or a collapsing layout from the style's contentState and user flags. User
 * actions leave through the single onAction callback, wrapped in remembered lambdas rebuilt only
 * when their inputs change. Each composable tracks parameter changes in a dirty bit set so
 * unchanged calls can be skipped, and registers itself for restart with the same arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.collections.immutable.ImmutableList;

import net.daum.android.daum.R;

public abstract class ProfileScreens {
  /**
   * Draws the whole profile screen for one ChipStyle. scrollState feeds the collapsing layout and
   * the derived visibility states, onAction receives every user action, and modifier is applied to
   * the outermost box ahead of fillMaxSize. changed carries the caller's change bits: bit 0 forces
   * execution, then three bits per parameter in argument order, starting with style.
   */
  public static final void ProfileContent(
      final ChipStyle style,
      final SwipeableState scrollState,
      final Function1 onAction,
      final Modifier modifier,
      final Composer composer,
      final int changed) {
    boolean isMyProfile = style.isMyProfile;
    UserUiModel user = style.user;
    ChipState contentState = style.contentState;
    Composer composer2 = composer;
    // Opens the restart group; every path, the skip branch included, reaches endRestartGroup
    // below, which keeps the composer's groups balanced.
    composer2.startRestartGroup(692822860);
    int dirty;
    // When the caller left a parameter's slot unset, the composer compares it with the last value
    // and records 4 for changed or 2 for unchanged (32/16, 256/128 and 2048/1024 for the later
    // slots). Bit 8 in style's slot selects an identity check through changedInstance instead of
    // an equality check.
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? composer2.changed(style) : composer2.changedInstance(style)) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer2.changed(scrollState) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer2.changedInstance(onAction) ? 256 : 128;
    }
    if ((changed & 0xc00) == 0) {
      dirty |= composer2.changed(modifier) ? 2048 : 1024;
    }
    // Skipping is allowed only when dirty masked by 0x493 equals 1170, that is 2+16+128+1024:
    // every parameter reported unchanged and the force bit clear. If onAction changed, its slot
    // holds 256, bit 128 is missing, the masked value differs and the body runs.
    if (composer2.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
      // offsetState and sizeState come from rememberSaveable with no keys, so they keep their
      // values across recomposition and saved-state restoration; their first values come from the
      // remembered jtc factories.
      Object[] offsetInputs = new Object[0];
      // Remembered values are read by position, so the order of these rememberedValue calls must
      // stay the same on every composition; Composer.Companion.getEmpty marks a slot not yet
      // filled.
      Object offsetInit = composer2.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (offsetInit == empty) {
        offsetInit = new jtc(9);
        composer2.updateRememberedValue(offsetInit);
      }
      MutableState offsetState = (MutableState) RememberSaveableKt.rememberSaveable(offsetInputs, (Function0) offsetInit, composer2, 48);
      Object[] sizeInputs = new Object[0];
      Object sizeInit = composer2.rememberedValue();
      if (sizeInit == empty) {
        sizeInit = new jtc(10);
        composer2.updateRememberedValue(sizeInit);
      }
      MutableState sizeState = (MutableState) RememberSaveableKt.rememberSaveable(sizeInputs, (Function0) sizeInit, composer2, 48);
      Object canSwipeValue = composer2.rememberedValue();
      if (canSwipeValue == empty) {
        // canSwipe is a derived state over scrollState, sizeState and offsetState, built once and
        // then recomputed only when snapshot state it reads changes; its value controls whether
        // the top bar shows its animated title.
        canSwipeValue = SnapshotStateKt.derivedStateOf(new ljd(scrollState, 2, sizeState, offsetState));
        composer2.updateRememberedValue(canSwipeValue);
      }
      State canSwipe = (State) canSwipeValue;
      Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      PullToRefreshState refreshState = PullToRefreshKt.rememberPullToRefreshState(composer2, 0);
      // The int from n3n.e is captured by the derived state below, which is built only once, so a
      // later different result does not rebuild that state.
      int swipeChipSize = n3n.e(10.0F, composer2);
      Object isRefreshingValue = composer2.rememberedValue();
      if (isRefreshingValue == empty) {
        isRefreshingValue = SnapshotStateKt.derivedStateOf(new p74(scrollState, swipeChipSize, 4));
        composer2.updateRememberedValue(isRefreshingValue);
      }
      // This derived value is read only for the two visibility flags of the floating buttons
      // further down.
      State isRefreshing = (State) isRefreshingValue;
      Object onRefreshValue = composer2.rememberedValue();
      if (onRefreshValue == empty) {
        // onRefresh wraps onAction and is stored only while the slot is empty, so it keeps the
        // onAction seen on first composition; it is later captured by the scroll-to-top callback.
        onRefreshValue = new StateForwardingFunction(20, onAction);
        composer2.updateRememberedValue(onRefreshValue);
      }
      Function1 onRefresh = (Function1) onRefreshValue;
      Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
      Modifier screenContent = modifier.then(fillMaxSize);
      // Both the pull-to-refresh modifier and the indicator treat a ChipEmpty content state as
      // refreshing; every other state reports not refreshing.
      boolean contentRefreshing = contentState instanceof ChipEmpty;
      // actionDirty isolates onAction's slot; it equals 256 only when onAction was reported
      // changed, and each callback capturing onAction is rebuilt in that case.
      int actionDirty = dirty & 0x380;
      boolean pullChanged = actionDirty == 256;
      Object onPull = composer2.rememberedValue();
      if (pullChanged || onPull == empty) {
        onPull = new ema(23, onAction);
        composer2.updateRememberedValue(onPull);
      }
      // The pull gesture calls onPull, which wraps onAction, on the modifier chain that already
      // holds the caller's modifier and fillMaxSize.
      Modifier pullModifier = ComposeJavaBridge.pullToRefresh(screenContent, contentRefreshing, refreshState, (Function0) onPull);
      // Outer box: column with top bar and content, overlaid by the refresh indicator and floating buttons.
      Alignment topAlignment = Alignment.Companion.getTopStart();
      MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topAlignment, false);
      // Each layout node below follows one sequence: compute its measure policy, key hash, locals
      // and materialized modifier, start a reusable node, create it while inserting or reuse the
      // existing one, then set those properties. Every startReusableNode is matched by an endNode
      // in reverse order.
      int outerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
      CompositionLocalMap outerLocals = composer2.getCurrentCompositionLocalMap();
      Modifier outerModifier = ComposedModifierKt.materializeModifier(composer2, pullModifier);
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer2.startReusableNode();
      if (composer2.getInserting()) {
        composer2.createNode(nodeFactory);
      } else {
        composer2.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeJavaBridge.set(composer2, setMeasurePolicy, outerPolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeJavaBridge.set(composer2, setLocals, outerLocals);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      // The key hash is written only on first insertion or when the remembered hash differs,
      // avoiding a redundant update on every recomposition.
      if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(outerKeyHash))) {
        ComposeJavaBridge.updateCompositeKeyHash(composer2, outerKeyHash, setKeyHash);
      }
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposeJavaBridge.set(composer2, setModifier, outerModifier);
      // The column stacks the top bar above the content box, aligned to the top and start.
      MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
      int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
      CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
      Modifier columnModifier = ComposedModifierKt.materializeModifier(composer2, fillMaxSize);
      composer2.startReusableNode();
      if (composer2.getInserting()) {
        composer2.createNode(nodeFactory);
      } else {
        composer2.useNode();
      }
      ComposeJavaBridge.set(composer2, setMeasurePolicy, columnPolicy);
      ComposeJavaBridge.set(composer2, setLocals, columnLocals);
      if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(columnKeyHash))) {
        ComposeJavaBridge.updateCompositeKeyHash(composer2, columnKeyHash, setKeyHash);
      }
      ComposeJavaBridge.set(composer2, setModifier, columnModifier);
      // The top bar's title is shown while canSwipe is true.
      boolean toolbarVisible = (Boolean) canSwipe.getValue();
      ChipStyle defaultStyle = ChipStyle.EMPTY;
      // dirty & 0x38e keeps style's slot (0xe) and onAction's slot (0x380) and clears 0x70,
      // because ProfileTopBar's second slot holds toolbarVisible, not scrollState, and must be
      // compared afresh.
      ProfileTopBar(style, toolbarVisible, onAction, composer2, dirty & 0x38e);
      Modifier.Companion modifierCompanion = Modifier.Companion;
      // Weight 1 with fill makes the content box take all column height left after the top bar.
      Modifier contentWeight = ColumnScopeInstance.INSTANCE.weight(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), 1.0F, true);
      MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topAlignment, false);
      int contentKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
      CompositionLocalMap contentLocals = composer2.getCurrentCompositionLocalMap();
      Modifier contentModifier = ComposedModifierKt.materializeModifier(composer2, contentWeight);
      composer2.startReusableNode();
      if (composer2.getInserting()) {
        composer2.createNode(nodeFactory);
      } else {
        composer2.useNode();
      }
      ComposeJavaBridge.set(composer2, setMeasurePolicy, contentPolicy);
      ComposeJavaBridge.set(composer2, setLocals, contentLocals);
      if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(contentKeyHash))) {
        ComposeJavaBridge.updateCompositeKeyHash(composer2, contentKeyHash, setKeyHash);
      }
      ComposeJavaBridge.set(composer2, setModifier, contentModifier);
      boolean isError = contentState instanceof ChipNetworkError;
      Arrangement.HorizontalOrVertical centerArrangement = Arrangement.INSTANCE.getCenter();
      // Branches are checked in order: network error, then any other ChipContent error, both only
      // while the user equals UserUiModel.EMPTY; after that, user flags choose between the profile
      // and notices. A loaded user with a ChipNetworkError state therefore still reaches the
      // profile branches.
      if (isError && Intrinsics.areEqual(user, UserUiModel.EMPTY)) {
        // Each branch opens its own replace group so remembered slots from one branch are never
        // matched against another branch's calls.
        composer2.startReplaceGroup(-2104628803);
        StringResource networkMessage = new StringResource(R.string.error_screen_network_message);
        boolean retryChanged = actionDirty == 256;
        Object onRetry = composer2.rememberedValue();
        if (retryChanged || onRetry == empty) {
          onRetry = new ema(24, onAction);
          composer2.updateRememberedValue(onRetry);
        }
        ErrorStateViews.ErrorScreen(networkMessage, (Function0) onRetry, null, null, 0L, centerArrangement, false, false, composer2, 196608, 220);
        composer2.endReplaceGroup();
      } else if (contentState instanceof ChipContent && Intrinsics.areEqual(user, UserUiModel.EMPTY)) {
        composer2.startReplaceGroup(-2104094394);
        String message = ((ChipContent) contentState).message;
        // A null message falls back to the default error string resource; otherwise the raw text
        // is shown as a LiteralText.
        LocalizedText errorMessage = message != null ? new LiteralText(message) : new StringResource(R.string.error_screen_default_message);
        boolean retryChanged = actionDirty == 256;
        Object onRetry = composer2.rememberedValue();
        if (retryChanged || onRetry == empty) {
          onRetry = new ema(25, onAction);
          composer2.updateRememberedValue(onRetry);
        }
        ErrorStateViews.ErrorScreen(errorMessage, (Function0) onRetry, null, null, 0L, centerArrangement, false, false, composer2, 196608, 220);
        composer2.endReplaceGroup();
      } else if (!user.isWithdrawn && (isMyProfile || !user.isAuthorPostHidden)) {
        // Admin deletion is checked inside the visible branch, so a withdrawn user gets
        // profile_unavailable rather than profile_admin_deleted.
        if (user.isAdminDeleted) {
          composer2.startReplaceGroup(-2103192325);
          NoticeViews.NoticeScreen(R.string.profile_admin_deleted, R.drawable.img_stop, fillMaxSize, composer2, 384);
          composer2.endReplaceGroup();
        } else {
          UserUiModel emptyUser = UserUiModel.EMPTY;
          Shape rectangleShape = RectangleShapeKt.getRectangleShape();
          // This check compares by reference with UserUiModel.EMPTY, unlike the equals checks
          // above; that user gets only a full-size box in the surface color.
          if (user == emptyUser) {
            composer2.startReplaceGroup(-2102855231);
            BoxKt.Box(ComposeJavaBridge.background(fillMaxSize, ThemeLocals.getColors(composer2).bgSurface, rectangleShape), composer2, 0);
            composer2.endReplaceGroup();
          } else {
            composer2.startReplaceGroup(-2102488811);
            Modifier backgroundModifier = ComposeJavaBridge.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
                ThemeLocals.getColors(composer2).bgSurface, rectangleShape);
            // onMeasured is built around offsetState and receives each global positioning of the
            // background box; it is rebuilt only when offsetState is reported changed.
            boolean offsetChanged = composer2.changed(offsetState);
            Object onMeasured = composer2.rememberedValue();
            if (offsetChanged || onMeasured == empty) {
              onMeasured = new ju1(offsetState, 2);
              composer2.updateRememberedValue(onMeasured);
            }
            // The flags shift dirty left by 3 and mask 0x380, moving scrollState's change bits
            // from its slot here (0x70) to the third parameter slot, where CollapsingLayout
            // receives scrollState. The two composable lambdas capture style, sizeState and
            // onAction for its two content slots.
            CollapsingLayouts.CollapsingLayout(OnGloballyPositionedModifierKt.onGloballyPositioned(backgroundModifier, (Function1) onMeasured), 0.0F, scrollState, false,
                ComposableLambdaKt.rememberComposableLambda(1517173892, true, new ScaffoldLambda(style, 12, sizeState, onAction), composer2, 54),
                ComposableLambdaKt.rememberComposableLambda(-675964859, true, new ComposeLambda3(10, style, onAction), composer2, 54), composer2, dirty << 3 & 0x380 | 0x36000, 10);
            composer2.endReplaceGroup();
          }
        }
      } else {
        composer2.startReplaceGroup(-2103529667);
        NoticeViews.NoticeScreen(R.string.profile_unavailable, R.drawable.img_stop, fillMaxSize, composer2, 384);
        composer2.endReplaceGroup();
      }
      // These two endNode calls close the content box and the column; the indicator and buttons
      // that follow are children of the outer box and draw above them.
      composer2.endNode();
      composer2.endNode();
      Alignment topCenter = Alignment.Companion.getTopCenter();
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      // The indicator sits at the top center of the outer box and uses the same contentRefreshing
      // flag as the pull modifier, so both report the same state.
      ComposeJavaBridge.pullToRefreshIndicator(refreshState, contentRefreshing, boxScope.align(modifierCompanion, topCenter), ThemeLocals.getColors(composer2).bgPopup,
          BackgroundColor.POINT_BLUE, 0.0F, composer2, 1572864, 32);
      // Floating buttons only for a loaded profile that is not restricted, or for the owner when allowed.
      if (!Intrinsics.areEqual(user, UserUiModel.EMPTY) && (!user.isUnknown || isMyProfile && user.isOwnerVisible)) {
        composer2.startReplaceGroup(1215635747);
        // The scroll-to-top callback captures onRefresh and context and is rebuilt only when the
        // context instance changes.
        boolean contextChanged = composer2.changedInstance(context);
        Object onScrollTop = composer2.rememberedValue();
        if (contextChanged || onScrollTop == empty) {
          onScrollTop = new r1a(onRefresh, context, 7);
          composer2.updateRememberedValue(onScrollTop);
        }
        Function0 onTopClick = (Function0) onScrollTop;
        // Both visibility flags read the same derived state, so the two values always match within
        // one composition.
        boolean firstVisible = (Boolean) isRefreshing.getValue();
        boolean secondVisible = (Boolean) isRefreshing.getValue();
        // Reading isExpanded through MutableState subscribes this composition to its changes.
        boolean expanded = (Boolean) ((MutableState) scrollState.isExpanded).getValue();
        boolean actionButtonEnabled = style.actionButtonEnabled;
        boolean buttonChanged = actionDirty == 256;
        Object onButtonClick = composer2.rememberedValue();
        if (buttonChanged || onButtonClick == empty) {
          onButtonClick = new ema(26, onAction);
          composer2.updateRememberedValue(onButtonClick);
        }
        // The buttons sit at the bottom end of the outer box with 16 padding.
        FloatingButtonViews.FloatingButtons(onTopClick, firstVisible, secondVisible, expanded, actionButtonEnabled, (Function0) onButtonClick,
            ComposeJavaBridge.padding(boxScope.align(modifierCompanion, Alignment.Companion.getBottomEnd()), 16.0F), null, composer2, 0, 128);
        composer2.endReplaceGroup();
      } else {
        // The empty replace group keeps the group structure alike whichever branch runs.
        composer2.startReplaceGroup(1216355536);
        composer2.endReplaceGroup();
      }
      composer2.endNode();
    } else {
      // On skip the composer jumps past this group, keeping the nodes and remembered values from
      // the last run.
      composer2.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
    if (scopeUpdate != null) {
      // On restart the composer calls back with the original changed value, not dirty, so every
      // change check runs again.
      scopeUpdate.updateScope(new qg(style, scrollState, onAction, modifier, changed, 21));
    }
  }

  /**
   * Draws the top bar row: a back icon, a weighted title area that fades in with toolbarVisible,
   * and, unless the user is a blocker or admin-deleted, either a settings icon for one's own
   * profile or a more menu.
   */
  public static final void ProfileTopBar(
      final ChipStyle style,
      final boolean toolbarVisible,
      final Function1 onAction,
      final Composer composer,
      final int changed) {
    Composer composer2 = composer;
    composer2.startRestartGroup(-1496025704);
    int dirty;
    if ((changed & 6) == 0) {
      dirty = (((changed & 8) == 0 ? composer2.changed(style) : composer2.changedInstance(style)) ? 4 : 2) | changed;
    } else {
      dirty = changed;
    }
    if ((changed & 0x30) == 0) {
      dirty |= composer2.changed(toolbarVisible) ? 32 : 16;
    }
    if ((changed & 0x180) == 0) {
      dirty |= composer2.changedInstance(onAction) ? 256 : 128;
    }
    // Skips only when dirty & 0x93 equals 146 (2+16+128), meaning style, toolbarVisible and
    // onAction were all unchanged and the force bit is clear.
    if (composer2.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
      Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
      Alignment.Vertical toolbarAlignment = Alignment.Companion.getCenterVertically();
      Modifier.Companion modifierCompanion = Modifier.Companion;
      Modifier toolbarModifier = ComposeJavaBridge.background(SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
          ThemeLocals.getColors(composer2).bgSurface, RectangleShapeKt.getRectangleShape());
      Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
      // Children are laid out from the start and centered vertically.
      MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(startArrangement, toolbarAlignment, composer2, 48);
      int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
      CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
      Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, toolbarModifier);
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      composer2.startReusableNode();
      if (composer2.getInserting()) {
        composer2.createNode(nodeFactory);
      } else {
        composer2.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      ComposeJavaBridge.set(composer2, setMeasurePolicy, rowPolicy);
      Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      ComposeJavaBridge.set(composer2, setLocals, rowLocals);
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(rowKeyHash))) {
        ComposeJavaBridge.updateCompositeKeyHash(composer2, rowKeyHash, setKeyHash);
      }
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      ComposeJavaBridge.set(composer2, setModifier, rowModifier);
      Painter backIcon = PainterResources_androidKt.painterResource(R.drawable.ic_back, composer2, 0);
      String backDescription = StringResources_androidKt.stringResource(R.string.desc_back, composer2, 0);
      long backTint = ThemeLocals.getTypography(composer2).icon100;
      Modifier backPadding = ComposeJavaBridge.padding(modifierCompanion, 16.0F, 12.0F, 12.0F, 12.0F);
      int actionDirty = dirty & 0x380;
      boolean actionChanged;
      if (actionDirty == 256) {
        actionChanged = true;
      } else {
        actionChanged = false;
      }
      // The back callback captures onAction and context and is rebuilt when either instance
      // changes.
      boolean backChanged = actionChanged | composer2.changedInstance(context);
      Object onBack = composer2.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (backChanged || onBack == empty) {
        onBack = new r1a(onAction, context, 5);
        composer2.updateRememberedValue(onBack);
      }
      IconButtons.ClickableIcon(0, 96, backTint, composer2, (Function0) onBack, backPadding, null, backIcon, backDescription, false);
      // Weight 1 with fill gives the title row all width not taken by the back icon and the menu.
      Modifier titleModifier = acm.c(RowScopeInstance.INSTANCE.weight(modifierCompanion, 1.0F, true));
      MeasurePolicy titlePolicy = RowKt.rowMeasurePolicy(startArrangement, Alignment.Companion.getTop(), composer2, 0);
      int titleKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
      CompositionLocalMap titleLocals = composer2.getCurrentCompositionLocalMap();
      Modifier titleRowModifier = ComposedModifierKt.materializeModifier(composer2, titleModifier);
      composer2.startReusableNode();
      if (composer2.getInserting()) {
        composer2.createNode(nodeFactory);
      } else {
        composer2.useNode();
      }
      ComposeJavaBridge.set(composer2, setMeasurePolicy, titlePolicy);
      ComposeJavaBridge.set(composer2, setLocals, titleLocals);
      if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(titleKeyHash))) {
        ComposeJavaBridge.updateCompositeKeyHash(composer2, titleKeyHash, setKeyHash);
      }
      ComposeJavaBridge.set(composer2, setModifier, titleRowModifier);
      // The title lambda captures style and fades in or out as toolbarVisible changes;
      // toolbarVisible's change bits are forwarded in the flags.
      AnimatedVisibilityKt.AnimatedVisibility(toolbarVisible, null, ComposeJavaBridge.fadeIn(null, 3), ComposeJavaBridge.fadeOut(null, 3), null,
          ComposableLambdaKt.rememberComposableLambda(-340853000, true, new ComposableContentLambda3(style, 17), composer2, 54), composer2, 0x186c06 | dirty & 0x70, 18);
      composer2.endNode();
      UserUiModel user = style.user;
      // No menu box is emitted for a blocker or an admin-deleted user; the else branch opens an
      // empty replace group to keep the structure balanced.
      if (!user.isBlocker && !user.isAdminDeleted) {
        composer2.startReplaceGroup(-76683671);
        Modifier menuPadding = ComposeJavaBridge.padding(modifierCompanion, 12.0F);
        MeasurePolicy menuPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int menuKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap menuLocals = composer2.getCurrentCompositionLocalMap();
        Modifier menuModifier = ComposedModifierKt.materializeModifier(composer2, menuPadding);
        composer2.startReusableNode();
        if (composer2.getInserting()) {
          composer2.createNode(nodeFactory);
        } else {
          composer2.useNode();
        }
        ComposeJavaBridge.set(composer2, setMeasurePolicy, menuPolicy);
        ComposeJavaBridge.set(composer2, setLocals, menuLocals);
        if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(menuKeyHash))) {
          ComposeJavaBridge.updateCompositeKeyHash(composer2, menuKeyHash, setKeyHash);
        }
        ComposeJavaBridge.set(composer2, setModifier, menuModifier);
        // One's own profile gets a settings icon of size 24 whose callback captures onAction and
        // context.
        if (style.isMyProfile) {
          composer2.startReplaceGroup(-1316740850);
          Painter settingIcon = PainterResources_androidKt.painterResource(R.drawable.ic_community_setting, composer2, 0);
          long settingTint = ThemeLocals.getTypography(composer2).icon100;
          String settingDescription = StringResources_androidKt.stringResource(R.string.desc_setting, composer2, 0);
          Modifier settingSize = ComposeJavaBridge.size(modifierCompanion, 24.0F);
          boolean settingChanged = actionDirty == 256 | composer2.changedInstance(context);
          Object onSetting = composer2.rememberedValue();
          if (settingChanged || onSetting == empty) {
            onSetting = new r1a(onAction, context, 6);
            composer2.updateRememberedValue(onSetting);
          }
          IconButtons.ClickableIcon(3072, 96, settingTint, composer2, (Function0) onSetting, settingSize, null, settingIcon, settingDescription, false);
          composer2.endReplaceGroup();
        } else {
          composer2.startReplaceGroup(-1315933455);
          String shareUrl = user.shareUrl;
          ChipState contentState = style.contentState;
          // The menu's enabled flag is true only while the content state is ChipLoaded.
          boolean menuEnabled = contentState instanceof ChipLoaded;
          // The list is rebuilt on every composition in fixed order: optional SHARE, then BLOCK or
          // UNBLOCK, then REPORT. With a non-blank share URL and isBlocker false it reads SHARE,
          // BLOCK, REPORT.
          List menuItems = CollectionsKt.createListBuilder();
          // Share is offered only when a share URL exists.
          if (shareUrl != null && !StringsKt.isBlank(shareUrl)) {
            menuItems.add(MoreMenuItem.SHARE);
          }
          if (user.isBlocker) {
            menuItems.add(MoreMenuItem.UNBLOCK);
          } else {
            menuItems.add(MoreMenuItem.BLOCK);
          }
          menuItems.add(MoreMenuItem.REPORT);
          ImmutableList menuList = ExtensionsKt.toImmutableList(CollectionsKt.build(menuItems));
          // The selection callback is rebuilt when onAction, shareUrl, context or style changes;
          // (dirty & 0xe) == 4 means style was already reported changed, and bit 8 requests an
          // identity check instead.
          boolean menuChanged = actionDirty == 256 | (composer2.changed(shareUrl) | composer2.changedInstance(context)
              | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer2.changedInstance(style)));
          Object onSelect = composer2.rememberedValue();
          if (menuChanged || onSelect == empty) {
            PopupContextCallback popupContextCallback = new PopupContextCallback(shareUrl, context, style, onAction, 16);
            composer2.updateRememberedValue(popupContextCallback);
            onSelect = popupContextCallback;
          }
          MoreMenuViews.MoreMenuButton(menuEnabled, menuList, (Function1) onSelect, null, null, 0.0F, 0, 0, 0L, composer2, 0, 504);
          composer2.endReplaceGroup();
        }
        // Closes the menu box; the endNode after the replace group closes the row.
        composer2.endNode();
        composer2.endReplaceGroup();
      } else {
        composer2.startReplaceGroup(-72558098);
        composer2.endReplaceGroup();
      }
      composer2.endNode();
    } else {
      composer2.skipToGroupEnd();
    }
    ScopeUpdateScope scopeUpdate = composer2.endRestartGroup();
    if (scopeUpdate != null) {
      // Restarts with the original changed bits and the same style, onAction and toolbarVisible.
      scopeUpdate.updateScope(new pn(changed, 3, style, onAction, toolbarVisible));
    }
  }
}
