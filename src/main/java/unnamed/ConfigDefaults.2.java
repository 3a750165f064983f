package unnamed;

public abstract class ConfigDefaults {
    public static final f0h defaults;

    static {
        a5b options = new a5b(x4b.b, 0);
        // Built once, when the class initialises, and shared as a single instance.
        defaults = f0h.a(f0h.d, 0L, 0L, null, null, 0L, 0, 0L, kd5.a, options, 15204351);
    }
}
