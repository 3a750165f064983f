/*
 * Holds one process-wide focus flag behind the FocusCapability interface; setCanFocus writes it
 * and canFocus reads it, so a write must come first.
 */
package unnamed;

public final class CanFocusState implements FocusCapability {
    /**
     * Static, so every instance and INSTANCE share one value; null means it has not been written
     * yet.
     */
    public static Boolean canFocusValue;

    public static final CanFocusState INSTANCE;

    @Override
    public final void setCanFocus(boolean canFocus) {
        CanFocusState.canFocusValue = canFocus;
    }

    @Override
    public final boolean canFocus() {
        Boolean bool = CanFocusState.canFocusValue;
        if (bool != null) {
            return bool.booleanValue();
        }
        throw StringHelpers.illegalState("canFocus is read before it is written");
    }

    static {
        CanFocusState canFocusState = new CanFocusState();
        INSTANCE = canFocusState;
    }
}
