/*
 * Four fixed options, ALWAYS, NEVER, AUTO and MANUAL. They have no fields and differ only by
 * identity, so they are told apart by reference.
 */
package unnamed;

public final class ViewModeOption extends SheetItemBase {
    public static final ViewModeOption ALWAYS;
    public static final ViewModeOption AUTO;
    public static final ViewModeOption MANUAL;
    public static final ViewModeOption NEVER;

    static {
        ALWAYS = new ViewModeOption();
        NEVER = new ViewModeOption();
        AUTO = new ViewModeOption();
        MANUAL = new ViewModeOption();
    }
}
