/*
 * Holds two shared default configuration values, DEFAULT_OPTIONS and defaults, both built once
 * when the class loads.
 */
package unnamed;

public abstract class ConfigDefaults {
   public static final DefaultOptions DEFAULT_OPTIONS = new DefaultOptions((boolean[])null, 7);

    public static final f0h defaults;

    static {
        a5b options = new a5b(x4b.b, 0);
        defaults = f0h.a(f0h.d, 0L, 0L, null, null, 0L, 0, 0L, kd5.a, options, 15204351);
    }
}
