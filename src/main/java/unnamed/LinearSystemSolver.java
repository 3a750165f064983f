/*
 * A goal row for a linear constraint solver. It keeps a list of variables, each scored by nine
 * strength values, and a constant. updateFromRow folds a solved row into the goal by adding or
 * removing variables. pickPivot picks the entering variable by comparing strength vectors from
 * index 8 down to 0. cursor and pivots must be set before use; cursor is a shared scratch holder
 * whose primary slot is overwritten by updateFromRow, pickPivot and toString.
 */
package unnamed;

import java.util.Arrays;

public final class LinearSystemSolver extends LinearSystem {

    public SolverVariable[] pivots;

    /**
     * Scratch buffer, resized together with pivots in addVariable.
     */
    public SolverVariable[] sortedPivots;

    public MultiRoleHolder cursor;

    /**
     * Number of live entries at the front of pivots; slots past it are stale.
     */
    public int size;

    public LinearSystemSolver(OwnerRepository owner) {
        super(owner);
    }

    @Override
    public final boolean isEmpty() {
        return size == 0;
    }

    @Override
    public final void updateFromRow(LinearSystemContext system, LinearSystem row, boolean removeFromDefinition) {
        // A row with no pivot contributes nothing, so the goal is left unchanged.
        SolverVariable variableOut = row.pivot;
        if (variableOut == null) {
            return;
        }
        float[] pivotValues = variableOut.values;
        SparseVariableWeights rowVariables = row.variables;
        int count = rowVariables.getSize();

        for (int i = 0; i < count; ++i) {
            SolverVariable variable = rowVariables.getVariable(i);
            float value = rowVariables.getWeightAt(i);
            cursor.primary = variable;

            int offset;
            if (variable.inGoal) {
                boolean allZero = true;
                for (offset = 0; offset < 9; ++offset) {
                    float sum = ((SolverVariable) cursor.primary).values[offset] + pivotValues[offset] * value;
                    // Strengths closer to zero than 0.0001 are snapped to 0 so rounding leftovers
                    // do not keep a variable in the goal.
                    if (Math.abs(sum) < 1.0E-4F) {
                        sum = 0.0F;
                    } else {
                        allZero = false;
                    }

                    ((SolverVariable) cursor.primary).values[offset] = sum;
                }

                // A variable whose nine strengths all cancel is dropped from the solver held in
                // cursor.secondary.
                if (allZero) {
                    ((LinearSystemSolver) cursor.secondary).removeVariable((SolverVariable) cursor.primary);
                }
            } else {
                // A variable new to the goal takes the pivot's strengths scaled by its weight:
                // weight 2 with pivot strengths (0, ..., 0.5) gives (0, ..., 1.0).
                for (offset = 0; offset < 9; ++offset) {
                    float rowVarValue = pivotValues[offset];
                    if (rowVarValue != 0.0F) {
                        float val = rowVarValue * value;
                        if (Math.abs(val) < 1.0E-4F) {
                            val = 0.0F;
                        }

                        ((SolverVariable) cursor.primary).values[offset] = val;
                    } else {
                        ((SolverVariable) cursor.primary).values[offset] = 0.0F;
                    }
                }
                this.addVariable(variable);
            }

            // The goal constant gains the row's constant times each variable's weight, once per
            // entry in the row.
            this.constant += row.constant * value;
        }
        // The pivot variable is taken out last, after its strengths have been spread over the
        // row's variables.
        removeVariable(variableOut);
    }

    public final void addVariable(SolverVariable variable) {
        // Doubles the capacity when full, so pivots must already be a non-empty array; size is
        // raised before the check.
        if (++this.size > this.pivots.length) {
            this.pivots = Arrays.copyOf(this.pivots, this.pivots.length * 2);
            this.sortedPivots = Arrays.copyOf(this.pivots, this.pivots.length * 2);
        }

        this.pivots[this.size - 1] = variable;
        int index = this.size - 1;

        if (this.size > 1 && this.pivots[index].id > variable.id) {

            for (int i = 0; i < this.size; ++i) {
                this.sortedPivots[i] = this.pivots[i];
            }

            Arrays.sort(this.sortedPivots, 0, this.size, new SortComparator(17));

            for (int i = 0; i < this.size; ++i) {
                this.pivots[i] = this.sortedPivots[i];
            }
        }

        // Marks membership so a later updateFromRow adds to this variable's strengths instead of
        // overwriting them.
        variable.inGoal = true;
        variable.addToGoal(this);
    }

    public final void removeVariable(SolverVariable variable) {
        // Linear search by identity; a variable not in the list leaves size and inGoal unchanged.
        for (int i = 0; i < this.size; ++i) {
            if (this.pivots[i] == variable) {
                for (int j = i; j < this.size - 1; ++j) {
                    SolverVariable[] pivots = this.pivots;
                    pivots[j] = pivots[j + 1];
                }

                --this.size;
                variable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public final SolverVariable pickPivot(boolean[] avoid) {
        int pivotIndex = -1;

        candidates:
        for (int index = 0; index < this.size; ++index) {
            SolverVariable candidate = this.pivots[index];
            // avoid is indexed by variable id, so it must be longer than every id in the goal.
            if (!avoid[candidate.id]) {
                cursor.primary = candidate;
                if (pivotIndex == -1) {
                    // The first accepted candidate is the one whose highest-index non-zero
                    // strength is negative; an all-zero vector is skipped.
                    for (int i = 8; i >= 0; --i) {
                        float value = ((SolverVariable) this.cursor.primary).values[i];
                        if (value > 0.0F) {
                            continue candidates;
                        }

                        if (value < 0.0F) {
                            pivotIndex = index;
                            continue candidates;
                        }
                    }
                } else {
                    SolverVariable rowVar = this.pivots[pivotIndex];

                    // Later candidates replace the current choice when, scanning from index 8
                    // down, the first strength that differs is smaller: -2 at index 8 beats -1
                    // there.
                    for (int i = 8; i >= 0; --i) {
                        float candidateVar = rowVar.values[i];
                        float currentVar = ((SolverVariable) this.cursor.primary).values[i];

                        if (currentVar == candidateVar) {
                            continue;
                        }

                        if (currentVar >= candidateVar) {
                            continue candidates;
                        }

                        pivotIndex = index;
                        continue candidates;
                    }
                }
            }
        }

        // Null means no candidate qualified.
        if (pivotIndex == -1) {
            return null;
        } else {
            return this.pivots[pivotIndex];
        }
    }

    @Override
    public final String toString() {
        // Reuses the shared cursor, so printing also overwrites cursor.primary.
        MultiRoleHolder cursor = this.cursor;
        String result = " goal -> (" + this.constant + ") : ";

        for (int i = 0; i < this.size; ++i) {
            cursor.primary = this.pivots[i];
            result = result + cursor + " ";
        }

        return result;
    }
}
