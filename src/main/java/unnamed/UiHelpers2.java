/*
 * Composable UI helpers plus small utilities. CounterBox places a banner and a column of three
 * texts in a Box; a remembered TypingEffect, launched with the item id and a flag as keys, works
 * on a shared count of revealed characters, and each text is drawn by CounterText next to its full
 * target text. The other methods build highlight spans for a selection, clear and remember
 * text-edit state, inflate a drawable from an XML resource, and report a message when a required
 * value is null.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.animation.LinearInterpolator;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.IOException;
import java.text.BreakIterator;
import java.util.List;

import net.daum.android.daum.R;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public abstract class UiHelpers2 {
    public static final int NO_FLAGS = 0;
    public static final SharedLambda DEFAULT_LAMBDA = new SharedLambda(14);

    /**
     * Renders the banner item: onSearch and enabled go to BannerContent, onClear is wrapped with
     * the flag state into the banner click, and modifier applies to the outer Box.
     */
    public static final void CounterBox(BannerItem item, Lambda0 onClear, Lambda0 onSearch, UiModifier modifier, boolean enabled, UiComposer composer, int changed) {
        // getClass here and on the two lambdas fails fast with NullPointerException when any of
        // them is null.
        item.getClass();
        String subtitle = item.subtitle;
        String title = item.title;
        long id = item.id;
        onClear.getClass();
        onSearch.getClass();
        UiComposerImpl q = (UiComposerImpl) composer;
        q.startRestartGroup(2093456813);
        // Each parameter adds a pair of bits to dirty, the higher one when the composer reports it
        // changed and the lower one otherwise; for example a changed item adds 4, an unchanged
        // onClear adds 16.
        int dirty = changed | (q.changed(item) ? 4 : 2) | (q.changedInstance(onClear) ? 32 : 16) | (q.changedInstance(onSearch) ? 256 : 128) | (q.changed(modifier) ? 2048 : 1024)
                | (q.changedFlag(enabled) ? 16384 : 8192);
        // When shouldExecute returns false the whole body is skipped with skipToGroupEnd and the
        // earlier output is kept.
        if (q.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            TextSpec bodyStyle;
            // Screens 320dp wide or narrower use the compact typography, wider ones the regular
            // one; both are copied with the theme's body color and scaled.
            if (((Configuration) q.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp <= 320) {
                q.startReplaceGroup(-1047887067);
                AppTheme.INSTANCE.getClass();
                TextSpec compact = AppTypography.compact;
                ThemeColors colors = AppTheme.colors(q);
                q.startReplaceGroup(-869165256);
                long color = colors.bodyColor;
                q.end(false);
                int colorMark = ColorTokens.DEFAULT;
                bodyStyle = TextScaling.scaled(TextSpec.copy(compact, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214), q);
                q.end(false);
            } else {
                q.startReplaceGroup(-1047770042);
                AppTheme.INSTANCE.getClass();
                TextSpec regular = AppTypography.regular;
                ThemeColors colors = AppTheme.colors(q);
                q.startReplaceGroup(-2072551857);
                long color = colors.bodyColor;
                q.end(false);
                int colorMark = ColorTokens.DEFAULT;
                bodyStyle = TextScaling.scaled(TextSpec.copy(regular, color, 0L, null, null, 0L, 0, 0L, null, null, 16777214), q);
                q.end(false);
            }
            // Used below as part of the text column's bottom padding.
            float boxHeight = DimensionResources.get(R.dimen.home_search_box_height, q);
            Object[] keys = {id};
            // Each remembered value follows the same pattern: SharedHolder.EMPTY marks a slot with
            // no value yet, and only then, or on invalidation, is a new value built and stored.
            Object value = q.rememberedValue();
            EmptyMarker3 emptyMarker = SharedHolder.EMPTY;
            if (value == emptyMarker) {
                value = new ValueProducer(18);
                q.updateRememberedValue(value);
            }
            // Number of characters revealed so far: title first, then subtitle, then description.
            IntStateHolder visibleCount = (IntStateHolder) SaveableRemember.remember(keys, (Lambda0) value, q, 48);
            boolean idChanged = q.changedLong(id);
            Object rememberedIterator = q.rememberedValue();
            // A new character BreakIterator is created whenever id changes, so each item starts
            // with a fresh iterator.
            if (idChanged || rememberedIterator == emptyMarker) {
                rememberedIterator = BreakIterator.getCharacterInstance();
                q.updateRememberedValue(rememberedIterator);
            }
            BreakIterator iterator = (BreakIterator) rememberedIterator;
            boolean idChangedAgain = q.changedLong(id);
            Object rememberedFlag = q.rememberedValue();
            // The flag state is recreated as false whenever id changes.
            if (idChangedAgain || rememberedFlag == emptyMarker) {
                rememberedFlag = androidx.compose.runtime.d.i(Boolean.FALSE);
                q.updateRememberedValue(rememberedFlag);
            }
            ValueState flagState = (ValueState) rememberedFlag;
            Long effectKey = id;
            Boolean flag = (Boolean) flagState.getValue();
            // The flag's current value is passed with id as the keys of the launched effect below.
            flag.booleanValue();
            // The non-short-circuit | makes every changed call run on each pass whatever the
            // earlier results; (dirty & 0xe) == 4 means item was reported changed.
            boolean effectInvalid = (dirty & 0xe) == 4 | (q.changed(flagState) | q.changed(visibleCount)) | q.changedInstance(iterator);
            Object rememberedEffect = q.rememberedValue();
            if (effectInvalid || rememberedEffect == emptyMarker) {
                rememberedEffect = new TypingEffect(item, iterator, flagState, visibleCount, null, 4);
                q.updateRememberedValue(rememberedEffect);
            }
            Effects.launched(effectKey, flag, (BinaryInvoker) rememberedEffect, q);
            LayoutPolicy boxPolicy = BoxLayouts.policyFor(Alignments.BOX_DEFAULT, false);
            int boxHash = ComposerKeys.currentHash(q);
            LocalValues boxLocals = q.currentLocals();
            UiModifier boxModifier = UiUtils.materialize(q, modifier);
            UiNodeOwner.COMPANION.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            // Node setup: a new node is created while inserting, otherwise the current one is
            // reused, then policy, locals, hash and modifier are set.
            q.startReusableNode();
            if (q.inserting) {
                q.createNode(constructor);
            } else {
                q.useNode();
            }
            NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(q, setPolicy, boxPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(q, setLocals, boxLocals);
            NodeSetter setHash = NodeSetters.SET_HASH;
            // The composite hash is written only when inserting or when it differs from the
            // remembered one.
            if (q.inserting || !Equality.matches(q.rememberedValue(), boxHash)) {
                Hashing.updateCompositeHash(boxHash, q, boxHash, setHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(q, setModifier, boxModifier);
            BannerMedia media = item.media;
            AlignmentSpec bannerAlignment = Alignments.BANNER;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier bannerModifier = androidx.compose.foundation.layout.a.k(net.daum.android.daum.core.ui.compose.modifier.ModifierExtensions.limitSize(boxScope.a(base,
                    bannerAlignment), 400.0F, 224.0F, bannerAlignment), 40.0F, 0.0F, 2);
            // (dirty & 0x70) == 32 means onClear was reported changed, so the click lambda is
            // rebuilt with it.
            boolean clickInvalid = (dirty & 0x70) == 32 | q.changed(flagState);
            Object rememberedClick = q.rememberedValue();
            if (clickInvalid || rememberedClick == emptyMarker) {
                rememberedClick = new ActionLambda(onClear, flagState, 6);
                q.updateRememberedValue(rememberedClick);
            }
            Lambda0 onBannerClick = (Lambda0) rememberedClick;
            // The flag argument moves dirty bits into BannerContent's layout: a changed onSearch's
            // 256 becomes 256 >> 3 = 32, and a changed enabled's 16384 becomes 16384 << 3 =
            // 131072, inside the 0x70000 mask.
            BannerContent.render(media, onSearch, bannerModifier, null, ColorValues.DEFAULT, enabled, onBannerClick, q, dirty >> 3 & 0x70 | 0x6000 | 0x70000 & dirty << 3, 8);
            // Bottom padding is the search box height plus 16, keeping the texts clear of a strip
            // as tall as the search box.
            UiModifier textModifier = androidx.compose.foundation.layout.a.q(boxScope.a(base, Alignments.TEXT_BLOCK), 16.0F, 0.0F, 16.0F, boxHeight + 16.0F, 2);
            ColumnPolicy columnPolicy = ColumnLayouts.policyFor(Arrangements.TOP, Alignments.TEXT_COLUMN, q, 0);
            int columnHash = ComposerKeys.currentHash(q);
            LocalValues columnLocals = q.currentLocals();
            UiModifier columnModifier = UiUtils.materialize(q, textModifier);
            q.startReusableNode();
            if (q.inserting) {
                q.createNode(constructor);
            } else {
                q.useNode();
            }
            NodeUpdates.set(q, setPolicy, columnPolicy);
            NodeUpdates.set(q, setLocals, columnLocals);
            if (q.inserting || !Equality.matches(q.rememberedValue(), columnHash)) {
                Hashing.updateCompositeHash(columnHash, q, columnHash, setHash);
            }
            NodeUpdates.set(q, setModifier, columnModifier);
            // One counter drives all three texts: the title shows the first count characters, the
            // subtitle what exceeds the title length, the description what exceeds both. Example:
            // title of 5, subtitle of 4, count 7 gives subtitleCount 2 and descriptionCount 7 - 5
            // - 4 = -2, so the description stays empty.
            int titleCount = visibleCount.getIntValue();
            String empty = "";
            // A count of zero or less gives an empty string without calling take.
            String visibleTitle = titleCount <= 0 ? "" : Strings.take(titleCount, title);
            String fullTitle = item.title;
            AppTheme.INSTANCE.getClass();
            TextSpec emphasis = AppTypography.emphasis;
            ThemeColors titleColors = AppTheme.colors(q);
            q.startReplaceGroup(-1589217045);
            long titleColor = titleColors.titleColor;
            q.end(false);
            CounterText(visibleTitle, fullTitle, null, TextScaling.scaled(TextSpec.copy(emphasis, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), q), q, 0);
            Spacers.vertical(5.0F, q, 6);
            int subtitleCount = visibleCount.getIntValue() - title.length();
            CounterText(subtitleCount <= 0 ? "" : Strings.take(subtitleCount, subtitle), item.subtitle, null, bodyStyle, q, 0);
            Spacers.vertical(3.0F, q, 6);
            int total = visibleCount.getIntValue();
            String description = item.description;
            int descriptionCount = total - title.length() - subtitle.length();
            CounterText(descriptionCount > 0 ? Strings.take(descriptionCount, description) : empty, item.description, null, bodyStyle, q, 0);
            // The first end closes the column node, the second the Box node.
            q.end(true);
            q.end(true);
        } else {
            q.skipToGroupEnd();
        }
        // When a restart scope is returned, it gets a BannerRestart holding the same arguments and
        // the caller's original changed flags.
        RestartScope scope = q.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new BannerRestart(item, onClear, onSearch, modifier, enabled, changed, 3);
        }
    }

    /**
     * Lays out text and targetText under separate layout ids with a remembered measure policy that
     * reads layoutState; the full target text is composed only while that state is null.
     */
    public static final void CounterText(String text, String targetText, UiModifier modifier, TextSpec style, UiComposer composer, int changed) {
        UiComposerImpl q = (UiComposerImpl) composer;
        q.startRestartGroup(-547382666);
        // modifier is not compared: the body always uses EmptyModifier, and only the skip path
        // hands the given modifier to the restart block.
        int dirty = changed | (q.changed(text) ? 4 : 2) | (q.changed(targetText) ? 32 : 16) | 0x180 | (q.changed(style) ? 2048 : 1024);
        UiModifier resultModifier;
        if (q.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int targetChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedState = q.rememberedValue();
            EmptyMarker3 emptyMarker = SharedHolder.EMPTY;
            // A change of targetText resets layoutState to null, so the target text is composed
            // again.
            if (targetChanged != 0 || rememberedState == emptyMarker) {
                rememberedState = androidx.compose.runtime.d.i(null);
                q.updateRememberedValue(rememberedState);
            }
            ReadableState layoutState = (ValueState) rememberedState;
            boolean stateChanged = q.changed(layoutState);
            Object rememberedPolicy = q.rememberedValue();
            if (stateChanged || rememberedPolicy == emptyMarker) {
                rememberedPolicy = new MeasureLambda(layoutState, 1);
                q.updateRememberedValue(rememberedPolicy);
            }
            LayoutPolicy policy = (LayoutPolicy) rememberedPolicy;
            // Shifting by 3 moves targetText's bits into the lowest pair, for example a changed 32
            // becomes 4, so the target Text call gets them as its own text flags.
            int shifted = dirty >> 3;
            int hashCode = Long.hashCode(q.compoundKeyHash);
            LocalValues locals = q.currentLocals();
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier materialized = UiUtils.materialize(q, base);
            UiNodeOwner.COMPANION.getClass();
            NodeFactory constructor = NodeSetters.CONSTRUCTOR;
            q.startReusableNode();
            if (q.inserting) {
                q.createNode(constructor);
            } else {
                q.useNode();
            }
            NodeUpdates.set(q, NodeSetters.SET_MEASURE_POLICY, policy);
            NodeUpdates.set(q, NodeSetters.SET_LOCALS, locals);
            NodeSetter setHash = NodeSetters.SET_HASH;
            if (q.inserting || !Equality.matches(q.rememberedValue(), hashCode)) {
                Hashing.updateCompositeHash(hashCode, q, hashCode, setHash);
            }
            NodeUpdates.set(q, NodeSetters.SET_MODIFIER, materialized);
            if ((LayoutResult) layoutState.getValue() == null) {
                q.startReplaceGroup(-939924518);
                TextViews.text(targetText, androidx.compose.ui.layout.a.c(base, "layout_id_target"), 0L, 0L, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, style, q, shifted & 0xe | 0x30, dirty << 9 & 0x380000 | 0xc30, 55292);
                q.end(false);
            } else {
                // An empty group with its own key stands in for the target text, so each branch
                // keeps a distinct group.
                q.startReplaceGroup(-939669419);
                q.end(false);
            }
            TextViews.text(text, androidx.compose.ui.layout.a.c(base, "layout_id_current"), 0L, 0L, null, 0L, null, null, 0L, 2,
                    false, 1, 0, null, style, q, dirty & 0xe | 0x30, dirty << 9 & 0x380000 | 0xc30, 55292);
            q.end(true);
            resultModifier = base;
        } else {
            q.skipToGroupEnd();
            // On the skip path the given modifier is kept for the restart block.
            resultModifier = modifier;
        }
        RestartScope scope = q.endRestartGroup();
        if (scope != null) {
            scope.restartBlock = new CounterTextRestart(text, targetText, resultModifier, style, changed);
        }
    }

    /**
     * Returns the spans as a list when there are any; otherwise one highlight span over a
     * non-collapsed selection; otherwise the shared empty list. Null spans or size 0 fall through
     * to the selection.
     */
    public static final List buildHighlights(SelectionRange range, SpanList spans) {
        if (spans != null && spans.size != 0) {
            return ListUtils.toList(spans.entries());
        }
        if (range != null) {
            long packed = range.packed;
            if (!SelectionRange.isCollapsed(packed)) {
                // The span runs from the packed range's start to its end and sets only
                // TextDecorations.HIGHLIGHT.
                return Lists.of(new Span(new SpanAppearance(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecorations.HIGHLIGHT, null,
                        61439), SelectionRange.start(packed), SelectionRange.end(packed)));
            }
        }
        return EmptyEntries.INSTANCE;
    }

    /**
     * Replaces all text with an empty string, places the cursor at text.length() read after the
     * replace, and commits; finally ends the edit even when replace or commit throws.
     */
    public static final void clearText(TextEditState state) {
        TextEditBuffer buffer = state.startEdit();
        TextContent text = buffer.text;
        try {
            buffer.replace(0, text.length(), "");
            buffer.placeCursor(text.length());
            state.commit(buffer);
        } finally {
            state.finishEdit(false);
        }
    }

    /**
     * Parses the flower XML resource and inflates a FlowerDrawable from its first start tag with
     * the activity's theme; on a parser or IO error it logs and returns null.
     */
    public static FlowerDrawable inflateFlowerDrawable(androidx.fragment.app.t activity) {
        Resources resources = activity.getResources();
        try {
            XmlPullParser xml = resources.getXml(R.xml.flower);
            xml.getClass();
            AttributeSet attributes = Xml.asAttributeSet(xml);
            int next;
            // Skips events until XmlPullParser.START_TAG (2) or END_DOCUMENT (1).
            do {
                next = xml.next();
            } while (next != 2 && next != 1);
            // Reaching the end of the document first means the resource has no element to inflate.
            if (next != 2) {
                throw new XmlPullParserException("No start tag found");
            }
            FlowerDrawable drawable = new FlowerDrawable();
            attributes.getClass();
            drawable.inflate(resources, xml, attributes, activity.getTheme());
            return drawable;
        } catch (XmlPullParserException e) {
            LinearInterpolator interpolator = FlowerDrawable.LINEAR_INTERPOLATOR;
            AppLogger logger = Logs.DEFAULT;
            logger.tag("DU_".concat("m7d"));
            logger.error(e, "parser error");
        } catch (IOException e) {
            LinearInterpolator interpolator = FlowerDrawable.LINEAR_INTERPOLATOR;
            AppLogger logger = Logs.DEFAULT;
            logger.tag("DU_".concat("m7d"));
            logger.error(e, "parser error");
        }
        return null;
    }

    /**
     * Remembers a TextEditState holding initialText with the cursor at its end, saved through
     * TextEditStateSaver; bit 1 of defaults means initialText was omitted and becomes empty.
     */
    public static final TextEditState rememberTextState(String initialText, UiComposer composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            initialText = "";
        }
        int length = initialText.length();
        // A collapsed range at the end of the text: for "abc" both ends are 3.
        long selection = UiUtils.textRange(length, length);
        Object[] keys = new Object[0];
        // The factory is rebuilt when initialText or the selection is reported changed, either by
        // the caller's changed bits or by the composer's own checks.
        int invalid = ((changed & 0xe ^ 6) > 4 && ((UiComposerImpl) composer).changed(initialText) || (changed & 6) == 4 ? 1 : 0)
                | ((changed & 0x70 ^ 0x30) > 32 && ((UiComposerImpl) composer).changedLong(selection) || (changed & 0x30) == 32 ? 1 : 0);
        UiComposerImpl q = (UiComposerImpl) composer;
        Object value = q.rememberedValue();
        if (invalid != 0 || value == SharedHolder.EMPTY) {
            value = new TextStateInit(initialText, selection, 1);
            q.updateRememberedValue(value);
        }
        Lambda0 factory = (Lambda0) value;
        return (TextEditState) SaveableRemember.rememberWithSaver(keys, TextEditStateSaver.SAVER, factory, q, 48, 4);
    }

    /**
     * Passes message to Checks.fail when value is null, and returns otherwise.
     */
    public static void checkNotNull(String message, Object value) {
        if (value != null) {
            return;
        }
        Checks.fail(message);
    }

    public static void checkProvidesNotNull(Object value) {
        if (value != null) {
            return;
        }
        Checks.fail("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The message is the class's canonical name plus " must be set"; getCanonicalName can return
     * null, which String.valueOf turns into "null".
     */
    public static void checkInjected(Object value, Class type) {
        if (value != null) {
            return;
        }
        StateChecks.fail(String.valueOf(type.getCanonicalName()).concat(" must be set"));
    }
}
