/*
 * Sparse map from solver variable ids to float weights, stored as a singly linked list threaded
 * through three parallel arrays and kept in ascending id order. add accumulates into an entry and
 * drops it when the sum nears zero, put overwrites an entry, and remove unlinks one. Inserting an
 * entry raises the variable's usageCount and calls addToSystem on the shared LinearSystem.
 * Removing one lowers usageCount and may call removeFromSystem. Lookups by id or by position walk
 * the list from head, bounded by size.
 */
package unnamed;

import java.util.Arrays;

public final class SparseVariableWeights {
    /**
     * size counts the linked entries, and capacity tracks the array length and doubles on growth.
     */
    public int size = 0;
    public int capacity = 8;
    /**
     * variables[i] is the id in slot i, nextIndices[i] is the next slot or -1, and values[i] is
     * the weight. A slot whose id is -1 was freed by remove and can be reused.
     */
    public int[] variables = new int[8];
    public int[] nextIndices = new int[8];
    public float[] values = new float[8];
    /**
     * While full is false, tail is the highest slot filled so far. Once full is true, tail points
     * to the slot to try next.
     */
    public int head = -1;
    public int tail = -1;
    public boolean full = false;

    public final LinearSystem system;
    /**
     * Its variableArray, indexed by id, turns stored ids back into SolverVariable objects.
     */
    public final OwnerRepository variableStore;

    public SparseVariableWeights(LinearSystem system, OwnerRepository variableStore) {
        this.system = system;
        this.variableStore = variableStore;
    }

