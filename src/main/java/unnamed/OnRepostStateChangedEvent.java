/*
 * Click-log event pairing a content id with a result that is either a success value or a kotlin
 * Result.Failure. Equality and hash use both fields, and a null result hashes as 0.
 */
package unnamed;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class OnRepostStateChangedEvent implements ClickLogAction {
    public final String contentId;
    public final Object result;

    public OnRepostStateChangedEvent(String contentId, Object result) {
        // Throws NullPointerException right away for a null content id.
        contentId.getClass();
        this.contentId = contentId;
        this.result = result;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnRepostStateChangedEvent)) {
            return false;
        }
        OnRepostStateChangedEvent event = (OnRepostStateChangedEvent) other;
        if (!Intrinsics.areEqual(this.contentId, event.contentId)) {
            return false;
        }
        return Intrinsics.areEqual(this.result, event.result);
    }

    public final int hashCode() {
        int hashCode = this.contentId.hashCode();
        Object obj = this.result;
        return (hashCode * 31) + (obj == null ? 0 : obj.hashCode());
    }

    public final String toString() {
        // A Failure prints its own text; any other value, null included, is shown wrapped as
        // Success(value).
        String describe = this.result instanceof Result.Failure ? this.result.toString() : "Success(" + this.result + ")";
        return "OnRepostStateChanged(contentId=" + this.contentId + ", result=" + describe + ")";
    }
}
