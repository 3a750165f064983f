/*
 * Builds an Android CursorAnchorInfo describing the current text field and reports it to the input
 * method. Callers set the value, offset mapping, layout result and both bound rectangles before
 * calling sendCursorAnchorInfo. That method reads them together with the include flags, which
 * choose the sections to add. The send happens only while the input method is active for the view.
 * Each send reuses one builder, matrix and value array, and clears updatePending once delivered.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorUpdater {
    public final TextInputSession hostView;
    public final ServiceHub viewRef;
    public final Object lock;
    /**
     * Cleared at the end of each send; left unchanged when the input method is inactive.
     */
    public boolean updatePending;
    /**
     * Fills the shared matrix values before each send; starts as a no-op callback.
     */
    public UnaryFunction matrixProvider;
    public Model2 textFieldValue;
    public EventSink offsetMapping;
    public Value2 layoutResult;
    public ActionParams editorBounds;
    public ActionParams visibleBounds;
    /**
     * Reused on every send, so the matrix provider and host view write into the same array each
     * time.
     */
    public final float[] matrixValues;
    public final Matrix matrix;
    /**
     * Reused across sends and reset before each build, so earlier entries do not carry over.
     */
    public final CursorAnchorInfo.Builder builder;
    public boolean isDirty;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public boolean includeLineBounds;
    public boolean includeInsertionMarker;

    public CursorAnchorUpdater(TextInputSession hostView, ServiceHub viewRef) {
        this.hostView = hostView;
        this.viewRef = viewRef;
        this.lock = new Object();
        this.matrixProvider = Callbacks.NO_OP;
        this.builder = new CursorAnchorInfo.Builder();
        this.matrixValues = MatrixUtils.createValues();
        this.matrix = new Matrix();
    }

    public final void sendCursorAnchorInfo() {
        CursorAnchorUpdater self = this;
        ServiceHub viewRef = self.viewRef;
        View view = (View) viewRef.state;
        KSerializerLazy imm = (KSerializerLazy) viewRef.listeners;
        // When the input method is not active for the view, nothing is built and updatePending
        // keeps its value.
        if (((InputMethodManager) imm.getValue()).isActive(view)) {
            float[] values = self.matrixValues;
            UnaryFunction callback = self.matrixProvider;
            MatrixUtils utils = new MatrixUtils(values);
            // The provider writes the values first, then the host view updates the same array, and
            // only then are they copied into the Android matrix.
            callback.invoke(utils);
            TextInputSession session = self.hostView;
            session.updateMatrixValues(values);
            Matrix tmpMatrix = self.matrix;
            TrendComposables.transformMatrixValues(tmpMatrix, values);

            Model2 value = self.textFieldValue;
            // These getClass calls make a missing value, mapping, layout, visible bounds or editor
            // bounds throw before the builder is touched.
            value.getClass();
            long selection = value.selection;
            EventSink eventSink = self.offsetMapping;
            eventSink.getClass();

            Value2 result = self.layoutResult;
            result.getClass();
            BoundsProvider provider = result.boundsProvider;

            ActionParams bounds = self.visibleBounds;
            bounds.getClass();
            float viewBottom = bounds.bottom;
            float viewTop = bounds.top;
            ActionParams editorBoundsInfo = self.editorBounds;
            editorBoundsInfo.getClass();

            boolean includeInsertionMarker = self.includeInsertionMarker;
            boolean includeCharacterBounds = self.includeCharacterBounds;
            boolean includeEditorBounds = self.includeEditorBounds;
            boolean includeLineBounds = self.includeLineBounds;

            CursorAnchorInfo.Builder builder = self.builder;
            builder.reset();
            builder.setMatrix(tmpMatrix);

            FlagUtils flags = value.composition;

            // selection is a packed long. Its start and end are read and set as the selection
            // range even when the marker and character sections are off.
            int start = FlagUtils.getStart(selection);
            int end = FlagUtils.getEnd(selection);
            builder.setSelectionRange(start, end);
            if (includeInsertionMarker) {
                // A negative start means there is no cursor, so no insertion marker is set.
                if (start >= 0) {
                    int offset = eventSink.mapOffset(start);
                    ActionParams offsetLine = result.getBoundsAt(offset);
                    // The marker x is clamped to the range from zero to the layout width, which is
                    // taken from the high 32 bits of result.size.
                    float insertionMarkerX = MathUtil.coerceIn(offsetLine.left, 0.0F, (int) (result.size >> 32));
                    boolean flag0 = SelectionUtils.containsPoint(bounds, insertionMarkerX, offsetLine.top);
                    boolean flag1 = SelectionUtils.containsPoint(bounds, insertionMarkerX, offsetLine.bottom);
                    boolean isRtl = result.getDirectionAt(offset) == TextDirection.Rtl;
                    int flags0 = 0;
                    // The marker is visible if either end of its line lies inside the visible
                    // bounds, and invisible if either end lies outside. Example: top inside and
                    // bottom outside sets both flags.
                    if (flag0 || flag1) {
                        flags0 |= CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION;
                    }

                    if (!flag0 || !flag1) {
                        flags0 |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
                    }

                    if (isRtl) {
                        flags0 |= CursorAnchorInfo.FLAG_IS_RTL;
                    }

                    float insertionMarkerBottom;
                    // The line bottom is passed as both the baseline and the bottom.
                    builder.setInsertionMarkerLocation(insertionMarkerX, offsetLine.top, insertionMarkerBottom = offsetLine.bottom, insertionMarkerBottom, flags0);
                }
            }

            if (includeCharacterBounds) {
                // With no composition, both ends are -1 and no character bounds are added.
                final int compositionStart = flags != null ? FlagUtils.getStart(flags.packed) : -1;
                final int compositionEnd = flags != null ? FlagUtils.getEnd(flags.packed) : -1;
                if (compositionStart >= 0) {
                    if (compositionStart < compositionEnd) {
                        builder.setComposingText(compositionStart, value.annotatedText.text.subSequence(compositionStart, compositionEnd));
                        int offsetStart = eventSink.mapOffset(compositionStart);
                        int offsetEnd = eventSink.mapOffset(compositionEnd);
                        // Holds four floats per character of the mapped range, filled as left,
                        // top, right, bottom. Example: mapped offsets 10 to 13 give 12 floats, and
                        // the character mapped to 11 reads from index 4.
                        float[] textBounds = new float[(offsetEnd - offsetStart) * 4];
                        provider.fillCharacterBounds(ModifierHelper.toRange(offsetStart, offsetEnd), textBounds);
                        int i = compositionStart;
                        while (i < compositionEnd) {
                            int offset = eventSink.mapOffset(i);
                            int base = 4 * (offset - offsetStart);
                            float charLeft = textBounds[base];
                            float charTop = textBounds[base + 1];
                            float charRight = textBounds[base + 2];
                            float charBottom = textBounds[base + 3];
                            // A character is visible only when its rectangle strictly overlaps the
                            // visible bounds on both axes. It is invisible when its top-left or
                            // bottom-right corner lies outside.
                            int boundsFlags = (bounds.left < charRight & charLeft < bounds.right & viewTop < charBottom & charTop < viewBottom) ? CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION : 0;
                            if (!SelectionUtils.containsPoint(bounds, charLeft, charTop) || !SelectionUtils.containsPoint(bounds, charRight, charBottom)) {
                                boundsFlags |= CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION;
                            }

                            if (result.getDirectionAt(offset) == TextDirection.Rtl) {
                                boundsFlags |= CursorAnchorInfo.FLAG_IS_RTL;
                            }

                            // Bounds are reported under the original index i, while the array is
                            // read with the mapped offset.
                            builder.addCharacterBounds(i, charLeft, charTop, charRight, charBottom, boundsFlags);
                            ++i;
                        }
                    }
                }
            }

            // Editor and handwriting bounds need API 33, and both are set to the same editor
            // rectangle.
            if (Build.VERSION.SDK_INT >= 33) {
                if (includeEditorBounds) {
                    builder.setEditorBoundsInfo(EditorBoundsBuilder.create().setEditorBounds(ComposeButtonRenderer.toRect(editorBoundsInfo)).setHandwritingBounds(ComposeButtonRenderer.toRect(editorBoundsInfo)).build());
                }
            }

            if (Build.VERSION.SDK_INT >= 34) {
                if (includeLineBounds) {
                    // Line bounds need API 34 and a non-empty visible area. Lines from the one at
                    // the visible top to the one at the visible bottom are added, both ends
                    // included.
                    if (!bounds.isEmpty()) {
                        int startLine = provider.lineAt(viewTop);
                        int endLine = provider.lineAt(viewBottom);
                        if (startLine <= endLine) {
                            // The loop stops on i == endLine, so a single visible line still adds
                            // exactly one entry.
                            for (int i = startLine; ; i++) {
                                CursorHelper.addLineBounds(builder, result.getLineLeft(i), provider.getLineTop(i), result.getLineRight(i), provider.getLineBottom(i));
                                if (i == endLine) {
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            CursorAnchorInfo finalInfo = builder.build();
            InputMethodManager imm2 = (InputMethodManager) imm.getValue();
            imm2.updateCursorAnchorInfo(view, finalInfo);
            self.updatePending = false;
        }
    }
}
