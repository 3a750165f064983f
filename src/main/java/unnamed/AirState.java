/*
 * An immutable value of three strings, with equality, hashing and a printed form built from all
 * three fields.
 */
package unnamed;

public final class AirState implements ValueType {

    public final String text;
    public final String code;
    public final String desc;

    public AirState(String text, String code, String desc) {
        this.text = text;
        this.code = code;
        this.desc = desc;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AirState)) {
            return false;
        }
        AirState other = (AirState) obj;
        // The text field goes through the shared equality helper, while code and desc call equals
        // directly, so a null code or desc on this instance throws NullPointerException.
        return ObjectChecks.areEqual(this.text, other.text) && this.code.equals(other.code) && this.desc.equals(other.desc);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each of the three fields directly, so all of them must be non-null
        // when hashed.
        return this.desc.hashCode() + Hashing.combine(this.text.hashCode() * 31, 31, this.code);
    }

    @Override
    public final String toString() {
        return StringUtil.finish(AncestorKeyFactory.builderOf("AirState(text=", this.text, ", code=", this.code, ", desc="), this.desc, ")");
    }
}
