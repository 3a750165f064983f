/*
 * Draws a full-screen media viewer as a composable. A pager shows one page per MediaViewerItem in
 * list.items. Over the pager sit an animated top overlay, a quote-count badge at the bottom start,
 * and a video player for video pages. Remembered state holds the pager state, a coroutine scope, a
 * vertical drag offset, the dragging and controls-visible flags, a page set and the current
 * VideoState. These values are shared between the page content (ItemContent) and the overlay
 * (MediaViewerOverlay). The background alpha is taken from the drag offset, so the backdrop fades
 * as the page is dragged. The restart group at the end re-invokes the function with the same
 * arguments when it must recompose.
 */
package net.daum.android.daum.features.community.media;

import android.view.View;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.tellador.flux.player.view.VideoState;

import java.util.List;

import unnamed.Alignment2D;
import unnamed.Animatable;
import unnamed.Applier;
import unnamed.BooleanStringHelper;
import unnamed.BoxLayout;
import unnamed.BundleReader;
import unnamed.CoerceUtils;
import unnamed.ColorScheme;
import unnamed.ColorSource;
import unnamed.ComposableLambdas;
import unnamed.ComposeNodeKey;
import unnamed.ComposeNodeParams;
import unnamed.ComposeUpdater;
import unnamed.Composer;
import unnamed.ComposerConstants;
import unnamed.ComposerImpl;
import unnamed.CompositeKeyHash;
import unnamed.CompositionLocalMap;
import unnamed.CoroutineScope;
import unnamed.CountBadge;
import unnamed.EffectHelper;
import unnamed.EmptyMarker;
import unnamed.EmptySet;
import unnamed.EnterTransition;
import unnamed.Equality;
import unnamed.ExitTransition;
import unnamed.Function0;
import unnamed.Function1;
import unnamed.ItemContent;
import unnamed.ItemSupplier;
import unnamed.LazyLayoutUtils;
import unnamed.ListUtils;
import unnamed.MeasurePolicy;
import unnamed.MediaUtils3;
import unnamed.MediaViewerOverlay;
import unnamed.Modifier;
import unnamed.ModifierChain;
import unnamed.ModifierCompanion;
import unnamed.MutableState;
import unnamed.OrientationSource;
import unnamed.RecomposeBlock;
import unnamed.ScopeUpdate;
import unnamed.ShareManager;
import unnamed.TimeValue;
import unnamed.TopicAutoPlayVideo;
import unnamed.TransitionDefaults;
import unnamed.WebViewHelper;

