/*
 * Supplies one shared one-argument function that builds a new FrameLayout for the Context it
 * receives.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class FrameLayoutFactory extends FunctionReferenceBase implements UnaryFunction {
    public static final FrameLayoutFactory FACTORY = new FrameLayoutFactory(1, FrameLayout.class, "<init>", "<init>(Landroid/content/Context;)V", 0);

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        // Throws NullPointerException for a null Context before any view is built.
        context.getClass();
        return new FrameLayout(context);
    }

    public FrameLayoutFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
