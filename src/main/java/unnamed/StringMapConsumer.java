/*
 * Callback that takes a HashMap through its single accept method.
 */
package unnamed;

import java.util.HashMap;

public interface StringMapConsumer {
    void accept(HashMap map);
}
