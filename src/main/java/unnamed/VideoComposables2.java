/*
 * Two composable functions for video cards written against the composer's group API. thumbnail
 * shows a remote image, cropped and centered, inside a full-size clickable box. livePreview plays
 * a video in a clipped box with a title overlay that fades out while playing, and a live badge at
 * the bottom-end corner. Both fold the changed bits into dirty bits to decide whether to run or
 * skip. Both keep built objects in remembered slots that are rebuilt only when their inputs
 * change. Both give the restart scope a lambda that calls the function again with its arguments.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.exoplayer.ExoPlayer;

import com.tellador.flux.player.view.FluxPlayerViewKt;
import com.tellador.flux.player.view.VideoState;

import net.daum.android.daum.R;

public abstract class VideoComposables2
{
    public static final RoundedCornerOutline thumbnailRadius;
    public static final RoundedCornerOutline pillRadius;
    public static final void thumbnail(final int changed, final UiComposer composer, final NullaryInvoker onClick, final Modifier2 modifier, final String imageUrl) {
        imageUrl.getClass();
        onClick.getClass();
        final UiComposerImpl composerImpl = (UiComposerImpl)composer;
        composerImpl.startRestartGroup(1831911988);
        // Each argument has a pair of bits: imageUrl sets 4 when the composer reports a change and
        // 2 otherwise, onClick sets 256 or 128, and 48 fills the modifier slot without any
        // comparison. For example, changed 0 with a new url and the same onClick gives 4|48|128 =
        // 180.
        final int dirty = changed | (composerImpl.changed(imageUrl) ? 4 : 2) | 48 | (composerImpl.changedInstance(onClick) ? 256 : 128);
        Modifier2 resolvedModifier;
        // The body is skipped only when (dirty & 0x93) equals 0x92, meaning the url bits are 2,
        // the onClick bits are 128 and bit 0 is clear. With dirty 180 (0xB4) the masked value is
        // 0x90, so the body runs.
        if (composerImpl.shouldExecute(dirty & 0x1, ((dirty & 0x93) != 0x92))) {
            final Context context = (Context)composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // True only when the url slot holds 4, meaning the composer saw a new imageUrl on this
            // pass.
            final boolean urlChanged = (dirty & 0xE) == 4;
            Object request = composerImpl.rememberedValue();
            // The image request is rebuilt when the url changed or the slot still holds the
            // SharedHolder.shared marker; otherwise the stored request is reused.
            if (urlChanged || request == SharedHolder.shared) {
                final ScopeReceiverBuilder builder = new ScopeReceiverBuilder(context);
                builder.data = imageUrl;
                builder.listener = new ActionDispatcher8(context, 3);
                request = builder.build();
                composerImpl.updateRememberedValue(request);
            }
            final ScopeReceiver scopeReceiver = (ScopeReceiver)request;
            final FillElement fillElement = androidx.compose.foundation.layout.d.c;
            final Modifier2 clickableModifier = androidx.compose.foundation.a.e(fillElement, false, null, null, onClick, 7);
            final Alignment2D topStart = WebViewHelper.TOP_START;
            final IntrinsicMeasurePolicy measurePolicy = ComposeHelpers6.boxMeasurePolicy(topStart, false);
            final int hash = SearchBoxComposables.compositeKeyHash(composerImpl);
            final ScopeHolder3 locals = composerImpl.currentLocals();
            final Modifier2 materialized = ModifierHelper.materialize(composerImpl, clickableModifier);
            SharedConfigHolder.Companion.getClass();
            final ProviderFactory2 nodeFactory = Keys.constructor;
            composerImpl.startReusableNode();
            // On first insertion a layout node is created with the factory; on recomposition the
            // existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            final Alignment2 setMeasurePolicy = Keys.setMeasurePolicy;
            JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, measurePolicy);
            final Alignment2 setLocals = Keys.setLocals;
            JsonErrorsKt.updateState(composerImpl, setLocals, locals);
            final Alignment2 setCompositeKeyHash = Keys.setCompositeKeyHash;
            // The composite key hash is applied on insertion, or when the remembered value differs
            // from the current hash.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), hash)) {
                Hashing.applyCompositeKeyHash(hash, composerImpl, hash, setCompositeKeyHash);
            }
            final Alignment2 setModifier = Keys.setModifier;
            JsonErrorsKt.updateState(composerImpl, setModifier, materialized);
            RemoteImageComposables.show(scopeReceiver, null, ClipModifiers.clip(fillElement, BasicShapes.RECTANGLE), null, null, null, null, null, WebViewHelper.CENTER, SurfaceDefaults.CROP, 0.0f, null, 0, composerImpl, 805306416, 6, 14840);
            // Closes the node opened by startReusableNode.
            composerImpl.end(true);
            // After the body runs, the restart lambda gets ModifierCompanion.INSTANCE; after a
            // skip it gets the modifier that was passed in.
            resolvedModifier = ModifierCompanion.INSTANCE;
        }
        else {
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        final BindingState scope = composerImpl.endRestartGroup();
        // When a scope comes back, its listener calls thumbnail again with the same url, onClick
        // and changed bits.
        if (scope != null) {
            scope.listener = new ConditionalInvoker(imageUrl, resolvedModifier, onClick, changed, 0);
        }
    }
    
    public static final void livePreview(final String title, final VideoState videoState, final MutableValueState playingState, final Modifier2 modifier, final long startPosition, final NullaryInvoker onClick, final UiComposer composer, final int changed) {
        title.getClass();
        playingState.getClass();
        final UiComposerImpl composerImpl = (UiComposerImpl)composer;
        composerImpl.startRestartGroup(-2135768377);
        int dirty;
        // Each slot is compared only when the caller left its bits in changed at zero. For
        // example, title's bits are 0x6, so changed 0 adds 4 for a new title or 2 for the same
        // one.
        if ((changed & 0x6) == 0x0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        }
        else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0x0) {
            // Bit 0x40 in changed selects an identity comparison of videoState instead of an
            // equality comparison.
            dirty |= (((changed & 0x40) == 0x0) ? composerImpl.changed(videoState) : composerImpl.changedInstance(videoState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= composerImpl.changed(playingState) ? 256 : 128;
        }
        if ((changed & 0xC00) == 0x0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0x0) {
            dirty |= composerImpl.changedLong(startPosition) ? 16384 : 8192;
        }
        // The onClick slot uses bits 0x30000: 131072 when changed, 65536 when the same.
        final int dirty2 = ((0x30000 & changed) == 0x0) ? (dirty | (composerImpl.changedInstance(onClick) ? 131072 : 65536)) : dirty;
        // The "same" values 2, 16, 128, 1024, 8192 and 65536 add up to 0x12492. So the body is
        // skipped only when every slot reports no change and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty2 & 0x1, (0x12493 & dirty2) != 0x12492)) {
            final ExoPlayer player = videoState.getPlayer();
            final Object value = playingState.getValue();
            final boolean stateChanged = (dirty2 & 0x380) == 256;
            // With bit 0x40 set, the identity check is repeated here because the slot bits alone
            // may not show a change.
            final boolean videoStateChanged = (dirty2 & 0x70) == 32 || ((dirty2 & 0x40) != 0x0 && composerImpl.changedInstance(videoState));
            final boolean positionChanged = (0xE000 & dirty2) == 16384;
            Object effect = composerImpl.rememberedValue();
            // The effect is rebuilt when videoState, playingState or startPosition changed, or
            // when the slot still holds the shared marker; title and onClick do not affect it.
            if ((videoStateChanged | stateChanged | positionChanged) || effect == SharedHolder.shared) {
                final PlayerStateEffect playerStateEffect = new PlayerStateEffect(playingState, videoState, startPosition, null, 2);
                composerImpl.updateRememberedValue(playerStateEffect);
                effect = playerStateEffect;
            }
            EffectLaunchers.launchedEffect(player, value, (BinaryInvoker)effect, composerImpl);
            // The modifier is built with the ratio 1.7777778 (16/9) and clipped with the 8-unit
            // thumbnail radius.
            final Modifier2 clipped = ClipModifiers.clip(androidx.compose.foundation.layout.a.d(modifier, 1.7777778f), VideoComposables2.thumbnailRadius);
            final Alignment2D topStart = WebViewHelper.TOP_START;
            final IntrinsicMeasurePolicy measurePolicy = ComposeHelpers6.boxMeasurePolicy(topStart, false);
            final int hash = SearchBoxComposables.compositeKeyHash(composerImpl);
            final ScopeHolder3 locals = composerImpl.currentLocals();
            final Modifier2 materialized = ModifierHelper.materialize(composerImpl, clipped);
            SharedConfigHolder.Companion.getClass();
            final ProviderFactory2 nodeFactory = Keys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            final Alignment2 setMeasurePolicy = Keys.setMeasurePolicy;
            JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, measurePolicy);
            final Alignment2 setLocals = Keys.setLocals;
            JsonErrorsKt.updateState(composerImpl, setLocals, locals);
            final Alignment2 setCompositeKeyHash = Keys.setCompositeKeyHash;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), hash)) {
                Hashing.applyCompositeKeyHash(hash, composerImpl, hash, setCompositeKeyHash);
            }
            final Alignment2 setModifier = Keys.setModifier;
            JsonErrorsKt.updateState(composerImpl, setModifier, materialized);
            final androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            final Modifier2 playerModifier = boxScope.b();
            // Shifting dirty2 right by 3 and masking with 0xE moves videoState's bits (0x70) into
            // the first slot, because videoState is FluxPlayerView's first argument.
            final int playerFlags = VideoState.$stable | 0x6180 | (dirty2 >> 3 & 0xE);
            FluxPlayerViewKt.FluxPlayerView(videoState, playerModifier, ViewHelpers.lambdaOne, null, ViewHelpers.lambdaTwo, composerImpl, playerFlags, 8);
            // The overlay shows only while playingState is false; the cast requires the state to
            // hold a non-null Boolean.
            final boolean showOverlay = !(Boolean)playingState.getValue();
            final EnterSpec enter = EnterSpec.DEFAULT;
            final EasingCurve decelerate = AnimationSpecs2.DECELERATE;
            androidx.compose.animation.a.g(showOverlay, null, enter, ExitSpecs.fadeOut(new TimedTween(800, 200, decelerate), 2), null,
                    ComposableLambdas.rememberLambda(1136218025, new LiveTitleContent(title, onClick, 0), composerImpl), composerImpl, 196608, 18);
            final ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The badge is clipped with the pill radius, filled with the theme's badgeBackground
            // color, and aligned to BOTTOM_END inside the outer box.
            final Modifier2 badgeModifier = boxScope.a(androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.a.q(companion, 0.0f,
                    0.0f, 8.0f, 8.0f, 3), VideoComposables2.pillRadius), ThemeHolder.colors(composerImpl).badgeBackground, ScopeListener.DEFAULT_SHAPE), WebViewHelper.BOTTOM_END);
            final IntrinsicMeasurePolicy badgeMeasurePolicy = ComposeHelpers6.boxMeasurePolicy(topStart, false);
            final int badgeHash = SearchBoxComposables.compositeKeyHash(composerImpl);
            final ScopeHolder3 badgeLocals = composerImpl.currentLocals();
            final Modifier2 badgeMaterialized = ModifierHelper.materialize(composerImpl, badgeModifier);
            composerImpl.startReusableNode();
            // The badge box reuses the outer box's node factory and property setters.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            }
            else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, setMeasurePolicy, badgeMeasurePolicy);
            JsonErrorsKt.updateState(composerImpl, setLocals, badgeLocals);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), badgeHash)) {
                Hashing.applyCompositeKeyHash(badgeHash, composerImpl, badgeHash, setCompositeKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl, setModifier, badgeMaterialized);
            final Modifier2 badgePadding = androidx.compose.foundation.layout.a.p(companion, 6.0f, 3.0f, 6.0f, 3.0f);
            final String badgeLabel = ComposeHelpers3.getStringResource(R.string.live_badge, composerImpl);
            final long badgeTextColor = ThemeHolder.colors(composerImpl).badgeText;
            final FontWeights bold = FontWeights.BOLD;
            TextComposables.text(badgeLabel, badgePadding, badgeTextColor, TextUnits.sp(12), bold, 0L, null, null, TextUnits.sp(12), 0, false, 0, 0, null, null, composerImpl, 199680, 6,
                    130000);
            // The first end closes the badge node.
            composerImpl.end(true);
            // The second end closes the outer box, in the reverse of the order they were opened.
            composerImpl.end(true);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        final BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls livePreview again with every original argument and the
            // original changed bits.
            scope.listener = new LivePreviewRecomposer(title, videoState, playingState, modifier, startPosition, onClick, changed);
        }
    }
    
    static {
        // Radius 8 is for the thumbnail and live-preview clip; 999 is for the badge pill.
        thumbnailRadius = ComposeUiHelpers.startOffset(8.0f);
        pillRadius = ComposeUiHelpers.startOffset(999.0f);
    }
}
