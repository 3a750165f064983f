/*
 * Holds one shared DefaultProvider, created with argument 13, as DEFAULT_INSTANCE.
 */
package unnamed;

public interface DefaultConstants2 {
    DefaultProvider DEFAULT_INSTANCE = new DefaultProvider(13);
}
