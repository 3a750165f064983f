/*
 * Home feed UI pieces plus a native-library ABI probe. FeedSlotList lays out a column of slot
 * entries, each drawn by FeedSlotItem with a divider between neighbours; FeedSlotItem shows either
 * a CpNameRow or a string-resource label, followed by a tinted icon. HomeFeedRoute supplies a
 * HistoryRepository5 view model when needed and hands off to the search screen. Each composable,
 * after its body, registers a restart lambda holding its own arguments. detectAbi reads the ELF
 * header of a bundled .so, falls back to device properties, and reports the result through a
 * MediaRecord, with logAbiDetails adding diagnostics.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Pattern;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public abstract class HomeFeedComponents {
    /**
     * The three saver constants differ only in the TypeKey's second value (1, 2, 3) and the
     * ArgsDecoder argument (13, 14, 15).
     */
    public static final StateSaver ENCODED_ENTRY_FIRST = new StateSaver(
            new TypeKey((byte) 0, 1),
            new ArgsDecoder(13));
    public static final StateSaver ENCODED_ENTRY_SECOND = new StateSaver(
            new TypeKey((byte) 0, 2),
            new ArgsDecoder(14));
    public static final StateSaver ENCODED_ENTRY_THIRD = new StateSaver(
            new TypeKey((byte) 0, 3),
            new ArgsDecoder(15));

    /**
     * Checks only the first count slots, so count must not exceed array.length; the loop stops at
     * the first null after passing its index to throwNullPointer.
     */
    public static void requireNoNulls(int count, Object[] array) {
        for (int i = 0; i < count; i++) {
            if (array[i] == null) {
                MultiModeHandler.throwNullPointer(FragmentEffectUtils.concatWithInt(i, "at index "));
                break;
            }
        }
    }

    public static final void HomeFeedRoute(SelectionViewModel selectionViewModel, HistoryController historyController,
            HistoryRepository5 historyRepository5, j84 composer, int i) {
        q84 composerImpl = (q84) composer;
        composerImpl.a0(126529403);
        int i5;
        // Change bits for each parameter sit in i5. A slot is filled from composerImpl.f only if
        // the caller's i left it zero, while the fourth slot is set to 1024 without any check.
        if ((i & 6) == 0) {
            i5 = (composerImpl.f(selectionViewModel) ? 4 : 2) | i;
        } else {
            i5 = i;
        }
        if ((i & 48) == 0) {
            i5 |= composerImpl.f(historyController) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i5 |= composerImpl.f(ColorValue.INSTANCE) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i5 |= 1024;
        }
        if (composerImpl.P(i5 & 1, (i5 & 1171) != 1170)) {
            composerImpl.U();
            // With bit 0 of i set and z() false, the caller's historyRepository5 is kept;
            // otherwise one is created from the current ViewModelStoreOwner.
            if ((i & 1) != 0 && !composerImpl.z()) {
                composerImpl.S();
            } else {
                composerImpl.Z(1890788296);
                l3i owner = lbb.a(composerImpl);
                // A missing owner ends the call early, before any restart lambda is registered.
                if (owner == null) {
                    StateErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = SpacerBox.defaultFactory(owner, composerImpl);
                composerImpl.Z(1729797275);
                // Creation extras come from the owner when it implements HasDefaultCreationExtras,
                // else from EmptyCreationExtras.
                historyRepository5 = (HistoryRepository5) ViewModelProviderHelper.createViewModel(HistoryRepository5.class, owner,
                        null, factory,
                        (owner instanceof HasDefaultCreationExtras) ? ((HasDefaultCreationExtras) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE,
                        composerImpl);
                composerImpl.p(false);
                composerImpl.p(false);
            }
            // -7169 is ~7168, which clears bits 10 to 12 of i5 before it is reshaped.
            i5 &= -7169;
            composerImpl.q();
            // Each three-bit slot is shifted up six: bits 1-3 move to 7-9, 4-6 to 10-12, 7-9 to
            // 13-15, and the constant 6 fills bits 1-2.
            SearchUiKt.showSearchScreen(SearchStartPage.Code, historyRepository5,
                    selectionViewModel,
                    historyController, composerImpl,
                    ((i5 << 6) & 7168) | 6 | ((i5 << 6) & 896) | ((i5 << 6) & 57344));
        } else {
            composerImpl.S();
        }
        // The restart lambda captures historyRepository5 after the branch above, so a rerun reuses
        // a created instance rather than the original argument.
        BindingState scope = composerImpl.s();
        if (scope != null) {
            scope.listener = new ComposeLambda(selectionViewModel, historyController, historyRepository5, i);
        }
    }

    public static final void FeedSlotList(HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel, Modifier2 modifier2, List list,
            FeedItemHandler feedItemHandler, p8c slotState, j84 composer, int i) {
        Modifier2 resultModifier;
        // getClass on a null argument throws NullPointerException, so the key model, list and
        // handler must be non-null; modifier2 and slotState are not checked.
        homeFeedSlotKeyUiModel.getClass();
        list.getClass();
        feedItemHandler.getClass();
        q84 composerImpl2 = (q84) composer;
        composerImpl2.a0(1105968902);
        // The modifier slot is fixed at 48 instead of being queried.
        int i2 = i | (composerImpl2.h(homeFeedSlotKeyUiModel) ? 4 : 2) | 48 | (composerImpl2.f(list) ? 256 : 128)
                | (composerImpl2.f(feedItemHandler) ? 2048 : 1024);
        if (composerImpl2.P(i2 & 1, (i2 & 9363) != 9362)) {
            // Row width is the smaller of 220dp and the screen width minus 40dp. A 360dp screen
            // gives 320, so 220 is used; a 240dp screen gives 200, which wins.
            float f = ((Configuration) composerImpl2.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp - 40.0F;
            DpValue fixedWidth = new DpValue(220.0F);
            DpValue rowWidth = new DpValue(f);
            if (fixedWidth.compareTo(rowWidth) <= 0) {
                rowWidth = fixedWidth;
            }
            Modifier2 sizedModifier = androidx.compose.foundation.layout.d.q(ColorValue.INSTANCE, rowWidth.value, f);
            TextStyleHolder columnPolicy = RememberCache.rememberArgs(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composerImpl2, 0);
            int compositeKey = SearchBoxComposables.currentCompositionKey(composerImpl2);
            ScopeHolder3 localMap = composerImpl2.l();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl2, sizedModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 nodeFactory = Keys.nodeFactory;
            // When composerImpl2.S is set, the node factory is passed to k; otherwise l0 runs.
            // Measure policy, local map, key hash and modifier are then applied in that order.
            composerImpl2.c0();
            if (composerImpl2.S) {
                composerImpl2.k(nodeFactory);
            } else {
                composerImpl2.l0();
            }
            JsonErrorsKt.updateState(composerImpl2, Keys.setMeasurePolicy, columnPolicy);
            JsonErrorsKt.updateState(composerImpl2, Keys.setLocalMap, localMap);
            kw setKeyHash = Keys.setKeyHash;
            // The key hash is written only when S is set or the stored value differs from
            // compositeKey.
            if (composerImpl2.S || !UiComposablesKt.areEqual(composerImpl2.M(), compositeKey)) {
                sm4.x(compositeKey, composerImpl2, compositeKey, setKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl2, Keys.setModifier, materialized);
            composerImpl2.Y(-1809246896);
            int i3 = 0;
            for (Object next : list) {
                int nextIndex = i3 + 1;
                // The index can go negative only after int overflow; u13.u() is then called and,
                // if it returns, throw null raises a NullPointerException.
                if (i3 < 0) {
                    u13.u();
                    throw null;
                }
                Dimensions2 dimensions2 = (Dimensions2) next;
                // The single | keeps composerImpl2.h(dimensions2) evaluated for every item. The
                // handler term is true when its slot holds 2048, and the key model term when its
                // slot holds 4 or h on it is true.
                boolean changed = composerImpl2.h(dimensions2) | ((i2 & 7168) == 2048) | ((i2 & 14) == 4 || composerImpl2.h(homeFeedSlotKeyUiModel));
                Object cached = composerImpl2.M();
                // The stored action is reused unless something changed or the slot still holds the
                // SharedHolder.shared sentinel; a new MultiTaskAction then captures item, handler,
                // key model and slotState.
                if (changed || cached == SharedHolder.shared) {
                    cached = new MultiTaskAction(dimensions2,
                            feedItemHandler, homeFeedSlotKeyUiModel, slotState, 6);
                    composerImpl2.i0(cached);
                }
                // The cached action is passed as a p97 to build the modifier for this item's
                // FeedSlotItem.
                FeedSlotItem(androidx.compose.foundation.a.e(ColorValue.INSTANCE, false, null, null, (p97) cached, 7), dimensions2, composerImpl2, 0);
                // Dividers go only between items, so three entries give two dividers; the last
                // item still opens and closes its own empty group under another key.
                if (i3 != list.size() - 1) {
                    composerImpl2.Y(1277563473);
                    d5n.b(null, 1.0F, ThemeHolder.colors(composerImpl2).dividerColor, composerImpl2, 48, 1);
                    composerImpl2.p(false);
                } else {
                    composerImpl2.Y(1277670144);
                    composerImpl2.p(false);
                }
                i3 = nextIndex;
            }
            composerImpl2.p(false);
            composerImpl2.p(true);
            // The restart lambda receives ColorValue.INSTANCE when the body ran and the caller's
            // modifier2 otherwise.
            resultModifier = ColorValue.INSTANCE;
        } else {
            composerImpl2.S();
            resultModifier = modifier2;
        }
        BindingState scope = composerImpl2.s();
        if (scope != null) {
            scope.listener = new HistoryDialogLambda(homeFeedSlotKeyUiModel, resultModifier, list,
                    feedItemHandler, slotState, i,
                    5);
        }
    }

    public static final void FeedSlotItem(Modifier2 modifier2, Dimensions2 dimensions2, j84 composer, int i) {
        dimensions2.getClass();
        q84 composerImpl = (q84) composer;
        composerImpl.a0(1796318726);
        // dimensions2 is checked with f, and its slot bits 16 or 32 are later forwarded to
        // CpNameRow through the i2 & 112 mask.
        int i2 = i | (composerImpl.f(modifier2) ? 4 : 2) | (composerImpl.f(dimensions2) ? 32 : 16);
        if (composerImpl.P(i2 & 1, (i2 & 19) != 18)) {
            Modifier2 sizedModifier = androidx.compose.foundation.layout.d.d(modifier2, 42.0F);
            VerticalAlign centerAlign = WebViewHelper.CENTER_BIAS;
            // The row layout is remembered from centerArranger and CENTER_BIAS; the same
            // CENTER_BIAS later aligns the icon.
            RowLayoutPolicy rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, centerAlign, composerImpl, 48);
            int compositeKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 localMap = composerImpl.l();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, sizedModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 nodeFactory = Keys.nodeFactory;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setMeasurePolicy, rowPolicy);
            JsonErrorsKt.updateState(composerImpl, Keys.setLocalMap, localMap);
            kw setKeyHash = Keys.setKeyHash;
            if (composerImpl.S || !UiComposablesKt.areEqual(composerImpl.M(), compositeKey)) {
                sm4.x(compositeKey, composerImpl, compositeKey, setKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setModifier, materialized);
            // Children are emitted in order: a 16 spacer, the text content, a 16 spacer, the 18
            // icon and a final 16 spacer.
            ComposeUtils7.spacerWithPadding(16.0F, composerImpl, 6);
            // CpNameItem entries get their own two-text row with a null modifier; every other item
            // shows one label.
            if (dimensions2 instanceof CpNameItem) {
                composerImpl.Y(908370660);
                CpNameRow(null, (CpNameItem) dimensions2, composerImpl, i2 & 112);
                composerImpl.p(false);
            } else {
                composerImpl.Y(908449648);
                // A weight of 1 with fill lets the label take the width left over after the
                // spacers and icon.
                LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F, true);
                // The label text is looked up as a string resource using the id that width()
                // returns.
                String label = ComposeHelpers3.stringResource(dimensions2.width(), composerImpl);
                ThemeHolder.INSTANCE.getClass();
                f0h textStyle = AppTypography.labelSmall;
                ThemeColors colors = ThemeHolder.colors(composerImpl);
                composerImpl.Y(1889803091);
                long j = colors.textColor;
                composerImpl.p(false);
                int i3 = Color2.DEFAULT;
                // labelSmall is passed to f0h.a together with the theme text colour.
                f0h labelStyle = f0h.a(textStyle, j, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                izg.b(label, layoutWeightElement, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, labelStyle, composerImpl, 0, 3120, 55292);
                composerImpl.p(false);
            }
            SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.p(ColorValue.INSTANCE, 16.0F));

            // The icon resource id comes from height(); the icon is loaded with loadVectorResource
            // and tinted through a ColorAlpha built from the theme's icon colour.
            int preferredHeight = dimensions2.height();
            PainterResource icon = HomeFeedWidgets.loadVectorResource(preferredHeight, 0, composerImpl);
            long iconColor = ThemeHolder.colors(composerImpl).iconColor;
            ColorAlpha colorAlpha = new ColorAlpha(iconColor, 5);
            Modifier2 iconModifier = androidx.compose.foundation.layout.d.k(ColorValue.INSTANCE, 18.0F).then(new VerticalAlignElement(centerAlign));
            ComposeComponentsKt.ImageFromPainter(icon, null, iconModifier, null, null, 0.0F, colorAlpha, composerImpl, 48, 56);
            SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.p(ColorValue.INSTANCE, 16.0F));
            composerImpl.p(true);
        } else {
            composerImpl.S();
        }
        BindingState scope = composerImpl.s();
        if (scope != null) {
            // The restart lambda always receives the caller's modifier2, since this body never
            // replaces it.
            scope.listener = new RestartAction(modifier2, dimensions2, i, 15);
        }
    }

    public static final void CpNameRow(Modifier2 modifier2, CpNameItem cpNameItem, j84 composer, int i) {
        Modifier2 resultModifier;
        cpNameItem.getClass();
        q84 composerImpl = (q84) composer;
        composerImpl.a0(-488174674);
        // Bits 6 mark the modifier slot as already settled, so modifier2 is never queried. When
        // the item slot is unset, bit 64 of i picks h instead of f for the item check.
        int i2 = i | 6;
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composerImpl.f(cpNameItem) : composerImpl.h(cpNameItem)) ? 32 : 16;
        }
        if (composerImpl.P(i2 & 1, (i2 & 19) != 18)) {
            // The measure policy depends on the screen width in pixels. It is rebuilt only when
            // composerImpl.d(screenWidthPx) is true or the slot holds the sentinel, for example
            // when screenWidthDp changes.
            int screenWidthPx = (int) DimensionUtils.dpToPx(((Configuration) composerImpl.j(AndroidCompositionLocals_androidKt.a)).screenWidthDp, composerImpl);
            boolean widthChanged = composerImpl.d(screenWidthPx);
            Object cached = composerImpl.M();
            if (widthChanged || cached == SharedHolder.shared) {
                cached = new CpRowMeasurePolicy(screenWidthPx);
                composerImpl.i0(cached);
            }
            IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) cached;
            // Unlike the other composables, the key hash here is Long.hashCode of composerImpl.T
            // rather than currentCompositionKey.
            int compositeKey = Long.hashCode(composerImpl.T);
            ScopeHolder3 localMap = composerImpl.l();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, ColorValue.INSTANCE);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 nodeFactory = Keys.nodeFactory;
            composerImpl.c0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.l0();
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setMeasurePolicy, measurePolicy);
            JsonErrorsKt.updateState(composerImpl, Keys.setLocalMap, localMap);
            kw setKeyHash = Keys.setKeyHash;
            if (composerImpl.S || !UiComposablesKt.areEqual(composerImpl.M(), compositeKey)) {
                sm4.x(compositeKey, composerImpl, compositeKey, setKeyHash);
            }
            JsonErrorsKt.updateState(composerImpl, Keys.setModifier, materialized);
            // The two texts carry the tags CpName and NegativeCpMenuSuffix; the name goes through
            // d.q with 0 and 112.
            Modifier2 nameModifier = androidx.compose.foundation.layout.d.q(androidx.compose.ui.layout.a.c(ColorValue.INSTANCE, "CpName"), 0.0F, 112.0F);
            String str = cpNameItem.name;
            ThemeHolder.INSTANCE.getClass();
            f0h textStyle = AppTypography.labelSmall;
            ThemeColors colors = ThemeHolder.colors(composerImpl);
            composerImpl.Y(-1306119830);
            long j = colors.textColor;
            composerImpl.p(false);
            int i3 = Color2.DEFAULT;
            f0h nameStyle = f0h.a(textStyle, j, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            // resultModifier is set before the texts run, so the suffix builds on it and the
            // restart lambda also gets ColorValue.INSTANCE.
            resultModifier = ColorValue.INSTANCE;
            izg.b(str, nameModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, nameStyle, composerImpl, 48, 3120, 55292);
            Modifier2 suffixModifier = androidx.compose.foundation.layout.a.q(androidx.compose.ui.layout.a.c(resultModifier, "NegativeCpMenuSuffix"), 4.0F, 0.0F, 0.0F, 0.0F, 14);
            // Both texts share labelSmall with the theme text colour; the suffix text comes from
            // home_feed_negative_cp_suffix.
            String suffix = ComposeHelpers3.stringResource(R.string.home_feed_negative_cp_suffix, composerImpl);
            ThemeColors suffixColors = ThemeHolder.colors(composerImpl);
            composerImpl.Y(-251331730);
            long j2 = suffixColors.textColor;
            composerImpl.p(false);
            int i4 = Color2.DEFAULT;
            f0h suffixStyle = f0h.a(textStyle, j2, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            izg.b(suffix, suffixModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, suffixStyle, composerImpl, 48, 3120, 55292);
            composerImpl.p(true);
        } else {
            composerImpl.S();
            resultModifier = modifier2;
        }
        BindingState scope = composerImpl.s();
        if (scope != null) {
            scope.listener = new dj1(resultModifier, cpNameItem, i, 14);
        }
    }

    /**
     * Maps the empty string to null and returns any other string unchanged; a null input throws
     * NullPointerException from getClass.
     */
    public static final String nullIfEmpty(String str) {
        str.getClass();
        if (str.length() > 0) {
            return str;
        }
        return null;
    }

    /**
     * Returns 1 for unsupported, or 3, 5, 6, 7 or 8, reported as ARM7, X86, ARM64, X86_64 and
     * RISCV64. 1000 is only an internal marker for no library to inspect, and it switches to the
     * property fallback.
     */
    public static final int detectAbi(Context context, MediaRecord reporter) {
        int abi;
        // Libraries are looked for in the lib folder under the app's data directory.
        File file = new File(new File(context.getApplicationInfo().dataDir), "lib");
        if (!file.exists()) {
            reporter.report(5017, 0L, null, null, "No lib/");
            abi = 1000;
        } else {
            // Flag 2 is Pattern.CASE_INSENSITIVE, so .SO files match too; listFiles gives no
            // ordering, so which library is read first is not fixed.
            File[] libFiles = file.listFiles(new PatternFileFilter(Pattern.compile(".*\\.so$", 2)));
            if (libFiles == null || libFiles.length == 0) {
                reporter.report(5017, 0L, null, null, "No .so");
                abi = 1000;
            } else {
                try (FileInputStream fileInputStream = new FileInputStream(libFiles[0])) {
                    byte[] header = new byte[20];
                    // A single read returning fewer than 20 bytes counts as unsupported, with no
                    // fallback and no diagnostics.
                    if (fileInputStream.read(header) != 20) {
                        abi = 1;
                    } else if (header[5] == 2) {
                        // big-endian ELF
                        logAbiDetails(header, null, reporter);
                        abi = 1;
                    } else {
                        // little-endian e_machine field of the ELF header
                        short s = ByteBuffer.wrap(new byte[]{header[19], header[18]}).getShort();
                        if (s == 3) {
                            abi = 5;
                        } else if (s == 40) {
                            abi = 3;
                        } else if (s == 62) {
                            abi = 7;
                        } else if (s == 183) {
                            abi = 6;
                        } else if (s != 243) {
                            logAbiDetails(header, null, reporter);
                            abi = 1;
                        } else {
                            abi = 8;
                        }
                    }
                } catch (IOException e) {
                    // An unreadable library yields 1 directly; only a missing lib folder or a
                    // missing .so file reaches the property fallback.
                    logAbiDetails(null, e.toString(), reporter);
                    abi = 1;
                }
            }
        }
        if (abi == 1000) {
            // os.arch is used only when it is i686 or armv71. Any other value, or none, is
            // replaced by the first SUPPORTED_ABIS entry read by reflection, then by CPU_ABI, then
            // by CPU_ABI2.
            HashSet hashSet = new HashSet(Arrays.asList("i686", "armv71"));
            String property = System.getProperty("os.arch");
            if (TextUtils.isEmpty(property) || !hashSet.contains(property)) {
                try {
                    String[] strArr = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
                    if (strArr != null && strArr.length > 0) {
                        property = strArr[0];
                    } else {
                        property = Build.CPU_ABI;
                        if (property == null) {
                            property = Build.CPU_ABI2;
                        }
                    }
                } catch (NoSuchFieldException e7) {
                    // Reflection failures are reported under 2024 before the same CPU_ABI
                    // fallback.
                    reporter.reportError(2024, 0L, e7);
                    property = Build.CPU_ABI;
                    if (property == null) {
                        property = Build.CPU_ABI2;
                    }
                } catch (IllegalAccessException e8) {
                    reporter.reportError(2024, 0L, e8);
                    property = Build.CPU_ABI;
                    if (property == null) {
                        property = Build.CPU_ABI2;
                    }
                }
            }
            // Names are matched ignoring case, so ARM64-V8A yields 6; an unmatched name is logged
            // and gives 1.
            if (TextUtils.isEmpty(property)) {
                logAbiDetails(null, "Empty dev arch", reporter);
                abi = 1;
            } else if (property.equalsIgnoreCase("i686") || property.equalsIgnoreCase("x86")) {
                abi = 5;
            } else if (property.equalsIgnoreCase("x86_64")) {
                abi = 7;
            } else if (property.equalsIgnoreCase("arm64-v8a")) {
                abi = 6;
            } else if (property.equalsIgnoreCase("armeabi-v7a") || property.equalsIgnoreCase("armv71")) {
                abi = 3;
            } else if (property.equalsIgnoreCase("riscv64")) {
                abi = 8;
            } else {
                logAbiDetails(null, property, reporter);
                abi = 1;
            }
        }
        // Event 5018 carries the name of the final code; for example, 1 becomes UNSUPPORTED.
        reporter.report(5018, 0L, null, null, abi != 1 ? abi != 3 ? abi != 5 ? abi != 6 ? abi != 7 ? abi != 8 ? "null" : "RISCV64" : "X86_64" : "ARM64" : "X86" : "ARM7" : "UNSUPPORTED");
        return abi;
    }

    /**
     * Reports under 4007 one semicolon-separated string of os.arch, SUPPORTED_ABIS when reflection
     * succeeds, CPU_ABI and CPU_ABI2, then the ELF header bytes and the debug text when each is
     * non-null.
     */
    public static final void logAbiDetails(byte[] bArr, String str, MediaRecord reporter) {
        StringBuilder sb = new StringBuilder();
        sb.append("os.arch:");
        sb.append(System.getProperty("os.arch"));
        sb.append(";");
        try {
            String[] strArr = (String[]) Build.class.getField("SUPPORTED_ABIS").get(null);
            if (strArr != null) {
                sb.append("supported_abis:");
                sb.append(Arrays.toString(strArr));
                sb.append(";");
            }
        } catch (NoSuchFieldException e) {
        } catch (IllegalAccessException e2) {
        }
        sb.append("CPU_ABI:");
        sb.append(Build.CPU_ABI);
        sb.append(";");
        sb.append("CPU_ABI2:");
        sb.append(Build.CPU_ABI2);
        sb.append(";");
        if (bArr != null) {
            sb.append("ELF:");
            sb.append(Arrays.toString(bArr));
            sb.append(";");
        }
        if (str != null) {
            sm4.A(sb, "dbg:", str, ";");
        }
        reporter.report(4007, 0L, null, null, sb.toString());
    }
}
