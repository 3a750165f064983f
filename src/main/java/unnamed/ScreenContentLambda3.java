/*
 * Holds one of five composable bodies in a single class. Each constructor records which body to
 * run, plus four untyped slots and a flag. invoke switches on that index, casts the slots back,
 * and renders with the Composer it is given. Each body reads the changed bits, decides whether to
 * run, and otherwise skips to the end of its group. When a body runs, each click callback is
 * cached in the composer and rebuilt only when its inputs change. The bodies render three themed
 * surfaces, a trend panel, the first item of a media sheet, a confirm sheet, and a
 * push-notification etiquette row.
 */
package unnamed;

import com.tellador.flux.core.model.VideoSource;

import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.features.community.media.VideoOrigin;
import net.daum.android.daum.features.community.media.VideoOriginKt;

/**
 * Several composable content lambdas sharing one class; {@link #caseIndex} selects the body.
 */
public final class ScreenContentLambda3 implements TernaryInvoker {
    /**
     * The constructors fix this to 2, 3 or 4, except the six-argument constructor, which takes it
     * from its caller. That constructor is the only way to reach cases 0 and 1. Any value outside
     * 0 to 3 runs the default body.
     */
    public final int caseIndex;
    /**
     * The slots hold a different type in each case, and invoke casts them according to caseIndex.
     * A constructor must therefore fill the slots in the layout that its index's case expects, or
     * the casts throw ClassCastException.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Passed into the rendered content in every case. It is the third surface's enabled argument,
     * a trend panel argument, a video player argument, the confirm sheet's first argument, and the
     * etiquette row's state.
     */
    public final boolean flag;
    public final Object arg3;

    /**
     * Fixes caseIndex to 4, so the default body runs. The click handler goes to arg0, the option
     * handler to arg1, and the two options to arg2 and arg3.
     */
    public ScreenContentLambda3(UnaryInvoker onEtiquetteClick, boolean enabled, UnaryInvoker onOptionChange, SettingOption firstOption, SettingOption secondOption) {
        this.caseIndex = 4;
        this.arg0 = onEtiquetteClick;
        this.flag = enabled;
        this.arg1 = onOptionChange;
        this.arg2 = firstOption;
        this.arg3 = secondOption;
    }

