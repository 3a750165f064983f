/*
 * Renders one feed post as a row, with an avatar action bar on one side and a column of post
 * details beside it, plus a small card of two text actions. All of it is written directly against
 * the Compose runtime's composer. FeedItem resolves its defaulted arguments, then forwards its own
 * change flags to ActionBar and PostInfo. It does this by moving each parameter's 3-bit slot to
 * the position that parameter has in the callee, so a child whose inputs are unchanged can skip.
 * ActionBar keeps its click handler, tooltip visibility and following-animation state in
 * remembered slots, and PostInfo picks its content from the user's profile state and the PostState
 * subtype. Each composable ends by storing a restart block that calls it again with the same
 * arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import net.daum.android.daum.R;

public abstract class PostItems {
    /**
     * Corner shape with 12-unit absolute corners. ProfileActions uses this one instance for the
     * card's shadow, background and clip, so the three outlines match.
     */
    public static final CornerShape CardPadding = CornerSpecs.absoluteCorner(12.0F);

    /**
     * Lays out ActionBar, a 7-unit spacer and PostInfo in a vertically centered row. A set bit in
     * defaults, from 0x8 for modifier up to 0x400 for onUserClick, makes that argument take its
     * fallback and marks its slot static. The fallbacks are the companion modifier, false, null,
     * or a remembered IndexedLambda. The word changed carries the slots for the first ten
     * parameters, and changed1 carries the slot for onUserClick.
     */
    public static final void FeedItem(String id, UserUiModel user, PostState postState, Modifier2 modifier,
            boolean following, boolean followPending, boolean own, boolean edited, boolean blocked, Integer viewCount,
            UserClickListener onUserClick, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1727647060);
        // Each parameter owns a 3-bit slot, with parameter i starting at bit 3i+1. When the caller
        // left a slot at zero (uncertain), the composer is asked, and the answer writes 2
        // (Different) or 1 (Same) into the slot. For id in slot 0 this gives 4 when it changed and
        // 2 when it did not. Here only id honors a slot the caller already filled; user and
        // postState are compared every time.
        int dirty = ((changed & 6) == 0 ? (composerImpl.changed(id) ? 4 : 2) | changed : changed)
                | (composerImpl.changed(user) ? 32 : 16) | (composerImpl.changed(postState) ? 256 : 128);
        int modifierDefault = defaults & 8;
        Modifier2 modifier1;
        if (modifierDefault != 0) {
            // A defaulted modifier gets 0xc00, which is 3 << 10, the static state for slot 3, so
            // this argument can never force the body to run.
            dirty |= 0xc00;
            modifier1 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier1 = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            modifier1 = modifier;
        }
        int followingDefault = defaults & 0x10;
        if (followingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(following) ? 16384 : 8192;
        }
        int followPendingDefault = defaults & 0x20;
        if (followPendingDefault != 0) {
            dirty = dirty | 0x30000;
        } else {
            // Unlike following, a slot the caller already filled is not consulted for
            // followPending; the composer compares the value on every call. The same holds for
            // blocked and viewCount below.
            dirty = dirty | (composerImpl.changed(followPending) ? 131072 : 65536);
        }
        int ownDefault = defaults & 0x40;
        if (ownDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(own) ? 1048576 : 524288;
        }
        int editedDefault = defaults & 0x80;
        if (editedDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(edited) ? 8388608 : 4194304;
        }
        int blockedDefault = defaults & 0x100;
        if (blockedDefault != 0) {
            dirty = dirty | 0x6000000;
        } else {
            dirty = dirty | (composerImpl.changed(blocked) ? 67108864 : 33554432);
        }
        int viewCountDefault = defaults & 0x200;
        if (viewCountDefault != 0) {
            dirty = dirty | 0x30000000;
        } else {
            dirty = dirty | (composerImpl.changed(viewCount) ? 536870912 : 268435456);
        }
        int clickDefault = defaults & 0x400;
        int dirty1;
        if (clickDefault != 0) {
            // onUserClick is parameter 10, so it lives in slot 0 of changed1 (bits 1-3); 6 marks
            // it static when it is defaulted.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changedInstance(onUserClick) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        Integer viewCount1;
        UserClickListener onUserClick1;
        // 0x12492493 keeps bit 0 plus the low bit of slots 0-9, and 306783378 is 0x12492492. The
        // two are equal only when nothing is forced and every slot holds Same (1) or Static (3).
        // The body is skipped only if that holds and the onUserClick slot in changed1 also passes
        // the (dirty1 & 3) == 2 test. Defaults are resolved only inside this branch.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 3) != 2)) {
            ColorValue modifierCompanion = ColorValue.INSTANCE;
            if (modifierDefault != 0) {
                modifier1 = modifierCompanion;
            }
            following = followingDefault != 0 ? false : following;
            followPending = followPendingDefault != 0 ? false : followPending;
            if (ownDefault != 0) {
                own = false;
            }
            edited = editedDefault != 0 ? false : edited;
            if (blockedDefault != 0) {
                blocked = false;
            }
            viewCount1 = viewCountDefault != 0 ? null : viewCount;
            if (clickDefault != 0) {
                // The fallback listener is stored in a slot, so the same instance comes back on
                // every recomposition. A fresh lambda each time would make ActionBar and PostInfo
                // see onUserClick as a new instance and rebuild their cached click handlers.
                Object remembered = composerImpl.rememberedValue();
                if (remembered == ComposerDefaults.EMPTY) {
                    remembered = new IndexedLambda(15);
                    composerImpl.updateRememberedValue(remembered);
                }
                onUserClick1 = (UserClickListener) remembered;
            } else {
                onUserClick1 = onUserClick;
            }
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            int shifted9 = dirty >> 9;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.HORIZONTAL_START, centerVertically,
                    composerImpl, 48);
            int hash = CompositeKeys.currentHash(composerImpl);
            CompositionLocals locals = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, modifier1);
            NodeConstructor constructor = Keys.CONSTRUCTOR;
            // Emits the row's layout node. A new node is created while inserting, and otherwise
            // the existing node is reused. The measure policy, composition locals and modifier are
            // then written to it.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, Keys.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composerImpl, Keys.SET_DENSITY, locals);
            NodeSetter setCompositeKey = Keys.SET_COMPOSITE_KEY;
            // The composite key hash is rewritten only when inserting or when the stored value
            // differs from the current hash.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), hash)) {
                ComposeOutlines.applyCompositeKey(hash, composerImpl, hash, setCompositeKey);
            }
            NodeUpdater.set(composerImpl, Keys.SET_MODIFIER, materialized);
            UserUiModel emptyUser = UserUiModel.EMPTY;
            int shifted3 = dirty >> 3;
            int shifted6 = dirty >> 6 & 0x380000;
            int clickBits = dirty1 << 21 & 0x1c00000;
            // Remaps the flags to ActionBar's slot order. id and user keep bits 1-6. following,
            // followPending and own move down 3 bits, from slots 4-6 to slots 3-5. blocked moves
            // from slot 8 (bits 25-27) to slot 6 (bits 19-21) through the 6-bit shift. onUserClick
            // moves from bit 1 of changed1 to slot 7 (bits 22-24) through the 21-bit shift.
            ActionBar(id, user, null, following, followPending, own, blocked, onUserClick1, composerImpl,
                    dirty & 0x7e | shifted3 & 0x1c00 | shifted3 & 0xe000 | shifted3 & 0x70000 | shifted6 | clickBits);
            Spacers.spacerWithPadding(7.0F, composerImpl, 6);
            // For PostInfo, id, user and postState keep slots 0-2, and the modifier slot is fixed
            // as static with 0xc00. edited moves from slot 7 to slot 4 (shift 9), and viewCount
            // moves from slot 9 to slot 5 (shift 12). blocked and onUserClick reuse the values
            // built for ActionBar, because both callees keep them in slots 6 and 7.
            PostInfo(id, user, postState, androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F), edited,
                    viewCount1, blocked, onUserClick1, composerImpl,
                    dirty & 0xe | 0xc00 | dirty & 0x70 | dirty & 0x380 | shifted9 & 0xe000 | dirty >> 12 & 0x70000
                            | shifted6 | clickBits);
            // Closes the row node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, the raw arguments pass through unchanged to the restart block.
            viewCount1 = viewCount;
            onUserClick1 = onUserClick;
        }
        // endRestartGroup returns null when there is nothing to restart. The stored block holds
        // the resolved modifier, view count and listener, but it passes the original changed and
        // defaults words, so a restart resolves defaults the same way.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new FeedItemRecompose(id, user, postState, modifier1, following, followPending, own, edited,
                    blocked, viewCount1, onUserClick1, changed, changed1, defaults);
        }
    }

    /**
     * Draws the post author's avatar box and the tooltip attached to it. The box is clickable only
     * when the user has a profile (not blocked and not isUnknown) and is not own. A click runs a
     * remembered ProfileClickLambda built over the tooltip visibility, the listener, id, user and
     * showOverlay. Without a profile, a placeholder box in the theme's placeholder color is drawn
     * instead of the avatar.
     */
    public static final void ActionBar(String id, UserUiModel user, Modifier2 modifier, boolean following,
            boolean followPending, boolean own, boolean blocked, UserClickListener onUserClick, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1388277165);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // For user, bit 0x40 in the caller's slot asks for an identity comparison
        // (changedInstance) instead of an equality one; 32 or 16 records Different or Same in slot
        // 1. OR-ing 0x180, which is 3 << 7, marks slot 2 as static.
        dirty = ((changed & 0x30) == 0
                ? dirty | (((changed & 0x40) == 0 ? composerImpl.changed(user) : composerImpl.changedInstance(user))
                        ? 32 : 16)
                : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(following) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(followPending) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(own) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(blocked) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onUserClick) ? 8388608 : 4194304;
        }
        Modifier2 modifier1;
        // 0x492493 keeps bit 0 plus the low bit of slots 0-7, and 4793490 is 0x492492. The body is
        // skipped only when nothing is forced and all eight slots hold Same or Static.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            // showOverlay is true only when following, own and followPending are all false.
            boolean showOverlay = !following && !own && !followPending;
            Object remembered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerDefaults.EMPTY;
            // Slots are read positionally on every composition. The sequence of rememberedValue
            // calls in this method must stay the same, except inside the keyed replace groups
            // below.
            InteractionSource interactionSource = (InteractionSource) (remembered == empty
                    ? InteractionSources.remember(composerImpl) : remembered);
            boolean hasProfile = !blocked && !user.isUnknown;
            boolean clickable = hasProfile && !own;
            Object rememberedVisible = composerImpl.rememberedValue();
            if (rememberedVisible == empty) {
                // Tooltip visibility starts as false. The click handler and the dismiss callback
                // both hold this same instance.
                rememberedVisible = new VisibilityState(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedVisible);
            }
            VisibilityState tooltipVisible = (VisibilityState) rememberedVisible;
            Object rememberedTooltip = composerImpl.rememberedValue();
            if (rememberedTooltip == empty) {
                rememberedTooltip = TooltipComposables.createTooltipState(new IndexedLambda(16));
                composerImpl.updateRememberedValue(rememberedTooltip);
            }
            TooltipState tooltipState = (TooltipState) rememberedTooltip;
            // The handler is rebuilt when any of these hold. onUserClick's slot (bits 22-24)
            // equals 8388608, which is 2 << 22, meaning Different. showOverlay or the visibility
            // instance changed. id's slot is Different (4). user's slot is Different (32), or, for
            // identity-compared users, the instance changed. The non-short-circuit | makes every
            // changed() call run each time, which keeps the composer's slot reads in the same
            // order.
            boolean clickInvalid = (dirty & 0x1c00000) == 8388608
                    | (composerImpl.changed(showOverlay) | composerImpl.changedInstance(tooltipVisible))
                    | (dirty & 0xe) == 4
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(user));
            Object rememberedClick = composerImpl.rememberedValue();
            if (clickInvalid || rememberedClick == empty) {
                rememberedClick = new ProfileClickLambda(1, tooltipVisible, onUserClick, id, user, showOverlay);
                composerImpl.updateRememberedValue(rememberedClick);
            }
            NoArgFunction onClick = (NoArgFunction) rememberedClick;
            ColorValue modifierCompanion = ColorValue.INSTANCE;
            Modifier2 boxModifier = androidx.compose.foundation.a.d(modifierCompanion, interactionSource, null,
                    clickable, null, onClick, 24);
            BoxMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hash = CompositeKeys.currentHash(composerImpl);
            CompositionLocals locals = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, boxModifier);
            NodeConstructor constructor = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, Keys.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composerImpl, Keys.SET_DENSITY, locals);
            NodeSetter setCompositeKey = Keys.SET_COMPOSITE_KEY;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), hash)) {
                ComposeOutlines.applyCompositeKey(hash, composerImpl, hash, setCompositeKey);
            }
            NodeUpdater.set(composerImpl, Keys.SET_MODIFIER, materialized);
            // Each branch uses a replace group with its own key. Switching between avatar and
            // placeholder then discards the other branch's slots instead of misreading them.
            if (hasProfile) {
                composerImpl.startReplaceGroup(1860227986);
                ProfileUiHelper.drawProfileAvatar(user.profileImage, user.name,
                        androidx.compose.foundation.d.a(ClipUtils.clip(androidx.compose.foundation.layout.a.m(
                                modifierCompanion, 3.0F), ObjectCache.getOrCreate(36)), interactionSource,
                                Ripples.create(0.0F, 7, false)), 0.0F, composerImpl, 0, 8);
                // followingState is seeded from following only on first composition. This line
                // never writes later values of following; the effect below is keyed on following.
                Object rememberedFollowing = composerImpl.rememberedValue();
                if (rememberedFollowing == empty) {
                    rememberedFollowing = androidx.compose.runtime.d.i(following);
                    composerImpl.updateRememberedValue(rememberedFollowing);
                }
                MutableState followingState = (MutableState) rememberedFollowing;
                Object rememberedChanged = composerImpl.rememberedValue();
                if (rememberedChanged == empty) {
                    rememberedChanged = androidx.compose.runtime.d.i(Boolean.FALSE);
                    composerImpl.updateRememberedValue(rememberedChanged);
                }
                MutableState changedState = (MutableState) rememberedChanged;
                Object rememberedShowChanged = composerImpl.rememberedValue();
                if (rememberedShowChanged == empty) {
                    rememberedShowChanged = androidx.compose.runtime.d.i(Boolean.FALSE);
                    composerImpl.updateRememberedValue(rememberedShowChanged);
                }
                ReadableState showChanged = (MutableState) rememberedShowChanged;
                Boolean followingKey = following;
                // followingChanged is true when following's slot (bits 10-12) holds Different, 2
                // << 10 = 2048. The effect block is then recreated, so it captures the current
                // following value.
                boolean followingChanged = (dirty & 0x1c00) == 2048;
                Object rememberedEffect = composerImpl.rememberedValue();
                if (followingChanged || rememberedEffect == empty) {
                    SwitchableContinuation effect = new SwitchableContinuation(following, followingState,
                            changedState, null, 7);
                    composerImpl.updateRememberedValue(effect);
                    rememberedEffect = effect;
                }
                // Because the effect is keyed on followingKey, it restarts whenever following
                // changes.
                EffectHelper.effect(composerImpl, (EffectBlock) rememberedEffect, followingKey);
                EnterTransition noEnter = EnterTransition.NONE;
                ExitTransition exit = AnimationSpecs.defaultExit();
                BoxAlignment overlayAlign = Alignments.OVERLAY;
                androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                androidx.compose.animation.a.g(showOverlay, boxScope.a(modifierCompanion, overlayAlign), noEnter,
                        exit, null, ActionBarSingletons.DEFAULT_OVERLAY, composerImpl, 199680, 16);
                Boolean changedValue = (Boolean) changedState.getValue();
                Object rememberedTracking = composerImpl.rememberedValue();
                if (rememberedTracking == empty) {
                    // The tracking block is created once. The effect that runs it is keyed on
                    // changedState's current value, so it restarts each time that value changes.
                    rememberedTracking = new TrackingCoroutine(changedState, showChanged, null, 21);
                    composerImpl.updateRememberedValue(rememberedTracking);
                }
                EffectHelper.effect(composerImpl, (EffectBlock) rememberedTracking, changedValue);
                // The current showChanged value is the first argument of the second call, which
                // receives the CHANGED_OVERLAY content.
                boolean showChangedValue = (Boolean) showChanged.getValue();
                EnterTransition enter = AnimationSpecs.defaultEnter(null, 7);
                ExitTransition exit2 = AnimationSpecs.defaultExit();
                androidx.compose.animation.a.g(showChangedValue, boxScope.a(modifierCompanion, overlayAlign), enter,
                        exit2, null, ActionBarSingletons.CHANGED_OVERLAY, composerImpl, 200064, 16);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(1862435682);
                BoxLayout.emptyBox(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.k(
                        androidx.compose.foundation.layout.a.m(modifierCompanion, 3.0F), 36.0F),
                        ThemeLocals.getColors(composerImpl).placeholder, ObjectCache.getOrCreate(36)), composerImpl, 0);
                composerImpl.end(false);
            }
            // Padding and border come from the tooltip state, which was created once with
            // IndexedLambda(16) and kept in its slot.
            PaddingStyle padding = tooltipState.padding;
            BorderStyle border = tooltipState.border;
            // The tooltip body is a ContentLambda over onUserClick, id and user, wrapped under a
            // fixed key.
            Function3Lambda content = HomeScreenComposables.rememberUpdatedEffect(256587417,
                    new ContentLambda(onUserClick, id, user, 14), composerImpl);
            boolean visibleChanged = composerImpl.changedInstance(tooltipVisible);
            Object rememberedDismiss = composerImpl.rememberedValue();
            // The dismiss callback is rebuilt only when the visibility instance differs. That
            // instance is itself remembered above, so after first composition it stays the same.
            if (visibleChanged || rememberedDismiss == empty) {
                rememberedDismiss = new TooltipDismissCallback(tooltipVisible, 3);
                composerImpl.updateRememberedValue(rememberedDismiss);
            }
            TooltipComposables.showTooltip(tooltipVisible, padding, border, false, 0L, content,
                    (NoArgFunction) rememberedDismiss, composerImpl, 199680, 144);
            composerImpl.end(true);
            modifier1 = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier1 = modifier;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionBarRecompose(id, user, modifier1, following, followPending, own, blocked,
                    onUserClick, changed);
        }
    }

    /**
     * When the user has a profile, shows a name line and a details line in a column. Otherwise it
     * shows the unknown_user_name string in the subtitle font with a theme text color. The slots
     * follow parameter order, and 0x40 and 0x200 ask for identity comparison of user and
     * postState. postState must be a VotePostState or a TextPostState.
     */
    public static final void PostInfo(String id, UserUiModel user, PostState postState, Modifier2 modifier,
            boolean edited, Integer viewCount, boolean blocked, UserClickListener onUserClick, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-493418914);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(id) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(user) : composerImpl.changedInstance(user))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // postState uses slot 2 (bits 7-9): 256 means Different, 128 means Same, and 0x200 is
            // 4 << 7, the flag for comparing by instance.
            dirty |= ((changed & 0x200) == 0 ? composerImpl.changed(postState)
                    : composerImpl.changedInstance(postState)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(edited) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(viewCount) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(blocked) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onUserClick) ? 8388608 : 4194304;
        }
        // Uses the same eight-slot skip test as ActionBar.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            boolean hasProfile = !blocked && !user.isUnknown;
            Modifier2 columnModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            ColumnMeasurePolicy columnPolicy = RememberCache.rememberArgs(Arrangements.VERTICAL_TOP, Alignments.START,
                    composerImpl, 0);
            int hash = CompositeKeys.currentHash(composerImpl);
            CompositionLocals locals = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, columnModifier);
            NodeConstructor constructor = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // The setters are kept in locals because the name row and the details row nested below
            // reuse them.
            NodeSetter setMeasurePolicy = Keys.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = Keys.SET_DENSITY;
            NodeUpdater.set(composerImpl, setLocals, locals);
            NodeSetter setCompositeKey = Keys.SET_COMPOSITE_KEY;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), hash)) {
                ComposeOutlines.applyCompositeKey(hash, composerImpl, hash, setCompositeKey);
            }
            NodeSetter setModifier = Keys.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            if (hasProfile) {
                composerImpl.startReplaceGroup(752731095);
                ColorValue modifierCompanion = ColorValue.INSTANCE;
                Modifier2 rowModifier = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F);
                VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
                HorizontalArrangement start = Arrangements.HORIZONTAL_START;
                RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(start, centerVertically, composerImpl, 48);
                int rowHash = CompositeKeys.currentHash(composerImpl);
                CompositionLocals rowLocals = composerImpl.currentCompositionLocalMap();
                Modifier2 rowMaterialized = ModifierHelper.materialize(composerImpl, rowModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composerImpl, setLocals, rowLocals);
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), rowHash)) {
                    ComposeOutlines.applyCompositeKey(rowHash, composerImpl, rowHash, setCompositeKey);
                }
                NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
                String name = user.name;
                String extraLabel = user.extraLabel;
                // A weight of 1 with fill false gives the name the space left over in the row,
                // while the badge and label keep their measured widths.
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, false);
                Object remembered = composerImpl.rememberedValue();
                EmptyMarker empty = ComposerDefaults.EMPTY;
                InteractionSource interactionSource = (InteractionSource) (remembered == empty
                        ? InteractionSources.remember(composerImpl) : remembered);
                // Uses the same rebuild rule as ActionBar's handler, minus the showOverlay and
                // visibility checks. All operands are evaluated, so the composer's reads keep
                // their order.
                boolean clickInvalid = (dirty & 0x1c00000) == 8388608 | (dirty & 0xe) == 4
                        | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(user));
                Object rememberedClick = composerImpl.rememberedValue();
                if (clickInvalid || rememberedClick == empty) {
                    rememberedClick = new TitleClickHandler(onUserClick, id, user, 1);
                    composerImpl.updateRememberedValue(rememberedClick);
                }
                TitleText.render(name, androidx.compose.foundation.a.d(layoutWeightElement, interactionSource, null,
                        false, null, (NoArgFunction) rememberedClick, 28), composerImpl, 0, 0);
                BadgeUiModel badgeUiModel = user.badge;
                // A missing badge still opens and closes an empty group with its own key, so
                // whatever follows occupies the same slot position whether or not a badge exists.
                if (badgeUiModel == null) {
                    composerImpl.startReplaceGroup(1725971923);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1725971924);
                    Spacers.spacerWithPadding(2.0F, composerImpl, 6);
                    String badgeImage = badgeUiModel.imageUrl;
                    SubtitleText.render(48, composerImpl,
                            androidx.compose.foundation.layout.d.k(modifierCompanion, 16.0F), badgeImage);
                    composerImpl.end(false);
                }
                // A null extraLabel and a blank one both take the empty group.
                if (extraLabel != null && !Strings.isBlank(extraLabel)) {
                    composerImpl.startReplaceGroup(1726191156);
                    Spacers.spacerWithPadding(2.0F, composerImpl, 6);
                    IconView.render(0, composerImpl, null, extraLabel);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(1726318969);
                    composerImpl.end(false);
                }
                composerImpl.end(true);
                Modifier2 infoModifier = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F);
                RowMeasurePolicy infoPolicy = RowLayout.measurePolicy(start, centerVertically, composerImpl, 48);
                int infoHash = CompositeKeys.currentHash(composerImpl);
                CompositionLocals infoLocals = composerImpl.currentCompositionLocalMap();
                Modifier2 infoMaterialized = ModifierHelper.materialize(composerImpl, infoModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, setMeasurePolicy, infoPolicy);
                NodeUpdater.set(composerImpl, setLocals, infoLocals);
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), infoHash)) {
                    ComposeOutlines.applyCompositeKey(infoHash, composerImpl, infoHash, setCompositeKey);
                }
                NodeUpdater.set(composerImpl, setModifier, infoMaterialized);
                // Vote posts show an optional percent indicator followed by the vote text in its
                // own color. Text posts show only their text.
                if (postState instanceof VotePostState) {
                    composerImpl.startReplaceGroup(-1362829079);
                    VotePostState votePostState = (VotePostState) postState;
                    Integer percent = votePostState.percent;
                    if (percent != null) {
                        composerImpl.startReplaceGroup(-1362728019);
                        boolean percentChanged = composerImpl.changed(percent);
                        Object rememberedProgress = composerImpl.rememberedValue();
                        // The progress supplier is cached per percent. A new value, for example 40
                        // becoming 55, replaces it.
                        if (percentChanged || rememberedProgress == empty) {
                            rememberedProgress = new DispatchingFunction2(percent, 12);
                            composerImpl.updateRememberedValue(rememberedProgress);
                        }
                        ValueIndicator.draw((NoArgFunction) rememberedProgress, null, 18.0F, 2.0F,
                                ThemeLocals.getDimens(composerImpl).highlight,
                                ThemeLocals.getTypography(composerImpl).track, 0, composerImpl, 3456, 66);
                        Spacers.spacerWithPadding(2.0F, composerImpl, 6);
                        // A percent of 42 renders the text "42%" in the caption font with the
                        // theme's highlight color, followed by a 4-unit spacer.
                        DurationConverter.format(percent + "%", null, TextStyle.merge(Fonts.CAPTION,
                                ThemeLocals.getDimens(composerImpl).highlight, 0L, null, null, 0L, 0, 0L, null, null,
                                16777214), null, 0, false, 0, 0, composerImpl, 0, 1018);
                        Spacers.spacerWithPadding(4.0F, composerImpl, 6);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1362017840);
                        composerImpl.end(false);
                    }
                    String text = votePostState.text;
                    Label.show(0, 2, votePostState.textColor, composerImpl, null, text);
                    composerImpl.end(false);
                } else {
                    if (!(postState instanceof TextPostState)) {
                        // Any PostState that is neither a vote nor a text state stops composition
                        // here, because the result of invalidBranch is thrown.
                        throw ComposeOutlines.invalidBranch(composerImpl, 1480056230, false);
                    }
                    composerImpl.startReplaceGroup(-1361845387);
                    Label.show(0, 6, 0L, composerImpl, null, ((TextPostState) postState).text);
                    composerImpl.end(false);
                }
                if (viewCount != null) {
                    composerImpl.startReplaceGroup(-1361690728);
                    LazyFactory.divider(6, 0L, composerImpl,
                            androidx.compose.foundation.layout.d.k(modifierCompanion, 12.0F));
                    // viewCount is unboxed, so only non-null counts reach formatKoreanCount. Its
                    // result fills the view_count string resource.
                    Label.show(0, 6, 0L, composerImpl, null, ComposeHelpers3.getFormattedString(R.string.view_count,
                            new Object[]{KoreanNumberFormatter.formatKoreanCount(viewCount.intValue())},
                            composerImpl));
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1361390896);
                    composerImpl.end(false);
                }
                if (edited) {
                    composerImpl.startReplaceGroup(-1361354254);
                    LazyFactory.divider(6, 0L, composerImpl,
                            androidx.compose.foundation.layout.d.k(modifierCompanion, 12.0F));
                    Label.show(0, 6, 0L, composerImpl, null,
                            ComposeHelpers3.getStringResource(R.string.post_edited, composerImpl));
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1361202416);
                    composerImpl.end(false);
                }
                // Closes the details row node, then the replace group of the profile branch.
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(755591620);
                String stringResource = ComposeHelpers3.getStringResource(R.string.unknown_user_name, composerImpl);
                TextStyle textStyle = Fonts.SUBTITLE;
                // Only one group is started in this branch, but two end(false) calls follow the
                // color lookup. Those calls close groups left open by the lookup, so the count
                // must stay in step with it.
                long color = DaumIconTextStyle.textColors(composerImpl, -1242048178, composerImpl, 894732759).color;
                composerImpl.end(false);
                int defaultFlags = TextDefaults.DEFAULT_FLAGS;
                TextStyle textStyleMerge = TextStyle.merge(textStyle, color, 0L, null, null, 0L, 0, 0L, null, null,
                        16777214);
                composerImpl.end(false);
                // dirty >> 6 & 0x70 moves the modifier's slot 3 (bits 10-12) into slot 1 (bits
                // 4-6), which matches the modifier's position as the second argument.
                Text.display(stringResource, modifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        textStyleMerge, composerImpl, dirty >> 6 & 0x70, 3120, 55292);
                composerImpl.end(false);
            }
            // Closes the column node.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the same arguments and the original changed word.
            scope.block = new PostInfoRecompose(id, user, postState, modifier, edited, viewCount, blocked, onUserClick,
                    changed);
        }
    }

    /**
     * Builds a clickable row holding one line of text, and onClick receives the row's clicks. The
     * text takes the row's remaining width through a weight of 1 with fill true.
     */
    public static final void ActionButton(String text, NoArgFunction onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-392582723);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composerImpl.changed(text) ? 4 : 2);
        } else {
            dirty = changed;
        }
        dirty = (changed & 0x30) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 32 : 16) : dirty;
        // 0x13 keeps bit 0 plus the low bits of slots 0 and 1. A result of 18 (0x12) means both
        // slots are Same or Static and nothing is forced, so the body is skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(
                    androidx.compose.foundation.layout.d.c(ColorValue.INSTANCE, 1.0F), false, null,
                    new ButtonRole(0), onClick, 3), 16.0F, 12.0F);
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.HORIZONTAL_START, centerVertically,
                    composerImpl, 48);
            int hash = CompositeKeys.currentHash(composerImpl);
            CompositionLocals locals = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, rowModifier);
            NodeConstructor constructor = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, Keys.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composerImpl, Keys.SET_DENSITY, locals);
            NodeSetter setCompositeKey = Keys.SET_COMPOSITE_KEY;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), hash)) {
                ComposeOutlines.applyCompositeKey(hash, composerImpl, hash, setCompositeKey);
            }
            NodeUpdater.set(composerImpl, Keys.SET_MODIFIER, materialized);
            TextStyle textStyle = Fonts.BODY;
            // As in PostInfo, the two end(false) calls close groups opened by the color lookup,
            // since the row node itself is closed by end(true).
            long color = DaumIconTextStyle.textColors(composerImpl, -1242048178, composerImpl, -944497203).color;
            composerImpl.end(false);
            int defaultFlags = TextDefaults.DEFAULT_FLAGS;
            TextStyle textStyleMerge = TextStyle.merge(textStyle, color, 0L, null, null, 0L, 0, 0L, null, null,
                    16777214);
            composerImpl.end(false);
            // dirty & 0xe passes text's slot 0 through unchanged.
            Text.display(text, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0,
                    null, textStyleMerge, composerImpl, dirty & 0xe, 3120, 55292);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block replays text, onClick and the original changed word.
            scope.block = new TextActionRecompose(text, onClick, changed, 28);
        }
    }

    /**
     * Builds a card of two ActionButton rows, follow and view profile, separated by a divider. The
     * card uses the elevated shadow from LOCAL_SHADOWS, the theme surface color and CardPadding's
     * corners.
     */
    public static final void ProfileActions(NoArgFunction onFollow, NoArgFunction onViewProfile, Composer composer,
            int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1757260996);
        // Both listeners are always compared by instance; any slot the caller already filled is
        // ignored here.
        int dirty = (composerImpl.changedInstance(onFollow) ? 4 : 2) | changed
                | (composerImpl.changedInstance(onViewProfile) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier2 widthModifier = androidx.compose.foundation.layout.d.p(ColorValue.INSTANCE, 200.0F);
            ShadowSpec shadowSpec = ((DaumShadowScheme) composerImpl.consume(ShadowLocals.LOCAL_SHADOWS)).elevated;
            CornerShape shape = PostItems.CardPadding;
            Modifier2 cardModifier = ClipUtils.clip(androidx.compose.foundation.a.b(
                    ShadowModifiers.shadow(widthModifier, shape, shadowSpec),
                    ThemeLocals.getColors(composerImpl).surface, shape), shape);
            ColumnMeasurePolicy columnPolicy = RememberCache.rememberArgs(Arrangements.VERTICAL_TOP, Alignments.START,
                    composerImpl, 0);
            int hash = CompositeKeys.currentHash(composerImpl);
            CompositionLocals locals = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, cardModifier);
            NodeConstructor constructor = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, Keys.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composerImpl, Keys.SET_DENSITY, locals);
            NodeSetter setCompositeKey = Keys.SET_COMPOSITE_KEY;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), hash)) {
                ComposeOutlines.applyCompositeKey(hash, composerImpl, hash, setCompositeKey);
            }
            NodeUpdater.set(composerImpl, Keys.SET_MODIFIER, materialized);
            // dirty << 3 & 0x70 moves onFollow's flags from slot 0 to slot 1, where ActionButton
            // keeps onClick. For example, Different (4) in bits 1-3 becomes 32 in bits 4-6.
            // onViewProfile already sits in slot 1, so dirty & 0x70 passes it through unchanged.
            ActionButton(ComposeHelpers3.getStringResource(R.string.follow, composerImpl), onFollow, composerImpl,
                    dirty << 3 & 0x70);
            Dividers.draw(null, 1.0F, ThemeLocals.getShapes(composerImpl).divider, composerImpl, 48, 1);
            ActionButton(ComposeHelpers3.getStringResource(R.string.post_view_profile, composerImpl), onViewProfile,
                    composerImpl, dirty & 0x70);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block replays both listeners with the original changed word.
            scope.block = new PairRecompose(onFollow, onViewProfile, changed, 2);
        }
    }
}
