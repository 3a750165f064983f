/*
 * Builds Compose UI pieces through direct composer calls, and also provides helpers for thumbnail
 * URLs, reflective access and section mapping. Each composable opens a restart group and folds
 * per-parameter change bits into a flags word. It runs its body only when something may have
 * changed, then registers a listener on the returned scope so the call can be replayed.
 * StyledTextButton resolves defaults, then picks colors from style, role and enabled state, and
 * metrics and text style from size. It then emits a row node holding either a loading bar or a
 * leading icon, label and trailing icon. buildThumbnailUrl rewrites an image URL into a sized
 * thumbnail address, and thumbnailUrlWithDefaults supplies it with the current density.
 */
package unnamed;

import android.net.Uri;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds only static members; being abstract, it cannot be instantiated itself.
 */
public abstract class ComposeUtilsKt {
    /**
     * changedBits and changedBitsTwo carry the caller's change state in 3-bit slots: text in bits
     * 1-3, onClick in bits 4-6, and so on, with trailingIcon starting the second word. Each set
     * bit of defaultBits, indexed by parameter position, marks an omitted argument that takes its
     * default. text, onClick and size have no default bit.
     */
    public static final void StyledTextButton(String text, Function0 onClick, Modifier2 modifier, ButtonStyle style, ButtonRole role, ButtonSize size, ButtonShape shape, boolean enabled, boolean loading, BinaryInvoker leadingIcon, BinaryInvoker trailingIcon, PendingChannel interactionSource, Composer composer, int changedBits, int changedBitsTwo, int defaultBits) {
        int changedFlags;
        Modifier2 resolvedModifier;
        ButtonStyle resolvedStyle;
        ButtonShape resolvedShape;
        boolean resolvedEnabled;
        boolean resolvedLoading;
        BinaryInvoker resolvedLeadingIcon;
        BinaryInvoker resolvedTrailingIcon;
        PendingChannel resolvedInteractionSource;
        ButtonRole resolvedRole;
        // Calling getClass on text and onClick throws NullPointerException at once if either is
        // null.
        text.getClass();
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1825313506);
        // When the two low bits of a slot are zero, the caller did not know the state, so the
        // composer compares against the stored value: 4 means changed and 2 means same. Slots the
        // caller already filled are kept as given.
        if ((changedBits & 6) == 0) {
            changedFlags = (composerImpl.changed(text) ? 4 : 2) | changedBits;
        } else {
            changedFlags = changedBits;
        }
        if ((changedBits & 48) == 0) {
            changedFlags |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // An omitted parameter gets both flag bits of its slot set (384 = 256 | 128 for the
        // modifier), which skips the composer comparison.
        int defaultMask = defaultBits & 4;
        if (defaultMask != 0) {
            changedFlags |= 384;
        } else if ((changedBits & 384) == 0) {
            changedFlags |= composerImpl.changed(modifier) ? 256 : 128;
        }
        int defaultMask2 = defaultBits & 8;
        if (defaultMask2 != 0) {
            changedFlags |= 3072;
        } else if ((changedBits & 3072) == 0) {
            // Enums are compared by ordinal, with -1 standing in for null.
            changedFlags |= composerImpl.changed(style == null ? -1 : style.ordinal()) ? 2048 : 1024;
        }
        int defaultMask3 = defaultBits & 16;
        if (defaultMask3 != 0) {
            changedFlags |= 24576;
        } else if ((changedBits & 24576) == 0) {
            changedFlags |= composerImpl.changed(role == null ? -1 : role.ordinal()) ? 16384 : 8192;
        }
        // size has no default bit, so it must be non-null; its ordinal is compared whenever the
        // caller left the slot unknown.
        if ((changedBits & 196608) == 0) {
            changedFlags |= composerImpl.changed(size.ordinal()) ? 131072 : 65536;
        }
        int defaultMask4 = defaultBits & 64;
        if (defaultMask4 != 0) {
            changedFlags |= 1572864;
        } else if ((changedBits & 1572864) == 0) {
            changedFlags |= composerImpl.changed(shape != null ? shape.ordinal() : -1) ? 1048576 : 524288;
        }
        int defaultMask5 = defaultBits & 128;
        if (defaultMask5 != 0) {
            changedFlags |= 12582912;
        } else if ((changedBits & 12582912) == 0) {
            changedFlags |= composerImpl.changed(enabled) ? 8388608 : 4194304;
        }
        int defaultMask6 = defaultBits & 256;
        if (defaultMask6 != 0) {
            changedFlags |= 100663296;
        } else if ((changedBits & 100663296) == 0) {
            changedFlags |= composerImpl.changed(loading) ? 67108864 : 33554432;
        }
        int defaultMask7 = defaultBits & 512;
        if (defaultMask7 != 0) {
            changedFlags |= 805306368;
        } else if ((changedBits & 805306368) == 0) {
            changedFlags |= composerImpl.changedInstance(leadingIcon) ? 536870912 : 268435456;
        }
        int defaultMask8 = defaultBits & 1024;
        // The trailing icon uses the second word. 48 is always ORed into the next slot, which
        // belongs to the interaction source.
        int changedFlagsTwo = (defaultMask8 != 0 ? 6 : (changedBitsTwo & 6) == 0 ? changedBitsTwo | (composerImpl.changedInstance(trailingIcon) ? 4 : 2) : changedBitsTwo) | 48;
        // The ten "same" codes of the first word add up to 306783378
        // (2+16+128+1024+8192+65536+524288+4194304+33554432+268435456). The body is skipped only
        // when that pattern holds with bit 0 clear and the second word reads 18.
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 306783379) != 306783378 || (changedFlagsTwo & 19) != 18)) {
            Modifier2 companion = ColorValue.INSTANCE;
            // Defaults are the plain modifier, SOLID style, PRIMARY role, SQUARE shape, enabled,
            // not loading and no icons.
            resolvedModifier = defaultMask != 0 ? companion : modifier;
            resolvedStyle = defaultMask2 != 0 ? ButtonStyle.SOLID : style;
            ButtonRole resolvedRole2 = defaultMask3 != 0 ? ButtonRole.PRIMARY : role;
            resolvedShape = defaultMask4 != 0 ? ButtonShape.SQUARE : shape;
            resolvedEnabled = defaultMask5 != 0 ? true : enabled;
            resolvedLoading = defaultMask6 != 0 ? false : loading;
            resolvedLeadingIcon = defaultMask7 != 0 ? null : leadingIcon;
            resolvedTrailingIcon = defaultMask8 != 0 ? null : trailingIcon;
            // The shared marker means the slot is still empty, so a fresh interaction source is
            // built from the composer.
            Object rememberedValue = composerImpl.rememberedValue();
            EmptyMarker3 shared = SharedHolder.shared;
            if (rememberedValue == shared) {
                rememberedValue = StringConcat.create(composerImpl);
            }
            resolvedInteractionSource = (PendingChannel) rememberedValue;
            // A null style or role passed without its default bit fails here with
            // NullPointerException.
            resolvedStyle.getClass();
            resolvedRole2.getClass();
            ThemeColors currentColors = ThemeHolder.currentColors(composerImpl);
            // Only solid buttons with role PRIMARY, SECONDARY or DANGER get primaryContainer;
            // every other combination gets disabledContainer. In the ordinal 1 branch, this value
            // is the last ButtonColors argument, the indicatorColor later read by the loading bar.
            long backgroundColor = (resolvedStyle == ButtonStyle.SOLID && (resolvedRole2 == ButtonRole.PRIMARY || resolvedRole2 == ButtonRole.SECONDARY || resolvedRole2 == ButtonRole.DANGER)) ? currentColors.primaryContainer : currentColors.disabledContainer;
            int ordinal = resolvedStyle.ordinal();
            ButtonColors baseColors;
            // Style ordinal 0 builds colors through ButtonColorFactory with no border. Ordinal 1
            // builds ButtonColors directly, always with a borderDefault border. Role ordinals 0 to
            // 6 each pick their own fill, text and icon colors, and any other ordinal logs and
            // returns early.
            if (ordinal == 0) {
                switch (resolvedRole2.ordinal()) {
                    case 0:
                        baseColors = ButtonColorFactory.create(backgroundColor, currentColors.fillAccent, currentColors.textOnAccent, currentColors.iconOnAccent);
                        break;
                    case 1:
                        baseColors = ButtonColorFactory.create(backgroundColor, currentColors.fillStrong, currentColors.textOnStrong, currentColors.iconOnStrong);
                        break;
                    case 2:
                        baseColors = ButtonColorFactory.create(backgroundColor, currentColors.fillSubtle, currentColors.textDefault, currentColors.iconDefault);
                        break;
                    case 3:
                        baseColors = ButtonColorFactory.create(backgroundColor, currentColors.fillAlternative, currentColors.textDefault, currentColors.iconDefault);
                        break;
                    case 4:
                        baseColors = ButtonColorFactory.create(backgroundColor, Color2.TRANSPARENT, currentColors.textDefault, currentColors.iconDefault);
                        break;
                    case 5:
                        baseColors = ButtonColorFactory.create(backgroundColor, currentColors.fillNeutral, currentColors.textDefault, currentColors.iconDefault);
                        break;
                    case 6:
                        baseColors = ButtonColorFactory.create(backgroundColor, currentColors.fillEmphasis, currentColors.textOnAccent, currentColors.iconOnAccent);
                        break;
                    default:
                        ErrorLogger.logUnreachable();
                        return;
                }
            } else if (ordinal == 1) {
                switch (resolvedRole2.ordinal()) {
                    case 0:
                        baseColors = new ButtonColors(Color2.TRANSPARENT, currentColors.textAccent, currentColors.iconAccent, new Color2(currentColors.borderDefault), backgroundColor);
                        break;
                    case 1:
                    case 4:
                        baseColors = new ButtonColors(Color2.TRANSPARENT, currentColors.textDefault, currentColors.iconDefault, new Color2(currentColors.borderDefault), backgroundColor);
                        break;
                    case 2:
                        baseColors = new ButtonColors(currentColors.fillSubtle, currentColors.textDefault, currentColors.iconDefault, new Color2(currentColors.borderDefault), backgroundColor);
                        break;
                    case 3:
                        baseColors = new ButtonColors(currentColors.fillAlternative, currentColors.textDefault, currentColors.iconDefault, new Color2(currentColors.borderDefault), backgroundColor);
                        break;
                    case 5:
                        baseColors = new ButtonColors(currentColors.fillNeutral, currentColors.textDefault, currentColors.iconDefault, new Color2(currentColors.borderDefault), backgroundColor);
                        break;
                    case 6:
                        baseColors = new ButtonColors(Color2.TRANSPARENT, currentColors.textEmphasis, currentColors.iconEmphasis, new Color2(currentColors.borderDefault), backgroundColor);
                        break;
                    default:
                        ErrorLogger.logUnreachable();
                        return;
                }
            } else {
                ErrorLogger.logUnreachable();
                return;
            }
            // When disabled, text and icon switch to their disabled colors. A non-transparent
            // container becomes fillDisabled while a transparent one stays transparent, and border
            // and indicator colors are kept. For example, style ordinal 1 with role ordinal 0 has
            // a transparent container, so the disabled button still draws no fill.
            ButtonColors resolvedColors = !resolvedEnabled ? new ButtonColors(!Color2.isEqual(baseColors.containerColor, Color2.TRANSPARENT) ? currentColors.fillDisabled : Color2.TRANSPARENT, currentColors.textDisabled, currentColors.iconDisabled, baseColors.borderColor, baseColors.indicatorColor) : baseColors;
            // The icon color, not the text color, is what the leading and trailing icon slots
            // receive below.
            long contentColor = resolvedColors.iconColor;
            // Size ordinals 0 to 5 give first values 32, 36, 40, 44, 48 and 56, each with its own
            // padding set; for example, ordinal 2 gives 40 with (16, 10, 16, 10). Only ordinal 5
            // passes a fifth value, 120. Any other ordinal yields null, and the method logs and
            // returns.
            ButtonMetrics metrics = size.ordinal() != 0 ? size.ordinal() != 1 ? size.ordinal() != 2 ? size.ordinal() != 3 ? size.ordinal() != 4 ? size.ordinal() != 5 ? null : new ButtonMetrics(56.0f, new ScrollMetrics(20.0f, 16.0f, 20.0f, 16.0f), 20.0f, 8.0f, 120.0f) : new ButtonMetrics(48.0f, new ScrollMetrics(20.0f, 12.0f, 20.0f, 12.0f), 16.0f, 8.0f) : new ButtonMetrics(44.0f, new ScrollMetrics(20.0f, 12.0f, 20.0f, 12.0f), 16.0f, 8.0f) : new ButtonMetrics(40.0f, new ScrollMetrics(16.0f, 10.0f, 16.0f, 10.0f), 16.0f, 4.0f) : new ButtonMetrics(36.0f, new ScrollMetrics(12.0f, 8.0f, 12.0f, 8.0f), 16.0f, 4.0f) : new ButtonMetrics(32.0f, new ScrollMetrics(8.0f, 6.0f, 8.0f, 6.0f), 12.0f, 4.0f);
            if (metrics == null) {
                ErrorLogger.logUnreachable();
                return;
            }
            ThemeHolder.typography.getClass();
            boolean isSolid = resolvedStyle == ButtonStyle.SOLID;
            // Solid buttons take the first style of each pair. Ordinal 0 gives captionSmall or
            // captionMedium, ordinals 1 to 3 give captionLarge or bodyMedium, ordinal 4 gives
            // bodyLarge or labelSmall, and ordinal 5 gives labelMedium or labelLarge.
            TextStyle textStyle = size.ordinal() != 0 ? size.ordinal() != 1 ? size.ordinal() != 2 ? size.ordinal() != 3 ? size.ordinal() != 4 ? size.ordinal() != 5 ? null : isSolid ? AppTypography.labelMedium : AppTypography.labelLarge : isSolid ? AppTypography.bodyLarge : AppTypography.labelSmall : isSolid ? AppTypography.captionLarge : AppTypography.bodyMedium : isSolid ? AppTypography.captionLarge : AppTypography.bodyMedium : isSolid ? AppTypography.captionLarge : AppTypography.bodyMedium : isSolid ? AppTypography.captionSmall : AppTypography.captionMedium;
            if (textStyle == null) {
                ErrorLogger.logUnreachable();
                return;
            }
            resolvedShape.getClass();
            // Shape ordinal 0 gives a radius of 8 and ordinal 1 a radius of 100. Any other ordinal
            // gives 0, which the next check rejects.
            float borderRadius = resolvedShape.ordinal() != 0 ? resolvedShape.ordinal() != 1 ? 0.0f : 100.0f : 8.0f;
            if (borderRadius <= 0) {
                ErrorLogger.logUnreachable();
                return;
            }
            long rippleColor = ThemeHolder.currentColors(composerImpl).rippleColor;
            long highlightColor = ThemeHolder.currentColors(composerImpl).pressedOverlay;
            // Pressed state and the flag state both observe the same interaction source, so the
            // press overlay and the ripple react to one stream of interactions.
            PendingState isPressed$delegate = PendingStateHelper.rememberState(resolvedInteractionSource, composerImpl, 6);
            FlagState localContentColor$delegate = ComposeHelpers4.rememberMutableFlag(resolvedInteractionSource, composerImpl, 6);
            // The ripple drawer is rebuilt only when its flag state, ripple color or radius
            // differs from the last composition; otherwise the remembered instance is reused.
            boolean changed = composerImpl.changed(localContentColor$delegate) | composerImpl.changed(rippleColor) | composerImpl.changed(borderRadius);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (changed || rememberedValue2 == shared) {
                rememberedValue2 = new RippleDrawer(rippleColor, borderRadius, localContentColor$delegate);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The result is clipped to corners of borderRadius, and the border below uses the same
            // radius so its outline matches the clip.
            Modifier2 clipped = ClipHelper.clipToShape(androidx.compose.ui.draw.a.a(resolvedModifier, (Function1) rememberedValue2), CornerSpecs.absoluteCorner(borderRadius));
            BackgroundShape defaultShape = ShapeHolder.defaultShape;
            // Two fills are stacked: the container color first, then highlightColor while pressed
            // and transparent otherwise.
            Modifier2 filled = androidx.compose.foundation.a.b(androidx.compose.foundation.a.b(clipped, resolvedColors.containerColor, defaultShape), !((Boolean) isPressed$delegate.getValue()).booleanValue() ? Color2.TRANSPARENT : highlightColor, defaultShape);
            Color2 borderColor = resolvedColors.borderColor;
            // A border of width 1.0 is added only when the resolved colors carry a non-null border
            // color.
            Modifier2 then = filled.then(borderColor != null ? BorderHelper.border(companion, 1.0f, borderColor.value, CornerSpecs.absoluteCorner(borderRadius)) : companion);
            // onClick is passed together with enabled && !loading, so a loading button is handed a
            // false flag even when enabled. Metrics then supply the horizontal, vertical and
            // bottom padding.
            Modifier2 then2 = androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.a(androidx.compose.foundation.a.d(then, resolvedInteractionSource, ComponentDefaults.createDefault(0.0f, 7, false), resolvedEnabled && !resolvedLoading, new ClickRole(0), onClick, 8), metrics.horizontalPadding, metrics.verticalPadding), metrics.bottomPadding);
            // Children of the row are spaced by metrics.spacing.
            RowMeasurePolicy rowMeasurePolicy = RememberCache2.rememberValue(new SpacedAlignedArrangement(metrics.spacing, true, new IntPair(2, 1)), WebViewHelper.CENTER_BIAS, composerImpl, 48);
            int currentCompositeKeyHash = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier2 materialize = ModifierHelper.chainModifier(composerImpl, then2);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory setMeasurePolicy = Keys.applier;
            // The node must exist before its measure policy, locals, key hash and modifier are
            // written. A new node is created while inserting; otherwise the existing one is
            // reused.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(setMeasurePolicy);
            } else {
                composerImpl.useNode();
            }
            LazyStateAndInfo.updateState(composerImpl, Keys.setMeasurePolicy, rowMeasurePolicy);
            LazyStateAndInfo.updateState(composerImpl, Keys.setDensity, currentCompositionLocalScope);
            KeyHashSetter setCompositeKeyHash = Keys.compositeKeyHash;
            // The key hash is written only on insert or when the stored value differs.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                Hashing.updateCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
            }
            LazyStateAndInfo.updateState(composerImpl, Keys.setModifier, materialize);
            composerImpl.startReplaceableGroup(-1341590042);
            resolvedRole = resolvedRole2;
            // While loading, the indicator bar replaces both icons and the label entirely.
            if (resolvedLoading) {
                composerImpl.startReplaceableGroup(-1341592678);
                TrendComposables.DrawIndicatorBar(null, 24.0f, 2.4f, resolvedColors.indicatorColor, 0L, 0, composerImpl, 432, 49);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-1341217888);
                composerImpl.end(false);
                ComposeStateAdapter stateAdapter = ComposeStateHolder.instance;
                // Each icon slot runs inside a provider that supplies contentColor. ContentLambda
                // gets 0 for the leading slot and 1 for the trailing slot.
                CompositionProvider.provides(stateAdapter.createSlot(new Color2(contentColor)), HomeScreenComposables.rememberUpdatedEffect(-1381877182, new ContentLambda(resolvedLeadingIcon, metrics, 0), composerImpl), composerImpl, 56);
                // Only the text slot of changedFlags (bits 1-3) is forwarded to Text.show.
                Text.show(text, null, resolvedColors.contentColor, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composerImpl, changedFlags & 14, 3120, 55290);
                CompositionProvider.provides(stateAdapter.createSlot(new Color2(contentColor)), HomeScreenComposables.rememberUpdatedEffect(900221625, new ContentLambda(resolvedTrailingIcon, metrics, 1), composerImpl), composerImpl, 56);
            }
            composerImpl.end(false);
            composerImpl.end(true);
        } else {
            // Nothing changed, so the previous output stays and the incoming arguments serve as
            // the resolved values for the replay.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedStyle = style;
            resolvedRole = role;
            resolvedShape = shape;
            resolvedEnabled = enabled;
            resolvedLoading = loading;
            resolvedLeadingIcon = leadingIcon;
            resolvedTrailingIcon = trailingIcon;
            resolvedInteractionSource = interactionSource;
        }
        // A non-null scope means this call can be restarted. The listener replays it with the
        // resolved values and the original change and default bits.
        BindingState updateScopeIfNeeded = composerImpl.endRestartGroup();
        if (updateScopeIfNeeded != null) {
            updateScopeIfNeeded.listener = new TextFieldComposable(text, onClick, resolvedModifier, resolvedStyle, resolvedRole, size, resolvedShape, resolvedEnabled, resolvedLoading, resolvedLeadingIcon, resolvedTrailingIcon, resolvedInteractionSource, changedBits, changedBitsTwo, defaultBits);
        }
    }

    /**
     * Emits a box of the given size, laid out with the CENTER alignment, around content.
     * changedFlags packs size into bits 1-3 and content into bits 4-6.
     */
    public static final void CenteredBox(float size, BinaryInvoker content, Composer composer, int changedBits) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(153240672);
        int changedFlags = (composerImpl.changed(size) ? 4 : 2) | changedBits | (composerImpl.changedInstance(content) ? 32 : 16);
        // 18 is the "same" code for both slots (2 + 16). The body runs unless both report
        // unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            Modifier2 sized = androidx.compose.foundation.layout.d.k(ColorValue.INSTANCE, size);
            MeasurePolicy boxMeasurePolicy = ComposeHelpers6.boxMeasurePolicy(WebViewHelper.CENTER, false);
            int currentCompositeKeyHash = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
            Modifier2 materialize = ModifierHelper.chainModifier(composerImpl, sized);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            NodeFactory setMeasurePolicy = Keys.applier;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(setMeasurePolicy);
            } else {
                composerImpl.useNode();
            }
            LazyStateAndInfo.updateState(composerImpl, Keys.setMeasurePolicy, boxMeasurePolicy);
            LazyStateAndInfo.updateState(composerImpl, Keys.setDensity, currentCompositionLocalScope);
            KeyHashSetter setCompositeKeyHash = Keys.compositeKeyHash;
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), currentCompositeKeyHash)) {
                Hashing.updateCompositeKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash);
            }
            LazyStateAndInfo.updateState(composerImpl, Keys.setModifier, materialize);
            // Shifting by 3 moves content's slot (bits 4-6) into bits 1-3 of the lambda's own
            // flags.
            content.invoke(composerImpl, (changedFlags >> 3) & 14);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState updateScopeIfNeeded = composerImpl.endRestartGroup();
        if (updateScopeIfNeeded != null) {
            // The replay captures the original size, content and change bits.
            updateScopeIfNeeded.listener = new SlotContent(size, content, changedBits);
        }
    }

    /**
     * Shows str in the theme's subTextColor. Bit 1 of defaultBits (value 2) marks the modifier as
     * omitted.
     */
    public static final void LabelText(String str, Modifier2 modifier, Composer composer, int changedBits, int defaultBits) {
        str.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-516641522);
        // Unlike the modifier slot, str is always compared by the composer even when the caller
        // already filled its slot.
        int changedFlags = changedBits | (composerImpl.changed(str) ? 4 : 2);
        int defaultMask = defaultBits & 2;
        Modifier2 resolvedModifier = modifier;
        if (defaultMask != 0) {
            changedFlags |= 48;
        } else if ((changedBits & 48) == 0) {
            changedFlags |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if (composerImpl.shouldExecute(changedFlags & 1, (changedFlags & 19) != 18)) {
            if (defaultMask != 0) {
                resolvedModifier = ColorValue.INSTANCE;
            }
            TextStyle baseStyle = Fonts.defaultFont;
            // subTextColor is read inside the groups opened by startColorGroups; the two end calls
            // close them, one before and one after the style is built.
            long subTextColor = ThemeGroupHelper.startColorGroups(composerImpl, -1242048178, composerImpl, -976744702).subTextColor;
            composerImpl.end(false);
            int marker = Color2.MARKER;
            // Copies the default font style with subTextColor as its color.
            TextStyle textStyle = TextStyle.a(baseStyle, subTextColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl.end(false);
            // Forwards str's slot (bits 1-3) and the modifier's slot (bits 4-6), combined with
            // fixed bits for the constant arguments.
            SingleLineText.show(str, resolvedModifier, textStyle, null, 2, false, 1, 0, composerImpl, (changedFlags & 14) | 1597440 | (changedFlags & 112), 936);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState updateScopeIfNeeded = composerImpl.endRestartGroup();
        if (updateScopeIfNeeded != null) {
            updateScopeIfNeeded.listener = new LabelTextUpdater(changedBits, str, resolvedModifier, defaultBits, 1);
        }
    }

    /**
     * Returns null for a null or blank URL. An existing thumbnail URL comes back unchanged, a live
     * snapshot URL gets resize query parameters, and any other URL is wrapped in a thumbnail
     * service request. The boolean in the result is true only in the snapshot case.
     */
    public static ThumbnailUrl buildThumbnailUrl(String originalImageUrl, int width, int height, float scale, ThumbnailFormat format, ThumbnailSuffix suffix) {
        if (originalImageUrl == null || StringUtils2.isBlank(originalImageUrl)) {
            return null;
        }
        Object thumbMatch;
        try {
            // Flags 66 are CASE_INSENSITIVE (2) plus UNICODE_CASE (64), so letter case does not
            // matter. Any throwable from compiling or matching is captured as Failure.
            Pattern pattern = Pattern.compile("^https?://.+\\.(?:imagecdn|photocdn)\\.example/thumb/.+", 66);
            pattern.getClass();
            thumbMatch = pattern.matcher(originalImageUrl).matches();
        } catch (Throwable e) {
            thumbMatch = new Failure(e);
        }
        // A Failure counts as no match, so the URL falls through to the next case.
        if (thumbMatch instanceof Failure) {
            thumbMatch = Boolean.FALSE;
        }
        // Already a thumbnail URL: use it as is.
        if (((Boolean) thumbMatch).booleanValue()) {
            return new ThumbnailUrl(originalImageUrl, false);
        }
        Object snapshotMatch;
        try {
            Pattern pattern2 = Pattern.compile("^https?://thumb.photocdn.example/dn/live_image/snapshot.+", 66);
            pattern2.getClass();
            snapshotMatch = pattern2.matcher(originalImageUrl).matches();
        } catch (Throwable e) {
            snapshotMatch = new Failure(e);
        }
        if (snapshotMatch instanceof Failure) {
            snapshotMatch = Boolean.FALSE;
        }
        // Live snapshots are resized through their own query parameters.
        if (((Boolean) snapshotMatch).booleanValue()) {
            Uri url = Uri.parse(originalImageUrl);
            ImmutableMapBuilder builder = new ImmutableMapBuilder();
            Set<String> queryParameterNames = url.getQueryParameterNames();
            queryParameterNames.getClass();
            // Every parameter is kept except the three resize keys, which are compared
            // case-insensitively, so old resize values never survive. A parameter without a value
            // becomes an empty string. Only the first value of a repeated name is kept, because
            // getQueryParameter returns the first one.
            for (String str2 : queryParameterNames) {
                if (!NumberUtils.equalsIgnoreCase(str2, "dconv-r", true) && !NumberUtils.equalsIgnoreCase(str2, "dconv-w", true) && !NumberUtils.equalsIgnoreCase(str2, "dconv-h", true)) {
                    String queryParameter = url.getQueryParameter(str2);
                    if (queryParameter == null) {
                        queryParameter = "";
                    }
                    builder.put(str2, queryParameter);
                }
            }
            builder.put("dconv-r", "th1");
            // Sizes are floored products written as floats; for example, width 100 with scale 2.5
            // gives "250.0".
            builder.put("dconv-w", String.valueOf((float) Math.floor(width * scale)));
            builder.put("dconv-h", String.valueOf((float) Math.floor(height * scale)));
            ImmutableMapBuilder queryParams = builder.build();
            Uri.Builder buildUpon = url.buildUpon();
            // The query is cleared and rebuilt from the collected map, so each name appears once.
            buildUpon.clearQuery();
            for (Map.Entry next : (Iterable<Map.Entry>) (EntrySetView) queryParams.entrySet()) {
                buildUpon.appendQueryParameter((String) next.getKey(), (String) next.getValue());
            }
            String builder2 = buildUpon.toString();
            builder2.getClass();
            return new ThumbnailUrl(builder2, true);
        }
        // Any other image goes through the thumbnail service with a 2x-3x size.
        int magnification = (int) CoerceUtils.coerceIn((float) Math.ceil(scale), 2.0f, 3.0f);
        // For example, width 100, height 60 and magnification 3 give "300x180", between the format
        // prefix and the suffix.
        String sizePart = format.prefix + width * magnification + "x" + height * magnification + suffix.suffix;
        // The original URL is carried as the fname query parameter, which appendQueryParameter
        // encodes.
        return new ThumbnailUrl(Objects.requireNonNull(Uri.parse("https://img1.imagecdn.example/thumb/" + sizePart + "/")
                .buildUpon().appendQueryParameter("fname", originalImageUrl).toString()), false);
    }

    /**
     * Bit 8 of defaultBits means the format was omitted, and Crop is used instead. The scale is
     * the current composition density, and no suffix is added.
     */
    public static ThumbnailUrl thumbnailUrlWithDefaults(String str, int width, int height, ThumbnailFormat thumbnailFormat, Composer composer, int defaultBits) {
        ThumbnailFormat format;
        if ((defaultBits & 8) != 0) {
            format = ThumbnailFormat.Crop;
        } else {
            format = thumbnailFormat;
        }
        CompositionLocalKey density = CompositionLocals.density;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        return buildThumbnailUrl(str, width, height, ((Density) composerImpl.consume(density)).getDensity(), format, ThumbnailSuffix.NONE);
    }

    /**
     * Returns true only when every reflective object found for the callable is accessible, and an
     * absent (null) object counts as accessible. For a ResultProvider, the result source must be
     * accessible as well.
     */
    public static final boolean isReflectionAccessible(ReflectiveCallable reflectiveCallable) {
        if (reflectiveCallable instanceof ResultProvider) {
            AccessibleObject fieldObject = ReflectionHelper.fieldOf(reflectiveCallable);
            // An inaccessible field returns false without looking at the member.
            if (fieldObject == null || fieldObject.isAccessible()) {
                AccessibleObject memberObject = ReflectionHelper.memberOf(reflectiveCallable.getMember());
                // An inaccessible member returns false before the result source is checked.
                if (memberObject != null && !memberObject.isAccessible()) {
                    return false;
                }
                AccessibleObject memberObject2 = ReflectionHelper.memberOf(((ResultProvider) reflectiveCallable).getResultSource());
                return memberObject2 == null || memberObject2.isAccessible();
            }
            return false;
        }
        AccessibleObject fieldObject2 = ReflectionHelper.fieldOf(reflectiveCallable);
        if (fieldObject2 == null || fieldObject2.isAccessible()) {
            AccessibleObject memberObject3 = ReflectionHelper.memberOf(reflectiveCallable.getMember());
            return memberObject3 == null || memberObject3.isAccessible();
        }
        return false;
    }

    /**
     * Marks each reflective object behind the callable as accessible. The instanceof checks run in
     * order, so a ResultProvider takes the first branch even if it also matches a later type. A
     * type matching none of them throws UnsupportedOperationException naming the callable and its
     * class.
     */
    public static final void makeAccessible(ReflectiveCallable2 reflectiveCallable2) {
        if (reflectiveCallable2 instanceof ResultProvider) {
            AccessibleObject fieldObject = ReflectionHelper.fieldOf(((ExtensionHost) reflectiveCallable2));
            if (fieldObject != null) {
                fieldObject.setAccessible(true);
            }
            AccessibleObject memberObject = ReflectionHelper.memberOf(((ExtensionHost) reflectiveCallable2).getConfig());
            if (memberObject != null) {
                memberObject.setAccessible(true);
            }
            AccessibleObject memberObject2 = ReflectionHelper.memberOf(((ResultProvider) reflectiveCallable2).getResultSource());
            if (memberObject2 != null) {
                memberObject2.setAccessible(true);
                return;
            }
        } else if (reflectiveCallable2 instanceof ExtensionHost) {
            AccessibleObject fieldObject = ReflectionHelper.fieldOf(((ExtensionHost) reflectiveCallable2));
            if (fieldObject != null) {
                fieldObject.setAccessible(true);
            }
            AccessibleObject memberObject = ReflectionHelper.memberOf(((ExtensionHost) reflectiveCallable2).getConfig());
            if (memberObject != null) {
                memberObject.setAccessible(true);
                return;
            }
        } else if (reflectiveCallable2 instanceof CombinedContract) {
            // For CombinedContract and KotlinPropertyCallable, the field comes from getSource(),
            // while the member comes from the callable itself.
            AccessibleObject fieldObject2 = ReflectionHelper.fieldOf(((CombinedContract) reflectiveCallable2).getSource());
            if (fieldObject2 != null) {
                fieldObject2.setAccessible(true);
            }
            AccessibleObject memberObject2 = ReflectionHelper.memberOf(((KotlinFunctionModifiers) reflectiveCallable2));
            if (memberObject2 != null) {
                memberObject2.setAccessible(true);
                return;
            }
        } else if (reflectiveCallable2 instanceof KotlinPropertyCallable) {
            AccessibleObject fieldObject3 = ReflectionHelper.fieldOf(((KotlinPropertyCallable) reflectiveCallable2).getSource());
            if (fieldObject3 != null) {
                fieldObject3.setAccessible(true);
            }
            AccessibleObject memberObject3 = ReflectionHelper.memberOf(((KotlinFunctionModifiers) reflectiveCallable2));
            if (memberObject3 != null) {
                memberObject3.setAccessible(true);
                return;
            }
        } else if (reflectiveCallable2 instanceof KotlinFunctionModifiers) {
            AccessibleObject memberObject4 = ReflectionHelper.memberOf(((KotlinFunctionModifiers) reflectiveCallable2));
            if (memberObject4 != null) {
                memberObject4.setAccessible(true);
            }
            // The member behind the resolved caller handle is also opened when it is an
            // AccessibleObject. A missing resolution or handle leaves member null, so this step is
            // skipped.
            ResolvedCallable resolvedCallable = CallableResolver.resolve(reflectiveCallable2);
            CallerHandle handle;
            Member member;
            if (resolvedCallable != null && (handle = resolvedCallable.getHandle()) != null) {
                member = handle.getMember();
            } else {
                member = null;
            }
            AccessibleObject accessibility2 = null;
            if (member instanceof AccessibleObject) {
                accessibility2 = (AccessibleObject) member;
            }
            if (accessibility2 != null) {
                accessibility2.setAccessible(true);
            }
            AccessibleObject backingField = ReflectionHelper.backingFieldOf(((KotlinFunctionModifiers) reflectiveCallable2));
            if (backingField != null) {
                backingField.setAccessible(true);
            }
        } else {
            throw new UnsupportedOperationException("Unknown callable: " + reflectiveCallable2 + " (" + String.valueOf(reflectiveCallable2.getClass()) + ")");
        }
    }

    /**
     * Maps a section item to its kind by testing subtypes in order. A ParamSection carries its
     * value into a new ParamSectionType, and each other known type maps to a SectionKind constant.
     */
    public static final SectionType toSectionType(SectionItem sectionItem) {
        if (sectionItem instanceof ParamSection) {
            return new ParamSectionType(((ParamSection) sectionItem).value);
        }
        if (sectionItem instanceof NewsSection) {
            return SectionKind.NEWS;
        }
        if (sectionItem instanceof TodayRecommendSection) {
            return SectionKind.TODAY_RECOMMEND;
        }
        if (sectionItem instanceof LottoSection) {
            return SectionKind.LOTTO;
        }
        if (sectionItem instanceof WeatherSection) {
            return SectionKind.WEATHER;
        }
        if (sectionItem instanceof EventSection) {
            return SectionKind.EVENT;
        }
        if (sectionItem instanceof FortuneSection) {
            return SectionKind.FORTUNE;
        }
        if (sectionItem instanceof MailSection) {
            return SectionKind.MAIL;
        }
        if (sectionItem instanceof CafeSection) {
            return SectionKind.CAFE;
        }
        if (sectionItem instanceof StorySection) {
            return SectionKind.STORY;
        }
        if (sectionItem instanceof KnowledgeToastSection) {
            return SectionKind.KNOWLEDGE_TOAST;
        }
        // An item of none of these types is logged as unreachable and yields null, so callers must
        // handle null.
        ErrorLogger.logUnreachable();
        return null;
    }
}
