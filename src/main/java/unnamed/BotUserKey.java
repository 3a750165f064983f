/*
 * Key that pairs a user with a scenario type, but equality and hashing use only the user. Two keys
 * with the same user and different scenario types are therefore equal.
 */
package unnamed;

public final class BotUserKey {
    public final Scope2 user;
    public final ClassData scenarioType;

    public BotUserKey(Scope2 user, ClassData scenarioType) {
        // Fails fast on a null user, which equals and hashCode rely on.
        user.getClass();
        this.user = user;
        this.scenarioType = scenarioType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BotUserKey)) {
            return false;
        }
        Scope2 otherUser = ((BotUserKey) obj).user;
        if (UiComposablesKt.areEqual(this.user, otherUser)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.user.hashCode();
    }
}
