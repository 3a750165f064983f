/*
 * Holds Compose and text helpers for the home feed. NegativeFeedbackBar builds a row node holding
 * a weighted undo label and an inner box node with a clickable cancel label, and it registers
 * itself for restart with its arguments. containsOffset, boundsOf and getCursorOffset work on
 * coordinates packed into longs, with x in the high 32 bits and y in the low 32 bits.
 * getCursorOffset places a cursor at the middle of a text line, near the drag position. The two
 * boundary methods first ask the emoji holder and fall back to a character BreakIterator.
 */
package unnamed;

import android.text.Spanned;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.text.BreakIterator;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public abstract class FeedUiHelper {
    /**
     * The first two values are positive infinity and the last two are negative infinity, so the
     * rectangle is inverted and containsOffset returns false for any finite point.
     */
    public static final ActionParams INFINITE_RECT = new ActionParams(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
    public static final int NONE = 0;

    /**
     * Row with the undo text and a cancel button shown after negative feedback on a feed slot.
     */
    public static final void NegativeFeedbackBar(Modifier2 modifier, HomeFeedSlotKeyUiModel model, FeedActionHandler actionHandler, FeedItemHandler itemHandler, Composer composer, int i) {
        // Calling getClass throws NullPointerException at once when model is null.
        model.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(728154526);
        // Each parameter gets its own bit pair in the dirty mask. The higher value of a pair means
        // changed and the lower means unchanged: 4 or 2 for modifier, 32 or 16 for model, 256 or
        // 128 for actionHandler, 2048 or 1024 for itemHandler. The caller's flags in i are OR'd in
        // as well.
        int dirty = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changedInstance(model) ? 32 : 16) | (composerImpl.changed(actionHandler) ? 256 : 128) | (composerImpl.changed(itemHandler) ? 2048 : 1024);
        // 1171 masks bit 0 and the four unchanged bits, and 1170 is exactly 2+16+128+1024. The
        // body is therefore skippable only when all four parameters are reported unchanged and bit
        // 0 is clear.
        if (!composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            composerImpl.skipToGroupEnd();
        } else {
            Modifier2 fillWidth = ClipKt.clip(androidx.compose.foundation.layout.d.c(modifier, 1.0f), ShapeTokens.medium);
            long background = ThemeHolder.getTheme(composerImpl).background;
            ShapeFactory shapeFactory = ScopeListener.defaultShape;
            Modifier2 backgroundModifier = androidx.compose.foundation.a.b(fillWidth, background, shapeFactory);
            float padding = 16;
            float horizontalPadding = 20;
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.m(backgroundModifier, padding);
            HorizontalAlignment horizontal = WebViewHelper.CENTER_VERTICALLY;
            TextStyleHolder rowPolicy = RememberCache2.rememberValue(ArrangementUtils.centerArranger, horizontal, composerImpl, 48);
            int currentCompositionKey = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 currentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, paddedModifier);
            ComposeUiNode.Companion.getClass();
            ProviderFactory2 constructorFactory = Keys.constructor;
            // When inserting, a new node is created with the constructor factory. Otherwise the
            // existing node at this slot is reused, and the updateState calls that follow apply
            // the measure policy, the composition locals and the modifier.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructorFactory);
            } else {
                composerImpl.useNode();
            }
            Alignment setMeasurePolicy = Keys.setMeasurePolicy;
            NodeUpdater.updateState(composerImpl, setMeasurePolicy, rowPolicy);
            Alignment setResolvedCompositionLocals = Keys.setResolvedCompositionLocals;
            NodeUpdater.updateState(composerImpl, setResolvedCompositionLocals, currentLocalMap);
            Alignment setCompositeKeyHash = Keys.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered key
            // differs, which avoids a redundant node update on every recomposition.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositionKey))) {
                Hashing.updateCompositeKey(currentCompositionKey, composerImpl, currentCompositionKey, setCompositeKeyHash);
            }
            Alignment setModifier = Keys.setModifier;
            NodeUpdater.updateState(composerImpl, setModifier, materialized);
            // Weight 1 with fill true lets the undo text take the row's remaining width, so the
            // cancel button keeps its own size after it.
            LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0f, true);
            String stringResource = ComposeHelpers3.getStringResource(R.string.home_feed_negative_feedback_undo_text, composerImpl);
            ThemeHolder.instance.getClass();
            TextAppearance labelStyle = AppTypography.labelSmall;
            ThemeColors theme = ThemeHolder.getTheme(composerImpl);
            // The replaceable group only brackets the read of the theme text color and is closed
            // straight after.
            composerImpl.startReplaceableGroup(-1766496185);
            long textColor = theme.textColor;
            composerImpl.end(false);
            int defaultAlign = Color2.defaultAlign;
            Text.text(stringResource, layoutWeightElement, 0L, 0L, null, 0L, null, null, 0L, 2, false, 0, 0, null, TextAppearance.copy(labelStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 0, 48, 63484);
            RoundedCornerOutline roundedCornerOutline = new RoundedCornerOutline(0.6f, 100.0f);
            Modifier2 shaped = ClipKt.clip(ColorValue.companion, roundedCornerOutline);
            InteractionConfig interactionConfig = new InteractionConfig(0);
            // The click callback is rebuilt when actionHandler's bits equal 256, when
            // itemHandler's bits equal 2048, or when model's bits equal 32. If model's bits are
            // not 32, a changedInstance check on model decides. This keeps the captured handlers
            // and model current.
            int changedFlags = ((dirty & 896) != 256 ? 0 : 1) | ((dirty & 7168) == 2048 ? 1 : 0) | (((dirty & 112) != 32 && !composerImpl.changedInstance(model)) ? 0 : 1);
            Object rememberedValue2 = composerImpl.rememberedValue();
            // The shared sentinel means nothing has been remembered in this slot yet, so the first
            // composition always creates the callback.
            if (changedFlags != 0 || rememberedValue2 == SharedHolder.shared) {
                rememberedValue2 = new DispatchingLambda4(actionHandler, 18, itemHandler, model);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The remembered callback and the interaction config are passed into the cancel
            // button's modifier chain, and the surface color comes from the current theme.
            Modifier2 clickableModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.a.e(shaped, false, null, interactionConfig, (Function0) rememberedValue2, 3), ThemeHolder.getTheme(composerImpl).surface, shapeFactory);
            Modifier2 paddedButton = androidx.compose.foundation.layout.a.n(clickableModifier, horizontalPadding, 15.0f);
            IntrinsicMeasurePolicy boxPolicy = BoxLayout.lookupToken(WebViewHelper.CENTER, false);
            int currentCompositionKey2 = SearchBoxComposables.currentCompositionKey(composerImpl);
            ScopeHolder3 currentLocalMap2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier2 materialized2 = ModifierHelper.materialize(composerImpl, paddedButton);
            // This repeats the node sequence for the inner box and reuses the setters looked up
            // for the row.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructorFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.updateState(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater.updateState(composerImpl, setResolvedCompositionLocals, currentLocalMap2);
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(currentCompositionKey2))) {
                Hashing.updateCompositeKey(currentCompositionKey2, composerImpl, currentCompositionKey2, setCompositeKeyHash);
            }
            NodeUpdater.updateState(composerImpl, setModifier, materialized2);
            String stringResource2 = ComposeHelpers3.getStringResource(R.string.home_feed_negative_feedback_cancel, composerImpl);
            TextAppearance captionStyle = AppTypography.captionLarge;
            ThemeColors theme2 = ThemeHolder.getTheme(composerImpl);
            composerImpl.startReplaceableGroup(-1341082164);
            long textColor2 = theme2.textColor;
            composerImpl.end(false);
            int defaultAlign2 = Color2.defaultAlign;
            Text.text(stringResource2, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextAppearance.copy(captionStyle, textColor2, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 0, 3120, 55294);
            // Each end(true) closes one of the two nodes opened above, the inner box first and
            // then the row, so the composer's groups stay balanced.
            composerImpl.end(true);
            composerImpl.end(true);
        }
        // A non-null scope means this call can be restarted. The listener re-invokes
        // NegativeFeedbackBar with the same arguments and the original flags i, so a recomposition
        // can rerun this function alone.
        BindingState scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new ComposableLambdaDispatcher(modifier, model, actionHandler, itemHandler, i, 18);
        }
    }

    /**
     * Both edges are inclusive. For example, the point (10, 5) lies inside left 0, right 10, top
     * 0, bottom 10. A NaN coordinate fails every comparison and yields false.
     */
    public static final boolean containsOffset(long j, ActionParams actionParams) {
        float f = actionParams.left;
        float f2 = actionParams.right;
        float x = Float.intBitsToFloat((int) (j >> 32));
        if (f <= x && x <= f2) {
            float f3 = actionParams.top;
            float f4 = actionParams.bottom;
            float y = Float.intBitsToFloat((int) (j & 4294967295L));
            if (f3 <= y && y <= f4) {
                return true;
            }
        }
        return false;
    }

    /**
     * The identity check makes two nulls equal. After it, a null first argument gives false, and
     * any other first argument delegates to its equals.
     */
    public static boolean equalsNullSafe(Object obj, Object obj2) {
        if (obj == obj2) {
            return true;
        }
        return obj != null && obj.equals(obj2);
    }

    /**
     * Returns the end of an emoji that covers index i when emoji data is loaded. Otherwise it
     * returns the next grapheme boundary from a character BreakIterator. With the fallback, i
     * equal to the length gives BreakIterator.DONE (-1), and a negative i makes following throw
     * IllegalArgumentException.
     */
    public static final int nextCharacterBoundary(int i, String charSequence) {
        EmojiHolder emojiHolder = null;
        Integer numValueOf = null;
        // load state 1 means the emoji data is ready
        if (EmojiHolder.isReady()) {
            EmojiHolder instance = EmojiHolder.getInstance();
            if (instance.getLoadState() == 1) {
                emojiHolder = instance;
            }
        }
        if (emojiHolder != null) {
            ArgumentChecks.checkValid("Not initialized yet", emojiHolder.getLoadState() == 1);
            ArgumentChecks.checkNotNull("charSequence cannot be null", charSequence);
            OwnerRepository ownerRepository = (OwnerRepository) emojiHolder.config.metadata;
            ownerRepository.getClass();
            int spanEnd;
            findEnd: {
                // An index outside the text yields -1, which sends control to the BreakIterator
                // fallback.
                if (i >= 0 && i < charSequence.length()) {
                    if (((Object) charSequence) instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) charSequence;
                        FontGlyphSpan[] fontGlyphSpanArr = spanned.getSpans(i, i + 1, FontGlyphSpan.class);
                        if (fontGlyphSpanArr.length > 0) {
                            spanEnd = spanned.getSpanEnd(fontGlyphSpanArr[0]);
                            break findEnd;
                        }
                    }
                    // The emoji search is limited to 16 characters on each side of i and clamped
                    // to the text. For example, i = 5 in a 40-character string searches 0 to 21.
                    int iMax = Math.max(0, i - 16);
                    int iMin = Math.min(charSequence.length(), i + 16);
                    RangeMatcher rangeMatcher = new RangeMatcher(i);
                    Object objSearchRange = ownerRepository.searchRange(charSequence, iMax, iMin, Integer.MAX_VALUE, true, rangeMatcher);
                    spanEnd = ((RangeMatcher) objSearchRange).end;
                } else {
                    spanEnd = -1;
                }
            }
            // -1 means no emoji end was found, so numValueOf stays null and the fallback is used.
            if (spanEnd != -1) {
                numValueOf = Integer.valueOf(spanEnd);
            }
        }
        if (numValueOf != null) {
            return numValueOf.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence);
        return characterInstance.following(i);
    }

    /**
     * The search starts at i - 1, clamped to 0, to find an emoji that ends just before i, and the
     * start of that emoji is returned. Without a match, BreakIterator.preceding is used, and for i
     * = 0 it returns DONE (-1).
     */
    public static final int previousCharacterBoundary(int i, String charSequence) {
        EmojiHolder emojiHolder = null;
        Integer numValueOf = null;
        if (EmojiHolder.isReady()) {
            EmojiHolder instance = EmojiHolder.getInstance();
            if (instance.getLoadState() == 1) {
                emojiHolder = instance;
            }
        }
        if (emojiHolder != null) {
            int emojiStart = emojiHolder.findEmojiStart(Math.max(0, i - 1), charSequence);
            if (emojiStart != -1) {
                numValueOf = Integer.valueOf(emojiStart);
            }
        }
        if (numValueOf != null) {
            return numValueOf.intValue();
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence);
        return characterInstance.preceding(i);
    }

    /**
     * Returns the cursor position in container coordinates for the selectable under the anchor. It
     * uses the drag x clamped to the line's horizontal span and the vertical middle of the line.
     * Every missing layout, an out-of-range offset or a drag too far from the line ends in the
     * packed NaN result.
     */
    public static final long getCursorOffset(TextLayoutState state, long size, AnchorInfo anchor) {
        SelectableInfo selectable = state.getSelectableFor(anchor);
        if (selectable != null) {
            LayoutSupplier layoutSupplier = selectable.layoutSupplier;
            Layout2 container = state.containerLayout;
            if (container != null) {
                Layout2 layout = selectable.getLayout();
                if (layout != null) {
                    int offset = anchor.offset;
                    TextLayout textLayout = (TextLayout) layoutSupplier.invoke();
                    // The anchor offset may not exceed the last visible offset. With no text
                    // layout the limit is 0, so only offset 0 passes.
                    if (offset <= (textLayout == null ? 0 : selectable.lastVisibleOffset(textLayout))) {
                        DragPosition value = (DragPosition) ((ObservableState) state.dragPosition).getValue();
                        value.getClass();
                        // The drag position is converted from container coordinates into the
                        // selectable's layout, and only its x is kept.
                        float dragX = Float.intBitsToFloat((int) (layout.localPositionOf(container, value.position) >> 32));
                        TextLayout rangeLayout = (TextLayout) layoutSupplier.invoke();
                        long lineRange;
                        if (rangeLayout == null) {
                            lineRange = TextRanges.ZERO;
                        } else {
                            ParagraphLines lines = rangeLayout.paragraphs;
                            int lastVisible = selectable.lastVisibleOffset(rangeLayout);
                            // A last visible offset below 1 means there is no visible character,
                            // so the range is left empty.
                            if (lastVisible < 1) {
                                lineRange = TextRanges.ZERO;
                            } else {
                                // The offset is clamped to the last visible character so that a
                                // cursor at the end maps to the final line. For example,
                                // lastVisible 10 and offset 10 look up the line of offset 9.
                                int line = lines.getLineForOffset(RangeMath.clampInt(offset, 0, lastVisible - 1));
                                lineRange = ModifierHelper.textRange(rangeLayout.getLineStart(line), lines.getLineEnd(line, true));
                            }
                        }
                        float x;
                        // An empty line range leaves nothing to clamp against, so the left edge of
                        // the offset's own line is used. -1 marks a line that does not exist.
                        if (TextRanges.isCollapsed(lineRange)) {
                            TextLayout leftLayout = (TextLayout) layoutSupplier.invoke();
                            if (leftLayout != null) {
                                ParagraphLines lines = leftLayout.paragraphs;
                                int line = lines.getLineForOffset(offset);
                                if (line < lines.lineCount) {
                                    x = leftLayout.getLineLeft(line);
                                } else {
                                    x = -1.0f;
                                }
                            } else {
                                x = -1.0f;
                            }
                        } else {
                            int rangeStart = (int) (lineRange >> 32);
                            TextLayout leftLayout = (TextLayout) layoutSupplier.invoke();
                            float left;
                            if (leftLayout != null) {
                                ParagraphLines lines = leftLayout.paragraphs;
                                int line = lines.getLineForOffset(rangeStart);
                                if (line < lines.lineCount) {
                                    left = leftLayout.getLineLeft(line);
                                } else {
                                    left = -1.0f;
                                }
                            } else {
                                left = -1.0f;
                            }
                            // The range end is exclusive, so 1 is subtracted to reach the last
                            // character of the line. For example, a range of 4 to 9 gives
                            // rangeLast 8.
                            int rangeLast = (int) (lineRange & 0xffffffffL) - 1;
                            TextLayout rightLayout = (TextLayout) layoutSupplier.invoke();
                            float right;
                            if (rightLayout != null) {
                                ParagraphLines lines = rightLayout.paragraphs;
                                int line = lines.getLineForOffset(rangeLast);
                                if (line < lines.lineCount) {
                                    right = rightLayout.getLineRight(line);
                                } else {
                                    right = -1.0f;
                                }
                            } else {
                                right = -1.0f;
                            }
                            // min and max make the clamp valid whichever edge value is larger. For
                            // example, dragX 120 with edges 10 and 90 gives x = 90.
                            x = RangeMath.clamp(dragX, Math.min(left, right), Math.max(left, right));
                        }
                        // The size width is the high 32 bits, halved with integer division. A zero
                        // size skips the distance test. Otherwise, a drag farther than half the
                        // width from x gives no position: width 40, dragX 100 and x 70 give 30 >
                        // 20.
                        if (x != -1.0f && (PackedSize.equal(size, 0L) || !(Math.abs(dragX - x) > (int) (size >> 32) / 2))) {
                            TextLayout centerLayout = (TextLayout) layoutSupplier.invoke();
                            float y;
                            if (centerLayout != null) {
                                ParagraphLines lines = centerLayout.paragraphs;
                                int line = lines.getLineForOffset(offset);
                                if (line < lines.lineCount) {
                                    float top = lines.getLineTop(line);
                                    // The vertical middle of the line is used. For example, top 10
                                    // and bottom 30 give y = 20.
                                    y = (lines.getLineBottom(line) - top) / 2.0f + top;
                                } else {
                                    y = -1.0f;
                                }
                            } else {
                                y = -1.0f;
                            }
                            if (y != -1.0f) {
                                // x and y are packed as float bits, high and low, and converted
                                // from the selectable's layout back into container coordinates.
                                return container.localPositionOf(layout,
                                        (long) Float.floatToRawIntBits(x) << 32
                                        | Float.floatToRawIntBits(y) & 0xffffffffL);
                            }
                        }
                    }
                }
            }
        }
        // packed NaN pair: no position available
        return 9205357640488583168L;
    }

    /**
     * Takes the layout's bounds, converts the top-left and bottom-right corners with
     * toPackedOffset, and unpacks each corner into the result's x and y values.
     */
    public static final ActionParams boundsOf(Layout2 layout2) {
        ActionParams bounds = WeatherWidgetUpdater.getBounds(layout2);
        long packedOffset = layout2.toPackedOffset(bounds.topLeft());
        long packedOffset2 = layout2.toPackedOffset(bounds.bottomRight());
        return new ActionParams(Float.intBitsToFloat((int) (packedOffset >> 32)), Float.intBitsToFloat((int) (packedOffset & 4294967295L)), Float.intBitsToFloat((int) (packedOffset2 >> 32)), Float.intBitsToFloat((int) (packedOffset2 & 4294967295L)));
    }

    public static TaskResult create(Task2 task) {
        TaskResult taskResult = new TaskResult();
        // The task is stored before the completion callback is registered, so the callback finds
        // it set even if the task has already completed.
        taskResult.task = task;
        task.onComplete(DirectExecutor.INSTANCE, new TaggedWrapper(taskResult, 23));
        return taskResult;
    }
}
