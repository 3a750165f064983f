/*
 * Serializable box with one mutable AdRequestOptionsBuilder field, null until set.
 */
package unnamed;

import java.io.Serializable;

public final class SerializedHolder implements Serializable {
    public AdRequestOptionsBuilder cache;
}
