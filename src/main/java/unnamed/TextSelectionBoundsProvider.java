/*
 * Callback whose invoke dispatches on mode against a single ActionRequest. Modes 0 to 3 forward to
 * k, p or the ActionState's d with fixed flags. Mode 4 builds a rectangle around the cursor or
 * selection in root coordinates, limited by the visible rect of the layout from q(), and falls
 * back to ActionParams.e. Any other mode calls e() and returns Unit. q() is called again before
 * each conversion instead of being held, and each call is null-checked on its own.
 */
package unnamed;

public final class TextSelectionBoundsProvider extends uta implements p97 {
    public final int mode;
    public final ActionRequest selectionState;

    public TextSelectionBoundsProvider(ActionRequest selectionState, int mode) {
        super(0);
        this.mode = mode;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ActionRequest state = this.selectionState;
        switch (mode) {
            case 0: {
                return state.k(false);
            }
            case 1: {
                return state.p(false, false);
            }
            case 2: {
                return state.p(true, false);
            }
            case 3: {
                return state.a.d();
            }
            case 4: {
                final ActionState actionState = state.a;
                // Bounds are only computed when the handle mode matches the c result on the packed
                // selection (Cursor when true, Selection when false), m() is null and i's value is
                // true. Every other case returns ActionParams.e.
                boolean isCollapsed = SelectionRange.c(actionState.d().b0);

                if ((isCollapsed && state.r() == HandleMode.Cursor || !isCollapsed && state.r() == HandleMode.Selection) &&
                    state.m() == null && (Boolean) ((x3g) state.i).getValue()) {
                    final Layout2 layoutCoords = state.q();
                    final ActionParams rootPlaceholderRect = layoutCoords != null ? FeedUiHelper.boundsOf(
                        layoutCoords) : null;
                    if (rootPlaceholderRect != null) {
                        final Layout2 layoutCoords2 = state.q();
                        final Size4 rootPlaceholderPosition = layoutCoords2 != null ? new Size4(
                            layoutCoords2.K(rootPlaceholderRect.f())) : null;
                        // getClass acts as the null check here: if q() returns null on this second
                        // call, the position is null and a NullPointerException is thrown.
                        rootPlaceholderPosition.getClass();
                        // The visible rect is rebuilt from its f() corner passed through K and its
                        // original size e().
                        final ActionParams rootPlaceholderRectInRootCoords = TooltipComposables.toRect(
                            rootPlaceholderPosition.a, rootPlaceholderRect.e());
                        TextLayoutHolder selectionRegistrar = state.b;
                        long selectionPacked = actionState.d().b0;
                        ActionParams rect;

                        // In the cursor case the rect is l() moved by K. Otherwise it is assembled
                        // from both selection handles.
                        if (SelectionRange.c(selectionPacked)) {
                            ActionParams cursorRect = state.l();
                            final Layout2 layoutCoords3 = state.q();
                            final long l = layoutCoords3 != null ? layoutCoords3.K(
                                cursorRect.f()) : 0L;
                            rect = TooltipComposables.toRect(l, cursorRect.e());
                        } else {
                            final Layout2 layoutCoords4 = state.q();
                            final long startOffset = layoutCoords4 != null ? layoutCoords4.K(
                                state.o(true)) : 0L;
                            final Layout2 layoutCoords5 = state.q();
                            final long endOffset = layoutCoords5 != null ? layoutCoords5.K(
                                state.o(false)) : 0L;
                            final Layout2 layoutCoords6 = state.q();
                            float startTop;
                            if (layoutCoords6 != null) {
                                final Value2 selectionLayout = selectionRegistrar.b();
                                // The selection long holds the start index in its high 32 bits and
                                // the end index in its low 32 bits. The layout entry for each
                                // index supplies the b value used as that handle's top.
                                float yOffset = selectionLayout != null ? selectionLayout.c(
                                    (int) (selectionPacked >> 32)).b : 0.0f;
                                long zeroBits = Float.floatToRawIntBits(0.0f);
                                startTop = Float.intBitsToFloat(
                                    (int) (layoutCoords6.K(Float.floatToRawIntBits(yOffset) & 0xFFFFFFFFL
                                        | zeroBits << 32) & 0xFFFFFFFFL));
                            } else {
                                startTop = 0.0f;
                            }
                            final Layout2 layoutCoords7 = state.q();
                            float endTop;
                            if (layoutCoords7 != null) {
                                Value2 selectionLayout2 = selectionRegistrar.b();
                                float yOffset2 = selectionLayout2 != null ?
                                    selectionLayout2.c((int) (selectionPacked & 0xFFFFFFFFL)).b :
                                    0.0f;
                                endTop = Float.intBitsToFloat((int) (layoutCoords7.K(
                                    (long) Float.floatToRawIntBits(0.0f) << 32
                                        | Float.floatToRawIntBits(yOffset2) & 0xFFFFFFFFL) & 0xFFFFFFFFL));
                            } else {
                                endTop = 0.0f;
                            }
                            // Converted offsets carry x in the high 32 bits and y in the low 32
                            // bits. For a start at (30, 50) and an end at (10, 80), the rect spans
                            // x 10 to 30 with bottom 80, and top is the smaller of the two line
                            // tops.
                            float startX = Float.intBitsToFloat((int) (startOffset >> 32));
                            float endX = Float.intBitsToFloat((int) (endOffset >> 32));
                            float left = Math.min(startX, endX);
                            float right = Math.max(startX, endX);
                            float top = Math.min(startTop, endTop);
                            float bottom = Math.max(Float.intBitsToFloat((int) (startOffset & 0xFFFFFFFFL)),
                                Float.intBitsToFloat((int) (endOffset & 0xFFFFFFFFL)));
                            rect = new ActionParams(
                                left, top, right, bottom);
                        }
                        // If i rejects the rect against the visible rect, the rect is dropped and
                        // ActionParams.e is returned. Otherwise the result is rect.g applied with
                        // the visible rect.
                        if (!rootPlaceholderRectInRootCoords.i(rect)) {
                            rect = null;
                        }
                        if (rect != null) {
                            return rect.g(rootPlaceholderRectInRootCoords);
                        }
                    }
                }
                return ActionParams.e;
            }
            default: {
                state.e();
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
