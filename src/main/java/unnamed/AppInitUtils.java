/*
 * Static helpers with no shared state beyond a few static fields. ArticleCardContent is a
 * composable that draws a feed card: an optional reason line, a 16:9 thumbnail, summary text and a
 * footer. It uses the composer's change bits and remembered values so it can skip work when its
 * inputs are unchanged, and it registers a RestartCallback so it can be re-run alone. initialize
 * wires system services, broadcast receivers, lifecycle callbacks and a background prefetch,
 * guarded by the shared defaultState flag. The remaining helpers log unbounded scroll constraints,
 * read a result receiver from a Bundle, test an enabled state and call a remote listener while
 * logging its failures.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.os.ResultReceiver;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import net.daum.android.daum.R;

public abstract class AppInitUtils {
    /**
     * Shared state object whose initialized flag makes initialize do its setup only on the first
     * call that finds it false.
     */
    public static final InitializationState defaultState = new InitializationState(7);

    /**
     * Each parameter owns a group of bits in the change mask: the model uses 4 (changed) or 2
     * (unchanged) under mask 14, itemHandler uses 32/16 under 112, actionParams uses 256/128, and
     * modifier uses 2048/1024.
     */
    public static final void ArticleCardContent(HomeFeedBigThumbnailSlotUiModel homeFeedBigThumbnailSlotUiModel, FeedItemHandler itemHandler, ActionParams actionParams, UiModifier modifier, ComposeContext composer, int i) {
        String str = homeFeedBigThumbnailSlotUiModel.recommendReason;
        ComposeContextImpl composerImpl = (ComposeContextImpl) composer;
        composerImpl.startRestartGroup(-1051801833);
        int i2 = i | (composerImpl.changed(homeFeedBigThumbnailSlotUiModel) ? 4 : 2) | (composerImpl.changed(itemHandler) ? 32 : 16) | (composerImpl.changed(actionParams) ? 256 : 128) | (composerImpl.changed(modifier) ? 2048 : 1024);
        // 1171 is 1024+128+16+2+1, so the masked value equals 1170 only when all four parameters
        // carry their unchanged bit and bit 0 is clear; only then may the body be skipped, and
        // shouldExecute makes the final call.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            UiModifier b = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(modifier, 1.0f), ThemeH5TypeKt.current(composerImpl).background, ScopeListener.defaultShape);
            // Becomes 1 when the model (4 under mask 14) or the handler (32 under mask 112)
            // changed, because the click action captures exactly these two values.
            int changed = ((i2 & 14) == 4 ? 1 : 0) | ((i2 & 112) == 32 ? 1 : 0);
            Object rememberedValue = composerImpl.rememberedValue();
            EmptySentinel sharedHolder = SharedHolder.shared;
            // The action is rebuilt when a captured input changed or when nothing is remembered
            // yet, which the shared sentinel marks; otherwise the stored instance is reused.
            if (changed != 0 || rememberedValue == sharedHolder) {
                rememberedValue = new ItemClickAction(9, itemHandler, homeFeedBigThumbnailSlotUiModel);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            UiModifier clickable = androidx.compose.foundation.a.e(b, false, null, null, (NoArgFunction) rememberedValue, 7);
            Object semanticsBlock = composerImpl.rememberedValue();
            // The semantics block depends on no parameter, so it is created only once, on first
            // composition, and then reused.
            if (semanticsBlock == sharedHolder) {
                semanticsBlock = new SemanticsConfigurer(28);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            UiModifier p = androidx.compose.foundation.layout.a.p(ActionModifiers.withAction(SemanticsModifiers.semantics(clickable, false, (OneArgFunction) semanticsBlock), actionParams, homeFeedBigThumbnailSlotUiModel.keyWrapper, itemHandler), 16.0f, 16.0f, 16.0f, 4.0f);
            ColumnPolicy rememberArgs = ColumnPolicies.columnMeasurePolicy(Arrangements.top, AlignmentValues.start, composerImpl, 0);
            int currentCompositeKeyHash = CompositeKeyHelper.getCurrentCompositeKeyHash(composerImpl);
            LocalValuesMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            UiModifier materialize = ModifierHelper.materialize(composerImpl, p);
            NodeOps.INSTANCE.getClass();
            NodeFactory nodeFactory = Keys.factory;
            composerImpl.startReusableNode();
            // A new layout node is created while inserting; on recomposition the existing node is
            // reused and only its properties are updated below.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, Keys.setMeasurePolicy, rememberArgs);
            NodeUpdater.set(composerImpl, Keys.setLocalMap, currentCompositionLocalMap);
            HashSetter hashSetter = Keys.setCompositeKeyHash;
            // The composite key hash is written only on insert or when the remembered hash
            // differs, which avoids redundant node updates.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                CompositeHashUpdater.update(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, hashSetter);
            }
            NodeUpdater.set(composerImpl, Keys.setModifier, materialize);
            int length = str.length();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Both branches open a replace group with its own key, so the group structure stays
            // consistent whether or not the reason line is shown.
            if (length > 0) {
                composerImpl.startReplaceGroup(1583602565);
                UiModifier c2 = androidx.compose.foundation.layout.d.c(emptyModifier, 1.0f);
                ThemeH5TypeKt.INSTANCE.getClass();
                FontStyleSpec textStyle = AppTypography.captionMedium;
                ThemeColors current = ThemeH5TypeKt.current(composerImpl);
                composerImpl.startReplaceGroup(798742145);
                long j = current.titleColor;
                composerImpl.endGroup(false);
                // The reason text is limited to one line, passed in the argument after the false
                // flag.
                TextComponents.text(str, c2, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, FontStyleSpec.copy(textStyle, j, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 48, 3120, 55292);
                Spacers.spacer(12.0f, composerImpl, 6);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1583936993);
                composerImpl.endGroup(false);
            }
            String str2 = homeFeedBigThumbnailSlotUiModel.thumbnailUrl;
            ThumbnailDecoration thumbnailDeco = homeFeedBigThumbnailSlotUiModel.thumbnailDeco;
            // The image is requested at 288×162, and the layout ratio 1.7777778 is 288/162, which
            // is 16/9, so the box matches the requested size.
            ThumbnailImages.thumbnail(str2, 288, 162, thumbnailDeco, R.drawable.no_image_thumbnail_height_over_140,
                    androidx.compose.foundation.layout.a.d(androidx.compose.foundation.layout.d.c(emptyModifier, 1.0f),
                    1.7777778f), composerImpl, 432);
            Spacers.spacer(12.0f, composerImpl, 6);
            String normalizeSpaces = FeedComponents.normalizeSpaces(homeFeedBigThumbnailSlotUiModel.text);
            ThemeH5TypeKt.INSTANCE.getClass();
            FontStyleSpec textStyle2 = AppTypography.labelLarge;
            ThemeColors current2 = ThemeH5TypeKt.current(composerImpl);
            composerImpl.startReplaceGroup(-220606951);
            long j2 = current2.summaryColor;
            composerImpl.endGroup(false);
            TextComponents.text(normalizeSpaces, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, FontStyleSpec.copy(textStyle2, j2, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 0, 3120, 55294);
            // Shifting i2 left by 3 moves the handler's bits (mask 112) into mask 896, the slot of
            // ArticleFooter's third parameter; for example, a changed bit 32 becomes 256.
            FooterComponents.ArticleFooter(homeFeedBigThumbnailSlotUiModel.key, homeFeedBigThumbnailSlotUiModel.footer, itemHandler, null, 0L, 0L, 0L, composerImpl, 72 | ((i2 << 3) & 896), 120);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can trigger recomposition; otherwise the
        // callback re-invokes this function with the same arguments.
        BindingState endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.listener = new RestartCallback(homeFeedBigThumbnailSlotUiModel, itemHandler, actionParams, modifier, i, 16);
        }
    }

    /**
     * Throws through ArgumentChecks when the application context is null. Apart from that check,
     * the setup body runs only while defaultState.initialized is false, and the flag is set before
     * any work so later calls fall through.
     */
    public static void initialize(Context context) {
        Context application = context.getApplicationContext();
        ArgumentChecks.requireNotNull("Application Context cannot be null", application);
        InitializationState instance = defaultState;
        if (!instance.initialized) {
            instance.initialized = true;
            GlobalState defaultConfig = GlobalState.getInstance();
            EventLoggerFactory eventLoggerFactory = new EventLoggerFactory(17);
            Handler handler = new Handler();
            defaultConfig.stateLock = new SettingsObserver(handler, application, eventLoggerFactory, defaultConfig);
            // Activity lifecycle callbacks can be registered only on an Application, so both
            // registrations below depend on this check.
            boolean isApplication = application instanceof Application;
            if (isApplication) {
                ((Application) application).registerActivityLifecycleCallbacks(LifecycleCallbacks.instance);
            }
            // The UiModeManager, screen density and WindowManager are cached in static fields for
            // other helpers to read.
            TypeStrings.uiModeManager = (UiModeManager) application.getSystemService("uimode");
            DisplayHelper.density = application.getResources().getDisplayMetrics().density;
            DisplayHelper.windowManager = (WindowManager) application.getSystemService("window");
            application.registerReceiver(new SystemEventReceiver(0), new IntentFilter("android.media.action.HDMI_AUDIO_PLUG"));
            ContextHolder.instance.context = application.getApplicationContext();
            OpinionStateStore opinionStateStore = OpinionStateStore.singleton;
            ForegroundListener foregroundListener = opinionStateStore.foregroundListener;
            // notifyEnabled guards the foreground listener, so it is registered and seeded only
            // once even if this branch is reached again.
            if (!opinionStateStore.notifyEnabled) {
                if (isApplication) {
                    ((Application) application).registerActivityLifecycleCallbacks(foregroundListener);
                }
                foregroundListener.opinionStateStore = opinionStateStore;
                foregroundListener.started = true;
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                ActivityManager.getMyMemoryState(runningAppProcessInfo);
                // 100 is ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND, so the
                // initial state is true only when the process is in the foreground at startup.
                foregroundListener.foreground = runningAppProcessInfo.importance == 100;
                opinionStateStore.enabled = foregroundListener.foreground;
                opinionStateStore.notifyEnabled = true;
            }
            // The context is held through a WeakReference, so this notifier does not keep it
            // reachable by itself.
            DeviceLockNotifier.instance.contextRef = new WeakReference<>(application);
            IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            application.registerReceiver(new SystemEventReceiver(1), intentFilter);
            // The prefetch runs on a new single-thread executor, so initialize does not wait for
            // it.
            Executors.newSingleThreadExecutor().execute(new PrefetchTask(application, 1));
        }
    }

    /**
     * Only logs a warning and never throws. Integer.MAX_VALUE as the maximum size means the
     * constraint is unbounded; Vertical checks the height and every other orientation checks the
     * width.
     */
    public static final void checkInfiniteConstraints(long j, ScrollOrientation orientation) {
        if (orientation == ScrollOrientation.Vertical) {
            if (ConstraintsMath.maxHeight(j) == Integer.MAX_VALUE) {
                ComposeLog.warn("Vertically scrollable component was measured with an infinity maximum height constraints, which is disallowed. One of the common reasons is nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyColumn scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
                return;
            }
            return;
        }
        if (ConstraintsMath.maxWidth(j) == Integer.MAX_VALUE) {
            ComposeLog.warn("Horizontally scrollable component was measured with an infinity maximum width constraints, which is disallowed. One of the common reasons is nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). If you want to add a header before the list of items please add a header as a separate item() before the main items() inside the LazyRow scope. There could be other reasons for this to happen: your ComposeView was added into a LinearLayout with some weight, you applied Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. Please try to remove the source of infinite constraints in the hierarchy above the scrolling container.");
        }
    }

    public static final ResultReceiver getSearchResultReceiver(Bundle bundle) {
        return (ResultReceiver) CommentEditorUi.getParcelableCompat(bundle, "special_search_result_receiver", ResultReceiver.class);
    }

    /**
     * Returns true only for a CellularNetworkState whose enabled flag is set; null or any other
     * EnabledState type gives false.
     */
    public static final boolean isEnabledState(EnabledState enabledState) {
        CellularNetworkState cellularNetworkState = enabledState instanceof CellularNetworkState ? (CellularNetworkState) enabledState : null;
        return cellularNetworkState != null && cellularNetworkState.enabled;
    }

    /**
     * Does nothing when the reference is empty. A RemoteException is logged as an error and a
     * NullPointerException as a warning, while any other exception propagates to the caller.
     */
    public static void invokeRemoteListener(AtomicReference delegate, RemoteListener remoteListener) {
        Object listener = delegate.get();
        if (listener != null) {
            try {
                remoteListener.notifyRemote(listener);
            } catch (RemoteException e) {
                AdLogger.error("#007 Could not call remote method.", e);
            } catch (NullPointerException e2) {
                AdLogger.warn("NullPointerException occurs when invoking a method from a delegating listener.", e2);
            }
        }
    }
}
