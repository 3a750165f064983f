package unnamed;

public final class ConfigHolder2 {
    /**
     * Starts as null until assigned, so readers must handle null.
     */
    public KeyHandler config;
}
