/*
 * Provides Compose UI helpers and JSON serial-descriptor helpers. AnchorCheckBox builds a checkbox
 * from a ScreenRouteModel made from its state. It uses animateColorState for the border, fill and
 * check-mark colors, two float animations for fill and indeterminate progress, and a remembered
 * DrawingLambda that paints them. rememberScrollbarAlpha computes a fading alpha and drawScrollbar
 * attaches a remembered scrollbar draw lambda. unwrapInlineDescriptor resolves registry-backed and
 * inline descriptors recursively, and classifySerialKind uses it to check map keys. The composable
 * methods read and write remembered slots in a fixed sequence, so they must run inside composition
 * with the same call order on every pass.
 */
package unnamed;

import android.text.InputFilter;

import net.daum.android.daum.R;

/**
 * Subclasses supply input filtering plus dragging and selected flags through the three abstract
 * methods at the end; every other member is static.
 */
public abstract class CheckboxBase implements ResultTransformer {
    public static final int NONE = 0;
    public static final float[] WEIGHTS = {4.637f, 12.0f, 9.545f, 18.546f, 19.227f, 5.455f};

    // Animated checkbox visual: outer border + filled background + check mark
    public static final void AnchorCheckBox(
            final ComposeBadgeModel state,
            Modifier modifier,
            Function0 onClick,
            boolean enabled,
            ButtonVariant variant,
            Shape shape,
            PendingChannel interactionSource,
            Composer composer,
            final int changed,
            final int defaults
    ) {
        // mBits collects per-parameter change bits on top of the caller's changed mask; the
        // composer consults it to decide whether the body reruns, and the click branch later reads
        // it to decide whether the click adapter is rebuilt.
        int mBits;
        Modifier resolvedModifier;
        Function0 resolvedOnClick;
        PendingChannel resolvedInteractionSource;
        ButtonVariant resolvedVariant;
        Shape resolvedShape;

        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1877342950);

