/*
 * A guideline widget with one anchor, set to the horizontal or the vertical anchor by
 * mOrientation. addToSolver ties that anchor to the parent's start and end anchors. The position
 * comes from the first set mode, checked in the order begin offset, end offset, then percent; -1
 * marks a mode as unset. setAnchorValue can supply a resolved value instead, and addToSolver uses
 * it once and then clears the dirty flag. applyConstraints reads the solved anchor value back into
 * the private position fields.
 */
package unnamed;

public final class GuidelineAnchor extends ConstraintWidget {
    @Override
    public final void applyConstraints(final Solver solver, final boolean b) {
        // Without leftGuide as parent there is nothing to read or size against, so nothing is
        // written.
        if (this.leftGuide == null) {
            return;
        }
        final int anchorValue = Solver.getObjectVariableValue(this.mAnchor);
        // With orientation 1 the solved value goes to leftPrivate and the left value takes the
        // parent's width. Otherwise the value goes to topPrivate and the right value takes the
        // parent's height.
        if (this.mOrientation == 1) {
            this.leftPrivate = anchorValue;
            this.topPrivate = 0;
            this.setLeftValue(this.leftGuide.getWidth());
            this.setRightValue(0);
            return;
        }
        this.leftPrivate = 0;
        this.topPrivate = anchorValue;
        this.setRightValue(this.leftGuide.getHeight());
        this.setLeftValue(0);
    }
    
    @Override
    public final void addToSolver(final Solver solver, final boolean b) {
        // leftGuide is treated as the parent container. A null parent adds no constraints.
        final ConstraintWidget container = (ConstraintWidgetContainer)this.leftGuide;
        if (container == null) {
            return;
        }
        // By default the start and end anchors are read with indices 2 and 4, and column 0 of the
        // parent's dimensionBehaviour is tested. Orientation 0 switches to indices 3 and 5 and
        // column 1.
        ConstraintAnchor anchor = container.getAnchor(2);
        ConstraintAnchor anchor2 = container.getAnchor(4);
        final ConstraintWidget parent = this.leftGuide;
        boolean matchParent = parent != null && parent.dimensionBehaviour[0] == 2;
        if (this.mOrientation == 0) {
            anchor = container.getAnchor(3);
            anchor2 = container.getAnchor(5);
            final ConstraintWidget parent2 = this.leftGuide;
            matchParent = parent2 != null && parent2.dimensionBehaviour[1] == 2;
        }
        // A dirty anchor with a final value pins the guide variable to that value, adds only the
        // centering links, clears the flag and returns, so the begin, end and percent modes are
        // skipped. If there is no final value yet, the method falls through to those modes and the
        // flag stays set.
        if (this.mAnchorDirty) {
            final ConstraintAnchor resolvedAnchor = this.mAnchor;
            if (resolvedAnchor.hasFinalValue) {
                final SolverVariable row = solver.createVariable(resolvedAnchor);
                solver.addEqualityConstraint(row, this.mAnchor.getFinalValue());
                if (this.mGuideBegin != -1) {
                    if (matchParent) {
                        solver.addCentering(solver.createVariable(anchor2), row, 0, 5);
                    }
                }
                else if (this.mGuideEnd != -1 && matchParent) {
                    final SolverVariable variable = solver.createVariable(anchor2);
                    solver.addCentering(row, solver.createVariable(anchor), 0, 5);
                    solver.addCentering(variable, row, 0, 5);
                }
                this.mAnchorDirty = false;
                return;
            }
        }
        // Begin mode: the guide equals the start anchor plus mGuideBegin with strength 8. For
        // example, mGuideBegin 20 puts the guide 20 past the start anchor.
        if (this.mGuideBegin != -1) {
            final SolverVariable row2 = solver.createVariable(this.mAnchor);
            solver.addEquality(row2, solver.createVariable(anchor), this.mGuideBegin, 8);
            if (matchParent) {
                solver.addCentering(solver.createVariable(anchor2), row2, 0, 5);
            }
        }
        else if (this.mGuideEnd != -1) {
            // End mode: the guide equals the end anchor minus mGuideEnd. For example, mGuideEnd 30
            // gives the offset -30 from the end anchor.
            final SolverVariable row5 = solver.createVariable(this.mAnchor);
            final SolverVariable row6 = solver.createVariable(anchor2);
            solver.addEquality(row5, row6, -this.mGuideEnd, 8);
            if (matchParent) {
                solver.addCentering(row5, solver.createVariable(anchor), 0, 5);
                solver.addCentering(row6, row5, 0, 5);
            }
        }
        else if (this.mGuidePercent != -1.0f) {
            // Percent mode builds a row with coefficient -1 on the guide variable and
            // mGuidePercent on the end anchor's variable. For example, 0.25 gives the entries -1
            // and 0.25. The start anchor is not used in this mode.
            final SolverVariable row8 = solver.createVariable(this.mAnchor);
            final SolverVariable row9 = solver.createVariable(anchor2);
            final float mGuidePercent = this.mGuidePercent;
            final LinearSystem row10 = solver.createRow();
            row10.variables.put(row8, -1.0f);
            row10.variables.put(row9, mGuidePercent);
            solver.addConstraint(row10);
        }
    }
    
