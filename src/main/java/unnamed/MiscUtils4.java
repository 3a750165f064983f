/*
 * Static helpers of unrelated kinds: a composable that shows one community feed tab, log and
 * duration formatting, package version lookup, retry-policy mapping, executor wrapping, and a
 * frame-length calculation. The helpers share no mutable state. Within this class,
 * computeFrameLength is the method that reads the lookup tables declared at the top.
 * FeedTabContent depends on the composer's remembered slots being read in the same order on every
 * composition, so its remember steps must keep their sequence.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.util.Arrays;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

public abstract class MiscUtils4 {
    public static final int[] mpegVersions = {1, 2, 3, 6};
    /**
     * Indexed by computeFrameLength's first argument: 0, 1 and 2 select these rates, and the rate
     * chosen decides which formula is used.
     */
    public static final int[] sampleRates = {48000, 44100, 32000};
    public static final int[] lowSampleRates = {24000, 22050, 16000};
    public static final int[] channelModes = {2, 1, 2, 3, 3, 4, 4, 5};
    /**
     * bitrates and frameSizes both have 19 entries and are indexed by computeFrameLength's second
     * argument shifted right by one.
     */
    public static final int[] bitrates = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
    public static final int[] frameSizes = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};

    /**
     * Shows one community feed tab. It obtains a CommunityFeedViewModel keyed by the tab's key,
     * collects its UI state, and passes that state to CommunityFeedTabContent with a remembered
     * scroll state and the caller's flags. Effects registered here react to visibility, lifecycle
     * and the view model's scroll-to-top effects.
     */
    public static final void FeedTabContent(FeedTab feedTab, boolean z, Function0 function0, Modifier modifier, boolean z2, float f, CommunityFeedViewModel communityFeedViewModel, Composer composer, int i) {
        // Calling getClass on feedTab and function0 rejects null arguments with
        // NullPointerException before any group is started.
        feedTab.getClass();
        function0.getClass();
        ComposerImpl startRestartGroup = (ComposerImpl) composer;
        startRestartGroup.startRestartGroup(-400045981);
        // Builds the change mask: each parameter adds one bit value when changed() reports a
        // change and a different value when it does not. Later checks read these bits to decide
        // whether remembered lambdas must be rebuilt.
        int i3 = i | (startRestartGroup.changed(feedTab) ? 4 : 2) | (startRestartGroup.changed(z) ? 32 : 16)
                | (startRestartGroup.changedInstance(function0) ? 256 : 128) | 0x6000
                | (startRestartGroup.changed(z2) ? 131072 : 65536) | (startRestartGroup.changed(f) ? 1048576 : 524288)
                | 0x400000;
        CommunityFeedViewModel communityFeedViewModel2;
        // When P(...) returns false, the body is skipped and the else branch keeps the caller's
        // view model for the restart block.
        if (startRestartGroup.P(i3 & 1, (0x492493 & i3) != 4793490)) {
            startRestartGroup.startDefaults();
            EmptyMarker3 emptyMarker3 = SharedHolder.shared;
            CommunityFeedViewModel communityFeedViewModel3;
            int i4;
            // With bit 1 of i set and defaults still valid, the view model passed in is kept;
            // otherwise one is obtained from the ViewModelStoreOwner.
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                i4 = i3 & 0xfe3fffff;
                communityFeedViewModel3 = communityFeedViewModel;
            } else {
                String str = feedTab.key;
                int changed = (i3 & 0xe) != 4 ? 0 : 1;
                Object rememberedValue = startRestartGroup.rememberedValue();
                // A new factory lambda is built only when the tab changed or the slot is still
                // unfilled; emptyMarker3 marks an unfilled slot.
                if (changed != 0 || rememberedValue == emptyMarker3) {
                    rememberedValue = new LambdaDispatcher4(feedTab, 0);
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                Function1 function1 = (Function1) rememberedValue;
                startRestartGroup.startReplaceableGroup(-83599083);
                ViewModelStoreOwner current = ViewModelStoreOwners.current(startRestartGroup);
                // Without an owner, throwIllegalState is called with a message and this tab's body
                // goes no further.
                if (current == null) {
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKeys createKeys = SpacerBox.createKeys(current, startRestartGroup);
                ViewModelFactoryBuilder createViewModelFactory = current instanceof HasDefaultCreationExtras ? SpacerKt.createViewModelFactory(((HasDefaultCreationExtras) current).getDefaultViewModelCreationExtras(), function1) : SpacerKt.createViewModelFactory(EmptyCreationExtras.INSTANCE, function1);
                startRestartGroup.startReplaceableGroup(1729797275);
                // The tab key is used as the view model key, so each tab gets its own
                // CommunityFeedViewModel from the same owner, and recompositions of one tab reuse
                // it.
                ViewModel orCreate = ViewModelProviderHelper.getOrCreate(CommunityFeedViewModel.class, current, str, createKeys, createViewModelFactory, startRestartGroup);
                startRestartGroup.p(false);
                startRestartGroup.p(false);
                communityFeedViewModel3 = (CommunityFeedViewModel) orCreate;
                i4 = i3 & 0xfe3fffff;
            }
            startRestartGroup.endDefaults();
            // The collected state is read further down, when the UI state for
            // CommunityFeedTabContent is taken.
            State collectState = StateCollector.collectState(communityFeedViewModel3, startRestartGroup, 8);
            LazyScrollState lazyScrollState = LazyScrollStates.remember(0, 0, 3, startRestartGroup);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (rememberedValue2 == emptyMarker3) {
                rememberedValue2 = EffectHelper.createScope(startRestartGroup);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            EffectScope effectScope = (EffectScope) rememberedValue2;
            ScrollTopController scrollTopController = (ScrollTopController) startRestartGroup.consume(ScrollTopLocals.controller);
            Boolean visible = z2;
            // The visibility effect lambda is rebuilt when the tab, the visible flag or the view
            // model instance changes.
            boolean changed2 = (i4 & 0xe) == 4 | (i4 & 0x70000) == 131072 | startRestartGroup.changedInstance(communityFeedViewModel3);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue3 == emptyMarker3) {
                rememberedValue3 = new FeedVisibilityEffect(z2, feedTab, communityFeedViewModel3);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            // The visible flag is passed as the effect's key, alongside the remembered
            // FeedVisibilityEffect.
            DisposableEffectHelper.register(visible, null, (Function1) rememberedValue3, startRestartGroup, i4 >> 15 & 0xe);
            LifecycleHost lifecycleHost = (LifecycleHost) startRestartGroup.consume(LifecycleLocals.owner);
            boolean changed3 = startRestartGroup.changedInstance(communityFeedViewModel3) | startRestartGroup.changedInstance(lifecycleHost);
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (changed3 || rememberedValue4 == emptyMarker3) {
                rememberedValue4 = new LifecycleEffectLambda(communityFeedViewModel3, lifecycleHost, null, 20);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            EffectHelper.runEffect(startRestartGroup, (Function2) rememberedValue4, lifecycleHost);
            Object[] objArr = new Object[0];
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            if (rememberedValue5 == emptyMarker3) {
                rememberedValue5 = new StateInitializer(9);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            // StateInitializer(9) creates the holder, and rememberSaveable is given no inputs, so
            // the holder is restored from saved state rather than rebuilt on recomposition.
            ListStateHolder listStateHolder = (ListStateHolder) RememberSaveable.rememberSaveable(objArr, (Function0) rememberedValue5, startRestartGroup, 0);
            Integer effectKey = 0;
            boolean changed4 = startRestartGroup.changed(listStateHolder) | startRestartGroup.changed(lazyScrollState);
            Object rememberedValue6 = startRestartGroup.rememberedValue();
            if (changed4 || rememberedValue6 == emptyMarker3) {
                rememberedValue6 = new ResumableTaskLambda(lazyScrollState, listStateHolder, null, 17);
                startRestartGroup.updateRememberedValue(rememberedValue6);
            }
            // The key is the constant 0, so a change to the list holder or the scroll state
            // rebuilds the remembered lambda but does not change the key.
            EffectHelper.runEffect(startRestartGroup, (Function2) rememberedValue6, effectKey);
            CommunityFeedUiState uiState = (CommunityFeedUiState) collectState.getValue();
            CommunityTabLog communityTabLog = CommunityTabLog.instance;
            String str2 = feedTab.name;
            communityTabLog.getClass();
            str2.getClass();
            // For example, a tab named "news" gives "feed_news".
            String feedKey = "feed_".concat(str2);
            boolean changed5 = startRestartGroup.changedInstance(communityFeedViewModel3);
            Object rememberedValue7 = startRestartGroup.rememberedValue();
            if (!changed5 && rememberedValue7 != emptyMarker3) {
                communityFeedViewModel2 = communityFeedViewModel3;
            } else {
                // The view model's onIntent is wrapped as a Function1 and kept until the view
                // model instance changes.
                rememberedValue7 = new ActionDispatcher3(1, communityFeedViewModel2 = communityFeedViewModel3, CommunityFeedViewModel.class, "onIntent",
                        "onIntent(Lnet/daum/android/daum/features/community/main/feed/CommunityFeedTabViewModel$Intent;)V",
                        0, 29);
                startRestartGroup.updateRememberedValue(rememberedValue7);
            }
            Function1 onIntent = (Function1) (KotlinFunctionModifiers) rememberedValue7;
            int stability = CommunityFeedUiState.stability;
            int i5 = i4 << 12;
            // The mask passed on is rebuilt from i4's bits so that each flag lines up with the
            // callee's argument order.
            FeedTabScreens.CommunityFeedTabContent(uiState, feedKey, lazyScrollState, modifier, onIntent, z, function0, f, startRestartGroup,
                    i5 & 0x380000 | (i5 & 0x70000 | 0xc00) | i4 << 3 & 0x1c00000);
            boolean changed6 = startRestartGroup.changedInstance(scrollTopController) | startRestartGroup.changedInstance(effectScope) | startRestartGroup.changed(lazyScrollState);
            Object rememberedValue8 = startRestartGroup.rememberedValue();
            if (changed6 || rememberedValue8 == emptyMarker3) {
                rememberedValue8 = new ScrollToTopLambda(scrollTopController, effectScope, lazyScrollState, null, 0);
                startRestartGroup.updateRememberedValue(rememberedValue8);
            }
            // Effects emitted by the view model go to ScrollToTopLambda, together with the scroll
            // controller, effect scope and scroll state.
            StateCollector.collectEffects(communityFeedViewModel2, null, (Function2) rememberedValue8, startRestartGroup, 8);
        } else {
            startRestartGroup.skipToGroupEnd();
            communityFeedViewModel2 = communityFeedViewModel;
        }
        RecomposeScopeImpl endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // When a restart group is returned, a FeedTabContentBlock holding every original
            // argument, including the original mask i, is assigned to it.
            endRestartGroup.d = new FeedTabContentBlock(feedTab, z, function0, modifier, z2, f, communityFeedViewModel2, i);
        }
    }

    public static final void logDebug(Logger logger, LogMessage logMessage, LogSource logSource, String str) {
        // Builds "<source name> <str left-aligned to 22 characters>: <message text>"; longer
        // strings are not cut. The line is logged at FINE level, so it appears only if the logger
        // accepts that level.
        logger.fine(logSource.name + " " + String.format("%-22s", Arrays.copyOf(new Object[]{str}, 1)) + ": " + logMessage.text);
    }

    // Formats a nanosecond duration rounded to s, ms or µs, right-aligned to six characters.
    public static final String formatDuration(long j) {
        String str;
        // Negative values subtract half a unit before the truncating division, and positive values
        // add it, so both round half away from zero. For example, -1,500 ns gives (-1500-500)/1000
        // = -2 µs.
        if (j <= -999500000) {
            StringBuilder sb = new StringBuilder();
            str = StringBuilders.appendWithSuffix((j - 500000000) / 1000000000L, " s ", sb);
        } else if (j <= -999500) {
            StringBuilder sb = new StringBuilder();
            str = StringBuilders.appendWithSuffix((j - 500000) / 1000000L, " ms", sb);
        } else if (j <= 0) {
            StringBuilder sb = new StringBuilder();
            str = StringBuilders.appendWithSuffix((j - 500) / 1000L, " µs", sb);
        } else if (j < 999500) {
            StringBuilder sb = new StringBuilder();
            str = StringBuilders.appendWithSuffix((j + 500) / 1000L, " µs", sb);
        } else if (j < 999500000) {
            StringBuilder sb = new StringBuilder();
            str = StringBuilders.appendWithSuffix((j + 500000) / 1000000L, " ms", sb);
        } else {
            StringBuilder sb = new StringBuilder();
            str = StringBuilders.appendWithSuffix((j + 500000000) / 1000000000L, " s ", sb);
        }
        // Strings shorter than six characters are padded on the left; longer ones are returned
        // whole.
        return String.format("%6s", Arrays.copyOf(new Object[]{str}, 1));
    }

    /**
     * Looks up the PackageInfo for a package name, using PackageManagerFlags.getFlags() on API 33
     * and later and flags 0 before that. Any Throwable from the lookup, such as an unknown
     * package, gives null.
     */
    public static final PackageInfo getPackageInfo(Context context, String str) {
        Object obj;
        Object obj2;
        try {
            if (Build.VERSION.SDK_INT < 33) {
                obj2 = context.getPackageManager().getPackageInfo(str, 0);
            } else {
                obj2 = context.getPackageManager().getPackageInfo(str, PackageManagerFlags.getFlags());
            }
            obj = obj2;
        } catch (Throwable th) {
            obj = new ResultFailure(th);
        }
        if (obj instanceof ResultFailure) {
            obj = null;
        }
        return (PackageInfo) obj;
    }

    /**
     * Returns the version code of this app's own package, or 0 when the info is unavailable or
     * reading it throws.
     */
    public static long getVersionCode(Context context) {
        String packageName = context.getPackageName();
        packageName.getClass();
        Object obj;
        try {
            PackageInfo packageInfo = getPackageInfo(context, packageName);
            if (packageInfo != null) {
                obj = Long.valueOf(packageInfo.getLongVersionCode());
            } else {
                obj = null;
            }
        } catch (Throwable th) {
            obj = new ResultFailure(th);
        }
        Long l = (Long) (obj instanceof ResultFailure ? null : obj);
        return l != null ? l.longValue() : 0L;
    }

    /**
     * Returns the version name of this app's own package, or null when the info is unavailable or
     * reading it throws.
     */
    public static String getVersionName(Context context) {
        String packageName = context.getPackageName();
        packageName.getClass();
        Object obj;
        try {
            PackageInfo packageInfo = getPackageInfo(context, packageName);
            if (packageInfo != null) {
                obj = packageInfo.versionName;
            } else {
                obj = null;
            }
        } catch (Throwable th) {
            obj = new ResultFailure(th);
        }
        return (String) (obj instanceof ResultFailure ? null : obj);
    }

    /**
     * Maps NoRetryConfig to RetryPolicies.NONE and FixedRetryConfig to a FixedRetryPolicy with its
     * delayMillis. Any other config reaches reportUnreachable, and null is returned if that call
     * returns.
     */
    public static final RetryPolicy mapRetryPolicy(RetryConfig retryConfig) {
        retryConfig.getClass();
        if (retryConfig instanceof NoRetryConfig) {
            return RetryPolicies.NONE;
        }
        if (retryConfig instanceof FixedRetryConfig) {
            return new FixedRetryPolicy(((FixedRetryConfig) retryConfig).delayMillis);
        }
        ErrorLogger.reportUnreachable();
        return null;
    }

    /**
     * DirectExecutor.INSTANCE is returned unwrapped; any other executor is wrapped in a new
     * ReentrantLockExecutor with the given observable and the constant 1.
     */
    public static Executor wrapExecutor(Executor executor, ObservableBase observableBase) {
        executor.getClass();
        if (executor == DirectExecutor.INSTANCE) {
            return executor;
        }
        return new ReentrantLockExecutor(executor, observableBase, 1);
    }

    public static int computeFrameLength(int i, int i2) {
        // Returns -1 unless i is 0 to 2 and i2 >> 1 is 0 to 18, which means i2 from 0 to 37.
        if (i < 0 || i >= 3 || i2 < 0 || (i2 >> 1) >= 19) {
            return -1;
        }
        int i3 = sampleRates[i];
        // At 44100 the result is the frameSizes entry doubled plus twice the low bit of i2. For
        // example, i2 = 5 gives index 2, entry 104, and 1 + 104 + 104 + 1 = 210.
        if (i3 == 44100) {
            int i4 = frameSizes[i2 >> 1];
            return (i2 & 1) + i4 + (i4 + (i2 & 1));
        } else if (i3 == 32000) {
            // For example, i2 = 0 gives 32 × 6 = 192.
            return bitrates[i2 >> 1] * 6;
        } else {
            // Reached only for 48000 (i = 0); for example, i2 = 18 gives index 9 and 160 × 4 =
            // 640.
            return bitrates[i2 >> 1] * 4;
        }
    }
}
