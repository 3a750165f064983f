package unnamed;

/**
 * Shared identifiers for the getFirst and getLast member names.
 */
public abstract class FirstLastNames {
    public static final Element GET_FIRST_NAME = Element.identifier("getFirst");

    public static final Element GET_LAST_NAME = Element.identifier("getLast");
}
