/*
 * Renders pieces of a settings screen with Compose and holds helpers for Android attribute
 * resolution and for downloads. UpdateBanner and UpdateStatusItem follow the same restart-group
 * pattern: build dirty flags from the changed mask, run or skip the body, emit layout nodes
 * through the composer, then register a recompose block. UpdateStatusItem chooses its status text
 * and its button from the UpdateState subtype. openDownloadUrl builds and runs a download request
 * and hands a successful result to the default executor; cancelPendingDownloads cancels unfinished
 * tasks and requests their URIs again through it. rememberLifecycleState uses three remembered
 * slots in a fixed order, and each resolve method tries a resource-backed value before falling
 * back to the TypedArray.
 */
package unnamed;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.List;

import net.daum.android.daum.R;

public abstract class SettingsUiUtils {
    public static final ComposableContent contentLambda = new ComposableContent(-1281388625, new SwitchLambda(8), false);

    static {
        // This instance is created but not kept.
        new ComposableContent(765560646, new IndexedLambda(29), false);
    }

    public static final ComposableContent secondaryContentLambda = new ComposableContent(-1259062181, new SelectorLambda(0), false);

    /**
     * Emits one clickable banner node whose content is BannerText with model.title and
     * model.description. changed and dirty carry three bits per parameter: modifier in bits 1-3,
     * model in bits 4-6 and onClick in bits 7-9, with bit 0 passed to shouldExecute separately. A
     * null onClick throws at the first line.
     */
    public static final void UpdateBanner(Modifier modifier, BotRankingRightThumbnailMessageUiModel model, Function1 onClick, Composer composer, int changed) {
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(402686536);
        // OR-ing 6 sets the modifier slot so its bit 1 always matches the 146 check below; the
        // modifier never causes execution on its own.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            // Computed only when the caller left model's slot undecided (bits 0x30 clear). With
            // bit 0x40 set, model is compared by identity through changedInstance, otherwise
            // through changed; a change adds 32 and no change adds 16.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(model) : composerImpl.changedInstance(model)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // onClick is compared by identity: 256 when it changed, 128 when it did not.
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        Modifier resultModifier;
        // 0x93 keeps bit 0 and one bit from each slot, and 146 is 2 | 16 | 128, the value when
        // nothing changed and bit 0 is clear. Example: a changed model leaves bit 4 clear, so the
        // masked value is 2 | 128 = 130, which is not 146, and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier background = androidx.compose.foundation.a.b(ClipModifiers.clip(androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(companion,
                    1.0F), null, 3), ShapeTokens.bannerShape), AppTheme.colors(composerImpl).bannerBackground, ScopeListener.RECTANGLE);
            ClickRole role = new ClickRole(0);
            int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            // The handler is rebuilt when onClick's slot reads 256, when model's slot reads 32, or
            // when model is flagged for identity comparison and changedInstance reports a new
            // instance. Otherwise the handler from the previous composition is reused.
            int shouldRecreate = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(model)) ? 0 : 1) | callbackChanged;
            Object clickHandler = composerImpl.rememberedValue();
            // EMPTY marks a slot that was never filled, which is the case on first composition.
            if (shouldRecreate != 0 || clickHandler == ComposerConstants.EMPTY) {
                clickHandler = new DispatchLambda5(10, onClick, model);
                composerImpl.updateRememberedValue(clickHandler);
            }
            // The role and the remembered handler go into the modifier chain built on background;
            // the result is what gets materialized for the node.
            Modifier clickable = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(background, false, null, role,
                    (Function0) clickHandler, 3), 20.0F, 16.0F);
            IntrinsicMeasurePolicy measurePolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int keyHash = SearchBoxComposables.compositeKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materialize(composerImpl, clickable);
            UiNode.COMPANION.getClass();
            ProviderFactory2 nodeFactory = Keys.NODE_FACTORY;
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node is reused and only its properties are set below.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.set(composerImpl, Keys.SET_MEASURE_POLICY, measurePolicy);
            JsonErrorsKt.set(composerImpl, Keys.SET_LOCAL_MAP, localMap);
            Alignment setKeyHash = Keys.SET_KEY_HASH;
            // The key hash is written only when inserting or when it differs from the remembered
            // one, so an unchanged hash causes no update.
            if (composerImpl.inserting || !Hashing.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeNodeSupport.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            JsonErrorsKt.set(composerImpl, Keys.SET_MODIFIER, materialized);
            // Rendered inside the node opened above; endGroup(true) then closes that node, so each
            // startReusableNode needs a matching endGroup(true).
            BannerText.render(null, model.title, model.description, composerImpl, 512, 1);
            composerImpl.endGroup(true);
            // When the body ran, the restart block receives ModifierCompanion.INSTANCE rather than
            // the caller's modifier.
            resultModifier = companion;
        } else {
            // Nothing changed, so the composer keeps this group's previous output and the caller's
            // modifier is forwarded as it was.
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // If endRestartGroup returns null, nothing is registered; otherwise the stored block is
        // built from the same arguments and the original changed flags.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new ComposeLambda(resultModifier, model, onClick, changed, 8);
        }
    }

    /**
     * Emits a full-width settings row: launcher icon, app name, a status line chosen from the
     * UpdateState subtype, an optional accent line and an optional update button wired to
     * onUpdate. state and onUpdate must be non-null, and the modifier parameter is not applied to
     * the layout.
     */
    public static final void UpdateStatusItem(UpdateState state, Function0 onUpdate, Modifier modifier, Composer composer, int changed) {
        state.getClass();
        onUpdate.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1731926646);
        // state adds 4 when changed and 2 when not, onUpdate adds 32 or 16, and 0x180 fixes the
        // modifier slot. Example: with both unchanged and bit 0 clear, masking with 0x93 gives 2 |
        // 16 | 128 = 146, so the body may be skipped; a changed state drops bit 1 and gives 144.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changedInstance(onUpdate) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            String statusText;
            // Each branch opens its own replace group key, so the composer can tell which branch's
            // slots it is replacing when the state type switches. Latest and Available format a
            // string resource with the hard-coded version text; the other three look up a plain
            // string.
            if (state instanceof UpdateStateLatest) {
                composerImpl.startReplaceGroup(384818035);
                statusText = StringResources.formatted(R.string.setting_use_latest_version, new Object[]{"9.13.1"}, composerImpl);
                composerImpl.endGroup(false);
            } else if (state instanceof UpdateStateAvailable) {
                composerImpl.startReplaceGroup(385019318);
                statusText = StringResources.formatted(R.string.setting_current_version, new Object[]{"9.13.1"}, composerImpl);
                composerImpl.endGroup(false);
            } else {
                int groupKey;
                int messageRes;
                if (state instanceof UpdateStateDownloading) {
                    groupKey = 385211487;
                    messageRes = R.string.setting_app_downloading;
                } else if (state instanceof UpdateStateInstalling) {
                    groupKey = 385332480;
                    messageRes = R.string.setting_app_installing;
                } else {
                    // Any UpdateState outside these five subtypes throws the exception built by
                    // unexpectedGroup, so a new subtype needs its own branch here.
                    if (!(state instanceof UpdateStateDisconnected)) {
                        throw ComposeNodeSupport.unexpectedGroup(composerImpl, -2065798103, false);
                    }
                    groupKey = 385461905;
                    messageRes = R.string.setting_app_info_network_disconnected;
                }
                // stringInGroup receives the per-branch group key, so the lookup is wrapped in the
                // matching replace group.
                statusText = ReplaceGroupStrings.stringInGroup(composerImpl, groupKey, messageRes, composerImpl, false);
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier fillWidth = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            long backgroundColor = AppTheme.colors(composerImpl).background;
            ShapeFactory rectangle = ScopeListener.RECTANGLE;
            // The outer box is full width with the theme background and RECTANGLE shape. Its node
            // is emitted with the same create-or-reuse and set sequence used in UpdateBanner.
            Modifier background = androidx.compose.foundation.a.b(fillWidth, backgroundColor, rectangle);
            IntrinsicMeasurePolicy boxPolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int boxKeyHash = SearchBoxComposables.compositeKeyHash(composerImpl);
            CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier boxModifier = ModifierHelper.materialize(composerImpl, background);
            UiNode.COMPANION.getClass();
            ProviderFactory2 nodeFactory = Keys.NODE_FACTORY;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setter keys are read once here and reused by the row, inner row and column nodes
            // below.
            Alignment setMeasurePolicy = Keys.SET_MEASURE_POLICY;
            JsonErrorsKt.set(composerImpl, setMeasurePolicy, boxPolicy);
            Alignment setLocalMap = Keys.SET_LOCAL_MAP;
            JsonErrorsKt.set(composerImpl, setLocalMap, boxLocalMap);
            Alignment setKeyHash = Keys.SET_KEY_HASH;
            if (composerImpl.inserting || !Hashing.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                ComposeNodeSupport.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
            }
            Alignment setModifier = Keys.SET_MODIFIER;
            JsonErrorsKt.set(composerImpl, setModifier, boxModifier);
            Modifier rowPadding = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.c(companion, 1.0F), 16.0F,
                    20.0F);
            Bias1D centerVertically = WebViewHelper.CENTER_VERTICALLY;
            // Lays its children out with SPACE_BETWEEN, vertically centered. Its children are the
            // inner row and, when shown, the button.
            RowPolicy rowPolicy = RememberCache2.rememberValue(ArrangementUtils.SPACE_BETWEEN, centerVertically, composerImpl, 54);
            int rowKeyHash = SearchBoxComposables.compositeKeyHash(composerImpl);
            CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier rowModifier = ModifierHelper.materialize(composerImpl, rowPadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.set(composerImpl, setMeasurePolicy, rowPolicy);
            JsonErrorsKt.set(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.inserting || !Hashing.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposeNodeSupport.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            JsonErrorsKt.set(composerImpl, setModifier, rowModifier);
            // The inner row holds the icon and the text column, packed from START.
            RowPolicy innerRowPolicy = RememberCache2.rememberValue(ArrangementUtils.START, centerVertically, composerImpl, 48);
            int innerRowKeyHash = SearchBoxComposables.compositeKeyHash(composerImpl);
            CompositionLocalMap innerRowLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier innerRowModifier = ModifierHelper.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.set(composerImpl, setMeasurePolicy, innerRowPolicy);
            JsonErrorsKt.set(composerImpl, setLocalMap, innerRowLocalMap);
            if (composerImpl.inserting || !Hashing.areEqual(composerImpl.rememberedValue(), innerRowKeyHash)) {
                ComposeNodeSupport.applyKeyHash(innerRowKeyHash, composerImpl, innerRowKeyHash, setKeyHash);
            }
            JsonErrorsKt.set(composerImpl, setModifier, innerRowModifier);
            // The icon gets 60.0F through the size call and is clipped to
            // RoundedShapes.percent(60). It is filled with the launcher background color resolved
            // against the current theme and bordered at 1.0 in the outline color.
            CornerShape iconShape = RoundedShapes.percent(60);
            Modifier iconSize = ClipModifiers.clip(androidx.compose.foundation.layout.d.k(companion, 60.0F), iconShape);
            ProvidableLocal localContext = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composerImpl.consume(localContext);
            Resources resources = (Resources) composerImpl.consume(AndroidCompositionLocals_androidKt.c);
            Resources.Theme theme = context.getTheme();
            ThreadLocal typedValueCache = ResourceCache.threadLocalValue;
            Modifier iconModifier = BorderModifiers.border(androidx.compose.foundation.a.b(iconSize,
                    ColorConversions.fromArgb(resources.getColor(R.color.ic_launcher_background, theme)), rectangle), 1.0F, AppTheme.colors(composerImpl).outline, iconShape);
            // The launcher mipmap is loaded through the Context's resources and theme each time
            // the body runs.
            Drawable launcherDrawable = ((Context) composerImpl.consume(localContext)).getResources()
                    .getDrawable(R.mipmap.ic_launcher, ((Context) composerImpl.consume(localContext)).getTheme());
            Drawable adaptiveIcon;
            // An adaptive icon is drawn into a Bitmap at its intrinsic width and height and
            // wrapped in BitmapImagePainter; any other drawable is painted through painterResource
            // by resource id. The adaptive branch closes its replace group before building the
            // bitmap, so the bitmap is not stored in composition.
            if (launcherDrawable instanceof AdaptiveIconDrawable) {
                adaptiveIcon = (AdaptiveIconDrawable) launcherDrawable;
            } else {
                adaptiveIcon = null;
            }
            ImagePainter painter;
            if (adaptiveIcon != null) {
                composerImpl.startReplaceGroup(-798497936);
                composerImpl.endGroup(false);
                Bitmap bitmap = DrawableBitmaps.toBitmap(adaptiveIcon, adaptiveIcon.getIntrinsicWidth(), adaptiveIcon.getIntrinsicHeight());
                AndroidBitmapImage image = new AndroidBitmapImage(bitmap);
                painter = new BitmapImagePainter(image);
            } else {
                composerImpl.startReplaceGroup(-798423629);
                painter = PainterResources.painterResource(R.mipmap.ic_launcher, 0, composerImpl);
                composerImpl.endGroup(false);
            }
            ComposeComponentsKt.image(painter, null, iconModifier, null, ContentScales.ICON, 0.0F, null, composerImpl, 24624, 104);
            // The text column sits to the right of the icon with 16 of start padding, TOP
            // arrangement and START alignment. It stacks the app name, the status text and, when
            // an update is available, the accent line.
            Modifier columnPadding = androidx.compose.foundation.layout.a.q(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14);
            HorizontalAlignment start = WebViewHelper.START;
            ColumnPolicy columnPolicy = ColumnMeasurePolicies.columnPolicy(ArrangementUtils.TOP, start, composerImpl, 48);
            int columnKeyHash = SearchBoxComposables.compositeKeyHash(composerImpl);
            CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier columnModifier = ModifierHelper.materialize(composerImpl, columnPadding);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.set(composerImpl, setMeasurePolicy, columnPolicy);
            JsonErrorsKt.set(composerImpl, setLocalMap, columnLocalMap);
            if (composerImpl.inserting || !Hashing.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                ComposeNodeSupport.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            JsonErrorsKt.set(composerImpl, setModifier, columnModifier);
            String appName = StringResources.get(R.string.daum, composerImpl);
            AppTheme.INSTANCE.getClass();
            Text.show(appName, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    StringUtils.resolve(TextStyle.copy(TypeScale.TITLE, AppTheme.colors(composerImpl).textPrimary, 0L, null, null, 0L, 0, 0L, null, null, 16777214), false), composerImpl, 0, 0,
                    65534);
            Text.show(statusText, androidx.compose.foundation.layout.a.q(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    StringUtils.resolve(TextStyle.copy(TypeScale.BODY, AppTheme.colors(composerImpl).textPrimary, 0L, null, null, 0L, 0, 0L, null, null, 16777214), false), composerImpl, 48, 0,
                    65532);
            // updateAvailable is reused below to decide whether the button appears.
            boolean updateAvailable = state instanceof UpdateStateAvailable;
            if (updateAvailable) {
                composerImpl.startReplaceGroup(-488733348);
                Modifier topPadding = androidx.compose.foundation.layout.a.q(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13);
                Text.show(StringResources.get(R.string.setting_latest_version_available, composerImpl), topPadding, 0L, 0L, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null,
                        StringUtils.resolve(TextStyle.copy(TextStyle.DEFAULT, AppTheme.colors(composerImpl).accent, DimensionUtils.toSp(14.0F, composerImpl), null, null, 0L, 0, 0L, null, null, 16777212),
                        false), composerImpl, 48, 0, 65532);
                composerImpl.endGroup(false);
            } else {
                // An empty replace group keeps the group sequence the same shape in both branches.
                composerImpl.startReplaceGroup(-488238712);
                composerImpl.endGroup(false);
            }
            // Closes the column and then the inner row, in reverse of the order they were opened.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            boolean inProgress;
            if (!(state instanceof UpdateStateDownloading) && !(state instanceof UpdateStateInstalling)) {
                inProgress = false;
            } else {
                inProgress = true;
            }
            // The button appears when an update is available or while downloading or installing,
            // and inProgress is also passed to the button call. Latest and Disconnected show no
            // button.
            if (!updateAvailable && !inProgress) {
                composerImpl.startReplaceGroup(1237846242);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1237586772);
                // dirty & 0x70 forwards onUpdate's change bits in the button's changed mask.
                ComposeUtilsKt.button(StringResources.get(R.string.update, composerImpl), onUpdate, null, null, null, Size5.LG, null, false, inProgress, null, null, null, composerImpl,
                        dirty & 0x70 | 0x30000, 0, 3804);
                composerImpl.endGroup(false);
            }
            // Closes the outer row and then the box.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // Same restart registration as UpdateBanner, using state, onUpdate and the modifier
        // actually used.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.recomposeBlock = new ScopeLambda(state, onUpdate, resultModifier, changed, 20);
        }
    }

    /**
     * Requests str with request type 1 and a single User-Agent header; a null str throws at once.
     * Any Throwable from parsing, building or executing is caught into a Failure and dropped, so a
     * failed request submits nothing.
     */
    public static final void openDownloadUrl(String str) {
        str.getClass();
        Object result;
        try {
            DownloadRequestBuilder builder = new DownloadRequestBuilder();
            Uri uri = Uri.parse(str);
            uri.getClass();
            builder.uri = uri;
            builder.requestType = 1;
            Pair2[] headers = new Pair2[1];
            String userAgent = GenericTypes.getUserAgent();
            headers[0] = new Pair2("User-Agent", userAgent);
            builder.setHeaders(headers);
            result = RequestExecutor.execute(builder.build());
        } catch (Throwable th) {
            result = new Failure(th);
        }
        // Only a non-Failure result is kept; a TaskCallable around it is then submitted to the
        // default executor.
        DefaultResponseParser defaultResponseParser = (DefaultResponseParser) (result instanceof Failure ? null : result);
        if (defaultResponseParser != null) {
            BundleReader.submit(new TaskCallable(defaultResponseParser, 15), ExecutorHolder.getDefaultExecutor());
        }
    }

    /**
     * A task that is done and succeeded is left alone. Any other task, including one that is done
     * but failed, is cancelled and its URI requested again through openDownloadUrl. A null element
     * throws, and an element of another type fails the cast during iteration.
     */
    public static final void cancelPendingDownloads(List tasks) {
        for (TrackerBase task : (List<TrackerBase>) tasks) {
            task.getClass();
            TrackerBase pending;
            if (task.isDone() && task.isSucceeded()) {
                pending = null;
            } else {
                pending = task;
            }
            if (pending != null) {
                pending.cancel();
                openDownloadUrl(task.getUri());
            }
        }
    }

    /**
     * Returns a remembered mutable state that starts at state's current value and is filled by a
     * launched effect. That effect's block is built from the local owner's lifecycle, STARTED,
     * IdleContext and state. The three rememberedValue reads (collector, holder, effect) are
     * positional slots, so their order must not change and none may be made conditional.
     */
    public static final MutableValueState rememberLifecycleState(ReadableState state, Composer composer, int changed, int defaults) {
        Object[] keys = new Object[4];
        keys[0] = state;
        androidx.compose.runtime.e localOwner = LocalLifecycleOwnerProvider.LOCAL_OWNER;
        LifecycleHolder owner = (LifecycleHolder) ((ComposerImpl) composer).consume(localOwner);
        Object initialValue = state.getValue();
        LifecycleHandle lifecycle = owner.getLifecycle();
        keys[1] = lifecycle;
        // Moves the caller's parameter bits into this function's slot layout: changed & 0xe stays
        // in place, and bits from changed << 3 land at 0x1c00 and 0xe000.
        int shifted = changed << 3;
        int dirty = shifted & 0xe000 | (changed & 0xe | shifted & 0x1c00);
        LifecycleState minState = LifecycleState.STARTED;
        keys[2] = minState;
        IdleContext idleContext = IdleContext.INSTANCE;
        keys[3] = idleContext;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean lifecycleChanged = composerImpl.changedInstance(lifecycle);
        // The collector is rebuilt when lifecycle, IdleContext or state is a new instance, or when
        // the minState slot demands it. Example: changed = 0 gives dirty & 0x1c00 = 0, and 0 ^
        // 0xc00 = 3072 > 2048, so changedInt(ordinal) decides; a slot value of 0x800 forces a
        // rebuild through the second test.
        boolean invalid = ((dirty & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changedInt(minState.ordinal()) || (dirty & 0xc00) == 2048) | lifecycleChanged | composerImpl.changedInstance(idleContext)
                | composerImpl.changedInstance(state);
        Object collector = composerImpl.rememberedValue();
        EmptyMarker3 emptyMarker3 = ComposerConstants.EMPTY;
        if (invalid || collector == emptyMarker3) {
            collector = new CoroutineTask3(lifecycle, minState, idleContext, state, null, 14);
            composerImpl.updateRememberedValue(collector);
        }
        BinaryInvoker collectBlock = (BinaryInvoker) collector;
        Object holder = composerImpl.rememberedValue();
        // The holder is not keyed: it is created once from the value read on first composition,
        // and later values reach it only through the effect.
        if (holder == emptyMarker3) {
            holder = androidx.compose.runtime.d.i(initialValue);
            composerImpl.updateRememberedValue(holder);
        }
        MutableValueState result = (MutableValueState) holder;
        // The four keys are copied into the effect's key array.
        Object[] effectKeys = Arrays.copyOf(keys, 4);
        boolean blockChanged = composerImpl.changedInstance(collectBlock);
        Object effect = composerImpl.rememberedValue();
        // The effect is rebuilt whenever the collector instance changes, so a new collector always
        // gets a matching effect block.
        if (blockChanged || effect == emptyMarker3) {
            effect = new StateUpdateCoroutine(collectBlock, result, null, 3);
            composerImpl.updateRememberedValue(effect);
        }
        EffectHelper.launchedEffect(effectKeys, (BinaryInvoker) effect, composerImpl);
        return result;
    }

    /**
     * Prefers the list that ColorStateLists.get loads by resource id. If the attribute has no
     * resource id or the load returns null, it falls back to a.getColorStateList(i), which yields
     * null when the attribute is absent.
     */
    public static ColorStateList resolveColorStateList(Context context, TypedArray a, int i) {
        if (a.hasValue(i)) {
            int resourceId = a.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList list = ColorStateLists.get(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return a.getColorStateList(i);
    }

    /**
     * Same lookup as resolveColorStateList on the wrapper's typedArray field, cast to TypedArray;
     * the fallback goes through the wrapper's own getColorStateList.
     */
    public static ColorStateList resolveColorStateListFromAttr(Context context, OwnerRepository typedArrayCompat, int i) {
        TypedArray typedArray = (TypedArray) typedArrayCompat.typedArray;
        if (typedArray.hasValue(i)) {
            int resourceId = typedArray.getResourceId(i, 0);
            if (resourceId != 0) {
                ColorStateList list = ColorStateLists.get(context, resourceId);
                if (list != null) {
                    return list;
                }
            }
        }
        return typedArrayCompat.getColorStateList(i);
    }

    public static int resolveDimensionPixelSize(Context context, TypedArray a, int i, int i2) {
        TypedValue typedValue = new TypedValue();
        // Type 2 is TypedValue.TYPE_ATTRIBUTE: the entry points at a theme attribute whose id is
        // in data, so that id is resolved against the context theme. The temporary TypedArray is
        // recycled, and i2 is the default when the theme lacks the attribute.
        if (a.getValue(i, typedValue) && typedValue.type == 2) {
            TypedArray themeAttributes = context.getTheme().obtainStyledAttributes(new int[]{typedValue.data});
            int dimensionPixelSize = themeAttributes.getDimensionPixelSize(0, i2);
            themeAttributes.recycle();
            return dimensionPixelSize;
        }
        // Plain dimensions, and attributes absent from a, fall back to i2 through
        // getDimensionPixelSize.
        return a.getDimensionPixelSize(i, i2);
    }

    /**
     * Same resource-id-first pattern as resolveColorStateList: loads through DelayKt.load before
     * falling back to a.getDrawable(i).
     */
    public static Drawable resolveDrawable(Context context, TypedArray a, int i) {
        if (a.hasValue(i)) {
            int resourceId = a.getResourceId(i, 0);
            if (resourceId != 0) {
                Drawable drawable = DelayKt.load(context, resourceId);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return a.getDrawable(i);
    }

    public static boolean isLargeFontScale(Context context) {
        // The bound is inclusive: fontScale 1.3 returns true, 1.15 returns false.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
}
