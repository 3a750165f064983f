package unnamed;

/**
 * Holds the latest value and mirrors it into a cell that is then marked as changed.
 */
public final class LatestValueHolder {
    public final ValueCell cell = new ValueCell(3);

    public Object value;

    /**
     * The cell is marked changed on every call, even when the value is unchanged.
     */
    public final void setValue(Object value) {
        this.value = value;
        ValueCell cell = this.cell;
        cell.value = value;
        cell.changed = true;
    }
}
