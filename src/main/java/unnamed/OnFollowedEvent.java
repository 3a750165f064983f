/*
 * Immutable click-log action for a follow outcome. It carries a required user id and an optional
 * Throwable, and compares by both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class OnFollowedEvent implements ClickLogAction {
    public final String userId;
    public final Throwable error;

    public OnFollowedEvent(String userId, Throwable throwable) {
        // Throws NullPointerException at construction when userId is null, so later methods can
        // read it without checks.
        userId.getClass();
        this.userId = userId;
        this.error = throwable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnFollowedEvent)) {
            return false;
        }
        OnFollowedEvent event = (OnFollowedEvent) obj;
        if (!Intrinsics.areEqual(this.userId, event.userId)) {
            return false;
        }
        // Errors are compared with their own equals, so two events with distinct exception objects
        // are usually not equal even when the ids match.
        if (!Intrinsics.areEqual(this.error, event.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 × the userId hash plus the error hash, with a null error adding 0. For
        // example, a null error gives just userId.hashCode() * 31.
        int hashCode = this.userId.hashCode() * 31;
        Throwable th = this.error;
        return hashCode + (th == null ? 0 : th.hashCode());
    }

    @Override
    public final String toString() {
        return "OnFollowed(userId=" + this.userId + ", error=" + this.error + ")";
    }
}
