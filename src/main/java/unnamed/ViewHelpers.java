/*
 * Mixes UI render functions with small data helpers. The render functions share one pattern: open
 * with a fixed key, fold each parameter into a bit field of a flags int, test that value to decide
 * whether the body runs, create objects when the slot from M holds the shared empty marker or an
 * input changed and store them with i0, and finally set the scope's updateBlock to a lambda built
 * from the same arguments. bindViewModel feeds display-setting content and an event queue into
 * renderSection, and renderPanel delegates to renderContent. The remaining helpers parse a JSON
 * time control, pick node info from a layout tree, size layout items and convert styled text to
 * and from a data model.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public abstract class ViewHelpers implements JsonArrayUtils {
    public static final ComposableLambda2 lambdaOne;
    public static final ComposableLambda2 lambdaTwo;

    static {
        ComposeContentLambda2 composeContentLambda2 = new ComposeContentLambda2(5);
        lambdaOne = new ComposableLambda2(1177522371, composeContentLambda2, false);
        ComposeContentLambda2 composeContentLambda22 = new ComposeContentLambda2(6);
        lambdaTwo = new ComposableLambda2(-1930467583, composeContentLambda22, false);
    }

    /**
     * Passes function1 and a cached callback to effectQueue.handle. Example from bindViewModel,
     * which passes 48: if f(effectQueue) is true, i2 = 52 and 52 & 19 = 16, so P gets true; if
     * false, i2 = 50 and 50 & 19 = 18, so P gets false.
     */
    public static final void renderSection(EffectQueue effectQueue, s97 function1, j84 composer, int i) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-1956078790);
        int i2 = (composerImpl.f(effectQueue) ? 4 : 2) | i;
        if (composerImpl.P(i2 & 1, (i2 & 19) != 18)) {
            Object remembered = composerImpl.M();
            EmptyMarker3 emptyMarker3 = SharedHolder.shared;
            // The ArgsDecoder(23) callback is created only while the slot still holds the empty
            // marker, and is reused after that.
            if (remembered == emptyMarker3) {
                remembered = new ArgsDecoder(23);
                composerImpl.i0(remembered);
            }
            s97 function12 = (s97) remembered;
            // Shifting by 6 moves effectQueue's field (bits 1 to 3) into the third parameter slot:
            // for example, i2 = 52 gives 3328, 3328 & 896 = 256, and 256 | 54 = 310.
            int i3 = i2 << 6;
            int i4 = (i3 & 896) | 54;
            effectQueue.handle(function1, function12, composerImpl, i4);
        } else {
            composerImpl.S();
        }
        BindingState scope = composerImpl.s();
        if (scope != null) {
            ComposeLambda3 composeLambda3 = new ComposeLambda3(effectQueue, function1, i, 15);
            scope.updateBlock = composeLambda3;
        }
    }

    /**
     * Forwards to renderContent with the shared space-between arrangement and
     * ErrorReporterHolder.DEFAULT; the arrangement, i and i2 parameters reach only the restart
     * lambda.
     */
    public static final void renderPanel(Modifier2 modifier2, HorizontalArranger horizontalArranger, ya0 arrangement, Bias1D bias1D, int i, int i2, ComposableLambda2 composableLambda2, j84 composer, int i3) {
        ya0 arrangement2;
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-2070229740);
        // 221568 presets fixed field codes for several other parameters, so only modifier2's field
        // comes from f.
        int changed = i3 | (composerImpl.f(modifier2) ? 4 : 2) | 221568;
        if (composerImpl.P(changed & 1, (changed & 599187) != 599186)) {
            renderContent(modifier2, horizontalArranger, bias1D, ErrorReporterHolder.DEFAULT, composableLambda2, composerImpl, (changed & 14) | 14380464);
            arrangement2 = ArrangementUtils.spaceBetweenArranger;
            // After a run, the restart lambda receives the space-between arranger and
            // Integer.MAX_VALUE for both counts instead of the caller's values; when the body is
            // skipped, the caller's arrangement, i and i2 are kept.
            i = Integer.MAX_VALUE;
            i2 = Integer.MAX_VALUE;
        } else {
            composerImpl.S();
            arrangement2 = arrangement;
        }
        BindingState scope = composerImpl.s();
        if (scope != null) {
            scope.updateBlock = new PanelRestartLambda(modifier2, horizontalArranger, arrangement2, bias1D, i, i2, composableLambda2, i3);
        }
    }

    /**
     * Builds a flow layout node. It caches an overflow state, a layout policy, an item list and a
     * measure-policy adapter, then sets up the node and invokes the content.
     */
    public static final void renderContent(Modifier2 modifier2, HorizontalArranger horizontalArranger, Bias1D bias1D, ErrorReporterHolder errorReporterHolder, ComposableLambda2 composableLambda2, j84 composer, int i) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-218661582);
        int changed;
        // Each parameter owns a 3-bit field in changed. A field the caller has already set is
        // kept, and only a zero field is filled from f, d or h; for example, modifier2 gets 4 when
        // f returns true, else 2.
        if ((i & 6) == 0) {
            changed = (composerImpl.f(modifier2) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= composerImpl.f(horizontalArranger) ? 32 : 16;
        }
        VerticalArrangement verticalArrangement = ArrangementUtils.spaceBetweenArranger;
        if ((i & 384) == 0) {
            changed |= composerImpl.f(verticalArrangement) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            changed |= composerImpl.f(bias1D) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            changed |= composerImpl.d(Integer.MAX_VALUE) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            changed |= composerImpl.d(Integer.MAX_VALUE) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            changed |= composerImpl.f(errorReporterHolder) ? 1048576 : 524288;
        }
        if ((i & 12582912) == 0) {
            changed |= composerImpl.h(composableLambda2) ? 8388608 : 4194304;
        }
        if (composerImpl.P(changed & 1, (changed & 4793491) != 4793490)) {
            int overflowBits = changed & 3670016;
            Object remembered = composerImpl.M();
            EmptyMarker3 emptyMarker3 = SharedHolder.shared;
            // An overflowBits value of 1048576 is the true-code of errorReporterHolder's field,
            // and it forces a new rw6 even when the slot already holds one.
            if (overflowBits == 1048576 || remembered == emptyMarker3) {
                errorReporterHolder.getClass();
                remembered = new rw6();
                composerImpl.i0(remembered);
            }
            rw6 overflowState = (rw6) remembered;
            // Shifting by 3 lines each field up with the masks below: horizontalArranger's field
            // moves to 14, verticalArrangement's to 112, bias1D's to 896, and the two
            // Integer.MAX_VALUE fields to 7168 and 57344.
            int shifted = changed >> 3;
            // Non-short-circuit ors so that every changed() check runs.
            boolean arrangementChanged = ((((shifted & 14) ^ 6) > 4 && composerImpl.f(horizontalArranger)) || (shifted & 6) == 4)
                    | ((((shifted & 112) ^ 48) > 32 && composerImpl.f(verticalArrangement)) || (shifted & 48) == 32)
                    | ((((shifted & 896) ^ 384) > 256 && composerImpl.f(bias1D)) || (shifted & 384) == 256)
                    | ((((shifted & 7168) ^ 3072) > 2048 && composerImpl.d(Integer.MAX_VALUE)) || (shifted & 3072) == 2048);
            // In each check, a field of 4 counts as changed without a call, 2 or 6 count as
            // unchanged, and 0 or any value with the top bit set is rechecked through f or d; for
            // example, field 0 gives 0 ^ 6 = 6 > 4. policyChanged also takes in the second
            // Integer.MAX_VALUE field and f(overflowState).
            boolean policyChanged = ((((shifted & 57344) ^ 24576) > 16384 && composerImpl.d(Integer.MAX_VALUE)) || (shifted & 24576) == 16384)
                    | arrangementChanged
                    | composerImpl.f(overflowState);
            Object remembered2 = composerImpl.M();
            // The policy is rebuilt when any tracked input or the overflow state changed, and on
            // the first pass; spacing is read from horizontalArranger at that moment.
            if (policyChanged || remembered2 == emptyMarker3) {
                float spacing = horizontalArranger.spacing();
                BiasAligner biasAligner = new BiasAligner(bias1D);
                FlowLayoutPolicy policy = new FlowLayoutPolicy(horizontalArranger, verticalArrangement, spacing, biasAligner, 0.0f, overflowState);
                composerImpl.i0(policy);
                remembered2 = policy;
            }
            FlowLayoutPolicy flowLayoutPolicy = (FlowLayoutPolicy) remembered2;
            // The item list is rebuilt when errorReporterHolder, composableLambda2 or the second
            // Integer.MAX_VALUE field carries its true-code: 1048576, 8388608 and 131072
            // respectively.
            int itemsChanged = (overflowBits == 1048576 ? 1 : 0)
                    | ((changed & 29360128) == 8388608 ? 1 : 0)
                    | ((changed & 458752) == 131072 ? 1 : 0);
            Object remembered3 = composerImpl.M();
            if (itemsChanged != 0 || remembered3 == emptyMarker3) {
                ArrayList arrayList = new ArrayList();
                remembered3 = arrayList;
                OverflowItemLambda overflowItemLambda = new OverflowItemLambda(composableLambda2, 3);
                ComposableLambda2 composableLambda22 = new ComposableLambda2(702094978, overflowItemLambda, true);
                arrayList.add(composableLambda22);
                errorReporterHolder.getClass();
                composerImpl.i0(remembered3);
            }
            List list = (List) remembered3;
            ItemListLambda itemListLambda = new ItemListLambda(list, 14);
            ComposableLambda2 composableLambda23 = new ComposableLambda2(1271844412, itemListLambda, true);
            boolean policyInstanceChanged = composerImpl.f(flowLayoutPolicy);
            Object remembered4 = composerImpl.M();
            // The adapter is rebuilt when f on flowLayoutPolicy returns true or on the first pass;
            // otherwise the cached adapter is reused.
            if (policyInstanceChanged || remembered4 == emptyMarker3) {
                remembered4 = new PolicyAdapter(flowLayoutPolicy);
                composerImpl.i0(remembered4);
            }
            IntrinsicMeasurePolicy intrinsicMeasurePolicy = (IntrinsicMeasurePolicy) remembered4;
            int keyHash = Fonts.compositeKeyHash(composerImpl);
            ScopeHolder3 l = composerImpl.l();
            Modifier2 g = ModifierHelper.materialize(composerImpl, modifier2);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 nodeFactory = Keys.nodeFactory;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setMeasurePolicy, intrinsicMeasurePolicy);
            JsonErrorsKt.updateState(composerImpl, Keys.setLocalMap, l);
            kw setKeyHash = Keys.setKeyHash;
            // The hash is written when S is set or when d5a.k on the stored value and keyHash
            // returns false.
            if (composerImpl.S || !d5a.k(composerImpl.M(), keyHash)) {
                sm4.x(keyHash, composerImpl, keyHash, setKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setModifier, g);
            MiscUtils.invokeAndSetFlag(0, composableLambda23, composerImpl, true);
        } else {
            composerImpl.S();
        }
        BindingState scope = composerImpl.s();
        if (scope != null) {
            ContentRestartLambda contentRestartLambda = new ContentRestartLambda(modifier2, horizontalArranger, bias1D, errorReporterHolder, composableLambda2, i);
            scope.updateBlock = contentRestartLambda;
        }
    }

    /**
     * Resolves the view model, maps its selected display mode, and renders the display-setting
     * content and the event section. OR-ing with 22 makes the flag test depend only on bit 0 of i:
     * i = 0 gives 22 & 19 = 18, so P gets false, while i = 1 gives 23 & 19 = 19, so P gets true.
     */
    public static final void bindViewModel(Modifier2 modifier2, MainViewModel mainViewModel, j84 composer, int i) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1404633439);
        int i2 = i | 22;
        if (composerImpl.P(i2 & 1, (i2 & 19) != 18)) {
            composerImpl.U();
            // When bit 0 of i is clear, or z returns true, the passed modifier2 and mainViewModel
            // are replaced by ColorValue.EMPTY and a view model fetched for the current owner; the
            // restart lambda captures these replacements.
            if ((i & 1) == 0 || composerImpl.z()) {
                composerImpl.Z(1890788296);
                l3i owner = lbb.a(composerImpl);
                if (owner != null) {
                    ViewModelKeys factory = SpacerBox.defaultFactory(owner, composerImpl);
                    composerImpl.Z(1729797275);
                    iq4 creationExtras;
                    if (owner instanceof HasDefaultCreationExtras) {
                        creationExtras = ((HasDefaultCreationExtras) owner).getDefaultViewModelCreationExtras();
                    } else {
                        creationExtras = hq4.b;
                    }
                    d3i viewModel = ViewModelProviderHelper.viewModel(MainViewModel.class, owner, null, factory, creationExtras, composerImpl);
                    composerImpl.p(false);
                    composerImpl.p(false);
                    MainViewModel mainViewModel2 = (MainViewModel) viewModel;
                    modifier2 = ColorValue.EMPTY;
                    mainViewModel = mainViewModel2;
                } else {
                    // With no owner, the method ends after throwIllegalState, without rendering
                    // anything or registering a restart block.
                    Dispatcher4.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
            } else {
                composerImpl.S();
            }
            composerImpl.q();
            jbg state = SettingsUiUtils.rememberLifecycleState(mainViewModel.uiState, composerImpl, 0, 7);
            String str = ((DisplaySettingUiState) state.getValue()).selectedMode;
            DisplayMode.Companion.getClass();
            DisplayMode[] values = DisplayMode.values();
            int length = values.length;
            int i3 = 0;
            DisplayMode match;
            // Finds the first DisplayMode whose name, lowercased with Locale.ROOT so the device
            // locale has no effect, equals selectedMode. For example, "system" matches System, and
            // a null or unknown value also ends at System.
            while (true) {
                if (i3 >= length) {
                    match = null;
                    break;
                }
                match = values[i3];
                String lowerCase = match.name().toLowerCase(Locale.ROOT);
                if (lowerCase.equals(str)) {
                    break;
                }
                i3++;
            }
            DisplayMode displayMode = match == null ? DisplayMode.System : match;
            boolean isFeatureSupported = HomeTooltipKt.isFeatureSupported("FORCE_DARK_STRATEGY");
            Object remembered = composerImpl.M();
            Object obj = SharedHolder.shared;
            // Both callbacks are created once and stay bound to the mainViewModel of the first
            // pass; a different view model on a later pass does not replace them.
            if (remembered == obj) {
                remembered = new ReceiverDispatcher(1, mainViewModel, MainViewModel.class, "onClickDisplaySetting", "onClickDisplaySetting(Lnet/daum/android/daum/domain/entity/setting/SettingDisplayModel;)V", 0, 6);
                composerImpl.i0(remembered);
            }
            DisplaySettingKt.displaySettingContent(modifier2, displayMode, isFeatureSupported, (s97) ((KotlinFunctionModifiers) remembered), composerImpl, 3078);
            EffectQueue effectQueue = ((DisplaySettingUiState) state.getValue()).event;
            Object remembered2 = composerImpl.M();
            if (remembered2 == obj) {
                remembered2 = new ReceiverDispatcher(1, mainViewModel, MainViewModel.class, "consumeEvent", "consumeEvent(Lnet/daum/android/daum/core/ui/compose/StateEvent;)V", 0, 7);
                composerImpl.i0(remembered2);
            }
            // Passing 48 presets renderSection's second field, so only f(effectQueue) decides what
            // P receives there.
            renderSection(effectQueue, (s97) ((KotlinFunctionModifiers) remembered2), composerImpl, 48);
        } else {
            composerImpl.S();
        }
        BindingState scope = composerImpl.s();
        if (scope != null) {
            scope.updateBlock = new ComposeLambda3(modifier2, mainViewModel, i, 14);
        }
    }

    /**
     * Returns null for a null object, or when anything inside throws, because the Throwable is
     * wrapped in mwe and then filtered out. A missing "time" becomes Integer.MAX_VALUE and a
     * missing "controlType" becomes 1; for example, {"controlType": 3} with no candidate code
     * equal to 3 yields time Integer.MAX_VALUE and type 1.
     */
    public static com.naver.gfpsdk.internal.t parseTimeControl(JSONObject jSONObject) {
        Object result;
        com.naver.gfpsdk.internal.t config = null;
        if (jSONObject != null) {
            try {
                int optInt = jSONObject.optInt("time", Integer.MAX_VALUE);
                int optInt2 = jSONObject.optInt("time", optInt >= 0 ? optInt : Integer.MAX_VALUE);
                int controlType = jSONObject.optInt("controlType", 1);
                // Candidates come from sm4.D(2) and are compared through BindingBuilder.codeOf;
                // the first equal code wins.
                int[] controlTypes = sm4.D(2);
                int length = controlTypes.length;
                int matched = 0;
                for (int i = 0; i < length; i++) {
                    int candidate = controlTypes[i];
                    if (BindingBuilder.codeOf(candidate) == controlType) {
                        matched = candidate;
                        break;
                    }
                }
                // Falls back to the first control type when nothing matches.
                result = new com.naver.gfpsdk.internal.t(optInt2, matched != 0 ? matched : 1);
            } catch (Throwable th) {
                result = new mwe(th);
            }
            if (!(result instanceof mwe)) {
                config = (com.naver.gfpsdk.internal.t) result;
            }
            return config;
        }
        return null;
    }

    /**
     * Decides once, from the root node's layout state, whether every child contributes
     * lookaheadInfo or info, and returns the results in child order.
     */
    public static final ArrayList collectVisibleNodes(NodeScope nodeScope) {
        nodeScope.getClass();
        TreeNode root = ((NodeScopeImpl) nodeScope).layoutNode();
        boolean shouldDisplayNode = shouldDisplayNode(root);
        Collection children = root.children();
        ChildList childList = (ChildList) children;
        ArrayList arrayList = new ArrayList(childList.items.count);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            TreeNode child = (TreeNode) childList.get(i);
            if (shouldDisplayNode) {
                arrayList.add(child.lookaheadInfo());
            } else {
                arrayList.add(child.info());
            }
        }
        return arrayList;
    }

    /**
     * Maps layout state ordinals: 1 and 3 give true, 0 and 2 give false, and 4 defers recursively
     * to the parent. A state-4 node with no parent logs an error and gives false, and any other
     * ordinal goes to noBranchMatched and gives false. For example, a state-4 node whose parent is
     * at 1 yields true.
     */
    public static final boolean shouldDisplayNode(TreeNode treeNode) {
        int ordinal = treeNode.layoutDelegate.layoutState.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            TreeNode parent = treeNode.parent();
                            if (parent != null) {
                                return shouldDisplayNode(parent);
                            }
                            Logger3.error("no parent for idle node");
                            return false;
                        }
                        ErrorLogger.noBranchMatched();
                        return false;
                    }
                } else {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Zero-weight items go through G with constraints j, the result is handed to function1, and
     * its measured width and height are packed. Weighted items pack C(Integer.MAX_VALUE) together
     * with w of that value, and function1 is not called.
     */
    public static final long computeOffset(zpb measurable, FlowLayoutPolicy flowLayoutPolicy, long j, s97 function1) {
        if (LayoutWeights.weightOf(LayoutWeights.dataOf(measurable)) == 0.0f) {
            LayoutWeights.dataOf(measurable);
            ListElement placeable = measurable.G(j);
            function1.invoke(placeable);
            flowLayoutPolicy.getClass();
            return IntPair3.pack(placeable.measuredWidth(), placeable.measuredHeight());
        }
        flowLayoutPolicy.getClass();
        int size = measurable.C(Integer.MAX_VALUE);
        return IntPair3.pack(size, measurable.w(size));
    }

    /**
     * Copies each span's start and end into a TextStyleOption in span order, keeping the text as
     * it is.
     */
    public static final StyledTextData toDataModel(StyledText styledText) {
        styledText.getClass();
        String str = styledText.text;
        Iterable<TextSpan> iterable = (Iterable) styledText.spans;
        ArrayList arrayList = new ArrayList(u13.f(iterable, 10));
        for (TextSpan textSpan : iterable) {
            textSpan.getClass();
            switch (0) {
                case 0:
                    break;
                default:
                    ErrorLogger.noBranchMatched();
                    return null;
            }
            arrayList.add(new TextStyleOption(textSpan.start, textSpan.end));
        }
        return new StyledTextData(str, arrayList);
    }

    /**
     * Keeps only style options for which d5a.k on the type and "bold" returns true, turning each
     * one into a TextSpan. All other options are dropped, so the result can have fewer spans than
     * styledTextData has options.
     */
    public static final StyledText fromDataModel(StyledTextData styledTextData) {
        styledTextData.getClass();
        String str = styledTextData.text;
        Iterable<TextStyleOption> iterable = (Iterable) styledTextData.styles;
        ArrayList arrayList = new ArrayList();
        for (TextStyleOption textStyleOption : iterable) {
            textStyleOption.getClass();
            TextSpan textSpan = null;
            if (d5a.k(textStyleOption.type, "bold")) {
                textSpan = new TextSpan(textStyleOption.start, textStyleOption.end);
            }
            if (textSpan != null) {
                arrayList.add(textSpan);
            }
        }
        return new StyledText(str, arrayList);
    }
}
