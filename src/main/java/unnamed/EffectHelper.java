/*
 * Static helpers for a composer-driven UI. Some emit UI: a two-part label block, image items, a
 * themed divider and a search result row. Others store a disposable lifecycle or a keyed effect in
 * the composer's remembered slots, and two are plain utilities that pick a theme or dispatch a
 * JavaScript message. The composable helpers share one pattern: open a restart group, build dirty
 * flags from what changed, then either run the body or skip to the group end, and finally attach a
 * restart listener that captures the same arguments. searchInputRow delegates to labelBlock when
 * both its caption and description are present.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;

import org.json.JSONObject;

/**
 * Abstract and holding only static members, so it serves as a namespace rather than a base type.
 */
public abstract class EffectHelper {

    /**
     * One shared instance, created when the class loads.
     */
    public static final Content2 defaultContent = new Content2();

    public static final void labelBlock(int version, Composer composer, Modifier2 modifier, String caption, String description) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-410006279);
        // Each parameter owns a 3-bit group after bit 0: caption gets 4 if changed else 2,
        // description gets 32 or 16, and 384 fixes the third group. With neither text changed and
        // version 0, dirty is 402, and 402 & 147 is 146.
        int dirty = (composerImpl.changed(caption) ? 4 : 2) | version | (composerImpl.changed(description) ? 32 : 16) | 384;
        Modifier2 resultModifier;
        // The body runs when bit 0 is set or any of the three groups differs from the unchanged
        // pattern 146. If caption changed, bit 1 is clear, so dirty & 147 is 144 and the body
        // runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The two content blocks are keyed by their group ids and rebuilt from the current
            // caption and description.
            ComposableBlock firstLambda = HomeScreenComposables.rememberUpdatedEffect(-2121172303, new ComposeLambda3(4, caption, description), composerImpl);
            ComposableBlock secondLambda = HomeScreenComposables.rememberUpdatedEffect(-1190250711, new LabelLambda(6, caption, description), composerImpl);
            // The measurer is created only while the slot still holds SharedHolder.shared. After
            // that the stored one is reused with the lambdas it captured first.
            Object next = composerImpl.rememberedValue();
            if (next == SharedHolder.shared) {
                next = new LayoutMeasurer(firstLambda, secondLambda, 1);
                composerImpl.updateRememberedValue(next);
            }
            BinaryInvoker content = (BinaryInvoker) next;
            ColorValue baseModifier = ColorValue.INSTANCE;
            ContainerLayout.show(baseModifier, content, composerImpl, 54, 0);
            resultModifier = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The listener reruns this method with the same arguments when the scope is
            // invalidated.
            scope.listener = new LabelBlockRestart(version, 0, resultModifier, caption, description);
        }
    }

    public static final void painterItem(Object url, String contentDescription, Modifier2 modifier, ContentTint contentTint, Composer composer, int version, int defaults) {
        Alignment2D body = WebViewHelper.CENTER;
        // Bit 64 of defaults means no tint was given, so the surface default tint is used.
        ContentTint icon = (defaults & 64) != 0 ? SurfaceDefaults.defaultTint : contentTint;
        Context context = (Context) ((ComposerImpl) composer).consume(AndroidCompositionLocals_androidKt.LocalContext);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        PainterSlot painter = PainterFactory.create(url, ResourceResolver.resolve(context), composerImpl);
        // Shift the caller's change flags into the parameter layout of the image composable
        int shifted = version << 3;
        int dirty = (version & 126) | (shifted & 7168) | (shifted & 57344) | (shifted & 458752) | (shifted & 3670016) | (shifted & 29360128) | (shifted & 234881024) | (shifted & 1879048192);
        int dirtyShifted = dirty >> 3;
        ImageComposer.draw(painter, contentDescription, modifier, NoOpSlot.EMPTY, null, body, icon, 1.0F, null, 1, composerImpl,
                (dirty & 112) | (dirtyShifted & 896) | (dirtyShifted & 7168) | (dirtyShifted & 57344) | (dirtyShifted & 458752) | (dirtyShifted & 3670016) | (dirtyShifted & 29360128) | (dirtyShifted & 234881024) | ((version >> 27 & 14) << 27 & 1879048192), 0);
    }

    public static final void painterItemWithSlots(Object model, String contentDescription, Modifier2 modifier, PainterResource firstPainter, PainterResource secondPainter, PainterResource thirdPainter, Function1 firstCallback, Function1 secondCallback, PositionMapper positionMapper, ContentTint contentTint, float alpha, ColorAlpha colorAlpha, int mode, Composer composer, int changed, int changed1, int defaults) {
        // Each defaults bit marks one omitted argument. A set bit swaps in the default: null,
        // center, alpha 1.0 or mode 1.
        PainterResource leadingPainter = (defaults & 8) != 0 ? null : firstPainter;
        PainterResource trailingPainter = (defaults & 32) != 0 ? secondPainter : thirdPainter;
        Function1 trailingCallback = (defaults & 256) != 0 ? null : secondCallback;
        PositionMapper mapper = (defaults & 512) != 0 ? WebViewHelper.CENTER : positionMapper;
        float finalAlpha = (defaults & 2048) != 0 ? 1.0f : alpha;
        ColorAlpha finalColorAlpha = (defaults & 4096) != 0 ? null : colorAlpha;
        int finalMode = (defaults & 8192) != 0 ? 1 : mode;
        Context context = (Context) ((ComposerImpl) composer).consume(AndroidCompositionLocals_androidKt.LocalContext);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Shift both change-flag words into the parameter layout of the image composable
        int shifted = changed << 3;
        int dirty = (changed & 126) | (shifted & 7168) | (shifted & 57344) | (shifted & 458752) | (shifted & 3670016) | (shifted & 29360128) | (shifted & 234881024) | (shifted & 1879048192);
        int shifted1 = changed1 << 3;
        int dirty1 = (changed >> 27 & 14) | (shifted1 & 112) | (shifted1 & 896) | (shifted1 & 7168) | (shifted1 & 57344) | (shifted1 & 458752);
        int dirtyShifted = dirty >> 3;
        PainterSlot painter = PainterFactory.create(model, ResourceResolver.resolve(context), composerImpl);
        // When all three painters are null the shared no-op slot is passed; otherwise they are
        // wrapped in one SlotHolder.
        Function1 transform = leadingPainter == null && secondPainter == null && trailingPainter == null ? NoOpSlot.EMPTY : new SlotHolder(leadingPainter, 14, trailingPainter, secondPainter);
        // Null when both callbacks are null, so draw receives no callback holder at all.
        SlotHolder callbacks = firstCallback == null && trailingCallback == null ? null : new SlotHolder(null, 15, firstCallback, trailingCallback);
        // The second flag word is shifted into the upper groups of the first flags argument passed
        // to draw.
        int dirty1Shifted = dirty1 << 15;
        ImageComposer.draw(painter, contentDescription, modifier, transform, callbacks, mapper, contentTint, finalAlpha, finalColorAlpha, finalMode, composerImpl,
                (dirty & 112) | (dirtyShifted & 896) | (dirty1Shifted & 458752) | (dirty1Shifted & 3670016) | (dirty1Shifted & 29360128) | (dirty1Shifted & 234881024) | (dirty1Shifted & 1879048192), dirty1 >> 15 & 14);
    }

    public static final void rememberDisposable(Object key, Function1 effect, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The key is compared before the slot is read, so the change check and the slot lookup
        // happen in that order on every call.
        boolean invalid = composerImpl.changed(key);
        Object next = composerImpl.rememberedValue();
        // A new lifecycle replaces the stored one when the key changed or the slot is still empty,
        // marked by SharedHolder.shared. Otherwise the earlier instance is kept.
        if (invalid || next == SharedHolder.shared) {
            next = new DisposableLifecycle(effect);
            composerImpl.updateRememberedValue(next);
        }
        DisposableLifecycle disposableLifecycle = (DisposableLifecycle) next;
    }

    public static final void rememberDisposable2(Object key1, Object key2, Function1 effect, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The non-short-circuit | makes every key get compared on every call, even when an earlier
        // one already changed.
        boolean invalid = composerImpl.changed(key1) | composerImpl.changed(key2);
        Object next = composerImpl.rememberedValue();
        if (invalid || next == SharedHolder.shared) {
            next = new DisposableLifecycle(effect);
            composerImpl.updateRememberedValue(next);
        }
        DisposableLifecycle disposableLifecycle = (DisposableLifecycle) next;
    }

    public static final void rememberDisposable3(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean invalid = composerImpl.changed(key1) | composerImpl.changed(key2) | composerImpl.changed(key3);
        Object next = composerImpl.rememberedValue();
        if (invalid || next == SharedHolder.shared) {
            next = new DisposableLifecycle(effect);
            composerImpl.updateRememberedValue(next);
        }
        DisposableLifecycle disposableLifecycle = (DisposableLifecycle) next;
    }

    public static final void rememberDisposableArray(Object[] keys, Function1 effect, Composer composer) {
        // The keys are copied before being compared. With an empty array, invalid stays false and
        // only an empty slot creates a lifecycle.
        Object[] keyCopy = Arrays.copyOf(keys, keys.length);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean invalid = false;
        for (Object key : keyCopy) {
            invalid |= composerImpl.changed(key);
        }
        Object next = composerImpl.rememberedValue();
        if (invalid || next == SharedHolder.shared) {
            composerImpl.updateRememberedValue(new DisposableLifecycle(effect));
        }
    }

    public static final void rememberEffect(Composer composer, BinaryInvoker block, Object key) {
        // The effect keeper is built with the scope stored in the composer's R field.
        ShareSource coroutineScope = ((ComposerImpl) composer).R;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean invalid = composerImpl.changed(key);
        Object next = composerImpl.rememberedValue();
        // The keeper is recreated when the key changes. The new instance holds the current block
        // and scope, and any earlier one is no longer stored.
        if (invalid || next == SharedHolder.shared) {
            next = new EffectKeeper(coroutineScope, block);
            composerImpl.updateRememberedValue(next);
        }
        EffectKeeper effectKeeper = (EffectKeeper) next;
    }

    public static final void rememberEffect2(Object key1, Object key2, BinaryInvoker block, Composer composer) {
        ShareSource coroutineScope = ((ComposerImpl) composer).R;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean invalid = composerImpl.changed(key1) | composerImpl.changed(key2);
        Object next = composerImpl.rememberedValue();
        if (invalid || next == SharedHolder.shared) {
            next = new EffectKeeper(coroutineScope, block);
            composerImpl.updateRememberedValue(next);
        }
        EffectKeeper effectKeeper = (EffectKeeper) next;
    }

    public static final void rememberEffect3(Object key1, Object key2, Object key3, BinaryInvoker block, Composer composer) {
        ShareSource coroutineScope = ((ComposerImpl) composer).R;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean invalid = composerImpl.changed(key1) | composerImpl.changed(key2) | composerImpl.changed(key3);
        Object next = composerImpl.rememberedValue();
        if (invalid || next == SharedHolder.shared) {
            next = new EffectKeeper(coroutineScope, block);
            composerImpl.updateRememberedValue(next);
        }
        EffectKeeper effectKeeper = (EffectKeeper) next;
    }

    public static final void rememberEffectArray(Object[] keys, BinaryInvoker block, Composer composer) {
        ShareSource coroutineScope = ((ComposerImpl) composer).R;
        // As with the disposable array form, every key is compared and an empty array relies only
        // on the empty-slot check.
        Object[] keyCopy = Arrays.copyOf(keys, keys.length);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean invalid = false;
        for (Object key : keyCopy) {
            invalid |= composerImpl.changed(key);
        }
        Object next = composerImpl.rememberedValue();
        if (invalid || next == SharedHolder.shared) {
            composerImpl.updateRememberedValue(new EffectKeeper(coroutineScope, block));
        }
    }

    public static final void themedDivider(Modifier2 modifier, long color, ThemeHolder2 dims, Composer composer, int version) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1875755365);
        // 3248 already sets bits 4, 7 and 10, so dirty & 1171 equals 1170 only when version has
        // bit 1 set. With version 0 the result is 1168, and the body runs.
        int dirty = version | 3248;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.startDefaults();
            // With bit 0 set and the defaults still valid, the caller's color, dims and modifier
            // are kept. Any other path replaces all three with the defaults below.
            if ((version & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // Default color, padding and modifier
                color = ThemeHolder.current(composerImpl).primary;
                dims = PaddingKt.a(4.0F, 2);
                modifier = ColorValue.INSTANCE;
            }
            composerImpl.endDefaults();
            Modifier2 dividerModifier = androidx.compose.foundation.layout.d.k(PaddingKt.l(modifier, dims), 2.0F);
            // The draw callback is keyed on color alone, so changing the padding or modifier
            // reuses the stored callback.
            boolean colorChanged = composerImpl.changed(color);
            Object next = composerImpl.rememberedValue();
            if (colorChanged || next == SharedHolder.shared) {
                next = new StorageQueryTask(color, 13);
                composerImpl.updateRememberedValue(next);
            }
            EditorSourceComposablesKt.PaintedDivider(dividerModifier, (Function1) next, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The values actually used are captured for the restart listener, so a rerun sees the
        // defaults if they were applied.
        Modifier2 finalModifier = modifier;
        ThemeHolder2 finalDims = dims;
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ThemedDividerRestart(finalModifier, color, finalDims, version);
        }
    }

    public static final void searchInputRow(SearchInput searchInput, Modifier2 modifier, Composer composer, int version) {
        String summary = searchInput.summary;
        String description = searchInput.description;
        String caption = searchInput.caption;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(826841546);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        int dirty = version;
        // A nonzero group in version means the caller already knows this argument's state, so the
        // comparison is skipped.
        if ((version & 6) == 0) {
            dirty |= composerImpl.changed(rowScope) ? 4 : 2;
        }
        if ((version & 48) == 0) {
            dirty |= composerImpl.changed(searchInput) ? 32 : 16;
        }
        int flags = dirty | 384;
        if (composerImpl.shouldExecute(flags & 1, (flags & 147) != 146)) {
            ColorValue baseModifier = ColorValue.INSTANCE;
            // Weight 1 with fill true makes the row take the remaining space in its parent row.
            Modifier2 weighted = rowScope.weight(1.0f, baseModifier, true);
            RowLayoutParams rowParams = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composerImpl, 0);
            int compositeKey = CompositionKeys.currentCompositionKey(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, weighted);
            ProviderFactory2 configuration = Keys.creatorKey;
            // Emit the layout node, creating it on first insertion and reusing it otherwise
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(configuration);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.updateState(composerImpl, Keys.policyKey, rowParams);
            ComposeUpdater.updateState(composerImpl, Keys.mapKey, localMap);
            KeyHashUpdater gravityMode = Keys.nameKey;
            // The composite key is written on first insertion, or when the stored key differs from
            // the current one.
            if (composerImpl.inserting || !ValueChecks.areEqualKeys(composerImpl.rememberedValue(), compositeKey)) {
                Hashing.setIfDifferent(compositeKey, composerImpl, compositeKey, gravityMode);
            }
            ComposeUpdater.updateState(composerImpl, Keys.modifierKey, materialized);
            TextRenderer.renderIcon(searchInput.icon, null, 0, composerImpl, 0, 6);
            // Every branch opens its own replace group with a distinct key, even the empty ones.
            // This keeps the group structure the same shape from one composition to the next.
            if (StringUtils2.isEmpty(caption) && StringUtils2.isEmpty(description)) {
                composerImpl.startReplaceGroup(143771010);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(143422167);
                ComposeUtils7.spacerWithMargin(2.0f, composerImpl, 6);
                // Caption and description are not both empty here. One present gives a single
                // label, and both present delegate to labelBlock.
                if (StringUtils2.isEmpty(caption)) {
                    composerImpl.startReplaceGroup(1667197528);
                    TextRenderer.renderLabel(description, null, composerImpl, 0, 2);
                    composerImpl.end(false);
                } else if (StringUtils2.isEmpty(description)) {
                    composerImpl.startReplaceGroup(1667200788);
                    TextRenderer.renderLabel(caption, null, composerImpl, 0, 2);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1667203256);
                    labelBlock(0, composerImpl, null, caption, description);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
            if (StringUtils2.isEmpty(summary)) {
                composerImpl.startReplaceGroup(143923778);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(143812302);
                ComposeUtils7.spacerWithMargin(2.0f, composerImpl, 6);
                TextRenderer.renderLabel(summary, null, composerImpl, 0, 2);
                composerImpl.end(false);
            }
            // Closes the layout node opened by startReusableNode.
            composerImpl.end(true);
            // The restart listener captures the base modifier rather than the one passed in.
            modifier = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new RestartLambda(searchInput, modifier, version, 26);
        }
    }

    public static final void updateNode(Function0 effect, Composer composer) {
        NodeHolder gapHolder = ((ComposerImpl) composer).M.root.node;
        // The node reached through the composer's M field gets DEFAULT flags before the effect is
        // added as a change at index 0.
        gapHolder.setFlags(ChangeFlags.DEFAULT);
        ChangeBuilder.addChange(gapHolder, 0, effect);
    }

    public static final CoroutineScope rememberCoroutineScope(Composer composer) {
        ShareSource coroutineContext = ((ComposerImpl) composer).R;
        // A fresh holder over the composer's context is created on every call; nothing is stored
        // in the composer.
        return new LazyJobHolder(coroutineContext);
    }

    // Light is never dark, dark always is, and the system option follows the night UI mode
    public static final boolean isDarkTheme(Context context, AdTheme2 adTheme2) {
        switch (adTheme2) {
            case LIGHT:
                return false;
            case DARK:
                break;
            case SYSTEM_DEFAULT: {
                Configuration configuration = context.getResources().getConfiguration();
                // Mask 48 selects the night bits of uiMode, and 32 is the night-yes value. A null
                // configuration counts as light.
                if (configuration != null && (configuration.uiMode & 48) == 32) {
                    break;
                }
                return false;
            }
            default:
                // Unknown theme values are logged and treated as light.
                ErrorLogger.logError();
                return false;
        }
        return true;
    }

    public static void dispatchOpenIntent(TextReporter tag, JSONObject json) {
        // The JSON is placed as the second argument of an openIntentAsync call. If the window
        // receiver is undefined, an empty function is called instead, so the script does nothing.
        StringBuilder builder = Hashing.joinCall("(window.AFMA_ReceiveMessage || function() {})('openIntentAsync',", json.toString(), ");");
        AdLogger.debug("Dispatching AFMA event: ".concat(builder.toString()));
        tag.report(builder.toString());
    }
}
