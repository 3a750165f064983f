package unnamed;

public final class RangeMatcher implements RangeMatcherFactory {
    /**
     * Both stay -1 until a range containing target is seen.
     */
    public int start = -1;
    public int end = -1;
    public final int target;

    public RangeMatcher(int target) {
        this.target = target;
    }

    /**
     * Returns true to keep scanning while ranges end at or before target. For target 5, range [3,
     * 8) records 3 and 8 and stops; a range starting past 5 stops without recording.
     */
    @Override
    public final boolean matches(CharSequence chars, int rangeStart, int rangeEnd, MatchContext context) {
        // Stop once the range holding target is found; go on while still before it
        if (rangeStart <= target && target < rangeEnd) {
            start = rangeStart;
            end = rangeEnd;
            return false;
        }
        return rangeEnd <= target;
    }

    @Override
    public final Object getResult() {
        return this;
    }
}
