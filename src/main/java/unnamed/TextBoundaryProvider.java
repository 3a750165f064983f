/*
 * Finds page-sized text boundaries for moving forward and backward through laid-out text. A page
 * is the rounded width of the node's bounds, measured horizontally from the current line's left
 * edge. Both node and layoutResult must be set before any boundary call, and each read of an unset
 * field goes through throwUninitializedProperty. getNextBoundary and getPreviousBoundary turn the
 * target line into an offset with getDirectionalBoundary and pass the pair to findBoundaryOffset.
 */
package unnamed;

public final class TextBoundaryProvider extends BoundaryProvider {
    /**
     * Fixed directions passed to getDirectionalBoundary: Ltr for forward page ends and Rtl for
     * backward page starts.
     */
    public static final TextDirection ltrDirection = TextDirection.Ltr;
    public static final TextDirection rtlDirection = TextDirection.Rtl;
    public TextLayoutNode node;
    public Value2 layoutResult;
    public static TextBoundaryProvider instance;

    public TextBoundaryProvider(int n) {
        super(n);
    }

    @Override
    public final int[] getNextBoundary(int n) {
        // Only offsets before the end of non-empty text are handled; a negative n passes this test
        // and is clamped to 0 below.
        if (this.getText().length() > 0 && n < this.getText().length()) {
            int pageSize;
            // If reading the node bounds throws IllegalStateException, no boundary is returned.
            try {
                TextLayoutNode textLayoutNode = this.node;
                if (textLayoutNode == null) {
                    UiComposablesKt.throwUninitializedProperty("node");
                    RuntimeException runtimeException = null;
                    throw runtimeException;
                }
                ActionParams actionParams = textLayoutNode.getBounds();
                pageSize = Math.round(actionParams.right - actionParams.left);
            }
            catch (IllegalStateException illegalStateException) {
                return null;
            }
            n = n > 0 ? n : 0;
            Value2 layout = this.layoutResult;
            if (layout == null) {
                UiComposablesKt.throwUninitializedProperty("layoutResult");
                RuntimeException runtimeException = null;
                throw runtimeException;
            }
            int line = layout.lines.getLineForOffset(n);
            layout = this.layoutResult;
            if (layout == null) {
                UiComposablesKt.throwUninitializedProperty("layoutResult");
                RuntimeException runtimeException = null;
                throw runtimeException;
            }
            float target = layout.lines.getLineLeft(line) + pageSize;
            layout = this.layoutResult;
            if (layout == null) {
                UiComposablesKt.throwUninitializedProperty("layoutResult");
                RuntimeException runtimeException = null;
                throw runtimeException;
            }
            LineLayout lines = layout.lines;
            float lastLineLeft = lines.getLineLeft(lines.lineCount - 1);
            layout = this.layoutResult;
            int endLine;
            // Example: a line starting at 0 with a 300-pixel page gives target 300; if the last
            // line starts at 900, the end line comes from the line at horizontal 300, minus one.
            if (target < lastLineLeft) {
                if (layout == null) {
                    UiComposablesKt.throwUninitializedProperty("layoutResult");
                    RuntimeException runtimeException = null;
                    throw runtimeException;
                }
                endLine = layout.lines.getLineForHorizontal(target);
            } else {
                if (layout == null) {
                    UiComposablesKt.throwUninitializedProperty("layoutResult");
                    RuntimeException runtimeException = null;
                    throw runtimeException;
                }
                endLine = layout.lines.lineCount;
            }
            // The decrement makes the line before the target the page end; when the target reaches
            // the last line's left edge, the result is lineCount - 1.
            --endLine;
            // The boundary offset is one past the value from getDirectionalBoundary, with n as the
            // start.
            return this.findBoundaryOffset(n, this.getDirectionalBoundary(endLine, TextBoundaryProvider.ltrDirection) + 1);
        }
        return null;
    }

    @Override
    public final int[] getPreviousBoundary(int n) {
        if (this.getText().length() > 0 && n > 0) {
            int pageSize;
            try {
                TextLayoutNode textLayoutNode = this.node;
                if (textLayoutNode == null) {
                    UiComposablesKt.throwUninitializedProperty("node");
                    RuntimeException runtimeException = null;
                    throw runtimeException;
                }
                ActionParams actionParams = textLayoutNode.getBounds();
                pageSize = Math.round(actionParams.right - actionParams.left);
            }
            catch (IllegalStateException illegalStateException) {
                return null;
            }
            // Offsets past the end are clamped to the text length.
            int length = this.getText().length();
            if (length <= n) {
                n = length;
            }
            Value2 layout = this.layoutResult;
            if (layout == null) {
                UiComposablesKt.throwUninitializedProperty("layoutResult");
                RuntimeException runtimeException = null;
                throw runtimeException;
            }
            int line = layout.lines.getLineForOffset(n);
            layout = this.layoutResult;
            if (layout == null) {
                UiComposablesKt.throwUninitializedProperty("layoutResult");
                RuntimeException runtimeException = null;
                throw runtimeException;
            }
            float target = layout.lines.getLineLeft(line) - pageSize;
            int startLine;
            if (target > 0.0f) {
                layout = this.layoutResult;
                if (layout == null) {
                    UiComposablesKt.throwUninitializedProperty("layoutResult");
                    RuntimeException runtimeException = null;
                    throw runtimeException;
                }
                startLine = layout.lines.getLineForHorizontal(target);
            } else {
                startLine = 0;
            }
            // When n sits at the very end and the start line comes before n's line, the start
            // moves down one line; the page end is n itself.
            return this.findBoundaryOffset(this.getDirectionalBoundary(n == this.getText().length() && startLine < line ? startLine + 1 : startLine, rtlDirection), n);
        }
        return null;
    }

    /**
     * Reads a value with getLineForOffset(line) and looks up the paragraph direction there. If
     * that direction differs from the requested one, it returns the getLineForOffset value;
     * otherwise it returns one before getLineEnd(line, false).
     */
    public final int getDirectionalBoundary(int line, TextDirection direction) {
        Value2 layout = this.layoutResult;
        if (layout == null) {
            UiComposablesKt.throwUninitializedProperty("layoutResult");
            RuntimeException runtimeException = null;
            throw runtimeException;
        }
        int lineStart = layout.getLineForOffset(line);
        layout = this.layoutResult;
        if (layout == null) {
            UiComposablesKt.throwUninitializedProperty("layoutResult");
            RuntimeException runtimeException = null;
            throw runtimeException;
        }
        TextDirection paragraphDirection = layout.getParagraphDirection(lineStart);
        layout = this.layoutResult;
        if (direction != paragraphDirection) {
            if (layout == null) {
                UiComposablesKt.throwUninitializedProperty("layoutResult");
                RuntimeException runtimeException = null;
                throw runtimeException;
            }
            return layout.getLineForOffset(line);
        }
        if (layout == null) {
            UiComposablesKt.throwUninitializedProperty("layoutResult");
            RuntimeException runtimeException = null;
            throw runtimeException;
        }
        return layout.lines.getLineEnd(line, false) - 1;
    }
}
