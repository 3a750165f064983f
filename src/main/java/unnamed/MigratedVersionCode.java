/*
 * A value wrapper around a single long: equality and hashing depend only on that long, and
 * toString renders it as MigratedVersionCode(value=...).
 */
package unnamed;

public final class MigratedVersionCode implements PageRepository2 {

    public final long value;

    public MigratedVersionCode(long value) {
        this.value = value;
    }


    @Override
    public final boolean equals(Object other)
    {
        // The instanceof check also returns false when other is null.
        if (!(other instanceof MigratedVersionCode)) {
            return false;
        } else {
            return this.value == ((MigratedVersionCode)other).value;
        }
    }

    @Override
    public final int hashCode()
    {
        return Long.hashCode(this.value);
    }



    @Override
    public final String toString()
    {
        return FragmentEffectUtils.concatWithLongAndSuffix(this.value, "MigratedVersionCode(value=", ")");
    }
}