    /**
     * Both directions report the dirty flag, so the guide counts as resolved only while a value
     * set through setAnchorValue is still waiting to be applied.
     */
    @Override
    public final boolean isResolvedHorizontally() {
        return this.mAnchorDirty;
    }
    
    @Override
    public final boolean isResolvedVertically() {
        return this.mAnchorDirty;
    }
    
    @Override
    public final boolean allowedInBarrier() {
        return true;
    }
    
    @Override
    public final ConstraintAnchor getAnchor(final int n) {
        // The guide exposes its single anchor only for the sides that fit its orientation: sides 1
        // and 3 when mOrientation is 1, sides 2 and 4 when it is 0. Every other request returns
        // null.
        switch (Hashing.toAnchorSide(n)) {
            default: {
                return null;
            }
            case 1:
            case 3: {
                if (this.mOrientation == 1) {
                    return this.mAnchor;
                }
                return null;
            }
            case 2:
            case 4: {
                if (this.mOrientation == 0) {
                    return this.mAnchor;
                }
                return null;
            }
        }
    }
    
    /**
     * Stores the value and marks the anchor dirty. The next addToSolver pins the guide to it if
     * the anchor then has a final value.
     */
    public final void setAnchorValue(final int marginOrGoneMargin) {
        this.mAnchor.setValue(marginOrGoneMargin);
        this.mAnchorDirty = true;
    }
    
    public final void setOrientation(final int mOrientation) {
        // Returning early on the same orientation avoids rebuilding the anchor lists.
        if (this.mOrientation == mOrientation) {
            return;
        }
        this.mOrientation = mOrientation;
        // mAnchors and every slot of mListAnchors are rebuilt to hold only the newly chosen
        // anchor, so lookups through either list see one anchor.
        this.mAnchors.clear();
        if (this.mOrientation == 1) {
            this.mAnchor = this.mAnchorVertical;
        }
        else {
            this.mAnchor = this.mAnchorHorizontal;
        }
        this.mAnchors.add(this.mAnchor);
        for (int length = this.mListAnchors.length, i = 0; i < length; ++i) {
            this.mListAnchors[i] = this.mAnchor;
        }
    }
    
    /**
     * Starts with orientation 0, the horizontal anchor, every mode unset at -1 and no pending
     * value. The anchor lists are filled the same way setOrientation fills them.
     */
    public GuidelineAnchor() {
        this.mAnchorDirty = false;
        this.mGuidePercent = -1.0f;
        this.mGuideBegin = -1;
        this.mGuideEnd = -1;
        this.mAnchor = this.mAnchorHorizontal;
        this.mOrientation = 0;
        this.mAnchors.clear();
        this.mAnchors.add(this.mAnchor);
        for (int length = this.mListAnchors.length, i = 0; i < length; ++i) {
            this.mListAnchors[i] = this.mAnchor;
        }
    }
    
    public ConstraintAnchor mAnchor;
    public boolean mAnchorDirty;
    public int mGuideBegin;
    public int mGuideEnd;
    public float mGuidePercent;
    public int mOrientation;
}
