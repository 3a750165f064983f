/*
 * Compose UI functions for a section view, a divided list of link items, a full-width surface
 * around content and a suggestion list that clears focus on drag, plus helpers for tagged logging,
 * time parsing and device-model matching. Each composable builds a dirty bitmask that gives every
 * argument a three-bit slot, combining the caller's changed flags with a check of each argument.
 * It runs its body unless impl.P returns false for those bits. At the end, when impl.s() returns a
 * scope, it stores an object that captures the same arguments.
 */
package unnamed;

import android.icu.util.Calendar;
import android.os.Build;
import android.util.Log;

import net.daum.android.daum.core.ui.compose.modifier.ModifierExtensions;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class UiComponents {

    public static final k0f smallTopCorners = new k0f(4.0f, 24.0f, 24.0f, 24.0f, 0.6f);

    /**
     * Same values as smallTopCorners, with the first two swapped (24 then 4).
     */
    public static final k0f smallBottomCorners = new k0f(24.0f, 4.0f, 24.0f, 24.0f, 0.6f);

    /**
     * Shows a section with a padded header and content.
     * The modifier argument is not read; the default modifier is always used.
     */
    public static final void ShowSectionContent(g2c modifier, SessionState state, mh1 section, s97 onSectionNavigation, s97 onSettingsClick, s97 onPreferenceClick, j84 composer, int changed) {

        // Calling getClass on a null callback throws NullPointerException before anything is
        // composed.
        onSectionNavigation.getClass();
        onSettingsClick.getClass();
        onPreferenceClick.getClass();

        q84 impl = (q84) composer;
        impl.a0(-1861228532);
        // ORing 6 fills the first slot, so the modifier is never checked.
        int dirty = changed | 6;
        // Slots after the first are three bits wide (0x30, 0x180, 0xc00, ...). When the caller
        // left a slot at zero, a true check sets its higher bit, e.g. 32, and a false check sets
        // its lower bit, e.g. 16.
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 in changed chooses which of the two checks is applied to section.
            dirty |= ((changed & 0x200) == 0 ? impl.f(section) : impl.h(section)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.h(onSectionNavigation) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.h(onSettingsClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.h(onPreferenceClick) ? 131072 : 65536;
        }

        g2c resultModifier;
        // The mask 0x12493 keeps bit 0 and the lower bit of each slot. The second argument is
        // false only when the result is 74898 (0x12492), the pattern in which every checked slot
        // took its lower bit and bit 0 is clear.
        if (impl.P(dirty & 1, (0x12493 & dirty) != 74898)) {
            SearchSuggestUiKt.AnimatedSearchSuggest(section, section.e, state, zqf.e, new z1d(20.0f, 16.0f, 20.0f, 16.0f),
                    lkm.i(1223368600, new LambdaDispatcher(section, 5, onSettingsClick, onPreferenceClick), impl),
                    lkm.i(1281350873, new SwitchLambda(3, section, onSectionNavigation), impl), impl,
                    dirty << 12 & 0xe000 | (dirty >> 6 & 0xe | 0xdb0008 | dirty << 3 & 0x380));
            // Once the body has run, the stored object captures d2c.Z rather than the caller's
            // modifier; the skip branch keeps the caller's modifier.
            resultModifier = d2c.Z;
        } else {
            impl.S();
            resultModifier = modifier;
        }

        gje scope = impl.s();
        if (scope != null) {
            // The stored g51 receives the original changed flags, not dirty.
            scope.d = new g51(resultModifier, state, section, onSectionNavigation, onSettingsClick, onPreferenceClick, changed, 1);
        }
    }

    /**
     * Shows the items in a column, separated by dividers, in the style chosen by the direction.
     */
    public static final void ListItems(g2c modifier, ActionHandler direction, ItemList2 items, s97 onItemClick, j84 composer, int changed) {

        q84 impl = (q84) composer;
        impl.a0(-520474569);

        // Every argument is checked on each call, whatever changed holds. direction is compared by
        // its ordinal only.
        int dirty = changed | (impl.d(direction.ordinal()) ? 32 : 16) | (impl.f(items) ? 256 : 128) | (impl.h(onItemClick) ? 2048 : 1024);

        // 0x493 keeps bit 0 plus the lower bits of the modifier, direction, items and onItemClick
        // slots. 1170 (0x492) is the pattern in which every slot took its lower bit.
        if (impl.P(dirty & 1, (dirty & 0x493) != 1170)) {

            p23 measurePolicy = o23.a(za0.c, iz5.l0, impl, 0);

            int currentCompositionKey = okm.h(impl);
            m9d localMap = impl.l();
            // The caller's modifier is applied to the column here through vlm.g.
            g2c materializedModifier = vlm.g(impl, modifier);

            g84.Z2.getClass();
            bn4 later = f84.b;

            impl.c0();

            if (impl.S) {

                impl.k(later);
            } else {

                impl.l0();
            }

            h0n.m(impl, f84.f, measurePolicy);

            h0n.m(impl, f84.e, localMap);

            kw setCompositeKey = f84.g;

            // The composition key is written when impl.S is set or the value from impl.M() differs
            // from it, so an unchanged key is not written again.
            if (impl.S || !d5a.k(impl.M(), currentCompositionKey)) {

                sm4.x(currentCompositionKey, impl, currentCompositionKey, setCompositeKey);
            }

            h0n.m(impl, f84.d, materializedModifier);
            // Each impl.Y in the loop has a matching impl.p(false) on every path, including the
            // empty divider branch, so both branches keep the same pairing.
            impl.Y(1838802637);

            int i4 = 0;

            for (Object obj : items.Z) {

                int i5 = i4 + 1;

                if (i4 < 0) {

                    u13.u();
                    throw null;
                }

                // Each element of items.Z is cast to BotLinkUiModel, and any other type raises
                // ClassCastException.
                BotLinkUiModel thumbnail = (BotLinkUiModel) obj;

                int iOrdinal2 = direction.ordinal();
                d2c modifierCompanion = d2c.Z;
                x4c empty = i84.a;

                // Ordinal 0 shows a Thumbnail and ordinal 1 a CountBadge. Any other ordinal throws
                // the exception built by sm4.f.
                if (iOrdinal2 != 0) {

                    if (iOrdinal2 != 1) {

                        throw sm4.f(impl, 591548974, false);
                    }

                    impl.Y(1158549315);

                    pye role = new pye(0);
                    // A new BoundInvocation is made and passed to impl.i0 only when the
                    // onItemClick slot equals 2048, impl.h(thumbnail) is true, or impl.M()
                    // returned the i84.a value. Otherwise the object from impl.M() is reused.
                    boolean invalid = (dirty & 0x1c00) == 2048 | impl.h(thumbnail);
                    Object onClick = impl.M();
                    if (invalid || onClick == empty) {
                        onClick = new BoundInvocation(onItemClick, thumbnail, 1);
                        impl.i0(onClick);
                    }
                    g2c forSize = androidx.compose.foundation.a.e(modifierCompanion, false, null, role, (p97) onClick, 3);

                    // i5 is the item's 1-based position, so the third item passes 3.
                    ComposeAdUtils.CountBadge(forSize, i5, thumbnail, impl, 512, 0);
                    impl.p(false);
                } else {
                    impl.Y(1158210516);

                    pye role2 = new pye(0);
                    boolean invalid2 = (dirty & 0x1c00) == 2048 | impl.h(thumbnail);
                    Object onClick2 = impl.M();
                    if (invalid2 || onClick2 == empty) {
                        // This branch passes 0 as the last BoundInvocation argument, while the
                        // CountBadge branch passes 1.
                        onClick2 = new BoundInvocation(onItemClick, thumbnail, 0);
                        impl.i0(onClick2);
                    }
                    g2c forSize2 = androidx.compose.foundation.a.e(modifierCompanion, false, null, role2, (p97) onClick2, 3);

                    BannerUi.Thumbnail(forSize2, thumbnail, impl, 64, 0);
                    impl.p(false);
                }

                // With 3 items i6 is 2, so indices 0 and 1 get a divider and index 2 does not. An
                // empty list never enters the loop and draws no divider.
                int i6 = items.size() - 1;
                boolean z = i4 != i6;

                // A divider follows every item except the last one.
                if (z) {

                    impl.Y(1158920137);
                    // Each divider sits between two 12.0 spacers.
                    ComposeUtils7.spacerWithMargin(12.0f, impl, 6);

                    d5n.b(null, 1.0f, ThemeHolder.a(impl).X, impl, 48, 1);

                    ComposeUtils7.spacerWithMargin(12.0f, impl, 6);
                    impl.p(false);
                } else {

                    impl.Y(1159099844);
                    impl.p(false);
                }

                i4 = i5;
            }

            impl.p(false);
            impl.p(true);
        } else {

            impl.S();
        }

        gje scope = impl.s();
        if (scope != null) {
            // The stored lj keeps the caller's modifier and the original changed flags.
            scope.d = new lj(modifier, direction, items, onItemClick, changed, 3);
        }
    }

    /**
     * Shows the content on a full-width surface with the given shape and vertical padding.
     */
    public static final void Subtitle(float verticalPadding, nqf shape, g2c modifier, o64 content, j84 composer, int changed) {

        q84 impl = (q84) composer;
        impl.a0(-1718324992);

        // 0x180 fills the modifier slot, so modifier is never checked. The content slot gets bits
        // only from changed, so the body runs unless the caller set 1024 there.
        int dirty = changed | (impl.c(verticalPadding) ? 4 : 2) | (impl.f(shape) ? 32 : 16) | 0x180;

        g2c resultModifier;
        if (impl.P(dirty & 1, (dirty & 0x493) != 1170)) {

            d2c modifierCompanion = d2c.Z;

            // The outer box is built from d2c.Z at fraction 1.0, not from the modifier argument.
            g2c c = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0f);
            eqb measurePolicy = xx1.d(iz5.a0, false);

            int currentCompositionKey = okm.h(impl);

            m9d localMap = impl.l();
            g2c materializedModifier = vlm.g(impl, c);

            g84.Z2.getClass();
            bn4 later = f84.b;

            impl.c0();

            if (impl.S) {

                impl.k(later);
            } else {

                impl.l0();
            }

            h0n.m(impl, f84.f, measurePolicy);

            h0n.m(impl, f84.e, localMap);
            kw setCompositeKey = f84.g;
            if (impl.S || !d5a.k(impl.M(), currentCompositionKey)) {

                sm4.x(currentCompositionKey, impl, currentCompositionKey, setCompositeKey);
            }

            h0n.m(impl, f84.d, materializedModifier);

            // verticalPadding reaches only this inner modifier, which is handed to bng.a together
            // with shape.
            g2c modifierC = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.r(modifierCompanion, 0.0f, verticalPadding, 1), 1.0f);

            bng.a(modifierC, shape, ThemeHolder.a(impl).b, 0L, 0.0f, 0.0f, null,
                    lkm.i(924195775, new fn(content, 3, (byte) 0), impl), impl, dirty & 0x70 | 0xc00000, 120);

            impl.p(true);
            // As in ShowSectionContent, the stored object captures d2c.Z after the body runs and
            // the caller's modifier when the body is skipped.
            resultModifier = modifierCompanion;

        } else {

            impl.S();
            resultModifier = modifier;
        }

        gje scope = impl.s();
        if (scope != null) {
            scope.d = new lv1(verticalPadding, shape, resultModifier, content, changed);
        }
    }

    /**
     * Shows the suggestion list; dragging the list clears the focus.
     */
    public static final void SearchFieldWithSuggestions(
            g2c modifier,
            String query,
            ItemList2 suggestions,
            da7 onSuggestionSelected,
            da7 onShortcutSelected,
            da7 onEventClicked,
            da7 onEventVisited,
            s97 onSearch,
            da7 onRelatedLiveLinkClicked,
            da7 onRelatedLiveLinkVisited,
            s97 onLinkClick,
            s97 onAddSearch,
            p97 onFocusChange,
            p97 searchClickCallback,
            k0b listState,
            float padding,
            da7 onPromotionShow,
            j84 composer,
            int changed,
            int changed1) {

        // suggestions.Z is read before the null checks, so a null suggestions fails here first.
        List list = suggestions.Z;
        query.getClass();
        onSuggestionSelected.getClass();
        onShortcutSelected.getClass();
        onEventClicked.getClass();
        onEventVisited.getClass();
        onSearch.getClass();
        onRelatedLiveLinkClicked.getClass();
        onRelatedLiveLinkVisited.getClass();
        onLinkClick.getClass();
        onAddSearch.getClass();
        onFocusChange.getClass();
        searchClickCallback.getClass();

        q84 impl = (q84) composer;
        impl.a0(1725095039);

        // Flags span two ints: changed holds ten slots (modifier through onRelatedLiveLinkVisited,
        // bits 1-30), and changed1 holds seven (onLinkClick through onPromotionShow).
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.f(query) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.f(suggestions) ? 256 : 128;
        }
        // These lower-bit values are reused for the slots at the same positions in dirty1.
        int unchangedBit10 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= impl.h(onSuggestionSelected) ? 2048 : 1024;
        }
        int unchangedBit13 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= impl.h(onShortcutSelected) ? 16384 : 8192;
        }
        int unchangedBit16 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= impl.h(onEventClicked) ? 131072 : 65536;
        }
        int unchangedBit19 = 524288;
        if ((changed & 0x180000) == 0) {
            dirty |= impl.h(onEventVisited) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= impl.h(onSearch) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= impl.h(onRelatedLiveLinkClicked) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= impl.h(onRelatedLiveLinkVisited) ? 536870912 : 268435456;
        }
        int partialDirty1;
        if ((changed1 & 6) == 0) {
            partialDirty1 = changed1 | (impl.h(onLinkClick) ? 4 : 2);
        } else {
            partialDirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            partialDirty1 |= impl.h(onAddSearch) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            partialDirty1 |= impl.h(onFocusChange) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            partialDirty1 |= impl.h(searchClickCallback) ? 2048 : unchangedBit10;
        }
        if ((changed1 & 0x6000) == 0) {
            partialDirty1 |= impl.f(listState) ? 16384 : unchangedBit13;
        }
        if ((changed1 & 0x30000) == 0) {
            partialDirty1 |= impl.c(padding) ? 131072 : unchangedBit16;
        }
        int dirty1 = (changed1 & 0x180000) == 0 ? partialDirty1 | (impl.h(onPromotionShow) ? 1048576 : unchangedBit19) : partialDirty1;

        boolean z = false;

        // The body is skipped only when both ints show their all-lower patterns: 306783378 is
        // 0x12492492 for the ten slots of dirty, and 599186 is 0x92492 for the seven slots of
        // dirty1. A change in either int runs the body.
        if (!impl.P(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x92493 & dirty1) != 599186)) {

            impl.S();
        } else {

            impl.U();

            boolean z4 = (changed & 1) != 0 && !impl.z();

            if (z4) {

                impl.S();
            }

            impl.q();

            g37 focusManager = (g37) impl.j(p94.i);

            j0f roundedShape = n0f.b(12.0f);

            // The first two corner values are 0 and the last two are 12.0.
            j0f bottomRoundedShape = new j0f(new rs5(0.0f), new rs5(0.0f), new rs5(12.0f), new rs5(12.0f));

            // Index of the item before the first realtime trend list, or the last index if there is none.
            Iterator iterator = list.iterator();
            // For example, [A, B, RealtimeTrendList, C] stops at 2 and yields 1. With no trend
            // list the result is size - 1, so an empty list yields -1, and a trend list at index 0
            // also yields -1.
            int lastIndex = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    lastIndex = -1;
                    break;
                }
                // Elements are cast to SuggestBase, so any other type raises ClassCastException.
                if ((SuggestBase) iterator.next() instanceof RealtimeTrendList) {
                    break;
                }
                lastIndex++;
            }
            if (lastIndex < 0) {
                lastIndex = list.size();
            }
            lastIndex--;

            g2c modifierB = androidx.compose.foundation.a.b(modifier, ThemeHolder.a(impl).a, dcm.a_4);

            boolean zH = impl.h(focusManager);

            Object objM = impl.M();
            x4c empty = i84.a;

            if (zH || objM == empty) {

                // nr4 is built with g37.class and the method name clearFocus with descriptor (Z)V,
                // which takes one boolean. It is replaced only when impl.h(focusManager) is true
                // or impl.M() returned the i84.a value.
                objM = new nr4(0, focusManager, g37.class, "clearFocus", "clearFocus(Z)V", 0, 2);
                impl.i0(objM);
            }

            g2c modifierOnDragScroll = ModifierExtensions.onDragScroll(modifierB, listState, (p97) objM);

            // Each term tests one slot for its higher bit, e.g. (dirty & 0x70) == 32 for query,
            // while lastIndex and both shapes are checked directly. The modifier and listState
            // slots are not tested, and neither is captured in WeatherScreenContent.
            boolean invalid = (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (0xe000 & dirty) == 16384 | (dirty & 0x70) == 32
                    | (0xe000000 & dirty) == 67108864 | (dirty & 0x380000) == 1048576 | (dirty & 0x70000) == 131072
                    | (0x1c00000 & dirty) == 8388608 | (dirty & 0x70000000) == 536870912 | (dirty1 & 0x70) == 32
                    | (dirty1 & 0x380) == 256 | (dirty1 & 0x1c00) == 2048 | (dirty1 & 0xe) == 4 | impl.d(lastIndex)
                    | (dirty1 & 0x70000) == 131072
                    | ((dirty1 & 0x380000) == 1048576 ? true : z) | impl.f(roundedShape) | impl.f(bottomRoundedShape);

            Object objM2 = impl.M();

            if (invalid || objM2 == empty) {

                WeatherScreenContent listContent = new WeatherScreenContent(suggestions, onPromotionShow, lastIndex,
                        onSuggestionSelected, onShortcutSelected, query, onRelatedLiveLinkClicked, onEventVisited,
                        onEventClicked, onSearch, onRelatedLiveLinkVisited, onAddSearch, onFocusChange,
                        searchClickCallback, onLinkClick, padding, roundedShape, bottomRoundedShape);

                impl.i0(listContent);
                objM2 = listContent;
            }

            // listState's slot in dirty1 (0xe000) is shifted right by 9 to land at 0x70 for r4n.e.
            r4n.e(modifierOnDragScroll, listState, null, null, null, null, false, null, (s97) objM2, impl, dirty1 >> 9 & 0x70, 508);
        }

        gje scope = impl.s();
        if (scope != null) {
            // Captures the caller's changed and changed1 rather than the computed flags.
            scope.d = new bbf(modifier, query, suggestions, onSuggestionSelected, onShortcutSelected, onEventClicked, onEventVisited, onSearch, onRelatedLiveLinkClicked, onRelatedLiveLinkVisited, onLinkClick, onAddSearch, onFocusChange, searchClickCallback, listState, padding, onPromotionShow, changed, changed1);
        }
    }

    /**
     * Logs a debug message.
     *
     * @param arg     The argument to be formatted into the message.
     * @param tag     The tag to identify the source of the log message.
     * @param message The format string for the message.
     */
    public static void logDebug(Object arg, String tag, String message) {
        // The tag gets a "TRuntime." prefix, so "Net" becomes "TRuntime.Net". Level 3 is
        // Log.DEBUG, and the message is formatted only when that level is loggable.
        String tagWithPrefix = "TRuntime.".concat(tag);
        if (Log.isLoggable(tagWithPrefix, 3)) {
            String formattedMessage = String.format(message, arg);
            Log.d(tagWithPrefix, formattedMessage);
        }
    }

    /**
     * Logs an error message.
     *
     * @param tag     The tag to identify the source of the log message.
     * @param message The error message.
     * @param e       The exception to log.
     */
    public static void logError(String tag, String message, Exception e) {
        String tagWithPrefix = "TRuntime.".concat(tag);
        // Level 6 is Log.ERROR. Nothing is logged when that level is not loggable for the prefixed
        // tag.
        if (Log.isLoggable(tagWithPrefix, 6)) {
            Log.e(tagWithPrefix, message, e);
        }
    }


    // Parses the hour and minute from the string; returns the fallback if parsing fails.
    public static EtiquetteTime parseTime(String timeString, EtiquetteTime fallback) {
        // A null fallback throws here, even when parsing would succeed.
        fallback.getClass();
        Object obj;
        try {
            Calendar calendar = Calendar.getInstance();

            calendar.setTime(EtiquetteTime.FORMATTER.parse(timeString));
            // Fields 11 and 12 are HOUR_OF_DAY and MINUTE, so a parsed 21:05 gives 21 and 5.
            obj = new EtiquetteTime(calendar.get(11), calendar.get(12));
        } catch (Throwable th) {
            // Any Throwable from parsing becomes an mwe, and the return then picks the fallback.
            obj = new mwe(th);
        }
        return (EtiquetteTime) (obj instanceof mwe ? fallback : obj);
    }

    /**
     * Checks if the upper-cased device build model matches any of the provided models.
     *
     * @param models The list of models to check against.
     * @return True if a match is found, false otherwise.
     */
    public static boolean matchesDeviceModel(List models) {

        // An empty list returns false without reading Build.MODEL. Otherwise Build.MODEL is read
        // and upper-cased for each entry.
        for (String model : (List<String>) models) {

            String buildModel = Build.MODEL;
            buildModel.getClass();

            // Locale.ROOT keeps the casing independent of the device language, such as Turkish
            // rules for i.
            String upperCase = buildModel.toUpperCase(Locale.ROOT);
            upperCase.getClass();

            if (weg.I(upperCase, model, false)) {
                return true;
            }
        }
        return false;
    }

}
