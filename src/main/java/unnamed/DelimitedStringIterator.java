/*
 * Lazily splits a character sequence into trimmed pieces. Strategy 0 splits at any single
 * character accepted by a SeparatorMatcher; any other strategy splits at each occurrence of a
 * fixed delimiter text. hasNext computes the next piece into next and advances state, and next
 * hands that piece over and resets state so the following hasNext computes again. searchIndex
 * holds where the next search starts, or -1 once the input is used up. limit counts the pieces
 * still allowed, and the last allowed piece takes the rest of the input.
 */
package unnamed;

import java.util.Iterator;

/** An iterator over the split strings of a string. */
public final class DelimitedStringIterator implements Iterator {
    /**
     * Starts at 2 and returns to 2 after next(). It is 1 while a piece is waiting, 3 once no piece
     * is left, and 4 during the computation in hasNext.
     */
    public int state;
    public final int strategy;
    public final MatchIteratorFactory delimiter;
    public final CharTrimmer trimmer;
    /**
     * Index where the next separator search begins; -1 means no input remains to split.
     */
    public int searchIndex;
    /**
     * Decremented for each piece produced before the last allowed one.
     */
    public int limit;
    public final CharSequence input;
    public String next;

    public DelimitedStringIterator(MatchIteratorFactory matchIteratorFactory, ItemList itemList, CharSequence charSequence, int i) {
        this.strategy = i;
        this.delimiter = matchIteratorFactory;
        this.state = 2;
        this.searchIndex = 0;
        this.trimmer = (CharTrimmer) itemList.trimmer;
        this.limit = itemList.limit;
        this.input = charSequence;
    }

    @Override
    public final boolean hasNext() {
        // Because state is set to 4 before computing, a reentrant call made during the computation
        // fails this check.
        Preconditions.checkState(this.state != 4);
        int ordinal = EnumOrdinals.ordinalOf(this.state);
        if (ordinal != 0) {
            if (ordinal != 2) {
                this.state = 4;
                // start stays fixed when the search retries after an empty match, so the piece
                // still begins here.
                int start = this.searchIndex;
                String str;
                while (true) {
                    int end = this.searchIndex;
                    if (end == -1) {
                        this.state = 3;
                        str = null;
                        break;
                    }
                    int strategy = this.strategy;
                    MatchIteratorFactory delimiter = this.delimiter;
                    CharSequence input = this.input;
                    // Find the start of the next separator, or -1 if there is none.
                    search: switch (strategy) {
                        case 0:
                            {
                                SeparatorMatcher separatorMatcher = (SeparatorMatcher) ((BindingHandler) delimiter).matcher;
                                int length = input.length();
                                // Requires 0 <= end <= length before scanning.
                                Preconditions.checkPositionIndex(end, length);
                                for (; end < length; end++) {
                                    if (separatorMatcher.matches(input.charAt(end))) {
                                        break search;
                                    }
                                }
                                end = -1;
                                break;
                            }
                        default:
                            {
                                String text = ((StringDelimiter) delimiter).text;
                                int length = text.length();
                                // last is the greatest position where the delimiter still fits;
                                // for example, input "a,b" with delimiter "," gives 3 - 1 = 2.
                                int last = input.length() - length;
                                candidates: while (end <= last) {
                                    for (int i = 0; i < length; i++) {
                                        // On a mismatch the candidate position moves right by one
                                        // and the comparison restarts from the first delimiter
                                        // character.
                                        if (input.charAt(i + end) != text.charAt(i)) {
                                            end++;
                                            continue candidates;
                                        }
                                    }
                                    break search;
                                }
                                end = -1;
                                break;
                            }
                    }
                    // When no separator is found, the piece runs to the end of the input, and
                    // searchIndex -1 makes the next search report that the iteration is done.
                    if (end == -1) {
                        end = input.length();
                        this.searchIndex = -1;
                    } else {
                        int separatorEnd;
                        switch (strategy) {
                            case 0:
                                // A matcher separator is exactly one character wide.
                                separatorEnd = end + 1;
                                break;
                            default:
                                separatorEnd = ((StringDelimiter) delimiter).text.length() + end;
                                break;
                        }
                        this.searchIndex = separatorEnd;
                    }
                    int searchIndex = this.searchIndex;
                    // With an empty delimiter text, end and separatorEnd both equal start, so
                    // without this step the same position would be found forever. Traced on "ab",
                    // the first piece comes out as "a".
                    if (searchIndex == start) {
                        // Empty match at the start: advance by one and search again.
                        searchIndex++;
                        this.searchIndex = searchIndex;
                        // Stepping past the end sets -1, so the next turn of the loop finishes
                        // with no piece.
                        if (searchIndex > input.length()) {
                            this.searchIndex = -1;
                        }
                        continue;
                    }
                    CharTrimmer trimmer;
                    while (true) {
                        trimmer = this.trimmer;
                        // Skips leading characters accepted by the trimmer, and the next line
                        // drops trailing ones; neither loop moves past the other.
                        if (start >= end || !trimmer.matches(input.charAt(start))) {
                            break;
                        }
                        start++;
                    }
                    for (; end > start && trimmer.matches(input.charAt(end - 1)); end--) {}
                    int limit = this.limit;
                    // For example, limit 2 on "a,b,c" yields "a" and then "b,c".
                    if (limit == 1) {
                        // Last allowed piece takes the rest of the input.
                        end = input.length();
                        this.searchIndex = -1;
                        for (; end > start && trimmer.matches(input.charAt(end - 1)); end--) {}
                    } else {
                        this.limit = limit - 1;
                    }
                    str = input.subSequence(start, end).toString();
                    break;
                }
                this.next = str;
                // state is 3 here only when the loop ran out of input without producing a piece.
                if (this.state != 3) {
                    this.state = 1;
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Going back to 2 makes the next hasNext compute a fresh piece, as it does on the
            // first call.
            this.state = 2;
            String str = this.next;
            this.next = null;
            return str;
        }
        // No piece is left, so MultiModeHandler.throwNoSuchElement is called instead of returning
        // a value.
        MultiModeHandler.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
