/*
 * Leave policy whose behaviour code is fixed by its only constructor, so all instances compare
 * equal, share one hash and print the same text.
 */
package unnamed;

public final class AlwaysPolicy implements LeavePolicy {

    public final int leftApplicationBehavior;

    public AlwaysPolicy() {
        // With the value fixed at 2, toString always gives
        // "Always(leftApplicationBehavior=USE_SUSPEND_RESTORE)".
        this.leftApplicationBehavior = 2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AlwaysPolicy)) {
            return false;
        }
        AlwaysPolicy otherPolicy = (AlwaysPolicy) other;
        return this.leftApplicationBehavior == otherPolicy.leftApplicationBehavior;
    }

    @Override
    public final int hashCode() {
        return Hashing.hashInt(this.leftApplicationBehavior);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Always(leftApplicationBehavior=");

        String behavior;
        // Codes other than 1 and 2, including 0, print as "null".
        switch (this.leftApplicationBehavior) {
            case 1:
                behavior = "USE_PAUSE_RESUME";
                break;
            case 2:
                behavior = "USE_SUSPEND_RESTORE";
                break;
            case 0:
            default:
                behavior = "null";
        }

        stringBuilder.append(behavior);
        stringBuilder.append(')');
        return stringBuilder.toString();

    }
}
