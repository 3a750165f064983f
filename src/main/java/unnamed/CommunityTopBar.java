package unnamed;

import android.view.View;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Density;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

import net.daum.android.daum.R;

/**
 * The community tab's top bar (the community_tab destination's content, CommunityTabContent).
 * Moved out of LoginBanner, where R8 had merged its file facade with text-layout, AES and
 * walk-through helpers; the body is unchanged.
 */
public abstract class CommunityTopBar {
    /**
     * Composes the top bar: a pager of board items under a collapsible header, plus an actions row
     * with a profile or login button, an alarm button and a search button. The function adds three
     * change bits per parameter, the lower value meaning unchanged: editorState 2/4, flow2 16/32,
     * enabled 128/256, modifier2 1024/2048, onResult 8192/16384.
     */
    public static final void topBar(EditorState editorState, Flow flow2, boolean enabled, Modifier modifier2, Function1 onResult, Composer composer, int changedFlags) {
        AgoraUserStatusUiModel userStatus = editorState.getUserStatus();
        List list = editorState.getTabs();
        StatusSource bannerSource = editorState.getBannerSource();
        Composer c = composer;
        c.startRestartGroup(-1331038708);
        int dirty = changedFlags | (c.changed(editorState) ? 4 : 2) | (c.changed(flow2) ? 32 : 16) | (c.changed(enabled) ? 256 : 128) | (c.changed(modifier2) ? 2048 : 1024)
                | (c.changedInstance(onResult) ? 16384 : 8192);
        // 9362 is 2+16+128+1024+8192, so every parameter is flagged unchanged. That case is passed
        // as false so the body can be skipped.
        if (c.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            EditorEventListener editorLocals = (EditorEventListener) c.consume(EditorLocals.LocalEditorListener);
            Object scopeValue = c.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The scope is remembered once per call site and survives recompositions.
            if (scopeValue == empty) {
                scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, c);
                c.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            int stateFlag = dirty & 0xe;
            // 4 in bits 1-3 means editorState changed. Lambdas capturing it are then rebuilt.
            boolean stateChanged = stateFlag == 4;
            Object pageCountValue = c.rememberedValue();
            // The page count lambda captures editorState, so it is replaced whenever editorState
            // changes.
            if (stateChanged || pageCountValue == empty) {
                // The pager's page count is the board's item count (the body of CameraQuirksFactory's case 23).
                pageCountValue = (Function0<Integer>) () -> editorState.getTabs().size();
                c.updateRememberedValue(pageCountValue);
            }
            PagerState lazyItem = PagerStateKt.rememberPagerState(0, 0.0f, (Function0) pageCountValue, c, 0, 3);
            // With no keys, the saved list state is restored as is and never reset by input
            // changes.
            Object[] saveKeys = new Object[0];
            Object initialValue = c.rememberedValue();
            if (initialValue == empty) {
                initialValue = (Function0<MutableIntState>) () -> SnapshotIntStateKt.mutableIntStateOf(0);
                c.updateRememberedValue(initialValue);
            }
            MutableIntState listState = (MutableIntState) RememberSaveableKt.rememberSaveable(saveKeys, (Function0) initialValue, c, 48);
            State updatedSource = SnapshotStateKt.rememberUpdatedState(bannerSource, c, 0);
            // The only key is the constant UnitValue, so the keys never differ between passes. A
            // new onResult only replaces the remembered lambda.
            Object[] unitKeys = new Object[1];
            Unit unit = Unit.INSTANCE;
            unitKeys[0] = unit;
            int callbackFlag = dirty & 0xe000;
            // 16384 in bits 13-15 means the onResult instance changed.
            boolean callbackChanged = callbackFlag == 16384;
            Object resultEffect = c.rememberedValue();
            if (callbackChanged || resultEffect == empty) {
                // Each time the top bar enters the composition (the community tab opens, or the user comes back to it) the user's
                // community state is loaded again, so the profile or login button is current (CallbackSuspendLambda's case 8 has
                // no text; written from its call site and the view model's intents).
                resultEffect = (Function2<CoroutineScope, Object, Object>) (effectScope, continuation) -> {
                    onResult.invoke(ReloadUserAction.INSTANCE);
                    return Unit.INSTANCE;
                };
                c.updateRememberedValue(resultEffect);
            }
            ComposeListRenderer.render(unitKeys, null, null, (Function2) resultEffect, c, 0);
            Integer itemCount = list.size();
            // Bitwise | is used instead of || so every changed() call runs on every pass. Each
            // call compares against its own stored slot, and skipping one would shift the slots
            // read after it.
            boolean pagerChanged = (dirty & 0x70) == 32 | stateFlag == 4 | c.changed(lazyItem) | c.changed(updatedSource);
            Object pagerEffect = c.rememberedValue();
            if (pagerChanged || pagerEffect == empty) {
                pagerEffect = CommunityTopBarEffectsKt.subTabPositionEffect(editorState, flow2, lazyItem, updatedSource);
                c.updateRememberedValue(pagerEffect);
            }
            // Relaunched when flow2 or the board's item count changes.
            EffectsKt.LaunchedEffect(flow2, itemCount, (Function2) pagerEffect, c, 0);
            CollapseState collapseState = SwipeStateFactory.rememberSwipeState(c, 0);
            Integer itemCount2 = list.size();
            boolean listChanged = c.changed(lazyItem) | stateFlag == 4 | callbackFlag == 16384 | c.changed(listState);
            Object listEffect = c.rememberedValue();
            if (listChanged || listEffect == empty) {
                listEffect = TabBarPartsKt.navigateToTabEffect(editorState, lazyItem, onResult, listState);
                c.updateRememberedValue(listEffect);
            }
            // Keyed on bannerSource together with the same item count.
            EffectsKt.LaunchedEffect(bannerSource, itemCount2, (Function2) listEffect, c, 0);
            Integer currentPage = lazyItem.getCurrentPage();
            boolean pageChanged = c.changed(lazyItem) | callbackFlag == 16384;
            Object pageEffect = c.rememberedValue();
            if (pageChanged || pageEffect == empty) {
                // Reports the pager's current page to the view model (the body of SwitchedSuspendLambda's case 23).
                pageEffect = (Function2<CoroutineScope, Object, Object>) (effectScope, continuation) -> {
                    onResult.invoke(new SelectTabAction(lazyItem.getCurrentPage()));
                    return Unit.INSTANCE;
                };
                c.updateRememberedValue(pageEffect);
            }
            // Relaunched each time the pager's current page changes.
            EffectsKt.LaunchedEffect(currentPage, (Function2) pageEffect, c, 0);
            View view = (View) c.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Object connectionValue = c.rememberedValue();
            if (connectionValue == empty) {
                connectionValue = new ViewNestedScrollConnection(view);
                c.updateRememberedValue(connectionValue);
            }
            ViewNestedScrollConnection scrollConnection = (ViewNestedScrollConnection) connectionValue;
            Object holderValue = c.rememberedValue();
            if (holderValue == empty) {
                holderValue = new SwipeStateHolder(collapseState);
                c.updateRememberedValue(holderValue);
            }
            SwipeStateHolder swipeStateHolder = (SwipeStateHolder) holderValue;
            // Reading the value here makes every expand or collapse toggle a new key for the
            // effect below.
            Boolean expanded = collapseState.expandedFlag.getValue();
            boolean collapseChanged = c.changed(collapseState);
            Object expandEffect = c.rememberedValue();
            if (collapseChanged || expandEffect == empty) {
                expandEffect = collapseState.settleEffect;
                c.updateRememberedValue(expandEffect);
            }
            EffectsKt.LaunchedEffect(expanded, (Function2) expandEffect, c, 0);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(c, 0);
            CompositionLocalMap localMap = c.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(c, modifier2);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Creates the node on first insertion; on later passes it reuses the node already in
            // this position.
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJavaBridge.set(c, setMeasurePolicy, boxPolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJavaBridge.set(c, setLocalMap, localMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the stored value.
            if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), keyHash)) {
                ComposeJavaBridge.updateCompositeKeyHash(c, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJavaBridge.set(c, setModifier, boxModifier);
            Density density = (Density) c.consume(CompositionLocalsKt.getLocalDensity());
            Object heightValue = c.rememberedValue();
            if (heightValue == empty) {
                // Measured height of the actions row. It stays 0 until the size callback below
                // first reports it.
                heightValue = SnapshotIntStateKt.mutableIntStateOf(0);
                c.updateRememberedValue(heightValue);
            }
            MutableIntState heightState = (MutableIntState) heightValue;
            // Full collapse travel converted to dp. For example, offsets from 0 to 300 px at
            // density 2 give 150.
            float collapseRange = (collapseState.maxOffset() - collapseState.minOffset()) / density.getDensity();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
            long backgroundColor = ThemeLocals.getColors(c).bgSurface;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            Modifier backgroundModifier = ComposeJavaBridge.background(fullWidth, backgroundColor, rectangle);
            // The pointer handler captures the view, so it is rebuilt when a different view
            // instance arrives.
            boolean viewChanged = c.changedInstance(view);
            Object pointerHandler = c.rememberedValue();
            if (viewChanged || pointerHandler == empty) {
                pointerHandler = CollapseStateKt.disallowParentIntercept(view);
                c.updateRememberedValue(pointerHandler);
            }
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(backgroundModifier, unit, (PointerInputEventHandler) pointerHandler);
            ComposableLambda header = ComposableLambdaKt.rememberComposableLambda(-37788431, true, new CommunityTopBarHeader(collapseState, onResult), c, 54);
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1256630416, true,
                    new TabBarContent(swipeStateHolder, collapseState, density, heightState, lazyItem, editorState, onResult, scope, scrollConnection, enabled, collapseRange, listState), c, 54);
            Codec.layout(pointerModifier, 0.0F, collapseState, false, (Function2) header, (Function2) content, c, 224256, 2);
            Alignment actionsAlignment = Alignment.Companion.getTopEnd();
            Modifier rowModifier = IntrinsicKt.height(BoxScopeInstance.INSTANCE.align(modifierCompanion, actionsAlignment), IntrinsicSize.Min);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, c, 48);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(c, 0);
            CompositionLocalMap rowLocalMap = c.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(c, rowModifier);
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            ComposeJavaBridge.set(c, setMeasurePolicy, rowPolicy);
            ComposeJavaBridge.set(c, setLocalMap, rowLocalMap);
            if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), rowKeyHash)) {
                ComposeJavaBridge.updateCompositeKeyHash(c, rowKeyHash, setKeyHash);
            }
            ComposeJavaBridge.set(c, setModifier, rowMaterialized);
            // A strip fading from transparent into the background colour, placed before the
            // actions so content under it blends into their background.
            Modifier gradientArea = ComposeJavaBridge.width(modifierCompanion, 16.0F).then(SizeKt.fillMaxHeight(modifierCompanion, 1.0F));
            Color[] gradientColors = new Color[2];
            // Color.Transparent's packed value.
            long transparent = 0L;
            gradientColors[0] = ComposeJavaBridge.color(transparent);
            long gradientEnd = ThemeLocals.getColors(c).bgSurface;
            gradientColors[1] = ComposeJavaBridge.color(gradientEnd);
            BoxKt.Box(ComposeJavaBridge.background(gradientArea, ComposeJavaBridge.horizontalGradient(Arrays.asList(gradientColors), 0.0F, 0.0F, 14)), c, 0);
            Modifier actionsBackground = ComposeJavaBridge.background(modifierCompanion, ThemeLocals.getColors(c).bgSurface, rectangle);
            Object sizeCallback = c.rememberedValue();
            if (sizeCallback == empty) {
                // Writes the actions row's measured size into heightState, which TabBarContent
                // receives.
                sizeCallback = new CommunityTopBarSizeCallback(heightState);
                c.updateRememberedValue(sizeCallback);
            }
            Modifier actionsModifier = ComposeJavaBridge.padding(OnRemeasuredModifierKt.onSizeChanged(actionsBackground, (Function1) sizeCallback), 0.0F,
                    16.0F, 12.0F, 4.0F, 1);
            MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(arrangement, centerVertically, c, 48);
            int actionsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(c, 0);
            CompositionLocalMap actionsLocalMap = c.getCurrentCompositionLocalMap();
            Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(c, actionsModifier);
            c.startReusableNode();
            if (c.getInserting()) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            ComposeJavaBridge.set(c, setMeasurePolicy, actionsPolicy);
            ComposeJavaBridge.set(c, setLocalMap, actionsLocalMap);
            if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), actionsKeyHash)) {
                ComposeJavaBridge.updateCompositeKeyHash(c, actionsKeyHash, setKeyHash);
            }
            ComposeJavaBridge.set(c, setModifier, actionsMaterialized);
            // Logged-in users get a profile button; a null status counts as logged out and gets
            // the login button.
            if (userStatus != null && userStatus.authenticated) {
                // Each branch has its own group key, so switching login state discards the other
                // branch's remembered values.
                c.startReplaceGroup(-1881964996);
                Modifier profileSize = ComposeJavaBridge.size(modifierCompanion, 40.0F);
                Object sourceValue = c.rememberedValue();
                if (sourceValue == empty) {
                    sourceValue = InteractionSourceKt.MutableInteractionSource();
                    c.updateRememberedValue(sourceValue);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) sourceValue;
                androidx.compose.foundation.Indication ripple = ComposeJavaBridge.ripple(false, 20.0F, 0L, 4);
                androidx.compose.ui.semantics.Role role = ComposeJavaBridge.role(0);
                // The click captures onResult, lazyItem, userStatus and editorLocals, so a change
                // to any of them rebuilds it.
                boolean profileChanged = callbackFlag == 16384 | c.changed(lazyItem) | c.changedInstance(userStatus) | c.changedInstance(editorLocals);
                Object profileClick = c.rememberedValue();
                if (profileChanged || profileClick == empty) {
                    // Reports the current page, then opens the user's profile, or clears the selection for a user without a community
                    // profile (the body of MultiTaskAction's case 2).
                    profileClick = (Function0<Unit>) () -> {
                        onResult.invoke(new TabReselectAction(lazyItem.getCurrentPage()));
                        if (userStatus.isAuthenticatedAgoraProfile) {
                            editorLocals.onLinkClicked(userStatus.userId);
                        } else {
                            EditorEventListener.clearSelection(editorLocals);
                        }
                        return Unit.INSTANCE;
                    };
                    c.updateRememberedValue(profileClick);
                }
                Modifier profileModifier = ComposeJavaBridge.clickable(profileSize, interactionSource, ripple, false, role, (Function0) profileClick, 12);
                MeasurePolicy profilePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
                int profileKeyHash = ComposablesKt.getCurrentCompositeKeyHash(c, 0);
                CompositionLocalMap profileLocalMap = c.getCurrentCompositionLocalMap();
                Modifier profileMaterialized = ComposedModifierKt.materializeModifier(c, profileModifier);
                c.startReusableNode();
                if (c.getInserting()) {
                    c.createNode(nodeFactory);
                } else {
                    c.useNode();
                }
                ComposeJavaBridge.set(c, setMeasurePolicy, profilePolicy);
                ComposeJavaBridge.set(c, setLocalMap, profileLocalMap);
                if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), profileKeyHash)) {
                    ComposeJavaBridge.updateCompositeKeyHash(c, profileKeyHash, setKeyHash);
                }
                ComposeJavaBridge.set(c, setModifier, profileMaterialized);
                // A user with a community profile gets its image; any other gets the service logo.
                if (userStatus.isCreatedAgoraProfile) {
                    c.startReplaceGroup(-1996964962);
                    ProfileAvatars.drawProfileAvatar(userStatus.profileImageUrl, userStatus.nickname, null, 24.0F, c, 3072, 4);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(-1996668540);
                    ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.service_logo, c, 0), null, null, null, null, 0.0F, null, c, 48, 124);
                    c.endReplaceGroup();
                }
                // endNode closes the profile node, and endReplaceGroup its replace group.
                c.endNode();
                c.endReplaceGroup();
            } else {
                c.startReplaceGroup(-1880192385);
                Painter loginIcon = PainterResources_androidKt.painterResource(R.drawable.notification, c, 0);
                long loginTint = ThemeLocals.getTypography(c).icon100;
                String loginLabel = StringResources_androidKt.stringResource(R.string.login, c, 0);
                Modifier loginModifier = ComposeJavaBridge.padding(ComposeJavaBridge.size(modifierCompanion, 40.0F), 8.0F);
                boolean localsChanged = c.changedInstance(editorLocals);
                Object loginClick = c.rememberedValue();
                if (localsChanged || loginClick == empty) {
                    // The login button starts the navigator's login check (LoginClickLambda's case 3 has no text; written from its
                    // label and the listener's one login entry).
                    loginClick = (Function0<Unit>) () -> {
                        editorLocals.onVisibilityChanged(false);
                        return Unit.INSTANCE;
                    };
                    c.updateRememberedValue(loginClick);
                }
                IconButtons.drawIconButton(3072, 96, loginTint, c, (Function0) loginClick, loginModifier, null, loginIcon, loginLabel, false);
                c.endReplaceGroup();
            }
            int badgeCount = editorState.getBadgeCount();
            String alarmLabel = StringResources_androidKt.stringResource(R.string.alarm, c, 0);
            boolean alarmChanged = callbackFlag == 16384 | c.changed(lazyItem);
            Object alarmClick = c.rememberedValue();
            if (alarmChanged || alarmClick == empty) {
                // Reports the current page for the notifications button (the body of DispatchLambda5's case 20).
                alarmClick = (Function0<Unit>) () -> {
                    onResult.invoke(new TabReselectAction(lazyItem.getCurrentPage()));
                    return Unit.INSTANCE;
                };
                c.updateRememberedValue(alarmClick);
            }
            NotificationBadges.NotificationBadge(R.drawable.ic_community_notification, badgeCount, 0, c, (Function0) alarmClick, null, alarmLabel);
            Painter searchIcon = PainterResources_androidKt.painterResource(R.drawable.ic_suggest_search, c, 0);
            String searchLabel = StringResources_androidKt.stringResource(R.string.search_btn_label, c, 0);
            long searchTint = ThemeLocals.getTypography(c).icon88;
            Modifier searchModifier = ComposeJavaBridge.padding(ComposeJavaBridge.size(modifierCompanion, 40.0F), 8.0F);
            boolean searchChanged = c.changed(lazyItem) | callbackFlag == 16384 | c.changedInstance(editorLocals);
            Object searchClick = c.rememberedValue();
            if (searchChanged || searchClick == empty) {
                searchClick = new CommunityTopBarSearchLambda(onResult, lazyItem, editorLocals);
                c.updateRememberedValue(searchClick);
            }
            IconButtons.drawIconButton(3072, 96, searchTint, c, (Function0) searchClick, searchModifier, null, searchIcon, searchLabel, false);
            // Closes the three nodes still open: the actions row, the outer row and the box.
            c.endNode();
            c.endNode();
            c.endNode();
        } else {
            c.skipToGroupEnd();
        }
        // Non-null only when the group can restart. The block is then given the same arguments and
        // the caller's original changedFlags, not dirty.
        ScopeUpdateScope scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope((restartComposer, changed) -> {
                topBar(editorState, flow2, enabled, modifier2, onResult, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
