/*
 * Builds the Compose screens for a community feed's error, empty and content states, and also
 * holds a few standalone helpers: a bit-level sync-header parser, a seven-byte header writer and a
 * blocking future getter. ErrorScreen picks one of three branches from the error type and the UI
 * model. A message or network error with NO_CONTENT goes to ErrorStateWithAction; anything else
 * gets a pull-to-refresh list with a write button. ErrorStateWithAction, ErrorStateView and
 * EmptyStateView all delegate to StateView, which draws TitleWithSubtitle, an optional image and,
 * for a RetryState, a RetryButton that shares one remembered BannerLoader with the title. Each
 * composable sets per-parameter change flags, then either runs or skips, and registers a lambda
 * that calls it again on recomposition.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import net.daum.android.daum.R;

/**
 * Abstract only because of resolve at the end; every other member is static and needs no instance.
 */
public abstract class ErrorStateViews {
    /**
     * Indexed by the four-bit field that parseSyncInfo reads. It has fourteen entries, so only
     * indices 0 to 13 are valid, and parseSyncInfo checks that bound before indexing.
     */
    public static final int[] frameSizeTable = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    /**
     * Draws the feed body for errorState. With a NO_CONTENT model and a message or network error
     * it shows an error text with a retry action. Otherwise it shows a pull-to-refresh lazy list
     * with a floating write button. Every user action goes through function1. str feeds the write
     * button's click action, z and function02 go to the write button, and f adds to that button's
     * bottom padding. i carries the caller's change flags, three bits per parameter starting at
     * bit 1, with bit 0 forcing execution.
     */
    public static final void ErrorScreen(
            ErrorState errorState,
            String str,
            Modifier3 modifier3,
            Modifier2 modifier2,
            Function1 function1,
            boolean z,
            Function0 function02,
            float f,
            Composer composer,
            int i
    ) {
        // Throws before startRestartGroup, so a null errorState fails without leaving an open
        // group in the composer.
        Objects.requireNonNull(errorState);
        CommunityFeedUiModel uiModel = errorState.uiModel;
        FeedError error = errorState.error;
        Objects.requireNonNull(modifier3);
        ComposerImpl impl = (ComposerImpl) composer;
        // Must be matched by endRestartGroup at the end. Every branch below, including the skip
        // branch, reaches it.
        impl.startRestartGroup(2090475976);
        int dirty;
        // A parameter is compared only when the caller left its slot at zero. A changed value
        // writes 4 into the slot and an unchanged one writes 2, shifted by three bits per
        // parameter (4/2, 32/16, 256/128 and so on). For errorState, bit 3 of i selects an
        // identity comparison instead of an equality check.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? impl.changed(errorState) : impl.changedInstance(errorState)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= impl.changed(str) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= impl.changed(modifier3) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= impl.changed(modifier2) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= impl.changedInstance(function1) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= impl.changed(z) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            dirty |= impl.changedInstance(function02) ? 1048576 : 524288;
        }
        if ((i & 0xc00000) == 0) {
            dirty |= impl.changed(f) ? 8388608 : 4194304;
        }
        // The mask keeps bit 0 and the "unchanged" bit (value 2) of each of the eight slots, and
        // 4793490 is 0x492492, the value when every slot reads unchanged. Example: if only str
        // changed, slot 1 holds 0x20 instead of 0x10, the masked value differs, and the body runs;
        // if nothing changed and bit 0 is clear, the group is skipped.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            // Read here, outside the branches, because the write button's action at 197 needs it
            // and it is part of that action's rebuild key at 194.
            EditorEventListener editorEventListener = (EditorEventListener) impl.consume(EditorLocals.eventListener);
            // One state object serves both the pullRefresh modifier at 135 and the refresh
            // indicator at 173, so the gesture and the indicator stay in step.
            ScrollStates scrollStates = PullRefreshModifiers.rememberState(impl);
            MutableState stateHolder = androidx.compose.runtime.d.k(errorState, impl);
            // Holds errorState's slot; the value 4 means changed by equality, which is tested when
            // the list content is rebuilt at 157.
            int stateFlags = dirty & 0xe;
            ExtraData animatedValue = CustomTabsHelper.rememberAnimatedValue(0.0F, impl, 54, 0);
            // rememberedValue hands out slots in call order, so the order of these remember blocks
            // must stay the same on every composition or values land in the wrong slots.
            Object next = impl.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            if (next == empty) {
                next = new ErrorLambda(3, function1);
                impl.updateRememberedValue(next);
            }
            Function1 function12 = (Function1) next;
            // Equals 16384 (slot 4 holding 4) exactly when function1 changed, so every callback
            // that captures function1 is rebuilt with it.
            int actionFlags = 0xe000 & dirty;
            boolean actionChanged = actionFlags == 16384;
            Object next2 = impl.rememberedValue();
            if (actionChanged || next2 == empty) {
                next2 = new ErrorLambda(4, function1);
                impl.updateRememberedValue(next2);
            }
            Function1 lifecycleCallback = (Function1) next2;
            KotlinUnit unit = KotlinUnit.INSTANCE;
            // Keyed on the constant Unit, so the key never changes between compositions. The
            // callback is still kept current through the remember above.
            LifecycleEffects.lifecycleEventEffect(unit, null, lifecycleCallback, impl, 6);
            // Slot 2 equal to 256 means modifier3 changed. A new stateHolder or a new function1
            // also rebuilds the collecting block.
            boolean collectChanged = (dirty & 0x380) == 256 | impl.changed(stateHolder) | actionFlags == 16384;
            Object next3 = impl.rememberedValue();
            if (collectChanged || next3 == empty) {
                next3 = new ExposureCollectLambda(modifier3, stateHolder, function1, null, 0);
                impl.updateRememberedValue(next3);
            }
            EffectHelper.launchedEffect(impl, (SuspendFunction2) next3, unit);
            boolean isMessageError = error instanceof MessageError;
            CenteredArrangement center = ArrangementUtils.center;
            // Only the pairing of a MessageError with NO_CONTENT reaches this branch; a
            // MessageError with any other model falls through to the list branch at 126.
            if (isMessageError && Intrinsics.areEqual(uiModel, CommunityFeedUiModel.NO_CONTENT)) {
                impl.startReplaceGroup(345760704);
                String str2 = ((MessageError) error).message;
                LiteralText result;
                // A null message becomes the default error string resource, so
                // ErrorStateWithAction always receives a non-null title.
                if (str2 != null) {
                    result = new LiteralText(str2);
                } else {
                    result = null;
                }
                if (result == null) {
                    // The two outcomes use different replace-group keys, so the stringResource
                    // read in one branch keeps its own group.
                    impl.startReplaceGroup(-1097220842);
                    result = TextResolver.fromString(StringResources.stringResource(R.string.error_screen_default_message, impl));
                } else {
                    impl.startReplaceGroup(-1097224500);
                }
                impl.end(false);
                Object next4 = impl.rememberedValue();
                if (actionChanged || next4 == empty) {
                    next4 = new NavigateAction(2, function1);
                    impl.updateRememberedValue(next4);
                }
                // 196608 (0x30000) fills the arrangement slot so center is not compared. 220 sets
                // the default bits for modifier, subtitle, color, z and z2, while the explicit
                // arrangement is still used.
                ErrorStateWithAction(result, (Function0) next4, null, null, 0L, center, false, false, impl, 196608, 220);
                impl.end(false);
            } else if (error instanceof NetworkError && Intrinsics.areEqual(uiModel, CommunityFeedUiModel.NO_CONTENT)) {
                impl.startReplaceGroup(346334917);
                Resource networkMessage = new Resource(R.string.error_screen_network_message);
                Object next5 = impl.rememberedValue();
                if (actionChanged || next5 == empty) {
                    next5 = new NavigateAction(3, function1);
                    impl.updateRememberedValue(next5);
                }
                ErrorStateWithAction(networkMessage, (Function0) next5, null, null, 0L, center, false, false, impl, 196608, 220);
                impl.end(false);
            } else {
                // Reached by every other combination: an EmptyError, any error type other than the
                // two above, or any model other than NO_CONTENT.
                impl.startReplaceGroup(346815014);
                Modifier2 fillMaxSize = androidx.compose.foundation.layout.d.c;
                Modifier2 emptySpace = modifier2.then(fillMaxSize);
                // True exactly for EmptyError. The same flag drives both the pull gesture and the
                // refresh indicator.
                boolean refreshing = error instanceof EmptyError;
                Object next6 = impl.rememberedValue();
                if (actionChanged || next6 == empty) {
                    next6 = new NavigateAction(4, function1);
                    impl.updateRememberedValue(next6);
                }
                Modifier2 modifier2V = PullRefreshModifiers.pullRefresh(emptySpace, refreshing, scrollStates, (Function0) next6);
                AlignmentPolicy policy = BoxLayout.boxPolicy(Alignments.topStart, false);
                int keyHash = ComposeHelpers6.currentKeyHash(impl);
                ScopeHolder3 scopeHolder = impl.currentCompositionLocalMap();
                Modifier2 modifier2G = ModifierHelper.materialize(impl, modifier2V);
                ProviderFactory2 factory = Keys.factory;
                // Creates the box node on first insertion and reuses it afterwards. The setters
                // below then apply policy, locals, key hash and modifier in a fixed order.
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                NodeUpdates.set(impl, Keys.setPolicy, policy);
                NodeUpdates.set(impl, Keys.setLocals, scopeHolder);
                Alignment setKeyHash = Keys.setKeyHash;
                // The key hash is written only for a new node or when it differs from the stored
                // one, which avoids a node update on every recomposition.
                if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                    BooleanStringHelper.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
                }
                NodeUpdates.set(impl, Keys.setModifier, modifier2G);
                ScrollMetrics contentPadding = androidx.compose.foundation.layout.a.a(0.0F, 1);
                SpacedAlignedArrangement spaceAround = new SpacedAlignedArrangement(4.0F, true, Alignment.alignCenter);
                Modifier2 fillMaxWidth = fillMaxSize.then((Modifier2) animatedValue.modifier);
                // errorState counts as changed either by equality (stateFlags == 4) or, when the
                // caller set bit 3, by identity. A new function1 or a new animatedValue also
                // rebuilds the item-content callback.
                boolean itemsChanged = (stateFlags == 4 || (dirty & 8) != 0 && impl.changedInstance(errorState))
                        | actionFlags == 16384 | impl.changedInstance(animatedValue);
                Object next7 = impl.rememberedValue();
                if (itemsChanged || next7 == empty) {
                    PopupContextCallback callback = new PopupContextCallback(errorState, function12, animatedValue, function1, 2);
                    impl.updateRememberedValue(callback);
                    next7 = callback;
                }
                Function1 itemContent = (Function1) next7;
                // Shifting right by three moves modifier3's slot from bits 7-9 to bits 4-6, the
                // second-parameter position that lazyColumn expects. The same shift at 201 moves
                // the z and function02 slots into writeButton's fifth and sixth positions.
                int shifted = dirty >> 3;
                LazyColumns.lazyColumn(fillMaxWidth, modifier3, contentPadding, spaceAround, null, null, false, null,
                        itemContent, impl, shifted & 0x70 | 0x6180, 488);
                ScrollRenderer defaultRenderer = ScrollRenderer.defaultRenderer;
                Alignment2D alignment2D = Alignments.topCenter;
                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                ColorValue color = ColorValue.INSTANCE;
                // The indicator is aligned top-center inside the box and is drawn after the list,
                // so it sits above the list content.
                defaultRenderer.render(scrollStates, refreshing, boxScope.a(color, alignment2D),
                        ThemeLocals.current(impl).primary, ColorPalette.refreshBackground, 0.0F, impl, 1572864);
                ScreenDensity density = (ScreenDensity) impl.consume(CompositionLocals.density);
                Object next8 = impl.rememberedValue();
                // Remembered without a key, so 10 is converted to pixels once, with the density of
                // the first composition.
                if (next8 == empty) {
                    next8 = density.roundToPx(10.0F);
                    impl.updateRememberedValue(next8);
                }
                int intValue = ((Number) next8).intValue();
                Object next9 = impl.rememberedValue();
                if (next9 == empty) {
                    // The derived state is created once, from modifier3 and the pixel threshold of
                    // the first composition. The same state is read twice below, so writeButton
                    // gets identical values for its second and third arguments.
                    next9 = androidx.compose.runtime.d.c(new ItemCountCheck(modifier3, intValue, 0));
                    impl.updateRememberedValue(next9);
                }
                State gVar = (State) next9;
                boolean booleanValue = (Boolean) gVar.getValue();
                boolean booleanValue2 = (Boolean) gVar.getValue();
                boolean booleanValue3 = modifier3.scrollState.isScrolled();
                String str3 = StringResources.stringResource(R.string.write_fab_tooltip_community_feed, impl);
                // Padding is 16 on each side and 16 + f at the bottom. For example, f = 56 gives a
                // bottom padding of 72.
                Modifier2 modifier2P2 = androidx.compose.foundation.layout.a.p(boxScope.a(color, Alignments.bottomEnd),
                        16.0F, 16.0F, 16.0F, 16.0F + f);
                // Slot 1 equal to 32 means str changed. A new editor listener also rebuilds the
                // write action.
                boolean z5 = (dirty & 0x70) == 32 | impl.changedInstance(editorEventListener);
                Object obj7 = impl.rememberedValue();
                if (z5 || obj7 == empty) {
                    obj7 = new ToolbarAction(function12, str, editorEventListener);
                    impl.updateRememberedValue(obj7);
                }
                AudioHeaderUtils.writeButton((Function0) obj7, booleanValue, booleanValue2, booleanValue3, z, function02,
                        modifier2P2, str3, impl, shifted & 0x7e000, 0);
                // end(true) closes the box node opened at 141, and end(false) closes the replace
                // group from 126.
                impl.end(true);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        // A non-null scope means this group can be recomposed on its own. The stored lambda calls
        // ErrorScreen again with the same arguments and flags.
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ErrorStateLambda(errorState, str, modifier3, modifier2, function1, z, function02, f, i);
        }
    }

    /**
     * Shows an empty-state view by wrapping z in an EmptyStateType and passing it to StateView
     * with a fill-size modifier and the theme background. Bits of i2 mark arguments left at their
     * defaults: 2 for modifier, 4 for subtitle, 8 for arrangement and 0x20 for z2. Without them
     * the defaults are an empty modifier, an empty LiteralText, center arrangement and true.
     */
    public static final void EmptyStateView(
            LocalizedText localizedText,
            Modifier2 modifier2,
            LocalizedText localizedText2,
            Arrangement arrangement,
            boolean z,
            boolean z2,
            Composer composer,
            int i,
            int i2
    ) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-696759774);
        int i3 = (impl.changed(localizedText) ? 4 : 2) | i;
        int modifierDefault = i2 & 2;
        Modifier2 modifier = modifier2;
        if (modifierDefault != 0) {
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= impl.changed(modifier2) ? 32 : 16;
        }
        LocalizedText subtitle = localizedText2;
        int i4;
        if ((i2 & 4) == 0) {
            i4 = impl.changed(localizedText2) ? 256 : 128;
        } else {
            i4 = 128;
        }
        int i5 = i3 | i4;
        int arrangementDefault = i2 & 8;
        Arrangement arrangement1 = arrangement;
        if (arrangementDefault != 0) {
            i5 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i5 |= impl.changed(arrangement) ? 2048 : 1024;
        }
        int i8 = i5 | 0x6000;
        int z2Default = i2 & 0x20;
        if (z2Default != 0) {
            i8 = 0x36000 | i5;
        } else if ((0x30000 & i) == 0) {
            i8 |= impl.changed(z2) ? 131072 : 65536;
        }
        // Same skip test as ErrorScreen, over six slots: 0x12493 keeps bit 0 and each slot's
        // "unchanged" bit, and 74898 is 0x12492.
        if (impl.shouldExecute(i8 & 1, (0x12493 & i8) != 74898)) {
            impl.startDefaults();
            // When bit 0 of i is set and the stored defaults are still valid, the defaults group
            // is skipped and the passed values are kept. Otherwise the defaults below are filled
            // in.
            if ((i & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    // A defaulted subtitle has its slot cleared, so StateView compares it instead
                    // of trusting the caller's flag.
                    i8 &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = ColorValue.INSTANCE;
                }
                if ((i2 & 4) != 0) {
                    subtitle = new LiteralText("");
                    i8 &= ~0x380;
                }
                if (arrangementDefault != 0) {
                    arrangement1 = ArrangementUtils.center;
                }
                if (z2Default != 0) {
                    z = true;
                    z2 = true;
                } else {
                    z = true;
                }
            }
            impl.endDefaults();
            Modifier2 modifier2V = modifier.then(androidx.compose.foundation.layout.d.c);
            EmptyStateType qdhVar2 = new EmptyStateType(z);
            // Shifting left by three moves the title slot from bits 1-3 to StateView's title slot
            // at bits 4-6, and moves z2 from bits 16-18 to StateView's scroll-flag slot at bits
            // 19-21. Subtitle and arrangement keep their positions. 32 tells StateView to use the
            // theme background color.
            int shifted = i8 << 3;
            StateView(qdhVar2, localizedText, subtitle, arrangement1, modifier2V, 0L, z2, impl,
                    shifted & 0x70 | i8 & 0x380 | i8 & 0x1c00 | shifted & 0x380000, 32);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            // Captures the defaulted values, so a later recomposition reruns with what was
            // actually used here.
            scope.block = new ErrorStateViewLambda(localizedText, modifier, subtitle, arrangement1, z, z2, i, i2);
        }
    }

    /**
     * Shows an error view whose retry button calls onClick, with centered arrangement, no
     * scrolling and the theme background. z goes into RetryState. modifier2 is passed to StateView
     * unchanged, and its slot is always marked with 0x400, so it is never compared.
     */
    public static final void ErrorStateView(
            LocalizedText title,
            Function0 onClick,
            Modifier2 modifier2,
            LocalizedText localizedText,
            boolean z,
            Composer composer,
            int i
    ) {
        Objects.requireNonNull(onClick);
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1524036014);
        int dirty = i | (impl.changed(title) ? 4 : 2) | (impl.changedInstance(onClick) ? 32 : 16) | 0x400;
        LocalizedText localizedText3;
        // 0x2493 keeps bit 0 and the "unchanged" bit of five slots, and 9362 is 0x2492.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            impl.startDefaults();
            int flags;
            if ((i & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                flags = dirty & ~0x1c00;
                localizedText3 = localizedText;
            } else {
                LiteralText emptyText = new LiteralText("");
                flags = dirty & ~0x1c00;
                localizedText3 = emptyText;
            }
            impl.endDefaults();
            // flags << 3 & 0x70 moves the title slot into StateView's title position. 0x186c00
            // fills the arrangement, modifier and scroll-flag slots, so StateView does not compare
            // them, and 32 selects the background color default.
            StateView(new RetryState(onClick, z), title, localizedText3, ArrangementUtils.center, modifier2, 0L, false, impl,
                    flags << 3 & 0x70 | 0x186c00, 32);
        } else {
            impl.skipToGroupEnd();
            localizedText3 = localizedText;
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ErrorStateViewLambda2(title, onClick, modifier2, localizedText3, z, i);
        }
    }

    /**
     * Shows title, optional subtitle, image and retry button through StateView, with onClick as
     * the retry action. i2 marks defaulted arguments: 4 for modifier, 8 for subtitle, 0x10 for
     * color, 0x20 for arrangement, 0x40 for z and 0x80 for z2. The defaults are an empty modifier,
     * an empty LiteralText, the theme background, center arrangement and true for both flags. z
     * goes into RetryState, and z2 turns on vertical scrolling.
     */
    public static final void ErrorStateWithAction(
            LocalizedText title,
            Function0 onClick,
            Modifier2 modifier2,
            LocalizedText localizedText,
            long color,
            Arrangement arrangement,
            boolean z,
            boolean z2,
            Composer composer,
            int i,
            int i2
    ) {
        Objects.requireNonNull(onClick);
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1823634058);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (impl.changed(title) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = i2 & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= impl.changed(modifier2) ? 256 : 128;
        }
        LocalizedText localizedText4 = localizedText;
        if ((i & 0xc00) == 0) {
            int flag;
            if ((i2 & 8) == 0) {
                flag = impl.changed(localizedText) ? 2048 : 1024;
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        if ((i & 0x6000) == 0) {
            int flag;
            // A defaulted color is never compared, because its final value comes from the theme
            // inside the defaults block.
            if ((i2 & 0x10) == 0 && impl.changed(color)) {
                flag = 16384;
            } else {
                flag = 8192;
            }
            dirty |= flag;
        }
        int arrangementDefault = i2 & 0x20;
        Arrangement ya1 = arrangement;
        if (arrangementDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & i) == 0) {
            dirty |= impl.changed(arrangement) ? 131072 : 65536;
        }
        int zDefault = i2 & 0x40;
        if (zDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & i) == 0) {
            dirty |= impl.changed(z) ? 1048576 : 524288;
        }
        int z2Default = i2 & 0x80;
        if (z2Default != 0) {
            dirty |= 0xc00000;
        } else if ((i & 0xc00000) == 0) {
            dirty |= impl.changed(z2) ? 8388608 : 4194304;
        }
        Modifier2 modifier;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            impl.startDefaults();
            if ((i & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((i2 & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                modifier = modifier2;
                // On a skipped defaults pass, the color slot is still cleared when color was
                // defaulted, so StateView compares the color it receives.
                dirty = (i2 & 0x10) != 0 ? dirty & ~0xe000 : dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier = ColorValue.INSTANCE;
                } else {
                    modifier = modifier2;
                }
                if ((i2 & 8) != 0) {
                    localizedText4 = new LiteralText("");
                    dirty &= ~0x1c00;
                }
                if ((i2 & 0x10) != 0) {
                    // The theme background becomes the color, and its slot is cleared so the value
                    // is compared downstream.
                    color = ThemeHolder.current(impl).background;
                    dirty &= ~0xe000;
                }
                if (arrangementDefault != 0) {
                    ya1 = ArrangementUtils.center;
                }
                if (zDefault != 0) {
                    z = true;
                }
                if (z2Default != 0) {
                    z2 = true;
                }
            }
            impl.endDefaults();
            // Adds to the caller's modifier the same layout modifier that ErrorScreen applies as
            // fillMaxSize.
            Modifier2 modifier2V = modifier.then(androidx.compose.foundation.layout.d.c);
            RetryState retryState = new RetryState(onClick, z);
            int left = dirty << 3;
            int right = dirty >> 3;
            // Remaps each slot to StateView's parameter order. left & 0x70 moves title from slot 0
            // to 1. right & 0x380 moves subtitle from slot 3 to 2. dirty >> 6 & 0x1c00 moves
            // arrangement from slot 5 to 3. left & 0x70000 moves color from slot 4 to 5. right &
            // 0x380000 moves z2 from slot 7 to 6. The state and modifier slots stay zero, so
            // StateView compares both.
            StateView(retryState, title, localizedText4, ya1, modifier2V, color, z2, impl,
                    dirty >> 6 & 0x1c00 | (left & 0x70 | right & 0x380) | left & 0x70000 | 0x380000 & right, 0);
        } else {
            impl.skipToGroupEnd();
            modifier = modifier2;
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ErrorStateWithActionLambda(title, onClick, modifier, localizedText4, color, ya1, z, z2, i, i2);
        }
    }

    /**
     * Lays out a column filled with color, horizontally centered and vertically placed by
     * arrangement, and scrollable when z is true. It shows the title and subtitle, then a 150
     * image inside a 200 by 170 box when state.showsImage() is true, then a retry button for a
     * RetryState. Bit 0x20 of i2 means color was left at its default, the theme background.
     */
    public static final void StateView(
            Checkable state,
            LocalizedText title,
            LocalizedText localizedText,
            Arrangement arrangement,
            Modifier2 modifier2,
            long color,
            boolean z,
            Composer composer,
            int i,
            int i2
    ) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1962536466);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? impl.changed(state) : impl.changedInstance(state)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= impl.changed(title) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= impl.changed(localizedText) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= impl.changed(arrangement) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= impl.changed(modifier2) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            int flag;
            if ((i2 & 0x20) == 0 && impl.changed(color)) {
                flag = 131072;
            } else {
                flag = 65536;
            }
            dirty |= flag;
        }
        if ((0x180000 & i) == 0) {
            dirty |= impl.changed(z) ? 1048576 : 524288;
        }
        // 0x92493 keeps bit 0 and the "unchanged" bit of seven slots, and 599186 is 0x92492.
        if (impl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            impl.startDefaults();
            if ((i & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((i2 & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else if ((i2 & 0x20) != 0) {
                color = ThemeHolder.current(impl).background;
                dirty &= ~0x70000;
            }
            impl.endDefaults();
            // The color is applied as a rectangle background to the caller's modifier, before the
            // scroll modifier is added.
            Modifier2 modifier2B = androidx.compose.foundation.a.b(modifier2, color, SchemeColors.rectangle);
            ColorValue d2c1 = ColorValue.INSTANCE;
            Modifier2 scrollModifier;
            if (z) {
                // The two branches use different group keys, so the remembered scroll state lives
                // in its own group and is only created while z is true.
                impl.startReplaceGroup(506913623);
                scrollModifier = CommonUtils.verticalScroll(d2c1, CommonUtils.rememberScrollState(impl), true);
                impl.end(false);
            } else {
                impl.startReplaceGroup(506914970);
                impl.end(false);
                scrollModifier = d2c1;
            }
            Modifier2 modifier2C = modifier2B.then(scrollModifier);
            // The arrangement slot (bits 10-12) is shifted down to bits 1-3, the first slot of
            // columnPolicy, and 0x30 fills the second slot.
            ColumnPolicy policy = RememberCache.columnPolicy(arrangement, Alignments.centerHorizontally, impl,
                    (dirty >> 6 & 0x70 | 0x180) >> 3 & 0xe | 0x30);
            int keyHash = ComposeHelpers6.currentKeyHash(impl);
            ScopeHolder3 scopeHolder = impl.currentCompositionLocalMap();
            Modifier2 modifier2G = ModifierHelper.materialize(impl, modifier2C);
            ProviderFactory2 factory = Keys.factory;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Alignment setPolicy = Keys.setPolicy;
            NodeUpdates.set(impl, setPolicy, policy);
            Alignment setLocals = Keys.setLocals;
            NodeUpdates.set(impl, setLocals, scopeHolder);
            Alignment setKeyHash = Keys.setKeyHash;
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                BooleanStringHelper.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            Alignment setModifier = Keys.setModifier;
            NodeUpdates.set(impl, setModifier, modifier2G);
            // One BannerLoader is remembered per StateView and passed to both TitleWithSubtitle
            // and RetryButton, so the two share the same instance.
            Object obj = impl.rememberedValue();
            if (obj == ComposerCompanion.Empty) {
                obj = new BannerLoader();
                impl.updateRememberedValue(obj);
            }
            BannerLoader loader = (BannerLoader) obj;
            // Shifts the title slot down to position 0 and the subtitle slot from bits 7-9 up to
            // bits 10-12, TitleWithSubtitle's fourth position. 0x30 fills the loader slot.
            TitleWithSubtitle(title, loader, null, localizedText, impl, dirty << 3 & 0x1c00 | (dirty >> 3 & 0xe | 0x30));
            if (state.showsImage()) {
                impl.startReplaceGroup(175750302);
                ComposeUtils7.verticalSpacer(20.0F, impl, 6);
                int imageRes;
                // Only EmptyStateType and RetryState have an image. Any other Checkable whose
                // showsImage() returns true goes to Check.fail().
                if (state instanceof EmptyStateType) {
                    imageRes = R.drawable.img_empty;
                } else {
                    if (!(state instanceof RetryState)) {
                        Check.fail();
                        return;
                    }
                    imageRes = R.drawable.img_error;
                }
                Modifier2 boxModifier = androidx.compose.foundation.layout.d.m(d2c1, 200.0F, 170.0F);
                AlignmentPolicy boxPolicy = BoxLayout.boxPolicy(Alignments.center, false);
                int boxKeyHash = ComposeHelpers6.currentKeyHash(impl);
                ScopeHolder3 scopeHolder2 = impl.currentCompositionLocalMap();
                Modifier2 boxModifierG = ModifierHelper.materialize(impl, boxModifier);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                NodeUpdates.set(impl, setPolicy, boxPolicy);
                NodeUpdates.set(impl, setLocals, scopeHolder2);
                if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), boxKeyHash)) {
                    BooleanStringHelper.updateKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash);
                }
                NodeUpdates.set(impl, setModifier, boxModifierG);
                Modifier2 imageModifier = androidx.compose.foundation.layout.d.m(d2c1, 150.0F, 150.0F);
                ComposeComponentsKt.image(PainterResources.painterResource(imageRes, 0, impl), null, imageModifier, null,
                        SurfaceDefaults.fit, 0.0F, null, impl, 25008, 104);
                impl.end(true);
                impl.end(false);
            } else {
                impl.startReplaceGroup(176526790);
                impl.end(false);
            }
            // Depends only on the state type, not on showsImage(), so a RetryState without an
            // image still gets a retry button.
            if (state instanceof RetryState) {
                impl.startReplaceGroup(176566315);
                ComposeUtils7.verticalSpacer(20.0F, impl, 6);
                RetryButton(((RetryState) state).onRetry, loader, null, impl, 48);
                impl.end(false);
            } else {
                impl.startReplaceGroup(176746022);
                impl.end(false);
            }
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new StateViewLambda(state, title, localizedText, arrangement, modifier2, color, z, i, i2);
        }
    }

    /**
     * Draws one feed item as a full-width, surface-colored, clickable card. Clicks dispatch the
     * item through handler, and impressions are tracked with actionParams and item.logData. Inside
     * a column with padding 16 on three sides and 4 at the bottom come an optional reason label, a
     * row with the formatted title and a 76 by 76 thumbnail, and a footer with source and stats.
     */
    public static final void FeedItemCard(
            ProfileItem item,
            FeedItemHandler handler,
            ActionParams actionParams,
            Modifier2 modifier2,
            Composer composer,
            int i) {
        // Read before any group starts, so a null item or a null reason throws before the composer
        // is touched.
        String reason = item.reason;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-476785651);
        int dirty = i | (impl.changed(item) ? 4 : 2)
                | (impl.changed(handler) ? 32 : 16)
                | (impl.changed(actionParams) ? 256 : 128)
                | (impl.changed(modifier2) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the "unchanged" bit of four slots, and 1170 is 0x492.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Modifier2 background = androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.c(modifier2, 1.0F), ThemeHolder.current(impl).surface,
                    SchemeColors.rectangle);
            // The click callback is rebuilt when item (slot 0 equal to 4) or handler (slot 1 equal
            // to 32) changed.
            int clickChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object previous = impl.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            if (clickChanged != 0 || previous == empty) {
                previous = new DispatchLambda3(20, handler, item);
                impl.updateRememberedValue(previous);
            }
            Modifier2 clickable = androidx.compose.foundation.a.e(background, false, null, null, (Function0) previous, 7);
            Object previous2 = impl.rememberedValue();
            if (previous2 == empty) {
                previous2 = new MultiCaseAction(17);
                impl.updateRememberedValue(previous2);
            }
            // Impression tracking wraps the clickable modifier, and the padding is applied outside
            // it, so the padded area is part of the tracked and clickable region.
            Modifier2 content = androidx.compose.foundation.layout.a.p(
                    Impressions.trackImpression(SemanticsModifiers.semantics(clickable, false, (Function1) previous2),
                            actionParams, item.logData, handler),
                    16.0F, 16.0F, 16.0F, 4.0F);
            ColumnPolicy policy = RememberCache.columnPolicy(ArrangementUtils.top, Alignments.start, impl, 0);
            int keyHash = ComposeHelpers6.currentKeyHash(impl);
            ScopeHolder3 scopeHolder = impl.currentCompositionLocalMap();
            Modifier2 contentG = ModifierHelper.materialize(impl, content);
            ProviderFactory2 factory = Keys.factory;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            Alignment setPolicy = Keys.setPolicy;
            NodeUpdates.set(impl, setPolicy, policy);
            Alignment setLocals = Keys.setLocals;
            NodeUpdates.set(impl, setLocals, scopeHolder);
            Alignment setKeyHash = Keys.setKeyHash;
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                BooleanStringHelper.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            Alignment setModifier = Keys.setModifier;
            NodeUpdates.set(impl, setModifier, contentG);
            int length = reason.length();
            ColorValue d2c1 = ColorValue.INSTANCE;
            // An empty reason draws neither the label nor the 8 spacer, so the title row starts
            // right at the top padding.
            if (length > 0) {
                impl.startReplaceGroup(-158455292);
                Modifier2 reasonModifier = androidx.compose.foundation.layout.d.c(d2c1, 1.0F);
                TextStyle style = TextStyles.label;
                ThemeValues theme = ThemeHolder.current(impl);
                impl.startReplaceGroup(-1934170781);
                long accent = theme.accentText;
                impl.end(false);
                Text.basicText(reason, reasonModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        TextStyle.copy(style, accent, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 48, 3120, 55292);
                ComposeUtils7.verticalSpacer(8.0F, impl, 6);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-158121825);
                impl.end(false);
            }
            Modifier2 rowModifier = androidx.compose.foundation.layout.d.c(d2c1, 1.0F);
            VerticalBias centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowPolicy(ArrangementUtils.start, centerVertically, impl, 48);
            int rowKeyHash = ComposeHelpers6.currentKeyHash(impl);
            ScopeHolder3 scopeHolder2 = impl.currentCompositionLocalMap();
            Modifier2 rowModifierG = ModifierHelper.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, setPolicy, rowPolicy);
            NodeUpdates.set(impl, setLocals, scopeHolder2);
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                BooleanStringHelper.updateKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash);
            }
            NodeUpdates.set(impl, setModifier, rowModifierG);
            // Weight 1 lets the title take all width not used by the 12 spacer and the 76
            // thumbnail. The title also has top padding 3.
            Modifier2 titleModifier = RowScopeWeights.weight(1.0F,
                    androidx.compose.foundation.layout.a.q(d2c1, 0.0F, 3.0F, 0.0F, 0.0F, 13), true);
            String title = StringUtils5.format(item.title);
            TextStyle bodyStyle = TextStyles.body;
            ThemeValues theme2 = ThemeHolder.current(impl);
            impl.startReplaceGroup(-820754388);
            long onSurface = theme2.onSurface;
            impl.end(false);
            Text.basicText(title, titleModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                    TextStyle.copy(bodyStyle, onSurface, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 3120, 55292);
            ComposeUtils7.horizontalSpacer(12.0F, impl, 6);
            String imageUrl = item.imageUrl;
            NdaResourceFilter imageSize = item.imageSize;
            ThumbnailConfig thumbnailConfig = ThumbnailDefaults.INSTANCE.config;
            ThumbnailImages.thumbnail(imageUrl, 76, 76, imageSize, R.drawable.no_image_thumbnail_height_over_41,
                    androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.p(d2c1, 76.0F), 76.0F),
                    impl, 197040);
            // Closes the row. The footer is still emitted inside the column, which is closed by
            // end(true) at 723.
            impl.end(true);
            // dirty << 3 & 0x380 moves the handler slot from bits 4-6 to bits 7-9, handler's
            // position among the footer's arguments.
            ResultHelper.footer(item.source, item.stats, handler, null, 0L, 0L, 0L, impl, 0x48 | dirty << 3 & 0x380, 120);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new FeedItemCardLambda(item, handler, actionParams, modifier2, i, 22);
        }
    }

    /**
     * Shows an XXL text button, 156 wide, labelled with the retry string. Its action is built from
     * onClick, loader, the config provider, a remembered coroutine scope and the inspection flag.
     * The modifier2 slot is always marked with 0x180, so it is never compared.
     */
    public static final void RetryButton(
            Function0 onClick,
            BannerLoader loader,
            Modifier2 modifier2,
            Composer composer,
            int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(501397318);
        int dirty = i | (impl.changedInstance(onClick) ? 4 : 2) | 0x180;
        Modifier2 modifier;
        // 0x93 keeps bit 0 and the "unchanged" bit of three slots, and 146 is 0x92.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            DefaultConfigProvider config = (DefaultConfigProvider) impl.consume(CompositionLocals.configProvider);
            Object obj2 = impl.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            if (obj2 == empty) {
                // The scope is created once and kept for as long as this slot stays in the
                // composition, so work launched through it is tied to the button's lifetime.
                obj2 = EffectHelper.rememberScope(impl);
                impl.updateRememberedValue(obj2);
            }
            CoroutineScope coroutineScope = (CoroutineScope) obj2;
            boolean inspecting = (Boolean) impl.consume(ConfigHolder5.isInspecting);
            String retryLabel = StringResources.stringResource(R.string.retry, impl);
            // The action is rebuilt when the inspection flag, the config provider or the scope
            // changes, or when onClick changed (slot 0 equal to 4). loader is not part of this
            // key.
            boolean z3 = impl.changed(inspecting) | impl.changedInstance(config) | impl.changedInstance(coroutineScope)
                    | (dirty & 0xe) == 4;
            Object obj3 = impl.rememberedValue();
            if (z3 || obj3 == empty) {
                obj3 = new ItemLambda(0, config, coroutineScope, onClick, loader, inspecting);
                impl.updateRememberedValue(obj3);
            }
            Function0 retryAction = (Function0) obj3;
            ColorValue d2c1 = ColorValue.INSTANCE;
            StyledTextButton.show(retryLabel, retryAction,
                    androidx.compose.foundation.layout.d.b(d2c1, 156.0F, 0.0F, 2), null, null, Size5.XXL, null, false,
                    false, TimelineAnalysisKt.contentLambda, null, null, impl, 805502976, 0, 3544);
            modifier = d2c1;
        } else {
            impl.skipToGroupEnd();
            modifier = modifier2;
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentLambda2(onClick, loader, modifier, i, 8);
        }
    }

    /**
     * Draws a centered column with a semantics modifier and a focus modifier bound to loader. It
     * shows the resolved title, then the resolved subtitle below a 12 spacer when the subtitle is
     * not blank. Outside inspection mode, when touch exploration is on, it starts an effect keyed
     * on loader. The modifier slot is always marked with 0x180.
     */
    public static final void TitleWithSubtitle(
            LocalizedText title,
            BannerLoader loader,
            Modifier2 modifier2,
            LocalizedText localizedText,
            Composer composer,
            int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1821589835);
        int i1;
        if ((i & 6) == 0) {
            i1 = (impl.changed(title) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        int i2 = ((i & 0x30) == 0 ? i1 | (impl.changed(loader) ? 32 : 16) : i1) | 0x180;
        if ((i & 0xc00) == 0) {
            i2 |= impl.changed(localizedText) ? 2048 : 1024;
        }
        Modifier2 modifier;
        // 0x493 keeps bit 0 and the "unchanged" bit of four slots, and 1170 is 0x492.
        if (impl.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            impl.startDefaults();
            if ((i & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                modifier = modifier2;
            } else {
                modifier = ColorValue.INSTANCE;
            }
            impl.endDefaults();
            Object obj = impl.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            if (obj == empty) {
                obj = new ScrollAction(20);
                impl.updateRememberedValue(obj);
            }
            Modifier2 modifier2A = androidx.compose.foundation.a.i(
                    androidx.compose.ui.focus.a.a(SemanticsModifiers.semantics(modifier, true, (Function1) obj), loader), 3);
            Bias1DHalf arrangement = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = RememberCache.columnPolicy(ArrangementUtils.top, arrangement, impl, 48);
            int keyHash = ComposeHelpers6.currentKeyHash(impl);
            ScopeHolder3 localCompositionScope = impl.currentCompositionLocalMap();
            Modifier2 composed = ModifierHelper.materialize(impl, modifier2A);
            ProviderFactory2 factory = Keys.factory;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, Keys.setPolicy, columnPolicy);
            NodeUpdates.set(impl, Keys.setLocals, localCompositionScope);
            Alignment setKeyHash = Keys.setKeyHash;
            if (impl.inserting || !Intrinsics.areEqual(impl.rememberedValue(), keyHash)) {
                BooleanStringHelper.updateKeyHash(keyHash, impl, keyHash, setKeyHash);
            }
            NodeUpdates.set(impl, Keys.setModifier, composed);
            String cachedElement = TextResolver.resolve(title, impl);
            Text.basicText(cachedElement, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    StringUtils.normalize(TextStyle.copy(TextStyles.title, ThemeHolder.current(impl).onSurface, 0L, null,
                            null, 0L, 3, 0L, null, null, 16744446), false),
                    impl, 0, 0, 65534);
            String it = TextResolver.resolve(localizedText, impl);
            // A blank subtitle uses a separate, empty replace group, so neither the spacer nor the
            // text is emitted.
            if (!StringUtils2.isBlank(it)) {
                impl.startReplaceGroup(-1101737144);
                ComposeUtils7.verticalSpacer(12.0F, impl, 6);
                Text.basicText(it, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        StringUtils.normalize(TextStyle.copy(TextStyles.subtitle, ThemeHolder.current(impl).onSurfaceVariant,
                                0L, null, null, 0L, 3, 0L, null, null, 16744446), false),
                        impl, 0, 0, 65534);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1101372925);
                impl.end(false);
            }
            impl.end(true);
            // Skipped in inspection mode, where the system accessibility service is not queried.
            if (!(Boolean) impl.consume(ConfigHolder5.isInspecting)) {
                // Registers once for touch exploration changes and caches the current state
                if (!AccessibilityState.initialized) {
                    Object systemService = AppGlobals.context().getSystemService("accessibility");
                    AccessibilityManager accessibilityManager;
                    if (systemService instanceof AccessibilityManager) {
                        accessibilityManager = (AccessibilityManager) systemService;
                    } else {
                        accessibilityManager = null;
                    }
                    // When the service is missing, or the listener is not added, initialized stays
                    // false and the lookup is tried again on the next composition.
                    if (accessibilityManager != null) {
                        AccessibilityState.touchExplorationEnabled = accessibilityManager.isTouchExplorationEnabled();
                        AccessibilityState.initialized = accessibilityManager
                                .addTouchExplorationStateChangeListener(new TouchExplorationListener());
                    }
                }
                if (AccessibilityState.touchExplorationEnabled) {
                    impl.startReplaceGroup(-69705038);
                    // Slot 1 equal to 32 means loader changed. The effect below is also keyed on
                    // loader.
                    boolean loaderChanged = (i2 & 0x70) == 32;
                    Object obj2 = impl.rememberedValue();
                    if (loaderChanged || obj2 == empty) {
                        obj2 = new CoroutineDispatchBlock(loader, null, 3);
                        impl.updateRememberedValue(obj2);
                    }
                    EffectHelper.launchedEffect(impl, (SuspendFunction2) obj2, loader);
                    impl.end(false);
                } else {
                    impl.startReplaceGroup(-69586835);
                    impl.end(false);
                }
            } else {
                impl.startReplaceGroup(-69586835);
                impl.end(false);
            }
        } else {
            impl.skipToGroupEnd();
            modifier = modifier2;
        }
        RecomposeScopeImpl scope = impl.endRestartGroup();
        if (scope != null) {
            scope.block = new TitleWithSubtitleLambda(title, loader, modifier, localizedText, i, 14);
        }
    }

    /**
     * Reads a sync header field by field from the bit reader, in a fixed order, so every read must
     * stay in place. It returns the sample rate, the frame size (the size field plus header
     * length) and a value looked up from frameSizeTable. The lookup result is 0 when the rate and
     * index do not match a valid case.
     */
    public static SyncInfo parseSyncInfo(BitReader a2) {
        int syncword = a2.readBits(16);
        int frameSize = a2.readBits(16);
        int headerSize;
        // 0xFFFF in the 16-bit field means the real size follows in 24 bits, and the header length
        // becomes 7 instead of 4. Example: a field of 1000 gives 1004; the escape followed by
        // 70000 gives 70007.
        if (frameSize == 0xFFFF) {
            frameSize = a2.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        frameSize += headerSize;
        // Only this sync word adds two more to the size, so a 1000 field becomes 1006.
        if (syncword == 0xAC41) {
            frameSize += 2;
        }
        // When the 2-bit value is 3, 2-bit groups are read and discarded for as long as each group
        // is followed by a set bit.
        if (a2.readBits(2) == 0x3) {
            do {
                a2.readBits(2);
            } while (a2.readBit());
        }
        int frameNumber = a2.readBits(10);
        // The 3-bit field is read only when the preceding bit is set, and the two bits are skipped
        // only when that field is above zero, so the number of bits consumed depends on both.
        if (a2.readBit() && a2.readBits(3) > 0) {
            a2.skipBits(2);
        }
        int sampleRate;
        // A clear bit means 44100 and a set bit means 48000. No other rate is produced.
        if (!a2.readBit()) {
            sampleRate = 44100;
        } else {
            sampleRate = 48000;
        }
        int a9 = a2.readBits(4);
        int[] table = frameSizeTable;
        int b8;
        // At 44100 only index 13 has an entry. Every other index at 44100, and index 14 or 15 at
        // 48000, gives 0.
        if (sampleRate == 44100 && a9 == 13) {
            b8 = table[13];
        } else if (sampleRate == 48000 && a9 < 14) {
            b8 = table[a9];
            // Some table entries grow by one depending on the frame number
            int p = frameNumber % 5;
            // Example: frame number 7 gives p = 2, so index 8 returns table[8] + 1. Frame number
            // 10 gives p = 0, which adds nothing for any index.
            if (p == 1 || p == 3) {
                if (a9 == 3 || a9 == 8) {
                    b8++;
                }
            } else if (p == 2) {
                if (a9 == 8 || a9 == 11) {
                    b8++;
                }
            } else if (p == 4) {
                if (a9 == 3 || a9 == 8 || a9 == 11) {
                    b8++;
                }
            }
        } else {
            b8 = 0;
        }

        // The size is returned in the second position, after the sample rate, and the table value
        // third.
        return new SyncInfo(sampleRate, frameSize, b8, (byte) 0);
    }

    /**
     * Waits for future without giving up on interrupts. Each InterruptedException is recorded and
     * the wait resumes, so the method returns only with the result or by throwing.
     * ExecutionException, and an unchecked CancellationException from get, pass through to the
     * caller.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;

        try {
            while (true) {
                try {
                    // A return from inside the loop still runs the finally block, so the interrupt
                    // flag is restored on both the normal and the exceptional exit.
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            // Restores the interrupt flag once waiting is over
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Resets groupCode to seven bytes and fills them. Bytes 0 and 1 are fixed, and bytes 2 and 3
     * are 0xFF, the value parseSyncInfo treats as the escape to a 24-bit size. Bytes 4 to 6 hold
     * the low 24 bits of the first argument, big-endian. Example: 48000 is 0x00BB80 and gives
     * 0x00, 0xBB, 0x80; higher bits are dropped.
     */
    public static void writeHeader(int sampleRate, ByteReader groupCode) {
        groupCode.reset(7);
        byte[] a2 = groupCode.data;
        a2[0] = -84;
        a2[1] = 0x40;
        a2[2] = -1;
        a2[3] = -1;
        a2[4] = (byte) ((sampleRate >> 16) & 0xFF);
        a2[5] = (byte) ((sampleRate >> 8) & 0xFF);
        a2[6] = (byte) (sampleRate & 0xFF);
    }

    /**
     * The only instance member. Its last parameter is a Kotlin continuation, the form a suspending
     * function takes when seen from Java.
     */
    public abstract Object resolve(String key, int count, ContinuationImpl continuation);
}
