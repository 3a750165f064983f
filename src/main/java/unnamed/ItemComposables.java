/*
 * Builds the visual pieces of a post feed on a Jetpack Compose style composer: a clickable text
 * label, a topic-or-link text row, a box that pairs a content slot with a separately tagged
 * clickable area, a loading bar built on that box, and a full post card. Every drawing method
 * follows the same protocol. It opens a restart group, folds per-parameter change bits into dirty
 * flags, and either skips to the group end or applies defaults and emits nodes. It then closes the
 * group and hands the returned scope a restart object carrying its arguments. Remembered objects
 * are cached in composer slots and rebuilt only when the empty marker SharedHolder.shared comes
 * back or a relevant parameter slot reports a change. drawLoadingBar delegates to
 * drawLayoutIdItem, and drawItemCard nests drawInfoRow inside its column.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import net.daum.android.daum.R;

/**
 * Stateless holder of static drawing functions; the only state is the two composable lambdas built
 * once in the static initializer.
 */
public abstract class ItemComposables {

    public static final int STABLE = 0;
    /**
     * Created in the static block from HeaderCallback variant 10 with a fixed group key; it is
     * never rebuilt.
     */
    public static final ComposableLambda2 headerLambda;
    /**
     * Created in the static block from HeaderCallback variant 11, alongside headerLambda.
     */
    public static final ComposableLambda2 footerLambda;

