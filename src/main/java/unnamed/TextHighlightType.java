/*
 * Wraps a single int as a typed value; equality, hash and text all come from that int alone, so
 * two instances holding 2 are equal and hash alike.
 */
package unnamed;

public final class TextHighlightType {
    public final int value;

    public
    TextHighlightType(int value)
    {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other)
    {
        return other instanceof TextHighlightType
            && value == ((TextHighlightType) other).value;
    }

    @Override
    public final int hashCode()
    {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString()
    {
        return HashUtils.stringOf("TextHighlightType(value=", value, ')');
    }
}
