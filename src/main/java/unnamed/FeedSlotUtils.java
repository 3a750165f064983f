/*
 * Compose UI for a row of home-feed slots, plus general string, list, I/O-wrapper and precondition
 * helpers. FeedSlotsLayout composes one FeedSlotItemLayout card per list entry, each tagged with
 * SlotCardId(index). It then composes a FeedSlotTitle, tagged with SlotTitleId(index), for each
 * entry that has a badge, and lays out all these children with a SlotMeasurePolicy built from the
 * list. Each composable records change flags for its arguments, skips its body when nothing
 * changed, and registers a restarter holding the same arguments so it can be re-run alone. The
 * later helpers trim text margins, check indexes and arguments, and build the messages for the
 * exceptions they throw.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public abstract class FeedSlotUtils {
    /**
     * Shared map with zero entries, backed by empty key and value arrays.
     */
    public static final LongKeyedMap emptyMap = new LongKeyedMap(0, new long[0], new Object[0]);

    public static final void FeedSlotsLayout(Modifier2 modifier, List list, FeedItemHandler feedItemHandler, HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel, CompositionHandle composer, int i) {
        // getClass works as a null check: a null list throws NullPointerException before any group
        // is opened.
        list.getClass();
        CompositionRecorder composerImpl = (CompositionRecorder) composer;
        composerImpl.startRestartGroup(-2053028300);
        // Change flags of the parameters, two bits per parameter
        int i2 = i | 6;
        // Bits already set by the caller for the list are trusted. If they are empty, the list is
        // compared: 32 means changed and 16 means unchanged. Bit 0x40 switches the check from
        // equality to instance comparison.
        if ((i & 0x30) == 0) {
            i2 |= ((i & 0x40) == 0 ? composerImpl.changed(list) : composerImpl.changedInstance(list)) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl.changed(feedItemHandler) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= ((i & 0x1000) == 0 ? composerImpl.changed(homeFeedSlotKeyUiModel) : composerImpl.changedInstance(homeFeedSlotKeyUiModel)) ? 2048 : 1024;
        }
        Modifier2 modifier2;
        // The body runs unless bit 0 is clear and every parameter reports unchanged. 0x493 selects
        // bit 0 plus the low bit of each two-bit pair (2, 16, 128, 1024), and 1170 is that pattern
        // with bit 0 clear. Because i2 is ORed with 6, the modifier's pair always reads unchanged,
        // so the modifier never forces a run.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            int screenWidthDp = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp;
            // The list counts as changed when its bits equal 32, or when instance comparison is on
            // and the instance differs. Only then is the measure policy rebuilt; otherwise the
            // remembered policy is reused.
            int listChanged = (i2 & 0x70) != 32 && ((i2 & 0x40) == 0 || !composerImpl.changedInstance(list)) ? 0 : 1;
            Object remembered = composerImpl.rememberedValue();
            // SharedHolder.shared marks a slot that has nothing remembered yet, so the first
            // composition always creates the policy.
            if (listChanged != 0 || remembered == SharedHolder.shared) {
                remembered = new SlotMeasurePolicy(list, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            LayoutMeasurePolicy measurePolicy = (LayoutMeasurePolicy) remembered;
            // Shifting by three lines up this call's handler bits (0x180) with the card's 0xc00
            // slot, and its slot-key bits (0xc00, 0x1000) with the card's 0x6000 and 0x8000 slots.
            int i5 = i2 << 3;
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            ScopeHolder3 l = composerImpl.currentLocalMap();
            ColorValue colorValue = ColorValue.DEFAULT;
            Modifier2 g = ModifierHelper.materialize(composerImpl, colorValue);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 providerFactory2 = Keys.CONSTRUCTOR;
            // Opens the layout node. A new node is created while inserting; otherwise the existing
            // node is reused, and then its measure policy, locals, key hash and modifier are set.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(providerFactory2);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, Keys.SET_MEASURE_POLICY, measurePolicy);
            ComposeUpdater.set(composerImpl, Keys.SET_LOCAL_MAP, l);
            NodeUpdater keyHashSetter = Keys.SET_KEY_HASH;
            // The key hash is written only on insert, or when the remembered value differs from
            // the current hash.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(hashCode))) {
                KeyHashUpdates.update(hashCode, composerImpl, hashCode, keyHashSetter);
            }
            ComposeUpdater.set(composerImpl, Keys.SET_MODIFIER, g);
            composerImpl.startReplaceGroup(1828230278);
            Iterable iterable = (Iterable) list;
            int i6 = 0;
            for (Object obj : iterable) {
                int i7 = i6 + 1;
                // This check throws only if the counter wraps past Integer.MAX_VALUE into a
                // negative value.
                if (i6 < 0) {
                    CollectionHelpers.throwIndexOverflow();
                    throw null;
                }
                FeedSlotItem feedSlotItem = (FeedSlotItem) obj;
                // Each card receives this call's shifted handler and slot-key bits, plus 0x8000 so
                // the slot key is compared by instance. The modifier, item and count bits stay
                // zero, so the card compares those itself. The list size is passed as the count
                // that divides the card width.
                FeedSlotItemLayout(androidx.compose.ui.layout.a.c(colorValue, new SlotCardId(i6)), feedSlotItem, list.size(), feedItemHandler, homeFeedSlotKeyUiModel, composerImpl,
                        0xe000 & i5 | (i5 & 0x1c00 | 0x8000));
                i6 = i7;
            }
            // Closes the cards group before the titles open their own replace group, so the two
            // loops keep separate groups.
            composerImpl.end(false);
            composerImpl.startReplaceGroup(1828246174);
            // Pairs each badge with its entry index and then keeps only the pairs that have a
            // badge. For example, badges null, B, null yield a single title tagged SlotTitleId(1).
            ArrayList arrayList = new ArrayList(CollectionHelpers.collectionSizeOrDefault(iterable, 10));
            int i8 = 0;
            for (Object obj2 : iterable) {
                int i9 = i8 + 1;
                if (i8 < 0) {
                    CollectionHelpers.throwIndexOverflow();
                    throw null;
                }
                arrayList.add(new Pair2(((FeedSlotItem) obj2).badge, Integer.valueOf(i8)));
                i8 = i9;
            }
            ArrayList arrayList2 = new ArrayList();
            for (Object obj3 : arrayList) {
                if (((Pair2) obj3).first != null) {
                    arrayList2.add(obj3);
                }
            }
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                Pair2 pair = (Pair2) it.next();
                Object first = pair.first;
                // Null pairs were filtered out above, so this null check does not fail here.
                first.getClass();
                FeedSlotBadge badge = (FeedSlotBadge) first;
                int intValue = ((Number) pair.second).intValue();
                Modifier2 c = androidx.compose.ui.layout.a.c(colorValue, new SlotTitleId(intValue));
                int stable = FeedSlotBadge.STABLE;
                FeedSlotTitle(c, badge, composerImpl, 0);
            }
            composerImpl.end(false);
            composerImpl.end(true);
            // When the body ran, the restarter receives the default modifier rather than the
            // caller's.
            modifier2 = colorValue;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        BindingState s = composerImpl.endRestartGroup();
        if (s != null) {
            // Stores a restarter holding the list, handler, slot key and the original flags i, so
            // the runtime can re-invoke this composable by itself.
            s.listener = new ComposableRestarter(modifier2, list, feedItemHandler, homeFeedSlotKeyUiModel, i, 8);
        }
    }

    /**
     * Composes one slot card. A clickable column holds a clipped, bordered image box, a spacer and
     * a caption title. i is the number of slots in the row.
     */
    public static final void FeedSlotItemLayout(Modifier2 modifier, FeedSlotItem feedSlotItem, int i, FeedItemHandler feedItemHandler, HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel, CompositionHandle composer, int i2) {
        feedSlotItem.getClass();
        CompositionRecorder composerImpl = (CompositionRecorder) composer;
        composerImpl.startRestartGroup(1947691990);
        int i3;
        // Unlike FeedSlotsLayout, this composable compares the modifier too: 4 means changed and 2
        // means unchanged.
        if ((i2 & 6) == 0) {
            i3 = (composerImpl.changed(modifier) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 0x30) == 0) {
            i3 |= ((i2 & 0x40) == 0 ? composerImpl.changed(feedSlotItem) : composerImpl.changedInstance(feedSlotItem)) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            // The slot count is compared as an int, setting 256 when it changed and 128 when it
            // did not.
            i3 |= composerImpl.changedInt(i) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            i3 |= composerImpl.changed(feedItemHandler) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            i3 |= ((i2 & 0x8000) == 0 ? composerImpl.changed(homeFeedSlotKeyUiModel) : composerImpl.changedInstance(homeFeedSlotKeyUiModel)) ? 16384 : 8192;
        }
        // 0x2493 selects bit 0 plus the low bit of each of the five pairs (2, 16, 128, 1024,
        // 8192). 9362 is that pattern without bit 0, meaning every argument is unchanged and no
        // run is forced, so the body is skipped.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 0x2493) != 9362)) {
            // The width budget is the screen width minus 42, capped at 438, split evenly over the
            // slots by integer division. A 360-wide screen with 3 slots gives 318 / 3 = 106. An
            // 800-wide screen gives 438 / 3 = 146. The caller passes the list size from inside its
            // loop, so i is at least 1.
            Modifier2 j = androidx.compose.foundation.layout.d.j(modifier,
                    Math.min(((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp - 42, 438) / i);
            // The click lambda is rebuilt when the handler bits equal 2048, or when the slot key
            // or the item is flagged changed, or when either differs by instance under instance
            // comparison. Otherwise the remembered lambda keeps its earlier captures.
            int handlerChanged = ((i3 & 0x1c00) == 2048 ? 1 : 0)
                    | ((0xe000 & i3) != 16384 && ((i3 & 0x8000) == 0 || !composerImpl.changedInstance(homeFeedSlotKeyUiModel)) ? 0 : 1);
            int invalid = ((i3 & 0x70) != 32 && ((i3 & 0x40) == 0 || !composerImpl.changedInstance(feedSlotItem)) ? 0 : 1) | handlerChanged;
            Object M = composerImpl.rememberedValue();
            SharedMarker empty = SharedHolder.shared;
            if (invalid != 0 || M == empty) {
                // Captures the handler, the slot key and this item.
                M = new DispatchingLambda4(feedItemHandler, 22, homeFeedSlotKeyUiModel, feedSlotItem);
                composerImpl.updateRememberedValue(M);
            }
            Modifier2 clickable = androidx.compose.foundation.a.e(j, false, null, null, (NoArgFunction) M, 7);
            Object M2 = composerImpl.rememberedValue();
            // The semantics lambda captures nothing, so it is created once and reused on every
            // later composition.
            if (M2 == empty) {
                M2 = new MultiCaseAction(12);
                composerImpl.updateRememberedValue(M2);
            }
            Modifier2 b = SemanticsHelper.semantics(clickable, false, (UnaryFunction) M2);
            RememberCache rememberVars = ColumnPolicies.columnPolicy(ArrangementUtils.spaceBetweenArranger, WebViewHelper.START_HALF_BIAS, composerImpl, 0);
            int i5 = KeyHashes.current(composerImpl);
            ScopeHolder3 l = composerImpl.currentLocalMap();
            Modifier2 g = ModifierHelper.materialize(composerImpl, b);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 providerFactory2 = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(providerFactory2);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = Keys.SET_MEASURE_POLICY;
            ComposeUpdater.set(composerImpl, setMeasurePolicy, rememberVars);
            NodeUpdater setLocalMap = Keys.SET_LOCAL_MAP;
            ComposeUpdater.set(composerImpl, setLocalMap, l);
            NodeUpdater setKeyHash = Keys.SET_KEY_HASH;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i5))) {
                KeyHashUpdates.update(i5, composerImpl, i5, setKeyHash);
            }
            NodeUpdater setModifier = Keys.SET_MODIFIER;
            ComposeUpdater.set(composerImpl, setModifier, g);
            // One shape object is used both to clip the image box and to draw its 1-unit border.
            RoundedShape shape = ObjectCache.getOrCreate(44);
            Bias1DHalf bias1DHalf = WebViewHelper.CENTER_HALF_BIAS;
            Modifier2 k2 = androidx.compose.foundation.layout.d.k(Clipping.clip(new HorizontalAlignElement(bias1DHalf), shape), 44.0f);
            LayoutMeasurePolicy boxPolicy = ComposeHelpers6.lookupToken(WebViewHelper.TOP_START, false);
            int i6 = KeyHashes.current(composerImpl);
            ScopeHolder3 l2 = composerImpl.currentLocalMap();
            Modifier2 g2 = ModifierHelper.materialize(composerImpl, k2);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(providerFactory2);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            ComposeUpdater.set(composerImpl, setLocalMap, l2);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i6))) {
                KeyHashUpdates.update(i6, composerImpl, i6, setKeyHash);
            }
            ComposeUpdater.set(composerImpl, setModifier, g2);
            // The pressed flag starts false and stays in this card's remembered slot across
            // recompositions.
            Object M3 = composerImpl.rememberedValue();
            if (M3 == empty) {
                M3 = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(M3);
            }
            ObservableValue pressedState = (ObservableValue) M3;
            CompositionLocalKey compositionLocalKey = AndroidCompositionLocals_androidKt.b;
            Context context = (Context) composerImpl.consume(compositionLocalKey);
            // A dark theme selects darkImageUrl; otherwise imageUrl is used.
            String str = ComposeUtils2.isDarkTheme(composerImpl) ? feedSlotItem.darkImageUrl : feedSlotItem.imageUrl;
            Modifier2 a2 = Borders.border(androidx.compose.foundation.layout.d.c, 1.0f, ThemeHolder.colors(composerImpl).borderColor, shape);
            boolean booleanValue = (Boolean) pressedState.getValue();
            Modifier2 background = ColorValue.DEFAULT;
            // Each branch opens a replace group with its own key, so the extra background call in
            // the pressed branch does not shift the slots of the other branch.
            if (booleanValue) {
                composerImpl.startReplaceGroup(-1429010404);
                background = androidx.compose.foundation.a.b(background, ThemeHolder.colors(composerImpl).pressedBackground, ScopeListener.DEFAULT_SHAPE);
            } else {
                composerImpl.startReplaceGroup(-1429008902);
            }
            composerImpl.end(false);
            Modifier2 v = androidx.compose.foundation.layout.a.m(a2.then(background), 10.0f);
            Context context2 = (Context) composerImpl.consume(compositionLocalKey);
            ImageRequestBuilder requestBuilder = new ImageRequestBuilder(context2);
            requestBuilder.data = str;
            // The image listener captures the context read from the local, so it is rebuilt when
            // that context instance changes.
            boolean contextChanged = composerImpl.changedInstance(context);
            Object M4 = composerImpl.rememberedValue();
            if (contextChanged || M4 == empty) {
                M4 = new ActionDispatcher8(context, 2);
                composerImpl.updateRememberedValue(M4);
            }
            requestBuilder.listener = (UnaryFunction) M4;
            ScopeReceiver a3 = requestBuilder.build();
            Alignment2D alignment2D = WebViewHelper.CENTER;
            Object M5 = composerImpl.rememberedValue();
            if (M5 == empty) {
                // Built once around pressedState and handed to asyncImage as a callback. In this
                // function it is the only object that can change pressedState, and so the only way
                // the pressed background can change.
                M5 = new StateSetterLambda(pressedState, 18);
                composerImpl.updateRememberedValue(M5);
            }
            ImageViews.asyncImage(a3, null, v, null, null, null, null, (UnaryFunction) M5, alignment2D, null, 0.0f, null, 0, composerImpl, 905969712, 0, 15608);
            // Closes the image box node. The spacer and title that follow are children of the
            // column.
            composerImpl.end(true);
            Spacers.spacerWithMargin(4.0f, composerImpl, 6);
            HorizontalAlignElement element = new HorizontalAlignElement(bias1DHalf);
            // The title passes through normalizeSpaces before display, in caption style with the
            // theme's caption color.
            String str4 = FeedComponents.normalizeSpaces(feedSlotItem.title);
            ThemeHolder.INSTANCE.getClass();
            TextStyleSpec textStyleCaptionMedium = AppTypography.captionMedium;
            ThemeColors themeColors = ThemeHolder.colors(composerImpl);
            composerImpl.startReplaceGroup(-1765201378);
            long captionColor = themeColors.captionColor;
            composerImpl.end(false);
            int colorStable = Color2.STABLE;
            TextLabels.text(str4, element, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyleAdjustments.adjust(ModelCopier.scaled(TextStyleSpec.copyWith(textStyleCaptionMedium, captionColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl), true),
                    composerImpl, 0, 3120, 55292);
            // Closes the column node.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState s = composerImpl.endRestartGroup();
        if (s != null) {
            // The restarter carries the original arguments and flags, so a re-run composes the
            // same card.
            s.listener = new SlotItemRestarter(modifier, feedSlotItem, i, feedItemHandler, homeFeedSlotKeyUiModel, i2);
        }
    }

    /**
     * Composes a badge label: text at size 10, centered in a clipped box with padding 5, 2, 5, 3,
     * colored from the badge's color strings.
     */
    public static final void FeedSlotTitle(Modifier2 modifier, FeedSlotBadge badge, CompositionHandle composer, int i) {
        badge.getClass();
        CompositionRecorder composerImpl = (CompositionRecorder) composer;
        composerImpl.startRestartGroup(1743659114);
        // Both arguments are always compared, without checking the caller's bits, and the result
        // is ORed with i.
        int i1 = (composerImpl.changed(modifier) ? 4 : 2) | i | (composerImpl.changed(badge) ? 32 : 16);
        // 0x13 selects bit 0 plus the low bit of each pair (2, 16). A value of 18 means both
        // arguments are unchanged and no run is forced.
        if (composerImpl.shouldExecute(i1 & 1, (i1 & 0x13) != 18)) {
            Modifier2 u = androidx.compose.foundation.layout.d.u(modifier, null, 3);
            Modifier2 b = Clipping.clip(u, ComposeUiHelpers.startOffset(17.0f));
            // When parseColorOrNull yields null, the badge's default background color is used. The
            // text color below falls back to its default in the same way.
            Color2 parseColorOrNull = ComposeUiUtils.parseColorOrNull(badge.backgroundColor);
            Modifier2 p = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.b(b,
                    parseColorOrNull != null ? parseColorOrNull.value : FeedSlotBadge.DEFAULT_BACKGROUND_COLOR, ScopeListener.DEFAULT_SHAPE), 5.0f, 2.0f, 5.0f, 3.0f);
            LayoutMeasurePolicy a = ComposeHelpers6.lookupToken(WebViewHelper.CENTER, false);
            int i2 = KeyHashes.current(composerImpl);
            ScopeHolder3 l = composerImpl.currentLocalMap();
            Modifier2 g = ModifierHelper.materialize(composerImpl, p);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 providerFactory2 = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(providerFactory2);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, Keys.SET_MEASURE_POLICY, a);
            ComposeUpdater.set(composerImpl, Keys.SET_LOCAL_MAP, l);
            NodeUpdater keyHashSetter = Keys.SET_KEY_HASH;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i2))) {
                KeyHashUpdates.update(i2, composerImpl, i2, keyHashSetter);
            }
            ComposeUpdater.set(composerImpl, Keys.SET_MODIFIER, g);
            Modifier2 u2 = androidx.compose.foundation.layout.d.u(ColorValue.DEFAULT, null, 3);
            String str = badge.text;
            TextStyleSpec textStyle = TextStyleSpec.DEFAULT;
            Color2 parseColorOrNull2 = ComposeUiUtils.parseColorOrNull(badge.textColor);
            long j = parseColorOrNull2 != null ? parseColorOrNull2.value : FeedSlotBadge.DEFAULT_TEXT_COLOR;
            TextLabels.text(str, u2, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyleAdjustments.adjust(TextStyleSpec.copyWith(textStyle, j, DimensionUtils.toTextUnit(10.0f, composerImpl), FontWeights.BADGE, null, 0L, 0, 0L, null, null, 16777208), false),
                    composerImpl, 48, 3120, 55292);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState s = composerImpl.endRestartGroup();
        if (s != null) {
            // Stores a restarter holding the same modifier, badge and flags.
            s.listener = new ModifierValueRestarter(modifier, badge, i, 19);
        }
    }

    /**
     * Appends obj through function1's result when function1 is given. Otherwise a null or a
     * CharSequence is appended as is, a Character as a single char, and anything else by toString.
     * For null, Appendable appends the four characters null.
     */
    public static void appendElement(Appendable appendable, Object obj, UnaryFunction function1) throws IOException {
        appendable.getClass();
        if (function1 != null) {
            appendable.append((CharSequence) function1.invoke(obj));
            return;
        }
        if (obj == null ? true : obj instanceof CharSequence) {
            appendable.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            appendable.append(((Character) obj).charValue());
        } else {
            appendable.append(obj.toString());
        }
    }

    /**
     * Creates a new BufferSink around the sink on each call. A null sink fails with
     * NullPointerException from getClass.
     */
    public static final BufferSink wrapAsSequence(DataSink dataSink) {
        dataSink.getClass();
        return new BufferSink(dataSink);
    }

    /**
     * Creates a new BufferSource around the input on each call, with the same null check.
     */
    public static final BufferSource wrapAsFlow(ByteInput byteInput) {
        byteInput.getClass();
        return new BufferSource(byteInput);
    }

    /**
     * Zero elements return the shared empty list, and one element returns a fresh single-element
     * list. Only with two or more elements is the input list itself returned, trimmed to its size.
     */
    public static final List trimToListOrEmpty(ArrayList arrayList) {
        arrayList.getClass();
        int size = arrayList.size();
        if (size == 0) {
            return EmptyListObject.INSTANCE;
        }
        if (size != 1) {
            arrayList.trimToSize();
            return arrayList;
        }
        return CollectionHelpers.listOf(ListHelpers.first(arrayList));
    }

    /**
     * Splits str through IterableAdapter, maps each piece with a function holding four spaces, and
     * joins the results with newlines.
     */
    public static String prependIndent(String str) {
        IterableAdapter iterableAdapter = new IterableAdapter(str, 5);
        DatabaseActionFunction databaseActionFunction = new DatabaseActionFunction("    ", 14);
        return SequenceUtils.joinToString(new MappedSequence(iterableAdapter, databaseActionFunction), "\n", null, 62);
    }

    /**
     * Each call builds a fresh TimeoutPolicy for the returned source.
     */
    public static final StreamBackedSource createBufferedSource(InputStream inputStream) {
        inputStream.getClass();
        return new StreamBackedSource(inputStream, new TimeoutPolicy());
    }

    /**
     * Removes the smallest leading whitespace of the non-blank lines from every kept line. For
     * example, newline, four spaces a, newline, six spaces b, newline splits into four lines. The
     * minimum indent is 4, the blank first and last lines are dropped, and the result is a,
     * newline, two spaces b.
     */
    public static String trimMargin(String str) {
        List lines = StringUtils2.lines(str);
        ArrayList arrayList = new ArrayList();
        for (Object obj : lines) {
            if (!StringUtils2.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        // Leading whitespace length of each non-blank line
        ArrayList arrayList2 = new ArrayList(CollectionHelpers.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (true) {
            int i = -1;
            if (!it.hasNext()) {
                break;
            }
            String str2 = (String) it.next();
            int length = str2.length();
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    break;
                }
                if (!CharUtils.isWhitespace(str2.charAt(i2))) {
                    i = i2;
                    break;
                }
                i2++;
            }
            if (i == -1) {
                i = str2.length();
            }
            arrayList2.add(Integer.valueOf(i));
        }
        Iterator it2 = arrayList2.iterator();
        // Finds the smallest indent. With no non-blank lines the value stays null.
        Comparable next = !it2.hasNext() ? null : (Comparable) it2.next();
        while (it2.hasNext()) {
            Comparable comparable = (Comparable) it2.next();
            if (next.compareTo(comparable) > 0) {
                next = comparable;
            }
        }
        Integer num = (Integer) next;
        // A null minimum, from empty or all-blank input, becomes 0, so nothing is cut.
        int iIntValue = num != null ? num.intValue() : 0;
        int length2 = str.length();
        lines.size();
        int iSize = lines.size() - 1;
        ArrayList arrayList3 = new ArrayList();
        Iterator it3 = lines.iterator();
        int i3 = 0;
        while (it3.hasNext()) {
            Object next2 = it3.next();
            int i4 = i3 + 1;
            if (i3 < 0) {
                CollectionHelpers.throwIndexOverflow();
                throw null;
            }
            String str3 = (String) next2;
            // Blank first and last lines are dropped
            String str4 = (i3 == 0 || i3 == iSize) && StringUtils2.isBlank(str3) ? null : str3;
            if (str4 != null) {
                if (iIntValue < 0) {
                    Dispatcher4.throwIllegalArgumentFromObject(FragmentEffectUtils.concatWithIntAndSuffix(iIntValue, "Requested character count ", " is less than zero."));
                    return null;
                }
                // A line shorter than the indent, such as a blank interior line, is cut to empty
                // rather than failing.
                int iLength = str4.length();
                if (iIntValue <= iLength) {
                    iLength = iIntValue;
                }
                str4 = str4.substring(iLength);
            }
            if (str4 != null) {
                arrayList3.add(str4);
            }
            i3 = i4;
        }
        // Sized to the input length, because removing indents and dropping lines only shortens the
        // text.
        StringBuilder sb = new StringBuilder(length2);
        ListHelpers.joinTo(arrayList3, sb, "\n", null, null, null, 124);
        return sb.toString();
    }

    /**
     * Strips a leading | margin from each line and drops a blank first or last line. For a line of
     * three spaces followed by |foo, the spaces and the bar are removed, giving foo. A line
     * without a bar after its whitespace is kept whole, indent included.
     */
    public static String trimMarginWithPrefix(String str) {
        String strA = "|";
        if (StringUtils2.isBlank("|")) {
            Check2.throwIllegalArgument("marginPrefix must be non-blank string.");
            return null;
        }
        List list = StringUtils2.lines(str);
        int length = str.length();
        list.size();
        // Index of the last line, used to recognize a blank last line.
        int iSize = list.size() - 1;
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            if (i < 0) {
                CollectionHelpers.throwIndexOverflow();
                throw null;
            }
            String str2 = (String) obj;
            String strS = (i == 0 || i == iSize) && StringUtils2.isBlank(str2) ? null : str2;
            if (strS != null) {
                int length2 = strS.length();
                int i3 = 0;
                while (true) {
                    if (i3 >= length2) {
                        // An all-whitespace interior line gets -1 and passes through unchanged.
                        i3 = -1;
                        break;
                    }
                    if (!CharUtils.isWhitespace(strS.charAt(i3))) {
                        break;
                    }
                    i3++;
                }
                // Cut the prefix only where it follows the leading whitespace
                if (i3 != -1 && StringMatching.regionStartsWith(strS, i3, strA, false)) {
                    // The cut point is the whitespace length plus the prefix length, so two spaces
                    // then |x keeps only x.
                    strS = strS.substring(strA.length() + i3);
                }
                if (strS != null) {
                    str2 = strS;
                }
            } else {
                str2 = null;
            }
            if (str2 != null) {
                arrayList.add(str2);
            }
            i = i2;
        }
        StringBuilder sb = new StringBuilder(length);
        ListHelpers.joinTo(arrayList, sb, "\n", null, null, null, 124);
        return sb.toString();
    }

    /**
     * Requires 0 <= i < i2. For example, index 3 with size 3 throws IndexOutOfBoundsException with
     * the message index (3) must be less than size (3). A negative size with a non-negative index
     * throws IllegalArgumentException instead.
     */
    public static void checkElementIndex(int i, int i2) {
        String str;
        if (i < 0 || i >= i2) {
            if (i < 0) {
                str = CollectionHelpers.lenientFormat("%s (%s) must not be negative", "index", Integer.valueOf(i));
            } else {
                if (i2 < 0) {
                    Check2.throwIllegalArgument(FragmentEffectUtils.concatWithInt(i2, "negative size: "));
                    return;
                }
                str = CollectionHelpers.lenientFormat("%s (%s) must be less than size (%s)", "index", Integer.valueOf(i), Integer.valueOf(i2));
            }
            throw new IndexOutOfBoundsException(str);
        }
    }

    /**
     * A position may equal the size, so i may run from 0 through i2 inclusive. Index 3 with size 3
     * passes.
     */
    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            IndexErrors.throwIndexOutOfBounds(badPositionIndex(i, i2, "index"));
        }
    }

    /**
     * A null obj throws through the helper, with str as the message.
     */
    public static void checkNotNullWithMessage(String str, Object obj) {
        if (obj == null) {
            MultiModeHandler.throwNullPointer(str);
        }
    }

    /**
     * A false condition throws IllegalStateException through the helper, without a message.
     */
    public static void checkStateOrThrow(boolean z) {
        if (!z) {
            ErrorLogger.throwIllegalState();
        }
    }

    public static void checkArgumentWithMessage(String str, boolean z) {
        if (!z) {
            Check2.throwIllegalArgument(str);
        }
    }

    /**
     * lenientFormat substitutes j into the placeholder in str, and the result is used only when
     * the check fails.
     */
    public static void checkArgumentWithLong(String str, long j, boolean z) {
        if (!z) {
            Check2.throwIllegalArgument(CollectionHelpers.lenientFormat(str, Long.valueOf(j)));
        }
    }

    /**
     * Requires 0 <= start <= end <= size. The message reports the first problem in this order:
     * start out of range, then end out of range, then end before start. Start 2, end 1, size 5
     * gives end index (1) must not be less than start index (2).
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        if (i < 0 || i2 < i || i2 > i3) {
            throw new IndexOutOfBoundsException(i < 0 || i > i3 ? badPositionIndex(i, i3, "start index") : (i2 < 0 || i2 > i3) ? badPositionIndex(i2, i3, "end index") : CollectionHelpers.lenientFormat("end index (%s) must not be less than start index (%s)", Integer.valueOf(i2), Integer.valueOf(i)));
        }
    }

    public static void checkStateWithMessage(String str, boolean z) {
        if (!z) {
            Dispatcher4.throwIllegalState(str);
        }
    }

    /**
     * Only builds the message. A negative index is reported first; otherwise a negative size
     * throws IllegalArgumentException instead of returning.
     */
    public static String badPositionIndex(int i, int i2, String str) {
        if (i < 0) {
            return CollectionHelpers.lenientFormat("%s (%s) must not be negative", str, Integer.valueOf(i));
        }
        if (i2 >= 0) {
            return CollectionHelpers.lenientFormat("%s (%s) must not be greater than size (%s)", str, Integer.valueOf(i), Integer.valueOf(i2));
        }
        Check2.throwIllegalArgument(FragmentEffectUtils.concatWithInt(i2, "negative size: "));
        return null;
    }
}
