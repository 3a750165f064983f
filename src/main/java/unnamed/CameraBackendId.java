/*
 * Wraps one String backend id, so ids compare, hash and print by that string alone.
 */
package unnamed;

public final class CameraBackendId {

    public final String value;

    public CameraBackendId(String value) {
        this.value = value;
    }

    /**
     * Static, so the text form can be built from a raw value without an instance; toString
     * delegates here.
     */
    public static String describe(String value) {
        return StringConcat.enclose(')', "CameraBackendId(value=", value);
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof CameraBackendId ? UiComposablesKt.areEqual(this.value, ((CameraBackendId)other).value) : false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return CameraBackendId.describe(this.value);
    }
}
