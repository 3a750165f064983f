/*
 * Key wrapping a non-null id string: two keys are equal exactly when their ids are equal, and the
 * hash is the id's hash.
 */
package unnamed;

public final class NewIdKey implements Keyed {
    public final String id;

    public NewIdKey(String id) {
        // Rejects a null id with NullPointerException.
        id.getClass();
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NewIdKey)) return false;
        NewIdKey that = (NewIdKey) other;

        if (!UiComposablesKt.areEqual(this.id, that.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public String toString() {
        return FragmentEffectUtils.concatThree("New(id=", this.id, ")");
    }
}
