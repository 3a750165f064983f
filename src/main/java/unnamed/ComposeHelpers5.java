/*
 * Compose-style UI builders plus two text parsers and a font reader. UserMoreMenu lays out a row
 * with a user header, an optional trailing action button and a more-menu button, caching its click
 * callbacks in the composer's remembered slots. SettingNavHost resolves an AdLoaderViewModel,
 * stops early while its collected state is an AdLoadingState, and otherwise wires a navigation
 * state, its actions and one shared MutexedSession into a scaffold and an effect.
 * readEmojiMetadata walks a font's table directory to an emoji metadata block, while parsePercent
 * and parseDurationMicros turn text into a fraction and a microsecond count.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;

import net.daum.android.daum.R;

public abstract class ComposeHelpers5 {
    public static final int $stable = 0;
    /**
     * Each shared lambda is built once at class load, wrapping a FixedContentLambda with its own
     * variant number under its own group key.
     */
    public static final RestartableLambda defaultLambda = new RestartableLambda(-951724013, new FixedContentLambda(15), false);
    public static final RestartableLambda emptyLambda = new RestartableLambda(-1954737642, new FixedContentLambda(16), false);

    /**
     * The int argument carries the caller's change bits: each parameter owns a slot (moreMenuState
     * 6 plus bit 8, showDeleteMenu 48, modifier 384, listener 3072), and a slot left at zero is
     * filled below by asking the composer.
     */
    public static final void UserMoreMenu(MoreMenuState moreMenuState, boolean showDeleteMenu, Modifier2 modifier, UnaryInvoker listener, UiComposer composer, int i) {
        // getClass is called so a null state fails with NullPointerException before any field is
        // read.
        moreMenuState.getClass();
        UserUiModel userUiModel = moreMenuState.userUiModel;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startGroup(-2083829806);
        int changed;
        if ((i & 6) == 0) {
            // Example: with i = 0 and a state the composer reports as changed, the slot becomes 4,
            // otherwise 2; bit 8 of i picks changedRef instead of changed.
            changed = (((i & 8) == 0 ? composerImpl.changed(moreMenuState) : composerImpl.changedRef(moreMenuState)) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composerImpl.changedBoolean(showDeleteMenu) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composerImpl.changedRef(listener) ? 2048 : 1024;
        }
        // 1171 is bit 0 plus the four slot masks' low bits; it equals 1170 (2+16+128+1024) only
        // when every slot holds its unchanged value and bit 0 is clear, which is the one case
        // where the second argument is false.
        if (composerImpl.shouldExecute(changed & 1, (changed & 1171) != 1170)) {
            LocalKey localKey = LocalEditorListener.local;
            // The editor listener is read here for the trailing action callback and read again
            // before the menu button for the menu callback.
            EditorEventListener editorListener = (EditorEventListener) composerImpl.consume(localKey);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            // The outer row starts from the caller's modifier with padding added, lines items up
            // from the start and centers them vertically.
            Modifier2 paddedModifier = androidx.compose.foundation.layout.PaddingKt.padding(modifier, 0.0F, 12.0F, 1);
            HorizontalArrangement start = Arrangements.start;
            RowPolicy rowPolicy = RowLayouts.rowPolicy(start, centerVertically, composerImpl, 48);
            int keyHash = CompositeKeys.currentHash(composerImpl);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, paddedModifier);
            UiNode.Companion.getClass();
            NodeConstructor nodeConstructor = UiNodeCompanion.nodeConstructor;
            // Node emission: create a node while inserting, otherwise reuse the current one, then
            // push measure policy, locals, key hash and modifier into it; the inner row repeats
            // the same sequence.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeCompanion.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocalMap = UiNodeCompanion.setLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            NodeSetter setKeyHash = UiNodeCompanion.setKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                KeyHashUpdater.apply(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeCompanion.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            VerticalAlignment top = Alignments.top;
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            // The inner row gets weight 1 so it takes the width left by the spacer and the menu
            // button, and aligns its children to the top.
            Modifier2 innerModifier = RowModifiers.weight(baseModifier, 1.0F);
            RowPolicy innerPolicy = RowLayouts.rowPolicy(start, top, composerImpl, 48);
            int innerKeyHash = CompositeKeys.currentHash(composerImpl);
            LocalValueMap innerLocalMap = composerImpl.currentLocalMap();
            Modifier2 innerMaterialized = ModifierMaterializer.materialize(composerImpl, innerModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, innerPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, innerLocalMap);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                KeyHashUpdater.apply(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, innerMaterialized);
            Modifier2 headerModifier = RowModifiers.weight(baseModifier, 1.0F);
            int stable = MoreMenuState.$stable;
            int stateFlags = changed & 14;
            // The listener slot (1024/2048) shifted right by 3 becomes 128/256, landing in
            // UserHeader's third slot (mask 896); the state's own slot passes through as
            // stateFlags.
            UserHeaders.UserHeader(moreMenuState, headerModifier, listener, composerImpl, changed >> 3 & 896 | stateFlags);
            boolean hideTrailingAction = moreMenuState.hideTrailingAction;
            SlotMarker empty = ComposerDefaults.empty;
            // The trailing action shows only when neither the menu state nor its user model hides
            // it; every path, even an empty one, opens a replace group with its own key so each
            // branch keeps a distinct group.
            if (!hideTrailingAction) {
                composerImpl.startReplaceGroup(1997779139);
                if (!userUiModel.trailingActionHidden) {
                    composerImpl.startReplaceGroup(1997829638);
                    Spacers.horizontalSpace(12.0F, composerImpl, 6);
                    int trailingActionType = userUiModel.trailingActionType;
                    // Rebuild when the editor listener changed, when the state slot is 4 (or bit 8
                    // is set and the reference changed), or when the listener slot, masked by
                    // 7168, equals 2048.
                    boolean invalid = composerImpl.changedRef(editorListener) | (stateFlags == 4 || (changed & 8) != 0 && composerImpl.changedRef(moreMenuState)) | (changed & 7168) == 2048;
                    Object actionCallback = composerImpl.rememberedValue();
                    // Otherwise the remembered instance is reused, keeping the same callback
                    // object across recompositions.
                    if (invalid || actionCallback == empty) {
                        actionCallback = new MoreMenuCallback(editorListener, moreMenuState, listener, 1);
                        composerImpl.updateRememberedValue(actionCallback);
                    }
                    TrailingActions.TrailingActionButton(trailingActionType, 0, composerImpl, (NullaryInvoker) actionCallback, null);
                    composerImpl.endGroup(false);
                } else {
                    composerImpl.startReplaceGroup(1998554232);
                    composerImpl.endGroup(false);
                }
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1998568120);
                composerImpl.endGroup(false);
            }
            // Closes the inner row node; the 16 spacer then separates it from the menu button.
            composerImpl.endGroup(true);
            Spacers.horizontalSpace(16.0F, composerImpl, 6);
            EditorEventListener menuListener = (EditorEventListener) composerImpl.consume(localKey);
            long iconTint = ThemeColors.current(composerImpl).iconTint;
            MutableListBuilder items = ListBuilders.create();
            // Menu order is DELETE (only when showDeleteMenu), then BLOCK and REPORT; with
            // showDeleteMenu false the list is [BLOCK, REPORT].
            if (showDeleteMenu) {
                items.add(MoreMenuItem.DELETE);
            }
            items.add(MoreMenuItem.BLOCK);
            items.add(MoreMenuItem.REPORT);
            ImmutableItemList menuItems = ImmutableLists.of(ListBuilders.build(items));
            boolean listenerChanged = composerImpl.changedRef(menuListener);
            // Same invalidation rule as the trailing callback, but keyed on the listener just read
            // for the menu.
            boolean menuInvalid = (stateFlags == 4 || (changed & 8) != 0 && composerImpl.changedRef(moreMenuState)) | listenerChanged | (changed & 7168) == 2048;
            Object menuCallback = composerImpl.rememberedValue();
            if (menuInvalid || menuCallback == empty) {
                menuCallback = new MenuItemCallback(menuListener, 22, moreMenuState, listener);
                composerImpl.updateRememberedValue(menuCallback);
            }
            // Both icon arguments use the same drawable; the tint comes from the current theme's
            // iconTint.
            MoreMenus.MoreMenuButton(true, menuItems, (UnaryInvoker) menuCallback, null, null, 0.0F, R.drawable.ic_24_user_more, R.drawable.ic_24_user_more, iconTint, composerImpl, 6,
                    56);
            composerImpl.endGroup(true);
        } else {
            // When nothing changed and skipping is allowed, the group's previous content is kept
            // as it was.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart listener captures the original arguments, including i, so this scope can
            // be run again with the same inputs.
            endRestartGroup.listener = new UserMoreMenuLambda(moreMenuState, showDeleteMenu, modifier, listener, i, 3);
        }
    }

    public static final void SettingNavHost(NullaryInvoker onFinish, UnaryInvoker onApply, BinaryInvoker content, Modifier2 menuModifier, AdLoaderViewModel adLoaderViewModel, String targetNavDest, String backRoute, UiComposer composer, int i) {
        onFinish.getClass();
        onApply.getClass();
        content.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startGroup(1810225342);
        // Every slot is filled from the composer except adLoaderViewModel's, which is always set
        // to 8192, the fifth slot's unchanged value; i is ORed in too.
        int changedRef2 = (composerImpl.changedRef(onFinish) ? 4 : 2) | i | (composerImpl.changedRef(onApply) ? 32 : 16) | (composerImpl.changedRef(content) ? 256 : 128) | (composerImpl.changed(menuModifier) ? 2048 : 1024) | 8192 | (composerImpl.changed(targetNavDest) ? 131072 : 65536) | (composerImpl.changed(backRoute) ? 1048576 : 524288);
        // 599186 is the sum of the seven unchanged values (2, 16, 128, 1024, 8192, 65536, 524288),
        // so the second argument is false only when every slot reads unchanged.
        if (composerImpl.shouldExecute(changedRef2 & 1, (599187 & changedRef2) != 599186)) {
            composerImpl.startDefaults();
            // With bit 0 of i set and the composer not skipping, the defaults group is skipped and
            // the passed view model kept; otherwise one is looked up from the current store owner.
            if ((i & 1) != 0 && !composerImpl.skipping()) {
                composerImpl.skipToGroupEnd();
                // -57345 is the complement of 57344 (8192+16384+32768), clearing the fifth slot;
                // the lookup path clears it the same way.
                changedRef2 &= -57345;
            } else {
                composerImpl.startReplaceableGroup(1890788296);
                StoreOwner current = LocalStoreOwner.current(composerImpl);
                // Without a store owner throwIllegalState is called with the message, and the
                // return runs only if that call comes back.
                if (current == null) {
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelKeys keysFor = SpacerBox.keysFor(current, composerImpl);
                composerImpl.startReplaceableGroup(1729797275);
                // Creation extras come from the owner when it implements HasDefaultCreationExtras,
                // else EmptyCreationExtras.EMPTY.
                ViewModelExtras extras = current instanceof HasDefaultCreationExtras ? ((HasDefaultCreationExtras) current).getDefaultViewModelCreationExtras() : EmptyCreationExtras.EMPTY;
                BaseViewModel viewModel = ViewModelProviderHelper.getViewModel(AdLoaderViewModel.class, current, null, keysFor, extras, composerImpl);
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                // The looked-up instance replaces the parameter, so the state read below and both
                // restart listeners use it.
                adLoaderViewModel = (AdLoaderViewModel) viewModel;
                changedRef2 &= -57345;
            }
            composerImpl.endReplaceableGroup();
            Object value = SettingsUiUtils.rememberLifecycleState(adLoaderViewModel.stateCollector, composerImpl, 0, 7).getValue();
            // While the collected state is an AdLoadingState, nothing else is built: the restart
            // group closes with a variant 0 listener and the method returns.
            if (value instanceof AdLoadingState) {
                ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.listener = new SettingNavLambda(onFinish, onApply, content, menuModifier, adLoaderViewModel, targetNavDest, backRoute, i, 0);
                    return;
                }
                return;
            }
            Object rememberedValue = composerImpl.rememberedValue();
            SlotMarker empty = ComposerDefaults.empty;
            // The MutexedSession is created once and reused across recompositions, shared by the
            // session lambda, the content lambda and the effect.
            if (rememberedValue == empty) {
                rememberedValue = new MutexedSession();
                composerImpl.updateRememberedValue(rememberedValue);
            }
            MutexedSession mutexedSession = (MutexedSession) rememberedValue;
            SettingNavDestinations companion = SettingNavDestination.Companion;
            companion.getClass();
            // fromRoute turns backRoute into the start destination; the remembered routeParser
            // wraps the same function and is handed to AppUtilsKt.remember with it.
            SettingNavDestination startDestination = SettingNavDestinations.fromRoute(backRoute);
            Object routeParser = composerImpl.rememberedValue();
            if (routeParser == empty) {
                routeParser = new ReceiverDispatcher(1, companion, SettingNavDestinations.class, "fromRoute",
                        "fromRoute(Ljava/lang/String;)Lnet/daum/android/daum/ui/setting/model/SettingNavDestinationUiModel;",
                        0, 17);
                composerImpl.updateRememberedValue(routeParser);
            }
            SettingViewModel navState = AppUtilsKt.remember(startDestination, (UnaryInvoker) (CallableRef) routeParser, composerImpl);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ArgsDecoder(24);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            UnaryInvoker argsDecoder = (UnaryInvoker) rememberedValue2;
            NavSetting defaultNavSetting = NavSettings.DEFAULT;
            navState.getClass();
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new SettingStateLambda(20);
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            UnaryInvoker settingStateLambda = (UnaryInvoker) rememberedValue3;
            boolean changed = composerImpl.changed(navState);
            Object rememberedValue4 = composerImpl.rememberedValue();
            // The actions object is rebuilt only when navState changes; the decoder and state
            // lambdas it receives are created once.
            if (changed || rememberedValue4 == empty) {
                rememberedValue4 = new SettingNavActions(navState, argsDecoder, settingStateLambda);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            SettingNavActions settingNavActions = (SettingNavActions) rememberedValue4;
            BackDispatcherOwner backDispatcherOwner = LocalBackDispatcherOwner.current(composerImpl);
            // The back dispatcher is null when no owner is provided.
            BackDispatcher backDispatcher = backDispatcherOwner != null ? backDispatcherOwner.getOnBackPressedDispatcher() : null;
            int i2 = changedRef2;
            // Three lambdas are remembered under fixed keys: ComposeLambda3 gets the actions and
            // back dispatcher, SessionLambda the session, UnknownFieldHandler the state, actions,
            // callbacks, targetNavDest and session.
            RestartableLambda topBarLambda = HomeScreenComposables.rememberUpdatedEffect(-1286939657, new ComposeLambda3(20, settingNavActions, backDispatcher), composerImpl);
            RestartableLambda sessionLambda = HomeScreenComposables.rememberUpdatedEffect(-638346887, new SessionLambda(mutexedSession, 2), composerImpl);
            RestartableLambda contentLambda = HomeScreenComposables.rememberUpdatedEffect(2133099266, new UnknownFieldHandler(navState, settingNavActions, onApply, content, targetNavDest, onFinish, mutexedSession), composerImpl);
            // menuModifier's slot (1024/2048) shifted right by 9 becomes 2/4, landing in
            // SlotScaffold's first slot under mask 14.
            FeedSlotComposables.SlotScaffold(menuModifier, topBarLambda, null, sessionLambda, null, 0, 0L, 0L, null, contentLambda, composerImpl, i2 >> 9 & 14 | 805309488, 500);
            boolean changed2 = composerImpl.changed(navState);
            Object rememberedValue5 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue5 == empty) {
                // The effect's suspend block is recreated when navState changes, and navState is
                // passed to runEffect alongside it.
                rememberedValue5 = new SuspendWork2(navState, mutexedSession, null, 3);
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            EffectHelper.runEffect(composerImpl, (BinaryInvoker) rememberedValue5, navState);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Holds whichever view model was used, passed or looked up, for the variant 1 restart
        // listener.
        AdLoaderViewModel adLoaderViewModel2 = adLoaderViewModel;
        ScopeUpdate endRestartGroup2 = composerImpl.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.listener = new SettingNavLambda(onFinish, onApply, content, menuModifier, adLoaderViewModel2, targetNavDest, backRoute, i, 1);
        }
    }

    public static PlaceholderView readEmojiMetadata(MappedByteBuffer buffer) {
        // Working on a duplicate leaves the caller's buffer position and byte order untouched.
        ByteBuffer order = buffer.duplicate();
        order.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) order).position(order.position() + 4);
        // Read unsigned as a 16-bit table count after skipping the first 4 bytes; more than 100
        // tables goes straight to the failure report.
        int tableCount = order.getShort() & 65535;
        if (tableCount <= 100) {
            ((Buffer) order).position(order.position() + 6);
            long j = -1;
            for (int i = 0; i < tableCount; i++) {
                // Each table record is 16 bytes: a tag, 4 skipped bytes, an unsigned 32-bit offset
                // and 4 more skipped bytes.
                int i2 = order.getInt();
                ((Buffer) order).position(order.position() + 4);
                long j2 = order.getInt() & 4294967295L;
                ((Buffer) order).position(order.position() + 4);
                // table tag 'meta'
                if (1835365473 == i2) {
                    j = j2;
                    break;
                }
            }
            // j stays -1 when no record matched, which also ends at the failure report.
            if (j != -1) {
                ((Buffer) order).position(order.position() + ((int) (j - order.position())));
                ((Buffer) order).position(order.position() + 12);
                // After skipping 12 header bytes, the entry count is read unsigned; each 12-byte
                // entry holds a tag, an offset relative to the table start, and a length that is
                // read and discarded.
                long j3 = order.getInt() & 4294967295L;
                for (int i3 = 0; i3 < j3; i3++) {
                    int i4 = order.getInt();
                    long j4 = order.getInt() & 4294967295L;
                    order.getInt();
                    // entry tags 'Emji' and 'emji'
                    if (1164798569 == i4 || 1701669481 == i4) {
                        ((Buffer) order).position((int) (j4 + j));
                        PlaceholderView metadataIndex = new PlaceholderView();
                        // Reads switch to little-endian from here; the change affects only this
                        // duplicate, which becomes the returned object's data.
                        order.order(ByteOrder.LITTLE_ENDIAN);
                        // getInt with an index does not move the position. Example: entry at 200
                        // holding 12 gives start 212; if 212 holds 8, keyOffset is 204 and entries
                        // is the short stored there.
                        int offset = order.getInt(order.position());
                        int start = order.position() + offset;
                        metadataIndex.data = order;
                        metadataIndex.start = start;
                        int keyOffset = metadataIndex.keyOffset = start - order.getInt(start);
                        metadataIndex.entries = ((ByteBuffer) metadataIndex.data).getShort(keyOffset);
                        return metadataIndex;
                    }
                }
            }
        }
        // Reached with over 100 tables, no matching table, or no emoji entry; the error is
        // reported and null returned.
        ErrorReporter.report("Cannot read metadata.");
        return null;
    }

    public static float parsePercent(String s) {
        // "12.5%" becomes 0.125; text without a trailing % throws NumberFormatException, as does a
        // non-numeric prefix through Float.parseFloat.
        if (s.endsWith("%")) {
            return Float.parseFloat(s.substring(0, s.length() - 1)) / 100.0f;
        }
        throw new NumberFormatException("Percentages must end with %");
    }

    public static long parseDurationMicros(String s) {
        long j;
        int level = PlatformInfo.level;
        // Only the first dot splits, and the -1 limit keeps empty colon fields, which then fail
        // Long.parseLong.
        String[] split = s.split("\\.", 2);
        String[] splitTimeToArray = split[0].split(":", -1);
        int length = splitTimeToArray.length;
        long j2 = 0;
        int i = 0;
        while (true) {
            j = j2;
            if (i >= length) {
                break;
            }
            // Each colon field adds a base-60 digit: "01:02:03" gives 1, then 62, then 3723.
            j2 = (j * 60) + Long.parseLong(splitTimeToArray[i]);
            i++;
        }
        // The digits after the dot count as whole milliseconds: "01:02:03.5" gives 3723*1000+5 =
        // 3723005, then 3723005000 microseconds.
        long j3 = (j * 1000) + (split.length == 2 ? Long.parseLong(split[1]) : 0L);
        return j3 * 1000;
    }
}