public abstract class MediaViewerContentKt {
    /**
     * Each rememberedValue/updateRememberedValue pair below must keep its position, because the
     * composer matches remembered slots by call order. Inserting or reordering a pair would hand a
     * slot's value to the wrong variable.
     */
    public static final void MediaViewerContent(TopicAutoPlayVideo list, Modifier modifier, int initialIndex, boolean loggedIn, Function0 onClose, Function1 imageAction, Composer composer, int changed) {
        List items = list.items;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(66753130);
        // Packs one 3-bit slot per parameter into dirty. In each slot, the higher flag (4, 32, 256
        // and so on) means the argument changed, and the lower one (2, 16, 128 and so on) means it
        // did not.
        int dirty = changed | (composerImpl.changed(list) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16) | (composerImpl.changedInt(initialIndex) ? 256 : 128) | (composerImpl.changedBoolean(loggedIn) ? 2048 : 1024) | (composerImpl.changedInstance(onClose) ? 16384 : 8192) | (composerImpl.changedInstance(imageAction) ? 131072 : 65536);
        // The body is skipped only when (dirty & 0x12493) equals 0x12492. That is the case when
        // every slot carries only its lower, unchanged flag and bit 1 is clear. Any changed
        // argument makes it run.
        if(composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Clamps the starting page into range. With 3 items, initialIndex 7 becomes 2 and -1
            // becomes 0. An empty list gives 0 without building the inverted range 0..-1.
            int page = items.isEmpty() ? 0 : CoerceUtils.coerceIn(initialIndex, 0, items.size() - 1);
            // True when the list slot in dirty holds the changed flag 4, so the supplier below is
            // rebuilt for the new list.
            boolean listChanged = (dirty & 0xe) == 4;
            Object pageCountValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The supplier is kept across recompositions and replaced only when the list changes,
            // so the pager's page count follows the current list.
            if(listChanged || pageCountValue == empty) {
                pageCountValue = new ItemSupplier(list, 0);
                composerImpl.updateRememberedValue(pageCountValue);
            }
            // Built from the clamped start page and the supplier. Its getItems() result is used
            // below to choose the current item.
            OrientationSource pagerState = LazyLayoutUtils.rememberLazyItem(page, (Function0) pageCountValue, composerImpl, 2);
            Object scopeValue = composerImpl.rememberedValue();
            if(scopeValue == empty) {
                // Created once and passed to ItemContent, so each page gets the same scope on
                // every recomposition.
                scopeValue = EffectHelper.createScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // Read on every composition. It divides the drag offset for the alpha and is also
            // passed to ItemContent.
            float height = ((View) composerImpl.consume(AndroidCompositionLocals_androidKt.f)).getHeight();
            Object offsetValue = composerImpl.rememberedValue();
            if(offsetValue == empty) {
                // The drag offset starts at 0, which gives full background alpha.
                offsetValue = ShareManager.createSpringSpec(0.0f);
                composerImpl.updateRememberedValue(offsetValue);
            }
            Animatable offset = (Animatable) offsetValue;
            Object draggingValue = composerImpl.rememberedValue();
            if(draggingValue == empty) {
                // Starts false. While it is true, the pager's user scrolling is turned off at the
                // MediaCard call.
                draggingValue = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(draggingValue);
            }
            MutableState dragging = (MutableState) draggingValue;
            // Background fades out as the page is dragged vertically.
            float alpha = CoerceUtils.clamp(1.0f - Math.abs(CoerceUtils.clamp(((Number) offset.getValue()).floatValue() / height, -1.0f, 1.0f)), 0.0f, 1.0f);
            Object controlsVisibleValue = composerImpl.rememberedValue();
            if(controlsVisibleValue == empty) {
                // Starts true. The overlay, the quote badge and the player's controls argument all
                // read this one flag.
                controlsVisibleValue = androidx.compose.runtime.d.i(Boolean.TRUE);
                composerImpl.updateRememberedValue(controlsVisibleValue);
            }
            MutableState controlsVisible = (MutableState) controlsVisibleValue;
            // The item on the current page decides whether the overlay, badge and player treat it
            // as an image or a video.
            MediaViewerItem item = (MediaViewerItem) ListUtils.itemFor(pagerState.getItems(), list);
            boolean isImage = item instanceof MediaViewerItem.Image;
            boolean isVideo = item instanceof MediaViewerItem.Video;
            Object pageSetValue = composerImpl.rememberedValue();
            if(pageSetValue == empty) {
                // Starts as the empty set, and the same state object is given to both ItemContent
                // and MediaViewerOverlay.
                pageSetValue = androidx.compose.runtime.d.i(EmptySet.INSTANCE);
                composerImpl.updateRememberedValue(pageSetValue);
            }
            MutableState pageSet = (MutableState) pageSetValue;
            Object videoStateValue = composerImpl.rememberedValue();
            if(videoStateValue == empty) {
                // Starts null and is passed to ItemContent. While it is null, no VideoPlayer is
                // drawn for a video page.
                videoStateValue = androidx.compose.runtime.d.i(null);
                composerImpl.updateRememberedValue(videoStateValue);
            }
            MutableState videoState = (MutableState) videoStateValue;
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            // Uses the alpha computed above. An offset of 300 with height 1200 gives 1 - 0.25 =
            // 0.75, and an offset of 1200 or more in either direction gives 0.
            Modifier background = androidx.compose.foundation.a.b(modifier.then(fillMaxSize), TimeValue.withAlpha(ColorSource.DEFAULT, alpha), ColorScheme.DEFAULT_SHAPE);
            MeasurePolicy measurePolicy = BoxLayout.boxPolicy(WebViewHelper.TOP_START, false);
            int compositeKey = CompositeKeyHash.currentCompositionKey(composerImpl);
            CompositionLocalMap compositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierChain.materialize(composerImpl, background);
            Applier constructor = ComposeNodeParams.CONSTRUCTOR;
            // Creates the box's layout node on first insertion and reuses the existing node on
            // later compositions.
            composerImpl.startReusableNode();
            if(composerImpl.inserting) {
                composerImpl.createNode(constructor);
            }
            else {
                composerImpl.useNode();
            }
            ComposeUpdater.updateState(composerImpl, ComposeNodeParams.SET_MEASURE_POLICY, measurePolicy);
            ComposeUpdater.updateState(composerImpl, ComposeNodeParams.SET_LOCAL_MAP, compositionLocalMap);
            ComposeNodeKey setKey = ComposeNodeParams.SET_KEY;
            // The composite key is written only on insertion or when it differs from the stored
            // one, which avoids redundant updates.
            if(composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), compositeKey)) {
                BooleanStringHelper.updateKey(compositeKey, composerImpl, compositeKey, setKey);
            }
            ComposeUpdater.updateState(composerImpl, ComposeNodeParams.SET_MODIFIER, materialized);
            // The pager is composed only for a non-empty list. The empty branch still opens and
            // closes its own replace group, so the group structure differs by key rather than by
            // shape.
            if(items.size() > 0) {
                composerImpl.startReplaceGroup(583434968);
                // During a drag the pager ignores swipes, so the page cannot move while it is
                // being pulled.
                boolean userScrollEnabled = !(Boolean) dragging.getValue();
                ItemContent pageContent = new ItemContent(list, offset, coroutineScope, height, onClose, dragging, controlsVisible, videoState, pageSet);
                MediaUtils3.MediaCard(pagerState, fillMaxSize, null, null, 0, 0.0f, null, null, userScrollEnabled, null, null, null, null, ComposableLambdas.rememberLambda(-687167608, pageContent, composerImpl), composerImpl, 48, 24576, 16124);
                composerImpl.end(false);
            }
            else {
                composerImpl.startReplaceGroup(584886078);
                composerImpl.end(false);
            }
            boolean showControls = (Boolean) controlsVisible.getValue();
            EnterTransition enterTransition = TransitionDefaults.enter(null, 3);
            ExitTransition exitTransition = TransitionDefaults.exit(null, 3);
            Alignment2D topCenter = WebViewHelper.TOP_CENTER;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The top overlay appears and disappears with controlsVisible, aligned to top center,
            // and receives the current item, login flag and image action.
            androidx.compose.animation.a.g(showControls, boxScope.a(modifierCompanion, topCenter), enterTransition, exitTransition, null, ComposableLambdas.rememberLambda(-1306583732, new MediaViewerOverlay(onClose, list, pagerState, isImage, loggedIn, item, imageAction, pageSet), composerImpl), composerImpl, 200064, 16);
            MediaViewerItem.Image image = isImage ? (MediaViewerItem.Image) item : null;
            // Only image pages carry a quote count. Video pages and a null item give 0.
            int quoteCount = image == null ? 0 : image.quoteCount;
            // The badge shows only while controls are visible and the count is positive. An image
            // with quoteCount 3 shows it, and hiding the controls hides it again.
            boolean showQuoteCount = (Boolean) controlsVisible.getValue() && quoteCount > 0;
            EnterTransition badgeEnterTransition = TransitionDefaults.enter(null, 3);
            ExitTransition badgeExitTransition = TransitionDefaults.exit(null, 3);
            androidx.compose.animation.a.g(showQuoteCount, boxScope.a(modifierCompanion, WebViewHelper.BOTTOM_START), badgeEnterTransition, badgeExitTransition, null, ComposableLambdas.rememberLambda(-1532316363, new CountBadge(quoteCount, 1), composerImpl), composerImpl, 200064, 16);
            // The player is drawn only for a video page whose VideoState has been set. Each branch
            // has its own replace-group key so the composer can tell the branches apart.
            if(isVideo) {
                composerImpl.startReplaceGroup(-812290747);
                VideoState state = (VideoState) videoState.getValue();
                if(state == null) {
                    composerImpl.startReplaceGroup(588790620);
                    composerImpl.end(false);
                }
                else {
                    composerImpl.startReplaceGroup(588790621);
                    BundleReader.VideoPlayer(state, (Boolean) controlsVisible.getValue(), fillMaxSize, null, composerImpl, VideoState.$stable | 0x180);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
            else {
                composerImpl.startReplaceGroup(589016766);
                composerImpl.end(false);
            }
            // Closes the box node opened by startReusableNode.
            composerImpl.end(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate recomposeScope = composerImpl.endRestartGroup();
        if(recomposeScope != null) {
            // On restart, the function is called again with the same arguments and the original
            // changed flags, not the computed dirty value.
            recomposeScope.listener = new RecomposeBlock(list, modifier, initialIndex, loggedIn, onClose, imageAction, changed);
        }
    }
}
