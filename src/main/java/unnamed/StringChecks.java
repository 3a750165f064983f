package unnamed;

import kotlin.text.StringsKt;

/**
 * The string checks that the main tab configuration parser applies to the server's values.
 * No file holds their text: written from MainTabsConfigurationParser's calls.
 */
public final class StringChecks {
    private StringChecks() {
    }

    /** The value itself, or null when it is null or empty. */
    public static String nonEmptyOrNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    /** The value itself, or null when it is null or holds only whitespace. */
    public static String validatedOrNull(String value) {
        return value == null || StringsKt.isBlank(value) ? null : value;
    }
}
