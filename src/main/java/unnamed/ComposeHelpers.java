/*
 * Static helpers: a composable that draws a special day's back and front cards as two stacked
 * layers, plus small utilities for comparing glyph layout arrays, building a comparator from
 * selectors, ordering nullable values, escaping a byte sequence, and finding a package name for
 * resources. SpecialDayCards keeps four remembered boolean states, two per card, gives toggle
 * callbacks over them to ShowToggleCards.RenderContent, and runs an effect keyed on all four
 * values together with both callbacks. The other helpers share no state with it or with each
 * other.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.compose.modifier.ModifierExtensions;

public abstract class ComposeHelpers {
    public static final ObjectPool2 cache = new ObjectPool2(24);

    /**
     * If neither card is present, function0 is invoked and nothing is drawn. Otherwise both cards
     * are rendered at the same size and alignment, with the front one above the back one.
     */
    public static final void SpecialDayCards(final SpecialDay specialDay, final Callback function0, final Callback function02, Modifier2 modifier2, final boolean z, UiComposer composer, final int i) {
        boolean z2;
        specialDay.getClass();
        function0.getClass();
        function02.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1743629604);
        // Each parameter gets a 3-bit slot in i2, starting at bit 1: a set upper bit (4, 32, 256,
        // 2048, 16384) means changed and a set lower bit (2, 16, ...) means same. The caller's
        // bits in i are kept as well.
        int i2 = i | (composerImpl.changed(specialDay) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16) | (composerImpl.changedInstance(function02) ? 256 : 128) | (composerImpl.changed(modifier2) ? 2048 : 1024) | (composerImpl.changed(z) ? 16384 : 8192);
        // 9363 is bit 0 plus the low bit of each of the five slots (1+2+16+128+1024+8192). The
        // comparison is false only when every slot reads "same", which lets the body be skipped.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            final ValidityPair validityPair = specialDay.backCard;
            final ValidityPair validityPair2 = specialDay.frontCard;
            // Without either card there is nothing to show; finish right away.
            if (validityPair2 == null && validityPair == null) {
                function0.invoke();
                RestartScope restartScope = composerImpl.endRestartGroup();
                if (restartScope != null) {
                    // A restart re-runs this function with the same arguments, so function0 fires
                    // again on every recomposition while both cards stay absent.
                    restartScope.listener = new ActionInvoker6(specialDay, function0, function02, modifier2, z, i, 0);
                    return;
                }
                return;
            }
            // The remembered value is rebuilt from backCard == null whenever the back card
            // changes. It therefore starts true for a missing card.
            boolean zChanged = composerImpl.changed(validityPair);
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerConstants.shared;
            if (zChanged || objRememberedValue == emptyMarker) {
                objRememberedValue = androidx.compose.runtime.d.i(validityPair == null);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            final StateHolder mutableState = (StateHolder) objRememberedValue;
            boolean zChanged2 = composerImpl.changed(validityPair2);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = androidx.compose.runtime.d.i(validityPair2 == null);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            final StateHolder mutableState2 = (StateHolder) objRememberedValue2;
            // This second back-card flag starts false and goes back to false whenever the back
            // card changes, so a new card drops the old flag value.
            boolean zChanged3 = composerImpl.changed(validityPair);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            final StateHolder mutableState3 = (StateHolder) objRememberedValue3;
            boolean zChanged4 = composerImpl.changed(validityPair2);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (zChanged4 || objRememberedValue4 == emptyMarker) {
                objRememberedValue4 = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            final StateHolder mutableState4 = (StateHolder) objRememberedValue4;
            SpecialDay specialDay2 = specialDay;
            Modifier2 modifier2WithZIndex = ServiceRegistry.withZIndex(modifier2, 0.0f);
            Alignment2D alignment2D = AlignmentKey.BOTTOM_CENTER;
            Modifier2 modifier2RequiredSize = ModifierExtensions.requiredSize(modifier2WithZIndex, 480.0f, 304.0f, alignment2D);
            boolean zChanged5 = composerImpl.changed(mutableState);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            // Each callback is cached and rebuilt only when the state object it wraps changes
            // identity, so RenderContent receives a stable instance across recompositions.
            if (zChanged5 || objRememberedValue5 == emptyMarker) {
                objRememberedValue5 = new ToggleCallback(mutableState, 24);
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            boolean zChanged6 = composerImpl.changed(mutableState3);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (zChanged6 || objRememberedValue6 == emptyMarker) {
                objRememberedValue6 = new ToggleCallback(mutableState3, 25);
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            // Passes the caller's changed bits for z on to the card content
            int changedFlags = i2 << 3 & 0x70000 | 0x6c00;
            // For example, if z was reported changed, i2 holds 16384, which shifts to 0x20000,
            // giving flags of 0x26c00. Both RenderContent calls receive the same flags.
            ShowToggleCards.RenderContent(specialDay2.backCard, (Callback) objRememberedValue5, modifier2RequiredSize, alignment2D, UrlUtils.defaultShape, z, (Callback) objRememberedValue6, composerImpl, changedFlags, 0);
            ValidityPair validityPair3 = specialDay2.frontCard;
            boolean z3 = z;
            Modifier2 modifier2RequiredSize2 = ModifierExtensions.requiredSize(ServiceRegistry.withZIndex(modifier2, 2.0f), 480.0f, 304.0f, alignment2D);
            boolean zChanged7 = composerImpl.changed(mutableState2);
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (zChanged7 || objRememberedValue7 == emptyMarker) {
                objRememberedValue7 = new ToggleCallback(mutableState2, 26);
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            boolean zChanged8 = composerImpl.changed(mutableState4);
            Object objRememberedValue8 = composerImpl.rememberedValue();
            if (zChanged8 || objRememberedValue8 == emptyMarker) {
                objRememberedValue8 = new ToggleCallback(mutableState4, 27);
                composerImpl.updateRememberedValue(objRememberedValue8);
            }
            ShowToggleCards.RenderContent(validityPair3, (Callback) objRememberedValue7, modifier2RequiredSize2, alignment2D, UrlUtils.defaultShape, z3, (Callback) objRememberedValue8, composerImpl, changedFlags, 0);
            // The four current boolean values are the effect's keys. A change in any of them gives
            // a fresh run of the effect block.
            Object[] objArr = {(Boolean) mutableState.getValue(), (Boolean) mutableState2.getValue(), (Boolean) mutableState3.getValue(), (Boolean) mutableState4.getValue()};
            boolean zChanged9 = composerImpl.changed(mutableState) | composerImpl.changed(mutableState2) | ((i2 & 112) == 32);
            boolean zChanged10 = zChanged9 | composerImpl.changed(mutableState3) | composerImpl.changed(mutableState4);
            if ((i2 & 896) == 256) {
                z2 = true;
                zChanged10 = zChanged10 | z2;
            }
            Object objRememberedValue9 = composerImpl.rememberedValue();
            if (zChanged10 || objRememberedValue9 == emptyMarker) {
                // The effect block takes both callbacks and all four states, so it sees the latest
                // values of each.
                EffectBlock feedSlotAdLoader = new FeedSlotAdLoader(function0, function02, mutableState, mutableState2, mutableState3, mutableState4, null);
                composerImpl.updateRememberedValue(feedSlotAdLoader);
                objRememberedValue9 = feedSlotAdLoader;
            }
            EffectHelper.runEffect(objArr, (EffectBlock) objRememberedValue9, composerImpl);
        } else {
            // When the skip check passes, nothing is recomposed and the previous output is kept.
            composerImpl.skipToGroupEnd();
        }
        RestartScope restartScope2 = composerImpl.endRestartGroup();
        if (restartScope2 != null) {
            restartScope2.listener = new ActionInvoker6(specialDay, function0, function02, modifier2, z, i, 1);
        }
    }

    /**
     * Returns false if either array is null or the lengths differ. Two empty arrays give true.
     * Only symbol identity by == and the lengths of the advance arrays are compared, not the
     * advance values.
     */
    public static boolean sameKeysAndLengths(GlyphLayout[] glyphLayoutArr, GlyphLayout[] glyphLayoutArr2) {
        if (glyphLayoutArr == null || glyphLayoutArr2 == null || glyphLayoutArr.length != glyphLayoutArr2.length) {
            return false;
        }
        for (int i = 0; i < glyphLayoutArr.length; i++) {
            // Elements are read without null checks, so a null entry in either array throws.
            if (glyphLayoutArr[i].symbol != glyphLayoutArr2[i].symbol || glyphLayoutArr[i].advances.length != glyphLayoutArr2[i].advances.length) {
                return false;
            }
        }
        return true;
    }

    /**
     * At least one selector is required. If Check2.require returns, null is returned instead of a
     * comparator.
     */
    public static MultiComparator createNonEmpty(Selector... selectorArr) {
        boolean z = false;
        if (selectorArr.length > 0) {
            z = true;
        }
        if (!z) {
            Check2.require("Failed requirement.");
            return null;
        }
        return new MultiComparator(selectorArr, 1);
    }

    /**
     * Nulls sort first: (null, null) gives 0, (null, x) gives -1, (x, null) gives 1. Otherwise
     * compareTo decides.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == null) {
            return comparable2 != null ? -1 : 0;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
    }

    /**
     * Builds a C-style escaped text from the bytes. Quotes, backslash and control bytes 7 to 13
     * get letter escapes, printable ASCII 32 to 126 is copied as is, and every other byte becomes
     * a backslash and three octal digits.
     */
    public static String escapeBytes(ByteSequence byteString) {
        // The capacity is only a starting size. Escapes add two to four characters per byte, so
        // the builder may grow.
        StringBuilder sb = new StringBuilder(byteString.size());
        for (int i = 0; i < byteString.size(); i++) {
            byte bByteAt = byteString.byteAt(i);
            if (bByteAt == 34) {
                sb.append("\\\"");
            } else if (bByteAt == 39) {
                sb.append("\\'");
            } else if (bByteAt == 92) {
                sb.append("\\\\");
            } else {
                switch (bByteAt) {
                    case 7:
                        sb.append("\\a");
                        break;
                    case 8:
                        sb.append("\\b");
                        break;
                    case 9:
                        sb.append("\\t");
                        break;
                    case 10:
                        sb.append("\\n");
                        break;
                    case 11:
                        sb.append("\\v");
                        break;
                    case 12:
                        sb.append("\\f");
                        break;
                    case 13:
                        sb.append("\\r");
                        break;
                    default:
                        if (bByteAt >= 32 && bByteAt <= 126) {
                            sb.append((char) bByteAt);
                            break;
                        } else {
                            // Other bytes are written as three octal digits
                            sb.append('\\');
                            // The byte is widened to int, but only the low 8 bits are used through
                            // the masks. For example, byte 0xFF (-1) yields digits 3, 7, 7, giving
                            // "\377", and byte 0 gives "\000".
                            sb.append((char) (((bByteAt >>> 6) & 3) + 48));
                            sb.append((char) (((bByteAt >>> 3) & 7) + 48));
                            sb.append((char) ((bByteAt & 7) + 48));
                            break;
                        }
                }
            }
        }
        return sb.toString();
    }

    public static String resolvePackageName(Context context) {
        try {
            // Asks the resources for the package that owns this string resource. If the lookup
            // throws NotFoundException, the context's own package name is used instead.
            return context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            return context.getPackageName();
        }
    }
}
