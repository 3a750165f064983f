/*
 * Supplies several UI bodies from one class: invoke branches on switchId and draws into the given
 * composer. Case 0 builds a scrolling option picker, case 1 shows a modal whose content is a
 * nested instance running case 2, and case 2 lists ten settings entries. Cases 3 onward each draw
 * an error view with a retry action. Every case reads a changed bitmask from the third argument
 * and skips drawing when the composer says nothing changed. The shared callback reaches every
 * click handler, and invoke returns UnitResult.INSTANCE in all cases.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import net.daum.android.daum.R;

public final class ScreenContentLambda2 implements TernaryFunction {
    /**
     * Picks the branch in invoke; 0 to 6 have their own cases, and any other value, negatives
     * included, runs the default case.
     */
    public final int switchId;
    /**
     * Used by every case: handed straight to each option row in case 0, passed to a nested
     * instance in case 1, and captured by the remembered click handlers in cases 2 onward.
     */
    public final UnaryFunction callback;

    public ScreenContentLambda2(int i, UnaryFunction callback) {
        this.switchId = i;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.switchId;
        ShapeSpec defaultShape = ShapeHolder.defaultShape;
        // Sentinel stored in an unused remembered slot; each case compares rememberedValue with it
        // to tell a fresh slot from a stored handler.
        EmptySlot empty = SlotDefaults.empty;
        EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
        UnaryFunction action = this.callback;
        UnitResult unit = UnitResult.INSTANCE;
        // Never reassigned, so case 1's ternary reduces to the same test the other cases use.
        boolean renderFallback = false;
        switch (i) {
            case 0: {
                androidx.compose.foundation.layout.c cVar = (androidx.compose.foundation.layout.c) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = (Integer) obj3;
                // getClass throws NullPointerException on a null scope, so a null argument fails
                // here before any node is emitted.
                cVar.getClass();
                // When bits 1 and 2 are both clear the caller gave no answer about the scope, so
                // the composer is asked: 4 if it changed, 2 if not. For example, 1 becomes 5 or 3.
                if ((intValue & 6) == 0) {
                    intValue |= ((UiComposerImpl) composer).changed(cVar) ? 4 : 2;
                }
                // 18 & 19 is 18, so draw nothing; 20 & 19 is 16 and 19 & 19 is 19, so both draw.
                // Setting the force bit alone changes the result.
                boolean shouldRender = (intValue & 0x13) != 18;
                int forceFlag = intValue & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // On skip, skipToGroupEnd keeps the previously emitted nodes for this group, so
                // nothing is rebuilt.
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Centers a 480 wide column, keeping at least 20 on each side.
                    float margin = (cVar.c() - 480.0F) / 2.0F;
                    // If c() returns 600, margin is 60 and the padding 60; if it returns 400,
                    // margin is -40 and the padding clamps to 20.
                    float horizontalPadding = margin < 20.0F ? 20.0F : margin;
                    // Wrappers apply innermost first: scrolling over modifierRoot, then the
                    // padding computed above, then the outer calls with 1.0F and 652.0F.
                    UiModifier modifier = androidx.compose.foundation.layout.d.d(ModifierDecorations.decorate(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.o(ScrollModifiers.scroll(modifierRoot,
                            ScrollModifiers.rememberScrollState(composerImpl), true), horizontalPadding, 0.0F, 2), 1.0F)), 652.0F);
                    HorizontalAlignment alignment = Alignments.outerColumnAlignment;
                    // The outer column uses the default vertical arrangement and
                    // outerColumnAlignment; its key hash, locals and materialized modifier are
                    // read next, before startNode, so they match this slot.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.create(Arrangements.defaultVertical, alignment, composerImpl, 48);
                    int keyHash = CompositeKeys.currentHash(composerImpl);
                    LocalMap localMap = composerImpl.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    // Each startNode must be matched by end(true); while inserting a fresh node is
                    // built from the constructor, otherwise the existing one at this slot is
                    // reused.
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
                    // Setters run in a fixed order: measure policy, locals, key hash, then
                    // modifier.
                    NodeUpdates.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeUpdater setLocalMap = UiNodeSetters.setLocalMap;
                    NodeUpdates.set(composerImpl, setLocalMap, localMap);
                    NodeUpdater setKeyHash = UiNodeSetters.setKeyHash;
                    // The key hash is written only on insertion or when the remembered hash
                    // differs, sparing an update on ordinary recompositions.
                    if (composerImpl.inserting || !Equality.valuesEqual(composerImpl.rememberedValue(), keyHash)) {
                        KeyHashUpdates.update(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    NodeUpdater setModifier = UiNodeSetters.setModifier;
                    NodeUpdates.set(composerImpl, setModifier, materialized);
                    // Inside the outer column: a 12 spacer, the header, then a weighted spacer
                    // that takes leftover height so the option rows sit lower.
                    FixedSpacers.vertical(12.0F, composerImpl, 6);
                    ComposeParcelKt.TypeOptionHeader(null, composerImpl, 0);
                    WeightedSpacers.spacer(composerImpl, new LayoutWeightElement(1.0F, true));
                    UiModifier innerModifier = androidx.compose.foundation.layout.d.c(modifierRoot, 1.0F);
                    // The inner column separates its children by 12 and uses innerColumnAlignment;
                    // it repeats the outer node's emit sequence.
                    ColumnMeasurePolicy innerPolicy = ColumnPolicies.create(new SpacedArrangement(12.0F, true, NodeUpdater.defaultAlignment), Alignments.innerColumnAlignment, composerImpl, 6);
                    int innerKeyHash = CompositeKeys.currentHash(composerImpl);
                    LocalMap innerLocalMap = composerImpl.currentLocalMap();
                    UiModifier innerMaterialized = ModifierMaterializer.materialize(composerImpl, innerModifier);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composerImpl, setMeasurePolicy, innerPolicy);
                    NodeUpdates.set(composerImpl, setLocalMap, innerLocalMap);
                    if (composerImpl.inserting || !Equality.valuesEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                        KeyHashUpdates.update(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
                    }
                    NodeUpdates.set(composerImpl, setModifier, innerMaterialized);
                    // The rows vary in number, so they sit in their own replace group, closed by
                    // end(false) before the inner node closes.
                    composerImpl.startReplaceGroup(-216712726);
                    OrderedList List2 = ComposeItemModel.List2;
                    // Options are laid out two per row.
                    int last = Progressions.lastElement(0, List2.size() - 1, 2);
                    // A negative last skips every row. If last is 4 the loop builds rows at
                    // indices 0, 2 and 4 and stops once i2 equals last.
                    if (last >= 0) {
                        int i2 = 0;
                        while (true) {
                            // Each row receives item i2 and the result of getOrNull for i2 + 1.
                            // With five items the rows pair 0–1 and 2–3, and item 4 gets
                            // getOrNull's result for index 5.
                            ComposeParcelKt.TypeOptionRow((ComposeItemModel) List2.get(i2), (ComposeItemModel) MathUtilsKt.getOrNull(i2 + 1, List2), this.callback, null, composerImpl, 0);
                            if (i2 == last) {
                                break;
                            }
                            i2 += 2;
                        }
                    }
                    // Closing order is the replace group, then the inner column node, then the 24
                    // spacer still inside the outer column, then the outer node; reordering these
                    // ends breaks the open/close pairing begun above.
                    composerImpl.end(false);
                    composerImpl.end(true);
                    FixedSpacers.vertical(24.0F, composerImpl, 6);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ContentScope contentScope = (ContentScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue2 = (Integer) obj3;
                contentScope.getClass();
                // 16 & 17 is 16, so skip; 0 and 17 both draw.
                boolean shouldRender = (intValue2 & 0x11) != 16 ? true : renderFallback;
                int forceFlag = intValue2 & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer3;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // The modal's content is a new instance with switchId 2 and the same callback,
                    // wrapped by rememberUpdatedEffect under a fixed key. The settings list of
                    // case 2 therefore feeds its clicks into this callback.
                    ModalSurface.show(null, HomeScreenComposables.rememberUpdatedEffect(-1872227032, new ScreenContentLambda2(2, action), composerImpl), composerImpl, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ContentScope contentScope = (ContentScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue3 = (Integer) obj3;
                contentScope.getClass();
                boolean shouldRender = (intValue3 & 0x11) != 16;
                int forceFlag = 1 & intValue3;
                UiComposerImpl composerImpl = (UiComposerImpl) composer2;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    // Each of the ten entries follows one pattern: a string resource label and a
                    // click handler kept in a remembered slot. The handler is rebuilt only if the
                    // composer reports the callback changed or the slot still holds the empty
                    // sentinel; otherwise the prior instance is reused.
                    Resource dVar = new Resource(R.string.community_setting_profile_edit);
                    boolean changed3 = composerImpl.changed(action);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        // The int given to each CountryOperatorMapManager differs per entry (9 to
                        // 14, then 5 to 8); altering one changes the handler that entry receives.
                        rememberedValue3 = new CountryOperatorMapManager(9, action);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    ItemMapper2.menuItem(dVar, (NullaryFunction) rememberedValue3, null, composerImpl, 0);
                    // A divider follows every entry except the last, nine in all.
                    StatusBadgeManager.divider(null, composerImpl, 0);
                    Resource dVar2 = new Resource(R.string.community_setting_notification);
                    boolean changed4 = composerImpl.changed(action);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new CountryOperatorMapManager(10, action);
                        composerImpl.updateRememberedValue(rememberedValue4);
                    }
                    ItemMapper2.menuItem(dVar2, (NullaryFunction) rememberedValue4, null, composerImpl, 0);
                    StatusBadgeManager.divider(null, composerImpl, 0);
                    Resource dVar3 = new Resource(R.string.community_setting_follower_management);
                    boolean changed5 = composerImpl.changed(action);
                    Object rememberedValue5 = composerImpl.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new CountryOperatorMapManager(11, action);
                        composerImpl.updateRememberedValue(rememberedValue5);
                    }
                    ItemMapper2.menuItem(dVar3, (NullaryFunction) rememberedValue5, null, composerImpl, 0);
                    StatusBadgeManager.divider(null, composerImpl, 0);
                    Resource dVar4 = new Resource(R.string.community_setting_following_management);
                    boolean changed6 = composerImpl.changed(action);
                    Object rememberedValue6 = composerImpl.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        rememberedValue6 = new CountryOperatorMapManager(12, action);
                        composerImpl.updateRememberedValue(rememberedValue6);
                    }
                    ItemMapper2.menuItem(dVar4, (NullaryFunction) rememberedValue6, null, composerImpl, 0);
                    StatusBadgeManager.divider(null, composerImpl, 0);
                    Resource dVar5 = new Resource(R.string.community_setting_privacy);
                    boolean changed7 = composerImpl.changed(action);
                    Object rememberedValue7 = composerImpl.rememberedValue();
                    if (changed7 || rememberedValue7 == empty) {
                        rememberedValue7 = new CountryOperatorMapManager(13, action);
                        composerImpl.updateRememberedValue(rememberedValue7);
                    }
                    ItemMapper2.menuItem(dVar5, (NullaryFunction) rememberedValue7, null, composerImpl, 0);
                    StatusBadgeManager.divider(null, composerImpl, 0);
                    Resource dVar6 = new Resource(R.string.community_setting_my_topic);
                    boolean changed8 = composerImpl.changed(action);
                    Object rememberedValue8 = composerImpl.rememberedValue();
                    if (changed8 || rememberedValue8 == empty) {
                        rememberedValue8 = new CountryOperatorMapManager(14, action);
                        composerImpl.updateRememberedValue(rememberedValue8);
                    }
                    ItemMapper2.menuItem(dVar6, (NullaryFunction) rememberedValue8, null, composerImpl, 0);
                    StatusBadgeManager.divider(null, composerImpl, 0);
                    Resource dVar7 = new Resource(R.string.community_setting_block_management);
                    boolean changed9 = composerImpl.changed(action);
                    Object rememberedValue9 = composerImpl.rememberedValue();
                    if (changed9 || rememberedValue9 == empty) {
                        // The integers restart at 5 here; each entry keeps its own distinct value,
                        // so order on screen does not follow them.
                        rememberedValue9 = new CountryOperatorMapManager(5, action);
                        composerImpl.updateRememberedValue(rememberedValue9);
                    }
                    ItemMapper2.menuItem(dVar7, (NullaryFunction) rememberedValue9, null, composerImpl, 0);
                    StatusBadgeManager.divider(null, composerImpl, 0);
                    Resource dVar8 = new Resource(R.string.community_setting_announcements);
                    boolean changed10 = composerImpl.changed(action);
                    Object rememberedValue10 = composerImpl.rememberedValue();
                    if (changed10 || rememberedValue10 == empty) {
                        rememberedValue10 = new CountryOperatorMapManager(6, action);
                        composerImpl.updateRememberedValue(rememberedValue10);
                    }
                    ItemMapper2.menuItem(dVar8, (NullaryFunction) rememberedValue10, null, composerImpl, 0);
                    StatusBadgeManager.divider(null, composerImpl, 0);
                    Resource dVar9 = new Resource(R.string.community_setting_information);
                    boolean changed11 = composerImpl.changed(action);
                    Object rememberedValue11 = composerImpl.rememberedValue();
                    if (changed11 || rememberedValue11 == empty) {
                        rememberedValue11 = new CountryOperatorMapManager(7, action);
                        composerImpl.updateRememberedValue(rememberedValue11);
                    }
                    ItemMapper2.menuItem(dVar9, (NullaryFunction) rememberedValue11, null, composerImpl, 0);
                    StatusBadgeManager.divider(null, composerImpl, 0);
                    Resource dVar10 = new Resource(R.string.community_setting_daum_account);
                    boolean changed12 = composerImpl.changed(action);
                    Object rememberedValue12 = composerImpl.rememberedValue();
                    if (changed12 || rememberedValue12 == empty) {
                        rememberedValue12 = new CountryOperatorMapManager(8, action);
                        composerImpl.updateRememberedValue(rememberedValue12);
                    }
                    // No divider after this final entry.
                    ItemMapper2.menuItem(dVar10, (NullaryFunction) rememberedValue12, null, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 3 to 6 and the default share one layout: a box tinted with the theme's base
            // color in defaultShape, padded through a.o, holding a full-width ErrorStateView. They
            // differ only in the message and the retry handler. This case uses the network message
            // with CountryOperatorMapManager 26.
            case 3: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = (Integer) obj3;
                itemScope.getClass();
                boolean shouldRender = (intValue4 & 0x11) != 16;
                int forceFlag = intValue4 & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer4;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    UiModifier modifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(modifierRoot,
                            ThemeLocals.getColors(composerImpl).base, defaultShape), 0.0F, 40.0F, 1);
                    // The box's measure policy comes from boxAlignment with false; the node then
                    // goes through the same emit, setter and key-hash steps as the columns in case
                    // 0.
                    LayoutPolicy policy = ComposeHelpers6.lookupToken(Alignments.boxAlignment, false);
                    int keyHash = CompositeKeys.currentHash(composerImpl);
                    LocalMap localMap = composerImpl.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composerImpl, UiNodeSetters.setMeasurePolicy, policy);
                    NodeUpdates.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
                    NodeUpdater setKeyHash = UiNodeSetters.setKeyHash;
                    if (composerImpl.inserting || !Equality.valuesEqual(composerImpl.rememberedValue(), keyHash)) {
                        KeyHashUpdates.update(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(composerImpl, UiNodeSetters.setModifier, materialized);
                    Resource message = new Resource(R.string.error_screen_network_message);
                    UiModifier fillModifier = androidx.compose.foundation.layout.d.c(modifierRoot, 1.0F);
                    boolean changed = composerImpl.changed(action);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new CountryOperatorMapManager(26, action);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    // The view takes the message, the remembered retry handler and the fill-width
                    // modifier, with flags passed as given.
                    ErrorStateViews.ErrorStateView(message, (NullaryFunction) rememberedValue, fillModifier, null, false, composerImpl, 24960);
                    // Closes the box node opened at startNode; the error view must be emitted
                    // before it so it becomes the box's child.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int intValue5 = (Integer) obj3;
                itemScope.getClass();
                boolean shouldRender = (intValue5 & 0x11) != 16;
                int forceFlag = intValue5 & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer5;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    UiModifier modifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(modifierRoot,
                            ThemeLocals.getColors(composerImpl).base, defaultShape), 0.0F, 40.0F, 1);
                    LayoutPolicy policy = ComposeHelpers6.lookupToken(Alignments.boxAlignment, false);
                    int keyHash = CompositeKeys.currentHash(composerImpl);
                    LocalMap localMap = composerImpl.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composerImpl, UiNodeSetters.setMeasurePolicy, policy);
                    NodeUpdates.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
                    NodeUpdater setKeyHash = UiNodeSetters.setKeyHash;
                    if (composerImpl.inserting || !Equality.valuesEqual(composerImpl.rememberedValue(), keyHash)) {
                        KeyHashUpdates.update(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(composerImpl, UiNodeSetters.setModifier, materialized);
                    // Only this case uses the default error message rather than the network
                    // message.
                    Resource message = new Resource(R.string.error_screen_default_message);
                    UiModifier fillModifier = androidx.compose.foundation.layout.d.c(modifierRoot, 1.0F);
                    boolean changed = composerImpl.changed(action);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // Same pattern as case 3, but the handler is CountryOperatorMapManager 25.
                        rememberedValue = new CountryOperatorMapManager(25, action);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ErrorStateViews.ErrorStateView(message, (NullaryFunction) rememberedValue, fillModifier, null, false, composerImpl, 24960);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int intValue6 = (Integer) obj3;
                itemScope.getClass();
                boolean shouldRender = (intValue6 & 0x11) != 16;
                int forceFlag = intValue6 & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer6;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    UiModifier modifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(modifierRoot,
                            ThemeLocals.getColors(composerImpl).base, defaultShape), 0.0F, 40.0F, 1);
                    LayoutPolicy policy = ComposeHelpers6.lookupToken(Alignments.boxAlignment, false);
                    int keyHash = CompositeKeys.currentHash(composerImpl);
                    LocalMap localMap = composerImpl.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composerImpl, UiNodeSetters.setMeasurePolicy, policy);
                    NodeUpdates.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
                    NodeUpdater setKeyHash = UiNodeSetters.setKeyHash;
                    if (composerImpl.inserting || !Equality.valuesEqual(composerImpl.rememberedValue(), keyHash)) {
                        KeyHashUpdates.update(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(composerImpl, UiNodeSetters.setModifier, materialized);
                    Resource message = new Resource(R.string.error_screen_network_message);
                    UiModifier fillModifier = androidx.compose.foundation.layout.d.c(modifierRoot, 1.0F);
                    boolean changed = composerImpl.changed(action);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // Here the retry handler is a RetryLambda with 29 instead of a
                        // CountryOperatorMapManager.
                        rememberedValue = new RetryLambda(29, action);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ErrorStateViews.ErrorStateView(message, (NullaryFunction) rememberedValue, fillModifier, null, false, composerImpl, 24960);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int intValue7 = (Integer) obj3;
                itemScope.getClass();
                boolean shouldRender = (intValue7 & 0x11) != 16;
                int forceFlag = intValue7 & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer7;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    UiModifier modifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(modifierRoot,
                            ThemeLocals.getColors(composerImpl).base, defaultShape), 0.0F, 40.0F, 1);
                    LayoutPolicy policy = ComposeHelpers6.lookupToken(Alignments.boxAlignment, false);
                    int keyHash = CompositeKeys.currentHash(composerImpl);
                    LocalMap localMap = composerImpl.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composerImpl, UiNodeSetters.setMeasurePolicy, policy);
                    NodeUpdates.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
                    NodeUpdater setKeyHash = UiNodeSetters.setKeyHash;
                    if (composerImpl.inserting || !Equality.valuesEqual(composerImpl.rememberedValue(), keyHash)) {
                        KeyHashUpdates.update(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(composerImpl, UiNodeSetters.setModifier, materialized);
                    Resource message = new Resource(R.string.error_screen_network_message);
                    UiModifier fillModifier = androidx.compose.foundation.layout.d.c(modifierRoot, 1.0F);
                    boolean changed = composerImpl.changed(action);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // Network message again; the retry handler is ReloadLambda 5.
                        rememberedValue = new ReloadLambda(5, action);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ErrorStateViews.ErrorStateView(message, (NullaryFunction) rememberedValue, fillModifier, null, false, composerImpl, 24960);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Reached by any switchId outside 0 to 6; otherwise it matches case 6 except for the
            // handler's int.
            default: {
                ItemScope itemScope = (ItemScope) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int intValue8 = (Integer) obj3;
                itemScope.getClass();
                boolean shouldRender = (intValue8 & 0x11) != 16;
                int forceFlag = intValue8 & 1;
                UiComposerImpl composerImpl = (UiComposerImpl) composer8;
                if (composerImpl.shouldExecute(forceFlag, shouldRender)) {
                    UiModifier modifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(modifierRoot,
                            ThemeLocals.getColors(composerImpl).base, defaultShape), 0.0F, 40.0F, 1);
                    LayoutPolicy policy = ComposeHelpers6.lookupToken(Alignments.boxAlignment, false);
                    int keyHash = CompositeKeys.currentHash(composerImpl);
                    LocalMap localMap = composerImpl.currentLocalMap();
                    UiModifier materialized = ModifierMaterializer.materialize(composerImpl, modifier);
                    UiNodeFactory.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeSetters.constructor;
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdates.set(composerImpl, UiNodeSetters.setMeasurePolicy, policy);
                    NodeUpdates.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
                    NodeUpdater setKeyHash = UiNodeSetters.setKeyHash;
                    if (composerImpl.inserting || !Equality.valuesEqual(composerImpl.rememberedValue(), keyHash)) {
                        KeyHashUpdates.update(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    NodeUpdates.set(composerImpl, UiNodeSetters.setModifier, materialized);
                    Resource message = new Resource(R.string.error_screen_network_message);
                    UiModifier fillModifier = androidx.compose.foundation.layout.d.c(modifierRoot, 1.0F);
                    boolean changed = composerImpl.changed(action);
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // ReloadLambda 22 distinguishes this branch from case 6.
                        rememberedValue = new ReloadLambda(22, action);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    ErrorStateViews.ErrorStateView(message, (NullaryFunction) rememberedValue, fillModifier, null, false, composerImpl, 24960);
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
