/*
 * Immutable set of web-content flags with up to three links to other ConfigFlags, built either
 * from explicit values or by decoding a bit mask. DEFAULT is derived from a base instance that has
 * no links.
 */
package unnamed;

public final class ConfigFlags {
    public static final ConfigFlags DEFAULT;
    public final boolean allowCookies;
    public final boolean allowJavascript;
    public final ConfigFlags parent;
    public final boolean allowImages;
    public final ConfigFlags defaults;
    public final ConfigFlags base;
    public final boolean allowLocalStorage;
    public final boolean allowFileAccess;

    static {
        // Tracing 2047 through the mask constructor: bits 1 and 2 make cookies and JavaScript
        // true, bit 0x20 leaves all links null, and bits 0x200 and 0x400 make local storage and
        // file access false.
        ConfigFlags baseFlags = new ConfigFlags(null, 2047);
        // With 2012, bits 1, 2 and 0x20 are clear, so cookies and JavaScript are false and all
        // three links point to baseFlags; bits 0x200 and 0x400 are set, so local storage and file
        // access are false.
        DEFAULT = new ConfigFlags(baseFlags, 2012);
    }

    // Reads the flags from the bits of mask; bit 0x20 drops the inherited flags
    public ConfigFlags(ConfigFlags inherited, int mask) {
        // allowImages is always true here, and bits 0x200 and 0x400 are inverted, so a set bit
        // turns those flags off.
        this((mask & 1) != 0, (mask & 2) != 0, (mask & 0x20) != 0 ? null : inherited, true,
                (mask & 0x20) != 0 ? null : inherited, (mask & 0x20) != 0 ? null : inherited,
                (mask & 0x200) == 0, (mask & 0x400) == 0);
    }

    public ConfigFlags(boolean allowCookies, boolean allowJavascript, ConfigFlags parent, boolean allowImages, ConfigFlags defaults, ConfigFlags base, boolean allowLocalStorage, boolean allowFileAccess) {
        this.allowCookies = allowCookies;
        this.allowJavascript = allowJavascript;
        this.parent = parent;
        this.allowImages = allowImages;
        this.defaults = defaults;
        this.base = base;
        this.allowLocalStorage = allowLocalStorage;
        this.allowFileAccess = allowFileAccess;
    }
}