    /**
     * Draws label in a top-start box whose modifier is made clickable with onClick and a ripple,
     * and whose semantics are replaced by an object built from target and label. Bits in
     * defaultMask pick defaulted parameters: 0x10 for padding, 0x1000 for backgroundColor, 0x80000
     * for isClickable and 0x100000 for target. The caller passes already known change bits in
     * changed, so only unknown slots are asked of the composer.
     */
    public static final void drawAnimatedLabel(
            Modifier2 modifier,
            NoArgCallback onClick,
            String label,
            ContentPadding padding,
            long unitHeight,
            long tertiaryBorder,
            long borderColor,
            TextAlignment backgroundColor,
            long unitWidth,
            int cornerRadius,
            boolean isMasked,
            int maxLines,
            ArgCallback onDismissClick,
            TextStyleSpec textStyle,
            boolean isClickable,
            String target,
            UiComposer composer,
            int changed,
            int defaultMask
    ) {
        // getClass() is used purely as a null check; a null onClick or label throws
        // NullPointerException before any group is opened, so the composer is never left
        // unbalanced.
        onClick.getClass();
        label.getClass();
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(1675800640);
        // Each parameter owns a three-bit slot; here slot 0 (modifier) gets 4 when changed and 2
        // when unchanged, and slot 1 (onClick) gets 32 or 16.
        int dirtyFlags = (impl.changed(modifier) ? 4 : 2) | changed | (impl.changedInstance(onClick) ? 32 : 16);
        int changedMark = 256;
        // A defaulted parameter gets a fixed 0x180 in its slot, because comparing the caller's
        // placeholder value would be meaningless.
        if ((defaultMask & 4) != 0) {
            dirtyFlags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyFlags |= impl.changed(false) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyFlags |= impl.changed(label) ? 2048 : 1024;
        }
        // Kept as a mask result, so a non-zero value means padding was left to its default and is
        // replaced later in the defaults branch.
        int paddingDefault = defaultMask & 0x10;
        ContentPadding padding2;
        if (paddingDefault != 0) {
            dirtyFlags |= 0x6000;
            padding2 = padding;
        } else if ((changed & 0x6000) == 0) {
            padding2 = padding;
            dirtyFlags |= impl.changed(padding) ? 16384 : 8192;
        } else {
            padding2 = padding;
        }
        // The higher slots are filled with fixed bits instead of being compared; those bits count
        // as unchanged in the skip test, so those parameters alone never force the body to run.
        int dirtyFlags2 = dirtyFlags | 0x36db0000;
        int alignDefault = defaultMask & 0x1000;
        int alignFlags;
        TextAlignment backgroundColor2;
        if (alignDefault != 0) {
            alignFlags = 438;
            backgroundColor2 = backgroundColor;
        } else {
            backgroundColor2 = backgroundColor;
            // backgroundColor's slot gets 256 when it changed and 128 otherwise; changedMark just
            // holds the 256.
            alignFlags = 0x36 | (!impl.changed(backgroundColor) ? 128 : changedMark);
        }
        // The fixed 0xdb6c00 block marks further slots as settled, and textStyle's slot is
        // compared for real, giving 67108864 when changed.
        int styleFlags = alignFlags | 0xdb6c00 | (impl.changed(textStyle) ? 67108864 : 33554432);
        int clickableDefault = defaultMask & 0x80000;
        int clickableFlags;
        if (clickableDefault != 0) {
            clickableFlags = styleFlags | 0x30000000;
        } else {
            clickableFlags = styleFlags | (impl.changed(isClickable) ? 536870912 : 268435456);
        }
        int targetDefault = defaultMask & 0x100000;
        String target2 = target;
        int targetFlags;
        if (targetDefault != 0) {
            // target lives in a separate flag word: 6 when defaulted, 4 when changed, 2 when
            // unchanged, and the skip test reads only its low two bits.
            targetFlags = 6;
        } else if (impl.changed(target)) {
            targetFlags = 4;
        } else {
            targetFlags = 2;
        }
        ArgCallback onAction;
        // The body runs unless all three flag words match the unchanged pattern, where each slot's
        // lowest bit is set and bit 0 is clear. A single changed slot, such as label giving 2048
        // instead of 1024, makes the masked value differ and forces recomposition.
        if (impl.shouldExecute(dirtyFlags2 & 1, (dirtyFlags2 & 0x12492493) != 306783378
                || (clickableFlags & 0x12492493) != 306783378 || (targetFlags & 3) != 2)) {
            impl.startDefaults();
            EmptySlot shared = SharedHolder.shared;
            // When the caller's bit 0 is set and the composer reports its defaults still valid,
            // the defaults group is skipped and incoming values are reused. Otherwise each
            // defaulted parameter is recomputed below.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                onAction = onDismissClick;
            } else {
                if (paddingDefault != 0) {
                    padding2 = androidx.compose.foundation.layout.a.a(0.0F, 3);
                }
                // In the defaults branch unitHeight and borderColor become the unspecified colour
                // and text-unit values, whatever the mask says, and tertiaryBorder and unitWidth
                // then copy borderColor.
                unitHeight = ColorValues.UNSPECIFIED;
                borderColor = TextUnitValues.UNSPECIFIED;
                if (alignDefault != 0) {
                    backgroundColor2 = null;
                }
                // The first composition finds the empty marker in this slot, creates a
                // DatabaseTaskDispatcher once and stores it. Later compositions get the same
                // instance back as onAction.
                Object value = impl.rememberedValue();
                if (value == shared) {
                    value = new DatabaseTaskDispatcher(11);
                    impl.updateRememberedValue(value);
                }
                onAction = (ArgCallback) value;
                isClickable = clickableDefault != 0 ? true : isClickable;
                // Both branches set the same maxLines, tertiaryBorder and unitWidth; only the
                // defaulted-target branch also clears target2 to null.
                if (targetDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                    tertiaryBorder = borderColor;
                    unitWidth = tertiaryBorder;
                    target2 = null;
                } else {
                    maxLines = Integer.MAX_VALUE;
                    tertiaryBorder = borderColor;
                    unitWidth = tertiaryBorder;
                }
                cornerRadius = 1;
                isMasked = true;
            }
            impl.endDefaults();
            // A fresh ripple feedback is created on every run of the body; it is not remembered.
            RippleFeedback feedback = ComponentDefaults.createDefault(0.0F, 6, false);
            // A remembered interaction source is reused unless the slot still holds the empty
            // marker, in which case InteractionSources.create supplies one for the clickable
            // modifier.
            Object pendingAction = impl.rememberedValue();
            Modifier2 view = androidx.compose.foundation.a.d(modifier,
                    (PendingChannel) (pendingAction == shared ? InteractionSources.create(impl) : pendingAction),
                    feedback, isClickable, null, onClick, 24);
            // The semantics object is rebuilt when target's low bits read 4 (changed) or label's
            // slot reads 2048 (changed). For example, an unchanged label gives 0x400, so invalid
            // stays 0 unless target changed.
            int invalid = ((targetFlags & 0xe) == 4 ? 1 : 0) | ((dirtyFlags2 & 0x1c00) == 2048 ? 1 : 0);
            Object semantics = impl.rememberedValue();
            if (invalid != 0 || semantics == shared) {
                semantics = new DeletePostMessage_default(target2, label, 4);
                impl.updateRememberedValue(semantics);
            }
            Modifier2 described = SemanticsHelper.replaceSemantics(view, (ArgCallback) semantics);
            // Measure policy, composite key, locals and materialized modifier must all be gathered
            // before startReusableNode, because the updateState calls below apply them to the node
            // opened there.
            LayoutMeasurePolicy alignment = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int hash = CompositeKeys.current(impl);
            ScopeHolder3 scope = impl.currentLocals();
            Modifier2 composed = ModifierHelper.materialize(impl, described);
            ProviderFactory2 create = Keys.CONSTRUCTOR;
            impl.startReusableNode();
            // A node is created only while the composer is inserting; otherwise the existing node
            // at this position is reused.
            if (impl.inserting) {
                impl.createNode(create);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.updateState(impl, Keys.SET_MEASURE_POLICY, alignment);
            JsonErrorsKt.updateState(impl, Keys.SET_LOCALS, scope);
            NodeSetter setHash = Keys.SET_HASH;
            // The hash setter runs on insert, or when the stored value differs from the current
            // composite key, which avoids redundant writes on ordinary recompositions.
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), hash)) {
                Hashing.applyHash(hash, impl, hash, setHash);
            }
            JsonErrorsKt.updateState(impl, Keys.SET_MODIFIER, composed);
            // The padding is applied to the text, not to the clickable box, so the whole box stays
            // the click target.
            Modifier2 padded = androidx.compose.foundation.layout.a.l(EmptyModifier.INSTANCE, padding2);
            BoxAlignment labelAlignment = WebViewHelper.LABEL_ALIGNMENT;
            // The text gets a copy of textStyle with font weight set to 400, plus the defaulted
            // colour and size values and the remembered onAction.
            Text.render(
                    label,
                    androidx.compose.foundation.layout.b.a.a(padded, labelAlignment),
                    unitHeight,
                    tertiaryBorder,
                    null,
                    borderColor,
                    null,
                    backgroundColor2,
                    unitWidth,
                    cornerRadius,
                    isMasked,
                    maxLines,
                    0,
                    onAction,
                    TextStyleSpec.copy$default(textStyle, 0L, 0L, new FontWeightValue(400), null, 0L, 0, 0L, null, null, 16777211),
                    impl,
                    dirtyFlags2 >> 9 & 0x3fff8e | 0x6c00000 | clickableFlags << 21 & 0x70000000,
                    200118,
                    16384
            );
            // Closes the box node opened by startReusableNode above; dropping it would leave the
            // label text outside the box.
            impl.endReplaceableGroup(true);
        } else {
            impl.skipToGroupEnd();
            onAction = onDismissClick;
        }
        // When a scope is returned, its listener captures the resolved values, including defaults,
        // so a later restart calls this method again with the same inputs.
        BindingState s = impl.endRestartGroup();
        if (s != null) {
            s.listener = new AnimatedLabelState(
                    modifier,
                    onClick,
                    label,
                    padding2,
                    unitHeight,
                    tertiaryBorder,
                    borderColor,
                    backgroundColor2,
                    unitWidth,
                    cornerRadius,
                    isMasked,
                    maxLines,
                    onAction,
                    textStyle,
                    isClickable,
                    target2,
                    changed,
                    defaultMask
            );
        }
    }

    /**
     * Shows a post's text either under a topic label inside a ContentBlock, or on its own as
     * LinkText, after normalizing post.content. Bits in defaultMask pick defaults for modifier
     * (2), maxLines (4), showLabel (0x10), isBlockRow (0x20), textStyle (0x40) and onInsetClick
     * (0x80).
     */
    public static final void drawInfoRow(
            PostUiModel post,
            Modifier2 modifier,
            int maxLines,
            int minLines,
            boolean showLabel,
            boolean isBlockRow,
            TextStyleSpec textStyle,
            ArgCallback onInsetClick,
            UiComposer composer,
            int changed,
            int defaultMask
    ) {
        // Throws NullPointerException on a null post before content is read or any group is
        // opened.
        post.getClass();
        String value = post.content;
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-1822574561);
        int dirtyFlags;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses between an equality check and an instance check for post;
            // either result marks slot 0 with 4 if different or 2 if same.
            dirtyFlags = (((changed & 8) == 0 ? impl.changed(post) : impl.changedInstance(post)) ? 4 : 2) | changed;
        } else {
            dirtyFlags = changed;
        }
        int modifierDefault = defaultMask & 2;
        Modifier2 modifier2;
        if (modifierDefault != 0) {
            dirtyFlags |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirtyFlags |= impl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int maxLinesDefault = defaultMask & 4;
        if (maxLinesDefault != 0) {
            dirtyFlags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyFlags |= impl.changed(maxLines) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyFlags |= impl.changed(minLines) ? 2048 : 1024;
        }
        int showLabelDefault = defaultMask & 0x10;
        if (showLabelDefault != 0) {
            dirtyFlags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyFlags |= impl.changed(showLabel) ? 16384 : 8192;
        }
        int blockRowDefault = defaultMask & 0x20;
        if (blockRowDefault != 0) {
            dirtyFlags |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirtyFlags |= impl.changed(isBlockRow) ? 131072 : 65536;
        }
        TextStyleSpec capture$0;
        if ((changed & 0x180000) == 0) {
            capture$0 = textStyle;
            // A defaulted textStyle is always marked unchanged here, and its slot bits are cleared
            // later once the default style is resolved.
            dirtyFlags |= (defaultMask & 0x40) == 0 && impl.changed(textStyle) ? 1048576 : 524288;
        } else {
            capture$0 = textStyle;
        }
        int clickDefault = defaultMask & 0x80;
        if (clickDefault != 0) {
            dirtyFlags |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirtyFlags |= impl.changedInstance(onInsetClick) ? 8388608 : 4194304;
        }
        ArgCallback onClick;
        // The skip test covers the first eight slots; it matches only when each slot carries its
        // unchanged bit and bit 0 is clear.
        if (impl.shouldExecute(dirtyFlags & 1, (dirtyFlags & 0x492493) != 4793490)) {
            impl.startDefaults();
            EmptySlot shared = SharedHolder.shared;
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaultMask & 0x40) != 0) {
                    // On the skip path a defaulted textStyle's slot is cleared, so its flags carry
                    // no stale comparison result into later checks.
                    dirtyFlags &= ~0x380000;
                }
                onClick = onInsetClick;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = EmptyModifier.INSTANCE;
                }
                if (maxLinesDefault != 0) {
                    maxLines = 1;
                }
                if (showLabelDefault != 0) {
                    showLabel = false;
                }
                if (blockRowDefault != 0) {
                    // The default for isBlockRow is true, so callers that set bit 0x20 get block
                    // layout even when they pass false.
                    isBlockRow = true;
                }
                if ((defaultMask & 0x40) != 0) {
                    // The default style is the body font recoloured with textPrimary. The two
                    // group closes that follow are not matched by any start in this method, so
                    // they belong with the colour lookup and must stay beside it.
                    TextStyleSpec bodyStyle = Fonts.body;
                    long resolveColor = StringBuilderUtils.resolveColor(impl, -1242048178, impl, -1650857842).textPrimary;
                    impl.endReplaceableGroup(false);
                    capture$0 = TextStyleSpec.copy$default(bodyStyle, resolveColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                    impl.endReplaceableGroup(false);
                    dirtyFlags &= ~0x380000;
                }
                if (clickDefault != 0) {
                    Object pendingAction = impl.rememberedValue();
                    if (pendingAction == shared) {
                        // A RetryEvent is created once, stored and then reused as the default
                        // click handler.
                        pendingAction = new RetryEvent(16);
                        impl.updateRememberedValue(pendingAction);
                    }
                    onClick = (ArgCallback) pendingAction;
                } else {
                    onClick = onInsetClick;
                }
            }
            impl.endDefaults();
            PostTopic topic = post.topic;
            String stringResource;
            if (topic != null) {
                stringResource = topic.name;
            } else {
                stringResource = null;
            }
            // A missing topic or missing topic name becomes an empty string, so the length checks
            // below never meet null.
            if (stringResource == null) {
                stringResource = "";
            }
            // Normalization runs only when content differs from the last composition or nothing
            // has been remembered yet; otherwise the cached string is reused.
            boolean valueChanged = impl.changed(value);
            Object it = impl.rememberedValue();
            if (valueChanged || it == shared) {
                it = TextNormalizer.normalize(value);
                impl.updateRememberedValue(it);
            }
            String htmlDecoded = (String) it;
            // nothing to show when neither a topic nor a text is present
            if (!showLabel && stringResource.length() == 0 && htmlDecoded.length() == 0) {
                // This early exit still closes the restart group and registers restart variant 0,
                // so the empty row recomposes if the post later gains text. Nothing is emitted,
                // and a true showLabel prevents this exit even for empty text.
                BindingState s = impl.endRestartGroup();
                if (s != null) {
                    s.listener = new ActionLambda3(post, modifier2, maxLines, minLines, showLabel, isBlockRow, capture$0, onClick, changed, defaultMask, 0);
                    return;
                }
                return;
            }
            // A non-empty topic name selects the labelled block; its keyed group differs from the
            // plain-text branch so the two layouts never share remembered slots.
            if (stringResource.length() > 0) {
                impl.startReplaceableGroup(658471598);
                TextStyleSpec labelStyle = Fonts.label;
                long h1 = StringBuilderUtils.resolveColor(impl, -1242048178, impl, -613030747).textPrimary;
                impl.endReplaceableGroup(false);
                // The topic label uses the label font recoloured with textPrimary, while the body
                // text keeps capture$0.
                TextStyleSpec topicStyle = TextStyleSpec.copy$default(labelStyle, h1, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                impl.endReplaceableGroup(false);
                // The forwarder is rebuilt when onClick's slot reads 8388608 (changed) or post
                // changed, either by slot 0 reading 4 or, for an instance-compared post, by
                // changedInstance.
                int invalid = ((dirtyFlags & 0x1c00000) == 8388608 ? 1 : 0)
                        | ((dirtyFlags & 0xe) != 4 && ((dirtyFlags & 8) == 0 || !impl.changedInstance(post)) ? 0 : 1);
                Object forwarder = impl.rememberedValue();
                if (invalid != 0 || forwarder == shared) {
                    // EventForwarder variant 0 wraps onClick and post for the label block; the
                    // plain-text branch uses variant 1.
                    forwarder = new EventForwarder(onClick, post, 0);
                    impl.updateRememberedValue(forwarder);
                }
                ComposeComponentsKt.ContentBlock(
                        stringResource,
                        topicStyle,
                        capture$0,
                        (ArgCallback) forwarder,
                        isBlockRow,
                        null,
                        HomeScreenComposables.rememberUpdatedEffect(-469531660,
                                new LabeledTextFieldContent(htmlDecoded, capture$0, onClick, post, modifier2, stringResource, maxLines, minLines),
                                impl),
                        impl,
                        dirtyFlags >> 12 & 0x380 | 0x180000 | 0xe000 & dirtyFlags >> 3,
                        32
                );
                impl.endReplaceableGroup(false);
            } else {
                // No topic means the normalized text is drawn alone as LinkText, with modifier,
                // maxLines and minLines passed straight through.
                impl.startReplaceableGroup(659667330);
                int invalid = ((dirtyFlags & 0x1c00000) == 8388608 ? 1 : 0)
                        | ((dirtyFlags & 0xe) != 4 && ((dirtyFlags & 8) == 0 || !impl.changedInstance(post)) ? 0 : 1);
                Object forwarder3 = impl.rememberedValue();
                if (invalid != 0 || forwarder3 == shared) {
                    forwarder3 = new EventForwarder(onClick, post, 1);
                    impl.updateRememberedValue(forwarder3);
                }
                ArgCallback createIntentWrapper3 = (ArgCallback) forwarder3;
                // shifted feeds two slot moves below, so maxLines and minLines land in the link
                // text's sixth and seventh slots.
                int shifted = dirtyFlags << 12;
                LinkTextKt.LinkText(
                        htmlDecoded,
                        capture$0,
                        createIntentWrapper3,
                        modifier2,
                        null,
                        null,
                        maxLines,
                        minLines,
                        2,
                        false,
                        impl,
                        dirtyFlags >> 15 & 0x70 | 0x6000000 | dirtyFlags << 6 & 0x1c00 | 0x380000 & shifted | shifted & 0x1c00000,
                        560
                );
                impl.endReplaceableGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
            onClick = onInsetClick;
        }
        // Normal exit registers restart variant 1 with the resolved arguments.
        BindingState s2 = impl.endRestartGroup();
        if (s2 != null) {
            s2.listener = new ActionLambda3(post, modifier2, maxLines, minLines, showLabel, isBlockRow, capture$0, onClick, changed, defaultMask, 1);
        }
    }

    // drawIconButton: moved to IconButtons (the icon button composable that R8 had merged in here).

    public static final void drawLayoutIdItem(
            NoArgCallback onClick,
            long unitHeight,
            Modifier2 modifier,
            PressFeedback backgroundColor,
            boolean isVisible,
            String label,
            PostUpdateAction iconPainter,
            ComposableLambda2 content,
            UiComposer composer,
            int changed
    ) {
        // Null check on onClick before any group is opened.
        onClick.getClass();
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(726608389);
        int dirtyFlags;
        if ((changed & 6) == 0) {
            dirtyFlags = (impl.changedInstance(onClick) ? 4 : 2) | changed;
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyFlags |= impl.changed(unitHeight) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyFlags |= impl.changed(modifier) ? 256 : 128;
        }
        // Slots 4 and 6 have no parameter compared; they get fixed settled bits (0x6000 and
        // 0x180000) while isVisible sits in slot 5 and label in slot 7.
        int dirtyFlags2 = ((changed & 0xc00) == 0 ? dirtyFlags | (impl.changed(backgroundColor) ? 2048 : 1024) : dirtyFlags) | 0x6000;
        int dirtyFlags3 = ((0x30000 & changed) == 0 ? dirtyFlags2 | (impl.changed(isVisible) ? 131072 : 65536) : dirtyFlags2) | 0x180000;
        if ((0xc00000 & changed) == 0) {
            dirtyFlags3 |= impl.changed(label) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyFlags3 |= impl.changed(iconPainter) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyFlags3 |= impl.changedInstance(content) ? 536870912 : 268435456;
        }
        if (impl.shouldExecute(dirtyFlags3 & 1, (0x12492493 & dirtyFlags3) != 306783378)) {
            impl.startDefaults();
            // There are no defaults to compute, so the defaults group only decides whether to
            // skip.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
            }
            impl.endDefaults();
            // The size policy is rebuilt only when unitHeight's slot reads 32 (changed); an
            // unchanged height reads 16 and reuses the cached policy.
            int sizeChanged = (dirtyFlags3 & 0x70) == 32 ? 1 : 0;
            Object g = impl.rememberedValue();
            EmptySlot clipRegionCache = SharedHolder.shared;
            if (sizeChanged != 0 || g == clipRegionCache) {
                g = new SizedLayoutPolicy(unitHeight);
                impl.updateRememberedValue(g);
            }
            LayoutMeasurePolicy contentDimensions = (LayoutMeasurePolicy) g;
            int recyclerView = CompositeKeys.current(impl);
            ScopeHolder3 scope = impl.currentLocals();
            Modifier2 composed = ModifierHelper.materialize(impl, modifier);
            ProviderFactory2 provideCompositionLocal = Keys.CONSTRUCTOR;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(provideCompositionLocal);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = Keys.SET_MEASURE_POLICY;
            JsonErrorsKt.updateState(impl, setPolicy, contentDimensions);
            NodeSetter setLocals = Keys.SET_LOCALS;
            JsonErrorsKt.updateState(impl, setLocals, scope);
            NodeSetter updateStateToken = Keys.SET_HASH;
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), recyclerView)) {
                Hashing.applyHash(recyclerView, impl, recyclerView, updateStateToken);
            }
            NodeSetter setModifier = Keys.SET_MODIFIER;
            JsonErrorsKt.updateState(impl, setModifier, composed);
            EmptyModifier paintEvent = EmptyModifier.INSTANCE;
            // The content box is tagged with a layout id so the outer measure policy can tell it
            // apart from the clickable area.
            Modifier2 recyclerModifier = androidx.compose.ui.layout.a.c(paintEvent, "LayoutIdContent");
            LayoutMeasurePolicy visibilityCallback = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int applyParams = CompositeKeys.current(impl);
            ScopeHolder3 setLoadingInIds = impl.currentLocals();
            Modifier2 updateByKey = ModifierHelper.materialize(impl, recyclerModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(provideCompositionLocal);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.updateState(impl, setPolicy, visibilityCallback);
            JsonErrorsKt.updateState(impl, setLocals, setLoadingInIds);
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), applyParams)) {
                Hashing.applyHash(applyParams, impl, applyParams, updateStateToken);
            }
            JsonErrorsKt.updateState(impl, setModifier, updateByKey);
            // Slot 9 (content) is shifted down into the low bits so content receives its own
            // change state.
            MiscUtils.invokeContent(dirtyFlags3 >> 27 & 0xe, content, impl, true);
            // The clickable area uses backgroundColor as its indication, isVisible as its enabled
            // flag and onClick as its action.
            Modifier2 cooldown = androidx.compose.foundation.a.d(
                    androidx.compose.ui.layout.a.c(paintEvent, "LayoutIdClickableArea").then(paintEvent),
                    null,
                    backgroundColor,
                    isVisible,
                    null,
                    onClick,
                    24
            );
            int labelChanged = (dirtyFlags3 & 0x1c00000) == 8388608 ? 1 : 0;
            // The semantics builder is rebuilt when label's slot reads changed, or iconPainter is
            // known changed (0x4000000), or its state is uncertain and the composer reports a
            // change.
            int invalid = ((dirtyFlags3 & 0xe000000 ^ 0x6000000) > 67108864 && impl.changed(iconPainter)
                    || (dirtyFlags3 & 0x6000000) == 67108864 ? 1 : 0) | labelChanged;
            Object platformStyle = impl.rememberedValue();
            if (invalid != 0 || platformStyle == clipRegionCache) {
                platformStyle = new LambdaDispatcher2(26, label, iconPainter);
                impl.updateRememberedValue(platformStyle);
            }
            ComposeHelpers6.ProvideLocalContent(SemanticsHelper.semantics(cooldown, false, (ArgCallback) platformStyle), impl, 0);
            impl.endReplaceableGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        BindingState s = impl.endRestartGroup();
        if (s != null) {
            s.listener = new LayoutIdItemRestart(onClick, unitHeight, modifier, backgroundColor, isVisible, label, iconPainter, content, changed);
        }
    }

    /**
     * Draws a rounded, clickable loading bar by wrapping LabelBarContent in drawLayoutIdItem, with
     * callback as the label and contentDescription as the icon parameter. Bits in defaultMask pick
     * defaults for modifier (8), arrangement (0x20), textAlign (0x80) and contentDescription
     * (0x200).
     */
    public static final void drawLoadingBar(
            int lineCount,
            String callback,
            NoArgCallback onRetryClick,
            Modifier2 modifier,
            float rowHeight,
            IconSpec arrangement,
            long resultType,
            boolean textAlign,
            ButtonStyle trailingDelta,
            PostUpdateAction contentDescription,
            UiComposer composer,
            int changed,
            int defaultMask
    ) {
        // Null check on onRetryClick before any group is opened.
        onRetryClick.getClass();
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(237558440);
        int dirtyFlags;
        if ((changed & 6) == 0) {
            dirtyFlags = (impl.changed(lineCount) ? 4 : 2) | changed;
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyFlags |= impl.changed(callback) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyFlags |= impl.changedInstance(onRetryClick) ? 256 : 128;
        }
        int modifierDefault = defaultMask & 8;
        Modifier2 modifier2;
        if (modifierDefault != 0) {
            dirtyFlags |= 0xc00;
            modifier2 = modifier;
        } else if ((changed & 0xc00) == 0) {
            modifier2 = modifier;
            dirtyFlags |= impl.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // rowHeight's slot 4 is marked with fixed bits and never compared, because the defaults
        // branch overwrites rowHeight anyway.
        int flags = dirtyFlags | 0x6000;
        int arrangementDefault = defaultMask & 0x20;
        if (arrangementDefault != 0) {
            flags = 0x36000 | dirtyFlags;
        } else if ((0x30000 & changed) == 0) {
            flags |= impl.changed(arrangement) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            flags |= impl.changed(resultType) ? 1048576 : 524288;
        }
        int alignDefault = defaultMask & 0x80;
        if (alignDefault != 0) {
            flags |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            flags |= impl.changed(textAlign) ? 8388608 : 4194304;
        }
        if ((changed & 0x30000000) == 0) {
            // A defaulted contentDescription is always marked unchanged; its slot bits are cleared
            // once the default is chosen.
            flags |= (defaultMask & 0x200) == 0 && impl.changed(contentDescription) ? 536870912 : 268435456;
        }
        // enabled starts true, so a defaulted textAlign resolves to true while an explicit one is
        // copied.
        boolean enabled = true;
        IconSpec arrangement2;
        ButtonStyle trailingDelta2;
        PostUpdateAction contentDescription2;
        if (impl.shouldExecute(flags & 1, (flags & 0x10492493) != 273228946)) {
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaultMask & 0x200) != 0) {
                    // 0x8fffffff clears bits 28–30, slot 9, which belongs to contentDescription.
                    flags &= 0x8fffffff;
                }
                arrangement2 = arrangement;
                trailingDelta2 = trailingDelta;
                contentDescription2 = contentDescription;
            } else {
                modifier2 = modifierDefault != 0 ? EmptyModifier.INSTANCE : modifier2;
                if (arrangementDefault != 0) {
                    arrangement2 = null;
                } else {
                    arrangement2 = arrangement;
                }
                if (alignDefault == 0) {
                    enabled = textAlign;
                }
                int roleDefault = defaultMask & 0x200;
                // In the defaults branch the bar height is fixed at 40 and trailingDelta is fixed
                // to ButtonStyles.DEFAULT, whatever the caller passed.
                rowHeight = 40.0F;
                trailingDelta2 = ButtonStyles.DEFAULT;
                if (roleDefault != 0) {
                    // The default contentDescription is a new PostUpdateAction(0) built on each
                    // defaults pass; it is not remembered.
                    contentDescription2 = new PostUpdateAction(0);
                    flags &= 0x8fffffff;
                } else {
                    contentDescription2 = contentDescription;
                }
                textAlign = enabled;
            }
            impl.endDefaults();
            // The height is converted to whole pixels and used for both dimensions.
            long size = DimensionUtils.roundToPx(rowHeight, impl);
            // The corner radius is half the height, so the default 40 gives 20 and fully rounded
            // ends.
            RippleFeedback shapeCache2 = ComponentDefaults.createDefault(rowHeight / 2.0F, 4, false);
            // The bar content is a remembered effect capturing lineCount, arrangement2 and
            // resultType.
            ComposableLambda2 onDismiss = HomeScreenComposables.rememberUpdatedEffect(2010595380,
                    new LabelBarContent(lineCount, arrangement2, resultType), impl);
            // The shifts map this method's slots onto drawLayoutIdItem's: onRetryClick to slot 0,
            // modifier to slot 2, textAlign to slot 5, callback to slot 7 and contentDescription
            // to slot 8. Content gets fixed bits, and height and backgroundColor get none.
            int shifted6 = flags >> 6;
            int shifted3 = flags >> 3;
            // the size is packed as width in the high and height in the low 32 bits
            drawLayoutIdItem(onRetryClick, size << 32 | size & 0xffffffffL, modifier2, shapeCache2, textAlign, callback,
                    contentDescription2, onDismiss, impl,
                    shifted3 & 0x380 | (shifted6 & 0xe | 0x30000000) | shifted6 & 0x70000 | flags << 18 & 0x1c00000
                            | 0xe000000 & shifted3);
        } else {
            impl.skipToGroupEnd();
            arrangement2 = arrangement;
            trailingDelta2 = trailingDelta;
            contentDescription2 = contentDescription;
        }
        // The restart object stores rowHeight after defaults, so a restart sees 40 when defaults
        // were applied.
        BindingState s = impl.endRestartGroup();
        if (s != null) {
            s.listener = new LoadingBarState(lineCount, callback, onRetryClick, modifier2, rowHeight, arrangement2, resultType,
                    textAlign, trailingDelta2, contentDescription2, changed, defaultMask);
        }
    }

    /**
     * Draws a post as a bordered, rounded card column. In order it shows a community badge, a row
     * with author info and a paid-promotion caption, then either the hidden message or the full
     * body. The body is an optional action row, the info row, the attachment slot, the footer and
     * a clickable overlay. Bits in defaultMask pick defaults for maxLines (4), minLines (8),
     * showLabel (0x10) and isBlockRow (0x20).
     */
    public static final void drawItemCard(
            PostUiModel post,
            Modifier2 modifier,
            int maxLines,
            int minLines,
            boolean showLabel,
            boolean isBlockRow,
            ArgCallback onStatusClick,
            ArgCallback onActionChip,
            ArgCallback onExcludeSearchClick,
            UiComposer composer,
            int changed,
            int defaultMask
    ) {
        // Null check on post before its community field is read.
        post.getClass();
        CommunityDescription communityDescription = post.community;
        UiComposerImpl impl = (UiComposerImpl) composer;
        impl.startRestartGroup(-531090690);
        int dirtyFlags;
        if ((changed & 6) == 0) {
            dirtyFlags = (((changed & 8) == 0 ? impl.changed(post) : impl.changedInstance(post)) ? 4 : 2) | changed;
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyFlags |= impl.changed(modifier) ? 32 : 16;
        }
        int maxLinesDefault = defaultMask & 4;
        if (maxLinesDefault != 0) {
            dirtyFlags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirtyFlags |= impl.changed(maxLines) ? 256 : 128;
        }
        int minLinesDefault = defaultMask & 8;
        if (minLinesDefault != 0) {
            dirtyFlags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirtyFlags |= impl.changed(minLines) ? 2048 : 1024;
        }
        int showLabelDefault = defaultMask & 0x10;
        if (showLabelDefault != 0) {
            dirtyFlags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirtyFlags |= impl.changed(showLabel) ? 16384 : 8192;
        }
        int blockRowDefault = defaultMask & 0x20;
        if (blockRowDefault != 0) {
            dirtyFlags |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirtyFlags |= impl.changed(isBlockRow) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirtyFlags |= impl.changedInstance(onStatusClick) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyFlags |= impl.changedInstance(onActionChip) ? 8388608 : 4194304;
        }
        // onExcludeSearchClick is compared in slot 8, the last one the skip test covers.
        int flags = (changed & 0x6000000) == 0 ? dirtyFlags | (impl.changedInstance(onExcludeSearchClick) ? 67108864 : 33554432) : dirtyFlags;
        // With no startDefaults here, defaults are applied directly on every body run: maxLines 1,
        // minLines 3, showLabel false, isBlockRow false.
        if (impl.shouldExecute(flags & 1, (flags & 0x2492493) != 38347922)) {
            if (maxLinesDefault != 0) {
                maxLines = 1;
            }
            if (minLinesDefault != 0) {
                minLines = 3;
            }
            if (showLabelDefault != 0) {
                showLabel = false;
            }
            if (blockRowDefault != 0) {
                isBlockRow = false;
            }
            // The same shape is used for clipping and for the 1-unit outline, so the border
            // follows the clipped corners.
            CornerShape authorInfo = ComposeUiHelpers.startOffset(12.0F);
            Modifier2 container = Borders.border(
                    androidx.compose.foundation.a.b(Clipping.clip(modifier, authorInfo), ThemeLocals.getColors(impl).background, BasicShapes.RECTANGLE),
                    1.0F, ThemeLocals.getOutlineColors(impl).outline, authorInfo);
            // Hidden posts get a non-clickable card container.
            boolean clickEnabled = !post.isHidden();
            int cardClickFlags = 0x1c00000 & flags;
            int postFlags = flags & 0xe;
            // The card click is rebuilt when onActionChip's slot (0x1c00000) reads 8388608 or post
            // changed; PostClickAction variant 4 binds onActionChip to post.
            int invalid = (cardClickFlags == 8388608 ? 1 : 0) | (postFlags != 4 && ((flags & 8) == 0 || !impl.changedInstance(post)) ? 0 : 1);
            Object cls = impl.rememberedValue();
            EmptySlot adminPreviewText = SharedHolder.shared;
            if (invalid != 0 || cls == adminPreviewText) {
                cls = new PostClickAction(onActionChip, post, 4);
                impl.updateRememberedValue(cls);
            }
            Modifier2 capture$0 = androidx.compose.foundation.a.e(container, clickEnabled, null, null, (NoArgCallback) cls, 6);
            Bias1DHalf bias = WebViewHelper.COLUMN_ALIGNMENT;
            ColumnArrangement columnArrangement = ArrangementUtils.COLUMN_ARRANGEMENT;
            ColumnPolicy columnPolicy = ColumnPolicies.create(columnArrangement, bias, impl, 0);
            int a = CompositeKeys.current(impl);
            ScopeHolder3 scope = impl.currentLocals();
            Modifier2 composed = ModifierHelper.materialize(impl, capture$0);
            ProviderFactory2 create = Keys.CONSTRUCTOR;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(create);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = Keys.SET_MEASURE_POLICY;
            JsonErrorsKt.updateState(impl, setPolicy, columnPolicy);
            NodeSetter setLocals = Keys.SET_LOCALS;
            JsonErrorsKt.updateState(impl, setLocals, scope);
            NodeSetter localVarHandle2 = Keys.SET_HASH;
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), a)) {
                Hashing.applyHash(a, impl, a, localVarHandle2);
            }
            NodeSetter setModifier = Keys.SET_MODIFIER;
            JsonErrorsKt.updateState(impl, setModifier, composed);
            // Top padding of 16 inside the card, before any optional badge.
            Spacers.verticalSpace(16.0F, impl, 6);
            EmptyModifier capture$02 = EmptyModifier.INSTANCE;
            // The badge shows only for a visible post with a community. The empty keyed group in
            // the other branch keeps the group structure stable when this switches.
            if (communityDescription != null && !post.isHidden()) {
                impl.startReplaceableGroup(830626500);
                ThemeBadge.show(
                        communityDescription,
                        androidx.compose.foundation.layout.d.c(
                                androidx.compose.foundation.layout.a.q(capture$02, 16.0F, 0.0F, 16.0F, 0.0F, 10),
                                1.0F
                        ),
                        impl,
                        48
                );
                Spacers.verticalSpace(12.0F, impl, 6);
                impl.endReplaceableGroup(false);
            } else {
                impl.startReplaceableGroup(830893658);
                impl.endReplaceableGroup(false);
            }
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.q(capture$02, 16.0F, 0.0F, 16.0F, 0.0F, 10);
            Bias1D bias2 = WebViewHelper.ROW_ALIGNMENT;
            // The author row uses row alignment and arrangement, with horizontal padding of 16.
            RowPolicy itemMeasurePolicy = RowPolicies.create(ArrangementUtils.ROW_ARRANGEMENT, bias2, impl, 48);
            int a2 = CompositeKeys.current(impl);
            ScopeHolder3 scope2 = impl.currentLocals();
            Modifier2 composed2 = ModifierHelper.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(create);
            } else {
                impl.useNode();
            }
            JsonErrorsKt.updateState(impl, setPolicy, itemMeasurePolicy);
            JsonErrorsKt.updateState(impl, setLocals, scope2);
            if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), a2)) {
                Hashing.applyHash(a2, impl, a2, localVarHandle2);
            }
            JsonErrorsKt.updateState(impl, setModifier, composed2);
            String id = post.id;
            PostAuthor author = post.author;
            String postedAt = DateTimeFormats.formatRelativeTime(post.createdAt, impl);
            boolean isHidden = post.isHidden();
            // The user info fills the remaining row width with weight 1, leaving room for the
            // promotion caption.
            LayoutWeightElement creation = new LayoutWeightElement(1.0F, true);
            // onStatusClick's slot 6 is shifted into slot 5 of showUserRow, which holds its
            // matching parameter.
            TopicSearchUi.showUserRow(id, author, postedAt, creation, isHidden, onStatusClick, impl, flags >> 3 & 0x70000);
            // Paid posts add a gap of 20 and a caption from R.string.paid_promotion_content in
            // textSecondary colour.
            if (post.isPaidPromotion) {
                impl.startReplaceableGroup(355636635);
                Spacers.horizontalSpace(20.0F, impl, 6);
                String adminPreviewText2 = ComposeHelpers3.getStringResource(R.string.paid_promotion_content, impl);
                TextStyleSpec capture$03 = Fonts.caption;
                long h1 = StringBuilderUtils.resolveColor(impl, -1242048178, impl, 1811272235).textSecondary;
                impl.endReplaceableGroup(false);
                TextStyleSpec promotionStyle = TextStyleSpec.copy$default(capture$03, h1, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                impl.endReplaceableGroup(false);
                Text.render(adminPreviewText2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, promotionStyle, impl, 0, 0, 65534);
                impl.endReplaceableGroup(false);
            } else {
                impl.startReplaceableGroup(355885534);
                impl.endReplaceableGroup(false);
            }
            // Closes the author row node opened above.
            impl.endReplaceableGroup(true);
            Spacers.verticalSpace(8.0F, impl, 6);
            if (post.isHidden()) {
                impl.startReplaceableGroup(831810359);
                String hiddenMessage = post.hiddenMessage;
                // A hidden post shows hiddenMessage when it is non-empty and falls back to content
                // otherwise; for example, a null or "" message shows post.content.
                String shownText = (hiddenMessage != null && hiddenMessage.length() != 0 ? 0 : 1) != 0 ? post.content : hiddenMessage;
                TextStyleSpec adminPreviewText3 = Fonts.body;
                // Hidden text uses the body font in textTertiary, padded 16 on the sides and
                // bottom and filling the width.
                long h2 = MiscUtils.resolveColor(impl, -1242048178, impl, 1636400393, impl).textTertiary;
                impl.endReplaceableGroup(false);
                TextStyleSpec hiddenStyle = TextStyleSpec.copy$default(adminPreviewText3, h2, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                impl.endReplaceableGroup(false);
                Text.render(
                        shownText,
                        androidx.compose.foundation.layout.d.c(
                                androidx.compose.foundation.layout.a.q(capture$02, 16.0F, 0.0F, 16.0F, 16.0F, 2),
                                1.0F
                        ),
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        hiddenStyle,
                        impl,
                        48,
                        0,
                        65532
                );
                impl.endReplaceableGroup(false);
            } else {
                impl.startReplaceableGroup(832238717);
                // The action row is added only when post.hasActionRow() is true, and is followed
                // by a gap of 8.
                if (post.hasActionRow()) {
                    impl.startReplaceableGroup(832186792);
                    Modifier2 weightModifier2 = androidx.compose.foundation.layout.d.c(capture$02, 1.0F);
                    TextUiModel4.CustomerServiceRow(
                            0x180 | postFlags | flags >> 21 & 0x70,
                            impl,
                            onExcludeSearchClick,
                            weightModifier2,
                            post
                    );
                    Spacers.verticalSpace(8.0F, impl, 6);
                    impl.endReplaceableGroup(false);
                } else {
                    impl.startReplaceableGroup(832450106);
                    impl.endReplaceableGroup(false);
                }
                // In block-row mode the body box also takes weight 1, so it stretches in a parent
                // column.
                Modifier2 infoRowModifier = androidx.compose.foundation.layout.d.c(capture$02, 1.0F)
                        .then(isBlockRow ? new LayoutWeightElement(1.0F, true) : capture$02);
                LayoutMeasurePolicy measurePolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
                int hashValue = CompositeKeys.current(impl);
                ScopeHolder3 shadowOffset = impl.currentLocals();
                Modifier2 createFooterModifier = ModifierHelper.materialize(impl, infoRowModifier);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(create);
                } else {
                    impl.useNode();
                }
                JsonErrorsKt.updateState(impl, setPolicy, measurePolicy);
                JsonErrorsKt.updateState(impl, setLocals, shadowOffset);
                if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), hashValue)) {
                    Hashing.applyHash(hashValue, impl, hashValue, localVarHandle2);
                }
                JsonErrorsKt.updateState(impl, setModifier, createFooterModifier);
                Modifier2 modifierForRow = androidx.compose.foundation.layout.d.c(
                        androidx.compose.foundation.layout.a.q(capture$02, 16.0F, 0.0F, 16.0F, 8.0F, 2), 1.0F)
                        .then(isBlockRow ? androidx.compose.foundation.layout.d.b : capture$02);
                ColumnPolicy maxLinesArg = ColumnPolicies.create(columnArrangement, bias, impl, 0);
                int a3 = CompositeKeys.current(impl);
                ScopeHolder3 scope$iv = impl.currentLocals();
                Modifier2 composed$iv = ModifierHelper.materialize(impl, modifierForRow);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(create);
                } else {
                    impl.useNode();
                }
                JsonErrorsKt.updateState(impl, setPolicy, maxLinesArg);
                JsonErrorsKt.updateState(impl, setLocals, scope$iv);
                if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), a3)) {
                    Hashing.applyHash(a3, impl, a3, localVarHandle2);
                }
                JsonErrorsKt.updateState(impl, setModifier, composed$iv);
                NodeSetter spacingAlign = NodeSetter.SPACING_ALIGN;
                // The innermost column places the info row and attachment slot with 8 units of
                // spacing.
                ColumnPolicy columnPolicy$iv = ColumnPolicies.create(new SpacedAlignedArrangement(8.0F, true, spacingAlign), bias, impl, 6);
                int a4 = CompositeKeys.current(impl);
                ScopeHolder3 scope2$iv = impl.currentLocals();
                Modifier2 composed2$iv = ModifierHelper.materialize(impl, capture$02);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(create);
                } else {
                    impl.useNode();
                }
                JsonErrorsKt.updateState(impl, setPolicy, columnPolicy$iv);
                JsonErrorsKt.updateState(impl, setLocals, scope2$iv);
                if (impl.inserting || !UiComposablesKt.areEqual(impl.rememberedValue(), a4)) {
                    Hashing.applyHash(a4, impl, a4, localVarHandle2);
                }
                JsonErrorsKt.updateState(impl, setModifier, composed2$iv);
                // defaultMask 224 sets bits 0x20, 0x40 and 0x80, so drawInfoRow picks its own
                // isBlockRow (true), body text style and click handler. The false and nulls passed
                // here are ignored whenever it applies defaults.
                drawInfoRow(post, capture$02, maxLines, minLines, showLabel, false, null, null, impl,
                        0x30 | postFlags | flags & 0x380 | flags & 0x1c00 | 0xe000 & flags, 224);
                String id2 = post.id;
                AttachType attachType = post.attachType;
                AttachInfo attachInfo = post.attachInfo;
                Modifier2 modifierForSlot = androidx.compose.foundation.layout.d.c(capture$02, 1.0F);
                // Attachments are drawn from the post's id, type and info at full width.
                SideSheetOffsets.slotContent(id2, attachType, attachInfo, modifierForSlot, null, impl, 3072);
                impl.endReplaceableGroup(true);
                Spacers.verticalSpace(8.0F, impl, 6);
                // In block-row mode a weighted spacer takes the leftover height, which pushes the
                // footer to the bottom.
                if (isBlockRow) {
                    impl.startReplaceableGroup(1212561659);
                    SpacerBox.fill(impl, new LayoutWeightElement(1.0F, true));
                    impl.endReplaceableGroup(false);
                } else {
                    impl.startReplaceableGroup(1212644305);
                    impl.endReplaceableGroup(false);
                }
                PostAuthor author2 = post.author;
                String parentId2 = post.parentId;
                String postId2 = post.id;
                PostStatusUiModel stats = post.stats;
                boolean isLiked = post.isLiked;
                boolean isReposted = post.isReposted;
                boolean isMine = post.isMine;
                // The footer receives author, ids, stats, reaction flags, URL and extras, with
                // colours read from ThemeHolder.current on each call.
                ListFactory.showFooter(author2, postId2, parentId2, post.footerData, stats, isLiked, isReposted, isMine,
                        post.webUrl, post.isPaidPromotion, post.primaryExtra, post.secondaryExtra,
                        androidx.compose.foundation.layout.d.c(capture$02, 1.0F), ThemeHolder.current(impl).subtleText,
                        ThemeHolder.current(impl).subtleText, ThemeHolder.current(impl).accent, null, impl,
                        0, 384, 65536);
                impl.endReplaceableGroup(true);
                Modifier2 capture$04 = androidx.compose.foundation.layout.b.a.b();
                // The overlay reuses a remembered interaction source, or one from
                // InteractionSources.create when the slot is empty.
                Object g2 = impl.rememberedValue();
                PendingChannel pendingAction2 = (PendingChannel) (g2 == adminPreviewText ? InteractionSources.create(impl) : g2);
                int cardClickChanged = cardClickFlags == 8388608 ? 1 : 0;
                int invalid2 = (postFlags != 4 && ((flags & 8) == 0 || !impl.changedInstance(post)) ? 0 : 1) | cardClickChanged;
                Object clipRegionCache = impl.rememberedValue();
                if (invalid2 != 0 || clipRegionCache == adminPreviewText) {
                    // PostClickAction variant 5 binds onActionChip to post for the overlay,
                    // rebuilt under the same invalidation rule as the card click.
                    clipRegionCache = new PostClickAction(onActionChip, post, 5);
                    impl.updateRememberedValue(clipRegionCache);
                }
                ComposeHelpers6.ProvideLocalContent(
                        androidx.compose.foundation.a.d(capture$04, pendingAction2, null, false, null, (NoArgCallback) clipRegionCache, 28),
                        impl,
                        0
                );
                // These closes unwind the body box, the non-hidden keyed group, and finally the
                // card column.
                impl.endReplaceableGroup(true);
                impl.endReplaceableGroup(false);
            }
            impl.endReplaceableGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        BindingState s = impl.endRestartGroup();
        if (s != null) {
            s.listener = new ItemCardRestart(post, modifier, maxLines, minLines, showLabel, isBlockRow, onStatusClick, onActionChip,
                    onExcludeSearchClick, changed, defaultMask);
        }
    }

    /**
     * Wraps footerHtml and labelText into a ServerResponse, along with a MultiLambda2 (variant 25)
     * over both and a SectionLabelProvider built from footerHtml; each call builds new objects.
     */
    public static final ServerResponse newSection(String footerHtml, NoArgCallback labelText) {
        return new ServerResponse(
                footerHtml,
                labelText,
                new MultiLambda2(25, footerHtml, labelText),
                new SectionLabelProvider(footerHtml, 6),
                6
        );
    }

    /**
     * Returns index + 1 for 0 through 13 and 0 for anything else; for example 13 gives 14, while
     * 14 or -1 gives 0.
     */
    public static int nextValue(int index) {
        switch (index) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            case 7: return 8;
            case 8: return 9;
            case 9: return 10;
            case 10: return 11;
            case 11: return 12;
            case 12: return 13;
            case 13: return 14;
            default: return 0;
        }
    }

    static {
        // Runs once at class load, so both lambdas exist before any drawing method reads them.
        HeaderCallback binding = new HeaderCallback(10);
        headerLambda = new ComposableLambda2(-1650661347, binding, false);
        HeaderCallback onTargetHidden = new HeaderCallback(11);
        footerLambda = new ComposableLambda2(-1185544763, onTargetHidden, false);
    }
}
