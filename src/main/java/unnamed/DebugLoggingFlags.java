/*
 * Defines two flag entries through ItemList.define, one for debug logging and one for web view
 * interception, each defined with true.
 */
package unnamed;

public abstract class DebugLoggingFlags {
    public static final ItemList DEBUG_LOGGING_ENABLED =
            ItemList.define("gads:debug_logging_feature:enable", true);

    public static final ItemList DEBUG_LOGGING_INTERCEPT_WEB_VIEW =
            ItemList.define("gads:debug_logging_feature:intercept_web_view", true);
}
