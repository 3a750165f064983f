/*
 * Callback for a list, allowed to fail with ConfigParseException.
 */
package unnamed;

import java.util.List;

public interface ListCallback {
    void accept(List list) throws ConfigParseException;
}