        // state
        if ((changed & 6) == 0) {
            // When the caller left the state's bits unset ((changed & 6) == 0), the composer
            // compares the state's ordinal: 4 marks it changed, 2 unchanged; otherwise the
            // caller's bits are taken as they are.
            mBits = (composerImpl.changed(state.ordinal()) ? 4 : 2) | changed;
        } else {
            mBits = changed;
        }
        // modifier
        if ((defaults & 2) != 0) {
            // Bit 2 of defaults means the modifier was omitted; setting 48 skips the comparison,
            // and the actual default ModifierCompanion is substituted inside the execute branch.
            mBits |= 48;
            resolvedModifier = modifier;
        } else if ((changed & 48) == 0) {
            resolvedModifier = modifier;
            mBits |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // onClick
        if ((defaults & 4) != 0) {
            mBits |= 384;
            resolvedOnClick = onClick;
        } else if ((changed & 384) == 0) {
            resolvedOnClick = onClick;
            // changedInstance compares by identity: 256 means changed, 128 the same; the (mBits &
            // 896) == 256 test in the click branch relies on this to rebuild the ClickAdapter.
            mBits |= composerImpl.changedInstance(onClick) ? 256 : 128;
        } else {
            resolvedOnClick = onClick;
        }
        // enabled, variant, shape and interactionSource are always treated as defaulted
        mBits |= 1797120;

        // When shouldExecute is false the else branch skips to the group end and only keeps the
        // passed variant, shape and interaction source for the restart lambda.
        if (composerImpl.shouldExecute(mBits & 1, (599187 & mBits) != 599186)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;

            if ((defaults & 2) != 0) resolvedModifier = modifierCompanion;
            if ((defaults & 4) != 0) resolvedOnClick = null;
            // SharedHolder.shared is the empty-slot sentinel, so a new interaction source is
            // created only the first time this slot is read.
            Object rememberedSource = composerImpl.rememberedValue();
            Object empty = SharedHolder.shared;
            resolvedInteractionSource = (PendingChannel) (rememberedSource == empty
                    ? StringConcat.rememberInteractionSource(composerImpl)
                    : rememberedSource);
            // The variant argument is not consulted here; Primary is assigned unconditionally, so
            // the branch below depends only on Primary's ordinal.
            resolvedVariant = ButtonVariant.Primary;

            // Colors for the variant
            int variantOrdinal = resolvedVariant.ordinal();
            CheckboxColors colorScheme;
            // Each branch opens its own replaceable group with a distinct key, so its theme reads
            // get separate slots from the other branches.
            if (variantOrdinal == 0) {
                composerImpl.startReplaceableGroup(762963910);
                long altPrimaryColor = ThemeHolder.current(composerImpl).disabledColor;
                long disabledBgColor = ThemeHolder.current(composerImpl).onPrimaryColor;
                long disabledText = ThemeHolder.current(composerImpl).backgroundColor;
                long disabledCheckColor = ColorValue.UNSPECIFIED;
                colorScheme = new CheckboxColors(true, altPrimaryColor, disabledBgColor, disabledText, disabledCheckColor);
                composerImpl.end(false);
            } else if (variantOrdinal == 1) {
                composerImpl.startReplaceableGroup(762975270);
                long primaryColor = ThemeHolder.current(composerImpl).primaryColor;
                long onPrimaryColor = ThemeHolder.current(composerImpl).onPrimaryColor;
                long backgroundColor = ThemeHolder.current(composerImpl).backgroundColor;
                long checkColor = ColorValue.UNSPECIFIED;
                colorScheme = new CheckboxColors(true, primaryColor, onPrimaryColor, backgroundColor, checkColor);
                composerImpl.end(false);
            } else if (variantOrdinal == 2) {
                composerImpl.startReplaceableGroup(762986473);
                long unspecified = ColorValue.UNSPECIFIED;
                long primaryColor = ThemeHolder.current(composerImpl).primaryColor;
                long errorColor = ThemeHolder.current(composerImpl).errorColor;
                // This third scheme is the only one built with false as its first argument, which
                // the check-mark icon condition further down requires.
                colorScheme = new CheckboxColors(false, unspecified, primaryColor, unspecified, errorColor);
                composerImpl.end(false);
            } else {
                // Any ordinal above 2 throws, so adding a ButtonVariant needs a matching branch
                // here.
                throw Hashing.noWhenBranchMatched(composerImpl, 762962919, false);
            }

            // Only the state's own change bits (mBits & 14) are forwarded, with 48 or'ed in; the
            // returned model's checkedState and spec feed every animation below.
            ScreenRouteModel resourceManager = ScreenRouteFactory.createRouteModel(
                    state,
                    "AnchorCheckBox",
                    composerImpl,
                    mBits & 14 | 48,
                    0
            );

            MutableState checkedState = resourceManager.checkedState;
            MemoryAccessor internalState = resourceManager.spec;

            // Animated states for border (index 1), fill (index 0), check mark (index 2)
            AnimatedState borderColorAnim = animateColorState(
                    resourceManager,
                    new ThemedColorSelector(colorScheme, 1),
                    composerImpl
            );
            // Selector index 0 is the fill color, 1 the border and 2 the check mark; all three
            // animate off the same model, so they run between the same two states.
            AnimatedState fillColorAnim = animateColorState(
                    resourceManager,
                    new ThemedColorSelector(colorScheme, 0),
                    composerImpl
            );
            AnimatedState checkMarkColorAnim = animateColorState(
                    resourceManager,
                    new ThemedColorSelector(colorScheme, 2),
                    composerImpl
            );

            // Fill progress animation
            TwoWayConverterImpl converter = EmptyValues.firstPair;
            // The start value comes from the spec's state and the end value from checkedState;
            // each becomes 1 when colorScheme.matches it, else 0, so going from a non-matching to
            // a matching state animates 0 to 1.
            ComposeBadgeModel animState = (ComposeBadgeModel) internalState.getState();

            float value;
            composerImpl.startReplaceableGroup(1273261218);
            if (colorScheme.matches(animState)) {
                value = 1.0F;
            } else {
                value = 0.0F;
            }
            composerImpl.end(false);

            Float targetVal = Float.valueOf(value);
            ComposeBadgeModel animState2 = (ComposeBadgeModel) ((SnapshotMutableState) checkedState).getValue();

            float value2;
            composerImpl.startReplaceableGroup(1273261218);
            if (colorScheme.matches(animState2)) {
                value2 = 1.0F;
            } else {
                value2 = 0.0F;
            }
            composerImpl.end(false);

            Float targetVal2 = Float.valueOf(value2);
            resourceManager.getConfig().getClass();

            composerImpl.startReplaceableGroup(-200365992);
            // A 150 ms tween with no delay; the same spec is rebuilt inside its own group for each
            // animation.
            TweenSpec animSpec = MenuComposables.createDefaultAnimationSpec(150, 0, null, 6);
            composerImpl.end(false);

            // Both progress animations reuse the float converter taken from EmptyValues.firstPair.
            AnimatedState isFilledAnim = ScreenRouteFactory.animateStateValue(
                    resourceManager,
                    targetVal,
                    targetVal2,
                    animSpec,
                    converter,
                    composerImpl,
                    196608
            );

            // Indeterminate progress animation, same converter
            ComposeBadgeModel animState3 = (ComposeBadgeModel) internalState.getState();
            float value3;
            composerImpl.startReplaceableGroup(-1154866825);
            // Indeterminate progress compares against ComposeBadgeModel.Indeterminate directly
            // rather than through colorScheme.matches, so it does not depend on the chosen scheme.
            if (animState3 == ComposeBadgeModel.Indeterminate) {
                value3 = 1.0F;
            } else {
                value3 = 0.0F;
            }
            composerImpl.end(false);

            Float targetVal3 = Float.valueOf(value3);

            ComposeBadgeModel animState4 = (ComposeBadgeModel) ((SnapshotMutableState) checkedState).getValue();
            float value4;
            composerImpl.startReplaceableGroup(-1154866825);
            if (animState4 == ComposeBadgeModel.Indeterminate) {
                value4 = 1.0F;
            } else {
                value4 = 0.0F;
            }
            composerImpl.end(false);

            Float targetVal4 = Float.valueOf(value4);
            resourceManager.getConfig().getClass();

            composerImpl.startReplaceableGroup(-1862544723);
            TweenSpec animSpec2 = MenuComposables.createDefaultAnimationSpec(150, 0, null, 6);
            composerImpl.end(false);

            AnimatedState isIndeterminateAnim = ScreenRouteFactory.animateStateValue(
                    resourceManager,
                    targetVal3,
                    targetVal4,
                    animSpec2,
                    converter,
                    composerImpl,
                    196608
            );

            // Remembered drawing cache
            Object strokeState = composerImpl.rememberedValue();
            // The PathAnimationState is created once and then returned from the slot on later
            // passes, so the drawing lambda keeps working on the same instance.
            if (strokeState == empty) {
                strokeState = new PathAnimationState();
                composerImpl.updateRememberedValue(strokeState);
            }
            PathAnimationState strokeStateFinal = (PathAnimationState) strokeState;

            // The state's name keys the click handler used when no onClick is given, so it is
            // rebuilt only when the state changes.
            String currentStateName = state.name();

            Modifier baseModifier = ModifierTransforms.withFactor(
                    androidx.compose.foundation.layout.d.a(resolvedModifier, 24.0f, 24.0f), 1.0f);

            // onClick handling
            Modifier combinedModifier;
            // With a callback the box becomes a selectable element with a 20.0 indication and
            // RoleValue(1); without one, a clickable built from false and a DatabaseQuery is
            // applied to the bare ModifierCompanion rather than to resolvedModifier.
            if (resolvedOnClick != null) {
                composerImpl.startReplaceableGroup(1141938950);
                // Only Checked counts as selected; Indeterminate and every other state pass false.
                boolean isChecked = state == ComposeBadgeModel.Checked;
                Indication defaultIndication = ComponentDefaults.createDefault(20.0f, 4, false);
                final RoleValue roleValue = new RoleValue(1); // Role.Checkbox
                boolean changedResolvedOnClick = (mBits & 896) == 256;
                Object changedResolvedOnClickState = composerImpl.rememberedValue();
                // The adapter wrapping onClick is recreated only when onClick changed by identity
                // or the slot is empty.
                if (changedResolvedOnClick || changedResolvedOnClickState == empty) {
                    changedResolvedOnClickState = new ClickAdapter(0, resolvedOnClick);
                    composerImpl.updateRememberedValue(changedResolvedOnClickState);
                }

                combinedModifier = androidx.compose.foundation.selection.b.b(
                        isChecked,
                        resolvedInteractionSource,
                        defaultIndication,
                        roleValue,
                        (Function1) changedResolvedOnClickState
                );

                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(1142370563);
                boolean stateNameChanged = composerImpl.changed(currentStateName);
                Object handleClickState = composerImpl.rememberedValue();
                if (stateNameChanged || handleClickState == empty) {
                    handleClickState = new DatabaseQuery(currentStateName, 11);
                    composerImpl.updateRememberedValue(handleClickState);
                }

                combinedModifier = ClickableHelper.clickable(
                        modifierCompanion,
                        false,
                        (Function1) handleClickState
                );

                composerImpl.end(false);
            }

            Modifier drawModifier = baseModifier.then(combinedModifier);

            // DrawingLambda — draws the animated checkbox
            boolean drawingChanged = ((mBits & 458752) == 131072)
                    | (composerImpl.changed(colorScheme))
                    | (composerImpl.changed(borderColorAnim))
                    | (composerImpl.changed(fillColorAnim))
                    | (composerImpl.changed(isFilledAnim))
                    | (composerImpl.changedInstance(strokeStateFinal))
                    | (composerImpl.changed(checkMarkColorAnim))
                    | (composerImpl.changed(isIndeterminateAnim));

            Object drawState = composerImpl.rememberedValue();
            if (drawingChanged || drawState == empty) {
                drawState = new DrawingLambda(
                        colorScheme,
                        strokeStateFinal,
                        borderColorAnim,
                        fillColorAnim,
                        isFilledAnim,
                        checkMarkColorAnim,
                        isIndeterminateAnim
                );
                composerImpl.updateRememberedValue(drawState);
            }

            // The draw lambda is applied after size and click handling, so it paints within the
            // bounds those modifiers produce.
            Modifier finalModifier = androidx.compose.ui.draw.a.a(drawModifier, (Function1) drawState);

            // Outer Box
            MeasurePolicy boxPolicy = BoxMeasurePolicies.lookupToken(WebViewHelper.TOP_START, false);

            int boxKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            LocalsMap boxLocals = composerImpl.currentCompositionLocalMap();
            Modifier materialized = ModifierHelper.materialize(composerImpl, finalModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory constructor = Keys.CONSTRUCTOR;

            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }

            JsonErrorsKt.updateState(composerImpl, Keys.SET_MEASURE_POLICY, boxPolicy);
            JsonErrorsKt.updateState(composerImpl, Keys.SET_LOCAL_MAP, boxLocals);
            KeyHashSetter keyHashSetter = Keys.COMPOSITE_KEY;
            // The composite key is written only on insertion or when the remembered value differs
            // from the current key.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), boxKey)) {
                Hashing.updateKey(boxKey, composerImpl, boxKey, keyHashSetter);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.SET_MODIFIER, materialized);

            // Check mark icon
            if (!colorScheme.enabled && ((Number) isFilledAnim.getValue()).floatValue() > 0.0f) {
                composerImpl.startReplaceableGroup(-266088136);
                Painter vectorPainter = HomeFeedWidgets.loadVectorResource(R.drawable.ic_check_thick, 0, composerImpl);
                Modifier boxModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.c, 4.0f);
                long checkColor = ((ColorValue) checkMarkColorAnim.getValue()).value;
                ComposeComponentsKt.ImageFromPainter(
                        vectorPainter,
                        null,
                        boxModifier,
                        null,
                        null,
                        0.0f,
                        new ColorAlpha(checkColor, 5),
                        composerImpl,
                        432,
                        56
                );
                composerImpl.end(false);
            } else {
                // An empty group with its own key keeps the group structure balanced against the
                // icon branch.
                composerImpl.startReplaceableGroup(-265740254);
                composerImpl.end(false);
            }
            composerImpl.end(true); // end Box

