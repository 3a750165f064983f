/*
 * Wraps an Android LocaleList, reached through LocaleListWrapper, for comparison, hashing and
 * printing. It also parses comma-separated language tags into a new holder. Empty or null input
 * shares a single DEFAULT holder built from an empty list.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHolder {

    public final LocaleListWrapper wrapper;

    public static final LocaleListHolder DEFAULT;

    public LocaleListHolder(LocaleListWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public final int size() {
        return this.wrapper.list.size();
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = false;
        // Equality goes through the wrapper's equals, while hashCode and toString use the inner
        // list directly.
        if ((other instanceof LocaleListHolder) && this.wrapper.equals(((LocaleListHolder) other).wrapper)) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.wrapper.list.hashCode();
    }

    @Override
    public final String toString() {
        return this.wrapper.list.toString();
    }

    static {
        // DEFAULT is built here, with no locales, so size() returns 0 for it.
        LocaleList localeList = new LocaleList(new Locale[0]);
        DEFAULT = new LocaleListHolder(new LocaleListWrapper(localeList));
    }

    public static LocaleListHolder fromLanguageTags(String languageTags) {
        if (languageTags == null || languageTags.isEmpty()) {
            return DEFAULT;
        }

        // The limit of -1 keeps trailing empty pieces, so "en,ko," yields three tags. The last one
        // is empty and becomes the root locale. LocaleList rejects repeated locales, so input such
        // as "en,en" makes the constructor throw.
        String[] listOfTags = languageTags.split(",", -1);
        int len = listOfTags.length;
        Locale[] locales = new Locale[len];
        for (int i = 0; i < len; i++) {
            String tag = listOfTags[i];
            int value = LocaleSupport.VALUE;
            locales[i] = Locale.forLanguageTag(tag);

        }
        LocaleList localeList = new LocaleList(locales);
        LocaleListWrapper wrapper = new LocaleListWrapper(localeList);
        return new LocaleListHolder(wrapper);
    }
}
