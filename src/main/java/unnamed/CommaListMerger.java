/*
 * Merges an existing and an incoming string under one of three fixed policies: take the incoming
 * one, keep the existing one unless it is null, or strip edge commas from both and join them with
 * a comma, dropping an empty side so no stray separator appears.
 */
package unnamed;

import android.text.TextUtils;

public final class CommaListMerger {
    public static final CommaListMerger LAST_WINS = new CommaListMerger(0);
    public static final CommaListMerger FIRST_WINS = new CommaListMerger(1);
    public static final CommaListMerger MERGE = new CommaListMerger(2);
    public final int mode;

    public CommaListMerger(int mode) {
        this.mode = mode;
    }

    public final String merge(String existing, String incoming) {
        switch (this.mode) {
            case 0:
                return incoming;
            case 1:
                // Only null counts as absent here, so an empty existing string still wins.
                return existing == null ? incoming : existing;
            default:
                String normalizedExisting = trimCommas(existing);
                String normalizedIncoming = trimCommas(incoming);
                // An empty or all-comma existing part yields the trimmed incoming value, which may
                // itself be null or empty.
                if (TextUtils.isEmpty(normalizedExisting)) {
                    return normalizedIncoming;
                }
                if (TextUtils.isEmpty(normalizedIncoming)) {
                    return normalizedExisting;
                }
                return StringBuilderUtils.joinWith(normalizedExisting, ",", normalizedIncoming);
        }
    }

    public static final String trimCommas(String value) {
        if (TextUtils.isEmpty(value)) {
            return value;
        }
        int start = 0;
        int end = value.length();
        while (start < value.length() && value.charAt(start) == ',') {
            start++;
        }
        while (end > 0 && value.charAt(end - 1) == ',') {
            end--;
        }
        // Only an all-comma string gets here: ",,," ends with start 3 and end 0, so it returns
        // null.
        if (end < start) {
            return null;
        }
        if (start == 0 && end == value.length()) {
            return value;
        }
        return value.substring(start, end);
    }
}
