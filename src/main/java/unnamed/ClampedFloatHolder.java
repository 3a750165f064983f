package unnamed;

public final class ClampedFloatHolder {

    public boolean hasValue;
    public float value;

    // Falls back to 1 when the stored value is negative or NaN.
    public final synchronized float getValueOrDefault()
    {
        // -0.0F passes this check and is returned unchanged; NaN fails it and yields 1.
        if(value >= 0.0F)
            return value;
        else
            return 1.0F;
    }
}
