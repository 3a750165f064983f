/*
 * Renders the community post detail screen by making the Compose runtime calls directly.
 * PostContent reads a PostDetailUiState and keeps its coroutine scope, derived states, effects and
 * event lambdas in remembered slots. It then emits a header, followed by either a full-screen
 * error view or a weighted box holding the pull-to-refresh thread list, a scroll button column and
 * the SnackbarHostState's component, with the comment editor at the bottom. User events reach the
 * caller through onEvent, directly or through wrappers built around it and the EditorEventListener
 * read from the composition. AvatarStack draws the ancestor pill for a thread of posts. Both end
 * their restart group by storing a lambda that repeats the call with the same arguments.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import net.daum.android.daum.R;

/**
 * The community post detail screen's body (the graph's extra_route_post_detail destination) and
 * its ancestor-post button (AvatarStack). Both moved out of ScreenHelpers, where R8 had merged
 * their file facade with okio, notification and trace helpers; the bodies are unchanged.
 */
public abstract class PostDetailRoute {
    /**
     * Lays out the post screen: a header, then either a full-screen error view or the thread list
     * with pull-to-refresh, a scroll button and the comment editor.
     */
    public static final void PostContent(PostDetailUiState state, Modifier modifier, SnackbarHostState session, Function1 onEvent, Composer composer, int changed) {
        // Throws NullPointerException for a null state before startRestartGroup runs, so a null
        // argument never leaves a restart group open on the composer.
        state.getClass();
        // showScrollButton is used twice: as one of the two keys of the scroll effect, and,
        // together with the derived scrolled flag, to decide whether the scroll button is visible.
        boolean showScrollButton = state.isShowAncestorPostButtonVisible;
        ItemList2 thread = state.ancestorPosts;
        // loadState picks the body. ChipContent or ChipNetworkError with no post shows an error
        // view. ChipEmpty marks the list as refreshing. Any other case shows the list unmarked.
        ChipState loadState = state.refreshState;
        PostUiModel post = state.currentPost;
        Composer start = composer;
        // This key names the restart group. Every path through the method must close it with the
        // single endRestartGroup call at the end, including the skip path.
        start.startRestartGroup(-1082717520);
        int dirty;
        // When changed carries no state bits, state is compared here: 4 marks it different, 2 the
        // same. Bit 8 in changed selects h() instead of f() for the comparison.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? start.changed(state) : start.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each parameter is compared only when the caller passed neither of its two bits. If
        // changed already holds modifier bits, for example 0x10, they are kept as given and
        // modifier is not compared. Otherwise 32 means changed and 16 means unchanged.
        if ((changed & 0x30) == 0) {
            dirty |= start.changed(modifier) ? 32 : 16;
        }
        // The same pattern applies to session: 256 means changed and 128 means unchanged, inside
        // the 0x380 field.
        if ((changed & 0x180) == 0) {
            dirty |= start.changed(session) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // onEvent is compared by identity through changedInstance. A new lambda object passed
            // by the caller therefore counts as different even if it behaves the same, and sets
            // 2048.
            dirty |= start.changedInstance(onEvent) ? 2048 : 1024;
        }
        // dirty packs bit flags per parameter: state at 0xe, modifier at 0x70, session at 0x380
        // and onEvent at 0x1c00. 1170 is 2|16|128|1024, each parameter's "unchanged" bit. Only
        // when all four are set and bit 0 is clear is the second argument false.
        if (start.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Each M() read is followed by an i0() write when it returns the empty sentinel, so
            // slots are consumed in a fixed order. Adding, removing or reordering a read shifts
            // which value every later read returns.
            Object scopeSlot = start.rememberedValue();
            // The empty sentinel is returned for a slot that has not yet been written at this
            // position. Each remembered object below is created only when its slot returns it, or
            // when its keys report a change.
            Object empty = Composer.Companion.getEmpty();
            if (scopeSlot == empty) {
                // The scope belongs to the composition, and coroutines in it are cancelled when
                // this call leaves the composition. It is handed on only to
                // PostScrollButtonContent.
                scopeSlot = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, start);
                start.updateRememberedValue(scopeSlot);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeSlot;
            // rememberSaveable is given no key inputs. Its value is therefore never reset by an
            // argument change, and it is kept through saved-instance restore.
            Object[] inputs = new Object[0];
            Object initSlot = start.rememberedValue();
            if (initSlot == empty) {
                // The initial-value factory is itself remembered, so rememberSaveable receives the
                // same factory object on every pass.
                initSlot = new DispatchingFunction(8);
                start.updateRememberedValue(initSlot);
            }
            MutableState savedState = (MutableState) RememberSaveableKt.rememberSaveable(inputs, (Function0) initSlot, start, 48);
            // One pull state feeds both the pullToRefresh modifier and the indicator, so the
            // gesture and the indicator stay in step.
            PullToRefreshState refreshState = PullToRefreshKt.rememberPullToRefreshState(start, 0);
            // The list state starts at item 0 with offset 0. The list, both derived states, the
            // effects and the scroll button all share it, so they read one scroll position.
            LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, start, 0, 3);
            Density density = (Density) start.consume(CompositionLocalsKt.getLocalDensity());
            // The listener is read from EditorLocals.LocalEditorListener. It is passed to the row
            // handlers, the three header actions and the list content.
            EditorEventListener eventListener = (EditorEventListener) start.consume(EditorLocals.LocalEditorListener);
            // size is the number of ancestor posts. PostBottomPadding uses it as the first index
            // that counts as trailing, so the current post is the first trailing item.
            int size = thread.items.size();
            Object eventSlot = start.rememberedValue();
            if (eventSlot == empty) {
                // eventFunction wraps onEvent. It is handed to the row handlers, the header
                // actions and the list content, which receive it alongside or instead of onEvent
                // itself.
                eventSlot = new StateForwardingFunction(13, onEvent);
                start.updateRememberedValue(eventSlot);
            }
            Function1 eventFunction = (Function1) eventSlot;
            // changed(size) also stores size in its slot. It must be called on every pass, even
            // when the padding state is reused, to keep later slot reads aligned.
            boolean sizeChanged = start.changed(size);
            Object paddingSlot = start.rememberedValue();
            // size is captured when the padding state is built, so it is rebuilt whenever the item
            // count changes.
            if (sizeChanged || paddingSlot == empty) {
                // PostBottomPadding reads the list layout inside derivedStateOf. bottomPadding
                // therefore recomputes on scroll and layout changes, but readers are notified only
                // when the resulting Dp actually differs.
                paddingSlot = SnapshotStateKt.derivedStateOf(new PostBottomPadding(listState, density, size));
                start.updateRememberedValue(paddingSlot);
            }
            State bottomPadding = (State) paddingSlot;
            Object itemClickSlot = start.rememberedValue();
            if (itemClickSlot == empty) {
                itemClickSlot = new ItemClickAction(eventFunction, eventListener, onEvent, 0);
                start.updateRememberedValue(itemClickSlot);
            }
            Function1 itemClickHandler = (Function1) itemClickSlot;
            Object profileSlot = start.rememberedValue();
            if (profileSlot == empty) {
                // EventRouter kinds 11, 12 and 13 become profileHandler, menuHandler and
                // linkHandler. They reach the list only as arguments of PostContentLambda.
                profileSlot = new EventRouter(eventFunction, eventListener, 11);
                start.updateRememberedValue(profileSlot);
            }
            Function1 profileHandler = (Function1) profileSlot;
            Object menuSlot = start.rememberedValue();
            if (menuSlot == empty) {
                menuSlot = new EventRouter(eventFunction, eventListener, 12);
                start.updateRememberedValue(menuSlot);
            }
            Function1 menuHandler = (Function1) menuSlot;
            Object linkSlot = start.rememberedValue();
            if (linkSlot == empty) {
                linkSlot = new EventRouter(eventFunction, eventListener, 13);
                start.updateRememberedValue(linkSlot);
            }
            Function1 linkHandler = (Function1) linkSlot;
            boolean listStateChanged = start.changed(listState);
            // stateBits == 4 means state was flagged different. Otherwise, with bit 8 set,
            // h(state) decides; this test repeats in each key check below.
            int stateBits = dirty & 0xe;
            // The outer | does not short-circuit, so changed(listState) always records its slot.
            // Only the inner changedInstance(state) call is skipped when stateBits is 4 or bit 8
            // is clear.
            boolean stateKeysChanged = listStateChanged | (stateBits == 4 || (dirty & 8) != 0 && start.changedInstance(state));
            // 2048 is onEvent's "different" bit within 0x1c00. Every cached lambda that captures
            // onEvent is rebuilt when it is set, so none keeps calling a stale callback.
            int callbackBits = dirty & 0x1c00;
            // The first effect's lambda is rebuilt when listState, state or onEvent changes. It is
            // launched with the Unit key, however, so a rebuilt lambda does not restart a running
            // effect. The effect runs once each time this call enters the composition.
            boolean initialEffectChanged = stateKeysChanged | callbackBits == 2048;
            Object initialEffectSlot = start.rememberedValue();
            if (initialEffectChanged || initialEffectSlot == empty) {
                initialEffectSlot = new PostContentEffect(listState, state, onEvent, null);
                start.updateRememberedValue(initialEffectSlot);
            }
            Function2 initialEffect = (Function2) initialEffectSlot;
            Unit unit = Unit.INSTANCE;
            EffectsKt.LaunchedEffect(unit, initialEffect, start, 0);
            // postId keys the keyboard effect, so the effect restarts when a different post is
            // shown. With no post, postId is null.
            String postId = post != null ? post.id : null;
            // This lambda is rebuilt when state, savedState, density or listState changes. It
            // restarts only when postId changes, because postId is its only key.
            boolean keyboardChanged = (stateBits == 4 || (dirty & 8) != 0 && start.changedInstance(state)) | start.changed(savedState) | start.changed(density) | start.changed(listState);
            Object keyboardSlot = start.rememberedValue();
            if (keyboardChanged || keyboardSlot == empty) {
                keyboardSlot = new AutoShowKeyboard(state, density, listState, savedState, null, 20);
                start.updateRememberedValue(keyboardSlot);
            }
            EffectsKt.LaunchedEffect(postId, (Function2) keyboardSlot, start, 0);
            // The boxed trigger is the scroll effect's key. The effect restarts on every change of
            // scrollToCurrentPostTrigger, including changes to or from null.
            Boolean scrollRequest = state.scrollToCurrentPostTrigger;
            boolean scrollChanged = (stateBits == 4 || (dirty & 8) != 0 && start.changedInstance(state)) | start.changed(listState) | callbackBits == 2048;
            Object scrollSlot = start.rememberedValue();
            if (scrollChanged || scrollSlot == empty) {
                scrollSlot = new PostContentEffect(state, listState, onEvent, null);
                start.updateRememberedValue(scrollSlot);
            }
            EffectsKt.LaunchedEffect(scrollRequest, (Function2) scrollSlot, start, 0);
            // thresholdPx is 30 dp in whole pixels. At density 2.75 it is round(82.5) = 83, so the
            // ancestors must show at least 83 px for scrolled to be true.
            int thresholdPx = Math.round(30.0F * density.getDensity());
            boolean itemCountChanged = start.changed(thread.items.size());
            Object scrolledSlot = start.rememberedValue();
            // Rebuilt when the item count changes; it captures thresholdPx, the value density.S
            // returns for 30.
            if (itemCountChanged || scrolledSlot == empty) {
                // The derived state recomputes on layout changes but notifies readers only when
                // the Boolean flips, that is, when the ancestors' visible height crosses
                // thresholdPx.
                scrolledSlot = SnapshotStateKt.derivedStateOf(new PostAncestorsVisible(listState, thresholdPx, state));
                start.updateRememberedValue(scrolledSlot);
            }
            State scrolledState = (State) scrolledSlot;
            Boolean showScrollKey = showScrollButton;
            // Reading the derived value during composition subscribes this group to it, so each
            // flip of scrolled recomposes PostContent and passes new effect keys.
            Boolean scrolled = (Boolean) scrolledState.getValue();
            // Throws NullPointerException if the derived value is null, before the value is used
            // as an effect key.
            scrolled.getClass();
            boolean scrolledEffectChanged = (stateBits == 4 || (dirty & 8) != 0 && start.changedInstance(state)) | start.changed(scrolledState) | callbackBits == 2048;
            Object scrolledEffectSlot = start.rememberedValue();
            if (scrolledEffectChanged || scrolledEffectSlot == empty) {
                MainUiEffectHandler handler = new MainUiEffectHandler(state, onEvent, scrolledState, null, 8);
                start.updateRememberedValue(handler);
                scrolledEffectSlot = handler;
            }
            // The effect restarts whenever showScrollButton or scrolled changes. For example,
            // scrolling the ancestors out of view drops their visible height below thresholdPx,
            // flips scrolled from true to false and relaunches the effect.
            EffectsKt.LaunchedEffect(showScrollKey, scrolled, (Function2) scrolledEffectSlot, start, 0);
            Object lifecycleSlot = start.rememberedValue();
            // The disposable effect's lambda is rebuilt only when onEvent changes. Its keys are
            // constant, so the effect runs on entering the composition and is disposed on leaving
            // it, not on a rebuild.
            if (callbackBits == 2048 || lifecycleSlot == empty) {
                lifecycleSlot = new StateForwardingFunction(14, onEvent);
                start.updateRememberedValue(lifecycleSlot);
            }
            EffectsKt.DisposableEffect(unit, null, (Function1) lifecycleSlot, start, 6);
            // imePadding on the outer column keeps the whole screen, editor included, above the
            // soft keyboard.
            Modifier columnModifier = WindowInsetsPadding_androidKt.imePadding(modifier);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, start, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash(start, 0);
            CompositionLocalMap columnLocals = start.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(start, columnModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Every layout node follows the same steps: start a reusable node, create or reuse it,
            // then set the measure policy, the locals, the key hash when it is new or changed, and
            // the modifier. Each node must be closed by exactly one endNode in reverse order of
            // opening.
            start.startReusableNode();
            if (start.getInserting()) {
                start.createNode(constructor);
            } else {
                start.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJavaBridge.set(start, setMeasurePolicy, columnPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJavaBridge.set(start, setLocals, columnLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is inserted or the stored hash differs,
            // so an ordinary recomposition does not update the node again.
            if (start.getInserting() || !Intrinsics.areEqual(start.rememberedValue(), Integer.valueOf(columnHash))) {
                ComposeJavaBridge.updateCompositeKeyHash(start, columnHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJavaBridge.set(start, setModifier, columnMaterialized);
            String header;
            // With no post the header stays null. A parentId that is null or satisfies peg.W gives
            // post_header; any other parentId gives reply_header.
            if (post != null) {
                String parentId = post.parentId;
                // A null, empty or whitespace-only parentId counts as a top-level post.
                if (parentId == null || StringsKt.isBlank(parentId)) {
                    // Each header case has its own replace group key, so switching between cases
                    // replaces only that group's slots.
                    start.startReplaceGroup(912204112);
                    header = StringResources_androidKt.stringResource(R.string.post_header, start, 0);
                    start.endReplaceGroup();
                } else if (StringsKt.isBlank(post.parentId)) {
                    start.startReplaceGroup(912443184);
                    start.endReplaceGroup();
                    header = null;
                } else {
                    start.startReplaceGroup(912342031);
                    header = StringResources_androidKt.stringResource(R.string.reply_header, start, 0);
                    start.endReplaceGroup();
                }
            } else {
                // The empty group keeps the slot structure for the no-post case distinct from the
                // post cases.
                start.startReplaceGroup(912094000);
                start.endReplaceGroup();
                header = null;
            }
            boolean showMenu = state.showDraftSaveErrorDialog;
            long headerColor = ThemeLocals.getColors(start).bgSurface;
            Modifier.Companion companion = Modifier.Companion;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The header fills the width and paints the surface colour on a rectangle.
            Modifier headerModifier = SizeKt.fillMaxWidth(ComposeJavaBridge.background(companion, headerColor, rectangle), 1.0F);
            // Each header action is keyed on the listener separately, because each changedInstance
            // call consumes its own slot. PostHeaderAction kinds 1, 2 and 3 become the header's
            // fourth, fifth and sixth arguments.
            boolean listenerChanged = start.changedInstance(eventListener);
            Object backSlot = start.rememberedValue();
            if (listenerChanged || backSlot == empty) {
                backSlot = new PostHeaderAction(eventFunction, eventListener, 1);
                start.updateRememberedValue(backSlot);
            }
            Function0 onBackClick = (Function0) backSlot;
            boolean listenerChanged2 = start.changedInstance(eventListener);
            Object shareSlot = start.rememberedValue();
            if (listenerChanged2 || shareSlot == empty) {
                shareSlot = new PostHeaderAction(eventFunction, eventListener, 2);
                start.updateRememberedValue(shareSlot);
            }
            Function0 onShareClick = (Function0) shareSlot;
            boolean listenerChanged3 = start.changedInstance(eventListener);
            Object menuClickSlot = start.rememberedValue();
            if (listenerChanged3 || menuClickSlot == empty) {
                menuClickSlot = new PostHeaderAction(eventFunction, eventListener, 3);
                start.updateRememberedValue(menuClickSlot);
            }
            Function0 onMenuClick = (Function0) menuClickSlot;
            Object closeSlot = start.rememberedValue();
            if (callbackBits == 2048 || closeSlot == empty) {
                // CallbackLambda kinds 16 to 19 each capture onEvent and are rebuilt whenever
                // onEvent's different bit is set.
                closeSlot = new CallbackLambda(16, onEvent);
                start.updateRememberedValue(closeSlot);
            }
            PostHeaderComposables.PostHeader(headerModifier, header, showMenu, onBackClick, onShareClick, onMenuClick, (Function0) closeSlot, start, 0, 0);
            // isError only tests the type. The ChipContent cast in the error branch holds because
            // that branch requires isError.
            boolean isError = loadState instanceof ChipContent;
            Arrangement.HorizontalOrVertical center = Arrangement.INSTANCE.getCenter();
            // The error views replace the content only while no post is loaded. Once post is
            // non-null, ChipContent and ChipNetworkError fall through to the normal list.
            if (isError && post == null) {
                start.startReplaceGroup(913294816);
                String message = ((ChipContent) loadState).message;
                TextValue content;
                if (message != null) {
                    content = new TextValue(message);
                } else {
                    content = null;
                }
                // A null error message falls back to the default error string.
                if (content == null) {
                    // The two keys give the fallback case and the given-message case separate
                    // groups. Both close at the shared endReplaceGroup that follows.
                    start.startReplaceGroup(-1078913068);
                    content = TextFactory.fromString(StringResources_androidKt.stringResource(R.string.error_screen_default_message, start, 0));
                } else {
                    start.startReplaceGroup(-1078916850);
                }
                start.endReplaceGroup();
                // Each error branch remembers its own retry lambda inside its own replace group,
                // so the two branches never share a slot.
                Object retrySlot = start.rememberedValue();
                if (callbackBits == 2048 || retrySlot == empty) {
                    retrySlot = new CallbackLambda(17, onEvent);
                    start.updateRememberedValue(retrySlot);
                }
                ErrorStateViews.ErrorStateWithAction(content, (Function0) retrySlot, null, null, 0L, center, false, false, start, 196608, 220);
                start.endReplaceGroup();
            } else if (loadState instanceof ChipNetworkError && post == null) {
                start.startReplaceGroup(913898293);
                // The network error always shows this fixed string resource. It takes no message
                // from the load state.
                Resource resource = new Resource(R.string.error_screen_network_message);
                Object retrySlot = start.rememberedValue();
                if (callbackBits == 2048 || retrySlot == empty) {
                    retrySlot = new CallbackLambda(18, onEvent);
                    start.updateRememberedValue(retrySlot);
                }
                ErrorStateViews.ErrorStateWithAction(resource, (Function0) retrySlot, null, null, 0L, center, false, false, start, 196608, 220);
                start.endReplaceGroup();
            } else {
                start.startReplaceGroup(915275840);
                // A weight of 1 with fill set makes this box take all the column height left after
                // the header and the editor are measured, which keeps the editor at the bottom.
                LayoutWeightElement element = new LayoutWeightElement(1.0F, true);
                Alignment topStart = Alignment.Companion.getTopStart();
                MeasurePolicy weightPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int weightHash = ComposablesKt.getCurrentCompositeKeyHash(start, 0);
                CompositionLocalMap weightLocals = start.getCurrentCompositionLocalMap();
                Modifier weightMaterialized = ComposedModifierKt.materializeModifier(start, element);
                start.startReusableNode();
                if (start.getInserting()) {
                    start.createNode(constructor);
                } else {
                    start.useNode();
                }
                ComposeJavaBridge.set(start, setMeasurePolicy, weightPolicy);
                ComposeJavaBridge.set(start, setLocals, weightLocals);
                if (start.getInserting() || !Intrinsics.areEqual(start.rememberedValue(), Integer.valueOf(weightHash))) {
                    ComposeJavaBridge.updateCompositeKeyHash(start, weightHash, setHash);
                }
                ComposeJavaBridge.set(start, setModifier, weightMaterialized);
                Modifier backgroundModifier = ComposeJavaBridge.background(companion, ThemeLocals.getColors(start).bgSurface, rectangle);
                Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
                // The content column paints the surface colour and fills the weighted box.
                Modifier contentModifier = backgroundModifier.then(fillMaxSize);
                MeasurePolicy contentPolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, start, 0);
                int contentHash = ComposablesKt.getCurrentCompositeKeyHash(start, 0);
                CompositionLocalMap contentLocals = start.getCurrentCompositionLocalMap();
                Modifier contentMaterialized = ComposedModifierKt.materializeModifier(start, contentModifier);
                start.startReusableNode();
                if (start.getInserting()) {
                    start.createNode(constructor);
                } else {
                    start.useNode();
                }
                ComposeJavaBridge.set(start, setMeasurePolicy, contentPolicy);
                ComposeJavaBridge.set(start, setLocals, contentLocals);
                if (start.getInserting() || !Intrinsics.areEqual(start.rememberedValue(), Integer.valueOf(contentHash))) {
                    ComposeJavaBridge.updateCompositeKeyHash(start, contentHash, setHash);
                }
                ComposeJavaBridge.set(start, setModifier, contentMaterialized);
                // ChipEmpty drives both the refresh flag here and the indicator below, so the
                // two always switch together.
                boolean refreshing = loadState instanceof ChipEmpty;
                Object refreshSlot = start.rememberedValue();
                if (callbackBits == 2048 || refreshSlot == empty) {
                    refreshSlot = new CallbackLambda(19, onEvent);
                    start.updateRememberedValue(refreshSlot);
                }
                // pullToRefresh is applied to a plain fillMaxSize, not to contentModifier, so the
                // refresh box fills the column without painting the background a second time.
                Modifier refreshModifier = ComposeJavaBridge.pullToRefresh(fillMaxSize, refreshing, refreshState, (Function0) refreshSlot);
                MeasurePolicy refreshPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int refreshHash = ComposablesKt.getCurrentCompositeKeyHash(start, 0);
                CompositionLocalMap refreshLocals = start.getCurrentCompositionLocalMap();
                Modifier refreshMaterialized = ComposedModifierKt.materializeModifier(start, refreshModifier);
                start.startReusableNode();
                if (start.getInserting()) {
                    start.createNode(constructor);
                } else {
                    start.useNode();
                }
                ComposeJavaBridge.set(start, setMeasurePolicy, refreshPolicy);
                ComposeJavaBridge.set(start, setLocals, refreshLocals);
                if (start.getInserting() || !Intrinsics.areEqual(start.rememberedValue(), Integer.valueOf(refreshHash))) {
                    ComposeJavaBridge.updateCompositeKeyHash(start, refreshHash, setHash);
                }
                ComposeJavaBridge.set(start, setModifier, refreshMaterialized);
                z9k nestedScroll = xjm.h(0.0F, start, 0, 3);
                // The result's a0 field, cast to Modifier, is appended to the list modifier. The
                // same result is passed to PostContentLambda and is one of its rebuild keys.
                Modifier listModifier = fillMaxSize.then((Modifier) nestedScroll.a0);
                // Only the bottom padding is set, read from bottomPadding's current value.
                PaddingValues contentPadding = ComposeJavaBridge.paddingValues(0.0F, 0.0F, 0.0F, ((Dp) bottomPadding.getValue()).getValue(), 7);
                // The list content lambda is rebuilt when state, that result, onEvent or the
                // listener changes. LazyColumn then runs the new lambda to build its items again.
                boolean contentChanged = (stateBits == 4 || (dirty & 8) != 0 && start.changedInstance(state)) | start.changedInstance(nestedScroll) | callbackBits == 2048 | start.changedInstance(eventListener);
                Object contentSlot = start.rememberedValue();
                if (contentChanged || contentSlot == empty) {
                    PostContentLambda listContent = new PostContentLambda(state, nestedScroll, onEvent, linkHandler, menuHandler, profileHandler, itemClickHandler, eventListener, eventFunction);
                    start.updateRememberedValue(listContent);
                    contentSlot = listContent;
                }
                // The list uses the same listState that both derived states read, so the padding
                // and scrolled values follow this list.
                LazyDslKt.LazyColumn(listModifier, listState, contentPadding, false, null, null, null, false, null, (Function1) contentSlot, start, 0, 504);
                Alignment topCenter = Alignment.Companion.getTopCenter();
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // align comes from BoxScopeInstance and works because the refresh box is the
                // current parent. It puts the indicator at the top centre.
                Modifier indicatorModifier = boxScope.align(companion, topCenter);
                ComposeJavaBridge.pullToRefreshIndicator(refreshState, loadState instanceof ChipEmpty, indicatorModifier, ThemeLocals.getColors(start).bgPopup, BackgroundColor.POINT_BLUE, 0.0F, start, 1572864, 32);
                // Closes the refresh box, then the content column, in reverse order of opening.
                start.endNode();
                start.endNode();
                // The scroll button column is a later child of the weighted box, aligned top
                // centre. It is therefore drawn over the top of the list.
                Modifier bottomModifier = boxScope.align(companion, topCenter);
                MeasurePolicy bottomPolicy = ColumnKt.columnMeasurePolicy(top, horizontalAlignment, start, 0);
                int bottomHash = ComposablesKt.getCurrentCompositeKeyHash(start, 0);
                CompositionLocalMap bottomLocals = start.getCurrentCompositionLocalMap();
                Modifier bottomMaterialized = ComposedModifierKt.materializeModifier(start, bottomModifier);
                start.startReusableNode();
                if (start.getInserting()) {
                    start.createNode(constructor);
                } else {
                    start.useNode();
                }
                ComposeJavaBridge.set(start, setMeasurePolicy, bottomPolicy);
                ComposeJavaBridge.set(start, setLocals, bottomLocals);
                if (start.getInserting() || !Intrinsics.areEqual(start.rememberedValue(), Integer.valueOf(bottomHash))) {
                    ComposeJavaBridge.updateCompositeKeyHash(start, bottomHash, setHash);
                }
                ComposeJavaBridge.set(start, setModifier, bottomMaterialized);
                // The scroll button shows only while showScrollButton is set and scrolledState is
                // false.
                AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, showScrollButton && !((Boolean) scrolledState.getValue()), null, null, null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(2058713266, true, new PostScrollButtonContent(state, coroutineScope, listState), start, 54), start, 1572870, 30);
                // Closes the scroll button column. The SnackbarHostState's component that follows
                // is placed at the bottom centre of the same weighted box.
                start.endNode();
                // dirty >> 6 & 0xe moves session's bits from 0x380 down to 0xe, the slot of
                // h2n.b's first argument; e.g. 0x100 >> 6 = 0x4.
                h2n.b(session, boxScope.align(companion, Alignment.Companion.getBottomCenter()), false, null, start, dirty >> 6 & 0xe, 12);
                // Closes the weighted box. The editor that follows goes straight into the outer
                // column, below it.
                start.endNode();
                // Checks run in order: logged out, no community profile, writing restricted, then
                // replies disabled. That last one is refined only when the post's author is neither
                // deleted nor blocked: own post, zero stats count, or default. With no post, mode
                // stays ReplyDisabledMode.
                BaseInterface mode;
                if (!state.isLoggedIn) {
                    mode = LoginRequiredMode.INSTANCE;
                } else if (!state.isCreatedAgoraProfile) {
                    mode = ProfileRequiredMode.INSTANCE;
                } else if (!state.canWrite) {
                    mode = ActionMode.INSTANCE;
                } else {
                    mode = ReplyDisabledMode.INSTANCE;
                    if (post != null) {
                        UserUiModel author = post.author;
                        if (!author.isDeleted && !author.isBlocked) {
                            // For example, a logged-in user with a profile and write access,
                            // viewing another user's post with 3 comments whose author is neither
                            // deleted nor blocked, gets NormalReplyMode. The same post with 0
                            // comments gets FirstReplyMode.
                            mode = post.isMine ? MyReplyMode.INSTANCE : post.stats.commentCount == 0 ? FirstReplyMode.INSTANCE : NormalReplyMode.INSTANCE;
                        }
                    }
                }
                String profileImageUrl = state.myProfileImageUrl;
                boolean showToolTip = state.isShowGuideTooltip;
                int clearTrigger = state.clearMiniEditorTrigger;
                // dirty >> 3 & 0x380 moves onEvent's bits from 0x1c00 down to 0x380, the slot of
                // EditorSection's third argument; e.g. 0x800 >> 3 = 0x100. 0xc00 is always added.
                CommentEditorUi.EditorSection(mode, profileImageUrl, onEvent, SizeKt.fillMaxWidth(companion, 1.0F), showToolTip, clearTrigger, start, dirty >> 3 & 0x380 | 0xc00);
                // Closes the body branch's replace group.
                start.endReplaceGroup();
            }
            // Closes the outer column. On this path it is the only node still open.
            start.endNode();
        } else {
            // When no bit reports a change, the whole group is skipped and the nodes emitted
            // earlier stay as they are.
            start.skipToGroupEnd();
        }
        // The lambda stored on the scope gets the original changed and the same arguments, so a
        // later pass repeats this call with them.
        ScopeUpdateScope scope = start.endRestartGroup();
        // A null scope means nothing can restart this group on its own, so no lambda is stored.
        if (scope != null) {
            scope.updateScope(new PostContentUpdate(changed, onEvent, modifier, state, session));
        }
    }

    /**
     * Draws a pill holding the first post's author avatar, a plus icon with the count of further
     * posts when there are any, and an up icon. Clicking the pill calls onClick. An empty list
     * draws nothing.
     */
    public static final void AvatarStack(int changed, Composer composer, Function0 onClick, ItemList2 thread, Modifier modifier) {
        // The list is the only part of thread read here. It drives the emptiness test, the first
        // avatar and the count.
        List posts = thread.items;
        Composer start = composer;
        start.startRestartGroup(-1033092866);
        // Only thread (4 or 2) and onClick (256 or 128) are compared here; modifier's bits are
        // taken as passed in changed. 146 is 2|16|128.
        int dirty = changed | (start.changed(thread) ? 4 : 2) | (start.changedInstance(onClick) ? 256 : 128);
        ScopeUpdateScope scope;
        AvatarStackUpdate update;
        if (start.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // With an empty list the restart lambda is stored and the method returns before any
            // content is emitted.
            if (posts.isEmpty()) {
                // Ending the restart group before returning keeps the groups balanced. No node was
                // started on this path, so no endNode is needed.
                scope = start.endRestartGroup();
                if (scope != null) {
                    update = new AvatarStackUpdate(thread, modifier, onClick, changed, 0);
                    scope.updateScope(update);
                    return;
                }
                return;
            }
            // With an Int, RoundedCornerShape takes a percentage, so the corners are 24 percent of
            // each cell's size.
            Shape circle = RoundedCornerShapeKt.RoundedCornerShape(24);
            Modifier.Companion companion = Modifier.Companion;
            // avatarModifier is reused as the base of the overlay box and the up box. All three
            // cells therefore get the same 24 size, 1.2 border and clip.
            Modifier avatarModifier = ClipKt.clip(ComposeJavaBridge.border(ComposeJavaBridge.size(companion, 24.0F), 1.2F, ThemeLocals.getTypography(start).iconReverse, circle), circle);
            ShadowSpec popupShadow = ((DaumShadowScheme) start.consume(ShadowLocals.LocalShadowScheme)).shadowPopup;
            // The drop shadow goes on the caller's modifier ahead of the background and clip in
            // the chain, so the later clip does not cut it off.
            Modifier shadowModifier = ShadowModifiers.dropShadow(modifier, ComposeJavaBridge.roundedCornerShape(100.0F), popupShadow);
            Shape pillShape = ComposeJavaBridge.roundedCornerShape(100.0F);
            // Padding comes after clickable in the chain, so it lies inside the click area and
            // taps on the padding still call onClick.
            Modifier rowModifier = ComposeJavaBridge.padding(ComposeJavaBridge.clickable(ClipKt.clip(ComposeJavaBridge.background(shadowModifier,
                    ThemeLocals.getColors(start).bgPopup, pillShape), ComposeJavaBridge.roundedCornerShape(100.0F)), false, null, null, onClick, 7), 12.0F, 10.0F, 0);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            // A negative spacing of 4 makes each cell overlap the one before it by 4.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(ComposeJavaBridge.spacedBy(-4.0F, horizontalAlignment), Alignment.Companion.getTop(), start, 6);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash(start, 0);
            CompositionLocalMap rowLocals = start.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(start, rowModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            start.startReusableNode();
            if (start.getInserting()) {
                start.createNode(constructor);
            } else {
                start.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeJavaBridge.set(start, setMeasurePolicy, rowPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeJavaBridge.set(start, setLocals, rowLocals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (start.getInserting() || !Intrinsics.areEqual(start.rememberedValue(), Integer.valueOf(rowHash))) {
                ComposeJavaBridge.updateCompositeKeyHash(start, rowHash, setHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeJavaBridge.set(start, setModifier, rowMaterialized);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy avatarPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int avatarHash = ComposablesKt.getCurrentCompositeKeyHash(start, 0);
            CompositionLocalMap avatarLocals = start.getCurrentCompositionLocalMap();
            Modifier avatarMaterialized = ComposedModifierKt.materializeModifier(start, avatarModifier);
            start.startReusableNode();
            if (start.getInserting()) {
                start.createNode(constructor);
            } else {
                start.useNode();
            }
            ComposeJavaBridge.set(start, setMeasurePolicy, avatarPolicy);
            ComposeJavaBridge.set(start, setLocals, avatarLocals);
            if (start.getInserting() || !Intrinsics.areEqual(start.rememberedValue(), Integer.valueOf(avatarHash))) {
                ComposeJavaBridge.updateCompositeKeyHash(start, avatarHash, setHash);
            }
            ComposeJavaBridge.set(start, setModifier, avatarMaterialized);
            // Only the first post's author image is drawn. Elements are cast to PostUiModel, so
            // any other element type throws ClassCastException.
            ProfileImages.ProfileImage(((PostUiModel) posts.get(0)).author.profileImageUrl, null, ComposeJavaBridge.size(companion, 24.0F), 24.0F, start, 3504, 0);
            start.endNode();
            // With five posts the overlay shows "4". With one post the overlay branch is skipped
            // and only the avatar and the up icon appear.
            int size = posts.size();
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            if (size > 1) {
                start.startReplaceGroup(-1489153726);
                // The overlay is another 24 cell drawn with the 48 dim colour. Its row centres the
                // plus icon and the count on both axes.
                Modifier overlayModifier = ComposeJavaBridge.background(avatarModifier, ThemeLocals.getColors(start).bgDimOverlay48, rectangle);
                Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                MeasurePolicy overlayPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, start, 54);
                int overlayHash = ComposablesKt.getCurrentCompositeKeyHash(start, 0);
                CompositionLocalMap overlayLocals = start.getCurrentCompositionLocalMap();
                Modifier overlayMaterialized = ComposedModifierKt.materializeModifier(start, overlayModifier);
                start.startReusableNode();
                if (start.getInserting()) {
                    start.createNode(constructor);
                } else {
                    start.useNode();
                }
                ComposeJavaBridge.set(start, setMeasurePolicy, overlayPolicy);
                ComposeJavaBridge.set(start, setLocals, overlayLocals);
                if (start.getInserting() || !Intrinsics.areEqual(start.rememberedValue(), Integer.valueOf(overlayHash))) {
                    ComposeJavaBridge.updateCompositeKeyHash(start, overlayHash, setHash);
                }
                ComposeJavaBridge.set(start, setModifier, overlayMaterialized);
                ComposeJavaBridge.icon(PainterResources_androidKt.painterResource(R.drawable.plus, start, 0), null, null, ThemeLocals.getTypography(start).iconWhite100, start, 48, 4);
                // Count of the posts hidden behind the first avatar
                String remaining = String.valueOf(posts.size() - 1);
                TextStyle baseStyle = Fonts.caption;
                start.startReplaceGroup(-1242048178);
                long textColor = ThemeLocals.getDimens(start).inverse;
                start.startReplaceGroup(-956381281);
                start.endReplaceGroup();
                int ignored = x13.j;
                TextStyle countStyle = ComposeJavaBridge.copy(baseStyle, textColor);
                start.endReplaceGroup();
                ComposeJavaBridge.text(remaining, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, start, 0, 0, 65534);
                // Closes the overlay row, before its replace group.
                start.endNode();
                start.endReplaceGroup();
            } else {
                // The empty group keeps the slot layout matched whether or not the overlay is
                // drawn.
                start.startReplaceGroup(-1488530688);
                start.endReplaceGroup();
            }
            // The up cell uses the lighter 32 dim colour, and its icon is centred with
            // BoxScopeInstance.
            Modifier upModifier = ComposeJavaBridge.background(avatarModifier, ThemeLocals.getColors(start).bgDimOverlay32, rectangle);
            MeasurePolicy upPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            int upHash = ComposablesKt.getCurrentCompositeKeyHash(start, 0);
            CompositionLocalMap upLocals = start.getCurrentCompositionLocalMap();
            Modifier upMaterialized = ComposedModifierKt.materializeModifier(start, upModifier);
            start.startReusableNode();
            if (start.getInserting()) {
                start.createNode(constructor);
            } else {
                start.useNode();
            }
            ComposeJavaBridge.set(start, setMeasurePolicy, upPolicy);
            ComposeJavaBridge.set(start, setLocals, upLocals);
            if (start.getInserting() || !Intrinsics.areEqual(start.rememberedValue(), Integer.valueOf(upHash))) {
                ComposeJavaBridge.updateCompositeKeyHash(start, upHash, setHash);
            }
            ComposeJavaBridge.set(start, setModifier, upMaterialized);
            Painter upIcon = PainterResources_androidKt.painterResource(R.drawable.up, start, 0);
            long upTint = ThemeLocals.getTypography(start).iconReverse;
            Alignment centerAlignment = Alignment.Companion.getCenter();
            ComposeJavaBridge.icon(upIcon, null, BoxScopeInstance.INSTANCE.align(companion, centerAlignment), upTint, start, 48, 0);
            // Closes the up box, then the pill row.
            start.endNode();
            start.endNode();
        } else {
            // When neither thread nor onClick changed, the pill is kept as it was emitted before.
            start.skipToGroupEnd();
        }
        scope = start.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Same restart registration as the empty-list branch, with 1 instead of 0 as the last
        // argument.
        update = new AvatarStackUpdate(thread, modifier, onClick, changed, 1);
        scope.updateScope(update);
    }
}
