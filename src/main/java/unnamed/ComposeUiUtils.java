/*
 * Collects independent helpers: Compose composables, mapping a text offset through a transformed
 * range, UTF-8 byte classification, missing-field errors for generated deserializers, color
 * parsing and theme detection. Each composable opens a restart group and folds its parameters into
 * change bits. It then either runs its body or skips to the group end, and closes by installing a
 * lambda that re-invokes it with the same arguments. The two throw helpers run when a serializer's
 * presence mask lacks required bits, and they always end by throwing MissingFieldsError.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;

import java.util.ArrayList;

import net.daum.android.daum.R;

public abstract class ComposeUiUtils {
    public static final SpacingSpec DEFAULT_SPEC = new SpacingSpec(6);

    /**
     * Runs an effect keyed on eventWrapper and gives it the latest function1 and function12
     * through rememberUpdatedState, so changed callbacks reach the running effect without
     * restarting it.
     */
    public static final void EffectfulContent(EventWrapper eventWrapper, Function1 function1, Function1 function12, Composer composer, int i) {
        int i2;
        function1.getClass();
        function12.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1114726442);
        // Each parameter has a small bit field in i. For eventWrapper, clear bits under 6 mean the
        // caller gave no state, so it is checked here, with 4 meaning changed and 2 unchanged; bit
        // 8 selects an instance check.
        if ((i & 6) == 0) {
            boolean changed;
            if ((i & 8) == 0) {
                changed = composerImpl.changed(eventWrapper);
            } else {
                changed = composerImpl.changedInstance(eventWrapper);
            }
            i2 = (changed ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(function12) ? 256 : 128;
        }
        // 147 masks bit 0 and the unchanged bit of all three parameters; the value 146 means every
        // parameter is unchanged, so the body is skipped.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            MutableState updatedState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(function1, composerImpl);
            MutableState updatedState2 = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(function12, composerImpl);
            boolean changed = composerImpl.changed(updatedState2) | ((i2 & 14) == 4 || ((i2 & 8) != 0 && composerImpl.changedInstance(eventWrapper))) | composerImpl.changed(updatedState);
            Object rememberedValue = composerImpl.rememberedValue();
            // The effect lambda is rebuilt on first composition, when the slot holds the empty
            // marker SharedHolder.shared, or when eventWrapper or a state holder changed.
            if (changed || rememberedValue == SharedHolder.shared) {
                rememberedValue = new SwitchedSuspendLambda2(eventWrapper, updatedState2, updatedState, null, 15);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            EffectHelper.runEffect(composerImpl, (BinaryInvoker) rememberedValue, eventWrapper);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the original i rather than i2, so a recomposition
            // recomputes the change bits.
            endRestartGroup.block = new RestartGroupLambda(eventWrapper, function1, function12, i, 19);
        }
    }

    /**
     * Maps offset i through actionState's mapping and transform, and returns a packed result from
     * ActionRunner.resolveOffset with the edge chosen by direction relative to i2.
     */
    public static final long transformedOffset(int i, int i2, ActionState actionState) {
        if (i == -1) {
            // -1 means no offset: i2 goes in the high 32 bits and the low 32 bits are all ones.
            return (long) i2 << 32 | 0xffffffffL;
        }
        // z is true when i lies past i2; in cases 0 and 2 it selects the start edge, and otherwise
        // the end edge.
        boolean z = i > i2;
        MappingRef mappingRef = actionState.mappingRef;
        MappingState mappingState;
        OffsetMapping offsetMapping;
        if (mappingRef != null && (mappingState = (MappingState) mappingRef.getValue()) != null) {
            offsetMapping = mappingState.mapping;
        } else {
            offsetMapping = null;
        }
        // Without a mapping, i becomes the collapsed range (i, i).
        long map = offsetMapping != null ? offsetMapping.map(i, false) : ModifierHelper.packRange(i, i);
        long transform = actionState.transform(map);
        // The kind depends only on whether the mapped range and its transform are each collapsed
        // per FlagUtils.isCollapsed. The switch below goes by TransformKind's ordinal.
        TransformKind transformKind = FlagUtils.isCollapsed(map) && FlagUtils.isCollapsed(transform) ? TransformKind.Untransformed
                : !FlagUtils.isCollapsed(map) && !FlagUtils.isCollapsed(transform) ? TransformKind.Replacement
                : FlagUtils.isCollapsed(map) && !FlagUtils.isCollapsed(transform) ? TransformKind.Insertion
                : TransformKind.Deletion;
        int ordinal = transformKind.ordinal();
        OffsetEdge end = OffsetEdge.End;
        OffsetEdge start = OffsetEdge.Start;
        // The transformed range is packed as start in the high and end in the low 32 bits
        switch (ordinal) {
            case 0:
                return ActionRunner.resolveOffset(i, z ? start : end);
            // If i equals the start of the transformed range (z true) or its end (z false), it is
            // kept there; otherwise it moves to the other end. For example, with z true, transform
            // (5, 9) and i = 7, the result resolves 9 at the end edge.
            case 1:
                if (z) {
                    if (i == (int) (transform >> 32)) {
                        return ActionRunner.resolveOffset(i, start);
                    }
                    return ActionRunner.resolveOffset((int) (transform & 0xffffffffL), end);
                }
                if (i == (int) (transform & 0xffffffffL)) {
                    return ActionRunner.resolveOffset(i, end);
                }
                return ActionRunner.resolveOffset((int) (transform >> 32), start);
            // Snaps to the range end with the start edge when z is true, and to the range start
            // with the end edge otherwise.
            case 2:
                if (z) {
                    return ActionRunner.resolveOffset((int) (transform & 0xffffffffL), start);
                }
                return ActionRunner.resolveOffset((int) (transform >> 32), end);
            case 3:
                // Leaves i unresolved, packed like the -1 case.
                return (long) i << 32 | 0xffffffffL;
            default:
                ErrorLogger.reportError();
                return 0L;
        }
    }

    /**
     * A UTF-8 continuation byte is 0x80 to 0xBF, which is -128 to -65 as a signed byte. So 0xC3
     * (-61) and 'A' (65) give true, and 0x80 (-128) gives false.
     */
    public static boolean isNotContinuationByte(byte b) {
        return b > -65;
    }

    public static void setComposeContent(ComposeView composeView, Factory factory, ComposableLambda2 composableLambda2, int i) {
        // Bit 0 of i marks factory as defaulted, which forces it to null and leaves the
        // composition strategy unchanged.
        if ((i & 1) != 0) {
            factory = null;
        }
        composeView.getClass();
        if (factory != null) {
            composeView.setViewCompositionStrategy(factory);
        }
        composeView.setContent(new ComposableLambda2(609964053, new ComposeLambda(15, null, composableLambda2), true));
    }

    /**
     * Collects the name of every element required by iArr2 but missing from iArr, at 32 elements
     * per mask word, and reports them all in one MissingFieldsError.
     */
    public static final void throwUnknownFields(int[] iArr, int[] iArr2, PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor) {
        pluginGeneratedSerialDescriptor.getClass();
        ArrayList arrayList = new ArrayList();
        int length = iArr2.length;
        for (int i = 0; i < length; i++) {
            // Bit i3 of word i stands for element i * 32 + i3, so bit 3 of word 1 names element
            // 35.
            int i2 = iArr2[i] & (~iArr[i]);
            if (i2 != 0) {
                for (int i3 = 0; i3 < 32; i3++) {
                    if ((i2 & 1) != 0) {
                        arrayList.add(pluginGeneratedSerialDescriptor.names[(i * 32) + i3]);
                    }
                    i2 >>>= 1;
                }
            }
        }
        // Throws even when no bits are missing, with an empty name list.
        throw new MissingFieldsError(pluginGeneratedSerialDescriptor.serialName, arrayList);
    }

    public static final void throwUnknownFieldsByDescriptor(int i, int i2, SerialDescriptor serialDescriptor) {
        serialDescriptor.getClass();
        ArrayList arrayList = new ArrayList();
        // Keeps the required bits that are absent from i; for example, i = 1 and i2 = 5 leave 4,
        // so element 2 is reported.
        int i3 = (~i) & i2;
        for (int i4 = 0; i4 < 32; i4++) {
            if ((i3 & 1) != 0) {
                arrayList.add(serialDescriptor.getElementName(i4));
            }
            i3 >>>= 1;
        }
        throw new MissingFieldsError(serialDescriptor.getSerialName(), arrayList);
    }

    /**
     * Returns null instead of throwing when Color.parseColor rejects the string, such as an
     * unknown name or malformed hex.
     */
    public static final Color2 parseColorOrNull(String str) {
        str.getClass();
        Object result;
        try {
            result = new Color2(ColorMath.packHighBits(Color.parseColor(str)));
        } catch (Throwable th) {
            result = new Failure(th);
        }
        if (result instanceof Failure) {
            return null;
        }
        return (Color2) result;
    }

    /**
     * Draws i dots of size 6 spaced 6 apart. The dot whose index equals function0() gets
     * activeColor and the rest get inactiveColor, and an i of 0 or less draws none.
     */
    public static final void SelectionIndicators(int i, int i2, Composer composer, Function0 function0, Modifier2 modifier2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(387278226);
        // Change bits come from the count and function0, merged with the caller's bits in i2.
        int changedInt = (composerImpl.changedInt(i) ? 4 : 2) | i2 | (composerImpl.changedInstance(function0) ? 32 : 16);
        if (composerImpl.shouldExecute(changedInt & 1, (changedInt & 147) != 146)) {
            SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(6.0F, true, new OverflowPolicy(2, 1));
            Bias1D bias1D = WebViewHelper.CENTER_BIAS;
            Object rememberedValue = composerImpl.rememberedValue();
            if (rememberedValue == SharedHolder.shared) {
                rememberedValue = new SwitchAction(15);
                composerImpl.updateRememberedValue(rememberedValue);
            }
            Modifier2 withCallback = ModifierExt.withCallback(modifier2, (Function1) rememberedValue);
            TextStyleHolder rememberValue = RememberCache2.rememberValue(spacedAlignedArrangement, bias1D, composerImpl, 54);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 currentCompositionLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialize = ModifierHelper.materialize(composerImpl, withCallback);
            SharedConfigHolder sharedConfigHolder = SharedConfigHolder.SHARED_INSTANCE;
            sharedConfigHolder.getClass();
            ProviderFactory2 providerFactory2 = Keys.CONSTRUCTOR;
            // A new layout node is created while inserting and reused otherwise, then its policy,
            // locals, key and modifier are updated.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(providerFactory2);
            } else {
                composerImpl.useNode();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_POLICY, rememberValue);
            JsonErrorsKt.updateState(composerImpl, Keys.SET_DENSITY, currentCompositionLocalMap);
            Alignment alignment = Keys.SET_KEY;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositionKey))) {
                Hashing.updateKey(currentCompositionKey, composerImpl, currentCompositionKey, alignment);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MODIFIER, materialize);
            composerImpl.startReplaceableGroup(-1575428668);
            for (int i3 = 0; i3 < i; i3++) {
                Modifier2 size = androidx.compose.foundation.layout.SizeKt.size(ColorValue.Companion, 6.0F);
                long j;
                // function0 is invoked once per dot, so the selected index is read again on every
                // pass of the loop.
                if (i3 == ((Number) function0.invoke()).intValue()) {
                    composerImpl.startReplaceableGroup(348929189);
                    j = ThemeLocals.getTypography(composerImpl).activeColor;
                } else {
                    composerImpl.startReplaceableGroup(348929956);
                    j = ThemeLocals.getTypography(composerImpl).inactiveColor;
                }
                composerImpl.endGroup(false);
                ComposeHelpers6.ProvideLocalContent(androidx.compose.foundation.BackgroundKt.background(size, j, CornerSpecs.DEFAULT_CORNER), composerImpl, 0);
            }
            composerImpl.endGroup(false);
            // The first endGroup closes the dot loop's group, and the second closes the layout
            // node.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new IndexedRestartLambda(i, function0, modifier2, i2, 5);
        }
    }

    /**
     * Returns true for a dark theme by reading isLightTheme from the current Context's theme and
     * negating it. When the theme lacks the attribute, the fallback makes the result equal to
     * night mode.
     */
    public static final boolean isDarkTheme(Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
        int[] attrs = {R.attr.isLightTheme};
        composerImpl.startReplaceableGroup(1255489955);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs);
        obtainStyledAttributes.getClass();
        boolean z = !obtainStyledAttributes.getBoolean(0, !ComposeUtils2.isNightMode(composerImpl));
        // The TypedArray must be recycled once the value is read.
        obtainStyledAttributes.recycle();
        composerImpl.endGroup(false);
        return z;
    }

    /**
     * Hands a remembered content lambda, built from the model, actionParams and callbacks, to
     * CeaUtil.showDialog on modifier2 with 16 dp of vertical padding.
     */
    public static final void SurfaceContent(HorizontalPostsPagerUiModel horizontalPostsPagerUiModel, BinaryInvoker binaryInvoker, Modifier2 modifier2, ActionParams actionParams, BinaryInvoker binaryInvoker2, BinaryInvoker binaryInvoker3, Function1 function1, Composer composer, int i) {
        binaryInvoker.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(774268796);
        int changed = i | (composerImpl.changedInstance(horizontalPostsPagerUiModel) ? 4 : 2) | (composerImpl.changed(actionParams) ? 2048 : 1024)
                | (composerImpl.changedInstance(binaryInvoker2) ? 16384 : 8192) | (composerImpl.changedInstance(binaryInvoker3) ? 131072 : 65536)
                | (composerImpl.changedInstance(function1) ? 1048576 : 524288);
        // 599187 masks bit 0 and the unchanged bit of every parameter slot; 599186 means none
        // changed and the body is skipped.
        if (composerImpl.shouldExecute(changed & 1, (599187 & changed) != 599186)) {
            CeaUtil.showDialog(androidx.compose.foundation.layout.PaddingKt.padding(modifier2, 0.0F, 16.0F, 1), null, false, HomeScreenComposables.rememberUpdatedEffect(1475636454, new ContentsComposableLambda(horizontalPostsPagerUiModel, binaryInvoker2, binaryInvoker3, function1, actionParams, binaryInvoker), composerImpl), composerImpl, 3072, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SurfaceRestartLambda(i, function1, binaryInvoker, binaryInvoker2, binaryInvoker3, horizontalPostsPagerUiModel, modifier2, actionParams);
        }
    }
}
