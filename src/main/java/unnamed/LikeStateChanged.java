/*
 * Event value carrying an author id and a result, with equality over both fields. The constructor
 * dereferences the id, so a null id fails. toString prints a Result.Failure as is and wraps any
 * other result in Success(...); result 5 with id "a" prints OnLikeStateChanged(authorId=a,
 * result=Success(5)).
 */
package unnamed;

import kotlin.Result;
import kotlin.jvm.internal.Intrinsics;

public final class LikeStateChanged implements ClickLogAction {
    public final String authorId;
    public final Object result;

    public LikeStateChanged(String str, Object obj) {
        str.getClass();
        this.authorId = str;
        this.result = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LikeStateChanged)) {
            return false;
        }
        LikeStateChanged likeStateChanged = (LikeStateChanged) obj;
        if (!Intrinsics.areEqual(this.authorId, likeStateChanged.authorId)) {
            return false;
        }
        if (Intrinsics.areEqual(this.result, likeStateChanged.result)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.authorId.hashCode() * 31;
        Object obj = this.result;
        // A null result adds 0 to the hash.
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        String resultText = this.result instanceof Result.Failure ? this.result.toString() : "Success(" + this.result + ")";
        return "OnLikeStateChanged(authorId=" + this.authorId + ", result=" + resultText + ")";
    }
}