    /**
     * p1 is the scope receiver, p2 the Composer and p3 the boxed changed bits. Every case returns
     * Unit whether it rendered or skipped.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int index = this.caseIndex;
        boolean flag = this.flag;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        EmptyMarker3 empty = SharedHolder.shared;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        // A constant false, used in cases 1 and 4 as the else value of boolean expressions.
        boolean z = false;
        switch (index) {
            // Draws three themed surfaces labelled primary, secondary and tertiary. Each gets a
            // ClickCallback holding its own handler, the shared state, and a tag of 0, 1 or 2.
            case 0:
                {
                    NullaryInvoker onPrimary = (NullaryInvoker) arg0;
                    NullaryInvoker onSecondary = (NullaryInvoker) arg1;
                    NullaryInvoker onTertiary = (NullaryInvoker) arg2;
                    MutableValue state = (MutableValue) arg3;
                    ScopeReceiver scope = (ScopeReceiver) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    scope.getClass();
                    // (changed & 0x11) equals 16 only when bit 4 is set and bit 0 is clear. For
                    // example, changed 16 makes shouldRun false, while 17 or 0 make it true.
                    // shouldExecute then decides using the low bit as well.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        // The callback stored in the next remembered slot is reused unless
                        // onPrimary changed or the slot still holds the shared empty marker. In
                        // that case a new one is built and stored. The three remember blocks read
                        // slots in a fixed order, so reordering them would pair the callbacks with
                        // the wrong slots.
                        boolean primaryChanged = composerImpl.changed(onPrimary);
                        Object primaryRemembered = composerImpl.rememberedValue();
                        if (primaryChanged || primaryRemembered == empty) {
                            primaryRemembered = new ClickCallback(onPrimary, state, 0);
                            composerImpl.updateRememberedValue(primaryRemembered);
                        }
                        NullaryInvoker primaryClick = (NullaryInvoker) primaryRemembered;
                        ThemeRole.ThemedSurface(HomeMemberInfoKt.primary, primaryClick, null, false, null, null, composerImpl, 6, 508);
                        boolean secondaryChanged = composerImpl.changed(onSecondary);
                        Object secondaryRemembered = composerImpl.rememberedValue();
                        if (secondaryChanged || secondaryRemembered == empty) {
                            secondaryRemembered = new ClickCallback(onSecondary, state, 1);
                            composerImpl.updateRememberedValue(secondaryRemembered);
                        }
                        NullaryInvoker secondaryClick = (NullaryInvoker) secondaryRemembered;
                        ThemeRole.ThemedSurface(HomeMemberInfoKt.secondary, secondaryClick, null, false, null, null, composerImpl, 6, 508);
                        boolean tertiaryChanged = composerImpl.changed(onTertiary);
                        Object tertiaryRemembered = composerImpl.rememberedValue();
                        if (tertiaryChanged || tertiaryRemembered == empty) {
                            tertiaryRemembered = new ClickCallback(onTertiary, state, 2);
                            composerImpl.updateRememberedValue(tertiaryRemembered);
                        }
                        NullaryInvoker tertiaryClick = (NullaryInvoker) tertiaryRemembered;
                        SurfaceStyle defaultStyle = SurfaceDefaults.defaultStyle;
                        long accent = TypographyStyle.current(composerImpl).accentColor;
                        // The disabled content colour is the accent colour at 30 percent alpha.
                        long dimmedAccent = ColorUtils.copyWithAlpha(TypographyStyle.current(composerImpl).accentColor, 0.3F);
                        long fallback = ColorUtils.fallback;
                        // The theme's default surface colours come from the local colour scheme.
                        // They fill every slot whose chosen colour is 16L.
                        SurfaceColors defaults = SurfaceDefaults.colors((ThemeColors) composerImpl.consume(ThemeLocals.localColors));
                        // 16L means no colour was given; the default colour is used then.
                        long contentColor = accent == 16L ? defaults.contentColor : accent;
                        // fallback chooses the container, border and disabled container and border
                        // colours. Only the content colours come from the accent.
                        long containerColor = fallback != 16L ? fallback : defaults.containerColor;
                        long borderColor = fallback != 16L ? fallback : defaults.borderColor;
                        long disabledContentColor = dimmedAccent == 16L ? defaults.disabledContentColor : dimmedAccent;
                        long disabledContainerColor = fallback != 16L ? fallback : defaults.disabledContainerColor;
                        long disabledBorderColor = fallback == 16L ? defaults.disabledBorderColor : fallback;
                        SurfaceColors colors = new SurfaceColors(contentColor, containerColor, borderColor, disabledContentColor, disabledContainerColor, disabledBorderColor);
                        // Only this third surface gets custom colours and the flag in its enabled
                        // position. The first two pass false and null there.
                        ThemeRole.ThemedSurface(HomeMemberInfoKt.tertiary, tertiaryClick, null, this.flag, colors, null, composerImpl, 6, 412);
                    } else {
                        // Taken when shouldExecute is false. The composer jumps over this group's
                        // content without running any of the calls above.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Renders a trend panel item. It builds a modifier from the item scope's fill
            // modifier, the use case, a no-active-plugins flag, the shared flag, and a number. It
            // then binds a remembered TrendAction to that modifier and draws TrendPanel with the
            // same modifier.
            case 1:
                {
                    GetBootRemindPrivacyPolicyUseCase state = (GetBootRemindPrivacyPolicyUseCase) arg0;
                    CookieListeners listeners = (CookieListeners) arg1;
                    DebugMenuPlugins plugins = (DebugMenuPlugins) arg2;
                    ReadableValue selection = (MutableValue) arg3;
                    ItemScope itemScope = (ItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    itemScope.getClass();
                    // When bits 1 and 2 are both clear, this adds 4 if the composer reports the
                    // item scope changed and 2 otherwise. That way the mask test below always sees
                    // one of them set.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(itemScope) ? 4 : 2;
                    }
                    // (changed & 0x13) equals 18 only with bits 1 and 4 set and bit 0 clear. For
                    // example, 18 gives false, while 20, where the scope was reported changed,
                    // gives true.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        // An activeCount of 0 gives true and any other count gives false. A
                        // non-null selection supplies 6.0F, and otherwise the use case's
                        // addByProductId value is used.
                        Modifier2 modifier = TrendModifiers.trendPanel(ItemScope.fillModifier(itemScope, ColorValue.Companion, 7), state,
                                plugins.activeCount == 0 ? true : z, flag,
                                (ControllerFragment) selection.getValue() != null ? 6.0F : state.addByProductId());
                        boolean stateChanged = composerImpl.changed(state);
                        Object remembered = composerImpl.rememberedValue();
                        // TrendAction with tag 1 is rebuilt only when the use case changes or the
                        // slot still holds the empty marker.
                        if (stateChanged || remembered == empty) {
                            remembered = new TrendAction(state, 1);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ModifierEffects.bind(modifier, (NullaryInvoker) remembered);
                        RealtimeTrendKt.TrendPanel(state, listeners, modifier, 0L, 0.0F, composerImpl, 0, 24);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Renders only the first item of the sheet, either as a labelled image or as a video,
            // each inside its own replaceable group.
            case 2:
                {
                    ItemSheet sheet = (ItemSheet) arg0;
                    UnaryInvoker onItemClick = (UnaryInvoker) arg1;
                    String label = (String) arg2;
                    List items = (List) arg3;
                    androidx.compose.foundation.layout.c boxScope = (androidx.compose.foundation.layout.c) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    boxScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composer).changed(boxScope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        // get(0) requires the sheet to have at least one item. An empty list
                        // throws IndexOutOfBoundsException here.
                        MediaItem first = (MediaItem) sheet.items.get(0);
                        if (first instanceof PreviousPageProvider) {
                            // The image and video branches open groups with different keys and
                            // close them with endGroup. That lets the composer keep their slots
                            // apart when the first item's type changes between passes.
                            composerImpl.startReplaceableGroup(-1633938401);
                            PreviousPageProvider image = (PreviousPageProvider) first;
                            // The size is computed from the image's two providers and
                            // boxScope.c(). It later sizes the content through
                            // androidx.compose.foundation.layout.d.l.
                            long size = VideoComposables.computeVideoSize(image.nextPageProvider, image.getBackHandler, true, boxScope.c(), composerImpl, 384);
                            String thumbnailUrl = image.thumbnailUrl;
                            // | is used rather than ||, so all three changed checks always run.
                            // Each check consumes a slot, so short-circuiting would shift the
                            // slots that follow.
                            boolean inputsChanged = composerImpl.changed(onItemClick) | composerImpl.changed(label) | composerImpl.changedInstance(items);
                            Object remembered = composerImpl.rememberedValue();
                            if (inputsChanged || remembered == empty) {
                                // The image branch builds its ShowItemAction with tag 0, and the
                                // video branch below uses tag 1.
                                remembered = new ShowItemAction(onItemClick, label, items, 0);
                                composerImpl.updateRememberedValue(remembered);
                            }
                            NullaryInvoker onClick = (NullaryInvoker) remembered;
                            Modifier2 modifier = androidx.compose.foundation.layout.d.l(size);
                            VideoComposables.showLabeledContent(image.image, 0, 0, composerImpl, onClick, modifier, thumbnailUrl);
                            composerImpl.endGroup(false);
                        } else {
                            if (!(first instanceof AudioManagerPlayServiceProvider)) {
                                // A first item that is neither an image provider nor a video
                                // provider throws the error that ComposeErrors.invalidBranch
                                // returns.
                                throw ComposeErrors.invalidBranch(composerImpl, 1471312034, false);
                            }
                            // This outer video group is closed by the final endGroup, after
                            // whichever inner group ran. The groups therefore nest as the outer
                            // group first, then the placeholder or the player.
                            composerImpl.startReplaceableGroup(-1632923027);
                            AudioManagerPlayServiceProvider video = (AudioManagerPlayServiceProvider) first;
                            VideoOrigin origin = video.source;
                            // While isPlayback is true, only a 126 by 176 placeholder is drawn.
                            // Otherwise the player is drawn and receives that same 126 by 176 size
                            // as its placeholder size.
                            if (video.isPlayback) {
                                composerImpl.startReplaceableGroup(-1632923864);
                                VideoComposables.showPlaceholder(androidx.compose.foundation.layout.d.l(DpSizes.DpSize(126.0F, 176.0F)), composerImpl, 0);
                                composerImpl.endGroup(false);
                            } else {
                                composerImpl.startReplaceableGroup(-1632623753);
                                long size = VideoComposables.computeVideoSize(video.getMImageFile, video.getMVideoFile, true, boxScope.c(), composerImpl, 384);
                                String originUrl = VideoOriginKt.originUrl(origin);
                                VideoSource source = VideoOriginKt.toVideoSource(origin);
                                boolean menuController = video.menuController;
                                long placeholderSize = DpSizes.DpSize(126.0F, 176.0F);
                                String thumbnailUrl = video.thumbnailUrl;
                                Modifier2 modifier = androidx.compose.foundation.layout.d.l(size);
                                boolean inputsChanged = composerImpl.changed(onItemClick) | composerImpl.changed(label) | composerImpl.changedInstance(items);
                                Object remembered = composerImpl.rememberedValue();
                                if (inputsChanged || remembered == empty) {
                                    remembered = new ShowItemAction(onItemClick, label, items, 1);
                                    composerImpl.updateRememberedValue(remembered);
                                }
                                NullaryInvoker onClick = (NullaryInvoker) remembered;
                                // The player gets the origin URL and a VideoSource, both converted
                                // from the same VideoOrigin, plus the flag and the remembered
                                // click callback.
                                VideoComposables.showVideoPlayer(originUrl, source, menuController, this.flag, placeholderSize, modifier, thumbnailUrl, onClick, composerImpl, 0);
                                composerImpl.endGroup(false);
                            }
                            composerImpl.endGroup(false);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Shows a confirm sheet. It builds confirm and dismiss callbacks that each hold their
            // own handler, the scope and the sheet state, then passes the flag as the sheet's
            // first argument.
            case 3:
                {
                    ScopeListener scope = (ScopeListener) arg2;
                    ModalSheetState sheetState = (ModalSheetState) arg3;
                    NullaryInvoker onConfirm = (NullaryInvoker) arg0;
                    NullaryInvoker onDismiss = (NullaryInvoker) arg1;
                    ScopeReceiver receiver = (ScopeReceiver) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    receiver.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        // Each callback is rebuilt when the scope instance, the sheet state or its
                        // own handler changes. The confirm callback carries tag 0 and the dismiss
                        // callback tag 1.
                        boolean confirmChanged = composerImpl.changedInstance(scope) | composerImpl.changed(sheetState) | composerImpl.changed(onConfirm);
                        Object confirmRemembered = composerImpl.rememberedValue();
                        if (confirmChanged || confirmRemembered == empty) {
                            confirmRemembered = new SheetAction(onConfirm, scope, sheetState, 0);
                            composerImpl.updateRememberedValue(confirmRemembered);
                        }
                        NullaryInvoker confirmClick = (NullaryInvoker) confirmRemembered;
                        boolean dismissChanged = composerImpl.changedInstance(scope) | composerImpl.changed(sheetState) | composerImpl.changed(onDismiss);
                        Object dismissRemembered = composerImpl.rememberedValue();
                        if (dismissChanged || dismissRemembered == empty) {
                            dismissRemembered = new SheetAction(onDismiss, scope, sheetState, 1);
                            composerImpl.updateRememberedValue(dismissRemembered);
                        }
                        NullaryInvoker dismissClick = (NullaryInvoker) dismissRemembered;
                        SheetDialogs.showConfirmSheet(this.flag, confirmClick, dismissClick, null, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Runs for caseIndex 4 and for any value not matched above. It draws a clickable
            // etiquette title row, then passes the flag and the option content to
            // androidx.compose.animation.a.b.
            default:
                {
                    UnaryInvoker onEtiquetteClick = (UnaryInvoker) arg0;
                    UnaryInvoker onOptionChange = (UnaryInvoker) arg1;
                    SettingOption firstOption = (SettingOption) arg2;
                    SettingOption secondOption = (SettingOption) arg3;
                    ScopeReceiver receiver = (ScopeReceiver) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    receiver.getClass();
                    // The same skip test as case 0, with z supplying false.
                    boolean shouldRun = (changed & 0x11) != 16 ? true : z;
                    int skipBit = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.shouldExecute(skipBit, shouldRun)) {
                        // The click action is rebuilt whenever the handler or the flag changes, so
                        // it always captures the current flag value.
                        boolean inputsChanged = composerImpl.changed(onEtiquetteClick) | composerImpl.changed(flag);
                        Object remembered = composerImpl.rememberedValue();
                        if (inputsChanged || remembered == empty) {
                            remembered = new EtiquetteAction(onEtiquetteClick, flag, 3);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        NullaryInvoker onClick = (NullaryInvoker) remembered;
                        Modifier2 modifier = androidx.compose.foundation.a.e(ColorValue.Companion, false, null, null, onClick, 7);
                        // The title and summary come from string resources. The icon content is a
                        // remembered composable lambda under a fixed key, built from the flag.
                        HomeScreenComposables.showTitleWithIcon(new StringResourceText(R.string.push_notification_etiquette), modifier,
                                new StringResourceText(R.string.push_notification_etiquette_summary), 0.0F, false, false,
                                ComposableLambdas.rememberLambda(1548964067, new EtiquetteContent(flag, 2), composerImpl), composerImpl, 1572864, 56);
                        // The option content receives the change handler and both setting options
                        // through SwitchLambda5 with tag 7.
                        androidx.compose.animation.a.b(flag, null, null, null, null, null,
                                ComposableLambdas.rememberLambda(-654670292, new SwitchLambda5(onOptionChange, 7, firstOption, secondOption), composerImpl), composerImpl, 1572864, 62);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes caseIndex to 2. The sheet goes to arg0 and the click handler to arg1, while the label
     * and the items list are passed on to ShowItemAction.
     */
    public ScreenContentLambda3(ItemSheet sheet, UnaryInvoker onItemClick, String label, List items, boolean enabled) {
        this.caseIndex = 2;
        this.arg0 = sheet;
        this.arg1 = onItemClick;
        this.arg2 = label;
        this.arg3 = items;
        this.flag = enabled;
    }

    /**
     * The only constructor that takes caseIndex from its caller. state always lands in arg3, which
     * case 0 passes to each ClickCallback and case 1 reads as its selection.
     */
    public ScreenContentLambda3(Object first, Object second, Object third, boolean enabled, MutableValue state, int index) {
        this.caseIndex = index;
        this.arg0 = first;
        this.arg1 = second;
        this.arg2 = third;
        this.flag = enabled;
        this.arg3 = state;
    }

    /**
     * Fixes caseIndex to 3. Confirm and dismiss go to arg0 and arg1, and the scope and sheet state
     * go to arg2 and arg3, matching the casts in that case.
     */
    public ScreenContentLambda3(boolean visible, ScopeListener scope, ModalSheetState sheetState, NullaryInvoker onConfirm, NullaryInvoker onDismiss) {
        this.caseIndex = 3;
        this.flag = visible;
        this.arg2 = scope;
        this.arg3 = sheetState;
        this.arg0 = onConfirm;
        this.arg1 = onDismiss;
    }
}
