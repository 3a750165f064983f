/*
 * Value key for one camera option, holding an id, the class of its value and an optional
 * capture-request key token, with equality, hashing and printing over all three fields.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CameraOption {

    public final String optionId;

    public final Class valueClass;

    public final Object token;

    public CameraOption(String id, Class valueClass, CaptureRequest.Key token) {
        this.optionId = id;
        // A null valueClass is rejected with a NullPointerException; if the helper returns, throw
        // null raises one anyway.
        if (valueClass == null) {
            GenericMethodsContextUtils.throwNullPointer("Null valueClass");
            throw null;
        }
        this.valueClass = valueClass;
        this.token = token;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CameraOption)) {
            return false;
        } else {
            CameraOption other = (CameraOption) o;
            return this.optionId.equals(other.optionId) && this.valueClass.equals(other.valueClass) && (this.token == null ? other.token == null : this.token.equals(other.token));
        }
    }

    @Override
    public final int hashCode() {
        // A null token adds 0 to the hash, which matches equals treating two null tokens as equal.
        return (((this.optionId.hashCode() ^ 1000003) * 1000003 ^ this.valueClass.hashCode()) * 1000003) ^ (this.token == null ? 0 : this.token.hashCode());
    }

    @Override
    public final String toString() {
        return "Option{id=" + this.optionId + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
