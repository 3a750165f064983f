/*
 * Abstract Android service base whose only member is DEFAULT_MODE, assigned 0 in a static
 * initializer.
 */
package unnamed;

import android.app.Service;

public abstract class BaseService extends Service {

    static {
        DEFAULT_MODE = 0;
    }

    public static final int DEFAULT_MODE;
}
