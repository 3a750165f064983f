/*
 * Joins two Modifier2 values into one. Folding runs first and then second, passing the accumulator
 * through both, and equality, hashing and text all cover both parts in that order.
 */
package unnamed;

public final class ChainedModifier
        implements Modifier2
{

    public final Modifier2 first;
    public final Modifier2 second;

    @Override
    public final Object foldIn(SuspendFunction2 suspendfunction2, Object obj)
    {
        obj = first.foldIn(suspendfunction2, obj);
        return second.foldIn(suspendfunction2, obj);
    }

    @Override
    public final boolean equals(Object obj)
    {
        if (obj instanceof ChainedModifier)
        {
            obj = (ChainedModifier)obj;
            if (first.equals(((ChainedModifier) (obj)).first) && Equality.areEqual(second, ((ChainedModifier) (obj)).second))
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Example: a second hash of 2 and a first hash of 5 give 2 * 31 + 5 = 67.
        return second.hashCode() * 31 + first.hashCode();
    }

    @Override
    public final boolean any(SuspendFunction1 suspendfunction1)
    {
        // Returns true only when both parts return true for the predicate.
        return first.any(suspendfunction1) && second.any(suspendfunction1);
    }

    @Override
    public final String toString()
    {
        // The folded text of both parts is wrapped in square brackets.
        return MiscUtils.appendWithChar(new StringBuilder("["), (String)foldIn(ComposeNodeKey.INITIAL_OPERATION, ""), ']');
    }

    public ChainedModifier(Modifier2 modifier2, Modifier2 modifier2_1)
    {
        first = modifier2;
        second = modifier2_1;
    }
}