    /**
     * Magnitudes below 0.001 count as zero: adding one is ignored, and a sum that falls inside
     * that band unlinks the entry. Example: an existing 2.0 plus -1.9995 gives 0.0005, which is
     * snapped to 0 and removed. removeFromSystem is called only when the flag is true.
     */
    public final void add(SolverVariable variable, float value, boolean removeFromSystem) {
        if (value > -0.001f && value < 0.001f) return;
        int vIndex = head;
        LinearSystem system = this.system;
        // Empty list: the first entry always goes in slot 0.
        if (vIndex == -1) {
            head = 0;
            values[0] = value;
            variables[0] = variable.id;
            nextIndices[0] = -1;
            variable.usageCount++;
            variable.addToSystem(system);
            size++;
            if (!full) {
                tail++;
                if (tail >= variables.length) {
                    full = true;
                    tail = variables.length - 1;
                }
            }
            return;
        }

        int inc = 0;
        int current = vIndex;
        int previous = -1;
        // Walks at most size nodes. previous ends as the last node with a smaller id, which is
        // where a new node is spliced in to keep ascending order.
        while (current != -1 && inc < size) {
            if (variables[current] == variable.id) {
                values[current] = values[current] + value;
                if (values[current] > -0.001f && values[current] < 0.001f) {
                    values[current] = 0.0f;
                }
                if (values[current] == 0.0f) {
                    if (current == head) {
                        head = nextIndices[current];
                    } else {
                        nextIndices[previous] = nextIndices[current];
                    }
                    if (removeFromSystem) {
                        variable.removeFromSystem(system);
                    }

                    if (full) {
                        tail = current;
                    }
                    variable.usageCount--;
                    size--;
                }
                return;
            }
            if (variables[current] < variable.id) {
                previous = current;
            }
            current = nextIndices[current];
            inc++;
        }
        // Picks a slot: normally the one after tail, or tail itself when full and that slot was
        // freed; otherwise the index falls past the end.
        int index = tail + 1;
        if (full) {
            index = tail;
            if (variables[index] != -1) {
                index = variables.length;
            }
        }
        // Past the end: reuse a freed slot if there is one
        if (index >= variables.length && size < variables.length) {
            int j = 0;
            while (true) {
                if (j >= variables.length) {
                    break;
                }
                if (variables[j] == -1) {
                    index = j;
                    break;
                }
                j++;
            }
        }
        // No free slot: doubles the arrays, for example from 8 to 16, puts the new entry at index
        // 8 and sets tail to 7 so the increment below makes it 8.
        if (index >= variables.length) {
            index = variables.length;
            int newCapacity = capacity * 2;
            capacity = newCapacity;
            full = false;
            tail = index - 1;
            values = Arrays.copyOf(values, newCapacity);
            variables = Arrays.copyOf(variables, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        variables[index] = variable.id;
        values[index] = value;
        // Splices the node in after previous, or makes it the new head when every existing id is
        // larger.
        if (previous != -1) {
            int[] next = nextIndices;
            next[index] = next[previous];
            next[previous] = index;
        } else {
            nextIndices[index] = head;
            head = index;
        }
        variable.usageCount++;
        variable.addToSystem(system);
        size++;
        if (!full) {
            tail++;
        }
        if (tail >= variables.length) {
            full = true;
            tail = variables.length - 1;
        }
    }

    /**
     * Detaches every listed variable from the system and resets the list markers. The arrays keep
     * their old contents, which later insertions overwrite starting again at slot 0.
     */
    public final void clear() {
        for (int vIndex = head, inc = 0; vIndex != -1 && inc < size; vIndex = nextIndices[vIndex], inc++) {
            SolverVariable v = ((SolverVariable[]) variableStore.variableArray)[variables[vIndex]];
            if (v != null) {
                v.removeFromSystem(system);
            }
        }

        head = -1;
        tail = -1;
        full = false;
        size = 0;
    }

    /**
     * Linear search by id that returns 0 for a variable not in the list, so an absent entry and a
     * zero weight look the same.
     */
    public final float get(SolverVariable variable) {
        int vIndex = head;
        for (int inc = 0; vIndex != -1 && inc < size; vIndex = nextIndices[vIndex], inc++) {
            if (variables[vIndex] == variable.id) return values[vIndex];
        }
        return 0;
    }

    public final int getSize() {
        return size;
    }

    /**
     * index counts positions along the list in ascending id order, not array slots, and an index
     * out of range gives null. getWeightAt below does the same walk but returns 0.
     */
    public final SolverVariable getVariable(int index) {
        int vIndex = head;
        int inc = 0;
        while (vIndex != -1 && inc < size) {
            if (inc == index) {
                return ((SolverVariable[]) variableStore.variableArray)[variables[vIndex]];
            }
            vIndex = nextIndices[vIndex];
            inc++;
        }
        return null;
    }

    public final float getWeightAt(int index) {
        int vIndex = head;
        int inc = 0;
        while (vIndex != -1 && inc < size) {
            if (inc == index) {
                return values[vIndex];
            }
            vIndex = nextIndices[vIndex];
            inc++;
        }
        return 0;
    }

    /**
     * A value of exactly 0 removes the entry. An existing entry has its value replaced without
     * changing usageCount or calling addToSystem again.
     */
    public final void put(SolverVariable variable, float value) {
        if (value == 0) {
            remove(variable, true);
            return;
        }
        int vIndex = head;
        LinearSystem system = this.system;
        if (vIndex == -1) {
            head = 0;
            values[0] = value;
            variables[0] = variable.id;
            nextIndices[0] = -1;
            variable.usageCount++;
            variable.addToSystem(system);
            size++;
            if (!full) {
                tail++;
                if (tail >= variables.length) {
                    full = true;
                    tail = variables.length - 1;
                }
            }
            return;
        }

        int inc = 0;
        int current = vIndex;
        int previous = -1;
        while (current != -1 && inc < size) {
            if (variables[current] == variable.id) {
                values[current] = value;
                return;
            }
            if (variables[current] < variable.id) {
                previous = current;
            }
            current = nextIndices[current];
            inc++;
        }
        int index = tail + 1;
        if (full) {
            index = tail;
            if (variables[index] != -1) {
                index = variables.length;
            }
        }
        // Past the end: reuse a freed slot if there is one
        if (index >= variables.length && size < variables.length) {
            for (int j = 0; j < variables.length; j++) {
                if (variables[j] == -1) {
                    index = j;
                    break;
                }
            }
        }
        if (index >= variables.length) {
            index = variables.length;
            int newCapacity = capacity * 2;
            capacity = newCapacity;
            full = false;
            tail = index - 1;
            values = Arrays.copyOf(values, newCapacity);
            variables = Arrays.copyOf(variables, capacity);
            nextIndices = Arrays.copyOf(nextIndices, capacity);
        }
        variables[index] = variable.id;
        values[index] = value;
        if (previous != -1) {
            int[] next = nextIndices;
            next[index] = next[previous];
            next[previous] = index;
        } else {
            nextIndices[index] = head;
            head = index;
        }
        variable.usageCount++;
        variable.addToSystem(system);
        size++;
        if (!full) {
            tail++;
        }
        // size reaching the array length also marks the arrays full, so the next new entry goes
        // through the free-slot or growth path.
        if (size >= variables.length) {
            full = true;
        }
        if (tail >= variables.length) {
            full = true;
            tail = variables.length - 1;
        }
    }

    /**
     * Returns the removed weight, or 0 when the variable is absent. The slot's id is set to -1 so
     * later insertions can reuse it, and when full, tail is pointed at it so it is tried first.
     */
    public final float remove(SolverVariable variable, boolean removeFromSystem) {
        int vIndex = head;
        if (vIndex != -1) {
            int inc = 0;
            int current = vIndex;
            int previous = -1;
            while (current != -1 && inc < size) {
                if (variables[current] == variable.id) {
                    if (current == head) {
                        head = nextIndices[current];
                    } else {
                        nextIndices[previous] = nextIndices[current];
                    }
                    if (removeFromSystem) {
                        variable.removeFromSystem(system);
                    }
                    variable.usageCount--;
                    size--;
                    variables[current] = -1;
                    if (full) {
                        tail = current;
                    }
                    return values[current];
                }
                int next = nextIndices[current];
                inc++;
                previous = current;
                current = next;
            }
        }
        return 0;
    }

    /**
     * Lists the entries in order as " -> weight : variable", and gives an empty string for an
     * empty list.
     */
    @Override
    public final String toString() {
        int vIndex = head;
        int inc = 0;
        String result = "";
        while (vIndex != -1 && inc < size) {
            String s = result + " -> ";
            result = s + values[vIndex] + " : " + ((SolverVariable[]) variableStore.variableArray)[variables[vIndex]];
            vIndex = nextIndices[vIndex];
            inc++;
        }
        return result;
    }
}
