package unnamed;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Represents a compiled regular expression. Provides functions to match strings
 * either partially or entirely with this regular expression.
 */
public final class PatternRegex implements Serializable {
    /**
     * Pattern that is delegated to by this regular expression.
     */
    public final Pattern pattern;

    /**
     * An invalid pattern throws PatternSyntaxException here, at construction rather than at match
     * time.
     */
    public PatternRegex(String pattern) {
        Pattern compiled = Pattern.compile(pattern);
        compiled.getClass();
        this.pattern = compiled;
    }

    public PatternRegex(String pattern, RegexOptions option) {
        // option.kind holds java.util.regex flag bits, where 2 is CASE_INSENSITIVE and 64 is
        // UNICODE_CASE.
        int flags = option.kind;
        // Case-insensitive matching also enables Unicode-aware case folding
        if ((flags & 2) != 0) flags |= 64;
        Pattern compiled = Pattern.compile(pattern, flags);
        compiled.getClass();
        this.pattern = compiled;
    }

    /**
     * Wraps the given Pattern as is, without compiling it again.
     */
    public PatternRegex(Pattern pattern) {
        this.pattern = pattern;
    }

    /**
     * Returns the matches of this regular expression in the given input, starting at index 0.
     */
    public static ConfigurableIterable findAll(PatternRegex regex, CharSequence charSequence) {
        regex.getClass();
        charSequence.getClass();
        // A length is never negative, so start index 0 always passes and the error branch is not
        // reached.
        if (charSequence.length() >= 0) {
            // Matches are found lazily: the first one when iteration begins, and each later one
            // from the previous match.
            CapturingFunction firstMatch = new CapturingFunction(15, regex, charSequence);
            NextMatchFunction nextMatch = NextMatchFunction.INSTANCE;
            return new ConfigurableIterable(firstMatch, nextMatch);
        }
        StringBuilder builder = ErrorMessages.indexMessage(0, "Start index out of bounds: ", ", input length: ");
        Check.appendAndFail(charSequence.length(), builder);
        return null;
    }

    /**
     * Indicates whether the regular expression can find at least one match in the specified input string.
     */
    public final boolean containsMatchIn(String str) {
        str.getClass();
        return pattern.matcher(str).find();
    }

    /**
     * Attempts to match a given regular expression at a given position in a string.
     * <p>
     * This attempt may succeed in only matching a prefix of region of the input.
     *
     * @return The match or `null` if the regular expression could not be matched at given position.
     */
    public final RegexMatchResult matchAt(int i, String input) {
        input.getClass();
        // Transparent, non-anchoring bounds let lookbehind and \b see text before i, while ^ does
        // not match at i just because the region starts there. region throws if i is negative or
        // past the end.
        Matcher region = pattern.matcher(input).useAnchoringBounds(false).useTransparentBounds(true).region(i, input.length());
        // lookingAt requires the match to begin at i but not to reach the end of input.
        if (region.lookingAt()) {
            return new RegexMatchResult(region, input);
        }
        return null;
    }

    /**
     * Attempts to match the entire input CharSequence to this regular expression.
     *
     * @return The match result or `null` if the entire CharSequence can not be matched to this regular expression.
     */
    public final RegexMatchResult matchEntire(CharSequence input) {
        input.getClass();
        Matcher m = pattern.matcher(input);
        m.getClass();
        if (!m.matches()) {
            return null;
        }
        RegexMatchResult r = new RegexMatchResult(m, input);
        return r;
    }

    /**
     * Indicates whether the regular expression matches the entire input.
     */
    public final boolean isFullMatch(String input) {
        input.getClass();
        return pattern.matcher(input).matches();
    }

    /**
     * Replaces all input sequences that match this expression with the replacement string.
     *
     * @param replacement a replacement string.
     * @return The string obtained by replacing all matched sequences with the replacement.
     */
    public final String replaceAll(CharSequence input, String replacement) {
        input.getClass();
        replacement.getClass();
        String r = pattern.matcher(input).replaceAll(replacement);
        r.getClass();
        return r;
    }

    /**
     * Replaces all input sequences that match this expression with the result of the transform function
     * that takes each match result and returns the string that should replace that matched sequence.
     *
     * @param transform a function called on each match result to calculate a replacement string.
     * @return The string obtained by replacing all matched sequences with strings returned by the transform function.
     */
    public final String replaceBy(String input, Function1 transform) {
        input.getClass();
        Matcher matcher = pattern.matcher(input);
        matcher.getClass();
        RegexMatchResult match = LayoutUtils.findMatch(matcher, 0, input);
        // When nothing matches, the input comes back without a new string being built.
        if (match == null) {
            return input.toString();
        }
        int start = 0;
        int length = input.length();
        StringBuilder sb = new StringBuilder(length);
        do {
            // The range end is inclusive, so copying resumes at endInclusive + 1. For example, a
            // match over 2..4 resumes at 5.
            sb.append(input, start, match.range().start);
            sb.append((CharSequence) transform.invoke(match));
            start = match.range().endInclusive + 1;
            match = match.next();
            // The loop ends once a match reaches the end of input, so an empty match found there
            // afterwards is not transformed.
            if (start < length) continue;
            break;
        } while (match != null);
        // Appends the text after the last match. This is skipped when that match reached the end.
        if (start < length) {
            sb.append(input, start, length);
        }
        return sb.toString();
    }

    /**
     * Returns the string representation of this regular expression, i.e. the string pattern used to create this regular expression.
     */
    @Override
    public final String toString() {
        String pattern = this.pattern.toString();
        pattern.getClass();
        return pattern;
    }

}
