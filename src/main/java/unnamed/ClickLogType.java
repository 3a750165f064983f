package unnamed;

/**
 * A community click-log kind that a screen hands on in SendClickLog (and the feed's click-log
 * events); ExtendedLogger and ClickLogTypeExtension extend it. No file of the first commit holds it,
 * and no caller reads a member of it.
 */
public interface ClickLogType {
}
