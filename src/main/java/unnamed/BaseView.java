/*
 * Abstract View base that implements ViewContract; loading the class sets DEFAULT to 0 and builds
 * a ViewCompanion with argument 3.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public abstract class BaseView extends View implements ViewContract {
    public static final int DEFAULT;

    static {
        DEFAULT = 0;
        new ViewCompanion(3);
    }

    public BaseView(Context context) {
        super(context);
    }
}
