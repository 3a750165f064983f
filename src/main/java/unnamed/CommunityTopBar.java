package unnamed;

import android.view.View;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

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
        List list = editorState.getBoard().items;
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
                pageCountValue = new StateSwitchLambda(editorState, 23);
                c.updateRememberedValue(pageCountValue);
            }
            PagerState lazyItem = PagerStateKt.rememberPagerState(0, 0.0f, (Function0) pageCountValue, c, 0, 3);
            // With no keys, the saved list state is restored as is and never reset by input
            // changes.
            Object[] saveKeys = new Object[0];
            Object initialValue = c.rememberedValue();
            if (initialValue == empty) {
                initialValue = new InitialValueLambda(26);
                c.updateRememberedValue(initialValue);
            }
            ListStateHolder listState = (ListStateHolder) RememberSaveableKt.rememberSaveable(saveKeys, (Function0) initialValue, c, 48);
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
                resultEffect = new CallbackSuspendLambda(onResult, null, 8);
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
                pagerEffect = new CaptureConfig(editorState, flow2, lazyItem, updatedSource, null, 9);
                c.updateRememberedValue(pagerEffect);
            }
            // Relaunched when flow2 or the board's item count changes.
            EffectsKt.LaunchedEffect(flow2, itemCount, (Function2) pagerEffect, c, 0);
            CollapseState collapseState = SwipeStateFactory.rememberSwipeState(c);
            Integer itemCount2 = list.size();
            boolean listChanged = c.changed(lazyItem) | stateFlag == 4 | callbackFlag == 16384 | c.changed(listState);
            Object listEffect = c.rememberedValue();
            if (listChanged || listEffect == empty) {
                listEffect = new CoroutineTask3(editorState, lazyItem, onResult, listState, null);
                c.updateRememberedValue(listEffect);
            }
            // Keyed on bannerSource together with the same item count.
            EffectsKt.LaunchedEffect(bannerSource, itemCount2, (Function2) listEffect, c, 0);
            Integer currentPage = lazyItem.getCurrentPage();
            boolean pageChanged = c.changed(lazyItem) | callbackFlag == 16384;
            Object pageEffect = c.rememberedValue();
            if (pageChanged || pageEffect == empty) {
                pageEffect = new SwitchedSuspendLambda(onResult, lazyItem, null, 23);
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
            Boolean expanded = (Boolean) ((ObservableState) collapseState.expandedFlag).getValue();
            boolean collapseChanged = c.changed(collapseState);
            Object expandEffect = c.rememberedValue();
            if (collapseChanged || expandEffect == empty) {
                expandEffect = new SuspendBlockLambda(collapseState, null, 19);
                c.updateRememberedValue(expandEffect);
            }
            EffectsKt.LaunchedEffect(expanded, (Function2) expandEffect, c, 0);
            LayoutPolicy boxPolicy = BoxLayout.lookupToken(WebViewHelper.TOP_START, false);
            int keyHash = SearchBoxComposables.currentCompositeKeyHash(c);
            LocalValueMap localMap = c.currentCompositionLocalMap();
            Modifier2 boxModifier = ModifierHelper.materialize(c, modifier2);
            NodeFactory nodeFactory = ComposeNodeParams.createNode;
            // Creates the node on first insertion; on later passes it reuses the node already in
            // this position.
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            ComposeNodeKey setMeasurePolicy = ComposeNodeParams.measurePolicySetter;
            NodeUpdater.set(c, setMeasurePolicy, boxPolicy);
            ComposeNodeKey setLocalMap = ComposeNodeParams.localMapSetter;
            NodeUpdater.set(c, setLocalMap, localMap);
            ComposeNodeKey setKeyHash = ComposeNodeParams.keyHashSetter;
            // The key hash is written only on insertion or when it differs from the stored value.
            if (c.inserting || !ObjectChecks.areEqual(c.rememberedValue(), keyHash)) {
                BooleanStringHelper.updateNode(keyHash, c, keyHash, setKeyHash);
            }
            ComposeNodeKey setModifier = ComposeNodeParams.modifierSetter;
            NodeUpdater.set(c, setModifier, boxModifier);
            ScreenDensity density = (ScreenDensity) c.consume(CompositionLocals.density);
            Object heightValue = c.rememberedValue();
            if (heightValue == empty) {
                // Measured height of the actions row. It stays 0 until the size callback below
                // first reports it.
                heightValue = androidx.compose.runtime.d.f(0);
                c.updateRememberedValue(heightValue);
            }
            ListStateHolder heightState = (ListStateHolder) heightValue;
            // Full collapse travel converted to dp. For example, offsets from 0 to 300 px at
            // density 2 give 150.
            float collapseRange = density.toDp(collapseState.maxOffset() - collapseState.minOffset());
            ComposeModifierCompanion modifierCompanion = ComposeModifierCompanion.INSTANCE;
            Modifier2 fullWidth = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F);
            long backgroundColor = ThemeColors.backgroundColors(c).background;
            ShapeFactory rectangle = RectShapeHolder.rectangle;
            Modifier2 backgroundModifier = androidx.compose.foundation.a.b(fullWidth, backgroundColor, rectangle);
            // The pointer handler captures the view, so it is rebuilt when a different view
            // instance arrives.
            boolean viewChanged = c.changedInstance(view);
            Object pointerHandler = c.rememberedValue();
            if (viewChanged || pointerHandler == empty) {
                pointerHandler = new PointerInputDispatcher(view, 2);
                c.updateRememberedValue(pointerHandler);
            }
            Modifier2 pointerModifier = PointerInputModifiers.pointerInput(backgroundModifier, unit, (PointerInputEventHandler) pointerHandler);
            ComposableBlock header = LinearBorder.composableLambda(-37788431, new SwitchLambda(14, collapseState, onResult), c);
            ComposableBlock content = LinearBorder.composableLambda(1256630416,
                    new TabBarContent(swipeStateHolder, collapseState, density, heightState, lazyItem, editorState, onResult, scope, scrollConnection, enabled, collapseRange, listState), c);
            Codec.layout(pointerModifier, 0.0F, collapseState, false, header, content, c, 224256, 2);
            BoxAlignment actionsAlignment = WebViewHelper.ACTIONS_ALIGNMENT;
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.b.a.a(modifierCompanion, actionsAlignment),
                    IntrinsicSizeMode.Min);
            Bias1D centerVertically = WebViewHelper.CENTER_VERTICALLY;
            ArrangementStrategy arrangement = ArrangementUtils.DEFAULT;
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(arrangement, centerVertically, c, 48);
            int rowKeyHash = SearchBoxComposables.currentCompositeKeyHash(c);
            LocalValueMap rowLocalMap = c.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ModifierHelper.materialize(c, rowModifier);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            NodeUpdater.set(c, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(c, setLocalMap, rowLocalMap);
            if (c.inserting || !ObjectChecks.areEqual(c.rememberedValue(), rowKeyHash)) {
                BooleanStringHelper.updateNode(rowKeyHash, c, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(c, setModifier, rowMaterialized);
            // A strip fading from transparent into the background colour, placed before the
            // actions so content under it blends into their background.
            Modifier2 gradientArea = androidx.compose.foundation.layout.d.p(modifierCompanion, 16.0F).then(androidx.compose.foundation.layout.d.b);
            TimeValue[] gradientColors = new TimeValue[2];
            long transparent = TimeValue.TRANSPARENT;
            gradientColors[0] = new TimeValue(transparent);
            long gradientEnd = ThemeColors.backgroundColors(c).background;
            gradientColors[1] = new TimeValue(gradientEnd);
            BoxLayout.ProvideLocalContent(androidx.compose.foundation.a.a(gradientArea, WebViewHelper.fromPointsWithDefaults(CollectionUtils.listOf(gradientColors), 0.0F, 0.0F, 14)), c, 0);
            Modifier2 actionsBackground = androidx.compose.foundation.a.b(modifierCompanion, ThemeColors.backgroundColors(c).background, rectangle);
            Object sizeCallback = c.rememberedValue();
            if (sizeCallback == empty) {
                // Writes the actions row's measured size into heightState, which TabBarContent
                // receives.
                sizeCallback = new CommunityTopBarSizeCallback(heightState);
                c.updateRememberedValue(sizeCallback);
            }
            Modifier2 actionsModifier = androidx.compose.foundation.layout.a.q(androidx.compose.ui.layout.a.d(actionsBackground, (UnaryFunction) sizeCallback), 0.0F,
                    16.0F, 12.0F, 4.0F, 1);
            TextStyleHolder actionsPolicy = RememberCache2.rememberValue(arrangement, centerVertically, c, 48);
            int actionsKeyHash = SearchBoxComposables.currentCompositeKeyHash(c);
            LocalValueMap actionsLocalMap = c.currentCompositionLocalMap();
            Modifier2 actionsMaterialized = ModifierHelper.materialize(c, actionsModifier);
            c.startReusableNode();
            if (c.inserting) {
                c.createNode(nodeFactory);
            } else {
                c.useNode();
            }
            NodeUpdater.set(c, setMeasurePolicy, actionsPolicy);
            NodeUpdater.set(c, setLocalMap, actionsLocalMap);
            if (c.inserting || !ObjectChecks.areEqual(c.rememberedValue(), actionsKeyHash)) {
                BooleanStringHelper.updateNode(actionsKeyHash, c, actionsKeyHash, setKeyHash);
            }
            NodeUpdater.set(c, setModifier, actionsMaterialized);
            // Logged-in users get a profile button; a null status counts as logged out and gets
            // the login button.
            if (userStatus != null && userStatus.loggedIn) {
                // Each branch has its own group key, so switching login state discards the other
                // branch's remembered values.
                c.startReplaceGroup(-1881964996);
                Modifier2 profileSize = androidx.compose.foundation.layout.d.k(modifierCompanion, 40.0F);
                Object sourceValue = c.rememberedValue();
                Color2 interactionSource = (Color2) (sourceValue == empty ? AncestorKeyFactory.newInteractionSource(c) : sourceValue);
                RippleIndication ripple = RippleFactory.ripple(20.0F, 4, false);
                BorderSpec role = new BorderSpec(0);
                // The click captures onResult, lazyItem, userStatus and editorLocals, so a change
                // to any of them rebuilds it.
                boolean profileChanged = callbackFlag == 16384 | c.changed(lazyItem) | c.changedInstance(userStatus) | c.changedInstance(editorLocals);
                Object profileClick = c.rememberedValue();
                if (profileChanged || profileClick == empty) {
                    profileClick = new MultiTaskAction(onResult, lazyItem, userStatus, editorLocals, 2);
                    c.updateRememberedValue(profileClick);
                }
                Modifier2 profileModifier = androidx.compose.foundation.a.d(profileSize, interactionSource, ripple, false, role, (NoArgFunction) profileClick, 12);
                LayoutPolicy profilePolicy = BoxLayout.lookupToken(WebViewHelper.CENTER_END, false);
                int profileKeyHash = SearchBoxComposables.currentCompositeKeyHash(c);
                LocalValueMap profileLocalMap = c.currentCompositionLocalMap();
                Modifier2 profileMaterialized = ModifierHelper.materialize(c, profileModifier);
                c.startReusableNode();
                if (c.inserting) {
                    c.createNode(nodeFactory);
                } else {
                    c.useNode();
                }
                NodeUpdater.set(c, setMeasurePolicy, profilePolicy);
                NodeUpdater.set(c, setLocalMap, profileLocalMap);
                if (c.inserting || !ObjectChecks.areEqual(c.rememberedValue(), profileKeyHash)) {
                    BooleanStringHelper.updateNode(profileKeyHash, c, profileKeyHash, setKeyHash);
                }
                NodeUpdater.set(c, setModifier, profileMaterialized);
                // Falls back to the service logo when no profile image is set.
                if (userStatus.hasProfileImage) {
                    c.startReplaceGroup(-1996964962);
                    ToastState.image(userStatus.profileImage, userStatus.nickname, null, 24.0F, c, 3072, 4);
                    c.end(false);
                } else {
                    c.startReplaceGroup(-1996668540);
                    Icon2.ImageFromPainter(PainterResources.loadVectorResource(R.drawable.service_logo, 0, c), null, null, null, null, 0.0F, null, c, 48, 124);
                    c.end(false);
                }
                // end(true) closes the profile node, and end(false) closes its replace group.
                c.end(true);
                c.end(false);
            } else {
                c.startReplaceGroup(-1880192385);
                ImagePainter loginIcon = PainterResources.loadVectorResource(R.drawable.notification, 0, c);
                long loginTint = ThemeColors.contentColors(c).primary;
                String loginLabel = StringResources.getStringResource(R.string.login, c);
                Modifier2 loginModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.k(modifierCompanion, 40.0F),
                        8.0F);
                boolean localsChanged = c.changedInstance(editorLocals);
                Object loginClick = c.rememberedValue();
                if (localsChanged || loginClick == empty) {
                    loginClick = new LoginClickLambda(editorLocals, 3);
                    c.updateRememberedValue(loginClick);
                }
                ItemComposables.iconButton(3072, 96, loginTint, c, (NoArgFunction) loginClick, loginModifier, null, loginIcon, loginLabel, false);
                c.end(false);
            }
            int badgeCount = editorState.getBadgeCount();
            String alarmLabel = StringResources.getStringResource(R.string.alarm, c);
            boolean alarmChanged = callbackFlag == 16384 | c.changed(lazyItem);
            Object alarmClick = c.rememberedValue();
            if (alarmChanged || alarmClick == empty) {
                alarmClick = new AlarmClickLambda(20, onResult, lazyItem);
                c.updateRememberedValue(alarmClick);
            }
            FeedComponents.badgeIconButton(R.drawable.ic_community_notification, badgeCount, 0, c, (NoArgFunction) alarmClick, null, alarmLabel);
            ImagePainter searchIcon = PainterResources.loadVectorResource(R.drawable.ic_suggest_search, 0, c);
            String searchLabel = StringResources.getStringResource(R.string.search_btn_label, c);
            long searchTint = ThemeColors.contentColors(c).secondary;
            Modifier2 searchModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.k(modifierCompanion, 40.0F),
                    8.0F);
            boolean searchChanged = c.changed(lazyItem) | callbackFlag == 16384 | c.changedInstance(editorLocals);
            Object searchClick = c.rememberedValue();
            if (searchChanged || searchClick == empty) {
                searchClick = new CommunityTopBarSearchLambda(onResult, lazyItem, editorLocals);
                c.updateRememberedValue(searchClick);
            }
            ItemComposables.iconButton(3072, 96, searchTint, c, (NoArgFunction) searchClick, searchModifier, null, searchIcon, searchLabel, false);
            // Closes the three nodes still open: the actions row, the outer row and the box.
            Hashing.endNodes(c, true, true, true);
        } else {
            c.skipToGroupEnd();
        }
        // Non-null only when the group can restart. The block is then given the same arguments and
        // the caller's original changedFlags, not dirty.
        BindingState scopeUpdate = c.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new LoginBannerLambda(editorState, flow2, enabled, modifier2, onResult, changedFlags);
        }
    }
}
