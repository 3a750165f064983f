/*
 * Listener for a drag on a selection handle, built in one of two modes. Each constructor fixes
 * kind, which decides how target is cast. Kind 0 wraps a gff and kind 1 wraps an nxg, and isStart
 * picks the start or end handle. a() begins a drag by recording the handle and its starting
 * position. d(j) moves it by the delta j. c() and onStop() clear what a() stored. For kind 0, b(j)
 * seeds the anchor and offset holders l and m that d later uses, and onCancel clears as c does.
 * Kind 1 ignores both b and onCancel.
 */
package unnamed;

public final class SelectionGestureListener implements svg {
    public final boolean isStart;
    public final Object target;
    /**
     * Only the constructors set kind, so it always matches target's real type: 0 means gff and 1
     * means nxg.
     */
    public final int kind;

    public SelectionGestureListener(nxg selectionEditor, boolean z) {
        this.kind = 1;
        this.target = selectionEditor;
        this.isStart = z;
    }

    public SelectionGestureListener(boolean z, gff selectionGesture) {
        this.kind = 0;
        this.target = selectionGesture;
        this.isStart = z;
    }

    private final void clearSelection() {
    }

    private final void moveSelection(long j) {
    }

    @Override
    public final void onCancel() {
        switch (kind) {
            case 0:
                {
                    gff selectionGesture = (gff) target;
                    // These are the same steps as c() and onStop() for kind 0: set s, call p(),
                    // then clear p and q.
                    selectionGesture.s = true;
                    selectionGesture.p();
                    ((x3g) selectionGesture.p).setValue(null);
                    ((x3g) selectionGesture.q).setValue(null);
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void c() {
        switch (kind) {
            case 0:
                {
                    gff selectionGesture = (gff) target;
                    selectionGesture.s = true;
                    selectionGesture.p();
                    ((x3g) selectionGesture.p).setValue(null);
                    ((x3g) selectionGesture.q).setValue(null);
                    return;
                }
            default:
                {
                    nxg selectionEditor = (nxg) target;
                    ((x3g) selectionEditor.r).setValue(null);
                    ((x3g) selectionEditor.s).setValue(null);
                    // Clears the handle and position holders before calling q(true). c() and
                    // onStop() run the same steps for kind 1.
                    selectionEditor.q(true);
                    return;
                }
        }
    }

    @Override
    public final void a() {
        tq7 endHandle = tq7.SelectionEnd;
        tq7 startHandle = tq7.SelectionStart;
        boolean isStart = this.isStart;
        switch (kind) {
            case 0:
                {
                    gff selectionGesture = (gff) target;
                    // Kind 0 stops quietly at the first missing piece: handle state, selection,
                    // selectable, layout coordinates, or a position that matches the marker.
                    lsc handleState = isStart ? (lsc) ((x3g) selectionGesture.n).getValue() : (lsc) ((x3g) selectionGesture.o).getValue();
                    if (handleState != null) {
                        def selection = selectionGesture.e();
                        if (selection != null) {
                            // The selectable is found through the anchor on the side being
                            // dragged: a for the start, b for the end.
                            n5c selectable = selectionGesture.c(isStart ? selection.a : selection.b);
                            if (selectable != null) {
                                qua layoutCoordinates = selectable.c();
                                if (layoutCoordinates != null) {
                                    long handlePosition = selectable.a(selection, isStart);
                                    // skip when the handle position is unspecified
                                    if ((handlePosition & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
                                        long adjusted = zef.a(handlePosition);
                                        // The packed position first goes through zef.a, then
                                        // through j().q together with the selectable's
                                        // coordinates, and the result is stored in q.
                                        long position = selectionGesture.j().q(layoutCoordinates, adjusted);
                                        ((x3g) selectionGesture.q).setValue(new lsc(position));
                                        tq7 handle = isStart ? startHandle : endHandle;
                                        ((x3g) selectionGesture.p).setValue(handle);
                                        // s is set to false here, and the cancel and stop paths
                                        // set it back to true, in each case just before calling
                                        // p().
                                        selectionGesture.s = false;
                                        selectionGesture.p();
                                    }
                                }
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    nxg selectionEditor = (nxg) target;
                    tq7 handle = isStart ? startHandle : endHandle;
                    ((x3g) selectionEditor.r).setValue(handle);
                    long offset = zef.a(selectionEditor.j(isStart));
                    k2b state = selectionEditor.d_3;
                    if (state != null) {
                        ozg layoutResult = state.d();
                        if (layoutResult != null) {
                            // Keeps the layout result for the adjusted handle offset in o. d()
                            // uses it as the fixed base when it adds the accumulated drag.
                            long anchorOffset = selectionEditor.o = layoutResult.e(offset);
                            ((x3g) selectionEditor.s).setValue(new lsc(anchorOffset));
                            // Resets the drag accumulator and sets t to -1, so a new drag does not
                            // carry over the previous one's total.
                            selectionEditor.q = 0L;
                            selectionEditor.t = -1;
                            k2b currentState = selectionEditor.d_3;
                            if (currentState != null) {
                                ((x3g) currentState.q).setValue(Boolean.TRUE);
                            }
                            // q(false) is used here and in d(). The clear paths call q(true).
                            selectionEditor.q(false);
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public final void b(long j) {
        switch (kind) {
            case 0:
                {
                    gff selectionGesture = (gff) target;
                    // Does nothing unless d() returns non-null. The j argument is not read.
                    if (selectionGesture.d() != null) {
                        def selection = selectionGesture.e();
                        // Calling getClass makes a null selection fail at this point.
                        selection.getClass();
                        boolean isStart = this.isStart;
                        cef anchor = isStart ? selection.a : selection.b;
                        Object found = selectionGesture.a.c.e(anchor.c);
                        if (found != null) {
                            n5c selectable = (n5c) found;
                            qua layoutCoordinates = selectable.c();
                            if (layoutCoordinates != null) {
                                // If the position matches the marker, nothing changes. Otherwise l
                                // gets the converted position and m is set to 0, which gives d()
                                // its starting values.
                                long handlePosition = selectable.a(selection, isStart);
                                if ((handlePosition & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L) {
                                    long adjusted = zef.a(handlePosition);
                                    long position = selectionGesture.j().q(layoutCoordinates, adjusted);
                                    ((x3g) selectionGesture.l).setValue(new lsc(position));
                                    ((x3g) selectionGesture.m).setValue(new lsc(0L));
                                }
                            } else {
                                // A selectable with no coordinates, or an anchor id missing from
                                // the registry, logs a message and then calls gyi.b().
                                ay9.d("Current selectable should have layout coordinates.");
                                gyi.b();
                            }
                        } else {
                            ay9.d("SelectionRegistrar should contain the current selection's selectableIds");
                            gyi.b();
                        }
                    }
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onStop() {
        switch (kind) {
            case 0:
                {
                    gff selectionGesture = (gff) target;
                    selectionGesture.s = true;
                    selectionGesture.p();
                    ((x3g) selectionGesture.p).setValue(null);
                    ((x3g) selectionGesture.q).setValue(null);
                    return;
                }
            default:
                {
                    nxg selectionEditor = (nxg) target;
                    ((x3g) selectionEditor.r).setValue(null);
                    ((x3g) selectionEditor.s).setValue(null);
                    selectionEditor.q(true);
                    return;
                }
        }
    }

    @Override
    public final void d(long j) {
        switch (kind) {
            case 0:
                {
                    gff selectionGesture = (gff) target;
                    p8c anchorPosition = selectionGesture.l;
                    p8c dragOffset = selectionGesture.m;
                    if (selectionGesture.d() != null) {
                        // m holds the drag that is not yet applied. Each delta j is combined into
                        // it with lsc.g, and lsc.g(l, m) gives the candidate position.
                        long delta = lsc.g(((lsc) ((x3g) dragOffset).getValue()).a, j);
                        ((x3g) dragOffset).setValue(new lsc(delta));
                        long newPosition = lsc.g(((lsc) ((x3g) anchorPosition).getValue()).a, ((lsc) ((x3g) dragOffset).getValue()).a);
                        // Only when o accepts the candidate does l move to it and m go back to 0.
                        // Until then m keeps growing with each call.
                        if (selectionGesture.o(newPosition, ((lsc) ((x3g) selectionGesture.l).getValue()).a, isStart, iz5.H0)) {
                            ((x3g) anchorPosition).setValue(new lsc(newPosition));
                            ((x3g) dragOffset).setValue(new lsc(0L));
                        }
                    }
                    return;
                }
            default:
                {
                    nxg selectionEditor = (nxg) target;
                    // Kind 1 keeps the running drag total in q and always measures from the fixed
                    // anchor o, not from the last position.
                    long dragDelta = selectionEditor.q = lsc.g(selectionEditor.q, j);
                    long position = lsc.g(selectionEditor.o, dragDelta);
                    ((x3g) selectionEditor.s).setValue(new lsc(position));
                    myg value = selectionEditor.k();
                    lsc dragPosition = selectionEditor.g();
                    dragPosition.getClass();
                    long packedPosition = dragPosition.a;
                    eef adjustment = iz5.H0;
                    // Passes the g() position, which was just checked for null, to nxg.a with
                    // iz5.H0. It then calls q(false), as a() does.
                    nxg.a(selectionEditor, value, packedPosition, false, isStart, adjustment, true);
                    selectionEditor.q(false);
                    return;
                }
        }
    }
}
