/*
 * Exposes Keys.INSTANCE as a constant reachable through any implementing type.
 */
package unnamed;

public interface SharedConfigHolder {
   Keys SHARED_INSTANCE = Keys.INSTANCE;
}