            // After executing, shape and enabled are reset to Square and true, and these values
            // are what the restart lambda re-invokes with.
            resolvedShape = Shape.Square;
            enabled = true;
        } else {
            composerImpl.skipToGroupEnd();
            resolvedVariant = variant;
            resolvedInteractionSource = interactionSource;
            resolvedShape = shape;
        }
        // When a restart scope is returned, CheckboxUpdater is stored to rerun this composable
        // with the resolved arguments and the original changed and defaults masks.
        BindingState scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new CheckboxUpdater(state, resolvedModifier, resolvedOnClick, enabled, resolvedVariant, resolvedShape, resolvedInteractionSource, changed, defaults);
        }
    }

    /**
     * Animates one checkbox color: function3 maps a ComposeBadgeModel to a ColorValue, and the
     * tween runs from the color of spec's state to the color of checkedState over 150 ms through
     * ScreenRouteFactory.
     */
    public static final AnimatedState animateColorState(final ScreenRouteModel screenRouteModel, final Function3 function3, Composer composer) {
        Integer noFlags = 0;
        MutableState targetState = screenRouteModel.checkedState;
        // The color space of the target color decides the converter; it is rebuilt only when that
        // space changes, so the vector conversion returns colors in the same space.
        ColorSpace colorSpace = ColorValue.getColorSpace(
                ((ColorValue) function3.invoke(((SnapshotMutableState) targetState).getValue(), composer, noFlags)).value);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        boolean colorSpaceChanged = composerImpl.changed(colorSpace);
        Object converterState = composerImpl.rememberedValue();
        if (colorSpaceChanged || converterState == SharedHolder.shared) {
            SharedLambdas toVector = SharedLambdas.COLOR_TO_VECTOR;
            CapturingLambda fromVector = new CapturingLambda(colorSpace, 14);
            TwoWayConverterImpl floatConverter = EmptyValues.firstPair;
            TwoWayConverterImpl newConverter = new TwoWayConverterImpl(toVector, fromVector);
            composerImpl.updateRememberedValue(newConverter);
            converterState = newConverter;
        }
        TwoWayConverterImpl converter = (TwoWayConverterImpl) converterState;
        // Both endpoints are computed through function3 with 0 as flags, so the selector alone
        // decides which color each state gets.
        Object initialValue = function3.invoke(screenRouteModel.spec.getState(), composerImpl, noFlags);
        Object targetValue = function3.invoke(((SnapshotMutableState) targetState).getValue(), composerImpl, noFlags);
        screenRouteModel.getConfig().getClass();
        composerImpl.startReplaceableGroup(-1579295283);
        TweenSpec animSpec = MenuComposables.createDefaultAnimationSpec(150, 0, null, 6);
        composerImpl.end(false);
        return ScreenRouteFactory.animateStateValue(screenRouteModel, initialValue, targetValue, animSpec, converter, composerImpl, 196608);
    }

    /**
     * A kind equal to EmptyStateHolder.INSTANCE is looked up in the registry via its class
     * descriptor and unwrapped recursively, returning the input when the lookup or recursion
     * yields null; inline descriptors are replaced by their first element's unwrapped descriptor;
     * anything else is returned unchanged.
     */
    public static final SerialDescriptor unwrapInlineDescriptor(SerialDescriptor serialDescriptor, CallbackRegistry registry) {
        if (UiComposablesKt.areEqual(serialDescriptor.getKind(), EmptyStateHolder.INSTANCE)) {
            ClassDescriptorBase classDescriptor = TopicMapper.toClassDescriptor(serialDescriptor);
            SerialDescriptor contextualDescriptor = null;
            if (classDescriptor != null) {
                Serializer invokeResponder = registry.invokeResponder(classDescriptor, EmptyList.INSTANCE);
                if (invokeResponder != null) {
                    contextualDescriptor = invokeResponder.getDescriptor();
                }
            }
            if (contextualDescriptor != null) {
                SerialDescriptor unwrapped = unwrapInlineDescriptor(contextualDescriptor, registry);
                if (unwrapped != null) {
                    return unwrapped;
                }
            }
        } else if (serialDescriptor.isInline()) {
            // Recursion peels nested wrappers, e.g. an inline descriptor whose element is itself
            // inline resolves to that inner element's first element.
            serialDescriptor = unwrapInlineDescriptor(serialDescriptor.getElementDescriptor(0), registry);
        }
        return serialDescriptor;
    }

    /**
     * The upper 32 bits of the packed size are read as a float and the coordinate is scaled from a
     * 24-unit space; e.g. with a 48-wide size, f = 11.932 gives 12 * 48 / 24 = 24, the middle.
     */
    public static final float adjustComponentHigh(DrawScope drawScope, float f) {
        return ((f - 11.932F) * 0.5483F + 12.0F) * Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) / 24.0F;
    }

    /**
     * Same scaling on the lower 32 bits of the size but centered on 12.0; e.g. height 48 and f =
     * 14 gives (2 * 0.5483 + 12) * 2 = 26.19.
     */
    public static final float adjustComponentLow(DrawScope drawScope, float f) {
        return ((f - 12.0F) * 0.5483F + 12.0F) * Float.intBitsToFloat((int) (drawScope.getSize() & 0xffffffffL)) / 24.0F;
    }

    public static FlowResult createFlow(ChainedStep chainedStep, Function2 block) {
        // The step and block are wrapped in an EventRunnable with selector 7 and StartMode.DEFAULT
        // before the flow is built.
        return FlowBuilder.buildFlow(new EventRunnable(chainedStep, 7, StartMode.DEFAULT, block));
    }

    /**
     * keepVisible starts false in a remembered MutableState and is handed with scrollbarState to a
     * LaunchedEffect; alpha targets 0.7 while keepVisible is true or a scroll is in progress,
     * using a 0 ms spec, and 0 otherwise, using a 500 ms spec, so the bar appears at once and
     * fades out slowly.
     */
    public static final State rememberScrollbarAlpha(ScrollbarState scrollbarState, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object keepVisibleState = composerImpl.rememberedValue();
        Object empty = SharedHolder.shared;
        if (keepVisibleState == empty) {
            keepVisibleState = androidx.compose.runtime.d.i(Boolean.FALSE);
            composerImpl.updateRememberedValue(keepVisibleState);
        }
        State keepVisible = (MutableState) keepVisibleState;
        boolean scrollbarChanged = composerImpl.changed(scrollbarState);
        Object effectBlock = composerImpl.rememberedValue();
        if (scrollbarChanged || effectBlock == empty) {
            // The effect block is rebuilt when scrollbarState changes, and the effect is keyed on
            // the same state, so it restarts with the new one.
            effectBlock = new SuspendTaskLambda(scrollbarState, keepVisible, null, 4);
            composerImpl.updateRememberedValue(effectBlock);
        }
        EffectHelper.launchedEffect(composerImpl, (Function2) effectBlock, scrollbarState);
        boolean visible;
        if (!(Boolean) keepVisible.getValue() && !scrollbarState.scrollableState.isScrollInProgress()) {
            visible = false;
        } else {
            visible = true;
        }
        return AnimateSupportKt.animateFloatAsState(
                visible ? 0.7F : 0.0F,
                visible ? MenuComposables.createDefaultAnimationSpec(0, 0, null, 6) : MenuComposables.createDefaultAnimationSpec(500, 0, null, 6),
                "scrollbarAlpha",
                composerImpl,
                3072,
                20
        );
    }

    /**
     * Polymorphic kinds map to POLY_OBJ, LIST to LIST and other kinds to OBJ; a MAP becomes MAP
     * when its unwrapped key kind is primitive or EmptyPlaceholder, otherwise LIST if structured
     * map keys are allowed, else an invalid-key error is thrown.
     */
    public static final ContainerKind classifySerialKind(JsonCodec jsonCodec, SerialDescriptor serialDescriptor) {
        SheetItemBase kind = serialDescriptor.getKind();
        if (kind instanceof PolymorphicKind) {
            return ContainerKind.POLY_OBJ;
        }
        boolean isList = UiComposablesKt.areEqual(kind, StructureKinds.LIST);
        ContainerKind listMode = ContainerKind.LIST;
        if (isList) {
            return listMode;
        }
        if (UiComposablesKt.areEqual(kind, StructureKinds.MAP)) {
            // The key descriptor is unwrapped first, so an inline or registry-backed key is judged
            // by the kind it resolves to.
            SerialDescriptor keyDescriptor = unwrapInlineDescriptor(serialDescriptor.getElementDescriptor(0), jsonCodec.registry);
            SheetItemBase keyKind = keyDescriptor.getKind();
            if (!(keyKind instanceof PrimitiveKind) && !UiComposablesKt.areEqual(keyKind, EmptyPlaceholder.INSTANCE)) {
                if (!jsonCodec.config.allowStructuredMapKeys) {
                    throw JsonErrorsKt.invalidMapKeyError(keyDescriptor);
                }
                return listMode;
            }
            return ContainerKind.MAP;
        }
        return ContainerKind.OBJ;
    }

    public static final Modifier drawScrollbar(Modifier modifier, ScrollbarState scrollbarState, Function0 function0, Composer composer) {
        long thumbColor = ThemeComposables.asLegacyColor(composer).thumbColor;
        // All four changed() calls run because of |, and the 4.0f constant is part of the check
        // alongside the callback, state and thumb color.
        boolean drawerChanged = ((ComposerImpl) composer).changed(function0)
                | ((ComposerImpl) composer).changed(scrollbarState)
                | ((ComposerImpl) composer).changed(4.0f)
                | ((ComposerImpl) composer).changed(thumbColor);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object drawer = composerImpl.rememberedValue();
        if (drawerChanged || drawer == SharedHolder.shared) {
            // The drawer captures thumbColor read from the legacy theme, which is why the color
            // participates in the rebuild check.
            drawer = new ScrollbarDrawLambda(function0, scrollbarState, thumbColor);
            composerImpl.updateRememberedValue(drawer);
        }
        return androidx.compose.ui.draw.a.c(modifier, (Function1) drawer);
    }

    public abstract InputFilter[] filter(InputFilter[] inputFilterArr);

    public abstract void setDragging(boolean bl);

    public abstract void setSelected(boolean bl);
}
