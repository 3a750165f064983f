/*
 * Wraps a Matcher positioned on a match and exposes the match range, a lazily built groups view,
 * and a way to step to the next match in the same input. next() builds a new matcher from the same
 * pattern and hands the search to the helper, starting at the end of the current match.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatchResult {
    public final CharSequence input;
    public final GroupAccess groupAccess;
    public final Matcher matcher;
    public MatchGroups groupsCache;

    public RegexMatchResult(Matcher matcher, CharSequence charSequence) {
        charSequence.getClass();
        this.matcher = matcher;
        this.input = charSequence;
        this.groupAccess = new GroupAccess(this, 0);
    }

    public final List getGroups() {
        // The groups view is created on the first request and reused afterwards.
        if (this.groupsCache == null) {
            this.groupsCache = new MatchGroups(this);
        }
        MatchGroups matchGroups = this.groupsCache;
        return matchGroups;
    }

    public final IntRange range() {
        Matcher matcher2 = this.matcher;
        return MathUtil.createRange(matcher2.start(), matcher2.end());
    }

    // An empty match advances by one so the search cannot get stuck.
    public final RegexMatchResult next() {
        Matcher matcher2 = this.matcher;
        int i = 0;
        // For example, an empty match at 3 starts the next search at 4, while a match spanning 2
        // to 5 starts it at 5.
        if (matcher2.end() == matcher2.start()) {
            i = 1;
        }
        int end = matcher2.end() + i;
        CharSequence charSequence = this.input;
        // Past the end of the input no match can follow, so null ends the iteration. A start equal
        // to the length is still searched, which allows a final empty match.
        if (end > charSequence.length()) {
            return null;
        }
        Matcher matcher3 = matcher2.pattern().matcher(charSequence);
        return LayoutUtils.findMatch(matcher3, end, charSequence);
    }
}
