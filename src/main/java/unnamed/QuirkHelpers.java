/*
 * Groups unrelated static helpers: a Compose button that turns variant, tone and size into
 * colours, dimensions and two nested layout nodes; a loader that turns androidx.camera.core quirk
 * metadata into a QuirkFilter; a dialog tweak that clears the content panel's minimum height under
 * a Material theme; and a lookup of a type parameter container for a function descriptor. The
 * quirk loader calls readStringArray for each force list, then loadQuirkClasses to turn the names
 * into classes. The other helpers stand alone and share no state.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import java.util.Arrays;
import java.util.HashSet;

import net.daum.android.daum.R;

public abstract class QuirkHelpers implements QuirkProvider {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Emits a button of the ButtonSize dimension, with a centred inner box sized for its icon that
     * is filled by content under the style's content colour. flags holds one slot per parameter:
     * onClick in bits 1-2, label 4-5, modifier 7-8, variant 10-11, tone 13-14, size 16-17 and
     * content 28-29. flags2 & 4 marks a defaulted modifier and flags2 & 0x20 a defaulted size.
     */
    public static final void DrawQuirkSurface(
            Function0 onClick,
            String label,
            Modifier2 modifier,
            ButtonVariant variant,
            ButtonTone tone,
            ButtonSize size,
            boolean enabled,
            PendingChannel interactionSource,
            ComposableLambda2 content,
            Composer composer,
            int flags,
            int flags2) {
        ButtonTone resolvedTone = tone;
        onClick.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.a0(-1822746252);
        int dirty;
        // A slot whose bits in flags are zero is filled by asking the composer about the argument:
        // the answer picks the higher code (4, 32, 256, ...) or the lower one (2, 16, 128, ...). A
        // nonzero slot is kept as passed.
        if ((flags & 6) == 0) {
            dirty = (composerImpl.h(onClick) ? 4 : 2) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= composerImpl.f(label) ? 32 : 0x10;
        }
        // A defaulted modifier fills its whole slot with 0x180 and keeps the passed value until
        // the body replaces it with the companion modifier.
        int modifierDefault = flags2 & 4;
        Modifier2 resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            resolvedModifier = modifier;
        } else if ((flags & 0x180) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.f(modifier) ? 256 : 128;
        } else {
            resolvedModifier = modifier;
        }
        if ((flags & 0xc00) == 0) {
            dirty |= composerImpl.d(variant.ordinal()) ? 2048 : 1024;
        }
        if ((flags & 0x6000) == 0) {
            dirty |= composerImpl.d(tone.ordinal()) ? 16384 : 8192;
        }
        int sizeDefault = flags2 & 0x20;
        int sizeBits = 0x30000;
        // A null size is sent as ordinal -1 instead of being dereferenced. A defaulted size fills
        // its slot with 0x30000 and is replaced by LG in the body.
        if (sizeDefault == 0) {
            if ((flags & 0x30000) == 0) {
                sizeBits = composerImpl.d(size == null ? -1 : size.ordinal()) ? 131072 : 0x10000;
                dirty |= sizeBits;
            }
        } else {
            dirty |= sizeBits;
        }
        // 0x6d80000 sets both bits of the three slots at bits 19-20, 22-23 and 25-26, so no
        // comparison is made for them.
        int dirtyAll = dirty | 0x6d80000;
        if ((flags & 0x30000000) == 0) {
            dirtyAll |= composerImpl.h(content) ? 0x20000000 : 0x10000000;
        }
        PendingChannel source;
        ButtonSize resolvedSize;
        // The mask 0x12492493 keeps bit 0 and the low bit of every slot. It equals 306783378
        // (0x12492492) only when bit 0 is clear and every slot holds a code with its low bit set,
        // such as 2, 0x10 or 0x180, so P gets false in that case and true otherwise. When P
        // returns false, S() runs and the passed size and source go to the restart lambda
        // unchanged.
        if (composerImpl.P(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378)) {
            ColorValue companion = ColorValue.Z;
            if (modifierDefault != 0) {
                resolvedModifier = companion;
            }
            if (sizeDefault != 0) {
                resolvedSize = ButtonSize.LG;
            } else {
                resolvedSize = size;
            }
            Object remembered = composerImpl.M();
            EmptyMarker3 empty = SharedHolder.a;
            // The interactionSource argument is not used in this branch: the remembered value is
            // reused, and a new source is built with StringConcat.b only when that value is the
            // SharedHolder.a empty marker.
            source = (PendingChannel) (remembered == empty ? StringConcat.b(composerImpl) : remembered);
            ButtonTone ghost = ButtonTone.Ghost;
            ButtonVariant outline = ButtonVariant.Outline;
            // Outline with Ghost tone becomes Solid, and a variant that is still Outline with
            // Secondary tone switches its tone to Inverse. Both rules test the original tone, not
            // resolvedTone.
            ButtonVariant resolvedVariant = (variant == outline && tone == ghost) ? ButtonVariant.Solid : variant;
            ButtonTone inverse = ButtonTone.Inverse;
            ButtonTone secondary = ButtonTone.Secondary;
            if (resolvedVariant == outline && tone == secondary) {
                resolvedTone = inverse;
            }
            boolean isGhost = resolvedTone == ghost;
            ButtonTone danger = ButtonTone.Danger;
            ButtonTone primary = ButtonTone.Primary;
            ButtonStyle style;
            // Only ordinals 0 and 1 are handled; any other variant reaches the default branch,
            // which throws what Hashing.f returns.
            switch (resolvedVariant.ordinal()) {
                case 0:
                    composerImpl.Y(-1496157372);
                    long solidBackground;
                    // Ghost uses Color2.h, and Primary, Secondary and Danger each take their own
                    // theme field. Every other tone, Inverse included, falls to field x.
                    if (isGhost) {
                        composerImpl.Y(825498380);
                        composerImpl.p(false);
                        solidBackground = Color2.h;
                    } else if (resolvedTone == primary) {
                        composerImpl.Y(825505013);
                        solidBackground = ThemeHolder.a(composerImpl).s;
                        composerImpl.p(false);
                    } else if (resolvedTone == secondary) {
                        composerImpl.Y(825508087);
                        solidBackground = ThemeHolder.a(composerImpl).t;
                        composerImpl.p(false);
                    } else if (resolvedTone == danger) {
                        composerImpl.Y(825511124);
                        solidBackground = ThemeHolder.a(composerImpl).y;
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(825513019);
                        solidBackground = ThemeHolder.a(composerImpl).x;
                        composerImpl.p(false);
                    }
                    long solidContent;
                    if (isGhost) {
                        composerImpl.Y(825524076);
                        solidContent = ThemeHolder.a(composerImpl).b0;
                        composerImpl.p(false);
                    } else if (resolvedTone == inverse) {
                        composerImpl.Y(825526798);
                        solidContent = ThemeHolder.a(composerImpl).c0;
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(825528503);
                        solidContent = ThemeHolder.a(composerImpl).n0;
                        composerImpl.p(false);
                    }
                    // Case 0 records isGhost in the style. Later, ghost sets the icon box to the
                    // full button size and the indication radius to 26.
                    style = new ButtonStyle(solidBackground, null, solidContent, isGhost, 1.0F);
                    composerImpl.p(false);
                    break;
                case 1:
                    composerImpl.Y(-1496154147);
                    long outlineContent;
                    if (resolvedTone == primary) {
                        composerImpl.Y(-1996042423);
                        outlineContent = ThemeHolder.a(composerImpl).l0;
                        composerImpl.p(false);
                    } else if (resolvedTone == danger) {
                        composerImpl.Y(-1996039669);
                        outlineContent = ThemeHolder.a(composerImpl).m0;
                        composerImpl.p(false);
                    } else {
                        composerImpl.Y(-1996037911);
                        outlineContent = ThemeHolder.a(composerImpl).c0;
                        composerImpl.p(false);
                    }
                    // Case 1 always stores false for ghost and adds a border from theme field T.
                    // Its content colour is c0 for every tone except Primary and Danger.
                    long outlineBackground = ThemeHolder.a(composerImpl).x;
                    long outlineBorderValue = ThemeHolder.a(composerImpl).T;
                    Color2 outlineBorder = new Color2(outlineBorderValue);
                    style = new ButtonStyle(outlineBackground, outlineBorder, outlineContent, false, 1.0F);
                    composerImpl.p(false);
                    break;
                default:
                    throw Hashing.f(composerImpl, -1496159438, false);
            }
            resolvedSize.getClass();
            int sizeOrdinal = resolvedSize.ordinal();
            float iconSize = 16.0F;
            float buttonSize;
            // Ordinals 0 to 7 map to 16, 24, 28, 32, 36, 40, 44 and 48. Any other ordinal calls
            // ErrorLogger.a() and returns before any node is emitted or the restart lambda is set.
            switch (sizeOrdinal) {
                case 0:
                    buttonSize = 16.0F;
                    break;
                case 1:
                    buttonSize = 24.0F;
                    break;
                case 2:
                    buttonSize = 28.0F;
                    break;
                case 3:
                    buttonSize = 32.0F;
                    break;
                case 4:
                    buttonSize = 36.0F;
                    break;
                case 5:
                    buttonSize = 40.0F;
                    break;
                case 6:
                    buttonSize = 44.0F;
                    break;
                case 7:
                    buttonSize = 48.0F;
                    break;
                default:
                    ErrorLogger.a();
                    return;
            }
            // Icon size is 12 for ordinal 0, 16 for ordinals 1 to 5 and 24 for 6 and 7; a ghost
            // style then overrides it with the button size.
            switch (resolvedSize.ordinal()) {
                case 0:
                    iconSize = 12.0F;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                    break;
                case 6:
                case 7:
                    iconSize = 24.0F;
                    break;
                default:
                    ErrorLogger.a();
                    return;
            }
            boolean ghostStyle = style.d;
            if (ghostStyle) {
                iconSize = buttonSize;
            }
            // Worked example: ordinal 3 without ghost gives a 32 button, a 16 icon and an
            // indication radius of 32 / 2 = 16. With ghost the icon box is 32 and the radius 26.
            float indicationRadius = ghostStyle ? 26.0F : buttonSize / 2.0F;
            long overlayColor = ThemeHolder.a(composerImpl).U;
            long pressedColor = ThemeHolder.a(composerImpl).l;
            // Bits 25-27 of dirtyAll are shifted down to bits 1-3 and passed as the flags of both
            // state lookups on source.
            int sourceFlags = dirtyAll >> 24 & 0xe;
            State pressedState = AnimationStateHelper.a(source, composerImpl, sourceFlags);
            MutableState flagState = ComposeHelpers4.rememberMutableFlag(source, composerImpl, sourceFlags);
            Modifier2 sized = androidx.compose.foundation.layout.d.k(resolvedModifier, buttonSize);
            // The ClickHandler built from label is recreated only when the label slot reads 32 or
            // the stored value is the empty marker; otherwise the stored one is reused. DrawLambda
            // below follows the same rule for flagState and overlayColor.
            boolean labelChanged = (dirtyAll & 0x70) == 32;
            Object clickHandler = composerImpl.M();
            if (labelChanged || clickHandler == empty) {
                clickHandler = new ClickHandler(label, 12);
                composerImpl.i0(clickHandler);
            }
            Modifier2 semantics = WindowScrimHelper.withAlpha(PointerHelpers.b(sized, false, (Function1) clickHandler), style.e);
            boolean drawChanged = composerImpl.f(flagState) | composerImpl.e(overlayColor);
            Object drawLambda = composerImpl.M();
            if (drawChanged || drawLambda == empty) {
                drawLambda = new DrawLambda(overlayColor, flagState);
                composerImpl.i0(drawLambda);
            }
            Modifier2 drawn = androidx.compose.ui.draw.a.a(semantics, (Function1) drawLambda);
            ComposeColor shape = CornerShapes.a;
            Modifier2 clipped = ClipHelper.b(drawn, shape);
            long backgroundColor = style.a;
            ShapeFactory defaultShape = ScopeListener.defaultShape;
            // Two backgrounds are layered on the clipped shape: first the style background, then
            // pressedColor while pressedState is true and Color2.h otherwise.
            Modifier2 backgrounds = androidx.compose.foundation.a.b(
                androidx.compose.foundation.a.b(clipped, backgroundColor, defaultShape),
                !((Boolean) pressedState.getValue()).booleanValue() ? Color2.h : pressedColor, defaultShape);
            Color2 border = style.b;
            // A border is added only when the style carries one. ButtonStyle2.b receives the
            // indication radius and, as its third argument, true for non-ghost styles.
            Modifier2 clickable = androidx.compose.foundation.a.d(
                backgrounds.v(border != null ? ColorMath.b(companion, 1.0F, border.a, shape) : companion),
                source, ButtonStyle2.b(indicationRadius, 4, !ghostStyle), true, new PressEffect(0), onClick, 8);
            Alignment2D center = WebViewHelper.d0;
            MeasurePolicy outerPolicy = ComposeHelpers6.lookupToken(center, false);
            int outerHash = SearchBoxComposables.h(composerImpl);
            ScopeHolder3 outerLocals = composerImpl.l();
            Modifier2 outerModifier = ModifierHelper.g(composerImpl, clickable);
            UiNodeHolder.Companion.getClass();
            NodeFactory nodeFactory = Keys.b;
            // The outer node takes the clickable modifier and centres its child. When S is set, a
            // node is created from nodeFactory; otherwise l0() is called. The hash is written only
            // when S is set or the stored value differs, and the inner node below repeats this
            // sequence with an iconSize square modifier.
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            ProviderFactory2 setPolicy = Keys.f;
            UiComposablesKt.m(composerImpl, setPolicy, outerPolicy);
            ProviderFactory2 setLocals = Keys.e;
            UiComposablesKt.m(composerImpl, setLocals, outerLocals);
            ProviderFactory2 setHash = Keys.g;
            if (composerImpl.S || !ValueChecks.k(composerImpl.M(), outerHash)) {
                Hashing.x(outerHash, composerImpl, outerHash, setHash);
            }
            ProviderFactory2 setModifier = Keys.d;
            UiComposablesKt.m(composerImpl, setModifier, outerModifier);
            composerImpl.Y(85642331);
            composerImpl.Y(85897832);
            composerImpl.p(false);
            Modifier2 iconModifier = androidx.compose.foundation.layout.d.k(companion, iconSize);
            MeasurePolicy innerPolicy = ComposeHelpers6.lookupToken(center, false);
            int innerHash = SearchBoxComposables.h(composerImpl);
            ScopeHolder3 innerLocals = composerImpl.l();
            Modifier2 innerModifier = ModifierHelper.g(composerImpl, iconModifier);
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            UiComposablesKt.m(composerImpl, setPolicy, innerPolicy);
            UiComposablesKt.m(composerImpl, setLocals, innerLocals);
            if (composerImpl.S || !ValueChecks.k(composerImpl.M(), innerHash)) {
                Hashing.x(innerHash, composerImpl, innerHash, setHash);
            }
            UiComposablesKt.m(composerImpl, setModifier, innerModifier);
            // content is composed with LocalColors bound to style.c, the content colour chosen in
            // the variant switch.
            CompositionProvider.a(
                LocalColors.a.a(new Color2(style.c)),
                HomeScreenComposables.rememberUpdatedEffect(
                    878520512, new ContentLambda(content, 0, (byte) 0), composerImpl),
                composerImpl, 56);
            HashUtils.w(composerImpl, true, false, true);
            enabled = true;
        } else {
            composerImpl.S();
            resolvedSize = size;
            source = interactionSource;
        }
        // When s() returns a scope, its d field receives a StateChangeLambda that holds the
        // resolved modifier, size and source together with the original flags and flags2.
        BindingState scope = composerImpl.s();
        if (scope != null) {
            scope.d = new StateChangeLambda(
                onClick, label, resolvedModifier, variant, tone, resolvedSize, enabled, source, content, flags, flags2);
        }
    }

    /**
     * Parses Quirk settings from the given metadata bundle and assembles a {@link QuirkFilter}.
     */
    public static QuirkFilter loadQuirkSettings(Context context, Bundle metadata) {
        // DEFAULT_QUIRK_ENABLED is true when the key is absent. Each force list comes back as an
        // empty array, never null, when its key is missing or unreadable.
        boolean defaultQuirkEnabled = metadata.getBoolean(
                "androidx.camera.core.quirks.DEFAULT_QUIRK_ENABLED", true);
        String[] forceEnabled = QuirkHelpers.readStringArray(
                context, "androidx.camera.core.quirks.FORCE_ENABLED", metadata);
        String[] forceDisabled = QuirkHelpers.readStringArray(
                context, "androidx.camera.core.quirks.FORCE_DISABLED", metadata);

        SearchSuggestUiKt.logDebug("QuirkSettingsLoader", "Loaded quirk settings from metadata:");
        SearchSuggestUiKt.logDebug("QuirkSettingsLoader", "  KEY_DEFAULT_QUIRK_ENABLED = " + defaultQuirkEnabled);
        SearchSuggestUiKt.logDebug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_ENABLED = " + Arrays.toString(forceEnabled));
        SearchSuggestUiKt.logDebug("QuirkSettingsLoader", "  KEY_QUIRK_FORCE_DISABLED = " + Arrays.toString(forceDisabled));

        // Names that fail to load or do not implement Quirk are dropped, and both resulting sets
        // are copied into fresh HashSets before going to the filter.
        HashSet set = QuirkHelpers.loadQuirkClasses(forceEnabled);
        HashSet quirksEnforceEnabled = new HashSet<Class>(set);
        HashSet set2 = QuirkHelpers.loadQuirkClasses(forceDisabled);
        HashSet quirksEnforceDisabled = new HashSet<Class>(set2);
        return new QuirkFilter(defaultQuirkEnabled, quirksEnforceEnabled, quirksEnforceDisabled);
    }

    /**
     * Clears the dialog's contentPanel minimum height only when the theme resolves isMaterialTheme
     * to a boolean true. A false or non-boolean value, an unresolved attribute, or any Throwable
     * during the check leaves the view untouched; the Throwable is wrapped in Failure and read as
     * false.
     */
    public static void clearContentPanelMinHeight(AlertDialogHolder dialog) {
        Object object;
        try {
            Context context = dialog.getContext();
            context.getClass();
            TypedValue value = new TypedValue();
            object = context.getTheme().resolveAttribute(
                    R.attr.isMaterialTheme, value, true)
                    && value.type == TypedValue.TYPE_INT_BOOLEAN
                    && value.data != 0;
        } catch (Throwable throwable) {
            object = new Failure(throwable);
        }
        if ((Boolean) (object instanceof Failure ? Boolean.FALSE : object)) {
            View findViewById = dialog.findViewById(R.id.contentPanel);
            if (findViewById != null) {
                findViewById.setMinimumHeight(0);
            }
        }
    }

    /**
     * The metadata holds a string-array resource id under key. A missing key, an id of -1 (also
     * what Bundle.getInt returns when the value is not an int) and a missing resource each give an
     * empty array, and the last two also log a warning.
     */
    public static String[] readStringArray(Context context, String key, Bundle metadata) {
        if (!metadata.containsKey(key)) {
            return new String[0];
        }
        int resId = metadata.getInt(key, -1);
        if (resId == -1) {
            SearchSuggestUiKt.logWarning("QuirkSettingsLoader", "Resource ID not found for key: " + key);
            return new String[0];
        } else {
            try {
                return context.getResources().getStringArray(resId);
            } catch (Resources.NotFoundException e) {
                SearchSuggestUiKt.logWarningWithThrowable("QuirkSettingsLoader", "Quirk class names resource not found: " + resId, e);
                return new String[0];
            }
        }
    }

    /**
     * Each name goes through Class.forName, which also initialises the class. Unknown names and
     * classes not assignable to Quirk are logged and skipped, duplicates collapse in the set, and
     * an empty array yields an empty set.
     */
    public static HashSet loadQuirkClasses(String[] names) {
        Class loaded;
        HashSet quirks = new HashSet();
        for (String name : names) {
            Class quirkClass = null;
            try {
                loaded = Class.forName(name);
                if (Quirk.class.isAssignableFrom(loaded)) {
                    quirkClass = loaded;
                } else {
                    SearchSuggestUiKt.logWarning("QuirkSettingsLoader", name + " does not implement the Quirk interface.");
                }
            } catch (ClassNotFoundException e) {
                SearchSuggestUiKt.logWarningWithThrowable("QuirkSettingsLoader", "Class not found: " + name, e);
            }
            if (quirkClass != null) {
                quirks.add(quirkClass);
            }
        }
        return quirks;
    }

    /**
     * Resolves the [TypeParameterContainer] for the given [FunctionDescriptorBase].
     *
     * @param descriptorBase The function descriptor to resolve the container for.
     * @return The resolved [TypeParameterContainer].
     */
    public static final TypeParameterContainer resolveTypeContainer(FunctionDescriptorBase descriptorBase) {
        TypeParameterContainer clsContainer = null;
        // The descriptor's class is looked up in ContainerRegistry.a. If that class is null or has
        // no entry, ErrorReporter.r receives the descriptor's description and null is returned.
        Class cls = DescriptorUtils.q(descriptorBase);
        if (cls != null) {
            clsContainer = (TypeParameterContainer) ContainerRegistry.a.b(cls);
        }
        if (clsContainer != null) {
            return clsContainer;
        }
        ErrorReporter.r("Type parameter container is not resolved: ", descriptorBase.describe());
        return null;
    }

}
