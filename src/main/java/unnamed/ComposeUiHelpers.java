/*
 * Composable pieces of a dialog sheet, plus shape, drawable and size helpers. DialogContent
 * resolves omitted arguments and passes them to DialogContentLambda. CloseDialog stacks a
 * clickable scrim of containerHeight above a rounded sheet that holds a Divider handle, optional
 * hero content and an ActionRow. Each composable builds a changed mask and lets impl.P choose
 * between running its body and calling impl.S(). Then, when impl.s() returns an object, it stores
 * in that object's d an updater holding the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collection;
import java.util.List;
import java.util.WeakHashMap;

import net.daum.android.daum.R;

public abstract class ComposeUiHelpers {

    /**
     * Each parameter owns a three-bit slot of changed, counting up from bit 1 (dialogId 0x6,
     * onClose 0x30, and so on). An empty slot is filled by asking impl.f, h, c or g: true writes
     * the higher bit (0x4, 0x20, ...) and false writes the lower one (0x2, 0x10, ...). Bits 0x40,
     * 0x80 and 0x100 of defaultFlags mark dragEnabled, itemSpacing and colors as omitted.
     */
    public static final void DialogContent(Integer dialogId, p97 onClose, Modifier2 modifier, BinaryInvoker contentBlock,
                     ComposableLambda2 actionBlock, float containerHeight, boolean dragEnabled,
                     float itemSpacing, MainBottomSheetColors colors, j84 composer, int changed, int defaultFlags) {
        // A null onClose throws NullPointerException before any composer call.
        onClose.getClass();
        q84 impl = (q84) composer;
        impl.a0(326882301);
        int containedFlags;
        if ((changed & 0x6) == 0) {
            containedFlags = (impl.f(dialogId) ? 0x4 : 0x2) | changed;
        } else {
            containedFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            containedFlags |= impl.h(onClose) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            containedFlags |= impl.f(modifier) ? 0x100 : 0x80;
        }
        if ((changed & 0xC00) == 0) {
            containedFlags |= impl.h(contentBlock) ? 0x800 : 0x400;
        }
        if ((changed & 0x6000) == 0) {
            containedFlags |= impl.h(actionBlock) ? 0x4000 : 0x2000;
        }
        // The containerHeight slot is always written as 0x30000, and an omitted dragEnabled or
        // itemSpacing gets 0x180000 or 0xC00000; all of these read as unchanged in the skip test
        // below.
        int flags = 0x30000 | containedFlags;
        int dragDefault = defaultFlags & 0x40;
        if (dragDefault != 0) {
            flags = 0x1B0000 | containedFlags;
        } else if ((0x180000 & changed) == 0) {
            flags |= impl.g(dragEnabled) ? 0x100000 : 0x80000;
        }
        int spacingDefault = defaultFlags & 0x80;
        if (spacingDefault != 0) {
            flags |= 0xC00000;
        } else if ((0xC00000 & changed) == 0) {
            flags |= impl.c(itemSpacing) ? 0x800000 : 0x400000;
        }
        MainBottomSheetColors activeColors;
        if ((0x6000000 & changed) == 0) {
            int colorsFlag;
            if ((defaultFlags & 0x100) == 0) {
                activeColors = colors;
                if (impl.f(colors)) {
                    colorsFlag = 0x4000000;
                } else {
                    colorsFlag = 0x2000000;
                }
            } else {
                activeColors = colors;
                colorsFlag = 0x2000000;
            }
            flags |= colorsFlag;
        } else {
            activeColors = colors;
        }
        boolean activeDragEnabled = true;
        // The second argument is false only when all nine slots show just their lower bit and bit
        // 0 is clear, for example flags 0x2492492. If impl.P answers false, the body is replaced
        // by impl.S().
        if (impl.P(flags & 0x1, (0x2492493 & flags) != 0x2492492)) {
            impl.U();
            // With bit 0 of changed set and impl.z() false, defaults are not recomputed and the
            // passed values are used as given.
            if ((changed & 0x1) != 0 && !impl.z()) {
                impl.S();
            } else {
                if (dragDefault == 0) {
                    activeDragEnabled = dragEnabled;
                }
                if (spacingDefault != 0) {
                    itemSpacing = 16.0f;
                }
                // Omitted colors come from fields j and d0 of vn.a(impl); itemSpacing defaults to
                // 16 and dragEnabled to true. Both branches set containerHeight to 72, so the
                // caller's value is replaced on this path.
                if ((defaultFlags & 0x100) != 0) {
                    long containerColor = vn.a(impl).j;
                    long dividerColor = vn.a(impl).d0;
                    activeColors = new MainBottomSheetColors(containerColor, dividerColor);
                    containerHeight = 72.0f;
                } else {
                    containerHeight = 72.0f;
                }
                dragEnabled = activeDragEnabled;
            }
            impl.q();
            Context context = (Context) impl.j(AndroidCompositionLocals_androidKt.b);
            WeakHashMap cache = ViewCache.v;
            ThemeStyle theme = jn9.g(impl).f;
            ej5 density = (ej5) impl.j(CompositionLocals.h);
            int themeValue = theme.e().b;
            // DialogContentLambda receives every resolved value plus the Context and themeValue,
            // and it runs inside CompositionProvider.a with LocalProvider.a.a(null).
            CompositionProvider.a(LocalProvider.a.a(null), lkm.i(-2107840323, new DialogContentLambda(modifier, context, themeValue, contentBlock, actionBlock, onClose, containerHeight, dragEnabled, activeColors, itemSpacing, dialogId), impl), impl, 56);
        } else {
            impl.S();
        }
        // ParamsInvoker captures the resolved values, such as containerHeight after it became 72,
        // together with the original changed and defaultFlags.
        gje w = impl.s();
        if (w != null) {
            w.d = new ParamsInvoker(dialogId, onClose, modifier, contentBlock, actionBlock, containerHeight, dragEnabled, itemSpacing, activeColors, changed, defaultFlags);
        }
    }

    /**
     * The secondaryEnabled slot (0x6) is never filled, so that argument only reaches the stored
     * updater. The skip test, 0x491 against 0x490, reads bit 0 and the modifier, itemSpacing and
     * content slots.
     */
    public static final void ActionRow(boolean secondaryEnabled, Modifier2 modifier, float itemSpacing, ComposableLambda2 content, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(1321318878);
        int mask = changed;
        if ((changed & 0x30) == 0) {
            mask |= impl.f(modifier) ? 0x20 : 0x10;
        }
        if ((changed & 0x180) == 0) {
            mask |= impl.c(itemSpacing) ? 0x100 : 0x80;
        }
        if ((changed & 0xC00) == 0) {
            mask |= impl.h(content) ? 0x800 : 0x400;
        }
        if (impl.P(mask & 0x1, (mask & 0x491) != 0x490)) {
            // A slot value of 0x100 or 0x800 means itemSpacing or content differs. Either one, or
            // impl.M() returning SharedHolder.a, rebuilds the ActionRowLambda and stores it with
            // impl.i0; otherwise the remembered instance is reused.
            boolean restricted = (mask & 0x380) == 0x100;
            boolean contentChanged = (mask & 0x1C00) == 0x800;
            Object cachedBlock = impl.M();
            if ((restricted | contentChanged) || cachedBlock == SharedHolder.a) {
                cachedBlock = new ActionRowLambda(itemSpacing, content);
                impl.i0(cachedBlock);
            }
            // Shifting right by 3 and masking with 0xE moves the modifier slot into sig.a's first
            // slot, so 0x20 becomes 0x4.
            sig.a(modifier, (BinaryInvoker) cachedBlock, impl, ((mask >> 3) & 0xE), 0);
        } else {
            impl.S();
        }
        gje w = impl.s();
        if (w != null) {
            w.d = new ActionRowUpdater(secondaryEnabled, modifier, itemSpacing, content, changed);
        }
    }

    /**
     * Only dividerColor's slot is computed here; the slot for base must come from changed. With
     * changed 48, as CloseDialog passes, and impl.e false, flags is 0x32, flags & 0x13 is 0x12,
     * and the skip test's argument is false.
     */
    public static final void Divider(int changed, long dividerColor, j84 composer, Modifier2 base) {
        q84 impl = (q84) composer;
        impl.a0(1324097388);
        int flags = (impl.e(dividerColor) ? 0x4 : 0x2) | changed;
        if (impl.P(flags & 0x1, (flags & 0x13) != 0x12)) {
            Modifier2 sized = androidx.compose.foundation.layout.a.o(base, 0.0f, 7.0f, 0x1);
            sized = androidx.compose.foundation.layout.d.u(sized, iz5.d0, 0x2);
            sized = androidx.compose.foundation.layout.d.m(sized, 36.0f, 2.0f);
            sized = androidx.compose.foundation.a.b(sized, dividerColor, new m0f(0.6f, 1));
            ComposeLambdaWrapper3.a(sized, impl, 0);
        } else {
            impl.S();
        }
        gje w = impl.s();
        if (w != null) {
            w.d = new DividerUpdater(dividerColor, base, changed);
        }
    }

    /**
     * Every slot except modifier's (0x1C00000) is computed and ORed over changed; the modifier
     * slot comes only from changed. The skip test covers all eight slots plus bit 0.
     */
    public static final void CloseDialog(BinaryInvoker heroContent, ComposableLambda2 actionsContent, p97 onClose, float containerHeight, boolean dragEnabled, MainBottomSheetColors colors, float itemSpacing, Modifier2 modifier, j84 composer, int changed) {
        q84 impl = (q84) composer;
        impl.a0(1514177275);
        int dragSlot = changed
                | (impl.h(heroContent) ? 0x4 : 0x2)
                | (impl.h(actionsContent) ? 0x20 : 0x10)
                | (impl.h(onClose) ? 0x100 : 0x80)
                | (impl.c(containerHeight) ? 0x800 : 0x400)
                | (impl.g(dragEnabled) ? 0x4000 : 0x2000)
                | (impl.f(colors) ? 0x20000 : 0x10000)
                | (impl.c(itemSpacing) ? 0x100000 : 0x80000);
        if (impl.P(dragSlot & 0x1, (0x492493 & dragSlot) != 0x492492)) {
            y31 horizontalAlignment = iz5.l0;
            va0 verticalArrangement = ArrangementUtils.spaceBetweenArranger;
            // Each layout node follows one sequence. It gets the measure policy, key hash, local
            // map and composed modifier, then opens with impl.c0. It creates the node via
            // constructor when impl.S is true, or reuses it via impl.l0, and then sets all four.
            // The key hash is written only when inserting or when d5a.k finds that the stored
            // value differs.
            ColumnState columnState = RememberCache.a(verticalArrangement, horizontalAlignment, impl, 0);
            int currentCompositeKeyHash = SearchBoxComposables.h(impl);
            ScopeHolder3 localMap = impl.l();
            Modifier2 composedModifier = ModifierHelper.g(impl, modifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.b;
            impl.c0();
            if (impl.S) {
                impl.k(constructor);
            } else {
                impl.l0();
            }
            kw setMeasurePolicy = Keys.f;
            h0n.m(impl, setMeasurePolicy, columnState);
            kw setLocalMap = Keys.e;
            h0n.m(impl, setLocalMap, localMap);
            kw setCompositeKeyHash = Keys.g;
            if (impl.S || !d5a.k(impl.M(), currentCompositeKeyHash)) {
                sm4.x(currentCompositeKeyHash, impl, currentCompositeKeyHash, setCompositeKeyHash);
            }
            kw setModifier = Keys.d;
            h0n.m(impl, setModifier, composedModifier);
            String closeLabel = ComposeHelpers3.g(R.string.close, impl);
            Context context = (Context) impl.j(AndroidCompositionLocals_androidKt.b);
            // A Boolean state is created once from uym.d(context) and remembered.
            // ContextStateLambda is rebuilt when context changes and is handed to EffectHelper.d
            // together with that state.
            Object accessibilityState = impl.M();
            x4c emptyValue = SharedHolder.a;
            if (accessibilityState == emptyValue) {
                accessibilityState = androidx.compose.runtime.d.i(uym.d(context));
                impl.i0(accessibilityState);
            }
            p8c mutableState = (p8c) accessibilityState;
            boolean contextChanged = impl.h(context);
            Object stateLambda = impl.M();
            if (contextChanged || stateLambda == emptyValue) {
                stateLambda = new ContextStateLambda(context, mutableState, 1);
                impl.i0(stateLambda);
            }
            EffectHelper.d(mutableState, (s97) stateLambda, impl);
            pye accessibilityRole = new pye(0);
            boolean closeCallbackChanged = (dragSlot & 0x380) == 0x100;
            Object closeCallback = impl.M();
            // DismissCallback wraps onClose and becomes the scrim's click handler; it is rebuilt
            // when the onClose slot reads 0x100 or nothing is cached.
            if (closeCallbackChanged || closeCallback == emptyValue) {
                closeCallback = new DismissCallback(0, onClose);
                impl.i0(closeCallback);
            }
            p97 onScrimClick = (p97) closeCallback;
            ColorValue modifierCompanion = ColorValue.Z;
            Modifier2 scrimModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(HomeFeedComposablesKt2.withClickable(modifierCompanion, false,
                    accessibilityRole, onScrimClick, 7), 1.0f), containerHeight);
            Modifier2 insetsModifier;
            // While the state is true, insetsModifier stays the bare companion; otherwise it
            // becomes CommonUtils.f over CommonUtils.e(impl).
            if ((Boolean) mutableState.getValue()) {
                impl.Y(-1138981127);
                impl.p(false);
                insetsModifier = modifierCompanion;
            } else {
                impl.Y(-1138980362);
                insetsModifier = CommonUtils.f(modifierCompanion, CommonUtils.e(impl), true);
                impl.p(false);
            }
            Modifier2 combinedScrimModifier = scrimModifier.v(insetsModifier);
            boolean labelChanged = impl.f(closeLabel);
            Object semanticsBlock = impl.M();
            // The DatabaseQuery semantics block built from the localized close label is rebuilt
            // only when that label changes.
            if (labelChanged || semanticsBlock == emptyValue) {
                semanticsBlock = new DatabaseQuery(closeLabel, 14);
                impl.i0(semanticsBlock);
            }
            ComposeLambdaWrapper3.a(qff.b(combinedScrimModifier, false, (s97) semanticsBlock), impl, 0);
            // roundedCorners(16, 2) gives top sizes of 16 and bottom sizes of 0, and the sheet is
            // filled with colors.containerColor.
            Modifier2 sheetSurfaceModifier = androidx.compose.foundation.a.b(acm.b(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f),
                    roundedCorners(16.0f, 2)), colors.containerColor, ColorPair.a_4);
            ColumnState sheetColumnState = RememberCache.a(verticalArrangement, horizontalAlignment, impl, 0);
            int sheetKeyHash = SearchBoxComposables.h(impl);
            ScopeHolder3 sheetLocalMap = impl.l();
            Modifier2 sheetComposedModifier = ModifierHelper.g(impl, sheetSurfaceModifier);
            impl.c0();
            if (impl.S) {
                impl.k(constructor);
            } else {
                impl.l0();
            }
            h0n.m(impl, setMeasurePolicy, sheetColumnState);
            h0n.m(impl, setLocalMap, sheetLocalMap);
            if (impl.S || !d5a.k(impl.M(), sheetKeyHash)) {
                sm4.x(sheetKeyHash, impl, sheetKeyHash, setCompositeKeyHash);
            }
            h0n.m(impl, setModifier, sheetComposedModifier);
            Modifier2 contentModifier = androidx.compose.foundation.layout.a.o(CommonUtils.f(modifierCompanion, CommonUtils.e(impl), true), itemSpacing, 0.0f, 2);
            ColumnState contentColumnState = RememberCache.a(verticalArrangement, horizontalAlignment, impl, 0);
            int contentKeyHash = SearchBoxComposables.h(impl);
            ScopeHolder3 contentLocalMap = impl.l();
            Modifier2 contentComposedModifier = ModifierHelper.g(impl, contentModifier);
            impl.c0();
            if (impl.S) {
                impl.k(constructor);
            } else {
                impl.l0();
            }
            h0n.m(impl, setMeasurePolicy, contentColumnState);
            h0n.m(impl, setLocalMap, contentLocalMap);
            if (impl.S || !d5a.k(impl.M(), contentKeyHash)) {
                sm4.x(contentKeyHash, impl, contentKeyHash, setCompositeKeyHash);
            }
            h0n.m(impl, setModifier, contentComposedModifier);
            Divider(48, colors.handlerColor, impl, androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f));
            // A null heroContent emits only an empty group. Otherwise heroContent runs in a box,
            // which gets a ComposeSlotRenderer layout modifier only when dragEnabled is true.
            if (heroContent == null) {
                impl.Y(922422773);
                impl.p(false);
            } else {
                impl.Y(922422774);
                Modifier2 heroBoxModifier = androidx.compose.foundation.layout.d.c(dragEnabled ? androidx.compose.ui.layout.a.b(modifierCompanion, new ComposeSlotRenderer(0))
                        : modifierCompanion, 1.0f);
                IntrinsicMeasurePolicy boxMeasurePolicy = ComposeLambdaWrapper3.d(iz5.Z, false);
                int boxKeyHash = SearchBoxComposables.h(impl);
                ScopeHolder3 boxLocalMap = impl.l();
                Modifier2 boxComposedModifier = ModifierHelper.g(impl, heroBoxModifier);
                impl.c0();
                if (impl.S) {
                    impl.k(constructor);
                } else {
                    impl.l0();
                }
                h0n.m(impl, setMeasurePolicy, boxMeasurePolicy);
                h0n.m(impl, setLocalMap, boxLocalMap);
                if (impl.S || !d5a.k(impl.M(), boxKeyHash)) {
                    sm4.x(boxKeyHash, impl, boxKeyHash, setCompositeKeyHash);
                }
                h0n.m(impl, setModifier, boxComposedModifier);
                heroContent.invoke(impl, 0);
                impl.p(true);
                impl.p(false);
            }
            // This p(true) closes the padded content column opened by the third c0, so ActionRow
            // lands in the sheet column. The last two p(true) calls close the sheet column and the
            // outer column.
            impl.p(true);
            Modifier2 actionsModifier = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f);
            // ActionRow's mask is rebuilt from dragSlot. Shifting right by 12 moves dragEnabled's
            // 0x2000/0x4000 to 0x2/0x4 and itemSpacing's 0x80000/0x100000 to 0x80/0x100. The 0x30
            // fixes the modifier slot, and shifting left by 6 turns actionsContent's 0x20 into
            // 0x800.
            int maskedChange8 = dragSlot >> 12;
            int stableMask8 = (maskedChange8 & 0xE) | 0x30;
            int actionsMask = (maskedChange8 & 0x380) | stableMask8;
            int composedMask = (dragSlot << 6) & 0x1C00;
            ActionRow(dragEnabled, actionsModifier, itemSpacing, actionsContent, impl, actionsMask | composedMask);
            impl.p(true);
            impl.p(true);
        } else {
            impl.S();
        }
        gje w = impl.s();
        if (w != null) {
            w.d = new CloseDialogUpdater(heroContent, actionsContent, onClose, containerHeight, dragEnabled, colors, itemSpacing, modifier, changed);
        }
    }

    public static l0f startOffset(float offset) {
        return new l0f(0.0f, offset);
    }

    /**
     * The 0x1 bit forces the top size to 0. With the 0x2 bit set the bottom size is 0, otherwise
     * 12. So roundedCorners(16, 2) returns k0f(16, 16, 0, 0, 0.6) and roundedCorners(16, 0)
     * returns k0f(16, 16, 12, 12, 0.6).
     */
    public static k0f roundedCorners(float topSize, int mask) {
        float zero = 0.0f;
        if ((mask & 0x1) != 0) {
            topSize = 0.0f;
        }
        float bottomSize = (mask & 0x2) == 0 ? 12.0f : zero;
        return new k0f(topSize, topSize, bottomSize, bottomSize, 0.6f);
    }

    // Cleared once the themed drawable path is missing on this platform.
    public static volatile boolean nativeDrawablesEnabled = true;

    public static final int NO_FLAGS = 0;

    /**
     * themedDrawable is tried while nativeDrawablesEnabled holds. NoClassDefFoundError clears the
     * flag for later calls, and NotFoundException simply falls back. IllegalStateException is
     * rethrown when both contexts share a package name; otherwise resourceContext.getDrawable
     * answers. The fallback calls Resources.getDrawable with theme, or with resourceContext's
     * theme when theme is null.
     */
    public static Drawable loadDrawable(Context context, Context resourceContext, int drawableId, Resources.Theme theme) {
        try {
            if (nativeDrawablesEnabled) {
                return themedDrawable(resourceContext, drawableId, theme);
            }
        } catch (NoClassDefFoundError e) {
            nativeDrawablesEnabled = false;
        } catch (IllegalStateException e) {
            if (context.getPackageName().equals(resourceContext.getPackageName())) {
                throw e;
            }
            return resourceContext.getDrawable(drawableId);
        } catch (Resources.NotFoundException e) {}

        Resources.Theme resourceTheme = theme == null ? resourceContext.getTheme() : theme;
        Resources resources = resourceContext.getResources();
        ThreadLocal resourcesCache = rve.a;
        return resources.getDrawable(drawableId, resourceTheme);
    }

    /**
     * A non-null theme is applied through a ThemedContextWrapper, which also takes that theme's
     * configuration, before h3n.g resolves the drawable.
     */
    public static Drawable themedDrawable(Context context, int drawableId, Resources.Theme theme) {
        Context drawableContext = context;
        if (theme != null) {
            ThemedContextWrapper wrapper = new ThemedContextWrapper(context);
            wrapper.theme = theme;
            wrapper.a(theme.getResources().getConfiguration());
            drawableContext = wrapper;
        }
        return h3n.g(drawableContext, drawableId);
    }

    /**
     * Each set bit zeroes one value and each clear bit gives 8. paddingOf(0x5) returns k0f(0, 8,
     * 8, 0, 0), because bottomEnd is passed before bottomStart.
     */
    public static k0f paddingOf(int activeMask) {
        float topStart = (activeMask & 0x1) != 0 ? 0.0f : 8.0f;
        float topEnd = (activeMask & 0x2) != 0 ? 0.0f : 8.0f;
        float bottomStart = (activeMask & 0x4) != 0 ? 0.0f : 8.0f;
        float bottomEnd = (activeMask & 0x8) != 0 ? 0.0f : 8.0f;
        return new k0f(topStart, topEnd, bottomEnd, bottomStart, 0.0f);
    }

    /**
     * Returns the truncating mean of the frame heights plus offset: heights 10 and 11 with offset
     * 2 give 21 / 2 + 2 = 12. An empty list throws ArithmeticException from the division.
     */
    public static final int averageSize(FrameInfo info) {
        List items = info.frames;
        int size = ((Collection) items).size();
        int total = 0;
        for (int i = 0; i < size; i++) {
            total += ((FrameItem) items.get(i)).height;
        }
        return total / items.size() + info.offset;
    }
}
