/*
 * Turns a comma-separated language tag string into an Android LocaleList through
 * LocaleList.forLanguageTags.
 */
package unnamed;

import android.os.LocaleList;

public abstract class LocaleListUtil {
    public static LocaleList parseLocaleList(String tags) {
        LocaleList forLanguageTags = LocaleList.forLanguageTags(tags);

        return forLanguageTags;
    }
}
