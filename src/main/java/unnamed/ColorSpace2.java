/*
 * Base type for a color space identified by a name, a packed model value and an id. The
 * constructor assigns the fields and then checks that the name is non-empty and the id lies in
 * -1..63. Equality and hashing use all three values, and subclasses supply the component ranges
 * and the packing and transform operations.
 */
package unnamed;

public abstract class ColorSpace2 {

    public final String name;
    public final long model;
    public final int id;

    public ColorSpace2(int id, String name, long model) {
        this.name = name;
        this.model = model;
        this.id = id;
        // The name is checked before the id, so a space with an empty name and id 99 reports only
        // the name failure.
        if (name.length() == 0) {
            Check2.fail("The name of a color space cannot be null and must contain at least 1 character");
            throw null;
        } else if (id < -1 || id > 63) {
            Check2.fail("The id must be between -1 and 63");
            throw null;
        }
    }

    public abstract float componentMin(int i);

    public abstract float componentMax(int i);

    public abstract long packRgb(float f, float f2, float f3);

    public abstract float unpackRgb(float x, float f, float f2);

    public abstract long transform(float f, float f2, float f3, float f4, ColorSpace2 colorSpace2);

    /**
     * Clamping is off by default; subclasses may override this to allow it.
     */
    public boolean supportsClamping() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        ColorSpace2 that = (ColorSpace2) other;
        if (id != that.id) return false;
        if (!name.equals(that.name)) return false;
        // The model is compared through the helper rather than with ==, after the cheaper id and
        // name checks.
        return SerializationUtils.areEqual(model, that.model);
    }

    @Override
    public int hashCode() {
        // Mixes name.hashCode() * 31 with the model through the helper and then adds id, so spaces
        // that are equal under equals get equal hashes.
        return SharedHelpers.hashWithLong(name.hashCode() * 31, 31, model) + id;
    }

    @Override
    public final String toString() {
        return name + " (id=" + id + ", model=" + SerializationUtils.colorSpaceName(model) + ")";
    }
}
