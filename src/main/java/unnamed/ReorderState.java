/*
 * Compose snapshot state for drag-to-reorder in a scrolling list. Item layout is rebuilt from
 * contentPadding plus each item's size and spacing; a missing size counts as zero. The dragged
 * item's target index comes from its center shifted by scroll and drag, and neighbours are shifted
 * to make room. reset commits the move through onMove and clears the drag state.
 */
package unnamed;

public final class ReorderState
{
    public final MutableIntState anchorIndex;
    public final MutableFloatState dragOffset;
    public final MutableState draggingItem;
    public final MutableIntState itemCount;
    /**
     * Maps item index to measured size. Items that are not yet measured count as 0.
     */
    public final IntMap itemSizes;
    public final IlFactBuilder onMove;
    public final MutableFloatState pendingOffset;
    public final ScrollState state;
    public final int spacing;
    public final int contentPadding;

    public ReorderState(ScrollState scrollstate, int i, int j, IlFactBuilder ilfactbuilder)
    {
        state = scrollstate;
        spacing = i;
        contentPadding = j;
        onMove = ilfactbuilder;
        itemSizes = new IntMap();
        itemCount = androidx.compose.runtime.SnapshotStateKt.mutableIntStateOf(0);
        dragOffset = androidx.compose.runtime.SnapshotStateKt.mutableFloatStateOf(0.0F);
        anchorIndex = androidx.compose.runtime.SnapshotStateKt.mutableIntStateOf(0);
        pendingOffset = androidx.compose.runtime.SnapshotStateKt.mutableFloatStateOf(0.0F);
        draggingItem = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null);
    }

    // Index the item at index i would land on, judged by its dragged center.
    public final int getItemPosition(int i)
    {
        if (((IntState)itemCount).getIntValue() <= 1)
        {
            return i;
        }
        // The item's start is contentPadding plus size and spacing of every earlier item. For
        // example, padding 8, spacing 4 and sizes of 50 give item 2 a start of 116 and a center of
        // 141.
        int j = contentPadding;
        int k = 0;
        do
        {
            if (k >= i)
            {
                break;
            }
            j += getItemSize(k) + spacing;
            k++;
        } while (true);
        float f = (float)j + (float)getItemSize(i) / 2.0F;
        // The center is moved by the scroll offset less anchorIndex, plus the drag offset, before
        // it is mapped back to an index.
        return indexAt(((IntState)state.offset).getIntValue() - ((IntState)anchorIndex).getIntValue() + ((FloatStateImpl)dragOffset).getFloatValue() + f);
    }

    // Offset to draw the item at index i with while another item is dragged.
    public final float getItemShift(int i)
    {
        Integer integer = getDraggingIndex();
        if (integer != null)
        {
            int j = integer.intValue();
            if (i == j)
            {
                // The dragged item itself moves by the full scroll and drag delta.
                return ((IntState)state.offset).getIntValue() - ((IntState)anchorIndex).getIntValue() + ((FloatStateImpl)dragOffset).getFloatValue();
            }
            int k = getItemPosition(j);
            float f = spacing;
            f = (float)getItemSize(j) + f;
            // Dragging down from j to k shifts items j+1..k up by the dragged size plus spacing.
            // Dragging up shifts items k..j-1 down. For example, j = 1 and k = 3 give items 2 and
            // 3 a shift of -f.
            if (j < k && j + 1 <= i && i <= k)
            {
                return -f;
            }
            if (j > k && k <= i && i < j)
            {
                return f;
            }
        }
        return 0.0F;
    }

    public final Integer getDraggingIndex()
    {
        return (Integer)((SnapshotMutableStateImpl)draggingItem).getValue();
    }

    public final int indexAt(float f)
    {
        // With no items, any offset maps to 0.
        if (((IntState)itemCount).getIntValue() == 0)
        {
            return 0;
        }
        int i = ((IntState)itemCount).getIntValue();
        int j = 0;
        for (;;)
        {
            if (j >= i)
            {
                break;
            }
            // The start of item j is rebuilt from scratch on each pass, so the cost grows with the
            // square of the item count.
            int k = contentPadding;
            for (int l = 0; l < j; l++)
            {
                k += getItemSize(l) + spacing;
            }

            // The first item whose end passes f wins. Offsets before the first item's end,
            // including negative ones, give 0.
            if (f < (float)(getItemSize(j) + k))
            {
                return j;
            }
            j++;
        }

        // Offsets past the last item clamp to the last index.
        return ((IntState)itemCount).getIntValue() - 1;
    }

    public final void reset()
    {
        Object obj = getDraggingIndex();
        if (obj != null)
        {
            int i = ((Integer)obj).intValue();
            int j = getItemPosition(i);
            // onMove receives (from, to) only when the drop position differs from where the drag
            // began.
            if (j != i)
            {
                IlFactBuilder ilfactbuilder = onMove;
                Integer integer = Integer.valueOf(i);
                obj = Integer.valueOf(j);
                ilfactbuilder.invoke(integer, obj);
            }
        }
        ((SnapshotMutableStateImpl)draggingItem).setValue(null);
        ((FloatStateImpl)dragOffset).setFloatValue(0.0F);
        ((FloatStateImpl)pendingOffset).setFloatValue(0.0F);
        ((IntState)anchorIndex).setIntValue(0);
    }

    /**
     * An index with no recorded size counts as 0.
     */
    public final int getItemSize(int i)
    {
        Integer integer = (Integer)itemSizes.get(i);
        if (integer != null)
        {
            return integer.intValue();
        } else
        {
            return 0;
        }
    }
}
