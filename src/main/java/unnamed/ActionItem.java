/*
 * Abstract base for items that expose a HistoryType action and a display label through two
 * getters.
 */
package unnamed;

public abstract class ActionItem {
    public abstract HistoryType getAction();

    public abstract String getLabel();
}
